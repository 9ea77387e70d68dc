/*
 * Holds a single boolean, success, as an immutable protobuf message and converts it to and from
 * wire format. Incoming bytes reach the stream-reading constructor through PARSER, which every
 * static parseFrom and parseDelimitedFrom method uses. Values go the other way through
 * SuccessResponseBuilder, whose buildPartial copies its success_ into a new message. writeTo and
 * getSerializedSize emit field 1 only when success is true, so a false message encodes to zero
 * bytes and parses back equal to the default. Unknown fields are skipped while reading and never
 * stored, and the builder discards any unknown-field set it is given.
 */
package io.obrelia.axondb.grpc;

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

/**
 * Protobuf type {@code FilesCompleted}
 */
public final class FilesCompleted extends
    GeneratedMessageV3 implements
    FilesCompletedOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Caches the isInitialized answer: -1 means not yet computed and 1 means true. With no
     * required fields, this class only ever stores -1 or 1.
     */
    private byte memoizedIsInitialized = -1;
    // Use FilesCompleted.newBuilder() to construct.
    FilesCompleted(GeneratedMessageV3.Builder<?> builder) {
        // The parent records the builder; buildPartial assigns the field value afterwards, not
        // this constructor.
        super(builder);
    }

    private FilesCompleted() {
        // These defaults serve both DEFAULT_INSTANCE and the start of parsing, so a stream without
        // field 1 leaves success false.
        success = false;
    }

    public static Parser<FilesCompleted> parser() {
        return PARSER;
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
    }

    private FilesCompleted(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        this();
        int mutable_bitField0_ = 0;
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at end of input, which ends the loop through case 0.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // unknown fields are skipped, not kept
                        if (!input.skipField(tag)) {
                            // skipField returns false for an end-group tag, which also stops
                            // reading this message.
                            done = true;
                        }
                        break;
                    }
                    // Tag 8 is field 1 with wire type 0 (varint): (1 << 3) | 0 = 8. If the field
                    // repeats, each occurrence overwrites the last, so the last value wins.
                    case 8: {

                        success = input.readBool();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly read message, so a caller such as the builder's mergeFrom can
            // still recover the fields read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O failures are wrapped, so this constructor only throws
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(
                e).setUnfinishedMessage(this);
        } finally {
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return AxonDbProto.FILES_COMPLETED_DESCRIPTOR;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds reflection-based field access to this class and its builder; the table is
        // initialized on first use.
        return AxonDbProto.FILES_COMPLETED_FIELD_ACCESSOR_TABLE
            .ensureFieldAccessorsInitialized(
                FilesCompleted.class, SuccessResponseBuilder.class);
    }

    /**
     * Wire field number of success; hashCode also mixes it in.
     */
    public static final int successFieldNumber = 1;
    /**
     * Package-private so the builder's buildPartial can write it directly; everything else reads
     * it through getSuccess.
     */
    boolean success;

    /**
     * <code>bool success = 1;</code>
     */
    public boolean getSuccess() {
        return success;
    }

    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        // No field is required, so the check always passes and the answer is memoized as 1.
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output)
        throws IOException {
        // A field at its default is not written, so false produces no bytes.
        if (success != false) {
            output.writeBool(1, success);
        }
    }

    public int getSerializedSize() {
        // memoizedSize stays -1 until the first computation; the message never changes afterwards,
        // so the cached size stays valid.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // Example: true costs computeBoolSize(1, true) = 1 tag byte + 1 value byte = 2, while
        // false leaves the size at 0.
        if (success != false) {
            size += CodedOutputStream
                .computeBoolSize(1, success);
        }
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FilesCompleted)) {
            // Objects of any other type are left to the superclass comparison.
            return super.equals(obj);
        }
        io.obrelia.axondb.grpc.FilesCompleted other = (io.obrelia.axondb.grpc.FilesCompleted) obj;

        boolean result = true;
        result = result && (getSuccess()
            == other.getSuccess());
        return result;
    }

    @Override
    public int hashCode() {
        // A cached 0 means not yet computed, so a hash that happens to equal 0 is recomputed on
        // each call, with the same result.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Mixes the descriptor, field number and value with different multipliers, so equal values
        // in different message types tend to hash apart.
        int hash = 41;
        hash = (19 * hash) + getDescriptorForType().hashCode();
        hash = (37 * hash) + successFieldNumber;
        hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
            getSuccess());
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static FilesCompleted parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static FilesCompleted parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static FilesCompleted parseFrom(InputStream input)
        throws IOException {
        // Unwraps parse failures caused by I/O, so callers see the underlying IOException.
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static FilesCompleted parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static FilesCompleted parseDelimitedFrom(InputStream input)
        throws IOException {
        // Reads a varint length prefix first, so several messages can be read one after another
        // from one stream.
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static FilesCompleted parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static FilesCompleted parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static FilesCompleted parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static FilesCompleted parseFrom(CodedInputStream input)
        throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static FilesCompleted parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public SuccessResponseBuilder newBuilderForType() {
        return newBuilder();
    }

    public static SuccessResponseBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static SuccessResponseBuilder newBuilder(FilesCompleted prototype) {
        // Starts from an empty builder and merges the prototype, so only a true success is carried
        // over.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public SuccessResponseBuilder toBuilder() {
        // The default instance has nothing to copy, so a fresh builder is returned without
        // merging.
        return this == DEFAULT_INSTANCE
            ? new SuccessResponseBuilder() : new SuccessResponseBuilder().mergeFrom(this);
    }

    @Override
    protected SuccessResponseBuilder newBuilderForType(
        BuilderParent parent) {
        SuccessResponseBuilder builder = new SuccessResponseBuilder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code FilesCompleted}
     */
    public static final class SuccessResponseBuilder extends
        GeneratedMessageV3.Builder<SuccessResponseBuilder> implements
        FilesCompletedOrBuilder {
        /**
         * Builder-side copy of success; it reaches a message only when buildPartial runs.
         */
        private boolean success_;

        // Construct using io.obrelia.axondb.grpc.FilesCompleted.newBuilder()
        SuccessResponseBuilder() {
            maybeForceBuilderInitialization();
        }

        private SuccessResponseBuilder(
            BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return AxonDbProto.FILES_COMPLETED_DESCRIPTOR;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return AxonDbProto.FILES_COMPLETED_FIELD_ACCESSOR_TABLE
                .ensureFieldAccessorsInitialized(
                    FilesCompleted.class,
                    SuccessResponseBuilder.class);
        }

        private void maybeForceBuilderInitialization() {
            // The branch is empty because this message has no nested-message fields to set up.
            if (GeneratedMessageV3
                .alwaysUseFieldBuilders) {
            }
        }

        @Override
        public SuccessResponseBuilder clear() {
            super.clear();
            // Resets to the same default as the message's no-argument constructor.
            success_ = false;
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return AxonDbProto.FILES_COMPLETED_DESCRIPTOR;
        }

        @Override
        public FilesCompleted getDefaultInstanceForType() {
            return FilesCompleted.getDefaultInstance();
        }

        @Override
        public FilesCompleted build() {
            FilesCompleted result = buildPartial();
            // This check cannot fail, since isInitialized always answers true for this type.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public FilesCompleted buildPartial() {
            FilesCompleted result = new FilesCompleted(this);
            // Each call creates a separate message, so later builder changes do not affect one
            // already built.
            result.success = success_;
            onBuilt();
            return result;
        }

        @Override
        public SuccessResponseBuilder clone() {
            return (SuccessResponseBuilder) super.clone();
        }

        @Override
        public SuccessResponseBuilder setField(
            Descriptors.FieldDescriptor field,
            Object value) {
            return (SuccessResponseBuilder) super.setField(field, value);
        }

        @Override
        public SuccessResponseBuilder clearField(
            Descriptors.FieldDescriptor field) {
            return (SuccessResponseBuilder) super.clearField(field);
        }

        @Override
        public SuccessResponseBuilder clearOneof(
            Descriptors.OneofDescriptor oneof) {
            return (SuccessResponseBuilder) super.clearOneof(oneof);
        }

        @Override
        public SuccessResponseBuilder setRepeatedField(
            Descriptors.FieldDescriptor field,
            int index, Object value) {
            return (SuccessResponseBuilder) super.setRepeatedField(field, index, value);
        }

        @Override
        public SuccessResponseBuilder addRepeatedField(
            Descriptors.FieldDescriptor field,
            Object value) {
            return (SuccessResponseBuilder) super.addRepeatedField(field, value);
        }

        @Override
        public SuccessResponseBuilder mergeFrom(Message other) {
            // A message of this type takes the field-by-field path below; any other message goes
            // through reflection in the superclass.
            if (other instanceof FilesCompleted) {
                return mergeFrom((FilesCompleted) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public SuccessResponseBuilder mergeFrom(FilesCompleted other) {
            // Merging the default instance changes nothing, so it returns early without calling
            // onChanged.
            if (other == FilesCompleted.getDefaultInstance()) {
                return this;
            }
            // Only true is copied. Merging a message with success false into a builder holding
            // true leaves true, so a merge can set this field but never reset it.
            if (other.getSuccess() != false) {
                setSuccess(other.getSuccess());
            }
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public SuccessResponseBuilder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
            FilesCompleted parsedMessage = null;
            try {
                // Parses into a temporary message that is then merged, so values already in the
                // builder survive unless the input overrides them.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a parse error, the fields read so far are recovered here and merged in the
                // finally block before the unwrapped IOException propagates.
                parsedMessage = (FilesCompleted) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * <code>bool success = 1;</code>
         */
        public boolean getSuccess() {
            return success_;
        }

        /**
         * <code>bool success = 1;</code>
         */
        public SuccessResponseBuilder setSuccess(boolean value) {

            // Stores either value, false included, unlike mergeFrom, which only copies true.
            success_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>bool success = 1;</code>
         */
        public SuccessResponseBuilder clearSuccess() {

            success_ = false;
            onChanged();
            return this;
        }

        @Override
        public final SuccessResponseBuilder setUnknownFields(
            final UnknownFieldSet unknownFields) {
            // Unknown fields handed to the builder are dropped, matching the message, which keeps
            // none.
            return this;
        }

        @Override
        public final SuccessResponseBuilder mergeUnknownFields(
            final UnknownFieldSet unknownFields) {
            return this;
        }
    }

    private static final FilesCompleted DEFAULT_INSTANCE;

    static {
        // Built once at class load with all defaults; toBuilder compares against it by identity.
        DEFAULT_INSTANCE = new FilesCompleted();
    }

    public static FilesCompleted getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static final Parser<FilesCompleted>
        PARSER = new AbstractParser<FilesCompleted>() {
        @Override
        public FilesCompleted parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            // Every parse entry point ends here, and the constructor does all reading and error
            // tagging.
            return new FilesCompleted(input, extensionRegistry);
        }
    };

    @Override
    public Parser<FilesCompleted> getParserForType() {
        return PARSER;
    }

    @Override
    public FilesCompleted getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
