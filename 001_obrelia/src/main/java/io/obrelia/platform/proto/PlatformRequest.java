/*
 * Defines a protocol-buffer message that carries at most one of four request payloads, chosen by a
 * field number stored next to the payload, plus a Builder that assembles it. Bytes come in through
 * the static parseFrom and parseDelimitedFrom methods, which all pass through PARSER and the
 * private stream constructor. In code, instances come from a Builder's set, merge and buildPartial
 * calls, and writeTo with getSerializedSize turns them back into bytes. The message keeps the pair
 * requestCase and request as its only payload state, and every accessor, equality, hashing and
 * serialization path reads that pair first. The Builder keeps its own pair, and may move a payload
 * into a nested field builder that it creates on demand, which then holds the value instead.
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
import io.obrelia.platform.registration.NodeNotification;
import io.obrelia.platform.registration.NodeNotificationOrBuilder;
import io.obrelia.platform.registration.ReplyOrBuilder;
import io.obrelia.platform.registration.RequestReconnect;

/**
 * Once handed out, an instance does not change: requestCase and request are only assigned in
 * buildPartial and in the stream constructor, before the object escapes. Fields that the parse
 * loop does not recognise are skipped, so writing a parsed message out again can give fewer bytes
 * than were read.
 */
public  final class PlatformRequest extends
        GeneratedMessageV3 implements
        ClientRequestOrBuilder {
private static final long serialVersionUID = 0L;
    // Use PlatformRequest.newBuilder() to construct.
    private PlatformRequest(GeneratedMessageV3.Builder<?> builder) {
        // The payload is not taken from the builder here; buildPartial assigns request and
        // requestCase on the new object after this constructor returns.
        super(builder);
    }

    /**
     * Leaves requestCase at 0 and request null; DEFAULT_INSTANCE uses this state, and the stream
     * constructor starts from it.
     */
    private PlatformRequest() {}

    /**
     * Field number of the member held in request: 0 when none is set, otherwise 1, 3, 99 or 100.
     * Every accessor compares it before casting request, so the cast never meets a payload of the
     * wrong type.
     */
    private int requestCase = 0;
    /**
     * Single payload object whose concrete type follows requestCase; it stays null while
     * requestCase is 0.
     */
    private Object request;

    public static final Descriptors.Descriptor
    getDescriptor() {
        // Returns the descriptor kept in ProtoDescriptors, the same one that Builder.getDescriptor
        // and getDescriptorForType return, so reflection sees one type on both sides.
        return ProtoDescriptors.messageType1Descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds the shared accessor table to this class and Builder on first use, so reflective
        // get and set calls can reach the oneof members.
        return ProtoDescriptors.messageType1FieldAccessors
                .ensureFieldAccessorsInitialized(
                        PlatformRequest.class, Builder.class);
    }

    // Unknown fields are never kept by this message.
    @Override
    public final UnknownFieldSet getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
    }

    @Override
    public RequestCase
    getRequestCase() {
        // Turns the stored number into an enum constant; requestCase is only ever set to 0, 1, 3,
        // 99 or 100 in this class, so forNumber never returns null here.
        return RequestCase.forNumber(
                requestCase);
    }

    /**
     * The constants carry the same numbers as the member field numbers, so a stored requestCase
     * converts directly through forNumber; REQUEST_NOT_SET is 0.
     */
    public enum RequestCase implements com.google.protobuf.Internal.EnumLite {
      NODE_NOTIFICATION(1),
      REQUEST_RECONNECT(3),
      HEARTBEAT(99),
      UNKNOWN_REQUEST(100),
      REQUEST_NOT_SET(0);
      private final int value;

      RequestCase(int value) {
        this.value = value;
      }

      /**
       * Any number not listed, for example 2 or 101, gives null rather than an exception.
       */
      public static RequestCase forNumber(int value) {
        switch (value) {
          case 1: return NODE_NOTIFICATION;
          case 3: return REQUEST_RECONNECT;
          case 99: return HEARTBEAT;
          case 100: return UNKNOWN_REQUEST;
          case 0: return REQUEST_NOT_SET;
          default: return null;
        }
      }

      /**
       * Returns the number given to the constructor, the same value that requestCase holds for
       * this member.
       */
      public int getNumber() {
        return this.value;
      }
    }

    /**
     * The field numbers double as the requestCase values, and hashCode mixes them in.
     */
    public static final int NODE_NOTIFICATION_FIELD_NUMBER = 1;
    @Override
    public NodeNotification getNodeNotification() {
        // The cast happens only when the case matches; otherwise the shared default
        // NodeNotification is returned, so callers never get null for an unset or different
        // member.
        if (requestCase == 1) {
            return (NodeNotification) request;
        }
        return NodeNotification.getDefaultInstance();
    }
    @Override
    public NodeNotificationOrBuilder getNodeNotificationOrBuilder() {
        // A built NodeNotification is also its own read-only view, so the stored object is
        // returned as is.
        if (requestCase == 1) {
           return (NodeNotification) request;
        }
        return NodeNotification.getDefaultInstance();
    }

    /**
     * The case value for RequestReconnect is 3, so the request holds this member exactly when
     * requestCase is 3.
     */
    public static final int REQUEST_RECONNECT_FIELD_NUMBER = 3;
    @Override
    public RequestReconnect getRequestReconnect() {
        // Follows the same pattern as getNodeNotification with case 3; a request that holds
        // another member, or none, gives the default RequestReconnect.
        if (requestCase == 3) {
            return (RequestReconnect) request;
        }
        return RequestReconnect.getDefaultInstance();
    }
    @Override
    public ReplyOrBuilder getRequestReconnectOrBuilder() {
        if (requestCase == 3) {
           // Returns the stored RequestReconnect through the ReplyOrBuilder view that this
           // accessor declares.
           return (RequestReconnect) request;
        }
        return RequestReconnect.getDefaultInstance();
    }

    /**
     * On the wire, field 99 needs a two-byte tag, unlike fields 1 and 3.
     */
    public static final int HEARTBEAT_FIELD_NUMBER = 99;
    @Override
    public Heartbeat getHeartbeat() {
        // Case 99 returns the stored Heartbeat; any other case falls back to the default instance.
        if (requestCase == 99) {
            return (Heartbeat) request;
        }
        return Heartbeat.getDefaultInstance();
    }
    @Override
    public HeartbeatOrBuilder getHeartbeatOrBuilder() {
        if (requestCase == 99) {
           return (Heartbeat) request;
        }
        return Heartbeat.getDefaultInstance();
    }

    /**
     * Field 100 is the highest member number; its tag also takes two varint bytes.
     */
    public static final int UNKNOWN_REQUEST_FIELD_NUMBER = 100;
    @Override
    public UnknownRequest getUnknownRequest() {
        // Case 100 follows the same cast-or-default rule as the other members.
        if (requestCase == 100) {
            return (UnknownRequest) request;
        }
        return UnknownRequest.getDefaultInstance();
    }
    @Override
    public UnknownRequestOrBuilder getUnknownRequestOrBuilder() {
        if (requestCase == 100) {
           return (UnknownRequest) request;
        }
        return UnknownRequest.getDefaultInstance();
    }

    /**
     * Three-state cache: -1 means not yet computed, 0 means false and 1 means true.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        // No member is checked for required fields, so the first call stores 1 and every later
        // call returns true from the cache.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

        @Override
        public void writeTo(CodedOutputStream output)
                            throws java.io.IOException {
            // Only one branch can fire because requestCase holds a single value. Each member is
            // written as a length-delimited field under its own number, and with case 0 nothing is
            // written, so the encoding is zero bytes.
            if (requestCase == 1) {
                output.writeMessage(1, (NodeNotification) request);
            }
            if (requestCase == 3) {
                output.writeMessage(3, (RequestReconnect) request);
            }
            if (requestCase == 99) {
                output.writeMessage(99, (Heartbeat) request);
            }
            if (requestCase == 100) {
                output.writeMessage(100, (UnknownRequest) request);
            }
        }

        @Override
        public int getSerializedSize() {
            // memoizedSize starts at -1, so the first call computes the size and later calls reuse
            // it. This depends on the message not changing after it is built.
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            // computeMessageSize adds the tag, a length varint and the body. For example, field 1
            // with an empty body costs 1 tag byte plus 1 length byte, 2 in all, while field 99
            // with an empty body costs 3, because its tag value 794 needs two varint bytes.
            if (requestCase == 1) {
                size += CodedOutputStream
                    .computeMessageSize(1, (NodeNotification) request);
            }
            if (requestCase == 3) {
                size += CodedOutputStream
                    .computeMessageSize(3, (RequestReconnect) request);
            }
            if (requestCase == 99) {
                size += CodedOutputStream
                    .computeMessageSize(99, (Heartbeat) request);
            }
            if (requestCase == 100) {
                size += CodedOutputStream
                    .computeMessageSize(100, (UnknownRequest) request);
            }
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            // The identity check comes before any field comparison.
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof PlatformRequest)) {
                // An object of any other type is left to the inherited comparison.
                return super.equals(obj);
            }
            PlatformRequest other = (PlatformRequest) obj;

        boolean result = true;
        // Different cases make the messages unequal at once, so members of different types are
        // never compared with each other.
        result = result && getRequestCase().equals(
                other.getRequestCase());
            if (!result) return false;
            // Only the active member is compared. When both requests are unset (case 0), nothing
            // more is checked and they are equal.
            switch (requestCase) {
                case 1:
                    result = result && getNodeNotification()
                        .equals(other.getNodeNotification());
                    break;
                case 3:
                    result = result && getRequestReconnect()
                        .equals(other.getRequestReconnect());
                    break;
                case 99:
                    result = result && getHeartbeat()
                        .equals(other.getHeartbeat());
                    break;
                case 100:
                    result = result && getUnknownRequest()
                        .equals(other.getUnknownRequest());
                    break;
                case 0:
                default:
            }
        return result;
        }

        @Override
        public int hashCode() {
            // A memoizedHashCode of 0 means not yet computed, so a hash that really comes out as 0
            // is recomputed on each call.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Mixes in, in order, the descriptor, the active member's field number and that
            // member's hash, then the hash of the inherited unknownFields. An unset request
            // contributes only the descriptor and unknownFields terms.
            int hash = 41;
            hash = (19 * hash) + getDescriptorForType().hashCode();
            switch (requestCase) {
                case 1:
                    // Adding the field number before the member hash keeps two members of
                    // different types apart even if their own hashes are equal.
                    hash = (37 * hash) + NODE_NOTIFICATION_FIELD_NUMBER;
                    hash = (53 * hash) + getNodeNotification().hashCode();
                    break;
                case 3:
                    hash = (37 * hash) + REQUEST_RECONNECT_FIELD_NUMBER;
                    hash = (53 * hash) + getRequestReconnect().hashCode();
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
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

    /**
     * Every byte-based and stream-based parse below goes through PARSER, and so through the
     * private stream constructor.
     */
    public static PlatformRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static PlatformRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PlatformRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static PlatformRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PlatformRequest parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        // parseWithIOException turns an InvalidProtocolBufferException that wraps an I/O failure
        // back into that IOException before throwing.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static PlatformRequest parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix, then exactly that many bytes as one message, so several
     * messages can follow each other in one stream.
     */
    public static PlatformRequest parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }
    public static PlatformRequest parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static PlatformRequest parseFrom(
            CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static PlatformRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Gives a fresh, empty Builder: DEFAULT_INSTANCE.toBuilder takes the first branch of
     * toBuilder.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(PlatformRequest prototype) {
        // Starts empty and merges prototype into it, so the new Builder holds the prototype's
        // member.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so mergeFrom is skipped for it; any other
        // instance is merged into a new Builder.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // The parent is passed on so an enclosing builder hears about changes made through this
        // nested one.
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * Mirrors the message's requestCase and request pair, but keeps them mutable. A member may
     * instead live in its own SingleFieldBuilderV3, created by the first get...Builder call for it
     * and then used by every later set, merge and clear of that member. buildPartial reads the
     * value from whichever of the two holds it.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            ClientRequestOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return ProtoDescriptors.messageType1Descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return ProtoDescriptors.messageType1FieldAccessors
                    .ensureFieldAccessorsInitialized(
                            PlatformRequest.class, Builder.class);
        }

        // Construct using PlatformRequest.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        /**
         * The block under alwaysUseFieldBuilders is empty, so nested builders are still created
         * only on demand.
         */
        private void maybeForceBuilderInitialization() {
            if (PlatformRequest.alwaysUseFieldBuilders) {
            }
        }
        @Override
        public Builder clear() {
            // Resets the case and drops the payload reference. Nested field builders that already
            // exist are kept, and later get...Builder calls reuse them.
            super.clear();
            requestCase = 0;
            request = null;
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return ProtoDescriptors.messageType1Descriptor;
        }

        @Override
        public PlatformRequest getDefaultInstanceForType() {
            return PlatformRequest.getDefaultInstance();
        }

        @Override
        public PlatformRequest build() {
            // isInitialized is always true for this type, so build never throws here and gives the
            // same result as buildPartial.
            PlatformRequest result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public PlatformRequest buildPartial() {
            // Copies only the active member. If a nested builder exists for it, the value is built
            // from that builder; otherwise the stored request object is shared as it is.
            PlatformRequest result = new PlatformRequest(this);
            if (requestCase == 1) {
                if (nodeNotificationBuilder == null) {
                    result.request = request;
                } else {
                    result.request = nodeNotificationBuilder.build();
                }
            }
            if (requestCase == 3) {
                if (requestReconnectBuilder == null) {
                    result.request = request;
                } else {
                    result.request = requestReconnectBuilder.build();
                }
            }
            if (requestCase == 99) {
                if (heartbeatBuilder == null) {
                    result.request = request;
                } else {
                    result.request = heartbeatBuilder.build();
                }
            }
            if (requestCase == 100) {
                if (unknownRequestBuilder == null) {
                    result.request = request;
                } else {
                    result.request = unknownRequestBuilder.build();
                }
            }
            // The case is copied last, so the result's case matches the member assigned above.
            // With case 0, the result keeps request null.
            result.requestCase = requestCase;
            // onBuilt marks the builder clean, so the next edit notifies a parent again.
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
            // A message of the same type goes to the typed overload; other messages use the
            // inherited, descriptor-based merge.
            if (other instanceof PlatformRequest) {
                return mergeFrom((PlatformRequest)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(PlatformRequest other) {
            // The identity check against the default instance skips all work, including onChanged.
            if (other == PlatformRequest.getDefaultInstance())
                return this;
            // Merging follows oneof rules: a member of the same kind is merged into the one held,
            // and a different kind replaces it. An unset request falls to default and leaves the
            // builder's member untouched.
            switch (other.getRequestCase()) {
                case NODE_NOTIFICATION: {
                    mergeNodeNotification(other.getNodeNotification());
                    break;
                }
                case REQUEST_RECONNECT: {
                    mergeRequestReconnect(other.getRequestReconnect());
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

        @Override
        public final boolean isInitialized() {
            // There are no required fields, so a Builder is always ready to build.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            // Parses into a separate message first, then merges it in a single step.
            PlatformRequest parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a parse error, the partly read message is kept so the finally block still
                // merges what was decoded before the error is rethrown. The builder is therefore
                // left holding the part that was read before the error.
                parsedMessage = (PlatformRequest) e.getUnfinishedMessage();
                // unwrapIOException gives back the original IOException when the parse error
                // wrapped one.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }
        /**
         * Builder-side case and payload. While a nested field builder exists for the active case,
         * request is null and that nested builder holds the value.
         */
        private int requestCase = 0;
        private Object request;
        @Override
        public RequestCase
                getRequestCase() {
            return RequestCase.forNumber(
                    requestCase);
        }

        /**
         * Unsets whichever member is set without touching nested field builders, then notifies the
         * parent.
         */
        public Builder clearRequest() {
            requestCase = 0;
            request = null;
            onChanged();
            return this;
        }


        /**
         * Created on demand by getNodeNotificationFieldBuilder; once it exists, it rather than
         * request is the source of the NodeNotification value.
         */
        private SingleFieldBuilderV3<
                NodeNotification, NodeNotification.Builder, NodeNotificationOrBuilder> nodeNotificationBuilder;
        @Override
        public NodeNotification getNodeNotification() {
            // Reads from request when there is no nested builder, otherwise from the nested
            // builder. Either way, an inactive case gives the default instance.
            if (nodeNotificationBuilder == null) {
                if (requestCase == 1) {
                    return (NodeNotification) request;
                }
                return NodeNotification.getDefaultInstance();
            } else {
                if (requestCase == 1) {
                    return nodeNotificationBuilder.getMessage();
                }
                return NodeNotification.getDefaultInstance();
            }
        }
        public Builder setNodeNotification(NodeNotification value) {
            if (nodeNotificationBuilder == null) {
                // Null is rejected on this path; when a nested builder exists, the value goes to
                // its setMessage instead.
                if (value == null) {
                    throw new NullPointerException();
                }
                request = value;
                onChanged();
            } else {
                nodeNotificationBuilder.setMessage(value);
            }
            // Setting the case after the value means switching from another member overwrites the
            // payload and the case together.
            requestCase = 1;
            return this;
        }
        public Builder setNodeNotification(
                NodeNotification.Builder builderForValue) {
            if (nodeNotificationBuilder == null) {
                // The given builder is built at once, so later edits to it do not reach the stored
                // request.
                request = builderForValue.build();
                onChanged();
            } else {
                nodeNotificationBuilder.setMessage(builderForValue.build());
            }
            requestCase = 1;
            return this;
        }
        public Builder mergeNodeNotification(NodeNotification value) {
            if (nodeNotificationBuilder == null) {
                // The identity check avoids building a copy while the held member is still the
                // empty default. In that case, or when another member was active, value replaces
                // the payload. Otherwise the two NodeNotifications are combined by a protobuf
                // merge through a temporary builder.
                if (requestCase == 1 &&
                        request != NodeNotification.getDefaultInstance()) {
                    request = NodeNotification.newBuilder((NodeNotification) request)
                            .mergeFrom(value).buildPartial();
                } else {
                    request = value;
                }
                onChanged();
            } else {
                // With a nested builder, a matching case merges value into it, and any other case
                // resets it to value.
                if (requestCase == 1) {
                    nodeNotificationBuilder.mergeFrom(value);
                } else {
                    nodeNotificationBuilder.setMessage(value);
                }
            }
            requestCase = 1;
            return this;
        }
        public Builder clearNodeNotification() {
            // Clears only when NodeNotification is the active member, so calling this while
            // another member is set leaves that member alone.
            if (nodeNotificationBuilder == null) {
                if (requestCase == 1) {
                    requestCase = 0;
                    request = null;
                    onChanged();
                }
            } else {
                if (requestCase == 1) {
                    requestCase = 0;
                    request = null;
                }
                // The nested builder is emptied whether or not NodeNotification was the active
                // member.
                nodeNotificationBuilder.clear();
            }
            return this;
        }
        public NodeNotification.Builder getNodeNotificationBuilder() {
            // Makes NodeNotification the active member and returns a mutable builder; edits made
            // through it show up in the next buildPartial.
            return getNodeNotificationFieldBuilder().getBuilder();
        }
        @Override
        public NodeNotificationOrBuilder getNodeNotificationOrBuilder() {
            // Gives the nested builder's live view when one exists for the active case; otherwise
            // it falls back the same way getNodeNotification does.
            if ((requestCase == 1) && (nodeNotificationBuilder != null)) {
                return nodeNotificationBuilder.getMessageOrBuilder();
            } else {
                if (requestCase == 1) {
                    return (NodeNotification) request;
                }
                return NodeNotification.getDefaultInstance();
            }
        }
        private SingleFieldBuilderV3<
                NodeNotification, NodeNotification.Builder, NodeNotificationOrBuilder>
        getNodeNotificationFieldBuilder() {
            // On first use, the current value, or the default instance if another member was
            // active, seeds the nested builder. request is then set to null because the nested
            // builder now owns the value.
            if (nodeNotificationBuilder == null) {
                if (!(requestCase == 1)) {
                    request = NodeNotification.getDefaultInstance();
                }
                nodeNotificationBuilder = new SingleFieldBuilderV3<
                        NodeNotification, NodeNotification.Builder, NodeNotificationOrBuilder>(
                        (NodeNotification) request,
                        getParentForChildren(),
                        isClean());
                request = null;
            }
            // Each call makes NodeNotification active and fires onChanged, even when the nested
            // builder already existed.
            requestCase = 1;
            onChanged();;
            return nodeNotificationBuilder;
        }

        /**
         * Uses the same on-demand nested builder scheme as NodeNotification, for case 3.
         */
        private SingleFieldBuilderV3<
                RequestReconnect, RequestReconnect.Builder, ReplyOrBuilder> requestReconnectBuilder;
        @Override
        public RequestReconnect getRequestReconnect() {
            if (requestReconnectBuilder == null) {
                if (requestCase == 3) {
                    return (RequestReconnect) request;
                }
                return RequestReconnect.getDefaultInstance();
            } else {
                if (requestCase == 3) {
                    return requestReconnectBuilder.getMessage();
                }
                return RequestReconnect.getDefaultInstance();
            }
        }
        public Builder setRequestReconnect(RequestReconnect value) {
            if (requestReconnectBuilder == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                request = value;
                onChanged();
            } else {
                requestReconnectBuilder.setMessage(value);
            }
            requestCase = 3;
            return this;
        }
        public Builder setRequestReconnect(
                RequestReconnect.Builder builderForValue) {
            if (requestReconnectBuilder == null) {
                request = builderForValue.build();
                onChanged();
            } else {
                requestReconnectBuilder.setMessage(builderForValue.build());
            }
            requestCase = 3;
            return this;
        }
        public Builder mergeRequestReconnect(RequestReconnect value) {
            if (requestReconnectBuilder == null) {
                // Merges into the held RequestReconnect only when it is active and not the default
                // instance; otherwise value replaces the payload.
                if (requestCase == 3 &&
                        request != RequestReconnect.getDefaultInstance()) {
                    request = RequestReconnect.newBuilder((RequestReconnect) request)
                            .mergeFrom(value).buildPartial();
                } else {
                    request = value;
                }
                onChanged();
            } else {
                if (requestCase == 3) {
                    requestReconnectBuilder.mergeFrom(value);
                } else {
                    requestReconnectBuilder.setMessage(value);
                }
            }
            requestCase = 3;
            return this;
        }
        public Builder clearRequestReconnect() {
            if (requestReconnectBuilder == null) {
                if (requestCase == 3) {
                    requestCase = 0;
                    request = null;
                    onChanged();
                }
            } else {
                if (requestCase == 3) {
                    requestCase = 0;
                    request = null;
                }
                requestReconnectBuilder.clear();
            }
            return this;
        }
        public RequestReconnect.Builder getRequestReconnectBuilder() {
            return getRequestReconnectFieldBuilder().getBuilder();
        }
        @Override
        public ReplyOrBuilder getRequestReconnectOrBuilder() {
            if ((requestCase == 3) && (requestReconnectBuilder != null)) {
                return requestReconnectBuilder.getMessageOrBuilder();
            } else {
                if (requestCase == 3) {
                    return (RequestReconnect) request;
                }
                return RequestReconnect.getDefaultInstance();
            }
        }
        private SingleFieldBuilderV3<
                RequestReconnect, RequestReconnect.Builder, ReplyOrBuilder>
        getRequestReconnectFieldBuilder() {
            // Seeds the nested builder from the current RequestReconnect, or from the default
            // instance if another member is active, then passes ownership to it by nulling
            // request.
            if (requestReconnectBuilder == null) {
                if (!(requestCase == 3)) {
                    request = RequestReconnect.getDefaultInstance();
                }
                requestReconnectBuilder = new SingleFieldBuilderV3<
                        RequestReconnect, RequestReconnect.Builder, ReplyOrBuilder>(
                        (RequestReconnect) request,
                        getParentForChildren(),
                        isClean());
                request = null;
            }
            // Makes case 3 active on every call, so asking for this builder switches the request
            // to RequestReconnect.
            requestCase = 3;
            onChanged();;
            return requestReconnectBuilder;
        }

        /**
         * Uses the same on-demand nested builder scheme as NodeNotification, for case 99.
         */
        private SingleFieldBuilderV3<
                Heartbeat, Heartbeat.Builder, HeartbeatOrBuilder> heartbeatBuilder;
        @Override
        public Heartbeat getHeartbeat() {
            if (heartbeatBuilder == null) {
                if (requestCase == 99) {
                    return (Heartbeat) request;
                }
                return Heartbeat.getDefaultInstance();
            } else {
                if (requestCase == 99) {
                    return heartbeatBuilder.getMessage();
                }
                return Heartbeat.getDefaultInstance();
            }
        }
        public Builder setHeartbeat(Heartbeat value) {
            if (heartbeatBuilder == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                request = value;
                onChanged();
            } else {
                heartbeatBuilder.setMessage(value);
            }
            requestCase = 99;
            return this;
        }
        public Builder setHeartbeat(
                Heartbeat.Builder builderForValue) {
            if (heartbeatBuilder == null) {
                request = builderForValue.build();
                onChanged();
            } else {
                heartbeatBuilder.setMessage(builderForValue.build());
            }
            requestCase = 99;
            return this;
        }
        public Builder mergeHeartbeat(Heartbeat value) {
            if (heartbeatBuilder == null) {
                // A Heartbeat that is active and not the default instance is merged with value;
                // anything else is replaced by value.
                if (requestCase == 99 &&
                        request != Heartbeat.getDefaultInstance()) {
                    request = Heartbeat.newBuilder((Heartbeat) request)
                            .mergeFrom(value).buildPartial();
                } else {
                    request = value;
                }
                onChanged();
            } else {
                if (requestCase == 99) {
                    heartbeatBuilder.mergeFrom(value);
                } else {
                    heartbeatBuilder.setMessage(value);
                }
            }
            requestCase = 99;
            return this;
        }
        public Builder clearHeartbeat() {
            if (heartbeatBuilder == null) {
                if (requestCase == 99) {
                    requestCase = 0;
                    request = null;
                    onChanged();
                }
            } else {
                if (requestCase == 99) {
                    requestCase = 0;
                    request = null;
                }
                heartbeatBuilder.clear();
            }
            return this;
        }
        public Heartbeat.Builder getHeartbeatBuilder() {
            return getHeartbeatFieldBuilder().getBuilder();
        }
        @Override
        public HeartbeatOrBuilder getHeartbeatOrBuilder() {
            if ((requestCase == 99) && (heartbeatBuilder != null)) {
                return heartbeatBuilder.getMessageOrBuilder();
            } else {
                if (requestCase == 99) {
                    return (Heartbeat) request;
                }
                return Heartbeat.getDefaultInstance();
            }
        }
        private SingleFieldBuilderV3<
                Heartbeat, Heartbeat.Builder, HeartbeatOrBuilder>
        getHeartbeatFieldBuilder() {
            // Seeds the nested builder from the held Heartbeat, or from the default instance when
            // case 99 is not active, and hands it ownership by nulling request.
            if (heartbeatBuilder == null) {
                if (!(requestCase == 99)) {
                    request = Heartbeat.getDefaultInstance();
                }
                heartbeatBuilder = new SingleFieldBuilderV3<
                        Heartbeat, Heartbeat.Builder, HeartbeatOrBuilder>(
                        (Heartbeat) request,
                        getParentForChildren(),
                        isClean());
                request = null;
            }
            requestCase = 99;
            onChanged();;
            return heartbeatBuilder;
        }

        /**
         * Uses the same on-demand nested builder scheme as NodeNotification, for case 100.
         */
        private SingleFieldBuilderV3<
                UnknownRequest, UnknownRequest.Builder, UnknownRequestOrBuilder> unknownRequestBuilder;
        @Override
        public UnknownRequest getUnknownRequest() {
            if (unknownRequestBuilder == null) {
                if (requestCase == 100) {
                    return (UnknownRequest) request;
                }
                return UnknownRequest.getDefaultInstance();
            } else {
                if (requestCase == 100) {
                    return unknownRequestBuilder.getMessage();
                }
                return UnknownRequest.getDefaultInstance();
            }
        }
        public Builder setUnknownRequest(UnknownRequest value) {
            if (unknownRequestBuilder == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                request = value;
                onChanged();
            } else {
                unknownRequestBuilder.setMessage(value);
            }
            requestCase = 100;
            return this;
        }
        public Builder setUnknownRequest(
                UnknownRequest.Builder builderForValue) {
            if (unknownRequestBuilder == null) {
                request = builderForValue.build();
                onChanged();
            } else {
                unknownRequestBuilder.setMessage(builderForValue.build());
            }
            requestCase = 100;
            return this;
        }
        public Builder mergeUnknownRequest(UnknownRequest value) {
            if (unknownRequestBuilder == null) {
                // An active UnknownRequest that is not the default instance is merged with value;
                // otherwise value becomes the payload.
                if (requestCase == 100 &&
                        request != UnknownRequest.getDefaultInstance()) {
                    request = UnknownRequest.newBuilder((UnknownRequest) request)
                            .mergeFrom(value).buildPartial();
                } else {
                    request = value;
                }
                onChanged();
            } else {
                if (requestCase == 100) {
                    unknownRequestBuilder.mergeFrom(value);
                } else {
                    unknownRequestBuilder.setMessage(value);
                }
            }
            requestCase = 100;
            return this;
        }
        public Builder clearUnknownRequest() {
            if (unknownRequestBuilder == null) {
                if (requestCase == 100) {
                    requestCase = 0;
                    request = null;
                    onChanged();
                }
            } else {
                if (requestCase == 100) {
                    requestCase = 0;
                    request = null;
                }
                unknownRequestBuilder.clear();
            }
            return this;
        }
        public UnknownRequest.Builder getUnknownRequestBuilder() {
            return getUnknownRequestFieldBuilder().getBuilder();
        }
        @Override
        public UnknownRequestOrBuilder getUnknownRequestOrBuilder() {
            if ((requestCase == 100) && (unknownRequestBuilder != null)) {
                return unknownRequestBuilder.getMessageOrBuilder();
            } else {
                if (requestCase == 100) {
                    return (UnknownRequest) request;
                }
                return UnknownRequest.getDefaultInstance();
            }
        }
        private SingleFieldBuilderV3<
                UnknownRequest, UnknownRequest.Builder, UnknownRequestOrBuilder>
        getUnknownRequestFieldBuilder() {
            // Seeds the nested builder from the held UnknownRequest, or from its default instance,
            // and nulls request so only the nested builder holds the value.
            if (unknownRequestBuilder == null) {
                if (!(requestCase == 100)) {
                    request = UnknownRequest.getDefaultInstance();
                }
                unknownRequestBuilder = new SingleFieldBuilderV3<
                        UnknownRequest, UnknownRequest.Builder, UnknownRequestOrBuilder>(
                        (UnknownRequest) request,
                        getParentForChildren(),
                        isClean());
                request = null;
            }
            requestCase = 100;
            onChanged();;
            return unknownRequestBuilder;
        }
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Drops the given set and returns this, so unknown fields never reach a built message.
            return this;
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Drops the merge input as well, matching setUnknownFields.
            return this;
        }
    }

    /**
     * Shared empty instance with requestCase 0; toBuilder and mergeFrom recognise it by identity
     * to skip copying.
     */
    private static final PlatformRequest DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new PlatformRequest();
    }

    public static PlatformRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Parser shared by every parse method; it holds no state, and parsePartialFrom does no
     * initialization check of its own.
     */
    private static final Parser<PlatformRequest>
            PARSER = new AbstractParser<PlatformRequest>() {
        @Override
        public PlatformRequest parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // All decoding happens in the private stream constructor.
            return new PlatformRequest(input, extensionRegistry);
        }
    };

    public static Parser<PlatformRequest> parser() {
        return PARSER;
    }

        /**
         * Returns the same shared PARSER as parser().
         */
        @Override
        public Parser<PlatformRequest> getParserForType() {
            return PARSER;
        }

        @Override
        public PlatformRequest getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

      /**
       * Reads tags until the end of input (readTag returns 0) or an end-group tag (skipField
       * returns false). Each tag is the field number shifted left by 3, with wire type 2 in the
       * low bits: field 1 gives 10, 3 gives 26, 99 gives 794 and 100 gives 802.
       */
      private PlatformRequest(CodedInputStream input,
                              ExtensionRegistryLite extensionRegistry)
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
              case 10: {
                NodeNotification.Builder subBuilder = null;
                // If the same member was already read, the new occurrence is merged into the
                // earlier one. An earlier member of a different kind is simply replaced.
                if (requestCase == 1) {
                  subBuilder = ((NodeNotification) request).toBuilder();
                }
                request =
                  input.readMessage(NodeNotification.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom((NodeNotification) request);
                  request = subBuilder.buildPartial();
                }
                // The last member read sets the case, so it alone remains in the message.
                requestCase = 1;
                break;
              }
              case 26: {
                RequestReconnect.Builder subBuilder = null;
                if (requestCase == 3) {
                  subBuilder = ((RequestReconnect) request).toBuilder();
                }
                request =
                  input.readMessage(RequestReconnect.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom((RequestReconnect) request);
                  request = subBuilder.buildPartial();
                }
                requestCase = 3;
                break;
              }
              case 794: {
                Heartbeat.Builder subBuilder = null;
                if (requestCase == 99) {
                  subBuilder = ((Heartbeat) request).toBuilder();
                }
                request =
                  input.readMessage(Heartbeat.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom((Heartbeat) request);
                  request = subBuilder.buildPartial();
                }
                requestCase = 99;
                break;
              }
              case 802: {
                UnknownRequest.Builder subBuilder = null;
                if (requestCase == 100) {
                  subBuilder = ((UnknownRequest) request).toBuilder();
                }
                request =
                  input.readMessage(UnknownRequest.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom((UnknownRequest) request);
                  request = subBuilder.buildPartial();
                }
                requestCase = 100;
                break;
              }
              default: {
    // Unknown fields are skipped, not kept.
    if (!input.skipField(tag)) {
        done = true;
    }
    break;
              }
            }
          }
		} catch (InvalidProtocolBufferException e) {
		  // Attaches the partly built message, so callers such as Builder.mergeFrom can recover
		  // what was read.
		  throw e.setUnfinishedMessage(this);
		} catch (java.io.IOException e) {
		  // Any other I/O failure is wrapped, so this constructor only ever throws
		  // InvalidProtocolBufferException.
		  throw new InvalidProtocolBufferException(
			  e).setUnfinishedMessage(this);
		} finally {
		  // Runs on both success and failure, before the instance leaves the constructor.
		  makeExtensionsImmutable();
		}
      }
}
