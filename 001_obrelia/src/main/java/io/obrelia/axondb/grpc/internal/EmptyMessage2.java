/*
 * Defines a protobuf message type with no fields, along with its builder. Serializing it writes no
 * bytes. Parsing reads tag after tag and skips each field, so any well-formed input gives an empty
 * message. Every parseFrom overload, and the builder's stream merge, goes through the shared
 * PARSER, which runs the private stream-reading constructor. One default instance is created when
 * the class loads. newBuilder and toBuilder compare against it by identity. The descriptor and the
 * accessor table both come from EventStoreDescriptors.emptyDescriptor and emptyFieldAccessorTable.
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

public final class EmptyMessage2 extends
        GeneratedMessageV3 implements
        EmptyMessageOrBuilder {
    private static final long serialVersionUID = 0L;

    /**
     * The builder holds no field state of its own. The overrides below only return the superclass
     * result, typed as this builder, so that calls can be chained.
     */
    public static final class EmptyMessageBuilder extends
            GeneratedMessageV3.Builder<EmptyMessageBuilder> implements
            EmptyMessageOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return EventStoreDescriptors.emptyDescriptor;
        }

        /**
         * ensureFieldAccessorsInitialized binds the shared table to this message class and builder
         * class the first time it is used. Reflective calls such as setField and clearField are
         * resolved through it.
         */
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return EventStoreDescriptors.emptyFieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            EmptyMessage2.class, EmptyMessageBuilder.class);
        }

        // Construct using io.obrelia.axondb.grpc.internal.EmptyMessage2.newBuilder()
        public EmptyMessageBuilder() {
            maybeForceBuilderInitialization();
        }

        private EmptyMessageBuilder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        /**
         * The guarded block is empty, so this call changes nothing whichever way
         * alwaysUseFieldBuilders is set.
         */
        private void maybeForceBuilderInitialization() {
            if (EmptyMessage2.
                    alwaysUseFieldBuilders) {
            }
        }

        public EmptyMessageBuilder clear() {
            super.clear();
            return this;
        }

        public Descriptors.Descriptor
        getDescriptorForType() {
            return EventStoreDescriptors.emptyDescriptor;
        }

        public EmptyMessage2 getDefaultInstanceForType() {
            return EmptyMessage2.getDefaultInstance();
        }

        /**
         * The message's isInitialized always reports true, so the exception branch is never taken
         * for this type.
         */
        public EmptyMessage2 build() {
            EmptyMessage2 result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        public EmptyMessage2 buildPartial() {
            // The builder is passed to the message constructor. onBuilt then tells the base
            // builder that a message was produced from its state.
            EmptyMessage2 result = new EmptyMessage2(this);
            onBuilt();
            return result;
        }

        public EmptyMessageBuilder clone() {
            return super.clone();
        }

        public EmptyMessageBuilder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.setField(field, value);
        }

        public EmptyMessageBuilder clearField(
                Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        public EmptyMessageBuilder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        public EmptyMessageBuilder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        public EmptyMessageBuilder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }

        /**
         * A message of the same type takes the typed overload. Any other Message falls back to the
         * superclass's reflective field-by-field merge.
         */
        public EmptyMessageBuilder mergeFrom(Message other) {
            if (other instanceof EmptyMessage2) {
                return mergeFrom((EmptyMessage2)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public EmptyMessageBuilder mergeFrom(EmptyMessage2 other) {
            // Merging the shared default instance returns without signalling a change. Any other
            // instance only marks the builder as changed, because there are no fields to copy.
            if (other == EmptyMessage2.getDefaultInstance()) return this;
            this.onChanged();
            return this;
        }

        public final boolean isInitialized() {
            return true;
        }

        public EmptyMessageBuilder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // Whatever PARSER read before a failure is still merged in the finally block. The
            // underlying IOException is then rethrown in place of the protobuf wrapper.
            EmptyMessage2 parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (EmptyMessage2) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }
        /**
         * Unknown fields passed to this method or the next one are discarded, and both return the
         * builder unchanged.
         */
        public final EmptyMessageBuilder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return this;
        }

        public final EmptyMessageBuilder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return this;
        }

    }

    /**
     * This single shared instance is created at class load. Identity checks against it pick the
     * fast paths in toBuilder and mergeFrom.
     */
    private static final EmptyMessage2 DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new EmptyMessage2();
    }

    public static EmptyMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Parser<EmptyMessage2>
            PARSER = new AbstractParser<EmptyMessage2>() {
        public EmptyMessage2 parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new EmptyMessage2(input, extensionRegistry);
        }
    };

    public static Parser<EmptyMessage2> parser() {
        return PARSER;
    }

    @Override
    public Parser<EmptyMessage2> getParserForType() {
        return PARSER;
    }

    public EmptyMessage2 getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return EventStoreDescriptors.emptyDescriptor;
    }


    // Use EmptyMessage2.newBuilder() to construct.
    public EmptyMessage2(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private EmptyMessage2() {
    }

    /**
     * Always returns the empty set, because the builder never keeps unknown fields.
     */
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
    }
    private EmptyMessage2(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // The loop ends on tag 0, which readTag returns at end of input, or when skipField returns
        // false for an end-group tag. Every other tag is skipped.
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
            // Both catch blocks attach this partly built object to the exception, so the builder's
            // stream merge can recover it. A plain IOException is wrapped first.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure, so the object attached to a thrown exception is
            // finished too.
            makeExtensionsImmutable();
        }
    }

    public static EmptyMessageBuilder newBuilder() {
        // toBuilder on the default instance takes its fresh-builder branch, so this returns an
        // empty builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static EmptyMessageBuilder newBuilder(EmptyMessage2 prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public EmptyMessageBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Memo for isInitialized: -1 means not yet computed, 1 means true and 0 means false. Nothing
     * in this class stores 0.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return EventStoreDescriptors.emptyFieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        EmptyMessage2.class, EmptyMessageBuilder.class);
    }

    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    public EmptyMessageBuilder toBuilder() {
        // The default instance gets a plain new builder. Any other instance is merged into one,
        // which for this type only flags a change.
        return this == DEFAULT_INSTANCE
                ? new EmptyMessageBuilder() : new EmptyMessageBuilder().mergeFrom(this);
    }

    protected EmptyMessageBuilder newBuilderForType(
            BuilderParent parent) {
        EmptyMessageBuilder builder = new EmptyMessageBuilder(parent);
        return builder;
    }

    /**
     * There are no fields, so nothing is written and the serialized form is zero bytes long.
     */
    public void writeTo(CodedOutputStream output)
            throws IOException {
    }

    public int getSerializedSize() {
        // memoizedSize is inherited and holds -1 until the first call. That call stores 0, and
        // later calls return it directly.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        memoizedSize = size;
        return size;
    }

    /**
     * Any two EmptyMessage2 objects compare equal, since there is no field to tell them apart.
     * Objects of other types go to the superclass check.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EmptyMessage2)) {
            return super.equals(obj);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A memo of 0 means the hash has not been computed yet. The hash mixes only the
        // descriptor's hash and the unknownFields hash.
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
     * The ByteString and byte-array overloads throw InvalidProtocolBufferException on malformed
     * input. The InputStream and CodedInputStream overloads below unwrap it to the underlying
     * IOException.
     */
    public static EmptyMessage2 parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static EmptyMessage2 parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static EmptyMessage2 parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static EmptyMessage2 parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static EmptyMessage2 parseFrom(java.io.InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static EmptyMessage2 parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * The delimited forms first read a varint length prefix and then parse exactly that many
     * bytes, so several messages can follow one another in one stream.
     */
    public static EmptyMessage2 parseDelimitedFrom(java.io.InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }
    public static EmptyMessage2 parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static EmptyMessage2 parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static EmptyMessage2 parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }
}
