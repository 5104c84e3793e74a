package com.google.geostore.base.proto;

public final class InternaladdresscomponentInternalDescriptors {
  public static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    java.lang.String[] descriptorData = {
      "\n;geostore/base/proto/internal/internaladdresscomponent.proto\u0012\bgeostore\u001a8geostore/base/proto/internal/internalsourcesummary.proto\u001a\u001egeostore/base/proto/name.proto\u001a!geostore/base/proto/options.proto\"\u00bd\u0001\n!InternalAddressComponentLinkProto\u0012\u001d\n\u0015original_feature_type\u0018\u0001 \u0001(\u0005\u00121\n\u0014original_parsed_name\u0018\u0002 \u0003(\u000b2\u0013.geostore.NameProto\u0012<\n\u000esource_summary\u0018\u0003 \u0001(\u000b2$.geostore.InternalSourceSummaryProto:\b\u00ca\u00b9\u00c0\u0091\u0001\u0002\u0010\u0004\"d\n\u001dInternal",
      "AddressComponentProto\u00129\n\u0004link\u0018\u0002 \u0001(\u000b2+.geostore.InternalAddressComponentLinkProto:\b\u00ca\u00b9\u00c0\u0091\u0001\u0002\u0010\u0001B)\n\u001ecom.google.geostore.base.proto\u0010\u0002 \u0002(\u0002\u00a0\u0001\u0001"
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
        InternaladdresscomponentInternalDescriptors.class,
        new java.lang.String[] {
          "com.google.geostore.base.proto.proto2api.InternalsourcesummaryInternalDescriptors",
          "com.google.geostore.base.proto.proto2api.NameInternalDescriptors",
          "com.google.geostore.base.proto.proto2api.OptionsInternalDescriptors",
        },
        new java.lang.String[] {
          "geostore/base/proto/internal/internalsourcesummary.proto",
          "geostore/base/proto/name.proto",
          "geostore/base/proto/options.proto",
        }, assigner);
  }
}
