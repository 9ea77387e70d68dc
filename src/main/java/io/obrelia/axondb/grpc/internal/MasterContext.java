/*
 * Holds an immutable protobuf message of three scalar fields and converts it to and from the wire
 * format. A Builder collects field values, and buildPartial copies them into a new message. The
 * parser reads fields by tag through the private stream constructor. writeTo and getSerializedSize
 * emit only fields that differ from their defaults, in field-number order. Builders start from
 * DEFAULT_INSTANCE through newBuilder or toBuilder, and mergeFrom overlays only non-default
 * values.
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
 * Protobuf message MasterContext (a context of a cluster node and whether the node is its master), written in the
 * shape of the generated message classes: string context = 1; bool master = 2; int32 master_sequence_number = 3;
 * The field numbers are this program's own; no file reveals them.
 */
public final class MasterContext extends GeneratedMessageV3 implements ContextInfoOrBuilder {
  private static final long serialVersionUID = 0L;

  /**
   * Written only by the parser and by buildPartial before the message is handed out. The empty
   * string, false and 0 are the defaults, and they are never put on the wire.
   */
  private String context_ = "";
  private boolean master_;
  private int masterSequenceNumber_;

  private MasterContext(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  private MasterContext() {
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return UnknownFieldSet.getDefaultInstance();
  }

  private MasterContext(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        // A tag is the field number shifted left three bits plus the wire type: 10 is field 1
        // length-delimited, 16 is field 2 varint, and 24 is field 3 varint. Tag 0 means the input
        // has ended.
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10:
            context_ = input.readStringRequireUtf8();
            break;
          case 16:
            master_ = input.readBool();
            break;
          case 24:
            masterSequenceNumber_ = input.readInt32();
            break;
          default:
            // skipField returns false on an end-group tag, which also ends this message.
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly read message travels with the exception, so Builder.mergeFrom can still merge
      // the fields that were read.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      makeExtensionsImmutable();
    }
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return EventStoreDescriptors.startDescriptor;
  }

  @Override
  protected FieldAccessorTable internalGetFieldAccessorTable() {
    return EventStoreDescriptors.startFieldAccessorTable
        .ensureFieldAccessorsInitialized(MasterContext.class, Builder.class);
  }

  public String getContext() {
    return context_;
  }

  public ByteString getContextBytes() {
    return ByteString.copyFromUtf8(context_);
  }

  public boolean getMaster() {
    return master_;
  }

  public int getMasterSequenceNumber() {
    return masterSequenceNumber_;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Default values are left out, as in proto3, so a message with all defaults writes zero bytes.
    if (!context_.isEmpty()) {
      output.writeString(1, context_);
    }
    if (master_) {
      output.writeBool(2, master_);
    }
    if (masterSequenceNumber_ != 0) {
      output.writeInt32(3, masterSequenceNumber_);
    }
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize is -1 until the size is first computed, and the cached value stays right only
    // because the fields never change after the message is built. For example, context "ab" with
    // master true gives 1+1+2 bytes for the string plus 1+1 for the bool, 6 bytes in all.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (!context_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(1, context_);
    }
    if (master_) {
      size += CodedOutputStream.computeBoolSize(2, master_);
    }
    if (masterSequenceNumber_ != 0) {
      size += CodedOutputStream.computeInt32Size(3, masterSequenceNumber_);
    }
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof MasterContext)) {
      // Any other type falls back to the superclass comparison.
      return super.equals(obj);
    }
    MasterContext other = (MasterContext) obj;
    // Compares the three fields only; unknown fields are never stored, so there is nothing else to
    // compare.
    return context_.equals(other.context_)
        && master_ == other.master_
        && masterSequenceNumber_ == other.masterSequenceNumber_;
  }

  @Override
  public Builder newBuilderForType() {
    return newBuilder();
  }

  public static Builder newBuilder() {
    // Goes through toBuilder, which gives an empty Builder for DEFAULT_INSTANCE.
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static Builder newBuilder(MasterContext prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  @Override
  public Builder toBuilder() {
    // A non-default message is copied by merging it into an empty Builder, so its default-valued
    // fields also stay at the Builder's defaults.
    return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(BuilderParent parent) {
    return new Builder(parent);
  }

  public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ContextInfoOrBuilder {
    /**
     * Mutable counterparts of the message fields; each setter calls onChanged so that a parent
     * builder learns of the change.
     */
    private String context = "";
    private boolean master;
    private int masterSequenceNumber;

    private Builder() {
    }

    private Builder(BuilderParent parent) {
      super(parent);
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return EventStoreDescriptors.startFieldAccessorTable
          .ensureFieldAccessorsInitialized(MasterContext.class, Builder.class);
    }

    @Override
    public Builder clear() {
      super.clear();
      context = "";
      master = false;
      masterSequenceNumber = 0;
      return this;
    }

    @Override
    public MasterContext getDefaultInstanceForType() {
      return MasterContext.getDefaultInstance();
    }

    @Override
    public MasterContext build() {
      MasterContext result = buildPartial();
      // Never throws, because isInitialized always returns true: the message has no required
      // fields.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public MasterContext buildPartial() {
      // The fields are copied after construction, so later changes to this Builder do not affect
      // the returned message.
      MasterContext result = new MasterContext(this);
      result.context_ = context;
      result.master_ = master;
      result.masterSequenceNumber_ = masterSequenceNumber;
      onBuilt();
      return result;
    }

    @Override
    public Builder mergeFrom(Message other) {
      if (other instanceof MasterContext) {
        return mergeFrom((MasterContext) other);
      }
      super.mergeFrom(other);
      return this;
    }

    public Builder mergeFrom(MasterContext other) {
      // Identity check: merging the default instance changes nothing, so the method returns before
      // onChanged.
      if (other == MasterContext.getDefaultInstance()) return this;
      // Only non-default values overwrite, so a false master or a zero sequence number never
      // clears a value already set. For example, a Builder with master true merged with a message
      // whose master is false keeps true.
      if (!other.context_.isEmpty()) {
        context = other.context_;
      }
      if (other.master_) {
        master = other.master_;
      }
      if (other.masterSequenceNumber_ != 0) {
        masterSequenceNumber = other.masterSequenceNumber_;
      }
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
      // On a parse error, the partly read message is still merged in the finally block before the
      // IOException is rethrown.
      MasterContext parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (MasterContext) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    public String getContext() {
      return context;
    }

    public ByteString getContextBytes() {
      return ByteString.copyFromUtf8(context);
    }

    public boolean getMaster() {
      return master;
    }

    public int getMasterSequenceNumber() {
      return masterSequenceNumber;
    }

    public Builder setContext(String value) {
      // The string field has no null state; its default is the empty string, and writeTo calls
      // isEmpty on it.
      if (value == null) {
        throw new NullPointerException();
      }
      context = value;
      onChanged();
      return this;
    }

    public Builder setMaster(boolean value) {
      master = value;
      onChanged();
      return this;
    }

    public Builder setMasterSequenceNumber(int value) {
      masterSequenceNumber = value;
      onChanged();
      return this;
    }
  }

  /**
   * The shared all-default message, which getDefaultInstance returns and newBuilder starts from.
   */
  private static final MasterContext DEFAULT_INSTANCE = new MasterContext();

  public static MasterContext getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Each parse runs the stream constructor on a new message.
   */
  private static final Parser<MasterContext> PARSER = new AbstractParser<MasterContext>() {
    @Override
    public MasterContext parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new MasterContext(input, extensionRegistry);
    }
  };

  public static Parser<MasterContext> parser() {
    return PARSER;
  }

  @Override
  public Parser<MasterContext> getParserForType() {
    return PARSER;
  }

  @Override
  public MasterContext getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }
}
