/*
 * Defines an immutable protocol buffer message with three UTF-8 string fields (numbers 1 to 3), a
 * repeated list of StreamInfo messages under field 4 and an integer-backed Action enum under field
 * 5, along with its parser, serializer and mutable builder. Bytes come in through the static
 * parseFrom methods, which all go through PARSER to the stream-reading constructor; bytes go out
 * through writeTo and getSerializedSize, which omit empty strings, empty lists and an action equal
 * to Action.DEFAULT. AccessTokenBuilder gathers values and buildPartial passes its fields,
 * including a roles list that becomes read-only, into a new message. Each string field holds
 * either a String or a ByteString and is converted lazily by whichever getter asks for the other
 * form. Unknown fields are skipped during parsing and are not retained.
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
 * Implements UserOrBuilder, as the builder below also does, so code can read a finished message
 * and a builder in progress through the same getters.
 */
public final class AccessToken extends GeneratedMessageV3 implements UserOrBuilder {

    /**
     * Wire field numbers. Each tag in the parsing constructor is the field number shifted left
     * three bits, plus the wire type; for example, description is 2 << 3 | 2 = 18. hashCode also
     * mixes these numbers in.
     */
    public static final int DESCRIPTION_FIELD_NUMBER = 2;

    public static final int ROLES_FIELD_NUMBER = 4;

    public static final int NAME_FIELD_NUMBER = 1;

    public static final int HASHED_TOKEN_FIELD_NUMBER = 3;

    public static final int ACTION_FIELD_NUMBER = 5;

    private static final long serialVersionUID = 0L;

    /**
     * Empty message. newBuilder, toBuilder and the typed mergeFrom compare against it by identity
     * to skip work.
     */
    private static final AccessToken DEFAULT_INSTANCE = new AccessToken();

    /**
     * Every parseFrom overload and the builder's stream merge come here. A failure carries the
     * partly read message with it.
     */
    private static final Parser<AccessToken> PARSER =
            new AbstractParser<AccessToken>() {
                public AccessToken parsePartialFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new AccessToken(input, extensionRegistry);
                }
            };

    /**
     * Holds either a String or a ByteString of UTF-8 bytes. The getters swap it for whichever form
     * they produce, so it is written after construction as well.
     */
    private volatile Object name = "";

    private volatile Object description = "";

    private volatile Object hashedToken = "";

    /**
     * Starts as the shared empty list. Parsing and buildPartial leave a non-empty list wrapped as
     * unmodifiable.
     */
    private List<StreamInfo> roles = Collections.emptyList();

    /**
     * Raw enum number, kept as an int so that a number with no matching Action constant survives a
     * parse-and-write round trip.
     */
    private int action = 0;

    private int bitField0;

    /**
     * -1 means not checked yet. isInitialized stores 1 the first time it is called.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Used by buildPartial, which then assigns every field of the result directly.
     */
    private AccessToken(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Leaves every field at its default. This constructor builds DEFAULT_INSTANCE and is also the
     * first step of the parsing constructor.
     */
    private AccessToken() {
    }

    private AccessToken(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // Bit 8 records that roles has been replaced by a private ArrayList during this parse. The
        // first role therefore allocates the list, and the finally block knows it must freeze it.
        int mutable_bitField0_ = 0;
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of input, which ends the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is field 1 with the length-delimited wire type. readStringRequireUtf8
                    // throws on invalid UTF-8 rather than storing it.
                    case 10:

                        name = input.readStringRequireUtf8();
                        break;
                    case 18:

                        description = input.readStringRequireUtf8();
                        break;
                    // If any string tag repeats, the later value overwrites the earlier one, so
                    // the last one wins.
                    case 26:

                        hashedToken = input.readStringRequireUtf8();
                        break;
                    // Tag 34 is field 4. Each occurrence appends one length-delimited StreamInfo,
                    // so two occurrences give a two-element list in input order.
                    case 34: {
                        if ((mutable_bitField0_ & 8)
                                != 8) {
                            roles = new ArrayList<StreamInfo>();
                            mutable_bitField0_ |= 8;
                        }
                        roles.add(
                                input.readMessage(StreamInfo.parser(),
                                                  extensionRegistry));
                        break;
                    }
                    // Tag 40 is field 5 as a varint. The number is stored even when no Action
                    // constant matches it, and getAction then reports UNRECOGNIZED.
                    case 40: {
                        int rawValue = input.readEnum();

                        action = rawValue;
                        break;
                    }
                    // Any other tag is skipped and not kept, including a known field number that
                    // arrives with a different wire type. skipField returns false for an end-group
                    // tag, which also ends this message.
                    default: {
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Attaching the partly filled message lets a caller, such as the builder's stream
            // merge, keep whatever was read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            // Plain I/O failures are wrapped so that callers see a single exception type, which
            // also carries the partial message.
            throw new com.google.protobuf.InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on both success and failure, so even a partial message never exposes its
            // private ArrayList of roles.
            if (((mutable_bitField0_ & 8) == 8)) {
                roles = Collections.unmodifiableList(roles);
            }
            this.makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return MessageDescriptors.messageDescriptor9;
    }

    /**
     * Binds the reflective accessor table to this class and its builder on first use.
     * Descriptor-based getField and setField calls go through this table.
     */
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return MessageDescriptors.messageFieldAccessors9
                .ensureFieldAccessorsInitialized(
                        AccessToken.class, AccessTokenBuilder.class);
    }

    /**
     * Exposes the inherited alwaysUseFieldBuilders flag. When it is set, builders create the
     * nested roles builder at construction time.
     */
    static boolean isAlwaysUseFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    public static AccessTokenBuilder newBuilder() {
        // toBuilder on the default instance returns a fresh builder without merging anything.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static AccessTokenBuilder newBuilder(AccessToken prototype) {
        // Starts from an empty builder and merges prototype, so only the prototype's non-default
        // fields are copied.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static AccessToken getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Parses one complete message. Malformed bytes, invalid UTF-8 or truncated input throw
     * InvalidProtocolBufferException.
     */
    public static AccessToken parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static AccessToken parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static AccessToken parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static AccessToken parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * The stream variants rethrow an underlying I/O error as the original IOException instead of
     * wrapping it.
     */
    public static AccessToken parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static AccessToken parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then parses exactly that many bytes, so several messages
     * can be read one after another from one stream.
     */
    public static AccessToken parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static AccessToken parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static AccessToken parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static AccessToken parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Parser<AccessToken> parser() {
        return PARSER;
    }

    public Parser<AccessToken> getParserForType() {
        return PARSER;
    }

    public AccessToken getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the empty set, which matches a parser that skips unknown tags instead of storing
     * them.
     */
    public final UnknownFieldSet getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Decodes the ByteString form only once and caches the resulting String in name, so later
     * calls return it without decoding again.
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
     * The reverse conversion: it encodes once and caches the ByteString. writeTo and
     * getSerializedSize call this to test for emptiness, so after serialization the field usually
     * holds bytes.
     */
    @Override
    public ByteString getNameBytes() {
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

    /**
     * Uses the same one-time decode and caching as getName.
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

    @Override
    public ByteString getDescriptionBytes() {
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

    /**
     * Uses the same one-time decode and caching as getName.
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

    @Override
    public ByteString getHashedTokenBytes() {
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

    @Override
    public List<StreamInfo> getRolesList() {
        return roles;
    }

    @Override
    public List<? extends NamedContextOrBuilder>
    getRolesOrBuilderList() {
        return roles;
    }

    @Override
    public int getRolesCount() {
        return roles.size();
    }

    @Override
    public StreamInfo getRoles(int index) {
        // An index outside 0 to getRolesCount() - 1 throws IndexOutOfBoundsException from the
        // list.
        return roles.get(index);
    }

    @Override
    public NamedContextOrBuilder getRolesOrBuilder(
            int index) {
        return roles.get(index);
    }

    @Override
    public int getActionValue() {
        return action;
    }

    @Override
    public Action getAction() {
        Action result = Action.valueOf(action);
        return result == null ? Action.UNRECOGNIZED : result;
    }

    /**
     * No field is required, so the check passes. The first call records 1 and later calls return
     * the stored result.
     */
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
     * Writes the fields in ascending field-number order. It skips empty strings, an empty roles
     * list and an action equal to Action.DEFAULT's number.
     */
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // getNameBytes both tests for emptiness and leaves name in ByteString form, so writeString
        // can copy the bytes without encoding again.
        if (!getNameBytes().isEmpty()) {
            GeneratedMessageV3
                    .writeString(output, 1, name);
        }
        if (!getDescriptionBytes().isEmpty()) {
            GeneratedMessageV3
                    .writeString(output, 2, description);
        }
        if (!getHashedTokenBytes().isEmpty()) {
            GeneratedMessageV3
                    .writeString(output, 3, hashedToken);
        }
        // Each role becomes its own length-delimited record under field 4, in list order, which
        // the parser reads back as appended entries.
        for (int i = 0; i < roles.size(); i++) {
            output.writeMessage(4, roles.get(i));
        }
        if (action != Action.DEFAULT
                .getNumber()) {
            output.writeEnum(5, action);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (!getNameBytes().isEmpty()) {
            size += GeneratedMessageV3
                    .computeStringSize(1, name);
        }
        if (!getDescriptionBytes().isEmpty()) {
            size += GeneratedMessageV3
                    .computeStringSize(2, description);
        }
        if (!getHashedTokenBytes().isEmpty()) {
            size += GeneratedMessageV3
                    .computeStringSize(3, hashedToken);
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
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AccessToken)) {
            return super.equals(obj);
        }
        AccessToken other =
                (AccessToken) obj;

        boolean result = true;
        result = result && getName()
                .equals(other.getName());
        result = result && getDescription()
                .equals(other.getDescription());
        result = result && getHashedToken()
                .equals(other.getHashedToken());
        result = result && getRolesList()
                .equals(other.getRolesList());
        result = result && action == other.action;
        return result;
    }

    @Override
    public int hashCode() {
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
        if (getRolesCount() > 0) {
            hash = (37 * hash) + ROLES_FIELD_NUMBER;
            hash = (53 * hash) + getRolesList().hashCode();
        }
        hash = (37 * hash) + ACTION_FIELD_NUMBER;
        hash = (53 * hash) + action;
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    protected AccessTokenBuilder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
        AccessTokenBuilder builder = new AccessTokenBuilder(parent);
        return builder;
    }

    public AccessTokenBuilder toBuilder() {
        // The default instance has nothing to copy, so it skips the merge.
        return this == DEFAULT_INSTANCE ? new AccessTokenBuilder() : new AccessTokenBuilder().mergeFrom(this);
    }

    public AccessTokenBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Mutable counterpart of the message. Roles live in one of two modes: a plain list in roles,
     * or a RepeatedFieldBuilderV3 in rolesBuilder once nested builders are requested. Every roles
     * method branches on rolesBuilder == null to pick the mode in use.
     */
    public static final class AccessTokenBuilder extends GeneratedMessageV3.Builder<AccessTokenBuilder>
    implements UserOrBuilder {

        /**
         * Holds a String or a ByteString in the same way as the message field, and the getters
         * convert and cache it the same way.
         */
        private Object name = "";

        private Object description = "";

        private Object hashedToken = "";

        /**
         * Bit 8 of bitField0 says whether this list is a private ArrayList that the builder may
         * change. When the bit is clear, the list may be shared with a built message or another
         * message and must be copied before any change.
         */
        private List<StreamInfo> roles = Collections.emptyList();
        /**
         * Stays null until getRolesFieldBuilder switches this builder to nested-builder mode.
         */
        private RepeatedFieldBuilderV3<StreamInfo, StreamInfo.StreamInfoBuilder, NamedContextOrBuilder> rolesBuilder;

        /**
         * Raw enum number, as in the message. Any int is accepted here, including numbers that
         * have no Action constant.
         */
        private int action = 0;

        private int bitField0;

        private AccessTokenBuilder() {
            maybeForceBuilderInitialization();
        }

        private AccessTokenBuilder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return MessageDescriptors.messageDescriptor9;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return MessageDescriptors.messageFieldAccessors9
                    .ensureFieldAccessorsInitialized(
                            AccessToken.class,
                            AccessTokenBuilder.class);
        }

        private void maybeForceBuilderInitialization() {
            // When the inherited flag is set, the nested roles builder is created up front, so
            // this builder starts in nested-builder mode.
            if (AccessToken
                    .alwaysUseFieldBuilders) {
                getRolesFieldBuilder();
            }
        }

        /**
         * Resets every field to its default. In nested-builder mode the nested builder is emptied
         * rather than dropped, so the builder stays in that mode.
         */
        public AccessTokenBuilder clear() {
            super.clear();
            name = "";

            description = "";

            hashedToken = "";

            if (rolesBuilder == null) {
                roles = Collections.emptyList();
                bitField0 = (bitField0 & ~8);
            } else {
                rolesBuilder.clear();
            }
            action = 0;

            return this;
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return MessageDescriptors.messageDescriptor9;
        }

        public AccessToken getDefaultInstanceForType() {
            return AccessToken.getDefaultInstance();
        }

        /**
         * Cannot throw in practice, because the message's isInitialized reports true.
         */
        public AccessToken build() {
            AccessToken result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Moves field values into a new message without copying the strings. In list mode the
         * roles list is frozen and bit 8 is cleared, so the message and the builder share one
         * list. The next builder change then copies the list through ensureRolesIsMutable instead
         * of altering the built message.
         */
        public AccessToken buildPartial() {
            AccessToken result =
                    new AccessToken(this);
            int from_bitField0_ = bitField0;
            int to_bitField0_ = 0;
            result.name = name;
            result.description = description;
            result.hashedToken = hashedToken;
            if (rolesBuilder == null) {
                if (((bitField0 & 8) == 8)) {
                    roles = Collections.unmodifiableList(roles);
                    bitField0 = (bitField0 & ~8);
                }
                result.roles = roles;
            } else {
                result.roles = rolesBuilder.build();
            }
            result.action = action;
            result.bitField0 = to_bitField0_;
            // Tells the base builder that a message has been built from the current state.
            onBuilt();
            return result;
        }

        public AccessTokenBuilder clone() {
            return (AccessTokenBuilder) super.clone();
        }

        /**
         * These reflective overrides only narrow the return type to AccessTokenBuilder for
         * chaining. The base class does the work through the accessor table.
         */
        public AccessTokenBuilder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return (AccessTokenBuilder) super.setField(field, value);
        }

        public AccessTokenBuilder clearField(
                Descriptors.FieldDescriptor field) {
            return (AccessTokenBuilder) super.clearField(field);
        }

        public AccessTokenBuilder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return (AccessTokenBuilder) super.clearOneof(oneof);
        }

        public AccessTokenBuilder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index,
                Object value) {
            return (AccessTokenBuilder) super.setRepeatedField(field, index, value);
        }

        public AccessTokenBuilder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return (AccessTokenBuilder) super.addRepeatedField(field, value);
        }

        public AccessTokenBuilder mergeFrom(Message other) {
            // Another AccessToken takes the typed path below. Any other message type is merged
            // reflectively by the base class, through descriptors.
            if (other instanceof AccessToken) {
                return mergeFrom((AccessToken) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Each non-empty string from other replaces this builder's value, other's roles are
         * appended, and a non-zero action replaces the current one. For example, merging name ""
         * into a builder that holds "a" keeps "a", and merging roles [r2] into [r1] gives [r1,
         * r2].
         */
        public AccessTokenBuilder mergeFrom(AccessToken other) {
            if (other == AccessToken.getDefaultInstance()) {
                return this;
            }
            if (!other.getName().isEmpty()) {
                // Copies other's stored form, String or ByteString, without converting it.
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
                    // With no roles of its own, the builder adopts other's list without copying
                    // and clears bit 8. A later add then copies the list first, so other stays
                    // unchanged.
                    if (roles.isEmpty()) {
                        roles = other.roles;
                        bitField0 = (bitField0 & ~8);
                    } else {
                        ensureRolesIsMutable();
                        roles.addAll(other.roles);
                    }
                    onChanged();
                }
            } else {
                if (!other.roles.isEmpty()) {
                    // An empty nested builder is disposed in favour of adopting other's list. A
                    // new nested builder is created over that list only when
                    // alwaysUseFieldBuilders is set; otherwise the builder returns to list mode.
                    if (rolesBuilder.isEmpty()) {
                        rolesBuilder.dispose();
                        rolesBuilder = null;
                        roles = other.roles;
                        bitField0 = (bitField0 & ~8);
                        rolesBuilder =
                                AccessToken.alwaysUseFieldBuilders ?
                                        getRolesFieldBuilder() : null;
                    } else {
                        rolesBuilder.addAllMessages(other.roles);
                    }
                }
            }
            // Because of the check against 0, an action of 0 in other can never clear this
            // builder's action.
            if (other.action != 0) {
                setActionValue(other.getActionValue());
            }
            onChanged();
            return this;
        }

        public final boolean isInitialized() {
            return true;
        }

        /**
         * Even when parsing fails, the part read before the error is merged in the finally block
         * before the exception propagates, so the builder holds that partial content afterwards.
         */
        public AccessTokenBuilder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            AccessToken parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage =
                        (AccessToken) e.getUnfinishedMessage();
                // Rethrows the original IOException when the parse failure wraps one; otherwise it
                // rethrows the protobuf exception itself.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Decodes and caches in the same way as the message's getName, with the branches in
         * reverse order.
         */
        @Override
        public String getName() {
            Object ref = name;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                name = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString getNameBytes() {
            Object ref = name;
            if (ref instanceof String) {
                ByteString b = ByteString
                        .copyFromUtf8((String) ref);
                name = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Rejects null up front. The text is stored as given and is converted to bytes only when
         * getNameBytes asks for it.
         */
        public AccessTokenBuilder setName(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            name = value;
            onChanged();
            return this;
        }

        /**
         * Restores the default instance's value, the empty string.
         */
        public AccessTokenBuilder clearName() {

            name = getDefaultInstance().getName();
            onChanged();
            return this;
        }

        /**
         * checkByteStringIsUtf8 rejects invalid UTF-8 with IllegalArgumentException, which keeps
         * the builder to the same rule the parser enforces with readStringRequireUtf8.
         */
        public AccessTokenBuilder setNameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);


            name = value;
            onChanged();
            return this;
        }

        @Override
        public String getDescription() {
            Object ref = description;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                description = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString getDescriptionBytes() {
            Object ref = description;
            if (ref instanceof String) {
                ByteString b = ByteString
                        .copyFromUtf8((String) ref);
                description = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Follows the same null check and lazy conversion as setName.
         */
        public AccessTokenBuilder setDescription(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            description = value;
            onChanged();
            return this;
        }

        public AccessTokenBuilder
        clearDescription() {

            description = getDefaultInstance().getDescription();
            onChanged();
            return this;
        }

        /**
         * Follows the same UTF-8 check as setNameBytes.
         */
        public AccessTokenBuilder
        setDescriptionBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);


            description = value;
            onChanged();
            return this;
        }

        @Override
        public String getHashedToken() {
            Object ref = hashedToken;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                hashedToken = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString getHashedTokenBytes() {
            Object ref = hashedToken;
            if (ref instanceof String) {
                ByteString b = ByteString
                        .copyFromUtf8((String) ref);
                hashedToken = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Follows the same null check and lazy conversion as setName.
         */
        public AccessTokenBuilder setHashedToken(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            hashedToken = value;
            onChanged();
            return this;
        }

        public AccessTokenBuilder
        clearHashedToken() {

            hashedToken = getDefaultInstance().getHashedToken();
            onChanged();
            return this;
        }

        /**
         * Follows the same UTF-8 check as setNameBytes.
         */
        public AccessTokenBuilder
        setHashedTokenBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);


            hashedToken = value;
            onChanged();
            return this;
        }

        /**
         * Copy-on-write for the list. The first change after the builder adopts or builds a list
         * copies it into a private ArrayList and sets bit 8, and later changes reuse that copy.
         * Without this step, changing a shared list would either hit an unmodifiable list or alter
         * a message that is already built.
         */
        private void ensureRolesIsMutable() {
            if (!((bitField0 & 8) == 8)) {
                roles = new ArrayList<StreamInfo>(roles);
                bitField0 |= 8;
            }
        }

        /**
         * In list mode this returns a read-only view, so callers cannot bypass
         * ensureRolesIsMutable.
         */
        public List<StreamInfo> getRolesList() {
            if (rolesBuilder == null) {
                return Collections.unmodifiableList(roles);
            } else {
                return rolesBuilder.getMessageList();
            }
        }

        public int getRolesCount() {
            if (rolesBuilder == null) {
                return roles.size();
            } else {
                return rolesBuilder.getCount();
            }
        }

        public StreamInfo getRoles(int index) {
            if (rolesBuilder == null) {
                return roles.get(index);
            } else {
                return rolesBuilder.getMessage(index);
            }
        }

        /**
         * The explicit null check covers list mode. An index outside 0 to size - 1 throws
         * IndexOutOfBoundsException.
         */
        public AccessTokenBuilder setRoles(
                int index,
                StreamInfo value) {
            if (rolesBuilder == null) {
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

        /**
         * Stores the result of builderForValue.build() at the moment of the call, so later changes
         * to builderForValue do not reach this builder.
         */
        public AccessTokenBuilder setRoles(
                int index,
                StreamInfo.StreamInfoBuilder builderForValue) {
            if (rolesBuilder == null) {
                ensureRolesIsMutable();
                roles.set(index, builderForValue.build());
                onChanged();
            } else {
                rolesBuilder.setMessage(index, builderForValue.build());
            }
            return this;
        }

        public AccessTokenBuilder addRoles(StreamInfo value) {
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

        /**
         * index may range from 0 to size inclusive; size appends at the end.
         */
        public AccessTokenBuilder addRoles(
                int index,
                StreamInfo value) {
            if (rolesBuilder == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureRolesIsMutable();
                roles.add(index, value);
                onChanged();
            } else {
                rolesBuilder.addMessage(index, value);
            }
            return this;
        }

        public AccessTokenBuilder addRoles(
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

        public AccessTokenBuilder addRoles(
                int index,
                StreamInfo.StreamInfoBuilder builderForValue) {
            if (rolesBuilder == null) {
                ensureRolesIsMutable();
                roles.add(index, builderForValue.build());
                onChanged();
            } else {
                rolesBuilder.addMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * AbstractMessageLite.Builder.addAll throws NullPointerException when it meets a null
         * element in values.
         */
        public AccessTokenBuilder addAllRoles(
                Iterable<? extends StreamInfo> values) {
            if (rolesBuilder == null) {
                ensureRolesIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, roles);
                onChanged();
            } else {
                rolesBuilder.addAllMessages(values);
            }
            return this;
        }

        /**
         * Returns to the shared empty list with bit 8 cleared, so the next add allocates a fresh
         * ArrayList.
         */
        public AccessTokenBuilder clearRoles() {
            if (rolesBuilder == null) {
                roles = Collections.emptyList();
                bitField0 = (bitField0 & ~8);
                onChanged();
            } else {
                rolesBuilder.clear();
            }
            return this;
        }

        /**
         * Elements after index shift down by one. An index out of range throws from the list.
         */
        public AccessTokenBuilder removeRoles(int index) {
            if (rolesBuilder == null) {
                ensureRolesIsMutable();
                roles.remove(index);
                onChanged();
            } else {
                rolesBuilder.remove(index);
            }
            return this;
        }

        /**
         * Switches permanently to nested-builder mode. Edits made on the returned builder show up
         * in this builder's roles.
         */
        public StreamInfo.StreamInfoBuilder getRolesBuilder(
                int index) {
            return getRolesFieldBuilder().getBuilder(index);
        }

        public NamedContextOrBuilder getRolesOrBuilder(
                int index) {
            if (rolesBuilder == null) {
                return roles.get(index);
            } else {
                return rolesBuilder.getMessageOrBuilder(index);
            }
        }

        public List<? extends NamedContextOrBuilder>
        getRolesOrBuilderList() {
            if (rolesBuilder != null) {
                return rolesBuilder.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(roles);
            }
        }

        /**
         * Appends a default StreamInfo and returns its nested builder, which also switches this
         * builder to nested-builder mode.
         */
        public StreamInfo.StreamInfoBuilder addRolesBuilder() {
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
            if (rolesBuilder == null) {
                rolesBuilder = new RepeatedFieldBuilderV3<StreamInfo, StreamInfo.StreamInfoBuilder, NamedContextOrBuilder>(
                        roles,
                        ((bitField0 & 8) == 8),
                        getParentForChildren(),
                        isClean());
                roles = null;
            }
            return rolesBuilder;
        }

        @Override
        public int getActionValue() {
            return action;
        }

        /**
         * Accepts any int without checking it against the Action constants. getAction maps an
         * unknown number to UNRECOGNIZED.
         */
        public AccessTokenBuilder setActionValue(int value) {
            action = value;
            onChanged();
            return this;
        }

        @Override
        public Action getAction() {
            Action result = Action.valueOf(action);
            return result == null ? Action.UNRECOGNIZED : result;
        }

        /**
         * Stores only the constant's number, so getActionValue and the serializer see a plain int.
         */
        public AccessTokenBuilder setAction(Action value) {
            if (value == null) {
                throw new NullPointerException();
            }

            action = value.getNumber();
            onChanged();
            return this;
        }

        /**
         * Resets to 0, the same value clear uses, which mergeFrom treats as unset.
         */
        public AccessTokenBuilder clearAction() {

            action = 0;
            onChanged();
            return this;
        }

        /**
         * Ignores the given set and the merge below does the same, consistent with messages that
         * never retain unknown fields.
         */
        public final AccessTokenBuilder setUnknownFields(
                final com.google.protobuf.UnknownFieldSet unknownFields) {
            return this;
        }

        public final AccessTokenBuilder mergeUnknownFields(
                final com.google.protobuf.UnknownFieldSet unknownFields) {
            return this;
        }
    }

}
