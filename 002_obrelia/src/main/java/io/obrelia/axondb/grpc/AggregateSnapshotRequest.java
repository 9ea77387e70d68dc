/*
 * Immutable protocol buffer message with three fields: a string aggregate identifier, an int64
 * starting sequence and a boolean flag. It has a nested Builder for construction and a static
 * PARSER for decoding. Decoding runs from the parseFrom overloads through PARSER into the private
 * stream constructor, which fills the fields tag by tag. Encoding goes through writeTo and
 * getSerializedSize, and both skip any field that holds its default value. The Builder copies its
 * fields into a new instance in buildPartial and merges only non-default values from another
 * message; unknown fields are read past and dropped, both when parsing and in the Builder.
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
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

public final class AggregateSnapshotRequest extends
        GeneratedMessageV3 implements
        AggregateSnapshotRequestOrBuilder {
private static final long serialVersionUID = 0L;
    // Use AggregateSnapshotRequest.newBuilder() to construct.
    private AggregateSnapshotRequest(GeneratedMessageV3.Builder<?> builder) {
        // Called by Builder.buildPartial; the field values are copied in afterwards by
        // buildPartial, not by this call.
        super(builder);
    }
    /**
     * Sets the defaults (empty string, zero and false) used by DEFAULT_INSTANCE and as the
     * starting state of the parsing constructor.
     */
    private AggregateSnapshotRequest() {
        aggregateId_ = "";
        initialSequence_ = 0L;
        allowSnapshots_ = false;
    }

    /**
     * Always reports an empty set, so any field with an unrecognized tag that parsing skipped is
     * not kept on the message.
     */
    @Override
    public final UnknownFieldSet getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
    }
    /**
     * Reads tags until the input ends. Each tag packs the field number and wire type as
     * number*8+type, so 10 is field 1 length-delimited, 16 is field 2 varint and 24 is field 3
     * varint. A tag that appears twice overwrites the earlier value, so the last occurrence wins.
     */
    private AggregateSnapshotRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    // A tag of 0 means the input has no more bytes, which ends the loop.
                    case 0:
                        done = true;
                        break;
                    case 10: {
                        // readStringRequireUtf8 rejects invalid UTF-8 with
                        // InvalidProtocolBufferException instead of storing malformed text.
                        String s = input.readStringRequireUtf8();

                        aggregateId_ = s;
                        break;
                    }
                    case 16: {

                        initialSequence_ = input.readInt64();
                        break;
                    }
                    case 24: {

                        allowSnapshots_ = input.readBool();
                        break;
                    }
                    // Unknown tags are skipped without being stored; skipField returns false on an
                    // end-group tag, which also stops the loop.
                    default: {
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching the partly filled message lets a caller such as Builder.mergeFrom keep the
            // fields that were read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Wraps any other I/O failure so that this constructor, and therefore PARSER, only
            // throws InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            makeExtensionsImmutable();
        }
    }
    public static final Descriptors.Descriptor getDescriptor() {
        return AxonDbProto.AGGREGATE_SNAPSHOT_REQUEST_DESCRIPTOR;
    }

    /**
     * The accessor table backs reflective field access; ensureFieldAccessorsInitialized binds it
     * to this class and its Builder.
     */
    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return AxonDbProto.AGGREGATE_SNAPSHOT_REQUEST_FIELD_ACCESSOR_TABLE
                .ensureFieldAccessorsInitialized(AggregateSnapshotRequest.class, Builder.class);
    }

    public static final int AGGREGATE_ID_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString with the same UTF-8 text. Each getter converts on
     * demand and caches the converted form back here, so repeated calls in one form skip the
     * conversion. Because either value is correct, a race between threads only repeats a
     * conversion, and volatile makes the cached replacement visible to other threads.
     */
    private volatile Object aggregateId_;
    /**
     * <pre>
     * identifier of the aggregate
     * </pre>
     *
     * <code>string aggregate_id = 1;</code>
     */
    @Override
    public String getAggregateId() {
        Object ref = aggregateId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            // Example: the bytes 0x61 0x31 become "a1", which replaces the ByteString so the next
            // call returns the String directly.
            String s = bs.toStringUtf8();
            aggregateId_ = s;
            return s;
        }
    }
    /**
     * <pre>
     * identifier of the aggregate
     * </pre>
     *
     * <code>string aggregate_id = 1;</code>
     */
    @Override
    public ByteString
    getAggregateIdBytes() {
        Object ref = aggregateId_;
        if (ref instanceof String) {
            // Encodes the String as UTF-8 once and caches the bytes, because writeTo and
            // getSerializedSize call this on every use.
            ByteString b = 
                ByteString.copyFromUtf8((String) ref);
            aggregateId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int INITIAL_SEQUENCE_FIELD_NUMBER = 2;
    private long initialSequence_;
    /**
     * <pre>
     * Defaults to 0
     * </pre>
     *
     * <code>int64 initial_sequence = 2;</code>
     */
    @Override
    public long getInitialSequence() {
        return initialSequence_;
    }

    public static final int ALLOW_SNAPSHOTS_FIELD_NUMBER = 3;
    private boolean allowSnapshots_;
    /**
     * <code>bool allow_snapshots = 3;</code>
     */
    @Override
    public boolean getAllowSnapshots() {
        return allowSnapshots_;
    }

    /**
     * Memo states are -1 for not yet checked, 1 for initialized and 0 for not initialized; with no
     * required fields, the check always ends at 1.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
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

    /**
     * Writes fields in field-number order and omits any field equal to its default, so a message
     * with every field at its default encodes to zero bytes. The emptiness test uses
     * getAggregateIdBytes, which leaves the byte form cached for writeString.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (!getAggregateIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, aggregateId_);
        }
        if (initialSequence_ != 0L) {
            output.writeInt64(2, initialSequence_);
        }
        if (allowSnapshots_ != false) {
            output.writeBool(3, allowSnapshots_);
        }
    }

    /**
     * Caches the result in memoizedSize, where -1 means not yet computed; this relies on the
     * message never changing after construction. Example: aggregateId "a1", initialSequence 0 and
     * allowSnapshots true give 4 bytes for field 1 (tag, length and two bytes) plus 2 bytes for
     * field 3 (tag and value), a total of 6, with field 2 left out.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (!getAggregateIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(1, aggregateId_);
        }
        if (initialSequence_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(2, initialSequence_);
        }
        if (allowSnapshots_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(3, allowSnapshots_);
        }
        memoizedSize = size;
        return size;
    }

    /**
     * Compares the three field values, with aggregate ids compared as Strings, so a message
     * holding bytes and one holding text still match when the text is the same. Objects of any
     * other type fall through to the superclass comparison.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AggregateSnapshotRequest)) {
            return super.equals(obj);
        }
        AggregateSnapshotRequest other = (AggregateSnapshotRequest) obj;

        if (!getAggregateId()
                .equals(other.getAggregateId())) return false;
        if (getInitialSequence()
                != other.getInitialSequence()) return false;
        if (getAllowSnapshots()
                != other.getAllowSnapshots()) return false;
        return true;
    }

    /**
     * Mixes the descriptor and each field number and value using fixed primes, then caches the
     * result in memoizedHashCode. Because 0 means not yet computed, a hash that works out to 0 is
     * recomputed on every call. Messages that are equal give equal hashes, since both methods read
     * the same field values.
     */
    @Override
    public int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptorForType().hashCode();
        hash = (37 * hash) + AGGREGATE_ID_FIELD_NUMBER;
        hash = (53 * hash) + getAggregateId().hashCode();
        hash = (37 * hash) + INITIAL_SEQUENCE_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getInitialSequence());
        hash = (37 * hash) + ALLOW_SNAPSHOTS_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getAllowSnapshots());
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Parsing from a ByteString or byte array reports malformed input as
     * InvalidProtocolBufferException; the stream overloads below declare IOException instead.
     */
    public static AggregateSnapshotRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static AggregateSnapshotRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static AggregateSnapshotRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static AggregateSnapshotRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static AggregateSnapshotRequest parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static AggregateSnapshotRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can
     * follow one another on one stream.
     */
    public static AggregateSnapshotRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }
    public static AggregateSnapshotRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static AggregateSnapshotRequest parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static AggregateSnapshotRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from the default instance, whose toBuilder returns a fresh Builder with every field
     * at its default.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * The prototype's values are copied through mergeFrom, so its default-valued fields leave the
     * new builder's defaults in place.
     */
    public static Builder newBuilder(AggregateSnapshotRequest prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * The default instance needs no merge, because a new Builder already holds the same values.
     */
    @Override
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Creates a builder attached to a parent builder, for use when this message is edited as part
     * of an enclosing message.
     */
    @Override
    protected Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Mutable counterpart that holds its own copy of the three fields. Each setter and clear
     * method calls onChanged, and build or buildPartial copies the current values into a new
     * immutable message, leaving the Builder usable afterwards.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            AggregateSnapshotRequestOrBuilder {
        public static final Descriptors.Descriptor getDescriptor() {
            return AxonDbProto.AGGREGATE_SNAPSHOT_REQUEST_DESCRIPTOR;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return AxonDbProto.AGGREGATE_SNAPSHOT_REQUEST_FIELD_ACCESSOR_TABLE
                    .ensureFieldAccessorsInitialized(AggregateSnapshotRequest.class, Builder.class);
        }

        // Construct using io.obrelia.axondb.grpc.AggregateSnapshotRequest.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        /**
         * The check has nothing to set up, because this message has no nested message fields.
         */
        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
            }
        }
        /**
         * Resets each field to the same defaults as the message's no-argument constructor.
         */
        @Override
        public Builder clear() {
            super.clear();
            aggregateId_ = "";

            initialSequence_ = 0L;

            allowSnapshots_ = false;

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return AxonDbProto.AGGREGATE_SNAPSHOT_REQUEST_DESCRIPTOR;
        }

        @Override
        public AggregateSnapshotRequest getDefaultInstanceForType() {
            return AggregateSnapshotRequest.getDefaultInstance();
        }

        /**
         * With no required fields, isInitialized always returns true, so this never throws and
         * behaves like buildPartial.
         */
        @Override
        public AggregateSnapshotRequest build() {
            AggregateSnapshotRequest result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public AggregateSnapshotRequest buildPartial() {
            AggregateSnapshotRequest result = new AggregateSnapshotRequest(this);
            // Passes on whichever form, String or ByteString, the builder currently holds; the new
            // message converts it lazily when asked.
            result.aggregateId_ = aggregateId_;
            result.initialSequence_ = initialSequence_;
            result.allowSnapshots_ = allowSnapshots_;
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return (Builder) super.clone();
        }
        @Override
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return (Builder) super.setField(field, value);
        }
        @Override
        public Builder clearField(
                Descriptors.FieldDescriptor field) {
            return (Builder) super.clearField(field);
        }
        @Override
        public Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return (Builder) super.clearOneof(oneof);
        }
        @Override
        public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            return (Builder) super.setRepeatedField(field, index, value);
        }
        @Override
        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return (Builder) super.addRepeatedField(field, value);
        }
        /**
         * A message of the same type takes the field-by-field path below; any other Message goes
         * through the superclass's descriptor-based merge.
         */
        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof AggregateSnapshotRequest) {
                return mergeFrom((AggregateSnapshotRequest)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Only values that differ from the default overwrite the builder, so merging cannot reset
         * a field to its default. Example: a builder with initialSequence 7 merged with a message
         * holding 0 keeps 7. The identity check returns early for the shared default instance,
         * since merging it would change nothing.
         */
        public Builder mergeFrom(AggregateSnapshotRequest other) {
            if (other == AggregateSnapshotRequest.getDefaultInstance()) return this;
            if (!other.getAggregateId().isEmpty()) {
                // Copies the raw field, String or ByteString, to avoid a conversion.
                aggregateId_ = other.aggregateId_;
                onChanged();
            }
            if (other.getInitialSequence() != 0L) {
                setInitialSequence(other.getInitialSequence());
            }
            if (other.getAllowSnapshots() != false) {
                setAllowSnapshots(other.getAllowSnapshots());
            }
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parses a complete message and merges it. If parsing fails, the finally block still
         * merges the fields read before the error, taken from the exception, and the error is then
         * rethrown, unwrapped to its underlying IOException where there is one.
         */
        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            AggregateSnapshotRequest parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (AggregateSnapshotRequest) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Uses the same String-or-ByteString caching as the message's field.
         */
        private Object aggregateId_ = "";
        /**
         * <pre>
         * identifier of the aggregate
         * </pre>
         *
         * <code>string aggregate_id = 1;</code>
         */
        @Override
        public String getAggregateId() {
            Object ref = aggregateId_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                aggregateId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <pre>
         * identifier of the aggregate
         * </pre>
         *
         * <code>string aggregate_id = 1;</code>
         */
        @Override
        public ByteString
        getAggregateIdBytes() {
            Object ref = aggregateId_;
            if (ref instanceof String) {
                ByteString b = 
                    ByteString.copyFromUtf8((String) ref);
                aggregateId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <pre>
         * identifier of the aggregate
         * </pre>
         *
         * <code>string aggregate_id = 1;</code>
         */
        public Builder setAggregateId(
                String value) {
            // Null is rejected here; clearAggregateId restores the empty default instead.
            if (value == null) {
                throw new NullPointerException();
            }

            aggregateId_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         * identifier of the aggregate
         * </pre>
         *
         * <code>string aggregate_id = 1;</code>
         */
        public Builder clearAggregateId() {

            aggregateId_ = getDefaultInstance().getAggregateId();
            onChanged();
            return this;
        }
        /**
         * <pre>
         * identifier of the aggregate
         * </pre>
         *
         * <code>string aggregate_id = 1;</code>
         */
        public Builder setAggregateIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects bytes that are not valid UTF-8, so the stored value always decodes to text.
            checkByteStringIsUtf8(value);

            aggregateId_ = value;
            onChanged();
            return this;
        }

        private long initialSequence_ ;
        /**
         * <pre>
         * Defaults to 0
         * </pre>
         *
         * <code>int64 initial_sequence = 2;</code>
         */
        @Override
        public long getInitialSequence() {
            return initialSequence_;
        }
        /**
         * <pre>
         * Defaults to 0
         * </pre>
         *
         * <code>int64 initial_sequence = 2;</code>
         */
        public Builder setInitialSequence(long value) {

            initialSequence_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         * Defaults to 0
         * </pre>
         *
         * <code>int64 initial_sequence = 2;</code>
         */
        public Builder clearInitialSequence() {

            initialSequence_ = 0L;
            onChanged();
            return this;
        }

        private boolean allowSnapshots_ ;
        /**
         * <code>bool allow_snapshots = 3;</code>
         */
        @Override
        public boolean getAllowSnapshots() {
            return allowSnapshots_;
        }
        /**
         * <code>bool allow_snapshots = 3;</code>
         */
        public Builder setAllowSnapshots(boolean value) {

            allowSnapshots_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>bool allow_snapshots = 3;</code>
         */
        public Builder clearAllowSnapshots() {

            allowSnapshots_ = false;
            onChanged();
            return this;
        }
        /**
         * Both overrides ignore the given set and return the builder unchanged, matching the
         * message's empty getUnknownFields.
         */
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return this;
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return this;
        }
    }

    /**
     * Shared instance with every field at its default, created once in the static block.
     * newBuilder, getDefaultInstanceForType and the identity checks in toBuilder and mergeFrom all
     * depend on it being a single object.
     */
    private static final AggregateSnapshotRequest DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new AggregateSnapshotRequest();
    }

    public static AggregateSnapshotRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Every parse path in this class funnels into parsePartialFrom, which runs the private stream
     * constructor; the AbstractParser base supplies the byte array, ByteString and stream variants
     * on top of it.
     */
    private static final Parser<AggregateSnapshotRequest>
            PARSER = new AbstractParser<AggregateSnapshotRequest>() {
        @Override
        public AggregateSnapshotRequest parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new AggregateSnapshotRequest(input, extensionRegistry);
        }
    };

    public static Parser<AggregateSnapshotRequest> parser() {
        return PARSER;
    }

    @Override
    public Parser<AggregateSnapshotRequest> getParserForType() {
        return PARSER;
    }

    @Override
    public AggregateSnapshotRequest getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
