/*
 * Holds a protobuf message with two 64-bit integers (fields 1 and 2) and three UTF-8 strings
 * (fields 3 to 5), along with a Builder that assembles it. Every static parseFrom and
 * parseDelimitedFrom method hands off to PARSER, which runs the private stream constructor; that
 * constructor reads tags until the input ends. Output goes through writeTo, and getSerializedSize
 * predicts and caches its byte count. Each string field is held as either a String or a
 * ByteString, and it switches to whichever form the most recent getter asked for. Builders start
 * from DEFAULT_INSTANCE, copy only non-default values when merging, and hand their values to a new
 * message in buildPartial.
 */
package io.obrelia.axondb.grpc;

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
 * Every constructor is private, so field values come only from a Builder or from parsing; after
 * that, the only writes are the cached string conversions, size and hash.
 */
public final class FlowControl extends GeneratedMessageV3 implements EventStreamRequestOrBuilder {
    /**
     * These numbers are the wire field numbers; writeTo, getSerializedSize, hashCode and the
     * parser's tag cases all repeat them as literals, so a change here must be made in each of
     * those places.
     */
    public static final int NUMBER_OF_PERMITS_FIELD_NUMBER = 2;
    public static final int PROCESSOR_FIELD_NUMBER = 5;
    public static final int COMPONENT_FIELD_NUMBER = 4;
    private static final long serialVersionUID = 0L;
    public static final int TRACKING_TOKEN_FIELD_NUMBER = 1;
    public static final int CLIENT_FIELD_NUMBER = 3;
    /**
     * A string field holds a String or a ByteString for the same text; volatile makes a getter's
     * swap of one form for the other visible to other threads without locking.
     */
    private volatile Object component;
    private volatile Object processor;
    private volatile Object client;
    private long trackingToken;
    private long numberOfPermits;
    /**
     * Cache for isInitialized, where -1 means not yet checked and 1 means initialized; this class
     * only ever stores 1, because the message has no required fields.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * All fields are at their defaults (0 and empty strings). The builder, toBuilder and mergeFrom
     * use this instance as a starting point and for identity checks.
     */
    private static final FlowControl DEFAULT_INSTANCE = new FlowControl();
    /**
     * parsePartialFrom builds a message through the stream constructor; AbstractParser's other
     * parse methods add an initialization check, which always passes for this type.
     */
    private static final Parser<FlowControl> PARSER = new AbstractParser<FlowControl>() {
        @Override
        public FlowControl parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new FlowControl(input, extensionRegistry);
        }
    };

    /**
     * The first call finds -1, stores 1 and returns true, so every later call returns from the
     * cache.
     */
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        } else if (isInitialized == 0) {
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    /**
     * Zero and empty string are the proto3 defaults; writeTo skips them, so a message left at
     * these values serializes to zero bytes.
     */
    private FlowControl() {
        this.trackingToken = 0L;
        this.numberOfPermits = 0L;
        this.client = "";
        this.component = "";
        this.processor = "";
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * When the field holds bytes, they are decoded once and the String is stored back so later
     * calls skip decoding; getClientBytes does the reverse, so alternating between the two getters
     * converts the value on each call.
     */
    public String getClient() {
        Object ref = this.client;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.client = s;
            return s;
        }
    }

    /**
     * The table backs reflective field access such as getField and setField;
     * ensureFieldAccessorsInitialized fills it on first use.
     */
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return AxonDbProto.FLOW_CONTROL_FIELD_ACCESSOR_TABLE.ensureFieldAccessorsInitialized(FlowControl.class, Builder.class);
    }

    public static FlowControl parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (FlowControl) PARSER.parseFrom(data);
    }

    public static Parser<FlowControl> parser() {
        return PARSER;
    }

    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
    }

    public Parser<FlowControl> getParserForType() {
        return PARSER;
    }

    /**
     * Writes the fields in ascending number order and skips any field at its default, so 0 and ""
     * are indistinguishable from unset on the wire.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.trackingToken != 0L) {
            output.writeInt64(1, this.trackingToken);
        }

        if (this.numberOfPermits != 0L) {
            output.writeInt64(2, this.numberOfPermits);
        }

        // Checking emptiness through getClientBytes first leaves the field stored as a ByteString,
        // so writeString writes those bytes without encoding the text again.
        if (!this.getClientBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 3, this.client);
        }

        if (!this.getComponentBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 4, this.component);
        }

        if (!this.getProcessorBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 5, this.processor);
        }

    }

    public static FlowControl parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (FlowControl) PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Always reports an empty set; the parsing constructor skips unrecognised fields instead of
     * keeping them.
     */
    public final UnknownFieldSet getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Encodes the String to UTF-8 once and stores the ByteString back, which lets writeTo and
     * getSerializedSize reuse the bytes.
     */
    public ByteString getProcessorBytes() {
        Object ref = this.processor;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.processor = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return AxonDbProto.FLOW_CONTROL_DESCRIPTOR;
    }

    public static FlowControl parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (FlowControl) PARSER.parseFrom(data, extensionRegistry);
    }

    public ByteString getComponentBytes() {
        Object ref = this.component;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.component = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * For the default instance a fresh Builder is returned directly, because merging it would copy
     * nothing.
     */
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE ? new Builder() : (new FlowControl.Builder()).mergeFrom(this);
    }

    public long getTrackingToken() {
        return this.trackingToken;
    }

    public ByteString getClientBytes() {
        Object ref = this.client;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.client = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Only the base-class state is set up here; buildPartial assigns the five fields right after
     * this constructor returns.
     */
    private FlowControl(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Strings are compared after decoding, so a field held as bytes equals the same text held as a
     * String; objects of any other type fall through to the base-class comparison.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof FlowControl)) {
            return super.equals(obj);
        } else {
            FlowControl other = (FlowControl) obj;
            boolean result = true;
            result = result && this.getTrackingToken() == other.getTrackingToken();
            result = result && this.getNumberOfPermits() == other.getNumberOfPermits();
            result = result && this.getClient().equals(other.getClient());
            result = result && this.getComponent().equals(other.getComponent());
            result = result && this.getProcessor().equals(other.getProcessor());
            return result;
        }
    }

    /**
     * Only the prototype's non-default fields are copied; a prototype whose numberOfPermits is 0
     * leaves the builder's value at 0 because nothing is set.
     */
    public static Builder newBuilder(FlowControl prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static FlowControl parseFrom(InputStream input) throws IOException {
        return (FlowControl) GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    /**
     * A memoizedSize of -1 means the size is not yet computed. The conditions must match writeTo
     * exactly, or the length prefix of delimited output would disagree with the bytes written.
     */
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            // Example: trackingToken 5 costs one tag byte plus one varint byte, 2 in total, while
            // any negative value takes a 10-byte varint, so -1 costs 11.
            if (this.trackingToken != 0L) {
                size += CodedOutputStream.computeInt64Size(1, this.trackingToken);
            }

            if (this.numberOfPermits != 0L) {
                size += CodedOutputStream.computeInt64Size(2, this.numberOfPermits);
            }

            if (!this.getClientBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(3, this.client);
            }

            if (!this.getComponentBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(4, this.component);
            }

            if (!this.getProcessorBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(5, this.processor);
            }

            this.memoizedSize = size;
            return size;
        }
    }

    /**
     * Starts from the defaults set by this(), then overwrites a field every time its tag appears,
     * so the last occurrence of a repeated scalar field wins.
     */
    private FlowControl(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        int mutable_bitField0_ = 0;

        try {
            boolean done = false;

            while (!done) {
                // readTag returns 0 at the end of the input, which ends the loop in the first
                // case.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // A tag is the field number shifted left by three, ORed with the wire type:
                    // field 1 as a varint gives 8, field 2 gives 16, and fields 3, 4 and 5 as
                    // length-delimited (type 2) give 26, 34 and 42. A known field that arrives
                    // with another wire type falls through to the default case and is skipped.
                    case 8:
                        this.trackingToken = input.readInt64();
                        break;
                    case 16:
                        this.numberOfPermits = input.readInt64();
                        break;
                    case 26:
                        // Invalid UTF-8 raises InvalidProtocolBufferException here, so a parsed
                        // message never holds undecodable text.
                        this.client = input.readStringRequireUtf8();
                        break;
                    case 34:
                        this.component = input.readStringRequireUtf8();
                        break;
                    case 42:
                        this.processor = input.readStringRequireUtf8();
                        break;
                    default:
                        // skipField returns false on an end-group tag, which also stops reading.
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached to the exception, so Builder.mergeFrom can
            // keep the fields read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O failures are wrapped so that callers see a single exception type, and they
            // carry the partial message as well.
            throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
        } finally {
            // This runs whether parsing succeeds or fails.
            this.makeExtensionsImmutable();
        }
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, which lets several messages
     * share one stream; it returns null if the stream is already at its end.
     */
    public static FlowControl parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (FlowControl) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public long getNumberOfPermits() {
        return this.numberOfPermits;
    }

    public static FlowControl parseDelimitedFrom(InputStream input) throws IOException {
        return (FlowControl) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static FlowControl parseFrom(CodedInputStream input) throws IOException {
        return (FlowControl) GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    /**
     * A memoizedHashCode of 0 means not yet computed, so a hash that really is 0 would be
     * recomputed on each call.
     */
    public int hashCode() {
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        } else {
            int hash = 41;
            // Mixing in the descriptor keeps messages of different types that hold the same values
            // from hashing alike.
            hash = 19 * hash + this.getDescriptorForType().hashCode();
            // Each field number is mixed in before its value, so swapping the values of the two
            // long fields changes the hash; the fields compared by equals are the same ones hashed
            // here.
            hash = 37 * hash + 1;
            hash = 53 * hash + Internal.hashLong(this.getTrackingToken());
            hash = 37 * hash + 2;
            hash = 53 * hash + Internal.hashLong(this.getNumberOfPermits());
            hash = 37 * hash + 3;
            hash = 53 * hash + this.getClient().hashCode();
            hash = 37 * hash + 4;
            hash = 53 * hash + this.getComponent().hashCode();
            hash = 37 * hash + 5;
            hash = 53 * hash + this.getProcessor().hashCode();
            // This is the base-class unknown-field set, since the parser never fills one for this
            // type.
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }
    }

    public String getProcessor() {
        Object ref = this.processor;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.processor = s;
            return s;
        }
    }

    /**
     * Equivalent to a fresh Builder, because toBuilder on DEFAULT_INSTANCE takes its shortcut.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static FlowControl getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public String getComponent() {
        Object ref = this.component;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.component = s;
            return s;
        }
    }

    public static FlowControl parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (FlowControl) PARSER.parseFrom(data);
    }

    public static FlowControl parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (FlowControl) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static FlowControl parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (FlowControl) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public FlowControl getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Holds the same five values in mutable form, with the same String/ByteString switching for
     * the strings; each setter calls onChanged so a parent builder, if any, is told about the
     * change.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<FlowControl.Builder> implements EventStreamRequestOrBuilder {
        private Object component;
        private long trackingToken;
        private long numberOfPermits;
        private Object client;
        private Object processor;

        public static final Descriptors.Descriptor getDescriptor() {
            return AxonDbProto.FLOW_CONTROL_DESCRIPTOR;
        }

        private Builder() {
            this.client = "";
            this.component = "";
            this.processor = "";
            this.maybeForceBuilderInitialization();
        }

        /**
         * Null is rejected with NullPointerException; a String needs no UTF-8 check, unlike the
         * bytes setter.
         */
        public FlowControl.Builder setClient(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.client = value;
                this.onChanged();
                return this;
            }
        }

        public long getNumberOfPermits() {
            return this.numberOfPermits;
        }

        public FlowControl.Builder setNumberOfPermits(long value) {
            this.numberOfPermits = value;
            this.onChanged();
            return this;
        }

        /**
         * Resets to the default instance's value, which is the empty string.
         */
        public FlowControl.Builder clearProcessor() {
            this.processor = FlowControl.getDefaultInstance().getProcessor();
            this.onChanged();
            return this;
        }

        public FlowControl.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return (FlowControl.Builder) super.clearOneof(oneof);
        }

        /**
         * Resets all five fields to the same defaults the constructors set.
         */
        public FlowControl.Builder clear() {
            super.clear();
            this.trackingToken = 0L;
            this.numberOfPermits = 0L;
            this.client = "";
            this.component = "";
            this.processor = "";
            return this;
        }

        /**
         * The given set is discarded and the builder stays unchanged; mergeUnknownFields below
         * behaves the same way.
         */
        public final FlowControl.Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return this;
        }

        public FlowControl.Builder clone() {
            return (FlowControl.Builder) super.clone();
        }

        public FlowControl getDefaultInstanceForType() {
            return FlowControl.getDefaultInstance();
        }

        public FlowControl.Builder clearField(Descriptors.FieldDescriptor field) {
            return (FlowControl.Builder) super.clearField(field);
        }

        public FlowControl.Builder clearComponent() {
            this.component = FlowControl.getDefaultInstance().getComponent();
            this.onChanged();
            return this;
        }

        public FlowControl.Builder clearClient() {
            this.client = FlowControl.getDefaultInstance().getClient();
            this.onChanged();
            return this;
        }

        /**
         * checkByteStringIsUtf8 throws IllegalArgumentException for invalid UTF-8 before anything
         * is stored, so the builder never holds bytes that would fail decoding.
         */
        public FlowControl.Builder setClientBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                FlowControl.checkByteStringIsUtf8(value);
                this.client = value;
                this.onChanged();
                return this;
            }
        }

        public long getTrackingToken() {
            return this.trackingToken;
        }

        public FlowControl.Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return (FlowControl.Builder) super.setField(field, value);
        }

        public final FlowControl.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return this;
        }

        /**
         * Used when this builder is nested under a parent builder, which onChanged then notifies.
         */
        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.client = "";
            this.component = "";
            this.processor = "";
            this.maybeForceBuilderInitialization();
        }

        /**
         * Field values are shared by reference; String and ByteString are immutable, so the
         * builder can go on changing without affecting the built message.
         */
        public FlowControl buildPartial() {
            FlowControl result = new FlowControl(this);
            result.trackingToken = this.trackingToken;
            result.numberOfPermits = this.numberOfPermits;
            result.client = this.client;
            result.component = this.component;
            result.processor = this.processor;
            // onBuilt runs after the copy, so the builder stays usable for further changes and
            // builds.
            this.onBuilt();
            return result;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return AxonDbProto.FLOW_CONTROL_FIELD_ACCESSOR_TABLE.ensureFieldAccessorsInitialized(FlowControl.class, FlowControl.Builder.class);
        }

        public String getComponent() {
            Object ref = this.component;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.component = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        private void maybeForceBuilderInitialization() {
            if (FlowControl.alwaysUseFieldBuilders) {
            }

        }

        /**
         * Proto3 merge: only non-default values overwrite. If this builder has numberOfPermits 10,
         * merging 0 leaves 10 and merging 3 gives 3, so merging can never clear a field.
         */
        public FlowControl.Builder mergeFrom(FlowControl other) {
            if (other == FlowControl.getDefaultInstance()) {
                return this;
            } else {
                if (other.getTrackingToken() != 0L) {
                    this.setTrackingToken(other.getTrackingToken());
                }

                if (other.getNumberOfPermits() != 0L) {
                    this.setNumberOfPermits(other.getNumberOfPermits());
                }

                // getClient leaves other's field stored as a String, so that String form is what
                // gets shared here.
                if (!other.getClient().isEmpty()) {
                    this.client = other.client;
                    this.onChanged();
                }

                if (!other.getComponent().isEmpty()) {
                    this.component = other.component;
                    this.onChanged();
                }

                if (!other.getProcessor().isEmpty()) {
                    this.processor = other.processor;
                    this.onChanged();
                }

                // onChanged is called even if no field was copied.
                this.onChanged();
                return this;
            }
        }

        public FlowControl.Builder setComponentBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                FlowControl.checkByteStringIsUtf8(value);
                this.component = value;
                this.onChanged();
                return this;
            }
        }

        public FlowControl.Builder setProcessor(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.processor = value;
                this.onChanged();
                return this;
            }
        }

        public String getClient() {
            Object ref = this.client;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.client = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * If parsing fails, the finally block still merges the partial message before the
         * exception propagates, so fields read before the error remain in this builder.
         */
        public FlowControl.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            FlowControl parsedMessage = null;

            try {
                parsedMessage = (FlowControl) FlowControl.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (FlowControl) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                // parsedMessage is null only if the failure carried no partial message; in that
                // case nothing is merged.
                if (parsedMessage != null) {
                    this.mergeFrom(parsedMessage);
                }

            }
            return this;
        }

        /**
         * Messages of this type take the typed merge above; any other message goes through the
         * base class's reflective merge, which throws IllegalArgumentException when the
         * descriptors differ.
         */
        public FlowControl.Builder mergeFrom(Message other) {
            if (other instanceof FlowControl) {
                return this.mergeFrom((FlowControl) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public FlowControl.Builder clearNumberOfPermits() {
            this.numberOfPermits = 0L;
            this.onChanged();
            return this;
        }

        public String getProcessor() {
            Object ref = this.processor;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.processor = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public FlowControl.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return (FlowControl.Builder) super.addRepeatedField(field, value);
        }

        public FlowControl.Builder setComponent(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.component = value;
                this.onChanged();
                return this;
            }
        }

        public ByteString getComponentBytes() {
            Object ref = this.component;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.component = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public FlowControl.Builder setProcessorBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                FlowControl.checkByteStringIsUtf8(value);
                this.processor = value;
                this.onChanged();
                return this;
            }
        }

        public ByteString getProcessorBytes() {
            Object ref = this.processor;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.processor = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * isInitialized is always true for this message, so build never throws over missing fields
         * and returns the same result as buildPartial.
         */
        public FlowControl build() {
            FlowControl result = this.buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            } else {
                return result;
            }
        }

        public ByteString getClientBytes() {
            Object ref = this.client;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.client = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * No field of this message is required.
         */
        public final boolean isInitialized() {
            return true;
        }

        public FlowControl.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return (FlowControl.Builder) super.setRepeatedField(field, index, value);
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return AxonDbProto.FLOW_CONTROL_DESCRIPTOR;
        }

        /**
         * Any long is accepted; 0 is written as nothing, so a reader sees it the same as unset.
         */
        public FlowControl.Builder setTrackingToken(long value) {
            this.trackingToken = value;
            this.onChanged();
            return this;
        }

        public FlowControl.Builder clearTrackingToken() {
            this.trackingToken = 0L;
            this.onChanged();
            return this;
        }
    }
}
