/*
 * Holds one immutable request with two int64 tokens, a context string, an int64 permit count and a
 * node name string, and converts it to and from the protobuf binary form. Bytes come in through
 * PARSER, whose parsePartialFrom runs the tag-reading constructor, and every static parseFrom
 * variant routes through PARSER. Values are assembled in the nested StartRequestBuilder, whose
 * buildPartial copies its fields into a new message; toBuilder and mergeFrom copy values back the
 * other way. Each string field holds either a String or a UTF-8 ByteString and is converted on
 * first access, with the converted form cached in the same field.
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

/**
 * Implements StreamRequestOrBuilder, as StartRequestBuilder does, so code that only reads the five
 * fields can take either a built message or a builder in progress.
 */
public  final class StartRequest extends GeneratedMessageV3 implements
        StreamRequestOrBuilder {
private static final long serialVersionUID = 0L;
  // Use StartRequest.newBuilder() to construct.
  StartRequest(GeneratedMessageV3.Builder<?> builder) {
    // Called by StartRequestBuilder.buildPartial, which assigns the five field values right after
    // this constructor returns.
    super(builder);
  }
  /**
   * Sets every field to its proto3 default (zero or empty string). It backs DEFAULT_INSTANCE and
   * runs first in the parsing constructor, so fields absent from the input keep these values.
   */
  private StartRequest() {
    eventToken_ = 0L;
    snapshotToken_ = 0L;
    context_ = "";
    permits_ = 0L;
    nodeName_ = "";
  }

  @java.lang.Override
  public final UnknownFieldSet
  getUnknownFields() {
    // Always an empty set: the parsing constructor skips unrecognized fields without storing them,
    // so nothing unknown survives a parse followed by re-serialization.
    return UnknownFieldSet.getDefaultInstance();
  }
  /**
   * Reached only through PARSER.parsePartialFrom. It reads tags until the input ends (tag 0) and
   * assigns each field as it appears, so a field that occurs twice ends up with its last value.
   */
  private StartRequest(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    int mutable_bitField0_ = 0;
    try {
      boolean done = false;
      while (!done) {
        // A tag packs field number and wire type as (number << 3) | type: 8 is field 1 as a
        // varint, 26 = (3 << 3) | 2 is field 3 length-delimited, and 32 = (4 << 3) | 0 is field 4
        // as a varint.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 8: {

            eventToken_ = input.readInt64();
            break;
          }
          case 16: {

            snapshotToken_ = input.readInt64();
            break;
          }
          case 26: {
            // Input that is not valid UTF-8 fails with InvalidProtocolBufferException, so context_
            // holds valid text after a successful parse.
            String s = input.readStringRequireUtf8();

            context_ = s;
            break;
          }
          case 32: {

            permits_ = input.readInt64();
            break;
          }
          case 42: {
            String s = input.readStringRequireUtf8();

            nodeName_ = s;
            break;
          }
          default: {
            // Other field numbers, and known numbers arriving with a different wire type, are
            // skipped and dropped. skipField returns false on an end-group tag, which also ends
            // the loop.
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled message so a caller can still read the fields decoded before
      // the error; StartRequestBuilder.mergeFrom(CodedInputStream, ...) uses this to merge them.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Other I/O failures are wrapped, so callers see one exception type that also carries the
      // unfinished message.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    // The builder's getDescriptor and getDescriptorForType return this same descriptor object.
    return MessageDescriptors.messageDescriptor2;
  }

  @java.lang.Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // ensureFieldAccessorsInitialized binds the shared accessor table to this class and its
    // builder on first use; the library's reflective getField and setField depend on it.
    return MessageDescriptors.messageFieldAccessors2.ensureFieldAccessorsInitialized(
            StartRequest.class, StartRequestBuilder.class);
  }

  /**
   * The field numbers also feed hashCode and match the tags in the parsing constructor (number
   * times 8 plus wire type).
   */
  public static final int EVENT_TOKEN_FIELD_NUMBER = 1;
  /**
   * Not final, because buildPartial assigns it after the constructor has run.
   */
  long eventToken_;
  /**
   * <code>int64 eventToken = 1;</code>
   * @return The eventToken.
   */
  @java.lang.Override
  public long getEventToken() {
    return eventToken_;
  }

  public static final int SNAPSHOT_TOKEN_FIELD_NUMBER = 2;
  long snapshotToken_;
  /**
   * <code>int64 snaphshotToken = 2;</code>
   * @return The snaphshotToken.
   */
  @java.lang.Override
  public long getSnaphshotToken() {
    return snapshotToken_;
  }

  public static final int CONTEXT_FIELD_NUMBER = 3;
  /**
   * Holds either a String or a ByteString. volatile makes the form cached by one getter visible to
   * other threads, and both forms carry the same text.
   */
  volatile Object context_;
  /**
   * <code>string context = 3;</code>
   * @return The context.
   */
  @java.lang.Override
  public String getContext() {
    Object ref = context_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      // After a parse the field holds a ByteString. The first call decodes it once and stores the
      // String, so later calls return without decoding again.
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      context_ = s;
      return s;
    }
  }
  /**
   * <code>string context = 3;</code>
   * @return The bytes for context.
   */
  @java.lang.Override
  public ByteString
      getContextBytes() {
    Object ref = context_;
    if (ref instanceof String) {
      // Encodes and caches the UTF-8 bytes, so writeTo and getSerializedSize, which both call
      // this, do not re-encode the string on each pass.
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      context_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int PERMITS_FIELD_NUMBER = 4;
  long permits_;
  /**
   * <code>int64 permits = 4;</code>
   * @return The permits.
   */
  @java.lang.Override
  public long getPermits() {
    return permits_;
  }

  public static final int NODE_NAME_FIELD_NUMBER = 5;
  volatile Object nodeName_;
  /**
   * <code>string nodeName = 5;</code>
   * @return The nodeName.
   */
  @java.lang.Override
  public String getNodeName() {
    // Same lazy String and ByteString caching as getContext.
    Object ref = nodeName_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      nodeName_ = s;
      return s;
    }
  }
  /**
   * <code>string nodeName = 5;</code>
   * @return The bytes for nodeName.
   */
  @java.lang.Override
  public ByteString
      getNodeNameBytes() {
    Object ref = nodeName_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      nodeName_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * -1 means not yet computed, 1 true and 0 false. With no required fields, the check always ends
   * at true.
   */
  private byte memoizedIsInitialized = -1;
  @java.lang.Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  @java.lang.Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields equal to their default (0 or empty) are not written, because proto3 readers restore
    // those defaults. A message with every field at its default serializes to zero bytes.
    if (eventToken_ != 0L) {
      output.writeInt64(1, eventToken_);
    }
    if (snapshotToken_ != 0L) {
      output.writeInt64(2, snapshotToken_);
    }
    // getContextBytes also stores the encoded bytes in context_, so writeString below receives a
    // ByteString.
    if (!getContextBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 3, context_);
    }
    if (permits_ != 0L) {
      output.writeInt64(4, permits_);
    }
    if (!getNodeNameBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 5, nodeName_);
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // memoizedSize starts at -1 and then caches the result. The cache holds because the fields are
    // not changed after construction.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // Must skip exactly the fields writeTo skips, or the size disagrees with the bytes written.
    // For example, eventToken 300 takes a two-byte varint plus one tag byte, adding 3, and any
    // negative value adds 11.
    if (eventToken_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(1, eventToken_);
    }
    if (snapshotToken_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(2, snapshotToken_);
    }
    if (!getContextBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(3, context_);
    }
    if (permits_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(4, permits_);
    }
    if (!getNodeNameBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(5, nodeName_);
    }
    memoizedSize = size;
    return size;
  }

  @java.lang.Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    // Objects of other message types go to the library's general descriptor-based comparison.
    if (!(obj instanceof StartRequest)) {
      return super.equals(obj);
    }
    StartRequest other = (StartRequest) obj;

    // Strings are compared through their getters, so a field holding a ByteString equals one
    // holding the same text as a String.
    if (getEventToken()
        != other.getEventToken()) return false;
    if (getSnaphshotToken()
        != other.getSnaphshotToken()) return false;
    if (!getContext()
        .equals(other.getContext())) return false;
    if (getPermits()
        != other.getPermits()) return false;
    if (!getNodeName()
        .equals(other.getNodeName())) return false;
    return true;
  }

  @java.lang.Override
  public int hashCode() {
    // 0 stands for "not yet computed". After the first call the hash is cached, since the fields
    // do not change.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // The hash mixes in each field number as well as its value, so swapping the values of the two
    // tokens changes it. The descriptor term separates this type from other types holding equal
    // values.
    int hash = 41;
    hash = (19 * hash) + getDescriptorForType().hashCode();
    hash = (37 * hash) + EVENT_TOKEN_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getEventToken());
    hash = (37 * hash) + SNAPSHOT_TOKEN_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getSnaphshotToken());
    hash = (37 * hash) + CONTEXT_FIELD_NUMBER;
    hash = (53 * hash) + getContext().hashCode();
    hash = (37 * hash) + PERMITS_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getPermits());
    hash = (37 * hash) + NODE_NAME_FIELD_NUMBER;
    hash = (53 * hash) + getNodeName().hashCode();
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static StartRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Every parseFrom overload delegates to PARSER. The ByteString and byte-array forms throw only
    // InvalidProtocolBufferException, while the stream forms report I/O errors as IOException.
    return PARSER.parseFrom(data);
  }
  public static StartRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static StartRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static StartRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static StartRequest parseFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static StartRequest parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static StartRequest parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    // Reads a varint length prefix and then exactly that many bytes, so several messages can be
    // read one after another from one stream. Returns null if the stream is already at its end.
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static StartRequest parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static StartRequest parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static StartRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @java.lang.Override
  public StartRequestBuilder newBuilderForType() {
    return newBuilder();
  }
  public static StartRequestBuilder newBuilder() {
    // DEFAULT_INSTANCE.toBuilder() takes the first branch of toBuilder, so this yields a fresh
    // builder with every field at its default.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static StartRequestBuilder newBuilderFrom(StartRequest prototype) {
    // Starts from defaults and copies only the prototype's non-default fields, giving the same
    // values as prototype.toBuilder().
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @java.lang.Override
  public StartRequestBuilder toBuilder() {
    // The default instance has nothing to copy, so the merge is skipped for it.
    return this == DEFAULT_INSTANCE
        ? new StartRequestBuilder() : new StartRequestBuilder().mergeFrom(this);
  }

  @java.lang.Override
  protected StartRequestBuilder newBuilderForType(
      BuilderParent parent) {
    // Builder attached to a parent builder, for editing this message as a nested field; the parent
    // learns of changes through onChanged.
    StartRequestBuilder builder = new StartRequestBuilder(parent);
    return builder;
  }
  /**
   * Mutable counterpart that keeps its own copies of the five fields. Changes made after build()
   * do not reach messages already built.
   */
  public static final class StartRequestBuilder extends
            Builder<StartRequestBuilder>
            implements
           StreamRequestOrBuilder {
    public static final Descriptors.Descriptor
    getDescriptor() {
      return MessageDescriptors.messageDescriptor2;
    }

    @java.lang.Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return MessageDescriptors.messageFieldAccessors2.ensureFieldAccessorsInitialized(
                StartRequest.class, StartRequestBuilder.class);
    }

    // Construct using io.obrelia.axondb.grpc.internal.StartRequest.newBuilder()
    StartRequestBuilder() {
      maybeForceBuilderInitialization();
    }

    private StartRequestBuilder(BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (StartRequest.alwaysUseFieldBuilders) {
      }
    }
    @java.lang.Override
    public StartRequestBuilder clear() {
      // super.clear() resets the library-held state. The five fields are then reset to the same
      // defaults the no-argument constructor uses.
      super.clear();
      eventToken_ = 0L;

      snapshotToken_ = 0L;

      context_ = "";

      permits_ = 0L;

      nodeName_ = "";

      return this;
    }

    @java.lang.Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return MessageDescriptors.messageDescriptor2;
    }

    @java.lang.Override
    public StartRequest getDefaultInstanceForType() {
      return StartRequest.getDefaultInstance();
    }

    @java.lang.Override
    public StartRequest build() {
      StartRequest result = buildPartial();
      // isInitialized is always true, so build never throws here and returns what buildPartial
      // returns.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @java.lang.Override
    public StartRequest buildPartial() {
      // Copies each field into the new message. String and ByteString values are immutable, so
      // sharing the references does not tie the message to later builder edits.
      StartRequest result = new StartRequest(this);
      result.eventToken_ = eventToken_;
      result.snapshotToken_ = snapshotToken_;
      result.context_ = context_;
      result.permits_ = permits_;
      result.nodeName_ = nodeName_;
      onBuilt();
      return result;
    }

    /**
     * This override and the four after it only call the superclass, narrowing the return type to
     * StartRequestBuilder so calls can be chained.
     */
    @java.lang.Override
    public StartRequestBuilder clone() {
      return super.clone();
    }
    @java.lang.Override
    public StartRequestBuilder setField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.setField(field, value);
    }
    @java.lang.Override
    public StartRequestBuilder clearField(
        Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    @java.lang.Override
    public StartRequestBuilder clearOneof(
        Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    @java.lang.Override
    public StartRequestBuilder setRepeatedField(
        Descriptors.FieldDescriptor field,
        int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }
    @java.lang.Override
    public StartRequestBuilder addRepeatedField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.addRepeatedField(field, value);
    }
    @java.lang.Override
    public StartRequestBuilder mergeFrom(Message other) {
      // Uses the typed merge when the argument is a StartRequest; other message types go through
      // the library's descriptor-based merge.
      if (other instanceof StartRequest) {
        return mergeFrom((StartRequest)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public StartRequestBuilder mergeFrom(StartRequest other) {
      // Merging the default instance would change nothing, so the method returns early.
      if (other == StartRequest.getDefaultInstance()) return this;
      // Only non-default values overwrite. If this builder has permits 5, merging a message with
      // permits 0 leaves 5, while permits 7 sets 7. A merge can never reset a field to its
      // default.
      if (other.getEventToken() != 0L) {
        setEventToken(other.getEventToken());
      }
      if (other.getSnaphshotToken() != 0L) {
        setSnaphshotToken(other.getSnaphshotToken());
      }
      if (!other.getContext().isEmpty()) {
        // Copies the stored form (String or ByteString) as it is, without decoding, so no
        // conversion happens during the merge.
        context_ = other.context_;
        onChanged();
      }
      if (other.getPermits() != 0L) {
        setPermits(other.getPermits());
      }
      if (!other.getNodeName().isEmpty()) {
        nodeName_ = other.nodeName_;
        onChanged();
      }
      onChanged();
      return this;
    }

    @java.lang.Override
    public final boolean isInitialized() {
      // No field is required, so a builder is complete in any state.
      return true;
    }

    @java.lang.Override
    public StartRequestBuilder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // Parses into a temporary message and merges it. On failure the finally block still merges
      // the partly parsed message taken from the exception before the error is rethrown, so the
      // builder keeps every field read before the error.
      StartRequest parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (StartRequest) e.getUnfinishedMessage();
        // Rethrows the underlying IOException when the parse error wraps one.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    private long eventToken_ ;
    /**
     * <code>int64 eventToken = 1;</code>
     * @return The eventToken.
     */
    @java.lang.Override
    public long getEventToken() {
      return eventToken_;
    }
    /**
     * <code>int64 eventToken = 1;</code>
     * @param value The eventToken to set.
     * @return This builder for chaining.
     */
    public StartRequestBuilder setEventToken(long value) {
      
      // Any long is accepted. Setting 0 has the same wire effect as clearing, because zero values
      // are not serialized.
      eventToken_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int64 eventToken = 1;</code>
     * @return This builder for chaining.
     */
    public StartRequestBuilder clearEventToken() {
      
      eventToken_ = 0L;
      onChanged();
      return this;
    }

    private long snapshotToken_ ;
    /**
     * <code>int64 snaphshotToken = 2;</code>
     * @return The snaphshotToken.
     */
    @java.lang.Override
    public long getSnaphshotToken() {
      return snapshotToken_;
    }
    /**
     * <code>int64 snaphshotToken = 2;</code>
     * @param value The snaphshotToken to set.
     * @return This builder for chaining.
     */
    public StartRequestBuilder setSnaphshotToken(long value) {
      
      snapshotToken_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int64 snaphshotToken = 2;</code>
     * @return This builder for chaining.
     */
    public StartRequestBuilder clearSnaphshotToken() {
      
      snapshotToken_ = 0L;
      onChanged();
      return this;
    }

    private Object context_ = "";
    /**
     * <code>string context = 3;</code>
     * @return The context.
     */
    public String getContext() {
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
    /**
     * <code>string context = 3;</code>
     * @return The bytes for context.
     */
    public ByteString
        getContextBytes() {
      Object ref = context_;
      if (ref instanceof String) {
        ByteString b = ByteString
            .copyFromUtf8((String) ref);
        context_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string context = 3;</code>
     * @param value The context to set.
     * @return This builder for chaining.
     */
    public StartRequestBuilder setContext(
        String value) {
      // Null is rejected, so context_ always holds a non-null String or ByteString.
      if (value == null) {
    throw new NullPointerException();
  }
  
      context_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string context = 3;</code>
     * @return This builder for chaining.
     */
    public StartRequestBuilder clearContext() {
      
      // Resets to the default instance's value, the empty string.
      context_ = getDefaultInstance().getContext();
      onChanged();
      return this;
    }
    /**
     * <code>string context = 3;</code>
     * @param value The bytes for context to set.
     * @return This builder for chaining.
     */
    public StartRequestBuilder setContextBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Throws IllegalArgumentException for bytes that are not valid UTF-8, the same rule the parser
  // applies to field 3.
  checkByteStringIsUtf8(value);
      
      context_ = value;
      onChanged();
      return this;
    }

    private long permits_ ;
    /**
     * <code>int64 permits = 4;</code>
     * @return The permits.
     */
    @java.lang.Override
    public long getPermits() {
      return permits_;
    }
    /**
     * <code>int64 permits = 4;</code>
     * @param value The permits to set.
     * @return This builder for chaining.
     */
    public StartRequestBuilder setPermits(long value) {
      
      // There is no range check: a negative count is stored and serialized as given, taking 10
      // varint bytes.
      permits_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int64 permits = 4;</code>
     * @return This builder for chaining.
     */
    public StartRequestBuilder clearPermits() {
      
      permits_ = 0L;
      onChanged();
      return this;
    }

    private Object nodeName_ = "";
    /**
     * <code>string nodeName = 5;</code>
     * @return The nodeName.
     */
    public String getNodeName() {
      // Same lazy conversion as getContext in this builder.
      Object ref = nodeName_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        nodeName_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string nodeName = 5;</code>
     * @return The bytes for nodeName.
     */
    public ByteString
        getNodeNameBytes() {
      Object ref = nodeName_;
      if (ref instanceof String) {
        ByteString b = ByteString
            .copyFromUtf8((String) ref);
        nodeName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string nodeName = 5;</code>
     * @param value The nodeName to set.
     * @return This builder for chaining.
     */
    public StartRequestBuilder setNodeName(
        String value) {
      // Same null rule as setContext.
      if (value == null) {
    throw new NullPointerException();
  }
  
      nodeName_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string nodeName = 5;</code>
     * @return This builder for chaining.
     */
    public StartRequestBuilder clearNodeName() {
      
      nodeName_ = getDefaultInstance().getNodeName();
      onChanged();
      return this;
    }
    /**
     * <code>string nodeName = 5;</code>
     * @param value The bytes for nodeName to set.
     * @return This builder for chaining.
     */
    public StartRequestBuilder setNodeNameBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Same UTF-8 check as setContextBytes, matching the parser's rule for field 5.
  checkByteStringIsUtf8(value);
      
      nodeName_ = value;
      onChanged();
      return this;
    }
    @java.lang.Override
    public final StartRequestBuilder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Returns without storing the set, so unknown fields passed in are dropped, in line with the
      // message's always-empty getUnknownFields.
      return this;
    }

    @java.lang.Override
    public final StartRequestBuilder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Drops the given fields the same way setUnknownFields does.
      return this;
    }

  }

  private static final StartRequest DEFAULT_INSTANCE;
  static {
    // Created once. newBuilder starts from this instance, and both toBuilder and mergeFrom's early
    // return compare against it by identity.
    DEFAULT_INSTANCE = new StartRequest();
  }

  public static StartRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * The library's parseFrom wrappers call parsePartialFrom and then check isInitialized, which
   * always passes for this type.
   */
  static final Parser<StartRequest>
      PARSER = new AbstractParser<StartRequest>() {
    @java.lang.Override
    public StartRequest parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return new StartRequest(input, extensionRegistry);
    }
  };

  public static Parser<StartRequest> parser() {
    return PARSER;
  }

  @java.lang.Override
  public Parser<StartRequest> getParserForType() {
    return PARSER;
  }

  @java.lang.Override
  public StartRequest getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
