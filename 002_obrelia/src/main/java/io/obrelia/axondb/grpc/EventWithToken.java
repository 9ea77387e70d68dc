/*
 * Holds a protobuf message that pairs a 64-bit token (field 1) with an optional nested Event
 * (field 2), and converts it to and from the wire format. Incoming bytes go through PARSER into
 * the private stream constructor, which fills the fields tag by tag. Outgoing data is written by
 * writeTo, and its size is computed and cached by getSerializedSize; both skip fields that hold
 * their default value. The nested builder gathers values and copies them into a new instance in
 * buildPartial. The shared DEFAULT_INSTANCE, the cached size and the cached hash let repeated
 * calls skip the same work.
 */
package io.obrelia.axondb.grpc;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Protobuf type {@code EventWithToken}
 */
public final class EventWithToken extends
        GeneratedMessageV3 implements
        EventWithTokenOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use EventWithToken.newBuilder() to construct.
    EventWithToken(GeneratedMessageV3.Builder<?> builder) {
        // Leaves the fields at their defaults; buildPartial assigns token and event on the new
        // instance right after this call.
        super(builder);
    }

    /**
     * Used for DEFAULT_INSTANCE and, through this(), by the stream constructor, so every parse
     * starts from token 0 and no event.
     */
    private EventWithToken() {
        token = 0L;
    }

    public static io.obrelia.axondb.grpc.EventWithToken getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * <code>int64 token = 1;</code>
     *
     * @return The token.
     */
    @Override
    public long getToken() {
        return token;
    }

    /**
     * <code>.Event event = 2;</code>
     *
     * @return Whether the event field is set.
     */
    @Override
    public boolean hasEvent() {
        // A null event is how absence is stored, so this is the only way to tell an unset event
        // from one equal to the default Event.
        return event != null;
    }

    /**
     * <code>.Event event = 2;</code>
     *
     * @return The event.
     */
    @Override
    public io.obrelia.axondb.Event getEvent() {
        // Never returns null: an unset field reads as the default Event, which is why callers must
        // use hasEvent to test presence.
        return event == null ? io.obrelia.axondb.Event.getDefaultInstance() : event;
    }

    /**
     * <code>.Event event = 2;</code>
     */
    @Override
    public io.obrelia.axondb.EventMessageOrBuilder getEventOrBuilder() {
        return getEvent();
    }

    @Override
    public final boolean isInitialized() {
        // -1 means not yet checked; the code only ever stores 1, and there are no required fields
        // to test.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        // Always hands back the empty default set, so unknown fields skipped during parsing are
        // not kept or written out again.
        return UnknownFieldSet.getDefaultInstance();
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Token 0 is the proto3 default and is not written, so a message with token 0 and no event
        // serializes to zero bytes.
        if (token != 0L) {
            output.writeInt64(1, token);
        }
        if (event != null) {
            output.writeMessage(2, getEvent());
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks "not yet computed"; after the first call the cached value is returned without
        // walking the fields again.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (token != 0L) {
            // Tag byte plus varint: token 150 costs 1 + 2 = 3 bytes, while any negative token
            // takes a 10-byte varint, giving 11.
            size += CodedOutputStream
                    .computeInt64Size(1, token);
        }
        if (event != null) {
            size += CodedOutputStream
                    .computeMessageSize(2, getEvent());
        }
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof io.obrelia.axondb.grpc.EventWithToken)) {
            // Other message types fall back to the inherited, descriptor-based comparison.
            return super.equals(obj);
        }
        io.obrelia.axondb.grpc.EventWithToken other = (io.obrelia.axondb.grpc.EventWithToken) obj;

        if (getToken()
                != other.getToken()) return false;
        // Presence is compared first, so an unset event and an explicitly set default Event count
        // as different.
        if (hasEvent() != other.hasEvent()) return false;
        if (hasEvent()) {
            if (!getEvent()
                    .equals(other.getEvent())) return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A stored 0 means not yet computed, so the hash is worked out on the first call and
        // reused afterward.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Mixing in the descriptor keeps messages of other types with the same field values from
        // sharing a hash.
        hash = (19 * hash) + getDescriptorForType().hashCode();
        hash = (37 * hash) + TOKEN_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getToken());
        if (hasEvent()) {
            hash = (37 * hash) + EVENT_FIELD_NUMBER;
            hash = (53 * hash) + getEvent().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Sets up the reflection accessors on first use; the reflective setField, clearField and
        // similar calls in the builder depend on this table.
        return io.obrelia.axondb.grpc.AxonDbProto.EVENT_WITH_TOKEN_FIELD_ACCESSOR_TABLE
                .ensureFieldAccessorsInitialized(
                        io.obrelia.axondb.grpc.EventWithToken.class, EventWithTokenBuilder.class);
    }

    /**
     * Each parseFrom overload hands its input to PARSER; the byte and ByteString forms report bad
     * data as InvalidProtocolBufferException.
     */
    public static io.obrelia.axondb.grpc.EventWithToken parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static io.obrelia.axondb.grpc.EventWithToken parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static io.obrelia.axondb.grpc.EventWithToken parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static io.obrelia.axondb.grpc.EventWithToken parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static io.obrelia.axondb.grpc.EventWithToken parseFrom(java.io.InputStream input)
            throws IOException {
        // The stream forms rethrow the underlying IOException itself instead of wrapping it as a
        // parse error.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static io.obrelia.axondb.grpc.EventWithToken parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static io.obrelia.axondb.grpc.EventWithToken parseDelimitedFrom(java.io.InputStream input)
            throws IOException {
        // Reads a varint length prefix first and then only that many bytes, so several messages
        // can be read one after another from one stream.
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static io.obrelia.axondb.grpc.EventWithToken parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static io.obrelia.axondb.grpc.EventWithToken parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static io.obrelia.axondb.grpc.EventWithToken parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public EventWithTokenBuilder newBuilderForType() {
        return newBuilder();
    }

    public static EventWithTokenBuilder newBuilder() {
        // The default instance's toBuilder returns an empty builder, so this starts with token 0
        // and no event.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static EventWithTokenBuilder newBuilder(io.obrelia.axondb.grpc.EventWithToken prototype) {
        // Copies only the prototype's non-default fields, because merging skips a zero token and
        // an absent event.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public EventWithTokenBuilder toBuilder() {
        // The default instance has nothing to copy, so the merge step is skipped for it.
        return this == DEFAULT_INSTANCE
                ? new EventWithTokenBuilder() : new EventWithTokenBuilder().mergeFrom(this);
    }

    @Override
    protected EventWithTokenBuilder newBuilderForType(
            BuilderParent parent) {
        // The parent is notified of changes when this builder is nested inside another builder.
        EventWithTokenBuilder builder = new EventWithTokenBuilder(parent);
        return builder;
    }

    public static com.google.protobuf.Parser<EventWithToken> parser() {
        return PARSER;
    }

    @Override
    public com.google.protobuf.Parser<EventWithToken> getParserForType() {
        return PARSER;
    }

    @Override
    public io.obrelia.axondb.grpc.EventWithToken getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
    /**
     * Field 1 is a varint, so its wire tag is 1 << 3 | 0 = 8, which is the tag matched in the
     * stream constructor.
     */
    public static final int TOKEN_FIELD_NUMBER = 1;
    /**
     * Field 2 is length-delimited, so its wire tag is 2 << 3 | 2 = 18.
     */
    public static final int EVENT_FIELD_NUMBER = 2;
    private static final EventWithToken DEFAULT_INSTANCE;
    /**
     * Parses without checking initialization; all of the decoding is done by the private stream
     * constructor.
     */
    static final com.google.protobuf.Parser<EventWithToken> PARSER =
            new AbstractParser<EventWithToken>() {
                @Override
                public EventWithToken parsePartialFrom(
                        com.google.protobuf.CodedInputStream input,
                        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                        throws com.google.protobuf.InvalidProtocolBufferException {
                    return new EventWithToken(input, extensionRegistry);
                }
            };

    static {
        DEFAULT_INSTANCE = new io.obrelia.axondb.grpc.EventWithToken();
    }

    /**
     * Package-private and non-final so that buildPartial can assign them on the instance it has
     * just created.
     */
    long token;
    /**
     * Null means the field is unset; getEvent maps null to the default Event.
     */
    io.obrelia.axondb.Event event;
    private byte memoizedIsInitialized = -1;

    /**
     * Reads tags until readTag returns 0 at the end of input, or until skipField reports an
     * end-group tag.
     */
    private EventWithToken(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8:

                        // If the tag appears more than once, the last value read wins.
                        this.token = input.readInt64();
                        break;
                    // A repeated field 2 is merged into the event read earlier instead of
                    // replacing it, following the protobuf rule for message fields.
                    case 18: {
                        io.obrelia.axondb.Event.EventBuilder subBuilder = null;
                        if (event != null) {
                            subBuilder = event.toBuilder();
                        }
                        event = input.readMessage(io.obrelia.axondb.Event.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(event);
                            event = subBuilder.buildPartial();
                        }

                        break;
                    }
                    default: {
                        // Unknown tags are skipped over, and their contents are not stored
                        // anywhere.
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Attaches what was read so far, so that the builder's stream mergeFrom can still
            // merge that partial data before rethrowing.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            throw new com.google.protobuf.InvalidProtocolBufferException(e)
                    .setUnfinishedMessage(this);
        } finally {
            // Runs on both success and failure, so the message is finalized even when parsing
            // stops part way through.
            this.makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return io.obrelia.axondb.grpc.AxonDbProto.EVENT_WITH_TOKEN_DESCRIPTOR;
    }

    /**
     * Protobuf type {@code EventWithToken}
     */
    public static final class EventWithTokenBuilder extends
            GeneratedMessageV3.Builder<EventWithTokenBuilder> implements
            io.obrelia.axondb.grpc.EventWithTokenOrBuilder {
        /**
         * The event is kept either as a plain message in event or inside this field builder; after
         * getEventFieldBuilder runs, only the field builder holds it.
         */
        private SingleFieldBuilderV3<
                io.obrelia.axondb.Event, io.obrelia.axondb.Event.EventBuilder, io.obrelia.axondb.EventMessageOrBuilder> eventBuilder;
        private long token;
        private io.obrelia.axondb.Event event = null;

        // Construct using io.obrelia.axondb.grpc.EventWithToken.newBuilder()
        EventWithTokenBuilder() {
            maybeForceBuilderInitialization();
        }

        private EventWithTokenBuilder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return io.obrelia.axondb.grpc.AxonDbProto.EVENT_WITH_TOKEN_DESCRIPTOR;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return io.obrelia.axondb.grpc.AxonDbProto.EVENT_WITH_TOKEN_FIELD_ACCESSOR_TABLE
                    .ensureFieldAccessorsInitialized(
                            io.obrelia.axondb.grpc.EventWithToken.class, EventWithTokenBuilder.class);
        }

        private void maybeForceBuilderInitialization() {
            if (com.google.protobuf.GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
            }
        }

        @Override
        public EventWithTokenBuilder clear() {
            super.clear();
            // Resets to the proto3 defaults; dropping eventBuilder means a later getEventBuilder
            // starts over from the default Event.
            token = 0L;

            if (eventBuilder == null) {
                event = null;
            } else {
                event = null;
                eventBuilder = null;
            }
            return this;
        }

        @Override
        public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
            return io.obrelia.axondb.grpc.AxonDbProto.EVENT_WITH_TOKEN_DESCRIPTOR;
        }

        @Override
        public io.obrelia.axondb.grpc.EventWithToken getDefaultInstanceForType() {
            return io.obrelia.axondb.grpc.EventWithToken.getDefaultInstance();
        }

        @Override
        public io.obrelia.axondb.grpc.EventWithToken build() {
            io.obrelia.axondb.grpc.EventWithToken result = buildPartial();
            // The result's isInitialized returns true in every path shown, so this check passes
            // and build gives the same result as buildPartial.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public io.obrelia.axondb.grpc.EventWithToken buildPartial() {
            // Copies the builder state into a new message; when a field builder is active, its
            // built message is used instead of the plain field.
            io.obrelia.axondb.grpc.EventWithToken result = new io.obrelia.axondb.grpc.EventWithToken(this);
            result.token = token;
            if (eventBuilder == null) {
                result.event = event;
            } else {
                result.event = eventBuilder.build();
            }
            // Lets the base builder know a message was built, for change tracking with a parent
            // builder.
            onBuilt();
            return result;
        }

        @Override
        public EventWithTokenBuilder clone() {
            return super.clone();
        }

        @Override
        public EventWithTokenBuilder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.setField(field, value);
        }

        @Override
        public EventWithTokenBuilder clearField(
                Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        @Override
        public EventWithTokenBuilder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        @Override
        public EventWithTokenBuilder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public EventWithTokenBuilder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public EventWithTokenBuilder mergeFrom(Message other) {
            // A matching type takes the typed merge below; any other message goes through the
            // inherited, descriptor-based merge.
            if (other instanceof io.obrelia.axondb.grpc.EventWithToken) {
                return mergeFrom((io.obrelia.axondb.grpc.EventWithToken) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public EventWithTokenBuilder mergeFrom(io.obrelia.axondb.grpc.EventWithToken other) {
            // Merging the default instance changes nothing, so it returns early and does not fire
            // onChanged.
            if (other == io.obrelia.axondb.grpc.EventWithToken.getDefaultInstance()) {
                return this;
            }
            // Zero counts as absent: a builder with token 5 merged with a token 0 message keeps 5.
            if (other.getToken() != 0L) {
                setToken(other.getToken());
            }
            if (other.hasEvent()) {
                mergeEvent(other.getEvent());
            }
            this.onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public EventWithTokenBuilder mergeFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            io.obrelia.axondb.grpc.EventWithToken parsedMessage = null;
            try {
                // Whatever was parsed is merged in the finally block, even when parsing fails,
                // before the exception is passed on.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                parsedMessage = (io.obrelia.axondb.grpc.EventWithToken) e.getUnfinishedMessage();
                // Unwraps the error so that a plain I/O failure reaches the caller as the original
                // IOException.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * <code>int64 token = 1;</code>
         *
         * @return The token.
         */
        @Override
        public long getToken() {
            return token;
        }

        /**
         * <code>int64 token = 1;</code>
         *
         * @param value The token to set.
         * @return This builder for chaining.
         */
        public EventWithTokenBuilder setToken(long value) {

            // Any long is accepted; 0 is allowed but is not written to the wire, just like an
            // unset token.
            token = value;
            onChanged();
            return this;
        }

        /**
         * <code>int64 token = 1;</code>
         *
         * @return This builder for chaining.
         */
        public EventWithTokenBuilder clearToken() {

            token = 0L;
            onChanged();
            return this;
        }

        /**
         * <code>.Event event = 2;</code>
         *
         * @return Whether the event field is set.
         */
        @Override
        public boolean hasEvent() {
            // Either representation counts as set, because only one of the two holds the event at
            // a time.
            return eventBuilder != null || event != null;
        }

        /**
         * <code>.Event event = 2;</code>
         *
         * @return The event.
         */
        @Override
        public io.obrelia.axondb.Event getEvent() {
            if (eventBuilder == null) {
                return event == null ? io.obrelia.axondb.Event.getDefaultInstance() : event;
            } else {
                // When a field builder is active, the event is read from it so that edits made
                // through getEventBuilder are visible here.
                return eventBuilder.getMessage();
            }
        }

        /**
         * <code>.Event event = 2;</code>
         */
        public EventWithTokenBuilder setEvent(io.obrelia.axondb.Event value) {
            if (eventBuilder == null) {
                if (value == null) {
                    // Null is rejected on this path; when a field builder is active, the value is
                    // passed to setMessage instead.
                    throw new NullPointerException();
                }
                event = value;
                onChanged();
            } else {
                eventBuilder.setMessage(value);
            }

            return this;
        }

        /**
         * <code>.Event event = 2;</code>
         */
        public EventWithTokenBuilder setEvent(
                io.obrelia.axondb.Event.EventBuilder builderForValue) {
            if (eventBuilder == null) {
                // The given builder is built at once, so later edits to it do not change this
                // field.
                event = builderForValue.build();
                onChanged();
            } else {
                eventBuilder.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <code>.Event event = 2;</code>
         */
        public EventWithTokenBuilder mergeEvent(io.obrelia.axondb.Event value) {
            if (eventBuilder == null) {
                if (event != null) {
                    // Merges the new value into a copy of the existing event field by field; with
                    // no existing event, the value is taken as it is.
                    event =
                            io.obrelia.axondb.Event.newBuilder(event).mergeFrom(value).buildPartial();
                } else {
                    event = value;
                }
                onChanged();
            } else {
                // With a field builder active, the merge goes into that builder so the two
                // representations stay consistent.
                eventBuilder.mergeFrom(value);
            }

            return this;
        }

        /**
         * <code>.Event event = 2;</code>
         */
        public EventWithTokenBuilder clearEvent() {
            if (eventBuilder == null) {
                event = null;
                onChanged();
            } else {
                event = null;
                // Dropping the field builder returns to the plain representation; builders handed
                // out earlier by getEventBuilder are no longer linked to this message.
                eventBuilder = null;
            }

            return this;
        }

        /**
         * <code>.Event event = 2;</code>
         */
        public io.obrelia.axondb.Event.EventBuilder getEventBuilder() {

            // Marks the builder as changed, because the caller can now edit the event through the
            // builder returned here.
            onChanged();
            return getEventFieldBuilder().getBuilder();
        }

        /**
         * <code>.Event event = 2;</code>
         */
        @Override
        public io.obrelia.axondb.EventMessageOrBuilder getEventOrBuilder() {
            if (eventBuilder != null) {
                // Returns the live builder view, so the result can change as that builder is
                // edited.
                return eventBuilder.getMessageOrBuilder();
            } else {
                return event == null ?
                        io.obrelia.axondb.Event.getDefaultInstance() : event;
            }
        }

        /**
         * <code>.Event event = 2;</code>
         */
        private SingleFieldBuilderV3<
                io.obrelia.axondb.Event, io.obrelia.axondb.Event.EventBuilder, io.obrelia.axondb.EventMessageOrBuilder>
        getEventFieldBuilder() {
            if (eventBuilder == null) {
                // The new field builder starts from the current event, or from the default Event
                // if none is set; it reports changes through the parent and starts with this
                // builder's clean state.
                eventBuilder = new SingleFieldBuilderV3<
                        io.obrelia.axondb.Event, io.obrelia.axondb.Event.EventBuilder, io.obrelia.axondb.EventMessageOrBuilder>(
                        getEvent(),
                        getParentForChildren(),
                        isClean());
                // Clears the plain field so the field builder becomes the only place the event is
                // held from now on.
                event = null;
            }
            return eventBuilder;
        }

        @Override
        public final EventWithTokenBuilder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // The argument is ignored and the builder is returned unchanged, so no unknown fields
            // are ever stored on it.
            return this;
        }

        @Override
        public final EventWithTokenBuilder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            // The argument is ignored here as well, which matches getUnknownFields always
            // returning an empty set.
            return this;
        }
    }
}
