/*
 * Builds a protobuf file descriptor from serialized data when the class loads, and keeps the
 * result in the static descriptor field. The static block passes three things to
 * Descriptors.FileDescriptor.internalBuildGeneratedFileFrom: the escaped descriptor chunks, the
 * class names of the dependency holders, and their file paths. The library resolves those
 * dependencies, builds the root, and passes it to the assigner callback, which stores it.
 */
package com.google.geostore.base.proto.proto2api;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;

public final class FeatureidInternalDescriptors {

  /**
   * Written only by the assigner below. It is public and static so that other descriptor holders
   * and message classes can read it once this class has loaded.
   */
  public static Descriptors.FileDescriptor descriptor;

  static {
    // The chunks are concatenated into one array element, and the library parses them as a
    // serialized descriptor. Hand edits to the escapes would corrupt it.
    String[] descriptorData = {
      "\n#geostore/base/proto/featureid.proto\022\bg" +
      "eostore\032!geostore/base/proto/options.pro" +
      "to\032)net/proto2/bridge/proto/message_set." +
      "proto\032!net/proto2/proto/descriptor.proto" +
      "\"\305\001\n\016FeatureIdProto\022\017\n\007cell_id\030\001 \002(\006\022\016\n" +
      "\006fprint\030\002 \002(\006\0221\n\016temporary_data\030\003 \001(\0132" +
      "\031.proto2.bridge.MessageSet2U\n\025message_se" +
      "t_extension\022\031.proto2.bridge.MessageSet\030\225" +
      "\234\251\006 \001(\0132\030.geostore.FeatureIdProto:\010\312\271\300" +
      "\221\001\002\020\004:" +
      "1\n\020crawl_feature_id\022\024.proto2.FieldOptions" +
      "\030\225\240\361\014 \001(\b:1\n\020strong_reference\022\024.proto2.F" +
      "ieldOptions\030\211\323\277\020 \001(\bB)\n\036com.google.geosto" +
      "re.base.proto\020\001 \001(\001\240\001\001"
    };
    // Returning null tells the library that no extension registry is needed to re-read the file's
    // options after the descriptor is built.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // The two arrays are parallel: a class name and the path at the same index describe the same
    // dependency. Reordering one array without the other breaks that pairing.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        FeatureidInternalDescriptors.class,
        new String[] {
          "com.google.geostore.base.proto.proto2api.OptionsInternalDescriptors",
          "com.google.protos.proto2.bridge.MessageSetProtosInternalDescriptors",
          "com.google.protobuf.DescriptorProtosInternalDescriptors",
        },
        new String[] {
          "geostore/base/proto/options.proto",
          "net/proto2/bridge/proto/message_set.proto",
          "net/proto2/proto/descriptor.proto",
        }, assigner);
  }
}
