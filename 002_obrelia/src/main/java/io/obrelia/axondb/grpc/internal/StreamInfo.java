/*
 * Defines an immutable protocol buffer message with three proto3 fields (a UTF-8 name as field 1,
 * a 64-bit endDate as field 2 and a UTF-8 context as field 3) together with its mutable builder.
 * Bytes are decoded by the private stream constructor through PARSER, and every static parseFrom
 * variant goes through that same parser. writeTo and getSerializedSize emit the fields again,
 * leaving out empty strings and a zero endDate. New messages come from StreamInfoBuilder, whose
 * buildPartial copies its three fields into a fresh instance. The string fields are stored as
 * either String or ByteString and converted lazily, with the converted form cached in place.
 * Unknown fields are skipped when parsing and are not reported by getUnknownFields.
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

public final class StreamInfo extends
    GeneratedMessageV3 implements
    NamedContextOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Shared empty message with empty name and context and endDate 0. newBuilder starts from it,
     * and toBuilder and the builder's mergeFrom compare against it by identity to skip work.
     */
    private static final StreamInfo DEFAULT_INSTANCE = new StreamInfo();
    /**
     * Single parser shared by every parse entry point and by the builder's stream merge. It builds
     * each message through the private stream constructor, so a failure carries the partly filled
     * message.
     */
    private static final Parser<StreamInfo> PARSER = new AbstractParser<StreamInfo>() {
        @Override
        public StreamInfo parsePartialFrom(CodedInputStream input,
                                           ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return new StreamInfo(input, extensionRegistry);
        }
    };
    public static final int NAME_FIELD_NUMBER = 1;
    public static final int END_DATE_FIELD_NUMBER = 2;
    public static final int CONTEXT_FIELD_NUMBER = 3;

    /**
     * Holds either a String or a ByteString. getName and getNameBytes swap it to whichever form
     * was last requested, so repeated calls do not convert again. volatile makes the swapped
     * reference visible to other threads.
     */
    private volatile Object name;
    private long endDate;
    /**
     * Uses the same String-or-ByteString caching as name, driven by getContext and
     * getContextBytes.
     */
    private volatile Object context;

    // Use StreamInfo.newBuilder() to construct.
    private StreamInfo(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Starts every field at its proto3 default. The stream constructor calls this first, so fields
     * absent from the input keep these values.
     */
    private StreamInfo() {
        name = "";
        endDate = 0L;
        context = "";
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
    }

    private StreamInfo(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        this();
        int mutable_bitField0_ = 0;
        try {
            boolean done = false;
            // Reads tag by tag until tag 0, which marks the end of input. A tag is the field
            // number shifted left three bits plus the wire type, so 10 is field 1
            // length-delimited, 16 is field 2 varint and 26 is field 3 length-delimited.
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Tags for other fields are skipped and discarded. skipField returns false
                        // on an end-group tag, which also stops the loop.
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 10: {
                        // Bytes that are not valid UTF-8 fail with InvalidProtocolBufferException,
                        // so a parsed name is held as a String.
                        String s = input.readStringRequireUtf8();

                        name = s;
                        break;
                    }
                    case 16: {
                        // If the same field number appears twice, the later value overwrites the
                        // earlier one, so the last occurrence wins.
                        endDate = input.readInt64();
                        break;
                    }
                    case 26: {
                        String s = input.readStringRequireUtf8();

                        context = s;
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching this message lets a caller such as the builder's stream merge keep the
            // fields already read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O errors are wrapped, so the parser only throws
            // InvalidProtocolBufferException, again carrying the partial message.
            throw new InvalidProtocolBufferException(e)
                .setUnfinishedMessage(this);
        } finally {
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // The message and its builder return the same descriptor, so reflection and the accessor
        // table agree on the field layout.
        return MessageDescriptors.messageDescriptor12;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds reflective accessors to the getters and setters of both classes on first use;
        // later calls reuse the bound table.
        return MessageDescriptors.messageFieldAccessors12
            .ensureFieldAccessorsInitialized(
                StreamInfo.class, StreamInfoBuilder.class);
    }

    public static Parser<StreamInfo> parser() {
        return PARSER;
    }

    @Override
    public Parser<StreamInfo> getParserForType() {
        return PARSER;
    }

    @Override
    public StreamInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public String getName() {
        // A ByteString stored here, for example one copied from the builder by buildPartial or
        // cached by getNameBytes, is decoded once and replaced by the String.
        Object ref = name;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            name = s;
            return s;
        }
    }

    @Override
    public ByteString getNameBytes() {
        // Encodes the String as UTF-8 and caches the bytes in its place. writeTo and
        // getSerializedSize call this, so after serialisation name holds a ByteString until
        // getName turns it back into a String.
        Object ref = name;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8(
                (String) ref);
            name = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    @Override
    public long getEndDate() {
        return endDate;
    }

    @Override
    public String getContext() {
        Object ref = context;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            context = s;
            return s;
        }
    }

    @Override
    public ByteString getContextBytes() {
        Object ref = context;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8(
                (String) ref);
            context = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * -1 means not yet checked, 1 means true and 0 means false. With no required fields,
     * isInitialized only ever stores 1, so it always returns true.
     */
    private byte memoizedIsInitialized = -1;

    @Override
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

    @Override
    public void writeTo(CodedOutputStream output)
        throws IOException {
        // Empty strings and a zero endDate are left out, matching proto3 defaults, so the default
        // instance serialises to zero bytes.
        if (!getNameBytes().isEmpty()) {
            // Passes the raw field object, which getNameBytes has just cached as a ByteString, so
            // the string is not encoded a second time.
            GeneratedMessageV3.writeString(output, 1, name);
        }
        if (endDate != 0L) {
            output.writeInt64(2, endDate);
        }
        if (!getContextBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 3, context);
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize caches the result, and -1 means it has not been computed. Each field costs
        // a one-byte tag plus its payload. For example, name "ab" adds 1 + 1 length byte + 2 = 4
        // bytes and endDate 1 adds 1 + 1 = 2, for 6 in total; a negative endDate takes a 10-byte
        // varint.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (!getNameBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(1, name);
        }
        if (endDate != 0L) {
            size += CodedOutputStream
                .computeInt64Size(2, endDate);
        }
        if (!getContextBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(3, context);
        }
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StreamInfo)) {
            // Objects of any other type are handed to the superclass comparison.
            return super.equals(obj);
        }
        StreamInfo other = (StreamInfo) obj;

        // Compares decoded string values, so a name held as a String equals one held as a
        // ByteString with the same UTF-8 content.
        return getName()
            .equals(other.getName())
            && (getEndDate()
            == other.getEndDate())
            && getContext()
            .equals(other.getContext());
    }

    @Override
    public int hashCode() {
        // 0 marks a hash not yet computed, and the result is cached in memoizedHashCode. The
        // descriptor hash is mixed in first, then each field number followed by its value.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptorForType().hashCode();
        hash = (37 * hash) + NAME_FIELD_NUMBER;
        hash = (53 * hash) + getName().hashCode();
        hash = (37 * hash) + END_DATE_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
            getEndDate());
        hash = (37 * hash) + CONTEXT_FIELD_NUMBER;
        hash = (53 * hash) + getContext()
            .hashCode();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static StreamInfo parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
        // The ByteString and byte[] variants throw InvalidProtocolBufferException for malformed or
        // truncated input. The InputStream and CodedInputStream variants let plain I/O errors
        // through as IOException.
        return PARSER.parseFrom(data);
    }

    public static StreamInfo parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static StreamInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static StreamInfo parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static StreamInfo parseFrom(InputStream input)
        throws IOException {
        return GeneratedMessageV3
            .parseWithIOException(PARSER, input);
    }

    public static StreamInfo parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
        return GeneratedMessageV3
            .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can be
     * read one after another from one stream. It returns null if the stream is already at its end.
     */
    public static StreamInfo parseDelimitedFrom(InputStream input)
        throws IOException {
        return GeneratedMessageV3
            .parseDelimitedWithIOException(PARSER, input);
    }

    public static StreamInfo parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
        return GeneratedMessageV3
            .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static StreamInfo parseFrom(
        CodedInputStream input)
        throws IOException {
        return GeneratedMessageV3
            .parseWithIOException(PARSER, input);
    }

    public static StreamInfo parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
        return GeneratedMessageV3
            .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public StreamInfoBuilder newBuilderForType() {
        return newBuilder();
    }

    public static StreamInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static StreamInfoBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public StreamInfoBuilder toBuilder() {
        // The default instance yields an empty builder directly. Any other message is copied in
        // through mergeFrom, which transfers only non-default fields; that is enough because a new
        // builder already holds the defaults.
        return this == DEFAULT_INSTANCE
               ? new StreamInfoBuilder() : new StreamInfoBuilder()
            .mergeFrom(this);
    }

    public static StreamInfoBuilder newBuilder(
        StreamInfo prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    protected StreamInfoBuilder newBuilderForType(
        BuilderParent parent) {
        // A builder created with a parent reports its changes to that parent through onChanged.
        StreamInfoBuilder builder = new StreamInfoBuilder(parent);
        return builder;
    }

    /**
     * Mutable counterpart of StreamInfo, holding the same three fields in the same
     * String-or-ByteString form. Setters validate their input and call onChanged. buildPartial
     * copies the current values into a new message and does not reset the builder's fields.
     */
    public static final class StreamInfoBuilder extends
        GeneratedMessageV3.Builder<StreamInfoBuilder> implements
        NamedContextOrBuilder {

        private Object name = "";

        private long endDate;

        private Object context = "";

        // Construct using StreamInfo.newBuilder()
        private StreamInfoBuilder() {
            maybeForceBuilderInitialization();
        }

        private StreamInfoBuilder(BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return MessageDescriptors.messageDescriptor12;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return MessageDescriptors.messageFieldAccessors12
                .ensureFieldAccessorsInitialized(
                    StreamInfo.class, StreamInfoBuilder.class);
        }

        // No nested field builders to initialize for this message
        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3
                .alwaysUseFieldBuilders) {
            }
        }

        @Override
        public StreamInfoBuilder clear() {
            // super.clear() resets the state kept by the superclass; the three fields are then set
            // back to their defaults.
            super.clear();
            name = "";

            endDate = 0L;

            context = "";

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return MessageDescriptors.messageDescriptor12;
        }

        @Override
        public StreamInfo getDefaultInstanceForType() {
            return StreamInfo.getDefaultInstance();
        }

        @Override
        public StreamInfo build() {
            // StreamInfo.isInitialized always returns true, so this check never throws and build
            // returns the same result as buildPartial.
            StreamInfo result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public StreamInfo buildPartial() {
            StreamInfo result = new StreamInfo(this);
            // Field objects are handed over unchanged, so a ByteString set through setNameBytes
            // reaches the message without being converted.
            result.name = name;
            result.endDate = endDate;
            result.context = context;
            onBuilt();
            return result;
        }

        @Override
        public StreamInfoBuilder clone() {
            return (StreamInfoBuilder) super.clone();
        }

        @Override
        public StreamInfoBuilder setField(
            Descriptors.FieldDescriptor field,
            Object value) {
            return (StreamInfoBuilder) super.setField(field, value);
        }

        @Override
        public StreamInfoBuilder clearField(
            Descriptors.FieldDescriptor field) {
            return (StreamInfoBuilder) super.clearField(field);
        }

        @Override
        public StreamInfoBuilder clearOneof(
            Descriptors.OneofDescriptor oneof) {
            return (StreamInfoBuilder) super.clearOneof(oneof);
        }

        @Override
        public StreamInfoBuilder setRepeatedField(
            Descriptors.FieldDescriptor field,
            int index, Object value) {
            return (StreamInfoBuilder) super.setRepeatedField(
                field, index, value);
        }

        @Override
        public StreamInfoBuilder addRepeatedField(
            Descriptors.FieldDescriptor field,
            Object value) {
            return (StreamInfoBuilder) super.addRepeatedField(field, value);
        }

        @Override
        public StreamInfoBuilder mergeFrom(Message other) {
            // A StreamInfo takes the typed merge below; any other message is merged by the
            // superclass.
            if (other instanceof StreamInfo) {
                return mergeFrom((StreamInfo) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public StreamInfoBuilder mergeFrom(StreamInfo other) {
            // Merging the default instance changes nothing. Otherwise only non-default fields
            // overwrite the builder's values. For example, merging a message with an empty name
            // and endDate 5 into a builder whose name is "x" keeps "x" and sets endDate to 5. A
            // merge therefore cannot clear a field; the clear methods do that.
            if (other == StreamInfo.getDefaultInstance()) {
                return this;
            }
            if (!other.getName().isEmpty()) {
                // Copies the raw field object, String or ByteString, without converting it.
                name = other.name;
                onChanged();
            }
            if (other.getEndDate() != 0L) {
                setEndDate(other.getEndDate());
            }
            if (!other.getContext().isEmpty()) {
                context = other.context;
                onChanged();
            }
            // onChanged is called here even when no field was copied.
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public StreamInfoBuilder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
            // On a parse error, the finally block still merges the partly read message before the
            // exception is rethrown, so fields read before the failure stay in the builder.
            StreamInfo parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (StreamInfo) e.getUnfinishedMessage();
                // unwrapIOException rethrows the original IOException when the failure came from
                // the stream rather than from malformed data.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        @Override
        public String getName() {
            Object ref = name;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                name = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public StreamInfoBuilder setName(
            String value) {
            // Null is refused because the field must hold a String or a ByteString.
            if (value == null) {
                throw new NullPointerException();
            }

            name = value;
            onChanged();
            return this;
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

        public StreamInfoBuilder setNameBytes(
            ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects bytes that are not valid UTF-8, keeping the same guarantee that parsing
            // gives through readStringRequireUtf8.
            checkByteStringIsUtf8(value);

            name = value;
            onChanged();
            return this;
        }

        public StreamInfoBuilder clearName() {

            // Resets name to the default instance's value, which is empty, so the field is again
            // left out on serialisation.
            name = getDefaultInstance().getName();
            onChanged();
            return this;
        }

        @Override
        public long getEndDate() {
            return endDate;
        }

        /**
         * Any long is accepted. 0 is the default and is left out when the message is serialised.
         */
        public StreamInfoBuilder setEndDate(long value) {

            endDate = value;
            onChanged();
            return this;
        }

        public StreamInfoBuilder clearEndDate() {

            endDate = 0L;
            onChanged();
            return this;
        }

        @Override
        public String getContext() {
            Object ref = context;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                context = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public StreamInfoBuilder setContext(
            String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            context = value;
            onChanged();
            return this;
        }

        @Override
        public ByteString getContextBytes() {
            Object ref = context;
            if (ref instanceof String) {
                ByteString b = ByteString
                    .copyFromUtf8((String) ref);
                context = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public StreamInfoBuilder setContextBytes(
            ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            context = value;
            onChanged();
            return this;
        }

        public StreamInfoBuilder clearContext() {

            context = getDefaultInstance().getContext();
            onChanged();
            return this;
        }

        @Override
        public final StreamInfoBuilder setUnknownFields(
            final UnknownFieldSet unknownFields) {
            // Any unknown fields passed in are ignored, so the builder keeps none. This matches
            // StreamInfo.getUnknownFields, which returns the empty set.
            return this;
        }

        @Override
        public final StreamInfoBuilder mergeUnknownFields(
            final UnknownFieldSet unknownFields) {
            return this;
        }
    }
}
