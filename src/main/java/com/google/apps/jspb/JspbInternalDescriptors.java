/*
 * Builds a protobuf file descriptor once, during class initialization, from serialized descriptor
 * data and publishes it through a public static field. The build receives the dependency's class
 * name and path, plus a callback that stores the finished descriptor.
 */
package com.google.apps.jspb;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;

/** Describes the jspb.proto file. */
public final class JspbInternalDescriptors {
  /**
   * Not final because the anonymous callback assigns it, and a static final field cannot be
   * assigned there.
   */
  public static Descriptors.FileDescriptor descriptor;
  static {
    // The library joins these elements in order before parsing, so where the chunks split carries
    // no meaning.
    String[] descriptorData = {
      "\n$java/com/google/apps/jspb/jspb.proto\022" +
      "\004jspb\032!net/proto2/proto/descriptor.proto*" +
      "8\n\006JsType\022\t\n\005INT52\020\000\022\n\n\006NUMBER\020\001\022\n\n\006STR" +
      "ING\020\002\022\013\n\007INTEGER\020d:(\n\010encoding\022\024.proto2." +
      "FieldOptions\030\245\212\001 \001(\t:&\n\006ignore\022\024.proto2." +
      "FieldOptions\030\246\212\001 \001(\b:4\n\006jstype\022\024.proto2." +
      "FieldOptions\030\247\212\001 \001(\0162\014.jspb.JsType:\'\n\007ma" +
      "p_key\022\024.proto2.FieldOptions\030\250\212\001 \001(\t:,\n\nm" +
      "essage_id\022\026.proto2.MessageOptions\030\245\212\001 \001(" +
      "\t:0\n\016namespace_only\022\026.proto2.MessageOptio",
      "ns\030\246\212\001 \001(\b:*\n\007builder\022\026.proto2.MessageOpt" +
      "ions\030\237\224\325\n \001(\b:-\n\016response_proto\022\023.proto2." +
      "FileOptions\030\245\212\001 \001(\b:+\n\014js_namespace\022\023.pr" +
      "oto2.FileOptions\030\246\212\001 \001(\tB\030\n\024com.google.a" +
      "pps.jspb\020\002"
    };
    // Returning null supplies no extension registry for re-parsing options.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // The class-name and path arrays are parallel, one entry per dependency.
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
      JspbInternalDescriptors.class, new String[] {
        "com.google.protobuf.DescriptorProtosInternalDescriptors",
      }, new String[] {
        "net/proto2/proto/descriptor.proto",
      }, assigner);
  }
}
