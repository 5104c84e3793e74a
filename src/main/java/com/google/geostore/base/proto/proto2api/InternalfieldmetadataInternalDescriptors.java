/*
 * Builds the protobuf file descriptor for the internal field metadata proto when the class loads
 * and stores it in descriptor. The dependency on the internal source summary proto must resolve,
 * through its named holder class, before this file can be built.
 */
package com.google.geostore.base.proto.proto2api;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;

// Originating proto file:
//  geostore/base/proto/internal/internalfieldmetadata.proto

public final class InternalfieldmetadataInternalDescriptors {
  /**
   * Holds the built descriptor once the static block finishes.
   */
  public static Descriptors.FileDescriptor
      descriptor;
  static {
    String[] descriptorData = {
      "\n8geostore/base/proto/internal/internalf" +
      "ieldmetadata.proto\022\010geostore\0328geostore/b" +
      "ase/proto/internal/internalsourcesummary" +
      ".proto\"k\n\032InternalFieldMetadataProto\022<\n\016" +
      "source_summary\030\001 \001(\0132$.geostore.Internal" +
      "SourceSummaryProto\022\017\n\007is_auto\030\002 \001(\010BA\n(c" +
      "om.google.geostore.base.proto.proto2apiB" +
      "\025Internalfieldmetadata"
    };
    Class<InternalfieldmetadataInternalDescriptors> c =
        InternalfieldmetadataInternalDescriptors.class;
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            // The assigner is the only place in the shown code where descriptor receives the built
            // root.
            descriptor = root;
            return null;
          }
        };
    // Class names and proto paths must keep the same order, one entry per dependency.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData, c,
        new String[] {
         "com.google.geostore.base.proto.proto2api.InternalsourcesummaryInternalDescriptors",
        },
        new String[] {
         "geostore/base/proto/internal/internalsourcesummary.proto",
        }, assigner);
  }
}
