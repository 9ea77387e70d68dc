/*
 * Holds one node's description as a protobuf message and converts it to and from the protobuf wire
 * format. Parsing runs through PARSER into a private constructor that reads tagged fields one at a
 * time. Writing runs through writeTo, with getSerializedSize giving the byte count first, and both
 * skip fields still at their zero or empty default. NodeInfoBuilder is the mutable side: it starts
 * from defaults or from an existing message through mergeFrom, and buildPartial copies its values
 * into a new NodeInfo. String fields are stored as either String or ByteString and converted when
 * first read in the other form, while the repeated contexts field sits either in a plain list or,
 * once a nested builder is asked for, inside a RepeatedFieldBuilderV3.
 */
package io.obrelia.axondb.grpc.internal;

import com.google.protobuf.AbstractMessageLite;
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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf message describing a node: its names, ports, role, version and contexts.
 */
public final class NodeInfo extends
        GeneratedMessageV3 implements
        NodeInfoOrBuilder {
    private static final long serialVersionUID = 0L;
    // Use NodeInfo.newBuilder() to construct.
    public NodeInfo(GeneratedMessageV3.Builder<?> builder) {
        // Used by buildPartial, which assigns every field right after this call; on its own this
        // constructor leaves the fields at their Java defaults, so nodeName and contexts are null
        // until buildPartial fills them.
        super(builder);
    }
    /**
     * Sets every field to its protobuf default: empty strings, zero numbers, role 0 and an empty
     * contexts list. DEFAULT_INSTANCE is made with it, and the parsing constructor calls it first,
     * so any field absent from the input keeps these values.
     */
    private NodeInfo() {
        nodeName = "";
        hostName = "";
        internalHostName = "";
        grpcPort = 0;
        grpcInternalPort = 0;
        httpPort = 0;
        activeSince = 0L;
        role = 0;
        version = 0;
        contexts = Collections.emptyList();
    }

    /**
     * Always reports an empty set, in line with the parsing constructor, which skips unknown
     * fields instead of keeping them.
     */
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
    }
    /**
     * Reads fields until the input ends. Each tag is the field number shifted left by three, or-ed
     * with the wire type, so fields may arrive in any order, and a scalar field that appears twice
     * keeps its last value. Contexts accumulate into a fresh list. If reading fails, the partly
     * filled message is attached to the exception so that callers can still use what was read.
     */
    private NodeInfo(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // Bit 0x200 records that contexts now points to a private ArrayList; until it is set,
        // contexts is the immutable empty list from the no-arg constructor, which cannot be added
        // to.
        int mutable_bitField0_ = 0;
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 once the input is used up, and that ends the loop through case
                // 0.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is field 1 with wire type 2, a length-delimited value (1 << 3 | 2);
                    // the same rule gives 18 and 26 for fields 2 and 3. readStringRequireUtf8
                    // throws instead of returning a string from bytes that are not valid UTF-8.
                    case 10: {
                        String s = input.readStringRequireUtf8();

                        nodeName = s;
                        break;
                    }
                    case 18: {
                        String s = input.readStringRequireUtf8();

                        hostName = s;
                        break;
                    }
                    case 26: {
                        String s = input.readStringRequireUtf8();

                        internalHostName = s;
                        break;
                    }
                    // Tag 32 is field 4 with the varint wire type 0 (4 << 3); 40, 48 and 56 follow
                    // for fields 5, 6 and 7, and field 7 is read as a 64-bit value.
                    case 32: {

                        grpcPort = input.readInt32();
                        break;
                    }
                    case 40: {

                        grpcInternalPort = input.readInt32();
                        break;
                    }
                    case 48: {

                        httpPort = input.readInt32();
                        break;
                    }
                    case 56: {

                        activeSince = input.readInt64();
                        break;
                    }
                    // Tag 80 is field 10 as a varint. The raw number is stored without a check, so
                    // a number Role2 has no constant for is kept, and getRole later reports it as
                    // UNRECOGNIZED.
                    case 80: {
                        int rawValue = input.readEnum();

                        role = rawValue;
                        break;
                    }
                    case 88: {

                        version = input.readInt32();
                        break;
                    }
                    // Tag 106 is field 13 (13 << 3 = 104, plus wire type 2). Each occurrence
                    // appends one embedded MasterContext, so three such records give a list of
                    // three in input order.
                    case 106: {
                        if (!((mutable_bitField0_ & 0x00000200) == 0x00000200)) {
                            contexts = new ArrayList<MasterContext>();
                            mutable_bitField0_ |= 0x00000200;
                        }
                        contexts.add(
                                input.readMessage(MasterContext.parser(), extensionRegistry));
                        break;
                    }
                    default: {
                        // unknown fields are skipped, not kept
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The builder's stream-based mergeFrom relies on this attachment to merge whatever was
            // read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O failures are wrapped, so every error leaves this constructor as
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so a list built here is frozen before the
            // message is handed out; if no context was read, contexts is still the shared empty
            // list and needs no wrapping.
            if (((mutable_bitField0_ & 0x00000200) == 0x00000200)) {
                contexts = Collections.unmodifiableList(contexts);
            }
            makeExtensionsImmutable();
        }
    }
    public static final Descriptors.Descriptor
    getDescriptor() {
        return EventStoreDescriptors.confirmationDescriptor;
    }

    /**
     * Binds the descriptor's fields to this class and its builder for reflective get and set;
     * ensureFieldAccessorsInitialized does this work once and hands back the same table
     * afterwards.
     */
    protected GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return EventStoreDescriptors.confirmationFieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        NodeInfo.class, NodeInfoBuilder.class);
    }

    public int bitField0;
    public static final int NODE_NAME_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a UTF-8 ByteString. Each getter converts to the form it returns and
     * stores that form back here, so repeated calls pay for the conversion once; being volatile, a
     * value stored by one thread is seen by others.
     */
    public volatile Object nodeName;
    /**
     * <pre>
     * Name of the node
     * </pre>
     *
     * <code>string node_name = 1;</code>
     */
    public String getNodeName() {
        Object ref = nodeName;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            // Reached when a ByteString is stored, for example after getNodeNameBytes or after a
            // builder's setNodeNameBytes; the decoded String replaces it.
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            nodeName = s;
            return s;
        }
    }
    /**
     * <pre>
     * Name of the node
     * </pre>
     *
     * <code>string node_name = 1;</code>
     */
    public ByteString
    getNodeNameBytes() {
        Object ref = nodeName;
        if (ref instanceof String) {
            // Encodes once and caches the bytes. writeTo and getSerializedSize call this before
            // writing, so after serialisation the field holds the ByteString form until
            // getNodeName turns it back.
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            nodeName = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int HOST_NAME_FIELD_NUMBER = 2;
    /**
     * Same String-or-ByteString storage and caching as nodeName.
     */
    public volatile Object hostName;
    /**
     * <pre>
     * The Host Name the node can be reached at.
     * </pre>
     *
     * <code>string host_name = 2;</code>
     */
    public String getHostName() {
        Object ref = hostName;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            hostName = s;
            return s;
        }
    }
    /**
     * <pre>
     * The Host Name the node can be reached at.
     * </pre>
     *
     * <code>string host_name = 2;</code>
     */
    public ByteString
    getHostNameBytes() {
        Object ref = hostName;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            hostName = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int INTERNAL_HOST_NAME_FIELD_NUMBER = 3;
    /**
     * Same String-or-ByteString storage and caching as nodeName.
     */
    public volatile Object internalHostName;
    /**
     * <pre>
     * The internal Host Name of the node.
     * </pre>
     *
     * <code>string internal_host_name = 3;</code>
     */
    public String getInternalHostName() {
        Object ref = internalHostName;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            internalHostName = s;
            return s;
        }
    }
    /**
     * <pre>
     * The internal Host Name of the node.
     * </pre>
     *
     * <code>string internal_host_name = 3;</code>
     */
    public ByteString
    getInternalHostNameBytes() {
        Object ref = internalHostName;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            internalHostName = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int GRPC_PORT_FIELD_NUMBER = 4;
    /**
     * Zero means both unset and 0, because writeTo leaves zero values out and a parsed message
     * then keeps the default.
     */
    public int grpcPort;
    /**
     * <pre>
     * The port number the node has gRPC services running
     * </pre>
     *
     * <code>int32 grpc_port = 4;</code>
     */
    public int getGrpcPort() {
        return grpcPort;
    }

    public static final int GRPC_INTERNAL_PORT_FIELD_NUMBER = 5;
    public int grpcInternalPort;
    /**
     * <pre>
     * The port number the node has gRPC internal services running
     * </pre>
     *
     * <code>int32 grpc_internal_port = 5;</code>
     */
    public int getGrpcInternalPort() {
        return grpcInternalPort;
    }

    public static final int HTTP_PORT_FIELD_NUMBER = 6;
    public int httpPort;
    /**
     * <pre>
     * The port number the node has HTTP (REST) services running
     * </pre>
     *
     * <code>int32 http_port = 6;</code>
     */
    public int getHttpPort() {
        return httpPort;
    }

    public static final int ACTIVE_SINCE_FIELD_NUMBER = 7;
    /**
     * Written as a 64-bit varint; hashCode folds it to an int with Internal.hashLong.
     */
    public long activeSince;
    /**
     * <pre>
     * Time since which the node is active
     * </pre>
     *
     * <code>int64 active_since = 7;</code>
     */
    public long getActiveSince() {
        return activeSince;
    }

    public static final int ROLE_FIELD_NUMBER = 10;
    /**
     * Raw enum number, kept even when Role2 has no constant for it, so it survives parsing and
     * writing unchanged.
     */
    public int role;
    /**
     * <pre>
     * Role of the node, as its enum number
     * </pre>
     */
    public int getRoleValue() {
        return role;
    }
    /**
     * <pre>
     * Role of the node
     * </pre>
     */
    public Role2 getRole() {
        // valueOf gives null for a number without a constant; UNRECOGNIZED is returned in that
        // case, so this method does not return null.
        Role2 result = Role2.valueOf(role);
        return result == null ? Role2.UNRECOGNIZED : result;
    }

    public static final int VERSION_FIELD_NUMBER = 11;
    public int version;
    /**
     * <code>int32 version = 11;</code>
     */
    public int getVersion() {
        return version;
    }

    public static final int CONTEXTS_FIELD_NUMBER = 13;
    /**
     * Either the shared empty list, a list frozen by the parsing constructor, or the list handed
     * over by buildPartial; the getters below return it as is.
     */
    public List<MasterContext> contexts;
    /**
     * <pre>
     * Contexts of the node
     * </pre>
     */
    public List<MasterContext> getContextsList() {
        return contexts;
    }
    /**
     * <pre>
     * Contexts of the node
     * </pre>
     */
    public List<? extends ContextInfoOrBuilder>
    getContextsOrBuilderList() {
        // The same list is returned as the OrBuilder view, which compiles because MasterContext is
        // a subtype of ContextInfoOrBuilder.
        return contexts;
    }
    /**
     * <pre>
     * Contexts of the node
     * </pre>
     */
    public int getContextsCount() {
        return contexts.size();
    }
    /**
     * <pre>
     * Contexts of the node
     * </pre>
     */
    public MasterContext getContexts(int index) {
        // List.get throws IndexOutOfBoundsException for an index outside 0 to getContextsCount() -
        // 1.
        return contexts.get(index);
    }
    /**
     * <pre>
     * Contexts of the node
     * </pre>
     */
    public ContextInfoOrBuilder getContextsOrBuilder(
            int index) {
        return contexts.get(index);
    }

    /**
     * -1 means not yet computed and 1 means initialized; no other value is stored by this class.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * No field is required, so the first call records 1 and every call returns true.
     */
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes fields in field-number order and leaves out any empty string and any zero number, so
     * fields at their default add nothing to the output. Each context is written as its own
     * length-delimited record under field 13, in list order.
     */
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // getNodeNameBytes converts a String value to bytes once; the raw field is then handed to
        // writeString, which accepts either form.
        if (!getNodeNameBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, nodeName);
        }
        if (!getHostNameBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, hostName);
        }
        if (!getInternalHostNameBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 3, internalHostName);
        }
        if (grpcPort != 0) {
            output.writeInt32(4, grpcPort);
        }
        if (grpcInternalPort != 0) {
            output.writeInt32(5, grpcInternalPort);
        }
        if (httpPort != 0) {
            output.writeInt32(6, httpPort);
        }
        if (activeSince != 0L) {
            output.writeInt64(7, activeSince);
        }
        // Role is left out when it equals the number of Role2.DEFAULT; getSerializedSize applies
        // the same test, so size and output agree.
        if (role != Role2.DEFAULT.getNumber()) {
            output.writeEnum(10, role);
        }
        if (version != 0) {
            output.writeInt32(11, version);
        }
        // One record per element: a list of two contexts produces two field-13 entries, which the
        // parsing constructor reads back into a list of two.
        for (int i = 0; i < contexts.size(); i++) {
            output.writeMessage(13, contexts.get(i));
        }
    }

    /**
     * Mirrors writeTo field by field so the count matches the bytes written. The result is cached
     * in memoizedSize, where -1 means not yet computed, and later calls return the cached value
     * without walking the fields.
     */
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (!getNodeNameBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(1, nodeName);
        }
        if (!getHostNameBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, hostName);
        }
        if (!getInternalHostNameBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(3, internalHostName);
        }
        // For example grpcPort 8124 alone costs one tag byte plus two varint bytes, since 8124 is
        // below 16384, giving 3.
        if (grpcPort != 0) {
            size += CodedOutputStream
                    .computeInt32Size(4, grpcPort);
        }
        if (grpcInternalPort != 0) {
            size += CodedOutputStream
                    .computeInt32Size(5, grpcInternalPort);
        }
        if (httpPort != 0) {
            size += CodedOutputStream
                    .computeInt32Size(6, httpPort);
        }
        if (activeSince != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(7, activeSince);
        }
        if (role != Role2.DEFAULT.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(10, role);
        }
        if (version != 0) {
            size += CodedOutputStream
                    .computeInt32Size(11, version);
        }
        // computeMessageSize counts the tag, the length prefix and the nested message's own size.
        for (int i = 0; i < contexts.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(13, contexts.get(i));
        }
        memoizedSize = size;
        return size;
    }

    /**
     * Compares every field by value, including the contexts lists element by element; an argument
     * that is not a NodeInfo is handed to the superclass equals.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NodeInfo)) {
            return super.equals(obj);
        }
        NodeInfo other = (NodeInfo) obj;

        boolean result = true;
        result = result && getNodeName()
                .equals(other.getNodeName());
        result = result && getHostName()
                .equals(other.getHostName());
        result = result && getInternalHostName()
                .equals(other.getInternalHostName());
        result = result && (getGrpcPort()
                == other.getGrpcPort());
        result = result && (getGrpcInternalPort()
                == other.getGrpcInternalPort());
        result = result && (getHttpPort()
                == other.getHttpPort());
        result = result && (getActiveSince()
                == other.getActiveSince());
        // role is compared as the raw number, so two messages with different unrecognized numbers
        // are not equal even though getRole returns UNRECOGNIZED for both.
        result = result && role == other.role;
        result = result && (getVersion()
                == other.getVersion());
        result = result && getContextsList()
                .equals(other.getContextsList());
        return result;
    }

    /**
     * Cached in memoizedHashCode, where 0 means not yet computed. Starting from 41 and the
     * descriptor's hash, each field mixes in its field number times 37 and then its value times
     * 53, so equal messages built in different ways give the same hash.
     */
    @Override
    public int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptorForType().hashCode();
        hash = (37 * hash) + NODE_NAME_FIELD_NUMBER;
        hash = (53 * hash) + getNodeName().hashCode();
        hash = (37 * hash) + HOST_NAME_FIELD_NUMBER;
        hash = (53 * hash) + getHostName().hashCode();
        hash = (37 * hash) + INTERNAL_HOST_NAME_FIELD_NUMBER;
        hash = (53 * hash) + getInternalHostName().hashCode();
        hash = (37 * hash) + GRPC_PORT_FIELD_NUMBER;
        hash = (53 * hash) + getGrpcPort();
        hash = (37 * hash) + GRPC_INTERNAL_PORT_FIELD_NUMBER;
        hash = (53 * hash) + getGrpcInternalPort();
        hash = (37 * hash) + HTTP_PORT_FIELD_NUMBER;
        hash = (53 * hash) + getHttpPort();
        hash = (37 * hash) + ACTIVE_SINCE_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getActiveSince());
        hash = (37 * hash) + ROLE_FIELD_NUMBER;
        hash = (53 * hash) + role;
        hash = (37 * hash) + VERSION_FIELD_NUMBER;
        hash = (53 * hash) + getVersion();
        // An empty contexts list adds nothing, so it hashes the same as a message where the field
        // never appeared.
        if (getContextsCount() > 0) {
            hash = (37 * hash) + CONTEXTS_FIELD_NUMBER;
            hash = (53 * hash) + getContextsList().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Delegates to PARSER, which runs the parsing constructor and then checks isInitialized;
     * malformed bytes surface as InvalidProtocolBufferException.
     */
    public static NodeInfo parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static NodeInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static NodeInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static NodeInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * The InputStream variants go through parseWithIOException so that an underlying I/O error
     * reaches the caller as IOException rather than wrapped in a parse exception.
     */
    public static NodeInfo parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static NodeInfo parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can be
     * read one after another from a single stream; returns null if the stream is already at its
     * end.
     */
    public static NodeInfo parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }
    public static NodeInfo parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static NodeInfo parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static NodeInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public NodeInfoBuilder newBuilderForType() { return newBuilder(); }
    /**
     * toBuilder on DEFAULT_INSTANCE returns a fresh builder without running a merge.
     */
    public static NodeInfoBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Starts from defaults and copies every non-default field of prototype, appending its
     * contexts.
     */
    public static NodeInfoBuilder newBuilder(NodeInfo prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public NodeInfoBuilder toBuilder() {
        // The default instance has nothing to merge, so it gets an empty builder directly.
        return this == DEFAULT_INSTANCE
                ? new NodeInfoBuilder() : new NodeInfoBuilder().mergeFrom(this);
    }

    /**
     * The parent passed in is the one the new builder notifies through onChanged when it is nested
     * in another builder.
     */
    @Override
    protected NodeInfoBuilder newBuilderForType(
            BuilderParent parent) {
        NodeInfoBuilder builder = new NodeInfoBuilder(parent);
        return builder;
    }
    /**
     * Builder for {@link NodeInfo}.
     */
    public static final class NodeInfoBuilder extends
            GeneratedMessageV3.Builder<NodeInfoBuilder> implements
            NodeInfoOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return EventStoreDescriptors.confirmationDescriptor;
        }

        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return EventStoreDescriptors.confirmationFieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            NodeInfo.class, NodeInfoBuilder.class);
        }

        public NodeInfoBuilder() {
            maybeForceBuilderInitialization();
        }

        private NodeInfoBuilder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        /**
         * When the library's alwaysUseFieldBuilders flag is set, moves contexts into field-builder
         * mode right away instead of on first demand.
         */
        private void maybeForceBuilderInitialization() {
            if (alwaysUseFieldBuilders) {
                getContextsFieldBuilder();
            }
        }
        /**
         * Resets every field to its default; contexts are emptied in whichever of the two storage
         * modes is active.
         */
        @Override
        public NodeInfoBuilder clear() {
            super.clear();
            nodeName = "";

            hostName = "";

            internalHostName = "";

            grpcPort = 0;

            grpcInternalPort = 0;

            httpPort = 0;

            activeSince = 0L;

            role = 0;

            version = 0;

            if (contextsBuilder == null) {
                contexts = Collections.emptyList();
                // Clearing bit 0x200 marks the list as not owned, so the next write copies it
                // first through ensureContextsIsMutable.
                bitField0 = (bitField0 & ~0x00000200);
            } else {
                contextsBuilder.clear();
            }
            return this;
        }

        public Descriptors.Descriptor
        getDescriptorForType() {
            return EventStoreDescriptors.confirmationDescriptor;
        }

        @Override
        public NodeInfo getDefaultInstanceForType() {
            return NodeInfo.getDefaultInstance();
        }

        /**
         * NodeInfo.isInitialized always returns true, so this never throws and yields the same
         * message as buildPartial.
         */
        @Override
        public NodeInfo build() {
            NodeInfo result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Copies the builder's values into a new message. Strings are passed in their stored form,
         * String or ByteString, without conversion. The contexts list is handed over rather than
         * copied, so the builder must stop writing to it afterwards, which the next step arranges.
         */
        @Override
        public NodeInfo buildPartial() {
            NodeInfo result = new NodeInfo(this);
            int from_bitField0_ = bitField0;
            int to_bitField0_ = 0;
            result.nodeName = nodeName;
            result.hostName = hostName;
            result.internalHostName = internalHostName;
            result.grpcPort = grpcPort;
            result.grpcInternalPort = grpcInternalPort;
            result.httpPort = httpPort;
            result.activeSince = activeSince;
            result.role = role;
            result.version = version;
            if (contextsBuilder == null) {
                if (((bitField0 & 0x00000200) == 0x00000200)) {
                    // The list is wrapped read-only and bit 0x200 cleared, so a later addContexts
                    // on this builder copies into a fresh list first. For example, build with two
                    // contexts, then add one: the built message still has two and the builder has
                    // three.
                    contexts = Collections.unmodifiableList(contexts);
                    bitField0 = (bitField0 & ~0x00000200);
                }
                result.contexts = contexts;
            } else {
                result.contexts = contextsBuilder.build();
            }
            // No presence bits are kept for this message, so the result always gets 0.
            result.bitField0 = to_bitField0_;
            onBuilt();
            return result;
        }

        @Override
        public NodeInfoBuilder clone() {
            return (NodeInfoBuilder) super.clone();
        }
        /**
         * These reflective methods only narrow the base builder's return type, so chained calls
         * keep the NodeInfoBuilder type.
         */
        @Override
        public NodeInfoBuilder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return (NodeInfoBuilder) super.setField(field, value);
        }
        @Override
        public NodeInfoBuilder clearField(
                Descriptors.FieldDescriptor field) {
            return (NodeInfoBuilder) super.clearField(field);
        }
        @Override
        public NodeInfoBuilder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return (NodeInfoBuilder) super.clearOneof(oneof);
        }
        @Override
        public NodeInfoBuilder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            return (NodeInfoBuilder) super.setRepeatedField(field, index, value);
        }
        @Override
        public NodeInfoBuilder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return (NodeInfoBuilder) super.addRepeatedField(field, value);
        }
        /**
         * A NodeInfo takes the typed path below; any other message is merged by the base builder,
         * which matches fields through their descriptors.
         */
        @Override
        public NodeInfoBuilder mergeFrom(Message other) {
            if (other instanceof NodeInfo) {
                return mergeFrom((NodeInfo)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Copies only fields of other that differ from their default, so a merge cannot reset a
         * field: a builder with grpcPort 8124 merged with a message whose grpcPort is 0 keeps
         * 8124, while a message with 9000 replaces it. Contexts are appended after the builder's
         * own, never replaced.
         */
        public NodeInfoBuilder mergeFrom(NodeInfo other) {
            // Merging the default instance would change nothing, so it returns at once.
            if (other == NodeInfo.getDefaultInstance()) return this;
            if (!other.getNodeName().isEmpty()) {
                // The raw field is copied as stored, String or ByteString, with no conversion.
                nodeName = other.nodeName;
                onChanged();
            }
            if (!other.getHostName().isEmpty()) {
                hostName = other.hostName;
                onChanged();
            }
            if (!other.getInternalHostName().isEmpty()) {
                internalHostName = other.internalHostName;
                onChanged();
            }
            if (other.getGrpcPort() != 0) {
                setGrpcPort(other.getGrpcPort());
            }
            if (other.getGrpcInternalPort() != 0) {
                setGrpcInternalPort(other.getGrpcInternalPort());
            }
            if (other.getHttpPort() != 0) {
                setHttpPort(other.getHttpPort());
            }
            if (other.getActiveSince() != 0L) {
                setActiveSince(other.getActiveSince());
            }
            // role is tested against 0 and copied as its raw number, so unrecognized numbers
            // survive the merge.
            if (other.role != 0) {
                setRoleValue(other.getRoleValue());
            }
            if (other.getVersion() != 0) {
                setVersion(other.getVersion());
            }
            if (contextsBuilder == null) {
                if (!other.contexts.isEmpty()) {
                    // With no contexts of its own, the builder adopts other's list by reference
                    // and clears bit 0x200, so that list is copied before any later write and
                    // other stays untouched.
                    if (contexts.isEmpty()) {
                        contexts = other.contexts;
                        bitField0 = (bitField0 & ~0x00000200);
                    } else {
                        // Otherwise the builder's list is first made private, then other's
                        // contexts are appended after the existing ones.
                        ensureContextsIsMutable();
                        contexts.addAll(other.contexts);
                    }
                    onChanged();
                }
            } else {
                if (!other.contexts.isEmpty()) {
                    // An empty field builder is discarded and replaced by other's list taken over
                    // whole, instead of adding the messages one at a time; alwaysUseFieldBuilders
                    // decides whether a new field builder is made straight away.
                    if (contextsBuilder.isEmpty()) {
                        contextsBuilder.dispose();
                        contextsBuilder = null;
                        contexts = other.contexts;
                        bitField0 = (bitField0 & ~0x00000200);
                        contextsBuilder =
                                alwaysUseFieldBuilders ? getContextsFieldBuilder() : null;
                    } else {
                        contextsBuilder.addAllMessages(other.contexts);
                    }
                }
            }
            onChanged();
            return this;
        }

        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parses one whole NodeInfo and merges it in. If parsing fails, the part read before the
         * error is still merged in the finally block, and then the exception is rethrown, so the
         * builder may hold partial data after a failure.
         */
        @Override
        public NodeInfoBuilder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            NodeInfo parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (NodeInfo) e.getUnfinishedMessage();
                // unwrapIOException returns the underlying IOException when an I/O error caused
                // the failure, and otherwise the parse exception itself.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }
        /**
         * Only bit 0x200 is used: set while contexts is a list this builder owns and may change in
         * place.
         */
        private int bitField0;

        /**
         * Same String-or-ByteString storage as the message field; setNodeName and setNodeNameBytes
         * each store the form they receive.
         */
        private Object nodeName = "";
        /**
         * <pre>
         * Name of the node
         * </pre>
         *
         * <code>string node_name = 1;</code>
         */
        public String getNodeName() {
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
        /**
         * <pre>
         * Name of the node
         * </pre>
         *
         * <code>string node_name = 1;</code>
         */
        public ByteString
        getNodeNameBytes() {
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
         * <pre>
         * Name of the node
         * </pre>
         *
         * <code>string node_name = 1;</code>
         */
        public NodeInfoBuilder setNodeName(
                String value) {
            // Null is rejected; clearNodeName is the way back to the empty default.
            if (value == null) {
                throw new NullPointerException();
            }

            nodeName = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         * Name of the node
         * </pre>
         *
         * <code>string node_name = 1;</code>
         */
        public NodeInfoBuilder clearNodeName() {

            // Takes the default instance's value, the empty string set by the no-arg constructor.
            nodeName = getDefaultInstance().getNodeName();
            onChanged();
            return this;
        }
        /**
         * <pre>
         * Name of the node
         * </pre>
         *
         * <code>string node_name = 1;</code>
         */
        public NodeInfoBuilder setNodeNameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects bytes that are not valid UTF-8, so getNodeName can always decode what is
            // stored.
            checkByteStringIsUtf8(value);

            nodeName = value;
            onChanged();
            return this;
        }

        private Object hostName = "";
        /**
         * <pre>
         * The Host Name the node can be reached at.
         * </pre>
         *
         * <code>string host_name = 2;</code>
         */
        public String getHostName() {
            Object ref = hostName;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                hostName = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <pre>
         * The Host Name the node can be reached at.
         * </pre>
         *
         * <code>string host_name = 2;</code>
         */
        public ByteString
        getHostNameBytes() {
            Object ref = hostName;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                hostName = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <pre>
         * The Host Name the node can be reached at.
         * </pre>
         *
         * <code>string host_name = 2;</code>
         */
        public NodeInfoBuilder setHostName(
                String value) {
            // Same null rule as setNodeName; the value is stored as given, with no trimming or
            // format check.
            if (value == null) {
                throw new NullPointerException();
            }

            hostName = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         * The Host Name the node can be reached at.
         * </pre>
         *
         * <code>string host_name = 2;</code>
         */
        public NodeInfoBuilder clearHostName() {

            hostName = getDefaultInstance().getHostName();
            onChanged();
            return this;
        }
        /**
         * <pre>
         * The Host Name the node can be reached at.
         * </pre>
         *
         * <code>string host_name = 2;</code>
         */
        public NodeInfoBuilder setHostNameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Same UTF-8 check as setNodeNameBytes.
            checkByteStringIsUtf8(value);

            hostName = value;
            onChanged();
            return this;
        }

        private Object internalHostName = "";
        /**
         * <pre>
         * The internal Host Name of the node.
         * </pre>
         *
         * <code>string internal_host_name = 3;</code>
         */
        public String getInternalHostName() {
            Object ref = internalHostName;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                internalHostName = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <pre>
         * The internal Host Name of the node.
         * </pre>
         *
         * <code>string internal_host_name = 3;</code>
         */
        public ByteString
        getInternalHostNameBytes() {
            Object ref = internalHostName;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                internalHostName = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <pre>
         * The internal Host Name of the node.
         * </pre>
         *
         * <code>string internal_host_name = 3;</code>
         */
        public NodeInfoBuilder setInternalHostName(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            internalHostName = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         * The internal Host Name of the node.
         * </pre>
         *
         * <code>string internal_host_name = 3;</code>
         */
        public NodeInfoBuilder clearInternalHostName() {

            internalHostName = getDefaultInstance().getInternalHostName();
            onChanged();
            return this;
        }
        /**
         * <pre>
         * The internal Host Name of the node.
         * </pre>
         *
         * <code>string internal_host_name = 3;</code>
         */
        public NodeInfoBuilder setInternalHostNameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            internalHostName = value;
            onChanged();
            return this;
        }

        /**
         * Any int is accepted here, including negative numbers and values above 65535, since no
         * range check is made; the port fields below and version follow the same rule.
         */
        private int grpcPort ;
        /**
         * <pre>
         * The port number the node has gRPC services running
         * </pre>
         *
         * <code>int32 grpc_port = 4;</code>
         */
        public int getGrpcPort() {
            return grpcPort;
        }
        /**
         * <pre>
         * The port number the node has gRPC services running
         * </pre>
         *
         * <code>int32 grpc_port = 4;</code>
         */
        public NodeInfoBuilder setGrpcPort(int value) {

            grpcPort = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         * The port number the node has gRPC services running
         * </pre>
         *
         * <code>int32 grpc_port = 4;</code>
         */
        public NodeInfoBuilder clearGrpcPort() {

            grpcPort = 0;
            onChanged();
            return this;
        }

        private int grpcInternalPort ;
        /**
         * <pre>
         * The port number the node has gRPC internal services running
         * </pre>
         *
         * <code>int32 grpc_internal_port = 5;</code>
         */
        public int getGrpcInternalPort() {
            return grpcInternalPort;
        }
        /**
         * <pre>
         * The port number the node has gRPC internal services running
         * </pre>
         *
         * <code>int32 grpc_internal_port = 5;</code>
         */
        public NodeInfoBuilder setGrpcInternalPort(int value) {

            grpcInternalPort = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         * The port number the node has gRPC internal services running
         * </pre>
         *
         * <code>int32 grpc_internal_port = 5;</code>
         */
        public NodeInfoBuilder clearGrpcInternalPort() {

            grpcInternalPort = 0;
            onChanged();
            return this;
        }

        private int httpPort ;
        /**
         * <pre>
         * The port number the node has HTTP (REST) services running
         * </pre>
         *
         * <code>int32 http_port = 6;</code>
         */
        public int getHttpPort() {
            return httpPort;
        }
        /**
         * <pre>
         * The port number the node has HTTP (REST) services running
         * </pre>
         *
         * <code>int32 http_port = 6;</code>
         */
        public NodeInfoBuilder setHttpPort(int value) {

            httpPort = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         * The port number the node has HTTP (REST) services running
         * </pre>
         *
         * <code>int32 http_port = 6;</code>
         */
        public NodeInfoBuilder clearHttpPort() {

            httpPort = 0;
            onChanged();
            return this;
        }

        private long activeSince ;
        /**
         * <pre>
         * Time since which the node is active
         * </pre>
         *
         * <code>int64 active_since = 7;</code>
         */
        public long getActiveSince() {
            return activeSince;
        }
        /**
         * <pre>
         * Time since which the node is active
         * </pre>
         *
         * <code>int64 active_since = 7;</code>
         */
        public NodeInfoBuilder setActiveSince(long value) {

            activeSince = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         * Time since which the node is active
         * </pre>
         *
         * <code>int64 active_since = 7;</code>
         */
        public NodeInfoBuilder clearActiveSince() {

            activeSince = 0L;
            onChanged();
            return this;
        }

        private int role = 0;
        /**
         * <pre>
         * Role of the node, as its enum number
         * </pre>
         */
        public int getRoleValue() {
            return role;
        }
        /**
         * <pre>
         * Role of the node, as its enum number
         * </pre>
         */
        public NodeInfoBuilder setRoleValue(int value) {
            // Stores any number without checking it against Role2; getRole then reports
            // UNRECOGNIZED for a number without a constant.
            role = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         * Role of the node
         * </pre>
         */
        public Role2 getRole() {
            Role2 result = Role2.valueOf(role);
            return result == null ? Role2.UNRECOGNIZED : result;
        }
        /**
         * <pre>
         * Role of the node
         * </pre>
         */
        public NodeInfoBuilder setRole(Role2 value) {
            // Null is rejected; the constant's number is what gets stored, so getRoleValue returns
            // it afterwards.
            if (value == null) {
                throw new NullPointerException();
            }

            role = value.getNumber();
            onChanged();
            return this;
        }
        /**
         * <pre>
         * Role of the node
         * </pre>
         */
        public NodeInfoBuilder clearRole() {

            // Resets to 0, the same value the message's no-arg constructor uses.
            role = 0;
            onChanged();
            return this;
        }

        private int version ;
        /**
         * <code>int32 version = 11;</code>
         */
        public int getVersion() {
            return version;
        }
        /**
         * <code>int32 version = 11;</code>
         */
        public NodeInfoBuilder setVersion(int value) {

            version = value;
            onChanged();
            return this;
        }
        /**
         * <code>int32 version = 11;</code>
         */
        public NodeInfoBuilder clearVersion() {

            version = 0;
            onChanged();
            return this;
        }

        /**
         * Starts as the shared immutable empty list; ensureContextsIsMutable replaces it with an
         * owned ArrayList before the first write. It becomes null once getContextsFieldBuilder
         * takes over, after which only contextsBuilder holds the elements.
         */
        private List<MasterContext> contexts =
                Collections.emptyList();
        /**
         * Copies the current list once, whatever its source, and sets bit 0x200 so later writes go
         * straight to the copy.
         */
        private void ensureContextsIsMutable() {
            if (!((bitField0 & 0x00000200) == 0x00000200)) {
                contexts = new ArrayList<MasterContext>(contexts);
                bitField0 |= 0x00000200;
            }
        }

        /**
         * Null while contexts is a plain list; once set, every contexts method below delegates to
         * it.
         */
        private RepeatedFieldBuilderV3<
                MasterContext, MasterContext.Builder, ContextInfoOrBuilder> contextsBuilder;

        /**
         * <pre>
         * Contexts of the node
         * </pre>
         */
        public List<MasterContext> getContextsList() {
            // Returns a read-only view, so callers cannot change the builder's list through it.
            if (contextsBuilder == null) {
                return Collections.unmodifiableList(contexts);
            } else {
                return contextsBuilder.getMessageList();
            }
        }
        /**
         * <pre>
         * Contexts of the node
         * </pre>
         */
        public int getContextsCount() {
            if (contextsBuilder == null) {
                return contexts.size();
            } else {
                return contextsBuilder.getCount();
            }
        }
        /**
         * <pre>
         * Contexts of the node
         * </pre>
         */
        public MasterContext getContexts(int index) {
            if (contextsBuilder == null) {
                return contexts.get(index);
            } else {
                return contextsBuilder.getMessage(index);
            }
        }
        /**
         * <pre>
         * Contexts of the node
         * </pre>
         */
        public NodeInfoBuilder setContexts(
                int index, MasterContext value) {
            // Replaces the element at index; List.set throws IndexOutOfBoundsException unless
            // index is below getContextsCount(). The null check here covers list mode only.
            if (contextsBuilder == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureContextsIsMutable();
                contexts.set(index, value);
                onChanged();
            } else {
                contextsBuilder.setMessage(index, value);
            }
            return this;
        }
        /**
         * <pre>
         * Contexts of the node
         * </pre>
         */
        public NodeInfoBuilder setContexts(
                int index, MasterContext.Builder builderForValue) {
            // builderForValue is built at once, so later changes to it do not reach this list.
            if (contextsBuilder == null) {
                ensureContextsIsMutable();
                contexts.set(index, builderForValue.build());
                onChanged();
            } else {
                contextsBuilder.setMessage(index, builderForValue.build());
            }
            return this;
        }
        /**
         * <pre>
         * Contexts of the node
         * </pre>
         */
        public NodeInfoBuilder addContexts(MasterContext value) {
            if (contextsBuilder == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureContextsIsMutable();
                contexts.add(value);
                onChanged();
            } else {
                contextsBuilder.addMessage(value);
            }
            return this;
        }
        /**
         * <pre>
         * Contexts of the node
         * </pre>
         */
        public NodeInfoBuilder addContexts(
                int index, MasterContext value) {
            // Inserts at index and shifts later elements right; index may equal the current count,
            // which appends.
            if (contextsBuilder == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureContextsIsMutable();
                contexts.add(index, value);
                onChanged();
            } else {
                contextsBuilder.addMessage(index, value);
            }
            return this;
        }
        /**
         * <pre>
         * Contexts of the node
         * </pre>
         */
        public NodeInfoBuilder addContexts(
                MasterContext.Builder builderForValue) {
            if (contextsBuilder == null) {
                ensureContextsIsMutable();
                contexts.add(builderForValue.build());
                onChanged();
            } else {
                contextsBuilder.addMessage(builderForValue.build());
            }
            return this;
        }
        /**
         * <pre>
         * Contexts of the node
         * </pre>
         */
        public NodeInfoBuilder addContexts(
                int index, MasterContext.Builder builderForValue) {
            if (contextsBuilder == null) {
                ensureContextsIsMutable();
                contexts.add(index, builderForValue.build());
                onChanged();
            } else {
                contextsBuilder.addMessage(index, builderForValue.build());
            }
            return this;
        }
        /**
         * <pre>
         * Contexts of the node
         * </pre>
         */
        public NodeInfoBuilder addAllContexts(
                Iterable<? extends MasterContext> values) {
            // AbstractMessageLite.Builder.addAll rejects null elements with NullPointerException.
            if (contextsBuilder == null) {
                ensureContextsIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, contexts);
                onChanged();
            } else {
                contextsBuilder.addAllMessages(values);
            }
            return this;
        }
        /**
         * <pre>
         * Contexts of the node
         * </pre>
         */
        public NodeInfoBuilder clearContexts() {
            if (contextsBuilder == null) {
                contexts = Collections.emptyList();
                bitField0 = (bitField0 & ~0x00000200);
                onChanged();
            } else {
                contextsBuilder.clear();
            }
            return this;
        }
        /**
         * <pre>
         * Contexts of the node
         * </pre>
         */
        public NodeInfoBuilder removeContexts(int index) {
            // Shifts later elements left; throws IndexOutOfBoundsException for an index outside
            // the list.
            if (contextsBuilder == null) {
                ensureContextsIsMutable();
                contexts.remove(index);
                onChanged();
            } else {
                contextsBuilder.remove(index);
            }
            return this;
        }
        /**
         * <pre>
         * Contexts of the node
         * </pre>
         */
        public MasterContext.Builder getContextsBuilder(
                int index) {
            // Moves the builder into field-builder mode for good, so edits made through the
            // returned nested builder show up in this builder's contexts.
            return getContextsFieldBuilder().getBuilder(index);
        }
        /**
         * <pre>
         * Contexts of the node
         * </pre>
         */
        public ContextInfoOrBuilder getContextsOrBuilder(
                int index) {
            if (contextsBuilder == null) {
                // In list mode the stored message itself serves as the read-only view.
                return contexts.get(index);  } else {
                return contextsBuilder.getMessageOrBuilder(index);
            }
        }
        /**
         * <pre>
         * Contexts of the node
         * </pre>
         */
        public List<? extends ContextInfoOrBuilder>
        getContextsOrBuilderList() {
            if (contextsBuilder != null) {
                return contextsBuilder.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(contexts);
            }
        }
        /**
         * <pre>
         * Contexts of the node
         * </pre>
         */
        public MasterContext.Builder addContextsBuilder() {
            // Appends a default MasterContext and returns its nested builder for editing in place.
            return getContextsFieldBuilder().addBuilder(
                    MasterContext.getDefaultInstance());
        }
        /**
         * <pre>
         * Contexts of the node
         * </pre>
         */
        public MasterContext.Builder addContextsBuilder(
                int index) {
            return getContextsFieldBuilder().addBuilder(
                    index, MasterContext.getDefaultInstance());
        }
        /**
         * <pre>
         * Contexts of the node
         * </pre>
         */
        public List<MasterContext.Builder>
        getContextsBuilderList() {
            return getContextsFieldBuilder().getBuilderList();
        }
        /**
         * Creates the field builder once from the current list, telling it through bit 0x200
         * whether it owns that list and may change it in place; later calls return the same
         * instance.
         */
        private RepeatedFieldBuilderV3<
                MasterContext, MasterContext.Builder, ContextInfoOrBuilder>
        getContextsFieldBuilder() {
            if (contextsBuilder == null) {
                contextsBuilder = new RepeatedFieldBuilderV3<
                        MasterContext, MasterContext.Builder, ContextInfoOrBuilder>(
                        contexts,
                        ((bitField0 & 0x00000200) == 0x00000200),
                        getParentForChildren(),
                        isClean());
                // contexts is set to null so no code path keeps writing to the list the field
                // builder now manages.
                contexts = null;
            }
            return contextsBuilder;
        }
        /**
         * Unknown fields passed in are not stored; the builder is returned unchanged, in line with
         * the parser skipping them.
         */
        @Override
        public final NodeInfoBuilder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return this;
        }

        /**
         * Same as setUnknownFields: nothing is merged and the builder is returned as is.
         */
        @Override
        public final NodeInfoBuilder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return this;
        }
    }

    /**
     * Shared all-default message returned by getDefaultInstance; newBuilder starts from it and the
     * clear methods read their string defaults from it.
     */
    private static final NodeInfo DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new NodeInfo();
    }

    public static NodeInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Every parseFrom entry point uses this parser. parsePartialFrom runs the parsing constructor
     * directly, while the library's parseFrom adds an isInitialized check, which always passes
     * here.
     */
    public static final Parser<NodeInfo>
            PARSER = new AbstractParser<NodeInfo>() {
        @Override
        public NodeInfo parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new NodeInfo(input, extensionRegistry);
        }
    };

    public static Parser<NodeInfo> parser() {
        return PARSER;
    }

    @Override
    public Parser<NodeInfo> getParserForType() {
        return PARSER;
    }

    @Override
    public NodeInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
