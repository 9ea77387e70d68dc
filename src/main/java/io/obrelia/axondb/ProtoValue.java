/*
 * Holds one value of a query result row as exactly one of text, 64-bit integer, boolean or double,
 * or as no value, and encodes and decodes it in the protobuf wire format. The message keeps the
 * chosen case in dataCase_ and the boxed value in data_, and ValueBuilder keeps the same pair,
 * which buildPartial copies across. Parsing goes through PARSER, which calls the stream
 * constructor, while builders start from DEFAULT_INSTANCE, whose case is 0. A getter for a case
 * that is not set returns its type's default.
 */
package io.obrelia.axondb;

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
 * Protobuf message ProtoValue (a value in a query result row), written in the shape of the generated message classes:
 * oneof data { string text_value = 1; int64 number_value = 2; bool boolean_value = 3; double double_value = 4; }.
 * The field numbers are this program's own; no file reveals them.
 */
public final class ProtoValue extends GeneratedMessageV3 implements ValueOrBuilder {
  private static final long serialVersionUID = 0L;

  /**
   * 0 means no value, and 1 to 4 pick the field, matching both the ValueCase numbers and the field
   * numbers; data_ is null only while this is 0.
   */
  private int dataCase_ = 0;
  private Object data_;

  private ProtoValue(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  private ProtoValue() {
  }

  /**
   * No unknown fields are kept, so fields skipped during parsing are dropped and re-serializing
   * writes only the oneof.
   */
  @Override
  public final UnknownFieldSet getUnknownFields() {
    return UnknownFieldSet.getDefaultInstance();
  }

  private ProtoValue(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    try {
      boolean done = false;
      while (!done) {
        // Each tag is the field number shifted left three bits plus the wire type: 10 is field 1
        // length-delimited, 16 and 24 are fields 2 and 3 as varints, 33 is field 4 as fixed
        // 64-bit, and 0 marks end of input. When several oneof fields appear, the last one read
        // wins, so text followed by a number leaves case 2.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10:
            data_ = input.readStringRequireUtf8();
            dataCase_ = 1;
            break;
          case 16:
            data_ = input.readInt64();
            dataCase_ = 2;
            break;
          case 24:
            data_ = input.readBool();
            dataCase_ = 3;
            break;
          case 33:
            data_ = input.readDouble();
            dataCase_ = 4;
            break;
          default:
            // skipField returns false on an end-group tag, which ends this message.
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches what was parsed so far so that ValueBuilder.mergeFrom can still merge the partial
      // message.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      makeExtensionsImmutable();
    }
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return AxonDbCommonProto.protoValueDescriptor;
  }

  @Override
  protected FieldAccessorTable internalGetFieldAccessorTable() {
    return AxonDbCommonProto.protoValueFieldAccessorTable
        .ensureFieldAccessorsInitialized(ProtoValue.class, ValueBuilder.class);
  }

  public ValueCase getDataCase() {
    return ValueCase.forNumber(dataCase_);
  }

  public String getTextValue() {
    // The cast holds because dataCase_ and the type of data_ are always set together.
    return dataCase_ == 1 ? (String) data_ : "";
  }

  public ByteString getTextValueBytes() {
    // Encodes a new ByteString on every call; nothing is cached.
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

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    switch (dataCase_) {
      case 1: output.writeString(1, (String) data_); break;
      case 2: output.writeInt64(2, (Long) data_); break;
      case 3: output.writeBool(3, (Boolean) data_); break;
      case 4: output.writeDouble(4, (Double) data_); break;
      default: break;
    }
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize stays -1 until the first computation, and the message is immutable, so the
    // cached size stays valid.
    int size = memoizedSize;
    if (size != -1) return size;

    switch (dataCase_) {
      case 1: size = CodedOutputStream.computeStringSize(1, (String) data_); break;
      case 2: size = CodedOutputStream.computeInt64Size(2, (Long) data_); break;
      case 3: size = CodedOutputStream.computeBoolSize(3, (Boolean) data_); break;
      case 4: size = CodedOutputStream.computeDoubleSize(4, (Double) data_); break;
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
    if (!(obj instanceof ProtoValue)) {
      return super.equals(obj);
    }
    ProtoValue other = (ProtoValue) obj;
    // Case 0 leaves data_ null, so data_ is compared only when a case is set; different cases
    // never compare equal, so number 1 and double 1.0 differ.
    return dataCase_ == other.dataCase_ && (dataCase_ == 0 || data_.equals(other.data_));
  }

  @Override
  public ValueBuilder newBuilderForType() {
    return newBuilder();
  }

  public static ValueBuilder newBuilder() {
    // The default instance's toBuilder gives a fresh, empty builder.
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static ValueBuilder newBuilder(ProtoValue prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  @Override
  public ValueBuilder toBuilder() {
    // A message other than the default is copied into the new builder through mergeFrom.
    return this == DEFAULT_INSTANCE ? new ValueBuilder() : new ValueBuilder().mergeFrom(this);
  }

  @Override
  protected ValueBuilder newBuilderForType(BuilderParent parent) {
    return new ValueBuilder(parent);
  }

  public static final class ValueBuilder extends GeneratedMessageV3.Builder<ValueBuilder> implements ValueOrBuilder {
    private int dataCase = 0;
    private Object data;

    private ValueBuilder() {
    }

    private ValueBuilder(BuilderParent parent) {
      super(parent);
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return AxonDbCommonProto.protoValueFieldAccessorTable
          .ensureFieldAccessorsInitialized(ProtoValue.class, ValueBuilder.class);
    }

    @Override
    public ValueBuilder clear() {
      super.clear();
      dataCase = 0;
      data = null;
      return this;
    }

    @Override
    public ProtoValue getDefaultInstanceForType() {
      return ProtoValue.getDefaultInstance();
    }

    @Override
    public ProtoValue build() {
      ProtoValue result = buildPartial();
      // isInitialized always returns true, so this never throws.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public ProtoValue buildPartial() {
      ProtoValue result = new ProtoValue(this);
      // The builder and the message share data, but it is a String or a boxed primitive, both
      // immutable, and setData only replaces the reference, so later builder changes never reach
      // this message.
      result.dataCase_ = dataCase;
      result.data_ = data;
      onBuilt();
      return result;
    }

    @Override
    public ValueBuilder mergeFrom(Message other) {
      if (other instanceof ProtoValue) {
        return mergeFrom((ProtoValue) other);
      }
      super.mergeFrom(other);
      return this;
    }

    public ValueBuilder mergeFrom(ProtoValue other) {
      // Merging the default instance changes nothing. Otherwise a set case replaces the builder's
      // value and an unset case keeps it, so a builder holding text "a" merged with number 5 ends
      // up holding number 5.
      if (other == ProtoValue.getDefaultInstance()) return this;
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
    public ValueBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      ProtoValue parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // The finally block still merges whatever was parsed before the error, and then the
        // IOException cause is rethrown.
        parsedMessage = (ProtoValue) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    public ValueCase getDataCase() {
      return ValueCase.forNumber(dataCase);
    }

    private ValueBuilder setData(int number, Object value) {
      // Only setTextValue can pass null, because the other setters autobox primitives.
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

    public ValueBuilder setTextValue(String value) {
      return setData(1, value);
    }

    public long getNumberValue() {
      return dataCase == 2 ? (Long) data : 0L;
    }

    public ValueBuilder setNumberValue(long value) {
      return setData(2, value);
    }

    public boolean getBooleanValue() {
      return dataCase == 3 ? (Boolean) data : false;
    }

    public ValueBuilder setBooleanValue(boolean value) {
      return setData(3, value);
    }

    public double getDoubleValue() {
      return dataCase == 4 ? (Double) data : 0D;
    }

    public ValueBuilder setDoubleValue(double value) {
      return setData(4, value);
    }
  }

  /**
   * Has case 0 and null data. It is shared by newBuilder and getDefaultInstance, and the identity
   * checks in toBuilder and mergeFrom rely on it being a single object.
   */
  private static final ProtoValue DEFAULT_INSTANCE = new ProtoValue();

  public static ProtoValue getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<ProtoValue> PARSER = new AbstractParser<ProtoValue>() {
    @Override
    public ProtoValue parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new ProtoValue(input, extensionRegistry);
    }
  };

  public static Parser<ProtoValue> parser() {
    return PARSER;
  }

  @Override
  public Parser<ProtoValue> getParserForType() {
    return PARSER;
  }

  @Override
  public ProtoValue getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }
}
