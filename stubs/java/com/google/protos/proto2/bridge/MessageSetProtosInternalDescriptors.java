// Stands in for the proto2 bridge MessageSet's descriptor holder, which the geostore
// *InternalDescriptors classes load by name as a dependency of their files.
package com.google.protos.proto2.bridge;

import com.google.protobuf.Descriptors;

public final class MessageSetProtosInternalDescriptors {
  public static Descriptors.FileDescriptor descriptor = MessageSetProtos.getDescriptor();
}
