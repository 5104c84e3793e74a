/*
 * Defines a structured address as a message: repeated address components, repeated cross-street
 * components, two repeated line lists, three optional flags and an optional MessageSet payload. It
 * also defines the builder that edits the message, a read-only interface both of them implement,
 * and the file-level descriptor setup. Bytes enter through PARSER, whose tag-reading constructor
 * fills a new immutable message. writeTo and getSerializedSize turn the message back into the same
 * wire form. Builders copy lists on their first write and hand them to buildPartial, which freezes
 * them into a new message. Presence bits are laid out differently in the message and in the
 * builder, so any new field has to be wired into both masks and into buildPartial's translation.
 */
package com.google.geostore.base.proto.proto2api;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.Internal;

/**
 * Holds no instance state; the private constructor stops it from being created. It only contains
 * the message class, its builder, its interface, the extension registration and the static
 * descriptor fields that reflection reads.
 */
@SuppressWarnings("all")
public final class Address {
  private Address() {}
  /**
   * Adds the single extension this class declares, which lets a MessageSet carry an AddressProto.
   * A parse only decodes such a payload as an AddressProto if the registry passed to it contains
   * this extension; otherwise the payload is kept as unrecognized data.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    registry.add(AddressProto.messageSetExtension);
  }
  /**
   *
   *
   * <pre>
   * A structured address. Can be provided either as a set of components, or as a
   * set of lines (or both).
   * </pre>
   *
   * Protobuf type {@code geostore.AddressProto}
   */
  public  static final class AddressProto extends
      com.google.protobuf.GeneratedMessage implements
      // @@protoc_insertion_point(message_implements:geostore.AddressProto)
      AddressProtoOrBuilder {
    // Use AddressProto.newBuilder() to construct.
    private AddressProto(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
      // Used only by Builder.buildPartial, which copies every field value in after this returns,
      // so only the unknown fields are taken from the builder here.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used once, in the static block, to create the shared default instance. It leaves list and
     * message fields null, so initFields must run right after it.
     */
    private AddressProto(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance(); }

    /**
     * Shared empty message, assigned once in the static initializer. Builder.mergeFrom compares
     * against it by identity to skip merges that would change nothing.
     */
    private static final AddressProto defaultInstance;
    public static AddressProto getDefaultInstance() {
      return defaultInstance;
    }

    public AddressProto getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Tags that no case of the parsing constructor recognizes are kept here and written back at
     * the end of writeTo, so data this class does not know about survives a parse-and-write round
     * trip.
     */
    private final com.google.protobuf.UnknownFieldSet unknownFields;
    @Override
    public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads tags until the input ends or an end-group tag appears, dispatching on the whole tag
     * value: the field number shifted left three bits plus the wire type. For example, field 2
     * sent as a length-delimited message gives 2*8+2 = 18, and field 3 sent as a varint gives
     * 3*8+0 = 24.
     */
    private AddressProto(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Sets defaults first, so that fields missing from the input hold empty values rather than
      // null when the message is finished.
      initFields();
      // Records which repeated lists this constructor has already replaced with its own ArrayList.
      // Bit 0x1 is component, 0x2 address lines, 0x4 korean migration and 0x40 cross street; this
      // follows the builder's layout, not the message's bitField0_.
      int mutable_bitField0_ = 0;
      com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            // readTag returns zero once the input is exhausted, which ends the message normally.
            case 0:
              done = true;
              break;
            // Unrecognized tags are stored in the unknown-field set. A false return means an
            // end-group tag was read, and that also ends this message.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Field 2 (tag 18). The first occurrence replaces the shared empty list with a new
            // ArrayList and later occurrences append to it, so elements keep the order in which
            // they appear on the wire.
            case 18: {
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                component_ = new java.util.ArrayList<com.google.geostore.base.proto.proto2api.Addresscomponent.AddressComponentProto>();
                mutable_bitField0_ |= 0x00000001;
              }
              component_.add(input.readMessage(com.google.geostore.base.proto.proto2api.Addresscomponent.AddressComponentProto.PARSER, extensionRegistry));
              break;
            }
            // Field 3 as a varint (tag 24 = 3*8+0). Presence bit 0x1 is set together with the
            // value, and a repeated occurrence overwrites the earlier one.
            case 24: {
              bitField0_ |= 0x00000001;
              isPhysical_ = input.readBool();
              break;
            }
            // Field 4 as a varint (tag 32 = 4*8+0). It sets message presence bit 0x2, and a
            // repeated occurrence overwrites the earlier one.
            case 32: {
              bitField0_ |= 0x00000002;
              isMailing_ = input.readBool();
              break;
            }
            // Field 5 (tag 42 = 5*8+2). It uses mutable bit 0x40 so that cross streets get their
            // own list, separate from components, even though both lists hold the same element
            // type.
            case 42: {
              if (!((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
                crossStreet_ = new java.util.ArrayList<com.google.geostore.base.proto.proto2api.Addresscomponent.AddressComponentProto>();
                mutable_bitField0_ |= 0x00000040;
              }
              crossStreet_.add(input.readMessage(com.google.geostore.base.proto.proto2api.Addresscomponent.AddressComponentProto.PARSER, extensionRegistry));
              break;
            }
            // Field 6 (tag 50 = 6*8+2). Each occurrence appends one lines message to the list
            // created on first sight.
            case 50: {
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                addressLines_ = new java.util.ArrayList<com.google.geostore.base.proto.proto2api.Addresslines.AddressLinesProto>();
                mutable_bitField0_ |= 0x00000002;
              }
              addressLines_.add(input.readMessage(com.google.geostore.base.proto.proto2api.Addresslines.AddressLinesProto.PARSER, extensionRegistry));
              break;
            }
            // Field 7 as a varint (tag 56 = 7*8+0). It sets message presence bit 0x4.
            case 56: {
              bitField0_ |= 0x00000004;
              unambiguouslyDesignatesFeature_ = input.readBool();
              break;
            }
            // Field 9 (tag 74 = 9*8+2). It appears after field 7 here, but because the switch
            // matches exact tag values, the order of the cases has no effect on parsing.
            case 74: {
              if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                koreanAddressMigration_ = new java.util.ArrayList<com.google.geostore.base.proto.proto2api.Addresslines.AddressLinesProto>();
                mutable_bitField0_ |= 0x00000004;
              }
              koreanAddressMigration_.add(input.readMessage(com.google.geostore.base.proto.proto2api.Addresslines.AddressLinesProto.PARSER, extensionRegistry));
              break;
            }
            // Field 8 (tag 66 = 8*8+2). If temporary_data has already been read, the new
            // occurrence is merged into the earlier one through a builder instead of replacing it.
            // buildPartial accepts an uninitialized result; the initialization check happens
            // later.
            case 66: {
              com.google.protos.proto2.bridge.MessageSet.Builder subBuilder = null;
              if (((bitField0_ & 0x00000008) == 0x00000008)) {
                subBuilder = temporaryData_.toBuilder();
              }
              temporaryData_ = input.readMessage(com.google.protos.proto2.bridge.MessageSet.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(temporaryData_);
                temporaryData_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000008;
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Attaches this partly filled message to the exception, so a caller such as
        // Builder.mergeFrom can still merge whatever was read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Any other I/O failure is rewrapped as the protocol exception type, again with the
        // partial message attached.
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike. Each list this constructor created is wrapped as
        // unmodifiable, so the finished message, including a partial one carried by an exception,
        // cannot be changed through its getters.
        if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
          component_ = java.util.Collections.unmodifiableList(component_);
        }
        if (((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
          crossStreet_ = java.util.Collections.unmodifiableList(crossStreet_);
        }
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          addressLines_ = java.util.Collections.unmodifiableList(addressLines_);
        }
        if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
          koreanAddressMigration_ = java.util.Collections.unmodifiableList(koreanAddressMigration_);
        }
        // The collected unknown fields are built last, once all tags have been consumed or the
        // parse has stopped.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * Returns the message descriptor that the outer class's static block took from index 0 of the
     * file's message types.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.google.geostore.base.proto.proto2api.Address.internal_static_geostore_AddressProto_descriptor;
    }

    /**
     * ensureFieldAccessorsInitialized binds the reflective accessors to this class and to Builder
     * on first use. The names listed in the outer static block must match the accessor method
     * names here for that binding to succeed.
     */
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.google.geostore.base.proto.proto2api.Address.internal_static_geostore_AddressProto_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.google.geostore.base.proto.proto2api.Address.AddressProto.class, com.google.geostore.base.proto.proto2api.Address.AddressProto.Builder.class);
    }

    /**
     * Every static parseFrom and parseDelimitedFrom overload delegates to this parser.
     * parsePartialFrom runs the tag-reading constructor, and the non-partial entry points
     * inherited from AbstractParser add the isInitialized check on top.
     */
    public static com.google.protobuf.Parser<AddressProto> PARSER =
        new com.google.protobuf.AbstractParser<AddressProto>() {
      public AddressProto parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new AddressProto(input, extensionRegistry);
      }
    };

    @Override
    public com.google.protobuf.Parser<AddressProto> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits of a built message: 0x1 is_physical, 0x2 is_mailing, 0x4
     * unambiguously_designates_feature, 0x8 temporary_data. Repeated fields have no bit; they
     * count as present when their list is non-empty.
     */
    private int bitField0_;
    // repeated .geostore.AddressComponentProto component = 2;
    public static final int COMPONENT_FIELD_NUMBER = 2;
    /**
     * After construction this holds either the shared empty list or an unmodifiable list, so the
     * getters below return it directly without copying.
     */
    private java.util.List<com.google.geostore.base.proto.proto2api.Addresscomponent.AddressComponentProto> component_;
    /**
     * <pre>
     * A list of structured components forming an address.
     * </pre>
     *
     * <code>repeated .geostore.AddressComponentProto component = 2;</code>
     */
    public java.util.List<com.google.geostore.base.proto.proto2api.Addresscomponent.AddressComponentProto> getComponentList() {
      // Returns the field itself. It cannot be modified through this reference because parsing and
      // buildPartial both leave it unmodifiable or as a shared immutable list.
      return component_;
    }
    /**
     * <pre>
     * A list of structured components forming an address.
     * </pre>
     *
     * <code>repeated .geostore.AddressComponentProto component = 2;</code>
     */
    public java.util.List<? extends com.google.geostore.base.proto.proto2api.Addresscomponent.AddressComponentProtoOrBuilder> 
        getComponentOrBuilderList() {
      // In a built message every element is already a complete message, so the same list also
      // serves as the OrBuilder view.
      return component_;
    }
    /**
     * <pre>
     * A list of structured components forming an address.
     * </pre>
     *
     * <code>repeated .geostore.AddressComponentProto component = 2;</code>
     */
    public int getComponentCount() {
      return component_.size();
    }
    /**
     * <pre>
     * A list of structured components forming an address.
     * </pre>
     *
     * <code>repeated .geostore.AddressComponentProto component = 2;</code>
     */
    public com.google.geostore.base.proto.proto2api.Addresscomponent.AddressComponentProto getComponent(int index) {
      // An index outside 0 to getComponentCount()-1 makes the underlying list throw
      // IndexOutOfBoundsException.
      return component_.get(index);
    }
    /**
     * <pre>
     * A list of structured components forming an address.
     * </pre>
     *
     * <code>repeated .geostore.AddressComponentProto component = 2;</code>
     */
    public com.google.geostore.base.proto.proto2api.Addresscomponent.AddressComponentProtoOrBuilder getComponentOrBuilder(
        int index) {
      return component_.get(index);
    }

    // repeated .geostore.AddressLinesProto address_lines = 6;
    public static final int ADDRESS_LINES_FIELD_NUMBER = 6;
    /**
     * Like component_, this is never null after construction and is returned directly by its
     * getters.
     */
    private java.util.List<com.google.geostore.base.proto.proto2api.Addresslines.AddressLinesProto> addressLines_;
    /**
     * <pre>
     * A list of lines forming an address.
     * </pre>
     *
     * <code>repeated .geostore.AddressLinesProto address_lines = 6;</code>
     */
    public java.util.List<com.google.geostore.base.proto.proto2api.Addresslines.AddressLinesProto> getAddressLinesList() {
      return addressLines_;
    }
    /**
     * <pre>
     * A list of lines forming an address.
     * </pre>
     *
     * <code>repeated .geostore.AddressLinesProto address_lines = 6;</code>
     */
    public java.util.List<? extends com.google.geostore.base.proto.proto2api.Addresslines.AddressLinesProtoOrBuilder> 
        getAddressLinesOrBuilderList() {
      return addressLines_;
    }
    /**
     * <pre>
     * A list of lines forming an address.
     * </pre>
     *
     * <code>repeated .geostore.AddressLinesProto address_lines = 6;</code>
     */
    public int getAddressLinesCount() {
      return addressLines_.size();
    }
    /**
     * <pre>
     * A list of lines forming an address.
     * </pre>
     *
     * <code>repeated .geostore.AddressLinesProto address_lines = 6;</code>
     */
    public com.google.geostore.base.proto.proto2api.Addresslines.AddressLinesProto getAddressLines(int index) {
      return addressLines_.get(index);
    }
    /**
     * <pre>
     * A list of lines forming an address.
     * </pre>
     *
     * <code>repeated .geostore.AddressLinesProto address_lines = 6;</code>
     */
    public com.google.geostore.base.proto.proto2api.Addresslines.AddressLinesProtoOrBuilder getAddressLinesOrBuilder(
        int index) {
      return addressLines_.get(index);
    }

    // repeated .geostore.AddressLinesProto korean_address_migration = 9;
    public static final int KOREAN_ADDRESS_MIGRATION_FIELD_NUMBER = 9;
    /**
     * Holds the same element type as addressLines_ but is a separate field 9, parsed, written and
     * compared on its own.
     */
    private java.util.List<com.google.geostore.base.proto.proto2api.Addresslines.AddressLinesProto> koreanAddressMigration_;
    /**
     * <code>repeated .geostore.AddressLinesProto korean_address_migration = 9;</code>
     */
    public java.util.List<com.google.geostore.base.proto.proto2api.Addresslines.AddressLinesProto> getKoreanAddressMigrationList() {
      return koreanAddressMigration_;
    }
    /**
     * <code>repeated .geostore.AddressLinesProto korean_address_migration = 9;</code>
     */
    public java.util.List<? extends com.google.geostore.base.proto.proto2api.Addresslines.AddressLinesProtoOrBuilder> 
        getKoreanAddressMigrationOrBuilderList() {
      return koreanAddressMigration_;
    }
    /**
     * <code>repeated .geostore.AddressLinesProto korean_address_migration = 9;</code>
     */
    public int getKoreanAddressMigrationCount() {
      return koreanAddressMigration_.size();
    }
    /**
     * <code>repeated .geostore.AddressLinesProto korean_address_migration = 9;</code>
     */
    public com.google.geostore.base.proto.proto2api.Addresslines.AddressLinesProto getKoreanAddressMigration(int index) {
      return koreanAddressMigration_.get(index);
    }
    /**
     * <code>repeated .geostore.AddressLinesProto korean_address_migration = 9;</code>
     */
    public com.google.geostore.base.proto.proto2api.Addresslines.AddressLinesProtoOrBuilder getKoreanAddressMigrationOrBuilder(
        int index) {
      return koreanAddressMigration_.get(index);
    }

    // optional bool is_physical = 3;
    public static final int IS_PHYSICAL_FIELD_NUMBER = 3;
    /**
     * Holds false when the field is absent, so only hasIsPhysical can tell an unset flag apart
     * from an explicit false.
     */
    private boolean isPhysical_;
    /**
     * <pre>
     * Specifies whether the address is a physical address.
     * </pre>
     *
     * <code>optional bool is_physical = 3;</code>
     */
    public boolean hasIsPhysical() {
      // Reads message bit 0x1. The builder keeps the same flag at bit 0x8, and buildPartial
      // translates one into the other.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <pre>
     * Specifies whether the address is a physical address.
     * </pre>
     *
     * <code>optional bool is_physical = 3;</code>
     */
    public boolean getIsPhysical() {
      return isPhysical_;
    }

    // optional bool is_mailing = 4;
    public static final int IS_MAILING_FIELD_NUMBER = 4;
    private boolean isMailing_;
    /**
     * <pre>
     * Specifies whether this address is a mailing address.
     * </pre>
     *
     * <code>optional bool is_mailing = 4;</code>
     */
    public boolean hasIsMailing() {
      // Reads message bit 0x2, which corresponds to builder bit 0x10.
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <pre>
     * Specifies whether this address is a mailing address.
     * </pre>
     *
     * <code>optional bool is_mailing = 4;</code>
     */
    public boolean getIsMailing() {
      return isMailing_;
    }

    // optional bool unambiguously_designates_feature = 7;
    public static final int UNAMBIGUOUSLY_DESIGNATES_FEATURE_FIELD_NUMBER = 7;
    private boolean unambiguouslyDesignatesFeature_;
    /**
     * <code>optional bool unambiguously_designates_feature = 7;</code>
     */
    public boolean hasUnambiguouslyDesignatesFeature() {
      // Reads message bit 0x4, which corresponds to builder bit 0x20.
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional bool unambiguously_designates_feature = 7;</code>
     */
    public boolean getUnambiguouslyDesignatesFeature() {
      return unambiguouslyDesignatesFeature_;
    }

    // repeated .geostore.AddressComponentProto cross_street = 5;
    public static final int CROSS_STREET_FIELD_NUMBER = 5;
    /**
     * Declared after the flags but numbered 5, so writeTo and getSerializedSize emit it between
     * is_mailing and address_lines.
     */
    private java.util.List<com.google.geostore.base.proto.proto2api.Addresscomponent.AddressComponentProto> crossStreet_;
    /**
     * <pre>
     * A list of components forming a cross street.
     * </pre>
     *
     * <code>repeated .geostore.AddressComponentProto cross_street = 5;</code>
     */
    public java.util.List<com.google.geostore.base.proto.proto2api.Addresscomponent.AddressComponentProto> getCrossStreetList() {
      return crossStreet_;
    }
    /**
     * <pre>
     * A list of components forming a cross street.
     * </pre>
     *
     * <code>repeated .geostore.AddressComponentProto cross_street = 5;</code>
     */
    public java.util.List<? extends com.google.geostore.base.proto.proto2api.Addresscomponent.AddressComponentProtoOrBuilder> 
        getCrossStreetOrBuilderList() {
      return crossStreet_;
    }
    /**
     * <pre>
     * A list of components forming a cross street.
     * </pre>
     *
     * <code>repeated .geostore.AddressComponentProto cross_street = 5;</code>
     */
    public int getCrossStreetCount() {
      return crossStreet_.size();
    }
    /**
     * <pre>
     * A list of components forming a cross street.
     * </pre>
     *
     * <code>repeated .geostore.AddressComponentProto cross_street = 5;</code>
     */
    public com.google.geostore.base.proto.proto2api.Addresscomponent.AddressComponentProto getCrossStreet(int index) {
      return crossStreet_.get(index);
    }
    /**
     * <pre>
     * A list of components forming a cross street.
     * </pre>
     *
     * <code>repeated .geostore.AddressComponentProto cross_street = 5;</code>
     */
    public com.google.geostore.base.proto.proto2api.Addresscomponent.AddressComponentProtoOrBuilder getCrossStreetOrBuilder(
        int index) {
      return crossStreet_.get(index);
    }

    // optional .google.protos.proto2.bridge.MessageSet temporary_data = 8;
    public static final int TEMPORARY_DATA_FIELD_NUMBER = 8;
    /**
     * Never null in a built message: initFields and buildPartial always supply at least the
     * MessageSet default instance. When hasTemporaryData is false, the getter therefore returns an
     * empty MessageSet rather than null.
     */
    private com.google.protos.proto2.bridge.MessageSet temporaryData_;
    /**
     * <code>optional .google.protos.proto2.bridge.MessageSet temporary_data = 8;</code>
     */
    public boolean hasTemporaryData() {
      // Reads message bit 0x8; the builder tracks the same presence at bit 0x80.
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional .google.protos.proto2.bridge.MessageSet temporary_data = 8;</code>
     */
    public com.google.protos.proto2.bridge.MessageSet getTemporaryData() {
      return temporaryData_;
    }
    /**
     * <code>optional .google.protos.proto2.bridge.MessageSet temporary_data = 8;</code>
     */
    public com.google.protos.proto2.bridge.MessageSetOrBuilder getTemporaryDataOrBuilder() {
      return temporaryData_;
    }

    /**
     * Gives every field its empty value. Lists become the shared immutable empty list, so absent
     * repeated fields allocate nothing.
     */
    private void initFields() {
      component_ = java.util.Collections.emptyList();
      addressLines_ = java.util.Collections.emptyList();
      koreanAddressMigration_ = java.util.Collections.emptyList();
      isPhysical_ = false;
      isMailing_ = false;
      unambiguouslyDesignatesFeature_ = false;
      crossStreet_ = java.util.Collections.emptyList();
      temporaryData_ = com.google.protos.proto2.bridge.MessageSet.getDefaultInstance();
    }
    /**
     * -1 means the result has not been computed yet, 0 means false and 1 means true. Caching is
     * sound because a built message never changes.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Asks each component, each cross street and a present temporary_data whether it is
     * initialized. The first failure caches false and returns. The two line lists are not
     * consulted.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      for (int i = 0; i < getComponentCount(); i++) {
        if (!getComponent(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      for (int i = 0; i < getCrossStreetCount(); i++) {
        if (!getCrossStreet(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      // An absent temporary_data is skipped, even though the field still holds a default instance.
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
     * Writes fields in ascending field-number order, 2 through 9, regardless of declaration order,
     * and then the preserved unknown fields.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Computing the size first caches serialized sizes throughout the message tree. writeMessage
      // needs those sizes to emit each nested message's length prefix without recomputing them.
      getSerializedSize();
      for (int i = 0; i < component_.size(); i++) {
        output.writeMessage(2, component_.get(i));
      }
      // An optional scalar is written only when its presence bit is set. An explicitly set false
      // is therefore emitted, while an unset flag is not.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBool(3, isPhysical_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBool(4, isMailing_);
      }
      for (int i = 0; i < crossStreet_.size(); i++) {
        output.writeMessage(5, crossStreet_.get(i));
      }
      for (int i = 0; i < addressLines_.size(); i++) {
        output.writeMessage(6, addressLines_.get(i));
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBool(7, unambiguouslyDesignatesFeature_);
      }
      // temporary_data is written only when present, even though the field always holds some
      // message.
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeMessage(8, temporaryData_);
      }
      for (int i = 0; i < koreanAddressMigration_.size(); i++) {
        output.writeMessage(9, koreanAddressMigration_.get(i));
      }
      // Unknown fields go last, so their bytes follow all recognized fields in the output.
      getUnknownFields().writeTo(output);
    }

    /**
     * -1 until the first call to getSerializedSize computes and stores the size.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Sums tag plus payload size for every present field, in the same order and under the same
     * conditions as writeTo; the two must stay in step or length prefixes will not match the bytes
     * written. For example, is_physical alone gives computeBoolSize(3, ...) = 1 tag byte + 1 value
     * byte = 2.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < component_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, component_.get(i));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(3, isPhysical_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(4, isMailing_);
      }
      for (int i = 0; i < crossStreet_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(5, crossStreet_.get(i));
      }
      for (int i = 0; i < addressLines_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(6, addressLines_.get(i));
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(7, unambiguouslyDesignatesFeature_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(8, temporaryData_);
      }
      for (int i = 0; i < koreanAddressMigration_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(9, koreanAddressMigration_.get(i));
      }
      // Unknown fields count toward the size because writeTo emits them.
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

    /**
     * Compares lists with List.equals, so element order matters. Optional fields must agree on
     * presence, and their values are compared only when present, so a flag set to false is not
     * equal to an unset one. Unknown fields must match too. Objects of any other type go to the
     * superclass comparison.
     */
    @java.lang.Override
    public boolean equals(final java.lang.Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof com.google.geostore.base.proto.proto2api.Address.AddressProto)) {
        return super.equals(obj);
      }
      com.google.geostore.base.proto.proto2api.Address.AddressProto other = (com.google.geostore.base.proto.proto2api.Address.AddressProto) obj;

      boolean result = true;
      result = result && getComponentList()
          .equals(other.getComponentList());
      result = result && getAddressLinesList()
          .equals(other.getAddressLinesList());
      result = result && getKoreanAddressMigrationList()
          .equals(other.getKoreanAddressMigrationList());
      // Presence is checked before values; when both sides leave the flag unset, the stored
      // defaults are never compared.
      result = result && (hasIsPhysical() == other.hasIsPhysical());
      if (hasIsPhysical()) {
        result = result && (getIsPhysical()
            == other.getIsPhysical());
      }
      result = result && (hasIsMailing() == other.hasIsMailing());
      if (hasIsMailing()) {
        result = result && (getIsMailing()
            == other.getIsMailing());
      }
      result = result && (hasUnambiguouslyDesignatesFeature() == other.hasUnambiguouslyDesignatesFeature());
      if (hasUnambiguouslyDesignatesFeature()) {
        result = result && (getUnambiguouslyDesignatesFeature()
            == other.getUnambiguouslyDesignatesFeature());
      }
      result = result && getCrossStreetList()
          .equals(other.getCrossStreetList());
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
     * Caches the result in the inherited memoizedHashCode, where 0 means not yet computed; a hash
     * that happens to come out as 0 is simply recomputed on each call. Only present fields and
     * non-empty lists contribute, so two messages that are equal under equals also hash alike.
     */
    @java.lang.Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Starts from 41 and folds in the descriptor's hash. Each contributing field is then mixed
      // in as 37*hash + fieldNumber followed by 53*hash + valueHash.
      int hash = 41;
      hash = (19 * hash) + getDescriptorForType().hashCode();
      if (getComponentCount() > 0) {
        hash = (37 * hash) + COMPONENT_FIELD_NUMBER;
        hash = (53 * hash) + getComponentList().hashCode();
      }
      if (getAddressLinesCount() > 0) {
        hash = (37 * hash) + ADDRESS_LINES_FIELD_NUMBER;
        hash = (53 * hash) + getAddressLinesList().hashCode();
      }
      if (getKoreanAddressMigrationCount() > 0) {
        hash = (37 * hash) + KOREAN_ADDRESS_MIGRATION_FIELD_NUMBER;
        hash = (53 * hash) + getKoreanAddressMigrationList().hashCode();
      }
      if (hasIsPhysical()) {
        hash = (37 * hash) + IS_PHYSICAL_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(getIsPhysical());
      }
      if (hasIsMailing()) {
        hash = (37 * hash) + IS_MAILING_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(getIsMailing());
      }
      if (hasUnambiguouslyDesignatesFeature()) {
        hash = (37 * hash) + UNAMBIGUOUSLY_DESIGNATES_FEATURE_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(getUnambiguouslyDesignatesFeature());
      }
      if (getCrossStreetCount() > 0) {
        hash = (37 * hash) + CROSS_STREET_FIELD_NUMBER;
        hash = (53 * hash) + getCrossStreetList().hashCode();
      }
      if (hasTemporaryData()) {
        hash = (37 * hash) + TEMPORARY_DATA_FIELD_NUMBER;
        hash = (53 * hash) + getTemporaryData().hashCode();
      }
      // Unknown fields are folded in last with factor 29, matching equals, which also compares
      // them.
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Parses a whole ByteString as one message. It throws InvalidProtocolBufferException when the
     * bytes are malformed or the result fails isInitialized.
     */
    public static com.google.geostore.base.proto.proto2api.Address.AddressProto parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    /**
     * Same as the overload above, but extensions found in the registry are decoded instead of
     * being kept as unknown data.
     */
    public static com.google.geostore.base.proto.proto2api.Address.AddressProto parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Parses a byte array as one complete message, with the same failure rules as the ByteString
     * form.
     */
    public static com.google.geostore.base.proto.proto2api.Address.AddressProto parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.google.geostore.base.proto.proto2api.Address.AddressProto parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Consumes the stream to its end as a single message. Use parseDelimitedFrom when several
     * messages are stored one after another.
     */
    public static com.google.geostore.base.proto.proto2api.Address.AddressProto parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.google.geostore.base.proto.proto2api.Address.AddressProto parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then exactly that many bytes, so length-prefixed
     * messages can be read in sequence. It returns null if the stream is already at its end.
     */
    public static com.google.geostore.base.proto.proto2api.Address.AddressProto parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static com.google.geostore.base.proto.proto2api.Address.AddressProto parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    /**
     * Reads from the coded stream's current position until the end of input or an end-group tag.
     */
    public static com.google.geostore.base.proto.proto2api.Address.AddressProto parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.google.geostore.base.proto.proto2api.Address.AddressProto parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * A fresh builder starts with every field unset and every list empty.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies prototype into a new builder through mergeFrom. The builder shares prototype's
     * immutable lists until it first edits them.
     */
    public static Builder newBuilder(com.google.geostore.base.proto.proto2api.Address.AddressProto prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Used when this message is edited as a nested field inside another builder; changes made here
     * are reported to that parent.
     */
    @java.lang.Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * <pre>
     * A structured address. Can be provided either as a set of components, or as a
     * set of lines (or both).
     * </pre>
     *
     * Protobuf type {@code geostore.AddressProto}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:geostore.AddressProto)
        com.google.geostore.base.proto.proto2api.Address.AddressProtoOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return com.google.geostore.base.proto.proto2api.Address.internal_static_geostore_AddressProto_descriptor;
      }

      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.google.geostore.base.proto.proto2api.Address.internal_static_geostore_AddressProto_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                com.google.geostore.base.proto.proto2api.Address.AddressProto.class, com.google.geostore.base.proto.proto2api.Address.AddressProto.Builder.class);
      }

      // Construct using com.google.geostore.base.proto.proto2api.Address.AddressProto.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When the inherited alwaysUseFieldBuilders switch is on, every message field gets its field
       * builder at once, so the plain list paths below are never taken. Otherwise field builders
       * are created only when one is requested.
       */
      private void maybeForceBuilderInitialization() {
        if (com.google.geostore.base.proto.proto2api.Address.AddressProto.alwaysUseFieldBuilders) {
          getComponentFieldBuilder();
          getAddressLinesFieldBuilder();
          getKoreanAddressMigrationFieldBuilder();
          getCrossStreetFieldBuilder();
          getTemporaryDataFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets every field to its empty value and clears all eight builder bits. For a field
       * already handed to a field builder, that field builder is cleared rather than replaced.
       */
      public Builder clear() {
        super.clear();
        if (componentBuilder_ == null) {
          component_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          componentBuilder_.clear();
        }
        if (addressLinesBuilder_ == null) {
          addressLines_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
        } else {
          addressLinesBuilder_.clear();
        }
        if (koreanAddressMigrationBuilder_ == null) {
          koreanAddressMigration_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000004);
        } else {
          koreanAddressMigrationBuilder_.clear();
        }
        isPhysical_ = false;
        bitField0_ = (bitField0_ & ~0x00000008);
        isMailing_ = false;
        bitField0_ = (bitField0_ & ~0x00000010);
        unambiguouslyDesignatesFeature_ = false;
        bitField0_ = (bitField0_ & ~0x00000020);
        if (crossStreetBuilder_ == null) {
          crossStreet_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000040);
        } else {
          crossStreetBuilder_.clear();
        }
        // temporary_data's bit 0x80 is cleared after this branch, which covers both the
        // plain-field case and the field-builder case.
        if (temporaryDataBuilder_ == null) {
          temporaryData_ = com.google.protos.proto2.bridge.MessageSet.getDefaultInstance();
        } else {
          temporaryDataBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000080);
        return this;
      }

      /**
       * Builds a partial message and merges it into a new builder, giving an independent copy. The
       * lists are shared at first, but the new builder copies each one on its first edit.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.google.geostore.base.proto.proto2api.Address.internal_static_geostore_AddressProto_descriptor;
      }

      public com.google.geostore.base.proto.proto2api.Address.AddressProto getDefaultInstanceForType() {
        return com.google.geostore.base.proto.proto2api.Address.AddressProto.getDefaultInstance();
      }

      /**
       * Throws the exception from newUninitializedMessageException when a component, a cross
       * street or a present temporary_data is not initialized. Use buildPartial to skip that
       * check.
       */
      public com.google.geostore.base.proto.proto2api.Address.AddressProto build() {
        com.google.geostore.base.proto.proto2api.Address.AddressProto result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Moves the builder's state into a new message. Each owned list is wrapped as unmodifiable
       * and its ownership bit cleared, so the message and the builder can share it and the next
       * builder edit copies it first. Presence bits are translated to the message layout; for
       * example, a builder mask of 0x18 (is_physical and is_mailing) becomes message mask 0x3.
       */
      public com.google.geostore.base.proto.proto2api.Address.AddressProto buildPartial() {
        com.google.geostore.base.proto.proto2api.Address.AddressProto result = new com.google.geostore.base.proto.proto2api.Address.AddressProto(this);
        // Presence tests below read this snapshot, because the list blocks clear ownership bits in
        // bitField0_ as they go.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (componentBuilder_ == null) {
          if (((bitField0_ & 0x00000001) == 0x00000001)) {
            component_ = java.util.Collections.unmodifiableList(component_);
            bitField0_ = (bitField0_ & ~0x00000001);
          }
          result.component_ = component_;
        } else {
          // When a field builder holds the elements, it produces the immutable list itself.
          result.component_ = componentBuilder_.build();
        }
        if (addressLinesBuilder_ == null) {
          if (((bitField0_ & 0x00000002) == 0x00000002)) {
            addressLines_ = java.util.Collections.unmodifiableList(addressLines_);
            bitField0_ = (bitField0_ & ~0x00000002);
          }
          result.addressLines_ = addressLines_;
        } else {
          result.addressLines_ = addressLinesBuilder_.build();
        }
        if (koreanAddressMigrationBuilder_ == null) {
          if (((bitField0_ & 0x00000004) == 0x00000004)) {
            koreanAddressMigration_ = java.util.Collections.unmodifiableList(koreanAddressMigration_);
            bitField0_ = (bitField0_ & ~0x00000004);
          }
          result.koreanAddressMigration_ = koreanAddressMigration_;
        } else {
          result.koreanAddressMigration_ = koreanAddressMigrationBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000001;
        }
        // The value is copied even when the field is unset; only the translated presence bit
        // decides whether it counts.
        result.isPhysical_ = isPhysical_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000002;
        }
        result.isMailing_ = isMailing_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000004;
        }
        result.unambiguouslyDesignatesFeature_ = unambiguouslyDesignatesFeature_;
        if (crossStreetBuilder_ == null) {
          if (((bitField0_ & 0x00000040) == 0x00000040)) {
            crossStreet_ = java.util.Collections.unmodifiableList(crossStreet_);
            bitField0_ = (bitField0_ & ~0x00000040);
          }
          result.crossStreet_ = crossStreet_;
        } else {
          result.crossStreet_ = crossStreetBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000008;
        }
        // Copied whether or not bit 0x80 is set, so the message always receives a non-null value,
        // either the default instance or the value set last.
        if (temporaryDataBuilder_ == null) {
          result.temporaryData_ = temporaryData_;
        } else {
          result.temporaryData_ = temporaryDataBuilder_.build();
        }
        // The message mask is assigned once, after every presence bit has been translated.
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      /**
       * A message of the same type takes the field-aware merge below. Anything else goes to the
       * superclass's reflective merge.
       */
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.google.geostore.base.proto.proto2api.Address.AddressProto) {
          return mergeFrom((com.google.geostore.base.proto.proto2api.Address.AddressProto)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Appends other's repeated fields after this builder's own, overwrites the optional flags
       * that other has set, merges temporary_data and combines unknown fields. Merging the default
       * instance returns at once.
       */
      public Builder mergeFrom(com.google.geostore.base.proto.proto2api.Address.AddressProto other) {
        if (other == com.google.geostore.base.proto.proto2api.Address.AddressProto.getDefaultInstance()) return this;
        if (componentBuilder_ == null) {
          // If this builder's list is empty, it adopts other's immutable list and clears the
          // ownership bit, so nothing is copied until the next edit. Otherwise it takes ownership
          // and appends.
          if (!other.component_.isEmpty()) {
            if (component_.isEmpty()) {
              component_ = other.component_;
              bitField0_ = (bitField0_ & ~0x00000001);
            } else {
              ensureComponentIsMutable();
              component_.addAll(other.component_);
            }
            onChanged();
          }
        } else {
          if (!other.component_.isEmpty()) {
            // An empty field builder is discarded so that other's list can be adopted directly. A
            // new field builder is created again only when alwaysUseFieldBuilders is on.
            if (componentBuilder_.isEmpty()) {
              componentBuilder_.dispose();
              componentBuilder_ = null;
              component_ = other.component_;
              bitField0_ = (bitField0_ & ~0x00000001);
              componentBuilder_ = 
                com.google.geostore.base.proto.proto2api.Address.AddressProto.alwaysUseFieldBuilders ?
                   getComponentFieldBuilder() : null;
            } else {
              componentBuilder_.addAllMessages(other.component_);
            }
          }
        }
        if (addressLinesBuilder_ == null) {
          if (!other.addressLines_.isEmpty()) {
            if (addressLines_.isEmpty()) {
              addressLines_ = other.addressLines_;
              bitField0_ = (bitField0_ & ~0x00000002);
            } else {
              ensureAddressLinesIsMutable();
              addressLines_.addAll(other.addressLines_);
            }
            onChanged();
          }
        } else {
          if (!other.addressLines_.isEmpty()) {
            // Same adopt-or-append choice as for components, applied to address_lines with
            // ownership bit 0x2.
            if (addressLinesBuilder_.isEmpty()) {
              addressLinesBuilder_.dispose();
              addressLinesBuilder_ = null;
              addressLines_ = other.addressLines_;
              bitField0_ = (bitField0_ & ~0x00000002);
              addressLinesBuilder_ = 
                com.google.geostore.base.proto.proto2api.Address.AddressProto.alwaysUseFieldBuilders ?
                   getAddressLinesFieldBuilder() : null;
            } else {
              addressLinesBuilder_.addAllMessages(other.addressLines_);
            }
          }
        }
        if (koreanAddressMigrationBuilder_ == null) {
          if (!other.koreanAddressMigration_.isEmpty()) {
            if (koreanAddressMigration_.isEmpty()) {
              koreanAddressMigration_ = other.koreanAddressMigration_;
              bitField0_ = (bitField0_ & ~0x00000004);
            } else {
              ensureKoreanAddressMigrationIsMutable();
              koreanAddressMigration_.addAll(other.koreanAddressMigration_);
            }
            onChanged();
          }
        } else {
          if (!other.koreanAddressMigration_.isEmpty()) {
            // Same adopt-or-append choice, applied to korean_address_migration with ownership bit
            // 0x4.
            if (koreanAddressMigrationBuilder_.isEmpty()) {
              koreanAddressMigrationBuilder_.dispose();
              koreanAddressMigrationBuilder_ = null;
              koreanAddressMigration_ = other.koreanAddressMigration_;
              bitField0_ = (bitField0_ & ~0x00000004);
              koreanAddressMigrationBuilder_ = 
                com.google.geostore.base.proto.proto2api.Address.AddressProto.alwaysUseFieldBuilders ?
                   getKoreanAddressMigrationFieldBuilder() : null;
            } else {
              koreanAddressMigrationBuilder_.addAllMessages(other.koreanAddressMigration_);
            }
          }
        }
        // Only flags that other has set overwrite this builder's. A flag unset in other leaves
        // both the value and the presence bit here unchanged.
        if (other.hasIsPhysical()) {
          setIsPhysical(other.getIsPhysical());
        }
        if (other.hasIsMailing()) {
          setIsMailing(other.getIsMailing());
        }
        if (other.hasUnambiguouslyDesignatesFeature()) {
          setUnambiguouslyDesignatesFeature(other.getUnambiguouslyDesignatesFeature());
        }
        if (crossStreetBuilder_ == null) {
          if (!other.crossStreet_.isEmpty()) {
            if (crossStreet_.isEmpty()) {
              crossStreet_ = other.crossStreet_;
              bitField0_ = (bitField0_ & ~0x00000040);
            } else {
              ensureCrossStreetIsMutable();
              crossStreet_.addAll(other.crossStreet_);
            }
            onChanged();
          }
        } else {
          if (!other.crossStreet_.isEmpty()) {
            // Same adopt-or-append choice, applied to cross_street with ownership bit 0x40.
            if (crossStreetBuilder_.isEmpty()) {
              crossStreetBuilder_.dispose();
              crossStreetBuilder_ = null;
              crossStreet_ = other.crossStreet_;
              bitField0_ = (bitField0_ & ~0x00000040);
              crossStreetBuilder_ = 
                com.google.geostore.base.proto.proto2api.Address.AddressProto.alwaysUseFieldBuilders ?
                   getCrossStreetFieldBuilder() : null;
            } else {
              crossStreetBuilder_.addAllMessages(other.crossStreet_);
            }
          }
        }
        // temporary_data is merged into any existing value through mergeTemporaryData rather than
        // replaced.
        if (other.hasTemporaryData()) {
          mergeTemporaryData(other.getTemporaryData());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Checks the same nested fields as the message's isInitialized but keeps no cached result,
       * because a builder's contents keep changing.
       */
      public final boolean isInitialized() {
        for (int i = 0; i < getComponentCount(); i++) {
          if (!getComponent(i).isInitialized()) {
            
            return false;
          }
        }
        for (int i = 0; i < getCrossStreetCount(); i++) {
          if (!getCrossStreet(i).isInitialized()) {
            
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
       * Parses into a separate message and merges it in. On a parse failure, the finally block
       * still merges whatever was read before the error and then rethrows, so the builder holds
       * the data up to that point.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.google.geostore.base.proto.proto2api.Address.AddressProto parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // This is the partial message that the parsing constructor attached to the exception.
          parsedMessage = (com.google.geostore.base.proto.proto2api.Address.AddressProto) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      // repeated .geostore.AddressComponentProto component = 2;
      private java.util.List<com.google.geostore.base.proto.proto2api.Addresscomponent.AddressComponentProto> component_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write: if the builder does not yet own component_ (bit 0x1 clear), the list is
       * replaced with a private ArrayList copy and the bit is set. Every in-place edit must call
       * this first, because the current list may be the shared empty list or one taken from a
       * built message.
       */
      private void ensureComponentIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          component_ = new java.util.ArrayList<com.google.geostore.base.proto.proto2api.Addresscomponent.AddressComponentProto>(component_);
          bitField0_ |= 0x00000001;
        }
      }

      /**
       * Null until a nested builder is requested. Once created, it holds the elements and
       * component_ becomes null, so every accessor below checks which of the two is in use.
       */
      private com.google.protobuf.RepeatedFieldBuilder<
          com.google.geostore.base.proto.proto2api.Addresscomponent.AddressComponentProto, com.google.geostore.base.proto.proto2api.Addresscomponent.AddressComponentProto.Builder, com.google.geostore.base.proto.proto2api.Addresscomponent.AddressComponentProtoOrBuilder> componentBuilder_;

      /**
       * <pre>
       * A list of structured components forming an address.
       * </pre>
       *
       * <code>repeated .geostore.AddressComponentProto component = 2;</code>
       */
      public java.util.List<com.google.geostore.base.proto.proto2api.Addresscomponent.AddressComponentProto> getComponentList() {
        // Wraps the list so callers cannot write to it and bypass the ownership bit. The view
        // reflects later edits only until a copy-on-write replaces the underlying list.
        if (componentBuilder_ == null) {
          return java.util.Collections.unmodifiableList(component_);
        } else {
          return componentBuilder_.getMessageList();
        }
      }
      /**
       * <pre>
       * A list of structured components forming an address.
       * </pre>
       *
       * <code>repeated .geostore.AddressComponentProto component = 2;</code>
       */
      public int getComponentCount() {
        // Counts either the plain list or the field builder's elements, whichever currently holds
        // the data.
        if (componentBuilder_ == null) {
          return component_.size();
        } else {
          return componentBuilder_.getCount();
        }
      }
      /**
       * <pre>
       * A list of structured components forming an address.
       * </pre>
       *
       * <code>repeated .geostore.AddressComponentProto component = 2;</code>
       */
      public com.google.geostore.base.proto.proto2api.Addresscomponent.AddressComponentProto getComponent(int index) {
        if (componentBuilder_ == null) {
          return component_.get(index);
        } else {
          return componentBuilder_.getMessage(index);
        }
      }
      /**
       * <pre>
       * A list of structured components forming an address.
       * </pre>
       *
       * <code>repeated .geostore.AddressComponentProto component = 2;</code>
       */
      public Builder setComponent(
          int index, com.google.geostore.base.proto.proto2api.Addresscomponent.AddressComponentProto value) {
        // Null is rejected before ownership is taken, so a failed call leaves the list untouched.
        // On the field-builder path, the value goes straight to setMessage.
        if (componentBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureComponentIsMutable();
          component_.set(index, value);
          onChanged();
        } else {
          componentBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * <pre>
       * A list of structured components forming an address.
       * </pre>
       *
       * <code>repeated .geostore.AddressComponentProto component = 2;</code>
       */
      public Builder setComponent(
          int index, com.google.geostore.base.proto.proto2api.Addresscomponent.AddressComponentProto.Builder builderForValue) {
        // Builds builderForValue immediately, so later changes to that builder do not reach this
        // field; build throws if it is uninitialized.
        if (componentBuilder_ == null) {
          ensureComponentIsMutable();
          component_.set(index, builderForValue.build());
          onChanged();
        } else {
          componentBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <pre>
       * A list of structured components forming an address.
       * </pre>
       *
       * <code>repeated .geostore.AddressComponentProto component = 2;</code>
       */
      public Builder addComponent(com.google.geostore.base.proto.proto2api.Addresscomponent.AddressComponentProto value) {
        if (componentBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureComponentIsMutable();
          component_.add(value);
          onChanged();
        } else {
          componentBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * <pre>
       * A list of structured components forming an address.
       * </pre>
       *
       * <code>repeated .geostore.AddressComponentProto component = 2;</code>
       */
      public Builder addComponent(
          int index, com.google.geostore.base.proto.proto2api.Addresscomponent.AddressComponentProto value) {
        // Inserts at index and shifts later elements right; an index greater than the current
        // count throws from the list.
        if (componentBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureComponentIsMutable();
          component_.add(index, value);
          onChanged();
        } else {
          componentBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * <pre>
       * A list of structured components forming an address.
       * </pre>
       *
       * <code>repeated .geostore.AddressComponentProto component = 2;</code>
       */
      public Builder addComponent(
          com.google.geostore.base.proto.proto2api.Addresscomponent.AddressComponentProto.Builder builderForValue) {
        if (componentBuilder_ == null) {
          ensureComponentIsMutable();
          component_.add(builderForValue.build());
          onChanged();
        } else {
          componentBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * <pre>
       * A list of structured components forming an address.
       * </pre>
       *
       * <code>repeated .geostore.AddressComponentProto component = 2;</code>
       */
      public Builder addComponent(
          int index, com.google.geostore.base.proto.proto2api.Addresscomponent.AddressComponentProto.Builder builderForValue) {
        if (componentBuilder_ == null) {
          ensureComponentIsMutable();
          component_.add(index, builderForValue.build());
          onChanged();
        } else {
          componentBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <pre>
       * A list of structured components forming an address.
       * </pre>
       *
       * <code>repeated .geostore.AddressComponentProto component = 2;</code>
       */
      public Builder addAllComponent(
          java.lang.Iterable<? extends com.google.geostore.base.proto.proto2api.Addresscomponent.AddressComponentProto> values) {
        // Takes ownership, then appends the values in iteration order through
        // AbstractMessageLite.Builder.addAll.
        if (componentBuilder_ == null) {
          ensureComponentIsMutable();
          AbstractMessageLite.Builder.addAll(values, component_);
          onChanged();
        } else {
          componentBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <pre>
       * A list of structured components forming an address.
       * </pre>
       *
       * <code>repeated .geostore.AddressComponentProto component = 2;</code>
       */
      public Builder clearComponent() {
        // Switches back to the shared empty list and clears bit 0x1 instead of emptying the old
        // list, which may still be shared with a built message.
        if (componentBuilder_ == null) {
          component_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
          onChanged();
        } else {
          componentBuilder_.clear();
        }
        return this;
      }
      /**
       * <pre>
       * A list of structured components forming an address.
       * </pre>
       *
       * <code>repeated .geostore.AddressComponentProto component = 2;</code>
       */
      public Builder removeComponent(int index) {
        // Takes ownership first, so the removal never affects a list shared with a built message;
        // an out-of-range index throws from the list.
        if (componentBuilder_ == null) {
          ensureComponentIsMutable();
          component_.remove(index);
          onChanged();
        } else {
          componentBuilder_.remove(index);
        }
        return this;
      }
      /**
       * <pre>
       * A list of structured components forming an address.
       * </pre>
       *
       * <code>repeated .geostore.AddressComponentProto component = 2;</code>
       */
      public com.google.geostore.base.proto.proto2api.Addresscomponent.AddressComponentProto.Builder getComponentBuilder(
          int index) {
        // Moves the field to its field builder for good; edits made through the returned builder
        // then show up in this builder's component list.
        return getComponentFieldBuilder().getBuilder(index);
      }
      /**
       * <pre>
       * A list of structured components forming an address.
       * </pre>
       *
       * <code>repeated .geostore.AddressComponentProto component = 2;</code>
       */
      public com.google.geostore.base.proto.proto2api.Addresscomponent.AddressComponentProtoOrBuilder getComponentOrBuilder(
          int index) {
        // On the field-builder path this may return a live nested builder rather than a built
        // message.
        if (componentBuilder_ == null) {
          return component_.get(index);  } else {
          return componentBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * <pre>
       * A list of structured components forming an address.
       * </pre>
       *
       * <code>repeated .geostore.AddressComponentProto component = 2;</code>
       */
      public java.util.List<? extends com.google.geostore.base.proto.proto2api.Addresscomponent.AddressComponentProtoOrBuilder> 
           getComponentOrBuilderList() {
        if (componentBuilder_ != null) {
          return componentBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(component_);
        }
      }
      /**
       * <pre>
       * A list of structured components forming an address.
       * </pre>
       *
       * <code>repeated .geostore.AddressComponentProto component = 2;</code>
       */
      public com.google.geostore.base.proto.proto2api.Addresscomponent.AddressComponentProto.Builder addComponentBuilder() {
        // Appends a new element that starts as the AddressComponentProto default instance and
        // returns its builder for editing in place.
        return getComponentFieldBuilder().addBuilder(
            com.google.geostore.base.proto.proto2api.Addresscomponent.AddressComponentProto.getDefaultInstance());
      }
      /**
       * <pre>
       * A list of structured components forming an address.
       * </pre>
       *
       * <code>repeated .geostore.AddressComponentProto component = 2;</code>
       */
      public com.google.geostore.base.proto.proto2api.Addresscomponent.AddressComponentProto.Builder addComponentBuilder(
          int index) {
        return getComponentFieldBuilder().addBuilder(
            index, com.google.geostore.base.proto.proto2api.Addresscomponent.AddressComponentProto.getDefaultInstance());
      }
      /**
       * <pre>
       * A list of structured components forming an address.
       * </pre>
       *
       * <code>repeated .geostore.AddressComponentProto component = 2;</code>
       */
      public java.util.List<com.google.geostore.base.proto.proto2api.Addresscomponent.AddressComponentProto.Builder> 
           getComponentBuilderList() {
        return getComponentFieldBuilder().getBuilderList();
      }
      /**
       * Creates the RepeatedFieldBuilder on first call. It receives the current list together with
       * the ownership flag, so it knows whether to copy before writing. component_ is then set to
       * null so no path can read the stale list.
       */
      private com.google.protobuf.RepeatedFieldBuilder<
          com.google.geostore.base.proto.proto2api.Addresscomponent.AddressComponentProto, com.google.geostore.base.proto.proto2api.Addresscomponent.AddressComponentProto.Builder, com.google.geostore.base.proto.proto2api.Addresscomponent.AddressComponentProtoOrBuilder> 
          getComponentFieldBuilder() {
        if (componentBuilder_ == null) {
          componentBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
              com.google.geostore.base.proto.proto2api.Addresscomponent.AddressComponentProto, com.google.geostore.base.proto.proto2api.Addresscomponent.AddressComponentProto.Builder, com.google.geostore.base.proto.proto2api.Addresscomponent.AddressComponentProtoOrBuilder>(
                  component_,
                  ((bitField0_ & 0x00000001) == 0x00000001),
                  getParentForChildren(),
                  isClean());
          component_ = null;
        }
        return componentBuilder_;
      }

      // repeated .geostore.AddressLinesProto address_lines = 6;
      private java.util.List<com.google.geostore.base.proto.proto2api.Addresslines.AddressLinesProto> addressLines_ =
        java.util.Collections.emptyList();
      /**
       * Same copy-on-write rule as ensureComponentIsMutable, using ownership bit 0x2 for
       * address_lines.
       */
      private void ensureAddressLinesIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          addressLines_ = new java.util.ArrayList<com.google.geostore.base.proto.proto2api.Addresslines.AddressLinesProto>(addressLines_);
          bitField0_ |= 0x00000002;
        }
      }

      private com.google.protobuf.RepeatedFieldBuilder<
          com.google.geostore.base.proto.proto2api.Addresslines.AddressLinesProto, com.google.geostore.base.proto.proto2api.Addresslines.AddressLinesProto.Builder, com.google.geostore.base.proto.proto2api.Addresslines.AddressLinesProtoOrBuilder> addressLinesBuilder_;

      /**
       * <pre>
       * A list of lines forming an address.
       * </pre>
       *
       * <code>repeated .geostore.AddressLinesProto address_lines = 6;</code>
       */
      public java.util.List<com.google.geostore.base.proto.proto2api.Addresslines.AddressLinesProto> getAddressLinesList() {
        // With a field builder in use, getMessageList reflects the current state of each nested
        // builder.
        if (addressLinesBuilder_ == null) {
          return java.util.Collections.unmodifiableList(addressLines_);
        } else {
          return addressLinesBuilder_.getMessageList();
        }
      }
      /**
       * <pre>
       * A list of lines forming an address.
       * </pre>
       *
       * <code>repeated .geostore.AddressLinesProto address_lines = 6;</code>
       */
      public int getAddressLinesCount() {
        if (addressLinesBuilder_ == null) {
          return addressLines_.size();
        } else {
          return addressLinesBuilder_.getCount();
        }
      }
      /**
       * <pre>
       * A list of lines forming an address.
       * </pre>
       *
       * <code>repeated .geostore.AddressLinesProto address_lines = 6;</code>
       */
      public com.google.geostore.base.proto.proto2api.Addresslines.AddressLinesProto getAddressLines(int index) {
        if (addressLinesBuilder_ == null) {
          return addressLines_.get(index);
        } else {
          return addressLinesBuilder_.getMessage(index);
        }
      }
      /**
       * <pre>
       * A list of lines forming an address.
       * </pre>
       *
       * <code>repeated .geostore.AddressLinesProto address_lines = 6;</code>
       */
      public Builder setAddressLines(
          int index, com.google.geostore.base.proto.proto2api.Addresslines.AddressLinesProto value) {
        // Same null check and ownership step as setComponent, applied to address_lines.
        if (addressLinesBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureAddressLinesIsMutable();
          addressLines_.set(index, value);
          onChanged();
        } else {
          addressLinesBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * <pre>
       * A list of lines forming an address.
       * </pre>
       *
       * <code>repeated .geostore.AddressLinesProto address_lines = 6;</code>
       */
      public Builder setAddressLines(
          int index, com.google.geostore.base.proto.proto2api.Addresslines.AddressLinesProto.Builder builderForValue) {
        if (addressLinesBuilder_ == null) {
          ensureAddressLinesIsMutable();
          addressLines_.set(index, builderForValue.build());
          onChanged();
        } else {
          addressLinesBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <pre>
       * A list of lines forming an address.
       * </pre>
       *
       * <code>repeated .geostore.AddressLinesProto address_lines = 6;</code>
       */
      public Builder addAddressLines(com.google.geostore.base.proto.proto2api.Addresslines.AddressLinesProto value) {
        if (addressLinesBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureAddressLinesIsMutable();
          addressLines_.add(value);
          onChanged();
        } else {
          addressLinesBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * <pre>
       * A list of lines forming an address.
       * </pre>
       *
       * <code>repeated .geostore.AddressLinesProto address_lines = 6;</code>
       */
      public Builder addAddressLines(
          int index, com.google.geostore.base.proto.proto2api.Addresslines.AddressLinesProto value) {
        if (addressLinesBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureAddressLinesIsMutable();
          addressLines_.add(index, value);
          onChanged();
        } else {
          addressLinesBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * <pre>
       * A list of lines forming an address.
       * </pre>
       *
       * <code>repeated .geostore.AddressLinesProto address_lines = 6;</code>
       */
      public Builder addAddressLines(
          com.google.geostore.base.proto.proto2api.Addresslines.AddressLinesProto.Builder builderForValue) {
        if (addressLinesBuilder_ == null) {
          ensureAddressLinesIsMutable();
          addressLines_.add(builderForValue.build());
          onChanged();
        } else {
          addressLinesBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * <pre>
       * A list of lines forming an address.
       * </pre>
       *
       * <code>repeated .geostore.AddressLinesProto address_lines = 6;</code>
       */
      public Builder addAddressLines(
          int index, com.google.geostore.base.proto.proto2api.Addresslines.AddressLinesProto.Builder builderForValue) {
        if (addressLinesBuilder_ == null) {
          ensureAddressLinesIsMutable();
          addressLines_.add(index, builderForValue.build());
          onChanged();
        } else {
          addressLinesBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <pre>
       * A list of lines forming an address.
       * </pre>
       *
       * <code>repeated .geostore.AddressLinesProto address_lines = 6;</code>
       */
      public Builder addAllAddressLines(
          java.lang.Iterable<? extends com.google.geostore.base.proto.proto2api.Addresslines.AddressLinesProto> values) {
        // Takes ownership of address_lines, then appends the values in order.
        if (addressLinesBuilder_ == null) {
          ensureAddressLinesIsMutable();
          AbstractMessageLite.Builder.addAll(values, addressLines_);
          onChanged();
        } else {
          addressLinesBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <pre>
       * A list of lines forming an address.
       * </pre>
       *
       * <code>repeated .geostore.AddressLinesProto address_lines = 6;</code>
       */
      public Builder clearAddressLines() {
        // Returns to the shared empty list and clears ownership bit 0x2, leaving any list shared
        // with a built message untouched.
        if (addressLinesBuilder_ == null) {
          addressLines_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
          onChanged();
        } else {
          addressLinesBuilder_.clear();
        }
        return this;
      }
      /**
       * <pre>
       * A list of lines forming an address.
       * </pre>
       *
       * <code>repeated .geostore.AddressLinesProto address_lines = 6;</code>
       */
      public Builder removeAddressLines(int index) {
        // Takes ownership before removing, so a built message that shares the old list keeps all
        // of its elements.
        if (addressLinesBuilder_ == null) {
          ensureAddressLinesIsMutable();
          addressLines_.remove(index);
          onChanged();
        } else {
          addressLinesBuilder_.remove(index);
        }
        return this;
      }
      /**
       * <pre>
       * A list of lines forming an address.
       * </pre>
       *
       * <code>repeated .geostore.AddressLinesProto address_lines = 6;</code>
       */
      public com.google.geostore.base.proto.proto2api.Addresslines.AddressLinesProto.Builder getAddressLinesBuilder(
          int index) {
        // Forces the field-builder path for address_lines for the rest of this builder's life.
        return getAddressLinesFieldBuilder().getBuilder(index);
      }
      /**
       * <pre>
       * A list of lines forming an address.
       * </pre>
       *
       * <code>repeated .geostore.AddressLinesProto address_lines = 6;</code>
       */
      public com.google.geostore.base.proto.proto2api.Addresslines.AddressLinesProtoOrBuilder getAddressLinesOrBuilder(
          int index) {
        if (addressLinesBuilder_ == null) {
          return addressLines_.get(index);  } else {
          return addressLinesBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * <pre>
       * A list of lines forming an address.
       * </pre>
       *
       * <code>repeated .geostore.AddressLinesProto address_lines = 6;</code>
       */
      public java.util.List<? extends com.google.geostore.base.proto.proto2api.Addresslines.AddressLinesProtoOrBuilder> 
           getAddressLinesOrBuilderList() {
        if (addressLinesBuilder_ != null) {
          return addressLinesBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(addressLines_);
        }
      }
      /**
       * <pre>
       * A list of lines forming an address.
       * </pre>
       *
       * <code>repeated .geostore.AddressLinesProto address_lines = 6;</code>
       */
      public com.google.geostore.base.proto.proto2api.Addresslines.AddressLinesProto.Builder addAddressLinesBuilder() {
        return getAddressLinesFieldBuilder().addBuilder(
            com.google.geostore.base.proto.proto2api.Addresslines.AddressLinesProto.getDefaultInstance());
      }
      /**
       * <pre>
       * A list of lines forming an address.
       * </pre>
       *
       * <code>repeated .geostore.AddressLinesProto address_lines = 6;</code>
       */
      public com.google.geostore.base.proto.proto2api.Addresslines.AddressLinesProto.Builder addAddressLinesBuilder(
          int index) {
        return getAddressLinesFieldBuilder().addBuilder(
            index, com.google.geostore.base.proto.proto2api.Addresslines.AddressLinesProto.getDefaultInstance());
      }
      /**
       * <pre>
       * A list of lines forming an address.
       * </pre>
       *
       * <code>repeated .geostore.AddressLinesProto address_lines = 6;</code>
       */
      public java.util.List<com.google.geostore.base.proto.proto2api.Addresslines.AddressLinesProto.Builder> 
           getAddressLinesBuilderList() {
        return getAddressLinesFieldBuilder().getBuilderList();
      }
      private com.google.protobuf.RepeatedFieldBuilder<
          com.google.geostore.base.proto.proto2api.Addresslines.AddressLinesProto, com.google.geostore.base.proto.proto2api.Addresslines.AddressLinesProto.Builder, com.google.geostore.base.proto.proto2api.Addresslines.AddressLinesProtoOrBuilder> 
          getAddressLinesFieldBuilder() {
        // Hands the current address_lines list and ownership bit 0x2 to a new
        // RepeatedFieldBuilder, then sets the plain field to null.
        if (addressLinesBuilder_ == null) {
          addressLinesBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
              com.google.geostore.base.proto.proto2api.Addresslines.AddressLinesProto, com.google.geostore.base.proto.proto2api.Addresslines.AddressLinesProto.Builder, com.google.geostore.base.proto.proto2api.Addresslines.AddressLinesProtoOrBuilder>(
                  addressLines_,
                  ((bitField0_ & 0x00000002) == 0x00000002),
                  getParentForChildren(),
                  isClean());
          addressLines_ = null;
        }
        return addressLinesBuilder_;
      }

      // repeated .geostore.AddressLinesProto korean_address_migration = 9;
      private java.util.List<com.google.geostore.base.proto.proto2api.Addresslines.AddressLinesProto> koreanAddressMigration_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write for korean_address_migration, keyed on ownership bit 0x4.
       */
      private void ensureKoreanAddressMigrationIsMutable() {
        if (!((bitField0_ & 0x00000004) == 0x00000004)) {
          koreanAddressMigration_ = new java.util.ArrayList<com.google.geostore.base.proto.proto2api.Addresslines.AddressLinesProto>(koreanAddressMigration_);
          bitField0_ |= 0x00000004;
        }
      }

      private com.google.protobuf.RepeatedFieldBuilder<
          com.google.geostore.base.proto.proto2api.Addresslines.AddressLinesProto, com.google.geostore.base.proto.proto2api.Addresslines.AddressLinesProto.Builder, com.google.geostore.base.proto.proto2api.Addresslines.AddressLinesProtoOrBuilder> koreanAddressMigrationBuilder_;

      /**
       * <code>repeated .geostore.AddressLinesProto korean_address_migration = 9;</code>
       */
      public java.util.List<com.google.geostore.base.proto.proto2api.Addresslines.AddressLinesProto> getKoreanAddressMigrationList() {
        // Read-only view of field 9, taken from the plain list or from the field builder,
        // whichever holds the data.
        if (koreanAddressMigrationBuilder_ == null) {
          return java.util.Collections.unmodifiableList(koreanAddressMigration_);
        } else {
          return koreanAddressMigrationBuilder_.getMessageList();
        }
      }
      /**
       * <code>repeated .geostore.AddressLinesProto korean_address_migration = 9;</code>
       */
      public int getKoreanAddressMigrationCount() {
        if (koreanAddressMigrationBuilder_ == null) {
          return koreanAddressMigration_.size();
        } else {
          return koreanAddressMigrationBuilder_.getCount();
        }
      }
      /**
       * <code>repeated .geostore.AddressLinesProto korean_address_migration = 9;</code>
       */
      public com.google.geostore.base.proto.proto2api.Addresslines.AddressLinesProto getKoreanAddressMigration(int index) {
        if (koreanAddressMigrationBuilder_ == null) {
          return koreanAddressMigration_.get(index);
        } else {
          return koreanAddressMigrationBuilder_.getMessage(index);
        }
      }
      /**
       * <code>repeated .geostore.AddressLinesProto korean_address_migration = 9;</code>
       */
      public Builder setKoreanAddressMigration(
          int index, com.google.geostore.base.proto.proto2api.Addresslines.AddressLinesProto value) {
        // Rejects null before copying, so a failed call does not take ownership or change the
        // list.
        if (koreanAddressMigrationBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureKoreanAddressMigrationIsMutable();
          koreanAddressMigration_.set(index, value);
          onChanged();
        } else {
          koreanAddressMigrationBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .geostore.AddressLinesProto korean_address_migration = 9;</code>
       */
      public Builder setKoreanAddressMigration(
          int index, com.google.geostore.base.proto.proto2api.Addresslines.AddressLinesProto.Builder builderForValue) {
        if (koreanAddressMigrationBuilder_ == null) {
          ensureKoreanAddressMigrationIsMutable();
          koreanAddressMigration_.set(index, builderForValue.build());
          onChanged();
        } else {
          koreanAddressMigrationBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .geostore.AddressLinesProto korean_address_migration = 9;</code>
       */
      public Builder addKoreanAddressMigration(com.google.geostore.base.proto.proto2api.Addresslines.AddressLinesProto value) {
        if (koreanAddressMigrationBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureKoreanAddressMigrationIsMutable();
          koreanAddressMigration_.add(value);
          onChanged();
        } else {
          koreanAddressMigrationBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * <code>repeated .geostore.AddressLinesProto korean_address_migration = 9;</code>
       */
      public Builder addKoreanAddressMigration(
          int index, com.google.geostore.base.proto.proto2api.Addresslines.AddressLinesProto value) {
        if (koreanAddressMigrationBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureKoreanAddressMigrationIsMutable();
          koreanAddressMigration_.add(index, value);
          onChanged();
        } else {
          koreanAddressMigrationBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .geostore.AddressLinesProto korean_address_migration = 9;</code>
       */
      public Builder addKoreanAddressMigration(
          com.google.geostore.base.proto.proto2api.Addresslines.AddressLinesProto.Builder builderForValue) {
        if (koreanAddressMigrationBuilder_ == null) {
          ensureKoreanAddressMigrationIsMutable();
          koreanAddressMigration_.add(builderForValue.build());
          onChanged();
        } else {
          koreanAddressMigrationBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .geostore.AddressLinesProto korean_address_migration = 9;</code>
       */
      public Builder addKoreanAddressMigration(
          int index, com.google.geostore.base.proto.proto2api.Addresslines.AddressLinesProto.Builder builderForValue) {
        if (koreanAddressMigrationBuilder_ == null) {
          ensureKoreanAddressMigrationIsMutable();
          koreanAddressMigration_.add(index, builderForValue.build());
          onChanged();
        } else {
          koreanAddressMigrationBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .geostore.AddressLinesProto korean_address_migration = 9;</code>
       */
      public Builder addAllKoreanAddressMigration(
          java.lang.Iterable<? extends com.google.geostore.base.proto.proto2api.Addresslines.AddressLinesProto> values) {
        // Takes ownership of field 9 and appends the values in iteration order.
        if (koreanAddressMigrationBuilder_ == null) {
          ensureKoreanAddressMigrationIsMutable();
          AbstractMessageLite.Builder.addAll(values, koreanAddressMigration_);
          onChanged();
        } else {
          koreanAddressMigrationBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <code>repeated .geostore.AddressLinesProto korean_address_migration = 9;</code>
       */
      public Builder clearKoreanAddressMigration() {
        // Returns to the shared empty list and clears ownership bit 0x4.
        if (koreanAddressMigrationBuilder_ == null) {
          koreanAddressMigration_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000004);
          onChanged();
        } else {
          koreanAddressMigrationBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>repeated .geostore.AddressLinesProto korean_address_migration = 9;</code>
       */
      public Builder removeKoreanAddressMigration(int index) {
        // Takes ownership before removing from field 9.
        if (koreanAddressMigrationBuilder_ == null) {
          ensureKoreanAddressMigrationIsMutable();
          koreanAddressMigration_.remove(index);
          onChanged();
        } else {
          koreanAddressMigrationBuilder_.remove(index);
        }
        return this;
      }
      /**
       * <code>repeated .geostore.AddressLinesProto korean_address_migration = 9;</code>
       */
      public com.google.geostore.base.proto.proto2api.Addresslines.AddressLinesProto.Builder getKoreanAddressMigrationBuilder(
          int index) {
        return getKoreanAddressMigrationFieldBuilder().getBuilder(index);
      }
      /**
       * <code>repeated .geostore.AddressLinesProto korean_address_migration = 9;</code>
       */
      public com.google.geostore.base.proto.proto2api.Addresslines.AddressLinesProtoOrBuilder getKoreanAddressMigrationOrBuilder(
          int index) {
        if (koreanAddressMigrationBuilder_ == null) {
          return koreanAddressMigration_.get(index);  } else {
          return koreanAddressMigrationBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * <code>repeated .geostore.AddressLinesProto korean_address_migration = 9;</code>
       */
      public java.util.List<? extends com.google.geostore.base.proto.proto2api.Addresslines.AddressLinesProtoOrBuilder> 
           getKoreanAddressMigrationOrBuilderList() {
        if (koreanAddressMigrationBuilder_ != null) {
          return koreanAddressMigrationBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(koreanAddressMigration_);
        }
      }
      /**
       * <code>repeated .geostore.AddressLinesProto korean_address_migration = 9;</code>
       */
      public com.google.geostore.base.proto.proto2api.Addresslines.AddressLinesProto.Builder addKoreanAddressMigrationBuilder() {
        return getKoreanAddressMigrationFieldBuilder().addBuilder(
            com.google.geostore.base.proto.proto2api.Addresslines.AddressLinesProto.getDefaultInstance());
      }
      /**
       * <code>repeated .geostore.AddressLinesProto korean_address_migration = 9;</code>
       */
      public com.google.geostore.base.proto.proto2api.Addresslines.AddressLinesProto.Builder addKoreanAddressMigrationBuilder(
          int index) {
        return getKoreanAddressMigrationFieldBuilder().addBuilder(
            index, com.google.geostore.base.proto.proto2api.Addresslines.AddressLinesProto.getDefaultInstance());
      }
      /**
       * <code>repeated .geostore.AddressLinesProto korean_address_migration = 9;</code>
       */
      public java.util.List<com.google.geostore.base.proto.proto2api.Addresslines.AddressLinesProto.Builder> 
           getKoreanAddressMigrationBuilderList() {
        return getKoreanAddressMigrationFieldBuilder().getBuilderList();
      }
      private com.google.protobuf.RepeatedFieldBuilder<
          com.google.geostore.base.proto.proto2api.Addresslines.AddressLinesProto, com.google.geostore.base.proto.proto2api.Addresslines.AddressLinesProto.Builder, com.google.geostore.base.proto.proto2api.Addresslines.AddressLinesProtoOrBuilder> 
          getKoreanAddressMigrationFieldBuilder() {
        // Hands the list and ownership bit 0x4 to a new RepeatedFieldBuilder and sets the plain
        // field to null.
        if (koreanAddressMigrationBuilder_ == null) {
          koreanAddressMigrationBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
              com.google.geostore.base.proto.proto2api.Addresslines.AddressLinesProto, com.google.geostore.base.proto.proto2api.Addresslines.AddressLinesProto.Builder, com.google.geostore.base.proto.proto2api.Addresslines.AddressLinesProtoOrBuilder>(
                  koreanAddressMigration_,
                  ((bitField0_ & 0x00000004) == 0x00000004),
                  getParentForChildren(),
                  isClean());
          koreanAddressMigration_ = null;
        }
        return koreanAddressMigrationBuilder_;
      }

      // optional bool is_physical = 3;
      private boolean isPhysical_ ;
      /**
       * <pre>
       * Specifies whether the address is a physical address.
       * </pre>
       *
       * <code>optional bool is_physical = 3;</code>
       */
      public boolean hasIsPhysical() {
        // The builder keeps is_physical presence at bit 0x8; buildPartial turns that into message
        // bit 0x1.
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <pre>
       * Specifies whether the address is a physical address.
       * </pre>
       *
       * <code>optional bool is_physical = 3;</code>
       */
      public boolean getIsPhysical() {
        return isPhysical_;
      }
      /**
       * <pre>
       * Specifies whether the address is a physical address.
       * </pre>
       *
       * <code>optional bool is_physical = 3;</code>
       */
      public Builder setIsPhysical(boolean value) {
        // Setting false still marks the field present, so it is written and compared as set; only
        // clearIsPhysical makes it absent again.
        bitField0_ |= 0x00000008;
        isPhysical_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * Specifies whether the address is a physical address.
       * </pre>
       *
       * <code>optional bool is_physical = 3;</code>
       */
      public Builder clearIsPhysical() {
        // Clears presence bit 0x8 and restores the false default, so the built message neither
        // writes nor hashes the field.
        bitField0_ = (bitField0_ & ~0x00000008);
        isPhysical_ = false;
        onChanged();
        return this;
      }

      // optional bool is_mailing = 4;
      private boolean isMailing_ ;
      /**
       * <pre>
       * Specifies whether this address is a mailing address.
       * </pre>
       *
       * <code>optional bool is_mailing = 4;</code>
       */
      public boolean hasIsMailing() {
        // is_mailing presence lives at builder bit 0x10 and becomes message bit 0x2.
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * <pre>
       * Specifies whether this address is a mailing address.
       * </pre>
       *
       * <code>optional bool is_mailing = 4;</code>
       */
      public boolean getIsMailing() {
        return isMailing_;
      }
      /**
       * <pre>
       * Specifies whether this address is a mailing address.
       * </pre>
       *
       * <code>optional bool is_mailing = 4;</code>
       */
      public Builder setIsMailing(boolean value) {
        // Marks is_mailing present even when value is false.
        bitField0_ |= 0x00000010;
        isMailing_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * Specifies whether this address is a mailing address.
       * </pre>
       *
       * <code>optional bool is_mailing = 4;</code>
       */
      public Builder clearIsMailing() {
        // Clears bit 0x10 and restores the false default.
        bitField0_ = (bitField0_ & ~0x00000010);
        isMailing_ = false;
        onChanged();
        return this;
      }

      // optional bool unambiguously_designates_feature = 7;
      private boolean unambiguouslyDesignatesFeature_ ;
      /**
       * <code>optional bool unambiguously_designates_feature = 7;</code>
       */
      public boolean hasUnambiguouslyDesignatesFeature() {
        // Builder bit 0x20, translated to message bit 0x4 by buildPartial.
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      /**
       * <code>optional bool unambiguously_designates_feature = 7;</code>
       */
      public boolean getUnambiguouslyDesignatesFeature() {
        return unambiguouslyDesignatesFeature_;
      }
      /**
       * <code>optional bool unambiguously_designates_feature = 7;</code>
       */
      public Builder setUnambiguouslyDesignatesFeature(boolean value) {
        // Marks the flag present for any value, including false.
        bitField0_ |= 0x00000020;
        unambiguouslyDesignatesFeature_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional bool unambiguously_designates_feature = 7;</code>
       */
      public Builder clearUnambiguouslyDesignatesFeature() {
        // Clears bit 0x20 and restores the false default.
        bitField0_ = (bitField0_ & ~0x00000020);
        unambiguouslyDesignatesFeature_ = false;
        onChanged();
        return this;
      }

      // repeated .geostore.AddressComponentProto cross_street = 5;
      private java.util.List<com.google.geostore.base.proto.proto2api.Addresscomponent.AddressComponentProto> crossStreet_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write for cross_street, keyed on ownership bit 0x40.
       */
      private void ensureCrossStreetIsMutable() {
        if (!((bitField0_ & 0x00000040) == 0x00000040)) {
          crossStreet_ = new java.util.ArrayList<com.google.geostore.base.proto.proto2api.Addresscomponent.AddressComponentProto>(crossStreet_);
          bitField0_ |= 0x00000040;
        }
      }

      private com.google.protobuf.RepeatedFieldBuilder<
          com.google.geostore.base.proto.proto2api.Addresscomponent.AddressComponentProto, com.google.geostore.base.proto.proto2api.Addresscomponent.AddressComponentProto.Builder, com.google.geostore.base.proto.proto2api.Addresscomponent.AddressComponentProtoOrBuilder> crossStreetBuilder_;

      /**
       * <pre>
       * A list of components forming a cross street.
       * </pre>
       *
       * <code>repeated .geostore.AddressComponentProto cross_street = 5;</code>
       */
      public java.util.List<com.google.geostore.base.proto.proto2api.Addresscomponent.AddressComponentProto> getCrossStreetList() {
        // Returns a read-only view of the cross streets from whichever holder is in use.
        if (crossStreetBuilder_ == null) {
          return java.util.Collections.unmodifiableList(crossStreet_);
        } else {
          return crossStreetBuilder_.getMessageList();
        }
      }
      /**
       * <pre>
       * A list of components forming a cross street.
       * </pre>
       *
       * <code>repeated .geostore.AddressComponentProto cross_street = 5;</code>
       */
      public int getCrossStreetCount() {
        if (crossStreetBuilder_ == null) {
          return crossStreet_.size();
        } else {
          return crossStreetBuilder_.getCount();
        }
      }
      /**
       * <pre>
       * A list of components forming a cross street.
       * </pre>
       *
       * <code>repeated .geostore.AddressComponentProto cross_street = 5;</code>
       */
      public com.google.geostore.base.proto.proto2api.Addresscomponent.AddressComponentProto getCrossStreet(int index) {
        if (crossStreetBuilder_ == null) {
          return crossStreet_.get(index);
        } else {
          return crossStreetBuilder_.getMessage(index);
        }
      }
      /**
       * <pre>
       * A list of components forming a cross street.
       * </pre>
       *
       * <code>repeated .geostore.AddressComponentProto cross_street = 5;</code>
       */
      public Builder setCrossStreet(
          int index, com.google.geostore.base.proto.proto2api.Addresscomponent.AddressComponentProto value) {
        // Rejects null before copying, then replaces the element at index in an owned list.
        if (crossStreetBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureCrossStreetIsMutable();
          crossStreet_.set(index, value);
          onChanged();
        } else {
          crossStreetBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * <pre>
       * A list of components forming a cross street.
       * </pre>
       *
       * <code>repeated .geostore.AddressComponentProto cross_street = 5;</code>
       */
      public Builder setCrossStreet(
          int index, com.google.geostore.base.proto.proto2api.Addresscomponent.AddressComponentProto.Builder builderForValue) {
        if (crossStreetBuilder_ == null) {
          ensureCrossStreetIsMutable();
          crossStreet_.set(index, builderForValue.build());
          onChanged();
        } else {
          crossStreetBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <pre>
       * A list of components forming a cross street.
       * </pre>
       *
       * <code>repeated .geostore.AddressComponentProto cross_street = 5;</code>
       */
      public Builder addCrossStreet(com.google.geostore.base.proto.proto2api.Addresscomponent.AddressComponentProto value) {
        if (crossStreetBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureCrossStreetIsMutable();
          crossStreet_.add(value);
          onChanged();
        } else {
          crossStreetBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * <pre>
       * A list of components forming a cross street.
       * </pre>
       *
       * <code>repeated .geostore.AddressComponentProto cross_street = 5;</code>
       */
      public Builder addCrossStreet(
          int index, com.google.geostore.base.proto.proto2api.Addresscomponent.AddressComponentProto value) {
        if (crossStreetBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureCrossStreetIsMutable();
          crossStreet_.add(index, value);
          onChanged();
        } else {
          crossStreetBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * <pre>
       * A list of components forming a cross street.
       * </pre>
       *
       * <code>repeated .geostore.AddressComponentProto cross_street = 5;</code>
       */
      public Builder addCrossStreet(
          com.google.geostore.base.proto.proto2api.Addresscomponent.AddressComponentProto.Builder builderForValue) {
        if (crossStreetBuilder_ == null) {
          ensureCrossStreetIsMutable();
          crossStreet_.add(builderForValue.build());
          onChanged();
        } else {
          crossStreetBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * <pre>
       * A list of components forming a cross street.
       * </pre>
       *
       * <code>repeated .geostore.AddressComponentProto cross_street = 5;</code>
       */
      public Builder addCrossStreet(
          int index, com.google.geostore.base.proto.proto2api.Addresscomponent.AddressComponentProto.Builder builderForValue) {
        if (crossStreetBuilder_ == null) {
          ensureCrossStreetIsMutable();
          crossStreet_.add(index, builderForValue.build());
          onChanged();
        } else {
          crossStreetBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <pre>
       * A list of components forming a cross street.
       * </pre>
       *
       * <code>repeated .geostore.AddressComponentProto cross_street = 5;</code>
       */
      public Builder addAllCrossStreet(
          java.lang.Iterable<? extends com.google.geostore.base.proto.proto2api.Addresscomponent.AddressComponentProto> values) {
        // Takes ownership of cross_street, then appends the values in iteration order.
        if (crossStreetBuilder_ == null) {
          ensureCrossStreetIsMutable();
          AbstractMessageLite.Builder.addAll(values, crossStreet_);
          onChanged();
        } else {
          crossStreetBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <pre>
       * A list of components forming a cross street.
       * </pre>
       *
       * <code>repeated .geostore.AddressComponentProto cross_street = 5;</code>
       */
      public Builder clearCrossStreet() {
        // Returns to the shared empty list and clears ownership bit 0x40.
        if (crossStreetBuilder_ == null) {
          crossStreet_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000040);
          onChanged();
        } else {
          crossStreetBuilder_.clear();
        }
        return this;
      }
      /**
       * <pre>
       * A list of components forming a cross street.
       * </pre>
       *
       * <code>repeated .geostore.AddressComponentProto cross_street = 5;</code>
       */
      public Builder removeCrossStreet(int index) {
        // Takes ownership before removing, so a list shared with a built message is left intact.
        if (crossStreetBuilder_ == null) {
          ensureCrossStreetIsMutable();
          crossStreet_.remove(index);
          onChanged();
        } else {
          crossStreetBuilder_.remove(index);
        }
        return this;
      }
      /**
       * <pre>
       * A list of components forming a cross street.
       * </pre>
       *
       * <code>repeated .geostore.AddressComponentProto cross_street = 5;</code>
       */
      public com.google.geostore.base.proto.proto2api.Addresscomponent.AddressComponentProto.Builder getCrossStreetBuilder(
          int index) {
        return getCrossStreetFieldBuilder().getBuilder(index);
      }
      /**
       * <pre>
       * A list of components forming a cross street.
       * </pre>
       *
       * <code>repeated .geostore.AddressComponentProto cross_street = 5;</code>
       */
      public com.google.geostore.base.proto.proto2api.Addresscomponent.AddressComponentProtoOrBuilder getCrossStreetOrBuilder(
          int index) {
        if (crossStreetBuilder_ == null) {
          return crossStreet_.get(index);  } else {
          return crossStreetBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * <pre>
       * A list of components forming a cross street.
       * </pre>
       *
       * <code>repeated .geostore.AddressComponentProto cross_street = 5;</code>
       */
      public java.util.List<? extends com.google.geostore.base.proto.proto2api.Addresscomponent.AddressComponentProtoOrBuilder> 
           getCrossStreetOrBuilderList() {
        if (crossStreetBuilder_ != null) {
          return crossStreetBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(crossStreet_);
        }
      }
      /**
       * <pre>
       * A list of components forming a cross street.
       * </pre>
       *
       * <code>repeated .geostore.AddressComponentProto cross_street = 5;</code>
       */
      public com.google.geostore.base.proto.proto2api.Addresscomponent.AddressComponentProto.Builder addCrossStreetBuilder() {
        return getCrossStreetFieldBuilder().addBuilder(
            com.google.geostore.base.proto.proto2api.Addresscomponent.AddressComponentProto.getDefaultInstance());
      }
      /**
       * <pre>
       * A list of components forming a cross street.
       * </pre>
       *
       * <code>repeated .geostore.AddressComponentProto cross_street = 5;</code>
       */
      public com.google.geostore.base.proto.proto2api.Addresscomponent.AddressComponentProto.Builder addCrossStreetBuilder(
          int index) {
        return getCrossStreetFieldBuilder().addBuilder(
            index, com.google.geostore.base.proto.proto2api.Addresscomponent.AddressComponentProto.getDefaultInstance());
      }
      /**
       * <pre>
       * A list of components forming a cross street.
       * </pre>
       *
       * <code>repeated .geostore.AddressComponentProto cross_street = 5;</code>
       */
      public java.util.List<com.google.geostore.base.proto.proto2api.Addresscomponent.AddressComponentProto.Builder> 
           getCrossStreetBuilderList() {
        return getCrossStreetFieldBuilder().getBuilderList();
      }
      private com.google.protobuf.RepeatedFieldBuilder<
          com.google.geostore.base.proto.proto2api.Addresscomponent.AddressComponentProto, com.google.geostore.base.proto.proto2api.Addresscomponent.AddressComponentProto.Builder, com.google.geostore.base.proto.proto2api.Addresscomponent.AddressComponentProtoOrBuilder> 
          getCrossStreetFieldBuilder() {
        // Hands the list and ownership bit 0x40 to a new RepeatedFieldBuilder and sets the plain
        // field to null.
        if (crossStreetBuilder_ == null) {
          crossStreetBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
              com.google.geostore.base.proto.proto2api.Addresscomponent.AddressComponentProto, com.google.geostore.base.proto.proto2api.Addresscomponent.AddressComponentProto.Builder, com.google.geostore.base.proto.proto2api.Addresscomponent.AddressComponentProtoOrBuilder>(
                  crossStreet_,
                  ((bitField0_ & 0x00000040) == 0x00000040),
                  getParentForChildren(),
                  isClean());
          crossStreet_ = null;
        }
        return crossStreetBuilder_;
      }

      // optional .google.protos.proto2.bridge.MessageSet temporary_data = 8;
      private com.google.protos.proto2.bridge.MessageSet temporaryData_ = com.google.protos.proto2.bridge.MessageSet.getDefaultInstance();
      /**
       * Null until a nested MessageSet builder is requested; after that, temporaryData_ is null
       * and this builder holds the value.
       */
      private com.google.protobuf.SingleFieldBuilder<
          com.google.protos.proto2.bridge.MessageSet, com.google.protos.proto2.bridge.MessageSet.Builder, com.google.protos.proto2.bridge.MessageSetOrBuilder> temporaryDataBuilder_;
      /**
       * <code>optional .google.protos.proto2.bridge.MessageSet temporary_data = 8;</code>
       */
      public boolean hasTemporaryData() {
        // temporary_data presence is builder bit 0x80, translated to message bit 0x8.
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      /**
       * <code>optional .google.protos.proto2.bridge.MessageSet temporary_data = 8;</code>
       */
      public com.google.protos.proto2.bridge.MessageSet getTemporaryData() {
        // With a field builder in use, getMessage builds its current state.
        if (temporaryDataBuilder_ == null) {
          return temporaryData_;
        } else {
          return temporaryDataBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .google.protos.proto2.bridge.MessageSet temporary_data = 8;</code>
       */
      public Builder setTemporaryData(com.google.protos.proto2.bridge.MessageSet value) {
        // The presence bit is set after either branch. On the plain-field path, null is rejected
        // before anything changes.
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
       * <code>optional .google.protos.proto2.bridge.MessageSet temporary_data = 8;</code>
       */
      public Builder setTemporaryData(
          com.google.protos.proto2.bridge.MessageSet.Builder builderForValue) {
        // Builds builderForValue at once, so later edits to it are not seen here.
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
       * <code>optional .google.protos.proto2.bridge.MessageSet temporary_data = 8;</code>
       */
      public Builder mergeTemporaryData(com.google.protos.proto2.bridge.MessageSet value) {
        // When a non-default value is already present, the incoming MessageSet is merged into a
        // copy of it, so fields from both survive. Otherwise the incoming value replaces the
        // field. Either way the field is marked present afterwards.
        if (temporaryDataBuilder_ == null) {
          if (((bitField0_ & 0x00000080) == 0x00000080) &&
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
        bitField0_ |= 0x00000080;
        return this;
      }
      /**
       * <code>optional .google.protos.proto2.bridge.MessageSet temporary_data = 8;</code>
       */
      public Builder clearTemporaryData() {
        // Resets to the MessageSet default instance and clears bit 0x80, so buildPartial treats
        // the field as absent.
        if (temporaryDataBuilder_ == null) {
          temporaryData_ = com.google.protos.proto2.bridge.MessageSet.getDefaultInstance();
          onChanged();
        } else {
          temporaryDataBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000080);
        return this;
      }
      /**
       * <code>optional .google.protos.proto2.bridge.MessageSet temporary_data = 8;</code>
       */
      public com.google.protos.proto2.bridge.MessageSet.Builder getTemporaryDataBuilder() {
        // Marks the field present before handing out the nested builder, because edits made
        // through that builder never come back through this class. Calling this alone therefore
        // makes an empty MessageSet count as set.
        bitField0_ |= 0x00000080;
        onChanged();
        return getTemporaryDataFieldBuilder().getBuilder();
      }
      /**
       * <code>optional .google.protos.proto2.bridge.MessageSet temporary_data = 8;</code>
       */
      public com.google.protos.proto2.bridge.MessageSetOrBuilder getTemporaryDataOrBuilder() {
        // Returns the live nested builder if one exists; otherwise returns the stored message.
        if (temporaryDataBuilder_ != null) {
          return temporaryDataBuilder_.getMessageOrBuilder();
        } else {
          return temporaryData_;
        }
      }
      /**
       * <code>optional .google.protos.proto2.bridge.MessageSet temporary_data = 8;</code>
       */
      private com.google.protobuf.SingleFieldBuilder<
          com.google.protos.proto2.bridge.MessageSet, com.google.protos.proto2.bridge.MessageSet.Builder, com.google.protos.proto2.bridge.MessageSetOrBuilder>
          getTemporaryDataFieldBuilder() {
        // Moves the current value into a new SingleFieldBuilder on first call and sets the plain
        // field to null, so getters must go through the field builder from then on.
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

      // @@protoc_insertion_point(builder_scope:geostore.AddressProto)
    }

    static {
      // Creates the default instance with the constructor that skips field setup, then fills in
      // the defaults. This block must stay above messageSetExtension's initializer, which calls
      // getDefaultInstance() and would otherwise receive null.
      defaultInstance = new AddressProto(true);
      defaultInstance.initFields();
    }

    /**
     * Field number of the extension declared just below, through which a MessageSet carries an
     * AddressProto. The extension uses the default instance as both its message prototype and its
     * default value, and registerAllExtensions adds it to a registry.
     */
    public static final int MESSAGE_SET_EXTENSION_FIELD_NUMBER = 12208774;
    /**
     * <code>extend .google.protos.proto2.bridge.MessageSet { ... }</code>
     */
    public static final com.google.protobuf.GeneratedMessage.GeneratedExtension<
      com.google.protos.proto2.bridge.MessageSet,
      com.google.geostore.base.proto.proto2api.Address.AddressProto> messageSetExtension =
        com.google.protobuf.GeneratedMessage.newMessageScopedGeneratedExtension(
            com.google.geostore.base.proto.proto2api.Address.AddressProto.getDefaultInstance(),
            0,
            com.google.geostore.base.proto.proto2api.Address.AddressProto.class,
            com.google.geostore.base.proto.proto2api.Address.AddressProto.getDefaultInstance());
    // @@protoc_insertion_point(class_scope:geostore.AddressProto)
  }

  /**
   * Read-only view implemented by both AddressProto and its Builder, so code that only reads
   * fields can accept either. Values read through the builder can change with later edits, while a
   * message's values never change.
   */
  public interface AddressProtoOrBuilder
      extends com.google.protobuf.MessageOrBuilder {

    // repeated .geostore.AddressComponentProto component = 2;
    /**
     * <pre>
     * A list of structured components forming an address.
     * </pre>
     *
     * <code>repeated .geostore.AddressComponentProto component = 2;</code>
     */
    java.util.List<com.google.geostore.base.proto.proto2api.Addresscomponent.AddressComponentProto> 
        getComponentList();
    /**
     * <pre>
     * A list of structured components forming an address.
     * </pre>
     *
     * <code>repeated .geostore.AddressComponentProto component = 2;</code>
     */
    com.google.geostore.base.proto.proto2api.Addresscomponent.AddressComponentProto getComponent(int index);
    /**
     * <pre>
     * A list of structured components forming an address.
     * </pre>
     *
     * <code>repeated .geostore.AddressComponentProto component = 2;</code>
     */
    int getComponentCount();
    /**
     * <pre>
     * A list of structured components forming an address.
     * </pre>
     *
     * <code>repeated .geostore.AddressComponentProto component = 2;</code>
     */
    java.util.List<? extends com.google.geostore.base.proto.proto2api.Addresscomponent.AddressComponentProtoOrBuilder> 
        getComponentOrBuilderList();
    /**
     * <pre>
     * A list of structured components forming an address.
     * </pre>
     *
     * <code>repeated .geostore.AddressComponentProto component = 2;</code>
     */
    com.google.geostore.base.proto.proto2api.Addresscomponent.AddressComponentProtoOrBuilder getComponentOrBuilder(
        int index);

    // repeated .geostore.AddressLinesProto address_lines = 6;
    /**
     * <pre>
     * A list of lines forming an address.
     * </pre>
     *
     * <code>repeated .geostore.AddressLinesProto address_lines = 6;</code>
     */
    java.util.List<com.google.geostore.base.proto.proto2api.Addresslines.AddressLinesProto> 
        getAddressLinesList();
    /**
     * <pre>
     * A list of lines forming an address.
     * </pre>
     *
     * <code>repeated .geostore.AddressLinesProto address_lines = 6;</code>
     */
    com.google.geostore.base.proto.proto2api.Addresslines.AddressLinesProto getAddressLines(int index);
    /**
     * <pre>
     * A list of lines forming an address.
     * </pre>
     *
     * <code>repeated .geostore.AddressLinesProto address_lines = 6;</code>
     */
    int getAddressLinesCount();
    /**
     * <pre>
     * A list of lines forming an address.
     * </pre>
     *
     * <code>repeated .geostore.AddressLinesProto address_lines = 6;</code>
     */
    java.util.List<? extends com.google.geostore.base.proto.proto2api.Addresslines.AddressLinesProtoOrBuilder> 
        getAddressLinesOrBuilderList();
    /**
     * <pre>
     * A list of lines forming an address.
     * </pre>
     *
     * <code>repeated .geostore.AddressLinesProto address_lines = 6;</code>
     */
    com.google.geostore.base.proto.proto2api.Addresslines.AddressLinesProtoOrBuilder getAddressLinesOrBuilder(
        int index);

    // repeated .geostore.AddressLinesProto korean_address_migration = 9;
    /**
     * <code>repeated .geostore.AddressLinesProto korean_address_migration = 9;</code>
     */
    java.util.List<com.google.geostore.base.proto.proto2api.Addresslines.AddressLinesProto> 
        getKoreanAddressMigrationList();
    /**
     * <code>repeated .geostore.AddressLinesProto korean_address_migration = 9;</code>
     */
    com.google.geostore.base.proto.proto2api.Addresslines.AddressLinesProto getKoreanAddressMigration(int index);
    /**
     * <code>repeated .geostore.AddressLinesProto korean_address_migration = 9;</code>
     */
    int getKoreanAddressMigrationCount();
    /**
     * <code>repeated .geostore.AddressLinesProto korean_address_migration = 9;</code>
     */
    java.util.List<? extends com.google.geostore.base.proto.proto2api.Addresslines.AddressLinesProtoOrBuilder> 
        getKoreanAddressMigrationOrBuilderList();
    /**
     * <code>repeated .geostore.AddressLinesProto korean_address_migration = 9;</code>
     */
    com.google.geostore.base.proto.proto2api.Addresslines.AddressLinesProtoOrBuilder getKoreanAddressMigrationOrBuilder(
        int index);

    // optional bool is_physical = 3;
    /**
     * <pre>
     * Specifies whether the address is a physical address.
     * </pre>
     *
     * <code>optional bool is_physical = 3;</code>
     */
    boolean hasIsPhysical();
    /**
     * <pre>
     * Specifies whether the address is a physical address.
     * </pre>
     *
     * <code>optional bool is_physical = 3;</code>
     */
    boolean getIsPhysical();

    // optional bool is_mailing = 4;
    /**
     * <pre>
     * Specifies whether this address is a mailing address.
     * </pre>
     *
     * <code>optional bool is_mailing = 4;</code>
     */
    boolean hasIsMailing();
    /**
     * <pre>
     * Specifies whether this address is a mailing address.
     * </pre>
     *
     * <code>optional bool is_mailing = 4;</code>
     */
    boolean getIsMailing();

    // optional bool unambiguously_designates_feature = 7;
    /**
     * <code>optional bool unambiguously_designates_feature = 7;</code>
     */
    boolean hasUnambiguouslyDesignatesFeature();
    /**
     * <code>optional bool unambiguously_designates_feature = 7;</code>
     */
    boolean getUnambiguouslyDesignatesFeature();

    // repeated .geostore.AddressComponentProto cross_street = 5;
    /**
     * <pre>
     * A list of components forming a cross street.
     * </pre>
     *
     * <code>repeated .geostore.AddressComponentProto cross_street = 5;</code>
     */
    java.util.List<com.google.geostore.base.proto.proto2api.Addresscomponent.AddressComponentProto> 
        getCrossStreetList();
    /**
     * <pre>
     * A list of components forming a cross street.
     * </pre>
     *
     * <code>repeated .geostore.AddressComponentProto cross_street = 5;</code>
     */
    com.google.geostore.base.proto.proto2api.Addresscomponent.AddressComponentProto getCrossStreet(int index);
    /**
     * <pre>
     * A list of components forming a cross street.
     * </pre>
     *
     * <code>repeated .geostore.AddressComponentProto cross_street = 5;</code>
     */
    int getCrossStreetCount();
    /**
     * <pre>
     * A list of components forming a cross street.
     * </pre>
     *
     * <code>repeated .geostore.AddressComponentProto cross_street = 5;</code>
     */
    java.util.List<? extends com.google.geostore.base.proto.proto2api.Addresscomponent.AddressComponentProtoOrBuilder> 
        getCrossStreetOrBuilderList();
    /**
     * <pre>
     * A list of components forming a cross street.
     * </pre>
     *
     * <code>repeated .geostore.AddressComponentProto cross_street = 5;</code>
     */
    com.google.geostore.base.proto.proto2api.Addresscomponent.AddressComponentProtoOrBuilder getCrossStreetOrBuilder(
        int index);

    // optional .google.protos.proto2.bridge.MessageSet temporary_data = 8;
    /**
     * <code>optional .google.protos.proto2.bridge.MessageSet temporary_data = 8;</code>
     */
    boolean hasTemporaryData();
    /**
     * <code>optional .google.protos.proto2.bridge.MessageSet temporary_data = 8;</code>
     */
    com.google.protos.proto2.bridge.MessageSet getTemporaryData();
    /**
     * <code>optional .google.protos.proto2.bridge.MessageSet temporary_data = 8;</code>
     */
    com.google.protos.proto2.bridge.MessageSetOrBuilder getTemporaryDataOrBuilder();
  }

  /**
   * Set in the static block below from index 0 of the file's message types.
   */
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_geostore_AddressProto_descriptor;
  /**
   * Built in the static block below; AddressProto and Builder bind their reflective accessors to
   * it on first use.
   */
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_geostore_AddressProto_fieldAccessorTable;

  /**
   * Returns the file descriptor loaded by the static block, which is where the message descriptor
   * is taken from.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // The file descriptor comes from AddressInternalDescriptors, and the message descriptor is its
    // first message type, so AddressProto must stay first in that file.
    descriptor = AddressInternalDescriptors.descriptor;
    internal_static_geostore_AddressProto_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Names pair with the descriptor's fields by position, in their declared order, which is not
    // field-number order: 2, 6, 9, 3, 4, 7, 5, 8. Each name must also match the accessor methods
    // that reflection looks up.
    internal_static_geostore_AddressProto_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_geostore_AddressProto_descriptor,
        new java.lang.String[] { "Component", "AddressLines", "KoreanAddressMigration", "IsPhysical", "IsMailing", "UnambiguouslyDesignatesFeature", "CrossStreet", "TemporaryData", });
    // A registry holding fieldIdOptions is passed to internalUpdateFileDescriptor so that the
    // file's options are re-read with that extension recognized.
    com.google.protobuf.ExtensionRegistry registry =
        com.google.protobuf.ExtensionRegistry.newInstance();
    registry.add(com.google.geostore.base.proto.proto2api.Options.fieldIdOptions);
    com.google.protobuf.Descriptors.FileDescriptor
        .internalUpdateFileDescriptor(descriptor, registry);
    // Calling these getDescriptor methods forces the dependent classes to load and set up their
    // descriptors.
    com.google.geostore.base.proto.proto2api.Addresscomponent.getDescriptor();
    com.google.geostore.base.proto.proto2api.Addresslines.getDescriptor();
    com.google.geostore.base.proto.proto2api.Options.getDescriptor();
    com.google.protos.proto2.bridge.MessageSetProtos.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
