/*
 * Protocol buffer message holding one optional NodeNotification in field 1, with its parser,
 * static parse helpers and a nested builder. Bytes enter through the shared parser, which runs the
 * private stream constructor. Callers then read the field through hasPrimary and getPrimary, and
 * write it out through writeTo and getSerializedSize. Changes go through PrimaryMessageBuilder,
 * obtained from newBuilder or toBuilder, which copies its field into a new message in
 * buildPartial. Fields other than 1 are skipped on parse, and getUnknownFields reports the empty
 * default set.
 */
package io.obrelia.platform.proto;

import com.google.protobuf.Parser;
import io.obrelia.platform.registration.NodeNotification;
import io.obrelia.platform.registration.NodeNotificationOrBuilder;

public final class PrimaryMessage extends com.google.protobuf.GeneratedMessageV3 implements PrimaryContainerOrBuilder {
  /**
   * Single parser shared by every static parse method and by the builder's stream mergeFrom; each
   * parse runs the private stream constructor below.
   */
  public static final com.google.protobuf.Parser<PrimaryMessage> parser = new com.google.protobuf.AbstractParser<PrimaryMessage>() {
    @java.lang.Override
    public PrimaryMessage parsePartialFrom(com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return new PrimaryMessage(input, extensionRegistry);
    }
  };
  public static final int PRIMARY_FIELD_NUMBER = 1;
  /**
   * Empty message with no primary set; toBuilder and the builder's mergeFrom compare against it by
   * identity to skip work.
   */
  private static final PrimaryMessage defaultInstance = new PrimaryMessage();
  private static final long serialVersionUID = 0L;
  /**
   * Null means the field is absent; getPrimary substitutes the NodeNotification default instance
   * instead of returning null.
   */
  public NodeNotification primary;
  /**
   * Memo for isInitialized: -1 means not yet computed, 1 means true and 0 means false.
   */
  private byte memoizedIsInitialized = -1;

  private PrimaryMessage(com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    // Starts from the empty state, so primary is null before the first tag is read.
    this();
    try {
      boolean done = false;
      while (!done) {
        // A tag combines field number and wire type as (number << 3) | type; a tag of 0 marks the
        // end of input.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Tag 10 is field 1 with wire type 2, since (1 << 3) | 2 = 10, which is the
          // length-delimited NodeNotification.
          case 10: {
            NodeNotification.Builder subBuilder = null;
            // If field 1 already appeared earlier in the same input, the new occurrence is merged
            // into the earlier one rather than replacing it.
            if (primary != null) {
              subBuilder = primary.toBuilder();
            }
            primary = input.readMessage(NodeNotification.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(primary);
              primary = subBuilder.buildPartial();
            }

            break;
          }
          default: {
            // Any other field is read past and not kept; skipField returns false on an end-group
            // tag, which also ends the loop.
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      // Attaches the partly read message so that callers, such as the builder's stream mergeFrom,
      // can still use what was parsed before the error.
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      // Plain I/O failures are wrapped, so this constructor only throws
      // InvalidProtocolBufferException, again carrying the partial message.
      throw new com.google.protobuf.InvalidProtocolBufferException(e)
          .setUnfinishedMessage(this);
    } finally {
      this.makeExtensionsImmutable();
    }
  }

  private PrimaryMessage() {}

  /**
   * Used by buildPartial; the builder sets the primary field on the result after this constructor
   * returns.
   */
  public PrimaryMessage(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return ProtoDescriptors.messageType7Descriptor;
  }

  public static PrimaryMessage parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parser.parseFrom(data);
  }

  public static PrimaryMessage parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parser.parseFrom(data, extensionRegistry);
  }

  public static PrimaryMessage parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parser.parseFrom(data);
  }

  public static PrimaryMessage parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parser.parseFrom(data, extensionRegistry);
  }

  public static PrimaryMessage parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(parser, input);
  }

  public static PrimaryMessage parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(parser, input, extensionRegistry);
  }

  public static PrimaryMessage parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseDelimitedWithIOException(parser, input);
  }

  public static PrimaryMessage parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseDelimitedWithIOException(parser, input, extensionRegistry);
  }

  public static PrimaryMessage parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(parser, input);
  }

  public static PrimaryMessage parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(parser, input, extensionRegistry);
  }

  public static PrimaryMessageBuilder newBuilder() {
    // Goes through toBuilder on the default instance, which takes the identity fast path and
    // returns an empty builder.
    return defaultInstance.toBuilder();
  }

  public static PrimaryMessageBuilder newBuilder(PrimaryMessage prototype) {
    // Starts empty and then merges the prototype, so the builder begins with the prototype's
    // primary field.
    return defaultInstance.toBuilder().mergeFrom(prototype);
  }

  public static PrimaryMessage getDefaultInstance() {
    return defaultInstance;
  }

  public static com.google.protobuf.Parser<PrimaryMessage> parser() {
    return parser;
  }

  @java.lang.Override
  public PrimaryMessage getDefaultInstanceForType() {
    return defaultInstance;
  }

  @java.lang.Override
  public boolean hasPrimary() {
    // Presence depends only on whether the field is null, so a set but empty NodeNotification
    // still counts as present.
    if (this.primary != null) {
      return true;
    }
    return false;
  }

  @java.lang.Override
  public NodeNotification getPrimary() {
    // Never returns null: an absent field reads as the NodeNotification default instance, so
    // callers need hasPrimary to tell the two cases apart.
    if (this.primary == null) {
      return NodeNotification.getDefaultInstance();
    }
    return this.primary;
  }

  @java.lang.Override
  public NodeNotificationOrBuilder getPrimaryOrBuilder() {
    return getPrimary();
  }

  @java.lang.Override
  public PrimaryMessageBuilder newBuilderForType() {
    return newBuilder();
  }

  @java.lang.Override
  public PrimaryMessageBuilder toBuilder() {
    // The default instance has nothing to copy, so a fresh builder is returned without a merge.
    if (this == (defaultInstance)) {
      return new PrimaryMessageBuilder();
    } else {
      return new PrimaryMessageBuilder().mergeFrom(this);
    }
  }

  @java.lang.Override
  protected PrimaryMessageBuilder newBuilderForType(BuilderParent parent) {
    return new PrimaryMessageBuilder(parent);
  }

  public Parser<PrimaryMessage> getParserForType() {
    return parser;
  }

  /**
   * No field is checked here, so the first call stores 1 and every later call returns true from
   * the memo.
   */
  public final boolean isInitialized() {
    byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized == 1) {
      return true;
    }
    if (isInitialized == 0) {
      return false;
    }

    this.memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(com.google.protobuf.CodedOutputStream output)
      throws java.io.IOException {
    // An absent field writes nothing, so the default instance serializes to zero bytes.
    if (this.primary != null) {
      output.writeMessage(1, getPrimary());
    }
  }

  public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
    return com.google.protobuf.UnknownFieldSet.getDefaultInstance();
  }

  public int getSerializedSize() {
    // memoizedSize comes from the base class, with -1 meaning not yet computed; the first call
    // caches the size and later calls return the cached value.
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    // A primary of n serialized bytes adds one tag byte, the varint length of n, and n itself; for
    // n = 5 that is 1 + 1 + 5 = 7.
    if (this.primary != null) {
      size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getPrimary());
    }
    memoizedSize = size;
    return size;
  }

  @java.lang.Override
  public boolean equals(final java.lang.Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof PrimaryMessage)) {
      // Other objects fall back to the base comparison instead of returning false.
      return super.equals(obj);
    }
    PrimaryMessage other = (PrimaryMessage) obj;

    boolean result = true;
    // Both sides must agree on presence before the values are compared; two absent fields compare
    // equal.
    result = result && (hasPrimary() == other.hasPrimary());
    if (hasPrimary()) {
      result = result && getPrimary()
          .equals(other.getPrimary());
    }
    return result;
  }

  @java.lang.Override
  public int hashCode() {
    // Zero means not yet computed, so a hash that happens to come out as 0 is recomputed on each
    // call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // The descriptor is mixed in first; field number 1 and the value join the hash only when the
    // field is present.
    hash = (19 * hash) + getDescriptorForType().hashCode();
    if (hasPrimary()) {
      hash = (37 * hash) + 1;
      hash = (53 * hash) + getPrimary().hashCode();
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
  internalGetFieldAccessorTable() {
    // Reflection accessors are set up on first use and bound to the message and builder classes.
    return ProtoDescriptors.messageType7FieldAccessors
        .ensureFieldAccessorsInitialized(
            PrimaryMessage.class, PrimaryMessageBuilder.class);
  }

  /**
   * Holds the field in one of two forms: as plain primary while primaryBuilder is null, or inside
   * primaryBuilder once getPrimaryBuilder has run, after which primary stays null. Each accessor
   * checks primaryBuilder first to pick the live form.
   */
  public static final class PrimaryMessageBuilder extends com.google.protobuf.GeneratedMessageV3.Builder<PrimaryMessageBuilder> implements PrimaryContainerOrBuilder {
    private NodeNotification primary = null;
    private com.google.protobuf.SingleFieldBuilderV3<
        NodeNotification, NodeNotification.Builder, NodeNotificationOrBuilder> primaryBuilder;

    private PrimaryMessageBuilder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }

    public PrimaryMessageBuilder() {
      maybeForceBuilderInitialization();
    }

    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return ProtoDescriptors.messageType7Descriptor;
    }

    protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
      return ProtoDescriptors.messageType7FieldAccessors
          .ensureFieldAccessorsInitialized(
              PrimaryMessage.class, PrimaryMessageBuilder.class);
    }

    private void maybeForceBuilderInitialization() {
      if (PrimaryMessage.alwaysUseFieldBuilders) {
      }
    }

    @java.lang.Override
    public PrimaryMessageBuilder clear() {
      super.clear();
      // Both forms are dropped, so the next read sees the field as absent.
      if (primaryBuilder == null) {
        primary = null;
      } else {
        primary = null;
        primaryBuilder = null;
      }
      return this;
    }

    public com.google.protobuf.Descriptors.Descriptor
    getDescriptorForType() {
      return ProtoDescriptors.messageType7Descriptor;
    }

    @java.lang.Override
    public PrimaryMessage getDefaultInstanceForType() {
      return PrimaryMessage.getDefaultInstance();
    }

    @java.lang.Override
    public PrimaryMessage build() {
      // isInitialized on a freshly built message always returns true, so this check never throws.
      PrimaryMessage result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @java.lang.Override
    public PrimaryMessage buildPartial() {
      PrimaryMessage result = new PrimaryMessage(this);
      // Takes the field from whichever form is live at the time of the call.
      if (primaryBuilder == null) {
        result.primary = primary;
      } else {
        result.primary = primaryBuilder.build();
      }
      onBuilt();
      return result;
    }

    @java.lang.Override
    public PrimaryMessageBuilder clone() {
      return (PrimaryMessageBuilder) super.clone();
    }

    @java.lang.Override
    public PrimaryMessageBuilder setField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        Object value) {
      return (PrimaryMessageBuilder) super.setField(field, value);
    }

    @java.lang.Override
    public PrimaryMessageBuilder clearField(
        com.google.protobuf.Descriptors.FieldDescriptor field) {
      return (PrimaryMessageBuilder) super.clearField(field);
    }

    @java.lang.Override
    public PrimaryMessageBuilder clearOneof(
        com.google.protobuf.Descriptors.OneofDescriptor oneof) {
      return (PrimaryMessageBuilder) super.clearOneof(oneof);
    }

    @java.lang.Override
    public PrimaryMessageBuilder setRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        int index, Object value) {
      return (PrimaryMessageBuilder) super
          .setRepeatedField(field, index, value);
    }

    @java.lang.Override
    public PrimaryMessageBuilder addRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        Object value) {
      return (PrimaryMessageBuilder) super
          .addRepeatedField(field, value);
    }

    public PrimaryMessageBuilder mergeFrom(PrimaryMessage other) {
      // The default instance has nothing to merge, so the builder is returned unchanged and no
      // change is signalled.
      if (other == PrimaryMessage.getDefaultInstance()) {
        return this;
      }
      // Only a present field is merged, so merging a message without primary leaves this builder's
      // value in place.
      if (other.hasPrimary()) {
        mergePrimary(other.getPrimary());
      }
      this.onChanged();
      return this;
    }

    @java.lang.Override
    public PrimaryMessageBuilder mergeFrom(final com.google.protobuf.Message other) {
      if (other instanceof PrimaryMessage) {
        return mergeFrom((PrimaryMessage) other);
      } else {
        // Other message types go through the reflection-based merge in the base class.
        super.mergeFrom(other);
        return this;
      }
    }

    @java.lang.Override
    public PrimaryMessageBuilder mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      PrimaryMessage parsedMessage = null;
      try {
        parsedMessage = PrimaryMessage.parser
            .parsePartialFrom(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // On a parse error, the finally block still merges the partly read message before the I/O
        // cause is rethrown, so the builder keeps what was read.
        parsedMessage = (PrimaryMessage) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    public final boolean isInitialized() {
      return true;
    }

    @java.lang.Override
    public boolean hasPrimary() {
      // Present if either form holds something; a nested builder counts as present even when
      // nothing was set in it.
      if (primaryBuilder == null && primary == null) {
        return false;
      }
      return true;
    }

    @java.lang.Override
    public NodeNotification getPrimary() {
      if (primaryBuilder == null) {
        if (primary == null) {
          return NodeNotification.getDefaultInstance();
        }
        return primary;
      } else {
        return primaryBuilder.getMessage();
      }
    }

    public PrimaryMessageBuilder setPrimary(NodeNotification value) {
      if (primaryBuilder == null) {
        // Null is rejected here only on the plain path; with a nested builder, the value is handed
        // to primaryBuilder instead.
        if (value == null) {
          throw new NullPointerException();
        }
        this.primary = value;
        onChanged();
      } else {
        primaryBuilder.setMessage(value);
      }

      return this;
    }

    public PrimaryMessageBuilder setPrimary(
        NodeNotification.Builder builderForValue) {
      if (primaryBuilder == null) {
        // builderForValue is built at once, so later edits to it do not reach this builder.
        primary = builderForValue.build();
        onChanged();
      } else {
        primaryBuilder.setMessage(builderForValue.build());
      }

      return this;
    }

    public PrimaryMessageBuilder mergePrimary(NodeNotification value) {
      if (primaryBuilder == null) {
        // With an existing value, the two are merged through a NodeNotification builder; with
        // none, the incoming value is stored as it is.
        if (primary != null) {
          primary =
              NodeNotification.newBuilder(primary).mergeFrom(value).buildPartial();
        } else {
          primary = value;
        }
        onChanged();
      } else {
        primaryBuilder.mergeFrom(value);
      }

      return this;
    }

    public PrimaryMessageBuilder clearPrimary() {
      if (primaryBuilder == null) {
        primary = null;
        onChanged();
      } else {
        // Dropping the nested builder returns the field to the plain form, so a later
        // getPrimaryBuilder starts a fresh one.
        primary = null;
        primaryBuilder = null;
      }

      return this;
    }

    public NodeNotification.Builder getPrimaryBuilder() {

      onChanged();
      // Switches the field to the nested-builder form until clear or clearPrimary; edits made
      // through the returned builder appear in the next buildPartial.
      return getPrimaryFieldBuilder().getBuilder();
    }

    @java.lang.Override
    public NodeNotificationOrBuilder getPrimaryOrBuilder() {
      if (primaryBuilder != null) {
        return primaryBuilder.getMessageOrBuilder();
      } else {
        if (primary == null) {
          return NodeNotification.getDefaultInstance();
        }
        return primary;
      }
    }

    private com.google.protobuf.SingleFieldBuilderV3<
        NodeNotification, NodeNotification.Builder, NodeNotificationOrBuilder>
    getPrimaryFieldBuilder() {
      if (primaryBuilder == null) {
        // Seeds the nested builder with the current value, or the default instance if none is set,
        // then nulls primary so that only one form holds the value.
        primaryBuilder = new com.google.protobuf.SingleFieldBuilderV3<NodeNotification, NodeNotification.Builder, NodeNotificationOrBuilder>(
            getPrimary(),
            getParentForChildren(),
            isClean());
        primary = null;
      }
      return primaryBuilder;
    }

    /**
     * Unknown fields passed in are discarded.
     */
    @java.lang.Override
    public final PrimaryMessageBuilder setUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      return this;
    }

    /**
     * Merged unknown fields are discarded too, so the builder never carries any.
     */
    @java.lang.Override
    public final PrimaryMessageBuilder mergeUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      return this;
    }


  }
}
