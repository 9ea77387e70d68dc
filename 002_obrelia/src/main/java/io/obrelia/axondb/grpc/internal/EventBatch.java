/*
 * Holds a batch of events as an immutable protobuf message with three fields: a 64-bit token
 * (field 1), a 32-bit version (field 2) and a repeated list of Event messages (field 3). Every
 * static parseFrom variant reaches the streaming constructor through PARSER. writeTo and
 * getSerializedSize emit the same fields in field-number order and leave out zero scalars. The
 * nested builder keeps events either in a plain list or in a lazily created
 * RepeatedFieldBuilderV3, and buildPartial hands the collected values to a new instance. Unknown
 * fields are skipped on read and ignored by the builder, so they do not survive a round trip.
 */
package io.obrelia.axondb.grpc.internal;

import com.google.protobuf.AbstractMessageLite;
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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EventBatch extends GeneratedMessageV3
    implements EventBatchOrBuilder {

  /**
   * Wire field numbers of the three fields; hashCode also mixes them in.
   */
  public static final int TOKEN_FIELD_NUMBER = 1;

  public static final int VERSION_FIELD_NUMBER = 2;

  public static final int EVENTS_FIELD_NUMBER = 3;

  /**
   * Has zero scalars and an empty list; newBuilder starts from it, and toBuilder recognises it by
   * identity so it can skip the merge.
   */
  private static final EventBatch DEFAULT_INSTANCE = new EventBatch();

  /**
   * All parseFrom overloads and the builder's stream mergeFrom go through this parser into the
   * streaming constructor; parsePartialFrom itself runs no initialization check.
   */
  static final Parser<EventBatch> PARSER =
      new AbstractParser<EventBatch>() {
        @Override
        public EventBatch parsePartialFrom(CodedInputStream input,
                                           ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new EventBatch(input, extensionRegistry);
        }
      };
  private static final long serialVersionUID = 0L;

  /**
   * Package-private so buildPartial can assign it directly; not changed after the instance is
   * built.
   */
  long token_;

  int version_;

  /**
   * Returned to callers without a copy, so it must not be written after construction: the parse
   * constructor wraps its ArrayList as unmodifiable, and buildPartial passes either an
   * unmodifiable list or one it will copy before writing.
   */
  List<io.obrelia.axondb.Event> events_;

  int bitField0_;

  /**
   * Cache for isInitialized: -1 not yet computed, 1 true, 0 false.
   */
  private byte memoizedIsInitialized = -1;

  /**
   * Used by buildPartial, which then fills the fields itself.
   */
  EventBatch(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  /**
   * Sets the defaults; used for DEFAULT_INSTANCE and as the first step of the parse constructor.
   */
  private EventBatch() {
    token_ = 0L;
    version_ = 0;
    events_ = Collections.emptyList();
  }

  private EventBatch(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // Records whether events_ has been replaced by a fresh ArrayList; the first field-3 entry does
    // this so the shared empty list set by this() is never written into.
    int mutable_bitField0_ = 0;
    try {
      boolean done = false;
      while (!done) {
        // A tag is (field number << 3) | wire type; 0 means the input has ended.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // 8 = field 1 with wire type 0 (varint).
          case 8: {
            token_ = input.readInt64();
            break;
          }
          // 16 = field 2 with wire type 0 (varint).
          case 16: {
            version_ = input.readInt32();
            break;
          }
          // 26 = field 3 with wire type 2 (length-delimited); each occurrence appends one Event,
          // keeping wire order.
          case 26: {
            if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
              events_ = new ArrayList<io.obrelia.axondb.Event>();
              mutable_bitField0_ |= 0x00000004;
            }
            events_.add(
                input.readMessage(io.obrelia.axondb.Event.parser(), extensionRegistry));
            break;
          }
          default: {
            // Unknown fields are skipped and not kept; skipField returns false on an end-group
            // tag, which also ends the loop.
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaching the partly read message lets a caller such as the builder's stream mergeFrom
      // keep what was parsed before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      // Runs on failure as well, so even an unfinished message exposes its event list read-only.
      if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
        events_ = Collections.unmodifiableList(events_);
      }
      this.makeExtensionsImmutable();
    }
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    // Always empty, since the parser discards unknown fields.
    return UnknownFieldSet.getDefaultInstance();
  }

  public static final Descriptors.Descriptor
  getDescriptor() {
    return MessageDescriptors.messageDescriptor8;
  }

  protected FieldAccessorTable
  internalGetFieldAccessorTable() {
    // Binds reflective field access to this class and its builder; the builder resolves the same
    // table.
    return MessageDescriptors.messageFieldAccessors8
        .ensureFieldAccessorsInitialized(
            EventBatch.class, EventBatchBuilder.class);
  }

  @Override
  public long getToken() {
    return token_;
  }

  @Override
  public int getVersion() {
    return version_;
  }

  @Override
  public List<io.obrelia.axondb.Event> getEventsList() {
    return events_;
  }

  @Override
  public List<? extends io.obrelia.axondb.EventMessageOrBuilder>
  getEventsOrBuilderList() {
    // Same list as getEventsList, typed through the OrBuilder interface.
    return events_;
  }

  @Override
  public int getEventsCount() {
    return events_.size();
  }

  @Override
  public io.obrelia.axondb.Event getEvents(int index) {
    // An out-of-range index throws from List.get.
    return events_.get(index);
  }

  @Override
  public io.obrelia.axondb.EventMessageOrBuilder getEventsOrBuilder(
      int index) {
    return events_.get(index);
  }

  /**
   * The byte-based overloads throw InvalidProtocolBufferException; the stream-based ones below
   * pass IOException through unwrapped.
   */
  public static EventBatch parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static EventBatch parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static EventBatch parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static EventBatch parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static EventBatch parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }

  public static EventBatch parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Reads a varint length prefix before the message, so several messages can follow one another on
   * one stream.
   */
  public static EventBatch parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static EventBatch parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }

  public static EventBatch parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }

  public static EventBatch parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static EventBatchBuilder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static EventBatchBuilder newBuilder(EventBatch prototype) {
    // Merging copies only the prototype's non-zero scalars and non-empty event list into the fresh
    // builder.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  @Override
  public EventBatchBuilder newBuilderForType() {
    return newBuilder();
  }

  @Override
  public EventBatchBuilder toBuilder() {
    // The identity check avoids a pointless merge of an all-default message.
    return this == DEFAULT_INSTANCE
        ? new EventBatchBuilder() : new EventBatchBuilder().mergeFrom(this);
  }

  @Override
  public EventBatch getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  public static EventBatch getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<EventBatch> parser() {
    return PARSER;
  }

  @Override
  public Parser<EventBatch> getParserForType() {
    return PARSER;
  }

  @Override
  protected EventBatchBuilder newBuilderForType(BuilderParent parent) {
    // The parent lets a nested builder report its changes upward.
    return new EventBatchBuilder(parent);
  }

  /**
   * With no required fields, the first call stores 1 and returns true; later calls answer from the
   * cache.
   */
  @Override
  public final boolean isInitialized() {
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
    // Zero token and version are omitted; events are written as length-delimited field 3 in list
    // order, matching what getSerializedSize counts.
    if (token_ != 0L) {
      output.writeInt64(1, token_);
    }
    if (version_ != 0) {
      output.writeInt32(2, version_);
    }
    for (int i = 0; i < events_.size(); i++) {
      output.writeMessage(3, events_.get(i));
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 means not yet computed; caching holds because the fields do not change after
    // construction. Example: token 5, version 0, no events gives 1 tag byte plus 1 varint byte =
    // 2, while a negative token needs a 10-byte varint, giving 11.
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (token_ != 0L) {
      size += CodedOutputStream
          .computeInt64Size(1, token_);
    }
    if (version_ != 0) {
      size += CodedOutputStream
          .computeInt32Size(2, version_);
    }
    for (int i = 0; i < events_.size(); i++) {
      size += CodedOutputStream
          .computeMessageSize(3, events_.get(i));
    }
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    // Anything that is not an EventBatch is compared by the superclass.
    if (!(obj instanceof EventBatch)) {
      return super.equals(obj);
    }
    EventBatch other = (EventBatch) obj;

    boolean result = true;
    result = result && (getToken()
        == other.getToken());
    result = result && (getVersion()
        == other.getVersion());
    // List equality is element by element and order-sensitive.
    result = result && getEventsList()
        .equals(other.getEventsList());
    return result;
  }

  @Override
  public int hashCode() {
    // 0 means not yet computed, so a hash that really comes out as 0 is recomputed on each call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptorForType().hashCode();
    // Token and version are mixed in even when zero; events only when the list is non-empty.
    hash = (37 * hash) + TOKEN_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getToken());
    hash = (37 * hash) + VERSION_FIELD_NUMBER;
    hash = (53 * hash) + getVersion();
    if (getEventsCount() > 0) {
      hash = (37 * hash) + EVENTS_FIELD_NUMBER;
      hash = (53 * hash) + getEventsList().hashCode();
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Builds EventBatch instances; each events method branches on whether events live in events_ or,
   * once getEventsFieldBuilder has run, in eventsBuilder with events_ set to null.
   */
  public static final class EventBatchBuilder extends
      GeneratedMessageV3.Builder<EventBatchBuilder> implements
      EventBatchOrBuilder {

    /**
     * Bit 0x00000004 means events_ is an ArrayList owned by this builder and writable; it is
     * cleared whenever events_ is the shared empty list or a list shared with a message.
     */
    private int bitField0_;

    private long token_;

    private int version_;

    private List<io.obrelia.axondb.Event> events_ = Collections.emptyList();

    private RepeatedFieldBuilderV3<
        io.obrelia.axondb.Event, io.obrelia.axondb.Event.EventBuilder,
        io.obrelia.axondb.EventMessageOrBuilder> eventsBuilder;

    public static final Descriptors.Descriptor
    getDescriptor() {
      return MessageDescriptors.messageDescriptor8;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
      return MessageDescriptors.messageFieldAccessors8
          .ensureFieldAccessorsInitialized(
              EventBatch.class, EventBatchBuilder.class);
    }

    EventBatchBuilder() {
      maybeForceBuilderInitialization();
    }

    private EventBatchBuilder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }

    private void maybeForceBuilderInitialization() {
      // With alwaysUseFieldBuilders set, the field builder is created at once so all event access
      // goes through it.
      if (EventBatch.alwaysUseFieldBuilders) {
        getEventsFieldBuilder();
      }
    }

    @Override
    public EventBatchBuilder clear() {
      super.clear();
      token_ = 0L;
      version_ = 0;
      // Without a field builder the list is swapped for the empty one; with one it is cleared in
      // place so outstanding nested builders stay attached.
      if (eventsBuilder == null) {
        events_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
      } else {
        eventsBuilder.clear();
      }
      return this;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
      return MessageDescriptors.messageDescriptor8;
    }

    @Override
    public EventBatch getDefaultInstanceForType() {
      return EventBatch.getDefaultInstance();
    }

    @Override
    public EventBatch build() {
      EventBatch result = buildPartial();
      // Because the message's isInitialized always returns true, this check always passes.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public EventBatch buildPartial() {
      EventBatch result = new EventBatch(this);
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      result.token_ = token_;
      result.version_ = version_;
      if (eventsBuilder == null) {
        // The list handed to the message is made unmodifiable and the ownership bit cleared, so a
        // later edit on this builder copies first instead of changing the built message's list.
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          events_ = Collections.unmodifiableList(events_);
          bitField0_ = (bitField0_ & ~0x00000004);
        }
        result.events_ = events_;
      } else {
        // Builds every pending nested event builder into a list of Event messages.
        result.events_ = eventsBuilder.build();
      }
      result.bitField0_ = to_bitField0_;
      onBuilt();
      return result;
    }

    @Override
    public EventBatchBuilder clone() {
      return (EventBatchBuilder) super.clone();
    }

    @Override
    public EventBatchBuilder setField(
        Descriptors.FieldDescriptor field, Object value) {
      return (EventBatchBuilder) super.setField(field, value);
    }

    @Override
    public EventBatchBuilder clearField(
        Descriptors.FieldDescriptor field) {
      return (EventBatchBuilder) super.clearField(field);
    }

    @Override
    public EventBatchBuilder clearOneof(
        Descriptors.OneofDescriptor oneof) {
      return (EventBatchBuilder) super.clearOneof(oneof);
    }

    @Override
    public EventBatchBuilder setRepeatedField(
        Descriptors.FieldDescriptor field, int index, Object value) {
      return (EventBatchBuilder) super.setRepeatedField(field, index, value);
    }

    @Override
    public EventBatchBuilder addRepeatedField(
        Descriptors.FieldDescriptor field, Object value) {
      return (EventBatchBuilder) super.addRepeatedField(field, value);
    }

    @Override
    public EventBatchBuilder mergeFrom(Message other) {
      if (other instanceof EventBatch) {
        return mergeFrom((EventBatch) other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public EventBatchBuilder mergeFrom(EventBatch other) {
      // Merging the default instance would change nothing, so it returns early.
      if (other == EventBatch.getDefaultInstance()) {
        return this;
      }
      // Only non-zero scalars overwrite; a zero in other leaves the builder's value.
      if (other.getToken() != 0L) {
        setToken(other.getToken());
      }
      if (other.getVersion() != 0) {
        setVersion(other.getVersion());
      }
      if (eventsBuilder == null) {
        // Events are appended: builder [a] merged with [b, c] gives [a, b, c]. An empty builder
        // list adopts other's list by reference with the bit cleared, so the first write copies
        // it.
        if (!other.events_.isEmpty()) {
          if (events_.isEmpty()) {
            events_ = other.events_;
            bitField0_ = (bitField0_ & ~0x00000004);
          } else {
            ensureEventsIsMutable();
            events_.addAll(other.events_);
          }
          onChanged();
        }
      } else {
        if (!other.events_.isEmpty()) {
          // An empty field builder is discarded and the list adopted as above, then recreated only
          // if alwaysUseFieldBuilders is set.
          if (eventsBuilder.isEmpty()) {
            eventsBuilder.dispose();
            eventsBuilder = null;
            events_ = other.events_;
            bitField0_ = (bitField0_ & ~0x00000004);
            eventsBuilder =
                EventBatch.alwaysUseFieldBuilders
                    ? getEventsFieldBuilder() : null;
          } else {
            eventsBuilder.addAllMessages(other.events_);
          }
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
    public EventBatchBuilder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // On a parse error the part read before it is still merged in the finally block before the
      // IOException is rethrown.
      EventBatch parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (EventBatch) e.getUnfinishedMessage();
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

    public EventBatchBuilder setToken(long value) {

      token_ = value;
      // onChanged reports the change to a parent builder, if any.
      onChanged();
      return this;
    }

    public EventBatchBuilder clearToken() {

      token_ = 0L;
      onChanged();
      return this;
    }

    @Override
    public int getVersion() {
      return version_;
    }

    public EventBatchBuilder setVersion(int value) {

      version_ = value;
      onChanged();
      return this;
    }

    public EventBatchBuilder clearVersion() {

      version_ = 0;
      onChanged();
      return this;
    }

    /**
     * Copy-on-write: copies events_ into a new ArrayList the first time it must be written while
     * not owned.
     */
    private void ensureEventsIsMutable() {
      if (!((bitField0_ & 0x00000004) == 0x00000004)) {
        events_ = new ArrayList<io.obrelia.axondb.Event>(events_);
        bitField0_ |= 0x00000004;
      }
    }

    @Override
    public List<io.obrelia.axondb.Event> getEventsList() {
      if (eventsBuilder == null) {
        // Read-only view, so callers cannot edit the list behind the ownership bit.
        return Collections.unmodifiableList(events_);
      } else {
        return eventsBuilder.getMessageList();
      }
    }

    @Override
    public int getEventsCount() {
      if (eventsBuilder == null) {
        return events_.size();
      } else {
        return eventsBuilder.getCount();
      }
    }

    @Override
    public io.obrelia.axondb.Event getEvents(int index) {
      if (eventsBuilder == null) {
        return events_.get(index);
      } else {
        return eventsBuilder.getMessage(index);
      }
    }

    public EventBatchBuilder setEvents(
        int index, io.obrelia.axondb.Event value) {
      if (eventsBuilder == null) {
        // Null is rejected before the list is copied or changed.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureEventsIsMutable();
        events_.set(index, value);
        onChanged();
      } else {
        eventsBuilder.setMessage(index, value);
      }
      return this;
    }

    public EventBatchBuilder setEvents(
        int index, io.obrelia.axondb.Event.EventBuilder builderForValue) {
      if (eventsBuilder == null) {
        ensureEventsIsMutable();
        // The nested builder is built now; later changes to it do not reach this list.
        events_.set(index, builderForValue.build());
        onChanged();
      } else {
        eventsBuilder.setMessage(index, builderForValue.build());
      }
      return this;
    }

    public EventBatchBuilder addEvents(io.obrelia.axondb.Event value) {
      if (eventsBuilder == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureEventsIsMutable();
        events_.add(value);
        onChanged();
      } else {
        eventsBuilder.addMessage(value);
      }
      return this;
    }

    public EventBatchBuilder addEvents(
        int index, io.obrelia.axondb.Event value) {
      if (eventsBuilder == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureEventsIsMutable();
        events_.add(index, value);
        onChanged();
      } else {
        eventsBuilder.addMessage(index, value);
      }
      return this;
    }

    public EventBatchBuilder addEvents(
        io.obrelia.axondb.Event.EventBuilder builderForValue) {
      if (eventsBuilder == null) {
        ensureEventsIsMutable();
        events_.add(builderForValue.build());
        onChanged();
      } else {
        eventsBuilder.addMessage(builderForValue.build());
      }
      return this;
    }

    public EventBatchBuilder addEvents(
        int index, io.obrelia.axondb.Event.EventBuilder builderForValue) {
      if (eventsBuilder == null) {
        ensureEventsIsMutable();
        events_.add(index, builderForValue.build());
        onChanged();
      } else {
        eventsBuilder.addMessage(index, builderForValue.build());
      }
      return this;
    }

    public EventBatchBuilder addAllEvents(
        Iterable<? extends io.obrelia.axondb.Event> values) {
      if (eventsBuilder == null) {
        ensureEventsIsMutable();
        // Appends the values in iteration order to the now-owned list.
        AbstractMessageLite.Builder.addAll(
            values, events_);
        onChanged();
      } else {
        eventsBuilder.addAllMessages(values);
      }
      return this;
    }

    public EventBatchBuilder clearEvents() {
      if (eventsBuilder == null) {
        // Returns to the shared empty list, so the next add copies it via ensureEventsIsMutable.
        events_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
        onChanged();
      } else {
        eventsBuilder.clear();
      }
      return this;
    }

    public EventBatchBuilder removeEvents(int index) {
      if (eventsBuilder == null) {
        ensureEventsIsMutable();
        events_.remove(index);
        onChanged();
      } else {
        eventsBuilder.remove(index);
      }
      return this;
    }

    public io.obrelia.axondb.Event.EventBuilder getEventsBuilder(
        int index) {
      // Switches this builder to field-builder mode for the rest of its life.
      return getEventsFieldBuilder().getBuilder(index);
    }

    @Override
    public io.obrelia.axondb.EventMessageOrBuilder getEventsOrBuilder(
        int index) {
      if (eventsBuilder == null) {
        return events_.get(index);
      } else {
        return eventsBuilder.getMessageOrBuilder(index);
      }
    }

    @Override
    public List<? extends io.obrelia.axondb.EventMessageOrBuilder>
    getEventsOrBuilderList() {
      if (eventsBuilder != null) {
        return eventsBuilder.getMessageOrBuilderList();
      } else {
        return Collections.unmodifiableList(events_);
      }
    }

    public io.obrelia.axondb.Event.EventBuilder addEventsBuilder() {
      return getEventsFieldBuilder().addBuilder(
          io.obrelia.axondb.Event.getDefaultInstance());
    }

    public io.obrelia.axondb.Event.EventBuilder addEventsBuilder(
        int index) {
      return getEventsFieldBuilder().addBuilder(
          index, io.obrelia.axondb.Event.getDefaultInstance());
    }

    public List<io.obrelia.axondb.Event.EventBuilder>
    getEventsBuilderList() {
      return getEventsFieldBuilder().getBuilderList();
    }

    private RepeatedFieldBuilderV3<
        io.obrelia.axondb.Event, io.obrelia.axondb.Event.EventBuilder,
        io.obrelia.axondb.EventMessageOrBuilder>
    getEventsFieldBuilder() {
      // Created once from the current list, its ownership flag, the parent and the clean state;
      // events_ is then nulled so every later access must go through eventsBuilder.
      if (eventsBuilder == null) {
        eventsBuilder = new RepeatedFieldBuilderV3<
            io.obrelia.axondb.Event, io.obrelia.axondb.Event.EventBuilder,
            io.obrelia.axondb.EventMessageOrBuilder>(
            events_,
            ((bitField0_ & 0x00000004) == 0x00000004),
            getParentForChildren(),
            isClean());
        events_ = null;
      }
      return eventsBuilder;
    }

    @Override
    public final EventBatchBuilder setUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      // The argument is ignored, matching the message's always-empty unknown fields.
      return this;
    }

    @Override
    public final EventBatchBuilder mergeUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      return this;
    }
  }
}
