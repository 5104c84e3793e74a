/*
 * Defines a protocol buffer message with two required 32-bit fixed-width integers, lat_e7 and
 * lng_e7, and two optional nested messages: metadata and temporary_data. Bytes reach an immutable
 * PointProto through the shared PARSER, whose private constructor decodes each tag in turn. A
 * mutable Builder assembles values and hands them to buildPartial, which copies them into a new
 * PointProto. Both classes track which fields are present with the same bit layout in bitField0_,
 * and both expose reads through PointProtoOrBuilder. Static initializers build the default
 * instance, a MessageSet extension and the descriptor and reflection tables, which parsing,
 * reflection and extension registration all depend on.
 */
package com.google.geostore.base.proto.proto2api;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.ObjectStreamException;

/**
 * Holder with no instances; every member is static, either the nested types or the descriptor
 * plumbing at the bottom.
 */
public final class Point {

  /**
   * Private so the holder cannot be instantiated.
   */
  private Point() {}

  /**
   * Protobuf type {@code geostore.PointProto}
   */
  public static final class PointProto extends
      GeneratedMessage implements
      // @@protoc_insertion_point(message_implements:geostore.PointProto)
      com.google.geostore.base.proto.proto2api.Point.PointProtoOrBuilder {
    // Use PointProto.newBuilder() to construct.
    private PointProto(GeneratedMessage.Builder<?> builder) {
      // Field values are not copied here; buildPartial assigns them and the presence bits after
      // this constructor returns.
      super(builder);
      // Keeps the unknown fields gathered by the builder so they are written back out by writeTo.
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only by the static initializer to make the default instance, which has no unknown
     * fields and gets its field defaults from initFields.
     */
    private PointProto(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    /**
     * Assigned once in the static block; PointProto.getDefaultInstance and the extension setup
     * both read it.
     */
    private static final PointProto defaultInstance;
    public static PointProto getDefaultInstance() {
      return defaultInstance;
    }

    public PointProto getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Holds tags this message does not recognise so that a parse followed by a serialize keeps
     * them.
     */
    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads tags until tag 0 (end of input) or until parseUnknownField returns false, which is how
     * the loop stops at an end-group tag.
     */
    private PointProto(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Puts defaults in place first, so a field that never appears reads as 0 or as the nested
      // default instance, not null.
      initFields();
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // Each tag is the field number shifted left three bits, ORed with the wire type; the
          // case labels below are these combined values.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Java matches the case by value, so placing default first does not shadow the
            // numbered cases. Unrecognised tags are copied into unknownFields.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 13 is field 1 shifted left three bits (8) plus wire type 5 (fixed32), giving 13;
            // it sets presence bit 0x1.
            case 13: {
              bitField0_ |= 0x00000001;
              latE7_ = input.readFixed32();
              break;
            }
            // Tag 21 is field 2 shifted left three bits (16) plus wire type 5, giving 21; it sets
            // bit 0x2.
            case 21: {
              bitField0_ |= 0x00000002;
              lngE7_ = input.readFixed32();
              break;
            }
            // Tag 4002 is field 500 shifted left three bits (4000) plus wire type 2
            // (length-delimited). If metadata already appeared earlier in the same input, the new
            // copy is merged into the earlier one instead of replacing it.
            case 4002: {
              Fieldmetadata.FieldMetadataProto.Builder subBuilder = null;
              if (((bitField0_ & 0x00000004) == 0x00000004)) {
                subBuilder = metadata_.toBuilder();
              }
              metadata_ = input.readMessage(Fieldmetadata.FieldMetadataProto.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(metadata_);
                metadata_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000004;
              break;
            }
            // Tag 122 is field 15 shifted left three bits (120) plus wire type 2. Repeated
            // occurrences merge the same way as metadata.
            case 122: {
              com.google.protos.proto2.bridge.MessageSet.Builder subBuilder = null;
              if (((bitField0_ & 0x00000008) == 0x00000008)) {
                subBuilder = temporaryData_.toBuilder();
              }
              temporaryData_ = input.readMessage(com.google.protos.proto2.bridge.MessageSet.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(temporaryData_);
                temporaryData_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000008;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly filled message so that Builder.mergeFrom can keep what was read
        // before the error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Any other I/O failure is rethrown as a protocol buffer error that also carries the
        // partial message.
        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure, so even an unfinished message handed out with an
        // exception has its unknown fields set.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      // Descriptor of the first message type in the file descriptor, set up in the outer class's
      // static fields.
      return Point.internal_static_geostore_PointProto_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Resolves the reflection accessors on first use, binding the names in the outer accessor
      // table to this class and its Builder.
      return Point.internal_static_geostore_PointProto_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              PointProto.class, Builder.class);
    }

    /**
     * parsePartialFrom does not check required fields. The library's parseFrom methods call it and
     * then reject a message that lacks lat_e7 or lng_e7.
     */
    public static Parser<PointProto> PARSER =
        new AbstractParser<PointProto>() {
          @Override
          public PointProto parsePartialFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
            // Each parse makes a fresh message through the stream-reading constructor.
            return new PointProto(input, extensionRegistry);
          }
        };

    @Override
    public Parser<PointProto> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits: 0x1 is lat_e7, 0x2 is lng_e7, 0x4 is metadata and 0x8 is temporary_data. The
     * bits do not follow field-number order, since temporary_data (field 15) has the higher bit
     * than metadata (field 500).
     */
    private int bitField0_;
    // required fixed32 lat_e7 = 1;
    public static final int LAT_E7_FIELD_NUMBER = 1;
    /**
     * Holds the raw 32 bits read as fixed32 in a signed int, so a wire value above 2147483647
     * reads back negative.
     */
    private int latE7_;
    /**
     * <code>required fixed32 lat_e7 = 1;</code>
     */
    public boolean hasLatE7() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required fixed32 lat_e7 = 1;</code>
     */
    public int getLatE7() {
      // Returns 0 when the field is absent; hasLatE7 tells an absent field from a stored zero.
      return latE7_;
    }

    // required fixed32 lng_e7 = 2;
    public static final int LNG_E7_FIELD_NUMBER = 2;
    private int lngE7_;
    /**
     * <code>required fixed32 lng_e7 = 2;</code>
     */
    public boolean hasLngE7() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>required fixed32 lng_e7 = 2;</code>
     */
    public int getLngE7() {
      return lngE7_;
    }

    // optional FieldMetadataProto metadata = 500;
    public static final int METADATA_FIELD_NUMBER = 500;
    private Fieldmetadata.FieldMetadataProto metadata_;
    /**
     * <code>optional FieldMetadataProto metadata = 500;</code>
     */
    public boolean hasMetadata() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional FieldMetadataProto metadata = 500;</code>
     */
    public Fieldmetadata.FieldMetadataProto getMetadata() {
      // Returns the nested default instance rather than null when metadata is absent.
      return metadata_;
    }
    /**
     * <code>optional FieldMetadataProto metadata = 500;</code>
     */
    public Fieldmetadata.FieldMetadataProtoOrBuilder getMetadataOrBuilder() {
      // The message is immutable, so the or-builder view is the same object that getMetadata
      // returns.
      return metadata_;
    }

    // optional MessageSet temporary_data = 15;
    public static final int TEMPORARY_DATA_FIELD_NUMBER = 15;
    private com.google.protos.proto2.bridge.MessageSet temporaryData_;
    /**
     * <code>optional MessageSet temporary_data = 15;</code>
     */
    public boolean hasTemporaryData() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional MessageSet temporary_data = 15;</code>
     */
    public com.google.protos.proto2.bridge.MessageSet getTemporaryData() {
      return temporaryData_;
    }
    /**
     * <code>optional MessageSet temporary_data = 15;</code>
     */
    public com.google.protos.proto2.bridge.MessageSetOrBuilder getTemporaryDataOrBuilder() {
      return temporaryData_;
    }

    /**
     * Extension number under which a PointProto is carried inside a MessageSet.
     */
    public static final int MESSAGE_SET_EXTENSION_FIELD_NUMBER = 14827556;
    /**
     * Lets a MessageSet hold a PointProto payload; the static block at the end of this class
     * creates it.
     */
    public static final GeneratedExtension<
        com.google.protos.proto2.bridge.MessageSet,
        PointProto> messageSetExtension;

    /**
     * Resets every field to its default but leaves bitField0_ alone. The parse constructor and the
     * default instance call it before any bits are set.
     */
    private void initFields() {
      latE7_ = 0;
      lngE7_ = 0;
      metadata_ = Fieldmetadata.FieldMetadataProto.getDefaultInstance();
      temporaryData_ = com.google.protos.proto2.bridge.MessageSet.getDefaultInstance();
    }
    /**
     * Cache for isInitialized: -1 means not computed yet, 0 means false and 1 means true. Caching
     * holds because the message never changes.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      // Only the two required integers and, when present, the nested temporary_data are checked;
      // metadata is not examined.
      if (!hasLatE7()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasLngE7()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (hasTemporaryData()) {
        if (!getTemporaryData().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes fields in ascending field-number order (1, 2, 15, 500), which is why bit 0x8 is
     * written before bit 0x4.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Called for its side effect: it fills the size caches, including those of nested messages,
      // which writeMessage reads for their length prefixes.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeFixed32(1, latE7_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeFixed32(2, lngE7_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeMessage(15, temporaryData_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeMessage(500, metadata_);
      }
      getUnknownFields().writeTo(output);
    }

    /**
     * Cache for getSerializedSize, with -1 meaning not computed. An immutable message always gives
     * the same size.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // A one-byte tag plus four fixed bytes, so each present integer adds 5 bytes.
        size += CodedOutputStream
          .computeFixed32Size(1, latE7_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeFixed32Size(2, lngE7_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeMessageSize(15, temporaryData_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        // Tag 4002 needs two varint bytes, so metadata costs 2 bytes, plus its length prefix, plus
        // its body.
        size += CodedOutputStream
          .computeMessageSize(500, metadata_);
      }
      // Counts unknown fields so the total matches exactly what writeTo emits.
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    /**
     * Java serialization goes through the library's replacement object, which stores the message
     * bytes instead of the object fields.
     */
    @java.lang.Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Two messages are equal when the same fields are present, the present values match and the
     * unknown fields match. A field's value is ignored when that field is absent on both sides.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof PointProto)) {
        // Objects of another class fall back to the library's comparison.
        return super.equals(obj);
      }
      PointProto other = (PointProto) obj;

      boolean result = true;
      result = result && (hasLatE7() == other.hasLatE7());
      if (hasLatE7()) {
        result = result && (getLatE7()
            == other.getLatE7());
      }
      result = result && (hasLngE7() == other.hasLngE7());
      if (hasLngE7()) {
        result = result && (getLngE7()
            == other.getLngE7());
      }
      result = result && (hasMetadata() == other.hasMetadata());
      if (hasMetadata()) {
        result = result && getMetadata()
            .equals(other.getMetadata());
      }
      result = result && (hasTemporaryData() == other.hasTemporaryData());
      if (hasTemporaryData()) {
        result = result && getTemporaryData()
            .equals(other.getTemporaryData());
      }
      result = result &&
          getUnknownFields().equals(other.getUnknownFields());
      return result;
    }

    @Override
    public int hashCode() {
      // A cached 0 means not yet computed, so a hash that comes out as exactly 0 is recomputed on
      // every call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Folds in each present field as its number, then its value. With only lat_e7 = 5 set, after
      // the descriptor step h becomes 37h+1 and then 53h+5, before unknown fields are mixed in
      // with factor 29.
      int hash = 41;
      hash = (19 * hash) + getDescriptorForType().hashCode();
      if (hasLatE7()) {
        hash = (37 * hash) + LAT_E7_FIELD_NUMBER;
        hash = (53 * hash) + getLatE7();
      }
      if (hasLngE7()) {
        hash = (37 * hash) + LNG_E7_FIELD_NUMBER;
        hash = (53 * hash) + getLngE7();
      }
      if (hasMetadata()) {
        hash = (37 * hash) + METADATA_FIELD_NUMBER;
        hash = (53 * hash) + getMetadata().hashCode();
      }
      if (hasTemporaryData()) {
        hash = (37 * hash) + TEMPORARY_DATA_FIELD_NUMBER;
        hash = (53 * hash) + getTemporaryData().hashCode();
      }
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Every parseFrom overload delegates to PARSER and throws InvalidProtocolBufferException when
     * required fields are missing.
     */
    public static PointProto parseFrom(
        com.google.protobuf.ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static PointProto parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PointProto parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static PointProto parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PointProto parseFrom(java.io.InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static PointProto parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then that many bytes; the library returns null instead of a
     * message when the stream is already at its end.
     */
    public static PointProto parseDelimitedFrom(java.io.InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static PointProto parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static PointProto parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static PointProto parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Builders start with every presence bit cleared and every value at its default.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies only the fields present in the prototype, via mergeFrom.
     */
    public static Builder newBuilder(PointProto prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * The parent receives change notices from this builder, which is how an enclosing message
     * builder learns that a nested PointProto was edited.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code geostore.PointProto}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:geostore.PointProto)
        com.google.geostore.base.proto.proto2api.Point.PointProtoOrBuilder {
      /**
       * Builder mirrors the message's fields and bits but can change. Each nested field lives
       * either in a plain value or in a lazily created SingleFieldBuilder, never both at once.
       */
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return Point.internal_static_geostore_PointProto_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return Point.internal_static_geostore_PointProto_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                PointProto.class, Builder.class);
      }

      // Construct using PointProto.newBuilder()
      private Builder() {
        // Creates the nested field builders up front only when the library flag
        // alwaysUseFieldBuilders is set; otherwise they are created on first use.
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (PointProto.alwaysUseFieldBuilders) {
          getMetadataFieldBuilder();
          getTemporaryDataFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Nested field builders that already exist are cleared in place, not discarded, so builders
       * handed out earlier stay attached.
       */
      public Builder clear() {
        super.clear();
        latE7_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        lngE7_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        if (metadataBuilder_ == null) {
          metadata_ = Fieldmetadata.FieldMetadataProto.getDefaultInstance();
        } else {
          metadataBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000004);
        if (temporaryDataBuilder_ == null) {
          temporaryData_ = com.google.protos.proto2.bridge.MessageSet.getDefaultInstance();
        } else {
          temporaryDataBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      /**
       * Copies through buildPartial, so a builder missing required fields can still be cloned.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return Point.internal_static_geostore_PointProto_descriptor;
      }

      public PointProto getDefaultInstanceForType() {
        return PointProto.getDefaultInstance();
      }

      /**
       * Throws an uninitialized-message exception when lat_e7 or lng_e7 is absent or
       * temporary_data is present but incomplete.
       */
      public PointProto build() {
        PointProto result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Values are copied whether or not their bit is set; the result's bits come only from
       * to_bitField0_, so an absent field's leftover default stays hidden.
       */
      public PointProto buildPartial() {
        PointProto result = new PointProto(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.latE7_ = latE7_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.lngE7_ = lngE7_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        if (metadataBuilder_ == null) {
          result.metadata_ = metadata_;
        } else {
          // With a field builder active, the nested value is built here and also has to pass its
          // own required-field check.
          result.metadata_ = metadataBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        if (temporaryDataBuilder_ == null) {
          result.temporaryData_ = temporaryData_;
        } else {
          result.temporaryData_ = temporaryDataBuilder_.build();
        }
        result.bitField0_ = to_bitField0_;
        // Library hook telling the builder base that a message has just been built from it.
        onBuilt();
        return result;
      }

      /**
       * Takes the field-by-field path for a PointProto and leaves any other message type to
       * reflective merging in the base class.
       */
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof PointProto) {
          return mergeFrom((PointProto)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Scalars present in other overwrite this builder's values, and nested messages are merged
       * recursively. Example: this builder has lat_e7 = 1; if other has lat_e7 = 2 the result is
       * 2, and if other lacks lat_e7 it stays 1.
       */
      public Builder mergeFrom(PointProto other) {
        // The default instance has no fields set, so merging it would change nothing.
        if (other == PointProto.getDefaultInstance()) return this;
        if (other.hasLatE7()) {
          setLatE7(other.getLatE7());
        }
        if (other.hasLngE7()) {
          setLngE7(other.getLngE7());
        }
        if (other.hasMetadata()) {
          mergeMetadata(other.getMetadata());
        }
        if (other.hasTemporaryData()) {
          mergeTemporaryData(other.getTemporaryData());
        }
        // Unknown fields from other are added to this builder's own unknown fields.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Same checks as the message's isInitialized but not cached, because the builder can still
       * change.
       */
      public final boolean isInitialized() {
        if (!hasLatE7()) {

          return false;
        }
        if (!hasLngE7()) {

          return false;
        }
        if (hasTemporaryData()) {
          if (!getTemporaryData().isInitialized()) {

            return false;
          }
        }
        return true;
      }

      /**
       * When parsing fails, whatever was decoded before the error is still merged into this
       * builder before the exception propagates.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
        PointProto parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (PointProto) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Same bit layout as the message's bitField0_.
       */
      private int bitField0_;

      // required fixed32 lat_e7 = 1;
      private int latE7_ ;
      /**
       * <code>required fixed32 lat_e7 = 1;</code>
       */
      public boolean hasLatE7() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>required fixed32 lat_e7 = 1;</code>
       */
      public int getLatE7() {
        return latE7_;
      }
      /**
       * <code>required fixed32 lat_e7 = 1;</code>
       */
      public Builder setLatE7(int value) {
        // Setting the bit marks the field present even when the value is 0. onChanged notifies the
        // parent builder, if any.
        bitField0_ |= 0x00000001;
        latE7_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>required fixed32 lat_e7 = 1;</code>
       */
      public Builder clearLatE7() {
        // Clears both the bit and the value, so a later buildPartial copies 0 along with an absent
        // bit.
        bitField0_ = (bitField0_ & ~0x00000001);
        latE7_ = 0;
        onChanged();
        return this;
      }

      // required fixed32 lng_e7 = 2;
      private int lngE7_ ;
      /**
       * <code>required fixed32 lng_e7 = 2;</code>
       */
      public boolean hasLngE7() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>required fixed32 lng_e7 = 2;</code>
       */
      public int getLngE7() {
        return lngE7_;
      }
      /**
       * <code>required fixed32 lng_e7 = 2;</code>
       */
      public Builder setLngE7(int value) {
        // Same pattern as setLatE7, using bit 0x2.
        bitField0_ |= 0x00000002;
        lngE7_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>required fixed32 lng_e7 = 2;</code>
       */
      public Builder clearLngE7() {
        // Same pattern as clearLatE7, using bit 0x2.
        bitField0_ = (bitField0_ & ~0x00000002);
        lngE7_ = 0;
        onChanged();
        return this;
      }

      // optional FieldMetadataProto metadata = 500;
      private Fieldmetadata.FieldMetadataProto metadata_ = Fieldmetadata.FieldMetadataProto.getDefaultInstance();
      /**
       * Once created, this field builder owns the metadata value and metadata_ is set to null, so
       * every accessor first checks which of the two holds it.
       */
      private SingleFieldBuilder<
          Fieldmetadata.FieldMetadataProto, Fieldmetadata.FieldMetadataProto.Builder, Fieldmetadata.FieldMetadataProtoOrBuilder> metadataBuilder_;
      /**
       * <code>optional FieldMetadataProto metadata = 500;</code>
       */
      public boolean hasMetadata() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional FieldMetadataProto metadata = 500;</code>
       */
      public Fieldmetadata.FieldMetadataProto getMetadata() {
        // Reads from whichever of the two holds the value, so it returns the current value
        // whichever way it was set.
        if (metadataBuilder_ == null) {
          return metadata_;
        } else {
          return metadataBuilder_.getMessage();
        }
      }
      /**
       * <code>optional FieldMetadataProto metadata = 500;</code>
       */
      public Builder setMetadata(Fieldmetadata.FieldMetadataProto value) {
        // A null value is rejected right away on the plain-field path.
        if (metadataBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          metadata_ = value;
          onChanged();
        } else {
          metadataBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * <code>optional FieldMetadataProto metadata = 500;</code>
       */
      public Builder setMetadata(
          Fieldmetadata.FieldMetadataProto.Builder builderForValue) {
        // The given builder is built at once, so later changes to builderForValue do not reach
        // this message.
        if (metadataBuilder_ == null) {
          metadata_ = builderForValue.build();
          onChanged();
        } else {
          metadataBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * <code>optional FieldMetadataProto metadata = 500;</code>
       */
      public Builder mergeMetadata(Fieldmetadata.FieldMetadataProto value) {
        // Merges field by field only when metadata is already present and is not the shared
        // default instance, compared by identity; otherwise the incoming value simply replaces it.
        if (metadataBuilder_ == null) {
          if (((bitField0_ & 0x00000004) == 0x00000004) &&
              metadata_ != Fieldmetadata.FieldMetadataProto.getDefaultInstance()) {
            metadata_ =
              Fieldmetadata.FieldMetadataProto.newBuilder(metadata_).mergeFrom(value).buildPartial();
          } else {
            metadata_ = value;
          }
          onChanged();
        } else {
          metadataBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * <code>optional FieldMetadataProto metadata = 500;</code>
       */
      public Builder clearMetadata() {
        // Resets the value and clears bit 0x4; an existing field builder is emptied rather than
        // removed.
        if (metadataBuilder_ == null) {
          metadata_ = Fieldmetadata.FieldMetadataProto.getDefaultInstance();
          onChanged();
        } else {
          metadataBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }
      /**
       * <code>optional FieldMetadataProto metadata = 500;</code>
       */
      public Fieldmetadata.FieldMetadataProto.Builder getMetadataBuilder() {
        // The bit is set before any edit, so merely asking for this builder makes hasMetadata
        // return true.
        bitField0_ |= 0x00000004;
        onChanged();
        return getMetadataFieldBuilder().getBuilder();
      }
      /**
       * <code>optional FieldMetadataProto metadata = 500;</code>
       */
      public Fieldmetadata.FieldMetadataProtoOrBuilder getMetadataOrBuilder() {
        // Gives a read view without forcing a field builder into existence.
        if (metadataBuilder_ != null) {
          return metadataBuilder_.getMessageOrBuilder();
        } else {
          return metadata_;
        }
      }
      /**
       * <code>optional FieldMetadataProto metadata = 500;</code>
       */
      private SingleFieldBuilder<
          Fieldmetadata.FieldMetadataProto, Fieldmetadata.FieldMetadataProto.Builder, Fieldmetadata.FieldMetadataProtoOrBuilder>
          getMetadataFieldBuilder() {
        // Creates the field builder on first use, seeded with the current value and tied to this
        // builder's parent chain. metadata_ is then nulled so that only one copy of the state
        // remains.
        if (metadataBuilder_ == null) {
          metadataBuilder_ = new SingleFieldBuilder<
              Fieldmetadata.FieldMetadataProto, Fieldmetadata.FieldMetadataProto.Builder, Fieldmetadata.FieldMetadataProtoOrBuilder>(
                  metadata_,
                  getParentForChildren(),
                  isClean());
          metadata_ = null;
        }
        return metadataBuilder_;
      }

      // optional MessageSet temporary_data = 15;
      private com.google.protos.proto2.bridge.MessageSet temporaryData_ = com.google.protos.proto2.bridge.MessageSet.getDefaultInstance();
      /**
       * Plays the same role for temporary_data that metadataBuilder_ plays for metadata, and keeps
       * the same rule that only one of the two holds the value.
       */
      private SingleFieldBuilder<
          com.google.protos.proto2.bridge.MessageSet, com.google.protos.proto2.bridge.MessageSet.Builder, com.google.protos.proto2.bridge.MessageSetOrBuilder> temporaryDataBuilder_;
      /**
       * <code>optional MessageSet temporary_data = 15;</code>
       */
      public boolean hasTemporaryData() {
        // Bit 0x8 records whether temporary_data is present.
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional MessageSet temporary_data = 15;</code>
       */
      public com.google.protos.proto2.bridge.MessageSet getTemporaryData() {
        // Reads from the field builder when one exists, otherwise from the plain field.
        if (temporaryDataBuilder_ == null) {
          return temporaryData_;
        } else {
          return temporaryDataBuilder_.getMessage();
        }
      }
      /**
       * <code>optional MessageSet temporary_data = 15;</code>
       */
      public Builder setTemporaryData(com.google.protos.proto2.bridge.MessageSet value) {
        // A null value is rejected right away when no field builder exists yet.
        if (temporaryDataBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          temporaryData_ = value;
          onChanged();
        } else {
          temporaryDataBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * <code>optional MessageSet temporary_data = 15;</code>
       */
      public Builder setTemporaryData(
          com.google.protos.proto2.bridge.MessageSet.Builder builderForValue) {
        // Builds builderForValue now; later edits to it are not reflected here.
        if (temporaryDataBuilder_ == null) {
          temporaryData_ = builderForValue.build();
          onChanged();
        } else {
          temporaryDataBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * <code>optional MessageSet temporary_data = 15;</code>
       */
      public Builder mergeTemporaryData(com.google.protos.proto2.bridge.MessageSet value) {
        // Merges into an existing non-default value and otherwise replaces it; the default
        // instance is compared by identity.
        if (temporaryDataBuilder_ == null) {
          if (((bitField0_ & 0x00000008) == 0x00000008) &&
              temporaryData_ != com.google.protos.proto2.bridge.MessageSet.getDefaultInstance()) {
            temporaryData_ =
              com.google.protos.proto2.bridge.MessageSet.newBuilder(temporaryData_).mergeFrom(value).buildPartial();
          } else {
            temporaryData_ = value;
          }
          onChanged();
        } else {
          temporaryDataBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * <code>optional MessageSet temporary_data = 15;</code>
       */
      public Builder clearTemporaryData() {
        // Resets to the MessageSet default instance and clears bit 0x8.
        if (temporaryDataBuilder_ == null) {
          temporaryData_ = com.google.protos.proto2.bridge.MessageSet.getDefaultInstance();
          onChanged();
        } else {
          temporaryDataBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }
      /**
       * <code>optional MessageSet temporary_data = 15;</code>
       */
      public com.google.protos.proto2.bridge.MessageSet.Builder getTemporaryDataBuilder() {
        // Marks temporary_data present before the caller edits anything, so even an untouched
        // builder makes it count as set.
        bitField0_ |= 0x00000008;
        onChanged();
        return getTemporaryDataFieldBuilder().getBuilder();
      }
      /**
       * <code>optional MessageSet temporary_data = 15;</code>
       */
      public com.google.protos.proto2.bridge.MessageSetOrBuilder getTemporaryDataOrBuilder() {
        // Returns a read view without creating a field builder.
        if (temporaryDataBuilder_ != null) {
          return temporaryDataBuilder_.getMessageOrBuilder();
        } else {
          return temporaryData_;
        }
      }
      /**
       * <code>optional MessageSet temporary_data = 15;</code>
       */
      private SingleFieldBuilder<
          com.google.protos.proto2.bridge.MessageSet, com.google.protos.proto2.bridge.MessageSet.Builder, com.google.protos.proto2.bridge.MessageSetOrBuilder>
          getTemporaryDataFieldBuilder() {
        // Creates the field builder lazily from the current value and then drops the plain field
        // so that state is not kept twice.
        if (temporaryDataBuilder_ == null) {
          temporaryDataBuilder_ = new SingleFieldBuilder<
              com.google.protos.proto2.bridge.MessageSet, com.google.protos.proto2.bridge.MessageSet.Builder, com.google.protos.proto2.bridge.MessageSetOrBuilder>(
                  temporaryData_,
                  getParentForChildren(),
                  isClean());
          temporaryData_ = null;
        }
        return temporaryDataBuilder_;
      }

      // @@protoc_insertion_point(builder_scope:geostore.PointProto)
    }

    static {
      // Must run before the extension below is created, because that call reads
      // getDefaultInstance.
      defaultInstance = new PointProto(true);
      defaultInstance.initFields();
      // Declares the extension inside PointProto's scope at index 0, with PointProto as both the
      // scope and the payload type.
      messageSetExtension =
        GeneratedMessage.newMessageScopedGeneratedExtension(
            PointProto.getDefaultInstance(),
            0,
            PointProto.class,
            PointProto.getDefaultInstance());
    }
    // @@protoc_insertion_point(class_scope:geostore.PointProto)
  }

  /**
   * Read-only view shared by PointProto and its Builder, so code can accept either without
   * building a message first.
   */
  public interface PointProtoOrBuilder extends
      // @@protoc_insertion_point(interface_extends:geostore.PointProto)
      MessageOrBuilder {

    /**
     * <code>required fixed32 lat_e7 = 1;</code>
     */
    boolean hasLatE7();
    /**
     * <code>required fixed32 lat_e7 = 1;</code>
     */
    int getLatE7();

    /**
     * <code>required fixed32 lng_e7 = 2;</code>
     */
    boolean hasLngE7();
    /**
     * <code>required fixed32 lng_e7 = 2;</code>
     */
    int getLngE7();

    /**
     * <code>optional FieldMetadataProto metadata = 500;</code>
     */
    boolean hasMetadata();
    /**
     * <code>optional FieldMetadataProto metadata = 500;</code>
     */
    Fieldmetadata.FieldMetadataProto getMetadata();
    /**
     * <code>optional FieldMetadataProto metadata = 500;</code>
     */
    Fieldmetadata.FieldMetadataProtoOrBuilder getMetadataOrBuilder();

    /**
     * <code>optional MessageSet temporary_data = 15;</code>
     */
    boolean hasTemporaryData();
    /**
     * <code>optional MessageSet temporary_data = 15;</code>
     */
    com.google.protos.proto2.bridge.MessageSet getTemporaryData();
    /**
     * <code>optional MessageSet temporary_data = 15;</code>
     */
    com.google.protos.proto2.bridge.MessageSetOrBuilder getTemporaryDataOrBuilder();
  }

  /**
   * Without this registration, a PointProto stored in a MessageSet stays as unknown bytes when the
   * MessageSet is parsed.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    registry.add(PointProto.messageSetExtension);
  }

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * The file descriptor is taken from PointInternalDescriptors; the descriptor fields below depend
   * on it being set first.
   */
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor = PointInternalDescriptors.descriptor;
  /**
   * Takes the first message type of the file descriptor; PointProto's descriptor methods return
   * this value.
   */
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_geostore_PointProto_descriptor =
      getDescriptor().getMessageTypes().get(0);
  /**
   * Each name is joined with has, get and set to find the accessor methods by reflection, so the
   * names must match methods such as hasLatE7, and they follow the descriptor's field order.
   */
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_geostore_PointProto_fieldAccessorTable =
        new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          internal_static_geostore_PointProto_descriptor,
          new String[] { "LatE7", "LngE7", "Metadata", "TemporaryData", });


  static {
    // Re-resolves the file descriptor with the fieldIdOptions extension registered, so that option
    // values in the descriptor can be read as typed fields and not as unknown data.
    ExtensionRegistry registry = ExtensionRegistry.newInstance();
    registry.add(
      Options.fieldIdOptions);
    com.google.protobuf.Descriptors.FileDescriptor
        .internalUpdateFileDescriptor(descriptor, registry);
    // Touching these descriptors forces the classes of the dependent files to initialize.
    Fieldmetadata.getDescriptor();
    Options.getDescriptor();
    com.google.protos.proto2.bridge.MessageSetProtos.getDescriptor();
  }

}
