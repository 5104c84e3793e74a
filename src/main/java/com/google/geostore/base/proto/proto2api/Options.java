/*
 * Defines the FieldIdOptions message and the fieldIdOptions extension, which attaches one
 * FieldIdOptions value to MessageOptions under field number 38142873. FieldIdOptions holds a
 * repeated int32 list of blacklisted field ids and an optional int32 next available field id.
 * Parsing runs through PARSER into a private constructor that reads wire tags; building runs
 * through the mutable Builder, whose buildPartial hands its list and presence bit to a new
 * immutable message. Descriptors and the reflection table live in static fields that the outer
 * static block fills from OptionsInternalDescriptors. An ExtensionRegistry only recognizes the
 * extension when parsing MessageOptions after registerAllExtensions has added it.
 */
package com.google.geostore.base.proto.proto2api;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.DescriptorProtos;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Options {
  private Options() {}
  /**
   * Adds the single fieldIdOptions extension, so a MessageOptions parsed with this registry
   * decodes that field as FieldIdOptions instead of leaving it among unknown fields.
   */
  public static void registerAllExtensions(
      final ExtensionRegistry registry) {
    registry.add(fieldIdOptions);
  }
  public interface FieldIdOptionsOrBuilder extends
      MessageOrBuilder {

    List<Integer> getBlacklistedFieldIdList();
    int getBlacklistedFieldIdCount();
    int getBlacklistedFieldId(int index);

    boolean hasNextAvailableFieldId();
    int getNextAvailableFieldId();
  }
  public static final class FieldIdOptions extends
      GeneratedMessage implements
      FieldIdOptionsOrBuilder {
    /**
     * Used by Builder.buildPartial; the builder then assigns the field values and presence bits
     * directly on the new instance.
     */
    private FieldIdOptions(
        GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only for the shared default instance, whose list and int are set by the static block
     * near the end of this class rather than here.
     */
    private FieldIdOptions(boolean noInit) {
      this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }
    private static final FieldIdOptions defaultInstance = new FieldIdOptions(true);
    public static FieldIdOptions getDefaultInstance() {
      return defaultInstance;
    }

    public FieldIdOptions getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads tags until tag 0 (end of input) or until parseUnknownField refuses a tag, such as an
     * end-group tag. A tag is the field number shifted left by three, ORed with the wire type. For
     * example, field 1 as a varint gives 8, field 1 length-delimited (packed) gives 10, and field
     * 2 as a varint gives 16.
     */
    private FieldIdOptions(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      // Bit 1 records whether blacklistedFieldId_ has been replaced by a fresh ArrayList during
      // this parse, so the shared empty list from initFields is never appended to.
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
            default: {
              // Unrecognized fields are kept in the unknown field set, so writeTo emits them
              // again.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              if ((mutable_bitField0_ & 0x00000001) != 0x00000001) {
                blacklistedFieldId_ = new ArrayList<Integer>();
                mutable_bitField0_ |= 0x00000001;
              }
              blacklistedFieldId_.add(input.readInt32());
              break;
            }
            // Packed form of field 1: a byte length followed by back-to-back varints, read under a
            // pushed limit so the loop stops at the end of this run.
            case 10: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              // The list is only allocated when the packed run is non-empty, so a zero-length run
              // leaves the shared empty list in place.
              if (((mutable_bitField0_ & 0x00000001) != 0x00000001) &&
                  input.getBytesUntilLimit() > 0) {
                blacklistedFieldId_ = new ArrayList<Integer>();
                mutable_bitField0_ |= 0x00000001;
              }
              while (input.getBytesUntilLimit() > 0) {
                blacklistedFieldId_.add(input.readInt32());
              }
              input.popLimit(limit);
              break;
            }
            case 16: {
              bitField0_ |= 0x00000001;
              nextAvailableFieldId_ = input.readInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaching the partly filled message lets Builder.mergeFrom keep whatever was read before
        // the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike, so even an unfinished message exposes an
        // unmodifiable list and a built unknown field set.
        if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
          blacklistedFieldId_ = Collections.unmodifiableList(blacklistedFieldId_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return Options.internal_static_geostore_FieldIdOptions_descriptor;
    }


    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Options.internal_static_geostore_FieldIdOptions_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              FieldIdOptions.class, Builder.class);
    }

    /**
     * Every static parseFrom and parseDelimitedFrom overload, and Builder.mergeFrom, go through
     * this parser and hence through the parsing constructor.
     */
    public static Parser<FieldIdOptions> PARSER =
        new AbstractParser<FieldIdOptions>() {
      public FieldIdOptions parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new FieldIdOptions(input, extensionRegistry);
      }
    };

    @Override
    public Parser<FieldIdOptions> getParserForType() {
      return PARSER;
    }

    /**
     * Bit 1 marks nextAvailableFieldId as present; the Builder uses bit 2 for the same purpose,
     * and buildPartial translates between the two.
     */
    private int bitField0_;
    public static final int BLACKLISTED_FIELD_ID_FIELD_NUMBER = 1;
    private List<Integer> blacklistedFieldId_;

    /**
     * Returns the stored list itself, which the parse and build paths leave either unmodifiable or
     * as the shared empty list.
     */
    public List<Integer>
        getBlacklistedFieldIdList() {
      return blacklistedFieldId_;
    }

    public int getBlacklistedFieldIdCount() {
      return blacklistedFieldId_.size();
    }

    public int getBlacklistedFieldId(int index) {
      return blacklistedFieldId_.get(index);
    }

    public static final int NEXT_AVAILABLE_FIELD_ID_FIELD_NUMBER = 2;
    private int nextAvailableFieldId_;

    /**
     * Presence is tracked apart from the value, so an explicitly set 0 reports true while an unset
     * field also reads 0.
     */
    public boolean hasNextAvailableFieldId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public int getNextAvailableFieldId() {
      return nextAvailableFieldId_;
    }

    private void initFields() {
      blacklistedFieldId_ = Collections.emptyList();
      nextAvailableFieldId_ = 0;
    }
    /**
     * Caches the answer as -1 (unknown), 0 or 1; with no required fields, the first call always
     * stores 1.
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
     * Computing the size first fills the memoized size. Each list element is written with its own
     * tag, so the output is unpacked even when the input was packed.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      for (int i = 0; i < blacklistedFieldId_.size(); i++) {
        output.writeInt32(1, blacklistedFieldId_.get(i));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(2, nextAvailableFieldId_);
      }
      getUnknownFields().writeTo(output);
    }

    /**
     * Caching is possible because the message cannot change after construction.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      {
        int dataSize = 0;
        for (int i = 0; i < blacklistedFieldId_.size(); i++) {
          dataSize += CodedOutputStream
            .computeInt32SizeNoTag(blacklistedFieldId_.get(i));
        }
        size += dataSize;
        // Field 1's tag (8) fits in one byte, so each element adds exactly one tag byte. For
        // example, the list [5, 300] costs 1 + 2 varint bytes plus 2 tag bytes, for 5 in total; a
        // negative id costs 10 varint bytes.
        size += 1 * getBlacklistedFieldIdList().size();
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeInt32Size(2, nextAvailableFieldId_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    /**
     * Java serialization is delegated to the superclass replacement rather than writing these
     * fields directly.
     */
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    public static FieldIdOptions parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static FieldIdOptions parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static FieldIdOptions parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static FieldIdOptions parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static FieldIdOptions parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static FieldIdOptions parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static FieldIdOptions parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static FieldIdOptions parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static FieldIdOptions parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static FieldIdOptions parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies the prototype into a fresh builder through mergeFrom, which shares its list until the
     * builder is next modified.
     */
    public static Builder newBuilder(FieldIdOptions prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    public static final class Builder extends
        GeneratedMessage.Builder<Builder> implements
        FieldIdOptionsOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return Options.internal_static_geostore_FieldIdOptions_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return Options.internal_static_geostore_FieldIdOptions_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                FieldIdOptions.class, Builder.class);
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (FieldIdOptions.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets both the list and its mutable bit (bit 1), and the next available id and its
       * presence bit (bit 2).
       */
      public Builder clear() {
        super.clear();
        blacklistedFieldId_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        nextAvailableFieldId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      /**
       * buildPartial freezes this builder's list as a side effect, so both this builder and the
       * clone copy it before their next edit.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return Options.internal_static_geostore_FieldIdOptions_descriptor;
      }

      public FieldIdOptions getDefaultInstanceForType() {
        return FieldIdOptions.getDefaultInstance();
      }

      public FieldIdOptions build() {
        FieldIdOptions result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Wrapping the list and clearing the mutable bit means a later add on this builder copies
       * the list first, so the returned message never sees later edits. Builder bit 2 (next id
       * set) becomes message bit 1.
       */
      public FieldIdOptions buildPartial() {
        FieldIdOptions result = new FieldIdOptions(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          blacklistedFieldId_ = Collections.unmodifiableList(blacklistedFieldId_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.blacklistedFieldId_ = blacklistedFieldId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000001;
        }
        result.nextAvailableFieldId_ = nextAvailableFieldId_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public Builder mergeFrom(Message other) {
        if (other instanceof FieldIdOptions) {
          return mergeFrom((FieldIdOptions)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(FieldIdOptions other) {
        // Merging the default instance changes nothing, so it returns early.
        if (other == FieldIdOptions.getDefaultInstance()) return this;
        if (!other.blacklistedFieldId_.isEmpty()) {
          // When this builder is empty, it takes the other list by reference and clears the
          // mutable bit, so the first later edit copies it instead of altering the other message.
          if (blacklistedFieldId_.isEmpty()) {
            blacklistedFieldId_ = other.blacklistedFieldId_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureBlacklistedFieldIdIsMutable();
            blacklistedFieldId_.addAll(other.blacklistedFieldId_);
          }
          onChanged();
        }
        // An unset next id in the other message leaves this builder's value alone, while a set
        // one, including 0, overwrites it.
        if (other.hasNextAvailableFieldId()) {
          setNextAvailableFieldId(other.getNextAvailableFieldId());
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * If parsing fails, the partly read message is still merged in the finally block before the
       * exception propagates.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        FieldIdOptions parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (FieldIdOptions) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      /**
       * Bit 1 of bitField0_ is set only while this is a private ArrayList owned by the builder;
       * otherwise the list may be the shared empty list or another message's unmodifiable list.
       */
      private List<Integer> blacklistedFieldId_ = Collections.emptyList();
      /**
       * Copy-on-write: every mutator calls this before changing the list, so shared lists are
       * copied once and then edited in place.
       */
      private void ensureBlacklistedFieldIdIsMutable() {
        if ((bitField0_ & 0x00000001) != 0x00000001) {
          blacklistedFieldId_ = new ArrayList<Integer>(blacklistedFieldId_);
          bitField0_ |= 0x00000001;
        }
      }

      public List<Integer>
          getBlacklistedFieldIdList() {
        // The unmodifiable view stops callers from editing the list without the mutable bit being
        // set.
        return Collections.unmodifiableList(blacklistedFieldId_);
      }

      public int getBlacklistedFieldIdCount() {
        return blacklistedFieldId_.size();
      }

      public int getBlacklistedFieldId(int index) {
        return blacklistedFieldId_.get(index);
      }

      /**
       * An index outside the current list size makes the underlying list throw.
       */
      public Builder setBlacklistedFieldId(
          int index, int value) {
        ensureBlacklistedFieldIdIsMutable();
        blacklistedFieldId_.set(index, value);
        onChanged();
        return this;
      }

      public Builder addBlacklistedFieldId(int value) {
        ensureBlacklistedFieldIdIsMutable();
        blacklistedFieldId_.add(value);
        onChanged();
        return this;
      }

      /**
       * Element handling, such as rejecting null values, is left to
       * AbstractMessageLite.Builder.addAll.
       */
      public Builder addAllBlacklistedFieldId(
          Iterable<? extends Integer> values) {
        ensureBlacklistedFieldIdIsMutable();
        AbstractMessageLite.Builder.addAll(
            values, blacklistedFieldId_);
        onChanged();
        return this;
      }

      /**
       * Goes back to the shared empty list instead of clearing in place, because the current list
       * may belong to a built message.
       */
      public Builder clearBlacklistedFieldId() {
        blacklistedFieldId_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
        return this;
      }

      private int nextAvailableFieldId_;

      public boolean hasNextAvailableFieldId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }

      public int getNextAvailableFieldId() {
        return nextAvailableFieldId_;
      }

      public Builder setNextAvailableFieldId(int value) {
        bitField0_ |= 0x00000002;
        nextAvailableFieldId_ = value;
        onChanged();
        return this;
      }

      public Builder clearNextAvailableFieldId() {
        bitField0_ = (bitField0_ & ~0x00000002);
        nextAvailableFieldId_ = 0;
        onChanged();
        return this;
      }
    }

    static {
      defaultInstance.initFields();
    }
  }

  public static final int FIELD_ID_OPTIONS_FIELD_NUMBER = 38142873;
  /**
   * Extension of MessageOptions whose value type is FieldIdOptions; it is unusable until
   * internalInit in the static block below binds it to its descriptor.
   */
  public static final GeneratedMessage.GeneratedExtension<
      DescriptorProtos.MessageOptions,
      FieldIdOptions> fieldIdOptions = GeneratedMessage.newFileScopedGeneratedExtension(
        FieldIdOptions.class,
        FieldIdOptions.getDefaultInstance());

  private static Descriptors.Descriptor internal_static_geostore_FieldIdOptions_descriptor;
  private static
    GeneratedMessage.FieldAccessorTable
      internal_static_geostore_FieldIdOptions_fieldAccessorTable;

  /**
   * Reading this field loads OptionsInternalDescriptors, whose static block builds the file
   * descriptor before this class uses it.
   */
  private static Descriptors.FileDescriptor descriptor = OptionsInternalDescriptors.descriptor;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  static {
    // FieldIdOptions is the first message type in the file descriptor, and fieldIdOptions is its
    // first extension. These indexes must follow the declaration order in that descriptor.
    internal_static_geostore_FieldIdOptions_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The names are the camel-case field names that the accessor table uses to find the get, set,
    // has and clear methods through reflection.
    internal_static_geostore_FieldIdOptions_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_geostore_FieldIdOptions_descriptor,
        new String[] { "BlacklistedFieldId",
          "NextAvailableFieldId", });
    fieldIdOptions.internalInit(descriptor.getExtensions().get(0));
    // Calling a static method forces DescriptorProtos to be initialized, so the MessageOptions
    // type that the extension extends is loaded.
    DescriptorProtos.getDescriptor();
  }
}
