/*
 * Builds the protobuf FileDescriptor for this schema when the class is loaded, and stores it in
 * the public static field. The static block hands the runtime the serialized schema and three
 * dependency descriptor classes. Code that reads the field depends on this class having been
 * initialized first.
 */
package com.google.geostore.base.proto.proto2api;

public final class UrllistInternalDescriptors {
  public static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    java.lang.String[] descriptorData = {
      "\n!geostore/base/proto/urllist.proto\022\010geo" +
      "store\032!geostore/base/proto/options.proto" +
      "\032\035geostore/base/proto/url.proto\032)net/pro" +
      "to2/bridge/proto/message_set.proto\"\216\001\n\014U" +
      "rlListProto\022\037\n\003url\030\001 \003(\0132\022.geostore.UrlP" +
      "roto2S\n\025message_set_extension\022\031.proto2.b" +
      "ridge.MessageSet\030\261\351\345\006 \001(\0132\026.geostore.Url" +
      "ListProto:\010\312\271\300\221\001\002\020\002B)\n\036com.google.geosto" +
      "re.base.proto\020\001 \001(\001\240\001\001"
    };
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          public com.google.protobuf.ExtensionRegistry assignDescriptors(
              com.google.protobuf.Descriptors.FileDescriptor root) {
            descriptor = root;
            // Returning null tells the runtime there is no extension registry for reparsing
            // options.
            return null;
          }
        };
    // The dependency class names and proto paths are matched by position, so both arrays must keep
    // the same order and length.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        UrllistInternalDescriptors.class,
        new java.lang.String[] {
          "com.google.geostore.base.proto.proto2api.OptionsInternalDescriptors",
          "com.google.geostore.base.proto.proto2api.UrlInternalDescriptors",
          "com.google.protos.proto2.bridge.MessageSetProtosInternalDescriptors",
        }, new java.lang.String[] {
          "geostore/base/proto/options.proto",
          "geostore/base/proto/url.proto",
          "net/proto2/bridge/proto/message_set.proto",
        }, assigner);
  }
}
