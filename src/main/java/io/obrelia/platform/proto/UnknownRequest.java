/*
 * A protobuf message type with no fields. Parsing reads and throws away every field it meets,
 * writing emits zero bytes, and any two instances compare equal. PARSER creates instances through
 * the stream constructor, while Builder creates them through buildPartial, and both paths produce
 * immutable objects that differ only in identity. Builders start from the shared DEFAULT_INSTANCE.
 * The descriptor and accessor table used for reflection come from ProtoDescriptors.
 */
package io.obrelia.platform.proto;

import com.google.protobuf.AbstractParser;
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
 * Protobuf message UnknownRequest (a request the platform does not know), written in the shape of the generated message classes.
 * No file reveals its fields and no caller reads or sets any, so it is written without fields.
 */
public final class UnknownRequest extends GeneratedMessageV3 implements UnknownRequestOrBuilder {
  private static final long serialVersionUID = 0L;

  private UnknownRequest(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  private UnknownRequest() {
  }

  /**
   * Always the empty set: fields skipped during parsing are not kept, so a parsed and
   * re-serialized message drops them.
   */
  @Override
  public final UnknownFieldSet getUnknownFields() {
    return UnknownFieldSet.getDefaultInstance();
  }

  /**
   * Parsing constructor used by PARSER; it consumes the input and keeps nothing from it.
   */
  private UnknownRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 at the end of input or at a pushed limit, and that ends the loop.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default:
            // skipField returns false at an end-group tag, which also stops reading; any other tag
            // is skipped according to its wire type.
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partial message travels with the exception so that Builder.mergeFrom can still merge
      // what was read before it rethrows.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain I/O failures are wrapped so they surface as InvalidProtocolBufferException carrying
      // the partial message.
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      makeExtensionsImmutable();
    }
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return ProtoDescriptors.messageType3Descriptor;
  }

  @Override
  protected FieldAccessorTable internalGetFieldAccessorTable() {
    return ProtoDescriptors.messageType3FieldAccessors
        .ensureFieldAccessorsInitialized(UnknownRequest.class, Builder.class);
  }

  @Override
  public final boolean isInitialized() {
    // With no fields there is nothing to check, so build never throws for missing fields.
    return true;
  }

  /**
   * Nothing is written, so the serialized form is zero bytes, which matches getSerializedSize.
   */
  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize starts at -1 in the protobuf base class; once it is set, the cached 0 is
    // returned.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    // A message of another type goes to the base class comparison; any two UnknownRequest
    // instances are equal because they hold no data.
    if (!(obj instanceof UnknownRequest)) {
      return super.equals(obj);
    }
    return true;
  }

  @Override
  public Builder newBuilderForType() {
    return newBuilder();
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static Builder newBuilder(UnknownRequest prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  @Override
  public Builder toBuilder() {
    // The default instance maps to a fresh empty Builder; merging any other instance only marks
    // the builder changed.
    return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(BuilderParent parent) {
    return new Builder(parent);
  }

  public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements UnknownRequestOrBuilder {
    private Builder() {
    }

    private Builder(BuilderParent parent) {
      super(parent);
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return ProtoDescriptors.messageType3FieldAccessors
          .ensureFieldAccessorsInitialized(UnknownRequest.class, Builder.class);
    }

    @Override
    public Builder clear() {
      super.clear();
      return this;
    }

    @Override
    public UnknownRequest getDefaultInstanceForType() {
      return UnknownRequest.getDefaultInstance();
    }

    @Override
    public UnknownRequest build() {
      UnknownRequest result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public UnknownRequest buildPartial() {
      UnknownRequest result = new UnknownRequest(this);
      onBuilt();
      return result;
    }

    @Override
    public Builder mergeFrom(Message other) {
      if (other instanceof UnknownRequest) {
        return mergeFrom((UnknownRequest) other);
      }
      super.mergeFrom(other);
      return this;
    }

    public Builder mergeFrom(UnknownRequest other) {
      // Merging the default instance is a no-op and does not fire onChanged; any other instance
      // has no fields to copy.
      if (other == UnknownRequest.getDefaultInstance()) return this;
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    @Override
    public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      UnknownRequest parsedMessage = null;
      try {
        // parsePartialFrom skips the isInitialized check, which returns true here in any case.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On a parse error the partial message is recovered and merged in the finally block, then
        // the error is rethrown as its underlying IOException if it has one.
        parsedMessage = (UnknownRequest) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
  }

  /**
   * Shared empty instance; newBuilder and toBuilder compare against it by identity.
   */
  private static final UnknownRequest DEFAULT_INSTANCE = new UnknownRequest();

  public static UnknownRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Stateless parser returned by both parser() and getParserForType(); each parse creates a new
   * instance through the stream constructor.
   */
  private static final Parser<UnknownRequest> PARSER = new AbstractParser<UnknownRequest>() {
    @Override
    public UnknownRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new UnknownRequest(input, extensionRegistry);
    }
  };

  public static Parser<UnknownRequest> parser() {
    return PARSER;
  }

  @Override
  public Parser<UnknownRequest> getParserForType() {
    return PARSER;
  }

  @Override
  public UnknownRequest getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }
}
