/*
 * Builds another protobuf file descriptor from serialized data when the class loads, in the same
 * way as FeatureidInternalDescriptors, which it lists as its first dependency. The built root
 * reaches the public static descriptor field through the assigner callback. Because the callback
 * returns null, options are not re-read with an extension registry.
 */
package com.google.geostore.base.proto.proto2api;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;

public final class FeatureidlistInternalDescriptors {

  public static Descriptors.FileDescriptor descriptor;

  static {
    String[] descriptorData = {
      "\n\'geostore/base/proto/featureidlist.pro" +
      "to\022\bgeostore\032#geostore/base/proto/featur" +
      "eid.proto\032!geostore/base/proto/options.p" +
      "roto\032)net/proto2/bridge/proto/message_se" +
      "t.proto\"\303\001\n\022FeatureIdListProto\022\013\n\003key\030\001 " +
      "\001(\t\022\025\n\rsecondary_key\030\002 \001(\t\022$\n\002id\030\003 \003(\0132\030" +
      ".geostore.FeatureIdProto2Y\n\025message_set_" +
      "extension\022\031.proto2.bridge.MessageSet\030\211\356\373" +
      "\007 \001(\0132\034.geostore.FeatureIdListProto:\010\312\271\300" +
      "\221\001\002\020\004B&\n\036com.google.geostore.base.proto\020" +
      "\001 \001(\001"
    };
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // Resolving the first class name reads FeatureidInternalDescriptors.descriptor, so that file
    // is built before this one. Class names and paths must stay aligned by index.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        FeatureidlistInternalDescriptors.class,
        new String[] {
          "com.google.geostore.base.proto.proto2api.FeatureidInternalDescriptors",
          "com.google.geostore.base.proto.proto2api.OptionsInternalDescriptors",
          "com.google.protos.proto2.bridge.MessageSetProtosInternalDescriptors",
        },
        new String[] {
          "geostore/base/proto/featureid.proto",
          "geostore/base/proto/options.proto",
          "net/proto2/bridge/proto/message_set.proto",
        }, assigner);
  }
}
