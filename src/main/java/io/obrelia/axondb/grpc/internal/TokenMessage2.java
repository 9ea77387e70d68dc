/*
 * Holds a long token and a string type, writes them in protobuf wire format and parses them back.
 * Values are only created by the parsing constructor or by the builder's buildPartial, which
 * copies the builder's fields in. A field at its default value (0 or the empty string) is not
 * written, so a message with both fields at default serialises to zero bytes and parses back to
 * equal values. The builder's stream merge goes through PARSER and then merges the parsed message
 * field by field, and DEFAULT_INSTANCE is the starting point of every newBuilder call.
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

/**
 * Protobuf message TokenMessage2 (confirmation of a replication stream), written in the shape of the generated
 * message classes: int64 token = 1; string type = 2;
 * The field numbers are this program's own; no file reveals them.
 */
public final class TokenMessage2 extends GeneratedMessageV3 implements TokenOrBuilder {
  private static final long serialVersionUID = 0L;

  /**
   * Both fields keep their defaults, 0 and "", unless parsing or buildPartial sets them.
   */
  private long token_;
  private String type_ = "";

  private TokenMessage2(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  private TokenMessage2() {
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    // Always empty: the parser skips unknown tags instead of keeping them.
    return UnknownFieldSet.getDefaultInstance();
  }

  private TokenMessage2(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 at the end of the input, which ends the loop.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Tag 8 is field 1 shifted left three bits with wire type 0 (varint): (1 << 3) | 0.
          case 8:
            token_ = input.readInt64();
            break;
          // Tag 18 is field 2 with wire type 2 (length-delimited): (2 << 3) | 2. Text that is not
          // valid UTF-8 makes the read throw.
          case 18:
            type_ = input.readStringRequireUtf8();
            break;
          default:
            // skipField returns false on an end-group tag, which stops parsing at that point.
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the fields read so far, so the builder's stream merge can still take them in.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      makeExtensionsImmutable();
    }
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return MessageDescriptors.messageDescriptor4;
  }

  @Override
  protected FieldAccessorTable internalGetFieldAccessorTable() {
    return MessageDescriptors.messageFieldAccessors4
        .ensureFieldAccessorsInitialized(TokenMessage2.class, TokenMessageBuilder.class);
  }

  public long getToken() {
    return token_;
  }

  public String getType() {
    return type_;
  }

  public ByteString getTypeBytes() {
    // Encodes the string again on every call.
    return ByteString.copyFromUtf8(type_);
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // A zero token is left out on purpose; a reader gets 0 back from the missing field anyway.
    if (token_ != 0L) {
      output.writeInt64(1, token_);
    }
    if (!type_.isEmpty()) {
      output.writeString(2, type_);
    }
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize is -1 until the first call; the message never changes afterwards, so the cached
    // size stays valid. For example, token 5 with an empty type gives one tag byte plus one varint
    // byte, so 2.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (token_ != 0L) {
      size += CodedOutputStream.computeInt64Size(1, token_);
    }
    if (!type_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(2, type_);
    }
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof TokenMessage2)) {
      // Objects of other types are left to the superclass comparison.
      return super.equals(obj);
    }
    TokenMessage2 other = (TokenMessage2) obj;
    return token_ == other.token_
        && type_.equals(other.type_);
  }

  @Override
  public TokenMessageBuilder newBuilderForType() {
    return newBuilder();
  }

  public static TokenMessageBuilder newBuilder() {
    // The default instance has no fields set, so this yields an empty builder.
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static TokenMessageBuilder newBuilder(TokenMessage2 prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  @Override
  public TokenMessageBuilder toBuilder() {
    // Copying from the default instance would change nothing, so a fresh builder is returned
    // directly.
    return this == DEFAULT_INSTANCE ? new TokenMessageBuilder() : new TokenMessageBuilder().mergeFrom(this);
  }

  @Override
  protected TokenMessageBuilder newBuilderForType(BuilderParent parent) {
    return new TokenMessageBuilder(parent);
  }

  public static final class TokenMessageBuilder extends GeneratedMessageV3.Builder<TokenMessageBuilder> implements TokenOrBuilder {
    /**
     * Working copies of the fields; buildPartial copies them into each new message.
     */
    private long token;
    private String type = "";

    private TokenMessageBuilder() {
    }

    private TokenMessageBuilder(BuilderParent parent) {
      super(parent);
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return MessageDescriptors.messageFieldAccessors4
          .ensureFieldAccessorsInitialized(TokenMessage2.class, TokenMessageBuilder.class);
    }

    @Override
    public TokenMessageBuilder clear() {
      super.clear();
      token = 0L;
      type = "";
      return this;
    }

    @Override
    public TokenMessage2 getDefaultInstanceForType() {
      return TokenMessage2.getDefaultInstance();
    }

    @Override
    public TokenMessage2 build() {
      // isInitialized is always true here, so build never throws for missing fields.
      TokenMessage2 result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public TokenMessage2 buildPartial() {
      TokenMessage2 result = new TokenMessage2(this);
      result.token_ = token;
      result.type_ = type;
      // Lets the superclass know a message was built from this builder.
      onBuilt();
      return result;
    }

    @Override
    public TokenMessageBuilder mergeFrom(Message other) {
      if (other instanceof TokenMessage2) {
        return mergeFrom((TokenMessage2) other);
      }
      super.mergeFrom(other);
      return this;
    }

    public TokenMessageBuilder mergeFrom(TokenMessage2 other) {
      // Compares by identity: a different instance that holds only defaults still goes on to the
      // field checks below.
      if (other == TokenMessage2.getDefaultInstance()) return this;
      // Only non-default values overwrite. If the builder holds token 7 and the merged message has
      // token 0, the builder keeps 7.
      if (other.token_ != 0L) {
        token = other.token_;
      }
      if (!other.type_.isEmpty()) {
        type = other.type_;
      }
      // Tells a parent builder, if there is one, that this builder changed.
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    @Override
    public TokenMessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      TokenMessage2 parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // The partly parsed message is taken here and merged in the finally block before the
        // IOException is rethrown. So fields read before the error end up in the builder.
        parsedMessage = (TokenMessage2) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    public long getToken() {
      return token;
    }

    public String getType() {
      return type;
    }

    public ByteString getTypeBytes() {
      return ByteString.copyFromUtf8(type);
    }

    public TokenMessageBuilder setToken(long value) {
      token = value;
      onChanged();
      return this;
    }

    public TokenMessageBuilder setType(String value) {
      if (value == null) {
        // Rejects null at once, because writeTo and getSerializedSize later call isEmpty on the
        // value.
        throw new NullPointerException();
      }
      type = value;
      onChanged();
      return this;
    }
  }

  private static final TokenMessage2 DEFAULT_INSTANCE = new TokenMessage2();

  public static TokenMessage2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<TokenMessage2> PARSER = new AbstractParser<TokenMessage2>() {
    @Override
    public TokenMessage2 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Each parse builds a new instance through the reading constructor.
      return new TokenMessage2(input, extensionRegistry);
    }
  };

  public static Parser<TokenMessage2> parser() {
    return PARSER;
  }

  @Override
  public Parser<TokenMessage2> getParserForType() {
    return PARSER;
  }

  @Override
  public TokenMessage2 getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }
}
