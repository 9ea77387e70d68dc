/*
 * Defines an immutable message holding two 64-bit integers and three strings. It is read from and
 * written to the protocol buffers wire format, and a mutable Builder assembles instances. Values
 * come in through the Builder, whose buildPartial copies its fields into a new instance, or
 * through PARSER, which runs the stream constructor over tag-prefixed input. Each string field
 * holds either a String or a UTF-8 ByteString and switches to the other form on first access of
 * that form, caching the result. Fields equal to their default (zero or empty) are never written,
 * and the serialized size and hash code are memoized per instance.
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
 * Instances come from the Builder, from PARSER, or from the private no-arg constructor that
 * creates DEFAULT_INSTANCE. After construction only the cached representation of the string fields
 * changes, never their values.
 */
public final class FlowControl extends
        GeneratedMessageV3 implements
        FlowControlOrBuilder {
private static final long serialVersionUID = 0L;
    // Use FlowControl.newBuilder() to construct.
    private FlowControl(GeneratedMessageV3.Builder<?> builder) {
        // This constructor only passes the builder to the superclass; Builder.buildPartial assigns
        // the five fields right after it returns.
        super(builder);
    }
    private FlowControl() {
        // Every field starts at its default, zero or the empty String. The stream constructor
        // relies on this, since a tag absent from the input leaves the value set here.
        trackingToken_ = 0L;
        numberOfPermits_ = 0L;
        client_ = "";
        component_ = "";
        processor_ = "";
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        // Always reports an empty set. Tags skipped during parsing are therefore neither kept nor
        // written back out.
        return UnknownFieldSet.getDefaultInstance();
    }
    private FlowControl(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        int mutable_bitField0_ = 0;
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of input. Otherwise a tag is the field number
                // shifted left three bits, plus the wire type.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 8 is field 1 with wire type 0 (varint): (1 << 3) | 0 = 8. Tag 16 is
                    // field 2 in the same way.
                    case 8: {

                        // A repeated tag overwrites the earlier value, so the last occurrence in
                        // the input wins.
                        trackingToken_ = input.readInt64();
                        break;
                    }
                    case 16: {

                        numberOfPermits_ = input.readInt64();
                        break;
                    }
                    // Tag 26 is field 3 with wire type 2 (length-delimited): (3 << 3) | 2 = 26.
                    // Tags 34 and 42 are fields 4 and 5. readStringRequireUtf8 throws on invalid
                    // UTF-8, so a parsed string is well formed.
                    case 26: {
                        String s = input.readStringRequireUtf8();

                        client_ = s;
                        break;
                    }
                    case 34: {
                        String s = input.readStringRequireUtf8();

                        component_ = s;
                        break;
                    }
                    case 42: {
                        String s = input.readStringRequireUtf8();

                        processor_ = s;
                        break;
                    }
                    default: {
                        // Any other tag lands here, including a known field number with an
                        // unexpected wire type such as 9 for field 1, and its data is skipped and
                        // dropped. skipField returns false on an end-group tag, which also ends
                        // the loop.
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message rides on the exception.
            // Builder.mergeFrom(CodedInputStream, ...) can then merge the fields read before the
            // failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O failures are wrapped so the parser surfaces one exception type, which
            // still carries the partial message.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on both success and failure, before the instance leaves through the parser or
            // the exception.
            makeExtensionsImmutable();
        }
    }
    public static final Descriptors.Descriptor
    getDescriptor() {
        // Schema descriptor held by AxonDbProto; reflective field access is driven by it.
        return AxonDbProto.internal_static_io_obrelia_axondb_FlowControl_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the accessor table to this class and its Builder
        // on first use, so reflective get and set calls resolve to the matching getters and
        // setters.
        return AxonDbProto.internal_static_io_obrelia_axondb_FlowControl_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        FlowControl.class, FlowControl.Builder.class);
    }

    /**
     * Wire field number. writeTo and getSerializedSize use it as the tag's field number, and
     * hashCode mixes it in.
     */
    public static final int TRACKING_TOKEN_FIELD_NUMBER = 1;
    private long trackingToken_;
    /**
     * <code>int64 tracking_token = 1;</code>
     * @return The trackingToken.
     */
    @Override
    public long getTrackingToken() {
        return trackingToken_;
    }

    public static final int NUMBER_OF_PERMITS_FIELD_NUMBER = 2;
    private long numberOfPermits_;
    /**
     * <code>int64 number_of_permits = 2;</code>
     * @return The numberOfPermits.
     */
    @Override
    public long getNumberOfPermits() {
        return numberOfPermits_;
    }

    public static final int CLIENT_FIELD_NUMBER = 3;
    /**
     * Holds either a String or a UTF-8 ByteString. The parser stores a String, and buildPartial
     * copies whichever form the builder held. volatile makes a representation swapped in by one
     * thread's getter visible to others.
     */
    private volatile Object client_;
    /**
     * <code>string client = 3;</code>
     * @return The client.
     */
    @Override
    public String getClient() {
        // The field is read once into a local, so the instanceof test and the cast see the same
        // object even if another thread swaps the representation meanwhile.
        Object ref = client_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            // The decoded String replaces the bytes, so later getClient calls return it without
            // decoding again.
            String s = bs.toStringUtf8();
            client_ = s;
            return s;
        }
    }
    /**
     * <code>string client = 3;</code>
     * @return The bytes for client.
     */
    @Override
    public ByteString
    getClientBytes() {
        Object ref = client_;
        if (ref instanceof String) {
            // The encoding is cached the other way round. writeTo and getSerializedSize call this
            // and reuse the bytes until getClient swaps the field back to a String.
            ByteString b = ByteString.copyFromUtf8(
                    (String) ref);
            client_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int COMPONENT_FIELD_NUMBER = 4;
    private volatile Object component_;
    /**
     * <code>string component = 4;</code>
     * @return The component.
     */
    @Override
    public String getComponent() {
        // Same lazy String/ByteString swap as getClient, applied to component_.
        Object ref = component_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            component_ = s;
            return s;
        }
    }
    /**
     * <code>string component = 4;</code>
     * @return The bytes for component.
     */
    @Override
    public ByteString
    getComponentBytes() {
        // Same caching as getClientBytes: the encoded bytes replace the String until getComponent
        // decodes them again.
        Object ref = component_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8(
                    (String) ref);
            component_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int PROCESSOR_FIELD_NUMBER = 5;
    private volatile Object processor_;
    /**
     * <code>string processor = 5;</code>
     * @return The processor.
     */
    @Override
    public String getProcessor() {
        // Same lazy decode-and-cache as getClient, for processor_.
        Object ref = processor_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            processor_ = s;
            return s;
        }
    }
    /**
     * <code>string processor = 5;</code>
     * @return The bytes for processor.
     */
    @Override
    public ByteString
    getProcessorBytes() {
        // Encodes processor_ once and keeps the ByteString for later serialization calls.
        Object ref = processor_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8(
                    (String) ref);
            processor_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Memo for isInitialized: -1 means not yet checked and 1 means true. No field is required, so
     * the first call stores 1 and 0 is never stored by this class.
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
        // Defaults are omitted: a zero number or an empty string produces no bytes, so the default
        // instance serializes to zero length.
        if (trackingToken_ != 0L) {
            output.writeInt64(1, trackingToken_);
        }
        if (numberOfPermits_ != 0L) {
            output.writeInt64(2, numberOfPermits_);
        }
        // getClientBytes also swaps client_ to its ByteString form, so client_ already holds the
        // encoded bytes that writeString writes.
        if (!getClientBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 3, client_);
        }
        if (!getComponentBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 4, component_);
        }
        if (!getProcessorBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 5, processor_);
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until computed. Because field values never change, the first result
        // is reused for every later call.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (trackingToken_ != 0L) {
            // Tag byte plus the varint value. For example, trackingToken_ = 300 costs 1 + 2 = 3
            // bytes, and any negative value costs 1 + 10 = 11, because int64 negatives are
            // sign-extended to ten varint bytes.
            size += CodedOutputStream
                    .computeInt64Size(1, trackingToken_);
        }
        if (numberOfPermits_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(2, numberOfPermits_);
        }
        if (!getClientBytes().isEmpty()) {
            // Tag, a length varint, then the UTF-8 bytes. For example, "abc" as field 3 costs 1 +
            // 1 + 3 = 5 bytes.
            size += GeneratedMessageV3.computeStringSize(3, client_);
        }
        if (!getComponentBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(4, component_);
        }
        if (!getProcessorBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(5, processor_);
        }
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FlowControl)) {
            // An argument that is not a FlowControl goes to the superclass comparison instead of
            // getting false outright.
            return super.equals(obj);
        }
        FlowControl other = (FlowControl) obj;

        // Fields are compared by value through the getters. A String in one instance and an equal
        // ByteString in the other still match, because getClient and the others decode first.
        if (getTrackingToken()
                != other.getTrackingToken()) return false;
        if (getNumberOfPermits()
                != other.getNumberOfPermits()) return false;
        if (!getClient()
                .equals(other.getClient())) return false;
        if (!getComponent()
                .equals(other.getComponent())) return false;
        if (!getProcessor()
                .equals(other.getProcessor())) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A memo of 0 means not computed. A hash that happens to come out as 0 is recomputed on
        // every call but stays correct.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Each field mixes in its field number (times 37) and then its value (times 53). The same
        // value in two different fields therefore contributes differently.
        int hash = 41;
        hash = (19 * hash) + getDescriptorForType().hashCode();
        hash = (37 * hash) + TRACKING_TOKEN_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getTrackingToken());
        hash = (37 * hash) + NUMBER_OF_PERMITS_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getNumberOfPermits());
        hash = (37 * hash) + CLIENT_FIELD_NUMBER;
        hash = (53 * hash) + getClient().hashCode();
        hash = (37 * hash) + COMPONENT_FIELD_NUMBER;
        hash = (53 * hash) + getComponent().hashCode();
        hash = (37 * hash) + PROCESSOR_FIELD_NUMBER;
        hash = (53 * hash) + getProcessor().hashCode();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Every parseFrom overload hands off to PARSER. The byte-array and ByteString forms report
     * malformed data as InvalidProtocolBufferException.
     */
    public static FlowControl parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static FlowControl parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static FlowControl parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static FlowControl parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Stream forms go through parseWithIOException, which rethrows an underlying I/O failure as a
     * plain IOException rather than the wrapped protocol exception.
     */
    public static FlowControl parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static FlowControl parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix, then exactly that many bytes as one message, so several
     * messages can follow one another on one stream.
     */
    public static FlowControl parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }
    public static FlowControl parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static FlowControl parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static FlowControl parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from the default instance. toBuilder recognizes it and returns an empty Builder
     * without merging.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Zero or empty fields of prototype are not copied. That is harmless here, since the fresh
     * builder already holds those defaults.
     */
    public static Builder newBuilder(FlowControl prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
        // Any other instance is copied into a new Builder through mergeFrom, so editing the
        // builder never touches this message.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // The parent is passed to the superclass so this builder can be nested inside a parent
        // builder.
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * Mutable counterpart that keeps its own copy of the five fields. Every setter and clear
     * method calls onChanged and returns this for chaining. buildPartial snapshots the current
     * values into a new FlowControl, and the builder stays usable afterwards.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            FlowControlOrBuilder {
public static final Descriptors.Descriptor
            getDescriptor() {
                return AxonDbProto.internal_static_io_obrelia_axondb_FlowControl_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return AxonDbProto.internal_static_io_obrelia_axondb_FlowControl_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                FlowControl.class, Builder.class);
            }

            // Construct using io.obrelia.axondb.grpc.FlowControl.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                if (FlowControl
                        .alwaysUseFieldBuilders) {
                }
            }
            @Override
            public Builder clear() {
                // super.clear() resets superclass state first. The assignments then put each field
                // back to its default, with strings as the empty String rather than bytes.
                super.clear();
                trackingToken_ = 0L;

                numberOfPermits_ = 0L;

                client_ = "";

                component_ = "";

                processor_ = "";

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return AxonDbProto.internal_static_io_obrelia_axondb_FlowControl_descriptor;
            }

            @Override
            public FlowControl getDefaultInstanceForType() {
                return FlowControl.getDefaultInstance();
            }

            @Override
            public FlowControl build() {
                // result.isInitialized() is always true for this message, since nothing is
                // required, so build behaves like buildPartial.
                FlowControl result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public FlowControl buildPartial() {
                // The result shares the builder's string objects, String or ByteString, both of
                // which are immutable. Later builder changes reassign fields and leave the built
                // message unaffected.
                FlowControl result = new FlowControl(this);
                result.trackingToken_ = trackingToken_;
                result.numberOfPermits_ = numberOfPermits_;
                result.client_ = client_;
                result.component_ = component_;
                result.processor_ = processor_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }
            /**
             * These reflective overrides only narrow the superclass return type to Builder so
             * calls can be chained.
             */
            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.setField(field, value);
            }
            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }
            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }
            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }
            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }
            @Override
            public Builder mergeFrom(Message other) {
                // Uses the typed merge when the argument is a FlowControl; otherwise the
                // superclass merges field by field through descriptors.
                if (other instanceof FlowControl) {
                    return mergeFrom((FlowControl)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(FlowControl other) {
                // Merging the default instance would change nothing, so it is skipped by an
                // identity check.
                if (other == FlowControl.getDefaultInstance()) return this;
                // Only non-default values overwrite. A builder token of 5 merged with another
                // token of 0 stays 5; merged with 7 it becomes 7.
                if (other.getTrackingToken() != 0L) {
                    setTrackingToken(other.getTrackingToken());
                }
                if (other.getNumberOfPermits() != 0L) {
                    setNumberOfPermits(other.getNumberOfPermits());
                }
                if (!other.getClient().isEmpty()) {
                    // other.getClient() has just cached the decoded String in other.client_, so
                    // that String is shared here without another conversion.
                    client_ = other.client_;
                    onChanged();
                }
                if (!other.getComponent().isEmpty()) {
                    component_ = other.component_;
                    onChanged();
                }
                if (!other.getProcessor().isEmpty()) {
                    processor_ = other.processor_;
                    onChanged();
                }
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // Always true: no field is required, so a builder can be built in any state.
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                FlowControl parsedMessage = null;
                try {
                    // Reads one whole message and merges it in. Fields set here survive unless the
                    // input carries non-default values for them.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On a parse failure the fields read so far are recovered from the exception
                    // and merged in the finally block. Then the I/O cause, or the parse exception
                    // itself, is rethrown.
                    parsedMessage = (FlowControl) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private long trackingToken_ ;
            /**
             * <code>int64 tracking_token = 1;</code>
             * @return The trackingToken.
             */
            @Override
            public long getTrackingToken() {
                return trackingToken_;
            }
            /**
             * <code>int64 tracking_token = 1;</code>
             * @param value The trackingToken to set.
             * @return This builder for chaining.
             */
            public Builder setTrackingToken(long value) {

                // Any long is accepted, including 0, which writeTo then leaves out of the output.
                trackingToken_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>int64 tracking_token = 1;</code>
             * @return This builder for chaining.
             */
            public Builder clearTrackingToken() {

                // Zero is the default, so a cleared token is not serialized.
                trackingToken_ = 0L;
                onChanged();
                return this;
            }

            private long numberOfPermits_ ;
            /**
             * <code>int64 number_of_permits = 2;</code>
             * @return The numberOfPermits.
             */
            @Override
            public long getNumberOfPermits() {
                return numberOfPermits_;
            }
            /**
             * <code>int64 number_of_permits = 2;</code>
             * @param value The numberOfPermits to set.
             * @return This builder for chaining.
             */
            public Builder setNumberOfPermits(long value) {

                // Negative values are accepted as well; each costs eleven bytes on the wire.
                numberOfPermits_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>int64 number_of_permits = 2;</code>
             * @return This builder for chaining.
             */
            public Builder clearNumberOfPermits() {

                numberOfPermits_ = 0L;
                onChanged();
                return this;
            }

            /**
             * Like the message field, this holds either a String or a ByteString, depending on
             * which setter or merge stored it.
             */
            private Object client_ = "";
            /**
             * <code>string client = 3;</code>
             * @return The client.
             */
            @Override
            public String getClient() {
                // Branch order is the reverse of the message getter, with the same effect: bytes
                // are decoded once and cached as a String.
                Object ref = client_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    client_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>string client = 3;</code>
             * @return The bytes for client.
             */
            @Override
            public ByteString
            getClientBytes() {
                // The bytes are encoded once and cached, replacing the String until getClient
                // decodes them again.
                Object ref = client_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    client_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>string client = 3;</code>
             * @param value The client to set.
             * @return This builder for chaining.
             */
            public Builder setClient(
                    String value) {
                // Null is rejected up front; clearClient is the way back to the empty default.
                if (value == null) {
                    throw new NullPointerException();
                }

                client_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>string client = 3;</code>
             * @return This builder for chaining.
             */
            public Builder clearClient() {

                // Resets to the default instance's value, which is the empty String.
                client_ = getDefaultInstance().getClient();
                onChanged();
                return this;
            }
            /**
             * <code>string client = 3;</code>
             * @param value The bytes for client to set.
             * @return This builder for chaining.
             */
            public Builder setClientBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Rejects bytes that are not valid UTF-8, keeping the guarantee the parser
                // enforces with readStringRequireUtf8.
                checkByteStringIsUtf8(value);

                client_ = value;
                onChanged();
                return this;
            }

            /**
             * Same dual String/ByteString storage as client_, starting as the empty String.
             */
            private Object component_ = "";
            /**
             * <code>string component = 4;</code>
             * @return The component.
             */
            @Override
            public String getComponent() {
                Object ref = component_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    component_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>string component = 4;</code>
             * @return The bytes for component.
             */
            @Override
            public ByteString
            getComponentBytes() {
                Object ref = component_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    component_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>string component = 4;</code>
             * @param value The component to set.
             * @return This builder for chaining.
             */
            public Builder setComponent(
                    String value) {
                // Null is refused; an empty String is allowed and is then omitted on the wire.
                if (value == null) {
                    throw new NullPointerException();
                }

                component_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>string component = 4;</code>
             * @return This builder for chaining.
             */
            public Builder clearComponent() {

                // Copies the default instance's empty value, so the field is no longer serialized.
                component_ = getDefaultInstance().getComponent();
                onChanged();
                return this;
            }
            /**
             * <code>string component = 4;</code>
             * @param value The bytes for component to set.
             * @return This builder for chaining.
             */
            public Builder setComponentBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // The UTF-8 check runs before assignment, so invalid bytes leave the current value
                // untouched.
                checkByteStringIsUtf8(value);

                component_ = value;
                onChanged();
                return this;
            }

            /**
             * Same dual storage as client_, starting as the empty String.
             */
            private Object processor_ = "";
            /**
             * <code>string processor = 5;</code>
             * @return The processor.
             */
            @Override
            public String getProcessor() {
                Object ref = processor_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    processor_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>string processor = 5;</code>
             * @return The bytes for processor.
             */
            @Override
            public ByteString
            getProcessorBytes() {
                Object ref = processor_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    processor_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>string processor = 5;</code>
             * @param value The processor to set.
             * @return This builder for chaining.
             */
            public Builder setProcessor(
                    String value) {
                // Null is refused with an exception before the field or the change notification is
                // touched.
                if (value == null) {
                    throw new NullPointerException();
                }

                processor_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>string processor = 5;</code>
             * @return This builder for chaining.
             */
            public Builder clearProcessor() {

                // Resets to the empty default taken from the default instance.
                processor_ = getDefaultInstance().getProcessor();
                onChanged();
                return this;
            }
            /**
             * <code>string processor = 5;</code>
             * @param value The bytes for processor to set.
             * @return This builder for chaining.
             */
            public Builder setProcessorBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Invalid UTF-8 is rejected here, just as it is for client and component bytes.
                checkByteStringIsUtf8(value);

                processor_ = value;
                onChanged();
                return this;
            }
            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // The given set is ignored and the builder is returned unchanged, matching
                // getUnknownFields, which always reports an empty set.
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Merging unknown fields is likewise a no-op.
                return this;
            }

        }

    private static final FlowControl DEFAULT_INSTANCE;
    static {
        // Created by the private no-arg constructor, so every field is at its default. newBuilder,
        // toBuilder and Builder.mergeFrom compare against it by identity.
        DEFAULT_INSTANCE = new FlowControl();
    }

    public static FlowControl getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Every parse path ends in parsePartialFrom, which runs the stream constructor. The
     * AbstractParser methods wrap it for byte arrays, ByteStrings and streams.
     */
    private static final Parser<FlowControl>
            PARSER = new AbstractParser<FlowControl>() {
        @Override
        public FlowControl parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new FlowControl(input, extensionRegistry);
        }
    };

    /**
     * Returns the shared parser; getParserForType returns the same object.
     */
    public static Parser<FlowControl> parser() {
        return PARSER;
    }

    @Override
    public Parser<FlowControl> getParserForType() {
        return PARSER;
    }

    @Override
    public FlowControl getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
