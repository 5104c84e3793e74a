package com.google.googlex.insight.levels;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;

// Originating proto file(s):
//  googlex/insight/proto/model.proto

public final class ModelInternalDescriptors {

   public static Descriptors.FileDescriptor descriptor;

   static {
      String[] descriptorData = {
         "\n!googlex/insight/proto/model.proto\u0012\u000ei" + 
         "nsight.levels\"G\n\u001fMacAddressToAttribute" + 
         "IdMapProto\u0012\u000b\n\u0003mac\u0018\u0001 \u0003(\u0003\u0012\u0017\n" + 
         "\u000fattribute_index\u0018\u0002 \u0003(\u0005\"Y\n!PredictionT" + 
         "oDiscreteValueMapProto\u0012\u001c\n\u0014predic" + 
         "tion_as_number\u0018\u0001 \u0003(\u0005\u0012\u0016\n\u000edis" + 
         "crete_value\u0018\u0002 \u0003(\t\"y\n\nModelProto\u0012" + 
         "\u0012\n\u0007version\u0018\u0001 \u0001(\u0005:\u00010\u0012C\n" + 
         "\u0004type\u0018\u0002 \u0001(\u000e2\u0019.insight.levels." + 
         "ModelType:\u001aFOREST_OF_REGRESSION_TREES\u0012" + 
         "\u0012\n\nmodel_data\u0018\u0003 \u0001(\f\"\u0099\u0002\n\u000fLe" + 
         "velModelProto\u0012@\n\u0007mac_map\u0018\u0001 \u0001" + 
         "(\u000b2/.insight.levels.MacAddressToAttri" + 
         "buteIdMapProto\u00122\n\u000elatitude_model" + 
         "\u0018\u0002 \u0001(\u000b2\u001a.insight.levels.Model" + 
         "Proto\u00123\n\u000flongitude_model\u0018\u0003 \u0001(" + 
         "\u000b2\u001a.insight.levels.ModelProto\u00121\n\r" + 
         "lat_lng_model\u0018\u0005 \u0001(\u000b2\u001a.insigh" + 
         "t.levels.ModelProto\u0012\u0015\n\rlevelNumber" + 
         "E3\u0018\u0004 \u0001(\u0005\u0012\u0011\n\tlevelName\u0018\u0006 \u0001" + 
         "(\t\"\u00d0\u0001\n\u0017LevelSelectorModelProto\u0012" + 
         "@\n\u0007mac_map\u0018\u0001 \u0001(\u000b2/.insight.le" + 
         "vels.MacAddressToAttributeIdMapProto\u0012H" + 
         "\n\rlevel_key_map\u0018\u0002 \u0001(\u000b21.insight" + 
         ".levels.PredictionToDiscreteValueMapProt" + 
         "o\u0012)\n\u0005model\u0018\u0003 \u0001(\u000b2\u001a.insight." + 
         "levels.ModelProto*G\n\tModelType\u0012\u001e\n\u001a" + 
         "FOREST_OF_REGRESSION_TREES\u0010\u0000\u0012\u001a\n\u0016G" + 
         "AUSSIAN_MIXTURE_MODEL\u0010\u0001B)\n!com.googl" + 
         "e.googlex.insight.levels\u0010\u0002 \u0001(\u0002"
      };
		Class<ModelInternalDescriptors> descriptorClass = ModelInternalDescriptors.class;
		Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
			@Override
			public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
				ModelInternalDescriptors.descriptor = root;
				return null;
			}
		};
		Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, descriptorClass,
				new String[]{ },
				new String[]{ }, assigner);
   }

}
