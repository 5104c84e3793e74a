/*
 * Builds the protocol buffer FileDescriptor for the level.proto schema once, during static
 * initialization of the class, and publishes it through a public static field. The static block
 * hands the serialized descriptor text to the protobuf runtime, together with the names of eight
 * dependency holder classes and their matching .proto paths. The finished descriptor comes back
 * through a callback that stores it, not through a return value. Other code only reads the field,
 * and by the time it can do so, class initialization has already run the build. Any exception
 * thrown while building reaches callers as an ExceptionInInitializerError on first use of the
 * class.
 */
package com.google.googlex.insight.levels;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;

/**
 * Declares no instance members, so every use goes through the static field. The static initializer
 * runs the build the first time any code touches the class, for example by reading descriptor.
 */
public final class LevelInternalDescriptors {
  /**
   * Filled in by the assigner callback below while the build call is still running, and not by
   * assigning the result of that call. It must stay public, static and named descriptor. The
   * protobuf runtime resolves a dependency by loading the listed class and reflectively reading
   * its public static field of exactly this name, the same lookup this class performs on its own
   * eight dependencies. Renaming it or narrowing its access would break any file that lists this
   * class as a dependency.
   */
  public static Descriptors.FileDescriptor descriptor;
  static {
    // Serialized FileDescriptorProto of googlex/insight/proto/level.proto.
    String[] descriptorData = {
      "\n!googlex/insight/proto/level.proto\022\016in" +
      "sight.levels\032!geostore/base/proto/addres" +
      "s.proto\032&geostore/base/proto/cellcovering" +
      ".proto\032#geostore/base/proto/featureid.pr" +
      "oto\032\037geostore/base/proto/point.proto\032\036ge" +
      "ostore/base/proto/rect.proto\032!geostore/b" +
      "ase/proto/polygon.proto\032$googlex/insight" +
      "/proto/coverage.proto\032\'googlex/insight/p" +
      "roto/observation.proto\"\274\005\n\nLevelProto\022\025" +
      "\n\rcreation_time\030\013 \001(\003\022\023\n\013update_time\030\014 " +
      "\001(\003\022 \n\024DEPRECATED_live_time\030\020 \001(\003B\002\030\001\0220" +
      "\n\006status\030\024 \001(\0132 .insight.levels.LevelSta" +
      "tusProto\022)\n\005state\030\r \001(\0162\032.insight.levels" +
      ".LevelState\022\020\n\010priority\030\025 \001(\005\0223\n\010geo_da" +
      "ta\030\001 \001(\0132!.insight.levels.LevelGeoDataPr" +
      "oto\022%\n\003map\030\022 \003(\0132\030.insight.levels.MapPro" +
      "to\022\027\n\017tiles_generated\030\003 \001(\010\022\023\n\013fingerpri" +
      "nt\030\004 \001(\003\022-\n\007comment\030\005 \003(\0132\034.insight.leve" +
      "ls.CommentProto\022\017\n\007creator\030\007 \001(\t\022\017\n\007upda" +
      "ter\030\021 \001(\t\022\020\n\010assignee\030\026 \001(\t\022\013\n\003tag\030\t \003(\t" +
      "\022\025\n\rreference_url\030\033 \003(\t\022\032\n\022oyster_finger" +
      "print\030\n \001(\010\022\034\n\024referenced_level_key\030\016 \001(" +
      "\t\022\032\n\022end_user_submitted\030\017 \001(\010\022\023\n\013partner" +
      "_key\030\023 \003(\t\022\033\n\023align_quality_score\030\027 \001(\005\022" +
      "\025\n\rgt_difficulty\030\030 \001(\005\022\027\n\017gt_class_prefi" +
      "x\030\031 \001(\t\022\020\n\010gt_ready\030\032 \001(\010\022\026\n\016gt_estimate" +
      "_ms\030\034 \001(\003\"\240\003\n\021LevelGeoDataProto\022\024\n\014obscu" +
      "re_name\030\001 \001(\t\022\'\n\007address\030\002 \001(\0132\026.geostor" +
      "e.AddressProto\022\026\n\016address_string\030\n \001(\t\022\022" +
      "\n\nvenue_type\030\003 \001(\t\022\023\n\013venue_title\030\010 \001(\t\022$" +
      "\n\006center\030\004 \001(\0132\024.geostore.PointProto\022\030\n\020f" +
      "loor_name_short\030\005 \001(\t\022\027\n\017floor_name_long" +
      "\030\014 \001(\t\022\"\n\005bound\030\006 \001(\0132\023.geostore.RectProt" +
      "o\022\027\n\017floor_elevation\030\007 \001(\002\022/\n\010language\030\r" +
      " \001(\0132\035.insight.levels.LanguageProto\022D\n\036D" +
      "EPRECATED_building_feature_id\030\013 \003(\0132\030.ge" +
      "ostore.FeatureIdProtoB\002\030\001\"\321\004\n\020LevelStatu" +
      "sProto\022\036\n\026gmm_building_list_time\030\001 \001(\003\022\034" +
      "\n\024in_gmm_building_list\030\002 \001(\010\0225\n\023building_" +
      "feature_id\030\003 \003(\0132\030.geostore.FeatureIdPro" +
      "to\0222\n\020level_feature_id\030\004 \001(\0132\030.geostore." +
      "FeatureIdProto\022%\n\035level_feature_geowiki_" +
      "edit_id\030\005 \001(\t\022$\n\034gt_create_level_issue_fp" +
      "rint\030\006 \001(\003\022#\n\033gt_create_level_issue_state" +
      "\030\007 \001(\005\022H\n\021building_coverage\030\010 \001(\0132-.insi" +
      "ght.coverage.BuildingCoverageStatusProto" +
      "\022B\n\025gt_create_level_issue\030\t \001(\0132#.insight" +
      ".levels.IssueReferenceProto\0225\n\010gt_issue\030\n" +
      " \003(\0132#.insight.levels.IssueReferenceProt" +
      "o\022<\n\017issue_readiness\030\013 \001(\0132#.insight.lev" +
      "els.IssueReadinessProto\022\037\n\027geostore_gtml" +
      "_image_key\030\014 \001(\t\"t\n\023IssueReferenceProto\022" +
      "\016\n\006fprint\030\001 \001(\003\022\027\n\017level_timestamp\030\005 \001(\003" +
      "\022\r\n\005state\030\002 \001(\005\022\020\n\010assignee\030\003 \001(\t\022\023\n\013iss" +
      "ue_class\030\004 \001(\t\"%\n\023IssueReadinessProto\022\016\n" +
      "\006reason\030\001 \003(\t\"\344\003\n\010MapProto\022\032\n\022original_i" +
      "mage_key\030\001 \001(\t\022\026\n\016full_image_key\030\002 \001(\t\022\031" +
      "\n\021preview_image_key\030\003 \001(\t\022\'\n\005state\030\004 \001(\016" +
      "2\030.insight.levels.MapState\022\016\n\006author\030\005 \001" +
      "(\t\022\025\n\rcreation_time\030\006 \001(\003\022\022\n\nfull_width\030" +
      "\007 \001(\003\022\023\n\013full_height\030\010 \001(\003\022\027\n\017tiles_gene" +
      "rated\030\t \001(\010\022\034\n\rreference_map\030\n \001(\010:\005fals" +
      "e\022\031\n\nsurvey_map\030\013 \001(\010:\005false\022\020\n\010user_map\030" +
      "\014 \001(\010\022$\n\006corner\030\r \003(\0132\024.geostore.PointPr" +
      "oto\022\033\n\023original_image_type\030\016 \001(\t\022=\n\016impo" +
      "rt_context\030\017 \001(\0132%.insight.levels.MapImp" +
      "ortContextProto\022*\n\004area\030\020 \003(\0132\034.insight." +
      "levels.MapAreaProto\"C\n\014MapAreaProto\022\014\n\004na" +
      "me\030\001 \001(\t\022%\n\005shape\030\002 \001(\0132\026.geostore.Polygo" +
      "nProto\"}\n\025MapImportContextProto\022-\n\017origin" +
      "al_corner\030\001 \003(\0132\024.geostore.PointProto\0225\n\t" +
      "gtml_path\030\002 \001(\0132\".insight.levels.GtmlFlo" +
      "orPathProto\"j\n\022GtmlFloorPathProto\022\032\n\022gtml" +
      "_doc_image_key\030\001 \001(\t\022\021\n\tnamespace\030\004 \001(\t\022\023" +
      "\n\013building_id\030\002 \001(\t\022\020\n\010floor_id\030\003 \001(\t\"U\n" +
      "\031GtmlFloorPathIdsOnlyProto\022\021\n\tnamespace\030\001" +
      " \001(\t\022\023\n\013building_id\030\002 \001(\t\022\020\n\010floor_id\030\003 \001" +
      "(\t\"}\n\020GtmlRawDataProto\022=\n\nfloor_path\030\001 \001" +
      "(\0132).insight.levels.GtmlFloorPathIdsOnly" +
      "Proto\022\020\n\010place_id\030\002 \001(\t\022\030\n\020establishment" +
      "_id\030\003 \001(\t\"Q\n\023AutofixDetailsProto\022:\n\016manua" +
      "l_autofix\030\001 \003(\0132\".insight.levels.ManualAu" +
      "tofixProto\"F\n\022ManualAutofixProto\022\013\n\003key\030\001" +
      " \001(\t\022\016\n\006values\030\002 \003(\t\022\023\n\013description\030\003 \001(\t" +
      "\"\311\001\n\017SourceDataProto\022$\n\006corner\030\001 \003(\0132\024.g" +
      "eostore.PointProto\022)\n\005image\030\007 \001(\0132\032.insi" +
      "ght.levels.ImageProto\0221\n\rpreview_image\030\t " +
      "\001(\0132\032.insight.levels.ImageProto\0222\n\016origin" +
      "al_image\030\010 \001(\0132\032.insight.levels.ImagePro" +
      "to\"~\n\nImageProto\022\013\n\003key\030\005 \001(\t\022\016\n\006author\030" +
      "\006 \001(\t\022\025\n\rcreation_time\030\007 \001(\003\022\017\n\007content\030" +
      "\001 \001(\014\022\014\n\004type\030\002 \001(\t\022\r\n\005width\030\003 \001(\005\022\016\n\006hei" +
      "ght\030\004 \001(\005\"+\n\024LevelClusterKeyProto\022\023\n\013clus" +
      "ter_key\030\001 \001(\t\"B\n\014CommentProto\022\021\n\tdate_ti" +
      "me\030\001 \001(\003\022\016\n\006author\030\002 \001(\t\022\017\n\007content\030\003 \001(" +
      "\t\"\311\003\n\013SurveyProto\022\013\n\003key\030\001 \001(\t\022\021\n\tlevel_" +
      "key\030\002 \001(\t\022%\n\003map\030\016 \001(\0132\030.insight.levels." +
      "MapProto\022\016\n\006author\030\003 \001(\t\022\025\n\rcreation_time" +
      "\030\004 \001(\003\022/\n\005state\030\005 \001(\0162\033.insight.levels.S" +
      "urveyState:\003NEW\022\013\n\003tag\030\006 \003(\t\022-\n\007comment\030" +
      "\007 \003(\0132\034.insight.levels.CommentProto\0223\n\007su" +
      "mmary\030\010 \001(\0132\".insight.levels.SurveySumma" +
      "ryProto\022-\n\007warning\030\013 \003(\0132\034.insight.level" +
      "s.WarningProto\022\031\n\021warnings_reviewed\030\014 \001(\010" +
      "\022\031\n\021use_backup_chunks\030\r \001(\010\022\'\n\030gt_note_i" +
      "ssues_generated\030\017 \001(\010:\005false\022\034\n\024gt_note_" +
      "issue_fprint\030\020 \003(\003\"[\n\020SurveyChunkProto\022\013\n" +
      "\003key\030\001 \001(\t\022\023\n\013chunkNumber\030\002 \001(\005\022\017\n\007conte" +
      "nt\030\003 \001(\t\022\024\n\014content_gzip\030\004 \001(\014\"[\n\014Warnin" +
      "gProto\022)\n\004type\030\001 \001(\0162\033.insight.levels.War" +
      "ningType\022\017\n\007message\030\002 \001(\t\022\017\n\007badness\030\003 \001" +
      "(\002\"E\n\rUserNoteProto\022&\n\010location\030\001 \001(\0132\024." +
      "geostore.PointProto\022\014\n\004text\030\002 \002(\t\"\315\003\n\022Su" +
      "rveySummaryProto\022\017\n\007version\030\n \001(\005\022\027\n\017sta" +
      "rt_timestamp\030\001 \001(\003\022\025\n\rend_timestamp\030\002 \001(\003" +
      "\022\023\n\013duration_ms\030\r \001(\003\022\016\n\006length\030\003 \001(\003\022C\n" +
      "\020entry_type_count\030\004 \003(\0132).insight.levels" +
      ".SurveyEntryTypeCountProto\022>\n\023survey_mar" +
      "ker_chain\030\013 \003(\0132!.insight.levels.SurveyMa" +
      "rkerChain\022\031\n\021marked_distance_m\030\016 \001(\002\022\020\n\004" +
      "note\030\007 \003(\tB\002\030\001\0220\n\tuser_note\030\t \003(\0132\035.insi" +
      "ght.levels.UserNoteProto\022\020\n\010finished\030\006 \001(" +
      "\010\022\022\n\nsize_bytes\030\010 \001(\003\022\033\n\023transformed_mark" +
      "ers\030\014 \001(\010\022*\n\010place_id\030\017 \001(\0132\030.geostore.F" +
      "eatureIdProto\"A\n\021SurveyMarkerChain\022,\n\006mar" +
      "ker\030\001 \003(\0132\034.insight.levels.SurveyMarker\"3" +
      "\n\014SurveyMarker\022#\n\005point\030\001 \001(\0132\024.geostore" +
      ".PointProto\">\n\031SurveyEntryTypeCountProto" +
      "\022\022\n\nentry_type\030\001 \001(\t\022\r\n\005count\030\002 \001(\003\"6\n\023Er" +
      "rorHistogramEntry\022\020\n\010interval\030\001 \002(\002\022\r\n\005co" +
      "unt\030\002 \002(\005\"3\n\026MisclassificationEntry\022\n\n\002i" +
      "d\030\001 \002(\t\022\r\n\005count\030\002 \002(\005\"\303\001\n\025ObservationSt" +
      "atsEntry\022#\n\005point\030\001 \002(\0132\024.geostore.PointP" +
      "roto\022-\n\017predicted_point\030\002 \001(\0132\024.geostore." +
      "PointProto\022\017\n\007error_m\030\003 \001(\002\022\031\n\021predicted" +
      "_cluster\030\004 \001(\t\022\027\n\017predicted_level\030\005 \001(\t\022\021" +
      "\n\tmacs_seen\030\006 \001(\005\"5\n\020S2CellStatsEntry\022\022\n\n" +
      "s2_cell_id\030\001 \002(\003\022\r\n\005value\030\002 \002(\002\"\370\004\n\025Surv" +
      "eyLevelStatsProto\022-\n\010covering\030\001 \001(\0132\033.ge" +
      "ostore.CellCoveringProto\022\022\n\ndistance_m\030\002 " +
      "\001(\002\022\017\n\007area_m2\030\003 \001(\002\022\022\n\nap_density\030\004 \001(\002" +
      "\022\031\n\021strong_ap_density\030\033 \001(\002\022\025\n\rsq_m_per_" +
      "hour\030\006 \001(\002\022\024\n\014sample_count\030\007 \001(\005\0228\n\tobs_s" +
      "tats\030\025 \003(\0132%.insight.levels.ObservationS" +
      "tatsEntry\022@\n\024model_accuracy_stats\030\027 \001(\0132" +
      "\".insight.levels.AccuracyStatsProto\0226\n\030co" +
      "mputed_location_center\030\030 \001(\0132\024.geostore." +
      "PointProto\022=\n\021pf_accuracy_stats\030\031 \001(\0132\"." +
      "insight.levels.AccuracyStatsProto\022=\n\023ap_d" +
      "ensity_per_cell\030\032 \003(\0132 .insight.levels.S" +
      "2CellStatsEntry\022A\n\027aps_visible_fingerpri" +
      "nt\030\034 \003(\0132 .insight.levels.S2CellStatsEnt" +
      "ry\022:\n\016survey_quality\030\035 \001(\0132\".insight.lev" +
      "els.SurveyQualityProto\"\312\003\n\022SurveyQuality" +
      "Proto\022\r\n\005score\030\001 \001(\002\022\"\n\005truth\030\002 \001(\0132\023.in" +
      "sight.TraceProto\022\'\n\ntrajectory\030\003 \001(\0132\023.i" +
      "nsight.TraceProto\022\027\n\017step_time_nanos\030\004 \003" +
      "(\003\022$\n\034distance_pearson_correlation\030\005 \001(\002" +
      "\022!\n\031angle_pearson_correlation\030\006 \001(\002\022\037\n\027di" +
      "stance_cos_similarity\030\007 \001(\002\022\034\n\024angle_cos_" +
      "similarity\030\010 \001(\002\022)\n!mean_steps_per_secon" +
      "d_per_segment\030\t \001(\002\022(\n max_steps_per_sec" +
      "ond_per_segment\030\n \001(\002\022 \n\030steps_standard_" +
      "deviation\030\013 \001(\002\022 \n\030step_pearson_correlat" +
      "ion\030\014 \001(\002\022\036\n\026mean_cosine_of_vectors\030\r \001(" +
      "\002\"\307\004\n\022AccuracyStatsProto\022\022\n\nnull_count\030\n " +
      "\001(\005\022\024\n\014mean_error_m\030\013 \001(\002\022\024\n\014stddev_erro" +
      "r\030\014 \001(\002\022\023\n\013med_error_m\030\r \001(\002\022\023\n\013p75_erro" +
      "r_m\030\016 \001(\002\022\023\n\013p90_error_m\030\017 \001(\002\022<\n\017error_" +
      "histogram\030\020 \003(\0132#.insight.levels.ErrorHi" +
      "stogramEntry\022\031\n\021wrong_level_count\030\021 \001(\005\022H" +
      "\n\030level_misclassifications\030\022 \003(\0132&.insig" +
      "ht.levels.MisclassificationEntry\022\033\n\023wron" +
      "g_cluster_count\030\023 \001(\005\022J\n\032cluster_misclas" +
      "sifications\030\024 \003(\0132&.insight.levels.Miscl" +
      "assificationEntry\022\024\n\014raw_errors_m\030\025 \003(\002\022$" +
      "\n\034predicted_distance_covered_m\030\026 \001(\002\022\022\n\nj" +
      "ump_count\030\027 \001(\005\022\032\n\022predicted_circle_m\030\030 " +
      "\001(\002\022:\n\020error_m_per_cell\030\031 \003(\0132 .insight." +
      "levels.S2CellStatsEntry\"\241\006\n\017LevelStatsPr" +
      "oto\0226\n\021approved_covering\030\001 \001(\0132\033.geostor" +
      "e.CellCoveringProto\0228\n\023validation_coverin" +
      "g\030\002 \001(\0132\033.geostore.CellCoveringProto\022\034\n\024n" +
      "um_approved_surveys\030\026 \001(\005\022\036\n\026num_validati" +
      "on_surveys\030\027 \001(\005\022\030\n\020model_size_bytes\030\030 \001" +
      "(\005\022!\n\031last_survey_activity_time\030\031 \001(\003\022\033\n\023" +
      "approved_distance_m\030\003 \001(\002\022\035\n\025validation_" +
      "distance_m\030\004 \001(\002\022\030\n\020approved_area_m2\030\005 \001" +
      "(\002\022\032\n\022validation_area_m2\030\006 \001(\002\022\022\n\nap_dens" +
      "ity\030\007 \001(\002\022\031\n\021strong_ap_density\030\033 \001(\002\022\035\n\025a" +
      "pproved_sample_count\030\010 \001(\005\022\037\n\027validation" +
      "_sample_count\030\t \001(\005\022<\n\020validation_stats\030\n" +
      " \001(\0132\".insight.levels.AccuracyStatsProto" +
      "\022:\n\016approved_stats\030\013 \001(\0132\".insight.levels" +
      ".AccuracyStatsProto\022?\n\023pf_validation_sta" +
      "ts\030\014 \001(\0132\".insight.levels.AccuracyStatsP" +
      "roto\022=\n\021pf_approved_stats\030\r \001(\0132\".insight" +
      ".levels.AccuracyStatsProto\022F\n\034approved_ap" +
      "_density_per_cell\030\032 \003(\0132 .insight.levels" +
      ".S2CellStatsEntry\"Z\n\025LevelSurveysDiffPro" +
      "to\022A\n\022surveys_diff_entry\030\001 \003(\0132%.insight." +
      "levels.SurveysDiffEntryProto\"\275\001\n\025Surveys" +
      "DiffEntryProto\022\f\n\004key1\030\001 \001(\t\022\f\n\004key2\030\002 \001" +
      "(\t\022\036\n\026num_macs_in_2_not_in_1\030\003 \001(\005\022\036\n\026num" +
      "_macs_in_1_not_in_2\030\004 \001(\005\022 \n\030num_same_ma" +
      "cs_in_1_and_2\030\005 \001(\005\022\022\n\nnum_macs_1\030\006 \001(\005\022\022" +
      "\n\nnum_macs_2\030\007 \001(\005\"+\n\rPropertyProto\022\013\n\003ke" +
      "y\030\001 \001(\t\022\r\n\005value\030\002 \001(\t\"\254\001\n\rLanguageProto" +
      "\022\025\n\rlocale_string\030\001 \001(\t\022G\n\020language_choo" +
      "ser\030\002 \001(\0162-.insight.levels.LanguageProto." +
      "LanguageChooser\";\n\017LanguageChooser\022\013\n\007UN" +
      "KNOWN\020\000\022\t\n\005ADMIN\020\001\022\020\n\fUSER_BROWSER\020\002\"\322\002\n" +
      "\014PartnerProto\022\013\n\003key\030\001 \001(\t\022\014\n\004name\030\002 \001(\t\022" +
      "\r\n\005owner\030\003 \001(\t\022\022\n\nowner_type\030\004 \001(\t\022\016\n\006cl" +
      "oser\030\013 \001(\t\022\023\n\013closer_type\030\014 \001(\t\022-\n\007comme" +
      "nt\030\005 \003(\0132\034.insight.levels.CommentProto\022\025\n" +
      "\rcreation_time\030\006 \001(\003\022\023\n\013update_time\030\007 \001(\003" +
      "\022\017\n\007creator\030\010 \001(\t\022\017\n\007updater\030\t \001(\t\0228\n\005sta" +
      "te\030\n \001(\0162).insight.levels.PartnerProto.Pa" +
      "rtnerState\"(\n\014PartnerState\022\n\n\006ACTIVE\020\000\022\014" +
      "\n\010ARCHIVED\020\001\"f\n\021UserActivityProto\022\030\n\020time" +
      "stamp_millis\030\001 \001(\003\022\014\n\004user\030\002 \001(\t\022\016\n\006actio" +
      "n\030\003 \001(\t\022\013\n\003key\030\004 \001(\t\022\014\n\004star\030\005 \001(\014\"\271\001\n\016L" +
      "evelDumpProto\022\021\n\tlevel_key\030\001 \001(\t\022)\n\005level" +
      "\030\002 \001(\0132\032.insight.levels.LevelProto\0224\n\013lev" +
      "el_stats\030\003 \001(\0132\037.insight.levels.LevelStat" +
      "sProto\022\024\n\014country_code\030\005 \001(\t\022\017\n\007country\030" +
      "\006 \001(\t\022\014\n\004star\030\004 \001(\014\"\221\002\n\017SurveyDumpProto\022+" +
      "\n\006survey\030\001 \001(\0132\033.insight.levels.SurveyPr" +
      "oto\022;\n\014survey_stats\030\002 \001(\0132%.insight.leve" +
      "ls.SurveyLevelStatsProto\022)\n\005level\030\003 \001(\0132\032" +
      ".insight.levels.LevelProto\0224\n\013level_stats" +
      "\030\004 \001(\0132\037.insight.levels.LevelStatsProto\022\024" +
      "\n\014country_code\030\006 \001(\t\022\017\n\007country\030\007 \001(\t\022\014\n" +
      "\004star\030\005 \001(\014*\301\001\n\nLevelState\022\016\n\nUSER_LEVEL" +
      "\020\010\022\022\n\016REVIEWED_LEVEL\020\000\022\r\n\tQCD_LEVEL\020\001\022\022\n" +
      "\016SURVEYED_LEVEL\020\002\022\027\n\023OLD_REFERENCE_LEVEL\020" +
      "\003\022\023\n\017DUPLICATE_LEVEL\020\004\022\017\n\013TRASH_LEVEL\020\005\022\023" +
      "\n\017SUSPENDED_LEVEL\020\007\022\030\n\024OLD_TAKEN_DOWN_LEV" +
      "EL\020\t*j\n\010MapState\022\014\n\010USER_MAP\020\000\022\020\n\014REVIEWE" +
      "D_MAP\020\001\022\013\n\007QCD_MAP\020\002\022\020\n\014ARCHIVED_MAP\020\003\022\022" +
      "\n\016TAKEN_DOWN_MAP\020\004\022\013\n\007OLD_MAP\020\005*\235\001\n\013Surv" +
      "eyState\022\007\n\003NEW\020\000\022\014\n\010APPROVED\020\001\022\t\n\005TRASH\020" +
      "\002\022\016\n\nVALIDATION\020\003\022\014\n\010TRAINING\020\004\022\016\n\nEXPER" +
      "IMENT\020\005\022\t\n\005OTHER\020\006\022\r\n\tPOI_NOTES\020\007\022\020\n\014OLD" +
      "_APPROVED\020\010\022\022\n\016OLD_VALIDATION\020\t*\350\001\n\013Warni" +
      "ngType\022\017\n\013LOW_MARKERS\020\001\022\022\n\016LOW_WIFI_SCA" +
      "NS\020\002\022\020\n\014LOW_DURATION\020\003\022\022\n\016LOW_AP_DENSITY" +
      "\020\004\022\036\n\032COMPUTED_LOCATION_MISMATCH\020\007\022\025\n\021LAR" +
      "GE_MARKED_AREA\020\005\022\024\n\020HIGH_MARKER_RATE\020\006\022\022" +
      "\n\016LOW_AP_OVERLAP\020\010\022\024\n\020LOW_AREA_OVERLAP\020\t" +
      "\022\027\n\023HIGH_ERROR_VARIANCE\020\nB)\n!com.google." +
      "googlex.insight.levels\020\002 \001(\002"
    };
    // The runtime calls this assigner once, after it has parsed the descriptor bytes and linked
    // them against whichever dependency descriptors it could load. This callback is the only route
    // by which the built FileDescriptor reaches the descriptor field. For that reason the assigner
    // has to exist before the build call below.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        // Receives root, the fully built descriptor for this file with its message and enum types
        // already cross-linked to the dependency files. It is the same object that other
        // descriptor holders will later reach through the descriptor field.
        public ExtensionRegistry assignDescriptors(
            Descriptors.FileDescriptor root) {
          // Storing root here, inside the build call, means descriptor is already non-null when
          // internalBuildGeneratedFileFrom returns and the static block ends. The exception is a
          // build that throws. In that case the field stays null and class initialization fails.
          descriptor = root;
          // Returning null tells the runtime there is no extension registry to apply, so it skips
          // a second parse of the descriptor that would resolve custom options through that
          // registry. A non-null registry returned here would make the runtime re-parse the same
          // bytes with it.
          return null;
        }
      };
    // Joins the descriptorData elements into one string and turns each char into a single byte, so
    // each octal escape stands for one byte. It then parses the result as a FileDescriptorProto
    // and builds it against the dependencies. The + joins between literals are constant
    // expressions, so the array holds one element, but the runtime would join several the same
    // way. Passing LevelInternalDescriptors.class supplies the class loader used to load the
    // dependency classes by name.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
                                      LevelInternalDescriptors.class
                                          , new String[] {"com.google.geostore.base.proto.proto2api.AddressInternalDescriptors", "com.google.geostore.base.proto.proto2api.CellcoveringInternalDescriptors", "com.google.geostore.base.proto.proto2api.FeatureidInternalDescriptors", "com.google.geostore.base.proto.proto2api.PointInternalDescriptors", "com.google.geostore.base.proto.proto2api.RectInternalDescriptors", "com.google.geostore.base.proto.proto2api.PolygonInternalDescriptors", "com.google.googlex.insight.coverage.CoverageInternalDescriptors", "com.google.protos.insight.ObservationInternalDescriptors"}
                                          , new String[] {"geostore/base/proto/address.proto", "geostore/base/proto/cellcovering.proto", "geostore/base/proto/featureid.proto", "geostore/base/proto/point.proto", "geostore/base/proto/rect.proto", "geostore/base/proto/polygon.proto", "googlex/insight/proto/coverage.proto", "googlex/insight/proto/observation.proto"}
                                          , assigner);
  }
}
