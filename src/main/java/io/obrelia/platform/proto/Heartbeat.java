/*
 * Implements a protobuf message with no fields: the stream constructor skips whatever the input
 * holds, writeTo emits nothing and every Heartbeat equals every other. The descriptor and accessor
 * table come from the ProtoDescriptors entries for this message. Builder makes instances from
 * newBuilder or toBuilder, PARSER makes them from bytes, and DEFAULT_INSTANCE is the shared empty
 * message that both check by identity.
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
 * Protobuf message Heartbeat (a heartbeat in a platform request), written in the shape of the generated message classes.
 * No file reveals its fields and no caller reads or sets any, so it is written without fields.
 */
public final class Heartbeat extends GeneratedMessageV3 implements HeartbeatOrBuilder {
  private static final long serialVersionUID = 0L;

  private Heartbeat(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  private Heartbeat() {
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    // Always the empty set, so anything skipped while parsing is lost rather than kept for
    // writing.
    return UnknownFieldSet.getDefaultInstance();
  }

  private Heartbeat(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Calling the no-arg constructor first gives the handlers below an object to attach as the
    // unfinished message.
    this();
    try {
      boolean done = false;
      while (!done) {
        // A tag of 0 means the input is exhausted and ends the loop.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default:
            // With no known fields every tag lands here and is skipped; a false return, on an
            // end-group tag, stops the loop.
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly read message is attached so a caller such as Builder.mergeFrom can keep what
      // was read.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      // Runs whether parsing finished or failed, before the message or its exception leaves the
      // constructor.
      makeExtensionsImmutable();
    }
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return ProtoDescriptors.messageType6Descriptor;
  }

  @Override
  protected FieldAccessorTable internalGetFieldAccessorTable() {
    // ensureFieldAccessorsInitialized binds the table to Heartbeat and its Builder on first use
    // and returns it.
    return ProtoDescriptors.messageType6FieldAccessors
        .ensureFieldAccessorsInitialized(Heartbeat.class, Builder.class);
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
  }

  @Override
  public int getSerializedSize() {
    // -1 marks an uncomputed size; the first call stores 0, the size of a message with no fields,
    // and later calls return it directly.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    // Only another type can differ, and that case is left to the superclass; any two Heartbeat
    // instances are equal.
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof Heartbeat)) {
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

  public static Builder newBuilder(Heartbeat prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  @Override
  public Builder toBuilder() {
    // The default instance gets a bare builder, since merging it would add nothing; other
    // instances are merged into a fresh builder.
    return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(BuilderParent parent) {
    return new Builder(parent);
  }

  public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements HeartbeatOrBuilder {
    private Builder() {
    }

    private Builder(BuilderParent parent) {
      super(parent);
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return ProtoDescriptors.messageType6FieldAccessors
          .ensureFieldAccessorsInitialized(Heartbeat.class, Builder.class);
    }

    @Override
    public Builder clear() {
      super.clear();
      return this;
    }

    @Override
    public Heartbeat getDefaultInstanceForType() {
      return Heartbeat.getDefaultInstance();
    }

    @Override
    public Heartbeat build() {
      Heartbeat result = buildPartial();
      // isInitialized always returns true, so this never throws and build behaves like
      // buildPartial.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public Heartbeat buildPartial() {
      Heartbeat result = new Heartbeat(this);
      onBuilt();
      return result;
    }

    @Override
    public Builder mergeFrom(Message other) {
      if (other instanceof Heartbeat) {
        return mergeFrom((Heartbeat) other);
      }
      super.mergeFrom(other);
      return this;
    }

    public Builder mergeFrom(Heartbeat other) {
      if (other == Heartbeat.getDefaultInstance()) return this;
      // Reached only for a non-default instance; onChanged tells a parent builder, when there is
      // one, that this builder changed.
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
      Heartbeat parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // The unfinished message from the exception is merged in the finally block, then the
        // underlying IOException, or the exception itself, is rethrown.
        parsedMessage = (Heartbeat) e.getUnfinishedMessage();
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
   * Built by the private no-arg constructor and shared; toBuilder and the typed mergeFrom compare
   * against this object by identity.
   */
  private static final Heartbeat DEFAULT_INSTANCE = new Heartbeat();

  public static Heartbeat getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<Heartbeat> PARSER = new AbstractParser<Heartbeat>() {
    @Override
    public Heartbeat parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new Heartbeat(input, extensionRegistry);
    }
  };

  public static Parser<Heartbeat> parser() {
    return PARSER;
  }

  @Override
  public Parser<Heartbeat> getParserForType() {
    return PARSER;
  }

  @Override
  public Heartbeat getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }
}
