/*
 * Holds a protocol buffers message with three fields: a UTF-8 string type (field 1), a string
 * revision (field 2) and raw bytes data (field 3). It also holds the message's builder and parser.
 * Wire bytes come in through the static parseFrom overloads, which all delegate to PARSER, whose
 * parsePartialFrom runs the private stream constructor. On the way out, writeTo and
 * getSerializedSize skip every empty field, so the default message serializes to zero bytes. The
 * builder keeps its own copies of the three fields, and buildPartial assigns them into a new
 * message. In both classes the string fields hold either a String or a ByteString and are
 * converted lazily by their getters.
 */
package io.obrelia.platform;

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

public final  class TypedPayload extends
        GeneratedMessageV3 implements
        TypedPayloadOrBuilder {
    private static final long serialVersionUID = 0L;// Use TypedPayload.newBuilder() to construct.
    /**
     * Sets no field itself; buildPartial assigns type, revision and data right after calling this
     * constructor.
     */
    public TypedPayload(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }
    /**
     * Starts every field at its empty default. DEFAULT_INSTANCE and the parsing constructor both
     * begin here, so any field absent from the input reads as empty.
     */
    private TypedPayload() {
        type = "";
        revision = "";
        data = ByteString.EMPTY;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
    }
    /**
     * Reads one message from the stream and is reached only through PARSER.parsePartialFrom. Each
     * tag packs (fieldNumber << 3) | wireType, so 10 is field 1, 18 is field 2 and 26 is field 3,
     * all length-delimited (wire type 2). If a field number appears twice, the later value
     * overwrites the earlier one.
     */
    private TypedPayload(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at end of input, which ends the loop.
                    case 0:
                        done = true;
                        break;
                    case 10: {
                        // readStringRequireUtf8 throws InvalidProtocolBufferException on malformed
                        // UTF-8, so a parsed type or revision always holds valid text.
                        String s = input.readStringRequireUtf8();

                        type = s;
                        break;
                    }
                    case 18: {
                        String s = input.readStringRequireUtf8();

                        revision = s;
                        break;
                    }
                    case 26: {

                        // The data field is kept as raw bytes with no UTF-8 check.
                        data = input.readBytes();
                        break;
                    }
                    default: {
                        // Any other tag is skipped, such as 32 for a varint in field 4. skipField
                        // returns false on an end-group tag, which also stops the loop.
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Attaching the partly filled message lets the builder's stream mergeFrom keep the
            // fields read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            // Wraps plain I/O errors so callers see one exception type that carries the partial
            // message.
            throw new com.google.protobuf.InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs in finally, so it happens whether parsing succeeds or fails.
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return PlatformProto.firstDescriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // The base class's reflective accessors, such as getField and setField, resolve fields
        // through this table. ensureFieldAccessorsInitialized binds it to this class and to the
        // builder class.
        return PlatformProto.firstFieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        TypedPayload.class, TypedPayloadBuilder.class);
    }

    public static final int TYPE_FIELD_NUMBER = 1;
    /**
     * Holds either a String or its UTF-8 ByteString. getType and getTypeBytes store back whichever
     * form they compute, so a repeated call to the same getter reuses it. Because the field is
     * volatile, other threads see the stored reference.
     */
    public volatile Object type;
    /**
     * <code>string type = 1;</code>
     * @return The type.
     */
    @Override
    public String getType() {
        // The field is read once into a local, so a concurrent swap cannot change the object
        // between the instanceof check and the cast.
        Object ref = type;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            type = s;
            return s;
        }
    }
    /**
     * <code>string type = 1;</code>
     * @return The bytes for type.
     */
    @Override
    public com.google.protobuf.ByteString
    getTypeBytes() {
        Object ref = type;
        if (ref instanceof String) {
            // Encoding replaces the cached String with bytes. writeTo and getSerializedSize both
            // call this getter, so after serialization the field holds a ByteString and the next
            // getType decodes it again.
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8(
                            (String) ref);
            type = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    public static final int REVISION_FIELD_NUMBER = 2;
    /**
     * Uses the same String-or-ByteString scheme as type.
     */
    public volatile Object revision;
    /**
     * <code>string revision = 2;</code>
     * @return The revision.
     */
    @Override
    public String getRevision() {
        Object ref = revision;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            revision = s;
            return s;
        }
    }
    /**
     * <code>string revision = 2;</code>
     * @return The bytes for revision.
     */
    @Override
    public com.google.protobuf.ByteString
    getRevisionBytes() {
        // Same caching as getTypeBytes; serialization leaves revision holding bytes.
        Object ref = revision;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8(
                            (String) ref);
            revision = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    public static final int DATA_FIELD_NUMBER = 3;
    /**
     * Never null after construction or parsing; empty bytes mean the field is unset.
     */
    public com.google.protobuf.ByteString data;
    /**
     * <code>bytes data = 3;</code>
     * @return The data.
     */
    @Override
    public com.google.protobuf.ByteString getData() {
        return data;
    }

    /**
     * -1 means not yet computed, 1 means true and 0 means false.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // No field is required, so the first check always records and returns true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        // Only non-empty fields are written. For type "a" with empty revision and data, the output
        // is tag byte 10, length byte 1 and the byte for "a", three bytes in total. writeString
        // accepts the field in either form.
        if (!getTypeBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, type);
        }
        if (!getRevisionBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, revision);
        }
        if (!data.isEmpty()) {
            output.writeBytes(3, data);
        }
    }

    @Override
    public int getSerializedSize() {
        // The size is cached after the first call. It uses the same empty checks as writeTo, so it
        // matches the bytes written: type "ab" alone gives 1 tag byte, 1 length byte and 2 content
        // bytes, which is 4.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (!getTypeBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(1, type);
        }
        if (!getRevisionBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, revision);
        }
        if (!data.isEmpty()) {
            size += CodedOutputStream
                    .computeBytesSize(3, data);
        }
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TypedPayload)) {
            // Objects that are not a TypedPayload fall back to the base class comparison.
            return super.equals(obj);
        }
        TypedPayload other = (TypedPayload) obj;

        // Compares decoded strings, so a field held as a String and one held as a ByteString with
        // the same text are equal.
        if (!getType()
                .equals(other.getType())) return false;
        if (!getRevision()
                .equals(other.getRevision())) return false;
        if (!getData()
                .equals(other.getData())) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0 means not yet computed, so a hash that works out to 0 is recomputed on each call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Each value is mixed with its field number, so the same value in type and in revision
        // adds differently to the hash.
        hash = (19 * hash) + getDescriptorForType().hashCode();
        hash = (37 * hash) + TYPE_FIELD_NUMBER;
        hash = (53 * hash) + getType().hashCode();
        hash = (37 * hash) + REVISION_FIELD_NUMBER;
        hash = (53 * hash) + getRevision().hashCode();
        hash = (37 * hash) + DATA_FIELD_NUMBER;
        hash = (53 * hash) + getData().hashCode();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static TypedPayload parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // All parseFrom overloads delegate to PARSER. The byte[] and ByteString forms throw
        // InvalidProtocolBufferException, while the stream forms throw IOException.
        return PARSER.parseFrom(data);
    }
    public static TypedPayload parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TypedPayload parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static TypedPayload parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TypedPayload parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static TypedPayload parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * be read one after another from one stream.
     */
    public static TypedPayload parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }
    public static TypedPayload parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static TypedPayload parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static TypedPayload parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public TypedPayloadBuilder newBuilderForType() { return newBuilder(); }
    public static TypedPayloadBuilder newBuilder() {
        // The default instance's toBuilder returns a fresh builder with every field empty.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static TypedPayloadBuilder newBuilderFrom(TypedPayload prototype) {
        // Copies only the non-empty fields of prototype into a fresh builder.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public TypedPayloadBuilder toBuilder() {
        // The default instance has nothing to copy, so it skips the merge.
        return this == DEFAULT_INSTANCE
                ? new TypedPayloadBuilder() : new TypedPayloadBuilder().mergeFrom(this);
    }

    @Override
    protected TypedPayloadBuilder newBuilderForType(
            BuilderParent parent) {
        // The parent receives change notifications when this builder sits inside another message's
        // builder.
        TypedPayloadBuilder builder = new TypedPayloadBuilder(parent);
        return builder;
    }
    /**
     * Mutable counterpart of the message with its own type, revision and data fields. Setters
     * reject null and call onChanged, and build assigns the current fields into a new
     * TypedPayload.
     */
    public static final  class TypedPayloadBuilder extends
            com.google.protobuf.GeneratedMessageV3.Builder<TypedPayloadBuilder> implements
            TypedPayloadOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return PlatformProto.firstDescriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return PlatformProto.firstFieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            TypedPayload.class, TypedPayloadBuilder.class);
        }

        // Construct using io.obrelia.platform.TypedPayload.newBuilder()
        public TypedPayloadBuilder() {
            maybeForceBuilderInitialization();
        }

        private TypedPayloadBuilder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
            if (TypedPayload.alwaysUseFieldBuilders) {
            }
        }
        @Override
        public TypedPayloadBuilder clear() {
            // Resets all three fields to the same empty defaults the message uses.
            super.clear();
            type = "";

            revision = "";

            data = ByteString.EMPTY;

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return PlatformProto.firstDescriptor;
        }

        @Override
        public TypedPayload getDefaultInstanceForType() {
            return TypedPayload.getDefaultInstance();
        }

        @Override
        public TypedPayload build() {
            TypedPayload result = buildPartial();
            // isInitialized always returns true for this type, so in practice build does not
            // throw.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public TypedPayload buildPartial() {
            // The field values are shared rather than copied. Strings and ByteStrings are
            // immutable, so later setter calls on the builder do not reach the built message.
            TypedPayload result = new TypedPayload(this);
            result.type = type;
            result.revision = revision;
            result.data = data;
            onBuilt();
            return result;
        }

        @Override
        public TypedPayloadBuilder clone() {
            return super.clone();
        }
        @Override
        public TypedPayloadBuilder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.setField(field, value);
        }
        @Override
        public TypedPayloadBuilder clearField(
                Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }
        @Override
        public TypedPayloadBuilder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }
        @Override
        public TypedPayloadBuilder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }
        @Override
        public TypedPayloadBuilder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }
        @Override
        public TypedPayloadBuilder mergeFrom(Message other) {
            // A TypedPayload takes the field-by-field merge below; any other Message goes to the
            // base class's descriptor-based merge.
            if (other instanceof TypedPayload) {
                return mergeFrom((TypedPayload)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Non-empty fields of other overwrite this builder, and empty ones leave it as is. For
         * example, merging {type "x"} into a builder holding revision "r" yields type "x" with
         * revision "r". The default instance is recognized by identity and changes nothing.
         */
        public TypedPayloadBuilder mergeFrom(TypedPayload other) {
            if (other == TypedPayload.getDefaultInstance()) return this;
            if (!other.getType().isEmpty()) {
                // Copies the raw field, so the builder shares whichever form, String or
                // ByteString, other currently holds.
                type = other.type;

                onChanged();
            }
            if (!other.getRevision().isEmpty()) {
                revision = other.revision;

                onChanged();
            }
            if (other.getData() != ByteString.EMPTY) {
                setData(other.getData());
            }
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public TypedPayloadBuilder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            TypedPayload parsedMessage = null;
            try {
                // The finally block merges whatever was parsed, even after a failure, so fields
                // read before the error remain in the builder while the exception still
                // propagates. unwrapIOException rethrows the underlying IOException when one
                // caused the failure.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (TypedPayload) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Holds a String or a ByteString, like the message's field. The getters below convert it
         * and store the result.
         */
        private Object type = "";
        /**
         * <code>string type = 1;</code>
         * @return The type.
         */
        @Override
        public String getType() {
            Object ref = type;
            if (!(ref instanceof String)) {
                String s = ((com.google.protobuf.ByteString) ref)
                        .toStringUtf8();
                type = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <code>string type = 1;</code>
         * @return The bytes for type.
         */
        @Override
        public com.google.protobuf.ByteString
        getTypeBytes() {
            Object ref = type;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                type = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }
        /**
         * <code>string type = 1;</code>
         * @return This builder for chaining.
         */
        public TypedPayloadBuilder setType(
                String value) {
            // Null is rejected here; use clearType to reset the field.
            if (value == null) {
                throw new NullPointerException();
            }

            type = value;
            onChanged();
            return this;
        }
        /**
         * <code>string type = 1;</code>
         * @return This builder for chaining.
         */
        public TypedPayloadBuilder clearType() {

            // Resets to the default instance's value, the empty string.
            type = getDefaultInstance().getType();
            onChanged();
            return this;
        }
        /**
         * <code>string type = 1;</code>
         * @param value The bytes for type.
         * @return This builder for chaining.
         */
        public TypedPayloadBuilder setTypeBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects bytes that are not valid UTF-8, so getType can always decode the stored
            // value.
            checkByteStringIsUtf8(value);

            type = value;
            onChanged();
            return this;
        }

        /**
         * Uses the same String-or-ByteString scheme as the builder's type field.
         */
        private Object revision = "";
        /**
         * <code>string revision = 2;</code>
         * @return The revision.
         */
        @Override
        public String getRevision() {
            Object ref = revision;
            if (!(ref instanceof String)) {
                String s = ((com.google.protobuf.ByteString) ref)
                        .toStringUtf8();
                revision = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <code>string revision = 2;</code>
         * @return The bytes for revision.
         */
        @Override
        public com.google.protobuf.ByteString
        getRevisionBytes() {
            Object ref = revision;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                revision = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }
        /**
         * <code>string revision = 2;</code>
         * @return This builder for chaining.
         */
        public TypedPayloadBuilder setRevision(
                String value) {
            // Null is rejected here; clearRevision resets the field instead.
            if (value == null) {
                throw new NullPointerException();
            }

            revision = value;
            onChanged();
            return this;
        }
        /**
         * <code>string revision = 2;</code>
         * @return This builder for chaining.
         */
        public TypedPayloadBuilder clearRevision() {

            revision = getDefaultInstance().getRevision();
            onChanged();
            return this;
        }
        /**
         * <code>string revision = 2;</code>
         * @param value The bytes for revision.
         * @return This builder for chaining.
         */
        public TypedPayloadBuilder setRevisionBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects bytes that are not valid UTF-8, keeping getRevision's decode well defined.
            checkByteStringIsUtf8(value);

            revision = value;
            onChanged();
            return this;
        }

        /**
         * Starts empty; empty bytes are omitted when the built message is serialized.
         */
        private ByteString data = ByteString.EMPTY;
        /**
         * <code>bytes data = 3;</code>
         * @return The data.
         */
        @Override
        public ByteString getData() {
            return data;
        }
        /**
         * <code>bytes data = 3;</code>
         * @param value The data to set.
         * @return This builder for chaining.
         */
        public TypedPayloadBuilder setData(ByteString value) {
            // Null is rejected; an empty ByteString is accepted and means unset.
            if (value == null) {
                throw new NullPointerException();
            }

            data = value;
            onChanged();
            return this;
        }
        /**
         * <code>bytes data = 3;</code>
         * @return This builder for chaining.
         */
        public TypedPayloadBuilder clearData() {

            // Resets to the default instance's value, empty bytes.
            data = getDefaultInstance().getData();
            onChanged();
            return this;
        }
        @Override
        public final TypedPayloadBuilder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return this;
        }

        @Override
        public final TypedPayloadBuilder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return this;
        }
    }

    /**
     * Shared message with every field empty. newBuilder starts from it, and the identity checks in
     * toBuilder and mergeFrom compare against it.
     */
    private static final TypedPayload DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new TypedPayload();
    }

    public static TypedPayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The only path from wire bytes to a TypedPayload. parsePartialFrom builds through the stream
     * constructor, and the base parser's parseFrom adds an initialization check, which always
     * passes here.
     */
    public static final Parser<TypedPayload>
            PARSER = new AbstractParser<TypedPayload>() {
        @Override
        public TypedPayload parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new TypedPayload(input, extensionRegistry);
        }
    };

    /**
     * Returns the same shared PARSER that the static parse methods use.
     */
    public static Parser<TypedPayload> parser() {
        return PARSER;
    }

    @Override
    public Parser<TypedPayload> getParserForType() {
        return PARSER;
    }

    @Override
    public TypedPayload getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
