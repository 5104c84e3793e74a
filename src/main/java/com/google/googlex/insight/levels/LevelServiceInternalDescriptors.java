package com.google.googlex.insight.levels;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;

// Originating proto file(s):
//  googlex/insight/proto/level_service.proto

public final class LevelServiceInternalDescriptors {

   public static Descriptors.FileDescriptor descriptor;

   static {
      String[] descriptorData = {
         "\n)googlex/insight/proto/level_service.prot" + 
         "o\u0012\u000einsight.levels\u001a!googlex/insight/prot" + 
         "o/level.proto\"H\n\u000eLevelListProto\u0012\u000b\n\u0003" + 
         "key\u0018\u0001 \u0003(\t\u0012)\n\u0005level\u0018\u0002 \u0003(\u000b2" + 
         "\u001a.insight.levels.LevelProto\"6\n\u0012Cluste" + 
         "rKeyMapProto\u0012\u000b\n\u0003mac\u0018\u0001 \u0003(\u0003\u0012\u0013" + 
         "\n\u000bcluster_key\u0018\u0002 \u0003(\t\" \n\u0011SurveyRes" + 
         "ultProto\u0012\u000b\n\u0003key\u0018\u0001 \u0001(\t\"4\n\u0011Tile" + 
         "PositionProto\u0012\t\n\u0001x\u0018\u0001 \u0001(\u0005\u0012\t\n\u0001y" + 
         "\u0018\u0002 \u0001(\u0005\u0012\t\n\u0001z\u0018\u0003 \u0001(\u0005\"M\n\u0016T" + 
         "ilePositionsListProto\u00123\n\bposition\u0018" + 
         "\u0001 \u0003(\u000b2!.insight.levels.TilePositio" + 
         "nProto\")\n\fMapListProto\u0012\u000b\n\u0003key\u0018\u0001" + 
         " \u0003(\t\u0012\f\n\u0004name\u0018\u0002 \u0003(\tB)\n!com.googl" + 
         "e.googlex.insight.levels\u0010\u0002 \u0001(\u0002"
      };
		Class<LevelServiceInternalDescriptors> descriptorClass = LevelServiceInternalDescriptors.class;
		Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
			@Override
			public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
				LevelServiceInternalDescriptors.descriptor = root;
				return null;
			}
		};
		Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, descriptorClass,
				new String[]{ "com.google.googlex.insight.levels.LevelInternalDescriptors"},
				new String[]{ "googlex/insight/proto/level.proto"}, assigner);
   }

}
