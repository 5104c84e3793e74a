/*
 * Builds the protobuf file descriptor for the name schema once, when the JVM first initializes
 * this class, and publishes it in a static field. The static block passes the serialized
 * descriptor, the class names of its three dependencies and their proto file names to the protobuf
 * runtime. The runtime resolves the dependencies, builds the descriptor and calls the assigner,
 * which stores the result. Code that reads the field triggers class initialization first, so the
 * descriptor is already set at that point.
 */
package com.google.geostore.base.proto.proto2api;

/**
 * Holds no instance state; the static block below is its only code.
 */
public final class NameInternalDescriptors {
  /**
   * Written only by the assigner during static initialization; it is public and non-final, so
   * other code could reassign it.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor descriptor;

  static {
    // Serialized descriptor split across concatenated literals; the runtime treats each char as
    // one byte of the encoded data, so every escape must stay within a single byte's range.
    java.lang.String[] descriptorData = {
      "\n\036geostore/base/proto/name.proto\022\010geosto" +
      "re\032\'geostore/base/proto/fieldmetadata.pr" +
      "oto\032!geostore/base/proto/options.proto\032)" +
      "net/proto2/bridge/proto/message_set.proto" +
      "\"\276\013\n\tNameProto\022\014\n\004text\030\001 \002(\t\022\020\n\blanguag" +
      "e\030\002 \001(\t\022.\n\004flag\030\003 \003(\0162 .geostore.NamePro" +
      "to.FlagCategory\022K\n\017route_direction\030\004 \001(\016" +
      "2\".geostore.NameProto.RouteDirection:\016DI" +
      "RECTION_NONE\022\020\n\braw_text\030\005 \001(\t\022\022\n\nshort" +
      "_text\030\006 \001(\t\022/\n\bmetadata\030\364\003 \001(\0132\034.geostor" +
      "e.FieldMetadataProto\0221\n\016temporary_data\030\017" +
      " \001(\0132\031.proto2.bridge.MessageSet\"\240\007\n\014Flag" +
      "Category\022\014\n\bFLAG_ANY\020\000\022\032\n\026FLAG_IN_LOCAL" +
      "_LANGUAGE\020\001\022\022\n\016FLAG_PREFERRED\020\002\022\021\n\rFLAG" +
      "_OFFICIAL\020\003\022\020\n\fFLAG_OBSCURE\020\004\022\021\n\rFLAG_ON" +
      "_SIGNS\020\005\022\031\n\025FLAG_EXIT_NAME_NUMBER\020Q\022\023\n\016F" +
      "LAG_EXIT_NAME\020\221\n\022\033\n\025FLAG_INTERCHANGE_NAM" +
      "E\020\221\242\001\022\025\n\020FLAG_EXIT_NUMBER\020\222\n\022\035\n\027FLAG_IN" +
      "TERCHANGE_NUMBER\020\241\242\001\022\031\n\025FLAG_TRANSIT_HEA" +
      "DSIGN\020R\022\032\n\026FLAG_CONNECTS_DIRECTLY\020S\022\034\n\030F" +
      "LAG_CONNECTS_INDIRECTLY\020T\022\032\n\026FLAG_INTERS" +
      "ECTION_NAME\020U\022\017\n\013FLAG_VANITY\020\006\022\025\n\021FLAG_R" +
      "OUTE_NUMBER\020\007\022\030\n\023FLAG_COUNTRY_CODE_2\020\201\001\022" +
      "\024\n\020FLAG_ABBREVIATED\020\t\022\013\n\007FLAG_ID\020\n\022#\n\036FL" +
      "AG_DESIGNATED_MARKET_AREA_ID\020\241\001\022\021\n\014FLAG_" +
      "IATA_ID\020\243\001\022\021\n\014FLAG_ICAO_ID\020\244\001\022\024\n\017FLAG_IS" +
      "O_3166_2\020\245\001\022\035\n\030FLAG_COUNTRY_SPECIFIC_ID\020" +
      "\246\001\022\027\n\022FLAG_LANGUAGE_CODE\020\247\001\022\025\n\020FLAG_TIMEZ" +
      "ONE_ID\020\250\001\022\035\n\030FLAG_PHONE_NUMBER_PREFIX\020\251\001" +
      "\022 \n\033FLAG_PHONE_NUMBER_AREA_CODE\020\221\025\022\027\n\023FLA" +
      "G_TRANSLITERATED\020\013\022\025\n\021FLAG_NOT_ON_SIGNS\020" +
      "\014\022\037\n\032FLAG_NOT_IN_LOCAL_LANGUAGE\020\321\001\022\032\n\025FL" +
      "AG_ROUNDABOUT_ROUTE\020\323\001\022\027\n\022FLAG_NEVER_DIS" +
      "PLAY\020\324\001\022\027\n\022FLAG_BICYCLE_ROUTE\020\325\001\022\033\n\026FLAG" +
      "_MACHINE_GENERATED\020\327\001\022\024\n\017FLAG_SUSPICIOUS" +
      "\020\330\001\"\332\001\n\016RouteDirection\022\022\n\016DIRECTION_NONE" +
      "\020\000\022\023\n\017DIRECTION_NORTH\020\001\022\022\n\016DIRECTION_EAST" +
      "\020\002\022\023\n\017DIRECTION_SOUTH\020\003\022\022\n\016DIRECTION_WEST" +
      "\020\004\022\027\n\023DIRECTION_NORTHEAST\020\005\022\027\n\023DIRECTION_" +
      "NORTHWEST\020\006\022\027\n\023DIRECTION_SOUTHEAST\020\007\022\027\n\023" +
      "DIRECTION_SOUTHWEST\020\b:\n\312\271\300\221\001\004\b\b\020\007B)\n\036com.google.geos" +
      "tore.base.proto\020\001 \001(\001\240\001\001"
    };
    // Callback the runtime invokes after the descriptor is built from the bytes and the resolved
    // dependencies.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          // The runtime passes in the fully built file descriptor, with its dependencies already
          // linked.
          public com.google.protobuf.ExtensionRegistry assignDescriptors(
              com.google.protobuf.Descriptors.FileDescriptor root) {
            // This is the only assignment to the field; without it the field would stay null after
            // initialization.
            descriptor = root;
            // Returning null tells the runtime that no extension registry is needed, so the
            // descriptor is not reparsed to pick up extended options.
            return null;
          }
        };
    // Dependencies are resolved by class name and proto file name
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        NameInternalDescriptors.class,
        new java.lang.String[] {
          "com.google.geostore.base.proto.proto2api.FieldmetadataInternalDescriptors",
          "com.google.geostore.base.proto.proto2api.OptionsInternalDescriptors",
          "com.google.protos.proto2.bridge.MessageSetProtosInternalDescriptors",
        },
        new java.lang.String[] {
          "geostore/base/proto/fieldmetadata.proto",
          "geostore/base/proto/options.proto",
          "net/proto2/bridge/proto/message_set.proto",
        }, assigner);
  }
}
