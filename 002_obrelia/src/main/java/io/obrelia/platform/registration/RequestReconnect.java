/*
 * Defines a protobuf message type with no fields: it serializes to zero bytes, parsing reads and
 * discards every field, and any two instances compare equal. Its Descriptor and reflection
 * accessor table come from ControlProto, so that class must initialize before reflective access
 * works. A single shared DEFAULT_INSTANCE backs getDefaultInstance and newBuilder. The Builder
 * holds no field state, so building yields a fresh, empty instance, and merging only signals a
 * change to a parent builder.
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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

public final class RequestReconnect extends GeneratedMessageV3 implements ReplyOrBuilder {
    private static final long serialVersionUID = 0L;

    /**
     * Nothing is ever written, so the size is zero. memoizedSize starts at -1, so the first call
     * caches 0, and later calls return that cached 0 from the first branch.
     */
    public int getSerializedSize() {
        
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            this.memoizedSize = 0;
            return 0;
        }
    }

    public RequestReconnect getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<RequestReconnect> parser() {
        return PARSER;
    }

    /**
     * Always reports an empty set, so unknown fields met while parsing are neither kept nor
     * written back.
     */
    public final UnknownFieldSet getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Parsing constructor used by PARSER; it consumes the stream up to its end or an end-group tag
     * and keeps none of the data.
     */
    private RequestReconnect(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        boolean done = false;


        try {
            while(!done) {
                // readTag returns 0 at the end of input, which ends the loop. Every other tag is a
                // field this type does not declare.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default:
                        // skipField discards the field's value and returns false on an end-group
                        // tag, which also stops the loop so an enclosing group can resume reading.
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching the partly parsed message lets callers recover it through
            // getUnfinishedMessage, as Builder.mergeFrom does.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O failures are wrapped, so every parse failure leaves as an
            // InvalidProtocolBufferException that carries the unfinished message.
            throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
        } finally {
            this.makeExtensionsImmutable();
        }

    }

    /**
     * Writes no bytes, matching the zero returned by getSerializedSize.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
    }

    protected Builder newBuilderForType(BuilderParent parent) {
        return new Builder(parent);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ControlProto.requestReconnectDescriptor;
    }

    /**
     * With no fields, any two RequestReconnect objects are equal; objects of other classes go to
     * the inherited comparison.
     */
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof RequestReconnect)) {
            return super.equals(obj);
        } else {
            RequestReconnect other = (RequestReconnect)obj;
            return true;
        }
    }

    /**
     * Delimited parsing reads a varint length prefix before the message body. The protobuf runtime
     * returns null when the stream ends cleanly before a prefix.
     */
    public static RequestReconnect parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RequestReconnect)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static RequestReconnect parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RequestReconnect)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static RequestReconnect parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RequestReconnect)PARSER.parseFrom(data, extensionRegistry);
    }

    public static RequestReconnect parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RequestReconnect)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static RequestReconnect parseFrom(InputStream input) throws IOException {
        return (RequestReconnect)GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    /**
     * The check is cached as -1 (not yet computed), 0 or 1. This type has no required fields, so
     * the first call stores 1, and every later call returns true from the first branch.
     */
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        } else if (isInitialized == 0) {
            return false;
        } else {
              this.memoizedIsInitialized = 1;
            return true;
        }
    }

    public static RequestReconnect parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (RequestReconnect)PARSER.parseFrom(data);
    }

    /**
     * Calling toBuilder on the shared default instance returns a fresh empty Builder without
     * merging.
     */
    public static RequestReconnect.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static RequestReconnect parseDelimitedFrom(InputStream input) throws IOException {
        return (RequestReconnect)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public RequestReconnect.Builder newBuilderForType() {
        return newBuilder();
    }

    private RequestReconnect() {
    }

    public static RequestReconnect parseFrom(CodedInputStream input) throws IOException {
        return (RequestReconnect)GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static RequestReconnect parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (RequestReconnect)PARSER.parseFrom(data);
    }

    /**
     * Merging a non-default prototype copies nothing, since there are no fields, and only marks
     * the builder as changed.
     */
    public static RequestReconnect.Builder newBuilder(RequestReconnect prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static RequestReconnect getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * A cached 0 means the hash is not yet computed. For example, with a descriptor hash of 7 and
     * an unknown-field hash of 3, the result is 29 * (19 * 41 + 7) + 3 = 29 * 786 + 3 = 22797.
     * Larger hashes wrap in int arithmetic, and a result of exactly 0 is recomputed on each call.
     */
    public int hashCode() {
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        } else {
            int hash = 41;
            hash = 19 * hash + getDescriptorForType().hashCode();
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }
    }

    public static RequestReconnect parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RequestReconnect)PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * ensureFieldAccessorsInitialized binds the shared ControlProto table to this class and its
     * Builder on first use; later calls return the already bound table.
     */
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return ControlProto.requestReconnectFieldAccessorTable.ensureFieldAccessorsInitialized(RequestReconnect.class, RequestReconnect.Builder.class);
    }

    /**
     * Used by Builder.buildPartial; the builder holds no field values to copy.
     */
    RequestReconnect(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    public Parser<RequestReconnect> getParserForType() {
        return PARSER;
    }

    static {
        // Each parse builds a new instance through the private parsing constructor rather than
        // reusing DEFAULT_INSTANCE.
        PARSER = new AbstractParser<RequestReconnect>() {
            public RequestReconnect parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new RequestReconnect(input, extensionRegistry);
            }
        };
        DEFAULT_INSTANCE = new RequestReconnect();
    }

    /**
     * The default instance gets a plain new Builder. Any other instance is merged in, which for
     * this type only marks the builder changed.
     */
    public RequestReconnect.Builder toBuilder() {
        return this == DEFAULT_INSTANCE ? new RequestReconnect.Builder() : (new RequestReconnect.Builder()).mergeFrom(this);
    }

    /**
     * -1 means not yet computed; see isInitialized.
     */
    private byte memoizedIsInitialized = -1;
    private static final RequestReconnect DEFAULT_INSTANCE;
    private static final Parser<RequestReconnect> PARSER;

    public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<RequestReconnect.Builder> implements ReplyOrBuilder {
        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return (Builder)super.setField(field, value);
        }

        /**
         * Skips the required-field check done in build. onBuilt marks the builder clean, so its
         * next onChanged call notifies the parent again.
         */
        public RequestReconnect buildPartial() {
            RequestReconnect result = new RequestReconnect(this);
            this.onBuilt();
            return result;
        }

        private Builder(BuilderParent parent) {
            super(parent);
            this.maybeForceBuilderInitialization();
        }

        public Builder clearField(Descriptors.FieldDescriptor field) {
            return (Builder)super.clearField(field);
        }

        Builder() {
            this.maybeForceBuilderInitialization();
        }

        /**
         * Discards the given set, consistent with getUnknownFields always reporting an empty one.
         */
        public final RequestReconnect.Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return this;
        }

        private void maybeForceBuilderInitialization() {
            if (RequestReconnect.alwaysUseFieldBuilders) {
            }

        }

        /**
         * Merging the default instance does nothing. Any other instance has no fields to copy, so
         * only onChanged runs, to notify a parent builder.
         */
        public RequestReconnect.Builder mergeFrom(RequestReconnect other) {
            if (other == RequestReconnect.getDefaultInstance()) {
                return this;
            } else {
                this.onChanged();
                return this;
            }
        }

        public final RequestReconnect.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return this;
        }

        /**
         * Parses a whole message and merges it. On a parse error, the finally block still merges
         * the partly read message before the error is rethrown, as its underlying IOException
         * where one exists.
         */
        public RequestReconnect.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            RequestReconnect parsedMessage = null;

            try {
                parsedMessage = (RequestReconnect)RequestReconnect.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (RequestReconnect)e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    this.mergeFrom(parsedMessage);
                }

            }

            return this;
        }

        public RequestReconnect.Builder clone() {
            return (RequestReconnect.Builder)super.clone();
        }

        /**
         * Runs buildPartial and then the required-field check. For this type the check always
         * passes, so newUninitializedMessageException is not reached.
         */
        public RequestReconnect build() {
            RequestReconnect result = this.buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            } else {
                return result;
            }
        }

        public RequestReconnect getDefaultInstanceForType() {
            return RequestReconnect.getDefaultInstance();
        }

        public final boolean isInitialized() {
            return true;
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return ControlProto.requestReconnectDescriptor;
        }

        /**
         * Messages of the same type take the direct path. Other Message types go through the
         * inherited reflective merge, which rejects messages whose descriptor differs.
         */
        public RequestReconnect.Builder mergeFrom(Message other) {
            if (other instanceof RequestReconnect) {
                return this.mergeFrom((RequestReconnect)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public RequestReconnect.Builder clear() {
            super.clear();
            return this;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return ControlProto.requestReconnectFieldAccessorTable.ensureFieldAccessorsInitialized(RequestReconnect.class, RequestReconnect.Builder.class);
        }

        public RequestReconnect.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return (RequestReconnect.Builder)super.addRepeatedField(field, value);
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return ControlProto.requestReconnectDescriptor;
        }

        public RequestReconnect.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return (RequestReconnect.Builder)super.clearOneof(oneof);
        }

        public RequestReconnect.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return (RequestReconnect.Builder)super.setRepeatedField(field, index, value);
        }
    }
}
