/*
 * Carries a subscription request made of a query string, a 64-bit permit count and a live-events
 * flag, and converts it to and from protobuf wire format. Every static parse method passes input
 * bytes through PARSER to the private stream constructor. Output goes through writeTo, which, like
 * getSerializedSize, omits any field still at its default. The query is held as either a String or
 * a UTF-8 ByteString; each accessor converts it lazily and caches the converted form back into the
 * same field. SubscriptionQueryRequestBuilder keeps its own copies of the three fields, and
 * buildPartial copies them into a new message.
 */
package io.obrelia.axondb.grpc;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;

import java.io.InputStream;

/**
 * Protobuf type {@code SubscriptionQueryRequest}
 */
public final class SubscriptionQueryRequest extends
        GeneratedMessageV3 implements
        SubscriptionQueryRequestOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Memoized isInitialized answer: -1 means not yet computed and 1 means true. No field is
     * required, so 0 is never stored.
     */
    private byte memoizedIsInitialized = -1;
    // Use SubscriptionQueryRequest.newBuilder() to construct.
    private SubscriptionQueryRequest(GeneratedMessageV3.Builder<?> builder) {
        // Field values are filled in afterwards by the builder's buildPartial, not by this
        // constructor.
        super(builder);
    }
    private SubscriptionQueryRequest() {
        // These defaults serve DEFAULT_INSTANCE and the start of parsing, so any field missing
        // from the input keeps this value.
        query_ = "";
        numberOfPermits_ = 0L;
        liveEvents_ = false;
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        // Always the empty set, because the parsing constructor skips unrecognised fields instead
        // of collecting them.
        return UnknownFieldSet.getDefaultInstance();
    }
    private SubscriptionQueryRequest(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        int mutable_bitField0_ = 0;
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at end of input, which ends the loop through case 0.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // unknown fields are skipped, not kept
                        if (!input.skipField(tag)) {
                            // An end-group tag makes skipField return false, which also stops
                            // reading.
                            done = true;
                        }
                        break;
                    }
                    // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 = 10.
                    case 10: {
                        // Bytes that are not valid UTF-8 raise InvalidProtocolBufferException, so
                        // query_ holds a String right after parsing.
                        java.lang.String s = input.readStringRequireUtf8();

                        query_ = s;
                        break;
                    }
                    // Tag 16 is field 2 as a varint: (2 << 3) | 0 = 16.
                    case 16: {

                        numberOfPermits_ = input.readInt64();
                        break;
                    }
                    // Tag 24 is field 3 as a varint: (3 << 3) | 0 = 24. For each field, a later
                    // occurrence in the stream overwrites an earlier one.
                    case 24: {

                        liveEvents_ = input.readBool();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partial message, so the builder's mergeFrom can keep the fields read
            // before the error.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            // Plain I/O failures are wrapped, so this constructor only throws
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            makeExtensionsImmutable();
        }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
        return io.obrelia.axondb.grpc.AxonDbProto.SUBSCRIPTION_QUERY_REQUEST_DESCRIPTOR;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds reflection-based field access to this class and its builder; the table is
        // initialized on first use.
        return io.obrelia.axondb.grpc.AxonDbProto.SUBSCRIPTION_QUERY_REQUEST_FIELD_ACCESSOR_TABLE
                .ensureFieldAccessorsInitialized(
                        io.obrelia.axondb.grpc.SubscriptionQueryRequest.class, SubscriptionQueryRequest.SubscriptionQueryRequestBuilder.class);
    }

    /**
     * Wire field numbers like this one are also mixed into hashCode.
     */
    public static final int queryFieldNumber = 1;
    /**
     * Holds either a String or a ByteString. It is volatile, so a conversion cached by one thread
     * is visible to others, and a race only swaps in the other form of the same text.
     */
    private volatile Object query_;
    /**
     * <code>string query = 1;</code>
     */
    public String getQuery() {
        Object ref = query_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            // Otherwise the field holds a ByteString, which is decoded once and cached as a String
            // so later calls skip the conversion.
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            query_ = s;
            return s;
        }
    }
    /**
     * <code>string query = 1;</code>
     */
    public com.google.protobuf.ByteString
    getQueryBytes() {
        Object ref = query_;
        if (ref instanceof String) {
            // Encodes the String and caches the bytes. writeTo and getSerializedSize call this
            // method, so after serializing, the field holds a ByteString until getQuery is called
            // again.
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8(
                            (String) ref);
            query_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    public static final int numberOfPermitsFieldNumber = 2;
    /**
     * Signed 64-bit count, read and written as a plain int64 varint.
     */
    private long numberOfPermits_;
    /**
     * <code>int64 numberOfPermits = 2;</code>
     */
    public long getNumberOfPermits() {
        return numberOfPermits_;
    }

    public static final int liveEventsFieldNumber = 3;
    private boolean liveEvents_;
    /**
     * <code>bool liveEvents = 3;</code>
     */
    public boolean getLiveEvents() {
        return liveEvents_;
    }

    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // The first call finds nothing required, records 1, and later calls return it.
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        // Emptiness is tested on the bytes; writeString accepts query_ in either String or
        // ByteString form.
        if (!getQueryBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, query_);
        }
        // A zero count is skipped. A negative count is still written, as a 10-byte varint.
        if (numberOfPermits_ != 0L) {
            output.writeInt64(2, numberOfPermits_);
        }
        if (liveEvents_ != false) {
            output.writeBool(3, liveEvents_);
        }
    }

    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        // Each field costs a tag byte plus its payload. For query "abc", 5 permits and liveEvents
        // true, the total is (1+1+3) + (1+1) + (1+1) = 9 bytes.
        size = 0;
        if (!getQueryBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(1, query_);
        }
        if (numberOfPermits_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(2, numberOfPermits_);
        }
        if (liveEvents_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(3, liveEvents_);
        }
        // Cached until the object is gone, which holds because the message never changes after
        // construction.
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof io.obrelia.axondb.grpc.SubscriptionQueryRequest)) {
            // Objects of any other type are left to the superclass comparison.
            return super.equals(obj);
        }
        SubscriptionQueryRequest other = (io.obrelia.axondb.grpc.SubscriptionQueryRequest) obj;

        boolean result = true;
        // Compares decoded Strings, so two messages whose queries hold the same text in different
        // forms, String or ByteString, compare equal.
        result = result && getQuery()
                .equals(other.getQuery());
        result = result && (getNumberOfPermits()
                == other.getNumberOfPermits());
        result = result && (getLiveEvents()
                == other.getLiveEvents());
        return result;
    }

    @Override
    public int hashCode() {
        // A cached 0 means not yet computed, so a hash that happens to equal 0 is recomputed on
        // each call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptorForType().hashCode();
        // Each field adds its number and then its value, with different multipliers per step, so
        // field order and position change the result.
        hash = (37 * hash) + queryFieldNumber;
        hash = (53 * hash) + getQuery().hashCode();
        hash = (37 * hash) + numberOfPermitsFieldNumber;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                getNumberOfPermits());
        hash = (37 * hash) + liveEventsFieldNumber;
        hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
                getLiveEvents());
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static SubscriptionQueryRequest parseFrom(
            com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static SubscriptionQueryRequest parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static SubscriptionQueryRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static SubscriptionQueryRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static SubscriptionQueryRequest parseFrom(InputStream input)
            throws java.io.IOException {
        // Unwraps parse failures caused by I/O, so callers see the underlying IOException.
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static SubscriptionQueryRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static SubscriptionQueryRequest parseDelimitedFrom(InputStream input)
            throws java.io.IOException {
        // Reads a varint length prefix first, so consecutive messages can be read from one stream.
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }
    public static SubscriptionQueryRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static SubscriptionQueryRequest parseFrom(
            CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static SubscriptionQueryRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public SubscriptionQueryRequest.SubscriptionQueryRequestBuilder newBuilderForType() {
        return newBuilder();
    }
    public static SubscriptionQueryRequest.SubscriptionQueryRequestBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static SubscriptionQueryRequest.SubscriptionQueryRequestBuilder newBuilder(io.obrelia.axondb.grpc.SubscriptionQueryRequest prototype) {
        // Starts from an empty builder and merges the prototype, so only its non-default fields
        // are copied.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    public SubscriptionQueryRequest.SubscriptionQueryRequestBuilder toBuilder() {
        // The default instance has nothing to copy, so a fresh builder is returned without
        // merging.
        return this == DEFAULT_INSTANCE
                ? new SubscriptionQueryRequest.SubscriptionQueryRequestBuilder() : new SubscriptionQueryRequest.SubscriptionQueryRequestBuilder().mergeFrom(this);
    }

    @Override
    protected SubscriptionQueryRequest.SubscriptionQueryRequestBuilder newBuilderForType(
            BuilderParent parent) {
        SubscriptionQueryRequest.SubscriptionQueryRequestBuilder builder = new SubscriptionQueryRequest.SubscriptionQueryRequestBuilder(parent);
        return builder;
    }
    /**
     * Protobuf type {@code SubscriptionQueryRequest}
     */
    public static final class SubscriptionQueryRequestBuilder extends
            GeneratedMessageV3.Builder<SubscriptionQueryRequest.SubscriptionQueryRequestBuilder> implements
            SubscriptionQueryRequestOrBuilder {
        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            return io.obrelia.axondb.grpc.AxonDbProto.SUBSCRIPTION_QUERY_REQUEST_DESCRIPTOR;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Same reflection table as the message class, shared by both sides.
            return io.obrelia.axondb.grpc.AxonDbProto.SUBSCRIPTION_QUERY_REQUEST_FIELD_ACCESSOR_TABLE
                    .ensureFieldAccessorsInitialized(
                            io.obrelia.axondb.grpc.SubscriptionQueryRequest.class, SubscriptionQueryRequest.SubscriptionQueryRequestBuilder.class);
        }

        // Construct using io.obrelia.axondb.grpc.SubscriptionQueryRequest.newBuilder()
        private SubscriptionQueryRequestBuilder() {
            maybeForceBuilderInitialization();
        }

        private SubscriptionQueryRequestBuilder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
            // The branch is empty because this message has no nested-message fields to set up.
            if (GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
            }
        }
        public SubscriptionQueryRequest.SubscriptionQueryRequestBuilder clear() {
            super.clear();
            // Resets every field to the values the no-argument message constructor uses.
            query_ = "";

            numberOfPermits_ = 0L;

            liveEvents_ = false;

            return this;
        }

        public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
            return io.obrelia.axondb.grpc.AxonDbProto.SUBSCRIPTION_QUERY_REQUEST_DESCRIPTOR;
        }

        public io.obrelia.axondb.grpc.SubscriptionQueryRequest getDefaultInstanceForType() {
            return io.obrelia.axondb.grpc.SubscriptionQueryRequest.getDefaultInstance();
        }

        public io.obrelia.axondb.grpc.SubscriptionQueryRequest build() {
            io.obrelia.axondb.grpc.SubscriptionQueryRequest result = buildPartial();
            // This check cannot fail, since isInitialized always answers true for this type.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        public io.obrelia.axondb.grpc.SubscriptionQueryRequest buildPartial() {
            io.obrelia.axondb.grpc.SubscriptionQueryRequest result = new io.obrelia.axondb.grpc.SubscriptionQueryRequest(this);
            // query_ is copied in whichever form it currently holds. String and ByteString are
            // both immutable, so the builder and the message may share the reference.
            result.query_ = query_;
            result.numberOfPermits_ = numberOfPermits_;
            result.liveEvents_ = liveEvents_;
            onBuilt();
            return result;
        }

        public SubscriptionQueryRequest.SubscriptionQueryRequestBuilder clone() {
            return (SubscriptionQueryRequest.SubscriptionQueryRequestBuilder) super.clone();
        }
        public SubscriptionQueryRequest.SubscriptionQueryRequestBuilder setField(
                com.google.protobuf.Descriptors.FieldDescriptor field,
                Object value) {
            return (SubscriptionQueryRequest.SubscriptionQueryRequestBuilder) super.setField(field, value);
        }
        public SubscriptionQueryRequest.SubscriptionQueryRequestBuilder clearField(
                com.google.protobuf.Descriptors.FieldDescriptor field) {
            return (SubscriptionQueryRequest.SubscriptionQueryRequestBuilder) super.clearField(field);
        }
        public SubscriptionQueryRequest.SubscriptionQueryRequestBuilder clearOneof(
                com.google.protobuf.Descriptors.OneofDescriptor oneof) {
            return (SubscriptionQueryRequest.SubscriptionQueryRequestBuilder) super.clearOneof(oneof);
        }
        public SubscriptionQueryRequest.SubscriptionQueryRequestBuilder setRepeatedField(
                com.google.protobuf.Descriptors.FieldDescriptor field,
                int index, Object value) {
            return (SubscriptionQueryRequest.SubscriptionQueryRequestBuilder) super.setRepeatedField(field, index, value);
        }
        public SubscriptionQueryRequest.SubscriptionQueryRequestBuilder addRepeatedField(
                com.google.protobuf.Descriptors.FieldDescriptor field,
                Object value) {
            return (SubscriptionQueryRequest.SubscriptionQueryRequestBuilder) super.addRepeatedField(field, value);
        }
        public SubscriptionQueryRequest.SubscriptionQueryRequestBuilder mergeFrom(com.google.protobuf.Message other) {
            // A message of this type takes the field-by-field path below; any other message goes
            // through reflection in the superclass.
            if (other instanceof io.obrelia.axondb.grpc.SubscriptionQueryRequest) {
                return mergeFrom((io.obrelia.axondb.grpc.SubscriptionQueryRequest)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public SubscriptionQueryRequest.SubscriptionQueryRequestBuilder mergeFrom(io.obrelia.axondb.grpc.SubscriptionQueryRequest other) {
            // Merging the default instance changes nothing, so it returns early without calling
            // onChanged.
            if (other == io.obrelia.axondb.grpc.SubscriptionQueryRequest.getDefaultInstance()) return this;
            // An empty query is not copied, so a merge cannot clear a query already set in this
            // builder.
            if (!other.getQuery().isEmpty()) {
                // Copies the raw field instead of calling setQuery, so the builder keeps whichever
                // form, String or ByteString, the other message holds.
                query_ = other.query_;
                onChanged();
            }
            // Example: a builder holding 10 permits keeps 10 when merged with a message holding 0,
            // and becomes 7 when merged with one holding 7.
            if (other.getNumberOfPermits() != 0L) {
                setNumberOfPermits(other.getNumberOfPermits());
            }
            // Only true is copied, so a merge can turn liveEvents on but never off.
            if (other.getLiveEvents() != false) {
                setLiveEvents(other.getLiveEvents());
            }
            onChanged();
            return this;
        }

        public final boolean isInitialized() {
            return true;
        }

        public SubscriptionQueryRequest.SubscriptionQueryRequestBuilder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            io.obrelia.axondb.grpc.SubscriptionQueryRequest parsedMessage = null;
            try {
                // Parses into a temporary message that is merged afterwards, so builder values
                // survive unless the input overrides them.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a parse error, the fields read so far are recovered and merged in the finally
                // block before the unwrapped IOException propagates.
                parsedMessage = (io.obrelia.axondb.grpc.SubscriptionQueryRequest) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Follows the same String-or-ByteString convention as the message's query_ and starts at
         * the same default.
         */
        private Object query_ = "";
        /**
         * <code>string query = 1;</code>
         */
        public String getQuery() {
            Object ref = query_;
            // Same logic as the message's getQuery with the test inverted: a ByteString is decoded
            // once and the String cached.
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                query_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <code>string query = 1;</code>
         */
        public com.google.protobuf.ByteString
        getQueryBytes() {
            Object ref = query_;
            // Encodes and caches the bytes, so repeated calls return the same ByteString without
            // re-encoding.
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                query_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }
        /**
         * <code>string query = 1;</code>
         */
        public SubscriptionQueryRequest.SubscriptionQueryRequestBuilder setQuery(
                String value) {
            // Null is rejected here, so query_ is never null.
            if (value == null) {
                throw new NullPointerException();
            }

            query_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>string query = 1;</code>
         */
        public SubscriptionQueryRequest.SubscriptionQueryRequestBuilder clearQuery() {

            // Resets to the default instance's query, the same value clear() uses.
            query_ = getDefaultInstance().getQuery();
            onChanged();
            return this;
        }
        /**
         * <code>string query = 1;</code>
         */
        public SubscriptionQueryRequest.SubscriptionQueryRequestBuilder setQueryBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Throws IllegalArgumentException for bytes that are not valid UTF-8, so getQuery can
            // always decode the stored value.
            checkByteStringIsUtf8(value);

            query_ = value;
            onChanged();
            return this;
        }

        private long numberOfPermits_ ;
        /**
         * <code>int64 numberOfPermits = 2;</code>
         */
        public long getNumberOfPermits() {
            return numberOfPermits_;
        }
        /**
         * <code>int64 numberOfPermits = 2;</code>
         */
        public SubscriptionQueryRequest.SubscriptionQueryRequestBuilder setNumberOfPermits(long value) {

            // Accepts any long, zero and negatives included; zero is simply omitted when
            // serialized.
            numberOfPermits_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>int64 numberOfPermits = 2;</code>
         */
        public SubscriptionQueryRequest.SubscriptionQueryRequestBuilder clearNumberOfPermits() {

            numberOfPermits_ = 0L;
            onChanged();
            return this;
        }

        private boolean liveEvents_ ;
        /**
         * <code>bool liveEvents = 3;</code>
         */
        public boolean getLiveEvents() {
            return liveEvents_;
        }
        /**
         * <code>bool liveEvents = 3;</code>
         */
        public SubscriptionQueryRequest.SubscriptionQueryRequestBuilder setLiveEvents(boolean value) {

            // Stores either value directly, unlike mergeFrom, which only copies true.
            liveEvents_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>bool liveEvents = 3;</code>
         */
        public SubscriptionQueryRequest.SubscriptionQueryRequestBuilder clearLiveEvents() {

            liveEvents_ = false;
            onChanged();
            return this;
        }
        public final SubscriptionQueryRequest.SubscriptionQueryRequestBuilder setUnknownFields(
                final com.google.protobuf.UnknownFieldSet unknownFields) {
            // Unknown fields handed to the builder are dropped, matching the message, which keeps
            // none.
            return this;
        }

        public final SubscriptionQueryRequest.SubscriptionQueryRequestBuilder mergeUnknownFields(
                final com.google.protobuf.UnknownFieldSet unknownFields) {
            return this;
        }

    }
    private static final SubscriptionQueryRequest DEFAULT_INSTANCE;
    static {
        // Built once at class load with all defaults; toBuilder and mergeFrom compare against it
        // by identity.
        DEFAULT_INSTANCE = new SubscriptionQueryRequest();
    }

    public static SubscriptionQueryRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final com.google.protobuf.Parser<SubscriptionQueryRequest>
            PARSER = new AbstractParser<SubscriptionQueryRequest>() {
        public SubscriptionQueryRequest parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Every parse entry point ends here, and the constructor does all reading and error
            // tagging.
            return new SubscriptionQueryRequest(input, extensionRegistry);
        }
    };

    public static com.google.protobuf.Parser<SubscriptionQueryRequest> parser() {
        return PARSER;
    }

    @Override
    public com.google.protobuf.Parser<SubscriptionQueryRequest> getParserForType() {
        return PARSER;
    }

    @Override
    public SubscriptionQueryRequest getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
