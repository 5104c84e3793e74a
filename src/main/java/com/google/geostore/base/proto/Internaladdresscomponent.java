/*
 * Defines two binary protocol buffer message types with their builders. The outer message holds an
 * optional nested link message. The link message holds an optional int32 feature type, a repeated
 * list of name messages and an optional source-summary message. Bytes enter through a static
 * PARSER, whose stream-reading constructor fills a new immutable instance, and leave through
 * writeTo and getSerializedSize. Presence of optional fields is tracked in bitField0_ bit masks.
 * Builders keep each nested field either as a plain value or inside a lazily created field
 * builder, never both at once. The static descriptor tables at the end of the outer class are read
 * by the reflection methods of both types.
 */
package com.google.geostore.base.proto;

/**
 * Holder class that is never instantiated; it groups the two message types and the static
 * descriptor state they share.
 */
public final class Internaladdresscomponent {
  private Internaladdresscomponent() {}
  /**
   * The body is empty, so the registry passed in is returned to the caller unchanged.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
  }
  /**
   * Read-only view implemented by both the immutable message and its Builder, so code that only
   * reads the link field can accept either one.
   */
  public interface InternalAddressComponentProtoOrBuilder extends
      // @@protoc_insertion_point(interface_extends:geostore.InternalAddressComponentProto)
      com.google.protobuf.MessageOrBuilder {

    /**
     * <code>optional .geostore.InternalAddressComponentLinkProto link = 2;</code>
     */
    boolean hasLink();
    /**
     * <code>optional .geostore.InternalAddressComponentLinkProto link = 2;</code>
     */
    Internaladdresscomponent.InternalAddressComponentLinkProto getLink();
    /**
     * <code>optional .geostore.InternalAddressComponentLinkProto link = 2;</code>
     */
    Internaladdresscomponent.InternalAddressComponentLinkProtoOrBuilder getLinkOrBuilder();
  }
  /**
   * Protobuf type {@code geostore.InternalAddressComponentProto}
   */
  public static final class InternalAddressComponentProto extends
      com.google.protobuf.GeneratedMessage implements
      // @@protoc_insertion_point(message_implements:geostore.InternalAddressComponentProto)
      InternalAddressComponentProtoOrBuilder {
    // Use InternalAddressComponentProto.newBuilder() to construct.
    private InternalAddressComponentProto(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
      // Takes the unknown fields from the builder here. The declared fields are assigned
      // afterwards by the builder's buildPartial, which also sets bitField0_.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only for the default instance. The fields stay null until the static block at the end
     * of this class calls initFields.
     */
    private InternalAddressComponentProto(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance(); }
  
    /**
     * Shared empty instance with no has-bits set. mergeFrom compares against it by reference to
     * skip merging an empty message.
     */
    private static final InternalAddressComponentProto defaultInstance;
    public static InternalAddressComponentProto getDefaultInstance() {
      return defaultInstance;
    }
  
    public InternalAddressComponentProto getDefaultInstanceForType() {
      return defaultInstance;
    }
  
    /**
     * Holds fields whose tags this type does not recognise, so that writeTo emits them again and
     * re-serializing does not drop data.
     */
    private final com.google.protobuf.UnknownFieldSet unknownFields;
    @Override
    public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads tags until end of input and fills a fresh instance. The static PARSER calls this
     * constructor; builders then merge the resulting instance.
     */
    private InternalAddressComponentProto(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Sets link_ to the nested default instance first, so an input without field 2 leaves
      // getLink returning that default rather than null.
      initFields();
      com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // A tag is the field number shifted left by three, ORed with the wire type. A result of
          // 0 means the input is exhausted.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // Unrecognised tags are stored into unknownFields. parseUnknownField returns false
              // on an end-group tag, which also ends this loop.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // 18 is field 2 with wire type 2 (length-delimited): 2 << 3 | 2 = 18.
            case 18: {
              Internaladdresscomponent.InternalAddressComponentLinkProto.Builder subBuilder = null;
              // If field 2 has already been read once, the new occurrence is merged into the
              // earlier value instead of replacing it, following the wire-format rule for repeated
              // singular message fields.
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = link_.toBuilder();
              }
              link_ = input.readMessage(Internaladdresscomponent.InternalAddressComponentLinkProto.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(link_);
                link_ = subBuilder.buildPartial();
              }
              // The has-bit is set only after a complete read. A failure inside readMessage leaves
              // the previous link_ value and bit unchanged.
              bitField0_ |= 0x00000001;
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Attaches this partly filled instance to the exception, so a caller can recover the
        // fields read so far through getUnfinishedMessage.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Any other I/O failure is rethrown as InvalidProtocolBufferException with the partial
        // instance attached, matching the declared throws clause.
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on both success and failure, so even the unfinished message carried by an exception
        // has its unknown fields set.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return Internaladdresscomponent.internal_static_geostore_InternalAddressComponentProto_descriptor;
    }
  
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Internaladdresscomponent.internal_static_geostore_InternalAddressComponentProto_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Internaladdresscomponent.InternalAddressComponentProto.class, Internaladdresscomponent.InternalAddressComponentProto.Builder.class);
    }
  
    /**
     * Entry point for every static parseFrom and parseDelimitedFrom below. parsePartialFrom does
     * not check isInitialized. The AbstractParser parseFrom helpers perform that check and throw
     * when it fails.
     */
    public static com.google.protobuf.Parser<InternalAddressComponentProto> PARSER =
        new com.google.protobuf.AbstractParser<InternalAddressComponentProto>() {
      public InternalAddressComponentProto parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new InternalAddressComponentProto(input, extensionRegistry);
      }
    };
  
    @Override
    public com.google.protobuf.Parser<InternalAddressComponentProto> getParserForType() {
      return PARSER;
    }
  
    /**
     * Bit 0x1 records whether link was present in the input or set through the builder. The
     * message has no other optional field, so no other bit is used.
     */
    private int bitField0_;
    // optional .geostore.InternalAddressComponentLinkProto link = 2;
    public static final int LINK_FIELD_NUMBER = 2;
    private Internaladdresscomponent.InternalAddressComponentLinkProto link_;
    /**
     * <code>optional .geostore.InternalAddressComponentLinkProto link = 2;</code>
     */
    public boolean hasLink() {
      // Presence comes from the bit, not from link_. After parsing or building without field 2,
      // link_ holds the default instance and this returns false.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional .geostore.InternalAddressComponentLinkProto link = 2;</code>
     */
    public Internaladdresscomponent.InternalAddressComponentLinkProto getLink() {
      return link_;
    }
    /**
     * <code>optional .geostore.InternalAddressComponentLinkProto link = 2;</code>
     */
    public Internaladdresscomponent.InternalAddressComponentLinkProtoOrBuilder getLinkOrBuilder() {
      // Returns the stored message itself; an immutable message is its own OrBuilder view.
      return link_;
    }
  
    /**
     * Gives link_ a non-null default so getLink never returns null on a parsed instance or the
     * default instance.
     */
    private void initFields() {
      link_ = Internaladdresscomponent.InternalAddressComponentLinkProto.getDefaultInstance();
    }
    /**
     * Cache for isInitialized: -1 means not yet computed, 0 means false, 1 means true. The message
     * is immutable, so the cached answer stays valid.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
  
      // An absent link is never checked. Only a present nested message must itself report
      // initialized.
      if (hasLink()) {
        if (!getLink().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }
  
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Computes and caches the size before writing. writeMessage prefixes each nested message
      // with its length, which comes from that message's getSerializedSize.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(2, link_);
      }
      // Unknown fields are written after the known ones, so a parse followed by writeTo preserves
      // them.
      getUnknownFields().writeTo(output);
    }
  
    /**
     * Cache for getSerializedSize. -1 means not yet computed; valid because the message cannot
     * change after construction.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
  
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Size of field 2 is one tag byte, a varint length and the nested size. Example: a link
        // holding only feature type 5 has nested size 2, so this adds 1 + 1 + 2 = 4.
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, link_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
  
    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }
  
    @java.lang.Override
    public boolean equals(final java.lang.Object obj) {
      if (obj == this) {
       return true;
      }
      // Objects of another type fall back to the superclass comparison instead of returning false
      // directly.
      if (!(obj instanceof Internaladdresscomponent.InternalAddressComponentProto)) {
        return super.equals(obj);
      }
      Internaladdresscomponent.InternalAddressComponentProto other = (Internaladdresscomponent.InternalAddressComponentProto) obj;
  
      boolean result = true;
      // Presence must match, not just values. A message with link set to a default link differs
      // from one with link unset, even though both getLink calls return equal values.
      result = result && (hasLink() == other.hasLink());
      if (hasLink()) {
        result = result && getLink()
            .equals(other.getLink());
      }
      result = result &&
          getUnknownFields().equals(other.getUnknownFields());
      return result;
    }
  
    @java.lang.Override
    public int hashCode() {
      // 0 is treated as not yet computed. If a real hash came out as 0, it would simply be
      // recomputed on each call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Mixes the descriptor, the field number and the value of each present field, so equal
      // messages that pass equals produce the same hash.
      int hash = 41;
      hash = (19 * hash) + getDescriptorForType().hashCode();
      if (hasLink()) {
        hash = (37 * hash) + LINK_FIELD_NUMBER;
        hash = (53 * hash) + getLink().hashCode();
      }
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }
  
    public static Internaladdresscomponent.InternalAddressComponentProto parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // The parseFrom overloads differ only in input type and in whether an extension registry is
      // passed; all of them delegate to PARSER.
      return PARSER.parseFrom(data);
    }
    public static Internaladdresscomponent.InternalAddressComponentProto parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Internaladdresscomponent.InternalAddressComponentProto parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Internaladdresscomponent.InternalAddressComponentProto parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Internaladdresscomponent.InternalAddressComponentProto parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static Internaladdresscomponent.InternalAddressComponentProto parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first, then exactly that many bytes. This allows several
     * messages to be read back-to-back from one stream.
     */
    public static Internaladdresscomponent.InternalAddressComponentProto parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static Internaladdresscomponent.InternalAddressComponentProto parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static Internaladdresscomponent.InternalAddressComponentProto parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static Internaladdresscomponent.InternalAddressComponentProto parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
  
    /**
     * Builders created here have no parent. The protected overload further down links the builder
     * to a parent builder instead.
     */
    public static Internaladdresscomponent.InternalAddressComponentProto.Builder newBuilder() { return Internaladdresscomponent.InternalAddressComponentProto.Builder.create(); }
    public Internaladdresscomponent.InternalAddressComponentProto.Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies the prototype's present fields into a new builder via mergeFrom, so the new builder
     * starts as an editable copy of the prototype.
     */
    public static Internaladdresscomponent.InternalAddressComponentProto.Builder newBuilder(Internaladdresscomponent.InternalAddressComponentProto prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Internaladdresscomponent.InternalAddressComponentProto.Builder toBuilder() { return newBuilder(this); }
  
    /**
     * Used by the library when this message is a field of another message's builder; the parent
     * receives change notifications.
     */
    @java.lang.Override
    protected Internaladdresscomponent.InternalAddressComponentProto.Builder newBuilderForType(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      Internaladdresscomponent.InternalAddressComponentProto.Builder builder = new Internaladdresscomponent.InternalAddressComponentProto.Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code geostore.InternalAddressComponentProto}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Internaladdresscomponent.InternalAddressComponentProto.Builder> implements
        // @@protoc_insertion_point(builder_implements:geostore.InternalAddressComponentProto)
        Internaladdresscomponent.InternalAddressComponentProtoOrBuilder {
      /**
       * Same descriptor as the message class, exposed on the Builder for reflection callers.
       */
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return Internaladdresscomponent.internal_static_geostore_InternalAddressComponentProto_descriptor;
      }
  
      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return Internaladdresscomponent.internal_static_geostore_InternalAddressComponentProto_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                Internaladdresscomponent.InternalAddressComponentProto.class, Internaladdresscomponent.InternalAddressComponentProto.Builder.class);
      }
  
      // Construct using Internaladdresscomponent.InternalAddressComponentProto.newBuilder()
      private Builder() {
        // The builder starts with link_ at the nested default, with has-bit 0x1 clear.
        maybeForceBuilderInitialization();
      }
  
      private Builder(
          com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When the library flag alwaysUseFieldBuilders is set, creates the nested field builder
       * eagerly instead of on first getLinkBuilder call.
       */
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
          getLinkFieldBuilder();
        }
      }
      /**
       * Used by newBuilder and clone so both start from the same no-parent constructor.
       */
      private static Builder create() {
        return new Builder();
      }
  
      /**
       * Resets link to its default and clears its has-bit. An existing nested field builder is
       * cleared in place rather than dropped, keeping its parent link.
       */
      public Builder clear() {
        super.clear();
        if (linkBuilder_ == null) {
          link_ = Internaladdresscomponent.InternalAddressComponentLinkProto.getDefaultInstance();
        } else {
          linkBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }
  
      /**
       * Snapshots the current state with buildPartial and merges it into a new builder, so the
       * clone does not share mutable state with this builder.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
  
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return Internaladdresscomponent.internal_static_geostore_InternalAddressComponentProto_descriptor;
      }
  
      public Internaladdresscomponent.InternalAddressComponentProto getDefaultInstanceForType() {
        return Internaladdresscomponent.InternalAddressComponentProto.getDefaultInstance();
      }
  
      /**
       * Like buildPartial, but rejects the result when a present link reports it is not
       * initialized.
       */
      public Internaladdresscomponent.InternalAddressComponentProto build() {
        Internaladdresscomponent.InternalAddressComponentProto result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
  
      /**
       * Copies fields into a new message without checking initialization. The builder stays usable
       * afterwards, and later edits do not affect the returned message.
       */
      public Internaladdresscomponent.InternalAddressComponentProto buildPartial() {
        Internaladdresscomponent.InternalAddressComponentProto result = new Internaladdresscomponent.InternalAddressComponentProto(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        // The builder and message use the same bit 0x1 for link, so the bit is copied directly.
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        // If a nested field builder exists it holds the live value and link_ is null, so the value
        // must be built from the field builder.
        if (linkBuilder_ == null) {
          result.link_ = link_;
        } else {
          result.link_ = linkBuilder_.build();
        }
        result.bitField0_ = to_bitField0_;
        // Tells the library a message was built, so the next change notifies the parent again.
        onBuilt();
        return result;
      }
  
      /**
       * Dispatches to the typed merge when possible; other message types go through the
       * descriptor-based merge of the superclass.
       */
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof Internaladdresscomponent.InternalAddressComponentProto) {
          return mergeFrom((Internaladdresscomponent.InternalAddressComponentProto)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
  
      public Builder mergeFrom(Internaladdresscomponent.InternalAddressComponentProto other) {
        // Reference check against the shared empty instance; merging it would change nothing.
        if (other == Internaladdresscomponent.InternalAddressComponentProto.getDefaultInstance()) return this;
        // An absent link in other leaves this builder's link untouched; a present one is merged
        // field by field, not replaced.
        if (other.hasLink()) {
          mergeLink(other.getLink());
        }
        // Unknown fields from other are merged, so they are preserved in the built result.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
  
      /**
       * Not cached, because the builder can change between calls.
       */
      public final boolean isInitialized() {
        if (hasLink()) {
          if (!getLink().isInitialized()) {
            
            return false;
          }
        }
        return true;
      }
  
      /**
       * Parses a whole message from the stream and merges it into this builder.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        Internaladdresscomponent.InternalAddressComponentProto parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // On a parse error, takes the partly read message from the exception so the finally
          // block still merges the fields read before the failure.
          parsedMessage = (Internaladdresscomponent.InternalAddressComponentProto) e.getUnfinishedMessage();
          throw e;
        } finally {
          // The merge happens in finally, so this builder receives the partial data even though
          // the exception is rethrown.
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Bit 0x1 records whether link has been set, merged or requested through getLinkBuilder.
       */
      private int bitField0_;
  
      // optional .geostore.InternalAddressComponentLinkProto link = 2;
      private Internaladdresscomponent.InternalAddressComponentLinkProto link_ = Internaladdresscomponent.InternalAddressComponentLinkProto.getDefaultInstance();
      /**
       * Created lazily by getLinkFieldBuilder. Once it exists, it alone holds the link value and
       * link_ is set to null.
       */
      private com.google.protobuf.SingleFieldBuilder<
          Internaladdresscomponent.InternalAddressComponentLinkProto, Internaladdresscomponent.InternalAddressComponentLinkProto.Builder, Internaladdresscomponent.InternalAddressComponentLinkProtoOrBuilder> linkBuilder_;
      /**
       * <code>optional .geostore.InternalAddressComponentLinkProto link = 2;</code>
       */
      public boolean hasLink() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional .geostore.InternalAddressComponentLinkProto link = 2;</code>
       */
      public Internaladdresscomponent.InternalAddressComponentLinkProto getLink() {
        // Reads from whichever holder is active: the plain field before a field builder exists,
        // the field builder afterwards.
        if (linkBuilder_ == null) {
          return link_;
        } else {
          return linkBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .geostore.InternalAddressComponentLinkProto link = 2;</code>
       */
      public Builder setLink(Internaladdresscomponent.InternalAddressComponentLinkProto value) {
        // The null check covers the plain-field path. On the field-builder path the value is
        // passed to setMessage as given.
        if (linkBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          link_ = value;
          onChanged();
        } else {
          linkBuilder_.setMessage(value);
        }
        // Setting a value, even the default instance, marks link present, so hasLink returns true
        // afterwards.
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * <code>optional .geostore.InternalAddressComponentLinkProto link = 2;</code>
       */
      public Builder setLink(
          Internaladdresscomponent.InternalAddressComponentLinkProto.Builder builderForValue) {
        // The given builder is built immediately. Later edits to that builder do not change the
        // value stored here.
        if (linkBuilder_ == null) {
          link_ = builderForValue.build();
          onChanged();
        } else {
          linkBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * <code>optional .geostore.InternalAddressComponentLinkProto link = 2;</code>
       */
      public Builder mergeLink(Internaladdresscomponent.InternalAddressComponentLinkProto value) {
        // Merges rather than replaces when a non-default link is already present; otherwise the
        // incoming value is stored as it is.
        if (linkBuilder_ == null) {
          if (((bitField0_ & 0x00000001) == 0x00000001) &&
              link_ != Internaladdresscomponent.InternalAddressComponentLinkProto.getDefaultInstance()) {
            link_ =
              Internaladdresscomponent.InternalAddressComponentLinkProto.newBuilder(link_).mergeFrom(value).buildPartial();
          } else {
            link_ = value;
          }
          onChanged();
        } else {
          linkBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * <code>optional .geostore.InternalAddressComponentLinkProto link = 2;</code>
       */
      public Builder clearLink() {
        // Restores the default value and clears bit 0x1, so hasLink returns false and buildPartial
        // copies no presence.
        if (linkBuilder_ == null) {
          link_ = Internaladdresscomponent.InternalAddressComponentLinkProto.getDefaultInstance();
          onChanged();
        } else {
          linkBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }
      /**
       * <code>optional .geostore.InternalAddressComponentLinkProto link = 2;</code>
       */
      public Internaladdresscomponent.InternalAddressComponentLinkProto.Builder getLinkBuilder() {
        // Marks link present before handing out the nested builder. A caller that only reads from
        // the returned builder still makes hasLink true.
        bitField0_ |= 0x00000001;
        onChanged();
        return getLinkFieldBuilder().getBuilder();
      }
      /**
       * <code>optional .geostore.InternalAddressComponentLinkProto link = 2;</code>
       */
      public Internaladdresscomponent.InternalAddressComponentLinkProtoOrBuilder getLinkOrBuilder() {
        // Returns a live view that reflects later edits when a field builder exists, or the stored
        // immutable message otherwise.
        if (linkBuilder_ != null) {
          return linkBuilder_.getMessageOrBuilder();
        } else {
          return link_;
        }
      }
      /**
       * <code>optional .geostore.InternalAddressComponentLinkProto link = 2;</code>
       */
      private com.google.protobuf.SingleFieldBuilder<
          Internaladdresscomponent.InternalAddressComponentLinkProto, Internaladdresscomponent.InternalAddressComponentLinkProto.Builder, Internaladdresscomponent.InternalAddressComponentLinkProtoOrBuilder> 
          getLinkFieldBuilder() {
        // Moves the current link_ value into a new SingleFieldBuilder tied to this builder as
        // parent, then nulls link_ so only one holder is live.
        if (linkBuilder_ == null) {
          linkBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              Internaladdresscomponent.InternalAddressComponentLinkProto, Internaladdresscomponent.InternalAddressComponentLinkProto.Builder, Internaladdresscomponent.InternalAddressComponentLinkProtoOrBuilder>(
                  link_,
                  getParentForChildren(),
                  isClean());
          // After this point every link accessor in this builder must go through linkBuilder_;
          // link_ is no longer read.
          link_ = null;
        }
        return linkBuilder_;
      }
    }
  
    static {
      // Builds the default instance with the noInit constructor and then gives its field a
      // non-null default. Its bitField0_ stays 0, so hasLink is false.
      defaultInstance = new InternalAddressComponentProto(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Read-only view of the link message shared by the message and its Builder.
   */
  public interface InternalAddressComponentLinkProtoOrBuilder extends
      // @@protoc_insertion_point(interface_extends:geostore.InternalAddressComponentLinkProto)
      com.google.protobuf.MessageOrBuilder {

    /**
     * <code>optional int32 original_feature_type = 1;</code>
     */
    boolean hasOriginalFeatureType();
    /**
     * <code>optional int32 original_feature_type = 1;</code>
     */
    int getOriginalFeatureType();

    /**
     * <code>repeated .geostore.NameProto original_parsed_name = 2;</code>
     */
    java.util.List<com.google.geostore.base.proto.proto2api.Name.NameProto> 
        getOriginalParsedNameList();
    /**
     * <code>repeated .geostore.NameProto original_parsed_name = 2;</code>
     */
    com.google.geostore.base.proto.proto2api.Name.NameProto getOriginalParsedName(int index);
    /**
     * <code>repeated .geostore.NameProto original_parsed_name = 2;</code>
     */
    int getOriginalParsedNameCount();
    /**
     * <code>repeated .geostore.NameProto original_parsed_name = 2;</code>
     */
    java.util.List<? extends com.google.geostore.base.proto.proto2api.Name.NameProtoOrBuilder> 
        getOriginalParsedNameOrBuilderList();
    /**
     * <code>repeated .geostore.NameProto original_parsed_name = 2;</code>
     */
    com.google.geostore.base.proto.proto2api.Name.NameProtoOrBuilder getOriginalParsedNameOrBuilder(
        int index);

    /**
     * <code>optional .geostore.InternalSourceSummaryProto source_summary = 3;</code>
     */
    boolean hasSourceSummary();
    /**
     * <code>optional .geostore.InternalSourceSummaryProto source_summary = 3;</code>
     */
    com.google.geostore.base.proto.proto2api.Internalsourcesummary.InternalSourceSummaryProto getSourceSummary();
    /**
     * <code>optional .geostore.InternalSourceSummaryProto source_summary = 3;</code>
     */
    com.google.geostore.base.proto.proto2api.Internalsourcesummary.InternalSourceSummaryProtoOrBuilder getSourceSummaryOrBuilder();
  }
  /**
   * Protobuf type {@code geostore.InternalAddressComponentLinkProto}
   */
  public static final class InternalAddressComponentLinkProto extends
      com.google.protobuf.GeneratedMessage implements
      // @@protoc_insertion_point(message_implements:geostore.InternalAddressComponentLinkProto)
      InternalAddressComponentLinkProtoOrBuilder {
    // Use InternalAddressComponentLinkProto.newBuilder() to construct.
    private InternalAddressComponentLinkProto(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
      // Keeps the builder's unknown fields. buildPartial assigns the declared fields and the
      // presence bits after this returns.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only for the default instance; initFields in the static block then assigns the
     * defaults.
     */
    private InternalAddressComponentLinkProto(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance(); }
  
    /**
     * Shared empty link. Callers such as the outer message use it as the value of an absent link
     * field.
     */
    private static final InternalAddressComponentLinkProto defaultInstance;
    public static InternalAddressComponentLinkProto getDefaultInstance() {
      return defaultInstance;
    }
  
    public InternalAddressComponentLinkProto getDefaultInstanceForType() {
      return defaultInstance;
    }
  
    private final com.google.protobuf.UnknownFieldSet unknownFields;
    @Override
    public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads tags until end of input. Field 1 is a varint, field 2 appends to a list, and field 3
     * merges into any earlier value.
     */
    private InternalAddressComponentLinkProto(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      initFields();
      // Local mask: bit 0x2 means originalParsedName_ has been replaced by a fresh ArrayList
      // during this parse. It is separate from bitField0_, which holds presence.
      int mutable_bitField0_ = 0;
      com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 8 is field 1 with wire type 0 (varint): 1 << 3 | 0 = 8.
            case 8: {
              bitField0_ |= 0x00000001;
              // A later occurrence of field 1 overwrites an earlier one; the bit stays set.
              originalFeatureType_ = input.readInt32();
              break;
            }
            // Tag 26 below is field 3; this case, tag 18, is field 2 length-delimited. The first
            // name replaces the immutable empty list from initFields with a growable ArrayList.
            case 18: {
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                originalParsedName_ = new java.util.ArrayList<com.google.geostore.base.proto.proto2api.Name.NameProto>();
                mutable_bitField0_ |= 0x00000002;
              }
              // Each occurrence of field 2 appends one name, so the list keeps input order.
              originalParsedName_.add(input.readMessage(com.google.geostore.base.proto.proto2api.Name.NameProto.PARSER, extensionRegistry));
              break;
            }
            // 26 is field 3 with wire type 2: 3 << 3 | 2 = 26.
            case 26: {
              com.google.geostore.base.proto.proto2api.Internalsourcesummary.InternalSourceSummaryProto.Builder subBuilder = null;
              // A repeated source_summary is merged into the earlier one, as with link in the
              // outer message.
              if (((bitField0_ & 0x00000002) == 0x00000002)) {
                subBuilder = sourceSummary_.toBuilder();
              }
              sourceSummary_ = input.readMessage(com.google.geostore.base.proto.proto2api.Internalsourcesummary.InternalSourceSummaryProto.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(sourceSummary_);
                sourceSummary_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000002;
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Wraps the list read-only before the instance escapes, including the unfinished instance
        // attached to a parse exception.
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          originalParsedName_ = java.util.Collections.unmodifiableList(originalParsedName_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return Internaladdresscomponent.internal_static_geostore_InternalAddressComponentLinkProto_descriptor;
    }
  
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Internaladdresscomponent.internal_static_geostore_InternalAddressComponentLinkProto_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Internaladdresscomponent.InternalAddressComponentLinkProto.class, Internaladdresscomponent.InternalAddressComponentLinkProto.Builder.class);
    }
  
    /**
     * Entry point for the static parse methods of the link message. The outer message's parse
     * constructor also passes it to readMessage for field 2.
     */
    public static com.google.protobuf.Parser<InternalAddressComponentLinkProto> PARSER =
        new com.google.protobuf.AbstractParser<InternalAddressComponentLinkProto>() {
      public InternalAddressComponentLinkProto parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new InternalAddressComponentLinkProto(input, extensionRegistry);
      }
    };
  
    @Override
    public com.google.protobuf.Parser<InternalAddressComponentLinkProto> getParserForType() {
      return PARSER;
    }
  
    /**
     * Message presence bits: 0x1 for original_feature_type, 0x2 for source_summary. The list has
     * no presence bit; an empty list means absent.
     */
    private int bitField0_;
    // optional int32 original_feature_type = 1;
    public static final int ORIGINAL_FEATURE_TYPE_FIELD_NUMBER = 1;
    private int originalFeatureType_;
    /**
     * <code>optional int32 original_feature_type = 1;</code>
     */
    public boolean hasOriginalFeatureType() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional int32 original_feature_type = 1;</code>
     */
    public int getOriginalFeatureType() {
      // Returns 0 when the field is absent, so use hasOriginalFeatureType to tell an explicit 0
      // from no value.
      return originalFeatureType_;
    }
  
    // repeated .geostore.NameProto original_parsed_name = 2;
    public static final int ORIGINAL_PARSED_NAME_FIELD_NUMBER = 2;
    /**
     * Holds an immutable list after parsing or building. The accessors below hand it out without
     * copying.
     */
    private java.util.List<com.google.geostore.base.proto.proto2api.Name.NameProto> originalParsedName_;
    /**
     * <code>repeated .geostore.NameProto original_parsed_name = 2;</code>
     */
    public java.util.List<com.google.geostore.base.proto.proto2api.Name.NameProto> getOriginalParsedNameList() {
      return originalParsedName_;
    }
    /**
     * <code>repeated .geostore.NameProto original_parsed_name = 2;</code>
     */
    public java.util.List<? extends com.google.geostore.base.proto.proto2api.Name.NameProtoOrBuilder> 
        getOriginalParsedNameOrBuilderList() {
      return originalParsedName_;
    }
    /**
     * <code>repeated .geostore.NameProto original_parsed_name = 2;</code>
     */
    public int getOriginalParsedNameCount() {
      // The count is the list size; 0 both when field 2 never appeared and on the default
      // instance.
      return originalParsedName_.size();
    }
    /**
     * <code>repeated .geostore.NameProto original_parsed_name = 2;</code>
     */
    public com.google.geostore.base.proto.proto2api.Name.NameProto getOriginalParsedName(int index) {
      // An index outside 0 to count - 1 makes the underlying List.get throw
      // IndexOutOfBoundsException.
      return originalParsedName_.get(index);
    }
    /**
     * <code>repeated .geostore.NameProto original_parsed_name = 2;</code>
     */
    public com.google.geostore.base.proto.proto2api.Name.NameProtoOrBuilder getOriginalParsedNameOrBuilder(
        int index) {
      return originalParsedName_.get(index);
    }
  
    // optional .geostore.InternalSourceSummaryProto source_summary = 3;
    public static final int SOURCE_SUMMARY_FIELD_NUMBER = 3;
    private com.google.geostore.base.proto.proto2api.Internalsourcesummary.InternalSourceSummaryProto sourceSummary_;
    /**
     * <code>optional .geostore.InternalSourceSummaryProto source_summary = 3;</code>
     */
    public boolean hasSourceSummary() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional .geostore.InternalSourceSummaryProto source_summary = 3;</code>
     */
    public com.google.geostore.base.proto.proto2api.Internalsourcesummary.InternalSourceSummaryProto getSourceSummary() {
      // Returns the default summary instance when the field is absent; check hasSourceSummary to
      // tell the cases apart.
      return sourceSummary_;
    }
    /**
     * <code>optional .geostore.InternalSourceSummaryProto source_summary = 3;</code>
     */
    public com.google.geostore.base.proto.proto2api.Internalsourcesummary.InternalSourceSummaryProtoOrBuilder getSourceSummaryOrBuilder() {
      return sourceSummary_;
    }
  
    /**
     * Gives the scalar 0, the list an immutable empty list and the summary its default instance,
     * so no accessor returns null.
     */
    private void initFields() {
      originalFeatureType_ = 0;
      originalParsedName_ = java.util.Collections.emptyList();
      sourceSummary_ = com.google.geostore.base.proto.proto2api.Internalsourcesummary.InternalSourceSummaryProto.getDefaultInstance();
    }
    /**
     * Same cache encoding as in the outer message: -1 unknown, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
  
      // Names are checked one by one and the first uninitialized one stops the loop.
      // source_summary is not checked here.
      for (int i = 0; i < getOriginalParsedNameCount(); i++) {
        if (!getOriginalParsedName(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }
  
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fills the size caches first, so nested length prefixes written below are already computed.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // An explicit 0 is still written when the bit is set, so presence survives a round trip.
        output.writeInt32(1, originalFeatureType_);
      }
      // Each name is written as its own field-2 record in list order. The parse constructor reads
      // them back in the same order.
      for (int i = 0; i < originalParsedName_.size(); i++) {
        output.writeMessage(2, originalParsedName_.get(i));
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(3, sourceSummary_);
      }
      getUnknownFields().writeTo(output);
    }
  
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
  
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // An int32 costs one tag byte plus its varint. Example: value 5 gives 1 + 1 = 2 bytes. A
        // negative value takes 10 varint bytes, giving 11.
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, originalFeatureType_);
      }
      for (int i = 0; i < originalParsedName_.size(); i++) {
        // Each name adds its own tag, length and body. Example: two names of body size 3 each add
        // (1 + 1 + 3) * 2 = 10.
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, originalParsedName_.get(i));
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, sourceSummary_);
      }
      size += getUnknownFields().getSerializedSize();
      // The cached total includes unknown fields, matching what writeTo emits.
      memoizedSerializedSize = size;
      return size;
    }
  
    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }
  
    @java.lang.Override
    public boolean equals(final java.lang.Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof Internaladdresscomponent.InternalAddressComponentLinkProto)) {
        return super.equals(obj);
      }
      Internaladdresscomponent.InternalAddressComponentLinkProto other = (Internaladdresscomponent.InternalAddressComponentLinkProto) obj;
  
      boolean result = true;
      // Presence must match before values are compared, so an explicit 0 is not equal to an unset
      // feature type.
      result = result && (hasOriginalFeatureType() == other.hasOriginalFeatureType());
      if (hasOriginalFeatureType()) {
        result = result && (getOriginalFeatureType()
            == other.getOriginalFeatureType());
      }
      // Lists are compared element by element with no presence check. Two empty lists are equal.
      result = result && getOriginalParsedNameList()
          .equals(other.getOriginalParsedNameList());
      result = result && (hasSourceSummary() == other.hasSourceSummary());
      if (hasSourceSummary()) {
        result = result && getSourceSummary()
            .equals(other.getSourceSummary());
      }
      result = result &&
          getUnknownFields().equals(other.getUnknownFields());
      return result;
    }
  
    @java.lang.Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      // Starts at 41 and multiplies by 19 before adding the descriptor hash; 19 * 41 = 779 before
      // that addition.
      hash = (19 * hash) + getDescriptorForType().hashCode();
      if (hasOriginalFeatureType()) {
        hash = (37 * hash) + ORIGINAL_FEATURE_TYPE_FIELD_NUMBER;
        hash = (53 * hash) + getOriginalFeatureType();
      }
      // An empty list adds nothing to the hash. This is consistent with equals, where two empty
      // lists compare equal.
      if (getOriginalParsedNameCount() > 0) {
        hash = (37 * hash) + ORIGINAL_PARSED_NAME_FIELD_NUMBER;
        hash = (53 * hash) + getOriginalParsedNameList().hashCode();
      }
      if (hasSourceSummary()) {
        hash = (37 * hash) + SOURCE_SUMMARY_FIELD_NUMBER;
        hash = (53 * hash) + getSourceSummary().hashCode();
      }
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }
  
    public static Internaladdresscomponent.InternalAddressComponentLinkProto parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Internaladdresscomponent.InternalAddressComponentLinkProto parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Internaladdresscomponent.InternalAddressComponentLinkProto parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Internaladdresscomponent.InternalAddressComponentLinkProto parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Internaladdresscomponent.InternalAddressComponentLinkProto parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static Internaladdresscomponent.InternalAddressComponentLinkProto parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static Internaladdresscomponent.InternalAddressComponentLinkProto parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static Internaladdresscomponent.InternalAddressComponentLinkProto parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static Internaladdresscomponent.InternalAddressComponentLinkProto parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static Internaladdresscomponent.InternalAddressComponentLinkProto parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
  
    /**
     * Builder factories. The prototype overload merges the given message, so the result starts as
     * an editable copy.
     */
    public static Internaladdresscomponent.InternalAddressComponentLinkProto.Builder newBuilder() { return Internaladdresscomponent.InternalAddressComponentLinkProto.Builder.create(); }
    public Internaladdresscomponent.InternalAddressComponentLinkProto.Builder newBuilderForType() { return newBuilder(); }
    public static Internaladdresscomponent.InternalAddressComponentLinkProto.Builder newBuilder(Internaladdresscomponent.InternalAddressComponentLinkProto prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Internaladdresscomponent.InternalAddressComponentLinkProto.Builder toBuilder() { return newBuilder(this); }
  
    @java.lang.Override
    protected Internaladdresscomponent.InternalAddressComponentLinkProto.Builder newBuilderForType(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      // Builder linked to a parent builder, used when this message is edited as a field of the
      // outer message's builder.
      Internaladdresscomponent.InternalAddressComponentLinkProto.Builder builder = new Internaladdresscomponent.InternalAddressComponentLinkProto.Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code geostore.InternalAddressComponentLinkProto}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Internaladdresscomponent.InternalAddressComponentLinkProto.Builder> implements
        // @@protoc_insertion_point(builder_implements:geostore.InternalAddressComponentLinkProto)
        Internaladdresscomponent.InternalAddressComponentLinkProtoOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return Internaladdresscomponent.internal_static_geostore_InternalAddressComponentLinkProto_descriptor;
      }
  
      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return Internaladdresscomponent.internal_static_geostore_InternalAddressComponentLinkProto_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                Internaladdresscomponent.InternalAddressComponentLinkProto.class, Internaladdresscomponent.InternalAddressComponentLinkProto.Builder.class);
      }
  
      // Construct using Internaladdresscomponent.InternalAddressComponentLinkProto.newBuilder()
      private Builder() {
        // A new builder starts with the defaults of its field initializers and no bits set.
        maybeForceBuilderInitialization();
      }
  
      private Builder(
          com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * Under alwaysUseFieldBuilders both nested fields start in field-builder mode.
       */
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
          getOriginalParsedNameFieldBuilder();
          getSourceSummaryFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }
  
      /**
       * Resets all three fields and their builder bits. Existing field builders are cleared in
       * place so their parent links survive.
       */
      public Builder clear() {
        super.clear();
        originalFeatureType_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        if (originalParsedNameBuilder_ == null) {
          originalParsedName_ = java.util.Collections.emptyList();
          // Bit 0x2 in the builder means the list is a private mutable copy. Clearing it with the
          // shared empty list makes the next edit copy first.
          bitField0_ = (bitField0_ & ~0x00000002);
        } else {
          originalParsedNameBuilder_.clear();
        }
        if (sourceSummaryBuilder_ == null) {
          sourceSummary_ = com.google.geostore.base.proto.proto2api.Internalsourcesummary.InternalSourceSummaryProto.getDefaultInstance();
        } else {
          sourceSummaryBuilder_.clear();
        }
        // Builder bit 0x4 is source_summary presence; the message stores the same fact in bit 0x2.
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }
  
      /**
       * Snapshots with buildPartial and merges into a fresh builder, so the clone and this builder
       * share no mutable list.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
  
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return Internaladdresscomponent.internal_static_geostore_InternalAddressComponentLinkProto_descriptor;
      }
  
      public Internaladdresscomponent.InternalAddressComponentLinkProto getDefaultInstanceForType() {
        return Internaladdresscomponent.InternalAddressComponentLinkProto.getDefaultInstance();
      }
  
      /**
       * Throws when a name in the list is not initialized; buildPartial alone would return it.
       */
      public Internaladdresscomponent.InternalAddressComponentLinkProto build() {
        Internaladdresscomponent.InternalAddressComponentLinkProto result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
  
      /**
       * Copies the builder state into a new message and remaps builder bits to message bits. No
       * initialization check is done.
       */
      public Internaladdresscomponent.InternalAddressComponentLinkProto buildPartial() {
        Internaladdresscomponent.InternalAddressComponentLinkProto result = new Internaladdresscomponent.InternalAddressComponentLinkProto(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        // The scalar is copied even when its bit is clear; in that case it holds 0 from the
        // initializer or from clearOriginalFeatureType.
        result.originalFeatureType_ = originalFeatureType_;
        if (originalParsedNameBuilder_ == null) {
          // Wraps the private list read-only and clears the mutable bit. The message and builder
          // then share one list, and the builder's next edit copies it first.
          if (((bitField0_ & 0x00000002) == 0x00000002)) {
            originalParsedName_ = java.util.Collections.unmodifiableList(originalParsedName_);
            bitField0_ = (bitField0_ & ~0x00000002);
          }
          result.originalParsedName_ = originalParsedName_;
        } else {
          result.originalParsedName_ = originalParsedNameBuilder_.build();
        }
        // Builder bit 0x4 becomes message bit 0x2. Example: builder bits 0x7 (feature, mutable
        // list, summary) give message bits 0x1 | 0x2 = 0x3.
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000002;
        }
        if (sourceSummaryBuilder_ == null) {
          result.sourceSummary_ = sourceSummary_;
        } else {
          result.sourceSummary_ = sourceSummaryBuilder_.build();
        }
        // Bit 0x2 of the builder does not reach the message; that bit means list ownership here,
        // not presence.
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }
  
      /**
       * Typed merge when possible; other message types use the superclass's descriptor-based
       * merge.
       */
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof Internaladdresscomponent.InternalAddressComponentLinkProto) {
          return mergeFrom((Internaladdresscomponent.InternalAddressComponentLinkProto)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
  
      public Builder mergeFrom(Internaladdresscomponent.InternalAddressComponentLinkProto other) {
        // Reference check against the shared empty link, which has nothing to merge.
        if (other == Internaladdresscomponent.InternalAddressComponentLinkProto.getDefaultInstance()) return this;
        if (other.hasOriginalFeatureType()) {
          // A present scalar in other overwrites this builder's value, including an explicit 0.
          setOriginalFeatureType(other.getOriginalFeatureType());
        }
        // Names from other are appended after this builder's names, never merged element by
        // element.
        if (originalParsedNameBuilder_ == null) {
          if (!other.originalParsedName_.isEmpty()) {
            if (originalParsedName_.isEmpty()) {
              // When this builder has no names, it adopts other's immutable list directly and
              // clears the mutable bit, so a later add copies it instead of changing other.
              originalParsedName_ = other.originalParsedName_;
              bitField0_ = (bitField0_ & ~0x00000002);
            } else {
              // Otherwise the list is made private first and then extended. Example: 2 names here
              // plus 3 in other give 5, in that order.
              ensureOriginalParsedNameIsMutable();
              originalParsedName_.addAll(other.originalParsedName_);
            }
            onChanged();
          }
        } else {
          if (!other.originalParsedName_.isEmpty()) {
            // An empty field builder is discarded and other's list adopted directly, as in the
            // plain branch. A new field builder is created only under alwaysUseFieldBuilders.
            if (originalParsedNameBuilder_.isEmpty()) {
              originalParsedNameBuilder_.dispose();
              originalParsedNameBuilder_ = null;
              originalParsedName_ = other.originalParsedName_;
              bitField0_ = (bitField0_ & ~0x00000002);
              originalParsedNameBuilder_ = 
                com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                   getOriginalParsedNameFieldBuilder() : null;
            } else {
              // A non-empty field builder receives copies of other's names appended at its end.
              originalParsedNameBuilder_.addAllMessages(other.originalParsedName_);
            }
          }
        }
        if (other.hasSourceSummary()) {
          // A present summary is merged field by field into this builder's summary, not replaced.
          mergeSourceSummary(other.getSourceSummary());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
  
      /**
       * Checks the names only, matching the message's own isInitialized. The result is not cached
       * because the builder can change.
       */
      public final boolean isInitialized() {
        for (int i = 0; i < getOriginalParsedNameCount(); i++) {
          if (!getOriginalParsedName(i).isInitialized()) {
            
            return false;
          }
        }
        return true;
      }
  
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        Internaladdresscomponent.InternalAddressComponentLinkProto parsedMessage = null;
        try {
          // Parses one complete link message and merges it. On failure the finally block merges
          // whatever was read before rethrowing.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (Internaladdresscomponent.InternalAddressComponentLinkProto) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder bits: 0x1 feature type present, 0x2 list is a private mutable copy, 0x4
       * source_summary present.
       */
      private int bitField0_;
  
      // optional int32 original_feature_type = 1;
      private int originalFeatureType_ ;
      /**
       * <code>optional int32 original_feature_type = 1;</code>
       */
      public boolean hasOriginalFeatureType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional int32 original_feature_type = 1;</code>
       */
      public int getOriginalFeatureType() {
        return originalFeatureType_;
      }
      /**
       * <code>optional int32 original_feature_type = 1;</code>
       */
      public Builder setOriginalFeatureType(int value) {
        // Sets presence before storing, so even 0 counts as a set value for hasOriginalFeatureType
        // and for writeTo.
        bitField0_ |= 0x00000001;
        originalFeatureType_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 original_feature_type = 1;</code>
       */
      public Builder clearOriginalFeatureType() {
        // Clears presence and resets the value to 0, so getOriginalFeatureType returns 0
        // afterwards.
        bitField0_ = (bitField0_ & ~0x00000001);
        originalFeatureType_ = 0;
        onChanged();
        return this;
      }
  
      // repeated .geostore.NameProto original_parsed_name = 2;
      private java.util.List<com.google.geostore.base.proto.proto2api.Name.NameProto> originalParsedName_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write: while bit 0x2 is clear the list may be shared with a built message or be
       * the immutable empty list, so it is copied into a new ArrayList first.
       */
      private void ensureOriginalParsedNameIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          originalParsedName_ = new java.util.ArrayList<com.google.geostore.base.proto.proto2api.Name.NameProto>(originalParsedName_);
          bitField0_ |= 0x00000002;
         }
      }
  
      /**
       * Created lazily by getOriginalParsedNameFieldBuilder. While it exists, originalParsedName_
       * is null and every list accessor reads through it.
       */
      private com.google.protobuf.RepeatedFieldBuilder<
          com.google.geostore.base.proto.proto2api.Name.NameProto, com.google.geostore.base.proto.proto2api.Name.NameProto.Builder, com.google.geostore.base.proto.proto2api.Name.NameProtoOrBuilder> originalParsedNameBuilder_;
  
      /**
       * <code>repeated .geostore.NameProto original_parsed_name = 2;</code>
       */
      public java.util.List<com.google.geostore.base.proto.proto2api.Name.NameProto> getOriginalParsedNameList() {
        if (originalParsedNameBuilder_ == null) {
          // Read-only view, so a caller cannot change the list without going through
          // ensureOriginalParsedNameIsMutable.
          return java.util.Collections.unmodifiableList(originalParsedName_);
        } else {
          return originalParsedNameBuilder_.getMessageList();
        }
      }
      /**
       * <code>repeated .geostore.NameProto original_parsed_name = 2;</code>
       */
      public int getOriginalParsedNameCount() {
        if (originalParsedNameBuilder_ == null) {
          // Reads the count from whichever holder is active, plain list or field builder.
          return originalParsedName_.size();
        } else {
          return originalParsedNameBuilder_.getCount();
        }
      }
      /**
       * <code>repeated .geostore.NameProto original_parsed_name = 2;</code>
       */
      public com.google.geostore.base.proto.proto2api.Name.NameProto getOriginalParsedName(int index) {
        if (originalParsedNameBuilder_ == null) {
          return originalParsedName_.get(index);
        } else {
          return originalParsedNameBuilder_.getMessage(index);
        }
      }
      /**
       * <code>repeated .geostore.NameProto original_parsed_name = 2;</code>
       */
      public Builder setOriginalParsedName(
          int index, com.google.geostore.base.proto.proto2api.Name.NameProto value) {
        // Replaces the element at index, which must already exist. Null is rejected on the
        // plain-list path before the list is copied.
        if (originalParsedNameBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureOriginalParsedNameIsMutable();
          originalParsedName_.set(index, value);
          onChanged();
        } else {
          originalParsedNameBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .geostore.NameProto original_parsed_name = 2;</code>
       */
      public Builder setOriginalParsedName(
          int index, com.google.geostore.base.proto.proto2api.Name.NameProto.Builder builderForValue) {
        if (originalParsedNameBuilder_ == null) {
          ensureOriginalParsedNameIsMutable();
          // The given builder is built immediately, so later edits to it do not change the stored
          // element.
          originalParsedName_.set(index, builderForValue.build());
          onChanged();
        } else {
          originalParsedNameBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .geostore.NameProto original_parsed_name = 2;</code>
       */
      public Builder addOriginalParsedName(com.google.geostore.base.proto.proto2api.Name.NameProto value) {
        // Appends at the end. A null value throws before the list is copied, leaving the builder
        // unchanged.
        if (originalParsedNameBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureOriginalParsedNameIsMutable();
          originalParsedName_.add(value);
          onChanged();
        } else {
          originalParsedNameBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * <code>repeated .geostore.NameProto original_parsed_name = 2;</code>
       */
      public Builder addOriginalParsedName(
          int index, com.google.geostore.base.proto.proto2api.Name.NameProto value) {
        // Inserts at index and shifts later elements right. The index may equal the current count
        // to append.
        if (originalParsedNameBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureOriginalParsedNameIsMutable();
          originalParsedName_.add(index, value);
          onChanged();
        } else {
          originalParsedNameBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .geostore.NameProto original_parsed_name = 2;</code>
       */
      public Builder addOriginalParsedName(
          com.google.geostore.base.proto.proto2api.Name.NameProto.Builder builderForValue) {
        if (originalParsedNameBuilder_ == null) {
          ensureOriginalParsedNameIsMutable();
          originalParsedName_.add(builderForValue.build());
          onChanged();
        } else {
          originalParsedNameBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .geostore.NameProto original_parsed_name = 2;</code>
       */
      public Builder addOriginalParsedName(
          int index, com.google.geostore.base.proto.proto2api.Name.NameProto.Builder builderForValue) {
        if (originalParsedNameBuilder_ == null) {
          ensureOriginalParsedNameIsMutable();
          originalParsedName_.add(index, builderForValue.build());
          onChanged();
        } else {
          originalParsedNameBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .geostore.NameProto original_parsed_name = 2;</code>
       */
      public Builder addAllOriginalParsedName(
          java.lang.Iterable<? extends com.google.geostore.base.proto.proto2api.Name.NameProto> values) {
        // Copies the list if shared and then appends every value in iteration order.
        if (originalParsedNameBuilder_ == null) {
          ensureOriginalParsedNameIsMutable();
          com.google.protobuf.AbstractMessageLite.Builder.addAll(
              values, originalParsedName_);
          onChanged();
        } else {
          originalParsedNameBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <code>repeated .geostore.NameProto original_parsed_name = 2;</code>
       */
      public Builder clearOriginalParsedName() {
        // Returns to the shared immutable empty list and clears the mutable bit, so the next edit
        // allocates a fresh copy.
        if (originalParsedNameBuilder_ == null) {
          originalParsedName_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
          onChanged();
        } else {
          originalParsedNameBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>repeated .geostore.NameProto original_parsed_name = 2;</code>
       */
      public Builder removeOriginalParsedName(int index) {
        // Removes one element and shifts the rest left. An index outside the list makes the
        // underlying list throw.
        if (originalParsedNameBuilder_ == null) {
          ensureOriginalParsedNameIsMutable();
          originalParsedName_.remove(index);
          onChanged();
        } else {
          originalParsedNameBuilder_.remove(index);
        }
        return this;
      }
      /**
       * <code>repeated .geostore.NameProto original_parsed_name = 2;</code>
       */
      public com.google.geostore.base.proto.proto2api.Name.NameProto.Builder getOriginalParsedNameBuilder(
          int index) {
        // Switches this builder to field-builder mode if needed and returns a live builder for the
        // element at index.
        return getOriginalParsedNameFieldBuilder().getBuilder(index);
      }
      /**
       * <code>repeated .geostore.NameProto original_parsed_name = 2;</code>
       */
      public com.google.geostore.base.proto.proto2api.Name.NameProtoOrBuilder getOriginalParsedNameOrBuilder(
          int index) {
        if (originalParsedNameBuilder_ == null) {
          // Returns the stored message for the plain-list path, or a live view from the field
          // builder.
          return originalParsedName_.get(index);  } else {
          return originalParsedNameBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * <code>repeated .geostore.NameProto original_parsed_name = 2;</code>
       */
      public java.util.List<? extends com.google.geostore.base.proto.proto2api.Name.NameProtoOrBuilder> 
           getOriginalParsedNameOrBuilderList() {
        // Field-builder mode gives views that follow later edits; the plain path returns a
        // read-only view of the list.
        if (originalParsedNameBuilder_ != null) {
          return originalParsedNameBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(originalParsedName_);
        }
      }
      /**
       * <code>repeated .geostore.NameProto original_parsed_name = 2;</code>
       */
      public com.google.geostore.base.proto.proto2api.Name.NameProto.Builder addOriginalParsedNameBuilder() {
        // Appends a default name and returns its builder, so the element can be filled in place.
        return getOriginalParsedNameFieldBuilder().addBuilder(
            com.google.geostore.base.proto.proto2api.Name.NameProto.getDefaultInstance());
      }
      /**
       * <code>repeated .geostore.NameProto original_parsed_name = 2;</code>
       */
      public com.google.geostore.base.proto.proto2api.Name.NameProto.Builder addOriginalParsedNameBuilder(
          int index) {
        // Inserts a default name at index and returns its builder. Elements at or after index move
        // one place right.
        return getOriginalParsedNameFieldBuilder().addBuilder(
            index, com.google.geostore.base.proto.proto2api.Name.NameProto.getDefaultInstance());
      }
      /**
       * <code>repeated .geostore.NameProto original_parsed_name = 2;</code>
       */
      public java.util.List<com.google.geostore.base.proto.proto2api.Name.NameProto.Builder> 
           getOriginalParsedNameBuilderList() {
        // Gives a list of element builders; this switches the field into field-builder mode.
        return getOriginalParsedNameFieldBuilder().getBuilderList();
      }
      private com.google.protobuf.RepeatedFieldBuilder<
          com.google.geostore.base.proto.proto2api.Name.NameProto, com.google.geostore.base.proto.proto2api.Name.NameProto.Builder, com.google.geostore.base.proto.proto2api.Name.NameProtoOrBuilder> 
          getOriginalParsedNameFieldBuilder() {
        // Hands the current list to a RepeatedFieldBuilder. The mutable bit tells it whether it
        // may change the list or must copy it first.
        if (originalParsedNameBuilder_ == null) {
          originalParsedNameBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
              com.google.geostore.base.proto.proto2api.Name.NameProto, com.google.geostore.base.proto.proto2api.Name.NameProto.Builder, com.google.geostore.base.proto.proto2api.Name.NameProtoOrBuilder>(
                  originalParsedName_,
                  ((bitField0_ & 0x00000002) == 0x00000002),
                  getParentForChildren(),
                  isClean());
          // After this, originalParsedName_ stays null and the field builder alone holds the
          // names.
          originalParsedName_ = null;
        }
        return originalParsedNameBuilder_;
      }
  
      // optional .geostore.InternalSourceSummaryProto source_summary = 3;
      private com.google.geostore.base.proto.proto2api.Internalsourcesummary.InternalSourceSummaryProto sourceSummary_ = com.google.geostore.base.proto.proto2api.Internalsourcesummary.InternalSourceSummaryProto.getDefaultInstance();
      private com.google.protobuf.SingleFieldBuilder<
          com.google.geostore.base.proto.proto2api.Internalsourcesummary.InternalSourceSummaryProto, com.google.geostore.base.proto.proto2api.Internalsourcesummary.InternalSourceSummaryProto.Builder, com.google.geostore.base.proto.proto2api.Internalsourcesummary.InternalSourceSummaryProtoOrBuilder> sourceSummaryBuilder_;
      /**
       * <code>optional .geostore.InternalSourceSummaryProto source_summary = 3;</code>
       */
      public boolean hasSourceSummary() {
        // Uses builder bit 0x4; buildPartial maps it to message bit 0x2.
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional .geostore.InternalSourceSummaryProto source_summary = 3;</code>
       */
      public com.google.geostore.base.proto.proto2api.Internalsourcesummary.InternalSourceSummaryProto getSourceSummary() {
        if (sourceSummaryBuilder_ == null) {
          // The plain field is read until a field builder exists; after that the field builder
          // holds the value.
          return sourceSummary_;
        } else {
          return sourceSummaryBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .geostore.InternalSourceSummaryProto source_summary = 3;</code>
       */
      public Builder setSourceSummary(com.google.geostore.base.proto.proto2api.Internalsourcesummary.InternalSourceSummaryProto value) {
        // The null check covers the plain-field path; the field-builder path passes the value to
        // setMessage.
        if (sourceSummaryBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          sourceSummary_ = value;
          onChanged();
        } else {
          sourceSummaryBuilder_.setMessage(value);
        }
        // Setting any value, including the default instance, marks the summary present.
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * <code>optional .geostore.InternalSourceSummaryProto source_summary = 3;</code>
       */
      public Builder setSourceSummary(
          com.google.geostore.base.proto.proto2api.Internalsourcesummary.InternalSourceSummaryProto.Builder builderForValue) {
        if (sourceSummaryBuilder_ == null) {
          // Builds the given builder now, so later changes to it are not seen here.
          sourceSummary_ = builderForValue.build();
          onChanged();
        } else {
          sourceSummaryBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * <code>optional .geostore.InternalSourceSummaryProto source_summary = 3;</code>
       */
      public Builder mergeSourceSummary(com.google.geostore.base.proto.proto2api.Internalsourcesummary.InternalSourceSummaryProto value) {
        // Merges into the existing summary when one is present and not the shared default;
        // otherwise stores the incoming value as is.
        if (sourceSummaryBuilder_ == null) {
          if (((bitField0_ & 0x00000004) == 0x00000004) &&
              sourceSummary_ != com.google.geostore.base.proto.proto2api.Internalsourcesummary.InternalSourceSummaryProto.getDefaultInstance()) {
            // Merging builds a new summary from a copy of the old one, so the previous summary
            // object is not changed.
            sourceSummary_ =
              com.google.geostore.base.proto.proto2api.Internalsourcesummary.InternalSourceSummaryProto.newBuilder(sourceSummary_).mergeFrom(value).buildPartial();
          } else {
            sourceSummary_ = value;
          }
          onChanged();
        } else {
          sourceSummaryBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * <code>optional .geostore.InternalSourceSummaryProto source_summary = 3;</code>
       */
      public Builder clearSourceSummary() {
        // Restores the default summary and clears bit 0x4, so hasSourceSummary returns false and
        // writeTo skips field 3.
        if (sourceSummaryBuilder_ == null) {
          sourceSummary_ = com.google.geostore.base.proto.proto2api.Internalsourcesummary.InternalSourceSummaryProto.getDefaultInstance();
          onChanged();
        } else {
          sourceSummaryBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }
      /**
       * <code>optional .geostore.InternalSourceSummaryProto source_summary = 3;</code>
       */
      public com.google.geostore.base.proto.proto2api.Internalsourcesummary.InternalSourceSummaryProto.Builder getSourceSummaryBuilder() {
        // Marks the summary present before returning a live nested builder, even if the caller
        // never edits it.
        bitField0_ |= 0x00000004;
        onChanged();
        return getSourceSummaryFieldBuilder().getBuilder();
      }
      /**
       * <code>optional .geostore.InternalSourceSummaryProto source_summary = 3;</code>
       */
      public com.google.geostore.base.proto.proto2api.Internalsourcesummary.InternalSourceSummaryProtoOrBuilder getSourceSummaryOrBuilder() {
        // Live view when a field builder exists, otherwise the stored immutable summary.
        if (sourceSummaryBuilder_ != null) {
          return sourceSummaryBuilder_.getMessageOrBuilder();
        } else {
          return sourceSummary_;
        }
      }
      /**
       * <code>optional .geostore.InternalSourceSummaryProto source_summary = 3;</code>
       */
      private com.google.protobuf.SingleFieldBuilder<
          com.google.geostore.base.proto.proto2api.Internalsourcesummary.InternalSourceSummaryProto, com.google.geostore.base.proto.proto2api.Internalsourcesummary.InternalSourceSummaryProto.Builder, com.google.geostore.base.proto.proto2api.Internalsourcesummary.InternalSourceSummaryProtoOrBuilder> 
          getSourceSummaryFieldBuilder() {
        // Moves sourceSummary_ into a SingleFieldBuilder parented to this builder, then nulls the
        // plain field so only one holder is live.
        if (sourceSummaryBuilder_ == null) {
          sourceSummaryBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              com.google.geostore.base.proto.proto2api.Internalsourcesummary.InternalSourceSummaryProto, com.google.geostore.base.proto.proto2api.Internalsourcesummary.InternalSourceSummaryProto.Builder, com.google.geostore.base.proto.proto2api.Internalsourcesummary.InternalSourceSummaryProtoOrBuilder>(
                  sourceSummary_,
                  getParentForChildren(),
                  isClean());
          sourceSummary_ = null;
        }
        return sourceSummaryBuilder_;
      }
  
      // @@protoc_insertion_point(builder_scope:geostore.InternalAddressComponentLinkProto)
    }
  
    static {
      // The default link has 0, an empty list and the default summary, with no presence bits set.
      defaultInstance = new InternalAddressComponentLinkProto(true);
      defaultInstance.initFields();
    }
  
    // @@protoc_insertion_point(class_scope:geostore.InternalAddressComponentLinkProto)
  }

  // Must be initialized before the message descriptors below, which read it through getDescriptor().
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor = InternaladdresscomponentInternalDescriptors.descriptor;
  /**
   * Message types are taken by position in the file descriptor: index 0 is the link message.
   */
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_geostore_InternalAddressComponentLinkProto_descriptor =
      getDescriptor().getMessageTypes().get(0);
  /**
   * Property names are listed in field-number order. Reflection uses them to find the matching
   * get, set and has methods of the message and builder.
   */
  private static 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_geostore_InternalAddressComponentLinkProto_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_geostore_InternalAddressComponentLinkProto_descriptor,
        new java.lang.String[] { "OriginalFeatureType", "OriginalParsedName", "SourceSummary", });
  /**
   * Index 1 in the file descriptor is the outer component message.
   */
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_geostore_InternalAddressComponentProto_descriptor =
      getDescriptor().getMessageTypes().get(1);
  /**
   * The single name "Link" ties reflective access to getLink, setLink and hasLink.
   */
  private static 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_geostore_InternalAddressComponentProto_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_geostore_InternalAddressComponentProto_descriptor,
        new java.lang.String[] { "Link", });

  /**
   * The file-level descriptor, from which both message descriptors above are derived.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  static {
    // Registers the fieldIdOptions extension and reapplies it to the file descriptor, so custom
    // options on fields are parsed as typed extensions rather than unknown fields.
    com.google.protobuf.ExtensionRegistry registry =
        com.google.protobuf.ExtensionRegistry.newInstance();
    registry.add(com.google.geostore.base.proto.proto2api.Options.fieldIdOptions);
    registry.add(com.google.geostore.base.proto.proto2api.Options.fieldIdOptions);
    com.google.protobuf.Descriptors.FileDescriptor
      .internalUpdateFileDescriptor(descriptor, registry);
    // Calling getDescriptor on the dependent classes forces their static initialization, so their
    // descriptors exist before this file's messages are used.
    com.google.geostore.base.proto.proto2api.Internalsourcesummary.getDescriptor();
    com.google.geostore.base.proto.proto2api.Name.getDescriptor();
    com.google.geostore.base.proto.proto2api.Options.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
