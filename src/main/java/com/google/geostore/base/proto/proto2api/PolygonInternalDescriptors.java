/*
 * Builds the protobuf file descriptor for the polygon proto file when the class is first
 * initialized, and keeps it in a public static field. The static block hands three things to the
 * protobuf runtime: the serialized descriptor data, and the class names and file names of its four
 * dependencies. The runtime builds the descriptor and passes it to an assigner callback that
 * stores it. The polyline descriptor class is one of those dependencies, so its descriptor is read
 * as part of building this one.
 */
package com.google.geostore.base.proto.proto2api;

public final class PolygonInternalDescriptors {

  /**
   * Public and named descriptor so that the runtime can read it by class name when another
   * descriptor class lists this one as a dependency.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized descriptor held in string literals whose escapes stand for raw bytes, not text;
    // the runtime parses them back into a descriptor.
    java.lang.String[] descriptorData = {
      "\n!geostore/base/proto/polygon.proto\022\010geos" +
      "tore\032\'geostore/base/proto/fieldmetadata." +
      "proto\032!geostore/base/proto/options.proto" +
      "\032\"geostore/base/proto/polyline.proto\032)ne" +
      "t/proto2/bridge/proto/message_set.proto\"" +
      "\306\002\n\014PolygonProto\022%\n\004loop\030\001 \003(\0132\027.geostor" +
      "e.PolyLineProto\022\017\n\007encoded\030\005 \001(\014\022\023\n\013base" +
      "_meters\030\002 \001(\002\022\025\n\rheight_meters\030\003 \001(\002\022\017\n\007" +
      "cell_id\030\004 \001(\004\022/\n\010metadata\030\364\003 \001(\0132\034.geost" +
      "ore.FieldMetadataProto\0221\n\016temporary_data" +
      "\030\017 \001(\0132\031.proto2.bridge.MessageSet2S\n\025mes" +
      "sage_set_extension\022\031.proto2.bridge.Messa" +
      "geSet\030\371\277\315\002 \001(\0132\026.geostore.PolygonProto:\010" +
      "\312\271\300\221\001\002\020\006B)\n\036com.google.geostore.base.pr" +
      "oto\020\001 \001(\001\240\001\001"
    };
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
      public com.google.protobuf.ExtensionRegistry assignDescriptors(com.google.protobuf.Descriptors.FileDescriptor root) {
        descriptor = root;
        // Null means no extension registry is supplied, so the runtime keeps the built descriptor
        // without reparsing its options.
        return null;
      }
    };
    // Dependencies are resolved by class name at runtime.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        PolygonInternalDescriptors.class,
        new java.lang.String[] {
          "com.google.geostore.base.proto.proto2api.FieldmetadataInternalDescriptors",
          "com.google.geostore.base.proto.proto2api.OptionsInternalDescriptors",
          "com.google.geostore.base.proto.proto2api.PolylineInternalDescriptors",
          "com.google.protos.proto2.bridge.MessageSetProtosInternalDescriptors",
        },
        new java.lang.String[] {
          "geostore/base/proto/fieldmetadata.proto",
          "geostore/base/proto/options.proto",
          "geostore/base/proto/polyline.proto",
          "net/proto2/bridge/proto/message_set.proto",
        }, assigner);
  }
}
