package com.google.geostore.base.proto.proto2api;

/**
 * The internal descriptors for geostore/base/proto/address.proto.
 */
public final class AddressInternalDescriptors {
  public static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    java.lang.String[] descriptorData = {
      "\n!geostore/base/proto/address.proto\u0012\bgeostore\u001a*geostore/base/proto/addresscomponent.proto\u001a&geostore/base/proto/addresslines.proto\u001a!geostore/base/proto/options.proto\u001a)net/proto2/bridge/proto/message_set.proto\"\u00d3\u0003\n\fAddressProto\u00122\n\tcomponent\u0018\u0002 \u0003(\u000b2\u001f.geostore.AddressComponentProto\u00122\n\raddress_lines\u0018\u0006 \u0003(\u000b2\u001b.geostore.AddressLinesProto\u0012=\n\u0018korean_address_migration\u0018\t \u0003(\u000b2\u001b.geostore.AddressLinesProto\u0012\u0013\n\u000bis_ph",
      "ysical\u0018\u0003 \u0001(\b\u0012\u0012\n\nis_mailing\u0018\u0004 \u0001(\b\u0012(\n unambiguously_designates_feature\u0018\u0007 \u0001(\b\u00125\n\fcross_street\u0018\u0005 \u0003(\u000b2\u001f.geostore.AddressComponentProto\u00121\n\u000etemporary_data\u0018\b \u0001(\u000b2\u0019.proto2.bridge.MessageSet2S\n\u0015message_set_extension\u0012\u0019.proto2.bridge.MessageSet\u0018\u0086\u0095\u00e9\u0005 \u0001(\u000b2\u0016.geostore.AddressProto:\n\u00ca\u00b9\u00c0\u0091\u0001\u0004\b\u0001\u0010\nB)\n\u001ecom.google.geostore.base.proto\u0010\u0001 \u0001(\u0001\u00a0\u0001\u0001"
    };
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner; assigner = new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
      @java.lang.Override
      public com.google.protobuf.ExtensionRegistry assignDescriptors(
          com.google.protobuf.Descriptors.FileDescriptor root) {
        descriptor = root;
        return null;
      }
    };
    // Dependencies are resolved by class name at runtime.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        AddressInternalDescriptors.class,
        new java.lang.String[] {
          "com.google.geostore.base.proto.proto2api.AddresscomponentInternalDescriptors",
          "com.google.geostore.base.proto.proto2api.AddresslinesInternalDescriptors",
          "com.google.geostore.base.proto.proto2api.OptionsInternalDescriptors",
          "com.google.protos.proto2.bridge.MessageSetProtosInternalDescriptors",
        },
        new java.lang.String[] {
          "geostore/base/proto/addresscomponent.proto",
          "geostore/base/proto/addresslines.proto",
          "geostore/base/proto/options.proto",
          "net/proto2/bridge/proto/message_set.proto",
        }, assigner);
  }
}
