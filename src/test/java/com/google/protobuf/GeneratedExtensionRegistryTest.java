/*
 * When the class loads, it builds a small file descriptor with two FileOptions extensions and
 * binds LEVEL and NOTE to them. The test then checks the lookups of GeneratedExtensionRegistry
 * after loadMetadata reads the test resource. The assertSame checks hold only if the registry
 * hands back the very descriptors that internalInit bound, not equal copies.
 */
package com.google.protobuf;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.google.protobuf.DescriptorProtos.FieldDescriptorProto;
import com.google.protobuf.DescriptorProtos.FileDescriptorProto;
import com.google.protobuf.DescriptorProtos.FileOptions;

import org.junit.Test;

/** Loads the test resource protobuf.meta, which names LEVEL (immutable) and NOTE (mutable). */
public class GeneratedExtensionRegistryTest {
  /**
   * These stay without a field descriptor until the static block below calls internalInit.
   */
  static final GeneratedMessage.GeneratedExtension<FileOptions, Integer> LEVEL =
      GeneratedMessage.newFileScopedGeneratedExtension(Integer.class, null);
  static final GeneratedMessage.GeneratedExtension<FileOptions, String> NOTE =
      GeneratedMessage.newFileScopedGeneratedExtension(String.class, null);

  static {
    // The file depends on descriptor.proto because both extensions extend FileOptions, so
    // buildFrom is given DescriptorProtos' descriptor as that dependency.
    FileDescriptorProto file = FileDescriptorProto.newBuilder()
        .setName("registrytest.proto")
        .setPackage("registrytest")
        .addDependency("google/protobuf/descriptor.proto")
        .addExtension(extension("level", 50001, FieldDescriptorProto.Type.TYPE_INT32))
        .addExtension(extension("note", 50002, FieldDescriptorProto.Type.TYPE_STRING))
        .build();
    try {
      Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.buildFrom(
          file, new Descriptors.FileDescriptor[] {DescriptorProtos.getDescriptor()});
      LEVEL.internalInit(descriptor.findExtensionByName("level"));
      NOTE.internalInit(descriptor.findExtensionByName("note"));
    } catch (Descriptors.DescriptorValidationException e) {
      // A validation failure aborts class initialisation, so every test in the class fails instead
      // of running with unbound extensions.
      throw new AssertionError(e);
    }
  }

  private static FieldDescriptorProto extension(String name, int number, FieldDescriptorProto.Type type) {
    // The extendee is written fully qualified, with a leading dot, so descriptor building resolves
    // it to FileOptions without a package search.
    return FieldDescriptorProto.newBuilder().setName(name).setNumber(number).setType(type)
        .setLabel(FieldDescriptorProto.Label.LABEL_OPTIONAL)
        .setExtendee(".google.protobuf.FileOptions").build();
  }

  @Test
  public void loadsTheExtensionsNamedInTheMetadataResource() {
    GeneratedExtensionRegistry registry = new GeneratedExtensionRegistry().loadMetadata();

    assertSame(LEVEL.getDescriptor(), registry.findExtensionByName("registrytest.level").descriptor);
    // A number lookup is keyed by the extended message's descriptor together with the field
    // number.
    assertSame(LEVEL.getDescriptor(),
        registry.findExtensionByNumber(FileOptions.getDescriptor(), 50001).descriptor);
    // The mutable entry is only found through the mutable lookups, also under its scope name.
    assertNull(registry.findExtensionByName("registrytest.note"));
    assertSame(NOTE.getDescriptor(), registry.findMutableExtensionByName("registrytest.note").descriptor);
    assertSame(NOTE.getDescriptor(), registry.findMutableExtensionByName("registrytest").descriptor);
    assertSame(NOTE.getDescriptor(),
        registry.findMutableExtensionByNumber(FileOptions.getDescriptor(), 50002).descriptor);
  }
}
