package com.google.geostore.base.proto.proto2api;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;

public final class OptionsInternalDescriptors {
  public static Descriptors.FileDescriptor
      descriptor;
  static {
    String[] descriptorData = {
      "\n!geostore/base/proto/options.proto\u0012\bgeostore\u001a!net/proto2/proto/descriptor.proto\"O\n\u000eFieldIdOptions\u0012\u001c\n\u0014blacklisted_field_id\u0018\u0001 \u0003(\u0005\u0012\u001f\n\u0017next_available_field_id\u0018\u0002 \u0001(\u0005:M\n\u0010field_id_options\u0012\u0016.proto2.MessageOptions\u0018\u0099\u0087\u0098\u0012 \u0001(\u000b2\u0018.geostore.FieldIdOptionsB&\n\u001ecom.google.geostore.base.proto\u0010\u0002 \u0001(\u0001"
    };
    Class<OptionsInternalDescriptors> c = OptionsInternalDescriptors.class;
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
         "com.google.protobuf.DescriptorProtosInternalDescriptors",
        },
        new String[] {
         "net/proto2/proto/descriptor.proto",
        }, assigner);
  }
}
