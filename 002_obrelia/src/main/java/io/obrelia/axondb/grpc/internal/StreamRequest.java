/*
 * Holds one stream request as an immutable protocol-buffers message that carries at most one of
 * four alternatives: start, permits, confirmation or safepoint confirmation. The pair requestCase_
 * and request_ encodes the choice, and every getter, writer, equality and hash routine casts
 * request_ by the case number. Bytes enter through the static parser into the private stream
 * constructor, which keeps the last alternative it reads. The nested Builder keeps the value
 * either in request_ or in a lazily created SingleFieldBuilderV3, and buildPartial copies from
 * whichever holds it. Size and hash are cached, which relies on that immutability.
 */
package io.obrelia.axondb.grpc.internal;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

public final class StreamRequest extends GeneratedMessageV3 implements
        StreamRequestOrBuilder2 {
    private static final long serialVersionUID = 0L;
    /**
     * Wire field numbers of the four alternatives, equal to the requestCase_ values used
     * throughout. Each is length-delimited on the wire, so its tag is (number << 3) | 2: field 1
     * gives 10 and field 4 gives 34, matching the cases in the parsing constructor.
     */
    public static final int START_FIELD_NUMBER = 1;
    public static final int PERMITS_FIELD_NUMBER = 2;
    public static final int CONFIRMATION_FIELD_NUMBER = 3;
    public static final int SAFEPOINT_CONFIRMATION_FIELD_NUMBER = 4;
    /**
     * Shared empty message with requestCase_ 0. It is returned by getDefaultInstance and
     * getDefaultInstanceForType, and toBuilder and Builder.mergeFrom compare against it by
     * identity to skip needless copying.
     */
    private static final StreamRequest DEFAULT_INSTANCE = new StreamRequest();
    @SuppressWarnings("serial")
    static final Parser<StreamRequest> parser = new AbstractParser<StreamRequest>() {
        @Override
        public StreamRequest parsePartialFrom(CodedInputStream input,
                                              ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new StreamRequest(input, extensionRegistry);
        }
    };
    /**
     * Selected alternative: 0 none, 1 start, 2 permits, 3 confirmation, 4 safepoint confirmation.
     * request_ holds the message of that type, so both must be set together, or the casts in the
     * getters throw ClassCastException.
     */
    int requestCase_ = 0;
    Object request_;
    /**
     * Cache for isInitialized: -1 not yet computed, 1 true, 0 false.
     */
    private byte memoizedIsInitialized = -1;

    // Use StreamRequest.newBuilder() to construct.
    StreamRequest(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Leaves requestCase_ at 0 and request_ null. Used for DEFAULT_INSTANCE and as the first step
     * of the parsing constructor.
     */
    private StreamRequest() {
    }

    public static StreamRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Descriptor shared with Builder.getDescriptor and getDescriptorForType, used by the
     * reflection-based paths such as field accessors and the fallback branches of equals and
     * mergeFrom.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return MessageDescriptors.messageDescriptor0;
    }

    public static Parser<StreamRequest> parser() {
        return parser;
    }

    /**
     * Every parseFrom overload delegates to the shared parser. The CodedInputStream and
     * InputStream forms go through parseWithIOException, so a read failure surfaces as a plain
     * IOException. The ByteString and byte array forms fail only with
     * InvalidProtocolBufferException, for malformed data.
     */
    public static StreamRequest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(parser, input);
    }

    public static StreamRequest parseFrom(CodedInputStream input,
                                          ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(parser, input, extensionRegistry);
    }

    public static StreamRequest parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return parser.parseFrom(data);
    }

    public static StreamRequest parseFrom(ByteString data,
                                          ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parser.parseFrom(data, extensionRegistry);
    }

    public static StreamRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parser.parseFrom(data);
    }

    public static StreamRequest parseFrom(byte[] data,
                                          ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parser.parseFrom(data, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can be
     * read back to back from one stream. At a clean end of stream the result is null rather than
     * an exception.
     */
    public static StreamRequest parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(parser, input);
    }

    public static StreamRequest parseDelimitedFrom(InputStream input,
                                                   ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(parser, input, extensionRegistry);
    }

    public static StreamRequest parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(parser, input);
    }

    public static StreamRequest parseFrom(InputStream input,
                                          ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(parser, input, extensionRegistry);
    }

    /**
     * Parses fields until the input ends and keeps only the four known alternatives. The loop
     * stops on tag 0, which readTag returns at end of input, or when skipField reports an
     * end-group tag. On failure the partly filled message travels with the exception.
     */
    private StreamRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        int mutable_bitField0_ = 0;
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Field 1, start. If a start value was already read, the new bytes are merged
                    // into it, as protocol buffers treat repeated occurrences of a message field.
                    // Otherwise the new value replaces whatever alternative was set before.
                    case 10: {
                        StartRequest.StartRequestBuilder subBuilder = null;
                        if (requestCase_ == 1) {
                            subBuilder = ((StartRequest) request_).toBuilder();
                        }
                        request_ =
                                input.readMessage(StartRequest.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom((StartRequest) request_);
                            request_ = subBuilder.buildPartial();
                        }
                        // Set after request_ so both name the same alternative. Example: bytes
                        // with field 2 followed by field 1 end with requestCase_ 1, and the
                        // permits request is dropped.
                        requestCase_ = 1;
                        break;
                    }
                    // Field 2, permits, with the same rule: merged into an earlier permits value,
                    // otherwise replacing the current alternative.
                    case 18: {
                        PermitsRequest.Builder subBuilder = null;
                        if (requestCase_ == 2) {
                            subBuilder = ((PermitsRequest) request_).toBuilder();
                        }
                        request_ =
                                input.readMessage(PermitsRequest.getParser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom((PermitsRequest) request_);
                            request_ = subBuilder.buildPartial();
                        }
                        requestCase_ = 2;
                        break;
                    }
                    // Field 3, confirmation token, with the same merge-or-replace rule.
                    case 26: {
                        TokenMessage2.TokenMessageBuilder subBuilder = null;
                        if (requestCase_ == 3) {
                            subBuilder = ((TokenMessage2) request_).toBuilder();
                        }
                        request_ =
                                input.readMessage(TokenMessage2.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom((TokenMessage2) request_);
                            request_ = subBuilder.buildPartial();
                        }
                        requestCase_ = 3;
                        break;
                    }
                    // Field 4, safepoint confirmation, with the same merge-or-replace rule.
                    case 34: {
                        SuccessMessage.SuccessMessageBuilder subBuilder = null;
                        if (requestCase_ == 4) {
                            subBuilder = ((SuccessMessage) request_).toBuilder();
                        }
                        request_ =
                                input.readMessage(SuccessMessage.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom((SuccessMessage) request_);
                            request_ = subBuilder.buildPartial();
                        }
                        requestCase_ = 4;
                        break;
                    }
                    // Any other tag is skipped and its data discarded, since this message keeps no
                    // unknown fields. skipField returns false only for an end-group tag, and that
                    // ends the loop.
                    default: {
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly parsed message so that Builder.mergeFrom can still merge what
            // was read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O errors are wrapped, so the constructor only throws
            // InvalidProtocolBufferException, still carrying the partial message.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            makeExtensionsImmutable();
        }
    }

    @Override
    public RequestCase getRequestCase() {
        // Returns null only for a number outside 0 to 4, and this class assigns requestCase_ only
        // those values.
        return RequestCase.forNumber(requestCase_);
    }

    public enum RequestCase implements com.google.protobuf.Internal.EnumLite {
      START(1),
      PERMITS(2),
      CONFIRMATION(3),
      SAFEPOINT_CONFIRMATION(4),
      REQUEST_NOT_SET(0);
      private final int value;

      RequestCase(int value) {
        this.value = value;
      }

      /**
       * Reverse lookup from number to constant. Any number other than 0 to 4 yields null rather
       * than an exception, so a switch on the result would throw NullPointerException.
       */
      public static RequestCase forNumber(int value) {
        switch (value) {
          case 1: return START;
          case 2: return PERMITS;
          case 3: return CONFIRMATION;
          case 4: return SAFEPOINT_CONFIRMATION;
          case 0: return REQUEST_NOT_SET;
          default: return null;
        }
      }

      public int getNumber() {
        return this.value;
      }
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // Supplies the reflection table that lets the base class read and set the alternatives by
        // descriptor. ensureFieldAccessorsInitialized fills it on first use for both this class
        // and Builder.
        return MessageDescriptors.messageFieldAccessors0
                .ensureFieldAccessorsInitialized(StreamRequest.class,
                                                 Builder.class);
    }

    @Override
    public Parser<StreamRequest> getParserForType() {
        return parser;
    }

    // Unknown fields are not retained by this message.
    @Override
    public final UnknownFieldSet getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
    }

    @Override
    public StartRequest getStart() {
        // Returns the stored start request only while it is the active alternative, and the type's
        // default instance otherwise. The getter therefore never yields null, even when another
        // alternative is set.
        if (requestCase_ == 1) {
            return (StartRequest) request_;
        }
        return StartRequest.getDefaultInstance();
    }

    @Override
    public StreamRequestOrBuilder getStartOrBuilder() {
        if (requestCase_ == 1) {
            return (StartRequest) request_;
        }
        return StartRequest.getDefaultInstance();
    }

    @Override
    public PermitsRequest getPermits() {
        // Active permits request, or the default permits instance when case 2 is not selected.
        if (requestCase_ == 2) {
            return (PermitsRequest) request_;
        }
        return PermitsRequest.getDefaultInstance();
    }

    @Override
    public PermitsOrBuilder getPermitsOrBuilder() {
        if (requestCase_ == 2) {
            return (PermitsRequest) request_;
        }
        return PermitsRequest.getDefaultInstance();
    }

    @Override
    public TokenMessage2 getConfirmation() {
        // Active confirmation token, or the default token when case 3 is not selected.
        if (requestCase_ == 3) {
            return (TokenMessage2) request_;
        }
        return TokenMessage2.getDefaultInstance();
    }

    @Override
    public TokenOrBuilder getConfirmationOrBuilder() {
        if (requestCase_ == 3) {
            return (TokenMessage2) request_;
        }
        return TokenMessage2.getDefaultInstance();
    }

    @Override
    public SuccessMessage getSafepointConfirmation() {
        // Active safepoint confirmation, or its default instance when case 4 is not selected.
        if (requestCase_ == 4) {
            return (SuccessMessage) request_;
        }
        return SuccessMessage.getDefaultInstance();
    }

    @Override
    public OperationResultOrBuilder getSafepointConfirmationOrBuilder() {
        if (requestCase_ == 4) {
            return (SuccessMessage) request_;
        }
        return SuccessMessage.getDefaultInstance();
    }

    @Override
    public final boolean isInitialized() {
        // No sub-message is checked. The first call stores 1, and later calls return the cached
        // true.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // At most one branch matches, because requestCase_ holds a single value. With case 0
        // nothing is written and the encoding is empty.
        if (requestCase_ == 1) {
            output.writeMessage(1, (StartRequest) request_);
        }
        if (requestCase_ == 2) {
            output.writeMessage(2, (PermitsRequest) request_);
        }
        if (requestCase_ == 3) {
            output.writeMessage(3, (TokenMessage2) request_);
        }
        if (requestCase_ == 4) {
            output.writeMessage(4, (SuccessMessage) request_);
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until it is first computed. Caching is valid only because a built
        // message never changes.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        // Each active alternative costs its tag, its varint length and its body. Example: a start
        // request with a 5-byte body adds 1 tag byte + 1 length byte + 5 = 7. An unset request
        // sums to 0.
        size = 0;
        if (requestCase_ == 1) {
            size += CodedOutputStream
                    .computeMessageSize(1, (StartRequest) request_);
        }
        if (requestCase_ == 2) {
            size += CodedOutputStream
                    .computeMessageSize(2, (PermitsRequest) request_);
        }
        if (requestCase_ == 3) {
            size += CodedOutputStream
                    .computeMessageSize(3, (TokenMessage2) request_);
        }
        if (requestCase_ == 4) {
            size += CodedOutputStream
                    .computeMessageSize(4, (SuccessMessage) request_);
        }
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StreamRequest)) {
            // Any other type of object goes to the inherited comparison rather than returning
            // false outright.
            return super.equals(obj);
        }
        StreamRequest other = (StreamRequest) obj;

        // The alternatives must match before their values are compared, so a start request and a
        // permits request are unequal even when both are empty.
        if (!getRequestCase().equals(other.getRequestCase())) {
            return false;
        }
        switch (requestCase_) {
            case 1:
                if (!getStart()
                        .equals(other.getStart())) {
                    return false;
                }
                break;
            case 2:
                if (!getPermits()
                        .equals(other.getPermits())) {
                    return false;
                }
                break;
            case 3:
                if (!getConfirmation()
                        .equals(other.getConfirmation())) {
                    return false;
                }
                break;
            case 4:
                if (!getSafepointConfirmation()
                        .equals(other.getSafepointConfirmation())) {
                    return false;
                }
                break;
            case 0:
            default:
        }
        return true;
    }

    @Override
    public int hashCode() {
        // memoizedHashCode 0 means the hash has not been computed yet. A hash that happens to be 0
        // is therefore recomputed on each call, giving the same value each time.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Mixes in the descriptor, then the active field number and its value, each step with its
        // own multiplier. Hashing the field number keeps the alternatives apart, in line with
        // equals comparing the case first.
        int hash = 41;
        hash = (19 * hash) + getDescriptorForType().hashCode();
        switch (requestCase_) {
            case 1:
                hash = (37 * hash) + START_FIELD_NUMBER;
                hash = (53 * hash) + getStart().hashCode();
                break;
            case 2:
                hash = (37 * hash) + PERMITS_FIELD_NUMBER;
                hash = (53 * hash) + getPermits().hashCode();
                break;
            case 3:
                hash = (37 * hash) + CONFIRMATION_FIELD_NUMBER;
                hash = (53 * hash) + getConfirmation().hashCode();
                break;
            case 4:
                hash = (37 * hash) + SAFEPOINT_CONFIRMATION_FIELD_NUMBER;
                hash = (53 * hash) + getSafepointConfirmation().hashCode();
                break;
            case 0:
            default:
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // Starts from DEFAULT_INSTANCE, whose toBuilder returns a new empty Builder without
        // merging.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(StreamRequest prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so it gets a plain new Builder. Any other
        // message is merged in, which copies its active alternative.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // Builder linked to a parent builder, so changes made through it mark the parent as
        // changed.
        Builder builder = new Builder(parent);
        return builder;
    }

    @Override
    public StreamRequest getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Mutable counterpart of StreamRequest, with the same one-of-four rule. Each set, merge,
     * get-builder or clear method first checks whether that alternative's SingleFieldBuilderV3
     * exists. Without it, the value sits in request_. With it, the field builder owns the value
     * and request_ stays null for that case.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            StreamRequestOrBuilder2 {

        /**
         * Same meaning as in StreamRequest. When the active alternative's field builder exists,
         * request_ is null and the value must be read from that builder.
         */
        private int requestCase_ = 0;
        private Object request_;
        /**
         * Each is created lazily by the matching get...FieldBuilder method and then kept for the
         * builder's lifetime. Each wraps one alternative's value together with its nested builder.
         */
        private SingleFieldBuilderV3<StartRequest, StartRequest.StartRequestBuilder, StreamRequestOrBuilder> startBuilder_;
        private SingleFieldBuilderV3<PermitsRequest, PermitsRequest.Builder, PermitsOrBuilder> permitsBuilder_;
        private SingleFieldBuilderV3<TokenMessage2, TokenMessage2.TokenMessageBuilder, TokenOrBuilder> confirmationBuilder_;
        private SingleFieldBuilderV3<SuccessMessage, SuccessMessage.SuccessMessageBuilder, OperationResultOrBuilder> safepointConfirmationBuilder_;

        // Construct using io.obrelia.axondb.grpc.internal.StreamRequest.newBuilder()
        Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return MessageDescriptors.messageDescriptor0;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return MessageDescriptors.messageFieldAccessors0
                    .ensureFieldAccessorsInitialized(StreamRequest.class,
                                                     Builder.class);
        }

        private void maybeForceBuilderInitialization() {
            if (StreamRequest.alwaysUseFieldBuilders) {
            }
        }

        @Override
        public Builder clear() {
            // Resets to no alternative selected, after the base class resets its own state.
            super.clear();
            requestCase_ = 0;
            request_ = null;
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return MessageDescriptors.messageDescriptor0;
        }

        @Override
        public StreamRequest getDefaultInstanceForType() {
            return StreamRequest.getDefaultInstance();
        }

        @Override
        public StreamRequest build() {
            // Because isInitialized always returns true for this message, build returns the same
            // as buildPartial.
            StreamRequest result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public StreamRequest buildPartial() {
            // Copies only the active alternative: from its field builder when one exists,
            // otherwise the object in request_. Example: after getPermitsBuilder() the value comes
            // from permitsBuilder_.build(), and request_ is not read.
            StreamRequest result = new StreamRequest(this);
            if (requestCase_ == 1) {
                if (startBuilder_ == null) {
                    result.request_ = request_;
                } else {
                    result.request_ = startBuilder_.build();
                }
            }
            if (requestCase_ == 2) {
                if (permitsBuilder_ == null) {
                    result.request_ = request_;
                } else {
                    result.request_ = permitsBuilder_.build();
                }
            }
            if (requestCase_ == 3) {
                if (confirmationBuilder_ == null) {
                    result.request_ = request_;
                } else {
                    result.request_ = confirmationBuilder_.build();
                }
            }
            if (requestCase_ == 4) {
                if (safepointConfirmationBuilder_ == null) {
                    result.request_ = request_;
                } else {
                    result.request_ = safepointConfirmationBuilder_.build();
                }
            }
            // The case is copied after request_, so the result matches it. With case 0, the result
            // keeps request_ null.
            result.requestCase_ = requestCase_;
            // Tells the base class that a message was built, so the next change notifies a parent
            // builder again.
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        @Override
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.setField(field, value);
        }

        @Override
        public Builder clearField(
                Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        @Override
        public Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        @Override
        public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public Builder mergeFrom(Message other) {
            // Typed fast path for StreamRequest. Any other message type is merged through the
            // descriptor-based base class.
            if (other instanceof StreamRequest) {
                return mergeFrom((StreamRequest) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(StreamRequest other) {
            // Merging the default instance changes nothing, so the method returns early without
            // calling onChanged.
            if (other == StreamRequest.getDefaultInstance()) {
                return this;
            }
            // Delegates to the per-alternative merge. The same alternative is merged field by
            // field, and a different one replaces the current choice. Example: a builder holding a
            // permits request that merges a message holding a start request ends with only that
            // start request.
            switch (other.getRequestCase()) {
                case START: {
                    mergeStart(other.getStart());
                    break;
                }
                case PERMITS: {
                    mergePermits(other.getPermits());
                    break;
                }
                case CONFIRMATION: {
                    mergeConfirmation(other.getConfirmation());
                    break;
                }
                case SAFEPOINT_CONFIRMATION: {
                    mergeSafepointConfirmation(other.getSafepointConfirmation());
                    break;
                }
                default: {
                    break;
                }
            }
            // Also reached when other has no alternative set, so a change is signalled even though
            // nothing changed.
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // There is no required content to check, so the builder always reports itself
            // complete.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // Parses into a separate message first and then merges it, so the builder's current
            // alternative follows the usual merge rule against the parsed one.
            StreamRequest parsedMessage = null;
            try {
                parsedMessage = StreamRequest.parser.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Recovers the partial message attached by the parsing constructor.
                // unwrapIOException rethrows the underlying IOException when that was the cause,
                // and the parse exception otherwise.
                parsedMessage = (StreamRequest) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                // Whatever was parsed before a failure is still merged.
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        @Override
        public RequestCase getRequestCase() {
            return RequestCase.forNumber(requestCase_);
        }

        /**
         * Drops whichever alternative is held in request_ and returns to case 0.
         */
        public Builder clearRequest() {
            requestCase_ = 0;
            request_ = null;
            onChanged();
            return this;
        }

        @Override
        public StartRequest getStart() {
            // The value has two possible homes: request_ when startBuilder_ is absent, or the
            // builder's current message when it exists. Either way it is returned only for case 1,
            // and other cases get the default instance.
            if (startBuilder_ == null) {
                if (requestCase_ == 1) {
                    return (StartRequest) request_;
                }
                return StartRequest.getDefaultInstance();
            } else {
                if (requestCase_ == 1) {
                    return startBuilder_.getMessage();
                }
                return StartRequest.getDefaultInstance();
            }
        }

        /**
         * Replaces any current alternative with value. The null check applies on the plain path.
         * With a field builder, the value goes through setMessage and the field builder stays the
         * owner.
         */
        public Builder setStart(StartRequest value) {
            if (startBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                request_ = value;
                onChanged();
            } else {
                startBuilder_.setMessage(value);
            }
            requestCase_ = 1;
            return this;
        }

        /**
         * Builds builderForValue right away, so later edits to that builder do not reach this one.
         */
        public Builder setStart(StartRequest.StartRequestBuilder builderForValue) {
            if (startBuilder_ == null) {
                request_ = builderForValue.build();
                onChanged();
            } else {
                startBuilder_.setMessage(builderForValue.build());
            }
            requestCase_ = 1;
            return this;
        }

        /**
         * Merges into an existing start request, otherwise replaces. The identity test against the
         * default instance skips copying an empty value, since merging x into it would equal x
         * anyway. Example: with case 2 active, mergeStart(x) discards the permits request and
         * stores x.
         */
        public Builder mergeStart(StartRequest value) {
            if (startBuilder_ == null) {
                if (requestCase_ == 1
                        && request_ != StartRequest
                        .getDefaultInstance()) {
                    request_ = StartRequest.newBuilderFrom((StartRequest) request_)
                                           .mergeFrom(value).buildPartial();
                } else {
                    request_ = value;
                }
                onChanged();
            } else {
                // With a field builder, the value is merged only if start is already active.
                // Otherwise setMessage overwrites whatever the field builder held from earlier
                // use.
                if (requestCase_ == 1) {
                    startBuilder_.mergeFrom(value);
                } else {
                    startBuilder_.setMessage(value);
                }
            }
            requestCase_ = 1;
            return this;
        }

        /**
         * Clears only when start is the active alternative, and leaves another active alternative
         * untouched. When startBuilder_ exists, its content is cleared in any case.
         */
        public Builder clearStart() {
            if (startBuilder_ == null) {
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
                startBuilder_.clear();
            }
            return this;
        }

        /**
         * Selects start as the alternative, discarding any other. The returned nested builder's
         * edits show up in the next buildPartial.
         */
        public StartRequest.StartRequestBuilder getStartBuilder() {
            return getStartFieldBuilder().getBuilder();
        }

        @Override
        public StreamRequestOrBuilder getStartOrBuilder() {
            // Prefers the live field-builder view, so callers see edits that have not been built
            // yet. Falls back to request_ or the default instance.
            if ((requestCase_ == 1) && (startBuilder_ != null)) {
                return startBuilder_.getMessageOrBuilder();
            } else {
                if (requestCase_ == 1) {
                    return (StartRequest) request_;
                }
                return StartRequest.getDefaultInstance();
            }
        }

        private SingleFieldBuilderV3<StartRequest, StartRequest.StartRequestBuilder, StreamRequestOrBuilder>
        getStartFieldBuilder() {
            // Moves the current start value into a new field builder, or starts from the default
            // instance if another alternative was active. request_ is then cleared so the field
            // builder is the sole owner. isClean tells it whether change notifications are needed.
            if (startBuilder_ == null) {
                if (!(requestCase_ == 1)) {
                    request_ = StartRequest.getDefaultInstance();
                }
                startBuilder_ = new SingleFieldBuilderV3<>((StartRequest) request_,
                                                           getParentForChildren(),
                                                           isClean());
                request_ = null;
            }
            // Runs even when the field builder already existed, so calling this always makes start
            // the active alternative.
            requestCase_ = 1;
            onChanged();
            return startBuilder_;
        }

        @Override
        public PermitsRequest getPermits() {
            // Same two-place lookup as getStart, for case 2 and permitsBuilder_.
            if (permitsBuilder_ == null) {
                if (requestCase_ == 2) {
                    return (PermitsRequest) request_;
                }
                return PermitsRequest.getDefaultInstance();
            } else {
                if (requestCase_ == 2) {
                    return permitsBuilder_.getMessage();
                }
                return PermitsRequest.getDefaultInstance();
            }
        }

        /**
         * Selects permits, replacing any other alternative. null is rejected on the plain path.
         */
        public Builder setPermits(PermitsRequest value) {
            if (permitsBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                request_ = value;
                onChanged();
            } else {
                permitsBuilder_.setMessage(value);
            }
            requestCase_ = 2;
            return this;
        }

        public Builder setPermits(PermitsRequest.Builder builderForValue) {
            if (permitsBuilder_ == null) {
                request_ = builderForValue.build();
                onChanged();
            } else {
                permitsBuilder_.setMessage(builderForValue.build());
            }
            requestCase_ = 2;
            return this;
        }

        /**
         * Merge-or-replace, as in mergeStart. Example: with case 2 holding a non-default permits
         * request p, mergePermits(q) stores p merged with q. With case 3 active, it just stores q.
         */
        public Builder mergePermits(PermitsRequest value) {
            if (permitsBuilder_ == null) {
                if (requestCase_ == 2
                        && request_ != PermitsRequest
                        .getDefaultInstance()) {
                    request_ = PermitsRequest.newBuilder((PermitsRequest) request_)
                                             .mergeFrom(value).buildPartial();
                } else {
                    request_ = value;
                }
                onChanged();
            } else {
                if (requestCase_ == 2) {
                    permitsBuilder_.mergeFrom(value);
                } else {
                    permitsBuilder_.setMessage(value);
                }
            }
            requestCase_ = 2;
            return this;
        }

        /**
         * Clears only an active permits alternative, but an existing permitsBuilder_ is emptied
         * regardless.
         */
        public Builder clearPermits() {
            if (permitsBuilder_ == null) {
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
                permitsBuilder_.clear();
            }
            return this;
        }

        /**
         * Makes permits the active alternative and exposes its nested builder for in-place edits.
         */
        public PermitsRequest.Builder getPermitsBuilder() {
            return getPermitsFieldBuilder().getBuilder();
        }

        @Override
        public PermitsOrBuilder getPermitsOrBuilder() {
            if ((requestCase_ == 2) && (permitsBuilder_ != null)) {
                return permitsBuilder_.getMessageOrBuilder();
            } else {
                if (requestCase_ == 2) {
                    return (PermitsRequest) request_;
                }
                return PermitsRequest.getDefaultInstance();
            }
        }

        private SingleFieldBuilderV3<PermitsRequest, PermitsRequest.Builder, PermitsOrBuilder>
        getPermitsFieldBuilder() {
            // Hands the current permits value, or the default if another case was active, to a new
            // field builder. request_ is then set to null so only the builder holds the value.
            if (permitsBuilder_ == null) {
                if (!(requestCase_ == 2)) {
                    request_ = PermitsRequest.getDefaultInstance();
                }
                permitsBuilder_ = new SingleFieldBuilderV3<>((PermitsRequest) request_,
                                                             getParentForChildren(),
                                                             isClean());
                request_ = null;
            }
            requestCase_ = 2;
            onChanged();
            return permitsBuilder_;
        }

        @Override
        public TokenMessage2 getConfirmation() {
            // Reads the token from confirmationBuilder_ when it exists, else from request_, but
            // only while case 3 is active.
            if (confirmationBuilder_ == null) {
                if (requestCase_ == 3) {
                    return (TokenMessage2) request_;
                }
                return TokenMessage2.getDefaultInstance();
            } else {
                if (requestCase_ == 3) {
                    return confirmationBuilder_.getMessage();
                }
                return TokenMessage2.getDefaultInstance();
            }
        }

        /**
         * Makes the token the active alternative, replacing any other. null is rejected when no
         * field builder exists.
         */
        public Builder setConfirmation(TokenMessage2 value) {
            if (confirmationBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                request_ = value;
                onChanged();
            } else {
                confirmationBuilder_.setMessage(value);
            }
            requestCase_ = 3;
            return this;
        }

        public Builder setConfirmation(TokenMessage2.TokenMessageBuilder builderForValue) {
            if (confirmationBuilder_ == null) {
                request_ = builderForValue.build();
                onChanged();
            } else {
                confirmationBuilder_.setMessage(builderForValue.build());
            }
            requestCase_ = 3;
            return this;
        }

        /**
         * Merges into a non-default token already held as case 3. From any other case, value
         * simply replaces the current choice.
         */
        public Builder mergeConfirmation(TokenMessage2 value) {
            if (confirmationBuilder_ == null) {
                if (requestCase_ == 3
                        && request_ != TokenMessage2
                        .getDefaultInstance()) {
                    request_ = TokenMessage2.newBuilder((TokenMessage2) request_)
                                            .mergeFrom(value).buildPartial();
                } else {
                    request_ = value;
                }
                onChanged();
            } else {
                if (requestCase_ == 3) {
                    confirmationBuilder_.mergeFrom(value);
                } else {
                    confirmationBuilder_.setMessage(value);
                }
            }
            requestCase_ = 3;
            return this;
        }

        /**
         * Changes the case only when case 3 is active, though an existing confirmationBuilder_ is
         * always emptied.
         */
        public Builder clearConfirmation() {
            if (confirmationBuilder_ == null) {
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
                confirmationBuilder_.clear();
            }
            return this;
        }

        /**
         * Switches to the confirmation alternative and returns its nested builder, whose edits
         * show in later getters and in buildPartial.
         */
        public TokenMessage2.TokenMessageBuilder getConfirmationBuilder() {
            return getConfirmationFieldBuilder().getBuilder();
        }

        @Override
        public TokenOrBuilder getConfirmationOrBuilder() {
            if ((requestCase_ == 3) && (confirmationBuilder_ != null)) {
                return confirmationBuilder_.getMessageOrBuilder();
            } else {
                if (requestCase_ == 3) {
                    return (TokenMessage2) request_;
                }
                return TokenMessage2.getDefaultInstance();
            }
        }

        private SingleFieldBuilderV3<TokenMessage2, TokenMessage2.TokenMessageBuilder, TokenOrBuilder>
        getConfirmationFieldBuilder() {
            // Creates the field builder around the current token, or the default one when another
            // case was active, and clears request_ so the builder owns the value.
            if (confirmationBuilder_ == null) {
                if (!(requestCase_ == 3)) {
                    request_ = TokenMessage2.getDefaultInstance();
                }
                confirmationBuilder_ = new SingleFieldBuilderV3<>((TokenMessage2) request_,
                                                                  getParentForChildren(),
                                                                  isClean());
                request_ = null;
            }
            requestCase_ = 3;
            onChanged();
            return confirmationBuilder_;
        }

        @Override
        public SuccessMessage getSafepointConfirmation() {
            // Case 4 lookup: safepointConfirmationBuilder_ when present, else request_. Any other
            // case gets the default instance.
            if (safepointConfirmationBuilder_ == null) {
                if (requestCase_ == 4) {
                    return (SuccessMessage) request_;
                }
                return SuccessMessage.getDefaultInstance();
            } else {
                if (requestCase_ == 4) {
                    return safepointConfirmationBuilder_.getMessage();
                }
                return SuccessMessage.getDefaultInstance();
            }
        }

        /**
         * Stores value as case 4, replacing any current alternative. null is rejected on the plain
         * path.
         */
        public Builder setSafepointConfirmation(SuccessMessage value) {
            if (safepointConfirmationBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                request_ = value;
                onChanged();
            } else {
                safepointConfirmationBuilder_.setMessage(value);
            }
            requestCase_ = 4;
            return this;
        }

        public Builder setSafepointConfirmation(SuccessMessage.SuccessMessageBuilder builderForValue) {
            if (safepointConfirmationBuilder_ == null) {
                request_ = builderForValue.build();
                onChanged();
            } else {
                safepointConfirmationBuilder_.setMessage(builderForValue.build());
            }
            requestCase_ = 4;
            return this;
        }

        /**
         * Same merge-or-replace rule, with case 4 and the SuccessMessage default instance.
         */
        public Builder mergeSafepointConfirmation(SuccessMessage value) {
            if (safepointConfirmationBuilder_ == null) {
                if (requestCase_ == 4
                        && request_ != SuccessMessage
                        .getDefaultInstance()) {
                    request_ = SuccessMessage.newBuilder((SuccessMessage) request_)
                                              .mergeFrom(value).buildPartial();
                } else {
                    request_ = value;
                }
                onChanged();
            } else {
                if (requestCase_ == 4) {
                    safepointConfirmationBuilder_.mergeFrom(value);
                } else {
                    safepointConfirmationBuilder_.setMessage(value);
                }
            }
            requestCase_ = 4;
            return this;
        }

        /**
         * Ends with case 0 only if case 4 was active. An existing safepointConfirmationBuilder_ is
         * emptied regardless.
         */
        public Builder clearSafepointConfirmation() {
            if (safepointConfirmationBuilder_ == null) {
                if (requestCase_ == 4) {
                    requestCase_ = 0;
                    request_ = null;
                    onChanged();
                }
            } else {
                if (requestCase_ == 4) {
                    requestCase_ = 0;
                    request_ = null;
                }
                safepointConfirmationBuilder_.clear();
            }
            return this;
        }

        /**
         * Selects case 4 and returns the nested builder, creating the field builder on the first
         * call.
         */
        public SuccessMessage.SuccessMessageBuilder getSafepointConfirmationBuilder() {
            return getSafepointConfirmationFieldBuilder().getBuilder();
        }

        @Override
        public OperationResultOrBuilder getSafepointConfirmationOrBuilder() {
            if ((requestCase_ == 4) && (safepointConfirmationBuilder_ != null)) {
                return safepointConfirmationBuilder_.getMessageOrBuilder();
            } else {
                if (requestCase_ == 4) {
                    return (SuccessMessage) request_;
                }
                return SuccessMessage.getDefaultInstance();
            }
        }

        private SingleFieldBuilderV3<SuccessMessage, SuccessMessage.SuccessMessageBuilder, OperationResultOrBuilder>
        getSafepointConfirmationFieldBuilder() {
            // Creates the field builder from the current value, or from the default when another
            // case was active. Afterwards request_ stays null while case 4 is active.
            if (safepointConfirmationBuilder_ == null) {
                if (!(requestCase_ == 4)) {
                    request_ = SuccessMessage.getDefaultInstance();
                }
                safepointConfirmationBuilder_ = new SingleFieldBuilderV3<>((SuccessMessage) request_,
                                                                           getParentForChildren(),
                                                                           isClean());
                request_ = null;
            }
            requestCase_ = 4;
            onChanged();
            return safepointConfirmationBuilder_;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return this;
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Merging unknown fields is likewise ignored, consistent with getUnknownFields always
            // returning the empty set.
            return this;
        }
    }
}
