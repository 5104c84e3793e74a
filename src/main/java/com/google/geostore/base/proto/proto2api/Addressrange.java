/*
 * Defines one serializable protocol buffer message with a repeated int32 list (field 1), a
 * repeated float list (field 2), optional booleans (fields 3 and 6), optional strings (fields 4
 * and 5) and an optional nested MessageSet (field 15), plus its builder and read-only interface.
 * Bytes enter through PARSER, whose streaming constructor fills an immutable message. Builders
 * collect values under their own presence bits, and buildPartial copies them into a message with
 * those bits remapped. Messages write themselves back out in field-number order, and reflection
 * goes through the static descriptor and accessor table shared by message and builder.
 */
package com.google.geostore.base.proto.proto2api;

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
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protos.proto2.bridge.MessageSet;
import com.google.protos.proto2.bridge.MessageSetOrBuilder;
import com.google.protos.proto2.bridge.MessageSetProtos;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Static holder for the file descriptor and reflection table. The private constructor keeps it
 * from being instantiated, so it is used only through its static members and nested types.
 */
public final class Addressrange {
  private static Descriptors.FileDescriptor descriptor = AddressrangeInternalDescriptors.descriptor;
  /**
   * The message descriptor is taken as the first message type in the file descriptor, so this type
   * must stay first in that file.
   */
  private static Descriptors.Descriptor internal_static_geostore_AddressRangeProto_descriptor =
      getDescriptor().getMessageTypes().get(0);
  /**
   * FieldAccessorTable pairs each camel-case name by position with a field of the descriptor, so
   * this order must follow the descriptor's field order, not the field numbers.
   */
  private static GeneratedMessage.FieldAccessorTable internal_static_geostore_AddressRangeProto_fieldAccessorTable =
      new GeneratedMessage.FieldAccessorTable(
          internal_static_geostore_AddressRangeProto_descriptor,
          new String[] { "Number", "Parameter", "ParameterIsSynthesized", "SameParity", "Prefix", "Suffix", "TemporaryData" });

  static {
    // The static initializer rebuilds the file descriptor against a registry holding the custom
    // field option, so those options can be read from the descriptor. It then calls getDescriptor
    // on the dependency classes, which triggers their static initialization.
    ExtensionRegistry registry = ExtensionRegistry.newInstance();
    registry.add(Options.fieldIdOptions);
    Descriptors.FileDescriptor.internalUpdateFileDescriptor(descriptor, registry);
    Options.getDescriptor();
    MessageSetProtos.getDescriptor();
  }

  private Addressrange() {}

  /**
   * No extensions are declared here, so the given registry is left unchanged.
   */
  public static void registerAllExtensions(ExtensionRegistry registry) { }

  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  /**
   * Immutable message instance. A message comes from parsing, from a builder, or is the shared
   * default instance, and is never changed afterward apart from lazy caches such as string
   * decoding and sizes.
   */
  public static final class AddressRangeProto extends GeneratedMessage
      implements AddressRangeProtoOrBuilder {
    public static final int NUMBER_FIELD_NUMBER = 1;
    public static final int PARAMETER_FIELD_NUMBER = 2;
    public static final int PARAMETER_IS_SYNTHESIZED_FIELD_NUMBER = 6;
    public static final int PREFIX_FIELD_NUMBER = 4;
    public static final int SAME_PARITY_FIELD_NUMBER = 3;
    public static final int SUFFIX_FIELD_NUMBER = 5;
    public static final int TEMPORARY_DATA_FIELD_NUMBER = 15;
    private static final long serialVersionUID = 0L;
    /**
     * Delegates to the parsing constructor. The inherited parseFrom variants add the
     * initialization check and error wrapping of AbstractParser.
     */
    public static Parser<AddressRangeProto> PARSER = new AbstractParser<AddressRangeProto>() {
      @Override
      public AddressRangeProto parsePartialFrom(
          CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new AddressRangeProto(input, extensionRegistry);
      }
    };
    /**
     * The default instance is built with the no-init constructor, so its list and string fields
     * stay null until the static block below calls initFields.
     */
    private static final AddressRangeProto defaultInstance = new AddressRangeProto(true);
    /**
     * Caches for isInitialized and getSerializedSize, where -1 means not computed yet. They are
     * safe to keep because the message does not change after construction.
     */
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private List<Integer> number_;
    private List<Float> parameter_;
    private final UnknownFieldSet unknownFields;
    /**
     * Message presence bits: 1 parameter_is_synthesized, 2 same_parity, 4 prefix, 8 suffix, 0x10
     * temporary_data. Repeated fields have no bit; an empty list means absent. This layout differs
     * from the builder's.
     */
    private int bitField0_;
    private boolean sameParity_;
    /**
     * Holds either a String or the raw ByteString read from the wire, and is converted lazily by
     * the getters below. The same applies to suffix_.
     */
    private Object prefix_;
    private Object suffix_;
    private boolean parameterIsSynthesized_;
    private MessageSet temporaryData_;

    static {
      defaultInstance.initFields();
    }

    /**
     * Sets up only the base state and unknown fields; the caller, buildPartial, assigns every
     * field and the presence bits right after.
     */
    private AddressRangeProto(GeneratedMessage.Builder<?> builder) {
      super(builder);
      unknownFields = builder.getUnknownFields();
    }

    private AddressRangeProto(boolean noInit) {
      unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static AddressRangeProto getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public AddressRangeProto getDefaultInstanceForType() {
      return defaultInstance;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }

    /**
     * Parses one message from the stream tag by tag until tag 0 (end of input) or an end-group
     * tag. Each tag is field number shifted left by three ORed with wire type. For example, field
     * 15 as length-delimited is 15*8+2 = 122.
     */
    private AddressRangeProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Fields start at their defaults so that absent ones read correctly, for example same_parity
      // reads true when not on the wire.
      initFields();
      // Local bits recording whether a list has already been replaced by a fresh ArrayList during
      // this parse: 1 for number_, 2 for parameter_. Without them the first add would hit the
      // immutable empty list from initFields.
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 8 is one unpacked int32 for field 1, appended to the list.
            case 8: {
              if ((mutable_bitField0_ & 1) != 1) {
                number_ = new ArrayList<>();
                mutable_bitField0_ |= 1;
              }
              number_.add(input.readInt32());
              break;
            }
            // Tag 10 is the packed form of field 1: a length, then int32 values read until that
            // many bytes are consumed. No list is allocated when the packed run is empty.
            case 10: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              if ((mutable_bitField0_ & 1) != 1 && input.getBytesUntilLimit() > 0) {
                number_ = new ArrayList<>();
                mutable_bitField0_ |= 1;
              }
              while (input.getBytesUntilLimit() > 0) {
                number_.add(input.readInt32());
              }
              input.popLimit(limit);
              break;
            }
            // Tag 18 is packed floats for field 2; with 4 bytes per float, a length of 12 yields
            // three values.
            case 18: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              if ((mutable_bitField0_ & 2) != 2 && input.getBytesUntilLimit() > 0) {
                parameter_ = new ArrayList<>();
                mutable_bitField0_ |= 2;
              }
              while (input.getBytesUntilLimit() > 0) {
                parameter_.add(input.readFloat());
              }
              input.popLimit(limit);
              break;
            }
            // Tag 21 is a single fixed32 float for field 2 in unpacked form.
            case 21: {
              if ((mutable_bitField0_ & 2) != 2) {
                parameter_ = new ArrayList<>();
                mutable_bitField0_ |= 2;
              }
              parameter_.add(input.readFloat());
              break;
            }
            case 24: {
              bitField0_ |= 2;
              sameParity_ = input.readBool();
              break;
            }
            case 34: {
              ByteString bs = input.readBytes();
              bitField0_ |= 4;
              prefix_ = bs;
              break;
            }
            case 42: {
              ByteString bs = input.readBytes();
              bitField0_ |= 8;
              suffix_ = bs;
              break;
            }
            case 48: {
              bitField0_ |= 1;
              parameterIsSynthesized_ = input.readBool();
              break;
            }
            // If temporary_data appears more than once, each later occurrence is merged into the
            // earlier one rather than replacing it, matching protobuf's rule for repeated singular
            // message fields.
            case 122: {
              MessageSet.Builder subBuilder = null;
              if ((bitField0_ & 0x10) == 0x10) {
                subBuilder = temporaryData_.toBuilder();
              }
              temporaryData_ = input.readMessage(MessageSet.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(temporaryData_);
                temporaryData_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x10;
              break;
            }
            // Unrecognised tags are kept in unknownFields so they are written back out. A false
            // return means an end-group tag, which ends this message.
            default: {
              if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly filled message so callers such as Builder.mergeFrom can keep the
        // fields read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Other I/O failures are rewrapped as a protocol buffer exception, with the partial
        // message attached the same way.
        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and failure alike: lists built during parsing are frozen and unknown
        // fields are sealed, so even a partial message exposes no mutable state.
        if ((mutable_bitField0_ & 1) == 1) {
          number_ = Collections.unmodifiableList(number_);
        }
        if ((mutable_bitField0_ & 2) == 2) {
          parameter_ = Collections.unmodifiableList(parameter_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return internal_static_geostore_AddressRangeProto_descriptor;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return internal_static_geostore_AddressRangeProto_fieldAccessorTable
          .ensureFieldAccessorsInitialized(AddressRangeProto.class, AddressRangeProto.Builder.class);
    }

    @Override
    public Parser<AddressRangeProto> getParserForType() {
      return PARSER;
    }

    // repeated int32 number = 1;
    @Override
    public List<Integer> getNumberList() {
      // Returns the stored list itself. It is either the immutable empty list or a list frozen
      // during parsing or buildPartial, so callers cannot change it.
      return number_;
    }
    @Override
    public int getNumberCount() {
      return number_.size();
    }
    @Override
    public int getNumber(int index) {
      // Unboxes the stored Integer. An index outside 0 to count-1 throws from List.get.
      return number_.get(index);
    }

    // repeated float parameter = 2;
    @Override
    public List<Float> getParameterList() {
      return parameter_;
    }
    @Override
    public int getParameterCount() {
      return parameter_.size();
    }
    @Override
    public float getParameter(int index) {
      return parameter_.get(index);
    }

    // optional bool parameter_is_synthesized = 6;
    @Override
    public boolean hasParameterIsSynthesized() { return (bitField0_ & 1) == 1; }
    /**
     * Returns false when the field is unset, since initFields starts it at false. Use
     * hasParameterIsSynthesized to tell unset from explicit false.
     */
    @Override
    public boolean getParameterIsSynthesized() { return parameterIsSynthesized_; }

    // optional bool same_parity = 3, defaults to true
    @Override
    public boolean hasSameParity() { return (bitField0_ & 2) == 2; }
    /**
     * Returns true when the field is unset, because initFields sets the default to true. Only
     * hasSameParity distinguishes that case.
     */
    @Override
    public boolean getSameParity() { return sameParity_; }

    // optional string prefix = 4;
    @Override
    public boolean hasPrefix() { return (bitField0_ & 4) == 4; }
    @Override
    public String getPrefix() {
      // When the stored value is still raw bytes, it is decoded as UTF-8, but the String is cached
      // only if the bytes were valid. Invalid bytes stay stored unchanged, so they serialize back
      // exactly as read.
      Object ref = prefix_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          prefix_ = s;
        }
        return s;
      }
    }
    @Override
    public ByteString getPrefixBytes() {
      // Encodes a cached String to UTF-8 once and stores the ByteString, so later serialization
      // reuses it.
      Object ref = prefix_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String) ref);
        prefix_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional string suffix = 5;
    @Override
    public boolean hasSuffix() { return (bitField0_ & 8) == 8; }
    @Override
    public String getSuffix() {
      Object ref = suffix_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          suffix_ = s;
        }
        return s;
      }
    }
    @Override
    public ByteString getSuffixBytes() {
      Object ref = suffix_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String) ref);
        suffix_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional MessageSet temporary_data = 15;
    @Override
    public boolean hasTemporaryData() { return (bitField0_ & 0x10) == 0x10; }
    @Override
    public MessageSet getTemporaryData() { return temporaryData_; }
    @Override
    public MessageSetOrBuilder getTemporaryDataOrBuilder() { return temporaryData_; }

    /**
     * Sets every field to its declared default. Lists become shared immutable empty lists, which
     * parsing swaps for fresh lists before adding.
     */
    private void initFields() {
      number_ = Collections.emptyList();
      parameter_ = Collections.emptyList();
      parameterIsSynthesized_ = false;
      sameParity_ = true;
      prefix_ = "";
      suffix_ = "";
      temporaryData_ = MessageSet.getDefaultInstance();
    }

    /**
     * Only a present temporary_data can make this message uninitialized; the result is memoized as
     * 1 or 0 after the first call.
     */
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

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
     * Computes and caches the size first, then writes fields in field-number order regardless of
     * bit order, so parameter_is_synthesized (field 6, bit 1) comes after suffix.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      getSerializedSize();
      // Repeated fields are written unpacked, one tag per element, even when they were parsed from
      // packed form.
      for (int i = 0; i < number_.size(); i++) {
        output.writeInt32(1, number_.get(i));
      }
      for (int i = 0; i < parameter_.size(); i++) {
        output.writeFloat(2, parameter_.get(i));
      }
      if ((bitField0_ & 2) == 2) {
        output.writeBool(3, sameParity_);
      }
      if ((bitField0_ & 4) == 4) {
        output.writeBytes(4, getPrefixBytes());
      }
      if ((bitField0_ & 8) == 8) {
        output.writeBytes(5, getSuffixBytes());
      }
      if ((bitField0_ & 1) == 1) {
        output.writeBool(6, parameterIsSynthesized_);
      }
      if ((bitField0_ & 0x10) == 0x10) {
        output.writeMessage(15, temporaryData_);
      }
      getUnknownFields().writeTo(output);
    }

    /**
     * Sums the same fields writeTo emits and memoizes the total. For a number value of 5 this is 1
     * byte plus a 1-byte tag, 2 in all; a negative int32 takes 10 bytes plus the tag.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      {
        int dataSize = 0;
        for (int i = 0; i < number_.size(); i++) {
          dataSize += CodedOutputStream.computeInt32SizeNoTag(number_.get(i));
        }
        size += dataSize;
        size += 1 * getNumberList().size();
      }
      {
        // Each float is a fixed 4 bytes plus a 1-byte tag, so three parameters add 3*4 + 3 = 15
        // bytes.
        int dataSize = 4 * getParameterList().size();
        size += dataSize;
        size += 1 * getParameterList().size();
      }
      if ((bitField0_ & 2) == 2) {
        size += CodedOutputStream.computeBoolSize(3, sameParity_);
      }
      if ((bitField0_ & 4) == 4) {
        size += CodedOutputStream.computeBytesSize(4, getPrefixBytes());
      }
      if ((bitField0_ & 8) == 8) {
        size += CodedOutputStream.computeBytesSize(5, getSuffixBytes());
      }
      if ((bitField0_ & 1) == 1) {
        size += CodedOutputStream.computeBoolSize(6, parameterIsSynthesized_);
      }
      if ((bitField0_ & 0x10) == 0x10) {
        size += CodedOutputStream.computeMessageSize(15, temporaryData_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Java serialization of this message goes through the replacement object supplied by the base
     * class.
     */
    @Override
    protected Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Compares presence as well as values, so a message with same_parity unset and one with it
     * explicitly true are unequal, although both getters return true. Objects of another type are
     * handed to the base comparison.
     */
    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof AddressRangeProto)) {
        return super.equals(obj);
      }
      AddressRangeProto other = (AddressRangeProto) obj;

      boolean result = true;
      result = result && getNumberList().equals(other.getNumberList());
      result = result && getParameterList().equals(other.getParameterList());
      result = result && (hasParameterIsSynthesized() == other.hasParameterIsSynthesized());
      if (hasParameterIsSynthesized()) {
        result = result && (getParameterIsSynthesized() == other.getParameterIsSynthesized());
      }
      result = result && (hasSameParity() == other.hasSameParity());
      if (hasSameParity()) {
        result = result && (getSameParity() == other.getSameParity());
      }
      result = result && (hasPrefix() == other.hasPrefix());
      if (hasPrefix()) {
        result = result && getPrefix().equals(other.getPrefix());
      }
      result = result && (hasSuffix() == other.hasSuffix());
      if (hasSuffix()) {
        result = result && getSuffix().equals(other.getSuffix());
      }
      result = result && (hasTemporaryData() == other.hasTemporaryData());
      if (hasTemporaryData()) {
        result = result && getTemporaryData().equals(other.getTemporaryData());
      }
      result = result && getUnknownFields().equals(other.getUnknownFields());
      return result;
    }

    /**
     * Mixes the descriptor and each present field, keyed by field number, so that it agrees with
     * equals. The result is memoized in memoizedHashCode, where 0 means not computed, so a hash
     * that comes out as 0 is recomputed on each call.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptorForType().hashCode();
      if (getNumberCount() > 0) {
        hash = (37 * hash) + NUMBER_FIELD_NUMBER;
        hash = (53 * hash) + getNumberList().hashCode();
      }
      if (getParameterCount() > 0) {
        hash = (37 * hash) + PARAMETER_FIELD_NUMBER;
        hash = (53 * hash) + getParameterList().hashCode();
      }
      if (hasParameterIsSynthesized()) {
        hash = (37 * hash) + PARAMETER_IS_SYNTHESIZED_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(getParameterIsSynthesized());
      }
      if (hasSameParity()) {
        hash = (37 * hash) + SAME_PARITY_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(getSameParity());
      }
      if (hasPrefix()) {
        hash = (37 * hash) + PREFIX_FIELD_NUMBER;
        hash = (53 * hash) + getPrefix().hashCode();
      }
      if (hasSuffix()) {
        hash = (37 * hash) + SUFFIX_FIELD_NUMBER;
        hash = (53 * hash) + getSuffix().hashCode();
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
     * Each parseFrom overload delegates to PARSER, which rejects a message whose nested
     * temporary_data is uninitialized.
     */
    public static AddressRangeProto parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static AddressRangeProto parseFrom(
        ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static AddressRangeProto parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static AddressRangeProto parseFrom(
        byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static AddressRangeProto parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static AddressRangeProto parseFrom(
        InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first, then parses exactly that many bytes as one message.
     */
    public static AddressRangeProto parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static AddressRangeProto parseDelimitedFrom(
        InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static AddressRangeProto parseFrom(CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static AddressRangeProto parseFrom(
        CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts a fresh builder and merges the prototype into it, so the prototype itself is left
     * untouched.
     */
    public static Builder newBuilder(AddressRangeProto prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Builder attached to a parent, used when this message is edited as a nested field of another
     * builder so that changes are reported upward.
     */
    @Override
    protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    /**
     * Mutable builder. Scalars are held directly, lists are copied on first write, and
     * temporary_data can switch lazily to a SingleFieldBuilder.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder>
        implements AddressRangeProtoOrBuilder {
      /**
       * Builder presence bits: 1 number_ is privately owned and mutable, 2 the same for
       * parameter_, 4 parameter_is_synthesized, 8 same_parity, 0x10 prefix, 0x20 suffix, 0x40
       * temporary_data.
       */
      private int bitField0_;
      private boolean parameterIsSynthesized_;
      private SingleFieldBuilder<MessageSet, MessageSet.Builder, MessageSetOrBuilder> temporaryDataBuilder_;
      private List<Integer> number_ = Collections.emptyList();
      private List<Float> parameter_ = Collections.emptyList();
      private boolean sameParity_ = true;
      private Object prefix_ = "";
      private Object suffix_ = "";
      private MessageSet temporaryData_ = MessageSet.getDefaultInstance();

      public static final Descriptors.Descriptor getDescriptor() {
        return internal_static_geostore_AddressRangeProto_descriptor;
      }

      @Override
      protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return internal_static_geostore_AddressRangeProto_fieldAccessorTable
            .ensureFieldAccessorsInitialized(AddressRangeProto.class, AddressRangeProto.Builder.class);
      }

      // Construct using AddressRangeProto.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      /**
       * When the library flag alwaysUseFieldBuilders is set, the nested field builder is created
       * at once instead of on first use.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
          getTemporaryDataFieldBuilder();
        }
      }

      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets every field to its default and clears its bit. A nested field builder is cleared in
       * place rather than dropped.
       */
      @Override
      public Builder clear() {
        super.clear();
        number_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~1);
        parameter_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~2);
        parameterIsSynthesized_ = false;
        bitField0_ = (bitField0_ & ~4);
        sameParity_ = true;
        bitField0_ = (bitField0_ & ~8);
        prefix_ = "";
        bitField0_ = (bitField0_ & ~0x10);
        suffix_ = "";
        bitField0_ = (bitField0_ & ~0x20);
        if (temporaryDataBuilder_ == null) {
          temporaryData_ = MessageSet.getDefaultInstance();
        } else {
          temporaryDataBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x40);
        return this;
      }

      /**
       * Copies through buildPartial, so the clone skips the initialization check and shares the
       * frozen lists until either side writes to them.
       */
      @Override
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      @Override
      public Descriptors.Descriptor getDescriptorForType() {
        return internal_static_geostore_AddressRangeProto_descriptor;
      }

      @Override
      public AddressRangeProto getDefaultInstanceForType() {
        return AddressRangeProto.getDefaultInstance();
      }

      /**
       * Throws when temporary_data is present but uninitialized. Use buildPartial to skip that
       * check.
       */
      @Override
      public AddressRangeProto build() {
        AddressRangeProto result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Freezes both lists and clears their ownership bits, so the result and this builder share
       * the list until the next add makes a private copy. Presence bits are remapped from builder
       * to message layout. For example, builder bits 0x4C (4, 8, 0x40) become message bits 0x13
       * (1, 2, 0x10).
       */
      @Override
      public AddressRangeProto buildPartial() {
        AddressRangeProto result = new AddressRangeProto(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if ((bitField0_ & 1) == 1) {
          number_ = Collections.unmodifiableList(number_);
          bitField0_ = (bitField0_ & ~1);
        }
        result.number_ = number_;
        if ((bitField0_ & 2) == 2) {
          parameter_ = Collections.unmodifiableList(parameter_);
          bitField0_ = (bitField0_ & ~2);
        }
        result.parameter_ = parameter_;
        if ((from_bitField0_ & 4) == 4) {
          to_bitField0_ |= 1;
        }
        result.parameterIsSynthesized_ = parameterIsSynthesized_;
        if ((from_bitField0_ & 8) == 8) {
          to_bitField0_ |= 2;
        }
        result.sameParity_ = sameParity_;
        if ((from_bitField0_ & 0x10) == 0x10) {
          to_bitField0_ |= 4;
        }
        result.prefix_ = prefix_;
        if ((from_bitField0_ & 0x20) == 0x20) {
          to_bitField0_ |= 8;
        }
        result.suffix_ = suffix_;
        if ((from_bitField0_ & 0x40) == 0x40) {
          to_bitField0_ |= 0x10;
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
       * Uses the typed merge when possible; any other Message type falls back to the reflective
       * merge of the base class.
       */
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof AddressRangeProto) {
          return mergeFrom((AddressRangeProto) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Lists from the other message are appended, or shared outright when this list is empty,
       * with its ownership bit cleared so the next write copies it. Set scalars and strings
       * overwrite, and temporary_data is merged. Passing the default instance changes nothing.
       */
      public Builder mergeFrom(AddressRangeProto other) {
        if (other == AddressRangeProto.getDefaultInstance()) return this;
        if (!other.number_.isEmpty()) {
          if (number_.isEmpty()) {
            number_ = other.number_;
            bitField0_ = (bitField0_ & ~1);
          } else {
            ensureNumberIsMutable();
            number_.addAll(other.number_);
          }
          onChanged();
        }
        if (!other.parameter_.isEmpty()) {
          if (parameter_.isEmpty()) {
            parameter_ = other.parameter_;
            bitField0_ = (bitField0_ & ~2);
          } else {
            ensureParameterIsMutable();
            parameter_.addAll(other.parameter_);
          }
          onChanged();
        }
        if (other.hasParameterIsSynthesized()) {
          setParameterIsSynthesized(other.getParameterIsSynthesized());
        }
        if (other.hasSameParity()) {
          setSameParity(other.getSameParity());
        }
        if (other.hasPrefix()) {
          bitField0_ |= 0x10;
          // Copies the stored object as it is, String or ByteString, so no UTF-8 conversion
          // happens during the merge; the same holds for suffix below.
          prefix_ = other.prefix_;
          onChanged();
        }
        if (other.hasSuffix()) {
          bitField0_ |= 0x20;
          suffix_ = other.suffix_;
          onChanged();
        }
        if (other.hasTemporaryData()) {
          mergeTemporaryData(other.getTemporaryData());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Not memoized, because the builder can change between calls.
       */
      @Override
      public final boolean isInitialized() {
        if (hasTemporaryData()) {
          if (!getTemporaryData().isInitialized()) {
            return false;
          }
        }
        return true;
      }

      /**
       * If parsing fails partway, the fields already read are still merged into this builder
       * before the exception is rethrown.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        AddressRangeProto parsedMessage = null;
        try {
          parsedMessage = AddressRangeProto.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (AddressRangeProto) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      // repeated int32 number = 1;
      private void ensureNumberIsMutable() {
        // Bit 1 means number_ is an ArrayList owned by this builder. Otherwise it may be the
        // shared empty list or a list frozen in a built message, so it is copied before the first
        // change.
        if ((bitField0_ & 1) != 1) {
          number_ = new ArrayList<>(number_);
          bitField0_ |= 1;
        }
      }
      @Override
      public List<Integer> getNumberList() {
        // Returns an unmodifiable view, so changes must go through the set, add and clear methods,
        // which mark the builder changed.
        return Collections.unmodifiableList(number_);
      }
      @Override
      public int getNumberCount() {
        return number_.size();
      }
      @Override
      public int getNumber(int index) {
        return number_.get(index);
      }
      /**
       * List.set throws when index is outside 0 to count-1, so this can only replace an element,
       * never grow the list.
       */
      public Builder setNumber(int index, int value) {
        ensureNumberIsMutable();
        number_.set(index, value);
        onChanged();
        return this;
      }
      public Builder addNumber(int value) {
        ensureNumberIsMutable();
        number_.add(value);
        onChanged();
        return this;
      }
      /**
       * Appends every value from the iterable to the privately owned list, then reports a single
       * change.
       */
      public Builder addAllNumber(Iterable<? extends Integer> values) {
        ensureNumberIsMutable();
        AbstractMessageLite.Builder.addAll(values, number_);
        onChanged();
        return this;
      }
      /**
       * Swaps in the shared empty list instead of clearing the current one, which may be shared
       * with a built message.
       */
      public Builder clearNumber() {
        number_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~1);
        onChanged();
        return this;
      }

      // repeated float parameter = 2;
      private void ensureParameterIsMutable() {
        // Same copy-on-write rule as number_, guarded by bit 2.
        if ((bitField0_ & 2) != 2) {
          parameter_ = new ArrayList<>(parameter_);
          bitField0_ |= 2;
        }
      }
      @Override
      public List<Float> getParameterList() {
        return Collections.unmodifiableList(parameter_);
      }
      @Override
      public int getParameterCount() {
        return parameter_.size();
      }
      @Override
      public float getParameter(int index) {
        return parameter_.get(index);
      }
      /**
       * Replaces an existing element only; the index must already be in range.
       */
      public Builder setParameter(int index, float value) {
        ensureParameterIsMutable();
        parameter_.set(index, value);
        onChanged();
        return this;
      }
      public Builder addParameter(float value) {
        ensureParameterIsMutable();
        parameter_.add(value);
        onChanged();
        return this;
      }
      public Builder addAllParameter(Iterable<? extends Float> values) {
        ensureParameterIsMutable();
        AbstractMessageLite.Builder.addAll(values, parameter_);
        onChanged();
        return this;
      }
      public Builder clearParameter() {
        parameter_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~2);
        onChanged();
        return this;
      }

      // optional bool parameter_is_synthesized = 6;
      @Override
      public boolean hasParameterIsSynthesized() {
        return (bitField0_ & 4) == 4;
      }
      @Override
      public boolean getParameterIsSynthesized() {
        return parameterIsSynthesized_;
      }
      /**
       * Sets bit 4 along with the value, so even an explicit false counts as present and is
       * serialized.
       */
      public Builder setParameterIsSynthesized(boolean value) {
        bitField0_ |= 4;
        parameterIsSynthesized_ = value;
        onChanged();
        return this;
      }
      public Builder clearParameterIsSynthesized() {
        bitField0_ = (bitField0_ & ~4);
        parameterIsSynthesized_ = false;
        onChanged();
        return this;
      }

      // optional bool same_parity = 3, defaults to true
      @Override
      public boolean hasSameParity() {
        return (bitField0_ & 8) == 8;
      }
      @Override
      public boolean getSameParity() {
        return sameParity_;
      }
      public Builder setSameParity(boolean value) {
        bitField0_ |= 8;
        sameParity_ = value;
        onChanged();
        return this;
      }
      /**
       * Restores the default of true, not false, together with clearing bit 8.
       */
      public Builder clearSameParity() {
        bitField0_ = (bitField0_ & ~8);
        sameParity_ = true;
        onChanged();
        return this;
      }

      // optional string prefix = 4;
      @Override
      public boolean hasPrefix() {
        return (bitField0_ & 0x10) == 0x10;
      }
      @Override
      public String getPrefix() {
        // Same lazy decoding as the message getter: bytes are decoded, and the String is cached
        // only when they are valid UTF-8.
        Object ref = prefix_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            prefix_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      @Override
      public ByteString getPrefixBytes() {
        Object ref = prefix_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          prefix_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Rejects null with a NullPointerException before touching any state, so a failed call
       * leaves the builder unchanged.
       */
      public Builder setPrefix(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x10;
        prefix_ = value;
        onChanged();
        return this;
      }
      /**
       * Restores the default instance's value, which initFields sets to the empty string.
       */
      public Builder clearPrefix() {
        bitField0_ = (bitField0_ & ~0x10);
        prefix_ = getDefaultInstance().getPrefix();
        onChanged();
        return this;
      }
      /**
       * Stores the bytes without checking them. If they are not valid UTF-8, getPrefix returns a
       * decoded form but serialization writes the bytes unchanged.
       */
      public Builder setPrefixBytes(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x10;
        prefix_ = value;
        onChanged();
        return this;
      }

      // optional string suffix = 5;
      @Override
      public boolean hasSuffix() {
        return (bitField0_ & 0x20) == 0x20;
      }
      @Override
      public String getSuffix() {
        Object ref = suffix_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            suffix_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      @Override
      public ByteString getSuffixBytes() {
        Object ref = suffix_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          suffix_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Same null rule and presence handling as setPrefix, using bit 0x20.
       */
      public Builder setSuffix(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x20;
        suffix_ = value;
        onChanged();
        return this;
      }
      public Builder clearSuffix() {
        bitField0_ = (bitField0_ & ~0x20);
        suffix_ = getDefaultInstance().getSuffix();
        onChanged();
        return this;
      }
      public Builder setSuffixBytes(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x20;
        suffix_ = value;
        onChanged();
        return this;
      }

      // optional MessageSet temporary_data = 15;
      @Override
      public boolean hasTemporaryData() {
        return (bitField0_ & 0x40) == 0x40;
      }
      /**
       * Once a field builder exists, temporaryData_ is null and the value lives only inside the
       * field builder, which is why every accessor of this field checks which one is active.
       */
      @Override
      public MessageSet getTemporaryData() {
        if (temporaryDataBuilder_ == null) {
          return temporaryData_;
        } else {
          return temporaryDataBuilder_.getMessage();
        }
      }
      /**
       * A null value is rejected here only on the direct path; with a field builder active,
       * checking is left to SingleFieldBuilder.setMessage.
       */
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
        bitField0_ |= 0x40;
        return this;
      }
      /**
       * Builds the given builder right away, so later changes to that builder do not affect this
       * one.
       */
      public Builder setTemporaryData(MessageSet.Builder builderForValue) {
        if (temporaryDataBuilder_ == null) {
          temporaryData_ = builderForValue.build();
          onChanged();
        } else {
          temporaryDataBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x40;
        return this;
      }
      /**
       * Merges into the current value only when one is set and is not the default instance;
       * otherwise the given value simply replaces it. The presence bit is set in both cases.
       */
      public Builder mergeTemporaryData(MessageSet value) {
        if (temporaryDataBuilder_ == null) {
          if (((bitField0_ & 0x40) == 0x40) &&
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
        bitField0_ |= 0x40;
        return this;
      }
      /**
       * Clears the presence bit and resets the value. An active field builder is kept and cleared
       * rather than discarded.
       */
      public Builder clearTemporaryData() {
        if (temporaryDataBuilder_ == null) {
          temporaryData_ = MessageSet.getDefaultInstance();
          onChanged();
        } else {
          temporaryDataBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x40);
        return this;
      }
      /**
       * Marks the field present and switches to the field builder, so edits made through the
       * returned builder appear in later builds.
       */
      public MessageSet.Builder getTemporaryDataBuilder() {
        bitField0_ |= 0x40;
        onChanged();
        return getTemporaryDataFieldBuilder().getBuilder();
      }
      /**
       * Returns the live nested builder when one exists, so callers can read the current state
       * without building it.
       */
      @Override
      public MessageSetOrBuilder getTemporaryDataOrBuilder() {
        if (temporaryDataBuilder_ != null) {
          return temporaryDataBuilder_.getMessageOrBuilder();
        } else {
          return temporaryData_;
        }
      }
      private SingleFieldBuilder<MessageSet, MessageSet.Builder, MessageSetOrBuilder>
          getTemporaryDataFieldBuilder() {
        // Created on first demand from the current value with this builder as parent.
        // temporaryData_ is then nulled so that the field builder is the single source of truth.
        if (temporaryDataBuilder_ == null) {
          temporaryDataBuilder_ = new SingleFieldBuilder<>(
              temporaryData_, getParentForChildren(), isClean());
          temporaryData_ = null;
        }
        return temporaryDataBuilder_;
      }
    }
  }

  /**
   * Read-only accessors shared by the message and its builder, so code can inspect either one
   * without building first. Each has-method reports presence, which the plain getters alone cannot
   * show for defaulted fields.
   */
  public interface AddressRangeProtoOrBuilder extends MessageOrBuilder {
    int getNumber(int index);

    int getNumberCount();

    List<Integer> getNumberList();

    float getParameter(int index);

    int getParameterCount();

    boolean getParameterIsSynthesized();

    List<Float> getParameterList();

    String getPrefix();

    ByteString getPrefixBytes();

    boolean getSameParity();

    String getSuffix();

    ByteString getSuffixBytes();

    MessageSet getTemporaryData();

    MessageSetOrBuilder getTemporaryDataOrBuilder();

    boolean hasParameterIsSynthesized();

    boolean hasPrefix();

    boolean hasSameParity();

    boolean hasSuffix();

    boolean hasTemporaryData();
  }
}
