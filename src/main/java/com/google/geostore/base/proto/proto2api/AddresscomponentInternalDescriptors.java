package com.google.geostore.base.proto.proto2api;

/**
 * The internal descriptors for geostore/base/proto/addresscomponent.proto.
 */
public final class AddresscomponentInternalDescriptors {
  public static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    java.lang.String[] descriptorData = {
      "\n*geostore/base/proto/addresscomponent.proto\u0012\bgeostore\u001a&geostore/base/proto/addressrange.proto\u001a#geostore/base/proto/featureid.proto\u001a;geostore/base/proto/internal/internaladdresscomponent.proto\u001a\u001egeostore/base/proto/name.proto\u001a!geostore/base/proto/options.proto\u001a)net/proto2/bridge/proto/message_set.proto\"\u00a6\u0004\n\u0015AddressComponentProto\u0012:\n\u0004type\u0018\u0001 \u0001(\u000e2,.geostore.AddressComponentProto.TypeCategory\u0012(\n\u000bparsed_n",
      "ame\u0018\u0003 \u0003(\u000b2\u0013.geostore.NameProto\u0012\u0014\n\ffeature_type\u0018\u0004 \u0001(\u0005\u00124\n\nfeature_id\u0018\u0005 \u0001(\u000b2\u0018.geostore.FeatureIdProtoB\u0006\u00c8\u0098\u00fd\u0083\u0001\u0001\u0012*\n\u0005range\u0018\u0006 \u0001(\u000b2\u001b.geostore.AddressRangeProto\u00129\n\binternal\u0018\u000e \u0001(\u000b2'.geostore.InternalAddressComponentProto\u00121\n\u000etemporary_data\u0018\u000f \u0001(\u000b2\u0019.proto2.bridge.MessageSet\"\u00b4\u0001\n\fTypeCategory\u0012\u0010\n\fTYPE_FEATURE\u0010\u0011\u0012\u001b\n\u0017TYPE_POSTAL_CODE_SUFFIX\u0010\u0012\u0012\u0011\n\rTYPE_POST_BOX\u0010\u0015\u0012\u0016\n\u0012TYPE_STREET_NUMBER\u0010\u0016\u0012\u000e\n\nTYPE_FLOOR\u0010\u0017\u0012\r\n\tTYPE_ROOM\u0010\u0018\u0012\u0011",
      "\n\rTYPE_HOUSE_ID\u0010\u0019\u0012\u0018\n\u0014TYPE_DISTANCE_MARKER\u0010\u001a:\n\u00ca\u00b9\u00c0\u0091\u0001\u0004\b\u0002\u0010\u0007B)\n\u001ecom.google.geostore.base.proto\u0010\u0001 \u0001(\u0001\u00a0\u0001\u0001"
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
        AddresscomponentInternalDescriptors.class,
        new java.lang.String[] {
          "com.google.geostore.base.proto.proto2api.AddressrangeInternalDescriptors",
          "com.google.geostore.base.proto.proto2api.FeatureidInternalDescriptors",
          "com.google.geostore.base.proto.InternaladdresscomponentInternalDescriptors",
          "com.google.geostore.base.proto.proto2api.NameInternalDescriptors",
          "com.google.geostore.base.proto.proto2api.OptionsInternalDescriptors",
          "com.google.protos.proto2.bridge.MessageSetProtosInternalDescriptors",
        },
        new java.lang.String[] {
          "geostore/base/proto/addressrange.proto",
          "geostore/base/proto/featureid.proto",
          "geostore/base/proto/internal/internaladdresscomponent.proto",
          "geostore/base/proto/name.proto",
          "geostore/base/proto/options.proto",
          "net/proto2/bridge/proto/message_set.proto",
        }, assigner);
  }
}
