/*
 * Holds an API token record as a protobuf message with six fields: three UTF-8 strings (name,
 * description, hashedToken), a repeated list of StreamInfo roles, an action enum kept as its raw
 * int, and a fineGrainedAccessControl flag. Bytes come in through PARSER, which runs the private
 * stream constructor, and go out through writeTo and getSerializedSize, which skip fields left at
 * their default. ApiTokenBuilder holds a mutable copy that buildPartial turns into a new ApiToken,
 * and mergeFrom copies in only another message's non-default fields. String fields keep either a
 * String or a ByteString and swap forms lazily. Unknown fields are dropped both when parsing and
 * in the builder.
 */
package io.obrelia.platform.proto;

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
import io.obrelia.axondb.grpc.internal.Action;
import io.obrelia.axondb.grpc.internal.NamedContextOrBuilder;
import io.obrelia.axondb.grpc.internal.StreamInfo;
import io.obrelia.axondb.grpc.internal.UserOrBuilder;

/**
 * Immutable once built or parsed; the instance is shared as DEFAULT_INSTANCE or produced by
 * buildPartial or the parsing constructor, and reads go through the getters below.
 */
public final class ApiToken extends
        GeneratedMessageV3 implements
        UserOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use ApiToken.newBuilder() to construct.
    public ApiToken(GeneratedMessageV3.Builder<?> builder) {
        // Used by buildPartial, which assigns every field right after this call, so the builder's
        // values replace the field initialisers.
        super(builder);
    }

    /**
     * Sets the protobuf defaults; DEFAULT_INSTANCE is built with this, and the parsing constructor
     * calls it first so any field absent from the input keeps these values.
     */
    private ApiToken() {
        name = "";
        description = "";
        hashedToken = "";
        roles = Collections.emptyList();
        action = 0;
        fineGrainedAccessControl = false;
    }

    // Unknown fields are not retained by this message.
    @Override
    public final UnknownFieldSet getUnknownFields() {
        // Returning the shared empty set means callers never see tags outside fields 1 to 6, even
        // when the input carried them.
        return UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Reads tags until readTag returns 0 at end of input, dispatching on each tag's field number
     * and wire type; a field seen twice keeps its last value, except roles, which appends.
     */
    private ApiToken(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // Bit 0x08 records that roles has been swapped from the shared empty list to a fresh
        // ArrayList during this parse, so the finally block knows to wrap it.
        int mutable_bitField0_ = 0;
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is (1 << 3) | 2: field 1 with the length-delimited wire type;
                    // readStringRequireUtf8 fails the parse on invalid UTF-8 rather than storing
                    // it.
                    case 10: {
                        String s = input.readStringRequireUtf8();

                        name = s;
                        break;
                    }
                    // Tag 18 is field 2 (description), length-delimited, read the same way as
                    // name.
                    case 18: {
                        String s = input.readStringRequireUtf8();

                        description = s;
                        break;
                    }
                    // Tag 26 is field 3 (hashedToken), length-delimited.
                    case 26: {
                        String s = input.readStringRequireUtf8();

                        hashedToken = s;
                        break;
                    }
                    // Tag 34 is field 4 (roles); each occurrence holds one embedded StreamInfo, so
                    // the list ends up in wire order.
                    case 34: {
                        // The first role replaces the immutable empty list from this() with a
                        // private ArrayList; later roles reuse it, so two role entries make
                        // exactly one list of size 2.
                        if (!((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                            roles = new ArrayList<StreamInfo>();
                            mutable_bitField0_ |= 0x00000008;
                        }
                        roles.add(
                                input.readMessage(StreamInfo.parser(), extensionRegistry));
                        break;
                    }
                    // Tag 40 is (5 << 3) | 0: field 5 as a varint.
                    case 40: {
                        int rawValue = input.readEnum();

                        // The raw number is kept even when Action has no such constant, so
                        // unknown values survive a round trip and getAction reports UNRECOGNIZED.
                        action = rawValue;
                        break;
                    }
                    // Tag 48 is field 6 as a varint; readBool treats any non-zero varint as true.
                    case 48: {

                        fineGrainedAccessControl = input.readBool();
                        break;
                    }
                    default: {
                        // Unknown fields are skipped rather than kept.
                        if (!input.skipField(tag)) {
                            // skipField returns false when the tag ends a group, which also ends
                            // this message.
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching the partly filled message lets callers such as the builder's stream
            // mergeFrom keep the fields read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O failures are wrapped so every parse error reaches callers as
            // InvalidProtocolBufferException with the unfinished message attached.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on failure too, so even an unfinished message hands out roles only as an
            // unmodifiable list.
            if (((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                roles = Collections.unmodifiableList(roles);
            }
            makeExtensionsImmutable();
        }
    }

    /**
     * Shared with the builder; reflection-based access and hashCode both rely on this descriptor.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return ProtoDescriptors.messageType10Descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Lazily binds the descriptor's fields to this class's accessors; the reflective setField
        // and getField calls go through this table.
        return ProtoDescriptors.messageType10FieldAccessors
                .ensureFieldAccessorsInitialized(
                        ApiToken.class, ApiTokenBuilder.class);
    }

    public int bitField0;
    public static final int NAME_FIELD_NUMBER = 1;
    @SuppressWarnings("serial")
    public volatile Object name;

    /**
     * After parsing, name is already a String; a ByteString appears here when a builder was given
     * one through setNameBytes or after writeTo has read the bytes, and it is decoded once and
     * cached.
     */
    @Override
    public String getName() {
        Object ref = name;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            name = s;
            return s;
        }
    }

    /**
     * writeTo and getSerializedSize call this first, so after serializing, name holds the
     * ByteString and a later getName decodes it again.
     */
    @Override
    public ByteString
    getNameBytes() {
        Object ref = name;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            name = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int DESCRIPTION_FIELD_NUMBER = 2;
    @SuppressWarnings("serial")
    public volatile Object description;

    /**
     * Same String or ByteString caching as getName.
     */
    @Override
    public String getDescription() {
        Object ref = description;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            description = s;
            return s;
        }
    }

    /**
     * Same caching as getNameBytes; serializing leaves description in byte form.
     */
    @Override
    public ByteString
    getDescriptionBytes() {
        Object ref = description;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            description = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int HASHED_TOKEN_FIELD_NUMBER = 3;
    @SuppressWarnings("serial")
    public volatile Object hashedToken;

    /**
     * Same String or ByteString caching as getName.
     */
    @Override
    public String getHashedToken() {
        Object ref = hashedToken;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            hashedToken = s;
            return s;
        }
    }

    /**
     * Same caching as getNameBytes.
     */
    @Override
    public ByteString
    getHashedTokenBytes() {
        Object ref = hashedToken;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            hashedToken = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int ROLES_FIELD_NUMBER = 4;
    @SuppressWarnings("serial")
    public List<StreamInfo> roles;

    @Override
    public List<StreamInfo> getRolesList() {
        return roles;
    }

    @Override
    public List<? extends NamedContextOrBuilder>
    getRolesOrBuilderList() {
        // Returns the same list as getRolesList, viewed through the read-only interface type.
        return roles;
    }

    @Override
    public int getRolesCount() {
        return roles.size();
    }

    @Override
    public StreamInfo getRoles(int index) {
        // Throws IndexOutOfBoundsException when index is outside 0 to getRolesCount() - 1.
        return roles.get(index);
    }

    @Override
    public NamedContextOrBuilder getRolesOrBuilder(
            int index) {
        return roles.get(index);
    }

    public static final int ACTION_FIELD_NUMBER = 5;
    /**
     * Raw enum number; values Action does not define are kept as they are.
     */
    public int action;

    @Override
    public int getActionValue() {
        return action;
    }

    @Override
    public Action getAction() {
        // A null from valueOf maps to UNRECOGNIZED, while getActionValue still reports the raw
        // number, e.g. 99 stays 99.
        Action result = Action.valueOf(action);
        return result == null ? Action.UNRECOGNIZED : result;
    }

    public static final int FINE_GRAINED_ACCESS_CONTROL_FIELD_NUMBER = 6;
    public boolean fineGrainedAccessControl = false;

    @Override
    public boolean getFineGrainedAccessControl() {
        return fineGrainedAccessControl;
    }

    /**
     * -1 means not yet computed, 1 true, 0 false; no field here is required, so the first call
     * always records 1.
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
        // Fields are written in ascending number order, and any field still at its default is left
        // out, so the default instance serializes to zero bytes.
        if (!getNameBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, name);
        }
        if (!getDescriptionBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, description);
        }
        if (!getHashedTokenBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 3, hashedToken);
        }
        // Each role is written as its own field-4 entry, which the parser turns back into one list
        // element, keeping order.
        for (int i = 0; i < roles.size(); i++) {
            output.writeMessage(4, roles.get(i));
        }
        // This assumes Action.DEFAULT is number 0, matching the zero checks in mergeFrom and
        // clear.
        if (action != Action.DEFAULT
                .getNumber()) {
            output.writeEnum(5, action);
        }
        if (fineGrainedAccessControl != false) {
            output.writeBool(6, fineGrainedAccessControl);
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize starts at -1; once a size is stored it is never recomputed, so the fields
        // must not change after the first call.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // For example, name "ab" costs 1 tag byte + 1 length byte + 2 data bytes = 4, and a true
        // flag on field 6 costs 1 + 1 = 2.
        if (!getNameBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(1, name);
        }
        if (!getDescriptionBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, description);
        }
        if (!getHashedTokenBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(3, hashedToken);
        }
        for (int i = 0; i < roles.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(4, roles.get(i));
        }
        if (action != Action.DEFAULT
                .getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(5, action);
        }
        if (fineGrainedAccessControl != false) {
            size += CodedOutputStream
                    .computeBoolSize(6, fineGrainedAccessControl);
        }
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ApiToken)) {
            // Anything that is not an ApiToken is handed to the superclass's equals.
            return super.equals(obj);
        }
        ApiToken other = (ApiToken) obj;

        return getName()
                .equals(other.getName())
                && getDescription()
                .equals(other.getDescription())
                && getHashedToken()
                .equals(other.getHashedToken())
                && getRolesList()
                .equals(other.getRolesList())
                && action == other.action
                && getFineGrainedAccessControl()
                == other.getFineGrainedAccessControl();
    }

    @Override
    public int hashCode() {
        // Zero marks an uncomputed hash, so a hash that happens to be 0 is simply recomputed on
        // every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptorForType().hashCode();
        hash = (37 * hash) + NAME_FIELD_NUMBER;
        hash = (53 * hash) + getName().hashCode();
        hash = (37 * hash) + DESCRIPTION_FIELD_NUMBER;
        hash = (53 * hash) + getDescription().hashCode();
        hash = (37 * hash) + HASHED_TOKEN_FIELD_NUMBER;
        hash = (53 * hash) + getHashedToken().hashCode();
        // Roles are mixed in only when present, so an empty list adds nothing to the hash, while
        // the other fields are always mixed, even at their defaults.
        if (getRolesCount() > 0) {
            hash = (37 * hash) + ROLES_FIELD_NUMBER;
            hash = (53 * hash) + getRolesList().hashCode();
        }
        hash = (37 * hash) + ACTION_FIELD_NUMBER;
        hash = (53 * hash) + action;
        hash = (37 * hash) + FINE_GRAINED_ACCESS_CONTROL_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getFineGrainedAccessControl());
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static ApiToken parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Each parseFrom overload delegates to PARSER, which builds the message through the stream
        // constructor and rejects an uninitialized result; that check always passes here.
        return PARSER.parseFrom(data);
    }

    public static ApiToken parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ApiToken parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ApiToken parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ApiToken parseFrom(InputStream input)
            throws IOException {
        // The InputStream and CodedInputStream variants report failures as IOException instead of
        // InvalidProtocolBufferException alone.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static ApiToken parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static ApiToken parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first and then exactly that many bytes, so several messages
        // can follow one another on one stream.
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static ApiToken parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static ApiToken parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static ApiToken parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public ApiTokenBuilder newBuilderForType() {
        return newBuilder();
    }

    public static ApiTokenBuilder newBuilder() {
        // The default instance takes the short path in toBuilder, so this returns an empty
        // builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static ApiTokenBuilder newBuilder(
            ApiToken prototype) {
        // mergeFrom copies only non-default fields, which here matches a full copy because the
        // builder starts out empty.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public ApiTokenBuilder toBuilder() {
        // Merging the default instance would change nothing, so that case skips the merge.
        return this == DEFAULT_INSTANCE
                ? new ApiTokenBuilder() : new ApiTokenBuilder().mergeFrom(this);
    }

    @Override
    protected ApiTokenBuilder newBuilderForType(
            BuilderParent parent) {
        // The parent is notified through onChanged when this builder is edited as part of an
        // enclosing builder.
        ApiTokenBuilder builder = new ApiTokenBuilder(parent);
        return builder;
    }

    /**
     * Mutable counterpart of ApiToken: setters change private fields and call onChanged, and
     * buildPartial copies them into a new message; roles live either in a plain list or, once a
     * nested builder is requested, inside rolesBuilder.
     */
    public static final class ApiTokenBuilder extends
            GeneratedMessageV3.Builder<ApiTokenBuilder> implements
            UserOrBuilder {

        public static final Descriptors.Descriptor
        getDescriptor() {
            return ProtoDescriptors.messageType10Descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return ProtoDescriptors.messageType10FieldAccessors
                    .ensureFieldAccessorsInitialized(
                            ApiToken.class, ApiTokenBuilder.class);
        }

        // Construct using ApiToken.newBuilder()
        public ApiTokenBuilder() {
            // Unless the library's alwaysUseFieldBuilders flag is set, roles start as a plain list
            // and rolesBuilder is made only on demand.
            maybeForceBuilderInitialization();
        }

        private ApiTokenBuilder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (alwaysUseFieldBuilders) {
                getRolesFieldBuilder();
            }
        }

        @Override
        public ApiTokenBuilder clear() {
            // If rolesBuilder exists it is cleared rather than dropped, keeping the builder-mode
            // storage; in list mode the ownership bit is cleared so the next edit copies instead
            // of changing a shared list.
            super.clear();
            name = "";
            description = "";
            hashedToken = "";
            if (rolesBuilder == null) {
                roles = Collections.emptyList();
                bitField0 = (bitField0 & ~0x00000008);
            } else {
                rolesBuilder.clear();
            }
            action = 0;
            fineGrainedAccessControl = false;
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return ProtoDescriptors.messageType10Descriptor;
        }

        @Override
        public ApiToken getDefaultInstanceForType() {
            return ApiToken.getDefaultInstance();
        }

        @Override
        public ApiToken build() {
            // isInitialized always returns true here, so this never throws.
            ApiToken result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public ApiToken buildPartial() {
            // String fields are copied as their current Object form, String or ByteString, which
            // needs no conversion because both are immutable.
            ApiToken result = new ApiToken(this);
            int from_bitField0_ = bitField0;
            int to_bitField0_ = 0;
            result.name = name;
            result.description = description;
            result.hashedToken = hashedToken;
            if (rolesBuilder == null) {
                // Once the builder's private list goes to the message, it is wrapped and the
                // ownership bit is cleared, so a later edit to the builder copies via
                // ensureRolesIsMutable instead of changing the built message.
                if (((bitField0 & 0x00000008) == 0x00000008)) {
                    roles = Collections.unmodifiableList(roles);
                    bitField0 = (bitField0 & ~0x00000008);
                }
                result.roles = roles;
            } else {
                result.roles = rolesBuilder.build();
            }
            result.action = action;
            result.fineGrainedAccessControl = fineGrainedAccessControl;
            // to_bitField0_ is never set in this method, so the built message always gets 0.
            result.bitField0 = to_bitField0_;
            onBuilt();
            return result;
        }

        @Override
        public ApiTokenBuilder clone() {
            return super.clone();
        }

        /**
         * These reflective overrides only narrow the return type to ApiTokenBuilder for chaining;
         * the work happens in the superclass.
         */
        @Override
        public ApiTokenBuilder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.setField(field, value);
        }

        @Override
        public ApiTokenBuilder clearField(
                Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        @Override
        public ApiTokenBuilder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        @Override
        public ApiTokenBuilder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public ApiTokenBuilder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public ApiTokenBuilder mergeFrom(Message other) {
            // Another ApiToken takes the typed merge below; any other message type goes through
            // the superclass's descriptor-based merge.
            if (other instanceof ApiToken) {
                return mergeFrom((ApiToken) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Scalars are overwritten only when the other value is not a default, so merging can never
         * reset a field: with name "a" here, an other name of "" keeps "a" while "b" gives "b";
         * roles are appended.
         */
        public ApiTokenBuilder mergeFrom(ApiToken other) {
            if (other == ApiToken.getDefaultInstance()) {
                return this;
            }
            if (!other.getName().isEmpty()) {
                // The raw Object is copied so no String or ByteString conversion happens during
                // the merge.
                name = other.name;
                onChanged();
            }
            if (!other.getDescription().isEmpty()) {
                description = other.description;
                onChanged();
            }
            if (!other.getHashedToken().isEmpty()) {
                hashedToken = other.hashedToken;
                onChanged();
            }
            if (rolesBuilder == null) {
                if (!other.roles.isEmpty()) {
                    // With no roles of its own, the builder shares the other message's
                    // unmodifiable list and clears the ownership bit, so a later edit copies it
                    // first.
                    if (roles.isEmpty()) {
                        roles = other.roles;
                        bitField0 = (bitField0 & ~0x00000008);
                    } else {
                        ensureRolesIsMutable();
                        roles.addAll(other.roles);
                    }
                    onChanged();
                }
            } else {
                if (!other.roles.isEmpty()) {
                    // An empty rolesBuilder is thrown away and replaced by the shared list, and a
                    // new one is made only when alwaysUseFieldBuilders is set.
                    if (rolesBuilder.isEmpty()) {
                        rolesBuilder.dispose();
                        rolesBuilder = null;
                        roles = other.roles;
                        bitField0 = (bitField0 & ~0x00000008);
                        rolesBuilder =
                                GeneratedMessageV3.alwaysUseFieldBuilders ? getRolesFieldBuilder() : null;
                    } else {
                        rolesBuilder.addAllMessages(other.roles);
                    }
                }
            }
            // Action 0 is treated as unset and not merged, matching the zero checks in writeTo.
            if (other.action != 0) {
                setActionValue(other.getActionValue());
            }
            if (other.getFineGrainedAccessControl()
                    != false) {
                setFineGrainedAccessControl(other.getFineGrainedAccessControl());
            }
            // Reached for every message except the default instance, even when no field changed.
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public ApiTokenBuilder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // If parsing fails, the finally block merges the unfinished message before rethrowing,
            // so fields read before the error stay in this builder.
            ApiToken parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (ApiToken) e.getUnfinishedMessage();
                // unwrapIOException rethrows the original IOException when the parse error only
                // wrapped one.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Bit 0x08 set means roles is a private ArrayList this builder may change in place; clear
         * means it may be shared and must be copied first.
         */
        private int bitField0;

        private Object name = "";

        @Override
        public String getName() {
            Object ref = name;
            // Same lazy String or ByteString swap as the message's getName, with the branches in
            // the opposite order.
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                name = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString
        getNameBytes() {
            Object ref = name;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                name = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public ApiTokenBuilder setName(
                String value) {
            // Null is rejected up front so the String or ByteString invariant of name holds.
            if (value == null) {
                throw new NullPointerException();
            }
            name = value;
            onChanged();
            return this;
        }

        public ApiTokenBuilder clearName() {
            // Resets to the default instance's value rather than to a literal of its own.
            name = getDefaultInstance().getName();
            onChanged();
            return this;
        }

        public ApiTokenBuilder setNameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Bytes that are not valid UTF-8 are rejected here with an exception, so getName can
            // decode them later without loss.
            checkByteStringIsUtf8(value);
            name = value;
            onChanged();
            return this;
        }

        private Object description = "";

        @Override
        public String getDescription() {
            Object ref = description;
            // Same conversion and caching as getName.
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                description = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString
        getDescriptionBytes() {
            Object ref = description;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                description = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public ApiTokenBuilder setDescription(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Non-null values only; a null is rejected above.
            description = value;
            onChanged();
            return this;
        }

        public ApiTokenBuilder clearDescription() {
            description = getDefaultInstance().getDescription();
            onChanged();
            return this;
        }

        public ApiTokenBuilder setDescriptionBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Same UTF-8 check as setNameBytes.
            checkByteStringIsUtf8(value);
            description = value;
            onChanged();
            return this;
        }

        private Object hashedToken = "";

        @Override
        public String getHashedToken() {
            Object ref = hashedToken;
            // Same conversion and caching as getName.
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                hashedToken = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString
        getHashedTokenBytes() {
            Object ref = hashedToken;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                hashedToken = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public ApiTokenBuilder setHashedToken(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            hashedToken = value;
            onChanged();
            return this;
        }

        public ApiTokenBuilder clearHashedToken() {
            // Resets to the default instance's value, as clearName does.
            hashedToken = getDefaultInstance().getHashedToken();
            onChanged();
            return this;
        }

        public ApiTokenBuilder setHashedTokenBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Same UTF-8 check as setNameBytes.
            checkByteStringIsUtf8(value);
            hashedToken = value;
            onChanged();
            return this;
        }

        /**
         * Used only while rolesBuilder is null; once getRolesFieldBuilder runs it is set to null
         * and rolesBuilder holds the elements.
         */
        private List<StreamInfo> roles =
                Collections.emptyList();

        /**
         * Copy-on-write: the first edit after sharing copies the list into a new ArrayList and
         * sets the bit, and later edits change it in place.
         */
        private void ensureRolesIsMutable() {
            if (!((bitField0 & 0x00000008) == 0x00000008)) {
                roles = new ArrayList<StreamInfo>(roles);
                bitField0 |= 0x00000008;
            }
        }

        /**
         * Once created it stays, and every roles method checks it first to choose between list
         * mode and builder mode.
         */
        private RepeatedFieldBuilderV3<StreamInfo, StreamInfo.StreamInfoBuilder, NamedContextOrBuilder> rolesBuilder;

        @Override
        public List<StreamInfo> getRolesList() {
            if (rolesBuilder == null) {
                // The unmodifiable view stops callers from editing roles without going through
                // onChanged.
                return Collections.unmodifiableList(roles);
            } else {
                return rolesBuilder.getMessageList();
            }
        }

        @Override
        public int getRolesCount() {
            if (rolesBuilder == null) {
                return roles.size();
            } else {
                return rolesBuilder.getCount();
            }
        }

        @Override
        public StreamInfo getRoles(int index) {
            if (rolesBuilder == null) {
                return roles.get(index);
            } else {
                return rolesBuilder.getMessage(index);
            }
        }

        public ApiTokenBuilder setRoles(
                int index, StreamInfo value) {
            if (rolesBuilder == null) {
                // Only the list-mode branch checks for null here.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureRolesIsMutable();
                roles.set(index, value);
                onChanged();
            } else {
                rolesBuilder.setMessage(index, value);
            }
            return this;
        }

        public ApiTokenBuilder setRoles(
                int index, StreamInfo.StreamInfoBuilder builderForValue) {
            if (rolesBuilder == null) {
                ensureRolesIsMutable();
                // The builder is built right away, so later edits to builderForValue do not reach
                // this list.
                roles.set(index, builderForValue.build());
                onChanged();
            } else {
                rolesBuilder.setMessage(index, builderForValue.build());
            }
            return this;
        }

        public ApiTokenBuilder addRoles(
                StreamInfo value) {
            if (rolesBuilder == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureRolesIsMutable();
                roles.add(value);
                onChanged();
            } else {
                rolesBuilder.addMessage(value);
            }
            return this;
        }

        public ApiTokenBuilder addRoles(
                int index, StreamInfo value) {
            if (rolesBuilder == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureRolesIsMutable();
                // Index may range from 0 to the current size, where index equal to size appends.
                roles.add(index, value);
                onChanged();
            } else {
                rolesBuilder.addMessage(index, value);
            }
            return this;
        }

        public ApiTokenBuilder addRoles(
                StreamInfo.StreamInfoBuilder builderForValue) {
            if (rolesBuilder == null) {
                ensureRolesIsMutable();
                roles.add(builderForValue.build());
                onChanged();
            } else {
                rolesBuilder.addMessage(builderForValue.build());
            }
            return this;
        }

        public ApiTokenBuilder addRoles(
                int index, StreamInfo.StreamInfoBuilder builderForValue) {
            if (rolesBuilder == null) {
                ensureRolesIsMutable();
                roles.add(index, builderForValue.build());
                onChanged();
            } else {
                rolesBuilder.addMessage(index, builderForValue.build());
            }
            return this;
        }

        public ApiTokenBuilder addAllRoles(
                Iterable<? extends StreamInfo> values) {
            if (rolesBuilder == null) {
                ensureRolesIsMutable();
                // Appends the elements in iteration order onto the now-private list.
                AbstractMessageLite.Builder.addAll(
                        values, roles);
                onChanged();
            } else {
                rolesBuilder.addAllMessages(values);
            }
            return this;
        }

        public ApiTokenBuilder clearRoles() {
            if (rolesBuilder == null) {
                // Points back to the shared empty list and drops ownership, with no copy needed.
                roles = Collections.emptyList();
                bitField0 = (bitField0 & ~0x00000008);
                onChanged();
            } else {
                rolesBuilder.clear();
            }
            return this;
        }

        public ApiTokenBuilder removeRoles(int index) {
            if (rolesBuilder == null) {
                ensureRolesIsMutable();
                // Removing shifts later elements down by one; an out-of-range index throws.
                roles.remove(index);
                onChanged();
            } else {
                rolesBuilder.remove(index);
            }
            return this;
        }

        public StreamInfo.StreamInfoBuilder getRolesBuilder(
                int index) {
            // Switches roles to builder mode for good; the returned builder's edits show up in the
            // next buildPartial.
            return getRolesFieldBuilder().getBuilder(index);
        }

        @Override
        public NamedContextOrBuilder getRolesOrBuilder(
                int index) {
            if (rolesBuilder == null) {
                return roles.get(index);
            } else {
                return rolesBuilder.getMessageOrBuilder(index);
            }
        }

        @Override
        public List<? extends NamedContextOrBuilder>
        getRolesOrBuilderList() {
            if (rolesBuilder != null) {
                return rolesBuilder.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(roles);
            }
        }

        public StreamInfo.StreamInfoBuilder addRolesBuilder() {
            // Appends a default StreamInfo and returns its builder, so the new role is filled in
            // place.
            return getRolesFieldBuilder().addBuilder(
                    StreamInfo.getDefaultInstance());
        }

        public StreamInfo.StreamInfoBuilder addRolesBuilder(
                int index) {
            return getRolesFieldBuilder().addBuilder(
                    index, StreamInfo.getDefaultInstance());
        }

        public List<StreamInfo.StreamInfoBuilder>
        getRolesBuilderList() {
            return getRolesFieldBuilder().getBuilderList();
        }

        private RepeatedFieldBuilderV3<StreamInfo, StreamInfo.StreamInfoBuilder, NamedContextOrBuilder>
        getRolesFieldBuilder() {
            // Hands the current list to the field builder along with whether it is privately
            // owned, then nulls roles so rolesBuilder is the only holder of the elements.
            if (rolesBuilder == null) {
                rolesBuilder = new RepeatedFieldBuilderV3<StreamInfo, StreamInfo.StreamInfoBuilder, NamedContextOrBuilder>(
                        roles,
                        ((bitField0 & 0x00000008) == 0x00000008),
                        getParentForChildren(),
                        isClean());
                roles = null;
            }
            return rolesBuilder;
        }

        /**
         * Raw enum number; 0 is the default that writeTo and mergeFrom skip.
         */
        private int action = 0;

        @Override
        public int getActionValue() {
            return action;
        }

        /**
         * Any int is accepted, including numbers Action does not define; getAction then
         * returns UNRECOGNIZED.
         */
        public ApiTokenBuilder setActionValue(int value) {
            action = value;
            onChanged();
            return this;
        }

        @Override
        public Action getAction() {
            // Same UNRECOGNIZED mapping as the message's getAction.
            Action result = Action.valueOf(action);
            return result == null ? Action.UNRECOGNIZED : result;
        }

        public ApiTokenBuilder setAction(Action value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Stores only the number, so getAction looks the constant up again each time.
            action = value.getNumber();
            onChanged();
            return this;
        }

        public ApiTokenBuilder clearAction() {
            // Zero is the default number, so a cleared action is left out of serialization.
            action = 0;
            onChanged();
            return this;
        }

        private boolean fineGrainedAccessControl;

        @Override
        public boolean getFineGrainedAccessControl() {
            return fineGrainedAccessControl;
        }

        public ApiTokenBuilder setFineGrainedAccessControl(boolean value) {

            // Set to false, the flag is omitted from serialization and ignored by mergeFrom.
            fineGrainedAccessControl = value;
            onChanged();
            return this;
        }

        public ApiTokenBuilder clearFineGrainedAccessControl() {
            fineGrainedAccessControl = false;
            onChanged();
            return this;
        }

        @Override
        public final ApiTokenBuilder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // The argument is discarded, keeping the builder consistent with the message, which
            // has no unknown fields to carry.
            return this;
        }

        @Override
        public final ApiTokenBuilder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Also a no-op, so unknown fields merged from elsewhere are lost here.
            return this;
        }

    }

    /**
     * Compared by identity in toBuilder and mergeFrom to skip work on an empty message.
     */
    private static final ApiToken DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ApiToken();
    }

    public static ApiToken getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Every parse path reaches the stream constructor through this parser; parsePartialFrom itself
     * skips the initialization check.
     */
    public static final Parser<ApiToken>
            PARSER = new AbstractParser<ApiToken>() {
        @Override
        public ApiToken parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new ApiToken(input, extensionRegistry);
        }
    };

    /**
     * Same parser instance as PARSER, used by outer messages to read ApiToken fields.
     */
    public static Parser<ApiToken> parser() {
        return PARSER;
    }

    @Override
    public Parser<ApiToken> getParserForType() {
        // Same PARSER, reached through an instance for generic code.
        return PARSER;
    }

    @Override
    public ApiToken getDefaultInstanceForType() {
        // The shared empty message, also what clearName and the other clear methods read their
        // defaults from.
        return DEFAULT_INSTANCE;
    }

}
