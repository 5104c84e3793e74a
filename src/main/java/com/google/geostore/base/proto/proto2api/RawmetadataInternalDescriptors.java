/*
 * Builds the protobuf file descriptor for the raw metadata proto file once, at class
 * initialization, and keeps it in a static field. It follows the same steps as the other
 * descriptor classes: serialized data and one dependency, the options descriptor class with its
 * file name, go to the protobuf runtime, which builds the descriptor and hands it to the assigner.
 */
package com.google.geostore.base.proto.proto2api;

public final class RawmetadataInternalDescriptors {

  public static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    java.lang.String[] descriptorData = {
      "\n%geostore/base/proto/rawmetadata.proto\022\010" +
      "geostore\032!geostore/base/proto/options.pr" +
      "oto\"\225\002\n\020RawMetadataProto\022\013\n\003key\030\001 \002(\t\022\r\n\005" +
      "label\030\002 \002(\t\022\023\n\013description\030\003 \002(\t\022c\n\021conf" +
      "lation_method\030\004 \001(\0162+.geostore.RawMetada" +
      "taProto.ConflationMethod:\033CONFLATION_PIC" +
      "K_FIRST_VALUE\"a\n\020ConflationMethod\022\037\n\033CON" +
      "FLATION_PICK_FIRST_VALUE\020\000\022\030\n\024CONFLATION" +
      "_UNION_CSV\020\001\022\022\n\016CONFLATION_SUM\020\002:\010\312\271\300\221\001\002" +
      "\020\005B)\n\036com.google.geostore.base.proto\020\001 \001(" +
      "\001\240\001\001"
    };
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
      public com.google.protobuf.ExtensionRegistry assignDescriptors(com.google.protobuf.Descriptors.FileDescriptor root) {
        // This assignment runs inside the runtime call, before the static block ends, so the field
        // is set by the time class initialization completes.
        descriptor = root;
        return null;
      }
    };
    // Dependencies are resolved by class name at runtime.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        RawmetadataInternalDescriptors.class,
        new java.lang.String[] {
          "com.google.geostore.base.proto.proto2api.OptionsInternalDescriptors",
        },
        new java.lang.String[] {
          "geostore/base/proto/options.proto",
        }, assigner);
  }
}
