/*
 * Defines a protobuf message whose one payload is a choice of three: a NodeNotification under
 * field 1, a RequestReconnect under field 3, or an EmptyMessage for the release-tracker request
 * under field 4. The message keeps the chosen value in `request` and its field number in
 * `requestCase`, where 0 means nothing is set, and every getter, writer, size and hash routine
 * branches on that number. Bytes come in through PARSER, which drives the stream constructor, and
 * all static parseFrom overloads go through it. Builder keeps the same pair and may move a value
 * into a per-field SingleFieldBuilderV3, and buildPartial copies whichever holds the live value
 * into a new Request. Unknown fields are skipped on read and dropped on every write path.
 */
package io.obrelia.platform.registration;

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
import io.obrelia.axondb.grpc.internal.EmptyMessage;
import io.obrelia.axondb.grpc.internal.EmptyMessageOrBuilder;

/**
 * Instances are filled only by the stream constructor or by Builder.buildPartial, and no method
 * shown reassigns the oneof pair afterwards, which is what lets the size and hash memos stay
 * valid.
 */
public final class Request extends
        GeneratedMessageV3 implements
        RequestOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Wire tags are (field number << 3) | 2 for length-delimited messages, so these numbers become
     * the tags the constructor switches on: 1 gives 10, 3 gives 26, 4 gives 34.
     */
    public static final int NODE_NOTIFICATION_FIELD_NUMBER = 1;
    public static final int REQUEST_RECONNECT_FIELD_NUMBER = 3;
    public static final int REQUEST_RELEASE_TRACKER_FIELD_NUMBER = 4;
    /**
     * parsePartialFrom runs the stream constructor and does not check initialization itself; the
     * parseFrom entry points of AbstractParser add that check after it returns.
     */
    private static final Parser<Request> PARSER = new AbstractParser<Request>() {
        @Override
        public Request parsePartialFrom(CodedInputStream input,
                                        ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new Request(input, extensionRegistry);
        }
    };
    /**
     * Shared empty message with requestCase 0; newBuilder, getDefaultInstance and toBuilder all
     * rely on comparing against this exact object.
     */
    private static final Request DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new Request();
    }

    /**
     * Holds 0, 1, 3 or 4 and must match the runtime type of request, because every getter casts
     * request on the strength of this number alone.
     */
    private int requestCase = 0;
    /**
     * The active alternative's message, or null while requestCase is 0.
     */
    private Object request;
    /**
     * Three-state memo: -1 not yet computed, 1 initialized, 0 not initialized.
     */
    private byte memoizedIsInitialized = -1;

    // Use Request.newBuilder() to construct.
    private Request(Builder builder) {
        // The oneof pair is not taken here; buildPartial assigns request and requestCase on the
        // new object right after this returns.
        super(builder);
    }

    /**
     * Leaves requestCase 0 and request null; used for the default instance and as the starting
     * state for parsing.
     */
    private Request() {
    }

    // Reads the oneof fields from the stream; unknown fields are skipped, not kept.
    private Request(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        int mutableBitField = 0;
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at end of input, which ends the loop through case 0.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // When field 1 appears more than once, the earlier value is turned into a
                    // builder and the newly read one merged into it, so two fragments each setting
                    // a different NodeNotification field end up combined in one message rather
                    // than the second replacing the first.
                    case 10: {
                        NodeNotification.Builder subBuilder = null;
                        if (requestCase == 1) {
                            subBuilder = ((NodeNotification) request).toBuilder();
                        }
                        request = input.readMessage(NodeNotification.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom((NodeNotification) request);
                            request = subBuilder.buildPartial();
                        }
                        requestCase = 1;
                        break;
                    }
                    // Same merge-on-repeat handling for field 3; if a field 1 value came first,
                    // requestCase is not 3, no merge happens, and this value simply replaces it.
                    case 26: {
                        RequestReconnect.Builder subBuilder = null;
                        if (requestCase == 3) {
                            subBuilder = ((RequestReconnect) request).toBuilder();
                        }
                        request = input.readMessage(RequestReconnect.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom((RequestReconnect) request);
                            request = subBuilder.buildPartial();
                        }
                        requestCase = 3;
                        break;
                    }
                    // Same handling for field 4, the release-tracker alternative carried as an
                    // EmptyMessage.
                    case 34: {
                        EmptyMessage.EmptyMessageBuilder subBuilder = null;
                        if (requestCase == 4) {
                            subBuilder = ((EmptyMessage) request).toBuilder();
                        }
                        request = input.readMessage(EmptyMessage.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom((EmptyMessage) request);
                            request = subBuilder.buildPartial();
                        }
                        requestCase = 4;
                        break;
                    }
                    // Any other tag, including tag 18 for the unused field number 2, is skipped;
                    // skipField returns false on an end-group tag, which also stops the loop.
                    default: {
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching the partly read message lets Builder.mergeFrom recover whatever was parsed
            // before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O errors are wrapped so callers of the parser see a single exception type
            // that still carries the unfinished message.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so a returned or attached partial message has
            // the same extension state.
            makeExtensionsImmutable();
        }
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        // Returns the shared empty set whatever the input held, consistent with the constructor
        // skipping unknown tags.
        return UnknownFieldSet.getDefaultInstance();
    }

    public static com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
        // Descriptor used by reflection, hashCode and the field accessor table below.
        return ControlProto.nodeNotificationDescriptor;
    }

    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the table to Request and its Builder on first use,
        // so reflective get/set calls resolve to the methods of these classes.
        return ControlProto.nodeNotificationFieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        Request.class, Builder.class);
    }

    @Override
    public RequestCase getRequestCase() {
        // Converts the stored number to the enum; since the constructor and builder only store 0,
        // 1, 3 or 4, the result here is never null.
        return RequestCase.forNumber(requestCase);
    }

    /**
     * Enum values equal the field numbers, so getNumber on a case gives the number writeTo uses
     * for that alternative.
     */
    public enum RequestCase implements com.google.protobuf.Internal.EnumLite {
      NODE_NOTIFICATION(1),
      REQUEST_RECONNECT(3),
      REQUEST_RELEASE_TRACKER(4),
      REQUEST_NOT_SET(0);
      private final int value;

      RequestCase(int value) {
        this.value = value;
      }

      /**
       * Numbers outside 0, 1, 3 and 4, such as 2 or 5, map to null rather than REQUEST_NOT_SET.
       */
      public static RequestCase forNumber(int value) {
        switch (value) {
          case 1: return NODE_NOTIFICATION;
          case 3: return REQUEST_RECONNECT;
          case 4: return REQUEST_RELEASE_TRACKER;
          case 0: return REQUEST_NOT_SET;
          default: return null;
        }
      }

      public int getNumber() {
        return this.value;
      }
    }

    /**
     * Never returns null: with requestCase 3, for example, this gives NodeNotification's default
     * instance, so callers must check getRequestCase to tell an unset field from an empty one.
     */
    public NodeNotification getNodeNotification() {
        if (requestCase == 1) {
            return (NodeNotification) request;
        }
        return NodeNotification.getDefaultInstance();
    }

    public NodeNotificationOrBuilder getNodeNotificationOrBuilder() {
        if (requestCase == 1) {
            return (NodeNotification) request;
        }
        return NodeNotification.getDefaultInstance();
    }

    public RequestReconnect getRequestReconnect() {
        if (requestCase == 3) {
            return (RequestReconnect) request;
        }
        return RequestReconnect.getDefaultInstance();
    }

    /**
     * Typed as ReplyOrBuilder; the cast of RequestReconnect to this return type compiles only
     * because RequestReconnect implements that interface.
     */
    public ReplyOrBuilder getRequestReconnectOrBuilder() {
        if (requestCase == 3) {
            return (RequestReconnect) request;
        }
        return RequestReconnect.getDefaultInstance();
    }

    /**
     * The release-tracker alternative carries no data of its own here, so presence is told only by
     * getRequestCase returning REQUEST_RELEASE_TRACKER.
     */
    public EmptyMessage getRequestReleaseTracker() {
        if (requestCase == 4) {
            return (EmptyMessage) request;
        }
        return EmptyMessage.getDefaultInstance();
    }

    public EmptyMessageOrBuilder getRequestReleaseTrackerOrBuilder() {
        if (requestCase == 4) {
            return (EmptyMessage) request;
        }
        return EmptyMessage.getDefaultInstance();
    }

    /**
     * Byte-based overloads throw InvalidProtocolBufferException directly, and the ones with a
     * registry pass it through to nested message parsing.
     */
    public static Request parseFrom(ByteString data)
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
     * parseWithIOException unwraps an IOException that the parser wrapped, so stream callers see
     * the original I/O failure.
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
     * Reads a varint length prefix first and then exactly that many bytes, which allows several
     * messages to be read in sequence from one stream.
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

    public static Request parseFrom(
            CodedInputStream input)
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

    public static Builder newBuilder() {
        // The default instance's toBuilder yields a fresh empty Builder without any merge step.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(Request prototype) {
        // Starts empty and merges the prototype's active alternative; a prototype with no case set
        // yields an empty builder.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static Request getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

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

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    protected Builder newBuilderForType(
            BuilderParent parent) {
        // Builder tied to a parent builder, so edits made through it mark the enclosing message
        // builder changed.
        return new Builder(parent);
    }

    @Override
    public Builder toBuilder() {
        // Merging from the default instance would copy nothing, so that case skips mergeFrom.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public final boolean isInitialized() {
        // This message has no required fields, so the first call stores 1 and returns true;
        // nothing in this class stores 0.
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
        // At most one branch runs because requestCase holds one number; with nothing set the
        // output gets zero bytes.
        if (requestCase == 1) {
            output.writeMessage(1, (NodeNotification) request);
        }
        if (requestCase == 3) {
            output.writeMessage(3, (RequestReconnect) request);
        }
        if (requestCase == 4) {
            output.writeMessage(4, (EmptyMessage) request);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed; the cached value stays valid because the message is not
        // changed after construction.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (requestCase == 1) {
            // A NodeNotification whose own size is 5 bytes costs 1 tag byte + 1 length byte + 5 =
            // 7 bytes here.
            size += CodedOutputStream
                    .computeMessageSize(1, (NodeNotification) request);
        }
        if (requestCase == 3) {
            size += CodedOutputStream
                    .computeMessageSize(3, (RequestReconnect) request);
        }
        if (requestCase == 4) {
            size += CodedOutputStream
                    .computeMessageSize(4, (EmptyMessage) request);
        }
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // Non-Request objects go to the superclass comparison, which works through descriptors and
        // field values.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Request)) {
            return super.equals(obj);
        }
        Request other = (Request) obj;

        boolean result = true;
        // Different alternatives are never equal, even if both payloads are default instances.
        result = result && getRequestCase().equals(
                other.getRequestCase());
        if (!result) {
            return false;
        }
        // Only the active alternative is compared; with both cases 0, result stays true, and
        // unknown fields are not compared.
        switch (requestCase) {
            case 1:
                result = result && getNodeNotification()
                        .equals(other.getNodeNotification());
                break;
            case 3:
                result = result && getRequestReconnect()
                        .equals(other.getRequestReconnect());
                break;
            case 4:
                result = result && getRequestReleaseTracker()
                        .equals(other.getRequestReleaseTracker());
                break;
            case 0:
            default:
        }
        return result;
    }

    @Override
    public int hashCode() {
        // 0 means not yet computed; a computed hash that happens to be 0 is simply recomputed on
        // each call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Mixing in the descriptor's hash keeps equal payloads of different message types from
        // hashing alike.
        hash = (19 * hash) + getDescriptorForType().hashCode();
        switch (requestCase) {
            case 1:
                // The field number is mixed in before the payload, so the same EmptyMessage under
                // different alternatives would still hash differently.
                hash = (37 * hash) + 1;
                hash = (53 * hash) + getNodeNotification().hashCode();
                break;
            case 3:
                hash = (37 * hash) + 3;
                hash = (53 * hash) + getRequestReconnect().hashCode();
                break;
            case 4:
                hash = (37 * hash) + 4;
                hash = (53 * hash) + getRequestReleaseTracker().hashCode();
                break;
            case 0:
            default:
        }
        // unknownFields is inherited from GeneratedMessageV3 and is set from the builder when
        // built through it.
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Mutable counterpart of Request with the same requestCase/request pair; for each alternative
     * it can also hold a SingleFieldBuilderV3, and once that exists the live value lives there and
     * request is set to null.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            RequestOrBuilder {
        /**
         * Same numbering as the message: 0 unset, 1, 3 or 4 for the chosen alternative.
         */
        private int requestCase = 0;
        private Object request;
        /**
         * Created lazily by getNodeNotificationFieldBuilder and stays null until a nested builder
         * or parent-aware view is asked for.
         */
        private SingleFieldBuilderV3<
                NodeNotification, NodeNotification.Builder, NodeNotificationOrBuilder> nodeNotificationBuilder;
        private SingleFieldBuilderV3<
                RequestReconnect, RequestReconnect.Builder, ReplyOrBuilder> requestReconnectBuilder;
        private SingleFieldBuilderV3<
                EmptyMessage, EmptyMessage.EmptyMessageBuilder, EmptyMessageOrBuilder> requestReleaseTrackerBuilder;

        // Construct using io.obrelia.platform.registration.Request.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            // The parent is notified on changes, which is how nested builder edits propagate up to
            // an enclosing builder.
            super(parent);
            maybeForceBuilderInitialization();
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return ControlProto.nodeNotificationDescriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return ControlProto.nodeNotificationFieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Request.class, Builder.class);
        }

        private void maybeForceBuilderInitialization() {
            if (alwaysUseFieldBuilders) {
            }
        }

        @Override
        public Builder clear() {
            // Resets the oneof pair; any field builder already created is kept, and the getters
            // ignore it because they check requestCase first.
            super.clear();
            requestCase = 0;
            request = null;
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return ControlProto.nodeNotificationDescriptor;
        }

        public Request getDefaultInstanceForType() {
            return Request.getDefaultInstance();
        }

        @Override
        public Request build() {
            // Since isInitialized on Request is true for every instance, the exception branch is
            // not reached for this type.
            Request result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        public Request buildPartial() {
            // The constructor copies base state; the oneof pair is filled in below from whichever
            // holder has the live value.
            Request result = new Request(this);
            if (requestCase == 1) {
                // With a field builder present, its build() is taken instead of request, which it
                // has replaced as the value holder.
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
            if (requestCase == 4) {
                if (requestReleaseTrackerBuilder == null) {
                    result.request = request;
                } else {
                    result.request = requestReleaseTrackerBuilder.build();
                }
            }
            // Copied after the branches so that an unset builder yields a Request with case 0 and
            // null request.
            result.requestCase = requestCase;
            // Tells the base builder a message was produced, so later edits are reported to the
            // parent again.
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

        public Builder mergeFrom(Message other) {
            // A Request is merged through the typed path below; any other message goes to
            // reflective merging in the superclass.
            if (other instanceof Request) {
                return mergeFrom((Request) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(Request other) {
            // Merging the shared empty message would change nothing, so it returns early without
            // calling onChanged.
            if (other == Request.getDefaultInstance()) {
                return this;
            }
            // A set alternative in other wins: if this builder holds case 3 and other holds case
            // 1, the result is case 1 and the reconnect value is gone; an unset other leaves this
            // builder's value as is.
            switch (other.getRequestCase()) {
                case NODE_NOTIFICATION: {
                    mergeNodeNotification(other.getNodeNotification());
                    break;
                }
                case REQUEST_RECONNECT: {
                    mergeRequestReconnect(other.getRequestReconnect());
                    break;
                }
                case REQUEST_RELEASE_TRACKER: {
                    mergeRequestReleaseTracker(other.getRequestReleaseTracker());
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
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            Request parsedMessage = null;
            try {
                // Parses into a new Request first, then merges it, so the builder is not left
                // half-written by the stream reads themselves.
                parsedMessage = PARSER.parsePartialFrom(
                        input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Recovers the partially parsed message so the finally block can merge what was
                // read before the error is rethrown.
                parsedMessage = (Request) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    // Runs on both success and failure, so fields read before an error stay in the
                    // builder.
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        @Override
        public RequestCase getRequestCase() {
            return RequestCase.forNumber(requestCase);
        }

        public Builder clearRequest() {
            // Resets only the pair; field builders remain allocated and are reseeded when their
            // getter next runs.
            requestCase = 0;
            request = null;
            onChanged();
            return this;
        }

        public NodeNotification getNodeNotification() {
            // Reads from request or from the field builder, whichever currently holds the value,
            // and returns the default instance when another case is active.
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
                // The direct path checks for null itself; with a field builder the value goes to
                // setMessage instead.
                if (value == null) {
                    throw new NullPointerException();
                }
                request = value;
                onChanged();
            } else {
                nodeNotificationBuilder.setMessage(value);
            }
            // Setting selects case 1 even if another alternative was active, which discards that
            // alternative.
            requestCase = 1;
            return this;
        }

        public Builder setNodeNotification(
                NodeNotification.Builder builderForValue) {
            if (nodeNotificationBuilder == null) {
                // The value is built now, so later changes to builderForValue do not reach this
                // builder.
                request = builderForValue.build();
                onChanged();
            } else {
                nodeNotificationBuilder.setMessage(builderForValue.build());
            }
            requestCase = 1;
            return this;
        }

        /**
         * Merging into an active, non-default value combines field by field; otherwise the value
         * simply replaces whatever was there, e.g. merging while case 3 is active switches to case
         * 1 holding exactly value.
         */
        public Builder mergeNodeNotification(NodeNotification value) {
            if (nodeNotificationBuilder == null) {
                if (requestCase == 1
                        && request != NodeNotification.getDefaultInstance()) {
                    request = NodeNotification.newBuilder((NodeNotification) request)
                            .mergeFrom(value).buildPartial();
                } else {
                    request = value;
                }
                onChanged();
            } else {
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
            // Only clears when this alternative is the active one, so clearing field 1 while case
            // 3 is set changes nothing.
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
                // The field builder is emptied in every branch, even when another case is active.
                nodeNotificationBuilder.clear();
            }
            return this;
        }

        public NodeNotification.Builder getNodeNotificationBuilder() {
            // Asking for the nested builder selects case 1 and marks this builder changed, so even
            // read-only use of it sets the alternative.
            return getNodeNotificationFieldBuilder().getBuilder();
        }

        public NodeNotificationOrBuilder getNodeNotificationOrBuilder() {
            // Prefers the field builder's live view, which reflects unbuilt edits made through
            // getNodeNotificationBuilder.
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
                NodeNotification, NodeNotification.Builder, NodeNotificationOrBuilder> getNodeNotificationFieldBuilder() {
            // On first use the current value, or the default instance if another case is active,
            // seeds the field builder; request is then set to null because the field builder now
            // owns the value.
            if (nodeNotificationBuilder == null) {
                if (!(requestCase == 1)) {
                    request = NodeNotification.getDefaultInstance();
                }
                nodeNotificationBuilder = new SingleFieldBuilderV3<>(
                        (NodeNotification) request,
                        getParentForChildren(),
                        isClean());
                request = null;
            }
            // Runs whether or not the field builder already existed, so every call makes field 1
            // the active alternative.
            requestCase = 1;
            onChanged();
            ;
            return nodeNotificationBuilder;
        }

        /**
         * Same lookup as getNodeNotification, for case 3.
         */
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

        /**
         * Same rules as setNodeNotification, selecting case 3 and dropping any other alternative.
         */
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

        /**
         * Field-by-field merge only when case 3 is active and its value is not the default
         * instance; otherwise replacement.
         */
        public Builder mergeRequestReconnect(RequestReconnect value) {
            if (requestReconnectBuilder == null) {
                if (requestCase == 3
                        && request != RequestReconnect.getDefaultInstance()) {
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

        /**
         * No effect unless case 3 is active, apart from emptying an existing field builder.
         */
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
            // Selects case 3 as a side effect and returns a builder whose edits show up in the
            // next build.
            return getRequestReconnectFieldBuilder().getBuilder();
        }

        public ReplyOrBuilder getRequestReconnectOrBuilder() {
            // Field-builder view first, then the stored value, then the default instance.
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
                RequestReconnect, RequestReconnect.Builder, ReplyOrBuilder> getRequestReconnectFieldBuilder() {
            // Seeds from the active case 3 value or the default, then moves ownership into the
            // field builder and nulls request.
            if (requestReconnectBuilder == null) {
                if (!(requestCase == 3)) {
                    request = RequestReconnect.getDefaultInstance();
                }
                requestReconnectBuilder = new SingleFieldBuilderV3<>(
                        (RequestReconnect) request,
                        getParentForChildren(),
                        isClean());
                request = null;
            }
            requestCase = 3;
            onChanged();
            ;
            return requestReconnectBuilder;
        }

        /**
         * Same lookup for case 4; with any other case the EmptyMessage default instance is
         * returned.
         */
        public EmptyMessage getRequestReleaseTracker() {
            if (requestReleaseTrackerBuilder == null) {
                if (requestCase == 4) {
                    return (EmptyMessage) request;
                }
                return EmptyMessage.getDefaultInstance();
            } else {
                if (requestCase == 4) {
                    return requestReleaseTrackerBuilder.getMessage();
                }
                return EmptyMessage.getDefaultInstance();
            }
        }

        /**
         * Same rules as the other setters, selecting case 4.
         */
        public Builder setRequestReleaseTracker(EmptyMessage value) {
            if (requestReleaseTrackerBuilder == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                request = value;
                onChanged();
            } else {
                requestReleaseTrackerBuilder.setMessage(value);
            }
            requestCase = 4;
            return this;
        }

        public Builder setRequestReleaseTracker(
                EmptyMessage.EmptyMessageBuilder builderForValue) {
            if (requestReleaseTrackerBuilder == null) {
                request = builderForValue.build();
                onChanged();
            } else {
                requestReleaseTrackerBuilder.setMessage(builderForValue.build());
            }
            requestCase = 4;
            return this;
        }

        /**
         * Merge for case 4 follows the same active-and-non-default rule before combining values.
         */
        public Builder mergeRequestReleaseTracker(EmptyMessage value) {
            if (requestReleaseTrackerBuilder == null) {
                if (requestCase == 4
                        && request != EmptyMessage.getDefaultInstance()) {
                    request = EmptyMessage.newBuilder((EmptyMessage) request)
                            .mergeFrom(value).buildPartial();
                } else {
                    request = value;
                }
                onChanged();
            } else {
                if (requestCase == 4) {
                    requestReleaseTrackerBuilder.mergeFrom(value);
                } else {
                    requestReleaseTrackerBuilder.setMessage(value);
                }
            }
            requestCase = 4;
            return this;
        }

        /**
         * No effect unless case 4 is active, apart from emptying an existing field builder.
         */
        public Builder clearRequestReleaseTracker() {
            if (requestReleaseTrackerBuilder == null) {
                if (requestCase == 4) {
                    requestCase = 0;
                    request = null;
                    onChanged();
                }
            } else {
                if (requestCase == 4) {
                    requestCase = 0;
                    request = null;
                }
                requestReleaseTrackerBuilder.clear();
            }
            return this;
        }

        public EmptyMessage.EmptyMessageBuilder getRequestReleaseTrackerBuilder() {
            // Selects case 4 as a side effect, just like the other nested builder getters.
            return getRequestReleaseTrackerFieldBuilder().getBuilder();
        }

        public EmptyMessageOrBuilder getRequestReleaseTrackerOrBuilder() {
            // Field-builder view first, then the stored value, then the default instance.
            if ((requestCase == 4) && (requestReleaseTrackerBuilder != null)) {
                return requestReleaseTrackerBuilder.getMessageOrBuilder();
            } else {
                if (requestCase == 4) {
                    return (EmptyMessage) request;
                }
                return EmptyMessage.getDefaultInstance();
            }
        }

        private SingleFieldBuilderV3<
                EmptyMessage, EmptyMessage.EmptyMessageBuilder, EmptyMessageOrBuilder> getRequestReleaseTrackerFieldBuilder() {
            // Seeds the case 4 field builder the same way, then nulls request because the field
            // builder now holds the value.
            if (requestReleaseTrackerBuilder == null) {
                if (!(requestCase == 4)) {
                    request = EmptyMessage.getDefaultInstance();
                }
                requestReleaseTrackerBuilder = new SingleFieldBuilderV3<>(
                        (EmptyMessage) request,
                        getParentForChildren(),
                        isClean());
                request = null;
            }
            requestCase = 4;
            onChanged();
            ;
            return requestReleaseTrackerBuilder;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // The given set is not stored, matching Request.getUnknownFields, which returns the
            // empty set.
            return this;
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Merged unknown fields are discarded as well, so no unknown data reaches a built
            // Request through this builder.
            return this;
        }
    }
}
