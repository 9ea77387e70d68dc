/*
 * Hand-written protobuf message that holds at most one metadata value as a oneof: dataCase_
 * records which field is set (0 for none) and data_ holds the boxed value. The parsing constructor
 * reads the wire format into these two fields, writeTo and getSerializedSize write them back, and
 * typed getters return proto3 defaults when a different case is set. MetaDataValueBuilder keeps
 * its own case and value, and buildPartial copies them into a new message. parser(), newBuilder()
 * and getDefaultInstance() are the entry points.
 */
package io.obrelia.platform;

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
 * Protobuf message MetaDataValue (a value of an event's meta data), written in the shape of the generated message
 * classes: oneof data { string text_value = 1; int64 number_value = 2; bool boolean_value = 3; double double_value = 4;
 * Payload bytes_value = 5; }. The field numbers are this program's own; no file reveals them.
 */
public final class MetaDataValue extends GeneratedMessageV3 implements ValueOrBuilder {
  private static final long serialVersionUID = 0L;

  /**
   * 0 means no case is set; 1 to 5 match the field numbers and the DataCase values.
   */
  private int dataCase_ = 0;
  /**
   * Boxed value of the set case: a String, Long, Boolean, Double or TypedPayload, and null while
   * the case is 0.
   */
  private Object data_;

  private MetaDataValue(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  private MetaDataValue() {
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    // Unknown fields skipped while parsing are not kept, so serialising the message again drops
    // them.
    return UnknownFieldSet.getDefaultInstance();
  }

  private MetaDataValue(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 at the end of input, and every other tag is the field number times 8
        // plus the wire type.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Tag 10 is field 1 with the length-delimited wire type; readStringRequireUtf8 fails the
          // parse on invalid UTF-8.
          case 10:
            data_ = input.readStringRequireUtf8();
            dataCase_ = 1;
            break;
          // Tag 16 is field 2 as a varint, and tag 24 below is field 3 as a varint.
          case 16:
            data_ = input.readInt64();
            dataCase_ = 2;
            break;
          case 24:
            data_ = input.readBool();
            dataCase_ = 3;
            break;
          // Tag 33 is field 4 as a fixed 64-bit value.
          case 33:
            data_ = input.readDouble();
            dataCase_ = 4;
            break;
          // Tag 42 is field 5 as a length-delimited message. If field 5 was already read, the new
          // payload is merged into the earlier one, as protobuf does for a message field seen
          // twice, and any other earlier case is simply replaced.
          case 42: {
            TypedPayload.TypedPayloadBuilder subBuilder = dataCase_ == 5 ? ((TypedPayload) data_).toBuilder() : null;
            data_ = input.readMessage(TypedPayload.parser(), extensionRegistry);
            if (subBuilder != null) {
              data_ = subBuilder.mergeFrom((TypedPayload) data_).buildPartial();
            }
            dataCase_ = 5;
            break;
          }
          // Other fields are skipped; skipField returns false on an end-group tag, and that stops
          // parsing.
          default:
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Failures carry the partly read message, so the builder's mergeFrom can still keep what was
      // read.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure alike.
      makeExtensionsImmutable();
    }
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return PlatformProto.secondDescriptor;
  }

  @Override
  protected FieldAccessorTable internalGetFieldAccessorTable() {
    return PlatformProto.secondFieldAccessorTable
        .ensureFieldAccessorsInitialized(MetaDataValue.class, MetaDataValueBuilder.class);
  }

  public DataCase getDataCase() {
    return DataCase.forNumber(dataCase_);
  }

  public String getTextValue() {
    // A getter for a case that is not set returns the proto3 default: empty text, 0, false, 0.0 or
    // the default payload.
    return dataCase_ == 1 ? (String) data_ : "";
  }

  public ByteString getTextValueBytes() {
    // Encodes the text to UTF-8 afresh on each call.
    return ByteString.copyFromUtf8(getTextValue());
  }

  public long getNumberValue() {
    return dataCase_ == 2 ? (Long) data_ : 0L;
  }

  public boolean getBooleanValue() {
    return dataCase_ == 3 ? (Boolean) data_ : false;
  }

  public double getDoubleValue() {
    return dataCase_ == 4 ? (Double) data_ : 0D;
  }

  public TypedPayload getBytesValue() {
    return dataCase_ == 5 ? (TypedPayload) data_ : TypedPayload.getDefaultInstance();
  }

  public TypedPayloadOrBuilder getBytesValueOrBuilder() {
    return getBytesValue();
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Only the set case is written, so an empty message writes no bytes.
    switch (dataCase_) {
      case 1: output.writeString(1, (String) data_); break;
      case 2: output.writeInt64(2, (Long) data_); break;
      case 3: output.writeBool(3, (Boolean) data_); break;
      case 4: output.writeDouble(4, (Double) data_); break;
      case 5: output.writeMessage(5, (TypedPayload) data_); break;
      default: break;
    }
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize starts at -1 in the protobuf base class. The size is computed once and cached,
    // which works because a built message's fields are not reassigned.
    int size = memoizedSize;
    if (size != -1) return size;

    switch (dataCase_) {
      case 1: size = CodedOutputStream.computeStringSize(1, (String) data_); break;
      case 2: size = CodedOutputStream.computeInt64Size(2, (Long) data_); break;
      case 3: size = CodedOutputStream.computeBoolSize(3, (Boolean) data_); break;
      case 4: size = CodedOutputStream.computeDoubleSize(4, (Double) data_); break;
      case 5: size = CodedOutputStream.computeMessageSize(5, (TypedPayload) data_); break;
      default: size = 0; break;
    }
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof MetaDataValue)) {
      // Objects of any other type go to the base class comparison.
      return super.equals(obj);
    }
    MetaDataValue other = (MetaDataValue) obj;
    // Messages are equal when they have the same case and, unless that case is 0, equal boxed
    // values; two empty messages are therefore equal.
    return dataCase_ == other.dataCase_ && (dataCase_ == 0 || data_.equals(other.data_));
  }

  @Override
  public MetaDataValueBuilder newBuilderForType() {
    return newBuilder();
  }

  public static MetaDataValueBuilder newBuilder() {
    // Every builder starts from the default instance, which toBuilder turns into a fresh empty
    // builder.
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static MetaDataValueBuilder newBuilder(MetaDataValue prototype) {
    // Copies the prototype's set case, if it has one, into the new builder.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  @Override
  public MetaDataValueBuilder toBuilder() {
    // Any message other than the default instance is copied into the new builder through
    // mergeFrom.
    return this == DEFAULT_INSTANCE ? new MetaDataValueBuilder() : new MetaDataValueBuilder().mergeFrom(this);
  }

  @Override
  protected MetaDataValueBuilder newBuilderForType(BuilderParent parent) {
    return new MetaDataValueBuilder(parent);
  }

  /**
   * Builder with its own case and value; each set method replaces whatever case was set before.
   */
  public static final class MetaDataValueBuilder extends GeneratedMessageV3.Builder<MetaDataValueBuilder> implements ValueOrBuilder {
    private int dataCase = 0;
    private Object data;

    private MetaDataValueBuilder() {
    }

    private MetaDataValueBuilder(BuilderParent parent) {
      super(parent);
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return PlatformProto.secondFieldAccessorTable
          .ensureFieldAccessorsInitialized(MetaDataValue.class, MetaDataValueBuilder.class);
    }

    @Override
    public MetaDataValueBuilder clear() {
      super.clear();
      // Clearing drops both the case and the value, so build gives an empty message.
      dataCase = 0;
      data = null;
      return this;
    }

    @Override
    public MetaDataValue getDefaultInstanceForType() {
      return MetaDataValue.getDefaultInstance();
    }

    @Override
    public MetaDataValue build() {
      MetaDataValue result = buildPartial();
      // isInitialized is always true here, so build never throws and gives the same result as
      // buildPartial.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public MetaDataValue buildPartial() {
      MetaDataValue result = new MetaDataValue(this);
      // The builder's current value object is handed to the message. Later set calls replace the
      // builder's field rather than alter that object, so they don't reach messages already built.
      result.dataCase_ = dataCase;
      result.data_ = data;
      onBuilt();
      return result;
    }

    @Override
    public MetaDataValueBuilder mergeFrom(Message other) {
      // A MetaDataValue goes to the typed merge, and any other message goes through the base
      // class's descriptor-based merge.
      if (other instanceof MetaDataValue) {
        return mergeFrom((MetaDataValue) other);
      }
      super.mergeFrom(other);
      return this;
    }

    public MetaDataValueBuilder mergeFrom(MetaDataValue other) {
      // Merging the default instance changes nothing. Otherwise a set case in other replaces this
      // builder's value, and an empty other leaves the builder as it was.
      if (other == MetaDataValue.getDefaultInstance()) return this;
      if (other.dataCase_ != 0) {
        dataCase = other.dataCase_;
        data = other.data_;
      }
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    @Override
    public MetaDataValueBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      MetaDataValue parsedMessage = null;
      try {
        // If parsing fails, the finally block still merges the partly parsed message before the
        // IOException is rethrown.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (MetaDataValue) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    public DataCase getDataCase() {
      return DataCase.forNumber(dataCase);
    }

    private MetaDataValueBuilder setData(int number, Object value) {
      // A null value throws NullPointerException and leaves the case unchanged; the primitive
      // setters pass boxed values, which are never null.
      if (value == null) {
        throw new NullPointerException();
      }
      dataCase = number;
      data = value;
      onChanged();
      return this;
    }

    public String getTextValue() {
      return dataCase == 1 ? (String) data : "";
    }

    public ByteString getTextValueBytes() {
      return ByteString.copyFromUtf8(getTextValue());
    }

    public MetaDataValueBuilder setTextValue(String value) {
      // The numbers passed to setData match the field numbers that the parsing constructor reads
      // and writeTo writes.
      return setData(1, value);
    }

    public long getNumberValue() {
      return dataCase == 2 ? (Long) data : 0L;
    }

    public MetaDataValueBuilder setNumberValue(long value) {
      return setData(2, value);
    }

    public boolean getBooleanValue() {
      return dataCase == 3 ? (Boolean) data : false;
    }

    public MetaDataValueBuilder setBooleanValue(boolean value) {
      return setData(3, value);
    }

    public double getDoubleValue() {
      return dataCase == 4 ? (Double) data : 0D;
    }

    public MetaDataValueBuilder setDoubleValue(double value) {
      return setData(4, value);
    }

    public TypedPayload getBytesValue() {
      return dataCase == 5 ? (TypedPayload) data : TypedPayload.getDefaultInstance();
    }

    public TypedPayloadOrBuilder getBytesValueOrBuilder() {
      return getBytesValue();
    }

    public MetaDataValueBuilder setBytesValue(TypedPayload value) {
      return setData(5, value);
    }
  }

  /**
   * The empty message, with case 0; newBuilder, toBuilder and the typed mergeFrom all compare
   * against this one object by identity.
   */
  private static final MetaDataValue DEFAULT_INSTANCE = new MetaDataValue();

  public static MetaDataValue getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * parsePartialFrom returns whatever the parsing constructor read, with no initialization check.
   */
  private static final Parser<MetaDataValue> PARSER = new AbstractParser<MetaDataValue>() {
    @Override
    public MetaDataValue parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new MetaDataValue(input, extensionRegistry);
    }
  };

  public static Parser<MetaDataValue> parser() {
    return PARSER;
  }

  @Override
  public Parser<MetaDataValue> getParserForType() {
    return PARSER;
  }

  @Override
  public MetaDataValue getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }
}
