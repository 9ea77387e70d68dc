/*
 * Holds one membership record: a node name, a context name, two 64-bit and two 32-bit numbers,
 * with protobuf wire parsing and serialization. Each string field is stored as an Object that is
 * either a String or a UTF-8 ByteString, and each getter converts it on demand and caches the
 * result. The nested Builder collects values through setters and merges, and buildPartial copies
 * them into a new instance. PARSER feeds input into the stream constructor, which every parseFrom
 * variant reaches. A field at its default (empty string or zero) is never written and never
 * overrides a value during a merge, and unknown fields are dropped.
 */
package io.obrelia.axondb.grpc.internal;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

public final class ContextMembership extends
  GeneratedMessageV3 implements
  ContextStatusOrBuilder {
private static final long serialVersionUID = 0L;
    // Use ContextMembership.newBuilder() to construct.
    public ContextMembership(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }
    /**
     * Sets the empty-message defaults, so string fields start as "" rather than null; used by
     * DEFAULT_INSTANCE and as the first step of the parsing constructor.
     */
    private ContextMembership() {
        nodeName_ = "";
        context_ = "";
        masterSequenceNumber_ = 0L;
        activeSince_ = 0L;
        nrOfMasterContexts_ = 0;
        hashKey_ = 0;
    }

    // Unknown fields are skipped while parsing and never kept.
    @Override
    public final UnknownFieldSet getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
    }
    /**
     * Reads tag/value pairs until end of input, so a field that appears twice keeps its last value
     * and a missing field keeps its default.
     */
    private ContextMembership(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        // Runs first so that fields absent from the input already hold "" or 0.
        this();
        int mutable_bitField0_ = 0;
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of the input, which ends the loop in case 0.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Any tag not matched below is skipped and discarded rather than stored;
                        // skipField returns false on an end-group tag, which also stops reading.
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                    }
                    // A tag is (field number << 3) | wire type, so 10 is field 1 with wire type 2
                    // (length-delimited); readStringRequireUtf8 throws
                    // InvalidProtocolBufferException on bytes that are not valid UTF-8.
                    case 10: {
                        String s = input.readStringRequireUtf8();

                        nodeName_ = s;
                        break;
                    }
                    case 18: {
                        String s = input.readStringRequireUtf8();

                        context_ = s;
                        break;
                    }
                    // 24 is field 3 with wire type 0 (varint); cases 32, 40 and 48 follow the same
                    // scheme for fields 4, 5 and 6.
                    case 24: {

                        masterSequenceNumber_ = input.readInt64();
                        break;
                    }
                    case 32: {

                        activeSince_ = input.readInt64();
                        break;
                    }
                    case 40: {

                        nrOfMasterContexts_ = input.readInt32();
                        break;
                    }
                    case 48: {

                        hashKey_ = input.readInt32();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so that Builder.mergeFrom can keep the fields
            // read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O errors are wrapped so that every failure reaches the caller as
            // InvalidProtocolBufferException carrying the partial message.
            throw new InvalidProtocolBufferException(
                e).setUnfinishedMessage(this);
        } finally {
            makeExtensionsImmutable();
        }
    }
    /**
     * Uses the same shared MessageDescriptors entry as the Builder, so reflection on the message
     * and on its builder sees one schema.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
        return MessageDescriptors.messageDescriptor14;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds the reflective accessors to this class and Builder on first use and returns the
        // same table afterwards.
        return MessageDescriptors.messageFieldAccessors14
            .ensureFieldAccessorsInitialized(
                ContextMembership.class, Builder.class);
    }

    public static final int NODE_NAME_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString; volatile so a converted value cached by one thread is
     * visible to others, and concurrent conversions write equal values.
     */
    public volatile Object nodeName_;
    /**
     * <code>string node_name = 1;</code>
     *
     * @return The nodeName.
     */
    @Override
    public String getNodeName() {
        // If the field holds bytes, decodes them as UTF-8 once and caches the String so later
        // calls return it directly.
        Object ref = nodeName_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                (ByteString) ref;
            String s = bs.toStringUtf8();
            nodeName_ = s;
            return s;
        }
    }
    /**
     * <code>string node_name = 1;</code>
     *
     * @return The bytes for nodeName.
     */
    @Override
    public ByteString
    getNodeNameBytes() {
        // The reverse of getNodeName: encodes and caches the bytes, so the two getters switch the
        // stored form back and forth when called alternately.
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

    public static final int CONTEXT_FIELD_NUMBER = 2;
    /**
     * Same String-or-ByteString scheme and caching as nodeName_.
     */
    public volatile Object context_;
    /**
     * <code>string context = 2;</code>
     *
     * @return The context.
     */
    @Override
    public String getContext() {
        Object ref = context_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                (ByteString) ref;
            String s = bs.toStringUtf8();
            context_ = s;
            return s;
        }
    }
    /**
     * <code>string context = 2;</code>
     *
     * @return The bytes for context.
     */
    @Override
    public ByteString
    getContextBytes() {
        Object ref = context_;
        if (ref instanceof String) {
            ByteString b =
                ByteString.copyFromUtf8(
                    (String) ref);
            context_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int MASTER_SEQUENCE_NUMBER_FIELD_NUMBER = 3;
    /**
     * Zero is the default and cannot be told apart from unset; writeTo and getSerializedSize skip
     * it, and Builder.mergeFrom ignores it.
     */
    public long masterSequenceNumber_;
    /**
     * <code>int64 master_sequence_number = 3;</code>
     *
     * @return The masterSequenceNumber.
     */
    @Override
    public long getMasterSequenceNumber() {
        return masterSequenceNumber_;
    }

    public static final int ACTIVE_SINCE_FIELD_NUMBER = 4;
    public long activeSince_;
    /**
     * <code>int64 active_since = 4;</code>
     *
     * @return The activeSince.
     */
    @Override
    public long getActiveSince() {
        return activeSince_;
    }

    public static final int NR_OF_MASTER_CONTEXTS_FIELD_NUMBER = 5;
    public int nrOfMasterContexts_;
    /**
     * <code>int32 nr_of_master_contexts = 5;</code>
     *
     * @return The nrOfMasterContexts.
     */
    @Override
    public int getNrOfMasterContexts() {
        return nrOfMasterContexts_;
    }

    public static final int HASH_KEY_FIELD_NUMBER = 6;
    public int hashKey_;
    /**
     * <code>int32 hash_key = 6;</code>
     *
     * @return The hashKey.
     */
    @Override
    public int getHashKey() {
        return hashKey_;
    }

    /**
     * -1 means not yet computed, 1 true, 0 false; with no required fields the check always ends by
     * storing 1.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
        throws IOException {
        // Fields are written in field-number order, and only when non-default. getNodeNameBytes
        // caches the bytes, so writeString then gets a ByteString and no second encoding is
        // needed. Example: nodeName "a" with all other fields default gives 3 bytes: tag 10,
        // length 1, then 'a'.
        if (!getNodeNameBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, nodeName_);
        }
        if (!getContextBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, context_);
        }
        if (masterSequenceNumber_ != 0L) {
            output.writeInt64(3, masterSequenceNumber_);
        }
        if (activeSince_ != 0L) {
            output.writeInt64(4, activeSince_);
        }
        if (nrOfMasterContexts_ != 0) {
            output.writeInt32(5, nrOfMasterContexts_);
        }
        if (hashKey_ != 0) {
            output.writeInt32(6, hashKey_);
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until the first call, and the sum is cached afterwards. Each
        // condition must match writeTo exactly, or a length prefix written from this size would
        // not match the bytes actually written. Example: nodeName "a" alone costs 1 tag byte + 1
        // length byte + 1 data byte = 3.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (!getNodeNameBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(1, nodeName_);
        }
        if (!getContextBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, context_);
        }
        if (masterSequenceNumber_ != 0L) {
            size += CodedOutputStream
                .computeInt64Size(3, masterSequenceNumber_);
        }
        if (activeSince_ != 0L) {
            size += CodedOutputStream
                .computeInt64Size(4, activeSince_);
        }
        if (nrOfMasterContexts_ != 0) {
            size += CodedOutputStream
                .computeInt32Size(5, nrOfMasterContexts_);
        }
        if (hashKey_ != 0) {
            size += CodedOutputStream
                .computeInt32Size(6, hashKey_);
        }
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ContextMembership)) {
            return super.equals(obj);
        }
        ContextMembership other = (ContextMembership) obj;

        boolean result = true;
        result = result && getNodeName()
            .equals(other.getNodeName());
        result = result && getContext()
            .equals(other.getContext());
        result = result && (getMasterSequenceNumber()
            == other.getMasterSequenceNumber());
        result = result && (getActiveSince()
            == other.getActiveSince());
        result = result && (getNrOfMasterContexts()
            == other.getNrOfMasterContexts());
        result = result && (getHashKey()
            == other.getHashKey());
        return result;
    }

    @Override
    public int hashCode() {
        // Cached in memoizedHashCode, where 0 means not yet computed, so a hash that happens to
        // equal 0 is recomputed on each call. The descriptor, then each field number and value,
        // are mixed in using the same fields equals compares.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptorForType().hashCode();
        hash = (37 * hash) + NODE_NAME_FIELD_NUMBER;
        hash = (53 * hash) + getNodeName().hashCode();
        hash = (37 * hash) + CONTEXT_FIELD_NUMBER;
        hash = (53 * hash) + getContext().hashCode();
        hash = (37 * hash) + MASTER_SEQUENCE_NUMBER_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
            getMasterSequenceNumber());
        hash = (37 * hash) + ACTIVE_SINCE_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
            getActiveSince());
        hash = (37 * hash) + NR_OF_MASTER_CONTEXTS_FIELD_NUMBER;
        hash = (53 * hash) + getNrOfMasterContexts();
        hash = (37 * hash) + HASH_KEY_FIELD_NUMBER;
        hash = (53 * hash) + getHashKey();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Every parseFrom overload ends in PARSER, so each one produces a message through the stream
     * constructor.
     */
    public static ContextMembership parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static ContextMembership parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ContextMembership parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static ContextMembership parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * parseWithIOException rethrows the underlying IOException instead of leaving it wrapped in
     * InvalidProtocolBufferException.
     */
    public static ContextMembership parseFrom(
        InputStream input)
        throws IOException {
        return GeneratedMessageV3
            .parseWithIOException(PARSER, input);
    }
    public static ContextMembership parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
        return GeneratedMessageV3
            .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then parses exactly that many bytes, so several
     * messages can be read in turn from one stream.
     */
    public static ContextMembership parseDelimitedFrom(InputStream input)
        throws IOException {
        return GeneratedMessageV3
            .parseDelimitedWithIOException(PARSER, input);
    }
    public static ContextMembership parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
        return GeneratedMessageV3
            .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static ContextMembership parseFrom(
        CodedInputStream input)
        throws IOException {
        return GeneratedMessageV3
            .parseWithIOException(PARSER, input);
    }
    public static ContextMembership parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
        return GeneratedMessageV3
            .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }
    public static Builder newBuilder() {
        // DEFAULT_INSTANCE.toBuilder takes the empty-Builder branch, so this returns a builder
        // with every field at its default.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ContextMembership prototype) {
        // Copies only the prototype's non-default fields into a fresh builder, by way of
        // mergeFrom.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
        // Merging the default instance would copy nothing, so it gets a plain new Builder.
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
        // A builder with a parent reports its changes to that parent through onChanged.
        return new Builder(parent);
    }
    /**
     * Mutable counterpart of the message with the same six fields. Each setter and clear method
     * calls onChanged and returns this for chaining, and build/buildPartial copy the current
     * values into a new message while leaving the builder usable.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements
        ContextStatusOrBuilder {
        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            return MessageDescriptors.messageDescriptor14;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return MessageDescriptors.messageFieldAccessors14
                .ensureFieldAccessorsInitialized(
                    ContextMembership.class, Builder.class);
        }

        // Construct using io.obrelia.axondb.grpc.internal.ContextMembership.newBuilder()
        public Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
            BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
            if (alwaysUseFieldBuilders) {
            }
        }
        @Override
        public Builder clear() {
            // Restores the same defaults as the message's private constructor.
            super.clear();
            nodeName_ = "";

            context_ = "";

            masterSequenceNumber_ = 0L;

            activeSince_ = 0L;

            nrOfMasterContexts_ = 0;

            hashKey_ = 0;

            return this;
        }

        @Override
        public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
            return MessageDescriptors.messageDescriptor14;
        }

        @Override
        public ContextMembership getDefaultInstanceForType() {
            return ContextMembership.getDefaultInstance();
        }

        @Override
        public ContextMembership build() {
            // isInitialized is always true for this type, so this never throws and acts the same
            // as buildPartial.
            ContextMembership result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public ContextMembership buildPartial() {
            // The strings are copied in whichever form the builder holds, so no UTF-8 conversion
            // happens at build time.
            ContextMembership result = new ContextMembership(this);
            result.nodeName_ = nodeName_;
            result.context_ = context_;
            result.masterSequenceNumber_ = masterSequenceNumber_;
            result.activeSince_ = activeSince_;
            result.nrOfMasterContexts_ = nrOfMasterContexts_;
            result.hashKey_ = hashKey_;
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }
        @Override
        public Builder setField(
            com.google.protobuf.Descriptors.FieldDescriptor field,
            Object value) {
            return super.setField(field, value);
        }
        @Override
        public Builder clearField(
            com.google.protobuf.Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }
        @Override
        public Builder clearOneof(
            com.google.protobuf.Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }
        @Override
        public Builder setRepeatedField(
            com.google.protobuf.Descriptors.FieldDescriptor field,
            int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }
        @Override
        public Builder addRepeatedField(
            com.google.protobuf.Descriptors.FieldDescriptor field,
            Object value) {
            return super.addRepeatedField(field, value);
        }
        @Override
        public Builder mergeFrom(com.google.protobuf.Message other) {
            // A ContextMembership takes the typed path below; any other message goes through the
            // reflective merge in the superclass.
            if (other instanceof ContextMembership) {
                return mergeFrom((ContextMembership)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(ContextMembership other) {
            // Merging the shared empty instance is a no-op. Otherwise only non-default fields
            // overwrite, so a zero cannot clear a value: builder hashKey 7 merged with other
            // hashKey 0 stays 7, and merged with other hashKey 5 becomes 5.
            if (other == ContextMembership.getDefaultInstance()) {
                return this;
            }
            if (!other.getNodeName().isEmpty()) {
                // Takes the raw String or ByteString reference, so no conversion happens during
                // the merge.
                nodeName_ = other.nodeName_;
                onChanged();
            }
            if (!other.getContext().isEmpty()) {
                context_ = other.context_;
                onChanged();
            }
            if (other.getMasterSequenceNumber() != 0L) {
                setMasterSequenceNumber(other.getMasterSequenceNumber());
            }
            if (other.getActiveSince() != 0L) {
                setActiveSince(other.getActiveSince());
            }
            if (other.getNrOfMasterContexts() != 0) {
                setNrOfMasterContexts(other.getNrOfMasterContexts());
            }
            if (other.getHashKey() != 0) {
                setHashKey(other.getHashKey());
            }
            // Reached on every non-default merge, even when no field was copied.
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
            // Parses a whole message first and merges it afterwards. If parsing fails, the finally
            // block merges the partial message before the exception propagates, so the builder
            // keeps the fields read before the error.
            ContextMembership parsedMessage = null;
            try {
                parsedMessage = ContextMembership.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (ContextMembership) e.getUnfinishedMessage();
                // unwrapIOException rethrows the IOException that caused the failure, or this
                // exception if there was none.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Same String-or-ByteString scheme as the message field, without volatile.
         */
        private Object nodeName_ = "";
        /**
         * <code>string node_name = 1;</code>
         *
         * @return The nodeName.
         */
        @Override
        public String getNodeName() {
            Object ref = nodeName_;
            if (!(ref instanceof String)) {
                ByteString bs =
                    (ByteString) ref;
                String s = bs.toStringUtf8();
                nodeName_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <code>string node_name = 1;</code>
         *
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
         * <code>string node_name = 1;</code>
         *
         * @param value The nodeName to set.
         * @return This builder for chaining.
         */
        public Builder setNodeName(
            String value) {
            // Null is rejected, so the field always holds a non-null String or ByteString.
            if (value == null) {
                throw new NullPointerException();
            }

            nodeName_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>string node_name = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearNodeName() {

            // Resets to the default instance's value, which is "".
            nodeName_ = getDefaultInstance().getNodeName();
            onChanged();
            return this;
        }
        /**
         * <code>string node_name = 1;</code>
         *
         * @param value The bytes for nodeName to set.
         * @return This builder for chaining.
         */
        public Builder setNodeNameBytes(
            ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects bytes that are not valid UTF-8 with IllegalArgumentException, so getNodeName
            // can always decode what is stored.
            checkByteStringIsUtf8(value);

            nodeName_ = value;
            onChanged();
            return this;
        }

        private Object context_ = "";
        /**
         * <code>string context = 2;</code>
         *
         * @return The context.
         */
        @Override
        public String getContext() {
            Object ref = context_;
            if (!(ref instanceof String)) {
                ByteString bs =
                    (ByteString) ref;
                String s = bs.toStringUtf8();
                context_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <code>string context = 2;</code>
         *
         * @return The bytes for context.
         */
        @Override
        public ByteString
        getContextBytes() {
            Object ref = context_;
            if (ref instanceof String) {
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
         * <code>string context = 2;</code>
         *
         * @param value The context to set.
         * @return This builder for chaining.
         */
        public Builder setContext(
            String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            context_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>string context = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearContext() {

            context_ = getDefaultInstance().getContext();
            onChanged();
            return this;
        }
        /**
         * <code>string context = 2;</code>
         *
         * @param value The bytes for context to set.
         * @return This builder for chaining.
         */
        public Builder setContextBytes(
            ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Same UTF-8 check as setNodeNameBytes, so context_ only ever holds decodable bytes.
            checkByteStringIsUtf8(value);

            context_ = value;
            onChanged();
            return this;
        }

        private long masterSequenceNumber_;
        /**
         * <code>int64 master_sequence_number = 3;</code>
         *
         * @return The masterSequenceNumber.
         */
        @Override
        public long getMasterSequenceNumber() {
            return masterSequenceNumber_;
        }
        /**
         * <code>int64 master_sequence_number = 3;</code>
         *
         * @param value The masterSequenceNumber to set.
         * @return This builder for chaining.
         */
        public Builder setMasterSequenceNumber(long value) {

            // Any long is accepted; 0 is then left out of serialization and ignored by mergeFrom.
            masterSequenceNumber_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>int64 master_sequence_number = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearMasterSequenceNumber() {

            masterSequenceNumber_ = 0L;
            onChanged();
            return this;
        }

        private long activeSince_;
        /**
         * <code>int64 active_since = 4;</code>
         *
         * @return The activeSince.
         */
        @Override
        public long getActiveSince() {
            return activeSince_;
        }
        /**
         * <code>int64 active_since = 4;</code>
         *
         * @param value The activeSince to set.
         * @return This builder for chaining.
         */
        public Builder setActiveSince(long value) {

            activeSince_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>int64 active_since = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearActiveSince() {

            activeSince_ = 0L;
            onChanged();
            return this;
        }

        private int nrOfMasterContexts_;
        /**
         * <code>int32 nr_of_master_contexts = 5;</code>
         *
         * @return The nrOfMasterContexts.
         */
        @Override
        public int getNrOfMasterContexts() {
            return nrOfMasterContexts_;
        }
        /**
         * <code>int32 nr_of_master_contexts = 5;</code>
         *
         * @param value The nrOfMasterContexts to set.
         * @return This builder for chaining.
         */
        public Builder setNrOfMasterContexts(int value) {

            nrOfMasterContexts_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>int32 nr_of_master_contexts = 5;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearNrOfMasterContexts() {

            nrOfMasterContexts_ = 0;
            onChanged();
            return this;
        }

        private int hashKey_;
        /**
         * <code>int32 hash_key = 6;</code>
         *
         * @return The hashKey.
         */
        @Override
        public int getHashKey() {
            return hashKey_;
        }
        /**
         * <code>int32 hash_key = 6;</code>
         *
         * @param value The hashKey to set.
         * @return This builder for chaining.
         */
        public Builder setHashKey(int value) {

            // Any int is accepted; as with the other numbers, 0 is treated as unset when writing
            // and merging.
            hashKey_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>int32 hash_key = 6;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearHashKey() {

            hashKey_ = 0;
            onChanged();
            return this;
        }

        @Override
        public final Builder setUnknownFields(
            final UnknownFieldSet unknownFields) {
            // Unknown fields are discarded here as well, consistent with the message dropping them
            // during parsing.
            return this;
        }

        @Override
        public final Builder mergeUnknownFields(
            final UnknownFieldSet unknownFields) {
            return this;
        }

    }

    /**
     * A single shared empty message, used by newBuilder, toBuilder, clearNodeName, clearContext
     * and the identity check in mergeFrom.
     */
    private static final ContextMembership DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new ContextMembership();
    }

    public static ContextMembership getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Each parsePartialFrom call builds a new message through the stream constructor; "partial"
     * skips the isInitialized check, which always passes for this type anyway.
     */
    public static final Parser<ContextMembership>
        PARSER = new com.google.protobuf.AbstractParser<ContextMembership>() {
        @Override
        public ContextMembership parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return new ContextMembership(input, extensionRegistry);
        }
    };

    public static Parser<ContextMembership> parser() {
        return PARSER;
    }

    @Override
    public Parser<ContextMembership> getParserForType() {
        return PARSER;
    }

    @Override
    public ContextMembership getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
