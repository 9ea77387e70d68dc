/*
 * Protocol Buffers message type with no fields, in the style of generated GeneratedMessageV3 code,
 * together with its builder and parser. Parsing reads and discards every field until end of input,
 * and serialization writes nothing. Any two instances compare equal. The message and its builder
 * share the descriptor and accessor table at index 6 of MessageDescriptors, and DEFAULT_INSTANCE
 * is the starting point for every builder.
 */
package io.obrelia.axondb.grpc.internal;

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

public  final class EmptyMessage extends
        GeneratedMessageV3
        implements
        EmptyMessageOrBuilder {
    /**
     * Fixed id for Java serialization of the message object.
     */
    private static final long serialVersionUID = 0L;
    /**
     * Cache for isInitialized: -1 means not yet computed and 1 means true; this class never stores
     * 0.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Used by buildPartial; the builder holds no field values to copy.
     */
    public EmptyMessage(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }
    /**
     * Used for DEFAULT_INSTANCE and as the first step of the parsing constructor.
     */
    private EmptyMessage() {
    }

    /**
     * Always empty, because the parsing constructor discards unknown fields instead of keeping
     * them.
     */
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
    }
    /**
     * Reads tags until tag 0 (end of input) or until skipField returns false (an end-group tag).
     * Every field is skipped. Parse errors carry the partly built message, and other I/O errors
     * are wrapped as InvalidProtocolBufferException.
     */
    private EmptyMessage(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        boolean done = false;
        try {
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs whether or not parsing succeeded.
            makeExtensionsImmutable();
        }
    }
    /**
     * Same descriptor that the builder returns from getDescriptor and getDescriptorForType.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return MessageDescriptors.messageDescriptor6;
    }

    /**
     * The accessor table is initialized lazily on first use and binds this class to its builder
     * class.
     */
    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return MessageDescriptors.messageFieldAccessors6
                .ensureFieldAccessorsInitialized(
                        EmptyMessage.class, EmptyMessageBuilder.class);
    }

    /**
     * There are no required fields, so the first call stores 1 and every call returns true.
     */
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Nothing is written, so the serialized form is zero bytes long.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
    }

    /**
     * memoizedSize is -1 until the first call and is then cached as 0.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        memoizedSize = size;
        return size;
    }

    /**
     * With no fields to compare, any two EmptyMessage instances are equal; objects of other types
     * go to the superclass comparison.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EmptyMessage)) {
            return super.equals(obj);
        }
        return true;
    }

    /**
     * Mixes the descriptor hash and the unknown-fields hash starting from seed 41. A result of 0
     * is recomputed on every call, because 0 marks "not cached".
     */
    @Override
    public int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptorForType().hashCode();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * All parseFrom overloads delegate to PARSER; the stream variants go through
     * parseWithIOException, so plain I/O failures surface as IOException.
     */
    public static EmptyMessage parseFrom(
            ByteString byteString)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString);
    }
    public static EmptyMessage parseFrom(
            ByteString byteString,
            ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString, extensionRegistryLite);
    }
    public static EmptyMessage parseFrom(byte[] bytes)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bytes);
    }
    public static EmptyMessage parseFrom(
            byte[] bytes,
            ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bytes, extensionRegistryLite);
    }
    public static EmptyMessage parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static EmptyMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * The delimited variants read a varint length prefix first and then parse exactly that many
     * bytes.
     */
    public static EmptyMessage parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }
    public static EmptyMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static EmptyMessage parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static EmptyMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public EmptyMessageBuilder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from DEFAULT_INSTANCE, which toBuilder turns into a fresh builder without merging
     * anything.
     */
    public static EmptyMessageBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static EmptyMessageBuilder newBuilder(EmptyMessage prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * For any instance other than the default, the merge only marks the builder changed; the built
     * result is the same empty message.
     */
    @Override
    public EmptyMessageBuilder toBuilder() {
        return this == DEFAULT_INSTANCE
                ? new EmptyMessageBuilder() : new EmptyMessageBuilder().mergeFrom(this);
    }

    /**
     * Passing the parent lets this builder notify the enclosing builder through onChanged.
     */
    @Override
    protected EmptyMessageBuilder newBuilderForType(
            BuilderParent parent) {
        EmptyMessageBuilder builder = new EmptyMessageBuilder(parent);
        return builder;
    }

    public static final class EmptyMessageBuilder extends
            GeneratedMessageV3.Builder<EmptyMessageBuilder> implements
            EmptyMessageOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return MessageDescriptors.messageDescriptor6;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return MessageDescriptors.messageFieldAccessors6
                    .ensureFieldAccessorsInitialized(
                            EmptyMessage.class,
                            EmptyMessageBuilder.class);
        }

        public EmptyMessageBuilder() {
            maybeForceBuilderInitialization();
        }

        private EmptyMessageBuilder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        /**
         * Empty because there are no nested field builders to create.
         */
        private void maybeForceBuilderInitialization() {
            if (EmptyMessage.alwaysUseFieldBuilders) {
            }
        }
        @Override
        public EmptyMessageBuilder clear() {
            super.clear();
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return MessageDescriptors.messageDescriptor6;
        }

        @Override
        public EmptyMessage getDefaultInstanceForType() {
            return EmptyMessage.getDefaultInstance();
        }

        /**
         * isInitialized is always true here, so build returns the same result as buildPartial.
         */
        @Override
        public EmptyMessage build() {
            EmptyMessage result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Creates a new message on every call; onBuilt lets any parent builder know that this one
         * has been built.
         */
        @Override
        public EmptyMessage buildPartial() {
            EmptyMessage result = new EmptyMessage(this);
            onBuilt();
            return result;
        }

        @Override
        public EmptyMessageBuilder clone() {
            return super.clone();
        }
        @Override
        public EmptyMessageBuilder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.setField(field, value);
        }
        @Override
        public EmptyMessageBuilder clearField(
                Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }
        @Override
        public EmptyMessageBuilder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }
        @Override
        public EmptyMessageBuilder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }
        @Override
        public EmptyMessageBuilder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }
        /**
         * EmptyMessage arguments take the typed path, and any other message goes through the
         * reflective merge in the superclass.
         */
        @Override
        public EmptyMessageBuilder mergeFrom(Message other) {
            if (other instanceof EmptyMessage) {
                return mergeFrom((EmptyMessage)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * The default instance is skipped so that merging it does not mark the builder changed.
         */
        public EmptyMessageBuilder mergeFrom(EmptyMessage other) {
            if (other == EmptyMessage.getDefaultInstance()) return this;
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Merges whatever was parsed even when parsing fails part-way, then rethrows;
         * unwrapIOException restores an IOException that the parser had wrapped.
         */
        @Override
        public EmptyMessageBuilder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            EmptyMessage parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (EmptyMessage) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Unknown fields are dropped on the builder as well, matching getUnknownFields on the
         * message.
         */
        @Override
        public final EmptyMessageBuilder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return this;
        }

        @Override
        public final EmptyMessageBuilder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return this;
        }
    }

    /**
     * Shared empty instance, created once when the class loads; newBuilder and getDefaultInstance
     * both rely on it.
     */
    private static final EmptyMessage DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new EmptyMessage();
    }

    public static EmptyMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Shared parser used by every parseFrom variant and by the builder's mergeFrom; each parse
     * builds a new message through the stream-reading constructor.
     */
    public static final Parser<EmptyMessage>
            PARSER = new AbstractParser<EmptyMessage>() {
        @Override
        public EmptyMessage parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new EmptyMessage(input, extensionRegistry);
        }
    };

    public static Parser<EmptyMessage> parser() {
        return PARSER;
    }

    @Override
    public Parser<EmptyMessage> getParserForType() {
        return PARSER;
    }

    @Override
    public EmptyMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
