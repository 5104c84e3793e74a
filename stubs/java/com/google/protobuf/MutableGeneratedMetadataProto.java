// Stand-in for the protobuf runtime's MutableGeneratedMetadataProto: its GeneratedMetadata parses the
// proto2.compiler.java.GeneratedMetadata message described by GeneratedMetadataProtoInternalDescriptors
// (through protobuf-java's DynamicMessage) and exposes the extension entries it lists.
package com.google.protobuf;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A GeneratedMetadata starts with an empty entry list, and each successful parseFrom replaces that
 * list with one entry per repeated "extension" field. Every entry getter looks up its field by
 * name on each call and casts the value.
 */
public final class MutableGeneratedMetadataProto {

    private MutableGeneratedMetadataProto() {
    }

    public static final class GeneratedMetadata {
        private static final Descriptors.Descriptor DESCRIPTOR =
                GeneratedMetadataProtoInternalDescriptors.descriptor.findMessageTypeByName("GeneratedMetadata");

        private List<GeneratedExtensionEntry> extensions = Collections.emptyList();

        private GeneratedMetadata() {
        }

        public static GeneratedMetadata newMessage() {
            return new GeneratedMetadata();
        }

        /**
         * Replaces this message's contents with the message read from the stream. Returns false,
         * leaving the message empty, when the bytes are not a valid message.
         */
        public boolean parseFrom(InputStream input) throws IOException {
            extensions = Collections.emptyList();
            DynamicMessage message;
            try {
                message = DynamicMessage.parseFrom(DESCRIPTOR, input);
            } catch (InvalidProtocolBufferException e) {
                return false;
            }
            Descriptors.FieldDescriptor field = DESCRIPTOR.findFieldByName("extension");
            List<GeneratedExtensionEntry> entries = new ArrayList<GeneratedExtensionEntry>();
            for (int i = 0; i < message.getRepeatedFieldCount(field); i++) {
                entries.add(new GeneratedExtensionEntry((DynamicMessage) message.getRepeatedField(field, i)));
            }
            extensions = entries;
            return true;
        }

        public List<GeneratedExtensionEntry> getExtensionList() {
            return extensions;
        }

        public static final class GeneratedExtensionEntry {
            private final DynamicMessage message;

            GeneratedExtensionEntry(DynamicMessage message) {
                this.message = message;
            }

            private Object get(String fieldName) {
                return message.getField(message.getDescriptorForType().findFieldByName(fieldName));
            }

            public String getName() {
                return (String) get("name");
            }

            public int getNumber() {
                return (Integer) get("number");
            }

            public String getExtendedType() {
                return (String) get("extended_type");
            }

            public byte[] getLoadPathAsBytes() {
                return ((String) get("load_path")).getBytes(Charset.forName("UTF-8"));
            }

            public boolean getImmutable() {
                return (Boolean) get("immutable");
            }

            public boolean getUseScopeAsAltName() {
                return (Boolean) get("use_scope_as_alt_name");
            }
        }
    }
}
