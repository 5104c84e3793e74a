package com.google.protobuf;

public final class GeneratedMetadataProtoInternalDescriptors  {
  public static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    java.lang.String[] descriptorData = {
      "\n0net/proto2/compiler/java/internal/metadata.proto\u0012\u0014proto2.compiler.java\"\u00b0\u0003\n\u0011GeneratedMetadata\u0012R\n\textension\u0018\u0002 \u0003(\u000b2?.proto2.compiler.java.GeneratedMetadata.GeneratedExtensionEntry\u0012X\n\u0011generated_message\u0018\u0003 \u0003(\u000b2=.proto2.compiler.java.GeneratedMetadata.GeneratedMessageEntry\u001a\u0099\u0001\n\u0017GeneratedExtensionEntry\u0012\f\n\u0004name\u0018\u0001 \u0001(\t\u0012\u000e\n\u0006number\u0018\u0002 \u0001(\u0005\u0012\u0015\n\rextended_type\u0018\u0003 \u0001(\t\u0012\u0011\n\tload_path\u0018\u0004 \u0001(\t\u0012\u0017\n\timmutable\u0018\u0005 \u0001(\b:\u0004true\u0012\u001d\n\u0015use",
      "_scope_as_alt_name\u0018\u0006 \u0001(\b\u001aQ\n\u0015GeneratedMessageEntry\u0012\f\n\u0004name\u0018\u0001 \u0001(\t\u0012\u0011\n\tload_path\u0018\u0002 \u0001(\t\u0012\u0017\n\timmutable\u0018\u0003 \u0001(\b:\u0004trueB-\n\u0013com.google.protobufB\u0016GeneratedMetadataProto",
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
        GeneratedMetadataProtoInternalDescriptors.class,
        new java.lang.String[] {
        },
        new java.lang.String[] {
        }, assigner);
  }
}
