/*
 * Holds one protobuf message of six scalar fields and converts it to and from the protobuf wire
 * format: two UTF-8 strings (nodeName, context), two 64-bit integers and two 32-bit integers.
 * Reading goes through PARSER, which runs the private stream constructor field by field. Writing
 * goes through writeTo and getSerializedSize, and both skip any field still at its default.
 * Messages are usually assembled with the nested Builder, whose buildPartial copies its six fields
 * into a new instance. Field numbers 1 to 6 tie together the constants, the parse tags, the write
 * calls and the hash mixing.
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
import java.io.InputStream;

public final class NodeContext extends
        GeneratedMessageV3 implements
        ContextStatusOrBuilder {
    private static final long serialVersionUID = 0L;
    public static final int NODENAME_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a UTF-8 ByteString, and getNodeName and getNodeNameBytes replace it
     * with the form they return so a repeat call skips the conversion; volatile so a reference
     * converted by one thread is visible to others.
     */
    public volatile Object nodeName;
    public static final int CONTEXT_FIELD_NUMBER = 2;
    /**
     * Same String-or-ByteString swap as nodeName, driven by getContext and getContextBytes.
     */
    public volatile Object context;
    public static final int MASTERSEQUENCENUMBER_FIELD_NUMBER = 3;
    /**
     * Field 3; zero is the default and is never written by writeTo.
     */
    public long masterSequenceNumber;
    public static final int ACTIVESINCE_FIELD_NUMBER = 4;
    public long activeSince;
    public static final int NROFMASTERCONTEXTS_FIELD_NUMBER = 5;
    /**
     * Field 5; written as a signed varint, so a negative value takes ten bytes.
     */
    public int nrOfMasterContexts;
    public static final int HASH_KEY_FIELD_NUMBER = 6;
    public int hashKey;
    /**
     * Cache for isInitialized: -1 not yet computed, 1 true, 0 false.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Called by Builder.buildPartial; the builder's field values are copied in right after this
     * constructor returns.
     */
    public NodeContext(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Backs DEFAULT_INSTANCE and the start of stream parsing: every field at its protobuf default,
     * empty strings and zeros.
     */
    private NodeContext() {
        nodeName = "";
        context = "";
        masterSequenceNumber = 0L;
        activeSince = 0L;
        nrOfMasterContexts = 0;
        hashKey = 0;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        // Reports an empty set whatever was read, matching the stream constructor, which discards
        // unrecognized fields instead of storing them.
        return UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Reads fields in any order until end of input; a field number seen twice overwrites the
     * earlier value, so the last occurrence wins.
     */
    private NodeContext(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        int mutable_bitField0_ = 0;
        try {
            boolean done = false;
            while (!done) {
                // A tag is the field number shifted left by three, OR'd with the wire type;
                // readTag returns 0 at end of input.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // 10 is field 1 (1 << 3 = 8) with wire type 2, length-delimited;
                    // readStringRequireUtf8 throws InvalidProtocolBufferException on invalid
                    // UTF-8.
                    case 10: {
                        String s = input.readStringRequireUtf8();

                        nodeName = s;
                        break;
                    }
                    // 18 is field 2 (2 << 3 = 16) with wire type 2.
                    case 18: {
                        String s = input.readStringRequireUtf8();

                        context = s;
                        break;
                    }
                    // 24 is field 3 (3 << 3) with wire type 0, a varint.
                    case 24: {

                        masterSequenceNumber = input.readInt64();
                        break;
                    }
                    // 32 is field 4 with wire type 0.
                    case 32: {

                        activeSince = input.readInt64();
                        break;
                    }
                    // 40 is field 5 with wire type 0.
                    case 40: {

                        nrOfMasterContexts = input.readInt32();
                        break;
                    }
                    // 48 is field 6 with wire type 0.
                    case 48: {

                        hashKey = input.readInt32();
                        break;
                    }
                    default: {
                        // unknown fields are skipped, not retained
                        if (!input.skipField(tag)) {
                            // skipField returns false on an end-group tag, which ends this message
                            // just as end of input does.
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the fields read so far, so Builder.mergeFrom can still merge the partial
            // result before rethrowing.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O failures are wrapped so the constructor throws only
            // InvalidProtocolBufferException, again carrying the partial message.
            throw new InvalidProtocolBufferException(e)
                    .setUnfinishedMessage(this);
        } finally {
            // In finally, so it runs whether parsing completes or throws.
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // The same descriptor is returned by Builder.getDescriptor and getDescriptorForType, so
        // message and builder describe one type.
        return EventStoreDescriptors.safepointDescriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds the shared accessor table to this class and Builder on first use; reflective field
        // get and set go through it.
        return EventStoreDescriptors.safepointFieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        NodeContext.class, Builder.class);
    }

    /**
     * A parsed message already holds a String here; the ByteString branch covers a value carried
     * over from a builder or left by getNodeNameBytes. The decoded String is stored back so the
     * next call does not decode again.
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
     * Encodes and caches the UTF-8 bytes; writeTo and getSerializedSize call this to test for
     * emptiness before writing.
     */
    @Override
    public ByteString getNodeNameBytes() {
        Object ref = nodeName;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            nodeName = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Same lazy decode-and-store as getNodeName, for the context field.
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
     * Same lazy encode-and-store as getNodeNameBytes, for the context field.
     */
    @Override
    public ByteString getContextBytes() {
        Object ref = context;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            context = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    @Override
    public long getMasterSequenceNumber() {
        return masterSequenceNumber;
    }

    @Override
    public long getActiveSince() {
        return activeSince;
    }

    @Override
    public int getNrOfMasterContexts() {
        return nrOfMasterContexts;
    }

    @Override
    public int getHashKey() {
        return hashKey;
    }

    @Override
    public final boolean isInitialized() {
        // No field is required and only 1 is ever stored in the cache, so every call returns true.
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
        // Writes fields in ascending number order and omits each one at its default, so a message
        // of all defaults writes zero bytes. getNodeNameBytes runs first and leaves nodeName as a
        // ByteString, so writeString then writes those cached bytes.
        if (!getNodeNameBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, nodeName);
        }
        if (!getContextBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, context);
        }
        if (masterSequenceNumber != 0L) {
            output.writeInt64(3, masterSequenceNumber);
        }
        if (activeSince != 0L) {
            output.writeInt64(4, activeSince);
        }
        if (nrOfMasterContexts != 0) {
            output.writeInt32(5, nrOfMasterContexts);
        }
        if (hashKey != 0) {
            output.writeInt32(6, hashKey);
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize of -1 means not yet computed. The checks below must skip exactly the
        // defaults writeTo skips, or the size would not match the bytes written.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (!getNodeNameBytes().isEmpty()) {
            // Tag byte plus length varint plus content; for example, nodeName "ab" alone costs 1 +
            // 1 + 2 = 4 bytes.
            size += GeneratedMessageV3.computeStringSize(1, nodeName);
        }
        if (!getContextBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, context);
        }
        if (masterSequenceNumber != 0L) {
            // Varint encoding makes a negative long take ten bytes, so -1 in field 3 costs 11 with
            // its tag.
            size += CodedOutputStream
                    .computeInt64Size(3, masterSequenceNumber);
        }
        if (activeSince != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(4, activeSince);
        }
        if (nrOfMasterContexts != 0) {
            // computeInt32Size sign-extends negatives, so -1 here also costs 10 bytes plus 1 tag
            // byte.
            size += CodedOutputStream
                    .computeInt32Size(5, nrOfMasterContexts);
        }
        if (hashKey != 0) {
            size += CodedOutputStream
                    .computeInt32Size(6, hashKey);
        }
        // Cached for later calls and for writeTo callers that size buffers first.
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Anything that is not a NodeContext falls back to the superclass comparison.
        if (!(obj instanceof NodeContext)) {
            return super.equals(obj);
        }
        NodeContext other = (NodeContext) obj;

        // Compares decoded strings, so a String in one message and a ByteString with the same text
        // in the other still compare equal.
        if (!getNodeName()
                .equals(other.getNodeName())) {
            return false;
        }
        if (!getContext()
                .equals(other.getContext())) {
            return false;
        }
        if (getMasterSequenceNumber()
                != other.getMasterSequenceNumber()) {
            return false;
        }
        if (getActiveSince()
                != other.getActiveSince()) {
            return false;
        }
        if (getNrOfMasterContexts()
                != other.getNrOfMasterContexts()) {
            return false;
        }
        if (getHashKey()
                != other.getHashKey()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // 0 means not yet computed, so a hash that truly comes out 0 is recomputed on each call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Mixes the descriptor, then each field number followed by its value, using the same six
        // getters as equals, so equal messages get equal hashes.
        int hash = 41;
        hash = (19 * hash) + getDescriptorForType().hashCode();
        hash = (37 * hash) + NODENAME_FIELD_NUMBER;
        hash = (53 * hash) + getNodeName().hashCode();
        hash = (37 * hash) + CONTEXT_FIELD_NUMBER;
        hash = (53 * hash) + getContext().hashCode();
        hash = (37 * hash) + MASTERSEQUENCENUMBER_FIELD_NUMBER;
        // Internal.hashLong folds a long into an int by XORing its high and low 32-bit halves.
        hash = (53 * hash) + Internal.hashLong(
                getMasterSequenceNumber());
        hash = (37 * hash) + ACTIVESINCE_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getActiveSince());
        hash = (37 * hash) + NROFMASTERCONTEXTS_FIELD_NUMBER;
        hash = (53 * hash) + getNrOfMasterContexts();
        hash = (37 * hash) + HASH_KEY_FIELD_NUMBER;
        hash = (53 * hash) + getHashKey();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static NodeContext parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Parses a whole buffer as one message; malformed input throws
        // InvalidProtocolBufferException.
        return PARSER.parseFrom(data);
    }

    public static NodeContext parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // The stream constructor accepts the registry but reads nothing with it.
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static NodeContext parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static NodeContext parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static NodeContext parseFrom(InputStream input)
            throws IOException {
        // parseWithIOException rethrows stream failures as IOException rather than the protobuf
        // subtype.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static NodeContext parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static NodeContext parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix and then that many bytes, so several messages can follow
        // one another on one stream; returns null if the stream is already at its end.
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static NodeContext parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static NodeContext parseFrom(
            CodedInputStream input)
            throws IOException {
        // Reads from the stream's current position until end of input or an end-group tag.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static NodeContext parseFrom(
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
        // Starts from the default instance, so every field begins empty or zero.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(NodeContext prototype) {
        // Copies the prototype's non-default fields into a fresh builder.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so a plain Builder suffices; any other
        // instance is merged in field by field.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // Builder tied to a parent builder, which its onChanged calls notify.
        Builder builder = new Builder(parent);
        return builder;
    }

    public static NodeContext getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Shared all-default message, compared by identity in toBuilder and Builder.mergeFrom to skip
     * needless work.
     */
    private static final NodeContext DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new NodeContext();
    }

    public static final Parser<NodeContext>
            PARSER = new AbstractParser<NodeContext>() {
        @Override
        public NodeContext parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new NodeContext(input, extensionRegistry);
        }
    };

    public static Parser<NodeContext> parser() {
        return PARSER;
    }

    @Override
    public Parser<NodeContext> getParserForType() {
        return PARSER;
    }

    @Override
    public NodeContext getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Mutable counterpart with the same six fields. Each setter and clear calls onChanged, which
     * notifies a parent builder when there is one. buildPartial copies the current values into a
     * new NodeContext, so later edits to the builder leave it unchanged.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            ContextStatusOrBuilder {
        private Object nodeName = "";
        private Object context = "";
        private long masterSequenceNumber;
        private long activeSince;
        private int nrOfMasterContexts;
        private int hashKey;

        public static final Descriptors.Descriptor
        getDescriptor() {
            return EventStoreDescriptors.safepointDescriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return EventStoreDescriptors.safepointFieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            NodeContext.class, Builder.class);
        }

        /**
         * nodeName already starts empty from its field initializer, and the numeric fields start
         * at zero.
         */
        public Builder() {
            context = "";

            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            context = "";

            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
            }
        }

        @Override
        public Builder clear() {
            // super.clear() resets the base builder state first; the lines after it return each
            // field to its default, making the builder match a fresh one.
            super.clear();
            nodeName = "";

            context = "";

            masterSequenceNumber = 0L;

            activeSince = 0L;

            nrOfMasterContexts = 0;

            hashKey = 0;

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return EventStoreDescriptors.safepointDescriptor;
        }

        @Override
        public NodeContext getDefaultInstanceForType() {
            return NodeContext.getDefaultInstance();
        }

        @Override
        public NodeContext build() {
            // isInitialized on a NodeContext returns true in every case, so build never throws and
            // returns the same result as buildPartial.
            NodeContext result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public NodeContext buildPartial() {
            // The string fields pass over the builder's current String or ByteString reference as
            // is; onBuilt lets the base builder record that a message was built.
            NodeContext result = new NodeContext(this);
            result.nodeName = nodeName;
            result.context = context;
            result.masterSequenceNumber = masterSequenceNumber;
            result.activeSince = activeSince;
            result.nrOfMasterContexts = nrOfMasterContexts;
            result.hashKey = hashKey;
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
            // These overrides only narrow the return type to Builder for chaining; the work
            // happens in GeneratedMessageV3.Builder through the accessor table.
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
            // A NodeContext merges field by field below; any other Message goes through the
            // generic descriptor-based merge.
            if (other instanceof NodeContext) {
                return mergeFrom((NodeContext) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(NodeContext other) {
            // A field in other replaces this builder's value only when it is non-default, so zero
            // or empty never clears anything here. For example, with masterSequenceNumber 7 here
            // and 0 in other, 7 stays; with 9 in other, the result is 9.
            if (other == NodeContext.getDefaultInstance()) {
                return this;
            }
            if (!other.getNodeName().isEmpty()) {
                // Takes other's stored String or ByteString reference without decoding it.
                nodeName = other.nodeName;

                onChanged();
            }
            if (!other.getContext().isEmpty()) {
                context = other.context;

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
            NodeContext parsedMessage = null;
            try {
                // If parsing fails, the finally block still merges whatever was read, and then the
                // error is rethrown. unwrapIOException turns a wrapped I/O failure back into its
                // original IOException.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (NodeContext) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        @Override
        public String getNodeName() {
            // Same lazy swap as the message getter, but only this builder's own field changes.
            Object ref = nodeName;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                nodeName = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString getNodeNameBytes() {
            Object ref = nodeName;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                nodeName = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public Builder setNodeName(
                String value) {
            // Null is rejected because the getters and serialization expect a String or ByteString
            // in this field.
            if (value == null) {
                throw new NullPointerException();
            }

            nodeName = value;
            onChanged();
            return this;
        }

        public Builder clearNodeName() {

            // Restores the default empty string taken from the default instance.
            nodeName = getDefaultInstance().getNodeName();
            onChanged();
            return this;
        }

        public Builder setNodeNameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // checkByteStringIsUtf8 throws IllegalArgumentException on invalid UTF-8, so
            // getNodeName can decode the value later.
            checkByteStringIsUtf8(value);

            nodeName = value;
            onChanged();
            return this;
        }

        @Override
        public String getContext() {
            Object ref = context;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                context = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString getContextBytes() {
            Object ref = context;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                context = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public Builder setContext(
                String value) {
            // Null is rejected for the same reason as in setNodeName.
            if (value == null) {
                throw new NullPointerException();
            }

            context = value;
            onChanged();
            return this;
        }

        public Builder clearContext() {

            context = getDefaultInstance().getContext();
            onChanged();
            return this;
        }

        public Builder setContextBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Validated as UTF-8 before it is stored, as in setNodeNameBytes.
            checkByteStringIsUtf8(value);

            context = value;
            onChanged();
            return this;
        }

        @Override
        public long getMasterSequenceNumber() {
            return masterSequenceNumber;
        }

        public Builder setMasterSequenceNumber(
                long value) {

            // Any long is accepted, negatives included; zero is the default and is not serialized.
            masterSequenceNumber = value;
            onChanged();
            return this;
        }

        public Builder clearMasterSequenceNumber() {

            masterSequenceNumber = 0L;
            onChanged();
            return this;
        }

        @Override
        public long getActiveSince() {
            return activeSince;
        }

        public Builder setActiveSince(
                long value) {

            // Any long is accepted; zero means unset and is left out by writeTo.
            activeSince = value;
            onChanged();
            return this;
        }

        public Builder clearActiveSince() {

            activeSince = 0L;
            onChanged();
            return this;
        }

        @Override
        public int getNrOfMasterContexts() {
            return nrOfMasterContexts;
        }

        public Builder setNrOfMasterContexts(
                int value) {

            // Any int is accepted; a negative value still serializes, at ten bytes.
            nrOfMasterContexts = value;
            onChanged();
            return this;
        }

        public Builder clearNrOfMasterContexts() {

            nrOfMasterContexts = 0;
            onChanged();
            return this;
        }

        @Override
        public int getHashKey() {
            return hashKey;
        }

        public Builder setHashKey(int value) {

            // Any int is accepted; zero is the default and is not serialized.
            hashKey = value;
            onChanged();
            return this;
        }

        public Builder clearHashKey() {

            hashKey = 0;
            onChanged();
            return this;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Ignores the given set and returns this builder, so unknown fields never reach a
            // built message.
            return this;
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Drops its argument as setUnknownFields does, consistent with the message reporting
            // an empty unknown-field set.
            return this;
        }

    }
}
