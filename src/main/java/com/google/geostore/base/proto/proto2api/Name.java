/*
 * Models a name record as an immutable protocol-buffer message: a required text plus optional
 * language, a repeated list of flag categories, a route direction, raw and short text, nested
 * field metadata and a temporary message set. Bytes come in through PARSER, whose parsing
 * constructor fills a NameProto, sets one presence bit per field, and moves enum numbers it does
 * not know into the unknown-field set. writeTo and getSerializedSize write the message back out in
 * field-number order. Changes go through NameProto.Builder, which keeps its own bit layout and
 * maps it onto the message layout in buildPartial. The outer static block resolves the descriptor
 * and reflection accessor table that both classes return.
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
import com.google.protobuf.ProtocolMessageEnum;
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
 * Holds the NameProto message, its builder and enums, and the file-level descriptor wiring; the
 * private constructor below means no instance of this holder is ever created.
 */
public final class Name {
  private Name() {
  }

  /**
   * Nothing is declared at this level, so this leaves the registry unchanged.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }

  /**
   * Read-only view shared by a built NameProto and a Builder, so callers can inspect either one;
   * each has-method reports presence separately, because the matching getter returns a default
   * value when the field is absent.
   */
  public interface NameProtoOrBuilder extends MessageOrBuilder {
    /**
     * The index must lie in 0..getFlagCount()-1; both implementations delegate to List.get, which
     * throws IndexOutOfBoundsException outside that range.
     */
    NameProto.FlagCategory getFlag(int index);

    int getFlagCount();

    List<NameProto.FlagCategory> getFlagList();

    /**
     * Returns "" when the field is absent, so only hasLanguage can tell an explicit empty language
     * from a missing one.
     */
    String getLanguage();

    ByteString getLanguageBytes();

    /**
     * Returns the default FieldMetadataProto instance rather than null when the field is absent.
     */
    Fieldmetadata.FieldMetadataProto getMetadata();

    Fieldmetadata.FieldMetadataProtoOrBuilder getMetadataOrBuilder();

    String getRawText();

    ByteString getRawTextBytes();

    /**
     * Returns DIRECTION_NONE when absent, so hasRouteDirection is needed to tell an explicitly set
     * DIRECTION_NONE from an unset field.
     */
    NameProto.RouteDirection getRouteDirection();

    String getShortText();

    ByteString getShortTextBytes();

    MessageSet getTemporaryData();

    MessageSetOrBuilder getTemporaryDataOrBuilder();

    String getText();

    ByteString getTextBytes();

    boolean hasLanguage();

    boolean hasMetadata();

    boolean hasRawText();

    boolean hasRouteDirection();

    boolean hasShortText();

    boolean hasTemporaryData();

    boolean hasText();
  }

  /**
   * Protobuf type {@code geostore.NameProto}
   */
  public static final class NameProto extends
      GeneratedMessage implements NameProtoOrBuilder {
    // Use NameProto.newBuilder() to construct.
    private NameProto(GeneratedMessage.Builder<?> builder) {
      // The builder's field values are copied in afterwards by Builder.buildPartial, which is the
      // caller of this constructor; only the unknown fields are taken here.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Called only from the static block to make the default instance; its fields are filled by
     * initFields afterwards, and it starts with an empty unknown-field set.
     */
    private NameProto(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    /**
     * The single shared empty message; Builder.mergeFrom compares against it by identity to skip a
     * merge that would change nothing.
     */
    private static final NameProto defaultInstance;
    public static NameProto getDefaultInstance() {
      return defaultInstance;
    }

    public NameProto getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads tags until the input ends (tag 0) or parseUnknownField asks to stop. Each tag is
     * fieldNumber*8+wireType, so 10 means field 1 with a length-delimited value. Fields and
     * presence bits are filled as their tags appear, in any order.
     */
    private NameProto(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Sets every field to its default first, so fields missing from the input read as "",
      // DIRECTION_NONE, an empty list or a default submessage.
      initFields();
      // A local bit mask whose only bit, 0x04, records whether flag_ has already been replaced by
      // a private ArrayList during this parse.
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
              // Tags for field numbers not handled below are kept in the unknown-field set so they
              // are written back out; a false result ends the loop.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is field 1, text. The bytes are stored undecoded and turned into a String
            // only when getText is first called.
            case 10: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000001;
              text_ = bs;
              break;
            }
            case 18: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              language_ = bs;
              break;
            }
            // Tag 24 is one unpacked varint for field 3. A number FlagCategory does not define,
            // such as 8, is kept as an unknown varint under field 3 instead of being dropped.
            case 24: {
              int rawValue = input.readEnum();
              FlagCategory value = FlagCategory.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(3, rawValue);
              } else {
                // The first accepted flag replaces the shared empty list set by initFields with a
                // private ArrayList; the mask bit stops later flags from allocating again.
                if ((mutable_bitField0_ & 0x00000004) != 0x00000004) {
                  flag_ = new ArrayList<FlagCategory>();
                  mutable_bitField0_ |= 0x00000004;
                }
                flag_.add(value);
              }
              break;
            }
            // Tag 26 is field 3 in packed form: a byte length followed by varints. Each varint
            // goes through the same known/unknown split as tag 24, and packed and unpacked entries
            // add to the same list in wire order.
            case 26: {
              int length = input.readRawVarint32();
              // Limits reads to the packed payload; popLimit below restores the outer limit, so a
              // wrong length prefix cannot make the loop read into the next field.
              int oldLimit = input.pushLimit(length);
              while(input.getBytesUntilLimit() > 0) {
                int rawValue = input.readEnum();
                FlagCategory value = FlagCategory.valueOf(rawValue);
                if (value == null) {
                  unknownFields.mergeVarintField(3, rawValue);
                } else {
                  if ((mutable_bitField0_ & 0x00000004) != 0x00000004) {
                    flag_ = new ArrayList<FlagCategory>();
                    mutable_bitField0_ |= 0x00000004;
                  }
                  flag_.add(value);
                }
              }
              input.popLimit(oldLimit);
              break;
            }
            // Tag 32 is field 4. An unknown number such as 9 goes to unknown field 4 and leaves
            // presence bit 0x04 clear, so getRouteDirection still returns DIRECTION_NONE.
            case 32: {
              int rawValue = input.readEnum();
              RouteDirection value = RouteDirection.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(4, rawValue);
              } else {
                bitField0_ |= 0x00000004;
                routeDirection_ = value;
              }
              break;
            }
            // Tag 42 is field 5, raw_text, whose presence is bit 0x08 in this message's layout.
            case 42: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000008;
              rawText_ = bs;
              break;
            }
            // Tag 50 is field 6, short_text, whose presence is bit 0x10.
            case 50: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000010;
              shortText_ = bs;
              break;
            }
            // Tag 122 is field 15 (15*8+2). If the field has already been seen, the new value is
            // merged into the earlier one instead of replacing it, so a split submessage is put
            // back together.
            case 122: {
              MessageSet.Builder subBuilder = null;
              if (((bitField0_ & 0x00000040) == 0x00000040)) {
                subBuilder = temporaryData_.toBuilder();
              }
              temporaryData_ = input.readMessage(MessageSet.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(temporaryData_);
                temporaryData_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000040;
              break;
            }
            // Tag 4002 is field 500 (500*8+2). A repeated occurrence merges into the earlier one
            // in the same way as temporary_data. Its presence bit here is 0x20, below
            // temporary_data's 0x40 even though its field number is higher.
            case 4002: {
              Fieldmetadata.FieldMetadataProto.Builder subBuilder = null;
              if (((bitField0_ & 0x00000020) == 0x00000020)) {
                subBuilder = metadata_.toBuilder();
              }
              metadata_ = input.readMessage(Fieldmetadata.FieldMetadataProto.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(metadata_);
                metadata_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000020;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly filled message to the exception, so Builder.mergeFrom can still
        // merge the fields read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Any other I/O failure is turned into the same exception type, carrying the partial
        // message as well.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure. If flags were added, the list is wrapped as
        // unmodifiable; if none were added it is still the immutable empty list from initFields.
        if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
          flag_ = Collections.unmodifiableList(flag_);
        }
        // Builds the collected unknown fields so that getUnknownFields and writeTo see them, even
        // on a partial message.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      // The descriptor is set by the outer class's static block from the file descriptor's first
      // message type.
      return com.google.geostore.base.proto.proto2api.Name.internal_static_geostore_NameProto_descriptor;
    }

    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Binds the reflection accessors on first use, using the property names listed in the outer
      // static block in field order.
      return com.google.geostore.base.proto.proto2api.Name.internal_static_geostore_NameProto_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              NameProto.class, Builder.class);
    }

    /**
     * Every parseFrom overload, and Builder.mergeFrom, goes through this parser. parsePartialFrom
     * does not check required fields; the parseFrom methods inherited from AbstractParser also
     * reject a result that lacks text.
     */
    public static Parser<NameProto> PARSER =
        new AbstractParser<NameProto>() {
      public NameProto parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new NameProto(input, extensionRegistry);
      }
    };

    @Override
    public Parser<NameProto> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits for this message: 0x01 text, 0x02 language, 0x04 route_direction, 0x08
     * raw_text, 0x10 short_text, 0x20 metadata, 0x40 temporary_data. Flags have no bit, because
     * their presence is the list being non-empty.
     */
    private int bitField0_;
    // required string text = 1;
    public static final int TEXT_FIELD_NUMBER = 1;
    /**
     * Holds either a String or the raw ByteString; the two getters below convert between them and
     * keep the last form they produced.
     */
    private Object text_;
    /**
     * <pre>
     * UTF-8 text.
     * </pre>
     *
     * <code>required string text = 1;</code>
     */
    public boolean hasText() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <pre>
     * UTF-8 text.
     * </pre>
     *
     * <code>required string text = 1;</code>
     */
    public String getText() {
      // When the stored bytes are valid UTF-8, the decoded String replaces them so later calls
      // skip decoding. Invalid bytes are decoded again on every call, with replacement characters,
      // and the original bytes are kept for writeTo.
      Object ref = text_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          text_ = s;
        }
        return s;
      }
    }
    /**
     * <pre>
     * UTF-8 text.
     * </pre>
     *
     * <code>required string text = 1;</code>
     */
    public ByteString
        getTextBytes() {
      // Encodes a stored String to UTF-8 and keeps the bytes in its place. writeTo and
      // getSerializedSize call this, so the field may switch between the two forms without its
      // value changing.
      Object ref = text_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        text_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional string language = 2;
    public static final int LANGUAGE_FIELD_NUMBER = 2;
    /**
     * Same String-or-ByteString storage as text_; it is "" when absent.
     */
    private Object language_;
    /**
     * <code>optional string language = 2;</code>
     */
    public boolean hasLanguage() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional string language = 2;</code>
     */
    public String getLanguage() {
      // Same lazy decoding as getText: it is cached only when the bytes are valid UTF-8.
      Object ref = language_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          language_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string language = 2;</code>
     */
    public ByteString
        getLanguageBytes() {
      // Same caching of the UTF-8 encoding as getTextBytes.
      Object ref = language_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        language_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // repeated .geostore.NameProto.FlagCategory flag = 3;
    public static final int FLAG_FIELD_NUMBER = 3;
    /**
     * Never null: it holds the shared empty list or an unmodifiable list set by the parser or by
     * buildPartial.
     */
    private List<FlagCategory> flag_;
    /**
     * <code>repeated .geostore.NameProto.FlagCategory flag = 3;</code>
     */
    public List<FlagCategory> getFlagList() {
      // Returns the stored list itself, without copying; the parse and build paths only ever store
      // the immutable empty list or an unmodifiable wrapper.
      return flag_;
    }
    /**
     * <code>repeated .geostore.NameProto.FlagCategory flag = 3;</code>
     */
    public int getFlagCount() {
      return flag_.size();
    }
    /**
     * <code>repeated .geostore.NameProto.FlagCategory flag = 3;</code>
     */
    public FlagCategory getFlag(int index) {
      return flag_.get(index);
    }

    // optional .geostore.NameProto.RouteDirection route_direction = 4;
    public static final int ROUTE_DIRECTION_FIELD_NUMBER = 4;
    /**
     * Set to DIRECTION_NONE by initFields and read through presence bit 0x04.
     */
    private RouteDirection routeDirection_;
    /**
     * <code>optional .geostore.NameProto.RouteDirection route_direction = 4;</code>
     */
    public boolean hasRouteDirection() {
      // Bit 0x04 in the message layout; the builder keeps route direction under 0x08 because its
      // own 0x04 tracks ownership of the flag list.
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional .geostore.NameProto.RouteDirection route_direction = 4;</code>
     */
    public RouteDirection getRouteDirection() {
      return routeDirection_;
    }

    // optional string raw_text = 5;
    public static final int RAW_TEXT_FIELD_NUMBER = 5;
    /**
     * Same String-or-ByteString storage as text_, with presence bit 0x08.
     */
    private Object rawText_;
    /**
     * <code>optional string raw_text = 5;</code>
     */
    public boolean hasRawText() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional string raw_text = 5;</code>
     */
    public String getRawText() {
      // Same lazy decoding as getText.
      Object ref = rawText_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          rawText_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string raw_text = 5;</code>
     */
    public ByteString
        getRawTextBytes() {
      // Same caching of the UTF-8 encoding as getTextBytes.
      Object ref = rawText_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        rawText_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional string short_text = 6;
    public static final int SHORT_TEXT_FIELD_NUMBER = 6;
    /**
     * Same String-or-ByteString storage as text_, with presence bit 0x10.
     */
    private Object shortText_;
    /**
     * <code>optional string short_text = 6;</code>
     */
    public boolean hasShortText() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional string short_text = 6;</code>
     */
    public String getShortText() {
      // Same lazy decoding as getText.
      Object ref = shortText_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          shortText_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string short_text = 6;</code>
     */
    public ByteString
        getShortTextBytes() {
      // Same caching of the UTF-8 encoding as getTextBytes.
      Object ref = shortText_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        shortText_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional .geostore.FieldMetadataProto metadata = 500;
    public static final int METADATA_FIELD_NUMBER = 500;
    /**
     * Never null: it is the default instance until field 500 is parsed or copied in by
     * buildPartial.
     */
    private Fieldmetadata.FieldMetadataProto metadata_;
    /**
     * <code>optional .geostore.FieldMetadataProto metadata = 500;</code>
     */
    public boolean hasMetadata() {
      // Bit 0x20 here, though the builder tracks metadata under 0x40.
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <code>optional .geostore.FieldMetadataProto metadata = 500;</code>
     */
    public Fieldmetadata.FieldMetadataProto getMetadata() {
      return metadata_;
    }
    /**
     * <code>optional .geostore.FieldMetadataProto metadata = 500;</code>
     */
    public Fieldmetadata.FieldMetadataProtoOrBuilder getMetadataOrBuilder() {
      // A built message holds no nested builder, so the message itself serves as the read-only
      // view.
      return metadata_;
    }

    // optional .proto2.bridge.MessageSet temporary_data = 15;
    public static final int TEMPORARY_DATA_FIELD_NUMBER = 15;
    /**
     * Never null: it is the default MessageSet instance unless field 15 was present.
     */
    private MessageSet temporaryData_;
    /**
     * <code>optional .proto2.bridge.MessageSet temporary_data = 15;</code>
     */
    public boolean hasTemporaryData() {
      // Bit 0x40 here; the builder uses 0x80 for the same field.
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * <code>optional .proto2.bridge.MessageSet temporary_data = 15;</code>
     */
    public MessageSet getTemporaryData() {
      return temporaryData_;
    }
    /**
     * <code>optional .proto2.bridge.MessageSet temporary_data = 15;</code>
     */
    public MessageSetOrBuilder getTemporaryDataOrBuilder() {
      return temporaryData_;
    }

    /**
     * Gives each field its default value without setting any presence bit, so defaults are not
     * written by writeTo. It is called at the start of parsing and once for the default instance.
     */
    private void initFields() {
      text_ = "";
      language_ = "";
      flag_ = Collections.emptyList();
      routeDirection_ = RouteDirection.DIRECTION_NONE;
      rawText_ = "";
      shortText_ = "";
      metadata_ = Fieldmetadata.FieldMetadataProto.getDefaultInstance();
      temporaryData_ = MessageSet.getDefaultInstance();
    }
    /**
     * Caches isInitialized: -1 not yet computed, 0 false, 1 true. The cache holds because a built
     * message's presence bits never change.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      // text is the one required field; a message without it fails this check, and Builder.build
      // throws for it.
      if (!hasText()) {
        memoizedIsInitialized = 0;
        return false;
      }
      // Only a present temporary_data has its own required fields checked; metadata is not checked
      // here.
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
     * Writes present fields in field-number order 1, 2, 3, 4, 5, 6, 15, 500. That is why metadata
     * (bit 0x20) is written after temporary_data (bit 0x40).
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Fills the cached size before any bytes are written; the return value is not needed here.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getTextBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getLanguageBytes());
      }
      // Flags are always written unpacked, one tag-24 entry each, even when they were read in
      // packed form.
      for (int i = 0; i < flag_.size(); i++) {
        output.writeEnum(3, flag_.get(i).getNumber());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeEnum(4, routeDirection_.getNumber());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(5, getRawTextBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBytes(6, getShortTextBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeMessage(15, temporaryData_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeMessage(500, metadata_);
      }
      // Unknown fields are written last, including enum numbers the parser did not recognise, so
      // they carry through a read-write round trip.
      getUnknownFields().writeTo(output);
    }

    /**
     * -1 means not yet computed; the value is valid only because a built message does not change.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeBytesSize(1, getTextBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBytesSize(2, getLanguageBytes());
      }
      {
        // Sums the varint length of each flag number. Flags have no presence bit, so an empty list
        // adds 0.
        int dataSize = 0;
        for (int i = 0; i < flag_.size(); i++) {
          dataSize += CodedOutputStream
            .computeEnumSizeNoTag(flag_.get(i).getNumber());
        }
        size += dataSize;
        // Field 3's varint tag is 24, which fits in one byte, so each element adds one tag byte.
        // For example, [FLAG_PREFERRED (2), FLAG_EXIT_NAME (1297)] gives dataSize 1+2=3, plus 2
        // tag bytes, for 5.
        size += 1 * flag_.size();
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeEnumSize(4, routeDirection_.getNumber());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeBytesSize(5, getRawTextBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeBytesSize(6, getShortTextBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream
          .computeMessageSize(15, temporaryData_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeMessageSize(500, metadata_);
      }
      // Unknown fields add their own encoded size, matching their write at the end of writeTo.
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      // Java serialization uses whatever replacement object the superclass produces for this
      // message.
      return super.writeReplace();
    }

    /**
     * Two NameProtos are equal when each field has the same presence and, if present, the same
     * value, and their unknown fields match too. So an unrecognised flag number kept only in one
     * of them makes them unequal.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof NameProto)) {
        // A non-NameProto argument is passed to the superclass comparison instead of being
        // rejected here.
        return super.equals(obj);
      }
      NameProto other = (NameProto) obj;

      boolean result = true;
      result = result && (hasText() == other.hasText());
      if (hasText()) {
        result = result && getText()
            .equals(other.getText());
      }
      result = result && (hasLanguage() == other.hasLanguage());
      if (hasLanguage()) {
        result = result && getLanguage()
            .equals(other.getLanguage());
      }
      // List.equals compares order and duplicates, so [FLAG_OFFICIAL, FLAG_PREFERRED] differs from
      // [FLAG_PREFERRED, FLAG_OFFICIAL].
      result = result && getFlagList()
          .equals(other.getFlagList());
      result = result && (hasRouteDirection() == other.hasRouteDirection());
      if (hasRouteDirection()) {
        result = result &&
            (getRouteDirection() == other.getRouteDirection());
      }
      result = result && (hasRawText() == other.hasRawText());
      if (hasRawText()) {
        result = result && getRawText()
            .equals(other.getRawText());
      }
      result = result && (hasShortText() == other.hasShortText());
      if (hasShortText()) {
        result = result && getShortText()
            .equals(other.getShortText());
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
      // A cached 0 counts as not computed, so a message whose hash really is 0 recomputes it on
      // every call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Starts from the descriptor's hash, then for each present field mixes in its field number
      // (times 37) and its value's hash (times 53), so fields that equals ignores never affect the
      // hash.
      int hash = 41;
      hash = (19 * hash) + getDescriptorForType().hashCode();
      if (hasText()) {
        hash = (37 * hash) + TEXT_FIELD_NUMBER;
        hash = (53 * hash) + getText().hashCode();
      }
      if (hasLanguage()) {
        hash = (37 * hash) + LANGUAGE_FIELD_NUMBER;
        hash = (53 * hash) + getLanguage().hashCode();
      }
      // Flags are mixed in only when the list is non-empty, which matches how equals treats an
      // empty list.
      if (getFlagCount() > 0) {
        hash = (37 * hash) + FLAG_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashEnumList(getFlagList());
      }
      if (hasRouteDirection()) {
        hash = (37 * hash) + ROUTE_DIRECTION_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashEnum(getRouteDirection());
      }
      if (hasRawText()) {
        hash = (37 * hash) + RAW_TEXT_FIELD_NUMBER;
        hash = (53 * hash) + getRawText().hashCode();
      }
      if (hasShortText()) {
        hash = (37 * hash) + SHORT_TEXT_FIELD_NUMBER;
        hash = (53 * hash) + getShortText().hashCode();
      }
      if (hasMetadata()) {
        hash = (37 * hash) + METADATA_FIELD_NUMBER;
        hash = (53 * hash) + getMetadata().hashCode();
      }
      if (hasTemporaryData()) {
        hash = (37 * hash) + TEMPORARY_DATA_FIELD_NUMBER;
        hash = (53 * hash) + getTemporaryData().hashCode();
      }
      // Unknown fields are mixed in last, as equals also compares them.
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Each parseFrom and parseDelimitedFrom overload passes its input to PARSER; the delimited
     * forms first read a varint length prefix and parse only that many bytes.
     */
    public static NameProto parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static NameProto parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static NameProto parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static NameProto parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static NameProto parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static NameProto parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static NameProto parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static NameProto parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static NameProto parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static NameProto parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * A builder starts with every field absent and default-valued.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies a prototype by merging it into a fresh builder, so every field present in the
     * prototype is also present in the result.
     */
    public static Builder newBuilder(NameProto prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code geostore.NameProto}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements NameProtoOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        // The same descriptor the message returns, set by the outer static block.
        return com.google.geostore.base.proto.proto2api.Name.internal_static_geostore_NameProto_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.google.geostore.base.proto.proto2api.Name.internal_static_geostore_NameProto_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                NameProto.class, Builder.class);
      }

      // Construct using com.google.geostore.base.proto.proto2api.Name.NameProto.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        // When the base class's alwaysUseFieldBuilders flag is set, both nested field builders are
        // created at once instead of on first use.
        if (NameProto.alwaysUseFieldBuilders) {
          getMetadataFieldBuilder();
          getTemporaryDataFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets every field and clears its bit in the builder layout: 0x01 text, 0x02 language,
       * 0x04 flag-list ownership, 0x08 route_direction, 0x10 raw_text, 0x20 short_text, 0x40
       * metadata, 0x80 temporary_data.
       */
      public Builder clear() {
        super.clear();
        text_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        language_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        flag_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
        routeDirection_ = RouteDirection.DIRECTION_NONE;
        bitField0_ = (bitField0_ & ~0x00000008);
        rawText_ = "";
        bitField0_ = (bitField0_ & ~0x00000010);
        shortText_ = "";
        bitField0_ = (bitField0_ & ~0x00000020);
        // An existing nested builder is cleared in place instead of being replaced, so a handle
        // from getMetadataBuilder stays connected to this builder.
        if (metadataBuilder_ == null) {
          metadata_ = Fieldmetadata.FieldMetadataProto.getDefaultInstance();
        } else {
          metadataBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000040);
        if (temporaryDataBuilder_ == null) {
          temporaryData_ = MessageSet.getDefaultInstance();
        } else {
          temporaryDataBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000080);
        return this;
      }

      public Builder clone() {
        // Takes a snapshot with buildPartial and merges it into a fresh builder. The snapshot step
        // also freezes this builder's flag list, so whichever builder next changes flags copies it
        // first.
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return com.google.geostore.base.proto.proto2api.Name.internal_static_geostore_NameProto_descriptor;
      }

      public NameProto getDefaultInstanceForType() {
        return NameProto.getDefaultInstance();
      }

      /**
       * Same as buildPartial, but throws when the result fails isInitialized, for example a
       * builder on which setText was never called.
       */
      public NameProto build() {
        NameProto result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies each field into a new message and maps builder bits onto message bits, each moving
       * down one place after language. For example, builder 0x08 (route_direction) becomes message
       * 0x04 and builder 0x80 (temporary_data) becomes 0x40.
       */
      public NameProto buildPartial() {
        NameProto result = new NameProto(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.text_ = text_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.language_ = language_;
        // Freezes the flag list the message will share and clears the ownership bit, so a later
        // addFlag on this builder copies the list instead of changing the built message.
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          flag_ = Collections.unmodifiableList(flag_);
          bitField0_ = (bitField0_ & ~0x00000004);
        }
        result.flag_ = flag_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000004;
        }
        result.routeDirection_ = routeDirection_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000008;
        }
        result.rawText_ = rawText_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000010;
        }
        result.shortText_ = shortText_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000020;
        }
        // With a nested builder in use, the nested value is built now; otherwise the stored
        // message is shared as it is.
        if (metadataBuilder_ == null) {
          result.metadata_ = metadata_;
        } else {
          result.metadata_ = metadataBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000040;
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

      public Builder mergeFrom(Message other) {
        // A NameProto takes the typed, field-by-field path below; any other Message is merged by
        // the superclass through reflection.
        if (other instanceof NameProto) {
          return mergeFrom((NameProto)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Text fields and route direction that are present in other overwrite this builder's values.
       * Flags are appended, and metadata and temporary_data merge into the existing submessages.
       * Unknown fields are merged as well.
       */
      public Builder mergeFrom(NameProto other) {
        // The shared default instance has nothing to merge, so an identity check is enough to skip
        // it.
        if (other == NameProto.getDefaultInstance()) return this;
        if (other.hasText()) {
          bitField0_ |= 0x00000001;
          text_ = other.text_;
          onChanged();
        }
        if (other.hasLanguage()) {
          bitField0_ |= 0x00000002;
          language_ = other.language_;
          onChanged();
        }
        if (!other.flag_.isEmpty()) {
          // An empty own list simply takes other's unmodifiable list without copying, and the
          // ownership bit is cleared so the next change copies it first.
          if (flag_.isEmpty()) {
            flag_ = other.flag_;
            bitField0_ = (bitField0_ & ~0x00000004);
          } else {
            // A non-empty own list is made private first, then other's flags are appended after
            // the existing ones.
            ensureFlagIsMutable();
            flag_.addAll(other.flag_);
          }
          onChanged();
        }
        if (other.hasRouteDirection()) {
          // Goes through the setter so that builder bit 0x08 is set and the change is reported.
          setRouteDirection(other.getRouteDirection());
        }
        if (other.hasRawText()) {
          bitField0_ |= 0x00000010;
          rawText_ = other.rawText_;
          onChanged();
        }
        if (other.hasShortText()) {
          bitField0_ |= 0x00000020;
          shortText_ = other.shortText_;
          onChanged();
        }
        if (other.hasMetadata()) {
          // Merges into any metadata already present instead of replacing it.
          mergeMetadata(other.getMetadata());
        }
        if (other.hasTemporaryData()) {
          mergeTemporaryData(other.getTemporaryData());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Applies the same required-field rule as the message but is not cached, because a builder
       * keeps changing.
       */
      public final boolean isInitialized() {
        if (!hasText()) {
          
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
       * Parses a whole message from the stream, then merges it in. If parsing fails, the partial
       * message from the exception is still merged before the exception is rethrown, so the fields
       * read before the error stay in the builder.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        NameProto parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (NameProto) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder presence bits, in the layout listed at clear(); buildPartial maps them onto the
       * message layout.
       */
      private int bitField0_;

      // required string text = 1;
      private Object text_ = "";
      /**
       * <pre>
       * UTF-8 text.
       * </pre>
       *
       * <code>required string text = 1;</code>
       */
      public boolean hasText() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <pre>
       * UTF-8 text.
       * </pre>
       *
       * <code>required string text = 1;</code>
       */
      public String getText() {
        // Same lazy decoding as the message's getText: the decoded String replaces the bytes only
        // when they are valid UTF-8.
        Object ref = text_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            text_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <pre>
       * UTF-8 text.
       * </pre>
       *
       * <code>required string text = 1;</code>
       */
      public ByteString
          getTextBytes() {
        // Caches the UTF-8 encoding of a stored String, as the message version does.
        Object ref = text_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          text_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <pre>
       * UTF-8 text.
       * </pre>
       *
       * <code>required string text = 1;</code>
       */
      public Builder setText(
          String value) {
        // Null is rejected before the presence bit is set, so a failed call leaves the builder
        // unchanged.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        text_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * UTF-8 text.
       * </pre>
       *
       * <code>required string text = 1;</code>
       */
      public Builder clearText() {
        bitField0_ = (bitField0_ & ~0x00000001);
        // Restores the default instance's value, which initFields set to "", and clears presence.
        text_ = getDefaultInstance().getText();
        onChanged();
        return this;
      }
      /**
       * <pre>
       * UTF-8 text.
       * </pre>
       *
       * <code>required string text = 1;</code>
       */
      public Builder setTextBytes(
          ByteString value) {
        // Stores the bytes as given, without checking UTF-8; getText decodes them later.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        text_ = value;
        onChanged();
        return this;
      }

      // optional string language = 2;
      private Object language_ = "";
      /**
       * <code>optional string language = 2;</code>
       */
      public boolean hasLanguage() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional string language = 2;</code>
       */
      public String getLanguage() {
        // Same lazy decoding as getText.
        Object ref = language_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            language_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string language = 2;</code>
       */
      public ByteString
          getLanguageBytes() {
        // Same caching of the UTF-8 encoding as getTextBytes.
        Object ref = language_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          language_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string language = 2;</code>
       */
      public Builder setLanguage(
          String value) {
        // Null is rejected before any state changes.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        language_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string language = 2;</code>
       */
      public Builder clearLanguage() {
        bitField0_ = (bitField0_ & ~0x00000002);
        // Resets language to "" from the default instance and clears bit 0x02.
        language_ = getDefaultInstance().getLanguage();
        onChanged();
        return this;
      }
      /**
       * <code>optional string language = 2;</code>
       */
      public Builder setLanguageBytes(
          ByteString value) {
        // Stores the bytes without checking UTF-8, as setTextBytes does.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        language_ = value;
        onChanged();
        return this;
      }

      // repeated .geostore.NameProto.FlagCategory flag = 3;
      private List<FlagCategory> flag_ =
        Collections.emptyList();
      /**
       * Bit 0x04 means flag_ is a private ArrayList owned by this builder. Without it, flag_ may
       * be the shared empty list or a list shared with a message, so it is copied before any
       * write.
       */
      private void ensureFlagIsMutable() {
        if (!((bitField0_ & 0x00000004) == 0x00000004)) {
          flag_ = new ArrayList<FlagCategory>(flag_);
          bitField0_ |= 0x00000004;
        }
      }
      /**
       * <code>repeated .geostore.NameProto.FlagCategory flag = 3;</code>
       */
      public List<FlagCategory> getFlagList() {
        // Returns a read-only wrapper over the list held at the time of the call; if a later
        // change copies the list, that wrapper keeps showing the old one.
        return Collections.unmodifiableList(flag_);
      }
      /**
       * <code>repeated .geostore.NameProto.FlagCategory flag = 3;</code>
       */
      public int getFlagCount() {
        return flag_.size();
      }
      /**
       * <code>repeated .geostore.NameProto.FlagCategory flag = 3;</code>
       */
      public FlagCategory getFlag(int index) {
        return flag_.get(index);
      }
      /**
       * <code>repeated .geostore.NameProto.FlagCategory flag = 3;</code>
       */
      public Builder setFlag(
          int index, FlagCategory value) {
        // The index must already exist, because List.set throws for positions at or beyond
        // getFlagCount().
        if (value == null) {
          throw new NullPointerException();
        }
        ensureFlagIsMutable();
        flag_.set(index, value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated .geostore.NameProto.FlagCategory flag = 3;</code>
       */
      public Builder addFlag(FlagCategory value) {
        // Null is rejected before the list is copied or changed.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureFlagIsMutable();
        flag_.add(value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated .geostore.NameProto.FlagCategory flag = 3;</code>
       */
      public Builder addAllFlag(
          Iterable<? extends FlagCategory> values) {
        // Appends in iteration order after any existing flags.
        ensureFlagIsMutable();
        AbstractMessageLite.Builder.addAll(
            values, flag_);
        onChanged();
        return this;
      }
      /**
       * <code>repeated .geostore.NameProto.FlagCategory flag = 3;</code>
       */
      public Builder clearFlag() {
        // Goes back to the shared empty list and clears the ownership bit, so the next add
        // allocates a new private list.
        flag_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
        onChanged();
        return this;
      }

      // optional .geostore.NameProto.RouteDirection route_direction = 4;
      private RouteDirection routeDirection_ = RouteDirection.DIRECTION_NONE;
      /**
       * <code>optional .geostore.NameProto.RouteDirection route_direction = 4;</code>
       */
      public boolean hasRouteDirection() {
        // Builder bit 0x08; buildPartial maps it to message bit 0x04.
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional .geostore.NameProto.RouteDirection route_direction = 4;</code>
       */
      public RouteDirection getRouteDirection() {
        return routeDirection_;
      }
      /**
       * <code>optional .geostore.NameProto.RouteDirection route_direction = 4;</code>
       */
      public Builder setRouteDirection(RouteDirection value) {
        // Null is rejected; any real constant, including DIRECTION_NONE, marks the field present.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        routeDirection_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional .geostore.NameProto.RouteDirection route_direction = 4;</code>
       */
      public Builder clearRouteDirection() {
        bitField0_ = (bitField0_ & ~0x00000008);
        // Unlike the string clear methods, this resets straight to DIRECTION_NONE without reading
        // the default instance.
        routeDirection_ = RouteDirection.DIRECTION_NONE;
        onChanged();
        return this;
      }

      // optional string raw_text = 5;
      private Object rawText_ = "";
      /**
       * <code>optional string raw_text = 5;</code>
       */
      public boolean hasRawText() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * <code>optional string raw_text = 5;</code>
       */
      public String getRawText() {
        // Same lazy decoding as getText.
        Object ref = rawText_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            rawText_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string raw_text = 5;</code>
       */
      public ByteString
          getRawTextBytes() {
        // Same caching of the UTF-8 encoding as getTextBytes.
        Object ref = rawText_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          rawText_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string raw_text = 5;</code>
       */
      public Builder setRawText(
          String value) {
        // Null is rejected before the presence bit 0x10 is set.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        rawText_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string raw_text = 5;</code>
       */
      public Builder clearRawText() {
        bitField0_ = (bitField0_ & ~0x00000010);
        // Resets to "" from the default instance and clears bit 0x10.
        rawText_ = getDefaultInstance().getRawText();
        onChanged();
        return this;
      }
      /**
       * <code>optional string raw_text = 5;</code>
       */
      public Builder setRawTextBytes(
          ByteString value) {
        // Stores the bytes without checking UTF-8.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        rawText_ = value;
        onChanged();
        return this;
      }

      // optional string short_text = 6;
      private Object shortText_ = "";
      /**
       * <code>optional string short_text = 6;</code>
       */
      public boolean hasShortText() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      /**
       * <code>optional string short_text = 6;</code>
       */
      public String getShortText() {
        // Same lazy decoding as getText.
        Object ref = shortText_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            shortText_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string short_text = 6;</code>
       */
      public ByteString
          getShortTextBytes() {
        // Same caching of the UTF-8 encoding as getTextBytes.
        Object ref = shortText_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          shortText_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string short_text = 6;</code>
       */
      public Builder setShortText(
          String value) {
        // Null is rejected before the presence bit 0x20 is set.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000020;
        shortText_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string short_text = 6;</code>
       */
      public Builder clearShortText() {
        bitField0_ = (bitField0_ & ~0x00000020);
        // Resets to "" from the default instance and clears bit 0x20.
        shortText_ = getDefaultInstance().getShortText();
        onChanged();
        return this;
      }
      /**
       * <code>optional string short_text = 6;</code>
       */
      public Builder setShortTextBytes(
          ByteString value) {
        // Stores the bytes without checking UTF-8.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000020;
        shortText_ = value;
        onChanged();
        return this;
      }

      // optional .geostore.FieldMetadataProto metadata = 500;
      private Fieldmetadata.FieldMetadataProto metadata_ = Fieldmetadata.FieldMetadataProto.getDefaultInstance();
      /**
       * Null until getMetadataFieldBuilder first runs. After that it holds the value and metadata_
       * is null, so each accessor must check this field first.
       */
      private SingleFieldBuilder<
          Fieldmetadata.FieldMetadataProto, Fieldmetadata.FieldMetadataProto.Builder, Fieldmetadata.FieldMetadataProtoOrBuilder> metadataBuilder_;
      /**
       * <code>optional .geostore.FieldMetadataProto metadata = 500;</code>
       */
      public boolean hasMetadata() {
        // Builder bit 0x40; buildPartial maps it to message bit 0x20.
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      /**
       * <code>optional .geostore.FieldMetadataProto metadata = 500;</code>
       */
      public Fieldmetadata.FieldMetadataProto getMetadata() {
        // Reads the value from whichever of the two holders currently owns it.
        if (metadataBuilder_ == null) {
          return metadata_;
        } else {
          return metadataBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .geostore.FieldMetadataProto metadata = 500;</code>
       */
      public Builder setMetadata(Fieldmetadata.FieldMetadataProto value) {
        // On the plain path a null value throws before any change; with a nested builder the value
        // is handed to setMessage.
        if (metadataBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          metadata_ = value;
          onChanged();
        } else {
          metadataBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000040;
        return this;
      }
      /**
       * <code>optional .geostore.FieldMetadataProto metadata = 500;</code>
       */
      public Builder setMetadata(
          Fieldmetadata.FieldMetadataProto.Builder builderForValue) {
        // Builds the given builder at once, so later changes to that builder are not seen here.
        if (metadataBuilder_ == null) {
          metadata_ = builderForValue.build();
          onChanged();
        } else {
          metadataBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000040;
        return this;
      }
      /**
       * <code>optional .geostore.FieldMetadataProto metadata = 500;</code>
       */
      public Builder mergeMetadata(Fieldmetadata.FieldMetadataProto value) {
        // When metadata is already present and not the default instance, the value is merged field
        // by field into a copy; otherwise it simply replaces the stored value. For example,
        // merging into an unset field stores value as it is.
        if (metadataBuilder_ == null) {
          if (((bitField0_ & 0x00000040) == 0x00000040) &&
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
        bitField0_ |= 0x00000040;
        return this;
      }
      /**
       * <code>optional .geostore.FieldMetadataProto metadata = 500;</code>
       */
      public Builder clearMetadata() {
        // Clears the nested builder in place when one exists, keeping it connected, and drops the
        // presence bit.
        if (metadataBuilder_ == null) {
          metadata_ = Fieldmetadata.FieldMetadataProto.getDefaultInstance();
          onChanged();
        } else {
          metadataBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000040);
        return this;
      }
      /**
       * <code>optional .geostore.FieldMetadataProto metadata = 500;</code>
       */
      public Fieldmetadata.FieldMetadataProto.Builder getMetadataBuilder() {
        // Marks metadata present even if the caller then changes nothing, so a built message will
        // still write field 500, perhaps as an empty message.
        bitField0_ |= 0x00000040;
        onChanged();
        return getMetadataFieldBuilder().getBuilder();
      }
      /**
       * <code>optional .geostore.FieldMetadataProto metadata = 500;</code>
       */
      public Fieldmetadata.FieldMetadataProtoOrBuilder getMetadataOrBuilder() {
        // Prefers the nested builder's live view when one exists.
        if (metadataBuilder_ != null) {
          return metadataBuilder_.getMessageOrBuilder();
        } else {
          return metadata_;
        }
      }
      /**
       * <code>optional .geostore.FieldMetadataProto metadata = 500;</code>
       */
      private SingleFieldBuilder<
          Fieldmetadata.FieldMetadataProto, Fieldmetadata.FieldMetadataProto.Builder, Fieldmetadata.FieldMetadataProtoOrBuilder>
          getMetadataFieldBuilder() {
        // Created on first use from the current value, with this builder as parent so nested edits
        // call onChanged here.
        if (metadataBuilder_ == null) {
          metadataBuilder_ = new SingleFieldBuilder<
              Fieldmetadata.FieldMetadataProto, Fieldmetadata.FieldMetadataProto.Builder, Fieldmetadata.FieldMetadataProtoOrBuilder>(
                  metadata_,
                  getParentForChildren(),
                  isClean());
          // Hands ownership to the nested builder; metadata_ stays null from then on, which is why
          // every accessor checks metadataBuilder_ first.
          metadata_ = null;
        }
        return metadataBuilder_;
      }

      // optional .proto2.bridge.MessageSet temporary_data = 15;
      private MessageSet temporaryData_ = MessageSet.getDefaultInstance();
      /**
       * Same single-owner scheme as metadataBuilder_: once created, temporaryData_ is null.
       */
      private SingleFieldBuilder<
          MessageSet, MessageSet.Builder, MessageSetOrBuilder> temporaryDataBuilder_;
      /**
       * <code>optional .proto2.bridge.MessageSet temporary_data = 15;</code>
       */
      public boolean hasTemporaryData() {
        // Builder bit 0x80; buildPartial maps it to message bit 0x40.
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      /**
       * <code>optional .proto2.bridge.MessageSet temporary_data = 15;</code>
       */
      public MessageSet getTemporaryData() {
        // Reads from whichever holder currently owns the value.
        if (temporaryDataBuilder_ == null) {
          return temporaryData_;
        } else {
          return temporaryDataBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .proto2.bridge.MessageSet temporary_data = 15;</code>
       */
      public Builder setTemporaryData(MessageSet value) {
        // On the plain path a null value throws before any change.
        if (temporaryDataBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          temporaryData_ = value;
          onChanged();
        } else {
          temporaryDataBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000080;
        return this;
      }
      /**
       * <code>optional .proto2.bridge.MessageSet temporary_data = 15;</code>
       */
      public Builder setTemporaryData(
          MessageSet.Builder builderForValue) {
        // Builds the given builder immediately; later changes to it are not picked up.
        if (temporaryDataBuilder_ == null) {
          temporaryData_ = builderForValue.build();
          onChanged();
        } else {
          temporaryDataBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000080;
        return this;
      }
      /**
       * <code>optional .proto2.bridge.MessageSet temporary_data = 15;</code>
       */
      public Builder mergeTemporaryData(MessageSet value) {
        // Merges field by field into an existing non-default value, otherwise stores value as it
        // is, in the same way as mergeMetadata.
        if (temporaryDataBuilder_ == null) {
          if (((bitField0_ & 0x00000080) == 0x00000080) &&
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
        bitField0_ |= 0x00000080;
        return this;
      }
      /**
       * <code>optional .proto2.bridge.MessageSet temporary_data = 15;</code>
       */
      public Builder clearTemporaryData() {
        // Clears an existing nested builder in place and drops bit 0x80.
        if (temporaryDataBuilder_ == null) {
          temporaryData_ = MessageSet.getDefaultInstance();
          onChanged();
        } else {
          temporaryDataBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000080);
        return this;
      }
      /**
       * <code>optional .proto2.bridge.MessageSet temporary_data = 15;</code>
       */
      public MessageSet.Builder getTemporaryDataBuilder() {
        // Marks temporary_data present even when nothing is then set, so field 15 will be written.
        bitField0_ |= 0x00000080;
        onChanged();
        return getTemporaryDataFieldBuilder().getBuilder();
      }
      /**
       * <code>optional .proto2.bridge.MessageSet temporary_data = 15;</code>
       */
      public MessageSetOrBuilder getTemporaryDataOrBuilder() {
        // Prefers the nested builder's live view when one exists.
        if (temporaryDataBuilder_ != null) {
          return temporaryDataBuilder_.getMessageOrBuilder();
        } else {
          return temporaryData_;
        }
      }
      /**
       * <code>optional .proto2.bridge.MessageSet temporary_data = 15;</code>
       */
      private SingleFieldBuilder<
          MessageSet, MessageSet.Builder, MessageSetOrBuilder>
          getTemporaryDataFieldBuilder() {
        // Creates the nested builder from the current value and gives it ownership by setting
        // temporaryData_ to null.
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

      // @@protoc_insertion_point(builder_scope:geostore.NameProto)
    }

    /**
     * Protobuf enum {@code geostore.NameProto.RouteDirection}
     */
    public enum RouteDirection
        implements ProtocolMessageEnum {
      /**
       * <code>DIRECTION_NONE = 0;</code>
       */
      DIRECTION_NONE(0, 0),
      /**
       * <code>DIRECTION_NORTH = 1;</code>
       */
      DIRECTION_NORTH(1, 1),
      /**
       * <code>DIRECTION_EAST = 2;</code>
       */
      DIRECTION_EAST(2, 2),
      /**
       * <code>DIRECTION_SOUTH = 3;</code>
       */
      DIRECTION_SOUTH(3, 3),
      /**
       * <code>DIRECTION_WEST = 4;</code>
       */
      DIRECTION_WEST(4, 4),
      /**
       * <code>DIRECTION_NORTHEAST = 5;</code>
       */
      DIRECTION_NORTHEAST(5, 5),
      /**
       * <code>DIRECTION_NORTHWEST = 6;</code>
       */
      DIRECTION_NORTHWEST(6, 6),
      /**
       * <code>DIRECTION_SOUTHEAST = 7;</code>
       */
      DIRECTION_SOUTHEAST(7, 7),
      /**
       * <code>DIRECTION_SOUTHWEST = 8;</code>
       */
      DIRECTION_SOUTHWEST(8, 8),
      /**
       * Each constant above stores its position in the descriptor and its wire number; for
       * RouteDirection the two are equal, 0 through 8.
       */
      ;
      /**
       * <code>DIRECTION_NONE = 0;</code>
       */
      public static final int DIRECTION_NONE_VALUE = 0;
      /**
       * <code>DIRECTION_NORTH = 1;</code>
       */
      public static final int DIRECTION_NORTH_VALUE = 1;
      /**
       * <code>DIRECTION_EAST = 2;</code>
       */
      public static final int DIRECTION_EAST_VALUE = 2;
      /**
       * <code>DIRECTION_SOUTH = 3;</code>
       */
      public static final int DIRECTION_SOUTH_VALUE = 3;
      /**
       * <code>DIRECTION_WEST = 4;</code>
       */
      public static final int DIRECTION_WEST_VALUE = 4;
      /**
       * <code>DIRECTION_NORTHEAST = 5;</code>
       */
      public static final int DIRECTION_NORTHEAST_VALUE = 5;
      /**
       * <code>DIRECTION_NORTHWEST = 6;</code>
       */
      public static final int DIRECTION_NORTHWEST_VALUE = 6;
      /**
       * <code>DIRECTION_SOUTHEAST = 7;</code>
       */
      public static final int DIRECTION_SOUTHEAST_VALUE = 7;
      /**
       * <code>DIRECTION_SOUTHWEST = 8;</code>
       */
      public static final int DIRECTION_SOUTHWEST_VALUE = 8;


      /**
       * The wire number, which writeTo and getSerializedSize use.
       */
      public final int getNumber() { return value; }

      /**
       * Returns null for any number outside 0..8; the parser relies on that null to move such
       * numbers into unknown field 4.
       */
      public static RouteDirection valueOf(int value) {
        switch (value) {
          case 0: return DIRECTION_NONE;
          case 1: return DIRECTION_NORTH;
          case 2: return DIRECTION_EAST;
          case 3: return DIRECTION_SOUTH;
          case 4: return DIRECTION_WEST;
          case 5: return DIRECTION_NORTHEAST;
          case 6: return DIRECTION_NORTHWEST;
          case 7: return DIRECTION_SOUTHEAST;
          case 8: return DIRECTION_SOUTHWEST;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<RouteDirection>
          internalGetValueMap() {
        return internalValueMap;
      }
      /**
       * Lets shared protobuf code look up a constant by number through the same switch.
       */
      private static Internal.EnumLiteMap<RouteDirection>
          internalValueMap =
            new Internal.EnumLiteMap<RouteDirection>() {
              public RouteDirection findValueByNumber(int number) {
                return RouteDirection.valueOf(number);
              }
            };

      public final Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        // Looks up by declaration index, not wire number.
        return getDescriptor().getValues().get(index);
      }
      public final Descriptors.EnumDescriptor
          getDescriptorForType() {
        return getDescriptor();
      }
      public static final Descriptors.EnumDescriptor
          getDescriptor() {
        // RouteDirection is the second enum type in NameProto's descriptor (index 1), after
        // FlagCategory.
        return com.google.geostore.base.proto.proto2api.Name.NameProto.getDescriptor().getEnumTypes().get(1);
      }

      /**
       * Kept once because values() returns a new array on every call.
       */
      private static final RouteDirection[] VALUES = values();

      public static RouteDirection valueOf(
          Descriptors.EnumValueDescriptor desc) {
        // A descriptor from another enum is rejected, since its index would pick an unrelated
        // constant.
        if (desc.getType() != getDescriptor()) {
          throw new IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        // Relies on declaration order here matching the descriptor's value order.
        return VALUES[desc.getIndex()];
      }

      /**
       * index is the position in the descriptor; value is the wire number.
       */
      private final int index;
      private final int value;

      private RouteDirection(int index, int value) {
        this.index = index;
        this.value = value;
      }

      // @@protoc_insertion_point(enum_scope:geostore.NameProto.RouteDirection)
    }

    /**
     * Protobuf enum {@code geostore.NameProto.FlagCategory}
     */
    public enum FlagCategory
        implements ProtocolMessageEnum {
      /**
       * <code>FLAG_ANY = 0;</code>
       */
      FLAG_ANY(0, 0),
      /**
       * <code>FLAG_IN_LOCAL_LANGUAGE = 1;</code>
       */
      FLAG_IN_LOCAL_LANGUAGE(1, 1),
      /**
       * <code>FLAG_PREFERRED = 2;</code>
       */
      FLAG_PREFERRED(2, 2),
      /**
       * <code>FLAG_OFFICIAL = 3;</code>
       */
      FLAG_OFFICIAL(3, 3),
      /**
       * <code>FLAG_OBSCURE = 4;</code>
       */
      FLAG_OBSCURE(4, 4),
      /**
       * <code>FLAG_ON_SIGNS = 5;</code>
       */
      FLAG_ON_SIGNS(5, 5),
      /**
       * <code>FLAG_EXIT_NAME_NUMBER = 81;</code>
       */
      FLAG_EXIT_NAME_NUMBER(6, 81),
      /**
       * <code>FLAG_EXIT_NAME = 1297;</code>
       */
      FLAG_EXIT_NAME(7, 1297),
      /**
       * <code>FLAG_INTERCHANGE_NAME = 20753;</code>
       */
      FLAG_INTERCHANGE_NAME(8, 20753),
      /**
       * <code>FLAG_EXIT_NUMBER = 1298;</code>
       */
      FLAG_EXIT_NUMBER(9, 1298),
      /**
       * <code>FLAG_INTERCHANGE_NUMBER = 20769;</code>
       */
      FLAG_INTERCHANGE_NUMBER(10, 20769),
      /**
       * <code>FLAG_TRANSIT_HEADSIGN = 82;</code>
       */
      FLAG_TRANSIT_HEADSIGN(11, 82),
      /**
       * <code>FLAG_CONNECTS_DIRECTLY = 83;</code>
       */
      FLAG_CONNECTS_DIRECTLY(12, 83),
      /**
       * <code>FLAG_CONNECTS_INDIRECTLY = 84;</code>
       */
      FLAG_CONNECTS_INDIRECTLY(13, 84),
      /**
       * <code>FLAG_INTERSECTION_NAME = 85;</code>
       */
      FLAG_INTERSECTION_NAME(14, 85),
      /**
       * <code>FLAG_VANITY = 6;</code>
       */
      FLAG_VANITY(15, 6),
      /**
       * <code>FLAG_ROUTE_NUMBER = 7;</code>
       */
      FLAG_ROUTE_NUMBER(16, 7),
      /**
       * <code>FLAG_COUNTRY_CODE_2 = 129;</code>
       */
      FLAG_COUNTRY_CODE_2(17, 129),
      /**
       * <code>FLAG_ABBREVIATED = 9;</code>
       */
      FLAG_ABBREVIATED(18, 9),
      /**
       * <code>FLAG_ID = 10;</code>
       */
      FLAG_ID(19, 10),
      /**
       * <code>FLAG_DESIGNATED_MARKET_AREA_ID = 161;</code>
       */
      FLAG_DESIGNATED_MARKET_AREA_ID(20, 161),
      /**
       * <code>FLAG_IATA_ID = 163;</code>
       */
      FLAG_IATA_ID(21, 163),
      /**
       * <code>FLAG_ICAO_ID = 164;</code>
       */
      FLAG_ICAO_ID(22, 164),
      /**
       * <code>FLAG_ISO_3166_2 = 165;</code>
       */
      FLAG_ISO_3166_2(23, 165),
      /**
       * <code>FLAG_COUNTRY_SPECIFIC_ID = 166;</code>
       */
      FLAG_COUNTRY_SPECIFIC_ID(24, 166),
      /**
       * <code>FLAG_LANGUAGE_CODE = 167;</code>
       */
      FLAG_LANGUAGE_CODE(25, 167),
      /**
       * <code>FLAG_TIMEZONE_ID = 168;</code>
       */
      FLAG_TIMEZONE_ID(26, 168),
      /**
       * <code>FLAG_PHONE_NUMBER_PREFIX = 169;</code>
       */
      FLAG_PHONE_NUMBER_PREFIX(27, 169),
      /**
       * <code>FLAG_PHONE_NUMBER_AREA_CODE = 2705;</code>
       */
      FLAG_PHONE_NUMBER_AREA_CODE(28, 2705),
      /**
       * <code>FLAG_TRANSLITERATED = 11;</code>
       */
      FLAG_TRANSLITERATED(29, 11),
      /**
       * <code>FLAG_NOT_ON_SIGNS = 12;</code>
       */
      FLAG_NOT_ON_SIGNS(30, 12),
      /**
       * <code>FLAG_NOT_IN_LOCAL_LANGUAGE = 209;</code>
       */
      FLAG_NOT_IN_LOCAL_LANGUAGE(31, 209),
      /**
       * <code>FLAG_ROUNDABOUT_ROUTE = 211;</code>
       */
      FLAG_ROUNDABOUT_ROUTE(32, 211),
      /**
       * <code>FLAG_NEVER_DISPLAY = 212;</code>
       */
      FLAG_NEVER_DISPLAY(33, 212),
      /**
       * <code>FLAG_BICYCLE_ROUTE = 213;</code>
       */
      FLAG_BICYCLE_ROUTE(34, 213),
      /**
       * <code>FLAG_MACHINE_GENERATED = 215;</code>
       */
      FLAG_MACHINE_GENERATED(35, 215),
      /**
       * <code>FLAG_SUSPICIOUS = 216;</code>
       */
      FLAG_SUSPICIOUS(36, 216),
      /**
       * Index and wire number differ from the seventh constant onward: FLAG_EXIT_NAME_NUMBER has
       * index 6 but number 81, and FLAG_VANITY has index 15 but number 6. So getNumber and
       * descriptor lookups must never be swapped.
       */
      ;
      /**
       * <code>FLAG_ANY = 0;</code>
       */
      public static final int FLAG_ANY_VALUE = 0;
      /**
       * <code>FLAG_IN_LOCAL_LANGUAGE = 1;</code>
       */
      public static final int FLAG_IN_LOCAL_LANGUAGE_VALUE = 1;
      /**
       * <code>FLAG_PREFERRED = 2;</code>
       */
      public static final int FLAG_PREFERRED_VALUE = 2;
      /**
       * <code>FLAG_OFFICIAL = 3;</code>
       */
      public static final int FLAG_OFFICIAL_VALUE = 3;
      /**
       * <code>FLAG_OBSCURE = 4;</code>
       */
      public static final int FLAG_OBSCURE_VALUE = 4;
      /**
       * <code>FLAG_ON_SIGNS = 5;</code>
       */
      public static final int FLAG_ON_SIGNS_VALUE = 5;
      /**
       * <code>FLAG_EXIT_NAME_NUMBER = 81;</code>
       */
      public static final int FLAG_EXIT_NAME_NUMBER_VALUE = 81;
      /**
       * <code>FLAG_EXIT_NAME = 1297;</code>
       */
      public static final int FLAG_EXIT_NAME_VALUE = 1297;
      /**
       * <code>FLAG_INTERCHANGE_NAME = 20753;</code>
       */
      public static final int FLAG_INTERCHANGE_NAME_VALUE = 20753;
      /**
       * <code>FLAG_EXIT_NUMBER = 1298;</code>
       */
      public static final int FLAG_EXIT_NUMBER_VALUE = 1298;
      /**
       * <code>FLAG_INTERCHANGE_NUMBER = 20769;</code>
       */
      public static final int FLAG_INTERCHANGE_NUMBER_VALUE = 20769;
      /**
       * <code>FLAG_TRANSIT_HEADSIGN = 82;</code>
       */
      public static final int FLAG_TRANSIT_HEADSIGN_VALUE = 82;
      /**
       * <code>FLAG_CONNECTS_DIRECTLY = 83;</code>
       */
      public static final int FLAG_CONNECTS_DIRECTLY_VALUE = 83;
      /**
       * <code>FLAG_CONNECTS_INDIRECTLY = 84;</code>
       */
      public static final int FLAG_CONNECTS_INDIRECTLY_VALUE = 84;
      /**
       * <code>FLAG_INTERSECTION_NAME = 85;</code>
       */
      public static final int FLAG_INTERSECTION_NAME_VALUE = 85;
      /**
       * <code>FLAG_VANITY = 6;</code>
       */
      public static final int FLAG_VANITY_VALUE = 6;
      /**
       * <code>FLAG_ROUTE_NUMBER = 7;</code>
       */
      public static final int FLAG_ROUTE_NUMBER_VALUE = 7;
      /**
       * <code>FLAG_COUNTRY_CODE_2 = 129;</code>
       */
      public static final int FLAG_COUNTRY_CODE_2_VALUE = 129;
      /**
       * <code>FLAG_ABBREVIATED = 9;</code>
       */
      public static final int FLAG_ABBREVIATED_VALUE = 9;
      /**
       * <code>FLAG_ID = 10;</code>
       */
      public static final int FLAG_ID_VALUE = 10;
      /**
       * <code>FLAG_DESIGNATED_MARKET_AREA_ID = 161;</code>
       */
      public static final int FLAG_DESIGNATED_MARKET_AREA_ID_VALUE = 161;
      /**
       * <code>FLAG_IATA_ID = 163;</code>
       */
      public static final int FLAG_IATA_ID_VALUE = 163;
      /**
       * <code>FLAG_ICAO_ID = 164;</code>
       */
      public static final int FLAG_ICAO_ID_VALUE = 164;
      /**
       * <code>FLAG_ISO_3166_2 = 165;</code>
       */
      public static final int FLAG_ISO_3166_2_VALUE = 165;
      /**
       * <code>FLAG_COUNTRY_SPECIFIC_ID = 166;</code>
       */
      public static final int FLAG_COUNTRY_SPECIFIC_ID_VALUE = 166;
      /**
       * <code>FLAG_LANGUAGE_CODE = 167;</code>
       */
      public static final int FLAG_LANGUAGE_CODE_VALUE = 167;
      /**
       * <code>FLAG_TIMEZONE_ID = 168;</code>
       */
      public static final int FLAG_TIMEZONE_ID_VALUE = 168;
      /**
       * <code>FLAG_PHONE_NUMBER_PREFIX = 169;</code>
       */
      public static final int FLAG_PHONE_NUMBER_PREFIX_VALUE = 169;
      /**
       * <code>FLAG_PHONE_NUMBER_AREA_CODE = 2705;</code>
       */
      public static final int FLAG_PHONE_NUMBER_AREA_CODE_VALUE = 2705;
      /**
       * <code>FLAG_TRANSLITERATED = 11;</code>
       */
      public static final int FLAG_TRANSLITERATED_VALUE = 11;
      /**
       * <code>FLAG_NOT_ON_SIGNS = 12;</code>
       */
      public static final int FLAG_NOT_ON_SIGNS_VALUE = 12;
      /**
       * <code>FLAG_NOT_IN_LOCAL_LANGUAGE = 209;</code>
       */
      public static final int FLAG_NOT_IN_LOCAL_LANGUAGE_VALUE = 209;
      /**
       * <code>FLAG_ROUNDABOUT_ROUTE = 211;</code>
       */
      public static final int FLAG_ROUNDABOUT_ROUTE_VALUE = 211;
      /**
       * <code>FLAG_NEVER_DISPLAY = 212;</code>
       */
      public static final int FLAG_NEVER_DISPLAY_VALUE = 212;
      /**
       * <code>FLAG_BICYCLE_ROUTE = 213;</code>
       */
      public static final int FLAG_BICYCLE_ROUTE_VALUE = 213;
      /**
       * <code>FLAG_MACHINE_GENERATED = 215;</code>
       */
      public static final int FLAG_MACHINE_GENERATED_VALUE = 215;
      /**
       * <code>FLAG_SUSPICIOUS = 216;</code>
       */
      public static final int FLAG_SUSPICIOUS_VALUE = 216;


      /**
       * The wire number, for example 1297 for FLAG_EXIT_NAME, not its index 7.
       */
      public final int getNumber() { return value; }

      /**
       * Only the 37 listed numbers map to a constant; gaps such as 8, 13 or 162 return null, and
       * the parser stores them as unknown field 3.
       */
      public static FlagCategory valueOf(int value) {
        switch (value) {
          case 0: return FLAG_ANY;
          case 1: return FLAG_IN_LOCAL_LANGUAGE;
          case 2: return FLAG_PREFERRED;
          case 3: return FLAG_OFFICIAL;
          case 4: return FLAG_OBSCURE;
          case 5: return FLAG_ON_SIGNS;
          case 81: return FLAG_EXIT_NAME_NUMBER;
          case 1297: return FLAG_EXIT_NAME;
          case 20753: return FLAG_INTERCHANGE_NAME;
          case 1298: return FLAG_EXIT_NUMBER;
          case 20769: return FLAG_INTERCHANGE_NUMBER;
          case 82: return FLAG_TRANSIT_HEADSIGN;
          case 83: return FLAG_CONNECTS_DIRECTLY;
          case 84: return FLAG_CONNECTS_INDIRECTLY;
          case 85: return FLAG_INTERSECTION_NAME;
          case 6: return FLAG_VANITY;
          case 7: return FLAG_ROUTE_NUMBER;
          case 129: return FLAG_COUNTRY_CODE_2;
          case 9: return FLAG_ABBREVIATED;
          case 10: return FLAG_ID;
          case 161: return FLAG_DESIGNATED_MARKET_AREA_ID;
          case 163: return FLAG_IATA_ID;
          case 164: return FLAG_ICAO_ID;
          case 165: return FLAG_ISO_3166_2;
          case 166: return FLAG_COUNTRY_SPECIFIC_ID;
          case 167: return FLAG_LANGUAGE_CODE;
          case 168: return FLAG_TIMEZONE_ID;
          case 169: return FLAG_PHONE_NUMBER_PREFIX;
          case 2705: return FLAG_PHONE_NUMBER_AREA_CODE;
          case 11: return FLAG_TRANSLITERATED;
          case 12: return FLAG_NOT_ON_SIGNS;
          case 209: return FLAG_NOT_IN_LOCAL_LANGUAGE;
          case 211: return FLAG_ROUNDABOUT_ROUTE;
          case 212: return FLAG_NEVER_DISPLAY;
          case 213: return FLAG_BICYCLE_ROUTE;
          case 215: return FLAG_MACHINE_GENERATED;
          case 216: return FLAG_SUSPICIOUS;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<FlagCategory>
          internalGetValueMap() {
        return internalValueMap;
      }
      /**
       * Lets shared protobuf code look up a constant by number through the same switch.
       */
      private static Internal.EnumLiteMap<FlagCategory>
          internalValueMap =
            new Internal.EnumLiteMap<FlagCategory>() {
              public FlagCategory findValueByNumber(int number) {
                return FlagCategory.valueOf(number);
              }
            };

      public final Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        // Looks up by index, so FLAG_VANITY (number 6) reads descriptor value 15.
        return getDescriptor().getValues().get(index);
      }
      public final Descriptors.EnumDescriptor
          getDescriptorForType() {
        return getDescriptor();
      }
      public static final Descriptors.EnumDescriptor
          getDescriptor() {
        // FlagCategory is the first enum type in NameProto's descriptor (index 0).
        return com.google.geostore.base.proto.proto2api.Name.NameProto.getDescriptor().getEnumTypes().get(0);
      }

      /**
       * Kept once because values() copies the array on every call.
       */
      private static final FlagCategory[] VALUES = values();

      public static FlagCategory valueOf(
          Descriptors.EnumValueDescriptor desc) {
        // A descriptor belonging to RouteDirection or any other enum is rejected here.
        if (desc.getType() != getDescriptor()) {
          throw new IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        // Uses the descriptor's index, which matches declaration order, not the wire number.
        return VALUES[desc.getIndex()];
      }

      /**
       * index is the position in the descriptor; value is the wire number that getNumber returns.
       */
      private final int index;
      private final int value;

      private FlagCategory(int index, int value) {
        this.index = index;
        this.value = value;
      }

      // @@protoc_insertion_point(enum_scope:geostore.NameProto.FlagCategory)
    }

    static {
      // Builds the shared empty instance through the constructor that skips builder and parsing,
      // then sets default field values without any presence bits.
      defaultInstance = new NameProto(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:geostore.NameProto)
  }


  /**
   * Filled by the static block below; NameProto.getDescriptor returns it.
   */
  private static Descriptors.Descriptor
    internal_static_geostore_NameProto_descriptor;
  /**
   * Filled by the static block below; internalGetFieldAccessorTable binds it on first use.
   */
  private static
    GeneratedMessage.FieldAccessorTable internal_static_geostore_NameProto_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Taken from NameInternalDescriptors.descriptor. Static initializers run in textual order, so
   * this is set before the static block below reads it.
   */
  private static Descriptors.FileDescriptor
      descriptor = NameInternalDescriptors.descriptor;
  static {
    // NameProto is the file's first message type.
    internal_static_geostore_NameProto_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Property names must follow the field order in the descriptor, so that "Flag" lines up with
    // field 3 and "TemporaryData" with field 15.
    internal_static_geostore_NameProto_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_geostore_NameProto_descriptor,
        new String[] { "Text", "Language", "Flag", "RouteDirection", "RawText", "ShortText", "Metadata", "TemporaryData", });
    // Registers Options.fieldIdOptions and updates the file descriptor with that registry, so the
    // custom option can be read from the descriptor's options.
    ExtensionRegistry registry = ExtensionRegistry.newInstance();
    registry.add(Options.fieldIdOptions);
    Descriptors.FileDescriptor
        .internalUpdateFileDescriptor(descriptor, registry);
    // Calling each dependency's getDescriptor makes sure those classes are initialized, with their
    // descriptors set up, by the time NameProto's own descriptor is used.
    Fieldmetadata.getDescriptor();
    Options.getDescriptor();
    MessageSetProtos.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
