/*
 * Defines one message type with two optional fields: a nested source-summary message (field 1) and
 * a boolean "is auto" flag (field 2). Class loading takes the schema descriptor from its holder
 * class, picks its first message type, builds the reflection accessor table, and re-parses options
 * with a registry containing the field-id extension. Field presence is tracked in a bit mask (0x1
 * source summary, 0x2 is-auto) that parsing, serialization, equality, hashing and merging all
 * consult. Messages come from the wire through PARSER and the parsing constructor, or from
 * Builder. Builder keeps the nested message either as a plain value or, once requested, inside a
 * lazily created field builder.
 */
package com.google.geostore.base.proto.proto2api;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class Internalfieldmetadata {

    /**
     * Reading this field loads the holder class, whose static block builds the descriptor. Static
     * initializers run in textual order, so the next two fields see it already set.
     */
    private static Descriptors.FileDescriptor descriptor = InternalfieldmetadataInternalDescriptors.descriptor;
    /**
     * Index 0 is the first message type in the file. The accessor table and both getDescriptor
     * methods share this one descriptor.
     */
    private static Descriptors.Descriptor internal_static_geostore_InternalFieldMetadataProto_descriptor = (Descriptors.Descriptor) Internalfieldmetadata
            .getDescriptor().getMessageTypes().get(0);
    /**
     * The reflection table resolves each camel-case name to its has/get/set methods on the message
     * and builder, in field order. Renaming those accessors would break reflective access.
     */
    private static GeneratedMessage.FieldAccessorTable internal_static_geostore_InternalFieldMetadataProto_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
            Internalfieldmetadata.internal_static_geostore_InternalFieldMetadataProto_descriptor,
            new String[]{"SourceSummary", "IsAuto"});

    static {
        // The options are re-parsed with a registry that knows the field-id extension, so its
        // values appear as typed extensions instead of unknown fields.
        ExtensionRegistry registry = ExtensionRegistry.newInstance();
        registry.add(Options.fieldIdOptions);
        com.google.protobuf.Descriptors.FileDescriptor.internalUpdateFileDescriptor(Internalfieldmetadata.descriptor,
                registry);
        // These calls force the dependency classes to initialize their descriptors as well.
        Internalsourcesummary.getDescriptor();
        Options.getDescriptor();
    }

    private Internalfieldmetadata() {
    }

    /**
     * This registers nothing and leaves the given registry unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return Internalfieldmetadata.descriptor;
    }

    /**
     * Read-only view shared by the immutable message and its builder, so callers can read either
     * one through the same type.
     */
    public interface InternalFieldMetadataProtoOrBuilder
            extends
            com.google.protobuf.MessageOrBuilder {

        boolean hasSourceSummary();

        Internalsourcesummary.InternalSourceSummaryProto getSourceSummary();

        Internalsourcesummary.InternalSourceSummaryProtoOrBuilder getSourceSummaryOrBuilder();

        boolean hasIsAuto();

        boolean getIsAuto();
    }

    public static final class InternalFieldMetadataProto extends
            GeneratedMessage implements
            InternalFieldMetadataProtoOrBuilder {
        /**
         * On the wire a tag is the field number shifted left by 3, combined with the wire type.
         * Field 1, length-delimited (type 2), gives 1<<3|2 = 10, and field 2, varint (type 0),
         * gives 2<<3|0 = 16, which are the cases the parsing switch handles.
         */
        public static final int SOURCE_SUMMARY_FIELD_NUMBER = 1;
        public static final int IS_AUTO_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0L;

        /**
         * The shared immutable empty message. Its field defaults are only filled in by the static
         * block at the end of this class, so before that runs its sourceSummary_ is null.
         */
        private static final InternalFieldMetadataProto defaultInstance = new InternalFieldMetadataProto(
                true);

        /**
         * Presence bits: 0x1 means the source summary was set and 0x2 means the flag was set.
         * Getters return values regardless, and only the has methods read these bits.
         */
        private int bitField0_;
        private final UnknownFieldSet unknownFields;
        private boolean isAuto_;
        /**
         * Cache for isInitialized: -1 means not yet computed, 1 means true.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * -1 means not yet computed. After the first call the cached value is returned without
         * recomputing.
         */
        private int memoizedSerializedSize = -1;
        private Internalsourcesummary.InternalSourceSummaryProto sourceSummary_;
        // Use InternalFieldMetadataProto.newBuilder() to construct.
        private InternalFieldMetadataProto(
                GeneratedMessage.Builder<?> builder) {
            super(builder);
            // The builder's unknown fields are kept so that unrecognised data survives a
            // parse/serialize round trip.
            unknownFields = builder.getUnknownFields();
        }

        /**
         * The flag is not read. Only the default instance is built this way, and its field
         * defaults come later from initFields.
         */
        private InternalFieldMetadataProto(boolean isDefault) {
            unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static InternalFieldMetadataProto getDefaultInstance() {
            return InternalFieldMetadataProto.defaultInstance;
        }

        @Override
        public InternalFieldMetadataProto getDefaultInstanceForType() {
            return InternalFieldMetadataProto.defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        // Parsing constructor.
        private InternalFieldMetadataProto(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Defaults are set first, so fields missing from the input read as defaults rather
            // than null.
            initFields();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet
                    .newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    // readTag returns 0 at the end of input, which ends the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Tags this message doesn't recognise are stored in the unknown-field
                            // set. A false result, returned on an end-group tag, ends this
                            // message.
                            if (!parseUnknownField(
                                    input,
                                    unknownFields,
                                    extensionRegistry,
                                    tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is field 1. If the field was already read, the new occurrence is
                        // merged into the earlier value instead of replacing it. For example, two
                        // occurrences each setting different sub-fields end up as one message with
                        // both.
                        case 10: {
                            com.google.geostore.base.proto.proto2api.Internalsourcesummary.InternalSourceSummaryProto.Builder subBuilder = null;
                            if ((bitField0_ & 0x00000001) ==
                                    0x00000001) {
                                subBuilder = sourceSummary_
                                        .toBuilder();
                            }
                            sourceSummary_ = input
                                    .readMessage(
                                            com.google.geostore.base.proto.proto2api.Internalsourcesummary.InternalSourceSummaryProto.PARSER,
                                            extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder
                                        .mergeFrom(sourceSummary_);
                                sourceSummary_ = subBuilder
                                        .buildPartial();
                            }
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        // Tag 16 is field 2, read as a varint bool. If it appears more than once,
                        // the last occurrence wins.
                        case 16: {
                            bitField0_ |= 0x00000002;
                            isAuto_ = input.readBool();
                            break;
                        }
                    }
                }
            }
            catch (InvalidProtocolBufferException e) {
                // The partly parsed message is attached so that callers such as Builder.mergeFrom
                // can still recover the fields read before the error.
                throw e.setUnfinishedMessage(this);
            }
            catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage())
                        .setUnfinishedMessage(this);
            }
            finally {
                // The finally block runs on success and on failure, so the unknown fields are
                // always frozen into this message even when an exception propagates.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return Internalfieldmetadata.internal_static_geostore_InternalFieldMetadataProto_descriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return Internalfieldmetadata.internal_static_geostore_InternalFieldMetadataProto_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            InternalFieldMetadataProto.class,
                            InternalFieldMetadataProto.Builder.class);
        }

        @Override
        public Parser<InternalFieldMetadataProto> getParserForType() {
            return InternalFieldMetadataProto.PARSER;
        }

        @Override
        public boolean hasSourceSummary() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        @Override
        public Internalsourcesummary.InternalSourceSummaryProto getSourceSummary() {
            // For a parsed message an absent field yields the default instance set by initFields,
            // not null. Use hasSourceSummary to tell absent from empty.
            return sourceSummary_;
        }

        @Override
        public Internalsourcesummary.InternalSourceSummaryProtoOrBuilder getSourceSummaryOrBuilder() {
            return sourceSummary_;
        }

        @Override
        public boolean hasIsAuto() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        @Override
        public boolean getIsAuto() {
            return isAuto_;
        }

        private void initFields() {
            sourceSummary_ = Internalsourcesummary.InternalSourceSummaryProto
                    .getDefaultInstance();
            isAuto_ = false;
        }

        @Override
        public final boolean isInitialized() {
            // No field is required, so the answer is always true. It is still cached in the same
            // way as generated messages with required fields.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Filling the size memo first means nested sizes are already computed when
            // writeMessage writes each length prefix.
            getSerializedSize();
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                output.writeMessage(1, sourceSummary_);
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                output.writeBool(2, isAuto_);
            }
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            // Example: with only the flag set to true, computeBoolSize(2, true) is 1 tag byte plus
            // 1 value byte, giving 2. With no unknown fields the total is 2.
            size = 0;
            if ((bitField0_ & 0x00000001) ==
                    0x00000001) {
                size += CodedOutputStream.computeMessageSize(
                        1, sourceSummary_);
            }
            if ((bitField0_ & 0x00000002) ==
                    0x00000002) {
                size += CodedOutputStream.computeBoolSize(
                        2, isAuto_);
            }
            size += getUnknownFields().getSerializedSize();
            // The memo assumes the message is not modified after it has been built.
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof InternalFieldMetadataProto)) {
                // Other message types fall back to the superclass comparison.
                return super.equals(obj);
            }
            InternalFieldMetadataProto other = (InternalFieldMetadataProto) obj;

            // Values are compared only where the field is set. A message with the flag unset and
            // one with it explicitly false are unequal, because their has-flags differ.
            boolean result = true;
            result = result && (hasSourceSummary() == other.hasSourceSummary());
            if (hasSourceSummary()) {
                result = result && getSourceSummary()
                        .equals(other.getSourceSummary());
            }
            result = result && (hasIsAuto() == other.hasIsAuto());
            if (hasIsAuto()) {
                result = result && (getIsAuto() == other.getIsAuto());
            }
            result = result &&
                    getUnknownFields().equals(
                            other.getUnknownFields());
            return result;
        }

        @Override
        public int hashCode() {
            // memoizedHashCode is inherited, and 0 means not yet computed. A hash that really
            // comes out as 0 is simply recomputed on each call.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // The field number is mixed in before each value, so the same value stored in a
            // different field produces a different hash.
            int hash = 41;
            hash = (19 * hash) + getDescriptorForType()
                    .hashCode();
            if (hasSourceSummary()) {
                hash = (37 * hash) + 1;
                hash = (53 * hash) + getSourceSummary()
                        .hashCode();
            }
            if (hasIsAuto()) {
                hash = (37 * hash) + 2;
                hash = (53 * hash) +
                        Internal.hashBoolean(getIsAuto());
            }
            hash = (29 * hash) + getUnknownFields().hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * All parse overloads delegate to PARSER. Because nothing is required, they fail only on
         * malformed or unreadable input.
         */
        public static InternalFieldMetadataProto parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return InternalFieldMetadataProto.PARSER.parseFrom(data);
        }

        public static InternalFieldMetadataProto parseFrom(ByteString data,
                                                           ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return InternalFieldMetadataProto.PARSER.parseFrom(data,
                    extensionRegistry);
        }

        public static InternalFieldMetadataProto parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return InternalFieldMetadataProto.PARSER.parseFrom(data);
        }

        public static InternalFieldMetadataProto parseFrom(byte[] data,
                                                           ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return InternalFieldMetadataProto.PARSER.parseFrom(data,
                    extensionRegistry);
        }

        public static InternalFieldMetadataProto parseFrom(InputStream input)
                throws IOException {
            return InternalFieldMetadataProto.PARSER.parseFrom(input);
        }

        public static InternalFieldMetadataProto parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return InternalFieldMetadataProto.PARSER.parseFrom(input,
                    extensionRegistry);
        }

        /**
         * The delimited form first reads a varint length prefix, then exactly that many bytes. It
         * returns null if the stream is already at its end.
         */
        public static InternalFieldMetadataProto parseDelimitedFrom(InputStream input)
                throws IOException {
            return InternalFieldMetadataProto.PARSER.parseDelimitedFrom(input);
        }

        public static InternalFieldMetadataProto parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return InternalFieldMetadataProto.PARSER.parseDelimitedFrom(
                    input, extensionRegistry);
        }

        public static InternalFieldMetadataProto parseFrom(
                CodedInputStream input)
                throws IOException {
            return InternalFieldMetadataProto.PARSER.parseFrom(input);
        }

        public static InternalFieldMetadataProto parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return InternalFieldMetadataProto.PARSER.parseFrom(input,
                    extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(
                InternalFieldMetadataProto prototype) {
            // The copy is made by merging the prototype into a fresh builder. Nested messages are
            // therefore merged, not shared builders.
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        protected Builder newBuilderForType(BuilderParent parent) {
            // The parent is notified when this builder changes, so an enclosing builder knows it
            // must rebuild.
            Builder builder = new Builder(parent);
            return builder;
        }


        /**
         * The nested field lives in exactly one place: sourceSummary_ until a field builder is
         * created, then sourceSummaryBuilder_ with sourceSummary_ set to null. Every accessor
         * checks which mode is active.
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
                implements
                InternalFieldMetadataProtoOrBuilder {
            private int bitField0_;
            private SingleFieldBuilder<Internalsourcesummary.InternalSourceSummaryProto, com.google.geostore.base.proto.proto2api.Internalsourcesummary.InternalSourceSummaryProto.Builder, com.google.geostore.base.proto.proto2api.Internalsourcesummary.InternalSourceSummaryProtoOrBuilder> sourceSummaryBuilder_;
            private Internalsourcesummary.InternalSourceSummaryProto sourceSummary_ = Internalsourcesummary.InternalSourceSummaryProto.getDefaultInstance();
            private boolean isAuto_;

            // Construct using InternalFieldMetadataProto.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return Internalfieldmetadata.internal_static_geostore_InternalFieldMetadataProto_descriptor;
            }

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return Internalfieldmetadata.internal_static_geostore_InternalFieldMetadataProto_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                InternalFieldMetadataProto.class,
                                InternalFieldMetadataProto.Builder.class);
            }

            private void maybeForceBuilderInitialization() {
                // When the library flag is set, the nested field builder is created eagerly
                // instead of on first use.
                if (InternalFieldMetadataProto.alwaysUseFieldBuilders) {
                    getSourceSummaryFieldBuilder();
                }
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                super.clear();
                // In field-builder mode the nested builder is cleared in place instead of being
                // replaced, so builders already handed out stay attached.
                if (sourceSummaryBuilder_ == null) {
                    sourceSummary_ = Internalsourcesummary.InternalSourceSummaryProto
                            .getDefaultInstance();
                } else {
                    sourceSummaryBuilder_.clear();
                }
                // Clearing the bits makes both fields read as absent, not merely as default
                // values.
                bitField0_ = (bitField0_ & ~0x00000001);
                isAuto_ = false;
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            @Override
            public Builder clone() {
                // Cloning goes through a partial build, so presence bits and unknown fields carry
                // over exactly.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return Internalfieldmetadata.internal_static_geostore_InternalFieldMetadataProto_descriptor;
            }

            @Override
            public InternalFieldMetadataProto getDefaultInstanceForType() {
                return InternalFieldMetadataProto.getDefaultInstance();
            }

            @Override
            public InternalFieldMetadataProto build() {
                InternalFieldMetadataProto result = buildPartial();
                // isInitialized always returns true for this type, so this exception is never
                // thrown here.
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public InternalFieldMetadataProto buildPartial() {
                InternalFieldMetadataProto result = new InternalFieldMetadataProto(
                        this);
                // Only the presence bits are translated. Values are copied whether or not their
                // bit is set, which is harmless because the has methods decide.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) ==
                        0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                if (sourceSummaryBuilder_ == null) {
                    result.sourceSummary_ = sourceSummary_;
                } else {
                    // Building the nested builder snapshots its current state into the result.
                    result.sourceSummary_ = sourceSummaryBuilder_.build();
                }
                if (((from_bitField0_ & 0x00000002) ==
                        0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.isAuto_ = isAuto_;
                result.bitField0_ = to_bitField0_;
                // This marks the builder as built, so later edits notify the parent again.
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof InternalFieldMetadataProto) {
                    return mergeFrom((InternalFieldMetadataProto) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(InternalFieldMetadataProto other) {
                // Identity check: merging the empty default instance would change nothing, so it
                // returns early.
                if (other == InternalFieldMetadataProto
                        .getDefaultInstance()) {
                    return this;
                }
                if (other.hasSourceSummary()) {
                    // The nested message is merged field by field, while the flag is simply
                    // overwritten when the other message has it set.
                    mergeSourceSummary(other.getSourceSummary());
                }
                if (other.hasIsAuto()) {
                    setIsAuto(other.getIsAuto());
                }
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                InternalFieldMetadataProto parsedMessage = null;
                try {
                    parsedMessage = InternalFieldMetadataProto.PARSER
                            .parsePartialFrom(input, extensionRegistry);
                }
                catch (InvalidProtocolBufferException e) {
                    // On a parse error the partial message is recovered, merged in the finally
                    // block, and the error is then rethrown. The builder therefore keeps
                    // everything read before the failure.
                    parsedMessage = (InternalFieldMetadataProto) e
                            .getUnfinishedMessage();
                    throw e;
                }
                finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public boolean hasSourceSummary() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            @Override
            public Internalsourcesummary.InternalSourceSummaryProto getSourceSummary() {
                if (sourceSummaryBuilder_ == null) {
                    return sourceSummary_;
                } else {
                    return sourceSummaryBuilder_.getMessage();
                }
            }

            public Builder setSourceSummary(
                    Internalsourcesummary.InternalSourceSummaryProto value) {
                // The null check happens here only in plain mode. In field-builder mode the value
                // goes straight to setMessage.
                if (sourceSummaryBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    sourceSummary_ = value;
                    onChanged();
                } else {
                    sourceSummaryBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000001;
                return this;
            }

            public Builder setSourceSummary(
                    Internalsourcesummary.InternalSourceSummaryProto.Builder builderForValue) {
                if (sourceSummaryBuilder_ == null) {
                    // The given builder is built at call time, so later edits to it do not affect
                    // this field.
                    sourceSummary_ = builderForValue.build();
                    onChanged();
                } else {
                    sourceSummaryBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000001;
                return this;
            }

            public Builder mergeSourceSummary(
                    Internalsourcesummary.InternalSourceSummaryProto value) {
                if (sourceSummaryBuilder_ == null) {
                    // A merge happens only when a non-default value is already set. Otherwise the
                    // incoming value is stored as is. For example, merging into an unset field
                    // just adopts the given message.
                    if (((bitField0_ & 0x00000001) ==
                            0x00000001) &&
                            sourceSummary_ != Internalsourcesummary.InternalSourceSummaryProto
                                    .getDefaultInstance()) {
                        sourceSummary_ =
                                Internalsourcesummary.InternalSourceSummaryProto
                                        .newBuilder(
                                                sourceSummary_)
                                        .mergeFrom(value)
                                        .buildPartial();
                    } else {
                        sourceSummary_ = value;
                    }
                    onChanged();
                } else {
                    sourceSummaryBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000001;
                return this;
            }

            public Builder clearSourceSummary() {
                if (sourceSummaryBuilder_ == null) {
                    sourceSummary_ = Internalsourcesummary.InternalSourceSummaryProto
                            .getDefaultInstance();
                    onChanged();
                } else {
                    sourceSummaryBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            /**
             * This marks the field present even if the caller never edits it, and switches to
             * field-builder mode for good.
             */
            public Internalsourcesummary.InternalSourceSummaryProto.Builder getSourceSummaryBuilder() {
                bitField0_ |= 0x00000001;
                onChanged();
                return getSourceSummaryFieldBuilder().getBuilder();
            }

            @Override
            public Internalsourcesummary.InternalSourceSummaryProtoOrBuilder getSourceSummaryOrBuilder() {
                if (sourceSummaryBuilder_ != null) {
                    return sourceSummaryBuilder_.getMessageOrBuilder();
                } else {
                    return sourceSummary_;
                }
            }

            private SingleFieldBuilder<Internalsourcesummary.InternalSourceSummaryProto, com.google.geostore.base.proto.proto2api.Internalsourcesummary.InternalSourceSummaryProto.Builder, com.google.geostore.base.proto.proto2api.Internalsourcesummary.InternalSourceSummaryProtoOrBuilder> getSourceSummaryFieldBuilder() {
                if (sourceSummaryBuilder_ == null) {
                    // The current value seeds the field builder, which reports changes to this
                    // builder's parent-for-children.
                    sourceSummaryBuilder_ = new SingleFieldBuilder<Internalsourcesummary.InternalSourceSummaryProto, com.google.geostore.base.proto.proto2api.Internalsourcesummary.InternalSourceSummaryProto.Builder, com.google.geostore.base.proto.proto2api.Internalsourcesummary.InternalSourceSummaryProtoOrBuilder>(
                            sourceSummary_,
                            this.getParentForChildren(),
                            this.isClean()
                    );
                    // The plain field is nulled so that no reader uses a stale copy once the field
                    // builder owns the value.
                    sourceSummary_ = null;
                }
                return sourceSummaryBuilder_;
            }

            @Override
            public boolean hasIsAuto() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            @Override
            public boolean getIsAuto() {
                return isAuto_;
            }

            public Builder setIsAuto(boolean value) {
                // The presence bit is set even for false, so an explicit false is kept on the
                // wire, unlike a cleared field.
                bitField0_ |= 0x00000002;
                isAuto_ = value;
                onChanged();
                return this;
            }

            public Builder clearIsAuto() {
                // Both the bit and the value are reset, so the field is absent and reads as false.
                bitField0_ = (bitField0_ & ~0x00000002);
                isAuto_ = false;
                onChanged();
                return this;
            }
        }

        /**
         * parsePartialFrom skips initialization checks. The parseFrom helpers inherited from the
         * abstract parser add them, which always pass for this type.
         */
        public static Parser<InternalFieldMetadataProto> PARSER = new com.google.protobuf.AbstractParser<InternalFieldMetadataProto>() {
            @Override
            public InternalFieldMetadataProto parsePartialFrom(CodedInputStream input,
                                                               ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new InternalFieldMetadataProto(input,
                        extensionRegistry);
            }
        };

        static {
            // This runs after defaultInstance and PARSER exist and fills in the default instance's
            // field values.
            InternalFieldMetadataProto.defaultInstance.initFields();
        }

    }

}
