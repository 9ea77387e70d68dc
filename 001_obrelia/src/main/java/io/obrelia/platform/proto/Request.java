/*
 * Holds one protocol-buffer message whose payload is one of six alternatives (a client identity,
 * an API token, user credentials, a node action, a heartbeat or an unknown-request message),
 * picked by the integer requestCase_ and stored in the untyped request_ field. Parsing goes from
 * the static PARSER into the streaming constructor, which reads tags until end of input and sets
 * both fields. Serialization, size, equals and hashCode each switch on requestCase_ and touch only
 * the payload it names. Changes go through the nested Builder, which keeps the chosen payload
 * either as a finished message in its own request_ or inside a lazily created per-payload field
 * builder. buildPartial copies whichever store holds the payload into a new message, and the
 * message's case and payload are assigned only there or during parsing.
 */
package io.obrelia.platform.proto;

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
import io.obrelia.axondb.grpc.internal.UserOrBuilder;

/**
 * Request message carrying exactly one of several payloads (a oneof).
 */
public final class Request extends
        GeneratedMessageV3 implements
        RequestOrBuilder {
    /**
     * Used by buildPartial. The superclass receives the builder, and buildPartial fills in the
     * case and payload itself after this constructor returns.
     */
    private Request(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Creates a message with no payload selected. It serves as the shared default instance and as
     * the first step of the streaming parse constructor.
     */
    private Request() {
        requestCase_ = 0;
    }

    /**
     * Message and Builder read the same descriptor entry from ProtoDescriptors, so reflection on
     * either one sees the same field layout.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return ProtoDescriptors.messageType0Descriptor;
    }

    /**
     * Binds the reflection accessors to this class and Builder. ensureFieldAccessorsInitialized
     * does the binding on first use and hands back the same table on later calls.
     */
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return ProtoDescriptors.messageType0FieldAccessors
                .ensureFieldAccessorsInitialized(
                        Request.class, Builder.class);
    }

    /**
     * Returns the empty default set in every case. The streaming constructor skips unrecognized
     * tags rather than collecting them.
     */
    public final UnknownFieldSet getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Number of the selected payload: 0 when none, otherwise 1, 10, 11, 12, 99 or 100, matching
     * the field numbers below. request_ must hold an object of the type that goes with this
     * number, because every getter and writer casts it on that basis.
     */
    private int requestCase_ = 0;
    private Object request_;

    /**
     * Maps the stored number to the enum. forNumber returns null for numbers outside the listed
     * set, but the code here only ever stores listed ones.
     */
    public RequestCase
    getRequestCase() {
        return RequestCase.forNumber(
                requestCase_);
    }

    /**
     * Each constant's number equals the field number of its payload, and REQUEST_NOT_SET is 0, the
     * same value an empty message holds.
     */
    public enum RequestCase implements com.google.protobuf.Internal.EnumLite {
      REGISTER(1),
      APPLICATION(10),
      USER(11),
      CONTEXT(12),
      HEARTBEAT(99),
      UNKNOWN_REQUEST(100),
      REQUEST_NOT_SET(0);
      private final int value;

      RequestCase(int value) {
        this.value = value;
      }

      /**
       * Reverse lookup by number: for example 99 gives HEARTBEAT and 5 gives null. A caller that
       * switches on the result must handle null if the number can come from elsewhere.
       */
      public static RequestCase forNumber(int value) {
        switch (value) {
          case 1: return REGISTER;
          case 10: return APPLICATION;
          case 11: return USER;
          case 12: return CONTEXT;
          case 99: return HEARTBEAT;
          case 100: return UNKNOWN_REQUEST;
          case 0: return REQUEST_NOT_SET;
          default: return null;
        }
      }

      public int getNumber() {
        return this.value;
      }
    }

    /**
     * Field number 1. On the wire it is written as tag 10, that is (1 << 3) | 2, the wire type for
     * a length-delimited message.
     */
    public static final int REGISTER_FIELD_NUMBER = 1;
    /**
     * Returns the stored ClientIdentity only while case 1 is selected, and otherwise the empty
     * default ClientIdentity rather than null. An unset payload and an empty one therefore look
     * alike here, so check getRequestCase to tell them apart.
     */
    public ClientIdentity getRegister() {
        if (requestCase_ == 1) {
            return (ClientIdentity) request_;
        }
        return ClientIdentity.getDefaultInstance();
    }
    /**
     * On a built message the read-only view is the message itself, so this returns the same object
     * as getRegister.
     */
    public ClientIdentityOrBuilder getRegisterOrBuilder() {
        if (requestCase_ == 1) {
            return (ClientIdentity) request_;
        }
        return ClientIdentity.getDefaultInstance();
    }

    /**
     * Field number 10, written as tag 82 = (10 << 3) | 2.
     */
    public static final int APPLICATION_FIELD_NUMBER = 10;
    /**
     * Returns the ApiToken while case 10 is selected, and the default ApiToken for any other case.
     */
    public ApiToken getApplication() {
        if (requestCase_ == 10) {
            return (ApiToken) request_;
        }
        return ApiToken.getDefaultInstance();
    }
    /**
     * Same ApiToken, typed through the imported UserOrBuilder interface. The return in each branch
     * compiles only because ApiToken implements that interface.
     */
    public UserOrBuilder getApplicationOrBuilder() {
        if (requestCase_ == 10) {
            return (ApiToken) request_;
        }
        return ApiToken.getDefaultInstance();
    }

    /**
     * Field number 11, written as tag 90 = (11 << 3) | 2.
     */
    public static final int USER_FIELD_NUMBER = 11;
    /**
     * Returns the UserCredentials for case 11, otherwise the empty default instance.
     */
    public UserCredentials getUser() {
        if (requestCase_ == 11) {
            return (UserCredentials) request_;
        }
        return UserCredentials.getDefaultInstance();
    }
    public UserCredentialsOrBuilder getUserOrBuilder() {
        if (requestCase_ == 11) {
            return (UserCredentials) request_;
        }
        return UserCredentials.getDefaultInstance();
    }

    /**
     * Field number 12, written as tag 98 = (12 << 3) | 2.
     */
    public static final int CONTEXT_FIELD_NUMBER = 12;
    /**
     * Returns the NodeAction for case 12, otherwise the empty default NodeAction.
     */
    public NodeAction getContext() {
        if (requestCase_ == 12) {
            return (NodeAction) request_;
        }
        return NodeAction.getDefaultInstance();
    }
    public NodeActionOrBuilder getContextOrBuilder() {
        if (requestCase_ == 12) {
            return (NodeAction) request_;
        }
        return NodeAction.getDefaultInstance();
    }

    /**
     * Field number 99. Its tag, 794, is above 127, so the varint takes two bytes, while the tags
     * of fields 1, 10, 11 and 12 each fit in one byte.
     */
    public static final int HEARTBEAT_FIELD_NUMBER = 99;
    /**
     * Returns the Heartbeat for case 99, otherwise the empty default Heartbeat.
     */
    public Heartbeat getHeartbeat() {
        if (requestCase_ == 99) {
            return (Heartbeat) request_;
        }
        return Heartbeat.getDefaultInstance();
    }
    public HeartbeatOrBuilder getHeartbeatOrBuilder() {
        if (requestCase_ == 99) {
            return (Heartbeat) request_;
        }
        return Heartbeat.getDefaultInstance();
    }

    /**
     * Field number 100, written as tag 802 = (100 << 3) | 2, also two bytes on the wire.
     */
    public static final int UNKNOWN_REQUEST_FIELD_NUMBER = 100;
    /**
     * Returns the UnknownRequest for case 100, otherwise its empty default instance.
     */
    public UnknownRequest getUnknownRequest() {
        if (requestCase_ == 100) {
            return (UnknownRequest) request_;
        }
        return UnknownRequest.getDefaultInstance();
    }
    public UnknownRequestOrBuilder getUnknownRequestOrBuilder() {
        if (requestCase_ == 100) {
            return (UnknownRequest) request_;
        }
        return UnknownRequest.getDefaultInstance();
    }

    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means true, 0 means false.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * The first call stores 1 and returns true without looking at the payload. Later calls return
     * at the first test.
     */
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes at most one field, the one whose number matches requestCase_. With case 0 nothing is
     * written, so an empty Request serializes to zero bytes.
     */
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (requestCase_ == 1) {
            output.writeMessage(1, (ClientIdentity) request_);
        }
        if (requestCase_ == 10) {
            output.writeMessage(10, (ApiToken) request_);
        }
        if (requestCase_ == 11) {
            output.writeMessage(11, (UserCredentials) request_);
        }
        if (requestCase_ == 12) {
            output.writeMessage(12, (NodeAction) request_);
        }
        if (requestCase_ == 99) {
            output.writeMessage(99, (Heartbeat) request_);
        }
        if (requestCase_ == 100) {
            output.writeMessage(100, (UnknownRequest) request_);
        }
    }

    /**
     * Cached in memoizedSize from the superclass, where -1 means not yet computed. The case and
     * payload are not reassigned after construction, so the first result is reused.
     */
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        // computeMessageSize counts the tag, the length varint and the payload bytes. For example,
        // a Heartbeat whose body is 3 bytes gives 2 + 1 + 3 = 6, and with case 0 the size stays 0.
        size = 0;
        if (requestCase_ == 1) {
            size += CodedOutputStream
                    .computeMessageSize(1, (ClientIdentity) request_);
        }
        if (requestCase_ == 10) {
            size += CodedOutputStream
                    .computeMessageSize(10, (ApiToken) request_);
        }
        if (requestCase_ == 11) {
            size += CodedOutputStream
                    .computeMessageSize(11, (UserCredentials) request_);
        }
        if (requestCase_ == 12) {
            size += CodedOutputStream
                    .computeMessageSize(12, (NodeAction) request_);
        }
        if (requestCase_ == 99) {
            size += CodedOutputStream
                    .computeMessageSize(99, (Heartbeat) request_);
        }
        if (requestCase_ == 100) {
            size += CodedOutputStream
                    .computeMessageSize(100, (UnknownRequest) request_);
        }
        memoizedSize = size;
        return size;
    }

    private static final long serialVersionUID = 0L;
    /**
     * Two Requests are equal when they select the same case and their payloads for that case are
     * equal. Two case-0 messages are equal with no further check. Objects of other classes go to
     * the superclass comparison.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Request)) {
            return super.equals(obj);
        }
        Request other = (Request) obj;

        boolean result = true;
        // Comparing the enum first means the switch below only needs this message's case, because
        // both sides now share it.
        result = result && getRequestCase().equals(
                other.getRequestCase());
        if (!result) return false;
        switch (requestCase_) {
            case 1:
                result = result && getRegister()
                        .equals(other.getRegister());
                break;
            case 10:
                result = result && getApplication()
                        .equals(other.getApplication());
                break;
            case 11:
                result = result && getUser()
                        .equals(other.getUser());
                break;
            case 12:
                result = result && getContext()
                        .equals(other.getContext());
                break;
            case 99:
                result = result && getHeartbeat()
                        .equals(other.getHeartbeat());
                break;
            case 100:
                result = result && getUnknownRequest()
                        .equals(other.getUnknownRequest());
                break;
            // Neither message holds a payload here, so result stays true.
            case 0:
            default:
        }
        return result;
    }

    /**
     * Cached in memoizedHashCode, where 0 means not computed, so a hash that comes out as exactly
     * 0 is worked out again on each call. The mix starts at 19, folds in the descriptor, then for
     * the selected case adds the field number times 37 and the payload hash times 53, and finally
     * the unknown fields times 29.
     */
    @Override
    public int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 19;
        hash = (41 * hash) + getDescriptorForType().hashCode();
        switch (requestCase_) {
            case 1:
                // Folding in the field number before the payload hash makes two cases whose
                // payloads hash alike still produce different mixes.
                hash = (37 * hash) + REGISTER_FIELD_NUMBER;
                hash = (53 * hash) + getRegister().hashCode();
                break;
            case 10:
                hash = (37 * hash) + APPLICATION_FIELD_NUMBER;
                hash = (53 * hash) + getApplication().hashCode();
                break;
            case 11:
                hash = (37 * hash) + USER_FIELD_NUMBER;
                hash = (53 * hash) + getUser().hashCode();
                break;
            case 12:
                hash = (37 * hash) + CONTEXT_FIELD_NUMBER;
                hash = (53 * hash) + getContext().hashCode();
                break;
            case 99:
                hash = (37 * hash) + HEARTBEAT_FIELD_NUMBER;
                hash = (53 * hash) + getHeartbeat().hashCode();
                break;
            case 100:
                hash = (37 * hash) + UNKNOWN_REQUEST_FIELD_NUMBER;
                hash = (53 * hash) + getUnknownRequest().hashCode();
                break;
            case 0:
            default:
        }
        // Reads the inherited unknownFields field directly rather than calling the
        // getUnknownFields override above.
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * The ByteString and byte[] overloads pass straight to PARSER. It parses, then checks
     * isInitialized and reports a failure, like malformed bytes, as
     * InvalidProtocolBufferException.
     */
    public static Request parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static Request parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Request parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static Request parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Stream overloads go through parseWithIOException, which rethrows an underlying stream
     * IOException as itself rather than wrapped in InvalidProtocolBufferException.
     */
    public static Request parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static Request parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads one varint length prefix, then exactly that many bytes as a Request, leaving the
     * stream at the start of the next message. At end of stream before the first byte it returns
     * null instead of throwing.
     */
    public static Request parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }
    public static Request parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads tags from the given CodedInputStream until it reaches end of input or the stream's
     * current limit.
     */
    public static Request parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static Request parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Every new builder starts from the default instance, whose toBuilder returns an empty
     * Builder.
     */
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Starts empty and merges the prototype, so the builder begins with the prototype's case and
     * payload.
     */
    public static Builder newBuilder(Request prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * The default instance has nothing to copy, so the merge is skipped. Any other message is
     * merged into a fresh builder, which takes its case and payload.
     */
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Builder attached to a parent builder, used when this Request is edited as a nested field of
     * another message's builder.
     */
    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * Builder for {@link Request}; holds the selected payload either directly or through a nested field builder.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
            RequestOrBuilder {
        /**
         * Same descriptor as Request.getDescriptor.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return ProtoDescriptors.messageType0Descriptor;
        }

        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return ProtoDescriptors.messageType0FieldAccessors
                    .ensureFieldAccessorsInitialized(
                            Request.class, Builder.class);
        }

        /**
         * Top-level builder with no parent.
         */
        private Builder() {
            maybeForceBuilderInitialization();
        }

        /**
         * Nested builder. Edits are reported to the given parent through the superclass.
         */
        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
            if (com.google.protobuf.GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
            }
        }
        /**
         * Resets the oneof to case 0 and drops the direct payload. Field builders already created
         * stay allocated, but every getter tests the case first, so they read as unset.
         */
        public Builder clear() {
            super.clear();
            requestCase_ = 0;
            request_ = null;
            return this;
        }

        public Descriptors.Descriptor
        getDescriptorForType() {
            return ProtoDescriptors.messageType0Descriptor;
        }

        public Request getDefaultInstanceForType() {
            return Request.getDefaultInstance();
        }

        /**
         * buildPartial produces the message, then Request.isInitialized is checked. That call
         * returns true here, so the result is returned as built.
         */
        public Request build() {
            Request result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Copies the selected payload into a new Request. When a field builder exists for that
         * case, its build() produces the message; otherwise the message already in request_ is
         * shared as it is. Only one of the six branches can match, and the case number is copied
         * after the payload.
         */
        public Request buildPartial() {
            Request result = new Request(this);
            if (requestCase_ == 1) {
                if (registerBuilder_ == null) {
                    result.request_ = request_;
                } else {
                    result.request_ = registerBuilder_.build();
                }
            }
            if (requestCase_ == 10) {
                if (applicationBuilder_ == null) {
                    result.request_ = request_;
                } else {
                    result.request_ = applicationBuilder_.build();
                }
            }
            if (requestCase_ == 11) {
                if (userBuilder_ == null) {
                    result.request_ = request_;
                } else {
                    result.request_ = userBuilder_.build();
                }
            }
            if (requestCase_ == 12) {
                if (contextBuilder_ == null) {
                    result.request_ = request_;
                } else {
                    result.request_ = contextBuilder_.build();
                }
            }
            if (requestCase_ == 99) {
                if (heartbeatBuilder_ == null) {
                    result.request_ = request_;
                } else {
                    result.request_ = heartbeatBuilder_.build();
                }
            }
            if (requestCase_ == 100) {
                if (unknownRequestBuilder_ == null) {
                    result.request_ = request_;
                } else {
                    result.request_ = unknownRequestBuilder_.build();
                }
            }
            result.requestCase_ = requestCase_;
            onBuilt();
            return result;
        }

        /**
         * These overrides only narrow the return type to Builder, so chained calls keep the
         * concrete type. The superclass does the work through descriptors.
         */
        public Builder clone() {
            return (Builder) super.clone();
        }
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return (Builder) super.setField(field, value);
        }
        public Builder clearField(
                Descriptors.FieldDescriptor field) {
            return (Builder) super.clearField(field);
        }
        public Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return (Builder) super.clearOneof(oneof);
        }
        public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            return (Builder) super.setRepeatedField(field, index, value);
        }
        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return (Builder) super.addRepeatedField(field, value);
        }
        /**
         * A Request takes the typed merge below. Any other message type is merged field by field
         * through descriptors by the superclass.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof Request) {
                return mergeFrom((Request)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * The other message's case decides the merge. If it matches this builder's case, the two
         * payloads merge field by field. If it differs, the payload is replaced and the case
         * switches. REQUEST_NOT_SET changes nothing here apart from the onChanged call. For
         * example, merging a HEARTBEAT message into a builder set to USER leaves the builder
         * holding only that heartbeat.
         */
        public Builder mergeFrom(Request other) {
            // An identity check against the shared default instance skips the switch. An empty
            // Request that is a different object still goes through the switch and lands in
            // default.
            if (other == Request
                    .getDefaultInstance()) {
                return this;
            }
            switch (other.getRequestCase()) {
                case REGISTER: {
                    mergeRegister(other.getRegister());
                    break;
                }
                case APPLICATION: {
                    mergeApplication(other.getApplication());
                    break;
                }
                case USER: {
                    mergeUser(other.getUser());
                    break;
                }
                case CONTEXT: {
                    mergeContext(other.getContext());
                    break;
                }
                case HEARTBEAT: {
                    mergeHeartbeat(other.getHeartbeat());
                    break;
                }
                case UNKNOWN_REQUEST: {
                    mergeUnknownRequest(other.getUnknownRequest());
                    break;
                }
                default: {
                    break;
                }
            }
            onChanged();
            return this;
        }

        /**
         * Returns true with no check, so build does not reject a message for missing fields.
         */
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parses with parsePartialFrom, which does not check initialization, then merges the
         * result. On a parse error, the partial message attached to the exception is still merged
         * in the finally block before the exception, unwrapped to its IOException cause when there
         * is one, propagates. The builder therefore keeps whatever was read before the bad bytes.
         */
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            Request parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (Request) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }
        /**
         * The builder's own copy of the case, separate from any built message. It tells which
         * store, request_ or a field builder, holds a meaningful payload.
         */
        private int requestCase_ = 0;
        /**
         * Holds the payload message directly while no field builder exists for the selected case.
         * Once a get...FieldBuilder method has created one, that field builder owns the message
         * and this field is set to null.
         */
        private Object request_;
        public RequestCase
        getRequestCase() {
            return RequestCase.forNumber(
                    requestCase_);
        }

        /**
         * Resets only the case and the direct payload, so getters return default instances
         * afterwards. Any field builders already created are not cleared here, unlike in
         * clearRegister and its siblings.
         */
        public Builder clearRequest() {
            requestCase_ = 0;
            request_ = null;
            onChanged();
            return this;
        }


        /**
         * Created lazily by getRegisterFieldBuilder. While it is null, a register payload lives in
         * request_.
         */
        private SingleFieldBuilderV3<
                ClientIdentity, ClientIdentity.Builder, ClientIdentityOrBuilder> registerBuilder_;
        /**
         * Reads from whichever store is active. With a field builder, getMessage returns its
         * current contents. For any case other than 1, the empty default is returned.
         */
        public ClientIdentity getRegister() {
            if (registerBuilder_ == null) {
                if (requestCase_ == 1) {
                    return (ClientIdentity) request_;
                }
                return ClientIdentity.getDefaultInstance();
            } else {
                if (requestCase_ == 1) {
                    return registerBuilder_.getMessage();
                }
                return ClientIdentity.getDefaultInstance();
            }
        }
        /**
         * Replaces the payload with value and selects case 1, dropping whatever other alternative
         * was held. The explicit null check covers the direct store; with a field builder, the
         * value goes to setMessage.
         */
        public Builder setRegister(ClientIdentity value) {
            if (registerBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                request_ = value;
                onChanged();
            } else {
                registerBuilder_.setMessage(value);
            }
            requestCase_ = 1;
            return this;
        }
        /**
         * Builds builderForValue right away, so later edits to that builder do not reach this
         * Request.
         */
        public Builder setRegister(
                ClientIdentity.Builder builderForValue) {
            if (registerBuilder_ == null) {
                request_ = builderForValue.build();
                onChanged();
            } else {
                registerBuilder_.setMessage(builderForValue.build());
            }
            requestCase_ = 1;
            return this;
        }
        /**
         * Without a field builder, a non-default register payload already held is merged with
         * value into a new message through buildPartial: singular fields set in value override,
         * and repeated ones append. When case 1 is not selected, or the held payload is the
         * default instance, value is stored as it is, since merging into an empty message gives
         * the same fields. With a field builder the same choice is made between mergeFrom and
         * setMessage.
         */
        public Builder mergeRegister(ClientIdentity value) {
            if (registerBuilder_ == null) {
                if (requestCase_ == 1 &&
                        request_ != ClientIdentity.getDefaultInstance()) {
                    request_ = ClientIdentity.newBuilder((ClientIdentity) request_)
                            .mergeFrom(value).buildPartial();
                } else {
                    request_ = value;
                }
                onChanged();
            } else {
                if (requestCase_ == 1) {
                    registerBuilder_.mergeFrom(value);
                } else {
                    registerBuilder_.setMessage(value);
                }
            }
            requestCase_ = 1;
            return this;
        }
        /**
         * Clears only when register is the selected case, so calling it while another payload is
         * set leaves that payload in place. A field builder, when present, is cleared either way.
         */
        public Builder clearRegister() {
            if (registerBuilder_ == null) {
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
                registerBuilder_.clear();
            }
            return this;
        }
        /**
         * Returns a mutable nested builder. Through getRegisterFieldBuilder, this selects case 1
         * even if nothing is then written to it, which discards any other payload.
         */
        public ClientIdentity.Builder getRegisterBuilder() {
            return getRegisterFieldBuilder().getBuilder();
        }
        /**
         * Uses the field builder's live view only when both the case matches and the builder
         * exists. Otherwise it falls back to request_ or the default instance.
         */
        public ClientIdentityOrBuilder getRegisterOrBuilder() {
            if ((requestCase_ == 1) && (registerBuilder_ != null)) {
                return registerBuilder_.getMessageOrBuilder();
            } else {
                if (requestCase_ == 1) {
                    return (ClientIdentity) request_;
                }
                return ClientIdentity.getDefaultInstance();
            }
        }
        /**
         * On the first call, moves the current payload into a new SingleFieldBuilderV3, seeding it
         * with the default instance if another case was selected. The new builder is linked
         * through getParentForChildren so nested edits mark this builder changed, and request_ is
         * set to null because the field builder now owns the value. Every call then selects case 1
         * and calls onChanged.
         */
        private SingleFieldBuilderV3<
                ClientIdentity, ClientIdentity.Builder, ClientIdentityOrBuilder>
        getRegisterFieldBuilder() {
            if (registerBuilder_ == null) {
                if (!(requestCase_ == 1)) {
                    request_ = ClientIdentity.getDefaultInstance();
                }
                registerBuilder_ = new SingleFieldBuilderV3<
                        ClientIdentity, ClientIdentity.Builder, ClientIdentityOrBuilder>(
                        (ClientIdentity) request_,
                        getParentForChildren(),
                        isClean());
                request_ = null;
            }
            requestCase_ = 1;
            onChanged();;
            return registerBuilder_;
        }

        /**
         * Field builder for the ApiToken payload, case 10. Its read-only type is the imported
         * UserOrBuilder, which getApplicationOrBuilder returns.
         */
        private SingleFieldBuilderV3<
                ApiToken, ApiToken.ApiTokenBuilder, UserOrBuilder> applicationBuilder_;
        /**
         * Same two-store lookup as getRegister, for case 10.
         */
        public ApiToken getApplication() {
            if (applicationBuilder_ == null) {
                if (requestCase_ == 10) {
                    return (ApiToken) request_;
                }
                return ApiToken.getDefaultInstance();
            } else {
                if (requestCase_ == 10) {
                    return applicationBuilder_.getMessage();
                }
                return ApiToken.getDefaultInstance();
            }
        }
        /**
         * Stores value as the ApiToken payload and switches the case to 10, replacing any other
         * alternative.
         */
        public Builder setApplication(ApiToken value) {
            if (applicationBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                request_ = value;
                onChanged();
            } else {
                applicationBuilder_.setMessage(value);
            }
            requestCase_ = 10;
            return this;
        }
        /**
         * Builds the ApiTokenBuilder now and stores its result, so later changes to that builder
         * are not seen here.
         */
        public Builder setApplication(
                ApiToken.ApiTokenBuilder builderForValue) {
            if (applicationBuilder_ == null) {
                request_ = builderForValue.build();
                onChanged();
            } else {
                applicationBuilder_.setMessage(builderForValue.build());
            }
            requestCase_ = 10;
            return this;
        }
        /**
         * Merges into an existing non-default ApiToken when case 10 is already selected; otherwise
         * stores value, following the same rules as mergeRegister.
         */
        public Builder mergeApplication(ApiToken value) {
            if (applicationBuilder_ == null) {
                if (requestCase_ == 10 &&
                        request_ != ApiToken.getDefaultInstance()) {
                    request_ = ApiToken.newBuilder((ApiToken) request_)
                            .mergeFrom(value).buildPartial();
                } else {
                    request_ = value;
                }
                onChanged();
            } else {
                if (requestCase_ == 10) {
                    applicationBuilder_.mergeFrom(value);
                } else {
                    applicationBuilder_.setMessage(value);
                }
            }
            requestCase_ = 10;
            return this;
        }
        /**
         * No effect on the case unless 10 is selected. The field builder, if created, is cleared
         * regardless.
         */
        public Builder clearApplication() {
            if (applicationBuilder_ == null) {
                if (requestCase_ == 10) {
                    requestCase_ = 0;
                    request_ = null;
                    onChanged();
                }
            } else {
                if (requestCase_ == 10) {
                    requestCase_ = 0;
                    request_ = null;
                }
                applicationBuilder_.clear();
            }
            return this;
        }
        /**
         * Selects case 10 as a side effect, dropping any other payload, and returns the nested
         * ApiTokenBuilder for direct edits.
         */
        public ApiToken.ApiTokenBuilder getApplicationBuilder() {
            return getApplicationFieldBuilder().getBuilder();
        }
        /**
         * Live view from the field builder when it exists and case 10 is selected, else the stored
         * or default ApiToken.
         */
        public UserOrBuilder getApplicationOrBuilder() {
            if ((requestCase_ == 10) && (applicationBuilder_ != null)) {
                return applicationBuilder_.getMessageOrBuilder();
            } else {
                if (requestCase_ == 10) {
                    return (ApiToken) request_;
                }
                return ApiToken.getDefaultInstance();
            }
        }
        /**
         * Same lazy hand-over as getRegisterFieldBuilder, for the ApiToken payload and case 10.
         */
        private SingleFieldBuilderV3<
                ApiToken, ApiToken.ApiTokenBuilder, UserOrBuilder>
        getApplicationFieldBuilder() {
            if (applicationBuilder_ == null) {
                if (!(requestCase_ == 10)) {
                    request_ = ApiToken.getDefaultInstance();
                }
                applicationBuilder_ = new SingleFieldBuilderV3<
                        ApiToken, ApiToken.ApiTokenBuilder, UserOrBuilder>(
                        (ApiToken) request_,
                        getParentForChildren(),
                        isClean());
                request_ = null;
            }
            requestCase_ = 10;
            onChanged();;
            return applicationBuilder_;
        }

        /**
         * Field builder for the UserCredentials payload, case 11, created only by
         * getUserFieldBuilder.
         */
        private SingleFieldBuilderV3<
                UserCredentials, UserCredentials.Builder, UserCredentialsOrBuilder> userBuilder_;
        /**
         * Returns the UserCredentials from the active store for case 11, else the default
         * instance.
         */
        public UserCredentials getUser() {
            if (userBuilder_ == null) {
                if (requestCase_ == 11) {
                    return (UserCredentials) request_;
                }
                return UserCredentials.getDefaultInstance();
            } else {
                if (requestCase_ == 11) {
                    return userBuilder_.getMessage();
                }
                return UserCredentials.getDefaultInstance();
            }
        }
        /**
         * Replaces the payload with value and selects case 11.
         */
        public Builder setUser(UserCredentials value) {
            if (userBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                request_ = value;
                onChanged();
            } else {
                userBuilder_.setMessage(value);
            }
            requestCase_ = 11;
            return this;
        }
        /**
         * Copies a built snapshot of builderForValue and selects case 11.
         */
        public Builder setUser(
                UserCredentials.Builder builderForValue) {
            if (userBuilder_ == null) {
                request_ = builderForValue.build();
                onChanged();
            } else {
                userBuilder_.setMessage(builderForValue.build());
            }
            requestCase_ = 11;
            return this;
        }
        /**
         * Field-by-field merge when case 11 already holds a non-default value; otherwise value
         * becomes the payload.
         */
        public Builder mergeUser(UserCredentials value) {
            if (userBuilder_ == null) {
                if (requestCase_ == 11 &&
                        request_ != UserCredentials.getDefaultInstance()) {
                    request_ = UserCredentials.newBuilder((UserCredentials) request_)
                            .mergeFrom(value).buildPartial();
                } else {
                    request_ = value;
                }
                onChanged();
            } else {
                if (requestCase_ == 11) {
                    userBuilder_.mergeFrom(value);
                } else {
                    userBuilder_.setMessage(value);
                }
            }
            requestCase_ = 11;
            return this;
        }
        /**
         * Resets the case to 0 only if the user payload is selected.
         */
        public Builder clearUser() {
            if (userBuilder_ == null) {
                if (requestCase_ == 11) {
                    requestCase_ = 0;
                    request_ = null;
                    onChanged();
                }
            } else {
                if (requestCase_ == 11) {
                    requestCase_ = 0;
                    request_ = null;
                }
                userBuilder_.clear();
            }
            return this;
        }
        /**
         * Calling this selects case 11 even if the returned builder is never written to.
         */
        public UserCredentials.Builder getUserBuilder() {
            return getUserFieldBuilder().getBuilder();
        }
        /**
         * Read-only view for case 11, preferring the field builder when present.
         */
        public UserCredentialsOrBuilder getUserOrBuilder() {
            if ((requestCase_ == 11) && (userBuilder_ != null)) {
                return userBuilder_.getMessageOrBuilder();
            } else {
                if (requestCase_ == 11) {
                    return (UserCredentials) request_;
                }
                return UserCredentials.getDefaultInstance();
            }
        }
        /**
         * Seeds the field builder with the current UserCredentials, or with the default instance
         * when another case was set, then nulls request_.
         */
        private SingleFieldBuilderV3<
                UserCredentials, UserCredentials.Builder, UserCredentialsOrBuilder>
        getUserFieldBuilder() {
            if (userBuilder_ == null) {
                if (!(requestCase_ == 11)) {
                    request_ = UserCredentials.getDefaultInstance();
                }
                userBuilder_ = new SingleFieldBuilderV3<
                        UserCredentials, UserCredentials.Builder, UserCredentialsOrBuilder>(
                        (UserCredentials) request_,
                        getParentForChildren(),
                        isClean());
                request_ = null;
            }
            requestCase_ = 11;
            onChanged();;
            return userBuilder_;
        }

        /**
         * Field builder for the NodeAction payload, case 12.
         */
        private SingleFieldBuilderV3<
                NodeAction, NodeAction.Builder, NodeActionOrBuilder> contextBuilder_;
        /**
         * Returns the NodeAction for case 12 from the active store, else the default.
         */
        public NodeAction getContext() {
            if (contextBuilder_ == null) {
                if (requestCase_ == 12) {
                    return (NodeAction) request_;
                }
                return NodeAction.getDefaultInstance();
            } else {
                if (requestCase_ == 12) {
                    return contextBuilder_.getMessage();
                }
                return NodeAction.getDefaultInstance();
            }
        }
        /**
         * Stores value as the NodeAction payload under case 12.
         */
        public Builder setContext(NodeAction value) {
            if (contextBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                request_ = value;
                onChanged();
            } else {
                contextBuilder_.setMessage(value);
            }
            requestCase_ = 12;
            return this;
        }
        /**
         * Stores a built copy of builderForValue under case 12.
         */
        public Builder setContext(
                NodeAction.Builder builderForValue) {
            if (contextBuilder_ == null) {
                request_ = builderForValue.build();
                onChanged();
            } else {
                contextBuilder_.setMessage(builderForValue.build());
            }
            requestCase_ = 12;
            return this;
        }
        /**
         * Merges into a held non-default NodeAction under case 12; otherwise replaces the payload
         * with value.
         */
        public Builder mergeContext(NodeAction value) {
            if (contextBuilder_ == null) {
                if (requestCase_ == 12 &&
                        request_ != NodeAction.getDefaultInstance()) {
                    request_ = NodeAction.newBuilder((NodeAction) request_)
                            .mergeFrom(value).buildPartial();
                } else {
                    request_ = value;
                }
                onChanged();
            } else {
                if (requestCase_ == 12) {
                    contextBuilder_.mergeFrom(value);
                } else {
                    contextBuilder_.setMessage(value);
                }
            }
            requestCase_ = 12;
            return this;
        }
        /**
         * Only a selected case 12 is reset; other payloads stay.
         */
        public Builder clearContext() {
            if (contextBuilder_ == null) {
                if (requestCase_ == 12) {
                    requestCase_ = 0;
                    request_ = null;
                    onChanged();
                }
            } else {
                if (requestCase_ == 12) {
                    requestCase_ = 0;
                    request_ = null;
                }
                contextBuilder_.clear();
            }
            return this;
        }
        /**
         * Switches the oneof to case 12 and returns the nested builder.
         */
        public NodeAction.Builder getContextBuilder() {
            return getContextFieldBuilder().getBuilder();
        }
        /**
         * Live view for case 12 when a field builder exists, otherwise the stored or default
         * NodeAction.
         */
        public NodeActionOrBuilder getContextOrBuilder() {
            if ((requestCase_ == 12) && (contextBuilder_ != null)) {
                return contextBuilder_.getMessageOrBuilder();
            } else {
                if (requestCase_ == 12) {
                    return (NodeAction) request_;
                }
                return NodeAction.getDefaultInstance();
            }
        }
        /**
         * Creates the NodeAction field builder on first use and moves the payload into it.
         */
        private SingleFieldBuilderV3<
                NodeAction, NodeAction.Builder, NodeActionOrBuilder>
        getContextFieldBuilder() {
            if (contextBuilder_ == null) {
                if (!(requestCase_ == 12)) {
                    request_ = NodeAction.getDefaultInstance();
                }
                contextBuilder_ = new SingleFieldBuilderV3<
                        NodeAction, NodeAction.Builder, NodeActionOrBuilder>(
                        (NodeAction) request_,
                        getParentForChildren(),
                        isClean());
                request_ = null;
            }
            requestCase_ = 12;
            onChanged();;
            return contextBuilder_;
        }

        /**
         * Field builder for the Heartbeat payload, case 99.
         */
        private SingleFieldBuilderV3<
                Heartbeat, Heartbeat.Builder, HeartbeatOrBuilder> heartbeatBuilder_;
        /**
         * Returns the Heartbeat for case 99, else the default Heartbeat.
         */
        public Heartbeat getHeartbeat() {
            if (heartbeatBuilder_ == null) {
                if (requestCase_ == 99) {
                    return (Heartbeat) request_;
                }
                return Heartbeat.getDefaultInstance();
            } else {
                if (requestCase_ == 99) {
                    return heartbeatBuilder_.getMessage();
                }
                return Heartbeat.getDefaultInstance();
            }
        }
        /**
         * Replaces the payload with value and selects case 99.
         */
        public Builder setHeartbeat(Heartbeat value) {
            if (heartbeatBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                request_ = value;
                onChanged();
            } else {
                heartbeatBuilder_.setMessage(value);
            }
            requestCase_ = 99;
            return this;
        }
        /**
         * Stores a built Heartbeat taken from builderForValue and selects case 99.
         */
        public Builder setHeartbeat(
                Heartbeat.Builder builderForValue) {
            if (heartbeatBuilder_ == null) {
                request_ = builderForValue.build();
                onChanged();
            } else {
                heartbeatBuilder_.setMessage(builderForValue.build());
            }
            requestCase_ = 99;
            return this;
        }
        /**
         * With two heartbeats, singular fields from value override and repeated fields append;
         * with any other case, value simply becomes the payload.
         */
        public Builder mergeHeartbeat(Heartbeat value) {
            if (heartbeatBuilder_ == null) {
                if (requestCase_ == 99 &&
                        request_ != Heartbeat.getDefaultInstance()) {
                    request_ = Heartbeat.newBuilder((Heartbeat) request_)
                            .mergeFrom(value).buildPartial();
                } else {
                    request_ = value;
                }
                onChanged();
            } else {
                if (requestCase_ == 99) {
                    heartbeatBuilder_.mergeFrom(value);
                } else {
                    heartbeatBuilder_.setMessage(value);
                }
            }
            requestCase_ = 99;
            return this;
        }
        /**
         * Resets only when case 99 is selected.
         */
        public Builder clearHeartbeat() {
            if (heartbeatBuilder_ == null) {
                if (requestCase_ == 99) {
                    requestCase_ = 0;
                    request_ = null;
                    onChanged();
                }
            } else {
                if (requestCase_ == 99) {
                    requestCase_ = 0;
                    request_ = null;
                }
                heartbeatBuilder_.clear();
            }
            return this;
        }
        /**
         * Selects case 99, dropping any other payload, and returns a builder whose edits flow back
         * into this one.
         */
        public Heartbeat.Builder getHeartbeatBuilder() {
            return getHeartbeatFieldBuilder().getBuilder();
        }
        /**
         * Prefers the live field builder for case 99.
         */
        public HeartbeatOrBuilder getHeartbeatOrBuilder() {
            if ((requestCase_ == 99) && (heartbeatBuilder_ != null)) {
                return heartbeatBuilder_.getMessageOrBuilder();
            } else {
                if (requestCase_ == 99) {
                    return (Heartbeat) request_;
                }
                return Heartbeat.getDefaultInstance();
            }
        }
        /**
         * Hands the current Heartbeat, or the default instance, to a new field builder and then
         * clears request_.
         */
        private SingleFieldBuilderV3<
                Heartbeat, Heartbeat.Builder, HeartbeatOrBuilder>
        getHeartbeatFieldBuilder() {
            if (heartbeatBuilder_ == null) {
                if (!(requestCase_ == 99)) {
                    request_ = Heartbeat.getDefaultInstance();
                }
                heartbeatBuilder_ = new SingleFieldBuilderV3<
                        Heartbeat, Heartbeat.Builder, HeartbeatOrBuilder>(
                        (Heartbeat) request_,
                        getParentForChildren(),
                        isClean());
                request_ = null;
            }
            requestCase_ = 99;
            onChanged();;
            return heartbeatBuilder_;
        }

        /**
         * Field builder for the UnknownRequest payload, case 100.
         */
        private SingleFieldBuilderV3<
                UnknownRequest, UnknownRequest.Builder, UnknownRequestOrBuilder> unknownRequestBuilder_;
        /**
         * Returns the UnknownRequest for case 100, else the default instance.
         */
        public UnknownRequest getUnknownRequest() {
            if (unknownRequestBuilder_ == null) {
                if (requestCase_ == 100) {
                    return (UnknownRequest) request_;
                }
                return UnknownRequest.getDefaultInstance();
            } else {
                if (requestCase_ == 100) {
                    return unknownRequestBuilder_.getMessage();
                }
                return UnknownRequest.getDefaultInstance();
            }
        }
        /**
         * Replaces the payload with value and selects case 100.
         */
        public Builder setUnknownRequest(UnknownRequest value) {
            if (unknownRequestBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                request_ = value;
                onChanged();
            } else {
                unknownRequestBuilder_.setMessage(value);
            }
            requestCase_ = 100;
            return this;
        }
        /**
         * Stores a built UnknownRequest from builderForValue under case 100.
         */
        public Builder setUnknownRequest(
                UnknownRequest.Builder builderForValue) {
            if (unknownRequestBuilder_ == null) {
                request_ = builderForValue.build();
                onChanged();
            } else {
                unknownRequestBuilder_.setMessage(builderForValue.build());
            }
            requestCase_ = 100;
            return this;
        }
        /**
         * Merges into a held non-default UnknownRequest under case 100; otherwise stores value
         * directly.
         */
        public Builder mergeUnknownRequest(UnknownRequest value) {
            if (unknownRequestBuilder_ == null) {
                if (requestCase_ == 100 &&
                        request_ != UnknownRequest.getDefaultInstance()) {
                    request_ = UnknownRequest.newBuilder((UnknownRequest) request_)
                            .mergeFrom(value).buildPartial();
                } else {
                    request_ = value;
                }
                onChanged();
            } else {
                if (requestCase_ == 100) {
                    unknownRequestBuilder_.mergeFrom(value);
                } else {
                    unknownRequestBuilder_.setMessage(value);
                }
            }
            requestCase_ = 100;
            return this;
        }
        /**
         * Resets only when case 100 is selected.
         */
        public Builder clearUnknownRequest() {
            if (unknownRequestBuilder_ == null) {
                if (requestCase_ == 100) {
                    requestCase_ = 0;
                    request_ = null;
                    onChanged();
                }
            } else {
                if (requestCase_ == 100) {
                    requestCase_ = 0;
                    request_ = null;
                }
                unknownRequestBuilder_.clear();
            }
            return this;
        }
        /**
         * Selects case 100 as a side effect and returns the nested builder.
         */
        public UnknownRequest.Builder getUnknownRequestBuilder() {
            return getUnknownRequestFieldBuilder().getBuilder();
        }
        /**
         * Live view for case 100 when a field builder exists, otherwise the stored or default
         * message.
         */
        public UnknownRequestOrBuilder getUnknownRequestOrBuilder() {
            if ((requestCase_ == 100) && (unknownRequestBuilder_ != null)) {
                return unknownRequestBuilder_.getMessageOrBuilder();
            } else {
                if (requestCase_ == 100) {
                    return (UnknownRequest) request_;
                }
                return UnknownRequest.getDefaultInstance();
            }
        }
        /**
         * Moves the payload into a new field builder on first use; every call also selects case
         * 100.
         */
        private SingleFieldBuilderV3<
                UnknownRequest, UnknownRequest.Builder, UnknownRequestOrBuilder>
        getUnknownRequestFieldBuilder() {
            if (unknownRequestBuilder_ == null) {
                if (!(requestCase_ == 100)) {
                    request_ = UnknownRequest.getDefaultInstance();
                }
                unknownRequestBuilder_ = new SingleFieldBuilderV3<
                        UnknownRequest, UnknownRequest.Builder, UnknownRequestOrBuilder>(
                        (UnknownRequest) request_,
                        getParentForChildren(),
                        isClean());
                request_ = null;
            }
            requestCase_ = 100;
            onChanged();;
            return unknownRequestBuilder_;
        }
        /**
         * Returns this without storing the given set, so nothing passed here reaches a built
         * Request.
         */
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return this;
        }

        /**
         * Likewise returns this and keeps none of the given set.
         */
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return this;
        }
    }

    /**
     * Shared empty message with case 0. getDefaultInstance returns it, and toBuilder and the typed
     * mergeFrom compare against it by identity.
     */
    private static final Request DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new Request();
    }

    public static Request getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Parser behind every parseFrom overload here and the builder's stream merge. parsePartialFrom
     * constructs through the streaming constructor and performs no initialization check.
     */
    private static final Parser<Request>
            PARSER = new AbstractParser<Request>() {
        public Request parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new Request(input, extensionRegistry);
        }
    };

    /**
     * Exposes the same PARSER for callers that parse generically.
     */
    public static Parser<Request> parser() {
        return PARSER;
    }

    @Override
    public Parser<Request> getParserForType() {
        return PARSER;
    }

    public Request getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    // Reads tagged fields until end of input; a repeated payload of the same kind is merged into the previous one.
    private Request(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Runs the no-argument constructor first, so requestCase_ starts at 0 before any tag is
        // read.
        this();
        int mutable_bitField0_ = 0;
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at end of input, which ends the loop. Any other value is
                // (field number << 3) | wire type.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Unrecognized tags are skipped and not stored. skipField returns false for an
                    // end-group tag, which also stops the loop.
                    default: {
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 10 is field 1, length-delimited. If register is already selected, the
                    // earlier value goes into subBuilder and the newly read one is merged over it.
                    // If another case was selected, the new message simply replaces it, so with
                    // mixed alternatives the last one read wins.
                    case 10: {
                        ClientIdentity.Builder subBuilder = null;
                        if (requestCase_ == 1) {
                            subBuilder = ((ClientIdentity) request_).toBuilder();
                        }
                        request_ =
                                input.readMessage(ClientIdentity.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom((ClientIdentity) request_);
                            request_ = subBuilder.buildPartial();
                        }
                        requestCase_ = 1;
                        break;
                    }
                    // Tag 82 is field 10, read as an ApiToken under the same merge-or-replace
                    // rule.
                    case 82: {
                        ApiToken.ApiTokenBuilder subBuilder = null;
                        if (requestCase_ == 10) {
                            subBuilder = ((ApiToken) request_).toBuilder();
                        }
                        request_ =
                                input.readMessage(ApiToken.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom((ApiToken) request_);
                            request_ = subBuilder.buildPartial();
                        }
                        requestCase_ = 10;
                        break;
                    }
                    // Tag 90 is field 11, read as UserCredentials.
                    case 90: {
                        UserCredentials.Builder subBuilder = null;
                        if (requestCase_ == 11) {
                            subBuilder = ((UserCredentials) request_).toBuilder();
                        }
                        request_ =
                                input.readMessage(UserCredentials.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom((UserCredentials) request_);
                            request_ = subBuilder.buildPartial();
                        }
                        requestCase_ = 11;
                        break;
                    }
                    // Tag 98 is field 12, read as a NodeAction.
                    case 98: {
                        NodeAction.Builder subBuilder = null;
                        if (requestCase_ == 12) {
                            subBuilder = ((NodeAction) request_).toBuilder();
                        }
                        request_ =
                                input.readMessage(NodeAction.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom((NodeAction) request_);
                            request_ = subBuilder.buildPartial();
                        }
                        requestCase_ = 12;
                        break;
                    }
                    // Tag 794 is field 99 (99 * 8 + 2), read from a two-byte varint as a
                    // Heartbeat.
                    case 794: {
                        Heartbeat.Builder subBuilder = null;
                        if (requestCase_ == 99) {
                            subBuilder = ((Heartbeat) request_).toBuilder();
                        }
                        request_ =
                                input.readMessage(Heartbeat.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom((Heartbeat) request_);
                            request_ = subBuilder.buildPartial();
                        }
                        requestCase_ = 99;
                        break;
                    }
                    // Tag 802 is field 100 (100 * 8 + 2), read as an UnknownRequest.
                    case 802: {
                        UnknownRequest.Builder subBuilder = null;
                        if (requestCase_ == 100) {
                            subBuilder = ((UnknownRequest) request_).toBuilder();
                        }
                        request_ =
                                input.readMessage(UnknownRequest.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom((UnknownRequest) request_);
                            request_ = subBuilder.buildPartial();
                        }
                        requestCase_ = 100;
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message, so Builder.mergeFrom can recover what was read
            // before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O errors are wrapped so that callers see one exception type, still carrying
            // the partial message.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs in the finally block, on success and failure alike.
            makeExtensionsImmutable();
        }
    }
}
