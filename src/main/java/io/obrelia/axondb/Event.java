/*
 * Defines the Event protobuf message and its builder by hand. The message is immutable and holds
 * identifiers, a sequence number, an aggregate type, a timestamp, an optional typed payload, a
 * string-keyed metadata map and a snapshot flag. Data comes in through EventBuilder setters and
 * buildPartial, which copy the builder's state into a new Event, or through PARSER, whose private
 * constructor reads tags from a CodedInputStream. On the way out, writeTo and getSerializedSize
 * walk the fields in the same order and skip every field that holds its default value. Merging
 * follows proto3 rules: only non-default values overwrite, payloads merge field by field, and
 * metadata entries are added key by key.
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
import com.google.protobuf.MapEntry;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.WireFormat;

import io.obrelia.platform.MetaDataValue;
import io.obrelia.platform.TypedPayload;
import io.obrelia.platform.TypedPayloadOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Protobuf message Event (a stored and streamed event), written in the shape of the generated message classes. No
 * file reveals the field numbers; these are this program's own: message_identifier = 1, aggregate_identifier = 2,
 * aggregate_sequence_number = 3, aggregate_type = 4, timestamp = 5, payload = 6, meta_data = 7
 * (map&lt;string, MetaDataValue&gt;), snapshot = 8.
 */
public final class Event extends GeneratedMessageV3 implements EventOrBuilder, EventMessageOrBuilder {
  private static final long serialVersionUID = 0L;

  /**
   * Default entry of the meta_data map. The entry's descriptor is not known (see AxonDbCommonProto); map entries are
   * built, written and parsed without it.
   */
  private static final MapEntry<String, MetaDataValue> META_DATA_DEFAULT_ENTRY =
      MapEntry.<String, MetaDataValue>newDefaultInstance(null, WireFormat.FieldType.STRING, "",
          WireFormat.FieldType.MESSAGE, MetaDataValue.getDefaultInstance());

  /**
   * Each field keeps its proto3 default until it is set: empty strings, zero longs, false, and a
   * null payload that stands for an absent message. writeTo leaves each such default out of the
   * wire form.
   */
  private String messageIdentifier_ = "";
  private String aggregateIdentifier_ = "";
  private long aggregateSequenceNumber_;
  private String aggregateType_ = "";
  private long timestamp_;
  private TypedPayload payload_;
  /**
   * Starts as the shared empty map. The parser or buildPartial replaces it with an unmodifiable,
   * insertion-ordered map, so a caller can't mutate an Event through it.
   */
  private Map<String, MetaDataValue> metaData_ = Collections.emptyMap();
  private boolean snapshot_;

  private Event(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  /**
   * Used for DEFAULT_INSTANCE and as the starting state for parsing, with every field at its
   * default.
   */
  private Event() {
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    // The parser skips unknown fields and never stores them. This method therefore reports an
    // empty set, and reserialising a parsed Event drops those fields.
    return UnknownFieldSet.getDefaultInstance();
  }

  private Event(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // Filled locally and only published in the finally block, so entries read before a failure
    // still reach the unfinished message.
    Map<String, MetaDataValue> metaData = null;
    try {
      boolean done = false;
      while (!done) {
        // A tag is the field number shifted left three bits, plus the wire type. readTag returns 0
        // at end of input, which ends the loop.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // 10 = field 1 << 3 | wire type 2 (length-delimited). readStringRequireUtf8 throws on
          // invalid UTF-8. If a field number repeats, the last value read wins.
          case 10:
            messageIdentifier_ = input.readStringRequireUtf8();
            break;
          case 18:
            aggregateIdentifier_ = input.readStringRequireUtf8();
            break;
          // 24 = field 3 << 3 | wire type 0 (varint); 40 below is field 5 the same way.
          case 24:
            aggregateSequenceNumber_ = input.readInt64();
            break;
          case 34:
            aggregateType_ = input.readStringRequireUtf8();
            break;
          case 40:
            timestamp_ = input.readInt64();
            break;
          case 50: {
            // If field 6 occurs more than once, the later payload is merged into the earlier one
            // instead of replacing it, following protobuf's rule for embedded messages.
            TypedPayload.TypedPayloadBuilder subBuilder = payload_ == null ? null : payload_.toBuilder();
            payload_ = input.readMessage(TypedPayload.parser(), extensionRegistry);
            if (subBuilder != null) {
              payload_ = subBuilder.mergeFrom(payload_).buildPartial();
            }
            break;
          }
          // 58 = field 7 << 3 | 2. Each occurrence holds one key/value entry message, and a
          // repeated key keeps the value read last.
          case 58: {
            if (metaData == null) {
              metaData = new LinkedHashMap<>();
            }
            MapEntry<String, MetaDataValue> entry =
                input.readMessage(META_DATA_DEFAULT_ENTRY.getParserForType(), extensionRegistry);
            metaData.put(entry.getKey(), entry.getValue());
            break;
          }
          // 64 = field 8 << 3 | 0, read as a varint bool.
          case 64:
            snapshot_ = input.readBool();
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
      // Attaches the partly filled Event, so callers such as EventBuilder.mergeFrom can still use
      // what was read.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Other I/O errors are wrapped, so this constructor throws only
      // InvalidProtocolBufferException.
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      if (metaData != null) {
        metaData_ = Collections.unmodifiableMap(metaData);
      }
      makeExtensionsImmutable();
    }
  }

  public static final Descriptors.Descriptor getDescriptor() {
    // Reads a static of AxonDbCommonProto, so the first call runs that class's static initialiser.
    return AxonDbCommonProto.eventDescriptor;
  }

  @Override
  protected FieldAccessorTable internalGetFieldAccessorTable() {
    // Backs reflective field access. The names in the accessor table resolve to the matching
    // getters and setters on Event and EventBuilder.
    return AxonDbCommonProto.eventFieldAccessorTable
        .ensureFieldAccessorsInitialized(Event.class, EventBuilder.class);
  }

  public String getMessageIdentifier() {
    return messageIdentifier_;
  }

  public ByteString getMessageIdentifierBytes() {
    // Encodes the string to UTF-8 on every call; the result is not cached.
    return ByteString.copyFromUtf8(messageIdentifier_);
  }

  public String getAggregateIdentifier() {
    return aggregateIdentifier_;
  }

  public ByteString getAggregateIdentifierBytes() {
    return ByteString.copyFromUtf8(aggregateIdentifier_);
  }

  public long getAggregateSequenceNumber() {
    return aggregateSequenceNumber_;
  }

  public String getAggregateType() {
    return aggregateType_;
  }

  public ByteString getAggregateTypeBytes() {
    return ByteString.copyFromUtf8(aggregateType_);
  }

  public long getTimestamp() {
    return timestamp_;
  }

  public boolean hasPayload() {
    return payload_ != null;
  }

  public TypedPayload getPayload() {
    // Returns the shared empty TypedPayload when unset, so only hasPayload tells an absent payload
    // from an empty one.
    return payload_ == null ? TypedPayload.getDefaultInstance() : payload_;
  }

  public TypedPayloadOrBuilder getPayloadOrBuilder() {
    return getPayload();
  }

  public int getMetaDataCount() {
    return metaData_.size();
  }

  public boolean containsMetaData(String key) {
    return metaData_.containsKey(key);
  }

  /**
   * Use {@link #getMetaDataMap()} instead.
   */
  @Deprecated
  public Map<String, MetaDataValue> getMetaData() {
    return getMetaDataMap();
  }

  public Map<String, MetaDataValue> getMetaDataMap() {
    return metaData_;
  }

  public MetaDataValue getMetaDataOrDefault(String key, MetaDataValue defaultValue) {
    // Values in the map are never null, because putMetaData rejects null and parsed entries always
    // carry a value. A null here therefore means the key is absent.
    MetaDataValue value = metaData_.get(key);
    return value == null ? defaultValue : value;
  }

  public MetaDataValue getMetaDataOrThrow(String key) {
    MetaDataValue value = metaData_.get(key);
    if (value == null) {
      // An absent key throws instead of returning null, and the exception carries no message.
      throw new IllegalArgumentException();
    }
    return value;
  }

  public boolean getSnapshot() {
    return snapshot_;
  }

  @Override
  public final boolean isInitialized() {
    // No field is required, so every Event, even a half-parsed one, counts as initialized. build
    // therefore never fails this check.
    return true;
  }

  private static MapEntry<String, MetaDataValue> metaDataEntry(Map.Entry<String, MetaDataValue> entry) {
    // Wraps one map pair in a fresh MapEntry message so it can be written as field 7. writeTo and
    // getSerializedSize each build a new entry per pair.
    return META_DATA_DEFAULT_ENTRY.newBuilderForType().setKey(entry.getKey()).setValue(entry.getValue()).build();
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // A field equal to its default is skipped. For example, an Event with only the message
    // identifier "e1" serialises to tag 10, length 2 and two UTF-8 bytes, four bytes in all.
    if (!messageIdentifier_.isEmpty()) {
      output.writeString(1, messageIdentifier_);
    }
    if (!aggregateIdentifier_.isEmpty()) {
      output.writeString(2, aggregateIdentifier_);
    }
    if (aggregateSequenceNumber_ != 0L) {
      output.writeInt64(3, aggregateSequenceNumber_);
    }
    if (!aggregateType_.isEmpty()) {
      output.writeString(4, aggregateType_);
    }
    if (timestamp_ != 0L) {
      output.writeInt64(5, timestamp_);
    }
    if (payload_ != null) {
      output.writeMessage(6, payload_);
    }
    // Entries are written in the map's iteration order, which is insertion order for maps built
    // here or by the parser.
    for (Map.Entry<String, MetaDataValue> entry : metaData_.entrySet()) {
      output.writeMessage(7, metaDataEntry(entry));
    }
    if (snapshot_) {
      output.writeBool(8, snapshot_);
    }
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize starts at -1. An Event never changes after construction, so the first computed
    // size is cached and reused.
    int size = memoizedSize;
    if (size != -1) return size;

    // Must mirror writeTo field for field. Length-prefixed writes of this message rely on this
    // size matching the bytes actually written.
    size = 0;
    if (!messageIdentifier_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(1, messageIdentifier_);
    }
    if (!aggregateIdentifier_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(2, aggregateIdentifier_);
    }
    if (aggregateSequenceNumber_ != 0L) {
      size += CodedOutputStream.computeInt64Size(3, aggregateSequenceNumber_);
    }
    if (!aggregateType_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(4, aggregateType_);
    }
    if (timestamp_ != 0L) {
      size += CodedOutputStream.computeInt64Size(5, timestamp_);
    }
    if (payload_ != null) {
      size += CodedOutputStream.computeMessageSize(6, payload_);
    }
    for (Map.Entry<String, MetaDataValue> entry : metaData_.entrySet()) {
      size += CodedOutputStream.computeMessageSize(7, metaDataEntry(entry));
    }
    if (snapshot_) {
      size += CodedOutputStream.computeBoolSize(8, snapshot_);
    }
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof Event)) {
      // Objects that are not Events fall back to the base class's generic message comparison.
      return super.equals(obj);
    }
    Event other = (Event) obj;
    // Payloads are compared only when both Events have one, since hasPayload equality is checked
    // first. The metadata maps compare by contents, regardless of entry order.
    return messageIdentifier_.equals(other.messageIdentifier_)
        && aggregateIdentifier_.equals(other.aggregateIdentifier_)
        && aggregateSequenceNumber_ == other.aggregateSequenceNumber_
        && aggregateType_.equals(other.aggregateType_)
        && timestamp_ == other.timestamp_
        && hasPayload() == other.hasPayload()
        && (!hasPayload() || payload_.equals(other.payload_))
        && metaData_.equals(other.metaData_)
        && snapshot_ == other.snapshot_;
  }

  public static Event parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static Event parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static Event parseFrom(InputStream input) throws IOException {
    // parseWithIOException lets I/O errors from the stream surface as IOException rather than as a
    // protocol exception.
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }

  @Override
  public EventBuilder newBuilderForType() {
    return newBuilder();
  }

  public static EventBuilder newBuilder() {
    // toBuilder on DEFAULT_INSTANCE returns a fresh empty builder without any merge.
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static EventBuilder newBuilder(Event prototype) {
    // Starts empty and merges the prototype in, so only the prototype's non-default values are
    // copied.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  @Override
  public EventBuilder toBuilder() {
    return this == DEFAULT_INSTANCE ? new EventBuilder() : new EventBuilder().mergeFrom(this);
  }

  @Override
  protected EventBuilder newBuilderForType(BuilderParent parent) {
    // Builder with a parent, used when this message is edited as a nested field inside another
    // builder.
    return new EventBuilder(parent);
  }

  public static final class EventBuilder extends GeneratedMessageV3.Builder<EventBuilder>
      implements EventOrBuilder, EventMessageOrBuilder {
    private String messageIdentifier = "";
    private String aggregateIdentifier = "";
    private long aggregateSequenceNumber;
    private String aggregateType = "";
    private long timestamp;
    private TypedPayload payload;
    /**
     * Stays mutable while building. buildPartial copies it, so later puts don't change Events
     * built earlier.
     */
    private Map<String, MetaDataValue> metaData = new LinkedHashMap<>();
    private boolean snapshot;

    private EventBuilder() {
    }

    private EventBuilder(BuilderParent parent) {
      super(parent);
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return AxonDbCommonProto.eventFieldAccessorTable
          .ensureFieldAccessorsInitialized(Event.class, EventBuilder.class);
    }

    @Override
    public EventBuilder clear() {
      // Resets the base builder state first, then sets each field back to its default. A new map
      // replaces the old one rather than the old one being emptied.
      super.clear();
      messageIdentifier = "";
      aggregateIdentifier = "";
      aggregateSequenceNumber = 0L;
      aggregateType = "";
      timestamp = 0L;
      payload = null;
      metaData = new LinkedHashMap<>();
      snapshot = false;
      return this;
    }

    @Override
    public Event getDefaultInstanceForType() {
      return Event.getDefaultInstance();
    }

    @Override
    public Event build() {
      Event result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public Event buildPartial() {
      // Copies each field into a new Event, sharing references for strings and the payload. The
      // map is copied and wrapped unmodifiable, so the builder can be reused afterwards.
      Event result = new Event(this);
      result.messageIdentifier_ = messageIdentifier;
      result.aggregateIdentifier_ = aggregateIdentifier;
      result.aggregateSequenceNumber_ = aggregateSequenceNumber;
      result.aggregateType_ = aggregateType;
      result.timestamp_ = timestamp;
      result.payload_ = payload;
      result.metaData_ = Collections.unmodifiableMap(new LinkedHashMap<>(metaData));
      result.snapshot_ = snapshot;
      // Marks the builder clean for its parent, if it has one.
      onBuilt();
      return result;
    }

    @Override
    public EventBuilder mergeFrom(Message other) {
      // Events take the typed path below; other Message kinds go through the base class's
      // reflective merge.
      if (other instanceof Event) {
        return mergeFrom((Event) other);
      }
      super.mergeFrom(other);
      return this;
    }

    public EventBuilder mergeFrom(Event other) {
      // Merging the default instance would change nothing, so the method returns early.
      if (other == Event.getDefaultInstance()) return this;
      if (!other.getMessageIdentifier().isEmpty()) {
        messageIdentifier = other.getMessageIdentifier();
      }
      if (!other.getAggregateIdentifier().isEmpty()) {
        aggregateIdentifier = other.getAggregateIdentifier();
      }
      if (other.getAggregateSequenceNumber() != 0L) {
        aggregateSequenceNumber = other.getAggregateSequenceNumber();
      }
      if (!other.getAggregateType().isEmpty()) {
        aggregateType = other.getAggregateType();
      }
      if (other.getTimestamp() != 0L) {
        timestamp = other.getTimestamp();
      }
      if (other.hasPayload()) {
        // With no payload yet, the incoming payload is taken as is. Otherwise the two are merged
        // field by field through a TypedPayload builder.
        payload = payload == null ? other.getPayload()
            : TypedPayload.newBuilderFrom(payload).mergeFrom(other.getPayload()).buildPartial();
      }
      // Incoming entries overwrite matching keys and add new ones; no key is ever removed.
      metaData.putAll(other.getMetaDataMap());
      // A false snapshot can't be told from an unset one, so merging never turns true back to
      // false.
      if (other.getSnapshot()) {
        snapshot = true;
      }
      // Notifies a parent builder, if there is one, that this builder changed.
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    @Override
    public EventBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      Event parsedMessage = null;
      try {
        // Parses a whole Event first and merges it afterwards. This gives the builder merge
        // semantics instead of plain field replacement.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On a parse error, the partly read Event is still merged in the finally block before the
        // exception leaves. If the error wraps an IOException, that IOException is what gets
        // rethrown.
        parsedMessage = (Event) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    public String getMessageIdentifier() {
      return messageIdentifier;
    }

    public ByteString getMessageIdentifierBytes() {
      return ByteString.copyFromUtf8(messageIdentifier);
    }

    public EventBuilder setMessageIdentifier(String value) {
      // Setters store the value as given and call onChanged so a parent builder sees the edit; the
      // other setters below work the same way.
      messageIdentifier = value;
      onChanged();
      return this;
    }

    public String getAggregateIdentifier() {
      return aggregateIdentifier;
    }

    public ByteString getAggregateIdentifierBytes() {
      return ByteString.copyFromUtf8(aggregateIdentifier);
    }

    public EventBuilder setAggregateIdentifier(String value) {
      aggregateIdentifier = value;
      onChanged();
      return this;
    }

    public long getAggregateSequenceNumber() {
      return aggregateSequenceNumber;
    }

    public EventBuilder setAggregateSequenceNumber(long value) {
      aggregateSequenceNumber = value;
      onChanged();
      return this;
    }

    public String getAggregateType() {
      return aggregateType;
    }

    public ByteString getAggregateTypeBytes() {
      return ByteString.copyFromUtf8(aggregateType);
    }

    public EventBuilder setAggregateType(String value) {
      aggregateType = value;
      onChanged();
      return this;
    }

    public long getTimestamp() {
      return timestamp;
    }

    public EventBuilder setTimestamp(long value) {
      timestamp = value;
      onChanged();
      return this;
    }

    public boolean hasPayload() {
      return payload != null;
    }

    public TypedPayload getPayload() {
      return payload == null ? TypedPayload.getDefaultInstance() : payload;
    }

    public TypedPayloadOrBuilder getPayloadOrBuilder() {
      return getPayload();
    }

    public EventBuilder setPayload(TypedPayload value) {
      payload = value;
      onChanged();
      return this;
    }

    public EventBuilder setPayload(TypedPayload.TypedPayloadBuilder builderForValue) {
      // Builds the given sub-builder at this point, so later changes to that sub-builder don't
      // reach this one.
      return setPayload(builderForValue.build());
    }

    public int getMetaDataCount() {
      return metaData.size();
    }

    public boolean containsMetaData(String key) {
      return metaData.containsKey(key);
    }

    /**
     * Use {@link #getMetaDataMap()} instead.
     */
    @Deprecated
    public Map<String, MetaDataValue> getMetaData() {
      return getMetaDataMap();
    }

    public Map<String, MetaDataValue> getMetaDataMap() {
      // A read-only view of the live map: it reflects later puts, but the map can't be modified
      // through it.
      return Collections.unmodifiableMap(metaData);
    }

    public MetaDataValue getMetaDataOrDefault(String key, MetaDataValue defaultValue) {
      MetaDataValue value = metaData.get(key);
      return value == null ? defaultValue : value;
    }

    public MetaDataValue getMetaDataOrThrow(String key) {
      MetaDataValue value = metaData.get(key);
      if (value == null) {
        throw new IllegalArgumentException();
      }
      return value;
    }

    public EventBuilder putMetaData(String key, MetaDataValue value) {
      // Rejecting nulls keeps map lookups able to treat null as "absent".
      if (key == null || value == null) {
        throw new NullPointerException();
      }
      metaData.put(key, value);
      onChanged();
      return this;
    }

    public EventBuilder putAllMetaData(Map<String, MetaDataValue> values) {
      for (Map.Entry<String, MetaDataValue> entry : values.entrySet()) {
        // Each entry goes through putMetaData, so a null key or value throws after the earlier
        // entries have already been added.
        putMetaData(entry.getKey(), entry.getValue());
      }
      return this;
    }

    public boolean getSnapshot() {
      return snapshot;
    }

    public EventBuilder setSnapshot(boolean value) {
      snapshot = value;
      onChanged();
      return this;
    }
  }

  /**
   * Created after META_DATA_DEFAULT_ENTRY in static initialisation order. This empty message is
   * the result of getDefaultInstance and the starting point for newBuilder.
   */
  private static final Event DEFAULT_INSTANCE = new Event();

  public static Event getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<Event> PARSER = new AbstractParser<Event>() {
    @Override
    public Event parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Each parse runs the reading constructor, which returns the Event even when unknown tags
      // were skipped.
      return new Event(input, extensionRegistry);
    }
  };

  public static Parser<Event> parser() {
    return PARSER;
  }

  @Override
  public Parser<Event> getParserForType() {
    return PARSER;
  }

  @Override
  public Event getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }
}
