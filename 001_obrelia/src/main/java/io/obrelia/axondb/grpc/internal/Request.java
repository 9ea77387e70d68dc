/*
 * Holds a protocol buffers message whose payload is a oneof: at most one of an Event under field
 * 1, an Event under field 2, or a TokenContext under field 3. Bytes come in through the static
 * parse methods and the shared PARSER into the private stream constructor, which sets the pair
 * requestCase_ and request_. writeTo and getSerializedSize send that same pair back out.
 * RequestBuilder keeps its own copy of the pair, or a lazily created field builder for one member,
 * and buildPartial copies whichever is active into a new Request. The case number and the payload
 * object must always change together, because every accessor casts request_ based on requestCase_
 * alone.
 */
package io.obrelia.axondb.grpc.internal;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Immutable once built; every getter reads the oneof pair and never changes it, so one instance
 * can be handed to many readers after construction.
 */
public final class Request extends com.google.protobuf.GeneratedMessageV3
        implements SystemInfoProvider {

    /**
     * Wire field numbers for the three oneof members; the same values 1, 2 and 3 are used as
     * requestCase_ values, in writeTo, and as salts in hashCode.
     */
    public static final int EVENT_FIELD_NUMBER = 1;
    public static final int SNAPSHOT_FIELD_NUMBER = 2;
    public static final int SAFEPOINT_FIELD_NUMBER = 3;
    /**
     * Empty message with requestCase_ 0; returned by getDefaultInstance and checked by identity in
     * toBuilder and in RequestBuilder.mergeFrom.
     */
    private static final Request DEFAULT_INSTANCE =
            new Request();
    private static final long serialVersionUID = 0L;
    /**
     * Shared parser behind all static parse methods; parsePartialFrom builds through the stream
     * constructor and does not check initialization itself.
     */
    static final com.google.protobuf.Parser<Request> PARSER =
            new com.google.protobuf.AbstractParser<Request>() {
                @Override
                public Request parsePartialFrom(
                        com.google.protobuf.CodedInputStream input,
                        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                        throws com.google.protobuf.InvalidProtocolBufferException {
                    return new Request(input, extensionRegistry);
                }
            };
    /**
     * 0 means no member is set; 1, 2 and 3 select event, snapshot and safepoint, and decide which
     * cast applies to request_.
     */
    int requestCase_ = 0;
    /**
     * Holds the single active member (an Event or a TokenContext) or stays null when requestCase_
     * is 0; it is never read unless requestCase_ matches.
     */
    Object request_;
    /**
     * Tri-state cache for isInitialized: -1 not yet computed, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * @param data A bytestring containing the input to decode the message from.
     * @return The parsed message.
     * @throws com.google.protobuf.InvalidProtocolBufferException if there is trouble decoding.
     */
    public static Request parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // The ByteString and byte array overloads go straight to PARSER, which reports decoding
        // problems as InvalidProtocolBufferException.
        return PARSER.parseFrom(data);
    }

    /**
     * @param data           A bytestring containing the input to decode the message from.
     * @param extensionRegistry Extensions that might be used
     * @return The parsed message.
     * @throws com.google.protobuf.InvalidProtocolBufferException if there is trouble decoding.
     */
    public static Request parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * @param data A byte array containing the input to decode the message from.
     * @return The parsed message.
     * @throws com.google.protobuf.InvalidProtocolBufferException if there is trouble decoding.
     */
    public static Request parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    /**
     * @param data           A byte array containing the input to decode the message from.
     * @param extensionRegistry Extensions that might be used
     * @return The parsed message.
     * @throws com.google.protobuf.InvalidProtocolBufferException if there is trouble decoding.
     */
    public static Request parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * @param input The Input stream which contains the bytes to decode from.
     * @return The parsed message.
     * @throws IOException if there is trouble decoding.
     */

    public static Request parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        // parseWithIOException surfaces an I/O failure from the stream as a plain IOException
        // instead of a wrapped protobuf exception.
        return com.google.protobuf.GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    /**
     * @param input           The Input stream which contains the bytes to decode from.
     * @param extensionRegistry Extensions that might be used
     * @return The parsed message.
     * @throws IOException if there is trouble decoding.
     */
    public static Request parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * @param input The Input stream which contains the bytes to decode from.
     * @return The parsed message.
     * @throws IOException if there is trouble decoding.
     */
    public static Request parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        // Delimited parsing first reads a varint length prefix and then decodes exactly that many
        // bytes, so several messages can be read one after another from one stream.
        return com.google.protobuf.GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    /**
     * @param input           The Input stream which contains the bytes to decode from.
     * @param extensionRegistry Extensions that might be used
     * @return The parsed message.
     * @throws IOException if there is trouble decoding.
     */
    public static Request parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * @param input The Input stream which contains the bytes to decode from.
     * @return The parsed message.
     * @throws IOException if there is trouble decoding.
     */
    public static Request parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    /**
     * @param input           The Input stream which contains the bytes to decode from.
     * @param extensionRegistry Extensions that might be used
     * @return The parsed message.
     * @throws IOException if there is trouble decoding.
     */
    public static Request parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * @return The BuilderType for method-chaining.
     */
    public static RequestBuilder newBuilder() {
        // Starts from the default instance, so toBuilder returns a fresh empty builder without a
        // merge pass.
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * @param prototype The object whose value is being copied. Cannot be null.
     * @return The BuilderType for method-chaining.
     */
    public static RequestBuilder newBuilder(Request prototype) {
        // Copies the prototype's active member into the empty builder through mergeFrom(Request);
        // a prototype with no member set yields an empty builder.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * The descriptor object comes from EventStoreDescriptors and is also returned by
     * RequestBuilder.getDescriptor and getDescriptorForType.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
        return EventStoreDescriptors.contextStatusDescriptor;
    }

    public static Request getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * @return the parser for this message type.
     */
    public static com.google.protobuf.Parser<Request> parser() {
        return PARSER;
    }

    @Override
    public Event getEvent() {
        // Returns the stored Event only while field 1 is active; otherwise the Event default
        // instance is returned, never null.
        if (requestCase_ == 1) {
            return (Event) request_;
        }
        return Event.getDefaultInstance();
    }

    /**
     * Same test as getEvent; the stored Event is returned as the or-builder view since a built
     * message is its own read-only view.
     */
    @Override
    public UserCredentialsOrBuilder getEventOrBuilder() {
        if (requestCase_ == 1) {
            return (Event) request_;
        }
        return Event.getDefaultInstance();
    }

    /**
     * Field 2 holds the same Event type as field 1; only requestCase_ tells the two apart.
     */
    @Override
    public Event getSnapshot() {
        if (requestCase_ == 2) {
            return (Event) request_;
        }
        return Event.getDefaultInstance();
    }

    @Override
    public UserCredentialsOrBuilder getSnapshotOrBuilder() {
        if (requestCase_ == 2) {
            return (Event) request_;
        }
        return Event.getDefaultInstance();
    }

    /**
     * Field 3 is the only member of type TokenContext, so a cast here is safe only under
     * requestCase_ 3.
     */
    @Override
    public TokenContext getSafepoint() {
        if (requestCase_ == 3) {
            return (TokenContext) request_;
        }
        return TokenContext.getDefaultInstance();
    }

    @Override
    public ContextualTokenMessageOrBuilder getSafepointOrBuilder() {
        if (requestCase_ == 3) {
            return (TokenContext) request_;
        }
        return TokenContext.getDefaultInstance();
    }

    @Override
    public RequestCase
    getRequestCase() {
        // Maps the stored number to the RequestCase enum, which equals and
        // RequestBuilder.mergeFrom then switch on.
        return RequestCase.forNumber(
                requestCase_);
    }

    /**
     * Use {@link #newBuilder()} to construct.
     */
    Request(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Leaves requestCase_ at 0 and request_ null, the state of the default instance and the start
     * state for parsing.
     */
    private Request() {
    }

    /**
     * Reads tags until the end of input and keeps only the last oneof member seen, merging
     * repeated occurrences of the same member.
     */
    private Request(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        int mutable_bitField0_ = 0;
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at end of input, which ends the loop in the case 0 branch.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited Event.
                    case 10: {
                        Event.EventBuilder subBuilder = null;
                        // If field 1 was already read, its earlier value is kept in subBuilder so
                        // the new one is merged into it instead of replacing it, as protobuf
                        // requires for repeated message fields.
                        if (requestCase_ == 1) {
                            subBuilder = ((Event) request_).toBuilder();
                        }
                        // Reading the new Event overwrites request_ even when another member was
                        // active; the previous member of a different case is dropped, which is how
                        // the last member on the wire wins.
                        request_ = input.readMessage(Event.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom((Event) request_);
                            request_ = subBuilder.buildPartial();
                        }
                        requestCase_ = 1;
                        break;
                    }
                    // Tag 18 is field 2 (2 << 3 | 2); handled like field 1 but records
                    // requestCase_ 2.
                    case 18: {
                        Event.EventBuilder subBuilder = null;
                        if (requestCase_ == 2) {
                            subBuilder = ((Event) request_).toBuilder();
                        }
                        request_ = input.readMessage(Event.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom((Event) request_);
                            request_ = subBuilder.buildPartial();
                        }
                        requestCase_ = 2;
                        break;
                    }
                    // Tag 26 is field 3 (3 << 3 | 2), decoded with the TokenContext parser.
                    case 26: {
                        TokenContext.TokenContextBuilder subBuilder = null;
                        if (requestCase_ == 3) {
                            subBuilder = ((TokenContext) request_).toBuilder();
                        }
                        request_ = input.readMessage(TokenContext.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom((TokenContext) request_);
                            request_ = subBuilder.buildPartial();
                        }
                        requestCase_ = 3;
                        break;
                    }
                    default: {
                        // Fields this message does not know are skipped and not kept; skipField
                        // returns false on an end-group tag, which also ends this message.
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so callers such as RequestBuilder.mergeFrom can
            // still recover what was read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Any other I/O error is wrapped so the constructor only ever throws
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure, so even an unfinished message is left with immutable
            // extensions.
            makeExtensionsImmutable();
        }
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        // The parsing constructor does not keep skipped fields, so this always reports the empty
        // default set.
        return UnknownFieldSet.getDefaultInstance();
    }

    @Override
    protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the reflective accessors to this class and its
        // builder on first use; the reflective setField and clearField of the builder rely on it.
        return EventStoreDescriptors.contextStatusFieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        Request.class, RequestBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        // A cached answer of 1 or 0 is returned at once; -1 falls through to compute it.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // No member carries a requirement checked here, so the first computation always caches
        // true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // Only the branch matching requestCase_ runs, so at most one field is written; with case 0
        // nothing is written and the output is empty.
        if (requestCase_ == 1) {
            output.writeMessage(1, (Event) request_);
        }
        if (requestCase_ == 2) {
            output.writeMessage(2, (Event) request_);
        }
        if (requestCase_ == 3) {
            output.writeMessage(3, (TokenContext) request_);
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize starts at -1 in the base class, so the size is computed once and reused;
        // this is safe because the message never changes after construction.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // computeMessageSize counts the tag, the length prefix and the nested message bytes,
        // matching what writeTo emits for the same field.
        if (requestCase_ == 1) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(1, (Event) request_);
        }
        if (requestCase_ == 2) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(2, (Event) request_);
        }
        if (requestCase_ == 3) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(3, (TokenContext) request_);
        }
        // Caching the sum means writeTo callers that ask for the size first do not walk the nested
        // message twice.
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Request)) {
            // Non-Request objects are handed to the base class comparison instead of returning
            // false directly.
            return super.equals(obj);
        }
        Request other = (Request) obj;

        boolean result = true;
        // Messages with different active members differ even if both payloads are defaults, for
        // example field 1 set to an empty Event against field 2 set to an empty Event.
        result = result && getRequestCase().equals(
                other.getRequestCase());
        if (!result) return false;
        // Only the active member is compared; case 0 leaves result true, so two messages with no
        // member set are equal.
        switch (requestCase_) {
            case 1:
                result = result && getEvent()
                        .equals(other.getEvent());
                break;
            case 2:
                result = result && getSnapshot()
                        .equals(other.getSnapshot());
                break;
            case 3:
                result = result && getSafepoint()
                        .equals(other.getSafepoint());
                break;
            case 0:
            default:
        }
        return result;
    }

    @Override
    public int hashCode() {
        // A cached 0 is read as not computed, so a hash that happens to be 0 is recomputed on each
        // call but stays correct.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 19;
        // Starting from the descriptor hash separates this type from other message types with
        // similar payloads.
        hash = (41 * hash) + getDescriptorForType().hashCode();
        switch (requestCase_) {
            case 1:
                // Mixing in the field number gives the two Event members different hashes for the
                // same Event, for example field 1 adds 37 * hash + 1 while field 2 adds 37 * hash
                // + 2.
                hash = (37 * hash) + EVENT_FIELD_NUMBER;
                hash = (53 * hash) + getEvent().hashCode();
                break;
            case 2:
                hash = (37 * hash) + SNAPSHOT_FIELD_NUMBER;
                hash = (53 * hash) + getSnapshot().hashCode();
                break;
            case 3:
                hash = (37 * hash) + SAFEPOINT_FIELD_NUMBER;
                hash = (53 * hash) + getSafepoint().hashCode();
                break;
            case 0:
            default:
        }
        // unknownFields comes from the base class; it is combined last so the final value is
        // stored in memoizedHashCode.
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public Request getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public RequestBuilder toBuilder() {
        // The identity test skips a pointless merge of the empty default instance.
        return this == DEFAULT_INSTANCE
                ? new RequestBuilder() : new RequestBuilder().mergeFrom(this);
    }

    @Override
    protected RequestBuilder newBuilderForType(
            BuilderParent parent) {
        // Builders made this way report changes to the given parent, which is how nested builders
        // of an enclosing message are notified.
        RequestBuilder builder = new RequestBuilder(parent);
        return builder;
    }

    @Override
    public com.google.protobuf.Parser<Request> getParserForType() {
        return PARSER;
    }

    @Override
    public RequestBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Mutable counterpart of Request; not thread safe, and each build call produces an independent
     * Request.
     */
    public static final class RequestBuilder extends
            GeneratedMessageV3.Builder<RequestBuilder> implements
            SystemInfoProvider {
        /**
         * Same numbering as Request.requestCase_; while a field builder for the active member
         * exists, request_ is null and the value lives in that field builder.
         */
        private int requestCase_ = 0;
        private Object request_;
        /**
         * Created only on demand by getEventFieldBuilder; once present, reads and writes of field
         * 1 go through it instead of request_.
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                Event, Event.EventBuilder, UserCredentialsOrBuilder> eventBuilder_;
        /**
         * Field builder for field 2, made by getSnapshotFieldBuilder; it has the same Event type
         * as the field 1 builder but is separate from it.
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                Event, Event.EventBuilder, UserCredentialsOrBuilder> snapshotBuilder_;
        /**
         * Field builder for field 3, made by getSafepointFieldBuilder.
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                TokenContext, TokenContext.TokenContextBuilder, ContextualTokenMessageOrBuilder> safepointBuilder_;

        public static final Descriptors.Descriptor
        getDescriptor() {
            return EventStoreDescriptors.contextStatusDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return EventStoreDescriptors.contextStatusFieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Request.class, RequestBuilder.class);
        }

        // Construct using io.obrelia.axondb.grpc.internal.Request.newBuilder()
        RequestBuilder() {
            // The check inside has an empty body, so construction does not create any field
            // builder ahead of time.
            maybeForceBuilderInitialization();
        }

        private RequestBuilder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (Request.alwaysUseFieldBuilders) {
            }
        }

        @Override
        public RequestBuilder clear() {
            super.clear();
            // Resets the oneof pair, but any field builders already created stay allocated and are
            // reused if that member is selected again.
            requestCase_ = 0;
            request_ = null;
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return EventStoreDescriptors.contextStatusDescriptor;
        }

        @Override
        public Request getDefaultInstanceForType() {
            return Request.getDefaultInstance();
        }

        @Override
        public Request build() {
            Request result = buildPartial();
            // Request.isInitialized always caches true, so in this class build returns the same
            // result as buildPartial.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public Request buildPartial() {
            // Each branch copies from the field builder when one exists, because request_ is null
            // in that state; otherwise the plain request_ object is shared as is.
            Request result = new Request(this);
            if (requestCase_ == 1) {
                if (eventBuilder_ == null) {
                    result.request_ = request_;
                } else {
                    // build on the field builder returns the nested message, so the result sees
                    // the current contents of the nested builder.
                    result.request_ = eventBuilder_.build();
                }
            }
            if (requestCase_ == 2) {
                if (snapshotBuilder_ == null) {
                    result.request_ = request_;
                } else {
                    result.request_ = snapshotBuilder_.build();
                }
            }
            if (requestCase_ == 3) {
                if (safepointBuilder_ == null) {
                    result.request_ = request_;
                } else {
                    result.request_ = safepointBuilder_.build();
                }
            }
            // The case is copied after the payload so the new message's case always agrees with
            // the object just stored.
            result.requestCase_ = requestCase_;
            // onBuilt marks the builder as clean, so a later change notifies its parent again.
            onBuilt();
            return result;
        }

        @Override
        public RequestBuilder clone() {
            return (RequestBuilder) super.clone();
        }

        @Override
        public RequestBuilder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return (RequestBuilder) super.setField(field, value);
        }

        @Override
        public RequestBuilder clearField(
                Descriptors.FieldDescriptor field) {
            return (RequestBuilder) super.clearField(field);
        }

        @Override
        public RequestBuilder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return (RequestBuilder) super.clearOneof(oneof);
        }

        @Override
        public RequestBuilder
        setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index,
                Object value) {
            return (RequestBuilder) super.setRepeatedField(field, index, value);
        }

        @Override
        public RequestBuilder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return (RequestBuilder) super.addRepeatedField(field, value);
        }

        @Override
        public RequestBuilder mergeFrom(com.google.protobuf.Message other) {
            // A Request is merged member by member; any other message type falls back to the
            // reflective merge of the base class.
            if (other instanceof Request) {
                return mergeFrom((Request) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public RequestBuilder mergeFrom(Request other) {
            // Merging the default instance is a no-op and skips the onChanged call below.
            if (other == Request.getDefaultInstance()) return this;
            // Only the other message's active member is merged, so a different active member here
            // is replaced, for example merging a safepoint into a builder holding an event leaves
            // only the safepoint.
            switch (other.getRequestCase()) {
                case EVENT: {
                    mergeEvent(other.getEvent());
                    break;
                }
                case SNAPSHOT: {
                    mergeSnapshot(other.getSnapshot());
                    break;
                }
                case SAFEPOINT: {
                    mergeSafepoint(other.getSafepoint());
                    break;
                }
                default: {
                    break;
                }
            }
            // Runs even when the other message has no member set, as long as it is not the default
            // instance itself.
            this.onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No member has required fields to check, so a builder is always reported as complete.
            return true;
        }

        @Override
        public RequestBuilder mergeFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            Request parsedMessage = null;
            try {
                // Parses a full message first and merges it afterward, so the builder's own oneof
                // rules decide how it combines with the current contents.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // On a decode error the partly read message is kept so the finally block can merge
                // it before the error is rethrown; unwrapIOException returns the underlying
                // IOException if there was one.
                parsedMessage = (Request) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        @Override
        public RequestCase
        getRequestCase() {
            return RequestCase.forNumber(
                    requestCase_);
        }

        /**
         * Resets only the pair; unlike clearEvent and the others, it leaves every field builder
         * untouched.
         */
        public RequestBuilder clearRequest() {
            this.requestCase_ = 0;
            this.request_ = null;
            onChanged();
            return this;
        }

        @Override
        public Event getEvent() {
            // Chooses the source by whether the field 1 builder exists; in both paths the default
            // Event is returned when another member or none is active.
            if (eventBuilder_ == null) {
                if (requestCase_ == 1) {
                    return (Event) request_;
                }
                return Event.getDefaultInstance();
            } else {
                if (requestCase_ == 1) {
                    return eventBuilder_.getMessage();
                }
                return Event.getDefaultInstance();
            }
        }

        public RequestBuilder setEvent(Event value) {
            if (eventBuilder_ == null) {
                // Null is rejected here on the plain path; on the field builder path the null
                // check is left to setMessage.
                if (value == null) {
                    throw new NullPointerException();
                }
                request_ = value;
                onChanged();
            } else {
                eventBuilder_.setMessage(value);
            }
            // The case is set last in all set methods, so a rejected null on the plain path leaves
            // the previous case unchanged.
            requestCase_ = 1;
            return this;
        }

        public RequestBuilder setEvent(
                Event.EventBuilder builderForValue) {
            if (eventBuilder_ == null) {
                // The given builder is built at call time; later changes to that builder do not
                // reach this one.
                request_ = builderForValue.build();
                onChanged();
            } else {
                eventBuilder_.setMessage(builderForValue.build());
            }
            requestCase_ = 1;
            return this;
        }

        public RequestBuilder mergeEvent(Event value) {
            if (eventBuilder_ == null) {
                // Merges field by field only when field 1 already holds a non-default Event; the
                // identity test against the default avoids copying an empty message.
                if (requestCase_ == 1 &&
                        request_ != Event.getDefaultInstance()) {
                    request_ = Event.newBuilder((Event) request_)
                            .mergeFrom(value).buildPartial();
                } else {
                    // Any other state, including an active snapshot or safepoint, is simply
                    // replaced by the given value.
                    request_ = value;
                }
                onChanged();
            } else {
                if (requestCase_ == 1) {
                    // The value is merged into the builder's message here; setMessage below runs
                    // only when another member was active.
                    eventBuilder_.mergeFrom(value);
                } else {
                    eventBuilder_.setMessage(value);
                }
            }
            requestCase_ = 1;
            return this;
        }

        public RequestBuilder clearEvent() {
            if (eventBuilder_ == null) {
                // Clears only if field 1 is active, so calling clearEvent while a snapshot is set
                // leaves the snapshot in place.
                if (requestCase_ == 1) {
                    requestCase_ = 0;
                    request_ = null;
                    onChanged();
                }
            } else {
                if (requestCase_ == 1) {
                    requestCase_ = 0;
                    request_ = null;
                }
                // The field 1 builder is cleared even when another member is active, so it holds
                // no stale Event if field 1 is later selected.
                eventBuilder_.clear();
            }
            return this;
        }

        public Event.EventBuilder getEventBuilder() {
            // Asking for the nested builder makes field 1 the active member even if it was not
            // set, because getEventFieldBuilder sets the case.
            return getEventFieldBuilder().getBuilder();
        }

        @Override
        public UserCredentialsOrBuilder getEventOrBuilder() {
            // Both conditions are needed: a field builder may exist while another member is
            // active, and then the default Event is the answer.
            if ((requestCase_ == 1) && (eventBuilder_ != null)) {
                return eventBuilder_.getMessageOrBuilder();
            } else {
                if (requestCase_ == 1) {
                    return (Event) request_;
                }
                return Event.getDefaultInstance();
            }
        }

        private com.google.protobuf.SingleFieldBuilderV3<
                Event, Event.EventBuilder, UserCredentialsOrBuilder>
        getEventFieldBuilder() {
            if (eventBuilder_ == null) {
                // When another member or none is active, the field builder is seeded with the
                // default Event rather than the unrelated object in request_.
                if (!(requestCase_ == 1)) {
                    request_ = Event.getDefaultInstance();
                }
                // isClean is passed so the new field builder knows whether this builder has
                // already reported a change to its parent.
                eventBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        Event, Event.EventBuilder, UserCredentialsOrBuilder>(
                        (Event) request_,
                        getParentForChildren(),
                        isClean());
                // From here on the value of field 1 lives only in eventBuilder_, so request_ must
                // not hold a second copy.
                request_ = null;
            }
            // Sets the case even when the field builder already existed, switching the oneof to
            // field 1 on every call.
            requestCase_ = 1;
            onChanged();
            ;
            return eventBuilder_;
        }

        @Override
        public Event getSnapshot() {
            // Reads field 2 through the same two paths as getEvent, using snapshotBuilder_ and
            // case 2.
            if (snapshotBuilder_ == null) {
                if (requestCase_ == 2) {
                    return (Event) request_;
                }
                return Event.getDefaultInstance();
            } else {
                if (requestCase_ == 2) {
                    return snapshotBuilder_.getMessage();
                }
                return Event.getDefaultInstance();
            }
        }

        /**
         * Same contract as setEvent, but stores under case 2, replacing any event or safepoint.
         */
        public RequestBuilder setSnapshot(Event value) {
            if (snapshotBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                request_ = value;
                onChanged();
            } else {
                snapshotBuilder_.setMessage(value);
            }
            requestCase_ = 2;
            return this;
        }

        public RequestBuilder setSnapshot(
                Event.EventBuilder builderForValue) {
            if (snapshotBuilder_ == null) {
                request_ = builderForValue.build();
                onChanged();
            } else {
                snapshotBuilder_.setMessage(builderForValue.build());
            }
            requestCase_ = 2;
            return this;
        }

        public RequestBuilder mergeSnapshot(Event value) {
            if (snapshotBuilder_ == null) {
                // Field-by-field merge only when field 2 already holds a non-default Event;
                // otherwise the value replaces whatever member was active.
                if (requestCase_ == 2 &&
                        request_ != Event.getDefaultInstance()) {
                    request_ = Event.newBuilder((Event) request_)
                            .mergeFrom(value).buildPartial();
                } else {
                    request_ = value;
                }
                onChanged();
            } else {
                if (requestCase_ == 2) {
                    // As in mergeEvent, setMessage below runs only when another member was active.
                    snapshotBuilder_.mergeFrom(value);
                } else {
                    snapshotBuilder_.setMessage(value);
                }
            }
            requestCase_ = 2;
            return this;
        }

        public RequestBuilder clearSnapshot() {
            if (snapshotBuilder_ == null) {
                // Resets the pair only when field 2 is active, so other members survive this call.
                if (requestCase_ == 2) {
                    requestCase_ = 0;
                    request_ = null;
                    onChanged();
                }
            } else {
                if (requestCase_ == 2) {
                    requestCase_ = 0;
                    request_ = null;
                }
                snapshotBuilder_.clear();
            }
            return this;
        }

        public Event.EventBuilder getSnapshotBuilder() {
            // Like getEventBuilder, this selects field 2 as the active member.
            return getSnapshotFieldBuilder().getBuilder();
        }

        @Override
        public UserCredentialsOrBuilder getSnapshotOrBuilder() {
            if ((requestCase_ == 2) && (snapshotBuilder_ != null)) {
                return snapshotBuilder_.getMessageOrBuilder();
            } else {
                if (requestCase_ == 2) {
                    return (Event) request_;
                }
                return Event.getDefaultInstance();
            }
        }

        private com.google.protobuf.SingleFieldBuilderV3<
                Event, Event.EventBuilder, UserCredentialsOrBuilder>
        getSnapshotFieldBuilder() {
            if (snapshotBuilder_ == null) {
                // Seeds with the default Event unless field 2 is already active, because request_
                // might hold a field 1 Event of the same type.
                if (!(requestCase_ == 2)) {
                    request_ = Event.getDefaultInstance();
                }
                snapshotBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        Event, Event.EventBuilder, UserCredentialsOrBuilder>(
                        (Event) request_,
                        getParentForChildren(),
                        isClean());
                request_ = null;
            }
            // Selects field 2 on every call, even when the field builder already existed.
            requestCase_ = 2;
            onChanged();
            ;
            return snapshotBuilder_;
        }

        @Override
        public TokenContext getSafepoint() {
            // Returns the TokenContext from whichever store is in use, or the TokenContext default
            // when field 3 is not active.
            if (safepointBuilder_ == null) {
                if (requestCase_ == 3) {
                    return (TokenContext) request_;
                }
                return TokenContext.getDefaultInstance();
            } else {
                if (requestCase_ == 3) {
                    return safepointBuilder_.getMessage();
                }
                return TokenContext.getDefaultInstance();
            }
        }

        /**
         * Same contract as setEvent, storing a TokenContext under case 3.
         */
        public RequestBuilder setSafepoint(TokenContext value) {
            if (safepointBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                request_ = value;
                onChanged();
            } else {
                safepointBuilder_.setMessage(value);
            }
            requestCase_ = 3;
            return this;
        }

        public RequestBuilder setSafepoint(
                TokenContext.TokenContextBuilder builderForValue) {
            if (safepointBuilder_ == null) {
                request_ = builderForValue.build();
                onChanged();
            } else {
                safepointBuilder_.setMessage(builderForValue.build());
            }
            requestCase_ = 3;
            return this;
        }

        public RequestBuilder mergeSafepoint(TokenContext value) {
            if (safepointBuilder_ == null) {
                // Merges into the current TokenContext only when field 3 is active and not the
                // default instance; otherwise the value is stored as given.
                if (requestCase_ == 3 &&
                        request_ != TokenContext.getDefaultInstance()) {
                    request_ = TokenContext.newBuilder((TokenContext) request_)
                            .mergeFrom(value).buildPartial();
                } else {
                    request_ = value;
                }
                onChanged();
            } else {
                if (requestCase_ == 3) {
                    // As in mergeEvent, setMessage below runs only when another member was active.
                    safepointBuilder_.mergeFrom(value);
                } else {
                    safepointBuilder_.setMessage(value);
                }
            }
            requestCase_ = 3;
            return this;
        }

        public RequestBuilder clearSafepoint() {
            if (safepointBuilder_ == null) {
                // Only an active field 3 is cleared; the field builder, if any, is cleared in
                // every case.
                if (requestCase_ == 3) {
                    requestCase_ = 0;
                    request_ = null;
                    onChanged();
                }
            } else {
                if (requestCase_ == 3) {
                    requestCase_ = 0;
                    request_ = null;
                }
                safepointBuilder_.clear();
            }
            return this;
        }

        public TokenContext.TokenContextBuilder getSafepointBuilder() {
            // Makes field 3 the active member as a side effect of creating or fetching its field
            // builder.
            return getSafepointFieldBuilder().getBuilder();
        }

        @Override
        public ContextualTokenMessageOrBuilder getSafepointOrBuilder() {
            if ((requestCase_ == 3) && (safepointBuilder_ != null)) {
                return safepointBuilder_.getMessageOrBuilder();
            } else {
                if (requestCase_ == 3) {
                    return (TokenContext) request_;
                }
                return TokenContext.getDefaultInstance();
            }
        }

        private com.google.protobuf.SingleFieldBuilderV3<
                TokenContext, TokenContext.TokenContextBuilder, ContextualTokenMessageOrBuilder>
        getSafepointFieldBuilder() {
            if (safepointBuilder_ == null) {
                // A cast of request_ to TokenContext is only valid under case 3, so any other
                // state is replaced by the TokenContext default first.
                if (!(requestCase_ == 3)) {
                    request_ = TokenContext.getDefaultInstance();
                }
                safepointBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        TokenContext, TokenContext.TokenContextBuilder, ContextualTokenMessageOrBuilder>(
                        (TokenContext) request_,
                        getParentForChildren(),
                        isClean());
                request_ = null;
            }
            // Selects field 3 on every call, even when the field builder already existed.
            requestCase_ = 3;
            onChanged();
            ;
            return safepointBuilder_;
        }

        @Override
        public final RequestBuilder setUnknownFields(
                final com.google.protobuf.UnknownFieldSet unknownFields) {
            // Returns the builder without storing the set, so built messages keep reporting the
            // empty set from getUnknownFields.
            return this;
        }

        @Override
        public final RequestBuilder mergeUnknownFields(
                final com.google.protobuf.UnknownFieldSet unknownFields) {
            // Likewise returns the builder as is, so merged unknown fields are not kept in the
            // oneof state.
            return this;
        }
    }
}
