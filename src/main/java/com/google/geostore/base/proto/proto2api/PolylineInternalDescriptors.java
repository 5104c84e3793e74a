/*
 * Builds the protobuf file descriptor for the polyline proto file during class initialization and
 * stores it in a static field. The static block passes serialized data and three dependencies to
 * the protobuf runtime, with the dependencies given as parallel arrays of class names and file
 * names. The runtime's callback sets the field. The polygon descriptor class names this class
 * among its own dependencies.
 */
package com.google.geostore.base.proto.proto2api;

public final class PolylineInternalDescriptors {

  public static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized descriptor bytes packed into string literals; the runtime parses these raw bytes,
    // so editing them by hand can make building the descriptor fail when the class loads.
    java.lang.String[] descriptorData = {
      "\n\"geostore/base/proto/polyline.proto\022\010ge" +
      "ostore\032!geostore/base/proto/options.prot" +
      "o\032\037geostore/base/proto/point.proto\032)net/" +
      "proto2/bridge/proto/message_set.proto\"r\n" +
      "\rPolyLineProto\022$\n\006vertex\030\001 \003(\0132\024.geostor" +
      "e.PointProto\0221\n\016temporary_data\030\017 \001(\0132\031.p" +
      "roto2.bridge.MessageSet:\010\312\271\300\221\001\002\020\002B)\n\036co" +
      "m.google.geostore.base.proto\020\001 \001(\001\240\001\001"
    };
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
      public com.google.protobuf.ExtensionRegistry assignDescriptors(com.google.protobuf.Descriptors.FileDescriptor root) {
        descriptor = root;
        return null;
      }
    };
    // Dependencies are resolved by class name at runtime.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        PolylineInternalDescriptors.class,
        new java.lang.String[] {
          "com.google.geostore.base.proto.proto2api.OptionsInternalDescriptors",
          "com.google.geostore.base.proto.proto2api.PointInternalDescriptors",
          "com.google.protos.proto2.bridge.MessageSetProtosInternalDescriptors",
        },
        new java.lang.String[] {
          "geostore/base/proto/options.proto",
          "geostore/base/proto/point.proto",
          "net/proto2/bridge/proto/message_set.proto",
        }, assigner);
  }
}
