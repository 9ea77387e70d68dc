/*
 * Holds a protobuf message whose single oneof carries at most one of three payloads: an event
 * EventBatch, a snapshot EventBatch or a safepoint TokenMessage. The pair requestCase_ and
 * request_ is the shared state: the number says which field is set and the object holds its value.
 * Incoming bytes go through PARSER into the private stream constructor, which reads tags and fills
 * that pair. Getters, writeTo, getSerializedSize, equals and hashCode all branch on the same
 * number. RequestBuilder keeps its own copy of the pair plus lazily created field builders, and
 * buildPartial copies the chosen value into a new message.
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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

public final class Request extends
    GeneratedMessageV3 implements
    StreamMessageOrBuilder {
private static final long serialVersionUID = 0L;
  // Use Request.newBuilder() to construct.
  Request(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Used for the default instance and as the first step of parsing, so every message starts with
   * no oneof field set.
   */
  private Request() {
    requestCase_ = 0;
  }

  /**
   * Always answers with the empty set: the parsing constructor skips fields it does not recognise
   * instead of keeping them, so there is nothing to report.
   */
  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return UnknownFieldSet.getDefaultInstance();
  }
  /**
   * Reads tags until tag 0, which marks the end of input. A tag is the field number shifted left
   * three bits plus wire type 2 for length-delimited data: field 1 gives 10, field 2 gives 18 and
   * field 3 gives 26. If the same field appears twice, the second copy is merged into the first; a
   * different field replaces the current value and switches the case.
   */
  private Request(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Resets the oneof to unset before any tag is read, so an empty input yields a message equal
    // to the default instance.
    this();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10: {
            io.obrelia.axondb.grpc.internal.EventBatch.EventBatchBuilder subBuilder = null;
            // A repeated event field must merge with the value already read, so the old value is
            // turned into a builder before the new one overwrites request_.
            if (requestCase_ == 1) {
              subBuilder = ((io.obrelia.axondb.grpc.internal.EventBatch) request_).toBuilder();
            }
            request_ =
                input.readMessage(io.obrelia.axondb.grpc.internal.EventBatch.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((io.obrelia.axondb.grpc.internal.EventBatch) request_);
              request_ = subBuilder.buildPartial();
            }
            // The case is set only after the value is in place, so request_ and requestCase_ stay
            // consistent when readMessage throws.
            requestCase_ = 1;
            break;
          }
          case 18: {
            io.obrelia.axondb.grpc.internal.EventBatch.EventBatchBuilder subBuilder = null;
            if (requestCase_ == 2) {
              subBuilder = ((io.obrelia.axondb.grpc.internal.EventBatch) request_).toBuilder();
            }
            request_ =
                input.readMessage(io.obrelia.axondb.grpc.internal.EventBatch.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((io.obrelia.axondb.grpc.internal.EventBatch) request_);
              request_ = subBuilder.buildPartial();
            }
            requestCase_ = 2;
            break;
          }
          case 26: {
            io.obrelia.axondb.grpc.internal.TokenMessage.TokenBuilder subBuilder = null;
            if (requestCase_ == 3) {
              subBuilder = ((io.obrelia.axondb.grpc.internal.TokenMessage) request_).toBuilder();
            }
            request_ =
                input.readMessage(io.obrelia.axondb.grpc.internal.TokenMessage.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((io.obrelia.axondb.grpc.internal.TokenMessage) request_);
              request_ = subBuilder.buildPartial();
            }
            requestCase_ = 3;
            break;
          }
          // Any other tag, such as one for field 4, is skipped and its bytes are dropped.
          // skipField returns false for an end-group tag, which also ends the loop.
          default: {
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly read message to the exception, so RequestBuilder.mergeFrom can still
      // merge whatever was parsed before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain I/O failures are wrapped the same way, so every caller sees
      // InvalidProtocolBufferException with the partial message attached.
      throw new InvalidProtocolBufferException(e)
          .setUnfinishedMessage(this);
    } finally {
      // Runs in finally, so it happens whether parsing finished or failed.
      makeExtensionsImmutable();
    }
  }
  /**
   * The builder's getDescriptor and getDescriptorForType return the same descriptor, so reflection
   * sees one type from both sides.
   */
  public static final Descriptors.Descriptor
      getDescriptor() {
    return MessageDescriptors.messageDescriptor1;
  }

  /**
   * Binds the reflective field accessors to this class and its builder on first use; the builder's
   * copy does the same.
   */
  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return MessageDescriptors.messageFieldAccessors1
        .ensureFieldAccessorsInitialized(
            Request.class, RequestBuilder.class);
  }

  // Number of the field set in the request oneof, 0 when none is set.
  int requestCase_ = 0;
  /**
   * Holds an EventBatch when the case is 1 or 2 and a TokenMessage when it is 3; it is left unset
   * while the case is 0, so a cast is valid only after checking requestCase_.
   */
  Object request_;

  public RequestCase
  getRequestCase() {
    return RequestCase.forNumber(
        requestCase_);
  }

  /**
   * Each constant carries the field number of its payload, so the case number, the field number
   * and the tag's upper bits all agree.
   */
  public enum RequestCase implements com.google.protobuf.Internal.EnumLite {
    EVENT(1),
    SNAPSHOT(2),
    SAFEPOINT(3),
    REQUEST_NOT_SET(0);
    private final int value;

    RequestCase(int value) {
      this.value = value;
    }

    /**
     * Returns null for any number outside 0 to 3; the shown code only ever stores 0 to 3 in
     * requestCase_.
     */
    public static RequestCase forNumber(int value) {
      switch (value) {
        case 1: return EVENT;
        case 2: return SNAPSHOT;
        case 3: return SAFEPOINT;
        case 0: return REQUEST_NOT_SET;
        default: return null;
      }
    }

    public int getNumber() {
      return this.value;
    }
  }

  /**
   * Also feeds hashCode, where it marks which field contributed to the hash.
   */
  public static final int EVENT_FIELD_NUMBER = 1;
  /**
   * Returns the default EventBatch instead of null when another field, or none, is set. Event and
   * snapshot share the EventBatch type, so only getRequestCase tells which one a value came from.
   */
  @Override
  public EventBatch getEvent() {
    if (requestCase_ == 1) {
       return (EventBatch) request_;
    }
    return EventBatch.getDefaultInstance();
  }
  @Override
  public EventBatchOrBuilder getEventOrBuilder() {
    if (requestCase_ == 1) {
       return (EventBatch) request_;
    }
    return EventBatch.getDefaultInstance();
  }

  /**
   * Mixed into the hash for the snapshot case, just as EVENT_FIELD_NUMBER is for event.
   */
  public static final int SNAPSHOT_FIELD_NUMBER = 2;
  /**
   * Same contract as getEvent but keyed on case 2, so an EventBatch stored as event is never
   * returned here.
   */
  @Override
  public EventBatch getSnapshot() {
    if (requestCase_ == 2) {
       return (EventBatch) request_;
    }
    return EventBatch.getDefaultInstance();
  }
  @Override
  public EventBatchOrBuilder getSnapshotOrBuilder() {
    if (requestCase_ == 2) {
       return (EventBatch) request_;
    }
    return EventBatch.getDefaultInstance();
  }

  /**
   * Mixed into the hash for the safepoint case.
   */
  public static final int SAFEPOINT_FIELD_NUMBER = 3;
  /**
   * Falls back to the default TokenMessage when the case is not 3, so callers never receive null.
   */
  @Override
  public TokenMessage getSafepoint() {
    if (requestCase_ == 3) {
       return (TokenMessage) request_;
    }
    return TokenMessage.getDefaultInstance();
  }
  @Override
  public TokenTypeOrBuilder getSafepointOrBuilder() {
    if (requestCase_ == 3) {
       return (TokenMessage) request_;
    }
    return TokenMessage.getDefaultInstance();
  }

  /**
   * -1 means not yet checked, 1 true and 0 false. The message has no required fields, so the first
   * call stores 1 and every later call returns true.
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

  /**
   * Only the branch for the current case writes, so at most one field reaches the stream; with the
   * case at 0 nothing is written and the encoded form is zero bytes long.
   */
  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    if (requestCase_ == 1) {
      output.writeMessage(1, (EventBatch) request_);
    }
    if (requestCase_ == 2) {
      output.writeMessage(2, (EventBatch) request_);
    }
    if (requestCase_ == 3) {
      output.writeMessage(3, (TokenMessage) request_);
    }
  }

  /**
   * memoizedSize starts at -1 and caches the result after the first call. computeMessageSize
   * counts the tag, the length prefix and the body: an event whose EventBatch encodes to 5 bytes
   * gives 1 + 1 + 5 = 7.
   */
  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (requestCase_ == 1) {
      size += CodedOutputStream
        .computeMessageSize(1, (EventBatch) request_);
    }
    if (requestCase_ == 2) {
      size += CodedOutputStream
        .computeMessageSize(2, (EventBatch) request_);
    }
    if (requestCase_ == 3) {
      size += CodedOutputStream
        .computeMessageSize(3, (TokenMessage) request_);
    }
    memoizedSize = size;
    return size;
  }

  /**
   * Two requests are equal only when the same field is set and the payloads are equal. An event
   * and a snapshot with identical EventBatch contents differ because their cases differ.
   */
  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    // An object of another type is handed to the inherited check instead of returning false at
    // once.
    if (!(obj instanceof Request)) {
      return super.equals(obj);
    }
    Request other = (Request) obj;

    if (!getRequestCase().equals(other.getRequestCase())) return false;
    switch (requestCase_) {
      case 1:
        if (!getEvent()
            .equals(other.getEvent())) return false;
        break;
      case 2:
        if (!getSnapshot()
            .equals(other.getSnapshot())) return false;
        break;
      case 3:
        if (!getSafepoint()
            .equals(other.getSafepoint())) return false;
        break;
      case 0:
      default:
    }
    return true;
  }

  /**
   * Cached in memoizedHashCode, where 0 means not computed. A hash that works out to exactly 0 is
   * recomputed on every call, which gives the same value each time.
   */
  @Override
  public int hashCode() {
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Starts from 19 and the descriptor hash, then adds the field number and payload hash for the
    // set case, so equal payloads in different fields hash apart.
    int hash = 19;
    hash = (41 * hash) + getDescriptorForType().hashCode();
    switch (requestCase_) {
      case 1:
        hash = (37 * hash) + EVENT_FIELD_NUMBER;
        hash = (53 * hash) + getEvent().hashCode();
        break;
      case 2:
        hash = (37 * hash) + SNAPSHOT_FIELD_NUMBER;
        hash = (53 * hash) + getSnapshot().hashCode();
        break;
      case 3:
        hash = (37 * hash) + SAFEPOINT_FIELD_NUMBER;
        hash = (53 * hash) + getSafepoint().hashCode();
        break;
      case 0:
      default:
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Every parseFrom overload goes through PARSER and so through the private stream constructor;
   * the ByteString and byte[] forms report only InvalidProtocolBufferException.
   */
  public static Request parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static Request parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Request parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static Request parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * Stream forms use parseWithIOException so that failures of the stream itself come out as
   * IOException, not as a protocol error.
   */
  public static Request parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static Request parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and then only that many bytes, so several messages can be
   * read one after another from one stream.
   */
  public static Request parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static Request parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static Request parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static Request parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public RequestBuilder newBuilderForType() { return newBuilder(); }
  /**
   * The default instance's toBuilder gives a fresh empty builder.
   */
  public static RequestBuilder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Starts empty and then merges the prototype, so the builder holds the prototype's set field and
   * nothing else.
   */
  public static RequestBuilder newBuilder(Request prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  /**
   * The default instance has nothing to copy, so it skips the merge; any other message is merged
   * into a new builder.
   */
  @Override
  public RequestBuilder toBuilder() {
    return this == DEFAULT_INSTANCE
        ? new RequestBuilder() : new RequestBuilder().mergeFrom(this);
  }

  /**
   * Used when this message is nested in another builder, so edits here notify the parent.
   */
  @Override
  protected RequestBuilder newBuilderForType(
      BuilderParent parent) {
    RequestBuilder builder = new RequestBuilder(parent);
    return builder;
  }

  /**
   * Keeps its own requestCase_ and request_ plus one lazily created field builder per payload.
   * Until a field builder exists, the value lives in request_; once it exists, request_ is set to
   * null and the field builder holds the value while requestCase_ still marks which field is set.
   */
  public static final class RequestBuilder extends
      GeneratedMessageV3.Builder<RequestBuilder> implements
      StreamMessageOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return MessageDescriptors.messageDescriptor1;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return MessageDescriptors.messageFieldAccessors1
          .ensureFieldAccessorsInitialized(
              Request.class, RequestBuilder.class);
    }

    // Construct using Request.newBuilder()
    RequestBuilder() {
      maybeForceBuilderInitialization();
    }

    private RequestBuilder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (com.google.protobuf.GeneratedMessageV3
              .alwaysUseFieldBuilders) {
      }
    }
    /**
     * Sets the oneof back to unset; the inherited clear runs first.
     */
    @Override
    public RequestBuilder clear() {
      super.clear();
      requestCase_ = 0;
      request_ = null;
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return MessageDescriptors.messageDescriptor1;
    }

    @Override
    public Request getDefaultInstanceForType() {
      return Request.getDefaultInstance();
    }

    /**
     * Request.isInitialized never reports false, so in practice this returns buildPartial's
     * result.
     */
    @Override
    public Request build() {
      Request result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * For the set case, the value comes from the field builder if one exists and from request_
     * otherwise; only one of the three branches can match.
     */
    @Override
    public Request buildPartial() {
      Request result = new Request(this);
      if (requestCase_ == 1) {
        if (eventBuilder_ == null) {
          result.request_ = request_;
        } else {
          result.request_ = eventBuilder_.build();
        }
      }
      if (requestCase_ == 2) {
        if (snapshotBuilder_ == null) {
          result.request_ = request_;
        } else {
          result.request_ = snapshotBuilder_.build();
        }
      }
      if (requestCase_ == 3) {
        if (safepointBuilder_ == null) {
          result.request_ = request_;
        } else {
          result.request_ = safepointBuilder_.build();
        }
      }
      // The case is copied with the value, so the new message's getters agree with what was built.
      result.requestCase_ = requestCase_;
      // Marks the builder as built so that its next change notifies its parent again.
      onBuilt();
      return result;
    }

    @Override
    public RequestBuilder clone() {
      return super.clone();
    }
    @Override
    public RequestBuilder setField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.setField(field, value);
    }
    @Override
    public RequestBuilder clearField(
        Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    @Override
    public RequestBuilder clearOneof(
        Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    @Override
    public RequestBuilder setRepeatedField(
        Descriptors.FieldDescriptor field,
        int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }
    @Override
    public RequestBuilder addRepeatedField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.addRepeatedField(field, value);
    }
    /**
     * A Request takes the typed merge below; any other message type falls back to the inherited
     * merge.
     */
    @Override
    public RequestBuilder mergeFrom(Message other) {
      if (other instanceof Request) {
        return mergeFrom((Request)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Merges field by field through the typed merge methods, so an incoming event combines with a
     * current event but replaces a current snapshot or safepoint. The default instance is
     * recognised by identity and returns at once.
     */
    public RequestBuilder mergeFrom(Request other) {
      if (other == Request.getDefaultInstance()) return this;
      switch (other.getRequestCase()) {
        case EVENT: {
          mergeEvent(other.getEvent());
          break;
        }
        case SNAPSHOT: {
          mergeSnapshot(other.getSnapshot());
          break;
        }
        case SAFEPOINT: {
          mergeSafepoint(other.getSafepoint());
          break;
        }
        default: {
          break;
        }
      }
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    /**
     * Whatever was parsed before a failure is still merged in the finally block, and then the
     * underlying IOException is rethrown. A stream that breaks halfway leaves the builder holding
     * the fields read so far.
     */
    @Override
    public RequestBuilder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      Request parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (Request) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Same meaning as in the message: 0 means unset and request_ holds the value only while no
     * field builder owns it.
     */
    private int requestCase_ = 0;
    private Object request_;
    @Override
    public RequestCase
        getRequestCase() {
      return RequestCase.forNumber(
          requestCase_);
    }

    /**
     * Drops whichever field is set and notifies the parent builder.
     */
    public RequestBuilder clearRequest() {
      requestCase_ = 0;
      request_ = null;
      onChanged();
      return this;
    }


    /**
     * Stays null until getEventBuilder is called; after that it holds the event value instead of
     * request_.
     */
    private SingleFieldBuilderV3<
        EventBatch, io.obrelia.axondb.grpc.internal.EventBatch.EventBatchBuilder, io.obrelia.axondb.grpc.internal.EventBatchOrBuilder> eventBuilder_;
    /**
     * Reads from the field builder once it exists and from request_ before that; either way the
     * default EventBatch is returned unless the case is 1.
     */
    @Override
    public EventBatch getEvent() {
      if (eventBuilder_ == null) {
        if (requestCase_ == 1) {
          return (EventBatch) request_;
        }
        return EventBatch.getDefaultInstance();
      } else {
        if (requestCase_ == 1) {
          return eventBuilder_.getMessage();
        }
        return EventBatch.getDefaultInstance();
      }
    }
    /**
     * Replaces any current field, whichever it is, and switches the case to 1. The explicit null
     * check covers only the path without a field builder.
     */
    public RequestBuilder setEvent(EventBatch value) {
      if (eventBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
          }
        request_ = value;
        onChanged();
      } else {
        eventBuilder_.setMessage(value);
      }
      requestCase_ = 1;
      return this;
    }
    /**
     * Stores builderForValue.build(), so later edits to that builder do not reach this one.
     */
    public RequestBuilder setEvent(
        EventBatch.EventBatchBuilder builderForValue) {
      if (eventBuilder_ == null) {
        request_ = builderForValue.build();
        onChanged();
      } else {
        eventBuilder_.setMessage(builderForValue.build());
      }
      requestCase_ = 1;
      return this;
    }
    /**
     * If an event is already set and is not the default instance, the two are merged field by
     * field; otherwise value simply replaces whatever was there. Either way the case ends at 1.
     */
    public RequestBuilder mergeEvent(EventBatch value) {
      if (eventBuilder_ == null) {
        if (requestCase_ == 1 &&
            request_ != EventBatch.getDefaultInstance()) {
          request_ = EventBatch.newBuilder((EventBatch) request_)
              .mergeFrom(value).buildPartial();
        } else {
          request_ = value;
        }
        onChanged();
      } else {
        if (requestCase_ == 1) {
          eventBuilder_.mergeFrom(value);
        } else {
          eventBuilder_.setMessage(value);
        }
      }
      requestCase_ = 1;
      return this;
    }
    /**
     * Does nothing unless event is the set field, though an existing event field builder is still
     * cleared.
     */
    public RequestBuilder clearEvent() {
      if (eventBuilder_ == null) {
        if (requestCase_ == 1) {
          requestCase_ = 0;
          request_ = null;
          onChanged();
        }
      } else {
        if (requestCase_ == 1) {
          requestCase_ = 0;
          request_ = null;
        }
        eventBuilder_.clear();
      }
      return this;
    }
    /**
     * Calling this switches the oneof to event and drops a snapshot or safepoint that was set.
     * Edits made through the returned builder show up in this request.
     */
    public EventBatch.EventBatchBuilder getEventBuilder() {
      return getEventFieldBuilder().getBuilder();
    }
    /**
     * Gives the live field builder view when one exists, so callers see edits still in progress.
     */
    @Override
    public EventBatchOrBuilder getEventOrBuilder() {
      if ((requestCase_ == 1) && (eventBuilder_ != null)) {
        return eventBuilder_.getMessageOrBuilder();
      } else {
        if (requestCase_ == 1) {
          return (EventBatch) request_;
        }
        return EventBatch.getDefaultInstance();
      }
    }
    // Switches the oneof to the event field and hands its value to a field builder.
    private SingleFieldBuilderV3<
        EventBatch, EventBatch.EventBatchBuilder, EventBatchOrBuilder>
        getEventFieldBuilder() {
      // Seeds the field builder with the current event, or with the default EventBatch when
      // another field was set. request_ is then nulled because the field builder now owns the
      // value.
      if (eventBuilder_ == null) {
        if (!(requestCase_ == 1)) {
          request_ = EventBatch.getDefaultInstance();
        }
        eventBuilder_ = new SingleFieldBuilderV3<
            EventBatch, EventBatch.EventBatchBuilder, EventBatchOrBuilder>(
                (EventBatch) request_,
                getParentForChildren(),
                isClean());
        request_ = null;
      }
      requestCase_ = 1;
      onChanged();;
      return eventBuilder_;
    }

    /**
     * Created only by getSnapshotBuilder; once set, it holds the snapshot value instead of
     * request_.
     */
    private SingleFieldBuilderV3<
        EventBatch, EventBatch.EventBatchBuilder, io.obrelia.axondb.grpc.internal.EventBatchOrBuilder> snapshotBuilder_;
    @Override
    public EventBatch getSnapshot() {
      if (snapshotBuilder_ == null) {
        if (requestCase_ == 2) {
          return (EventBatch) request_;
        }
        return EventBatch.getDefaultInstance();
      } else {
        if (requestCase_ == 2) {
          return snapshotBuilder_.getMessage();
        }
        return EventBatch.getDefaultInstance();
      }
    }
    /**
     * Replaces any current field and switches the case to 2; an event value already set is lost,
     * even though it has the same type.
     */
    public RequestBuilder setSnapshot(EventBatch value) {
      if (snapshotBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
          }
        request_ = value;
        onChanged();
      } else {
        snapshotBuilder_.setMessage(value);
      }
      requestCase_ = 2;
      return this;
    }
    public RequestBuilder setSnapshot(
        EventBatch.EventBatchBuilder builderForValue) {
      if (snapshotBuilder_ == null) {
        request_ = builderForValue.build();
        onChanged();
      } else {
        snapshotBuilder_.setMessage(builderForValue.build());
      }
      requestCase_ = 2;
      return this;
    }
    /**
     * Merges only with an existing snapshot; when event or safepoint was set, value replaces it
     * outright.
     */
    public RequestBuilder mergeSnapshot(EventBatch value) {
      if (snapshotBuilder_ == null) {
        if (requestCase_ == 2 &&
            request_ != EventBatch.getDefaultInstance()) {
          request_ = EventBatch.newBuilder((EventBatch) request_)
              .mergeFrom(value).buildPartial();
        } else {
          request_ = value;
        }
        onChanged();
      } else {
        if (requestCase_ == 2) {
          snapshotBuilder_.mergeFrom(value);
        } else {
          snapshotBuilder_.setMessage(value);
        }
      }
      requestCase_ = 2;
      return this;
    }
    /**
     * Leaves event or safepoint untouched, clearing only when the case is 2.
     */
    public RequestBuilder clearSnapshot() {
      if (snapshotBuilder_ == null) {
        if (requestCase_ == 2) {
          requestCase_ = 0;
          request_ = null;
          onChanged();
        }
      } else {
        if (requestCase_ == 2) {
          requestCase_ = 0;
          request_ = null;
        }
        snapshotBuilder_.clear();
      }
      return this;
    }
    /**
     * Switches the oneof to snapshot as a side effect, dropping any other set field.
     */
    public EventBatch.EventBatchBuilder getSnapshotBuilder() {
      return getSnapshotFieldBuilder().getBuilder();
    }
    @Override
    public EventBatchOrBuilder getSnapshotOrBuilder() {
      if ((requestCase_ == 2) && (snapshotBuilder_ != null)) {
        return (EventBatchOrBuilder) snapshotBuilder_.getMessageOrBuilder();
      } else {
        if (requestCase_ == 2) {
          return (EventBatch) request_;
        }
        return EventBatch.getDefaultInstance();
      }
    }
    // Switches the oneof to the snapshot field and hands its value to a field builder.
    private SingleFieldBuilderV3<
        EventBatch, EventBatch.EventBatchBuilder, EventBatchOrBuilder>
        getSnapshotFieldBuilder() {
      // When the case is 2, the current snapshot becomes the field builder's starting value;
      // otherwise it starts from the default EventBatch.
      if (snapshotBuilder_ == null) {
        if (!(requestCase_ == 2)) {
          request_ = EventBatch.getDefaultInstance();
        }
        snapshotBuilder_ = new SingleFieldBuilderV3<
            EventBatch, EventBatch.EventBatchBuilder, EventBatchOrBuilder>(
                (EventBatch) request_,
                getParentForChildren(),
                isClean());
        request_ = null;
      }
      requestCase_ = 2;
      onChanged();;
      return snapshotBuilder_;
    }

    /**
     * Created only by getSafepointBuilder; once set, it holds the safepoint value instead of
     * request_.
     */
    private SingleFieldBuilderV3<
        TokenMessage, TokenMessage.TokenBuilder, io.obrelia.axondb.grpc.internal.TokenTypeOrBuilder> safepointBuilder_;
    @Override
    public TokenMessage getSafepoint() {
      if (safepointBuilder_ == null) {
        if (requestCase_ == 3) {
          return (TokenMessage) request_;
        }
        return TokenMessage.getDefaultInstance();
      } else {
        if (requestCase_ == 3) {
          return safepointBuilder_.getMessage();
        }
        return TokenMessage.getDefaultInstance();
      }
    }
    /**
     * Replaces any current field and switches the case to 3.
     */
    public RequestBuilder setSafepoint(TokenMessage value) {
      if (safepointBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
          }
        request_ = value;
        onChanged();
      } else {
        safepointBuilder_.setMessage(value);
      }
      requestCase_ = 3;
      return this;
    }
    public RequestBuilder setSafepoint(
        TokenMessage.TokenBuilder builderForValue) {
      if (safepointBuilder_ == null) {
        request_ = builderForValue.build();
        onChanged();
      } else {
        safepointBuilder_.setMessage(builderForValue.build());
      }
      requestCase_ = 3;
      return this;
    }
    /**
     * A TokenMessage merge happens only when a non-default safepoint is already set; otherwise
     * value becomes the new payload.
     */
    public RequestBuilder mergeSafepoint(TokenMessage value) {
      if (safepointBuilder_ == null) {
        if (requestCase_ == 3 &&
            request_ != TokenMessage.getDefaultInstance()) {
          request_ = TokenMessage.newBuilder((TokenMessage) request_)
              .mergeFrom(value).buildPartial();
        } else {
          request_ = value;
        }
        onChanged();
      } else {
        if (requestCase_ == 3) {
          safepointBuilder_.mergeFrom(value);
        } else {
          safepointBuilder_.setMessage(value);
        }
      }
      requestCase_ = 3;
      return this;
    }
    /**
     * Clears only when safepoint is the set field; an existing safepoint field builder is cleared
     * either way.
     */
    public RequestBuilder clearSafepoint() {
      if (safepointBuilder_ == null) {
        if (requestCase_ == 3) {
          requestCase_ = 0;
          request_ = null;
          onChanged();
        }
      } else {
        if (requestCase_ == 3) {
          requestCase_ = 0;
          request_ = null;
        }
        safepointBuilder_.clear();
      }
      return this;
    }
    /**
     * Switches the oneof to safepoint, so an event or snapshot set before is dropped.
     */
    public TokenMessage.TokenBuilder getSafepointBuilder() {
      return getSafepointFieldBuilder().getBuilder();
    }
    /**
     * The field builder's view is cast to TokenTypeOrBuilder, the interface this getter returns.
     */
    @Override
    public TokenTypeOrBuilder getSafepointOrBuilder() {
      if ((requestCase_ == 3) && (safepointBuilder_ != null)) {
        return (TokenTypeOrBuilder) safepointBuilder_.getMessageOrBuilder();
      } else {
        if (requestCase_ == 3) {
          return (TokenMessage) request_;
        }
        return TokenMessage.getDefaultInstance();
      }
    }
    // Switches the oneof to the safepoint field and hands its value to a field builder.
    private SingleFieldBuilderV3<
        TokenMessage, TokenMessage.TokenBuilder, TokenTypeOrBuilder>
        getSafepointFieldBuilder() {
      // Seeds from the current safepoint only when the case is 3; otherwise it starts from the
      // default TokenMessage.
      if (safepointBuilder_ == null) {
        if (!(requestCase_ == 3)) {
          request_ = TokenMessage.getDefaultInstance();
        }
        safepointBuilder_ = new SingleFieldBuilderV3<
            TokenMessage, TokenMessage.TokenBuilder, TokenTypeOrBuilder>(
                (TokenMessage) request_,
                getParentForChildren(),
                isClean());
        request_ = null;
      }
      requestCase_ = 3;
      onChanged();;
      return safepointBuilder_;
    }
    /**
     * This builder keeps no unknown fields, which matches the message always reporting an empty
     * set, so the argument is dropped and the builder is returned as is.
     */
    @Override
    public final RequestBuilder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return this;
    }

    /**
     * Same as setUnknownFields: nothing is merged and the builder is returned.
     */
    @Override
    public final RequestBuilder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return this;
    }

  }

  /**
   * Created once at class load with no field set; newBuilder, toBuilder and mergeFrom compare
   * against it by identity.
   */
  private static final Request DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Request();
  }

  public static Request getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * The single parser shared by every parseFrom overload and by RequestBuilder.mergeFrom;
   * parsePartialFrom delegates to the private stream constructor.
   */
  static final Parser<Request>
      PARSER = new AbstractParser<Request>() {
    @Override
    public Request parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new Request(input, extensionRegistry);
    }
  };

  /**
   * Returns the same shared instance as getParserForType, so both routes parse the same way.
   */
  public static Parser<Request> parser() {
    return PARSER;
  }

  @Override
  public Parser<Request> getParserForType() {
    return PARSER;
  }

  /**
   * Returns the shared empty instance, the same object as getDefaultInstance.
   */
  @Override
  public Request getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
