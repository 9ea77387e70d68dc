/*
 * Defines a protobuf message that carries three int64 values (eventToken, snaphshotToken, permits)
 * and two strings (context, nodeName), together with its builder. Values are set on
 * StreamPositionBuilder and copied into a StreamPosition by buildPartial. writeTo serializes the
 * message in field-number order and leaves out every field still at its default. Every parseFrom
 * overload, and the builder's stream merge, reaches the parsing constructor through PARSER. Each
 * string field holds either a String or a ByteString and is converted lazily the first time it is
 * read in the other form. Unknown fields are skipped during parsing and never kept.
 */
package io.obrelia.axondb.grpc.internal;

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
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * The position of the stream.
 */
public final class StreamPosition extends
        GeneratedMessageV3 implements
        ReadTokenOrBuilder {
    private static final long serialVersionUID = 0L;

    /**
     * Each field has a getter, a setter that calls onChanged, and a clear method that restores the
     * default. A field left at its default is not written on the wire.
     */
    public static final class StreamPositionBuilder extends
            Builder<StreamPositionBuilder> implements
            ReadTokenOrBuilder {
        /**
         * Builder copy of field 1. Its initial value, 0, is also the value that writeTo leaves
         * out.
         */
        private long eventToken_ ;

        /**
         * <code>int64 eventToken = 1;</code>
         * @return The eventToken.
         */
        @Override
        public long getEventToken() {
            return eventToken_;
        }
        /**
         * <code>int64 eventToken = 1;</code>
         * @param value The eventToken to set.
         * @return This builder for chaining.
         */
        public StreamPositionBuilder setEventToken(long value) {
            
            // Any long is accepted, including 0 and negative values. Setting 0 has the same effect
            // as clearEventToken.
            eventToken_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>int64 eventToken = 1;</code>
         * @return This builder for chaining.
         */
        public StreamPositionBuilder clearEventToken() {
            
            eventToken_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Builder copy of field 2. It follows the same default-is-omitted rule as eventToken_.
         */
        private long snaphshotToken_ ;
        /**
         * <code>int64 snaphshotToken = 2;</code>
         * @return The snaphshotToken.
         */
        @Override
        public long getSnaphshotToken() {
            return snaphshotToken_;
        }
        /**
         * <code>int64 snaphshotToken = 2;</code>
         * @param value The snaphshotToken to set.
         * @return This builder for chaining.
         */
        public StreamPositionBuilder setSnaphshotToken(long value) {
            
            snaphshotToken_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>int64 snaphshotToken = 2;</code>
         * @return This builder for chaining.
         */
        public StreamPositionBuilder clearSnaphshotToken() {
            
            snaphshotToken_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Holds either a String or a ByteString. The two getters below convert between the forms
         * lazily and store the converted form back into this field.
         */
        private Object context_ = "";
        /**
         * <code>string context = 3;</code>
         * @return The context.
         */
        @Override
        public String getContext() {
            Object ref = context_;
            if (!(ref instanceof String)) {
                // A ByteString here comes from setContextBytes or from a merged message. It is
                // decoded once and replaced by the String.
                String s = ((ByteString) ref).toStringUtf8();
                context_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <code>string context = 3;</code>
         * @return The bytes for context.
         */
        @Override
        public ByteString
        getContextBytes() {
            Object ref = context_;
            if (ref instanceof String) {
                // Encodes the String as UTF-8 once and keeps the bytes, so later byte reads do not
                // encode it again.
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                context_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <code>string context = 3;</code>
         * @param value The context to set.
         * @return This builder for chaining.
         */
        public StreamPositionBuilder setContext(
                String value) {
            // Null is rejected with NullPointerException. Use clearContext to reset the field.
            if (value == null) {
                throw new NullPointerException();
            }

            context_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>string context = 3;</code>
         * @return This builder for chaining.
         */
        public StreamPositionBuilder clearContext() {

            // The default instance's context is the empty string, so this resets the field to a
            // value that writeTo leaves out.
            context_ = getDefaultInstance().getContext();
            onChanged();
            return this;
        }
        /**
         * <code>string context = 3;</code>
         * @param value The bytes for context to set.
         * @return This builder for chaining.
         */
        public StreamPositionBuilder setContextBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Bytes that are not valid UTF-8 are rejected with IllegalArgumentException before
            // they are stored, so getContext can always decode what is kept.
            checkByteStringIsUtf8(value);

            context_ = value;
            onChanged();
            return this;
        }

        /**
         * Builder copy of field 4. It follows the same default-is-omitted rule as the other int64
         * fields.
         */
        private long permits_ ;
        /**
         * <code>int64 permits = 4;</code>
         * @return The permits.
         */
        @Override
        public long getPermits() {
            return permits_;
        }
        /**
         * <code>int64 permits = 4;</code>
         * @param value The permits to set.
         * @return This builder for chaining.
         */
        public StreamPositionBuilder setPermits(long value) {
            
            permits_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>int64 permits = 4;</code>
         * @return This builder for chaining.
         */
        public StreamPositionBuilder clearPermits() {
            
            permits_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Uses the same String-or-ByteString caching scheme as context_.
         */
        private Object nodeName_ = "";
        /**
         * <code>string nodeName = 5;</code>
         * @return The nodeName.
         */
        @Override
        public String getNodeName() {
            Object ref = nodeName_;
            if (!(ref instanceof String)) {
                String s = ((ByteString) ref).toStringUtf8();
                nodeName_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <code>string nodeName = 5;</code>
         * @return The bytes for nodeName.
         */
        @Override
        public ByteString
        getNodeNameBytes() {
            Object ref = nodeName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                nodeName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <code>string nodeName = 5;</code>
         * @param value The nodeName to set.
         * @return This builder for chaining.
         */
        public StreamPositionBuilder setNodeName(
                String value) {
            // Null is rejected with NullPointerException. Use clearNodeName to reset the field.
            if (value == null) {
                throw new NullPointerException();
            }

            nodeName_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>string nodeName = 5;</code>
         * @return This builder for chaining.
         */
        public StreamPositionBuilder clearNodeName() {

            nodeName_ = getDefaultInstance().getNodeName();
            onChanged();
            return this;
        }
        /**
         * <code>string nodeName = 5;</code>
         * @param value The bytes for nodeName to set.
         * @return This builder for chaining.
         */
        public StreamPositionBuilder setNodeNameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // The same UTF-8 check as setContextBytes is applied before storing.
            checkByteStringIsUtf8(value);

            nodeName_ = value;
            onChanged();
            return this;
        }

        /**
         * The descriptor and accessor table come from EventStoreDescriptors.appendEventDescriptor
         * and appendEventFieldAccessorTable. Reflective calls such as setField, clearField and
         * equals against other message types are resolved against them.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return EventStoreDescriptors.appendEventDescriptor;
        }

        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return EventStoreDescriptors.appendEventFieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            StreamPosition.class, StreamPositionBuilder.class);
        }

        // Construct using io.obrelia.axondb.grpc.internal.StreamPosition.newBuilder()
        StreamPositionBuilder() {
            maybeForceBuilderInitialization();
        }

        private StreamPositionBuilder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (StreamPosition.
                    alwaysUseFieldBuilders) {
            }
        }

        /**
         * The superclass clears its state first. Then all five fields are reset to the same
         * defaults that the private message constructor sets.
         */
        public StreamPositionBuilder clear() {
            super.clear();
            eventToken_ = 0L ;

            snaphshotToken_ = 0L ;

            context_ = "";

            permits_ = 0L ;

            nodeName_ = "";

            return this;
        }

        public Descriptors.Descriptor
        getDescriptorForType() {
            return EventStoreDescriptors.appendEventDescriptor;
        }

        public StreamPosition getDefaultInstanceForType() {
            return StreamPosition.getDefaultInstance();
        }

        /**
         * The result's isInitialized always yields true, so build returns the same message that
         * buildPartial would.
         */
        public StreamPosition build() {
            StreamPosition result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Copies every builder field straight into the package-private message fields. Each string
         * field passes across as the same String or ByteString object, so it is not converted
         * again.
         */
        public StreamPosition buildPartial() {
            StreamPosition result = new StreamPosition(this);
            result.eventToken = eventToken_;
            result.snaphshotToken = snaphshotToken_;
            result.context = context_;
            result.permits = permits_;
            result.nodeName = nodeName_;
            onBuilt();
            return result;
        }

        public StreamPositionBuilder clone() {
            return super.clone();
        }

        public StreamPositionBuilder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.setField(field, value);
        }

        public StreamPositionBuilder clearField(
                Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        public StreamPositionBuilder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        public StreamPositionBuilder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        public StreamPositionBuilder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }

        /**
         * A StreamPosition takes the typed overload below. Any other Message goes through the
         * superclass's reflective merge.
         */
        public StreamPositionBuilder mergeFrom(Message other) {
            if (other instanceof StreamPosition) {
                return mergeFrom((StreamPosition)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Only fields that differ from their default overwrite this builder, so a merge can never
         * reset a field to 0 or empty. Example: with eventToken 7 in this builder, merging a
         * message with eventToken 0 and permits 3 keeps eventToken 7 and sets permits to 3.
         */
        public StreamPositionBuilder mergeFrom(StreamPosition other) {
            if (other == StreamPosition.getDefaultInstance()) return this;
            if (other.getEventToken() != 0L) {
                setEventToken(other.getEventToken());
            }
            if (other.getSnaphshotToken() != 0L) {
                setSnaphshotToken(other.getSnaphshotToken());
            }
            // getContext on the other message may decode and cache its field there. The raw field
            // object is then copied as is, in whichever form it holds.
            if (!other.getContext().isEmpty()) {
                context_ = other.context;
                onChanged();
            }
            if (other.getPermits() != 0L) {
                setPermits(other.getPermits());
            }
            if (!other.getNodeName().isEmpty()) {
                nodeName_ = other.nodeName;
                onChanged();
            }
            // Runs even when no field was copied, so a merge with a non-default message always
            // signals a change.
            this.onChanged();
            return this;
        }

        public final boolean isInitialized() {
            return true;
        }

        public StreamPositionBuilder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // Fields read before a parse failure are still merged in the finally block. The
            // underlying IOException is then rethrown in place of the protobuf wrapper.
            StreamPosition parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (StreamPosition) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }
        /**
         * Unknown fields passed to this method or the next one are discarded, and both return the
         * builder unchanged.
         */
        public final StreamPositionBuilder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return this;
        }

        public final StreamPositionBuilder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return this;
        }

    }

    /**
     * Shared instance whose fields hold the defaults set by the private constructor. newBuilder,
     * toBuilder and mergeFrom compare against it by identity.
     */
    private static final StreamPosition DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new StreamPosition();
    }

    public static StreamPosition getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The field is package-private, while parser() and getParserForType expose it publicly. Every
     * parse path in this class ends in the stream-reading constructor.
     */
    static final Parser<StreamPosition>
            PARSER = new AbstractParser<StreamPosition>() {
        public StreamPosition parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new StreamPosition(input, extensionRegistry);
        }
    };

    public static Parser<StreamPosition> parser() {
        return PARSER;
    }

    @Override
    public Parser<StreamPosition> getParserForType() {
        return PARSER;
    }

    public StreamPosition getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return EventStoreDescriptors.appendEventDescriptor;
    }


    // Use StreamPosition.newBuilder() to construct.
    StreamPosition(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Sets the defaults that apply to any field missing from parsed input or never set on a
     * builder.
     */
    private StreamPosition() {
        eventToken = 0L;
        snaphshotToken = 0L;
        context = "";
        permits = 0L;
        nodeName = "";
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
    }
    private StreamPosition(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // The parse loop ends on tag 0, which readTag returns at end of input, or when skipField
        // returns false for an end-group tag.
        int mutable_bitField0_ = 0;
        try {
            boolean done = false;
            while (!done) {
                // A tag is the field number shifted left three bits plus the wire type. 8 is field
                // 1 varint (1<<3|0), 16 is field 2 and 32 is field 4. 26 is field 3
                // length-delimited (3<<3|2) and 42 is field 5.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8: {

                        // If the same field appears more than once in the input, each read
                        // overwrites the last, so the final occurrence wins.
                        eventToken = input.readInt64();
                        break;
                    }
                    case 16: {

                        snaphshotToken = input.readInt64();
                        break;
                    }
                    case 26: {
                        // Invalid UTF-8 fails the whole parse with InvalidProtocolBufferException
                        // rather than storing the bytes.
                        String s = input.readStringRequireUtf8();

                        context = s;
                        break;
                    }
                    case 32: {

                        permits = input.readInt64();
                        break;
                    }
                    case 42: {
                        String s = input.readStringRequireUtf8();

                        nodeName = s;
                        break;
                    }
                    default: {
                        // Unrecognised tags, and known field numbers sent with a different wire
                        // type, are skipped and dropped.
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Both catch blocks attach this partly filled object to the exception, so the
            // builder's stream merge can keep the fields read so far.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure, so the object attached to a thrown exception is
            // finished too.
            makeExtensionsImmutable();
        }
    }

    public static StreamPositionBuilder newBuilder() {
        // toBuilder on the default instance takes its fresh-builder branch, so this returns a
        // builder with every field at its default.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static StreamPositionBuilder newBuilder(StreamPosition prototype) {
        // The prototype is merged into a fresh builder, so only its non-default fields are copied.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public StreamPositionBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Memo for isInitialized: -1 means not yet computed and 1 means true. Nothing here stores 0.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return EventStoreDescriptors.appendEventFieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        StreamPosition.class, StreamPositionBuilder.class);
    }

    /**
     * Each field-number constant matches the number used in the wire tags, writeTo and
     * getSerializedSize, and is mixed into hashCode.
     */
    public static final int EVENT_TOKEN_FIELD_NUMBER = 1;
    long eventToken;
    /**
     * <code>int64 eventToken = 1;</code>
     * @return The eventToken.
     */
    @Override
    public long getEventToken() {
        return eventToken;
    }

    public static final int SNAPHSHOT_TOKEN_FIELD_NUMBER = 2;
    long snaphshotToken;
    /**
     * <code>int64 snaphshotToken = 2;</code>
     * @return The snaphshotToken.
     */
    @Override
    public long getSnaphshotToken() {
        return snaphshotToken;
    }

    public static final int CONTEXT_FIELD_NUMBER = 3;
    /**
     * Declared volatile because the getters below may replace it with the converted form. Either
     * form is a valid value, so when threads race, the conversion is only repeated.
     */
    volatile Object context;
    /**
     * <code>string context = 3;</code>
     * @return The context.
     */
    @Override
    public String getContext() {
        Object ref = context;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            context = s;
            return s;
        }
    }
    /**
     * <code>string context = 3;</code>
     * @return The bytes for context.
     */
    @Override
    public ByteString
    getContextBytes() {
        Object ref = context;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8(
                    (String) ref);
            context = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int PERMITS_FIELD_NUMBER = 4;
    long permits;
    /**
     * <code>int64 permits = 4;</code>
     * @return The permits.
     */
    @Override
    public long getPermits() {
        return permits;
    }

    public static final int NODE_NAME_FIELD_NUMBER = 5;
    /**
     * Uses the same volatile String-or-ByteString scheme as context.
     */
    volatile Object nodeName;
    /**
     * <code>string nodeName = 5;</code>
     * @return The nodeName.
     */
    @Override
    public String getNodeName() {
        Object ref = nodeName;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            nodeName = s;
            return s;
        }
    }
    /**
     * <code>string nodeName = 5;</code>
     * @return The bytes for nodeName.
     */
    @Override
    public ByteString
    getNodeNameBytes() {
        Object ref = nodeName;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8(
                    (String) ref);
            nodeName = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        // There are no required fields, so the first call stores 1 and every call returns true.
        return true;
    }

    public StreamPositionBuilder toBuilder() {
        // The default instance gets a plain new builder. Any other instance has its non-default
        // fields merged into one.
        return this == DEFAULT_INSTANCE
                ? new StreamPositionBuilder() : new StreamPositionBuilder().mergeFrom(this);
    }

    protected StreamPositionBuilder newBuilderForType(
            BuilderParent parent) {
        StreamPositionBuilder builder = new StreamPositionBuilder(parent);
        return builder;
    }

    public void writeTo(CodedOutputStream output)
            throws IOException {
        // A message with every field at its default writes zero bytes, and parsing those bytes
        // gives back an equal message.
        if (eventToken != 0L) {
            output.writeInt64(1, eventToken);
        }
        if (snaphshotToken != 0L) {
            output.writeInt64(2, snaphshotToken);
        }
        // getContextBytes, used for the emptiness test, also caches the UTF-8 bytes, so
        // writeString then writes the stored ByteString directly.
        if (!getContextBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 3, context);
        }
        if (permits != 0L) {
            output.writeInt64(4, permits);
        }
        if (!getNodeNameBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 5, nodeName);
        }
    }

    public int getSerializedSize() {
        // memoizedSize is inherited and holds -1 until computed. Example: with only eventToken = 5
        // set, the size is 2, one tag byte plus one varint byte. A negative int64 takes ten varint
        // bytes plus the tag, 11 in all.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (eventToken != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(1, eventToken);
        }
        if (snaphshotToken != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(2, snaphshotToken);
        }
        // Uses the same emptiness tests as writeTo, so the size computed here matches the bytes
        // that writeTo produces.
        if (!getContextBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(3, context);
        }
        if (permits != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(4, permits);
        }
        if (!getNodeNameBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(5, nodeName);
        }
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Other types go to the superclass's reflective comparison. Two StreamPositions are equal
        // when all five fields match, with strings compared after decoding.
        if (!(obj instanceof StreamPosition)) {
            return super.equals(obj);
        }
        StreamPosition other = (StreamPosition) obj;

        if (getEventToken()
                != other.getEventToken()) return false;
        if (getSnaphshotToken()
                != other.getSnaphshotToken()) return false;
        if (!getContext()
                .equals(other.getContext())) return false;
        if (getPermits()
                != other.getPermits()) return false;
        if (!getNodeName()
                .equals(other.getNodeName())) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A memo of 0 means not yet computed, so a hash that happens to be 0 is recomputed on
        // every call. Each field adds 37 times the running hash plus its field number, then 53
        // times the result plus the value's hash.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptorForType().hashCode();
        hash = (37 * hash) + EVENT_TOKEN_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getEventToken());
        hash = (37 * hash) + SNAPHSHOT_TOKEN_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getSnaphshotToken());
        hash = (37 * hash) + CONTEXT_FIELD_NUMBER;
        hash = (53 * hash) + getContext().hashCode();
        hash = (37 * hash) + PERMITS_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getPermits());
        hash = (37 * hash) + NODE_NAME_FIELD_NUMBER;
        hash = (53 * hash) + getNodeName().hashCode();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * The ByteString and byte-array overloads throw InvalidProtocolBufferException on malformed
     * input. The InputStream and CodedInputStream overloads unwrap it to the underlying
     * IOException.
     */
    public static StreamPosition parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static StreamPosition parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static StreamPosition parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static StreamPosition parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static StreamPosition parseFrom(java.io.InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static StreamPosition parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * The delimited forms first read a varint length prefix and then parse exactly that many
     * bytes, so several messages can follow one another in one stream.
     */
    public static StreamPosition parseDelimitedFrom(java.io.InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }
    public static StreamPosition parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static StreamPosition parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static StreamPosition parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }
}
