/*
 * Defines one immutable protocol-buffer message, its mutable Builder and a read-only interface
 * that both implement. The message holds an enum category, a repeated list of name messages, an
 * int feature type and four nested message fields. Bytes come in through PARSER, whose private
 * constructor reads tag by tag into the fields and a presence bitmask. writeTo and
 * getSerializedSize emit only the set fields, in field-number order. The Builder keeps its own
 * bitmask with a shifted bit layout and holds each nested field either as a plain message or,
 * lazily, as a field builder; buildPartial translates its bits into the message layout. Descriptor
 * and reflection tables come from static fields at the bottom, which both classes read through
 * getDescriptor and internalGetFieldAccessorTable.
 */
package com.google.geostore.base.proto.proto2api;

import com.google.geostore.base.proto.Internaladdresscomponent;
import com.google.protobuf.AbstractMessageLite;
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
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protos.proto2.bridge.MessageSet;
import com.google.protos.proto2.bridge.MessageSetOrBuilder;
import com.google.protos.proto2.bridge.MessageSetProtos;

import java.util.List;

/**
 * Holder class that cannot be instantiated; it only groups the nested message, its interface and
 * the static descriptor data that both read.
 */
public final class Addresscomponent {
  private Addresscomponent() {
  }

  /**
   * No extensions are declared for this message, so nothing is added to the registry; the method
   * exists so callers can register every proto file the same way.
   */
  public static void registerAllExtensions(ExtensionRegistry registry) {
  }

  /**
   * Instances never change after construction. In bitField0_, bit 0x01 marks type, 0x02
   * featureType, 0x04 featureId, 0x08 range, 0x10 internal and 0x20 temporaryData as present.
   * parsedName has no bit: it counts as present when the list is non-empty. Unset fields hold
   * defaults, never null.
   */
  public static final class AddressComponentProto extends
      GeneratedMessage implements
      AddressComponentProtoOrBuilder {
    /**
     * Only Builder.buildPartial calls this, and it then assigns every field and the bitmask
     * itself; only the unknown fields are taken here, from the builder.
     */
    private AddressComponentProto(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only by the static block that builds the default instance; the boolean only tells this
     * signature apart, and initFields fills the fields afterwards.
     */
    private AddressComponentProto(boolean noInit) {
      this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Shared instance with every field at its default and no presence bits; Builder.mergeFrom and
     * the merge helpers compare against this object by identity to skip work.
     */
    private static final AddressComponentProto defaultInstance;

    public static AddressComponentProto getDefaultInstance() {
      return defaultInstance;
    }

    public AddressComponentProto getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Holds wire fields that no case recognised, plus enum numbers with no constant, so that
     * writing the message out again keeps them.
     */
    private final UnknownFieldSet unknownFields;

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }

    /**
     * Reads tags until tag 0, meaning end of input, or until parseUnknownField returns false, as
     * it does on an end-group tag. Each tag is the field number shifted left three bits plus the
     * wire type; for example 26 = 3 << 3 | 2, the length-delimited parsed name field.
     */
    private AddressComponentProto(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Starting from defaults means fields absent from the input read as defaults rather than
      // null, and the list starts as the shared empty list.
      initFields();
      // Tracks, for this parse only, whether parsedName_ has been replaced by a fresh ArrayList;
      // only bit 0x02 is used, and the finally block reads it.
      int mutable_bitField0_ = 0;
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
            // A default label placed before the other cases changes nothing, because Java matches
            // switch labels by value and not by position.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 8 = 1 << 3 | 0, field 1 as a varint. A number with no constant, such as 19,
            // makes valueOf return null; the raw number is then kept in the unknown fields under
            // field 1, and hasType stays false.
            case 8: {
              int rawValue = input.readEnum();
              TypeCategory value = TypeCategory.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(1, rawValue);
              } else {
                bitField0_ |= 0x00000001;
                type_ = value;
              }
              break;
            }
            // Tag 26 is field 3. The first occurrence replaces the immutable empty list with an
            // ArrayList, and later occurrences append, so the order on the wire is kept.
            case 26: {
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                parsedName_ = new java.util.ArrayList<Name.NameProto>();
                mutable_bitField0_ |= 0x00000002;
              }
              parsedName_.add(input.readMessage(Name.NameProto.PARSER, extensionRegistry));
              break;
            }
            // Tag 32 = 4 << 3 | 0. If the field appears more than once, the last value wins.
            case 32: {
              bitField0_ |= 0x00000002;
              featureType_ = input.readInt32();
              break;
            }
            // Tag 42 = 5 << 3 | 2. If the field was already read, the new message is merged into
            // the earlier one instead of replacing it, so two partial occurrences combine. Tags
            // 50, 114 and 122 follow the same pattern.
            case 42: {
              Featureid.FeatureIdProto.Builder subBuilder = null;
              if (((bitField0_ & 0x00000004) == 0x00000004)) {
                subBuilder = featureId_.toBuilder();
              }
              featureId_ = input.readMessage(Featureid.FeatureIdProto.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(featureId_);
                featureId_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000004;
              break;
            }
            // Tag 50 = 6 << 3 | 2, field 6, merged with any earlier occurrence as above.
            case 50: {
              Addressrange.AddressRangeProto.Builder subBuilder = null;
              if (((bitField0_ & 0x00000008) == 0x00000008)) {
                subBuilder = range_.toBuilder();
              }
              range_ = input.readMessage(Addressrange.AddressRangeProto.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(range_);
                range_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000008;
              break;
            }
            // Tag 114 = 14 << 3 | 2 = 112 + 2, field 14.
            case 114: {
              Internaladdresscomponent.InternalAddressComponentProto.Builder subBuilder = null;
              if (((bitField0_ & 0x00000010) == 0x00000010)) {
                subBuilder = internal_.toBuilder();
              }
              internal_ = input.readMessage(Internaladdresscomponent.InternalAddressComponentProto.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(internal_);
                internal_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000010;
              break;
            }
            // Tag 122 = 15 << 3 | 2 = 120 + 2, field 15. The MessageSet is parsed with the same
            // extension registry, so its contents can be resolved through it.
            case 122: {
              MessageSet.Builder subBuilder = null;
              if (((bitField0_ & 0x00000020) == 0x00000020)) {
                subBuilder = temporaryData_.toBuilder();
              }
              temporaryData_ = input.readMessage(MessageSet.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(temporaryData_);
                temporaryData_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000020;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly filled message to the exception so a caller such as
        // Builder.mergeFrom can keep what was read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Any other I/O failure is rewrapped, so this constructor throws only
        // InvalidProtocolBufferException, with the partial message attached.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure. It freezes the list only if an ArrayList was created;
        // otherwise parsedName_ is still the immutable empty list from initFields.
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          parsedName_ = java.util.Collections.unmodifiableList(parsedName_);
        }
        // The unknown fields collected so far are kept even when parsing failed, so the partial
        // message carries them.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * The message descriptor is the first message type of the file descriptor defined at the
     * bottom of the outer class.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return Addresscomponent.internal_static_geostore_AddressComponentProto_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Binds the accessor-name table to the getter and setter methods of both classes on first
      // use; reflection-based operations go through it.
      return Addresscomponent.internal_static_geostore_AddressComponentProto_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              AddressComponentProto.class, Builder.class);
    }

    /**
     * Shared parser behind every static parseFrom. parsePartialFrom does not check isInitialized;
     * the library's parseFrom methods do that check after calling it.
     */
    public static Parser<AddressComponentProto> PARSER =
        new AbstractParser<AddressComponentProto>() {
      public AddressComponentProto parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new AddressComponentProto(input, extensionRegistry);
      }
    };

    @Override
    public Parser<AddressComponentProto> getParserForType() {
      return PARSER;
    }

    /**
     * Each constant carries its declaration index (0 to 7), used for descriptor lookups, and its
     * wire number (17 to 26, with 19 and 20 unused). For example, TYPE_ROOM has index 5 and wire
     * number 24.
     */
    public static enum TypeCategory
        implements ProtocolMessageEnum {
      TYPE_FEATURE(0, 17),
      TYPE_POSTAL_CODE_SUFFIX(1, 18),
      TYPE_POST_BOX(2, 21),
      TYPE_STREET_NUMBER(3, 22),
      TYPE_FLOOR(4, 23),
      TYPE_ROOM(5, 24),
      TYPE_HOUSE_ID(6, 25),
      TYPE_DISTANCE_MARKER(7, 26),
      ;

      public static final int TYPE_FEATURE_VALUE = 17;
      public static final int TYPE_POSTAL_CODE_SUFFIX_VALUE = 18;
      public static final int TYPE_POST_BOX_VALUE = 21;
      public static final int TYPE_STREET_NUMBER_VALUE = 22;
      public static final int TYPE_FLOOR_VALUE = 23;
      public static final int TYPE_ROOM_VALUE = 24;
      public static final int TYPE_HOUSE_ID_VALUE = 25;
      public static final int TYPE_DISTANCE_MARKER_VALUE = 26;


      /**
       * Returns the wire number, not the ordinal: TYPE_FEATURE gives 17, not 0.
       */
      public final int getNumber() { return value; }

      /**
       * Maps a wire number to its constant. It returns null for any number not listed, and the
       * parser relies on that null to send the value to the unknown fields.
       */
      public static TypeCategory valueOf(int value) {
        switch (value) {
          case 17: return TYPE_FEATURE;
          case 18: return TYPE_POSTAL_CODE_SUFFIX;
          case 21: return TYPE_POST_BOX;
          case 22: return TYPE_STREET_NUMBER;
          case 23: return TYPE_FLOOR;
          case 24: return TYPE_ROOM;
          case 25: return TYPE_HOUSE_ID;
          case 26: return TYPE_DISTANCE_MARKER;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<TypeCategory>
          internalGetValueMap() {
        return internalValueMap;
      }
      /**
       * Lookup by number for the protobuf runtime; it only delegates to valueOf, so the two can
       * never disagree.
       */
      private static Internal.EnumLiteMap<TypeCategory>
          internalValueMap =
            new Internal.EnumLiteMap<TypeCategory>() {
              public TypeCategory findValueByNumber(int number) {
                return TypeCategory.valueOf(number);
              }
            };

      public final Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        // Looks the value up by declaration index, so the descriptor's value order must match the
        // order in which the constants are declared.
        return getDescriptor().getValues().get(index);
      }
      public final Descriptors.EnumDescriptor
          getDescriptorForType() {
        return getDescriptor();
      }
      public static final Descriptors.EnumDescriptor
          getDescriptor() {
        // This enum is the first enum type declared inside the message descriptor.
        return AddressComponentProto.getDescriptor().getEnumTypes().get(0);
      }

      /**
       * Cached once, because values() returns a new array on every call.
       */
      private static final TypeCategory[] VALUES = values();

      /**
       * Inverse of getValueDescriptor. A descriptor from another enum type is rejected; otherwise
       * its index selects the constant, for example index 2 gives TYPE_POST_BOX.
       */
      public static TypeCategory valueOf(
          Descriptors.EnumValueDescriptor desc) {
        if (desc.getType() != getDescriptor()) {
          throw new IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        return VALUES[desc.getIndex()];
      }

      private final int index;
      private final int value;

      private TypeCategory(int index, int value) {
        this.index = index;
        this.value = value;
      }
    }

    /**
     * Presence bits for the fields of this message, laid out as described on the class; parsedName
     * is not tracked here.
     */
    private int bitField0_;
    public static final int TYPE_FIELD_NUMBER = 1;
    /**
     * Holds TYPE_FEATURE when unset, so getType never returns null; only hasType tells an unset
     * field from an explicit TYPE_FEATURE.
     */
    private TypeCategory type_;

    public boolean hasType() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public TypeCategory getType() {
      return type_;
    }

    public static final int PARSED_NAME_FIELD_NUMBER = 3;
    /**
     * Always an unmodifiable list once construction ends: either the shared empty list or a list
     * frozen by the parser or by Builder.buildPartial.
     */
    private List<Name.NameProto> parsedName_;

    /**
     * Returns the stored list itself rather than a copy, which is fine because the list cannot be
     * modified.
     */
    public List<Name.NameProto> getParsedNameList() {
      return parsedName_;
    }

    /**
     * The same list is returned, typed as the read-only interface; each element is already a built
     * message.
     */
    public List<? extends Name.NameProtoOrBuilder>
        getParsedNameOrBuilderList() {
      return parsedName_;
    }

    public int getParsedNameCount() {
      return parsedName_.size();
    }

    public Name.NameProto getParsedName(int index) {
      return parsedName_.get(index);
    }

    public Name.NameProtoOrBuilder getParsedNameOrBuilder(
        int index) {
      return parsedName_.get(index);
    }

    public static final int FEATURE_TYPE_FIELD_NUMBER = 4;
    /**
     * Holds 0 when unset; hasFeatureType tells an unset field from an explicit 0.
     */
    private int featureType_;

    public boolean hasFeatureType() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    public int getFeatureType() {
      return featureType_;
    }

    public static final int FEATURE_ID_FIELD_NUMBER = 5;
    /**
     * Holds the shared default FeatureIdProto when unset, so the getters never return null.
     */
    private Featureid.FeatureIdProto featureId_;

    public boolean hasFeatureId() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    public Featureid.FeatureIdProto getFeatureId() {
      return featureId_;
    }

    public Featureid.FeatureIdProtoOrBuilder getFeatureIdOrBuilder() {
      return featureId_;
    }

    public static final int RANGE_FIELD_NUMBER = 6;
    /**
     * Holds the default AddressRangeProto when unset; presence is read from bit 0x08.
     */
    private Addressrange.AddressRangeProto range_;

    public boolean hasRange() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    public Addressrange.AddressRangeProto getRange() {
      return range_;
    }

    public Addressrange.AddressRangeProtoOrBuilder getRangeOrBuilder() {
      return range_;
    }

    public static final int INTERNAL_FIELD_NUMBER = 14;
    /**
     * Holds the default InternalAddressComponentProto when unset; presence is read from bit 0x10.
     */
    private Internaladdresscomponent.InternalAddressComponentProto internal_;

    public boolean hasInternal() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }

    public Internaladdresscomponent.InternalAddressComponentProto getInternal() {
      return internal_;
    }

    public Internaladdresscomponent.InternalAddressComponentProtoOrBuilder getInternalOrBuilder() {
      return internal_;
    }

    public static final int TEMPORARY_DATA_FIELD_NUMBER = 15;
    /**
     * Holds the default MessageSet when unset; presence is read from bit 0x20.
     */
    private MessageSet temporaryData_;

    public boolean hasTemporaryData() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }

    public MessageSet getTemporaryData() {
      return temporaryData_;
    }

    public MessageSetOrBuilder getTemporaryDataOrBuilder() {
      return temporaryData_;
    }

    /**
     * Sets every field to its default. The parser and the default instance call it; the Builder
     * constructor path does not, because buildPartial assigns every field itself.
     */
    private void initFields() {
      type_ = TypeCategory.TYPE_FEATURE;
      parsedName_ = java.util.Collections.emptyList();
      featureType_ = 0;
      featureId_ = Featureid.FeatureIdProto.getDefaultInstance();
      range_ = Addressrange.AddressRangeProto.getDefaultInstance();
      internal_ = Internaladdresscomponent.InternalAddressComponentProto.getDefaultInstance();
      temporaryData_ = MessageSet.getDefaultInstance();
    }
    /**
     * Cached result of isInitialized: -1 means not yet computed, 0 means false, 1 means true.
     * Caching is possible because the message never changes.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * This message declares no required fields itself, so the result depends only on nested
     * messages: every parsed name, and each of the four nested fields that is present. One failing
     * child makes the whole result false.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      for (int i = 0; i < getParsedNameCount(); i++) {
        if (!getParsedName(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      if (hasFeatureId()) {
        if (!getFeatureId().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      if (hasRange()) {
        if (!getRange().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      if (hasInternal()) {
        if (!getInternal().isInitialized()) {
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

    /**
     * Writes set fields in ascending field number (1, 3, 4, 5, 6, 14, 15), then the unknown
     * fields. The checks must match getSerializedSize exactly.
     */
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      // Computes and caches this message's size, and with it the sizes of the nested messages,
      // before writing, since each nested message is written with its length as a prefix.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeEnum(1, type_.getNumber());
      }
      for (int i = 0; i < parsedName_.size(); i++) {
        output.writeMessage(3, parsedName_.get(i));
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(4, featureType_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeMessage(5, featureId_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeMessage(6, range_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeMessage(14, internal_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeMessage(15, temporaryData_);
      }
      // Unknown fields, including unrecognised enum numbers, are written after all known fields.
      getUnknownFields().writeTo(output);
    }

    /**
     * -1 means the size has not been computed yet. Caching is sound because the message never
     * changes.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Adds up the tag and value size of every field writeTo emits. For example, a present type of
     * TYPE_STREET_NUMBER (22) costs one tag byte plus one varint byte, 2 bytes in all, and an
     * empty message with no unknown fields has size 0.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeEnumSize(1, type_.getNumber());
      }
      for (int i = 0; i < parsedName_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(3, parsedName_.get(i));
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeInt32Size(4, featureType_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeMessageSize(5, featureId_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeMessageSize(6, range_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeMessageSize(14, internal_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeMessageSize(15, temporaryData_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    /**
     * Java serialization goes through the library's serialized form rather than through the fields
     * of this class.
     */
    @Override
    protected Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Two messages are equal only if each field has the same presence and, where present, an equal
     * value, and their unknown fields are equal. Any object that is not of this type is handed to
     * the superclass comparison.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof AddressComponentProto)) {
        return super.equals(obj);
      }
      AddressComponentProto other = (AddressComponentProto) obj;

      boolean result = true;
      result = result && (hasType() == other.hasType());
      if (hasType()) {
        result = result && (getType()
            == other.getType());
      }
      // The list is compared whether or not it is empty, since it has no presence bit; two empty
      // lists are equal.
      result = result && getParsedNameList()
          .equals(other.getParsedNameList());
      result = result && (hasFeatureType() == other.hasFeatureType());
      if (hasFeatureType()) {
        result = result && (getFeatureType()
            == other.getFeatureType());
      }
      result = result && (hasFeatureId() == other.hasFeatureId());
      if (hasFeatureId()) {
        result = result && getFeatureId()
            .equals(other.getFeatureId());
      }
      result = result && (hasRange() == other.hasRange());
      if (hasRange()) {
        result = result && getRange()
            .equals(other.getRange());
      }
      result = result && (hasInternal() == other.hasInternal());
      if (hasInternal()) {
        result = result && getInternal()
            .equals(other.getInternal());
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
     * memoizedHashCode is 0 until it is first computed. A hash that happens to come out as exactly
     * 0 is therefore recomputed on every call, though the result is the same.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      // Mixing in each present field's number before its value means the same value in two
      // different fields changes the hash differently. Unset fields contribute nothing, matching
      // equals.
      hash = (19 * hash) + getDescriptorForType().hashCode();
      if (hasType()) {
        hash = (37 * hash) + TYPE_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashEnum(getType());
      }
      // The list is hashed only when non-empty, so an empty list and an absent one hash alike,
      // just as equals treats them.
      if (getParsedNameCount() > 0) {
        hash = (37 * hash) + PARSED_NAME_FIELD_NUMBER;
        hash = (53 * hash) + getParsedNameList().hashCode();
      }
      if (hasFeatureType()) {
        hash = (37 * hash) + FEATURE_TYPE_FIELD_NUMBER;
        hash = (53 * hash) + getFeatureType();
      }
      if (hasFeatureId()) {
        hash = (37 * hash) + FEATURE_ID_FIELD_NUMBER;
        hash = (53 * hash) + getFeatureId().hashCode();
      }
      if (hasRange()) {
        hash = (37 * hash) + RANGE_FIELD_NUMBER;
        hash = (53 * hash) + getRange().hashCode();
      }
      if (hasInternal()) {
        hash = (37 * hash) + INTERNAL_FIELD_NUMBER;
        hash = (53 * hash) + getInternal().hashCode();
      }
      if (hasTemporaryData()) {
        hash = (37 * hash) + TEMPORARY_DATA_FIELD_NUMBER;
        hash = (53 * hash) + getTemporaryData().hashCode();
      }
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static AddressComponentProto parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      // Every parseFrom overload delegates to PARSER. They differ only in the input type and in
      // whether an extension registry is supplied.
      return PARSER.parseFrom(data);
    }
    public static AddressComponentProto parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static AddressComponentProto parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static AddressComponentProto parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static AddressComponentProto parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static AddressComponentProto parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static AddressComponentProto parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      // Reads a varint length prefix first and then that many bytes. This allows several messages
      // to be read one after another from one stream.
      return PARSER.parseDelimitedFrom(input);
    }
    public static AddressComponentProto parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static AddressComponentProto parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static AddressComponentProto parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Each call returns a new, empty Builder with no presence bits set.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies the prototype through the typed mergeFrom, so only its present fields and its unknown
     * fields are carried over.
     */
    public static Builder newBuilder(AddressComponentProto prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Used by a parent builder for nested editing: changes in this builder are reported to the
     * parent through BuilderParent.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Builder bits: 0x01 type; 0x02 means parsedName_ is an ArrayList that this builder owns; 0x04
     * featureType; 0x08 featureId; 0x10 range; 0x20 internal; 0x40 temporaryData. From featureType
     * on, each bit is one place higher than in the message, and buildPartial shifts them back.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
        implements AddressComponentProtoOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return Addresscomponent.internal_static_geostore_AddressComponentProto_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return Addresscomponent.internal_static_geostore_AddressComponentProto_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                AddressComponentProto.class, Builder.class);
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
       * When the library's alwaysUseFieldBuilders flag is on, all five nested field builders are
       * created at once instead of on first use.
       */
      private void maybeForceBuilderInitialization() {
        if (AddressComponentProto.alwaysUseFieldBuilders) {
          getParsedNameFieldBuilder();
          getFeatureIdFieldBuilder();
          getRangeFieldBuilder();
          getInternalFieldBuilder();
          getTemporaryDataFieldBuilder();
        }
      }

      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets each field. Nested fields that already have a field builder are cleared through it,
       * so the builder object stays in place, and every presence bit is dropped.
       */
      public Builder clear() {
        super.clear();
        type_ = TypeCategory.TYPE_FEATURE;
        bitField0_ = (bitField0_ & ~0x00000001);
        if (parsedNameBuilder_ == null) {
          parsedName_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
        } else {
          parsedNameBuilder_.clear();
        }
        featureType_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        if (featureIdBuilder_ == null) {
          featureId_ = Featureid.FeatureIdProto.getDefaultInstance();
        } else {
          featureIdBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000008);
        if (rangeBuilder_ == null) {
          range_ = Addressrange.AddressRangeProto.getDefaultInstance();
        } else {
          rangeBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000010);
        if (internalBuilder_ == null) {
          internal_ = Internaladdresscomponent.InternalAddressComponentProto.getDefaultInstance();
        } else {
          internalBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000020);
        if (temporaryDataBuilder_ == null) {
          temporaryData_ = MessageSet.getDefaultInstance();
        } else {
          temporaryDataBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000040);
        return this;
      }

      /**
       * buildPartial freezes the list and clears the ownership bit, so the clone and this builder
       * share the list until either of them edits it and makes a copy.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return Addresscomponent.internal_static_geostore_AddressComponentProto_descriptor;
      }

      public AddressComponentProto getDefaultInstanceForType() {
        return AddressComponentProto.getDefaultInstance();
      }

      /**
       * Throws if any present nested message lacks required data. buildPartial skips this check.
       */
      public AddressComponentProto build() {
        AddressComponentProto result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies each field into a new message and maps builder bits to message bits, for example
       * builder 0x08 to message 0x04 and builder 0x40 to message 0x20. The builder stays usable
       * afterwards.
       */
      public AddressComponentProto buildPartial() {
        AddressComponentProto result = new AddressComponentProto(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.type_ = type_;
        // In plain list mode, the list is frozen and bit 0x02 is cleared before it is handed over,
        // so the builder's next edit copies the list rather than changing the built message.
        if (parsedNameBuilder_ == null) {
          if (((bitField0_ & 0x00000002) == 0x00000002)) {
            parsedName_ = java.util.Collections.unmodifiableList(parsedName_);
            bitField0_ = (bitField0_ & ~0x00000002);
          }
          result.parsedName_ = parsedName_;
        } else {
          result.parsedName_ = parsedNameBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000002;
        }
        result.featureType_ = featureType_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000004;
        }
        if (featureIdBuilder_ == null) {
          result.featureId_ = featureId_;
        } else {
          result.featureId_ = featureIdBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000008;
        }
        if (rangeBuilder_ == null) {
          result.range_ = range_;
        } else {
          result.range_ = rangeBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000010;
        }
        if (internalBuilder_ == null) {
          result.internal_ = internal_;
        } else {
          result.internal_ = internalBuilder_.build();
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
       * A message of this type takes the typed merge below; any other message goes through the
       * library's descriptor-driven merge.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof AddressComponentProto) {
          return mergeFrom((AddressComponentProto)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * The type and the feature type overwrite this builder's values when set in other. Parsed
       * names are appended, nested messages are merged field by field, and unknown fields are
       * merged.
       */
      public Builder mergeFrom(AddressComponentProto other) {
        if (other == AddressComponentProto.getDefaultInstance()) return this;
        if (other.hasType()) {
          setType(other.getType());
        }
        if (parsedNameBuilder_ == null) {
          // If this list is empty, other's unmodifiable list is adopted without copying, and bit
          // 0x02 is cleared so the first later edit makes a private copy.
          if (!other.parsedName_.isEmpty()) {
            if (parsedName_.isEmpty()) {
              parsedName_ = other.parsedName_;
              bitField0_ = (bitField0_ & ~0x00000002);
            } else {
              ensureParsedNameIsMutable();
              parsedName_.addAll(other.parsedName_);
            }
            onChanged();
          }
        } else {
          if (!other.parsedName_.isEmpty()) {
            // An empty field builder is discarded so that other's list can be adopted the same
            // way; a new field builder is made only when alwaysUseFieldBuilders is on.
            if (parsedNameBuilder_.isEmpty()) {
              parsedNameBuilder_.dispose();
              parsedNameBuilder_ = null;
              parsedName_ = other.parsedName_;
              bitField0_ = (bitField0_ & ~0x00000002);
              parsedNameBuilder_ =
                AddressComponentProto.alwaysUseFieldBuilders ?
                   getParsedNameFieldBuilder() : null;
            } else {
              parsedNameBuilder_.addAllMessages(other.parsedName_);
            }
          }
        }
        if (other.hasFeatureType()) {
          setFeatureType(other.getFeatureType());
        }
        if (other.hasFeatureId()) {
          mergeFeatureId(other.getFeatureId());
        }
        if (other.hasRange()) {
          mergeRange(other.getRange());
        }
        if (other.hasInternal()) {
          mergeInternal(other.getInternal());
        }
        if (other.hasTemporaryData()) {
          mergeTemporaryData(other.getTemporaryData());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * The checks are the same as in the message's isInitialized, but the result is not cached
       * because a builder can still change.
       */
      public final boolean isInitialized() {
        for (int i = 0; i < getParsedNameCount(); i++) {
          if (!getParsedName(i).isInitialized()) {

            return false;
          }
        }
        if (hasFeatureId()) {
          if (!getFeatureId().isInitialized()) {

            return false;
          }
        }
        if (hasRange()) {
          if (!getRange().isInitialized()) {

            return false;
          }
        }
        if (hasInternal()) {
          if (!getInternal().isInitialized()) {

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
       * Parses into a temporary message and merges it in. If parsing fails, the partial message
       * taken from the exception is still merged in the finally block before the exception
       * propagates.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        AddressComponentProto parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (AddressComponentProto) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder presence bits, laid out as described on the Builder class, one place higher than
       * in the message for fields after type.
       */
      private int bitField0_;

      private TypeCategory type_ = TypeCategory.TYPE_FEATURE;
      public boolean hasType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }

      public TypeCategory getType() {
        return type_;
      }

      /**
       * Null is rejected. Any constant, including the default TYPE_FEATURE, sets the presence bit.
       */
      public Builder setType(TypeCategory value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        type_ = value;
        onChanged();
        return this;
      }

      /**
       * Drops the presence bit and restores TYPE_FEATURE, so getType still returns a constant
       * afterwards.
       */
      public Builder clearType() {
        bitField0_ = (bitField0_ & ~0x00000001);
        type_ = TypeCategory.TYPE_FEATURE;
        onChanged();
        return this;
      }

      /**
       * Starts as the shared immutable empty list. ensureParsedNameIsMutable must run before any
       * change to it.
       */
      private List<Name.NameProto> parsedName_ =
        java.util.Collections.emptyList();
      /**
       * Copy on write: while bit 0x02 is clear, the list may be shared with a built message or
       * another builder, so it is copied into a new ArrayList before the first change.
       */
      private void ensureParsedNameIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          parsedName_ = new java.util.ArrayList<Name.NameProto>(parsedName_);
          bitField0_ |= 0x00000002;
         }
      }

      /**
       * Once created, this becomes the only owner of the list: parsedName_ is set to null, and
       * every list method takes the builder branch from then on.
       */
      private RepeatedFieldBuilder<
          Name.NameProto, Name.NameProto.Builder, Name.NameProtoOrBuilder> parsedNameBuilder_;

      /**
       * In plain mode this is a read-only view of the builder's live list, so later edits through
       * the builder show up in it.
       */
      public List<Name.NameProto> getParsedNameList() {
        if (parsedNameBuilder_ == null) {
          return java.util.Collections.unmodifiableList(parsedName_);
        } else {
          return parsedNameBuilder_.getMessageList();
        }
      }

      public int getParsedNameCount() {
        if (parsedNameBuilder_ == null) {
          return parsedName_.size();
        } else {
          return parsedNameBuilder_.getCount();
        }
      }

      public Name.NameProto getParsedName(int index) {
        if (parsedNameBuilder_ == null) {
          return parsedName_.get(index);
        } else {
          return parsedNameBuilder_.getMessage(index);
        }
      }

      /**
       * The index must be below the current count, otherwise List.set throws. In plain mode, a
       * null value is rejected before the list is copied.
       */
      public Builder setParsedName(
          int index, Name.NameProto value) {
        if (parsedNameBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureParsedNameIsMutable();
          parsedName_.set(index, value);
          onChanged();
        } else {
          parsedNameBuilder_.setMessage(index, value);
        }
        return this;
      }

      /**
       * builderForValue.build() runs first, so a builder that lacks required data throws before
       * the list is touched.
       */
      public Builder setParsedName(
          int index, Name.NameProto.Builder builderForValue) {
        if (parsedNameBuilder_ == null) {
          ensureParsedNameIsMutable();
          parsedName_.set(index, builderForValue.build());
          onChanged();
        } else {
          parsedNameBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }

      public Builder addParsedName(Name.NameProto value) {
        if (parsedNameBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureParsedNameIsMutable();
          parsedName_.add(value);
          onChanged();
        } else {
          parsedNameBuilder_.addMessage(value);
        }
        return this;
      }

      /**
       * Inserts at the given index and shifts later elements up by one; an index equal to the
       * count appends.
       */
      public Builder addParsedName(
          int index, Name.NameProto value) {
        if (parsedNameBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureParsedNameIsMutable();
          parsedName_.add(index, value);
          onChanged();
        } else {
          parsedNameBuilder_.addMessage(index, value);
        }
        return this;
      }

      public Builder addParsedName(
          Name.NameProto.Builder builderForValue) {
        if (parsedNameBuilder_ == null) {
          ensureParsedNameIsMutable();
          parsedName_.add(builderForValue.build());
          onChanged();
        } else {
          parsedNameBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }

      public Builder addParsedName(
          int index, Name.NameProto.Builder builderForValue) {
        if (parsedNameBuilder_ == null) {
          ensureParsedNameIsMutable();
          parsedName_.add(index, builderForValue.build());
          onChanged();
        } else {
          parsedNameBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }

      /**
       * In plain mode the list is copied first if it is shared, then all values are appended
       * through the library helper.
       */
      public Builder addAllParsedName(
          Iterable<? extends Name.NameProto> values) {
        if (parsedNameBuilder_ == null) {
          ensureParsedNameIsMutable();
          AbstractMessageLite.Builder.addAll(
              values, parsedName_);
          onChanged();
        } else {
          parsedNameBuilder_.addAllMessages(values);
        }
        return this;
      }

      /**
       * Returns to the shared empty list and drops the ownership bit, so no list is allocated
       * until the next addition.
       */
      public Builder clearParsedName() {
        if (parsedNameBuilder_ == null) {
          parsedName_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
          onChanged();
        } else {
          parsedNameBuilder_.clear();
        }
        return this;
      }

      /**
       * A shared list is copied before the element is removed, so a built message that holds the
       * old list is unaffected.
       */
      public Builder removeParsedName(int index) {
        if (parsedNameBuilder_ == null) {
          ensureParsedNameIsMutable();
          parsedName_.remove(index);
          onChanged();
        } else {
          parsedNameBuilder_.remove(index);
        }
        return this;
      }

      /**
       * Switches the list to field-builder mode for good; changes made through the returned
       * builder show up in the list.
       */
      public Name.NameProto.Builder getParsedNameBuilder(
          int index) {
        return getParsedNameFieldBuilder().getBuilder(index);
      }

      public Name.NameProtoOrBuilder getParsedNameOrBuilder(
          int index) {
        if (parsedNameBuilder_ == null) {
          return parsedName_.get(index);  } else {
          return parsedNameBuilder_.getMessageOrBuilder(index);
        }
      }

      public List<? extends Name.NameProtoOrBuilder>
           getParsedNameOrBuilderList() {
        if (parsedNameBuilder_ != null) {
          return parsedNameBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(parsedName_);
        }
      }

      /**
       * Appends a default element and returns its builder. The element counts toward
       * getParsedNameCount right away, even if it is never edited.
       */
      public Name.NameProto.Builder addParsedNameBuilder() {
        return getParsedNameFieldBuilder().addBuilder(
            Name.NameProto.getDefaultInstance());
      }

      public Name.NameProto.Builder addParsedNameBuilder(
          int index) {
        return getParsedNameFieldBuilder().addBuilder(
            index, Name.NameProto.getDefaultInstance());
      }

      public List<Name.NameProto.Builder>
           getParsedNameBuilderList() {
        return getParsedNameFieldBuilder().getBuilderList();
      }

      /**
       * Hands the current list to the field builder, together with bit 0x02 saying whether this
       * builder owns it, so a shared list is copied before any edit. Then parsedName_ is set to
       * null so the list has a single owner.
       */
      private RepeatedFieldBuilder<
          Name.NameProto, Name.NameProto.Builder, Name.NameProtoOrBuilder>
          getParsedNameFieldBuilder() {
        if (parsedNameBuilder_ == null) {
          parsedNameBuilder_ = new RepeatedFieldBuilder<
              Name.NameProto, Name.NameProto.Builder, Name.NameProtoOrBuilder>(
                  parsedName_,
                  ((bitField0_ & 0x00000002) == 0x00000002),
                  getParentForChildren(),
                  isClean());
          parsedName_ = null;
        }
        return parsedNameBuilder_;
      }

      /**
       * Holds 0 until set; presence is read from builder bit 0x04, not from the value.
       */
      private int featureType_ ;
      public boolean hasFeatureType() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }

      public int getFeatureType() {
        return featureType_;
      }

      /**
       * Any int, including 0, sets the presence bit, so an explicit 0 is still written out.
       */
      public Builder setFeatureType(int value) {
        bitField0_ |= 0x00000004;
        featureType_ = value;
        onChanged();
        return this;
      }

      public Builder clearFeatureType() {
        bitField0_ = (bitField0_ & ~0x00000004);
        featureType_ = 0;
        onChanged();
        return this;
      }

      /**
       * Holds the default instance until set; it becomes null once getFeatureIdFieldBuilder takes
       * over, and from then on every access goes through featureIdBuilder_.
       */
      private Featureid.FeatureIdProto featureId_ = Featureid.FeatureIdProto.getDefaultInstance();
      private SingleFieldBuilder<
          Featureid.FeatureIdProto, Featureid.FeatureIdProto.Builder, Featureid.FeatureIdProtoOrBuilder> featureIdBuilder_;
      public boolean hasFeatureId() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }

      public Featureid.FeatureIdProto getFeatureId() {
        if (featureIdBuilder_ == null) {
          return featureId_;
        } else {
          return featureIdBuilder_.getMessage();
        }
      }

      /**
       * In plain mode null is rejected and the value replaces the current one. In either mode the
       * presence bit is set.
       */
      public Builder setFeatureId(Featureid.FeatureIdProto value) {
        if (featureIdBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          featureId_ = value;
          onChanged();
        } else {
          featureIdBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000008;
        return this;
      }

      public Builder setFeatureId(
          Featureid.FeatureIdProto.Builder builderForValue) {
        if (featureIdBuilder_ == null) {
          featureId_ = builderForValue.build();
          onChanged();
        } else {
          featureIdBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000008;
        return this;
      }

      /**
       * If a non-default value is already present, the value's set fields are merged into it
       * through a temporary builder; otherwise the value simply replaces the field. The presence
       * bit is set either way.
       */
      public Builder mergeFeatureId(Featureid.FeatureIdProto value) {
        if (featureIdBuilder_ == null) {
          if (((bitField0_ & 0x00000008) == 0x00000008) &&
              featureId_ != Featureid.FeatureIdProto.getDefaultInstance()) {
            featureId_ =
              Featureid.FeatureIdProto.newBuilder(featureId_).mergeFrom(value).buildPartial();
          } else {
            featureId_ = value;
          }
          onChanged();
        } else {
          featureIdBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000008;
        return this;
      }

      /**
       * Restores the default, or clears the field builder in place, and drops bit 0x08.
       */
      public Builder clearFeatureId() {
        if (featureIdBuilder_ == null) {
          featureId_ = Featureid.FeatureIdProto.getDefaultInstance();
          onChanged();
        } else {
          featureIdBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      /**
       * Sets the presence bit before the caller edits anything, so even an unchanged builder makes
       * hasFeatureId true and the field is written out.
       */
      public Featureid.FeatureIdProto.Builder getFeatureIdBuilder() {
        bitField0_ |= 0x00000008;
        onChanged();
        return getFeatureIdFieldBuilder().getBuilder();
      }

      /**
       * Returns the live builder view when in builder mode, so callers see edits that have not
       * been built yet.
       */
      public Featureid.FeatureIdProtoOrBuilder getFeatureIdOrBuilder() {
        if (featureIdBuilder_ != null) {
          return featureIdBuilder_.getMessageOrBuilder();
        } else {
          return featureId_;
        }
      }

      /**
       * Moves the current value into a new field builder tied to this builder's change
       * notifications, then sets featureId_ to null so the value has a single owner.
       */
      private SingleFieldBuilder<
          Featureid.FeatureIdProto, Featureid.FeatureIdProto.Builder, Featureid.FeatureIdProtoOrBuilder>
          getFeatureIdFieldBuilder() {
        if (featureIdBuilder_ == null) {
          featureIdBuilder_ = new SingleFieldBuilder<
              Featureid.FeatureIdProto, Featureid.FeatureIdProto.Builder, Featureid.FeatureIdProtoOrBuilder>(
                  featureId_,
                  getParentForChildren(),
                  isClean());
          featureId_ = null;
        }
        return featureIdBuilder_;
      }

      /**
       * Follows the featureId pattern, using builder bit 0x10, which buildPartial maps to message
       * bit 0x08.
       */
      private Addressrange.AddressRangeProto range_ = Addressrange.AddressRangeProto.getDefaultInstance();
      private SingleFieldBuilder<
          Addressrange.AddressRangeProto, Addressrange.AddressRangeProto.Builder, Addressrange.AddressRangeProtoOrBuilder> rangeBuilder_;
      public boolean hasRange() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }

      public Addressrange.AddressRangeProto getRange() {
        if (rangeBuilder_ == null) {
          return range_;
        } else {
          return rangeBuilder_.getMessage();
        }
      }

      public Builder setRange(Addressrange.AddressRangeProto value) {
        if (rangeBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          range_ = value;
          onChanged();
        } else {
          rangeBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000010;
        return this;
      }

      public Builder setRange(
          Addressrange.AddressRangeProto.Builder builderForValue) {
        if (rangeBuilder_ == null) {
          range_ = builderForValue.build();
          onChanged();
        } else {
          rangeBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000010;
        return this;
      }

      /**
       * Merges into an existing non-default range, or replaces the default, then sets bit 0x10.
       */
      public Builder mergeRange(Addressrange.AddressRangeProto value) {
        if (rangeBuilder_ == null) {
          if (((bitField0_ & 0x00000010) == 0x00000010) &&
              range_ != Addressrange.AddressRangeProto.getDefaultInstance()) {
            range_ =
              Addressrange.AddressRangeProto.newBuilder(range_).mergeFrom(value).buildPartial();
          } else {
            range_ = value;
          }
          onChanged();
        } else {
          rangeBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000010;
        return this;
      }

      public Builder clearRange() {
        if (rangeBuilder_ == null) {
          range_ = Addressrange.AddressRangeProto.getDefaultInstance();
          onChanged();
        } else {
          rangeBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }

      /**
       * Marks the range present before returning the nested builder, so an untouched range is
       * still written out.
       */
      public Addressrange.AddressRangeProto.Builder getRangeBuilder() {
        bitField0_ |= 0x00000010;
        onChanged();
        return getRangeFieldBuilder().getBuilder();
      }

      public Addressrange.AddressRangeProtoOrBuilder getRangeOrBuilder() {
        if (rangeBuilder_ != null) {
          return rangeBuilder_.getMessageOrBuilder();
        } else {
          return range_;
        }
      }

      /**
       * After the first call, range_ is null and rangeBuilder_ alone owns the value.
       */
      private SingleFieldBuilder<
          Addressrange.AddressRangeProto, Addressrange.AddressRangeProto.Builder, Addressrange.AddressRangeProtoOrBuilder>
          getRangeFieldBuilder() {
        if (rangeBuilder_ == null) {
          rangeBuilder_ = new SingleFieldBuilder<
              Addressrange.AddressRangeProto, Addressrange.AddressRangeProto.Builder, Addressrange.AddressRangeProtoOrBuilder>(
                  range_,
                  getParentForChildren(),
                  isClean());
          range_ = null;
        }
        return rangeBuilder_;
      }

      /**
       * Follows the same pattern, using builder bit 0x20, which buildPartial maps to message bit
       * 0x10.
       */
      private Internaladdresscomponent.InternalAddressComponentProto internal_ = Internaladdresscomponent.InternalAddressComponentProto.getDefaultInstance();
      private SingleFieldBuilder<
          Internaladdresscomponent.InternalAddressComponentProto, Internaladdresscomponent.InternalAddressComponentProto.Builder, Internaladdresscomponent.InternalAddressComponentProtoOrBuilder> internalBuilder_;
      public boolean hasInternal() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }

      public Internaladdresscomponent.InternalAddressComponentProto getInternal() {
        if (internalBuilder_ == null) {
          return internal_;
        } else {
          return internalBuilder_.getMessage();
        }
      }

      public Builder setInternal(Internaladdresscomponent.InternalAddressComponentProto value) {
        if (internalBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          internal_ = value;
          onChanged();
        } else {
          internalBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000020;
        return this;
      }

      public Builder setInternal(
          Internaladdresscomponent.InternalAddressComponentProto.Builder builderForValue) {
        if (internalBuilder_ == null) {
          internal_ = builderForValue.build();
          onChanged();
        } else {
          internalBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000020;
        return this;
      }

      /**
       * Merges into an existing non-default value, or replaces the default, then sets bit 0x20.
       */
      public Builder mergeInternal(Internaladdresscomponent.InternalAddressComponentProto value) {
        if (internalBuilder_ == null) {
          if (((bitField0_ & 0x00000020) == 0x00000020) &&
              internal_ != Internaladdresscomponent.InternalAddressComponentProto.getDefaultInstance()) {
            internal_ =
              Internaladdresscomponent.InternalAddressComponentProto.newBuilder(internal_).mergeFrom(value).buildPartial();
          } else {
            internal_ = value;
          }
          onChanged();
        } else {
          internalBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000020;
        return this;
      }

      public Builder clearInternal() {
        if (internalBuilder_ == null) {
          internal_ = Internaladdresscomponent.InternalAddressComponentProto.getDefaultInstance();
          onChanged();
        } else {
          internalBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000020);
        return this;
      }

      /**
       * Marks the field present before returning the nested builder, so it is serialised even if
       * left unchanged.
       */
      public Internaladdresscomponent.InternalAddressComponentProto.Builder getInternalBuilder() {
        bitField0_ |= 0x00000020;
        onChanged();
        return getInternalFieldBuilder().getBuilder();
      }

      public Internaladdresscomponent.InternalAddressComponentProtoOrBuilder getInternalOrBuilder() {
        if (internalBuilder_ != null) {
          return internalBuilder_.getMessageOrBuilder();
        } else {
          return internal_;
        }
      }

      /**
       * After the first call, internal_ is null and internalBuilder_ alone owns the value.
       */
      private SingleFieldBuilder<
          Internaladdresscomponent.InternalAddressComponentProto, Internaladdresscomponent.InternalAddressComponentProto.Builder, Internaladdresscomponent.InternalAddressComponentProtoOrBuilder>
          getInternalFieldBuilder() {
        if (internalBuilder_ == null) {
          internalBuilder_ = new SingleFieldBuilder<
              Internaladdresscomponent.InternalAddressComponentProto, Internaladdresscomponent.InternalAddressComponentProto.Builder, Internaladdresscomponent.InternalAddressComponentProtoOrBuilder>(
                  internal_,
                  getParentForChildren(),
                  isClean());
          internal_ = null;
        }
        return internalBuilder_;
      }

      /**
       * Follows the same pattern, using builder bit 0x40, which buildPartial maps to message bit
       * 0x20.
       */
      private MessageSet temporaryData_ = MessageSet.getDefaultInstance();
      private SingleFieldBuilder<
          MessageSet, MessageSet.Builder, MessageSetOrBuilder> temporaryDataBuilder_;
      public boolean hasTemporaryData() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }

      public MessageSet getTemporaryData() {
        if (temporaryDataBuilder_ == null) {
          return temporaryData_;
        } else {
          return temporaryDataBuilder_.getMessage();
        }
      }

      public Builder setTemporaryData(MessageSet value) {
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

      public Builder setTemporaryData(
          MessageSet.Builder builderForValue) {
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
       * Merges the MessageSet into an existing non-default value, or replaces the default, then
       * sets bit 0x40.
       */
      public Builder mergeTemporaryData(MessageSet value) {
        if (temporaryDataBuilder_ == null) {
          if (((bitField0_ & 0x00000040) == 0x00000040) &&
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
        bitField0_ |= 0x00000040;
        return this;
      }

      public Builder clearTemporaryData() {
        if (temporaryDataBuilder_ == null) {
          temporaryData_ = MessageSet.getDefaultInstance();
          onChanged();
        } else {
          temporaryDataBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000040);
        return this;
      }

      /**
       * Marks the field present before returning the nested builder, so it is serialised even if
       * left unchanged.
       */
      public MessageSet.Builder getTemporaryDataBuilder() {
        bitField0_ |= 0x00000040;
        onChanged();
        return getTemporaryDataFieldBuilder().getBuilder();
      }

      public MessageSetOrBuilder getTemporaryDataOrBuilder() {
        if (temporaryDataBuilder_ != null) {
          return temporaryDataBuilder_.getMessageOrBuilder();
        } else {
          return temporaryData_;
        }
      }

      /**
       * After the first call, temporaryData_ is null and temporaryDataBuilder_ alone owns the
       * value.
       */
      private SingleFieldBuilder<
          MessageSet, MessageSet.Builder, MessageSetOrBuilder>
          getTemporaryDataFieldBuilder() {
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
      // Builds the shared default instance once, when the class loads, and fills it with defaults;
      // getDefaultInstance returns it from then on.
      defaultInstance = new AddressComponentProto(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Read-only view implemented by both the message and the Builder, so code can read either one
   * without building first.
   */
  public interface AddressComponentProtoOrBuilder
      extends MessageOrBuilder {
    boolean hasType();
    AddressComponentProto.TypeCategory getType();
    List<Name.NameProto>
        getParsedNameList();
    Name.NameProto getParsedName(int index);
    int getParsedNameCount();
    List<? extends Name.NameProtoOrBuilder>
        getParsedNameOrBuilderList();
    Name.NameProtoOrBuilder getParsedNameOrBuilder(
        int index);
    boolean hasFeatureType();
    int getFeatureType();
    boolean hasFeatureId();
    Featureid.FeatureIdProto getFeatureId();
    Featureid.FeatureIdProtoOrBuilder getFeatureIdOrBuilder();
    boolean hasRange();
    Addressrange.AddressRangeProto getRange();
    Addressrange.AddressRangeProtoOrBuilder getRangeOrBuilder();
    boolean hasInternal();
    Internaladdresscomponent.InternalAddressComponentProto getInternal();
    Internaladdresscomponent.InternalAddressComponentProtoOrBuilder getInternalOrBuilder();
    boolean hasTemporaryData();
    MessageSet getTemporaryData();
    MessageSetOrBuilder getTemporaryDataOrBuilder();
  }

  /**
   * The file descriptor comes from the companion descriptor class, and the message and enum
   * descriptors are read from it.
   */
  private static Descriptors.FileDescriptor
      descriptor = AddresscomponentInternalDescriptors.descriptor;
  /**
   * The message is the first message type in the file descriptor; getDescriptor and the enum
   * descriptor lookup both depend on that position.
   */
  private static Descriptors.Descriptor
    internal_static_geostore_AddressComponentProto_descriptor =
      getDescriptor().getMessageTypes().get(0);
  /**
   * The names must follow the descriptor's field order (field numbers 1, 3, 4, 5, 6, 14, 15). Each
   * name is used to find the matching get, has and set methods by reflection.
   */
  private static
    GeneratedMessage.FieldAccessorTable internal_static_geostore_AddressComponentProto_fieldAccessorTable = new
    GeneratedMessage.FieldAccessorTable(internal_static_geostore_AddressComponentProto_descriptor,
        new String[] {
        "Type",
        "ParsedName",
        "FeatureType",
        "FeatureId",
        "Range",
        "Internal",
        "TemporaryData" });

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }

  static {
    // Registers two extensions and rebuilds the file descriptor with them, so options that use
    // those extensions can be read through the descriptor.
    ExtensionRegistry registry = ExtensionRegistry.newInstance();
    registry.add(Featureid.strongReference);
    registry.add(Options.fieldIdOptions);
    Descriptors.FileDescriptor
    .internalUpdateFileDescriptor(descriptor, registry);
    // Calling each dependency's getDescriptor makes those classes load and build their own
    // descriptors as well.
    Addressrange.getDescriptor();
    Featureid.getDescriptor();
    Internaladdresscomponent.getDescriptor();
    Name.getDescriptor();
    Options.getDescriptor();
    MessageSetProtos.getDescriptor();
  }

}
