/*
 * Builds the protobuf file descriptor for the address-range proto when the class loads and keeps
 * it in the static field descriptor. The static block passes the serialized descriptor data, this
 * class and its one dependency to internalBuildGeneratedFileFrom, which calls the assigner with
 * the built root.
 */
package com.google.geostore.base.proto.proto2api;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;

// Originating proto file:
//  geostore/base/proto/addressrange.proto

public final class AddressrangeInternalDescriptors {
  /**
   * Null until the static block below has run, and then set by the assigner.
   */
  public static Descriptors.FileDescriptor
      descriptor;
  static {
    String[] descriptorData = {
      "\n&geostore/base/proto/addressrange.proto" +
      "\022\010geostore\032)net/proto2/bridge/proto/mess" +
      "age_set.proto\"\306\001\n\021AddressRangeProto\022\016\n\006n" +
      "umber\030\001 \003(\005\022\021\n\tparameter\030\002 \003(\002\022 \n\030parame" +
      "ter_is_synthesized\030\006 \001(\010\022\031\n\013same_parity\030" +
      "\003 \001(\010:\004true\022\016\n\006prefix\030\004 \001(\t\022\016\n\006suffix\030\005 " +
      "\001(\t\0221\n\016temporary_data\030\017 \001(\0132\031.proto2.bri" +
      "dge.MessageSetB8\n(com.google.geostore.ba" +
      "se.proto.proto2apiB\014Addressrange"
    };
    Class<AddressrangeInternalDescriptors> c = AddressrangeInternalDescriptors.class;
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            // Returning null supplies no extension registry for this file.
            return null;
          }
        };
    // The two arrays pair by position: the descriptor holder class of each dependency and that
    // dependency's proto path.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData, c,
        new String[] {
         "com.google.protos.proto2.bridge.MessageSetProtosInternalDescriptors",
        },
        new String[] {
         "net/proto2/bridge/proto/message_set.proto",
        }, assigner);
  }
}
