/*
 * Protocol buffer message carrying one int64 value, instant, in field 1, together with its parser,
 * serializer and mutable builder. Bytes enter through the static parseFrom and parseDelimitedFrom
 * overloads, which all go through PARSER into the private stream constructor. Messages are built
 * by InstantBuilder, whose buildPartial copies its field into a new message. Following proto3
 * rules, an instant of zero is the default and is neither written nor copied in a merge. Size and
 * hash are cached after the first computation, and the message reports an empty unknown-field set.
 */
package io.obrelia.axondb.grpc;

import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.UnknownFieldSet;

public final class InstantMessage extends com.google.protobuf.GeneratedMessageV3 implements NodeNotificationOrBuilder {

    private static final long serialVersionUID = 0L;

    public static InstantMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Shared empty instance with instant 0; getDefaultInstance, getDefaultInstanceForType and
     * newBuilder start from it, and toBuilder and the builder's typed mergeFrom compare against it
     * by identity.
     */
    private static final InstantMessage DEFAULT_INSTANCE = new InstantMessage();

    /**
     * Field number used in the wire tag and mixed into hashCode; the parser's case 8 is this
     * number shifted left three bits, with varint wire type 0.
     */
    public static final int INSTANT_FIELD_NUMBER = 1;

    /**
     * Single parser whose partial parse builds the message through the stream constructor, so
     * every static parse path shares the same tag loop.
     */
    private static final com.google.protobuf.Parser<InstantMessage> PARSER = new com.google.protobuf.AbstractParser<InstantMessage>() {

        public InstantMessage parsePartialFrom(com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            return new InstantMessage(input, extensionRegistry);
        }
    };

    public static InstantMessage parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return (InstantMessage) PARSER.parseFrom(data);
    }

    /**
     * <code>int64 instant = 1;</code>
     */
    public long getInstant() {
        return instant;
    }

    /**
     * Returns the cached value once memoizedSize is no longer -1, otherwise computes it once. For
     * instant 1 the size is 2 bytes (one tag byte plus one varint byte); a negative instant needs
     * a 10-byte varint, giving 11; for 0 nothing is written and the size is 0.
     */
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1)
            return size;
        size = 0;
        if (instant != 0L) {
            size += com.google.protobuf.CodedOutputStream.computeInt64Size(1, instant);
        }
        memoizedSize = size;
        return size;
    }

    /**
     * Mirrors getSerializedSize: a zero instant writes no bytes, so a default message serializes
     * to an empty byte array.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
        if (instant != 0L) {
            output.writeInt64(1, instant);
        }
    }

    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
        return AxonDbProto.INSTANT_MESSAGE_DESCRIPTOR;
    }

    public static InstantMessage parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return (InstantMessage) PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Starts from the default instance, so toBuilder takes its fast path and returns a fresh
     * builder.
     */
    public static InstantBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Reads tags until the stream ends, where readTag returns 0. Tag 8 reads the varint value, and
     * any other tag is skipped; the loop also ends when skipField reports an end-group tag.
     */
    private InstantMessage(com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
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
                case 8:
                {
                    instant = input.readInt64();
                    break;
                }
                default:
                {
                    if (!input.skipField(tag)) {
                        done = true;
                    }
                    break;
                }
                }
            }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Attaches the partly built message to the exception so callers such as the builder's
            // stream mergeFrom can still recover the fields read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            // Plain I/O failures are wrapped, so this constructor reports every failure as
            // InvalidProtocolBufferException.
            throw new com.google.protobuf.InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            makeExtensionsImmutable();
        }
    }

    private InstantMessage(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Used for DEFAULT_INSTANCE and as the first step of the parsing constructor, so a stream with
     * no field-1 tag yields instant 0.
     */
    private InstantMessage() {
        instant = 0L;
    }

    /**
     * No field is required: the first call moves memoizedIsInitialized from -1 to 1, and every
     * call returns true.
     */
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1)
            return true;
        if (isInitialized == 0)
            return false;
        memoizedIsInitialized = 1;
        return true;
    }

    public InstantBuilder toBuilder() {
        // The identity check on the default instance skips a merge that would copy nothing.
        return this == DEFAULT_INSTANCE ? new InstantBuilder() : new InstantBuilder().mergeFrom(this);
    }

    /**
     * Two messages are equal when both are InstantMessage with the same instant; unknown fields
     * are not compared, and other types fall back to the superclass comparison.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof InstantMessage))
            return super.equals(obj);
        InstantMessage other = (InstantMessage) obj;
        boolean result = true;
        result = result && (getInstant() == other.getInstant());
        return result;
    }

    /**
     * Mixes descriptor, field number, the long value and unknown fields with fixed prime
     * multipliers, then caches the result; a hash that comes out as 0 is recomputed on every call
     * because 0 means not yet cached.
     */
    @Override
    public int hashCode() {
        if (memoizedHashCode != 0)
            return memoizedHashCode;
        int hash = 41;
        hash = (19 * hash) + getDescriptorForType().hashCode();
        hash = (37 * hash) + INSTANT_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(getInstant());
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    protected InstantBuilder newBuilderForType(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
        return new InstantBuilder(parent);
    }

    public InstantMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<InstantMessage> parser() {
        return PARSER;
    }

    public com.google.protobuf.Parser<InstantMessage> getParserForType() {
        return PARSER;
    }

    public InstantBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Copies prototype into a new builder; a zero instant in prototype leaves the builder at its
     * default 0.
     */
    public static InstantBuilder newBuilder(final InstantMessage prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Lazily binds reflection accessors for this class and its builder to the descriptor's field
     * table.
     */
    protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return AxonDbProto.INSTANT_MESSAGE_FIELD_ACCESSOR_TABLE.ensureFieldAccessorsInitialized(InstantMessage.class, InstantBuilder.class);
    }

    private long instant;

    /**
     * Always returns the empty set, so unknown fields skipped during parsing are never exposed.
     */
    public final UnknownFieldSet getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
    }

    public static InstantMessage parseFrom(com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return (InstantMessage) PARSER.parseFrom(data);
    }

    public static InstantMessage parseDelimitedFrom(final java.io.InputStream input, final com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return (InstantMessage) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static InstantMessage parseFrom(com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return (InstantMessage) PARSER.parseFrom(data, extensionRegistry);
    }

    public static InstantMessage parseFrom(java.io.InputStream input) throws java.io.IOException {
        return (InstantMessage) GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static InstantMessage parseFrom(final java.io.InputStream input, final com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return (InstantMessage) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static InstantMessage parseDelimitedFrom(java.io.InputStream input) throws java.io.IOException {
        return (InstantMessage) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static InstantMessage parseFrom(final com.google.protobuf.CodedInputStream input) throws java.io.IOException {
        return (InstantMessage) GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static InstantMessage parseFrom(com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return (InstantMessage) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * -1 means not yet checked and 1 means initialized; see isInitialized.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Mutable holder of instant. The setters and clearInstant notify any parent builder through
     * onChanged, and each build or buildPartial call produces a new message.
     */
    public static final class InstantBuilder extends com.google.protobuf.GeneratedMessageV3.Builder<InstantBuilder> implements
            NodeNotificationOrBuilder {

        private InstantBuilder() {
            initFieldBuilders();
        }

        private InstantBuilder(BuilderParent parent) {
            super(parent);
            initFieldBuilders();
        }

        private void initFieldBuilders() {
            // no nested message fields to initialize
            if (InstantMessage.alwaysUseFieldBuilders) {
            }
        }

        public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
            return AxonDbProto.INSTANT_MESSAGE_DESCRIPTOR;
        }

        protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return AxonDbProto.INSTANT_MESSAGE_FIELD_ACCESSOR_TABLE.ensureFieldAccessorsInitialized(InstantMessage.class, InstantBuilder.class);
        }

        /**
         * Resets inherited builder state and sets instant back to its default 0.
         */
        public InstantBuilder clear() {
            super.clear();
            instant = 0L;
            return this;
        }

        public InstantBuilder clone() {
            return (InstantBuilder) super.clone();
        }

        public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
            return AxonDbProto.INSTANT_MESSAGE_DESCRIPTOR;
        }

        public InstantMessage getDefaultInstanceForType() {
            return InstantMessage.getDefaultInstance();
        }

        /**
         * Validation cannot fail because isInitialized is always true, so build returns the same
         * message buildPartial would.
         */
        public InstantMessage build() {
            InstantMessage result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Passes this builder to the superclass constructor, copies instant, then calls onBuilt
         * from the base builder.
         */
        public InstantMessage buildPartial() {
            InstantMessage result = new InstantMessage(this);
            result.instant = instant;
            onBuilt();
            return result;
        }

        public InstantBuilder clearField(final com.google.protobuf.Descriptors.FieldDescriptor field) {
            return (InstantBuilder) super.clearField(field);
        }

        public InstantBuilder clearOneof(final com.google.protobuf.Descriptors.OneofDescriptor oneof) {
            return (InstantBuilder) super.clearOneof(oneof);
        }

        public InstantBuilder setField(final com.google.protobuf.Descriptors.FieldDescriptor field, final Object value) {
            return (InstantBuilder) super.setField(field, value);
        }

        public InstantBuilder setRepeatedField(final com.google.protobuf.Descriptors.FieldDescriptor field,
                final int index,
                final Object value) {
            return (InstantBuilder) super.setRepeatedField(field, index, value);
        }

        public InstantBuilder addRepeatedField(final com.google.protobuf.Descriptors.FieldDescriptor field, final Object value) {
            return (InstantBuilder) super.addRepeatedField(field, value);
        }

        /**
         * Routes messages of this exact type to the typed merge; any other Message goes through
         * the reflection-based merge of the superclass.
         */
        public InstantBuilder mergeFrom(final com.google.protobuf.Message other) {
            if (other instanceof InstantMessage) {
                return mergeFrom((InstantMessage) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Proto3 merge in which only a nonzero instant overwrites. If the builder holds 5 and
         * other holds 0, the builder keeps 5; if other holds 7, it becomes 7. Merging the default
         * instance returns early without calling onChanged.
         */
        public InstantBuilder mergeFrom(InstantMessage other) {
            if (other == InstantMessage.getDefaultInstance())
                return this;
            if (other.getInstant() != 0L) {
                setInstant(other.getInstant());
            }
            this.onChanged();
            return this;
        }

        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parses a whole message, then merges it in the finally block. On a parse error, the
         * partial message taken from the exception is merged first and the unwrapped IOException
         * is thrown afterwards, so fields read before the error still land in the builder.
         */
        public InstantBuilder mergeFrom(final com.google.protobuf.CodedInputStream input,
                final com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
            InstantMessage parsedMessage = null;
            try {
                parsedMessage = (InstantMessage) InstantMessage.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                parsedMessage = (InstantMessage) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Both unknown-field methods return the builder unchanged, so unknown fields never reach
         * it.
         */
        public final InstantBuilder setUnknownFields(final UnknownFieldSet unknownFields) {
            return this;
        }

        public final InstantBuilder mergeUnknownFields(final UnknownFieldSet unknownFields) {
            return this;
        }

        private long instant;

        public long getInstant() {
            return instant;
        }

        /**
         * Any long is accepted, including 0, which makes the field indistinguishable from unset
         * once serialized.
         */
        public InstantBuilder setInstant(long value) {

            instant = value;
            onChanged();
            return this;
        }

        public InstantBuilder clearInstant() {

            instant = 0L;
            onChanged();
            return this;
        }
    }
}
