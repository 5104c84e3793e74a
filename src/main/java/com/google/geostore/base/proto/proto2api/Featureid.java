/*
 * Defines a protocol-buffer message holding two required fixed 64-bit values (cell_id, fprint) and
 * an optional MessageSet (temporary_data). It also defines two boolean extensions of field options
 * and a MessageSet extension whose value is this message. Immutable FeatureIdProto instances come
 * either from the stream-parsing constructor behind PARSER or from Builder.buildPartial. Both
 * track field presence in bitField0_ (0x1, 0x2, 0x4). The outer static block binds the message
 * descriptor, the field accessor table and the option extensions to the file descriptor.
 * registerAllExtensions adds all three extensions to a caller's registry so parsing recognises
 * them.
 */
package com.google.geostore.base.proto.proto2api;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.DescriptorProtos;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protos.proto2.bridge.MessageSet;
import com.google.protos.proto2.bridge.MessageSetOrBuilder;
import com.google.protos.proto2.bridge.MessageSetProtos;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class Featureid {
  /**
   * Field number of the crawlFeatureId option extension; the outer static block binds the
   * extension to the file descriptor's extension at index 0.
   */
  public static final int CRAWL_FEATURE_ID_FIELD_NUMBER = 27021333;
  /**
   * Boolean extension on FieldOptions; it has no descriptor until internalInit runs in the outer
   * static block at the end of this class.
   */
  public static final GeneratedMessage.GeneratedExtension<DescriptorProtos.FieldOptions, Boolean>
      crawlFeatureId = GeneratedMessage.newFileScopedGeneratedExtension(
          Boolean.class,
          null);

  /**
   * Field number of the strongReference option extension, bound to the file descriptor's extension
   * at index 1.
   */
  public static final int STRONG_REFERENCE_FIELD_NUMBER = 34597257;
  public static final GeneratedMessage.GeneratedExtension<DescriptorProtos.FieldOptions, Boolean>
      strongReference = GeneratedMessage.newFileScopedGeneratedExtension(
          Boolean.class,
          null);

  /**
   * Read-only view shared by the immutable message and its Builder, so code can read fields from
   * either without building first.
   */
  public static interface FeatureIdProtoOrBuilder
      extends MessageOrBuilder {

    /* required fixed64 cell_id = 1; */

    /**
     * <code>required fixed64 cell_id = 1;</code>
     */
    boolean hasCellId();
    /**
     * <code>required fixed64 cell_id = 1;</code>
     */
    long getCellId();

    /* required fixed64 fprint = 2; */

    /**
     * <code>required fixed64 fprint = 2;</code>
     */
    boolean hasFprint();
    /**
     * <code>required fixed64 fprint = 2;</code>
     */
    long getFprint();

    /* optional message set temporary_data = 3; */
    /**
     * <code>optional MessageSet temporary_data = 3;</code>
     */
    boolean hasTemporaryData();
    /**
     * <code>optional MessageSet temporary_data = 3;</code>
     */
    MessageSet getTemporaryData();
    /**
     * <code>optional MessageSet temporary_data = 3;</code>
     */
    MessageSetOrBuilder getTemporaryDataOrBuilder();
  }

  /**
   * Immutable message; after construction its fields never change, which is what allows
   * isInitialized, getSerializedSize and hashCode to cache their results.
   */
  public static final class FeatureIdProto extends
      GeneratedMessage
      implements FeatureIdProtoOrBuilder {
    // Use FeatureIdProto.newBuilder() to construct.
    private FeatureIdProto(GeneratedMessage.Builder<?> builder) {
      super(builder);
      // Carries over fields the builder collected that have no accessor here, so they survive
      // build and are written back out by writeTo.
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only for the shared default instance; the outer static block calls initFields on it
     * afterwards, so all its presence bits stay 0.
     */
    private FeatureIdProto(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    /**
     * mergeFrom compares against this single instance by identity to skip merging an empty
     * message.
     */
    private static final FeatureIdProto defaultInstance;
    public static FeatureIdProto getDefaultInstance() {
      return defaultInstance;
    }

    public FeatureIdProto getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parses one message: reads tags until tag 0 (end of input) or until parseUnknownField returns
     * false (an end-group tag), setting a presence bit for each known field it reads.
     */
    private FeatureIdProto(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Sets defaults first, so absent fields read as 0 or the empty MessageSet rather than Java's
      // default null for temporaryData_.
      initFields();
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      boolean done = false;
      try {
        while (!done) {
          // A tag packs field number and wire type as (field << 3) | wireType.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Unrecognised tags, and known field numbers that arrive with an unexpected wire type,
            // go to the unknown-field set or the extension registry; the position of default among
            // the cases does not affect matching.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // 9 = (1 << 3) | 1: field 1 with wire type 1, eight little-endian bytes.
            case 9: {
              bitField0_ |= 0x00000001;
              cellId_ = input.readFixed64();
              break;
            }
            // 17 = (2 << 3) | 1: field 2, fixed 64-bit.
            case 17: {
              bitField0_ |= 0x00000002;
              fprint_ = input.readFixed64();
              break;
            }
            // 26 = (3 << 3) | 2: field 3, length-delimited; when the field occurs twice in the
            // input, the second copy is merged into the first rather than replacing it.
            case 26: {
              MessageSet.Builder subBuilder = null;
              if (((bitField0_ & 0x00000004) == 0x00000004)) {
                subBuilder = temporaryData_.toBuilder();
              }
              temporaryData_ = input.readMessage(MessageSet.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(temporaryData_);
                temporaryData_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000004;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly filled message so Builder.mergeFrom can still merge the fields read
        // before the error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Other I/O failures are rethrown as a protocol-buffer exception carrying the partial
        // message.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs in finally so unknown fields gathered before a failure are still attached to the
        // partial message.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return Featureid.internal_static_geostore_FeatureIdProto_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Featureid.internal_static_geostore_FeatureIdProto_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              FeatureIdProto.class, Builder.class);
    }

    /**
     * Delegates to the parsing constructor; parsePartialFrom does not check required fields,
     * whereas the parseFrom variants of AbstractParser do.
     */
    public static Parser<FeatureIdProto> PARSER =
        new AbstractParser<FeatureIdProto>() {
      public FeatureIdProto parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new FeatureIdProto(input, extensionRegistry);
      }
    };

    @Override
    public Parser<FeatureIdProto> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits: 0x1 cell_id, 0x2 fprint, 0x4 temporary_data; an unset field's getter still
     * returns its default.
     */
    private int bitField0_;
    public static final int CELL_ID_FIELD_NUMBER = 1;
    private long cellId_;
    /**
     * <code>required fixed64 cell_id = 1;</code>
     */
    public boolean hasCellId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required fixed64 cell_id = 1;</code>
     */
    public long getCellId() {
      return cellId_;
    }

    public static final int FPRINT_FIELD_NUMBER = 2;
    private long fprint_;
    /**
     * <code>required fixed64 fprint = 2;</code>
     */
    public boolean hasFprint() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>required fixed64 fprint = 2;</code>
     */
    public long getFprint() {
      return fprint_;
    }

    public static final int TEMPORARY_DATA_FIELD_NUMBER = 3;
    private MessageSet temporaryData_;
    /**
     * <code>optional MessageSet temporary_data = 3;</code>
     */
    public boolean hasTemporaryData() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional MessageSet temporary_data = 3;</code>
     */
    public MessageSet getTemporaryData() {
      return temporaryData_;
    }
    /**
     * <code>optional MessageSet temporary_data = 3;</code>
     */
    public MessageSetOrBuilder getTemporaryDataOrBuilder() {
      return temporaryData_;
    }

    /**
     * Defaults used before parsing and for the default instance: zero for both longs, the shared
     * empty MessageSet for temporary data.
     */
    private void initFields() {
      cellId_ = 0L;
      fprint_ = 0L;
      temporaryData_ = MessageSet.getDefaultInstance();
    }
    /**
     * -1 means not yet computed, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      // Both required fields must be present; the nested MessageSet is checked only if it was set,
      // since an absent one is never written.
      if (!hasCellId()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasFprint()) {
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

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Computes sizes first so the nested message's size is cached before writeMessage writes its
      // length prefix.
      getSerializedSize();
      // Writes only present fields, in field-number order, followed by any unknown fields.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeFixed64(1, cellId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeFixed64(2, fprint_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeMessage(3, temporaryData_);
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    /**
     * Example: with both required fields set and nothing else, each fixed64 costs 1 tag byte plus
     * 8 value bytes, so the size is 9 + 9 = 18.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeFixed64Size(1, cellId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeFixed64Size(2, fprint_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeMessageSize(3, temporaryData_);
      }
      size += getUnknownFields().getSerializedSize();
      // Cached because the message cannot change after construction.
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      // Delegates to the superclass so Java serialization stores the message's serialized form.
      return super.writeReplace();
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof FeatureIdProto)) {
        // Objects of another type are left to the superclass comparison.
        return super.equals(obj);
      }
      FeatureIdProto other = (FeatureIdProto) obj;

      boolean result = true;
      result = result && (hasCellId() == other.hasCellId());
      if (hasCellId()) {
        result = result && (getCellId()
            == other.getCellId());
      }
      result = result && (hasFprint() == other.hasFprint());
      if (hasFprint()) {
        result = result && (getFprint()
            == other.getFprint());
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
      // A stored 0 means not yet computed; a hash that itself comes out as 0 is recomputed on each
      // call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Mixes in the field number before each present value, so equal values in different fields
      // give different hashes.
      int hash = 41;
      hash = (19 * hash) + getDescriptorForType().hashCode();
      if (hasCellId()) {
        hash = (37 * hash) + CELL_ID_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
            getCellId());
      }
      if (hasFprint()) {
        hash = (37 * hash) + FPRINT_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
            getFprint());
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
     * The parseFrom overloads all delegate to PARSER and throw if a required field is missing
     * after parsing.
     */
    public static FeatureIdProto parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static FeatureIdProto parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static FeatureIdProto parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static FeatureIdProto parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static FeatureIdProto parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static FeatureIdProto parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first, so several messages can be read one after another from
     * the same stream.
     */
    public static FeatureIdProto parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static FeatureIdProto parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static FeatureIdProto parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static FeatureIdProto parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies only the prototype's present fields, plus its unknown fields, into a fresh builder.
     */
    public static Builder newBuilder(FeatureIdProto prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Builder attached to a parent so that changes made through it notify the enclosing builder.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code geostore.FeatureIdProto}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements FeatureIdProtoOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return Featureid.internal_static_geostore_FeatureIdProto_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return Featureid.internal_static_geostore_FeatureIdProto_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                FeatureIdProto.class, Builder.class);
      }

      // Construct using Featureid.FeatureIdProto.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When alwaysUseFieldBuilders is set, creates the nested field builder up front instead of
       * on first use.
       */
      private void maybeForceBuilderInitialization() {
        if (FeatureIdProto.alwaysUseFieldBuilders) {
          getTemporaryDataFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets each field to its default and clears its presence bit; temporary data is reset
       * through whichever storage is currently active.
       */
      public Builder clear() {
        super.clear();
        cellId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        fprint_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000002);
        if (temporaryDataBuilder_ == null) {
          temporaryData_ = MessageSet.getDefaultInstance();
        } else {
          temporaryDataBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      /**
       * Copies via buildPartial, so cloning works even when required fields are missing.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return Featureid.internal_static_geostore_FeatureIdProto_descriptor;
      }

      public FeatureIdProto getDefaultInstanceForType() {
        return FeatureIdProto.getDefaultInstance();
      }

      /**
       * Throws when cell_id or fprint is unset, or when a present temporary_data is itself
       * uninitialized.
       */
      public FeatureIdProto build() {
        FeatureIdProto result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies every value but only the presence bits that are set, so an unset field arrives as
       * its cleared default and reports has* as false.
       */
      public FeatureIdProto buildPartial() {
        FeatureIdProto result = new FeatureIdProto(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.cellId_ = cellId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.fprint_ = fprint_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        if (temporaryDataBuilder_ == null) {
          result.temporaryData_ = temporaryData_;
        } else {
          // When the nested field builder is active, the value comes from building it rather than
          // from temporaryData_.
          result.temporaryData_ = temporaryDataBuilder_.build();
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      /**
       * Takes a typed fast path for FeatureIdProto; any other message is merged by the superclass
       * through reflection.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof FeatureIdProto) {
          return mergeFrom((FeatureIdProto)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Present scalars in other overwrite this builder's values; a present temporary_data is
       * merged field by field; absent fields leave this builder unchanged.
       */
      public Builder mergeFrom(FeatureIdProto other) {
        if (other == FeatureIdProto.getDefaultInstance()) return this;
        if (other.hasCellId()) {
          setCellId(other.getCellId());
        }
        if (other.hasFprint()) {
          setFprint(other.getFprint());
        }
        if (other.hasTemporaryData()) {
          mergeTemporaryData(other.getTemporaryData());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Same checks as the message, but not cached, since a builder can still change.
       */
      public final boolean isInitialized() {
        if (!hasCellId()) {

          return false;
        }
        if (!hasFprint()) {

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
       * Merges whatever was parsed, even when parsing fails part-way, and then rethrows the error.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        FeatureIdProto parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (FeatureIdProto) e.getUnfinishedMessage();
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

      private long cellId_ ;
      /**
       * <code>required fixed64 cell_id = 1;</code>
       */
      public boolean hasCellId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>required fixed64 cell_id = 1;</code>
       */
      public long getCellId() {
        return cellId_;
      }
      /**
       * <code>required fixed64 cell_id = 1;</code>
       */
      public Builder setCellId(long value) {
        // Marks the field present, stores the value and notifies any parent builder of the change.
        bitField0_ |= 0x00000001;
        cellId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>required fixed64 cell_id = 1;</code>
       */
      public Builder clearCellId() {
        // Clears the presence bit and restores the default 0.
        bitField0_ = (bitField0_ & ~0x00000001);
        cellId_ = 0L;
        onChanged();
        return this;
      }

      private long fprint_ ;
      /**
       * <code>required fixed64 fprint = 2;</code>
       */
      public boolean hasFprint() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>required fixed64 fprint = 2;</code>
       */
      public long getFprint() {
        return fprint_;
      }
      /**
       * <code>required fixed64 fprint = 2;</code>
       */
      public Builder setFprint(long value) {
        bitField0_ |= 0x00000002;
        fprint_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>required fixed64 fprint = 2;</code>
       */
      public Builder clearFprint() {
        bitField0_ = (bitField0_ & ~0x00000002);
        fprint_ = 0L;
        onChanged();
        return this;
      }

      /**
       * Only one of temporaryData_ and temporaryDataBuilder_ holds the value: once the field
       * builder exists, temporaryData_ is null and all access goes through the builder.
       */
      private MessageSet temporaryData_ = MessageSet.getDefaultInstance();
      private SingleFieldBuilder<
          MessageSet, MessageSet.Builder, MessageSetOrBuilder> temporaryDataBuilder_;
      /**
       * <code>optional MessageSet temporary_data = 3;</code>
       */
      public boolean hasTemporaryData() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional MessageSet temporary_data = 3;</code>
       */
      public MessageSet getTemporaryData() {
        if (temporaryDataBuilder_ == null) {
          return temporaryData_;
        } else {
          return temporaryDataBuilder_.getMessage();
        }
      }
      /**
       * <code>optional MessageSet temporary_data = 3;</code>
       */
      public Builder setTemporaryData(MessageSet value) {
        // With no field builder active, null is rejected here; otherwise the value is handed to
        // the field builder.
        if (temporaryDataBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          temporaryData_ = value;
          onChanged();
        } else {
          temporaryDataBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * <code>optional MessageSet temporary_data = 3;</code>
       */
      public Builder setTemporaryData(
          MessageSet.Builder builderForValue) {
        if (temporaryDataBuilder_ == null) {
          // Builds the given builder immediately, so later changes to it are not reflected here.
          temporaryData_ = builderForValue.build();
          onChanged();
        } else {
          temporaryDataBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * <code>optional MessageSet temporary_data = 3;</code>
       */
      public Builder mergeTemporaryData(MessageSet value) {
        if (temporaryDataBuilder_ == null) {
          // Merges into a copy only when a non-default value is already present; if the field is
          // unset or holds the shared empty instance, value simply replaces it.
          if (((bitField0_ & 0x00000004) == 0x00000004) &&
              temporaryData_ != MessageSet.getDefaultInstance()) {
            temporaryData_ =
              MessageSet.newBuilder(temporaryData_).mergeFrom(value).buildPartial();
          } else {
            temporaryData_ = value;
          }
          onChanged();
        } else {
          temporaryDataBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * <code>optional MessageSet temporary_data = 3;</code>
       */
      public Builder clearTemporaryData() {
        if (temporaryDataBuilder_ == null) {
          temporaryData_ = MessageSet.getDefaultInstance();
          onChanged();
        } else {
          temporaryDataBuilder_.clear();
        }
        // Clears presence even though the field builder, if any, stays in use.
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }
      /**
       * <code>optional MessageSet temporary_data = 3;</code>
       */
      public MessageSet.Builder getTemporaryDataBuilder() {
        // Marks the field present even if nothing is set on the returned builder, and switches
        // storage to the field builder from then on.
        bitField0_ |= 0x00000004;
        onChanged();
        return getTemporaryDataFieldBuilder().getBuilder();
      }
      /**
       * <code>optional MessageSet temporary_data = 3;</code>
       */
      public MessageSetOrBuilder getTemporaryDataOrBuilder() {
        if (temporaryDataBuilder_ != null) {
          return temporaryDataBuilder_.getMessageOrBuilder();
        } else {
          return temporaryData_;
        }
      }
      /**
       * <code>optional MessageSet temporary_data = 3;</code>
       */
      private SingleFieldBuilder<
          MessageSet, MessageSet.Builder, MessageSetOrBuilder>
          getTemporaryDataFieldBuilder() {
        // Created lazily, seeded with the current value and the builder's clean state;
        // temporaryData_ is then nulled so the two never disagree.
        if (temporaryDataBuilder_ == null) {
          temporaryDataBuilder_ = new SingleFieldBuilder<
              MessageSet, MessageSet.Builder, MessageSetOrBuilder>(
                  temporaryData_,
                  getParentForChildren(),
                  isClean());
          temporaryData_ = null;
        }
        return temporaryDataBuilder_;
      }
    }

    static {
      // Builds the shared default instance once, with all fields at their defaults and no presence
      // bits set.
      defaultInstance = new FeatureIdProto(true);
      defaultInstance.initFields();
    }

    /**
     * Field number under which a FeatureIdProto is stored inside a MessageSet.
     */
    public static final int MESSAGE_SET_EXTENSION_FIELD_NUMBER = 13258261;
    /**
     * Message-scoped extension of MessageSet whose value type is FeatureIdProto; index 0 refers to
     * the first extension declared inside FeatureIdProto's descriptor, resolved from that scope.
     */
    public static final GeneratedMessage.GeneratedExtension<
        MessageSet,
        FeatureIdProto> messageSetExtension = GeneratedMessage
      .newMessageScopedGeneratedExtension(
        FeatureIdProto.getDefaultInstance(),
        0,
        FeatureIdProto.class,
        FeatureIdProto.getDefaultInstance());
  }

  /**
   * Both are assigned in the outer static block and then used by the message and Builder for
   * descriptor lookup and reflective access.
   */
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_geostore_FeatureIdProto_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_geostore_FeatureIdProto_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * The file descriptor comes from FeatureidInternalDescriptors; the static block below reads its
   * message types and extensions.
   */
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor = FeatureidInternalDescriptors.descriptor;

  /**
   * Holds only static members and is never instantiated.
   */
  private Featureid() {}

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // Adds all three extensions, so parsing with this registry reads them as typed values rather
    // than unknown fields.
    registry.add(crawlFeatureId);
    registry.add(strongReference);
    registry.add(FeatureIdProto.messageSetExtension);
  }

  static {
    // FeatureIdProto is the first message type declared in the file descriptor.
    internal_static_geostore_FeatureIdProto_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The names map, in field order, to the accessor methods (getCellId, hasFprint, and so on)
    // that reflection calls.
    internal_static_geostore_FeatureIdProto_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_geostore_FeatureIdProto_descriptor,
        new String[] { "CellId", "Fprint", "TemporaryData", });
    crawlFeatureId.internalInit(descriptor.getExtensions().get(0));
    strongReference.internalInit(descriptor.getExtensions().get(1));
    // Registers fieldIdOptions so that internalUpdateFileDescriptor can re-read the file's options
    // with that extension recognised.
    com.google.protobuf.ExtensionRegistry registry =
        com.google.protobuf.ExtensionRegistry.newInstance();
    registry.add(com.google.geostore.base.proto.proto2api.Options.fieldIdOptions);
    com.google.protobuf.Descriptors.FileDescriptor
          .internalUpdateFileDescriptor(descriptor, registry);
    // Forces the dependency files' descriptors to be initialised as well.
    com.google.geostore.base.proto.proto2api.Options.getDescriptor();
    MessageSetProtos.getDescriptor();
    DescriptorProtos.getDescriptor();
  }
}
