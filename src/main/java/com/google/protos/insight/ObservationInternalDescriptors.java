package com.google.protos.insight;

public final class ObservationInternalDescriptors  {
  public static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    java.lang.String[] descriptorData = {
      "\n'googlex/insight/proto/observation.proto\u0012\u0007insight\u001a\u001fgeostore/base/proto/point.proto\"2\n\u0011WifiStrengthProto\u0012\u000b\n\u0003mac\u0018\u0001 \u0001(\u0003\u0012\u0010\n\bstrength\u0018\u0002 \u0001(\u0011\"5\n\u0011CellStrengthProto\u0012\u000e\n\u0006cellid\u0018\u0001 \u0001(\t\u0012\u0010\n\bstrength\u0018\u0002 \u0001(\u0011\"o\n\rPositionProto\u0012#\n\u0005point\u0018\u0001 \u0001(\u000b2\u0014.geostore.PointProto\u0012\u0013\n\u000baccuracy_mm\u0018\u0002 \u0001(\u0005\u0012\u0010\n\blevel_id\u0018\u0003 \u0001(\t\u0012\u0012\n\ncluster_id\u0018\u0004 \u0001(\t\"$\n\fPointXYProto\u0012\t\n\u0001x\u0018\u0001 \u0002(\u0002\u0012\t\n\u0001y\u0018\u0002 \u0002(\u0002\"\u001f\n\fHeadingProto\u0012\u000f\n\u0007degrees\u0018\u0001 \u0001(\u0002\"n\n\u000bSensorProto\u0012\t\n\u0001x\u0018\u0001 \u0001(\u0002",
      "\u0012\t\n\u0001y\u0018\u0002 \u0001(\u0002\u0012\t\n\u0001z\u0018\u0003 \u0001(\u0002\u0012\u000e\n\u0006x_bias\u0018\u0004 \u0001(\u0002\u0012\u000e\n\u0006y_bias\u0018\u0005 \u0001(\u0002\u0012\u000e\n\u0006z_bias\u0018\u0006 \u0001(\u0002\u0012\u000e\n\u0006scalar\u0018\u0007 \u0001(\u0002\"{\n\u0014CellObservationProto\u00120\n\fprimary_cell\u0018\u0001 \u0001(\u000b2\u001a.insight.CellStrengthProto\u00121\n\rneighbor_cell\u0018\u0002 \u0003(\u000b2\u001a.insight.CellStrengthProto\"\u00d2\u0002\n\u0010ObservationProto\u0012\u0016\n\u000etimestampNanos\u0018\u0001 \u0001(\u0003\u0012\u001b\n\u0004type\u0018\u0002 \u0001(\u000e2\r.insight.Type\u00120\n\fwifiStrength\u0018\u0003 \u0003(\u000b2\u001a.insight.WifiStrengthProto\u0012(\n\bposition\u0018\u0004 \u0001(\u000b2\u0016.insight.PositionProto\u0012$\n\u0006sensor\u0018\u0005 \u0001(\u000b2\u0014.insi",
      "ght.SensorProto\u0012&\n\u0007heading\u0018\u0006 \u0001(\u000b2\u0015.insight.HeadingProto\u0012&\n\u0007pointXY\u0018\u0007 \u0001(\u000b2\u0015.insight.PointXYProto\u00127\n\u0010cell_observation\u0018\b \u0001(\u000b2\u001d.insight.CellObservationProto\"^\n\nTraceProto\u0012\r\n\u0005label\u0018\u0001 \u0001(\t\u0012\u0011\n\tsource_id\u0018\u0002 \u0001(\t\u0012.\n\u000bobservation\u0018\n \u0003(\u000b2\u0019.insight.ObservationProto*\u00fd\u0004\n\u0004Type\u0012\u0014\n\u0010OBSERVATION_WIFI\u0010\u0001\u0012\u001c\n\u0018OBSERVATION_WIFI_LOCATED\u0010\u0011\u0012\u0018\n\u0014OBSERVATION_POSITION\u0010\u0002\u0012\u001c\n\u0018OBSERVATION_POSITION_GPS\u0010!\u0012'\n#OBSERVATION_POSITION_HUMAN_REPO",
      "RTED\u0010\"\u0012 \n\u001cOBSERVATION_POSITION_NETWORK\u0010#\u0012#\n\u001fOBSERVATION_POSITION_LAST_KNOWN\u0010$\u0012\u0016\n\u0012OBSERVATION_SENSOR\u0010\u0003\u0012\u001c\n\u0018OBSERVATION_SENSOR_ACCEL\u00101\u0012\u001e\n\u001aOBSERVATION_SENSOR_COMPASS\u00102\u0012\u001b\n\u0017OBSERVATION_SENSOR_GYRO\u00103\u0012)\n%OBSERVATION_SENSOR_UNCAL_MAGNETOMETER\u00104\u0012\u001f\n\u001bOBSERVATION_SENSOR_ROTATION\u00105\u0012$\n OBSERVATION_SENSOR_GAME_ROTATION\u00106\u0012\u0019\n\u0015OBSERVATION_SYNTHETIC\u0010\u0004\u0012\u001e\n\u001aOBSERVATION_SYNTHETIC_STEP\u0010A\u0012!\n\u001dOBSERVATION_SYNTHETIC_HEADING\u0010B",
      "\u0012\"\n\u001eOBSERVATION_SYNTHETIC_POINT_XY\u0010C\u0012\u0014\n\u0010OBSERVATION_CELL\u0010\u0005\u0012\u001c\n\u0018OBSERVATION_CELL_LOCATED\u0010QB\u0006\u0010\u0002 \u0002(\u0002",
    };
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor root) {
          descriptor = root;
          return null;
        }
      };
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        ObservationInternalDescriptors.class,
        new java.lang.String[] {
          "com.google.geostore.base.proto.proto2api.PointInternalDescriptors",
        },
        new java.lang.String[] {
          "geostore/base/proto/point.proto",
        }, assigner);
  }
}
