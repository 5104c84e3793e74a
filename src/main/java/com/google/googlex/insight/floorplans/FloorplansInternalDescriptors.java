package com.google.googlex.insight.floorplans;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;

// Originating proto file(s):
//  googlex/insight/proto/floorplans.proto

public final class FloorplansInternalDescriptors {

   public static Descriptors.FileDescriptor descriptor;

   static {
      String[] descriptorData = {
         "\n&googlex/insight/proto/floorplans.proto" + 
         "\u0012\u0012insight.floorplans\u001a#geostore/base/p" + 
         "roto/featureid.proto\u001a\u001fgeostore/base/proto/p" + 
         "oint.proto\u001a!googlex/insight/proto/level.p" + 
         "roto\"\u0081\u0003\n\tUserProto\u0012\u000f\n\u0007gaia_id" + 
         "\u0018\u0001 \u0001(\u0003\u0012\u0019\n\u0011submitted_map_key\u0018\n " + 
         "\u0003(\t\u0012B\n\u0010submitted_survey\u0018\t \u0003" + 
         "(\u000b2(.insight.floorplans.SubmittedSurv" + 
         "eyProto\u0012>\n\u000epending_survey\u0018\u0006 \u0003(" + 
         "\u000b2&.insight.floorplans.PendingSurvey" + 
         "Proto\u0012\u0016\n\u000eshared_map_key\u0018\u000b \u0003(\t\u0012" + 
         "<\n\rnotifications\u0018\u0005 \u0003(\u000b2%.insi" + 
         "ght.floorplans.NotificationProto\u0012,\n\u0005l" + 
         "eads\u0018\u0007 \u0003(\u000b2\u001d.insight.floorplan" + 
         "s.LeadProto\u0012@\n\u0013invitations_created\u0018" + 
         "\u0008 \u0003(\u000b2#.insight.floorplans.Invitati" + 
         "onProto\"\u008f\u0002\n\tLeadProto\u00126\n\u0005st" + 
         "ate\u0018\u0001 \u0001(\u000e2\u001d.insight.floorplans.L" + 
         "eadState:\bNEW_LEAD\u0012\u0015\n\rcreation_time" + 
         "\u0018\u0002 \u0001(\u0003\u0012\u0010\n\borg_type\u0018\u0003 \u0001(\t\u0012" + 
         "\u0010\n\borg_name\u0018\u0004 \u0001(\t\u0012\u0014\n\fcontact" + 
         "_name\u0018\u0005 \u0001(\t\u0012\u0015\n\rcontact_email" + 
         "\u0018\u0006 \u0001(\t\u0012\u0014\n\fcontact_role\u0018\u0007 \u0001(\t" + 
         "\u0012\r\n\u0005phone\u0018\u0008 \u0001(\t\u0012\u0012\n\nnum_floor" + 
         "s\u0018\t \u0001(\u0005\u0012\u0017\n\u000fcontact_address\u0018\n" + 
         " \u0001(\t\u0012\u0010\n\bcomments\u0018\u000b \u0001(\t\"P\n\u0016P" + 
         "endingUploadListProto\u00126\n\u0006upload\u0018\u0001 " + 
         "\u0003(\u000b2&.insight.floorplans.PendingU" + 
         "ploadProto\"\u00d6\u0001\n\u0012PendingUploadProt" + 
         "o\u0012)\n\u0005level\u0018\u0001 \u0001(\u000b2\u001a.insig" + 
         "ht.levels.LevelProto\u00122\n\u000eoriginal_im" + 
         "age\u0018\u0003 \u0001(\u000b2\u001a.insight.levels.Im" + 
         "ageProto\u0012.\n\nfull_image\u0018\u0004 \u0001(\u000b2" + 
         "\u001a.insight.levels.ImageProto\u00121\n\rprev" + 
         "iew_image\u0018\u0005 \u0001(\u000b2\u001a.insight.lev" + 
         "els.ImageProto\"\u00dc\u0001\n\u000fGtmlUploadProto" + 
         "\u0012\u0011\n\tnamespace\u0018\u0001 \u0001(\t\u0012\u0011\n\timage_k" + 
         "ey\u0018\u0002 \u0001(\t\u0012@\n\u0006status\u0018\u0003 \u0001(\u000e" + 
         "20.insight.floorplans.GtmlUploadProto.U" + 
         "ploadStatus\u0012\u0015\n\rcreation_time\u0018\u0004 " + 
         "\u0001(\u0003\u0012\u000b\n\u0003key\u0018\u0005 \u0001(\t\"=\n\fUploadSta" + 
         "tus\u0012\u0013\n\u000fGTML_STATUS_NEW\u0010\u0000\u0012\u0018\n" + 
         "\u0014GTML_STATUS_IMPORTED\u0010\u0001\"O\n\u0011Notifi" + 
         "cationProto\u0012\u000f\n\u0007map_key\u0018\u0004 \u0001(\t" + 
         "\u0012\u000e\n\u0006notify\u0018\u0002 \u0001(\b\u0012\u0019\n\u0011notif" + 
         "ication_sent\u0018\u0003 \u0001(\b\"4\n\u0012Pending" + 
         "SurveyProto\u0012\u000b\n\u0003key\u0018\u0001 \u0001(\t\u0012\u0011" + 
         "\n\tlocal_key\u0018\u0002 \u0001(\t\"4\n\u0014Submitte" + 
         "dSurveyProto\u0012\u000b\n\u0003key\u0018\u0001 \u0001(\t\u0012\u000f" + 
         "\n\u0007map_key\u0018\u0002 \u0001(\t\"]\n\u000fInvitatio" + 
         "nProto\u0012\u000b\n\u0003key\u0018\u0001 \u0001(\t\u0012\u0013\n\u000bcr" + 
         "eate_time\u0018\u0002 \u0001(\u0003\u0012\u000f\n\u0007map_key" + 
         "\u0018\u0005 \u0001(\t\u0012\u0017\n\u000fcreator_gaia_id\u0018\u0004 \u0001" + 
         "(\u0003\"\u007f\n\u0012UserAndLevelsProto\u0012+\n\u0004us" + 
         "er\u0018\u0001 \u0001(\u000b2\u001d.insight.floorplans.Us" + 
         "erProto\u0012\u0011\n\tlevel_key\u0018\u0002 \u0003(\t\u0012)\n\u0005" + 
         "level\u0018\u0003 \u0003(\u000b2\u001a.insight.levels.Le" + 
         "velProto\"\u00c9\u0001\n\u0012NearbyFeatureProto\u0012" + 
         ",\n\nfeature_id\u0018\u0001 \u0001(\u000b2\u0018.geostore." + 
         "FeatureIdProto\u00124\n\u0012outside_feature_id" + 
         "\u0018\u0002 \u0001(\u000b2\u0018.geostore.FeatureIdProt" + 
         "o\u0012&\n\blocation\u0018\u0003 \u0001(\u000b2\u0014.geostor" + 
         "e.PointProto\u0012\f\n\u0004name\u0018\u0004 \u0001(\t\u0012\u0019\n\u0011f" + 
         "ormatted_address\u0018\u0005 \u0001(\t\"N\n\u0013Nearby" + 
         "FeaturesProto\u00127\n\u0007feature\u0018\u0001 \u0003(\u000b2" + 
         "&.insight.floorplans.NearbyFeatureProto*" + 
         "\u0019\n\tLeadState\u0012\f\n\bNEW_LEAD\u0010\u0000B-\n%com." + 
         "google.googlex.insight.floorplans\u0010\u0002 \u0001(" + 
         "\u0002"
      };
		Class<FloorplansInternalDescriptors> descriptorClass = FloorplansInternalDescriptors.class;
		Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
			@Override
			public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
				FloorplansInternalDescriptors.descriptor = root;
				return null;
			}
		};
		Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, descriptorClass,
				new String[]{ "com.google.geostore.base.proto.proto2api.FeatureidInternalDescriptors", "com.google.geostore.base.proto.proto2api.PointInternalDescriptors", "com.google.googlex.insight.levels.LevelInternalDescriptors"},
				new String[]{ "geostore/base/proto/featureid.proto", "geostore/base/proto/point.proto", "googlex/insight/proto/level.proto"}, assigner);
   }

}
