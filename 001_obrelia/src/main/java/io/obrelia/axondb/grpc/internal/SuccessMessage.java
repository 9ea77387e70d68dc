/*
 * A protobuf message with two fields: a boolean flag (field 1) and a UTF-8 text (field 2). It
 * comes with a nested builder. Bytes enter through PARSER, whose stream constructor reads tags one
 * by one. A builder produces an instance through buildPartial, which copies its two fields into a
 * new object. writeTo and getSerializedSize emit only fields that differ from their defaults. The
 * text is held as either a String or a ByteString and converted on demand, with the converted form
 * cached back into the same field.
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

/**
 * Instances come either from PARSER or from SuccessMessageBuilder.buildPartial, which assigns the
 * package-private fields right after construction.
 */
public final class SuccessMessage extends GeneratedMessageV3 implements OperationResultOrBuilder {

    private static final long serialVersionUID = 0L;
    /**
     * Holds false and the empty string; toBuilder and the builder's mergeFrom compare against this
     * exact object by identity to skip work.
     */
    private static final SuccessMessage defaultInstance = new SuccessMessage();
    /**
     * Both field numbers are used in the wire tags (8 and 18) and mixed into hashCode.
     */
    public static final int SUCCESS_FIELD_NUMBER = 1;
    public static final int MESSAGE_FIELD_NUMBER = 2;
    /**
     * Every parseFrom overload and the builder's stream mergeFrom reach the private stream
     * constructor through this parser.
     */
    static final Parser<SuccessMessage> PARSER = new AbstractParser<SuccessMessage>() {
        @Override
        public SuccessMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new SuccessMessage(input, extensionRegistry);
        }
    };
    boolean success;
    /**
     * Holds a String or a ByteString; volatile so a reference swapped in by getMessage or
     * getMessageBytes on one thread is seen whole by others.
     */
    volatile Object message;

    /**
     * -1 means not yet computed; isInitialized stores 1 here after its first call.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Leaves both fields at Java defaults; buildPartial fills them in right after.
     */
    SuccessMessage(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private SuccessMessage() {
        success = false;
        message = "";
    }

    private SuccessMessage(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Starting from the defaults means a field absent from the input keeps false or "".
        this();
        int mutable_bitField0_ = 0;
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 when the input is exhausted.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Tags other than 8 and 18 are skipped and not stored; skipField returns
                        // false on an end-group tag, which also stops the loop.
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 8 is (1 << 3) | 0: field 1 with varint wire type.
                    case 8: {

                        success = input.readBool();
                        break;
                    }
                    // Tag 18 is (2 << 3) | 2: field 2, length-delimited; readStringRequireUtf8
                    // throws on bytes that are not valid UTF-8.
                    case 18: {

                        message = input.readStringRequireUtf8();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching the partly filled instance lets the builder's mergeFrom keep whatever was
            // read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            // Other I/O errors are wrapped the same way so callers see one exception type carrying
            // the partial message.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            makeExtensionsImmutable();
        }
    }

    public static SuccessMessage getDefaultInstance() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return EventStoreDescriptors.appendEventsDescriptor;
    }

    public static SuccessMessage parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static SuccessMessage parseFrom(ByteString data,
                                           ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static SuccessMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static SuccessMessage parseFrom(byte[] data,
                                           ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static SuccessMessage parseFrom(InputStream input)
            throws java.io.IOException {
        // The stream overloads use parseWithIOException so that an underlying IOException is
        // rethrown as itself rather than wrapped.
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static SuccessMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static SuccessMessage parseDelimitedFrom(InputStream input)
            throws java.io.IOException {
        // Reads a varint length prefix first, then parses exactly that many bytes as one message.
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static SuccessMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static SuccessMessage parseFrom(CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static SuccessMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Parser<SuccessMessage> parser() {
        return PARSER;
    }

    public static SuccessMessageBuilder newBuilder() {
        // toBuilder on the default instance takes the short path and returns an empty builder.
        return defaultInstance.toBuilder();
    }

    public static SuccessMessageBuilder newBuilder(SuccessMessage prototype) {
        // Only the prototype's non-default fields are copied, following the builder's merge rules.
        return defaultInstance.toBuilder().mergeFrom(prototype);
    }

    protected GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds reflection-based field access to this class and its builder on first use.
        return EventStoreDescriptors.appendEventsFieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        SuccessMessage.class, SuccessMessageBuilder.class);
    }

    public Parser<SuccessMessage> getParserForType() {
        return PARSER;
    }

    public final UnknownFieldSet getUnknownFields() {
        // Always reports an empty set, in line with the parser discarding unknown tags.
        return UnknownFieldSet.getDefaultInstance();
    }

    public final boolean isInitialized() {
        // The message has no required fields, so the result is always true; it is memoized after
        // the first call.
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

    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        // Default values write nothing. For example, success = true and message = "ok" produce the
        // bytes 08 01 12 02 6F 6B.
        if (success != false) {
            output.writeBool(1, success);
        }
        // getMessageBytes converts a String once and caches the ByteString; the emptiness check
        // and the write then share that cached form.
        if (!getMessageBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, message);
        }
    }

    public int getSerializedSize() {
        // -1 marks a size not yet computed; the cached value stays correct only because fields are
        // not reassigned after building.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // With success = true and message = "ok" this gives 2 bytes (tag plus value) plus 4 bytes
        // (tag, length, two characters), so 6 in total.
        if (success != false) {
            size += CodedOutputStream
                    .computeBoolSize(1, success);
        }
        if (!getMessageBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, message);
        }
        memoizedSize = size;
        return size;
    }

    @Override
    public SuccessMessageBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public SuccessMessageBuilder toBuilder() {
        // The default instance needs no merge, since every field it has is already a builder
        // default.
        return this == defaultInstance
                ? new SuccessMessageBuilder() : new SuccessMessageBuilder().mergeFrom(this);
    }

    @Override
    protected SuccessMessageBuilder newBuilderForType(
            BuilderParent parent) {
        // A builder created with a parent reports its changes to that parent.
        SuccessMessageBuilder builder = new SuccessMessageBuilder(parent);
        return builder;
    }

    @Override
    public SuccessMessage getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public boolean getSuccess() {
        return success;
    }

    @Override
    public String getMessage() {
        // UTF-8 decoding happens at most once; the resulting String replaces the ByteString so
        // later calls return it directly.
        Object ref = message;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            message = s;
            return s;
        }
    }

    @Override
    public ByteString getMessageBytes() {
        // The inverse of getMessage: encodes a String once and caches the bytes for writeTo and
        // getSerializedSize.
        Object ref = message;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            message = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    @Override
    public int hashCode() {
        // Zero marks a hash not yet computed, so a computed hash of exactly zero is recomputed on
        // each call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // The descriptor, each field number and each value are mixed in with distinct prime
        // multipliers, so equal field values in different slots hash differently.
        int hash = 41;
        hash = (19 * hash) + getDescriptorForType().hashCode();
        hash = (37 * hash) + SUCCESS_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getSuccess());
        hash = (37 * hash) + MESSAGE_FIELD_NUMBER;
        hash = (53 * hash) + getMessage().hashCode();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SuccessMessage)) {
            // Objects of other types are left to the base class comparison.
            return super.equals(obj);
        }
        SuccessMessage other = (SuccessMessage) obj;

        boolean result = true;
        result = result && (getSuccess()
                == other.getSuccess());
        // Comparing decoded Strings makes the result independent of whether each side currently
        // stores a String or a ByteString.
        result = result && getMessage()
                .equals(other.getMessage());
        return result;
    }

    /**
     * Holds mutable copies of both fields; each setter calls onChanged so a parent builder, if
     * any, is notified.
     */
    public static final class SuccessMessageBuilder extends
            GeneratedMessageV3.Builder<SuccessMessageBuilder> implements
            OperationResultOrBuilder {

        private boolean success;
        
        /**
         * Uses the same String-or-ByteString storage as the message, converted lazily by the
         * getters.
         */
        private Object message = "";

        SuccessMessageBuilder() {
            maybeForceBuilderInitialization();
        }

        private SuccessMessageBuilder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return EventStoreDescriptors.appendEventsDescriptor;
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return EventStoreDescriptors.appendEventsDescriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return EventStoreDescriptors.appendEventsFieldAccessorTable
                    .ensureFieldAccessorsInitialized(SuccessMessage.class, SuccessMessageBuilder.class);
        }

        private void maybeForceBuilderInitialization() {
            if (alwaysUseFieldBuilders) {
            }
        }

        @Override
        public SuccessMessageBuilder clear() {
            // Resets base-class state and then both fields to their proto3 defaults.
            super.clear();
            success = false;
            message = "";
            return this;
        }

        @Override
        public SuccessMessageBuilder clone() {
            return (SuccessMessageBuilder) super.clone();
        }

        @Override
        public SuccessMessageBuilder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            // The reflective mutators delegate to the base class and only narrow the return type
            // so calls can be chained.
            return (SuccessMessageBuilder) super.setField(field, value);
        }

        @Override
        public SuccessMessageBuilder clearField(
                Descriptors.FieldDescriptor field) {
            return (SuccessMessageBuilder) super.clearField(field);
        }

        @Override
        public SuccessMessageBuilder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return (SuccessMessageBuilder) super.clearOneof(oneof);
        }

        @Override
        public SuccessMessageBuilder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            return (SuccessMessageBuilder) super.setRepeatedField(field, index, value);
        }

        @Override
        public SuccessMessageBuilder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return (SuccessMessageBuilder) super.addRepeatedField(field, value);
        }

        @Override
        public SuccessMessageBuilder mergeFrom(Message other) {
            // A SuccessMessage takes the typed merge below; any other Message goes through the
            // base class's descriptor-driven merge.
            if (other instanceof SuccessMessage) {
                return mergeFrom((SuccessMessage) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Only non-default values in other override this builder. For example, a builder holding
         * success = true keeps it when merged with a message whose success is false.
         */
        public SuccessMessageBuilder mergeFrom(SuccessMessage other) {
            if (other == SuccessMessage.getDefaultInstance()) {
                return this;
            }
            if (other.getSuccess() != false) {
                setSuccess(other.getSuccess());
            }
            if (!other.getMessage().isEmpty()) {
                // Copies the raw reference, keeping whichever form, String or ByteString, the
                // other message holds.
                message = other.message;
                onChanged();
            }
            onChanged();
            return this;
        }

        @Override
        public final SuccessMessageBuilder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // The given set is ignored and nothing is stored.
            return this;
        }

        @Override
        public final SuccessMessageBuilder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return this;
        }

        @Override
        public boolean getSuccess() {
            return success;
        }

        public SuccessMessageBuilder setSuccess(boolean value) {
            
            // Any boolean is accepted; setting false makes the field default, so it is left out
            // when written.
            success = value;
            onChanged();
            return this;
        }

        public SuccessMessageBuilder clearSuccess() {
            
            success = false;
            onChanged();
            return this;
        }

        @Override
        public String getMessage() {
            Object ref = message;
            // Decodes a stored ByteString once and caches the resulting String in the builder.
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                message = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString getMessageBytes() {
            Object ref = message;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                message = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public SuccessMessageBuilder setMessage(String value) {
            // Null is rejected here so the field always holds a String or a ByteString.
            if (value == null) {
                throw new NullPointerException();
            }
            
            message = value;
            onChanged();
            return this;
        }

        public SuccessMessageBuilder clearMessage() {
            
            // Resets to the default instance's text, which is the empty string.
            message = SuccessMessage.getDefaultInstance().getMessage();
            onChanged();
            return this;
        }

        public SuccessMessageBuilder setMessageBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects bytes that are not valid UTF-8, so getMessage can always decode them later.
            SuccessMessage.checkByteStringIsUtf8(value);
            
            message = value;
            onChanged();
            return this;
        }

        public final boolean isInitialized() {
            // With no required fields the builder is always complete.
            return true;
        }

        @Override
        public SuccessMessageBuilder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            SuccessMessage parsedMessage = null;
            try {
                // The finally block merges any message read, even a partial one attached to the
                // exception, before the error propagates.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (SuccessMessage) e.getUnfinishedMessage();
                // unwrapIOException rethrows the original IOException if the protobuf exception
                // wrapped one, and otherwise rethrows the exception itself.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        @Override
        public SuccessMessage getDefaultInstanceForType() {
            return SuccessMessage.getDefaultInstance();
        }

        @Override
        public SuccessMessage build() {
            SuccessMessage result = buildPartial();
            // isInitialized always returns true for this type, so this check never throws.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public SuccessMessage buildPartial() {
            // Copies the current field references into a new instance; the builder stays usable,
            // and later setters replace its own references without touching the built message.
            SuccessMessage result = new SuccessMessage(this);
            result.success = success;
            result.message = message;
            onBuilt();
            return result;
        }
    }
}
