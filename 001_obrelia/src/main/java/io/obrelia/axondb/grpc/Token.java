/*
 * An immutable protobuf message carrying one int64 value as field 1, together with a mutable
 * TokenBuilder, a PARSER and a shared default instance. Bytes come in through the parseFrom
 * overloads, which all hand off to PARSER; PARSER runs the private stream constructor, which
 * decodes tags until the end of input. Values go out through writeTo, and getSerializedSize caches
 * the encoded size. Builders start from DEFAULT_INSTANCE, collect a value through setToken or
 * mergeFrom, and copy it into a new Token in buildPartial. Unknown fields are skipped when parsing
 * and kept by neither class, and a value of 0 is never written.
 */
package io.obrelia.axondb.grpc;

public final class Token extends
    com.google.protobuf.GeneratedMessageV3 implements
    TokenOrBuilder {
private static final long serialVersionUID = 0L;
  // Use Token.newBuilder() to construct.
  Token(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
    // Package-private path used by TokenBuilder.buildPartial, which assigns token_ after this
    // returns.
    super(builder);
  }
  private Token() {
    // Used for DEFAULT_INSTANCE and as the starting state for parsing, so an absent field reads as
    // 0.
    token_ = 0L;
  }

  @Override
  public final com.google.protobuf.UnknownFieldSet
  getUnknownFields() {
    // Always reports an empty set, matching the parser, which skips unknown tags instead of
    // recording them.
    return com.google.protobuf.UnknownFieldSet.getDefaultInstance();
  }
  private Token(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Starts from the defaults, so a stream with no field 1 yields token 0.
    this();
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
          // Any tag other than 8 is skipped, including field 1 with another wire type (for example
          // tag 10). skipField returns false on an end-group tag, which also stops parsing.
          default: {
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
          // Tag 8 is field 1 with wire type 0 (varint): (1 << 3) | 0 = 8. A repeated occurrence
          // overwrites the earlier value, so the last one wins.
          case 8: {

            token_ = input.readInt64();
            break;
          }
        }
      }
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      // Attaches the partly filled message so callers can recover whatever was read before the
      // error.
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      // Other I/O errors are wrapped, so this constructor throws only
      // InvalidProtocolBufferException.
      throw new com.google.protobuf.InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      makeExtensionsImmutable();
    }
  }
  public static final com.google.protobuf.Descriptors.Descriptor
  getDescriptor() {
    return io.obrelia.axondb.grpc.AxonDbProto.TOKEN_DESCRIPTOR;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return io.obrelia.axondb.grpc.AxonDbProto.TOKEN_FIELD_ACCESSOR_TABLE
        .ensureFieldAccessorsInitialized(
            io.obrelia.axondb.grpc.Token.class, io.obrelia.axondb.grpc.Token.TokenBuilder.class);
  }

  public static final int TOKEN_FIELD_NUMBER = 1;
  /**
   * Package-private and non-final so buildPartial can assign it after construction.
   */
  long token_;
  /**
   * <code>int64 token = 1;</code>
   */
  @Override
  public long getToken() {
    return token_;
  }

  /**
   * -1 means not yet checked. The message has no required fields, so the check always stores 1.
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
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // A value of 0 is omitted, so a Token of 0 serializes to no bytes and parses back to 0.
    if (token_ != 0L) {
      output.writeInt64(1, token_);
    }
  }

  public int getSerializedSize() {
    int size = memoizedSize;
    // Cached in memoizedSize, where -1 means not yet computed. For example, token 1 takes 1 tag
    // byte plus 1 varint byte, giving 2; any negative value is a 10-byte varint, giving 11.
    if (size != -1) return size;

    size = 0;
    if (token_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(1, token_);
    }
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof io.obrelia.axondb.grpc.Token)) {
      // Objects that are not Tokens are handed to the superclass comparison.
      return super.equals(obj);
    }
    io.obrelia.axondb.grpc.Token other = (io.obrelia.axondb.grpc.Token) obj;

    boolean result = true;
    // Only the token value takes part in the comparison.
    result = result && (getToken()
        == other.getToken());
    return result;
  }

  @Override
  public int hashCode() {
    // 0 marks the hash as not yet computed, so a hash that happens to equal 0 is recomputed on
    // every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Mixes the descriptor, the field number and the value, so Tokens with equal values hash
    // alike, consistent with equals.
    hash = (19 * hash) + getDescriptorForType().hashCode();
    hash = (37 * hash) + TOKEN_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
        getToken());
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static io.obrelia.axondb.grpc.Token parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Every parseFrom overload decodes through PARSER and throws InvalidProtocolBufferException on
    // malformed bytes.
    return PARSER.parseFrom(data);
  }
  public static io.obrelia.axondb.grpc.Token parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static io.obrelia.axondb.grpc.Token parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static io.obrelia.axondb.grpc.Token parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static io.obrelia.axondb.grpc.Token parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    // The stream variants use parseWithIOException, so plain I/O failures surface as IOException
    // rather than a protobuf exception.
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static io.obrelia.axondb.grpc.Token parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static io.obrelia.axondb.grpc.Token parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Reads a varint length prefix first, then exactly that many bytes, so several messages can
    // share one stream.
    return com.google.protobuf.GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static io.obrelia.axondb.grpc.Token parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static io.obrelia.axondb.grpc.Token parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static io.obrelia.axondb.grpc.Token parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Token.TokenBuilder newBuilderForType() { return newBuilder(); }
  public static Token.TokenBuilder newBuilder() {
    // The default instance's toBuilder returns a fresh, empty builder.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Token.TokenBuilder newBuilder(io.obrelia.axondb.grpc.Token prototype) {
    // Copies the prototype's token into the fresh builder when that token is non-zero.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Token.TokenBuilder toBuilder() {
    // The default instance has nothing to copy, so merging is skipped for it.
    if (this == DEFAULT_INSTANCE) {
      return new Token.TokenBuilder();
    }
    return new Token.TokenBuilder().mergeFrom(this);
  }

  @Override
  protected Token.TokenBuilder newBuilderForType(
      BuilderParent parent) {
    // A builder attached to a parent builder, which it notifies through onChanged.
    Token.TokenBuilder builder = new Token.TokenBuilder(parent);
    return builder;
  }
  public static final class TokenBuilder extends
      com.google.protobuf.GeneratedMessageV3.Builder<TokenBuilder> implements
      TokenOrBuilder {

    /**
     * The builder's own copy of the value; it reaches a message's token_ only in buildPartial.
     */
    private long token;

    public static final com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
      return io.obrelia.axondb.grpc.AxonDbProto.TOKEN_DESCRIPTOR;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return io.obrelia.axondb.grpc.AxonDbProto.TOKEN_FIELD_ACCESSOR_TABLE
          .ensureFieldAccessorsInitialized(
              io.obrelia.axondb.grpc.Token.class, io.obrelia.axondb.grpc.Token.TokenBuilder.class);
    }

    // Construct using io.obrelia.axondb.grpc.Token.newBuilder()
    TokenBuilder() {
      maybeForceBuilderInitialization();
    }

    private TokenBuilder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      // The only field is a long, so there are no nested field builders to create either way.
      if (com.google.protobuf.GeneratedMessageV3
              .alwaysUseFieldBuilders) {
      }
    }
    @Override
    public TokenBuilder clear() {
      super.clear();
      // Resets the value to 0 after the superclass clears its shared builder state.
      token = 0L;

      return this;
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor
    getDescriptorForType() {
      return io.obrelia.axondb.grpc.AxonDbProto.TOKEN_DESCRIPTOR;
    }

    @Override
    public io.obrelia.axondb.grpc.Token getDefaultInstanceForType() {
      return io.obrelia.axondb.grpc.Token.getDefaultInstance();
    }

    @Override
    public io.obrelia.axondb.grpc.Token build() {
      io.obrelia.axondb.grpc.Token result = buildPartial();
      // Never throws for Token, because isInitialized always returns true, but it keeps build's
      // contract.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public io.obrelia.axondb.grpc.Token buildPartial() {
      io.obrelia.axondb.grpc.Token result = new io.obrelia.axondb.grpc.Token(this);
      // Copies the builder's value into the new message, so later builder changes do not affect
      // the result.
      result.token_ = token;
      onBuilt();
      return result;
    }

    @Override
    public TokenBuilder clone() {
      return (TokenBuilder) super.clone();
    }
    @Override
    public TokenBuilder setField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        Object value) {
      return (TokenBuilder) super.setField(field, value);
    }
    @Override
    public TokenBuilder clearField(
        com.google.protobuf.Descriptors.FieldDescriptor field) {
      return (TokenBuilder) super.clearField(field);
    }
    @Override
    public TokenBuilder clearOneof(
        com.google.protobuf.Descriptors.OneofDescriptor oneof) {
      return (TokenBuilder) super.clearOneof(oneof);
    }
    @Override
    public TokenBuilder setRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        int index, Object value) {
      return (TokenBuilder) super.setRepeatedField(field, index, value);
    }
    @Override
    public TokenBuilder addRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        Object value) {
      return (TokenBuilder) super.addRepeatedField(field, value);
    }
    @Override
    public TokenBuilder mergeFrom(com.google.protobuf.Message other) {
      // Other message types fall back to the superclass's descriptor-driven merge.
      if (other instanceof io.obrelia.axondb.grpc.Token) {
        return mergeFrom((io.obrelia.axondb.grpc.Token)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public TokenBuilder mergeFrom(io.obrelia.axondb.grpc.Token other) {
      // Merging the default instance changes nothing. A non-zero value overwrites, while 0 counts
      // as unset: with the builder at 5, merging 7 gives 7 and merging 0 keeps 5.
      if (other == io.obrelia.axondb.grpc.Token.getDefaultInstance()) return this;
      if (other.getToken() != 0L) {
        setToken(other.getToken());
      }
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    @Override
    public TokenBuilder mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      io.obrelia.axondb.grpc.Token parsedMessage = null;
      try {
        // On a parse error, the finally block still merges the partial message before the
        // underlying exception is rethrown, so the builder keeps any value read before the
        // failure.
        parsedMessage = Token.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        parsedMessage = (io.obrelia.axondb.grpc.Token) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * <code>int64 token = 1;</code>
     */
    @Override
    public long getToken() {
      return token;
    }
    /**
     * <code>int64 token = 1;</code>
     */
    public TokenBuilder setToken(long value) {
      
      token = value;
      // Notifies a parent builder, if there is one, that this builder's content changed.
      onChanged();
      return this;
    }
    /**
     * <code>int64 token = 1;</code>
     */
    public TokenBuilder clearToken() {
      
      // Resets the value to 0, which writeTo leaves out of the output.
      token = 0L;
      onChanged();
      return this;
    }
    @Override
    public final TokenBuilder setUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      // The given unknown fields are dropped; the builder keeps none.
      return this;
    }

    @Override
    public final TokenBuilder mergeUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      // Also drops the input, for the same reason as setUnknownFields.
      return this;
    }

  }

  private static final io.obrelia.axondb.grpc.Token DEFAULT_INSTANCE;
  static {
    // Created through the no-arg constructor, so its token is 0. mergeFrom and toBuilder compare
    // against this single shared instance by reference.
    DEFAULT_INSTANCE = new io.obrelia.axondb.grpc.Token();
  }

  public static io.obrelia.axondb.grpc.Token getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  static final com.google.protobuf.Parser<Token>
      PARSER = new com.google.protobuf.AbstractParser<Token>() {
    @Override
    public Token parsePartialFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Each parse builds a new Token from the stream. parsePartialFrom itself does not call
      // isInitialized.
      return new Token(input, extensionRegistry);
    }
  };

  public static com.google.protobuf.Parser<Token> parser() {
    return PARSER;
  }

  @Override
  public com.google.protobuf.Parser<Token> getParserForType() {
    return PARSER;
  }

  @Override
  public io.obrelia.axondb.grpc.Token getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
