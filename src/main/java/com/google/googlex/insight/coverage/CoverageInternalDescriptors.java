/*
 * Builds the protobuf FileDescriptor for a coverage schema once, when the class is initialized,
 * and stores it in a public static field that generated message code and reflection read. The
 * static block gives the protobuf runtime the serialized schema text, this class, and two
 * dependency descriptor classes with their proto paths. The runtime parses the schema, links the
 * dependencies, and then calls the anonymous assigner, which is the only place the field is
 * written. Nothing here can run before that build finishes, because it all happens inside class
 * initialization.
 */
package com.google.googlex.insight.coverage;

/**
 * Has no instances or methods of its own. All its work is done by the static initializer, so the
 * first access to the class or its field starts the descriptor build.
 */
public final class CoverageInternalDescriptors {
  /**
   * Stays null until the assigner below runs. It is public, static and not final, so readers reach
   * it directly by name, and any reassignment changes the schema that every later reader sees.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // The pieces joined by + form one array element, which the runtime reads as the serialized
    // schema with one character per byte. The escape sequences must stay exactly as written,
    // because a change to any piece corrupts the whole encoding.
    java.lang.String[] descriptorData = {
      "\n$googlex/insight/proto/coverage.proto\022\020in" +
      "sight.coverage\032#geostore/base/proto/feat" +
      "ureid.proto\032\037geostore/base/proto/point.p" +
      "roto\"\"\n\017GlsReadingProto\022\017\n\007cell_id\030\001 \001(\004" +
      "\"5\n\023GlsBucketCountProto\022\017\n\007cell_id\030\001 \001(\004" +
      "\022\r\n\005count\030\002 \001(\003\"W\n\027GlsBucketCountListPro" +
      "to\022<\n\rbucket_counts\030\001 \003(\0132%.insight.cove" +
      "rage.GlsBucketCountProto\"\256\001\n\025BuildingCov" +
      "erageProto\022\014\n\004date\030\001 \001(\t\022<\n\016building_sta" +
      "ts\030\002 \001(\0132$.insight.coverage.BuildingStats" +
      "Proto\022;\n\010building\030\003 \001(\0132).insight.covera" +
      "ge.BuildingPropertiesProto\022\014\n\004star\030\004 \001(\014" +
      "\"k\n\023RegionCoverageProto\022\014\n\004date\030\001 \001(\t\0228\n" +
      "\014region_stats\030\002 \001(\0132\".insight.coverage.R" +
      "egionStatsProto\022\014\n\004star\030\003 \001(\014\"K\n\rRegionI" +
      "dProto\022\014\n\004code\030\001 \001(\t\022,\n\nfeature_id\030\002 \001(\013" +
      "2\030.geostore.FeatureIdProto\"\266\002\n\013RegionPro" +
      "to\022+\n\002id\030\001 \001(\0132\037.insight.coverage.Region" +
      "IdProto\022\014\n\004name\030\002 \001(\t\0226\n\004type\030\003 \001(\0162(.ins" +
      "ight.coverage.RegionProto.RegionType\"\263\001\n" +
      "\nRegionType\022\013\n\007UNKNOWN\020\000\022\n\n\006GLOBAL\020\001\022\r\n" +
      "\tCONTINENT\020\002\022\021\n\rSUB_CONTINENT\020\003\022\013\n\007COUNT" +
      "RY\020\004\022\017\n\013ADMIN_AREA1\020\005\022\017\n\013ADMIN_AREA2\020\006\022\017" +
      "\n\013ADMIN_AREA3\020\007\022\017\n\013ADMIN_AREA4\020\010\022\017\n\013ADM" +
      "IN_AREA5\020\t\022\010\n\004CITY\020\n\"o\n\rPositionProto\022#\n" +
      "\005point\030\001 \001(\0132\024.geostore.PointProto\022\023\n\013la" +
      "t_degrees\030\002 \001(\001\022\023\n\013lng_degrees\030\003 \001(\001\022\017\n\007" +
      "cell_id\030\004 \001(\006\"4\n\016RawWeightProto\022\"\n\032num_c" +
      "ontained_gls_readings\030\001 \001(\003\"\367\001\n\020RegionSt" +
      "atsProto\022-\n\006region\030\001 \001(\0132\035.insight.covera" +
      "ge.RegionProto\0223\n\006totals\030\002 \001(\0132#.insight" +
      ".coverage.RegionTotalsProto\022$\n\034indoor_ma" +
      "p_weighted_fraction\030\003 \001(\002\022&\n\036indoor_mode" +
      "l_weighted_fraction\030\004 \001(\002\0221\n\010position\030\005 " +
      "\001(\0132\037.insight.coverage.PositionProto\"\303\001\n" +
      "\021RegionTotalsProto\022\025\n\rnum_buildings\030\001 \001(\003" +
      "\022\'\n\037num_buildings_with_any_readings\030\002 \001(\003" +
      "\022\016\n\006weight\030\003 \001(\003\022\031\n\021indoor_map_weight\030\004 " +
      "\001(\003\022\033\n\023indoor_model_weight\030\005 \001(\003\022\022\n\nsum_l" +
      "at_e7\030\006 \001(\003\022\022\n\nsum_lng_e7\030\007 \001(\003\"\215\005\n\022Build" +
      "ingStatsProto\022:\n\006global\030\001 \001(\0132*.insight." +
      "coverage.BuildingRegionStatsProto\022=\n\tcont" +
      "inent\030\002 \001(\0132*.insight.coverage.BuildingRe" +
      "gionStatsProto\022@\n\014subcontinent\030\003 \003(\0132*.in" +
      "sight.coverage.BuildingRegionStatsProto\022;" +
      "\n\007country\030\004 \001(\0132*.insight.coverage.Buildi" +
      "ngRegionStatsProto\022?\n\013admin_area1\030\005 \001(\0132" +
      "*.insight.coverage.BuildingRegionStatsPro" +
      "to\022?\n\013admin_area2\030\006 \001(\0132*.insight.coverag" +
      "e.BuildingRegionStatsProto\022?\n\013admin_area3" +
      "\030\007 \001(\0132*.insight.coverage.BuildingRegionS" +
      "tatsProto\022?\n\013admin_area4\030\010 \001(\0132*.insight" +
      ".coverage.BuildingRegionStatsProto\022?\n\013adm" +
      "in_area5\030\t \001(\0132*.insight.coverage.Buildin" +
      "gRegionStatsProto\0228\n\004city\030\n \001(\0132*.insight" +
      ".coverage.BuildingRegionStatsProto\"\272\001\n\030Bu" +
      "ildingRegionStatsProto\022-\n\006region\030\001 \001(\0132\035." +
      "insight.coverage.RegionProto\022\014\n\004rank\030\002 \001" +
      "(\003\022\031\n\021weighted_fraction\030\003 \001(\002\022\021\n\tmagnitu" +
      "de\030\006 \001(\002\022\033\n\023percentile_readings\030\004 \001(\002\022\026\n" +
      "\016percentile_all\030\005 \001(\002\"\352\004\n\027BuildingProper" +
      "tiesProto\022,\n\nfeature_id\030\001 \001(\0132\030.geostore" +
      ".FeatureIdProto\022\026\n\016feature_id_str\030\002 \001(\t\022" +
      "\021\n\tname_text\030\003 \001(\t\022\017\n\007country\030\004 \001(\t\022-\n\006r" +
      "egion\030\005 \003(\0132\035.insight.coverage.RegionPro" +
      "to\0221\n\010position\030\006 \001(\0132\037.insight.coverage.P" +
      "ositionProto\022\033\n\023area_meters_squared\030\007 \001(\001" +
      "\022\032\n\022num_contained_pois\030\010 \001(\005\022\026\n\016poi_featu" +
      "re_id\030\017 \001(\t\022\020\n\010poi_name\030\021 \001(\t\022\035\n\025poi_dail" +
      "y_impressions\030\020 \001(\001\022\033\n\023poi_feature_ids_a" +
      "ll\030\022 \003(\t\022!\n\031poi_daily_impressions_sum\030\023 \001" +
      "(\001\022\026\n\016has_indoor_map\030\t \001(\010\022\033\n\023has_live_i" +
      "ndoor_map\030\016 \001(\010\022\030\n\020has_indoor_model\030\n \001(" +
      "\010\022<\n\nlevel_info\030\014 \003(\0132(.insight.coverage" +
      ".CoverageLevelInfoProto\0224\n\nraw_weight\030\013 \001" +
      "(\0132 .insight.coverage.RawWeightProto\"\220\001\n" +
      "\026CoverageLevelInfoProto\022\021\n\tlevel_key\030\001 \001" +
      "(\t\022\026\n\016has_indoor_map\030\002 \001(\010\022\033\n\023has_live_i" +
      "ndoor_map\030\004 \001(\010\022\030\n\020has_indoor_model\030\003 \001(\010" +
      "\022\024\n\014obscure_name\030\005 \001(\t\"\317\001\n\033BuildingCover" +
      "ageStatusProto\022\"\n\032coverage_has_been_compu" +
      "ted\030\006 \001(\010\022\026\n\016bulding_fprint\030\001 \001(\003\022\022\n\nraw" +
      "_weight\030\002 \001(\003\022#\n\033weighted_fraction_for_w" +
      "orld\030\003 \001(\002\022%\n\035weighted_fraction_for_coun" +
      "try\030\004 \001(\002\022\024\n\014country_code\030\005 \001(\tB+\n#com." +
      "google.googlex.insight.coverage\020\002 \001(\002"
    };
    // This is the runtime's callback for handing back the finished descriptor. It is invoked only
    // after parsing and dependency linking succeed, so the static field is set only when the build
    // did not throw.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          public com.google.protobuf.ExtensionRegistry assignDescriptors(
              com.google.protobuf.Descriptors.FileDescriptor root) {
            // Storing root here is what makes the descriptor reachable. Without this line the
            // field would stay null even after a successful build.
            descriptor = root;
            // Null means no extension registry is needed to reparse custom options in the schema,
            // so the runtime keeps the descriptor as it was parsed.
            return null;
          }
        };
    // This class is passed so the runtime can use its class loader to find the dependency classes
    // by name. The class-name array and the proto-path array are paired by index, so the first
    // class must supply the descriptor for the first path, and so on. To add a dependency, append
    // it to both arrays at the same position.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        CoverageInternalDescriptors.class,
        new java.lang.String[] {
          "com.google.geostore.base.proto.proto2api.FeatureidInternalDescriptors",
          "com.google.geostore.base.proto.proto2api.PointInternalDescriptors",
        }, new java.lang.String[] {
          "geostore/base/proto/featureid.proto",
          "geostore/base/proto/point.proto",
        }, assigner);
  }
}
