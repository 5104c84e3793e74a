/*
 * Defines the UrlListProto message, which holds a repeated field of Url.UrlProto entries under
 * field number 1. It also defines the builder and read-only interface for that message, its
 * message-set extension and the descriptor objects that reflection uses. Parsing runs through
 * PARSER into the stream constructor, which collects entries and unknown fields and then freezes
 * them. Building runs through the Builder, which keeps entries either in a plain list or in a
 * RepeatedFieldBuilder, and never in both at once. The class-level static fields must be set
 * before anything asks for a descriptor, because every getDescriptor path reads them.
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
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protos.proto2.bridge.MessageSet;
import com.google.protos.proto2.bridge.MessageSetProtos;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Urllist {
	/**
	 * Static initializers run in textual order, so this field is set before the next line reads it
	 * through getDescriptor(); moving it below would make that lookup hit null.
	 */
	private static Descriptors.FileDescriptor descriptor = UrllistInternalDescriptors.descriptor;
	/**
	 * Index 0 is the first message type in the file descriptor, and the accessor table below is
	 * keyed on it.
	 */
	private static Descriptors.Descriptor internal_static_geostore_UrlListProto_descriptor = (Descriptors.Descriptor) getDescriptor()
			.getMessageTypes().get(0);
	/**
	 * The single name "Url" maps the repeated field to the getUrlList/getUrlCount style accessors
	 * that reflection looks up on both the message and Builder classes.
	 */
	private static GeneratedMessage.FieldAccessorTable internal_static_geostore_UrlListProto_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
			internal_static_geostore_UrlListProto_descriptor, new String[] {"Url"});

	private Urllist() {
	}

	/**
	 * Only the message-set extension is registered; callers that parse MessageSet data need this
	 * before the extension payload can be read as a UrlListProto rather than kept as unknown
	 * bytes.
	 */
	public static void registerAllExtensions(ExtensionRegistry registry) {
		registry.add(UrlListProto.messageSetExtension);
	}

	public static Descriptors.FileDescriptor getDescriptor() {
		return descriptor;
	}

	static {
		// The registry holding Options.fieldIdOptions lets internalUpdateFileDescriptor re-read
		// the file's options so that custom field options become typed values instead of unknown
		// fields.
		ExtensionRegistry registry = ExtensionRegistry.newInstance();
		registry.add(Options.fieldIdOptions);
		Descriptors.FileDescriptor.internalUpdateFileDescriptor(descriptor, registry);
		// These calls only touch the dependent descriptor classes, which forces their static
		// initialization before this class is used.
		Options.getDescriptor();
		Url.getDescriptor();
		MessageSetProtos.getDescriptor();
	}

	/**
	 * Immutable message holding the list of URL entries; instances come from the stream
	 * constructor, Builder.buildPartial or the shared default instance.
	 */
	public static final class UrlListProto extends GeneratedMessage implements Urllist.UrlListProtoOrBuilder {
		private static final UrlListProto defaultInstance = new UrlListProto(true);
		/**
		 * Stays -1 until getSerializedSize computes the size once; this is safe to cache because
		 * the message cannot change after construction.
		 */
		private int memoizedSerializedSize = -1;
		private final UnknownFieldSet unknownFields;
		/**
		 * Always an unmodifiable list after construction: emptyList from initFields, a frozen
		 * ArrayList after parsing, or the list a Builder handed over.
		 */
		private List<Url.UrlProto> url_;
		public static final int URL_FIELD_NUMBER = 1;
		/**
		 * Tri-state cache for isInitialized: -1 not yet checked, 0 false, 1 true.
		 */
		private byte memoizedIsInitialized = -1;
		public static final GeneratedExtension<MessageSet, Urllist.UrlListProto> messageSetExtension;
		private static final long serialVersionUID = 0L;
		/**
		 * parsePartialFrom builds without the required-field check; the public parseFrom wrappers
		 * below go through AbstractParser, which adds that check.
		 */
		public static Parser<Urllist.UrlListProto> PARSER = new AbstractParser<Urllist.UrlListProto>() {
			public Urllist.UrlListProto parsePartialFrom(CodedInputStream input,
					ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
				return new Urllist.UrlListProto(input, extensionRegistry);
			}
		};
		public static final int MESSAGE_SET_EXTENSION_FIELD_NUMBER = 14251185;

		private UrlListProto(GeneratedMessage.Builder<?> builder) {
			super(builder);
			// The builder's unknown fields are captured here, while the field data itself is
			// filled in afterwards by buildPartial.
			this.unknownFields = builder.getUnknownFields();
		}

		// Used only for the default instance; fields are set up afterwards by initFields().
		private UrlListProto(boolean noInit) {
			this.unknownFields = UnknownFieldSet.getDefaultInstance();
		}

		public static Urllist.UrlListProto getDefaultInstance() {
			return defaultInstance;
		}

		public Urllist.UrlListProto getDefaultInstanceForType() {
			return defaultInstance;
		}

		public final UnknownFieldSet getUnknownFields() {
			return unknownFields;
		}

		private UrlListProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			// Starts from an empty list, so a message whose input has no field 1 still has a
			// non-null url_.
			initFields();
			// Bit 0 records whether url_ has been replaced with a fresh ArrayList during this
			// parse, so the list is allocated only once, on the first entry.
			int mutable_bitField0_ = 0;
			UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
			try {
				boolean done = false;
				while (!done) {
					// readTag returns 0 at the end of the input, which ends the loop through the
					// case below.
					int tag = input.readTag();
					switch(tag) {
						case 0:
							done = true;
							break;
						// Tag 10 is field 1 with the length-delimited wire type, since (1 << 3) |
						// 2 = 10, so each such tag is one embedded UrlProto.
						case 10:
							if ((mutable_bitField0_ & 1) != 1) {
								this.url_ = new ArrayList();
								mutable_bitField0_ |= 1;
							}
							this.url_.add((Url.UrlProto) input.readMessage(Url.UrlProto.PARSER, extensionRegistry));
							break;
						default:
							// Any other tag is kept in unknownFields; parseUnknownField returns
							// false on an end-group tag, which also stops the loop.
							if (!(parseUnknownField(input, unknownFields, extensionRegistry, tag))) {
								done = true;
							}
							break;
					}
				}
			} catch(InvalidProtocolBufferException e) {
				// The partly filled message is attached to the exception so callers such as
				// Builder.mergeFrom can still merge what was read.
				throw e.setUnfinishedMessage(this);
			} catch(IOException e) {
				throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
			} finally {
				// Runs even when parsing fails, so the unfinished message handed out with the
				// exception also has a frozen list and built unknown fields.
				if ((mutable_bitField0_ & 1) == 1) {
					this.url_=Collections.unmodifiableList(this.url_);
				}
				this.unknownFields=unknownFields.build();
				makeExtensionsImmutable();
			}
		}

		public static final Descriptors.Descriptor getDescriptor() {
			return Urllist.internal_static_geostore_UrlListProto_descriptor;
		}

		protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
			return Urllist.internal_static_geostore_UrlListProto_fieldAccessorTable.ensureFieldAccessorsInitialized(
					Urllist.UrlListProto.class, Builder.class);
		}

		public Parser<Urllist.UrlListProto> getParserForType() {
			return PARSER;
		}

		/**
		 * Returns the internal unmodifiable list directly, so callers cannot change the message
		 * through it.
		 */
		public List<Url.UrlProto> getUrlList() {
			return this.url_;
		}

		public List<? extends Url.UrlProtoOrBuilder> getUrlOrBuilderList() {
			return this.url_;
		}

		public int getUrlCount() {
			return this.url_.size();
		}

		public Url.UrlProto getUrl(int index) {
			return ((Url.UrlProto) this.url_.get(index));
		}

		public Url.UrlProtoOrBuilder getUrlOrBuilder(int index) {
			return ((Url.UrlProtoOrBuilder) this.url_.get(index));
		}

		private void initFields() {
			this.url_ = Collections.emptyList();
		}

		/**
		 * A message counts as initialized only when every nested UrlProto is; for example, a list
		 * of three where the second lacks a required field gives false and caches 0.
		 */
		public final boolean isInitialized() {
			byte isInitialized = this.memoizedIsInitialized;
			if (isInitialized == -1) {
				for (int i = 0; i < getUrlCount(); ++i) {
					if (!(getUrl(i).isInitialized())) {
						this.memoizedIsInitialized = 0;
						return false;
					}
				}
				this.memoizedIsInitialized = 1;
				return true;
			}
			return (isInitialized == 1);
		}

		public void writeTo(CodedOutputStream output) throws IOException {
			// Computing the size first fills the memoized sizes before any bytes are written.
			getSerializedSize();
			for (int i = 0; i < this.url_.size(); ++i) {
				output.writeMessage(1, this.url_.get(i));
			}
			getUnknownFields().writeTo(output);
		}

		public int getSerializedSize() {
			int size = this.memoizedSerializedSize;
			if (size == -1) {
				size = 0;
				for (int i = 0; i < this.url_.size(); ++i) {
					// Each entry costs its tag, its length prefix and its body; a message with no
					// entries and no unknown fields has size 0.
					size += CodedOutputStream.computeMessageSize(1, this.url_.get(i));
				}
				size += getUnknownFields().getSerializedSize();
				this.memoizedSerializedSize = size;
			}
			return size;
		}

		protected Object writeReplace() throws ObjectStreamException {
			return super.writeReplace();
		}

		/**
		 * Two lists are equal only when they hold equal entries in the same order and the unknown
		 * fields also match.
		 */
		public boolean equals(Object obj) {
			if (obj == this) {
				return true;
			}
			if (!(obj instanceof Urllist.UrlListProto)) {
				// Objects of another type fall back to the superclass comparison instead of
				// returning false here.
				return super.equals(obj);
			}
			Urllist.UrlListProto other = (Urllist.UrlListProto) obj;
			boolean result = true;
			result = result && getUrlList().equals(other.getUrlList());
			result = result && getUnknownFields().equals(other.getUnknownFields());
			return result;
		}

		public int hashCode() {
			// A cached value of 0 means not computed yet, so a hash that really works out to 0 is
			// recomputed on each call.
			if (this.memoizedHashCode != 0) {
				return this.memoizedHashCode;
			}
			int hash = 41;
			hash = (19 * hash) + getDescriptorForType().hashCode();
			// An empty list adds nothing here, so an empty message's hash depends only on the
			// descriptor and the unknown fields.
			if (getUrlCount() > 0) {
				hash = (37 * hash) + URL_FIELD_NUMBER;
				hash = (53 * hash) + getUrlList().hashCode();
			}
			hash = (29 * hash) + getUnknownFields().hashCode();
			this.memoizedHashCode = hash;
			return hash;
		}

		public static Urllist.UrlListProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
			return ((Urllist.UrlListProto) PARSER.parseFrom(data));
		}

		public static Urllist.UrlListProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return ((Urllist.UrlListProto) PARSER.parseFrom(data, extensionRegistry));
		}

		public static Urllist.UrlListProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
			return ((Urllist.UrlListProto) PARSER.parseFrom(data));
		}

		public static Urllist.UrlListProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return ((Urllist.UrlListProto) PARSER.parseFrom(data, extensionRegistry));
		}

		public static Urllist.UrlListProto parseFrom(InputStream input) throws IOException {
			return ((Urllist.UrlListProto) PARSER.parseFrom(input));
		}

		public static Urllist.UrlListProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return ((Urllist.UrlListProto) PARSER.parseFrom(input, extensionRegistry));
		}

		public static Urllist.UrlListProto parseDelimitedFrom(InputStream input) throws IOException {
			return ((Urllist.UrlListProto) PARSER.parseDelimitedFrom(input));
		}

		public static Urllist.UrlListProto parseDelimitedFrom(InputStream input,
				ExtensionRegistryLite extensionRegistry) throws IOException {
			return ((Urllist.UrlListProto) PARSER.parseDelimitedFrom(input, extensionRegistry));
		}

		public static Urllist.UrlListProto parseFrom(CodedInputStream input) throws IOException {
			return ((Urllist.UrlListProto) PARSER.parseFrom(input));
		}

		public static Urllist.UrlListProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return ((Urllist.UrlListProto) PARSER.parseFrom(input, extensionRegistry));
		}

		public static Builder newBuilder() {
			return Builder.create();
		}

		public Builder newBuilderForType() {
			return newBuilder();
		}

		public static Builder newBuilder(Urllist.UrlListProto prototype) {
			// The new builder starts from the prototype's entries and unknown fields, and
			// mergeFrom can share the prototype's list until the first edit.
			return newBuilder().mergeFrom(prototype);
		}

		public Builder toBuilder() {
			return newBuilder(this);
		}

		protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
			Builder builder = new Builder(parent);
			return builder;
		}

		static {
			// The boolean constructor leaves url_ unset, so the default instance gets its empty
			// list here, after the defaultInstance field above has been assigned.
			defaultInstance.initFields();
			// The extension is scoped to this message type; index 0 picks the first extension
			// declared inside it, and the default instance serves as the extension's default
			// value.
			messageSetExtension = GeneratedMessage.newMessageScopedGeneratedExtension(
					Urllist.UrlListProto.getDefaultInstance(), 0, Urllist.UrlListProto.class,
					Urllist.UrlListProto.getDefaultInstance());
		}

		public static final class Builder extends GeneratedMessage.Builder<Urllist.UrlListProto.Builder>
				implements Urllist.UrlListProtoOrBuilder {
			/**
			 * Bit 0 set means url_ is a private ArrayList this builder may change; clear means
			 * url_ may be shared with a built message or another message and must be copied before
			 * any write.
			 */
			private int bitField0_;
			private List<Url.UrlProto> url_ = Collections.emptyList();
			/**
			 * Null until getUrlFieldBuilder runs; from then on it owns the entries and url_ is
			 * null, so every accessor below checks it first.
			 */
			private RepeatedFieldBuilder<Url.UrlProto, Url.UrlProto.Builder, Url.UrlProtoOrBuilder> urlBuilder_;

			public static final Descriptors.Descriptor getDescriptor() {
				return Urllist.internal_static_geostore_UrlListProto_descriptor;
			}

			protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
				return Urllist.internal_static_geostore_UrlListProto_fieldAccessorTable.ensureFieldAccessorsInitialized(
						Urllist.UrlListProto.class, Builder.class);
			}

			private Builder() {
				maybeForceBuilderInitialization();
			}

			private Builder(GeneratedMessage.BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}

			private void maybeForceBuilderInitialization() {
				if (Urllist.UrlListProto.alwaysUseFieldBuilders)
					getUrlFieldBuilder();
			}

			private static Builder create() {
				return new Builder();
			}

			public Builder clear() {
				super.clear();
				if (this.urlBuilder_ == null) {
					this.url_ = Collections.emptyList();
					// Masking with -2 (all bits but bit 0) marks the shared empty list as not
					// owned.
					this.bitField0_ &= -2;
				} else {
					this.urlBuilder_.clear();
				}
				return this;
			}

			public Builder clone() {
				// Goes through buildPartial, so the clone does not require every entry to be
				// initialized.
				return create().mergeFrom(buildPartial());
			}

			public Descriptors.Descriptor getDescriptorForType() {
				return Urllist.internal_static_geostore_UrlListProto_descriptor;
			}

			public Urllist.UrlListProto getDefaultInstanceForType() {
				return Urllist.UrlListProto.getDefaultInstance();
			}

			public Urllist.UrlListProto build() {
				Urllist.UrlListProto result = buildPartial();
				if (!(result.isInitialized())) {
					// build rejects a list holding any uninitialized UrlProto, while buildPartial
					// returns it as it is.
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			public Urllist.UrlListProto buildPartial() {
				Urllist.UrlListProto result = new Urllist.UrlListProto(this);
				int bitField0_ = this.bitField0_;
				if (this.urlBuilder_ == null) {
					if ((this.bitField0_ & 0x1) == 1) {
						// The built message gets this same list, so it is frozen and bit 0 is
						// cleared; a later edit through ensureUrlIsMutable then copies it, and the
						// built message stays unchanged.
						this.url_ = Collections.unmodifiableList(this.url_);
						this.bitField0_ &= -2;
					}
					result.url_ = this.url_;
				} else {
					result.url_ = this.urlBuilder_.build();
				}
				onBuilt();
				return result;
			}

			public Builder mergeFrom(Message other) {
				if (other instanceof Urllist.UrlListProto) {
					return mergeFrom((Urllist.UrlListProto) other);
				}
				super.mergeFrom(other);
				return this;
			}

			public Builder mergeFrom(Urllist.UrlListProto other) {
				// Merging the shared empty default instance would change nothing, so it returns at
				// once.
				if (other == Urllist.UrlListProto.getDefaultInstance())
					return this;
				if (this.urlBuilder_ == null) {
					if (!(other.url_.isEmpty())) {
						// When this builder has no entries, it takes the other message's
						// unmodifiable list as it is and marks it shared rather than copying it.
						if (this.url_.isEmpty()) {
							this.url_ = other.url_;
							this.bitField0_ &= -2;
						} else {
							ensureUrlIsMutable();
							this.url_.addAll(other.url_);
						}
						onChanged();
					}
				} else if (!(other.url_.isEmpty())) {
					// An empty field builder is dropped and the other message's list is adopted
					// directly, just like the list case above; a new field builder is created only
					// when alwaysUseFieldBuilders demands one.
					if (this.urlBuilder_.isEmpty()) {
						this.urlBuilder_.dispose();
						this.urlBuilder_ = null;
						this.url_ = other.url_;
						this.bitField0_ &= -2;
						this.urlBuilder_ = ((Urllist.UrlListProto.alwaysUseFieldBuilders) ? getUrlFieldBuilder()
								: null);
					} else {
						// Appends the other message's entries after the existing ones; for
						// example, merging [c] into [a, b] gives [a, b, c].
						this.urlBuilder_.addAllMessages(other.url_);
					}
				}
				mergeUnknownFields(other.getUnknownFields());
				return this;
			}

			/**
			 * Not cached, unlike the message's isInitialized, because the builder's contents can
			 * still change.
			 */
			public final boolean isInitialized() {
				for (int i = 0; i < getUrlCount(); ++i) {
					if (!(getUrl(i).isInitialized())) {
						return false;
					}
				}
				return true;
			}

			public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
					throws IOException {
				Urllist.UrlListProto parsedMessage = null;
				try {
					parsedMessage = (Urllist.UrlListProto) Urllist.UrlListProto.PARSER.parsePartialFrom(input,
							extensionRegistry);
				} catch(InvalidProtocolBufferException e) {
					// Whatever was parsed before the error is merged in the finally block before
					// the exception goes on to the caller.
					parsedMessage = (Urllist.UrlListProto) e.getUnfinishedMessage();
					throw e;
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}

			/**
			 * Copies the list at most once per ownership change; for example, after buildPartial
			 * shared the list, the first addUrl copies it and sets bit 0 again.
			 */
			private void ensureUrlIsMutable() {
				if ((this.bitField0_ & 0x1) != 1) {
					this.url_ = new ArrayList(this.url_);
					this.bitField0_ |= 1;
				}
			}

			public List<Url.UrlProto> getUrlList() {
				if (this.urlBuilder_ == null) {
					// Wrapped so callers cannot edit the builder's list without going through
					// onChanged.
					return Collections.unmodifiableList(this.url_);
				}
				return this.urlBuilder_.getMessageList();
			}

			public int getUrlCount() {
				if (this.urlBuilder_ == null) {
					return this.url_.size();
				}
				return this.urlBuilder_.getCount();
			}

			public Url.UrlProto getUrl(int index) {
				if (this.urlBuilder_ == null) {
					return ((Url.UrlProto) this.url_.get(index));
				}
				return ((Url.UrlProto) this.urlBuilder_.getMessage(index));
			}

			public Builder setUrl(int index, Url.UrlProto value) {
				if (this.urlBuilder_ == null) {
					// In list mode nulls are rejected here; in field-builder mode the check is
					// left to RepeatedFieldBuilder.
					if (value == null) {
						throw new NullPointerException();
					}
					ensureUrlIsMutable();
					this.url_.set(index, value);
					onChanged();
				} else {
					this.urlBuilder_.setMessage(index, value);
				}
				return this;
			}

			public Builder setUrl(int index, Url.UrlProto.Builder builderForValue) {
				if (this.urlBuilder_ == null) {
					ensureUrlIsMutable();
					// build() on the nested builder means an uninitialized UrlProto.Builder causes
					// an exception here instead of being stored.
					this.url_.set(index, builderForValue.build());
					onChanged();
				} else {
					this.urlBuilder_.setMessage(index, builderForValue.build());
				}
				return this;
			}

			public Builder addUrl(Url.UrlProto value) {
				if (this.urlBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					ensureUrlIsMutable();
					this.url_.add(value);
					onChanged();
				} else {
					this.urlBuilder_.addMessage(value);
				}
				return this;
			}

			public Builder addUrl(int index, Url.UrlProto value) {
				if (this.urlBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					ensureUrlIsMutable();
					this.url_.add(index, value);
					onChanged();
				} else {
					this.urlBuilder_.addMessage(index, value);
				}
				return this;
			}

			public Builder addUrl(Url.UrlProto.Builder builderForValue) {
				if (this.urlBuilder_ == null) {
					ensureUrlIsMutable();
					this.url_.add(builderForValue.build());
					onChanged();
				} else {
					this.urlBuilder_.addMessage(builderForValue.build());
				}
				return this;
			}

			public Builder addUrl(int index, Url.UrlProto.Builder builderForValue) {
				if (this.urlBuilder_ == null) {
					ensureUrlIsMutable();
					this.url_.add(index, builderForValue.build());
					onChanged();
				} else {
					this.urlBuilder_.addMessage(index, builderForValue.build());
				}
				return this;
			}

			public Builder addAllUrl(Iterable<? extends Url.UrlProto> values) {
				if (this.urlBuilder_ == null) {
					ensureUrlIsMutable();
					// The whole input is appended to the builder's own copy, so url_ must be made
					// mutable first.
					AbstractMessageLite.Builder.addAll(values, this.url_);
					onChanged();
				} else {
					this.urlBuilder_.addAllMessages(values);
				}
				return this;
			}

			public Builder clearUrl() {
				if (this.urlBuilder_ == null) {
					// Rather than emptying the old list in place, which may be shared, the field
					// is pointed back at the empty list and marked not owned.
					this.url_ = Collections.emptyList();
					this.bitField0_ &= -2;
					onChanged();
				} else {
					this.urlBuilder_.clear();
				}
				return this;
			}

			public Builder removeUrl(int index) {
				if (this.urlBuilder_ == null) {
					ensureUrlIsMutable();
					this.url_.remove(index);
					onChanged();
				} else {
					this.urlBuilder_.remove(index);
				}
				return this;
			}

			/**
			 * Asking for a nested builder switches this builder into field-builder mode for good.
			 */
			public Url.UrlProto.Builder getUrlBuilder(int index) {
				return ((Url.UrlProto.Builder) getUrlFieldBuilder().getBuilder(index));
			}

			public Url.UrlProtoOrBuilder getUrlOrBuilder(int index) {
				if (this.urlBuilder_ == null) {
					return ((Url.UrlProtoOrBuilder) this.url_.get(index));
				}
				return ((Url.UrlProtoOrBuilder) this.urlBuilder_.getMessageOrBuilder(index));
			}

			public List<? extends Url.UrlProtoOrBuilder> getUrlOrBuilderList() {
				if (this.urlBuilder_ != null) {
					return this.urlBuilder_.getMessageOrBuilderList();
				}
				return Collections.unmodifiableList(this.url_);
			}

			public Url.UrlProto.Builder addUrlBuilder() {
				return ((Url.UrlProto.Builder) getUrlFieldBuilder().addBuilder(Url.UrlProto.getDefaultInstance()));
			}

			public Url.UrlProto.Builder addUrlBuilder(int index) {
				return ((Url.UrlProto.Builder) getUrlFieldBuilder().addBuilder(index,
						Url.UrlProto.getDefaultInstance()));
			}

			public List<Url.UrlProto.Builder> getUrlBuilderList() {
				return getUrlFieldBuilder().getBuilderList();
			}

			/**
			 * The current list and its ownership bit go to the RepeatedFieldBuilder, and url_ is
			 * nulled so that only one store holds the entries.
			 */
			private RepeatedFieldBuilder<Url.UrlProto, Url.UrlProto.Builder, Url.UrlProtoOrBuilder> getUrlFieldBuilder() {
				if (this.urlBuilder_ == null) {
					this.urlBuilder_
							= new RepeatedFieldBuilder(this.url_, (this.bitField0_ & 0x1) == 1,
									getParentForChildren(), isClean());
					this.url_ = null;
				}
				return this.urlBuilder_;
			}
		}
	}

	/**
	 * Read-only view shared by UrlListProto and its Builder, so code can read entries from either
	 * one without knowing which it holds.
	 */
	public static interface UrlListProtoOrBuilder extends MessageOrBuilder {
		public abstract List<Url.UrlProto> getUrlList();

		public abstract Url.UrlProto getUrl(int paramInt);

		public abstract int getUrlCount();

		public abstract List<? extends Url.UrlProtoOrBuilder> getUrlOrBuilderList();

		public abstract Url.UrlProtoOrBuilder getUrlOrBuilder(int paramInt);
	}
}
