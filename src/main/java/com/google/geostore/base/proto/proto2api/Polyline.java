/*
 * Holds an immutable message made of an ordered list of point vertices and an optional message-set
 * payload, along with a builder that assembles it and a parser that reads it from the protobuf
 * wire format. Every parse overload goes through PARSER into a private constructor, which reads
 * tags until the input ends. Field 1 entries are collected into a list, and repeated field 15
 * occurrences are merged into one value. The builder holds each field either as a plain value or
 * through a lazily created field builder, and buildPartial copies whichever one is active into a
 * new message. Presence and list-ownership flags live in bit masks whose layout differs between
 * the message and the builder. The static block at the end wires up the descriptors that
 * reflection-based methods rely on.
 */
package com.google.geostore.base.proto.proto2api;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Container only: the private constructor stops instantiation, so the class just carries the
 * message type, its builder and the shared descriptors.
 */
public final class Polyline {
  private Polyline() {}
  /**
   * The body is empty, so calling this leaves the given registry unchanged.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
  }
  /**
   * Read-only view implemented by both the message and its builder, so callers can read vertices
   * and temporary data from either one without building first.
   */
  public interface PolyLineProtoOrBuilder extends

      com.google.protobuf.MessageOrBuilder {
    List<Point.PointProto> getVertexList();

    Point.PointProto getVertex(int index);

    int getVertexCount();

    List<? extends Point.PointProtoOrBuilder> getVertexOrBuilderList();

    Point.PointProtoOrBuilder getVertexOrBuilder(

        int index);

    boolean hasTemporaryData();

    com.google.protos.proto2.bridge.MessageSet getTemporaryData();

    com.google.protos.proto2.bridge.MessageSetOrBuilder getTemporaryDataOrBuilder();
  }

  /**
   * Immutable once constructed; presence of temporary data is tracked by bit 0x1 of bitField0_,
   * while vertices need no bit because an empty list means absent.
   */
  public static final class PolyLineProto extends
      com.google.protobuf.GeneratedMessage implements

      PolyLineProtoOrBuilder {

    /**
     * Used by buildPartial, which then assigns the fields directly, so this constructor only takes
     * over the builder's unknown fields.
     */
    private PolyLineProto(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only for the default instance; the flag is ignored, and the static block calls
     * initFields afterwards to set the field defaults.
     */
    private PolyLineProto(boolean noInit) {
      this.unknownFields = com.google.protobuf.UnknownFieldSet
          .getDefaultInstance();
    }

    public static PolyLineProto getDefaultInstance() {
      return defaultInstance;
    }

    public PolyLineProto getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.UnknownFieldSet unknownFields;
    @Override
    public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parsing constructor: reads one message from input, and on failure still leaves this object
     * in a consistent, partly filled state that is attached to the exception.
     */
    private PolyLineProto(

        com.google.protobuf.CodedInputStream input,

        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Sets the defaults first, so absent fields read as an empty list and the default message
      // set rather than null.
      initFields();
      // Local bit 0x1 records that vertex_ has already been replaced by a fresh ArrayList during
      // this parse, so the shared empty default list is never appended to.
      int mutable_bitField0_ = 0;
      com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // A tag is the field number shifted left by three, OR'd with the wire type; field 1
          // length-delimited gives 1*8+2 = 10, field 15 gives 15*8+2 = 122, and 0 marks the end of
          // input.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // Unrecognized fields are kept in unknownFields so that writeTo emits them again; a
              // false return (an end-group tag) stops this message.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                vertex_ = new java.util.ArrayList<Point.PointProto>();
                mutable_bitField0_ |= 0x00000001;
              }
              vertex_.add(input.readMessage(Point.PointProto.PARSER,
                                                 extensionRegistry));
              break;
            }
            case 122: {
              // A second occurrence of field 15 is merged into the first rather than replacing it;
              // for example, two occurrences that each carry one item leave both items in
              // temporaryData_.
              com.google.protos.proto2.bridge.MessageSet.Builder subBuilder = null;
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = temporaryData_.toBuilder();
              }
              temporaryData_ = input.readMessage(com.google.protos.proto2.bridge.MessageSet.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(temporaryData_);
                temporaryData_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000001;
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Attaches the partly read message so that callers such as Builder.mergeFrom can still
        // recover the fields read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Other I/O errors are rewrapped, so callers of the parser only have to handle
        // InvalidProtocolBufferException.
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on both success and failure, so even a partial message ends up with an unmodifiable
        // vertex list and frozen unknown fields.
        if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
          vertex_ = java.util.Collections.unmodifiableList(vertex_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return Polyline.internal_static_geostore_PolyLineProto_descriptor;
    }

    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Fills the shared accessor table on first use by resolving the accessor methods of the
      // message and builder classes; later calls reuse it.
      return Polyline.internal_static_geostore_PolyLineProto_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              PolyLineProto.class,
              Builder.class);
    }

    /**
     * Backs every static parseFrom overload; parsePartialFrom itself skips the initialization
     * check, which the AbstractParser parse methods run on the result afterwards.
     */
    public static com.google.protobuf.Parser<PolyLineProto> PARSER =
        new com.google.protobuf.AbstractParser<PolyLineProto>() {
      public PolyLineProto parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new PolyLineProto(input, extensionRegistry);
      }
    };

    @Override
    public com.google.protobuf.Parser<PolyLineProto> getParserForType() {
      return PARSER;
    }

    /**
     * Only bit 0x1 is used here, meaning temporary data is present.
     */
    private int bitField0_;

    public static final int VERTEX_FIELD_NUMBER = 1;
    private List<Point.PointProto> vertex_;

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<Point.PointProto> getVertexList() {
      return vertex_;
    }

    public List<? extends Point.PointProtoOrBuilder>
        getVertexOrBuilderList() {
      return vertex_;
    }

    public int getVertexCount() {
      return vertex_.size();
    }

    public Point.PointProto getVertex(int index) {
      return vertex_.get(index);
    }

    public Point.PointProtoOrBuilder getVertexOrBuilder(
        int index) {
      return vertex_.get(index);
    }

    public static final int TEMPORARY_DATA_FIELD_NUMBER = 15;
    private com.google.protos.proto2.bridge.MessageSet temporaryData_;

    public boolean hasTemporaryData() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public com.google.protos.proto2.bridge.MessageSet getTemporaryData() {
      return temporaryData_;
    }

    public com.google.protos.proto2.bridge.MessageSetOrBuilder getTemporaryDataOrBuilder() {
      return temporaryData_;
    }

    /**
     * Used by the default instance and at the start of parsing; temporaryData_ holds the default
     * MessageSet rather than null, so getTemporaryData returns a usable value even when the field
     * is absent.
     */
    private void initFields() {
      vertex_ = java.util.Collections.emptyList();
      temporaryData_ = com.google.protos.proto2.bridge.MessageSet.getDefaultInstance();
    }
    /**
     * Tri-state cache: -1 not yet computed, 0 false, 1 true. Caching is sound because the message
     * cannot change.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // Checks every vertex, and the temporary data only when present; a message with no vertices
      // and no temporary data counts as initialized.
      for (int i = 0; i < getVertexCount(); i++) {
        if (!getVertex(i).isInitialized()) {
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

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
        throws java.io.IOException {
      // Computes and caches sizes up front; writeMessage writes each nested message's length
      // prefix from its size, so those cached values are reused rather than recomputed.
      getSerializedSize();
      for (int i = 0; i < vertex_.size(); i++) {
        output.writeMessage(1, vertex_.get(i));
      }
      // Absent temporary data is skipped even though temporaryData_ holds a default instance, so a
      // default never reaches the wire.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(15, temporaryData_);
      }
      getUnknownFields().writeTo(output);
    }

    /**
     * -1 means not yet computed; the cached value stays valid because the message is immutable.
     */
    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Each vertex costs a 1-byte tag, a varint length and its body: two vertices with 5-byte
      // bodies add 2 × (1 + 1 + 5) = 14 bytes.
      for (int i = 0; i < vertex_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, vertex_.get(i));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(15, temporaryData_);
      }
      // Unknown fields count toward the size because writeTo emits them after the known fields.
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    @SuppressWarnings("unchecked")
    protected Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    @java.lang.Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      // Any object that is not a PolyLineProto is handed to the superclass comparison.
      if (!(obj instanceof PolyLineProto)) {
        return super.equals(obj);
      }
      PolyLineProto other = (PolyLineProto) obj;

      boolean result = true;
      result = result && getVertexList()
          .equals(other.getVertexList());
      // Presence must match, and the payload is compared only when present, so two messages that
      // both lack temporary data compare equal whatever temporaryData_ holds.
      result = result && (hasTemporaryData() == other.hasTemporaryData());
      if (hasTemporaryData()) {
        result = result && getTemporaryData()
            .equals(other.getTemporaryData());
      }
      result = result &&
          getUnknownFields().equals(other.getUnknownFields());
      return result;
    }

    @java.lang.Override
    public int hashCode() {
      // memoizedHashCode is inherited and 0 means not computed, so a hash that happens to come out
      // as 0 is recomputed on every call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Mixes in fields only when they are set, matching equals: an empty list or absent temporary
      // data adds nothing. The int arithmetic wraps silently on overflow.
      int hash = 41;
      hash = (19 * hash) + getDescriptorForType().hashCode();
      if (getVertexCount() > 0) {
        hash = (37 * hash) + VERTEX_FIELD_NUMBER;
        hash = (53 * hash) + getVertexList().hashCode();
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
     * Every parseFrom overload delegates to PARSER, which throws if a vertex or the present
     * temporary data lacks required fields.
     */
    public static PolyLineProto parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static PolyLineProto parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PolyLineProto parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static PolyLineProto parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PolyLineProto parseFrom(
        InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static PolyLineProto parseFrom(
        InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then exactly that many bytes; returns null when the
     * stream is already at its end.
     */
    public static PolyLineProto parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static PolyLineProto parseDelimitedFrom(
        InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static PolyLineProto parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static PolyLineProto parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return Builder.create();
    }
    public Builder newBuilderForType() {
      return newBuilder();
    }
    /**
     * Copies the prototype's fields into a fresh builder; the vertex list is shared with the
     * prototype until the builder first changes it.
     */
    public static Builder newBuilder(PolyLineProto prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() {
      return newBuilder(this);
    }

    /**
     * Creates a builder nested under a parent, so its changes notify that parent builder.
     */
    @java.lang.Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    /**
     * In this builder's bitField0_, 0x1 means vertex_ is a privately owned ArrayList and 0x2 means
     * temporary data is set; buildPartial maps 0x2 onto the message's single 0x1 bit. Once a field
     * builder is created for a field, the plain field is set to null, so the data is held in only
     * one place.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder>
        implements

        PolyLineProtoOrBuilder {

      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return Polyline.internal_static_geostore_PolyLineProto_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return Polyline.internal_static_geostore_PolyLineProto_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                PolyLineProto.class,
                Builder.class);
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When alwaysUseFieldBuilders is set, both field builders are created at once, so every
       * access goes through them.
       */
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
          getVertexFieldBuilder();
          getTemporaryDataFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Bit 0x1 is cleared only on the plain-list path, because the field builder tracks ownership
       * of its own list.
       */
      public Builder clear() {
        super.clear();
        if (vertexBuilder_ == null) {
          vertex_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          vertexBuilder_.clear();
        }
        if (temporaryDataBuilder_ == null) {
          temporaryData_ = com.google.protos.proto2.bridge.MessageSet.getDefaultInstance();
        } else {
          temporaryDataBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      /**
       * Copies through a built snapshot, so the clone shares no list that either builder later
       * changes in place.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return Polyline.internal_static_geostore_PolyLineProto_descriptor;
      }

      public PolyLineProto getDefaultInstanceForType() {
        return PolyLineProto.getDefaultInstance();
      }

      /**
       * Throws if any vertex, or temporary data that is present, lacks required fields;
       * buildPartial skips this check.
       */
      public PolyLineProto build() {
        PolyLineProto result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public PolyLineProto buildPartial() {
        PolyLineProto result = new PolyLineProto(this);
        // The flags are read before the vertex branch clears bit 0x1. For example, builder bits
        // 0b11 (list owned, data set) give the message bits 0b1 and leave the builder at 0b10.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (vertexBuilder_ == null) {
          // Hands the list over and drops ownership, so a later edit to the builder copies it
          // instead of changing the built message's list.
          if (((bitField0_ & 0x00000001) == 0x00000001)) {
            vertex_ = java.util.Collections.unmodifiableList(vertex_);
            bitField0_ = (bitField0_ & ~0x00000001);
          }
          result.vertex_ = vertex_;
        } else {
          result.vertex_ = vertexBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000001;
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

      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof PolyLineProto) {
          return mergeFrom((PolyLineProto)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Merging the default instance does nothing. Otherwise vertices are appended after the
       * existing ones, and temporary data is merged only when the other message has it.
       */
      public Builder mergeFrom(PolyLineProto other) {
        if (other == PolyLineProto.getDefaultInstance()) return this;
        if (vertexBuilder_ == null) {
          if (!other.vertex_.isEmpty()) {
            // When this builder has no vertices yet, it adopts the other message's list without
            // copying and drops ownership, so copy-on-write protects that list.
            if (vertex_.isEmpty()) {
              vertex_ = other.vertex_;
              bitField0_ = (bitField0_ & ~0x00000001);
            } else {
              ensureVertexIsMutable();
              vertex_.addAll(other.vertex_);
            }
            onChanged();
          }
        } else {
          if (!other.vertex_.isEmpty()) {
            // An empty field builder is discarded and the other list is adopted as plain data; the
            // field builder is recreated only when alwaysUseFieldBuilders is set.
            if (vertexBuilder_.isEmpty()) {
              vertexBuilder_.dispose();
              vertexBuilder_ = null;
              vertex_ = other.vertex_;
              bitField0_ = (bitField0_ & ~0x00000001);
              vertexBuilder_ =
                com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                   getVertexFieldBuilder() : null;
            } else {
              vertexBuilder_.addAllMessages(other.vertex_);
            }
          }
        }
        if (other.hasTemporaryData()) {
          mergeTemporaryData(other.getTemporaryData());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Not cached, because the builder can change between calls.
       */
      public final boolean isInitialized() {
        for (int i = 0; i < getVertexCount(); i++) {
          if (!getVertex(i).isInitialized()) {
            return false;
          }
        }
        if (hasTemporaryData() && !getTemporaryData().isInitialized()) {
          return false;
        }
        return true;
      }

      /**
       * Whatever was read before an error is still merged in the finally block, and then the
       * exception is rethrown, so a failed read can leave the builder partly updated.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        PolyLineProto parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (PolyLineProto) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private List<Point.PointProto> vertex_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write: the first change after adopting a shared or empty list copies it into a new
       * ArrayList and sets bit 0x1; later changes reuse that copy.
       */
      private void ensureVertexIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          vertex_ = new java.util.ArrayList<Point.PointProto>(vertex_);
          bitField0_ |= 0x00000001;
         }
      }

      private com.google.protobuf.RepeatedFieldBuilder<
          Point.PointProto, Point.PointProto.Builder,
          Point.PointProtoOrBuilder> vertexBuilder_;

      public List<Point.PointProto> getVertexList() {
        if (vertexBuilder_ == null) {
          return java.util.Collections.unmodifiableList(vertex_);
        } else {
          return vertexBuilder_.getMessageList();
        }
      }

      public int getVertexCount() {
        if (vertexBuilder_ == null) {
          return vertex_.size();
        } else {
          return vertexBuilder_.getCount();
        }
      }

      public Point.PointProto getVertex(int index) {
        if (vertexBuilder_ == null) {
          return vertex_.get(index);
        } else {
          return vertexBuilder_.getMessage(index);
        }
      }

      /**
       * On the plain path, index must be below the current count and a null value is rejected; the
       * field builder path passes the value straight to setMessage.
       */
      public Builder setVertex(
          int index, Point.PointProto value) {
        if (vertexBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureVertexIsMutable();
          vertex_.set(index, value);
          onChanged();
        } else {
          vertexBuilder_.setMessage(index, value);
        }
        return this;
      }

      /**
       * Builds builderForValue immediately, so later changes to that builder do not reach this
       * list.
       */
      public Builder setVertex(
          int index, Point.PointProto.Builder builderForValue) {
        if (vertexBuilder_ == null) {
          ensureVertexIsMutable();
          vertex_.set(index, builderForValue.build());
          onChanged();
        } else {
          vertexBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }

      public Builder addVertex(Point.PointProto value) {
        if (vertexBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureVertexIsMutable();
          vertex_.add(value);
          onChanged();
        } else {
          vertexBuilder_.addMessage(value);
        }
        return this;
      }

      /**
       * index may range from 0 up to the current count; later vertices shift one place to the
       * right.
       */
      public Builder addVertex(
          int index, Point.PointProto value) {
        if (vertexBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureVertexIsMutable();
          vertex_.add(index, value);
          onChanged();
        } else {
          vertexBuilder_.addMessage(index, value);
        }
        return this;
      }

      public Builder addVertex(
          Point.PointProto.Builder builderForValue) {
        if (vertexBuilder_ == null) {
          ensureVertexIsMutable();
          vertex_.add(builderForValue.build());
          onChanged();
        } else {
          vertexBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }

      public Builder addVertex(
          int index, Point.PointProto.Builder builderForValue) {
        if (vertexBuilder_ == null) {
          ensureVertexIsMutable();
          vertex_.add(index, builderForValue.build());
          onChanged();
        } else {
          vertexBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }

      /**
       * Appends the values in iteration order after the existing vertices.
       */
      public Builder addAllVertex(
          Iterable<? extends Point.PointProto> values) {
        if (vertexBuilder_ == null) {
          ensureVertexIsMutable();
          com.google.protobuf.AbstractMessageLite.Builder.addAll(
              values, vertex_);
          onChanged();
        } else {
          vertexBuilder_.addAllMessages(values);
        }
        return this;
      }

      /**
       * Swaps in the shared empty list instead of clearing in place, and drops ownership so the
       * next edit makes a fresh copy.
       */
      public Builder clearVertex() {
        if (vertexBuilder_ == null) {
          vertex_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
          onChanged();
        } else {
          vertexBuilder_.clear();
        }
        return this;
      }

      public Builder removeVertex(int index) {
        if (vertexBuilder_ == null) {
          ensureVertexIsMutable();
          vertex_.remove(index);
          onChanged();
        } else {
          vertexBuilder_.remove(index);
        }
        return this;
      }

      /**
       * Switches the vertices permanently to field-builder mode; the returned nested builder edits
       * that vertex in place, and the change appears in the next build.
       */
      public Point.PointProto.Builder getVertexBuilder(
          int index) {
        return getVertexFieldBuilder().getBuilder(index);
      }

      public Point.PointProtoOrBuilder getVertexOrBuilder(
          int index) {
        if (vertexBuilder_ == null) {
          return vertex_.get(index);  } else {
          return vertexBuilder_.getMessageOrBuilder(index);
        }
      }

      public List<? extends Point.PointProtoOrBuilder>
           getVertexOrBuilderList() {
        if (vertexBuilder_ != null) {
          return vertexBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(vertex_);
        }
      }

      /**
       * Appends a default vertex and returns its builder; edits to that builder show up in the
       * next build.
       */
      public Point.PointProto.Builder addVertexBuilder() {
        return getVertexFieldBuilder().addBuilder(
            Point.PointProto.getDefaultInstance());
      }

      public Point.PointProto.Builder addVertexBuilder(
          int index) {
        return getVertexFieldBuilder().addBuilder(
            index, Point.PointProto.getDefaultInstance());
      }

      public List<Point.PointProto.Builder>
           getVertexBuilderList() {
        return getVertexFieldBuilder().getBuilderList();
      }
      /**
       * Created once, on first need. It is given the current list and its ownership bit, so it
       * knows whether it must copy before changing the list. vertex_ is then set to null, which is
       * why every accessor checks vertexBuilder_ first.
       */
      private com.google.protobuf.RepeatedFieldBuilder<
          Point.PointProto, Point.PointProto.Builder,
          Point.PointProtoOrBuilder>
          getVertexFieldBuilder() {
        if (vertexBuilder_ == null) {
          vertexBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
              Point.PointProto, Point.PointProto.Builder,
              Point.PointProtoOrBuilder>(
                  vertex_,
                  ((bitField0_ & 0x00000001) == 0x00000001),
                  getParentForChildren(),
                  isClean());
          vertex_ = null;
        }
        return vertexBuilder_;
      }

      /**
       * Starts as the default instance rather than null; presence is tracked separately by bit
       * 0x2.
       */
      private com.google.protos.proto2.bridge.MessageSet temporaryData_ = com.google.protos.proto2.bridge.MessageSet.getDefaultInstance();
      private com.google.protobuf.SingleFieldBuilder<
          com.google.protos.proto2.bridge.MessageSet, com.google.protos.proto2.bridge.MessageSet.Builder, com.google.protos.proto2.bridge.MessageSetOrBuilder>
          temporaryDataBuilder_;

      public boolean hasTemporaryData() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }

      public com.google.protos.proto2.bridge.MessageSet getTemporaryData() {
        if (temporaryDataBuilder_ == null) {
          return temporaryData_;
        } else {
          return temporaryDataBuilder_.getMessage();
        }
      }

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
        bitField0_ |= 0x00000002;
        return this;
      }

      public Builder setTemporaryData(
          com.google.protos.proto2.bridge.MessageSet.Builder builderForValue) {
        if (temporaryDataBuilder_ == null) {
          temporaryData_ = builderForValue.build();
          onChanged();
        } else {
          temporaryDataBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000002;
        return this;
      }

      /**
       * If data is already set and is not the default instance, the two are merged field by field;
       * otherwise value replaces it outright. Either way the field is marked present, even when
       * value is empty.
       */
      public Builder mergeTemporaryData(com.google.protos.proto2.bridge.MessageSet value) {
        if (temporaryDataBuilder_ == null) {
          if (((bitField0_ & 0x00000002) == 0x00000002) &&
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
        bitField0_ |= 0x00000002;
        return this;
      }

      /**
       * Resets to the default instance and clears bit 0x2, so hasTemporaryData returns false and
       * buildPartial leaves the field out.
       */
      public Builder clearTemporaryData() {
        if (temporaryDataBuilder_ == null) {
          temporaryData_ = com.google.protos.proto2.bridge.MessageSet.getDefaultInstance();
          onChanged();
        } else {
          temporaryDataBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      /**
       * Marks the field present before returning the nested builder, so hasTemporaryData becomes
       * true even if the caller never edits it.
       */
      public com.google.protos.proto2.bridge.MessageSet.Builder getTemporaryDataBuilder() {
        bitField0_ |= 0x00000002;
        onChanged();
        return getTemporaryDataFieldBuilder().getBuilder();
      }

      public com.google.protos.proto2.bridge.MessageSetOrBuilder getTemporaryDataOrBuilder() {
        if (temporaryDataBuilder_ != null) {
          return temporaryDataBuilder_.getMessageOrBuilder();
        } else {
          return temporaryData_;
        }
      }

      /**
       * Created once, on first need, from the current value; temporaryData_ is then set to null,
       * so the getters read through temporaryDataBuilder_ from that point on.
       */
      private com.google.protobuf.SingleFieldBuilder<
          com.google.protos.proto2.bridge.MessageSet, com.google.protos.proto2.bridge.MessageSet.Builder, com.google.protos.proto2.bridge.MessageSetOrBuilder>
          getTemporaryDataFieldBuilder() {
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

    /**
     * Shared default returned by getDefaultInstance; built with the flag constructor and then
     * given defaults, so it has no vertices and no temporary data.
     */
    private static final PolyLineProto defaultInstance;
    static {
      defaultInstance = new PolyLineProto(true);
      defaultInstance.initFields();
    }
  }

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor = PolylineInternalDescriptors.descriptor;

  /**
   * The only message type in the file, taken at index 0; static initializers run in source order,
   * so descriptor is already set when this reads it.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_geostore_PolyLineProto_descriptor =
      getDescriptor().getMessageTypes().get(0);
  static final
      com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internal_static_geostore_PolyLineProto_fieldAccessorTable;
  static {
    // Registers the fieldIdOptions extension and re-resolves the file descriptor with it, so that
    // custom options in the descriptor become readable as typed extensions.
    com.google.protobuf.ExtensionRegistry registry =
        com.google.protobuf.ExtensionRegistry.newInstance();
    registry.add(Options.fieldIdOptions);
    com.google.protobuf.Descriptors.FileDescriptor
        .internalUpdateFileDescriptor(descriptor, registry);
    // Calling these forces the dependency classes to initialize before the accessor table is
    // built.
    Options.getDescriptor();
    Point.getDescriptor();
    com.google.protos.proto2.bridge.MessageSetProtos.getDescriptor();

    // The names map, in field order, to accessor methods: Vertex to getVertexList and its
    // relatives, TemporaryData to getTemporaryData and its relatives. The table is filled lazily
    // by ensureFieldAccessorsInitialized.
    internal_static_geostore_PolyLineProto_fieldAccessorTable =
      new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_geostore_PolyLineProto_descriptor,
        new String[] {"Vertex", "TemporaryData",});
  }

}
