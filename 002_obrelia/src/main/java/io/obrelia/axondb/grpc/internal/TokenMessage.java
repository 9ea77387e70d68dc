/*
 * Defines an immutable protobuf message with three fields (a 64-bit token, a context string and a
 * type string), plus a mutable builder and a parser that reads it from the wire format. Values are
 * set on TokenBuilder, copied into a new TokenMessage by buildPartial, and turned back into bytes
 * by writeTo. The parser reads tags until the input ends and fills the fields of a fresh default
 * instance. Both classes store each string as either a String or a UTF-8 ByteString and swap in
 * the other form the first time it is asked for.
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

public  final class TokenMessage extends GeneratedMessageV3 implements
    TokenTypeOrBuilder {
private static final long serialVersionUID = 0L;
  /**
   * Shared empty message with token 0 and both strings "", created once in the static block below;
   * the builder's mergeFrom and toBuilder compare against it by identity.
   */
  private static final TokenMessage DEFAULT_INSTANCE;
  
  static {
    DEFAULT_INSTANCE = new TokenMessage();
  }

  /**
   * Protobuf field numbers, used as wire tags and as inputs to hashCode.
   */
  public static final int TOKEN_FIELD_NUMBER = 1;
public static final int CONTEXT_FIELD_NUMBER = 2;
public static final int TYPE_FIELD_NUMBER = 3;
    long token_;
    /**
     * Holds either a String or a ByteString; volatile so that a form cached by one getter is seen
     * by other threads reading the same message.
     */
    volatile Object context_;
    volatile Object type_;
    /**
     * Cache for isInitialized: -1 means not yet computed, 1 true, 0 false.
     */
    private byte memoizedIsInitialized = -1;

  public static final Descriptors.Descriptor
  getDescriptor() {
    return MessageDescriptors.messageDescriptor5;
  }

  public static TokenMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public TokenMessage getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }
  
  /**
   * Sets the proto3 defaults, which the parsing constructor relies on by calling this() first.
   */
  private TokenMessage() {
    token_ = 0;
    context_ = "";
    type_ = "";
  }

  TokenMessage(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  /**
   * Mutable holder for the three fields; every setter returns the builder so calls can be chained,
   * and build or buildPartial copies the current values into a new message.
   */
  public static final class TokenBuilder extends
      GeneratedMessageV3.Builder<TokenBuilder> implements
      TokenTypeOrBuilder {
private long token_ ;
private Object context_ = "";
private Object type_ = "";

public static final Descriptors.Descriptor
getDescriptor() {
  return MessageDescriptors.messageDescriptor5;
}

@Override
protected GeneratedMessageV3.FieldAccessorTable
internalGetFieldAccessorTable() {
  return MessageDescriptors.messageFieldAccessors5
      .ensureFieldAccessorsInitialized(
          TokenMessage.class, TokenBuilder.class);
}

TokenBuilder() {
  maybeForceBuilderInitialization();
}

private TokenBuilder(
    GeneratedMessageV3.BuilderParent parent) {
  super(parent);
  maybeForceBuilderInitialization();
}

private void maybeForceBuilderInitialization() {
  if (TokenMessage.alwaysUseFieldBuilders) {
  }
}

@Override
public TokenBuilder clear() {
  super.clear();
  // Resets each field to the same default the message uses, so clear followed by build gives a
  // message equal to the default instance.
  token_ = 0;
  
  context_ = "";
  
  type_ = "";
  
  return this;
} 

@Override
public Descriptors.Descriptor getDescriptorForType() {
  return MessageDescriptors.messageDescriptor5;
}

@Override
public TokenMessage getDefaultInstanceForType() {
  return TokenMessage.getDefaultInstance();
}

@Override
public TokenMessage build() {
  TokenMessage result = buildPartial();
  // isInitialized always returns true here, so build only throws if that override changes.
  if (!result.isInitialized()) {
    throw newUninitializedMessageException(result);
  }
  return result;
}

@Override
public TokenMessage buildPartial() {
  // Copies field references rather than converting them, so a string held as a ByteString stays in
  // that form in the new message.
  TokenMessage result = new TokenMessage(this);
  result.token_ = token_;
  result.context_ = context_;
  result.type_ = type_;
  onBuilt();
  return result;
}

@Override
public TokenBuilder clone() {
  return super.clone();
}
@Override
public TokenBuilder setField(
    Descriptors.FieldDescriptor field,
    Object value) {
  return super.setField(field, value);
}
@Override
public TokenBuilder clearField(
    Descriptors.FieldDescriptor field) {
  return super.clearField(field);
}
@Override
public TokenBuilder clearOneof(
    Descriptors.OneofDescriptor oneof) {
  return super.clearOneof(oneof);
}
@Override
public TokenBuilder setRepeatedField(
    Descriptors.FieldDescriptor field,
    int index, Object value) {
  return super.setRepeatedField(field, index, value);
}
@Override
public TokenBuilder addRepeatedField(
    Descriptors.FieldDescriptor field,
    Object value) {
  return super.addRepeatedField(field, value);
}
@Override
public TokenBuilder mergeFrom(Message other) {
  // Uses the typed fast path when possible and otherwise falls back to the reflective merge in the
  // base class.
  if (other instanceof TokenMessage) {
    return mergeFrom((TokenMessage)other);
  } else {
    super.mergeFrom(other);
    return this;
  }
}

public TokenBuilder mergeFrom(TokenMessage other) {
  // Merging the default instance cannot change anything, so it returns at once.
  if (other == TokenMessage.getDefaultInstance()) return this;
  // Follows proto3 merge rules: only non-default values overwrite. For example, merging {token 0,
  // context "x"} into {token 7, context "a"} gives token 7 and context "x".
  if (other.getToken() != 0L) {
    setToken(other.getToken());
  }
  if (!other.getContext().isEmpty()) {
    // Copies the raw field, String or ByteString, without converting it.
    context_ = other.context_;
    onChanged();
  }
  if (!other.getType().isEmpty()) {
    type_ = other.type_;
    onChanged();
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
    CodedInputStream input,
    ExtensionRegistryLite extensionRegistry)
    throws IOException {
  // If parsing fails part way, the finally block still merges whatever was read before the
  // exception is rethrown as an IOException.
  TokenMessage parsedMessage = null;
  try {
    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
  } catch (InvalidProtocolBufferException e) {
    parsedMessage = (TokenMessage) e.getUnfinishedMessage();
    throw e.unwrapIOException();
  } finally {
    if (parsedMessage != null) {
      mergeFrom(parsedMessage);
    }
  }
  return this;
}

@Override
public long getToken() {
  return token_;
}
public TokenBuilder setToken(long value) {
  
  token_ = value;
  onChanged();
  return this;
}
public TokenBuilder clearToken() {
  
  token_ = 0L;
  onChanged();
  return this;
}

@Override
public String getContext() {
  // Decodes a ByteString into a String once and caches the result, so later calls return the
  // cached String.
  Object ref = context_;
  if (!(ref instanceof String)) {
    ByteString bs = (ByteString) ref;
    String s = bs.toStringUtf8();
    context_ = s;
    return s;
  } else {
    return (String) ref;
  }
}

@Override
public ByteString getContextBytes() {
  // Encodes the String form as UTF-8 and caches the ByteString, which replaces the String form
  // until getContext converts it back.
  Object ref = context_;
  if (ref instanceof String) {
    ByteString b = 
        ByteString.copyFromUtf8((String) ref);
    context_ = b;
    return b;
  } else {
    return (ByteString) ref;
  }
}

public TokenBuilder setContext(
    String value) {
  // Null is rejected because a proto3 string field has no null value; use clearContext to go back
  // to "".
  if (value == null) {
    throw new NullPointerException();
  }
  
  context_ = value;
  onChanged();
  return this;
}

public TokenBuilder clearContext() {
  
  // Resets to the default instance's value, which is "".
  context_ = getDefaultInstance().getContext();
  onChanged();
  return this;
}

public TokenBuilder setContextBytes(
    ByteString value) {
  if (value == null) {
    throw new NullPointerException();
  }
  // Rejects bytes that are not valid UTF-8 before storing them, so getContext can always decode
  // the value.
  checkByteStringIsUtf8(value);
  
  context_ = value;
  onChanged();
  return this;
}

@Override
public String getType() {
  Object ref = type_;
  if (!(ref instanceof String)) {
    ByteString bs = (ByteString) ref;
    String s = bs.toStringUtf8();
    type_ = s;
    return s;
  } else {
    return (String) ref;
  }
}

@Override
public ByteString getTypeBytes() {
  Object ref = type_;
  if (ref instanceof String) {
    ByteString b = 
        ByteString.copyFromUtf8((String) ref);
    type_ = b;
    return b;
  } else {
    return (ByteString) ref;
  }
}

public TokenBuilder setType(
    String value) {
  if (value == null) {
    throw new NullPointerException();
  }
  
  type_ = value;
  onChanged();
  return this;
}

public TokenBuilder clearType() {
  
  type_ = getDefaultInstance().getType();
  onChanged();
  return this;
}

public TokenBuilder setTypeBytes(
    ByteString value) {
  if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
  
  type_ = value;
  onChanged();
  return this;
}
/**
 * Both unknown-field hooks return the builder without storing anything, so unknown fields given
 * here are not kept.
 */
@Override
public final TokenBuilder setUnknownFields(
    final UnknownFieldSet unknownFields) {
  return this;
}

@Override
public final TokenBuilder mergeUnknownFields(
    final UnknownFieldSet unknownFields) {
  return this;
}

  }

  /**
   * Shared parser; each call builds a new message through the private stream constructor.
   */
  static final Parser<TokenMessage>
      PARSER = new AbstractParser<TokenMessage>() {
    @Override
    public TokenMessage parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new TokenMessage(input, extensionRegistry);
    }
  };


  public static TokenBuilder newBuilder() {
    // Builder starts empty because toBuilder on the default instance skips the merge.
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static TokenBuilder newBuilder(TokenMessage prototype) {
    // Since the builder starts at defaults, merging gives a builder holding every non-default
    // field of prototype.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  @Override
  public TokenBuilder newBuilderForType() {
    return newBuilder();
  }

  @Override
  public TokenBuilder toBuilder() {
    // The default instance has nothing to merge, so a plain new builder is enough.
    return this == DEFAULT_INSTANCE
        ? new TokenBuilder() : new TokenBuilder().mergeFrom(this);
  }

  @Override
  protected TokenBuilder newBuilderForType(
      GeneratedMessageV3.BuilderParent parent) {
    TokenBuilder builder = new TokenBuilder(parent);
    return builder;
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    // Always returns the empty set; the parsing constructor skips unknown fields without recording
    // them.
    return UnknownFieldSet.getDefaultInstance();
  }

  @Override
  protected GeneratedMessageV3.FieldAccessorTable
  internalGetFieldAccessorTable() {
    return MessageDescriptors.messageFieldAccessors5
        .ensureFieldAccessorsInitialized(
            TokenMessage.class, TokenBuilder.class);
  }

  /**
   * <code>int64 token = 1;</code>
   * @return The token.
   */
  @Override
  public long getToken() {
    return token_;
  }

  /**
   * <code>string context = 2;</code>
   * @return The context.
   */
  @Override
  public String getContext() {
    // Same lazy conversion as in the builder: the first call on bytes read from the wire decodes
    // them and caches the String.
    Object ref = context_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      context_ = s;
      return s;
    }
  }
  /**
   * <code>string context = 2;</code>
   * @return The bytes for context.
   */
  @Override
  public ByteString
      getContextBytes() {
    Object ref = context_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      context_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * <code>string type = 3;</code>
   * @return The type.
   */
  @Override
  public String getType() {
    Object ref = type_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      type_ = s;
      return s;
    }
  }
  /**
   * <code>string type = 3;</code>
   * @return The bytes for type.
   */
  @Override
  public ByteString
      getTypeBytes() {
    Object ref = type_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      type_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  @Override
  public final boolean isInitialized() {
    // Nothing is checked before returning true, because the message has no required fields; the
    // byte only caches that answer.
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
    // Fields equal to their defaults (0 or "") are not written, so the default instance serializes
    // to zero bytes.
    if (token_ != 0L) {
      output.writeInt64(1, token_);
    }
    // Calling getContextBytes first caches the UTF-8 form, so writeString gets the already encoded
    // bytes.
    if (!getContextBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 2, context_);
    }
    if (!getTypeBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 3, type_);
    }
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize starts at -1 in the base class; after the first call the cached size is
    // returned, which is sound because the message cannot change.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (token_ != 0L) {
      // Tag byte plus varint: token 1 adds 1 + 1 = 2 bytes, while any negative token takes a
      // 10-byte varint and so adds 11.
      size += CodedOutputStream
        .computeInt64Size(1, token_);
    }
    if (!getContextBytes().isEmpty()) {
      // Tag, length and bytes: context "ab" adds 1 + 1 + 2 = 4 bytes.
      size += GeneratedMessageV3.computeStringSize(2, context_);
    }
    if (!getTypeBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(3, type_);
    }
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    // Two messages are equal when all three field values match, whatever form (String or
    // ByteString) each string is stored in.
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof TokenMessage)) {
      // Objects of any other type are handed to the base class comparison.
      return super.equals(obj);
    }
    TokenMessage other = (TokenMessage) obj;

    boolean result = true;
    result = result && (getToken()
        == other.getToken());
    result = result && getContext()
        .equals(other.getContext());
    result = result && getType()
        .equals(other.getType());
    return result;
  }

  @Override
  public int hashCode() {
    // Zero doubles as "not computed", so a hash that really comes out as 0 is recomputed on every
    // call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Mixes the descriptor, then each field number with its value, using fixed prime multipliers
    // so equal messages always hash alike.
    int hash = 41;
    hash = (19 * hash) + getDescriptorForType().hashCode();
    hash = (37 * hash) + TOKEN_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getToken());
    hash = (37 * hash) + CONTEXT_FIELD_NUMBER;
    hash = (53 * hash) + getContext().hashCode();
    hash = (37 * hash) + TYPE_FIELD_NUMBER;
    hash = (53 * hash) + getType().hashCode();
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static TokenMessage parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static TokenMessage parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static TokenMessage parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static TokenMessage parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static TokenMessage parseFrom(InputStream input)
      throws IOException {
    // Like the other stream overloads, this rethrows I/O failures as IOException instead of
    // wrapping them in InvalidProtocolBufferException.
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }

  public static TokenMessage parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static TokenMessage parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static TokenMessage parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static TokenMessage parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }

  public static TokenMessage parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Parser<TokenMessage> getParserForType() {
    return PARSER;
  }

  public static Parser<TokenMessage> parser() {
    return PARSER;
  }

  private TokenMessage(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Starts from the defaults so that fields missing from the input keep 0 or "".
    this();
    int mutable_bitField0_ = 0;
    try {
      boolean done = false;
      while (!done) {
        // A tag is the field number shifted left by 3 and combined with the wire type; readTag
        // returns 0 at the end of the input.
        int tag = input.readTag();
        switch (tag) {
        case 0:
          done = true;
          break;
          // Any tag not listed is skipped; skipField returns false on an end-group tag, which also
          // stops the loop.
          default: {
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
        // 8 is field 1 with wire type 0 (varint): 1 << 3 | 0.
        case 8:
            token_ = input.readInt64();
            break;
          // 18 is field 2 with wire type 2 (length-delimited): 2 << 3 | 2. Invalid UTF-8 makes the
          // read throw.
          case 18:
            context_ = input.readStringRequireUtf8();
            break;
          // 26 is field 3 with wire type 2: 3 << 3 | 2.
          case 26:
            type_ = input.readStringRequireUtf8();
            break;
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the fields read so far, so callers such as the builder's mergeFrom can recover a
      // partial message.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e)
          .setUnfinishedMessage(this);
    } finally {
      // Runs whether or not parsing succeeded, the step the base class expects at the end of
      // parsing.
      makeExtensionsImmutable();
    }
  }
}
