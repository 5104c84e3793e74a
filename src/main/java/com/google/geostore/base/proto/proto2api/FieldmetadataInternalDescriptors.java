/*
 * Builds the protobuf file descriptor for one schema file when the class loads, from serialized
 * descriptor data held in string literals. The three dependency files are resolved through the
 * holder classes named alongside them. The finished descriptor is published in the static field
 * through the assigner callback. Other classes read that field, and reading it is what causes this
 * class to load.
 */
package com.google.geostore.base.proto.proto2api;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;

public final class FieldmetadataInternalDescriptors {
    /**
     * This is null until the static initializer's assigner callback stores the built descriptor,
     * and it is written only from that one place.
     */
    public static Descriptors.FileDescriptor descriptor;

    static {
        // Serialized descriptor bytes split across literals. Any edit changes the descriptor that
        // gets parsed, so this must match the schema exactly.
        String[] descriptorData = {
                "\n\'geostore/base/proto/fieldmetadata.proto\022"
                        + "\bgeostore\0328geostore/base/proto/internal/int"
                        + "ernalfieldmetadata.proto\032!geostore/base/pr"
                        + "oto/options.proto\032!net/proto2/proto/descri" +
                        "ptor.proto\"V\n\022FieldMetadataProto\0226\n\binterna"
                        + "l\030\017 \001(\0132$.geostore.InternalFieldMetadataP"
                        + "roto:\b\312\271\300\221\001\002\020\001:3\n\023metadata_for_tag_id\022\024.p" +
                        "roto2.FieldOptions\030\350\241Q \001(\005B" +
                        ")\n\036com.google.geostore.base.proto\020\002 \001(\001\240\001"
                        + "\001"
        };
        com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner
                assigner =
                new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    @Override
                    public com.google.protobuf.ExtensionRegistry assignDescriptors(
                            com.google.protobuf.Descriptors.FileDescriptor
                                    root) {
                        // The library hands over the finished root descriptor here. Returning null
                        // means no extension registry is supplied for re-parsing options.
                        descriptor = root;
                        return null;
                    }
                };
        // Each dependency holder class name is paired with the schema file name at the same index
        // in the second array, so the two arrays must stay aligned and in the same order.
        com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
                descriptorData,
                FieldmetadataInternalDescriptors.class,
                new String[]{
                        "com.google.geostore.base.proto.proto2api."
                                + "InternalfieldmetadataInternalDescriptors",
                        "com.google.geostore.base.proto.proto2api."
                                + "OptionsInternalDescriptors",
                        "com.google.protobuf."
                                + "DescriptorProtosInternalDescriptors"
                }, new String[]{
                "geostore/base/proto/internal/internalfieldmetadata.proto",
                "geostore/base/proto/options.proto",
                "net/proto2/proto/descriptor.proto"
        },
                assigner
        );
    }
}
