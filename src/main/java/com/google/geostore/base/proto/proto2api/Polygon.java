/*
 * Defines a protocol buffer message holding a list of PolyLineProto loops plus optional encoded
 * bytes, base and height floats, an unsigned 64-bit cell id, a FieldMetadataProto and a
 * MessageSet, along with its mutable Builder, a read-only view interface and the descriptor setup
 * for the file. Bytes become a PolygonProto through PARSER, whose private constructor reads tags
 * one at a time. A Builder collects values, and buildPartial copies them into a new immutable
 * message while remapping the presence bits. A message writes itself back with writeTo after
 * getSerializedSize has cached the lengths. The outer class's static block must resolve the file
 * descriptor before any accessor table or reflective access is used, and messageSetExtension lets
 * a PolygonProto travel inside a MessageSet.
 */
package com.google.geostore.base.proto.proto2api;

/**
 * Holder class that cannot be instantiated; it only carries the message type, the view interface,
 * the descriptor statics and extension registration.
 */
public final class Polygon {
  private Polygon() {
  }
  /**
   * Adds the one extension declared here, so a parser given this registry decodes a PolygonProto
   * nested in a MessageSet as a typed message rather than keeping it as unknown bytes.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    registry.add(PolygonProto.messageSetExtension);
  }
  /**
   * Immutable once handed out: fields are assigned only in its constructors or by
   * Builder.buildPartial before the instance escapes, and bitField0_ records which optional fields
   * were explicitly present.
   */
  public  static final class PolygonProto extends
      com.google.protobuf.GeneratedMessage
      implements PolygonProtoOrBuilder {
    // Use PolygonProto.newBuilder() to construct.
    private PolygonProto(
        com.google.protobuf.GeneratedMessage.Builder<?> builder) {
      super(builder);
      // Keeps fields the builder met during parsing under numbers this message does not know, so
      // they survive a parse and write round trip.
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only by the static block to make the default instance; its fields stay at Java defaults
     * until initFields runs there.
     */
    private PolygonProto(boolean noInit) { this.unknownFields =
        com.google.protobuf.UnknownFieldSet.getDefaultInstance(); }
    /**
     * Shared instance with every field unset; Builder.mergeFrom compares against it by identity to
     * skip work.
     */
    private static final com.google.geostore.base.proto.proto2api.Polygon.PolygonProto defaultInstance;
    public static com.google.geostore.base.proto.proto2api.Polygon.PolygonProto getDefaultInstance() {
      return defaultInstance;
    }
    public com.google.geostore.base.proto.proto2api.Polygon.PolygonProto getDefaultInstanceForType() {
      return defaultInstance;
    }

    public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parsing constructor used only by PARSER. It reads tags until readTag returns 0 at end of
     * input or an end-group tag stops it; each tag is the field number shifted left three bits and
     * OR'd with the wire type, e.g. base_meters is 2<<3|5 = 21 and metadata is 500<<3|2 = 4002.
     */
    private PolygonProto(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Fields that are absent from the input must hold their defaults rather than nulls, so
      // defaults are set before any tag is read.
      initFields();
      // Tracks only whether loop_ was swapped for a fresh ArrayList during this parse; it is
      // separate from bitField0_, where bit 0x1 means encoded is present.
      int mutable_bitField0_ = 0;
      // This local shadows the unknownFields field; the final field is assigned once, in the
      // finally block.
      com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder();
      boolean done = false;
      try {
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Unrecognised numbers are kept in unknownFields; parseUnknownField returns false on
            // an end-group tag, which ends this message.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              // The first loop entry replaces the shared empty list with a private ArrayList;
              // later entries append, so three tag-10 records give a list of size 3 in input
              // order.
              if ((mutable_bitField0_ & 0x00000001) != 0x00000001) {
                loop_ = new java.util.ArrayList<com.google.geostore.base.proto.proto2api.Polyline.PolyLineProto>();
                mutable_bitField0_ |= 0x00000001;
              }
              loop_.add(input.readMessage(com.google.geostore.base.proto.proto2api.Polyline.PolyLineProto.PARSER, extensionRegistry));
              break;
            }
            // Tag 21 is field 2 with fixed32 wire type 5; readFloat takes four bytes.
            case 21: {
              bitField0_ |= 0x00000002;
              baseMeters_ = input.readFloat();
              break;
            }
            case 29: {
              bitField0_ |= 0x00000004;
              heightMeters_ = input.readFloat();
              break;
            }
            // Tag 32 is field 4 as a varint; readUInt64 returns the raw 64 bits in a signed long,
            // so values above Long.MAX_VALUE come back negative.
            case 32: {
              bitField0_ |= 0x00000008;
              cellId_ = input.readUInt64();
              break;
            }
            // encoded is field 5 yet takes presence bit 0x1, because bits follow declaration order
            // among the optional fields, not field numbers.
            case 42: {
              bitField0_ |= 0x00000001;
              encoded_ = input.readBytes();
              break;
            }
            case 122: {
              com.google.protos.proto2.bridge.MessageSet.Builder subBuilder = null;
              // If field 15 appears twice, the second copy is merged into the first instead of
              // replacing it; two MessageSets each carrying one distinct extension end up as one
              // MessageSet holding both.
              if (((bitField0_ & 0x00000020) == 0x00000020)) {
                subBuilder = temporaryData_.toBuilder();
              }
              temporaryData_ = input.readMessage(com.google.protos.proto2.bridge.MessageSet.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(temporaryData_);
                temporaryData_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000020;
              break;
            }
            case 4002: {
              // Field 500 (tag 4002) follows the same merge-on-repeat rule as temporary_data.
              com.google.geostore.base.proto.proto2api.Fieldmetadata.FieldMetadataProto.Builder subBuilder = null;
              if (((bitField0_ & 0x00000010) == 0x00000010)) {
                subBuilder = metadata_.toBuilder();
              }
              metadata_ = input.readMessage(com.google.geostore.base.proto.proto2api.Fieldmetadata.FieldMetadataProto.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(metadata_);
                metadata_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000010;
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Attaches the partly filled message, so a caller such as Builder.mergeFrom can keep what
        // was read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Other I/O failures are rewrapped, so the parse path throws only
        // InvalidProtocolBufferException and still carries the partial message.
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs after errors too, so even a partial message has an unmodifiable loop list and a
        // built unknown-field set.
        if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
          loop_ = java.util.Collections.unmodifiableList(loop_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * Returns the descriptor resolved by the outer static block; it is non-null only once that
     * block has run.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.google.geostore.base.proto.proto2api.Polygon.internal_static_geostore_PolygonProto_descriptor;
    }

    /**
     * Binds the reflective accessors on first use; ensureFieldAccessorsInitialized finds getter
     * and setter methods from the names listed in the outer static block.
     */
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.google.geostore.base.proto.proto2api.Polygon.internal_static_geostore_PolygonProto_fieldAccessorTable.ensureFieldAccessorsInitialized(
              com.google.geostore.base.proto.proto2api.Polygon.PolygonProto.class, com.google.geostore.base.proto.proto2api.Polygon.PolygonProto.Builder.class);
    }

    /**
     * Every static parseFrom and parseDelimitedFrom below delegates here. parsePartialFrom builds
     * without the isInitialized check, while the library's parseFrom applies that check afterwards
     * and throws if it fails.
     */
    public static com.google.protobuf.Parser<PolygonProto> PARSER =
        new com.google.protobuf.AbstractParser<PolygonProto>() {
      public PolygonProto parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new PolygonProto(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<PolygonProto> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits for the optional fields: 0x1 encoded, 0x2 base_meters, 0x4 height_meters, 0x8
     * cell_id, 0x10 metadata, 0x20 temporary_data. The repeated loop field has no bit here; an
     * empty list means it is absent.
     */
    private int bitField0_;
    // repeated PolyLineProto loop = 1;
    public static final int LOOP_FIELD_NUMBER = 1;
    /**
     * After construction this is an empty list, an unmodifiable wrapper, or a list taken from the
     * Builder's field builder.
     */
    private java.util.List<com.google.geostore.base.proto.proto2api.Polyline.PolyLineProto> loop_;
    /**
     * <code>repeated PolyLineProto loop = 1;</code>
     */
    public java.util.List<com.google.geostore.base.proto.proto2api.Polyline.PolyLineProto> getLoopList() {
      // Returned without copying; each construction path shown leaves the list unmodifiable, so
      // callers cannot alter the message through it.
      return loop_;
    }
    /**
     * <code>repeated PolyLineProto loop = 1;</code>
     */
    public java.util.List<? extends com.google.geostore.base.proto.proto2api.Polyline.PolyLineProtoOrBuilder>
        getLoopOrBuilderList() {
      return loop_;
    }
    /**
     * <code>repeated PolyLineProto loop = 1;</code>
     */
    public int getLoopCount() {
      return loop_.size();
    }
    /**
     * <code>repeated PolyLineProto loop = 1;</code>
     */
    public com.google.geostore.base.proto.proto2api.Polyline.PolyLineProto getLoop(int index) {
      // Delegates to List.get, so an index outside 0..getLoopCount()-1 throws
      // IndexOutOfBoundsException.
      return loop_.get(index);
    }
    /**
     * <code>repeated PolyLineProto loop = 1;</code>
     */
    public com.google.geostore.base.proto.proto2api.Polyline.PolyLineProtoOrBuilder getLoopOrBuilder(
        int index) {
      return loop_.get(index);
    }

    // optional bytes encoded = 5;
    public static final int ENCODED_FIELD_NUMBER = 5;
    private com.google.protobuf.ByteString encoded_;
    /**
     * <code>optional bytes encoded = 5;</code>
     */
    public boolean hasEncoded() {
      // Separates bytes set to empty from bytes never set; getEncoded returns ByteString.EMPTY in
      // both cases.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional bytes encoded = 5;</code>
     */
    public com.google.protobuf.ByteString getEncoded() {
      return encoded_;
    }

    // optional float base_meters = 2;
    public static final int BASE_METERS_FIELD_NUMBER = 2;
    private float baseMeters_;
    /**
     * <code>optional float base_meters = 2;</code>
     */
    public boolean hasBaseMeters() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional float base_meters = 2;</code>
     */
    public float getBaseMeters() {
      return baseMeters_;
    }

    // optional float height_meters = 3;
    public static final int HEIGHT_METERS_FIELD_NUMBER = 3;
    private float heightMeters_;
    /**
     * <code>optional float height_meters = 3;</code>
     */
    public boolean hasHeightMeters() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional float height_meters = 3;</code>
     */
    public float getHeightMeters() {
      return heightMeters_;
    }

    // optional uint64 cell_id = 4;
    public static final int CELL_ID_FIELD_NUMBER = 4;
    /**
     * Holds the uint64 bit pattern in a signed long.
     */
    private long cellId_;
    /**
     * <code>optional uint64 cell_id = 4;</code>
     */
    public boolean hasCellId() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional uint64 cell_id = 4;</code>
     */
    public long getCellId() {
      return cellId_;
    }

    // optional FieldMetadataProto metadata = 500;
    public static final int METADATA_FIELD_NUMBER = 500;
    private com.google.geostore.base.proto.proto2api.Fieldmetadata.FieldMetadataProto metadata_;
    /**
     * <code>optional FieldMetadataProto metadata = 500;</code>
     */
    public boolean hasMetadata() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional FieldMetadataProto metadata = 500;</code>
     */
    public com.google.geostore.base.proto.proto2api.Fieldmetadata.FieldMetadataProto getMetadata() {
      // Never null: when unset it returns the FieldMetadataProto default instance, so use
      // hasMetadata to test presence.
      return metadata_;
    }
    /**
     * <code>optional FieldMetadataProto metadata = 500;</code>
     */
    public com.google.geostore.base.proto.proto2api.Fieldmetadata.FieldMetadataProtoOrBuilder getMetadataOrBuilder() {
      return metadata_;
    }

    // optional MessageSet temporary_data = 15;
    public static final int TEMPORARY_DATA_FIELD_NUMBER = 15;
    private com.google.protos.proto2.bridge.MessageSet temporaryData_;
    /**
     * <code>optional MessageSet temporary_data = 15;</code>
     */
    public boolean hasTemporaryData() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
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
     * Defaults for every field; the default instance and the parsing constructor both depend on
     * these values being in place before any reads.
     */
    private void initFields() {
      loop_ = java.util.Collections.emptyList();
      encoded_ = com.google.protobuf.ByteString.EMPTY;
      baseMeters_ = 0F;
      heightMeters_ = 0F;
      cellId_ = 0L;
      metadata_ = com.google.geostore.base.proto.proto2api.Fieldmetadata.FieldMetadataProto.getDefaultInstance();
      temporaryData_ = com.google.protos.proto2.bridge.MessageSet.getDefaultInstance();
    }
    /**
     * Cache for isInitialized: -1 means not yet computed, 0 false and 1 true. The message is
     * immutable, so the answer never goes stale.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      // Only loop entries and temporary_data are checked recursively; metadata and the scalars are
      // not looked at.
      for (int i = 0; i < getLoopCount(); i++) {
        if (!getLoop(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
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

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Called first so the sizes of this message and its nested messages are cached before
      // writeMessage needs them for length prefixes.
      getSerializedSize();
      // Fields go out in ascending field number 1, 2, 3, 4, 5, 15, 500, not in presence-bit order,
      // and unknown fields are appended last.
      for (int i = 0; i < loop_.size(); i++) {
        output.writeMessage(1, loop_.get(i));
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeFloat(2, baseMeters_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeFloat(3, heightMeters_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeUInt64(4, cellId_);
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(5, encoded_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeMessage(15, temporaryData_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeMessage(500, metadata_);
      }
      getUnknownFields().writeTo(output);
    }

    /**
     * -1 means not yet computed; because the message is immutable, the cached size stays valid for
     * its lifetime.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Sums tag and payload sizes of the present fields only. For example, a message with only
     * base_meters set costs computeFloatSize(2, x) = 1 tag byte + 4 float bytes = 5 bytes, plus
     * any unknown fields.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < loop_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, loop_.get(i));
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeFloatSize(2, baseMeters_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeFloatSize(3, heightMeters_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt64Size(4, cellId_);
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(5, encoded_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(15, temporaryData_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(500, metadata_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Java serialization goes through the superclass's replacement object rather than through
     * these fields directly.
     */
    private static final long serialVersionUID = 0L;
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Presence is compared before values, and values only when present. Floats compare by bit
     * pattern, so NaN equals NaN while 0.0f and -0.0f differ. Loops compare as ordered lists, so
     * the same loops in a different order are unequal.
     */
    @java.lang.Override
    public boolean equals(final java.lang.Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof com.google.geostore.base.proto.proto2api.Polygon.PolygonProto)) {
        // Objects of any other type are left to the superclass's equality rules.
        return super.equals(obj);
      }
      com.google.geostore.base.proto.proto2api.Polygon.PolygonProto other = (com.google.geostore.base.proto.proto2api.Polygon.PolygonProto) obj;

      boolean result = true;
      result = result && getLoopList()
          .equals(other.getLoopList());
      result = result && (hasEncoded() == other.hasEncoded());
      if (hasEncoded()) {
        result = result && getEncoded()
            .equals(other.getEncoded());
      }
      result = result && (hasBaseMeters() == other.hasBaseMeters());
      if (hasBaseMeters()) {
        result = result && (Float.floatToIntBits(getBaseMeters())
            == Float.floatToIntBits(
                other.getBaseMeters()));
      }
      result = result && (hasHeightMeters() == other.hasHeightMeters());
      if (hasHeightMeters()) {
        result = result && (Float.floatToIntBits(getHeightMeters())
            == Float.floatToIntBits(
                other.getHeightMeters()));
      }
      result = result && (hasCellId() == other.hasCellId());
      if (hasCellId()) {
        result = result && (getCellId()
            == other.getCellId());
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

    /**
     * The inherited memoizedHashCode uses 0 for "not computed"; if the hash really is 0, it is
     * recomputed on every call.
     */
    @java.lang.Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Starts at 41 and mixes in the descriptor, then for each present field adds 37*hash + field
      // number and 53*hash + value hash. Loops count only when non-empty, which keeps the result
      // consistent with equals.
      int hash = 41;
      hash = (19 * hash) + getDescriptorForType().hashCode();
      if (getLoopCount() > 0) {
        hash = (37 * hash) + LOOP_FIELD_NUMBER;
        hash = (53 * hash) + getLoopList().hashCode();
      }
      if (hasEncoded()) {
        hash = (37 * hash) + ENCODED_FIELD_NUMBER;
        hash = (53 * hash) + getEncoded().hashCode();
      }
      if (hasBaseMeters()) {
        hash = (37 * hash) + BASE_METERS_FIELD_NUMBER;
        hash = (53 * hash) + Float.floatToIntBits(
            getBaseMeters());
      }
      if (hasHeightMeters()) {
        hash = (37 * hash) + HEIGHT_METERS_FIELD_NUMBER;
        hash = (53 * hash) + Float.floatToIntBits(
            getHeightMeters());
      }
      if (hasCellId()) {
        hash = (37 * hash) + CELL_ID_FIELD_NUMBER;
        // hashLong folds the 64-bit cell id into an int hash.
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(getCellId());
      }
      if (hasMetadata()) {
        hash = (37 * hash) + METADATA_FIELD_NUMBER;
        hash = (53 * hash) + getMetadata().hashCode();
      }
      if (hasTemporaryData()) {
        hash = (37 * hash) + TEMPORARY_DATA_FIELD_NUMBER;
        hash = (53 * hash) + getTemporaryData().hashCode();
      }
      // Unknown fields are mixed in last, just as equals compares them last.
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Parse variants for each input type; the overloads taking an ExtensionRegistryLite are needed
     * to decode typed extensions nested inside temporary_data.
     */
    public static com.google.geostore.base.proto.proto2api.Polygon.PolygonProto parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.google.geostore.base.proto.proto2api.Polygon.PolygonProto parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.google.geostore.base.proto.proto2api.Polygon.PolygonProto parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.google.geostore.base.proto.proto2api.Polygon.PolygonProto parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.google.geostore.base.proto.proto2api.Polygon.PolygonProto parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.google.geostore.base.proto.proto2api.Polygon.PolygonProto parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can share
     * one stream; it returns null if the stream is already at its end.
     */
    public static com.google.geostore.base.proto.proto2api.Polygon.PolygonProto parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static com.google.geostore.base.proto.proto2api.Polygon.PolygonProto parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static com.google.geostore.base.proto.proto2api.Polygon.PolygonProto parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.google.geostore.base.proto.proto2api.Polygon.PolygonProto parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static com.google.geostore.base.proto.proto2api.Polygon.PolygonProto.Builder newBuilder() { return Builder.create(); }
    public com.google.geostore.base.proto.proto2api.Polygon.PolygonProto.Builder newBuilderForType() { return newBuilder(); }
    /**
     * Returns a builder pre-filled from prototype through the same mergeFrom rules a caller would
     * use.
     */
    public static com.google.geostore.base.proto.proto2api.Polygon.PolygonProto.Builder newBuilder(com.google.geostore.base.proto.proto2api.Polygon.PolygonProto prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * The builder starts as a copy of this message; edits to it never touch this immutable
     * instance.
     */
    public com.google.geostore.base.proto.proto2api.Polygon.PolygonProto.Builder toBuilder() { return newBuilder(this); }

    /**
     * Used when this message is nested inside another builder; the parent passed here receives
     * change notifications from the new builder.
     */
    @java.lang.Override
    protected com.google.geostore.base.proto.proto2api.Polygon.PolygonProto.Builder newBuilderForType(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      com.google.geostore.base.proto.proto2api.Polygon.PolygonProto.Builder builder = new com.google.geostore.base.proto.proto2api.Polygon.PolygonProto.Builder(parent);
      return builder;
    }


    /**
     * Fields read under numbers this message does not declare, kept so they are written back
     * unchanged.
     */
    private final com.google.protobuf.UnknownFieldSet unknownFields;



    /**
     * Lets a PolygonProto be stored inside a MessageSet under MESSAGE_SET_EXTENSION_FIELD_NUMBER;
     * it is assigned in the static block once the default instance exists.
     */
    public static final com.google.protobuf.GeneratedMessage.GeneratedExtension<com.google.protos.proto2.bridge.MessageSet, com.google.geostore.base.proto.proto2api.Polygon.PolygonProto> messageSetExtension;

    public static final int MESSAGE_SET_EXTENSION_FIELD_NUMBER = 5464057;

    /**
     * The Builder's bitField0_ is shifted one place from the message's: 0x1 marks loop_ as a list
     * the builder owns and may mutate, 0x2 encoded, 0x4 base_meters, 0x8 height_meters, 0x10
     * cell_id, 0x20 metadata, 0x40 temporary_data. Each message-typed field lives either in its
     * plain field or in its field builder, never both.
     */
    public  static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder>
        implements com.google.geostore.base.proto.proto2api.Polygon.PolygonProtoOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return com.google.geostore.base.proto.proto2api.Polygon.internal_static_geostore_PolygonProto_descriptor;
      }

      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.google.geostore.base.proto.proto2api.Polygon.internal_static_geostore_PolygonProto_fieldAccessorTable.ensureFieldAccessorsInitialized(
                com.google.geostore.base.proto.proto2api.Polygon.PolygonProto.class, com.google.geostore.base.proto.proto2api.Polygon.PolygonProto.Builder.class);
      }

      // Construct using com.google.geostore.base.proto.proto2api.Polygon.PolygonProto.newBuilder()
      private Builder() {
        // alwaysUseFieldBuilders is a library flag; when it is set, field builders are created up
        // front instead of on first use.
        maybeForceBuilderInitialization();
      }

      private Builder(
          com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (com.google.geostore.base.proto.proto2api.Polygon.PolygonProto.alwaysUseFieldBuilders) {
          getLoopFieldBuilder();
          getMetadataFieldBuilder();
          getTemporaryDataFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets every field and its presence bit; existing field builders are cleared in place
       * rather than discarded.
       */
      public Builder clear() {
        super.clear();
        if (loopBuilder_ == null) {
          loop_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          loopBuilder_.clear();
        }
        encoded_ = com.google.protobuf.ByteString.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000002);
        baseMeters_ = 0F;
        bitField0_ = (bitField0_ & ~0x00000004);
        heightMeters_ = 0F;
        bitField0_ = (bitField0_ & ~0x00000008);
        cellId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000010);
        if (metadataBuilder_ == null) {
          metadata_ = com.google.geostore.base.proto.proto2api.Fieldmetadata.FieldMetadataProto.getDefaultInstance();
        } else {
          metadataBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000020);
        if (temporaryDataBuilder_ == null) {
          temporaryData_ = com.google.protos.proto2.bridge.MessageSet.getDefaultInstance();
        } else {
          temporaryDataBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000040);
        return this;
      }

      /**
       * Copies through buildPartial, so the clone shares immutable submessages and the loop list,
       * and either side copies the list on its first edit.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.google.geostore.base.proto.proto2api.Polygon.internal_static_geostore_PolygonProto_descriptor;
      }

      public com.google.geostore.base.proto.proto2api.Polygon.PolygonProto getDefaultInstanceForType() {
        return com.google.geostore.base.proto.proto2api.Polygon.PolygonProto.getDefaultInstance();
      }

      /**
       * Throws via newUninitializedMessageException if any loop entry or temporary_data fails
       * isInitialized; call buildPartial to skip that check.
       */
      public com.google.geostore.base.proto.proto2api.Polygon.PolygonProto build() {
        com.google.geostore.base.proto.proto2api.Polygon.PolygonProto result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies every value and moves presence bits down one place. For example, builder bits
       * 0x2|0x10 (encoded and cell_id) become message bits 0x1|0x8.
       */
      public com.google.geostore.base.proto.proto2api.Polygon.PolygonProto buildPartial() {
        com.google.geostore.base.proto.proto2api.Polygon.PolygonProto result = new com.google.geostore.base.proto.proto2api.Polygon.PolygonProto(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (loopBuilder_ == null) {
          if (((bitField0_ & 0x00000001) == 0x00000001)) {
            // The list is wrapped and handed to the result, and the ownership bit is dropped, so
            // the builder's next loop edit copies first and cannot change the built message.
            loop_ = java.util.Collections.unmodifiableList(loop_);
            bitField0_ = (bitField0_ & ~0x00000001);
          }
          result.loop_ = loop_;
        } else {
          result.loop_ = loopBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000001;
        }
        // Values are copied even when unset; only to_bitField0_ decides presence, and unset values
        // are still their defaults.
        result.encoded_ = encoded_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000002;
        }
        result.baseMeters_ = baseMeters_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000004;
        }
        result.heightMeters_ = heightMeters_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000008;
        }
        result.cellId_ = cellId_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000010;
        }
        if (metadataBuilder_ == null) {
          result.metadata_ = metadata_;
        } else {
          result.metadata_ = metadataBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000020;
        }
        if (temporaryDataBuilder_ == null) {
          result.temporaryData_ = temporaryData_;
        } else {
          result.temporaryData_ = temporaryDataBuilder_.build();
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      /**
       * Messages of another type go through the superclass's reflective, descriptor-driven merge.
       */
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.google.geostore.base.proto.proto2api.Polygon.PolygonProto) {
          return mergeFrom((com.google.geostore.base.proto.proto2api.Polygon.PolygonProto)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Merge rules: the default instance is skipped by identity check; loops are appended;
       * scalars and bytes overwrite when set in other; metadata and temporary_data merge
       * recursively; unknown fields are merged.
       */
      public Builder mergeFrom(com.google.geostore.base.proto.proto2api.Polygon.PolygonProto other) {
        if (other == com.google.geostore.base.proto.proto2api.Polygon.PolygonProto.getDefaultInstance()) return this;
        if (loopBuilder_ == null) {
          if (!other.loop_.isEmpty()) {
            // When this builder has no loops, it shares other's immutable list without copying and
            // drops the ownership bit, so the first later edit copies.
            if (loop_.isEmpty()) {
              loop_ = other.loop_;
              bitField0_ = (bitField0_ & ~0x00000001);
            } else {
              ensureLoopIsMutable();
              loop_.addAll(other.loop_);
            }
            onChanged();
          }
        } else {
          if (!other.loop_.isEmpty()) {
            // An empty field builder is discarded so the list can be shared; it is recreated only
            // when alwaysUseFieldBuilders requires one.
            if (loopBuilder_.isEmpty()) {
              loopBuilder_.dispose();
              loopBuilder_ = null;
              loop_ = other.loop_;
              bitField0_ = (bitField0_ & ~0x00000001);
              loopBuilder_ =
                com.google.geostore.base.proto.proto2api.Polygon.PolygonProto.alwaysUseFieldBuilders ?
                   getLoopFieldBuilder() : null;
            } else {
              loopBuilder_.addAllMessages(other.loop_);
            }
          }
        }
        if (other.hasEncoded()) {
          setEncoded(other.getEncoded());
        }
        if (other.hasBaseMeters()) {
          setBaseMeters(other.getBaseMeters());
        }
        if (other.hasHeightMeters()) {
          setHeightMeters(other.getHeightMeters());
        }
        if (other.hasCellId()) {
          setCellId(other.getCellId());
        }
        if (other.hasMetadata()) {
          mergeMetadata(other.getMetadata());
        }
        if (other.hasTemporaryData()) {
          mergeTemporaryData(other.getTemporaryData());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Not memoized, since the builder can change between calls; it checks the same fields as the
       * message.
       */
      public final boolean isInitialized() {
        for (int i = 0; i < getLoopCount(); i++) {
          if (!getLoop(i).isInitialized()) {
            
            return false;
          }
        }
        if (hasTemporaryData()) {
          if (!getTemporaryData().isInitialized()) {
            
            return false;
          }
        }
        return true;
      }

      /**
       * Parses into a fresh message and merges it in. On failure the partial message is still
       * merged before the exception is rethrown, so the builder keeps the fields read before the
       * error.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.google.geostore.base.proto.proto2api.Polygon.PolygonProto parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (com.google.geostore.base.proto.proto2api.Polygon.PolygonProto) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      // repeated PolyLineProto loop = 1;
      private java.util.List<com.google.geostore.base.proto.proto2api.Polyline.PolyLineProto> loop_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write: the first mutation after the list was shared, or after the empty default,
       * replaces it with a private ArrayList and sets the ownership bit.
       */
      private void ensureLoopIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          loop_ = new java.util.ArrayList<com.google.geostore.base.proto.proto2api.Polyline.PolyLineProto>(loop_);
          bitField0_ |= 0x00000001;
         }
      }

      /**
       * Null until getLoopFieldBuilder creates it; from then on loop_ is null and every loop
       * accessor goes through this builder.
       */
      private com.google.protobuf.RepeatedFieldBuilder<
          com.google.geostore.base.proto.proto2api.Polyline.PolyLineProto, com.google.geostore.base.proto.proto2api.Polyline.PolyLineProto.Builder, com.google.geostore.base.proto.proto2api.Polyline.PolyLineProtoOrBuilder> loopBuilder_;

      /**
       * <code>repeated PolyLineProto loop = 1;</code>
       */
      public java.util.List<com.google.geostore.base.proto.proto2api.Polyline.PolyLineProto> getLoopList() {
        if (loopBuilder_ == null) {
          return java.util.Collections.unmodifiableList(loop_);
        } else {
          return loopBuilder_.getMessageList();
        }
      }
      /**
       * <code>repeated PolyLineProto loop = 1;</code>
       */
      public int getLoopCount() {
        if (loopBuilder_ == null) {
          return loop_.size();
        } else {
          return loopBuilder_.getCount();
        }
      }
      /**
       * <code>repeated PolyLineProto loop = 1;</code>
       */
      public com.google.geostore.base.proto.proto2api.Polyline.PolyLineProto getLoop(int index) {
        if (loopBuilder_ == null) {
          return loop_.get(index);
        } else {
          return loopBuilder_.getMessage(index);
        }
      }
      /**
       * <code>repeated PolyLineProto loop = 1;</code>
       */
      public Builder setLoop(
          int index, com.google.geostore.base.proto.proto2api.Polyline.PolyLineProto value) {
        if (loopBuilder_ == null) {
          // Null is rejected before the list is copied or changed.
          if (value == null) {
            throw new NullPointerException();
          }
          ensureLoopIsMutable();
          loop_.set(index, value);
          onChanged();
        } else {
          loopBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated PolyLineProto loop = 1;</code>
       */
      public Builder setLoop(
          int index, com.google.geostore.base.proto.proto2api.Polyline.PolyLineProto.Builder builderForValue) {
        if (loopBuilder_ == null) {
          ensureLoopIsMutable();
          // builderForValue is built at call time; later changes to that builder are not seen
          // here.
          loop_.set(index, builderForValue.build());
          onChanged();
        } else {
          loopBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated PolyLineProto loop = 1;</code>
       */
      public Builder addLoop(com.google.geostore.base.proto.proto2api.Polyline.PolyLineProto value) {
        if (loopBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureLoopIsMutable();
          loop_.add(value);
          onChanged();
        } else {
          loopBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * <code>repeated PolyLineProto loop = 1;</code>
       */
      public Builder addLoop(
          int index, com.google.geostore.base.proto.proto2api.Polyline.PolyLineProto value) {
        if (loopBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureLoopIsMutable();
          loop_.add(index, value);
          onChanged();
        } else {
          loopBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated PolyLineProto loop = 1;</code>
       */
      public Builder addLoop(
          com.google.geostore.base.proto.proto2api.Polyline.PolyLineProto.Builder builderForValue) {
        if (loopBuilder_ == null) {
          ensureLoopIsMutable();
          loop_.add(builderForValue.build());
          onChanged();
        } else {
          loopBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated PolyLineProto loop = 1;</code>
       */
      public Builder addLoop(
          int index, com.google.geostore.base.proto.proto2api.Polyline.PolyLineProto.Builder builderForValue) {
        if (loopBuilder_ == null) {
          ensureLoopIsMutable();
          loop_.add(index, builderForValue.build());
          onChanged();
        } else {
          loopBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated PolyLineProto loop = 1;</code>
       */
      public Builder addAllLoop(
          java.lang.Iterable<? extends com.google.geostore.base.proto.proto2api.Polyline.PolyLineProto> values) {
        if (loopBuilder_ == null) {
          ensureLoopIsMutable();
          // Library helper that appends each value to the now-owned list.
          com.google.protobuf.AbstractMessageLite.Builder.addAll(values, loop_);
          onChanged();
        } else {
          loopBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <code>repeated PolyLineProto loop = 1;</code>
       */
      public Builder clearLoop() {
        if (loopBuilder_ == null) {
          // Swaps in the shared empty list instead of clearing in place, because the current list
          // may be shared with a built message.
          loop_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
          onChanged();
        } else {
          loopBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>repeated PolyLineProto loop = 1;</code>
       */
      public Builder removeLoop(int index) {
        if (loopBuilder_ == null) {
          ensureLoopIsMutable();
          loop_.remove(index);
          onChanged();
        } else {
          loopBuilder_.remove(index);
        }
        return this;
      }
      /**
       * <code>repeated PolyLineProto loop = 1;</code>
       */
      public com.google.geostore.base.proto.proto2api.Polyline.PolyLineProto.Builder getLoopBuilder(
          int index) {
        // Forces storage into the field builder for good; edits made through the returned builder
        // appear in this builder's loop list.
        return getLoopFieldBuilder().getBuilder(index);
      }
      /**
       * <code>repeated PolyLineProto loop = 1;</code>
       */
      public com.google.geostore.base.proto.proto2api.Polyline.PolyLineProtoOrBuilder getLoopOrBuilder(
          int index) {
        if (loopBuilder_ == null) {
          return loop_.get(index);  } else {
          return loopBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * <code>repeated PolyLineProto loop = 1;</code>
       */
      public java.util.List<? extends com.google.geostore.base.proto.proto2api.Polyline.PolyLineProtoOrBuilder>
           getLoopOrBuilderList() {
        if (loopBuilder_ != null) {
          return loopBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(loop_);
        }
      }
      /**
       * <code>repeated PolyLineProto loop = 1;</code>
       */
      public com.google.geostore.base.proto.proto2api.Polyline.PolyLineProto.Builder addLoopBuilder() {
        // Appends a default PolyLineProto and returns its builder for in-place editing.
        return getLoopFieldBuilder().addBuilder(
            com.google.geostore.base.proto.proto2api.Polyline.PolyLineProto.getDefaultInstance());
      }
      /**
       * <code>repeated PolyLineProto loop = 1;</code>
       */
      public com.google.geostore.base.proto.proto2api.Polyline.PolyLineProto.Builder addLoopBuilder(
          int index) {
        return getLoopFieldBuilder().addBuilder(
            index, com.google.geostore.base.proto.proto2api.Polyline.PolyLineProto.getDefaultInstance());
      }
      /**
       * <code>repeated PolyLineProto loop = 1;</code>
       */
      public java.util.List<com.google.geostore.base.proto.proto2api.Polyline.PolyLineProto.Builder>
           getLoopBuilderList() {
        return getLoopFieldBuilder().getBuilderList();
      }
      private com.google.protobuf.RepeatedFieldBuilder<
          com.google.geostore.base.proto.proto2api.Polyline.PolyLineProto, com.google.geostore.base.proto.proto2api.Polyline.PolyLineProto.Builder, com.google.geostore.base.proto.proto2api.Polyline.PolyLineProtoOrBuilder>
          getLoopFieldBuilder() {
        if (loopBuilder_ == null) {
          // Hands loop_ over along with the ownership flag, so the field builder copies a shared
          // list before writing; loop_ is then nulled so only one copy of the data exists.
          loopBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
              com.google.geostore.base.proto.proto2api.Polyline.PolyLineProto, com.google.geostore.base.proto.proto2api.Polyline.PolyLineProto.Builder, com.google.geostore.base.proto.proto2api.Polyline.PolyLineProtoOrBuilder>(
                  loop_,
                  ((bitField0_ & 0x00000001) == 0x00000001),
                  getParentForChildren(),
                  isClean());
          loop_ = null;
        }
        return loopBuilder_;
      }

      // optional bytes encoded = 5;
      private com.google.protobuf.ByteString encoded_ = com.google.protobuf.ByteString.EMPTY;
      /**
       * <code>optional bytes encoded = 5;</code>
       */
      public boolean hasEncoded() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional bytes encoded = 5;</code>
       */
      public com.google.protobuf.ByteString getEncoded() {
        return encoded_;
      }
      /**
       * <code>optional bytes encoded = 5;</code>
       */
      public Builder setEncoded(com.google.protobuf.ByteString value) {
        // null is refused, and presence is set even for empty bytes, so hasEncoded() becomes true
        // after setEncoded(ByteString.EMPTY).
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        encoded_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional bytes encoded = 5;</code>
       */
      public Builder clearEncoded() {
        bitField0_ = (bitField0_ & ~0x00000002);
        // Resets to the default instance's value, which initFields sets to ByteString.EMPTY.
        encoded_ = getDefaultInstance().getEncoded();
        onChanged();
        return this;
      }

      // optional float base_meters = 2;
      private float baseMeters_ ;
      /**
       * <code>optional float base_meters = 2;</code>
       */
      public boolean hasBaseMeters() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional float base_meters = 2;</code>
       */
      public float getBaseMeters() {
        return baseMeters_;
      }
      /**
       * <code>optional float base_meters = 2;</code>
       */
      public Builder setBaseMeters(float value) {
        // Presence is set for any value, including 0 and NaN, so setting 0 is not the same as
        // leaving the field unset.
        bitField0_ |= 0x00000004;
        baseMeters_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional float base_meters = 2;</code>
       */
      public Builder clearBaseMeters() {
        bitField0_ = (bitField0_ & ~0x00000004);
        baseMeters_ = 0F;
        onChanged();
        return this;
      }

      // optional float height_meters = 3;
      private float heightMeters_ ;
      /**
       * <code>optional float height_meters = 3;</code>
       */
      public boolean hasHeightMeters() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional float height_meters = 3;</code>
       */
      public float getHeightMeters() {
        return heightMeters_;
      }
      /**
       * <code>optional float height_meters = 3;</code>
       */
      public Builder setHeightMeters(float value) {
        bitField0_ |= 0x00000008;
        heightMeters_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional float height_meters = 3;</code>
       */
      public Builder clearHeightMeters() {
        bitField0_ = (bitField0_ & ~0x00000008);
        heightMeters_ = 0F;
        onChanged();
        return this;
      }

      // optional uint64 cell_id = 4;
      private long cellId_ ;
      /**
       * <code>optional uint64 cell_id = 4;</code>
       */
      public boolean hasCellId() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * <code>optional uint64 cell_id = 4;</code>
       */
      public long getCellId() {
        return cellId_;
      }
      /**
       * <code>optional uint64 cell_id = 4;</code>
       */
      public Builder setCellId(long value) {
        // Takes the uint64 bit pattern as a long; -1L is written as the largest unsigned 64-bit
        // value.
        bitField0_ |= 0x00000010;
        cellId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional uint64 cell_id = 4;</code>
       */
      public Builder clearCellId() {
        bitField0_ = (bitField0_ & ~0x00000010);
        cellId_ = 0L;
        onChanged();
        return this;
      }

      // optional FieldMetadataProto metadata = 500;
      private com.google.geostore.base.proto.proto2api.Fieldmetadata.FieldMetadataProto metadata_ = com.google.geostore.base.proto.proto2api.Fieldmetadata.FieldMetadataProto.getDefaultInstance();
      private com.google.protobuf.SingleFieldBuilder<
          com.google.geostore.base.proto.proto2api.Fieldmetadata.FieldMetadataProto, com.google.geostore.base.proto.proto2api.Fieldmetadata.FieldMetadataProto.Builder, com.google.geostore.base.proto.proto2api.Fieldmetadata.FieldMetadataProtoOrBuilder> metadataBuilder_;
      /**
       * <code>optional FieldMetadataProto metadata = 500;</code>
       */
      public boolean hasMetadata() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      /**
       * <code>optional FieldMetadataProto metadata = 500;</code>
       */
      public com.google.geostore.base.proto.proto2api.Fieldmetadata.FieldMetadataProto getMetadata() {
        if (metadataBuilder_ == null) {
          return metadata_;
        } else {
          return metadataBuilder_.getMessage();
        }
      }
      /**
       * <code>optional FieldMetadataProto metadata = 500;</code>
       */
      public Builder setMetadata(com.google.geostore.base.proto.proto2api.Fieldmetadata.FieldMetadataProto value) {
        if (metadataBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          metadata_ = value;
          onChanged();
        } else {
          metadataBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000020;
        return this;
      }
      /**
       * <code>optional FieldMetadataProto metadata = 500;</code>
       */
      public Builder setMetadata(
          com.google.geostore.base.proto.proto2api.Fieldmetadata.FieldMetadataProto.Builder builderForValue) {
        if (metadataBuilder_ == null) {
          metadata_ = builderForValue.build();
          onChanged();
        } else {
          metadataBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000020;
        return this;
      }
      /**
       * <code>optional FieldMetadataProto metadata = 500;</code>
       */
      public Builder mergeMetadata(com.google.geostore.base.proto.proto2api.Fieldmetadata.FieldMetadataProto value) {
        // Merges into the current value only when it is present and not the default instance;
        // otherwise value is stored as is. For example, on a fresh builder the passed metadata
        // simply becomes the field.
        if (metadataBuilder_ == null) {
          if (((bitField0_ & 0x00000020) == 0x00000020) &&
              metadata_ != com.google.geostore.base.proto.proto2api.Fieldmetadata.FieldMetadataProto.getDefaultInstance()) {
            metadata_ =
              com.google.geostore.base.proto.proto2api.Fieldmetadata.FieldMetadataProto.newBuilder(metadata_).mergeFrom(value).buildPartial();
          } else {
            metadata_ = value;
          }
          onChanged();
        } else {
          metadataBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000020;
        return this;
      }
      /**
       * <code>optional FieldMetadataProto metadata = 500;</code>
       */
      public Builder clearMetadata() {
        if (metadataBuilder_ == null) {
          metadata_ = com.google.geostore.base.proto.proto2api.Fieldmetadata.FieldMetadataProto.getDefaultInstance();
          onChanged();
        } else {
          metadataBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000020);
        return this;
      }
      /**
       * <code>optional FieldMetadataProto metadata = 500;</code>
       */
      public com.google.geostore.base.proto.proto2api.Fieldmetadata.FieldMetadataProto.Builder getMetadataBuilder() {
        // Marks metadata present even if the returned builder is never edited, so hasMetadata()
        // turns true.
        bitField0_ |= 0x00000020;
        onChanged();
        return getMetadataFieldBuilder().getBuilder();
      }
      /**
       * <code>optional FieldMetadataProto metadata = 500;</code>
       */
      public com.google.geostore.base.proto.proto2api.Fieldmetadata.FieldMetadataProtoOrBuilder getMetadataOrBuilder() {
        if (metadataBuilder_ != null) {
          return metadataBuilder_.getMessageOrBuilder();
        } else {
          return metadata_;
        }
      }
      /**
       * <code>optional FieldMetadataProto metadata = 500;</code>
       */
      private com.google.protobuf.SingleFieldBuilder<
          com.google.geostore.base.proto.proto2api.Fieldmetadata.FieldMetadataProto, com.google.geostore.base.proto.proto2api.Fieldmetadata.FieldMetadataProto.Builder, com.google.geostore.base.proto.proto2api.Fieldmetadata.FieldMetadataProtoOrBuilder>
          getMetadataFieldBuilder() {
        // Moves metadata_ into a field builder created on first use; metadata_ is then nulled and
        // all reads go through the field builder.
        if (metadataBuilder_ == null) {
          metadataBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              com.google.geostore.base.proto.proto2api.Fieldmetadata.FieldMetadataProto, com.google.geostore.base.proto.proto2api.Fieldmetadata.FieldMetadataProto.Builder, com.google.geostore.base.proto.proto2api.Fieldmetadata.FieldMetadataProtoOrBuilder>(
                  metadata_,
                  getParentForChildren(),
                  isClean());
          metadata_ = null;
        }
        return metadataBuilder_;
      }

      // optional MessageSet temporary_data = 15;
      private com.google.protos.proto2.bridge.MessageSet temporaryData_ = com.google.protos.proto2.bridge.MessageSet.getDefaultInstance();
      private com.google.protobuf.SingleFieldBuilder<
          com.google.protos.proto2.bridge.MessageSet, com.google.protos.proto2.bridge.MessageSet.Builder, com.google.protos.proto2.bridge.MessageSetOrBuilder> temporaryDataBuilder_;
      /**
       * <code>optional MessageSet temporary_data = 15;</code>
       */
      public boolean hasTemporaryData() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      /**
       * <code>optional MessageSet temporary_data = 15;</code>
       */
      public com.google.protos.proto2.bridge.MessageSet getTemporaryData() {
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
        if (temporaryDataBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          temporaryData_ = value;
          onChanged();
        } else {
          temporaryDataBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000040;
        return this;
      }
      /**
       * <code>optional MessageSet temporary_data = 15;</code>
       */
      public Builder setTemporaryData(
          com.google.protos.proto2.bridge.MessageSet.Builder builderForValue) {
        if (temporaryDataBuilder_ == null) {
          temporaryData_ = builderForValue.build();
          onChanged();
        } else {
          temporaryDataBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000040;
        return this;
      }
      /**
       * <code>optional MessageSet temporary_data = 15;</code>
       */
      public Builder mergeTemporaryData(com.google.protos.proto2.bridge.MessageSet value) {
        // Same rule as mergeMetadata: merge only into a present, non-default value, otherwise
        // replace.
        if (temporaryDataBuilder_ == null) {
          if (((bitField0_ & 0x00000040) == 0x00000040) &&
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
        bitField0_ |= 0x00000040;
        return this;
      }
      /**
       * <code>optional MessageSet temporary_data = 15;</code>
       */
      public Builder clearTemporaryData() {
        if (temporaryDataBuilder_ == null) {
          temporaryData_ = com.google.protos.proto2.bridge.MessageSet.getDefaultInstance();
          onChanged();
        } else {
          temporaryDataBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000040);
        return this;
      }
      /**
       * <code>optional MessageSet temporary_data = 15;</code>
       */
      public com.google.protos.proto2.bridge.MessageSet.Builder getTemporaryDataBuilder() {
        // Marks temporary_data present as soon as its builder is requested.
        bitField0_ |= 0x00000040;
        onChanged();
        return getTemporaryDataFieldBuilder().getBuilder();
      }
      /**
       * <code>optional MessageSet temporary_data = 15;</code>
       */
      public com.google.protos.proto2.bridge.MessageSetOrBuilder getTemporaryDataOrBuilder() {
        if (temporaryDataBuilder_ != null) {
          return temporaryDataBuilder_.getMessageOrBuilder();
        } else {
          return temporaryData_;
        }
      }
      /**
       * <code>optional MessageSet temporary_data = 15;</code>
       */
      private com.google.protobuf.SingleFieldBuilder<
          com.google.protos.proto2.bridge.MessageSet, com.google.protos.proto2.bridge.MessageSet.Builder, com.google.protos.proto2.bridge.MessageSetOrBuilder>
          getTemporaryDataFieldBuilder() {
        // After this runs, temporaryData_ is null and the field builder holds the value.
        if (temporaryDataBuilder_ == null) {
          temporaryDataBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              com.google.protos.proto2.bridge.MessageSet, com.google.protos.proto2.bridge.MessageSet.Builder, com.google.protos.proto2.bridge.MessageSetOrBuilder>(
                  temporaryData_,
                  getParentForChildren(),
                  isClean());
          temporaryData_ = null;
        }
        return temporaryDataBuilder_;
      }
    }

    static {
      // The default instance is built with the no-init constructor and filled by initFields; it
      // must exist before messageSetExtension, which takes it as its prototype.
      defaultInstance = new PolygonProto(true);
      defaultInstance.initFields();
      // The extension needs the default instance, so it is created after it.
      messageSetExtension = com.google.protobuf.GeneratedMessage
            .newMessageScopedGeneratedExtension(
                    com.google.geostore.base.proto.proto2api.Polygon.PolygonProto.getDefaultInstance(),
                    0,
                    com.google.geostore.base.proto.proto2api.Polygon.PolygonProto.class,
                    com.google.geostore.base.proto.proto2api.Polygon.PolygonProto.getDefaultInstance());
    }
  }

  /**
   * Read-only view implemented by both the message and its Builder, so code can read either one
   * without building.
   */
  public interface PolygonProtoOrBuilder extends
          com.google.protobuf.MessageOrBuilder {
    /**
     * <code>repeated PolyLineProto loop = 1;</code>
     */
    java.util.List<com.google.geostore.base.proto.proto2api.Polyline.PolyLineProto>
        getLoopList();
    /**
     * <code>repeated PolyLineProto loop = 1;</code>
     */
    com.google.geostore.base.proto.proto2api.Polyline.PolyLineProto getLoop(int index);
    /**
     * <code>repeated PolyLineProto loop = 1;</code>
     */
    int getLoopCount();
    /**
     * <code>repeated PolyLineProto loop = 1;</code>
     */
    java.util.List<? extends com.google.geostore.base.proto.proto2api.Polyline.PolyLineProtoOrBuilder>
        getLoopOrBuilderList();
    /**
     * <code>repeated PolyLineProto loop = 1;</code>
     */
    com.google.geostore.base.proto.proto2api.Polyline.PolyLineProtoOrBuilder getLoopOrBuilder(
        int index);

    /**
     * <code>optional bytes encoded = 5;</code>
     */
    boolean hasEncoded();
    /**
     * <code>optional bytes encoded = 5;</code>
     */
    com.google.protobuf.ByteString getEncoded();

    /**
     * <code>optional float base_meters = 2;</code>
     */
    boolean hasBaseMeters();
    /**
     * <code>optional float base_meters = 2;</code>
     */
    float getBaseMeters();

    /**
     * <code>optional float height_meters = 3;</code>
     */
    boolean hasHeightMeters();
    /**
     * <code>optional float height_meters = 3;</code>
     */
    float getHeightMeters();

    /**
     * <code>optional uint64 cell_id = 4;</code>
     */
    boolean hasCellId();
    /**
     * <code>optional uint64 cell_id = 4;</code>
     */
    long getCellId();

    /**
     * <code>optional FieldMetadataProto metadata = 500;</code>
     */
    boolean hasMetadata();
    /**
     * <code>optional FieldMetadataProto metadata = 500;</code>
     */
    com.google.geostore.base.proto.proto2api.Fieldmetadata.FieldMetadataProto getMetadata();
    /**
     * <code>optional FieldMetadataProto metadata = 500;</code>
     */
    com.google.geostore.base.proto.proto2api.Fieldmetadata.FieldMetadataProtoOrBuilder getMetadataOrBuilder();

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
   * Set once by the static block below; getDescriptor and the accessor-table lookups read them.
   */
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_geostore_PolygonProto_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_geostore_PolygonProto_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Takes the file descriptor from PolygonInternalDescriptors; PolygonProto is its first message
    // type, index 0.
    descriptor = com.google.geostore.base.proto.proto2api.PolygonInternalDescriptors.descriptor;
    internal_static_geostore_PolygonProto_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Names follow the descriptor's field order, and each is the camel-case stem used to find
    // accessor methods by reflection, such as getLoopList or hasEncoded.
    internal_static_geostore_PolygonProto_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_geostore_PolygonProto_descriptor,
        new java.lang.String[] { "Loop", "Encoded", "BaseMeters", "HeightMeters", "CellId", "Metadata", "TemporaryData", });

    // Re-reads the descriptor's options with fieldIdOptions registered, so that custom option
    // shows up as a typed extension instead of unknown fields.
    com.google.protobuf.ExtensionRegistry registry = com.google.protobuf.ExtensionRegistry.newInstance();
    registry.add(com.google.geostore.base.proto.proto2api.Options.fieldIdOptions);
    com.google.protobuf.Descriptors.FileDescriptor
        .internalUpdateFileDescriptor(descriptor, registry);
    // These calls force the dependency classes' static initialisation, so their descriptors are
    // ready whenever this file's descriptor is used.
    com.google.geostore.base.proto.proto2api.Fieldmetadata.getDescriptor();
    com.google.geostore.base.proto.proto2api.Options.getDescriptor();
    com.google.geostore.base.proto.proto2api.Polyline.getDescriptor();
    com.google.protos.proto2.bridge.MessageSetProtos.getDescriptor();
  }
}
