/*
 * Defines an immutable protocol buffer message with one required string url and five optional
 * fields (language, canonical_url_fprint, anchor_text, pagerank, porn_restrict), plus a mutable
 * Builder and a read-only interface that both implement. Wire bytes enter through PARSER, which
 * drives the stream constructor; values are read back through has/get pairs and leave through
 * writeTo, which writes only fields whose presence bit is set. A Builder collects values and
 * presence bits, and buildPartial copies them into a new message, while build also rejects a
 * message without url. String fields are held as either String or ByteString and switched lazily
 * to whichever form was last asked for. The outer static block resolves the descriptor and field
 * accessor table that getDescriptor and internalGetFieldAccessorTable return.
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
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.google.protos.proto2.bridge.MessageSet;
import com.google.protos.proto2.bridge.MessageSetProtos;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Protocol buffer representing an url.
 */
public final class Url {
  /**
   * Holder class only; it is never instantiated.
   */
  private Url() {}

  /**
   * Adds the MessageSet extension so a registry passed to a MessageSet parser recognizes an
   * embedded UrlProto; without it such payloads stay as unknown fields.
   */
  public static void registerAllExtensions(ExtensionRegistry registry) {
    registry.add(UrlProto.messageSetExtension);
  }

  /**
   * Returns the file descriptor taken from UrlInternalDescriptors when this class was initialized.
   */
  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  /**
   * Immutable message; each instance tracks one presence bit per field in bitField0_, and unset
   * fields read back as the defaults set by initFields.
   */
  public static final class UrlProto extends GeneratedMessage
      implements UrlProtoOrBuilder {
    // Use UrlProto.newBuilder() to construct.
    private UrlProto(GeneratedMessage.Builder<?> builder) {
      // Used by Builder.buildPartial, which then assigns the field values and presence bits
      // directly; the builder's unknown fields are carried over here.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Only used for the default instance; the boolean is ignored and fields are filled afterwards
     * by initFields in the static block.
     */
    private UrlProto(boolean noInit) {
      this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static UrlProto getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public UrlProto getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }

    /**
     * Parses fields until end of input; each case label is a wire tag, (field number << 3) | wire
     * type, so 10 is field 1 length-delimited and 24 is field 3 varint. A field number that
     * appears twice overwrites the earlier value, so the last occurrence wins.
     */
    private UrlProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Sets defaults first so fields absent from the input read as empty string, zero or false.
      initFields();
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      boolean done = false;
      try {
        while (!done) {
          // readTag returns 0 when the input is exhausted, which ends the loop through case 0.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10: {
              // Stores the raw bytes without UTF-8 checking; getUrl decodes them only when asked.
              ByteString value = input.readBytes();
              bitField0_ |= 0x00000001;
              url_ = value;
              break;
            }
            case 18: {
              ByteString value = input.readBytes();
              bitField0_ |= 0x00000002;
              language_ = value;
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              canonicalUrlFprint_ = input.readInt64();
              break;
            }
            case 34: {
              ByteString value = input.readBytes();
              bitField0_ |= 0x00000008;
              anchorText_ = value;
              break;
            }
            case 40: {
              bitField0_ |= 0x00000010;
              pagerank_ = input.readInt32();
              break;
            }
            case 48: {
              bitField0_ |= 0x00000020;
              pornRestrict_ = input.readBool();
              break;
            }
            default: {
              // Unrecognized tags are kept in unknownFields so writeTo emits them again;
              // parseUnknownField returns false on an end-group tag, which stops parsing.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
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
        // Other I/O failures are rewrapped so callers see a single exception type carrying the
        // unfinished message.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs even on failure, so an unfinished message still has a built unknown-field set.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return Url.internal_static_geostore_UrlProto_descriptor;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      // ensureFieldAccessorsInitialized binds the reflective accessors on first use, using the
      // names listed in the outer static block.
      return Url.internal_static_geostore_UrlProto_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              UrlProto.class, UrlProto.Builder.class);
    }

    /**
     * parsePartialFrom skips the required-field check; the AbstractParser parseFrom variants call
     * it and then throw if url is missing.
     */
    public static Parser<UrlProto> PARSER =
        new AbstractParser<UrlProto>() {
      @Override
      public UrlProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          return new UrlProto(input, extensionRegistry);
      }
    };
    @Override
    public Parser<UrlProto> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits: 0x01 url, 0x02 language, 0x04 canonical_url_fprint, 0x08 anchor_text, 0x10
     * pagerank, 0x20 porn_restrict. A field counts as present only when its bit is set, even if
     * its value equals the default.
     */
    private int bitField0_;
    // required string url = 1;
    public static final int URL_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString; the getters swap between the two forms and cache the
     * result.
     */
    private Object url_;

    @Override
    public boolean hasUrl() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    @Override
    public String getUrl() {
      // Decodes stored bytes as UTF-8 and caches the String only if the bytes are valid; invalid
      // bytes, such as a lone 0xFF, decode with replacement characters and stay a ByteString, so
      // getUrlBytes still returns the exact original bytes.
      Object ref = url_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          url_ = s;
        }
        return s;
      }
    }

    @Override
    public ByteString getUrlBytes() {
      // Encodes a String once and caches the ByteString so repeated serialization does not
      // re-encode; the field flips back to String only when getUrl is called again.
      Object ref = url_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        url_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional string language = 2;
    public static final int LANGUAGE_FIELD_NUMBER = 2;
    private Object language_;

    @Override
    public boolean hasLanguage() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    @Override
    public String getLanguage() {
      // Same lazy decode-and-cache scheme as getUrl.
      Object ref = language_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          language_ = s;
        }
        return s;
      }
    }

    @Override
    public ByteString getLanguageBytes() {
      Object ref = language_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        language_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional int64 canonical_url_fprint = 3;
    public static final int CANONICAL_URL_FPRINT_FIELD_NUMBER = 3;
    private long canonicalUrlFprint_;

    @Override
    public boolean hasCanonicalUrlFprint() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    @Override
    public long getCanonicalUrlFprint() {
      // Returns 0 when unset; use hasCanonicalUrlFprint to tell an absent value from an explicit
      // 0.
      return canonicalUrlFprint_;
    }

    // optional string anchor_text = 4;
    public static final int ANCHOR_TEXT_FIELD_NUMBER = 4;
    private Object anchorText_;

    @Override
    public boolean hasAnchorText() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    @Override
    public String getAnchorText() {
      // Same lazy decode-and-cache scheme as getUrl.
      Object ref = anchorText_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          anchorText_ = s;
        }
        return s;
      }
    }

    @Override
    public ByteString getAnchorTextBytes() {
      Object ref = anchorText_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        anchorText_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional int32 pagerank = 5;
    public static final int PAGERANK_FIELD_NUMBER = 5;
    private int pagerank_;

    @Override
    public boolean hasPagerank() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }

    @Override
    public int getPagerank() {
      // Returns 0 when unset; only hasPagerank tells absence apart from an explicit 0.
      return pagerank_;
    }

    // optional bool porn_restrict = 6;
    public static final int PORN_RESTRICT_FIELD_NUMBER = 6;
    private boolean pornRestrict_;

    @Override
    public boolean hasPornRestrict() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }

    @Override
    public boolean getPornRestrict() {
      // Returns false when unset; hasPornRestrict tells absence apart from an explicit false.
      return pornRestrict_;
    }

    /**
     * Gives every field its default value; called by the stream constructor before parsing and by
     * the static block for the default instance, and it leaves bitField0_ untouched.
     */
    private void initFields() {
      url_ = "";
      language_ = "";
      canonicalUrlFprint_ = 0L;
      anchorText_ = "";
      pagerank_ = 0;
      pornRestrict_ = false;
    }
    /**
     * Tri-state cache: -1 not yet checked, 0 url missing, 1 valid. The cache holds because field
     * values of a built message do not change after construction.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      // url is the only required field, so its presence alone decides the result.
      if (!hasUrl()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // The discarded call fills memoizedSerializedSize and, through getUrlBytes and the other
      // byte getters, leaves present string fields in ByteString form so the writes below reuse
      // them.
      getSerializedSize();
      // Fields are written in field-number order and only when present, so an unset field adds no
      // bytes.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getUrlBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getLanguageBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt64(3, canonicalUrlFprint_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, getAnchorTextBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeInt32(5, pagerank_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeBool(6, pornRestrict_);
      }
      // Unknown fields kept from parsing are appended after the known ones.
      getUnknownFields().writeTo(output);
    }

    /**
     * -1 means not yet computed; the value is reused by writeTo and later calls.
     */
    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Example: with only url "a" present the total is 3: one tag byte, one length byte and one
      // data byte.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeBytesSize(1, getUrlBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBytesSize(2, getLanguageBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeInt64Size(3, canonicalUrlFprint_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeBytesSize(4, getAnchorTextBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeInt32Size(5, pagerank_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeBoolSize(6, pornRestrict_);
      }
      // Unknown fields count toward the size because writeTo writes them too.
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Equal only if each field has the same presence and, when present, the same value, and the
     * unknown fields match; so an unset language and a language set to "" are not equal. Objects
     * that are not UrlProto fall back to the base-class comparison.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof UrlProto)) {
        return super.equals(obj);
      }
      UrlProto other = (UrlProto) obj;

      boolean result = true;
      result = result && (hasUrl() == other.hasUrl());
      if (hasUrl()) {
        result = result && getUrl()
            .equals(other.getUrl());
      }
      result = result && (hasLanguage() == other.hasLanguage());
      if (hasLanguage()) {
        result = result && getLanguage()
            .equals(other.getLanguage());
      }
      result = result && (hasCanonicalUrlFprint() == other.hasCanonicalUrlFprint());
      if (hasCanonicalUrlFprint()) {
        result = result && (getCanonicalUrlFprint()
            == other.getCanonicalUrlFprint());
      }
      result = result && (hasAnchorText() == other.hasAnchorText());
      if (hasAnchorText()) {
        result = result && getAnchorText()
            .equals(other.getAnchorText());
      }
      result = result && (hasPagerank() == other.hasPagerank());
      if (hasPagerank()) {
        result = result && (getPagerank()
            == other.getPagerank());
      }
      result = result && (hasPornRestrict() == other.hasPornRestrict());
      if (hasPornRestrict()) {
        result = result && (getPornRestrict()
            == other.getPornRestrict());
      }
      result = result &&
          getUnknownFields().equals(other.getUnknownFields());
      return result;
    }

    @Override
    public int hashCode() {
      // memoizedHashCode is 0 until computed, so a hash that itself comes out as 0 is recomputed
      // on every call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Each present field mixes in its field number and value, and absent fields are skipped,
      // matching equals, which also ignores the values of absent fields.
      int hash = 41;
      hash = (19 * hash) + getDescriptorForType().hashCode();
      if (hasUrl()) {
        hash = (37 * hash) + URL_FIELD_NUMBER;
        hash = (53 * hash) + getUrl().hashCode();
      }
      if (hasLanguage()) {
        hash = (37 * hash) + LANGUAGE_FIELD_NUMBER;
        hash = (53 * hash) + getLanguage().hashCode();
      }
      if (hasCanonicalUrlFprint()) {
        hash = (37 * hash) + CANONICAL_URL_FPRINT_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
            getCanonicalUrlFprint());
      }
      if (hasAnchorText()) {
        hash = (37 * hash) + ANCHOR_TEXT_FIELD_NUMBER;
        hash = (53 * hash) + getAnchorText().hashCode();
      }
      if (hasPagerank()) {
        hash = (37 * hash) + PAGERANK_FIELD_NUMBER;
        hash = (53 * hash) + getPagerank();
      }
      if (hasPornRestrict()) {
        hash = (37 * hash) + PORN_RESTRICT_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
            getPornRestrict());
      }
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Each parseFrom overload delegates to PARSER and fails with InvalidProtocolBufferException if
     * url is absent after parsing.
     */
    public static UrlProto parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static UrlProto parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static UrlProto parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static UrlProto parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static UrlProto parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static UrlProto parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first, so several messages can be read one after another from
     * the same stream.
     */
    public static UrlProto parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static UrlProto parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static UrlProto parseFrom(CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static UrlProto parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static UrlProto.Builder newBuilder() { return UrlProto.Builder.create(); }
    @Override
    public UrlProto.Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from every present field of prototype, including its unknown fields.
     */
    public static UrlProto.Builder newBuilder(UrlProto prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    @Override
    public UrlProto.Builder toBuilder() { return newBuilder(this); }

    @Override
    protected UrlProto.Builder newBuilderForType(
        GeneratedMessage.BuilderParent parent) {
      UrlProto.Builder builder = new UrlProto.Builder(parent);
      return builder;
    }

    /**
     * Mutable counterpart with its own bitField0_ and field copies; each setter sets the field's
     * presence bit and calls onChanged, and each clear method resets both value and bit.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<UrlProto.Builder>
       implements UrlProtoOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return Url.internal_static_geostore_UrlProto_descriptor;
      }

      @Override
      protected GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return Url.internal_static_geostore_UrlProto_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                UrlProto.class, UrlProto.Builder.class);
      }

      // Construct using com.google.geostore.base.proto.proto2api.Url.UrlProto.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (UrlProto.alwaysUseFieldBuilders) {
        }
      }

      private static UrlProto.Builder create() {
        return new Builder();
      }

      @Override
      public UrlProto.Builder clear() {
        super.clear();
        url_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        language_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        canonicalUrlFprint_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000004);
        anchorText_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        pagerank_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        pornRestrict_ = false;
        bitField0_ = (bitField0_ & ~0x00000020);
        return this;
      }

      @Override
      public UrlProto.Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return Url.internal_static_geostore_UrlProto_descriptor;
      }

      @Override
      public UrlProto getDefaultInstanceForType() {
        return UrlProto.getDefaultInstance();
      }

      @Override
      public UrlProto build() {
        UrlProto result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public UrlProto buildPartial() {
        UrlProto result = new UrlProto(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.url_ = url_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.language_ = language_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.canonicalUrlFprint_ = canonicalUrlFprint_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.anchorText_ = anchorText_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.pagerank_ = pagerank_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.pornRestrict_ = pornRestrict_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      @Override
      public UrlProto.Builder mergeFrom(Message other) {
        if (other instanceof UrlProto) {
          return mergeFrom((UrlProto)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Present fields of other overwrite those here and absent ones leave this builder's values
       * alone. Example: this has url "a" and language "en", other has only url "b"; the result is
       * url "b", language "en". String fields copy the raw stored object to avoid decoding; the
       * rest go through their setters.
       */
      public UrlProto.Builder mergeFrom(UrlProto other) {
        // Merging the default instance changes nothing, so an identity check returns early.
        if (other == UrlProto.getDefaultInstance()) return this;
        if (other.hasUrl()) {
          bitField0_ |= 0x00000001;
          url_ = other.url_;
          onChanged();
        }
        if (other.hasLanguage()) {
          bitField0_ |= 0x00000002;
          language_ = other.language_;
          onChanged();
        }
        if (other.hasCanonicalUrlFprint()) {
          setCanonicalUrlFprint(other.getCanonicalUrlFprint());
        }
        if (other.hasAnchorText()) {
          bitField0_ |= 0x00000008;
          anchorText_ = other.anchorText_;
          onChanged();
        }
        if (other.hasPagerank()) {
          setPagerank(other.getPagerank());
        }
        if (other.hasPornRestrict()) {
          setPornRestrict(other.getPornRestrict());
        }
        // Unknown fields of other are merged into this builder's set rather than replacing it.
        mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      @Override
      public final boolean isInitialized() {
        if (!hasUrl()) {

          return false;
        }
        return true;
      }

      @Override
      public UrlProto.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        UrlProto parsedMessage = null;
        try {
          parsedMessage = UrlProto.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (UrlProto) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      // required string url = 1;
      private Object url_ = "";
      public boolean hasUrl() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public String getUrl() {
        // Same lazy decode-and-cache scheme as the message's getUrl, applied to the builder's own
        // field.
        Object ref = url_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            url_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString getUrlBytes() {
        Object ref = url_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          url_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Rejects null with NullPointerException; an empty string is accepted and still marks url
       * present, which satisfies build.
       */
      public UrlProto.Builder setUrl(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        url_ = value;
        onChanged();
        return this;
      }
      public UrlProto.Builder clearUrl() {
        // Clears the presence bit, so build fails again until url is set; the value goes back to
        // the default instance's empty string.
        bitField0_ = (bitField0_ & ~0x00000001);
        url_ = getDefaultInstance().getUrl();
        onChanged();
        return this;
      }
      /**
       * Stores the bytes without UTF-8 validation; they are written out unchanged, and getUrl
       * decodes invalid ones with replacement characters.
       */
      public UrlProto.Builder setUrlBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        url_ = value;
        onChanged();
        return this;
      }

      // optional string language = 2;
      private Object language_ = "";
      public boolean hasLanguage() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public String getLanguage() {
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
      public ByteString getLanguageBytes() {
        Object ref = language_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          language_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public UrlProto.Builder setLanguage(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        language_ = value;
        onChanged();
        return this;
      }
      public UrlProto.Builder clearLanguage() {
        bitField0_ = (bitField0_ & ~0x00000002);
        language_ = getDefaultInstance().getLanguage();
        onChanged();
        return this;
      }
      public UrlProto.Builder setLanguageBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        language_ = value;
        onChanged();
        return this;
      }

      // optional int64 canonical_url_fprint = 3;
      private long canonicalUrlFprint_ ;
      public boolean hasCanonicalUrlFprint() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public long getCanonicalUrlFprint() {
        return canonicalUrlFprint_;
      }
      /**
       * Any long is accepted, including 0, which is then present and written, unlike a cleared
       * field.
       */
      public UrlProto.Builder setCanonicalUrlFprint(long value) {
        bitField0_ |= 0x00000004;
        canonicalUrlFprint_ = value;
        onChanged();
        return this;
      }
      public UrlProto.Builder clearCanonicalUrlFprint() {
        bitField0_ = (bitField0_ & ~0x00000004);
        canonicalUrlFprint_ = 0L;
        onChanged();
        return this;
      }

      // optional string anchor_text = 4;
      private Object anchorText_ = "";
      public boolean hasAnchorText() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public String getAnchorText() {
        Object ref = anchorText_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            anchorText_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString getAnchorTextBytes() {
        Object ref = anchorText_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          anchorText_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public UrlProto.Builder setAnchorText(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        anchorText_ = value;
        onChanged();
        return this;
      }
      public UrlProto.Builder clearAnchorText() {
        bitField0_ = (bitField0_ & ~0x00000008);
        anchorText_ = getDefaultInstance().getAnchorText();
        onChanged();
        return this;
      }
      public UrlProto.Builder setAnchorTextBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        anchorText_ = value;
        onChanged();
        return this;
      }

      // optional int32 pagerank = 5;
      private int pagerank_ ;
      public boolean hasPagerank() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public int getPagerank() {
        return pagerank_;
      }
      /**
       * Any int is accepted, negatives included; it is written as int32, so a negative value takes
       * ten bytes on the wire.
       */
      public UrlProto.Builder setPagerank(int value) {
        bitField0_ |= 0x00000010;
        pagerank_ = value;
        onChanged();
        return this;
      }
      public UrlProto.Builder clearPagerank() {
        bitField0_ = (bitField0_ & ~0x00000010);
        pagerank_ = 0;
        onChanged();
        return this;
      }

      // optional bool porn_restrict = 6;
      private boolean pornRestrict_ ;
      public boolean hasPornRestrict() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public boolean getPornRestrict() {
        return pornRestrict_;
      }
      /**
       * Setting false still marks the field present, so it is written and equals tells it apart
       * from an unset field.
       */
      public UrlProto.Builder setPornRestrict(boolean value) {
        bitField0_ |= 0x00000020;
        pornRestrict_ = value;
        onChanged();
        return this;
      }
      public UrlProto.Builder clearPornRestrict() {
        bitField0_ = (bitField0_ & ~0x00000020);
        pornRestrict_ = false;
        onChanged();
        return this;
      }
    }

    /**
     * Shared empty instance with no presence bits set, so its isInitialized returns false;
     * Builder.mergeFrom compares against it by identity.
     */
    private static final UrlProto defaultInstance;
    static {
      defaultInstance = new UrlProto(true);
      defaultInstance.initFields();
    }

    public static final int MESSAGE_SET_EXTENSION_FIELD_NUMBER = 23880165;
    /**
     * Extension letting a MessageSet carry a UrlProto under MESSAGE_SET_EXTENSION_FIELD_NUMBER;
     * registerAllExtensions adds it to a registry so MessageSet parsing recognizes it.
     */
    public static final
      GeneratedMessage.GeneratedExtension<
        MessageSet,
        UrlProto> messageSetExtension =
      GeneratedMessage.newMessageScopedGeneratedExtension(
        UrlProto.getDefaultInstance(),
        0,
        UrlProto.class,
        UrlProto.getDefaultInstance());
  }

  /**
   * Read-only view shared by UrlProto and its Builder, so code can read fields from either without
   * building first.
   */
  public interface UrlProtoOrBuilder extends
      MessageOrBuilder {

    // required string url = 1;
    boolean hasUrl();
    String getUrl();
    ByteString getUrlBytes();

    // optional string language = 2;
    boolean hasLanguage();
    String getLanguage();
    ByteString getLanguageBytes();

    // optional int64 canonical_url_fprint = 3;
    boolean hasCanonicalUrlFprint();
    long getCanonicalUrlFprint();

    // optional string anchor_text = 4;
    boolean hasAnchorText();
    String getAnchorText();
    ByteString getAnchorTextBytes();

    // optional int32 pagerank = 5;
    boolean hasPagerank();
    int getPagerank();

    // optional bool porn_restrict = 6;
    boolean hasPornRestrict();
    boolean getPornRestrict();
  }

  /**
   * Filled once by the static block below; the message and builder getDescriptor methods return
   * it.
   */
  private static Descriptors.Descriptor
    internal_static_geostore_UrlProto_descriptor;
  private static
    GeneratedMessage.FieldAccessorTable
      internal_static_geostore_UrlProto_fieldAccessorTable;

  /**
   * Initialized before the static block runs, since that block reads it through getDescriptor.
   */
  private static Descriptors.FileDescriptor descriptor =
      UrlInternalDescriptors.descriptor;

  static {
    // Takes the first message type of the file as UrlProto's descriptor.
    internal_static_geostore_UrlProto_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The names are camel-case field names that the accessor table uses to find getUrl, setUrl and
    // the other accessors by reflection, so they must stay in step with the method names.
    internal_static_geostore_UrlProto_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_geostore_UrlProto_descriptor,
        new String[] { "Url", "Language", "CanonicalUrlFprint", "AnchorText", "Pagerank", "PornRestrict", });
    // Rebuilds the file descriptor with Options.fieldIdOptions registered, so that option can be
    // read from the descriptors' options.
    ExtensionRegistry registry = ExtensionRegistry.newInstance();
    registry.add(Options.fieldIdOptions);
    Descriptors.FileDescriptor
        .internalUpdateFileDescriptor(descriptor, registry);
    // Calling getDescriptor makes those classes initialize now, before this class is used.
    Options.getDescriptor();
    MessageSetProtos.getDescriptor();
  }
}
