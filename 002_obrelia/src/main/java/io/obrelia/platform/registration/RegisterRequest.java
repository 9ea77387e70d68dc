/*
 * Holds a protobuf message whose single oneof, `request`, has one case: a `ClientIdentity` stored
 * under field number 1. Bytes come in through `PARSER`, which every static `parseFrom` overload
 * uses and which runs the private stream constructor. Bytes go out through `writeTo` and
 * `getSerializedSize`, which emit only that field and only when it is set. The state is the pair
 * `requestCase_`/`request_`, mirrored by `Builder`. The builder keeps the sub-message either as a
 * plain value or, after `getRegisterBuilder`, inside a lazily created `SingleFieldBuilderV3`.
 * Unknown fields are not kept: the parser skips them and the builder's unknown-field setters
 * ignore their argument.
 */
package io.obrelia.platform.registration;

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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import io.obrelia.platform.proto.ClientIdentity;
import io.obrelia.platform.proto.ClientIdentityOrBuilder;
import io.obrelia.platform.proto.RequestOrBuilder;

/**
 * Immutable once built. It implements `RequestOrBuilder`, so code can read a message or a
 * `Builder` through the same getters.
 */
public final class RegisterRequest extends
    GeneratedMessageV3 implements RequestOrBuilder {

    private static final long serialVersionUID = 0L;

    /**
     * Besides naming the wire field, this number is mixed into `hashCode` when the register case
     * is set.
     */
    public static final int REGISTER_FIELD_NUMBER = 1;

    /**
     * Empty message with `requestCase_` 0. `toBuilder` compares against it by identity to hand out
     * a fresh builder without merging.
     */
    private static final RegisterRequest DEFAULT_INSTANCE = new RegisterRequest();
    /**
     * Stateless, so one shared instance serves all parses; `parsePartialFrom` does no
     * initialization check.
     */
    private static final Parser<RegisterRequest>
        PARSER =
        new AbstractParser<RegisterRequest>() {
            @Override
            public RegisterRequest parsePartialFrom(CodedInputStream input,
                                                    ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
                return new RegisterRequest(input, extensionRegistry);
            }
        };
    /**
     * 0 means no case is set and 1 means `request_` holds a `ClientIdentity`; `request_` is only
     * cast after checking this value.
     */
    private int requestCase_ = 0;
    private Object request_;
    /**
     * -1 means not yet computed; `isInitialized` caches 1 here on first call.
     */
    private byte memoizedIsInitialized = -1;

    // Use RegisterRequest.newBuilder() to construct.
    private RegisterRequest(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private RegisterRequest() {
    }

    private RegisterRequest(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        // Starts from the empty state, so input with no field 1 yields a message whose case is
        // REQUEST_NOT_SET.
        this();
        int mutable_bitField0_ = 0;
        try {
            boolean done = false;
            while (!done) {
                // `readTag` returns 0 at end of input, which ends the loop through case 0.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is field number 1 shifted left three bits (8) ORed with wire type 2
                    // (length-delimited): 8 | 2 = 10.
                    case 10: {
                        ClientIdentity.Builder subBuilder = null;
                        // If field 1 appears more than once, the earlier value is turned into a
                        // builder and the newly read one is merged into it, so the occurrences
                        // combine instead of the last one replacing the rest.
                        if (requestCase_ == 1) {
                            subBuilder = ((ClientIdentity) request_).toBuilder();
                        }
                        request_ =
                            input.readMessage(ClientIdentity.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom((ClientIdentity) request_);
                            request_ = subBuilder.buildPartial();
                        }
                        requestCase_ = 1;
                        break;
                    }
                    // Any other tag is skipped and not stored; `skipField` returns false on an
                    // end-group tag, which also stops parsing.
                    default: {
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so callers such as `Builder.mergeFrom` can
            // recover the fields read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O failures are wrapped so every parse error reaches the caller as
            // `InvalidProtocolBufferException`.
            throw new InvalidProtocolBufferException(
                e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, before the message or the exception leaves the
            // constructor.
            makeExtensionsImmutable();
        }
    }

    public static RegisterRequest parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static RegisterRequest parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static RegisterRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return ControlProto.releaseTrackerDescriptor;
    }

    public static Parser<RegisterRequest> parser() {
        return PARSER;
    }

    public static RegisterRequest parseDelimitedFrom(InputStream input,
                                                     ExtensionRegistryLite extensionRegistry)
        throws IOException {
        // Reads a varint length prefix and then exactly that many bytes, so several messages can
        // share one stream; the protobuf library returns null when the stream is already at its
        // end.
        return GeneratedMessageV3
            .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static RegisterRequest parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static RegisterRequest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3
            .parseWithIOException(PARSER, input);
    }

    public static RegisterRequest parseFrom(CodedInputStream input,
                                            ExtensionRegistryLite extensionRegistry)
        throws IOException {
        return GeneratedMessageV3
            .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static RegisterRequest parseFrom(InputStream input)
        throws IOException {
        return GeneratedMessageV3
            .parseWithIOException(PARSER, input);
    }

    public static RegisterRequest parseFrom(InputStream input,
                                            ExtensionRegistryLite extensionRegistry)
        throws IOException {
        return GeneratedMessageV3
            .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Because `toBuilder` on the default instance returns a new empty `Builder`, each call
        // gives an independent builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(RegisterRequest prototype) {
        // Copies the prototype's set case into a fresh builder through
        // `mergeFrom(RegisterRequest)`.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static RegisterRequest parseDelimitedFrom(InputStream input)
        throws IOException {
        return GeneratedMessageV3
            .parseDelimitedWithIOException(PARSER, input);
    }

    public static RegisterRequest parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
        // The parent receives change notifications when this builder is nested inside another
        // message's builder.
        Builder builder = new Builder(parent);
        return builder;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        // Always the shared empty set, since neither the parsing constructor nor the builder keeps
        // unknown fields.
        return UnknownFieldSet.getDefaultInstance();
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds the reflection accessors for this class and its builder on first use and returns
        // the same table afterwards.
        return ControlProto.releaseTrackerFieldAccessorTable
            .ensureFieldAccessorsInitialized(
                RegisterRequest.class, Builder.class);
    }

    @Override
    public RequestCase getRequestCase() {
        return RequestCase.forNumber(
            requestCase_);
    }

    /**
     * Constant numbers match the values held in `requestCase_`: 1 for the register case and 0 for
     * none.
     */
    public enum RequestCase implements com.google.protobuf.Internal.EnumLite {
      REGISTER(1),
      REQUEST_NOT_SET(0);
      private final int value;

      RequestCase(int value) {
        this.value = value;
      }

      public static RequestCase forNumber(int value) {
        switch (value) {
          case 1: return REGISTER;
          case 0: return REQUEST_NOT_SET;
          // Numbers other than 0 and 1 map to null; `requestCase_` is only ever assigned 0 or 1 in
          // this class, so `getRequestCase` does not return null.
          default: return null;
        }
      }

      public int getNumber() {
        return this.value;
      }
    }

    @Override
    public ClientIdentity getRegister() {
        // When unset, returns the empty `ClientIdentity` rather than null, so only
        // `getRequestCase` distinguishes "unset" from "set to an empty identity".
        if (requestCase_ == 1) {
            return (ClientIdentity) request_;
        }
        return ClientIdentity.getDefaultInstance();
    }

    @Override
    public ClientIdentityOrBuilder getRegisterOrBuilder() {
        if (requestCase_ == 1) {
            return (ClientIdentity) request_;
        }
        return ClientIdentity.getDefaultInstance();
    }

    @Override
    public final boolean isInitialized() {
        // The message has no required fields to check, so the cache only ever becomes 1 and the
        // result is always true.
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
        // When no case is set nothing is written, so the empty message serializes to zero bytes.
        if (requestCase_ == 1) {
            output.writeMessage(1, (ClientIdentity) request_);
        }
    }

    @Override
    public int getSerializedSize() {
        // `memoizedSize` is inherited and starts at -1. The message is immutable, so the first
        // computed size is reused.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (requestCase_ == 1) {
            // Counts the tag byte, the varint length prefix and the sub-message's own size; for
            // example, an identity of 5 bytes gives 1 + 1 + 5 = 7.
            size += CodedOutputStream
                .computeMessageSize(1, (ClientIdentity) request_);
        }

        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Objects of other types go to the superclass comparison.
        if (!(obj instanceof RegisterRequest)) {
            return super.equals(obj);
        }
        RegisterRequest other = (RegisterRequest) obj;

        boolean result = true;
        // Cases are compared first, so a message with register set to an empty identity is not
        // equal to one with nothing set.
        result = result && getRequestCase().equals(
            other.getRequestCase());
        if (!result) {
            return false;
        }
        switch (requestCase_) {
            case 1:
                result = result && getRegister()
                    .equals(other.getRegister());
                break;
            case 0:
            default:
        }
        return result;
    }

    @Override
    public int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 19;
        // Mixing in the descriptor's hash makes messages of different types with the same content
        // hash differently.
        hash = (41 * hash) + getDescriptorForType().hashCode();
        switch (requestCase_) {
            case 1:
                hash = (37 * hash) + REGISTER_FIELD_NUMBER;
                hash = (53 * hash) + getRegister().hashCode();
                break;
            case 0:
            default:
        }
        // `unknownFields` and `memoizedHashCode` are inherited. Zero means "not computed", so a
        // hash that happens to be 0 is recomputed on every call.
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public Builder toBuilder() {
        // A non-default message is copied in through `mergeFrom`, so the builder starts with the
        // same case and identity.
        return this == DEFAULT_INSTANCE
               ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public RegisterRequest getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Parser<RegisterRequest> getParserForType() {
        return PARSER;
    }

    /**
     * Holds the value in `request_` until `getRegisterBuilder` creates `registerBuilder_`. From
     * then on the field builder owns the identity, `request_` stays null, and every accessor
     * checks `registerBuilder_` first.
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements RequestOrBuilder {

        private int requestCase_ = 0;
        private Object request_;
        private SingleFieldBuilderV3<ClientIdentity, ClientIdentity.Builder, ClientIdentityOrBuilder> registerBuilder_;

        // Construct using RegisterRequest.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return ControlProto.releaseTrackerDescriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return ControlProto.releaseTrackerFieldAccessorTable
                .ensureFieldAccessorsInitialized(
                    RegisterRequest.class, Builder.class);
        }

        private void maybeForceBuilderInitialization() {
            if (RegisterRequest
                .alwaysUseFieldBuilders) {
            }
        }

        @Override
        public Builder clear() {
            super.clear();
            // Resets the oneof to unset; `super.clear()` handles the inherited builder state.
            requestCase_ = 0;
            request_ = null;
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return ControlProto.releaseTrackerDescriptor;
        }

        @Override
        public RegisterRequest getDefaultInstanceForType() {
            return RegisterRequest.getDefaultInstance();
        }

        @Override
        public RegisterRequest build() {
            // `isInitialized` on the message is always true here, so this check does not throw.
            RegisterRequest result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public RegisterRequest buildPartial() {
            // Uses the builder-taking constructor. The oneof is copied by hand below, from the
            // field builder's `build()` when it exists or else from `request_`.
            RegisterRequest result = new RegisterRequest(this);
            if (requestCase_ == 1) {
                if (registerBuilder_ == null) {
                    result.request_ = request_;
                } else {
                    result.request_ = registerBuilder_.build();
                }
            }
            // Copied even when 0, in which case `result.request_` stays null.
            result.requestCase_ = requestCase_;
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        @Override
        public Builder setField(
            Descriptors.FieldDescriptor field,
            Object value) {
            return super.setField(field, value);
        }

        @Override
        public Builder clearField(
            Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        @Override
        public Builder clearOneof(
            Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        @Override
        public Builder setRepeatedField(
            Descriptors.FieldDescriptor field,
            int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public Builder addRepeatedField(
            Descriptors.FieldDescriptor field,
            Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public final Builder setUnknownFields(
            final UnknownFieldSet unknownFields) {
            // Both unknown-field methods return the builder unchanged without reading their
            // argument.
            return this;
        }

        @Override
        public final Builder mergeUnknownFields(
            final UnknownFieldSet unknownFields) {
            return this;
        }

        @Override
        public RequestCase getRequestCase() {
            return RequestCase.forNumber(
                requestCase_);
        }

        /**
         * Resets the oneof to unset and notifies the parent through `onChanged`.
         */
        public Builder clearRequest() {
            requestCase_ = 0;
            request_ = null;
            onChanged();
            return this;
        }

        @Override
        public ClientIdentity getRegister() {
            // Reads from whichever of the two storage modes is active, falling back to the empty
            // identity when the case is not 1.
            if (registerBuilder_ == null) {
                if (requestCase_ == 1) {
                    return (ClientIdentity) request_;
                }
                return ClientIdentity.getDefaultInstance();
            } else {
                if (requestCase_ == 1) {
                    return registerBuilder_.getMessage();
                }
                return ClientIdentity.getDefaultInstance();
            }
        }

        /**
         * In plain mode a null value throws `NullPointerException` here; in field-builder mode the
         * value is handed to `setMessage`.
         */
        public Builder setRegister(ClientIdentity value) {
            if (registerBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                request_ = value;
                onChanged();
            } else {
                registerBuilder_.setMessage(value);
            }
            requestCase_ = 1;
            return this;
        }

        public Builder setRegister(
            ClientIdentity.Builder builderForValue) {
            if (registerBuilder_ == null) {
                // The passed builder is built immediately, so later edits to it do not reach this
                // request.
                request_ = builderForValue.build();
                onChanged();
            } else {
                registerBuilder_.setMessage(builderForValue.build());
            }
            requestCase_ = 1;
            return this;
        }

        /**
         * For example, if register already holds a non-empty identity, `value`'s set fields are
         * merged into a copy of it; if the case is unset or holds the shared default instance,
         * `value` is stored directly instead.
         */
        public Builder mergeRegister(ClientIdentity value) {
            if (registerBuilder_ == null) {
                if (requestCase_ == 1
                    && request_ != ClientIdentity.getDefaultInstance()) {
                    request_ = ClientIdentity.newBuilder((ClientIdentity) request_)
                                             .mergeFrom(value).buildPartial();
                } else {
                    request_ = value;
                }
                onChanged();
            } else {
                if (requestCase_ == 1) {
                    registerBuilder_.mergeFrom(value);
                } else {
                    registerBuilder_.setMessage(value);
                }
            }
            requestCase_ = 1;
            return this;
        }

        /**
         * Only resets the oneof when register is the current case. In field-builder mode the field
         * builder is cleared in either case.
         */
        public Builder clearRegister() {
            if (registerBuilder_ == null) {
                if (requestCase_ == 1) {
                    requestCase_ = 0;
                    request_ = null;
                    onChanged();
                }
            } else {
                if (requestCase_ == 1) {
                    requestCase_ = 0;
                    request_ = null;
                }
                registerBuilder_.clear();
            }
            return this;
        }

        /**
         * Switches to field-builder mode and sets the case to 1, so merely obtaining this builder
         * marks register as set.
         */
        public ClientIdentity.Builder getRegisterBuilder() {
            return getRegisterFieldBuilder().getBuilder();
        }

        @Override
        public ClientIdentityOrBuilder getRegisterOrBuilder() {
            if (requestCase_ == 1 && registerBuilder_ != null) {
                return registerBuilder_.getMessageOrBuilder();
            } else {
                if (requestCase_ == 1) {
                    return (ClientIdentity) request_;
                }
                return ClientIdentity.getDefaultInstance();
            }
        }

        /**
         * Seeds the new field builder with the current identity, or with the empty identity if
         * another case was active. `request_` is then nulled because the field builder now owns
         * the value.
         */
        private SingleFieldBuilderV3<ClientIdentity, ClientIdentity.Builder, ClientIdentityOrBuilder> getRegisterFieldBuilder() {
            if (registerBuilder_ == null) {
                if (!(requestCase_ == 1)) {
                    request_ = ClientIdentity.getDefaultInstance();
                }
                registerBuilder_ = new SingleFieldBuilderV3<ClientIdentity, ClientIdentity.Builder, ClientIdentityOrBuilder>(
                    (ClientIdentity) request_,
                    getParentForChildren(),
                    isClean());
                request_ = null;
            }
            requestCase_ = 1;
            // Runs on every call, not only when the field builder is first created.
            onChanged();
            return registerBuilder_;
        }

        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof RegisterRequest) {
                // Messages of this exact type take the typed merge; any other `Message` goes
                // through the superclass's reflection-based merge.
                return mergeFrom((RegisterRequest) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(RegisterRequest other) {
            // Merging the shared default instance is a no-op and skips the `onChanged`
            // notification.
            if (other == RegisterRequest.getDefaultInstance()) {
                return this;
            }
            switch (other.getRequestCase()) {
                case REGISTER: {
                    // A set register case is merged field by field with any identity already here,
                    // through `mergeRegister`.
                    mergeRegister(other.getRegister());
                    break;
                }
                default: {
                    break;
                }
            }
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public Builder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
            RegisterRequest parsedMessage = null;
            try {
                // `parsePartialFrom` runs the same stream constructor as the static `parseFrom`
                // methods.
                parsedMessage = PARSER
                    .parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage =
                    (RegisterRequest) e
                        .getUnfinishedMessage();
                // `unwrapIOException` rethrows the original `IOException` when the parse error
                // only wrapped one.
                throw e.unwrapIOException();
            } finally {
                // Runs before the exception propagates, so fields read before a parse error are
                // still merged into this builder.
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }
    }

}
