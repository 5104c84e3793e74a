/*
 * Defines the FieldMetadataProto message, which holds one optional nested
 * InternalFieldMetadataProto under field number 15, and an Integer-valued extension on protobuf
 * FieldOptions. Parsing goes from the static PARSER into a private stream constructor. Building
 * goes from Builder through buildPartial into the private builder constructor, and a presence bit
 * in bitField0_ records whether internal was set. The static fields at the bottom of the outer
 * class read the file descriptor from FieldmetadataInternalDescriptors, pick out the message
 * descriptor and accessor table, and then bind the extension, so all of this runs when
 * Fieldmetadata loads.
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
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class Fieldmetadata {
  private Fieldmetadata() {}
  /**
   * Adds this file's extension to the caller's registry. FieldOptions parsed with that registry
   * then read metadataForTagId as a typed Integer instead of an unknown field.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    registry.add(metadataForTagId);
  }
  public static final int METADATA_FOR_TAG_ID_FIELD_NUMBER = 1331432;
  /**
   * Created with a null descriptor. The static block at the end binds it to the file's first
   * extension, so it cannot resolve options before Fieldmetadata has finished loading.
   */
  public static final
    GeneratedMessage.GeneratedExtension<
      com.google.protobuf.DescriptorProtos.FieldOptions,
      Integer> metadataForTagId =
        GeneratedMessage.newFileScopedGeneratedExtension(
            java.lang.Integer.class,
          null);
  /**
   * Read-only view shared by the immutable message and its Builder, so callers can accept either
   * one.
   */
  public interface FieldMetadataProtoOrBuilder
      extends MessageOrBuilder {

    boolean hasInternal();  
    com.google.geostore.base.proto.proto2api.Internalfieldmetadata.InternalFieldMetadataProto getInternal();
    com.google.geostore.base.proto.proto2api.Internalfieldmetadata.InternalFieldMetadataProtoOrBuilder getInternalOrBuilder();
  }
  
  public static final class FieldMetadataProto extends
      GeneratedMessage
      implements FieldMetadataProtoOrBuilder {
    /**
     * Used by buildPartial. The builder copies field values and the presence bits in after this
     * returns, and its unknown fields are taken as they are.
     */
    private FieldMetadataProto(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only for the default instance. It starts with an empty unknown-field set, and
     * initFields is called separately in the static block.
     */
    private FieldMetadataProto(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }


    private static final FieldMetadataProto defaultInstance;
    public static FieldMetadataProto getDefaultInstance() {
      return defaultInstance;
    }

    public FieldMetadataProto getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }
    /**
     * Reads tags until end of input (tag 0) or until parseUnknownField returns false. Unrecognised
     * fields are kept in unknownFields so that they survive re-serialisation.
     */
    private FieldMetadataProto(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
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
            // Tag 122 is field 15 with wire type 2 (15 << 3 | 2 = 122), the length-delimited
            // encoding used for the nested message.
            case 122: {
              com.google.geostore.base.proto.proto2api.Internalfieldmetadata.InternalFieldMetadataProto.Builder subBuilder = null;
              // When field 15 occurs more than once, the new copy is merged onto the earlier one
              // instead of replacing it, which is protobuf's rule for a singular message field.
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = internal_.toBuilder();
              }
              internal_ = input.readMessage(com.google.geostore.base.proto.proto2api.Internalfieldmetadata.InternalFieldMetadataProto.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(internal_);
                internal_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000001;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partly read message is attached to the exception, so a caller such as
        // Builder.mergeFrom can still keep what was parsed.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs even on failure, so the unfinished message attached above also carries the unknown
        // fields collected so far.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return Fieldmetadata.internal_static_geostore_FieldMetadataProto_descriptor;
    }

    /**
     * The table is shared at outer-class level. Its reflective accessors are resolved against
     * these two classes on first use.
     */
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Fieldmetadata.internal_static_geostore_FieldMetadataProto_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              FieldMetadataProto.class,
              FieldMetadataProto.Builder.class);
    }

    /**
     * Every static parseFrom and parseDelimitedFrom overload below delegates to this parser.
     * parsePartialFrom itself skips the isInitialized check.
     */
    public static Parser<FieldMetadataProto> PARSER =
        new AbstractParser<FieldMetadataProto>() {
      public FieldMetadataProto parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new FieldMetadataProto(input, extensionRegistry);
      }
    };

    @Override
    public Parser<FieldMetadataProto> getParserForType() {
      return PARSER;
    }

    /**
     * Bit 0x1 records whether internal was set. getInternal returns the nested default rather than
     * null when the bit is clear, so hasInternal is the only way to tell unset from
     * set-to-default.
     */
    private int bitField0_;
    // optional .geostore.InternalFieldMetadataProto internal = 15;
    public static final int INTERNAL_FIELD_NUMBER = 15;
    private com.google.geostore.base.proto.proto2api.Internalfieldmetadata.InternalFieldMetadataProto internal_;
    
    public boolean hasInternal() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.google.geostore.base.proto.proto2api.Internalfieldmetadata.InternalFieldMetadataProto getInternal() {
      return internal_;
    }
    public com.google.geostore.base.proto.proto2api.Internalfieldmetadata.InternalFieldMetadataProtoOrBuilder getInternalOrBuilder() {
      return internal_;
    }

    /**
     * Installs the nested default instance so that getInternal never returns null on a fresh or
     * parsed message.
     */
    private void initFields() {
      internal_ = com.google.geostore.base.proto.proto2api.Internalfieldmetadata.InternalFieldMetadataProto.getDefaultInstance();
    }
    /**
     * -1 means not yet computed and 1 means true. With nothing to check, this method only ever
     * stores and returns true.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) {
        return isInitialized == 1;
      }

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * getSerializedSize is called first so that the sizes of this message and the nested one are
     * cached before writeMessage writes the nested length prefix.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(15, internal_);
      }
      getUnknownFields().writeTo(output);
    }

    /**
     * Computed once, since the message's fields are not changed after it is built. -1 marks a size
     * that has not been computed yet.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Only a set field counts, so a message with internal unset and no unknown fields has size
      // 0.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeMessageSize(15, internal_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      // Objects that are not FieldMetadataProto are passed to the base-class comparison instead of
      // being rejected outright.
      if (!(obj instanceof FieldMetadataProto)) {
        return super.equals(obj);
      }
      FieldMetadataProto other = (FieldMetadataProto) obj;

      boolean result = true;
      // Presence is compared first, so a message with internal set to the default does not equal
      // one with internal unset.
      result = result && (hasInternal() == other.hasInternal());
      if (hasInternal()) {
        result = result && getInternal()
            .equals(other.getInternal());
      }
      result = result &&
          getUnknownFields().equals(other.getUnknownFields());
      return result;
    }

    @Override
    public int hashCode() {
      // 0 means not yet computed, so a hash that happens to come out as 0 is recomputed on every
      // call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      // Mixing in the descriptor hash separates message types with identical contents. When
      // internal is set, field number 15 and the nested hash are folded in with multipliers 37 and
      // 53.
      hash = (19 * hash) + getDescriptorForType().hashCode();
      if (hasInternal()) {
        hash = (37 * hash) + INTERNAL_FIELD_NUMBER;
        hash = (53 * hash) + getInternal().hashCode();
      }
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static FieldMetadataProto parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static FieldMetadataProto parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static FieldMetadataProto parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static FieldMetadataProto parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static FieldMetadataProto parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static FieldMetadataProto parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static FieldMetadataProto parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static FieldMetadataProto parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static FieldMetadataProto parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static FieldMetadataProto parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies the prototype by merging it into a fresh builder, so fields unset in the prototype
     * stay unset.
     */
    public static Builder newBuilder(FieldMetadataProto prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Used when this message is edited as a child of another builder, so changes are reported to
     * the parent.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Holds the field either as a plain message in internal_ or, after getInternalFieldBuilder has
     * run, in internalBuilder_. Only one of the two is in use at a time, and every accessor
     * branches on internalBuilder_.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements FieldMetadataProtoOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return Fieldmetadata.internal_static_geostore_FieldMetadataProto_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return Fieldmetadata.internal_static_geostore_FieldMetadataProto_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                FieldMetadataProto.class,
                FieldMetadataProto.Builder.class);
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
       * When the base-class switch alwaysUseFieldBuilders is on, the nested builder is created
       * eagerly and the internal_ path is never used.
       */
      private void maybeForceBuilderInitialization() {
        if (FieldMetadataProto.alwaysUseFieldBuilders) {
          getInternalFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Clears both the value and its presence bit. A live nested builder is cleared in place
       * rather than replaced.
       */
      public Builder clear() {
        super.clear();
        if (internalBuilder_ == null) {
          internal_ = com.google.geostore.base.proto.proto2api.Internalfieldmetadata.InternalFieldMetadataProto.getDefaultInstance();
        } else {
          internalBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      /**
       * Copies through buildPartial, so the clone shares no nested builder with this one.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return Fieldmetadata.internal_static_geostore_FieldMetadataProto_descriptor;
      }

      public FieldMetadataProto getDefaultInstanceForType() {
        return FieldMetadataProto.getDefaultInstance();
      }

      /**
       * The isInitialized check here always passes, so build and buildPartial return equal
       * messages.
       */
      public FieldMetadataProto build() {
        FieldMetadataProto result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * The value is copied whether or not the bit is set. On the result, hasInternal depends only
       * on the copied bit.
       */
      public FieldMetadataProto buildPartial() {
        FieldMetadataProto result = new FieldMetadataProto(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        if (internalBuilder_ == null) {
          result.internal_ = internal_;
        } else {
          result.internal_ = internalBuilder_.build();
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public Builder mergeFrom(Message other) {
        if (other instanceof FieldMetadataProto) {
          return mergeFrom((FieldMetadataProto)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(FieldMetadataProto other) {
        // Merging the shared default instance cannot change anything, so an identity check returns
        // early.
        if (other == FieldMetadataProto.getDefaultInstance()) return this;
        // Merges rather than replaces the nested message. Fields set only on this side are kept,
        // and fields set in other take other's values.
        if (other.hasInternal()) {
          mergeInternal(other.getInternal());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * On a parse error, the partly read message is still merged before the exception is
       * rethrown, so this builder keeps what was read up to the failure.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        FieldMetadataProto parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (FieldMetadataProto) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      // optional .geostore.InternalFieldMetadataProto internal = 15;
      private com.google.geostore.base.proto.proto2api.Internalfieldmetadata.InternalFieldMetadataProto internal_ = com.google.geostore.base.proto.proto2api.Internalfieldmetadata.InternalFieldMetadataProto.getDefaultInstance();
      private SingleFieldBuilder<
          com.google.geostore.base.proto.proto2api.Internalfieldmetadata.InternalFieldMetadataProto, com.google.geostore.base.proto.proto2api.Internalfieldmetadata.InternalFieldMetadataProto.Builder, com.google.geostore.base.proto.proto2api.Internalfieldmetadata.InternalFieldMetadataProtoOrBuilder> internalBuilder_;

      public boolean hasInternal() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.google.geostore.base.proto.proto2api.Internalfieldmetadata.InternalFieldMetadataProto getInternal() {
        if (internalBuilder_ == null) {
          return internal_;
        } else {
          return internalBuilder_.getMessage();
        }
      }
      /**
       * On the plain path, null is rejected before anything changes. The presence bit is set only
       * after the value is stored.
       */
      public Builder setInternal(com.google.geostore.base.proto.proto2api.Internalfieldmetadata.InternalFieldMetadataProto value) {
        if (internalBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          internal_ = value;
          onChanged();
        } else {
          internalBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Builds the given builder immediately, so later changes to builderForValue do not reach
       * this field.
       */
      public Builder setInternal(
          com.google.geostore.base.proto.proto2api.Internalfieldmetadata.InternalFieldMetadataProto.Builder builderForValue) {
        if (internalBuilder_ == null) {
          internal_ = builderForValue.build();
          onChanged();
        } else {
          internalBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * If the bit is clear, or internal_ is the nested default, value simply replaces internal_.
       * Otherwise a new builder copies internal_, merges value on top and calls buildPartial, so
       * value's set fields win.
       */
      public Builder mergeInternal(com.google.geostore.base.proto.proto2api.Internalfieldmetadata.InternalFieldMetadataProto value) {
        if (internalBuilder_ == null) {
          if (((bitField0_ & 0x00000001) == 0x00000001) &&
              internal_ != com.google.geostore.base.proto.proto2api.Internalfieldmetadata.InternalFieldMetadataProto.getDefaultInstance()) {
            internal_ =
              com.google.geostore.base.proto.proto2api.Internalfieldmetadata.InternalFieldMetadataProto.newBuilder(internal_).mergeFrom(value).buildPartial();
          } else {
            internal_ = value;
          }
          onChanged();
        } else {
          internalBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Resets the value to the nested default and clears bit 0x1, so hasInternal becomes false.
       */
      public Builder clearInternal() {
        if (internalBuilder_ == null) {
          internal_ = com.google.geostore.base.proto.proto2api.Internalfieldmetadata.InternalFieldMetadataProto.getDefaultInstance();
          onChanged();
        } else {
          internalBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }
      /**
       * Marks the field as set before returning the builder, so just asking for it makes
       * hasInternal true even if nothing is changed.
       */
      public com.google.geostore.base.proto.proto2api.Internalfieldmetadata.InternalFieldMetadataProto.Builder getInternalBuilder() {
        bitField0_ |= 0x00000001;
        onChanged();
        return getInternalFieldBuilder().getBuilder();
      }
      public com.google.geostore.base.proto.proto2api.Internalfieldmetadata.InternalFieldMetadataProtoOrBuilder getInternalOrBuilder() {
        if (internalBuilder_ != null) {
          return internalBuilder_.getMessageOrBuilder();
        } else {
          return internal_;
        }
      }
      /**
       * On first call, moves the current value into a SingleFieldBuilder tied to this builder's
       * parent and nulls internal_. From then on, every accessor uses the builder path for the
       * rest of this builder's life.
       */
      private SingleFieldBuilder<
          com.google.geostore.base.proto.proto2api.Internalfieldmetadata.InternalFieldMetadataProto, com.google.geostore.base.proto.proto2api.Internalfieldmetadata.InternalFieldMetadataProto.Builder, com.google.geostore.base.proto.proto2api.Internalfieldmetadata.InternalFieldMetadataProtoOrBuilder>
          getInternalFieldBuilder() {
        if (internalBuilder_ == null) {
          internalBuilder_ = new SingleFieldBuilder<
              com.google.geostore.base.proto.proto2api.Internalfieldmetadata.InternalFieldMetadataProto, com.google.geostore.base.proto.proto2api.Internalfieldmetadata.InternalFieldMetadataProto.Builder, com.google.geostore.base.proto.proto2api.Internalfieldmetadata.InternalFieldMetadataProtoOrBuilder>(
                  internal_,
                  getParentForChildren(),
                  isClean());
          internal_ = null;
        }
        return internalBuilder_;
      }

      // @@protoc_insertion_point(builder_scope:geostore.FieldMetadataProto)
    }

    static {
      // Built with the no-init constructor and then initFields, so the default instance has bit
      // 0x1 clear and internal set to the nested default.
      defaultInstance = new FieldMetadataProto(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:geostore.FieldMetadataProto)
  }
  /**
   * Reading this field loads FieldmetadataInternalDescriptors, whose static block builds the file
   * descriptor. The static fields below depend on it and are initialised in declaration order.
   */
  private static Descriptors.FileDescriptor descriptor = FieldmetadataInternalDescriptors.descriptor;
  /**
   * The file's first message type is taken as FieldMetadataProto's descriptor, and the accessor
   * table below is built against it.
   */
  private static Descriptors.Descriptor
    internal_static_geostore_FieldMetadataProto_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
  /**
   * "Internal" is the camel-case field name the table uses to find hasInternal, getInternal and
   * the other accessors by reflection.
   */
  private static GeneratedMessage.FieldAccessorTable
    internal_static_geostore_FieldMetadataProto_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
      internal_static_geostore_FieldMetadataProto_descriptor,
      new String[] { "Internal" });
  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }
  static {
    // Binds metadataForTagId to the file's first extension; until this line runs, the extension
    // has no descriptor.
    metadataForTagId.internalInit(descriptor.getExtensions().get(0));
    // The file descriptor is updated with a registry holding Options.fieldIdOptions, so option
    // values using that extension are parsed as typed fields rather than left unknown.
    ExtensionRegistry registry =
      ExtensionRegistry.newInstance();
    registry.add(Options.fieldIdOptions);
    Descriptors.FileDescriptor
      .internalUpdateFileDescriptor(descriptor, registry);
    // Calling getDescriptor on each dependency forces those classes to load, so their descriptors
    // are ready.
    com.google.geostore.base.proto.proto2api.Internalfieldmetadata.getDescriptor();
    com.google.geostore.base.proto.proto2api.Options.getDescriptor();
    com.google.protobuf.DescriptorProtos.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
