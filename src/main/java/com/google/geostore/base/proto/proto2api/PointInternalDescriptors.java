package com.google.geostore.base.proto.proto2api;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;

public final class PointInternalDescriptors {
  public static Descriptors.FileDescriptor
      descriptor;
  static {
    String[] descriptorData = {
      "\n\u001fgeostore/base/proto/point.proto\u0012\bgeostore\u001a'geostore/base/proto/fieldmetadata.proto\u001a!geostore/base/proto/options.proto\u001a)net/proto2/bridge/proto/message_set.proto\"\u00ed\u0001\n\nPointProto\u0012\u000e\n\u0006lat_e7\u0018\u0001 \u0002(\u0007\u0012\u000e\n\u0006lng_e7\u0018\u0002 \u0002(\u0007\u0012/\n\bmetadata\u0018\u00f4\u0003 \u0001(\u000b2\u001c.geostore.FieldMetadataProto\u00121\n\u000etemporary_data\u0018\u000f \u0001(\u000b2\u0019.proto2.bridge.MessageSet2Q\n\u0015message_set_extension\u0012\u0019.proto2.bridge.MessageSet\u0018\u00a4\u0080\u0089\u0007 \u0001(\u000b2\u0014.geostore.PointProto:\b\u00ca\u00b9\u00c0\u0091\u0001\u0002",
      "\u0010\u0003B)\n\u001ecom.google.geostore.base.proto\u0010\u0001 \u0001(\u0001\u00a0\u0001\u0001"
    };
    Class<PointInternalDescriptors> c = PointInternalDescriptors.class;
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData, c,
        new String[] {
         "com.google.geostore.base.proto.proto2api.FieldmetadataInternalDescriptors",
         "com.google.geostore.base.proto.proto2api.OptionsInternalDescriptors",
         "com.google.protos.proto2.bridge.MessageSetProtosInternalDescriptors",
        },
        new String[] {
         "geostore/base/proto/fieldmetadata.proto",
         "geostore/base/proto/options.proto",
         "net/proto2/bridge/proto/message_set.proto",
        }, assigner);
  }
}
