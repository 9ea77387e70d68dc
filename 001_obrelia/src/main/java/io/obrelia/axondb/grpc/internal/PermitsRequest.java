/*
 * Protocol-buffer message carrying a single 64-bit permits count as field 1, together with its
 * builder and the usual parse entry points. Every static parse method goes through PARSER, which
 * runs the private stream constructor. Building goes through Builder, whose buildPartial copies
 * the builder's permits into a new instance. Serialized size and hash code are computed on first
 * use and cached on the instance. Descriptor and accessor lookups point at
 * EventStoreDescriptors.eventsDescriptor and its field accessor table.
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
 * A permits value of zero is the field default: it is not written on output, and merging it into a
 * builder changes nothing.
 */
public final class PermitsRequest extends GeneratedMessageV3 implements PermitsOrBuilder {
    /**
     * <code>int64 permits = 1;</code>
     */
    long permits;
    /**
     * Cache for isInitialized: -1 means not yet checked and 1 means checked. Only those two values
     * are ever assigned here, so the check always passes.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Shared empty instance with permits 0. toBuilder and newBuilder start from it, and
     * Builder.mergeFrom treats this exact instance as having nothing to copy.
     */
    private static final PermitsRequest DEFAULT_INSTANCE =
            new PermitsRequest();
    private static final long serialVersionUID = 0L;
    /**
     * Partial parsing just runs the stream constructor, which also attaches any partly read
     * message to a failure.
     */
    static final Parser<PermitsRequest> PARSER = new AbstractParser<PermitsRequest>() {
        @Override
        public PermitsRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new PermitsRequest(input, extensionRegistry);
        }
    };
    /**
     * Field number 1 with the varint wire type gives tag (1 << 3) | 0 = 8, the value matched in
     * the parsing constructor.
     */
    public static final int PERMITS_FIELD_NUMBER = 1;

    public static PermitsRequest parseStreamWithRegistry(java.io.InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return (PermitsRequest)parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static PermitsRequest parseBytesWithRegistry(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return (PermitsRequest)PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * <code>int64 permits = 1;</code>
     */
    @Override
    public long getPermits() {
        return this.permits;
    }

    public static PermitsRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public boolean equals(final Object obj) {
        // Two PermitsRequest instances are equal when their permits match. Any other object type
        // falls through to the superclass comparison.
        if (obj == this) { return true; }
        boolean isEqual;
        if (!(obj instanceof PermitsRequest)) {
            isEqual = super.equals(obj);
        } else {
            boolean result = true;
            boolean permitsEqual = result && this.getPermits() == ((PermitsRequest)obj).getPermits();
            isEqual = permitsEqual;
        }

        return isEqual;
    }

    public static PermitsRequest parseCodedStream(CodedInputStream input) throws java.io.IOException {
        return (PermitsRequest)parseWithIOException(PARSER, input);
    }

    PermitsRequest(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return EventStoreDescriptors.eventsDescriptor;
    }

    public void writeTo(CodedOutputStream output) throws java.io.IOException {
        // Zero is skipped as the default. For permits 5 the output is the tag byte 8 followed by
        // the varint byte 5.
        if (this.permits != 0L) {
            output.writeInt64(1, this.permits);
        }

    }

    public static PermitsRequest parseDelimitedStreamWithRegistry(java.io.InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return (PermitsRequest)parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public int getSerializedSize() {
        // memoizedSize holds -1 until the first computation, after which the stored value is
        // returned. Permits 5 gives 2 bytes. A negative value gives 11 bytes, because negative
        // int64 values take a ten-byte varint plus the one-byte tag.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if (this.permits != 0L) {
                size += CodedOutputStream.computeInt64Size(1, this.permits);
            }

            this.memoizedSize = size;
            return size;
        }
    }

    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return EventStoreDescriptors.eventsFieldAccessorTable.ensureFieldAccessorsInitialized(PermitsRequest.class, Builder.class);
    }

    public static PermitsRequest parseCodedStreamWithRegistry(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return (PermitsRequest)parseWithIOException(PARSER, input, extensionRegistry);
    }

    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        } else if (isInitialized == 0) {
            return false;
        } else {
            // The first call records success, since this message has no required fields to check.
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    public static PermitsRequest parseBytes(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return (PermitsRequest)PARSER.parseFrom(data);
    }

    public final UnknownFieldSet getUnknownFields() {
        // Always returns the empty set, since the parsing constructor skips unrecognized fields
        // rather than keeping them.
        return UnknownFieldSet.getDefaultInstance();
    }

    @Override
    public Builder toBuilder() {
        // The default instance yields a fresh builder. Any other message is copied in through
        // mergeFrom, which copies permits only when it is non-zero.
        return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
    }

    public static PermitsRequest parseDelimitedStream(java.io.InputStream input) throws java.io.IOException {
        return (PermitsRequest)parseDelimitedWithIOException(PARSER, input);
    }

    public static PermitsRequest parseByteString(ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        return (PermitsRequest)PARSER.parseFrom(data);
    }

    @Override
    protected Builder newBuilderForType(BuilderParent parent) {
        return new Builder(parent);
    }

    public static PermitsRequest parseStream(java.io.InputStream input) throws java.io.IOException {
        return (PermitsRequest)parseWithIOException(PARSER, input);
    }

    public static PermitsRequest parseByteStringWithRegistry(ByteString data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return (PermitsRequest)PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Used for DEFAULT_INSTANCE and as the starting state, permits 0, of the parsing constructor.
     */
    private PermitsRequest() {
        this.permits = 0L;
    }

    @Override
    public PermitsRequest getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<PermitsRequest> getParser() {
        return PARSER;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Reads tags until the end of input (tag 0) or an end-group tag, for which skipField returns
     * false. On failure the partly filled message is attached to the exception, so
     * Builder.mergeFrom can still merge what was read.
     */
    private PermitsRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        try {
            boolean done = false;

            while(!done) {
                int tag = input.readTag();
                switch(tag) {
                    case 0:
                        done = true;
                        break;
                    // When field 1 occurs more than once, each read overwrites the earlier value,
                    // so the last one wins.
                    case 8:
                        this.permits = input.readInt64();
                        break;
                    default:
                        // Any other field is read past and discarded.
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            makeExtensionsImmutable();
        }
    }

    @Override
    public int hashCode() {
        // A cached hash of 0 means not yet computed. The result mixes the descriptor hash, field
        // number 1, the permits value and the unknown fields using fixed multipliers, then caches
        // it.
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        } else {
            int result = 41;
            result = 19 * result + getDescriptorForType().hashCode();
            result = 37 * result + 1;
            result = 53 * result + Internal.hashLong(this.getPermits());
            result = 29 * result + this.unknownFields.hashCode();
            this.memoizedHashCode = result;
            return result;
        }
    }

    public static Builder newBuilder(PermitsRequest prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public Parser<PermitsRequest> getParserForType() {
        return PARSER;
    }

    /**
     * Mutable counterpart holding its own permits copy. Setters call onChanged, which notifies a
     * parent builder when one was given.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements PermitsOrBuilder {
        private long permits;

        @Override
        public Builder clearOneof(final Descriptors.OneofDescriptor oneof) {
            return (Builder)super.clearOneof(oneof);
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return EventStoreDescriptors.eventsDescriptor;
        }

        private Builder(BuilderParent parent) {
            super(parent);
            this.initBuilders();
        }

        /**
         * There are no nested message fields, so there are no field builders to create.
         */
        private void initBuilders() {
            if(PermitsRequest.alwaysUseFieldBuilders) {
                // noop;
            }
        }

        public final boolean isInitialized() {
            return true;
        }

        /**
         * Merging the default instance is a no-op; otherwise only a non-zero permits overwrites.
         * Example: a builder at 7 merged with 0 stays 7, and merged with 3 becomes 3.
         */
        public Builder mergeFrom(PermitsRequest other) {
            if(other == PermitsRequest.getDefaultInstance()) {
                return this;
            } else {
                if(other.getPermits() != 0L) {
                    this.setPermits(other.getPermits());
                }
                this.onChanged();
                return this;
            }
        }

        /**
         * <code>int64 permits = 1;</code>
         */
        public Builder setPermits(long value) {

            this.permits = value;
            this.onChanged();
            return this;
        }

        @Override
        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return this;
        }

        @Override
        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return (Builder)super.setRepeatedField(field, index, value);
        }

        @Override
        public Builder mergeFrom(Message other) {
            // Messages of another type go through the superclass's reflective merge.
            if(other instanceof PermitsRequest) {
                return this.mergeFrom((PermitsRequest)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        @Override
        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return (Builder)super.setField(field, value);
        }

        @Override
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            // The finally block merges whatever was parsed, even when parsing fails, before the
            // unwrapped exception propagates. A failed read can therefore still leave the builder
            // changed.
            PermitsRequest parsedMessage = null;

            try {
                parsedMessage = (PermitsRequest)PermitsRequest.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (PermitsRequest)e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if(parsedMessage != null) {
                    this.mergeFrom(parsedMessage);
                }

            }

            return this;
        }

        Builder() {
            this.initBuilders();
        }

        @Override
        public PermitsRequest buildPartial() {
            // Skips the initialization check and copies permits into a new message; build adds the
            // check.
            PermitsRequest result = new PermitsRequest(this);
            result.permits = this.permits;
            this.onBuilt();
            return result;
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return EventStoreDescriptors.eventsDescriptor;
        }

        /**
         * <code>int64 permits = 1;</code>
         */
        public Builder clearPermits() {
            this.permits = 0L;
            this.onChanged();
            return this;
        }

        @Override
        public PermitsRequest build() {
            PermitsRequest result = this.buildPartial();
            if(!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            } else {
                return result;
            }
        }

        @Override
        public Builder clearField(Descriptors.FieldDescriptor field) {
            return (Builder)super.clearField(field);
        }

        @Override
        public Builder clear() {
            // Resets permits to its default 0 after the superclass clears its own state.
            super.clear();
            this.permits = 0L;
            return this;
        }

        /**
         * <code>int64 permits = 1;</code>
         */
        @Override
        public long getPermits() {
            return this.permits;
        }

        @Override
        public PermitsRequest getDefaultInstanceForType() {
            return PermitsRequest.getDefaultInstance();
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return EventStoreDescriptors.eventsFieldAccessorTable.ensureFieldAccessorsInitialized(PermitsRequest.class, Builder.class);
        }

        @Override
        public Builder clone() {
            return (Builder)super.clone();
        }

        @Override
        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return (Builder)super.addRepeatedField(field, value);
        }

        @Override
        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return this;
        }

    }
}
