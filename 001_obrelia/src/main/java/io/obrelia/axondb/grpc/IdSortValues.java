/*
 * Holds a message with two repeated lists of ProtoValue, field numbers 1 and 2, and a string-keyed
 * map of ProtoValue, field number 3, and converts it to and from the protobuf wire format. Bytes
 * enter through the static parseFrom methods, which hand a stream to PARSER. PARSER runs the
 * private parsing constructor, which fills the lists and the map and then makes the lists
 * read-only. The nested IdSortValuesBuilder collects values, and buildPartial hands its lists and
 * map to a new instance; it marks them immutable, so later builder edits copy them first. writeTo
 * and getSerializedSize walk the fields in the same order, so the computed size matches the bytes
 * written.
 */
package io.obrelia.axondb.grpc;

import io.obrelia.axondb.ProtoValue;
import io.obrelia.axondb.web.LicenseInfo;
import io.obrelia.axondb.web.UserRestController;

import java.util.List;
import java.util.Map;
import io.obrelia.axondb.GrpcConfiguration;

public final class IdSortValues extends
        com.google.protobuf.GeneratedMessageV3 implements
        IdSortValuesOrBuilder {
private static final long serialVersionUID = 0L;
  // Use IdSortValues.newBuilder() to construct.
  IdSortValues(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Used for DEFAULT_INSTANCE and as the first step of parsing. The map field stays null here, and
   * internalGetValues returns an empty map for null.
   */
  private IdSortValues() {
    idValues_ = java.util.Collections.emptyList();
    sortValues_ = java.util.Collections.emptyList();
  }

  @Override
  public final com.google.protobuf.UnknownFieldSet
  getUnknownFields() {
    return com.google.protobuf.UnknownFieldSet.getDefaultInstance();
  }
  /**
   * Reads tags until readTag returns 0 at the end of input, or until skipField returns false. Each
   * tag is the field number shifted left by three, with wire type 2 (length-delimited) in the low
   * bits: field 1 gives 1*8+2 = 10, field 2 gives 18 and field 3 gives 26. Tags for any other
   * field are skipped, so their contents are not kept.
   */
  private IdSortValues(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    this();
    // Bit 0x1 records that idValues_ has been replaced by a fresh ArrayList, bit 0x2 does the same
    // for sortValues_, and bit 0x4 records that the map has been created. Each one is allocated on
    // its first occurrence, not once per element.
    int mutable_bitField0_ = 0;
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
          case 10: {
            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
              // The empty list from the no-arg constructor cannot be added to, so a new list
              // replaces it before the first add.
              idValues_ = new java.util.ArrayList<ProtoValue>();
              mutable_bitField0_ |= 0x00000001;
            }
            // Each occurrence of tag 10 carries exactly one element, so repeated elements are
            // appended in wire order.
            idValues_.add(
                input.readMessage(ProtoValue.parser(), extensionRegistry));
            break;
          }
          case 18: {
            if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
              sortValues_ = new java.util.ArrayList<ProtoValue>();
              mutable_bitField0_ |= 0x00000002;
            }
            sortValues_.add(
                input.readMessage(ProtoValue.parser(), extensionRegistry));
            break;
          }
          case 26: {
            if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
              values = com.google.protobuf.MapField.newMapField(
                  ValuesEntryDefaults.DEFAULT_ENTRY);
              mutable_bitField0_ |= 0x00000004;
            }
            // Each map pair arrives as a nested entry message with a key and a value. A later
            // entry with the same key overwrites an earlier one, because put replaces it.
            com.google.protobuf.MapEntry<String, ProtoValue>
            values__ = input.readMessage(
                ValuesEntryDefaults.DEFAULT_ENTRY.getParserForType(), extensionRegistry);
            values.getMutableMap().put(
                values__.getKey(), values__.getValue());
            break;
          }
        }
      }
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      throw new com.google.protobuf.InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure alike, so even the unfinished message attached to an
      // exception holds read-only lists. A list that was never touched stays as the shared empty
      // list.
      if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
        idValues_ = java.util.Collections.unmodifiableList(idValues_);
      }
      if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
        sortValues_ = java.util.Collections.unmodifiableList(sortValues_);
      }
      makeExtensionsImmutable();
    }
  }
  public static final com.google.protobuf.Descriptors.Descriptor
  getDescriptor() {
    return AxonDbProto.ID_SORT_VALUES_DESCRIPTOR;
  }

  @SuppressWarnings({"rawtypes"})
  @Override
  protected com.google.protobuf.MapField internalGetMapField(
      int number) {
    // The protobuf runtime uses this reflection hook to reach map fields by number. Field 3 is the
    // only map; any other number throws a RuntimeException whose message ends with that number.
    switch (number) {
      case 3:
        return internalGetValues();
      default:
        throw new RuntimeException(
            UserRestController.decodeString("") + number);
    }
  }
  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Binds the shared accessor table to this class and its builder, initializing it lazily on
    // first use.
    return AxonDbProto.ID_SORT_VALUES_FIELD_ACCESSOR_TABLE
        .ensureFieldAccessorsInitialized(
            IdSortValues.class, IdSortValuesBuilder.class);
  }

  public static final int ID_VALUES_FIELD_NUMBER = 1;
  /**
   * Never null once constructed: it holds either the empty list from the constructor or the
   * read-only list set by the parser or by buildPartial.
   */
  List<ProtoValue> idValues_;
  @Override
  public List<ProtoValue> getIdValuesList() {
    return idValues_;
  }
  /**
   * Returns the same list, since ProtoValue is itself a ValueOrBuilder.
   */
  @Override
  public List<? extends io.obrelia.axondb.ValueOrBuilder>
      getIdValuesOrBuilderList() {
    return idValues_;
  }
  @Override
  public int getIdValuesCount() {
    return idValues_.size();
  }
  @Override
  public ProtoValue getIdValues(int index) {
    // An index outside 0 to count-1 throws IndexOutOfBoundsException from the list's get.
    return idValues_.get(index);
  }
  @Override
  public io.obrelia.axondb.ValueOrBuilder getIdValuesOrBuilder(
      int index) {
    return idValues_.get(index);
  }

  public static final int SORT_VALUES_FIELD_NUMBER = 2;
  List<ProtoValue> sortValues_;
  @Override
  public List<ProtoValue> getSortValuesList() {
    return sortValues_;
  }
  @Override
  public List<? extends io.obrelia.axondb.ValueOrBuilder>
      getSortValuesOrBuilderList() {
    return sortValues_;
  }
  @Override
  public int getSortValuesCount() {
    return sortValues_.size();
  }
  @Override
  public ProtoValue getSortValues(int index) {
    return sortValues_.get(index);
  }
  @Override
  public io.obrelia.axondb.ValueOrBuilder getSortValuesOrBuilder(
      int index) {
    return sortValues_.get(index);
  }

  public static final int VALUES_FIELD_NUMBER = 3;
  /**
   * Null on the default instance and on parsed messages that had no field 3 entries. Readers in
   * this class go through internalGetValues instead of reading this field directly.
   */
  @SuppressWarnings("serial")
  com.google.protobuf.MapField<
      String, ProtoValue> values;
  final com.google.protobuf.MapField<String, ProtoValue>
  internalGetValues() {
    // Returns an empty map when values is null, so the count, lookup, equality, hashing and
    // serialization code needs no null checks.
    if (values == null) {
      return com.google.protobuf.MapField.emptyMapField(
          ValuesEntryDefaults.DEFAULT_ENTRY);
    }
    return values;
  }

  public int getValuesCount() {
    return internalGetValues().getMap().size();
  }

  @Override
  public boolean containsValues(
      String key) {
    // A null key is rejected with NullPointerException before any lookup.
    if (key == null) { throw new NullPointerException(); }
    return internalGetValues().getMap().containsKey(key);
  }
  /**
   * Use {@link #getValuesMap()} instead.
   */
  @Override
  @Deprecated
  public Map<String, ProtoValue> getValues() {
    return getValuesMap();
  }
  @Override

  public Map<String, ProtoValue> getValuesMap() {
    return internalGetValues().getMap();
  }
  @Override

  public ProtoValue getValuesOrDefault(
      String key,
      ProtoValue defaultValue) {
    if (key == null) { throw new NullPointerException(); }
    Map<String, ProtoValue> map =
        internalGetValues().getMap();
    // Checks containsKey before get, so defaultValue is returned only when the key is absent.
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  @Override

  public ProtoValue getValuesOrThrow(
      String key) {
    if (key == null) { throw new NullPointerException(); }
    Map<String, ProtoValue> map =
        internalGetValues().getMap();
    // An absent key throws IllegalArgumentException with no message; a null key has already thrown
    // NullPointerException above.
    if (!map.containsKey(key)) {
      throw new IllegalArgumentException();
    }
    return map.get(key);
  }

  /**
   * Cache for isInitialized: -1 means not yet computed, 1 means true and 0 means false.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    // The message has no required fields, so the first call stores 1 and every call returns true.
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Writes the field 1 elements first, then the field 2 elements, then one entry message per map
    // pair in the map's iteration order. getSerializedSize must walk the same elements so that the
    // length prefix computed by callers matches these bytes.
    for (int i = 0; i < idValues_.size(); i++) {
      output.writeMessage(1, idValues_.get(i));
    }
    for (int i = 0; i < sortValues_.size(); i++) {
      output.writeMessage(2, sortValues_.get(i));
    }
    for (Map.Entry<String, ProtoValue> entry
         : internalGetValues().getMap().entrySet()) {
      // Each pair is rebuilt as an entry message from the shared default entry, because the wire
      // format carries map pairs as nested messages holding a key and a value.
      com.google.protobuf.MapEntry<String, ProtoValue>
      values__ = ValuesEntryDefaults.DEFAULT_ENTRY.newBuilderForType()
          .setKey(entry.getKey())
          .setValue(entry.getValue())
          .build();
      output.writeMessage(3, values__);
    }
  }

  @Override
  public int getSerializedSize() {
    // The size is cached in memoizedSize, where -1 means not yet computed, and the first result is
    // returned from then on. Each element adds its tag, its length prefix and its body through
    // computeMessageSize. For example, a field 1 element with a 5-byte body costs 1 tag byte (10
    // fits in one varint byte), 1 length byte and 5 body bytes, so 7 in all.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    for (int i = 0; i < idValues_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, idValues_.get(i));
    }
    for (int i = 0; i < sortValues_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(2, sortValues_.get(i));
    }
    for (Map.Entry<String, ProtoValue> entry
         : internalGetValues().getMap().entrySet()) {
      // Builds the same entry messages as writeTo, so each pair is sized exactly as it will be
      // written.
      com.google.protobuf.MapEntry<String, ProtoValue>
      values__ = ValuesEntryDefaults.DEFAULT_ENTRY.newBuilderForType()
          .setKey(entry.getKey())
          .setValue(entry.getValue())
          .build();
      size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, values__);
    }
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    // The lists are compared element by element in order and the maps by content. An object of
    // another type is passed to the superclass comparison.
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof IdSortValues)) {
      return super.equals(obj);
    }
    IdSortValues other = (IdSortValues) obj;

    if (!getIdValuesList()
        .equals(other.getIdValuesList())) return false;
    if (!getSortValuesList()
        .equals(other.getSortValuesList())) return false;
    if (!internalGetValues().equals(
        other.internalGetValues())) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // The hash is cached in memoizedHashCode, with 0 meaning not computed, so a hash that happens
    // to be 0 is recomputed on every call. A field adds its number and content only when it is
    // non-empty. An instance with empty lists and an empty map therefore hashes from the
    // descriptor and unknown fields alone, which agrees with equals treating those instances as
    // equal.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptorForType().hashCode();
    if (getIdValuesCount() > 0) {
      hash = (37 * hash) + ID_VALUES_FIELD_NUMBER;
      hash = (53 * hash) + getIdValuesList().hashCode();
    }
    if (getSortValuesCount() > 0) {
      hash = (37 * hash) + SORT_VALUES_FIELD_NUMBER;
      hash = (53 * hash) + getSortValuesList().hashCode();
    }
    if (!internalGetValues().getMap().isEmpty()) {
      hash = (37 * hash) + VALUES_FIELD_NUMBER;
      hash = (53 * hash) + internalGetValues().hashCode();
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * The ByteString and byte-array forms throw InvalidProtocolBufferException on malformed data.
   * The stream forms below report errors as IOException.
   */
  public static IdSortValues parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static IdSortValues parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static IdSortValues parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static IdSortValues parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static IdSortValues parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Reads the stream to its end as a single message.
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static IdSortValues parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static IdSortValues parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Reads a varint length prefix first and then only that many bytes, so several messages can
    // follow one another on one stream.
    return com.google.protobuf.GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static IdSortValues parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static IdSortValues parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static IdSortValues parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public IdSortValuesBuilder newBuilderForType() { return newBuilder(); }
  public static IdSortValuesBuilder newBuilder() {
    // Starts from the default instance, whose toBuilder returns a fresh empty builder without
    // merging anything.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static IdSortValuesBuilder newBuilder(IdSortValues prototype) {
    // Copies prototype into the new builder. The prototype's lists are adopted by reference until
    // the builder first changes them.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public IdSortValuesBuilder toBuilder() {
    // The default instance holds nothing, so it skips the merge and just returns a new builder.
    return this == DEFAULT_INSTANCE
        ? new IdSortValuesBuilder() : new IdSortValuesBuilder().mergeFrom(this);
  }

  @Override
  protected IdSortValuesBuilder newBuilderForType(
      BuilderParent parent) {
    // Creates a builder nested under parent, which the runtime uses when this message is edited as
    // a field inside another builder.
    IdSortValuesBuilder builder = new IdSortValuesBuilder(parent);
    return builder;
  }
  /**
   * Each list is held in one of two forms. It is either a plain List, with bitField0_ telling
   * whether the builder owns a private copy, or a RepeatedFieldBuilderV3 once nested element
   * builders are in use. Only one form is active at a time: while the field builder is non-null
   * the plain list is null, and every accessor checks which form it is in.
   */
  public static final class IdSortValuesBuilder extends
      com.google.protobuf.GeneratedMessageV3.Builder<IdSortValuesBuilder> implements
      IdSortValuesOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return AxonDbProto.ID_SORT_VALUES_DESCRIPTOR;
    }

    @SuppressWarnings({"rawtypes"})
    protected com.google.protobuf.MapField internalGetMapField(
        int number) {
      switch (number) {
        case 3:
          return internalGetValues();
        default:
          throw new RuntimeException(
              LicenseInfo.decodeString("") + number);
      }
    }
    @SuppressWarnings({"rawtypes"})
    protected com.google.protobuf.MapField internalGetMutableMapField(
        int number) {
      // Reflection changes the map through this method. It goes through internalGetMutableValues,
      // which copies a frozen map before returning it.
      switch (number) {
        case 3:
          return internalGetMutableValues();
        default:
          throw new RuntimeException(
              GrpcConfiguration.decodeString("") + number);
      }
    }
    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return AxonDbProto.ID_SORT_VALUES_FIELD_ACCESSOR_TABLE
          .ensureFieldAccessorsInitialized(
              IdSortValues.class, IdSortValuesBuilder.class);
    }

    // Construct using io.obrelia.axondb.grpc.IdSortValues.newBuilder()
    IdSortValuesBuilder() {
      maybeForceBuilderInitialization();
    }

    private IdSortValuesBuilder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      // When the runtime's alwaysUseFieldBuilders flag is set, both lists switch to field-builder
      // form at construction. Otherwise they stay plain lists until a nested element builder is
      // requested.
      if (com.google.protobuf.GeneratedMessageV3
              .alwaysUseFieldBuilders) {
        getIdValuesFieldBuilder();
        getSortValuesFieldBuilder();
      }
    }
    @Override
    public IdSortValuesBuilder clear() {
      // Resets each list in whichever form it is in. Clearing the ownership bit makes the next
      // write allocate a new list instead of writing to the shared empty one. The map is emptied
      // through the mutable accessor, which also creates it or copies it if needed.
      super.clear();
      if (idValuesBuilder_ == null) {
        idValues_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
      } else {
        idValuesBuilder_.clear();
      }
      if (sortValuesBuilder_ == null) {
        sortValues_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
      } else {
        sortValuesBuilder_.clear();
      }
      internalGetMutableValues().clear();
      return this;
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return AxonDbProto.ID_SORT_VALUES_DESCRIPTOR;
    }

    @Override
    public IdSortValues getDefaultInstanceForType() {
      return IdSortValues.getDefaultInstance();
    }

    @Override
    public IdSortValues build() {
      // isInitialized always returns true for this message, so build never throws the
      // uninitialized-message exception and returns the same result as buildPartial.
      IdSortValues result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public IdSortValues buildPartial() {
      // Freezes each plain list and clears its ownership bit before giving it to the result. The
      // message and the builder then share one read-only list, and the builder's next edit copies
      // it first. For example, after two addIdValues calls and buildPartial, a third addIdValues
      // copies the two elements into a new ArrayList and appends there, so the built message keeps
      // two elements. The map is handed over and made immutable for the same reason.
      IdSortValues result = new IdSortValues(this);
      int from_bitField0_ = bitField0_;
      if (idValuesBuilder_ == null) {
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          idValues_ = java.util.Collections.unmodifiableList(idValues_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.idValues_ = idValues_;
      } else {
        result.idValues_ = idValuesBuilder_.build();
      }
      if (sortValuesBuilder_ == null) {
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          sortValues_ = java.util.Collections.unmodifiableList(sortValues_);
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.sortValues_ = sortValues_;
      } else {
        result.sortValues_ = sortValuesBuilder_.build();
      }
      result.values = internalGetValues();
      result.values.makeImmutable();
      onBuilt();
      return result;
    }

    @Override
    public IdSortValuesBuilder clone() {
      return super.clone();
    }
    /**
     * These reflective setters only narrow the inherited return type to this builder so that calls
     * can be chained.
     */
    @Override
    public IdSortValuesBuilder setField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        Object value) {
      return super.setField(field, value);
    }
    @Override
    public IdSortValuesBuilder clearField(
        com.google.protobuf.Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    @Override
    public IdSortValuesBuilder clearOneof(
        com.google.protobuf.Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    @Override
    public IdSortValuesBuilder setRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }
    @Override
    public IdSortValuesBuilder addRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        Object value) {
      return super.addRepeatedField(field, value);
    }
    @Override
    public IdSortValuesBuilder mergeFrom(com.google.protobuf.Message other) {
      // Merges field by field when other is an IdSortValues; any other message goes through the
      // generic reflective merge.
      if (other instanceof IdSortValues) {
        return mergeFrom((IdSortValues)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public IdSortValuesBuilder mergeFrom(IdSortValues other) {
      // Merging the default instance does nothing. Other's list elements are appended after the
      // builder's own: own ids [a] merged with other's [b, c] give [a, b, c]. When the builder's
      // list is empty, it takes other's list by reference and clears the ownership bit, so nothing
      // is copied until a later edit. Map pairs from other overwrite pairs with the same key.
      if (other == IdSortValues.getDefaultInstance()) return this;
      if (idValuesBuilder_ == null) {
        if (!other.idValues_.isEmpty()) {
          if (idValues_.isEmpty()) {
            idValues_ = other.idValues_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureIdValuesIsMutable();
            idValues_.addAll(other.idValues_);
          }
          onChanged();
        }
      } else {
        if (!other.idValues_.isEmpty()) {
          // An empty field builder is disposed so that other's list can be taken as a plain list.
          // A new field builder is then created only if the runtime forces field builders.
          if (idValuesBuilder_.isEmpty()) {
            idValuesBuilder_.dispose();
            idValuesBuilder_ = null;
            idValues_ = other.idValues_;
            bitField0_ = (bitField0_ & ~0x00000001);
            idValuesBuilder_ = 
              com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getIdValuesFieldBuilder() : null;
          } else {
            idValuesBuilder_.addAllMessages(other.idValues_);
          }
        }
      }
      if (sortValuesBuilder_ == null) {
        if (!other.sortValues_.isEmpty()) {
          if (sortValues_.isEmpty()) {
            sortValues_ = other.sortValues_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensureSortValuesIsMutable();
            sortValues_.addAll(other.sortValues_);
          }
          onChanged();
        }
      } else {
        if (!other.sortValues_.isEmpty()) {
          if (sortValuesBuilder_.isEmpty()) {
            sortValuesBuilder_.dispose();
            sortValuesBuilder_ = null;
            sortValues_ = other.sortValues_;
            bitField0_ = (bitField0_ & ~0x00000002);
            sortValuesBuilder_ = 
              com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getSortValuesFieldBuilder() : null;
          } else {
            sortValuesBuilder_.addAllMessages(other.sortValues_);
          }
        }
      }
      internalGetMutableValues().mergeFrom(
          other.internalGetValues());
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    @Override
    public IdSortValuesBuilder mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      // Parses a whole message and merges it in. On a parse error, the finally block still merges
      // the part read before the failure, and the exception is then rethrown as its underlying
      // IOException where there is one.
      IdSortValues parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        parsedMessage = (IdSortValues) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Bit 0x1 means idValues_ is a private ArrayList that this builder may change in place; bit
     * 0x2 means the same for sortValues_. A cleared bit means the list may be shared with a built
     * or merged message and must be copied before any write.
     */
    private int bitField0_;

    private List<ProtoValue> idValues_ =
      java.util.Collections.emptyList();
    /**
     * Copy-on-write step that runs before each in-place change of the plain list. It copies only
     * while the bit is clear, so repeated edits copy once until build, merge or clear clears the
     * bit again.
     */
    private void ensureIdValuesIsMutable() {
      if (!((bitField0_ & 0x00000001) == 0x00000001)) {
        idValues_ = new java.util.ArrayList<ProtoValue>(idValues_);
        bitField0_ |= 0x00000001;
       }
    }

    /**
     * Non-null only in field-builder form. Once created, it stays in use unless mergeFrom replaces
     * an empty one with other's plain list.
     */
    private com.google.protobuf.RepeatedFieldBuilderV3<
        ProtoValue, ProtoValue.ValueBuilder, io.obrelia.axondb.ValueOrBuilder> idValuesBuilder_;

    public List<ProtoValue> getIdValuesList() {
      if (idValuesBuilder_ == null) {
        // Returns a read-only view, so callers cannot change the builder's list through it.
        return java.util.Collections.unmodifiableList(idValues_);
      } else {
        return idValuesBuilder_.getMessageList();
      }
    }
    public int getIdValuesCount() {
      if (idValuesBuilder_ == null) {
        return idValues_.size();
      } else {
        return idValuesBuilder_.getCount();
      }
    }
    public ProtoValue getIdValues(int index) {
      if (idValuesBuilder_ == null) {
        return idValues_.get(index);
      } else {
        return idValuesBuilder_.getMessage(index);
      }
    }
    /**
     * In list form a null value is rejected before the copy-on-write step. The index must already
     * exist, since set does not extend the list.
     */
    public IdSortValuesBuilder setIdValues(
        int index, ProtoValue value) {
      if (idValuesBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureIdValuesIsMutable();
        idValues_.set(index, value);
        onChanged();
      } else {
        idValuesBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * builderForValue is built immediately, so later changes to that builder do not reach this
     * list.
     */
    public IdSortValuesBuilder setIdValues(
        int index, ProtoValue.ValueBuilder builderForValue) {
      if (idValuesBuilder_ == null) {
        ensureIdValuesIsMutable();
        idValues_.set(index, builderForValue.build());
        onChanged();
      } else {
        idValuesBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    public IdSortValuesBuilder addIdValues(ProtoValue value) {
      if (idValuesBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureIdValuesIsMutable();
        idValues_.add(value);
        onChanged();
      } else {
        idValuesBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * Inserts at index and shifts later elements to the right; index may equal the count, which
     * appends.
     */
    public IdSortValuesBuilder addIdValues(
        int index, ProtoValue value) {
      if (idValuesBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureIdValuesIsMutable();
        idValues_.add(index, value);
        onChanged();
      } else {
        idValuesBuilder_.addMessage(index, value);
      }
      return this;
    }
    public IdSortValuesBuilder addIdValues(
        ProtoValue.ValueBuilder builderForValue) {
      if (idValuesBuilder_ == null) {
        ensureIdValuesIsMutable();
        idValues_.add(builderForValue.build());
        onChanged();
      } else {
        idValuesBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    public IdSortValuesBuilder addIdValues(
        int index, ProtoValue.ValueBuilder builderForValue) {
      if (idValuesBuilder_ == null) {
        ensureIdValuesIsMutable();
        idValues_.add(index, builderForValue.build());
        onChanged();
      } else {
        idValuesBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * Appends the elements of values in their iteration order, after the elements already present.
     */
    public IdSortValuesBuilder addAllIdValues(
        Iterable<? extends ProtoValue> values) {
      if (idValuesBuilder_ == null) {
        ensureIdValuesIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, idValues_);
        onChanged();
      } else {
        idValuesBuilder_.addAllMessages(values);
      }
      return this;
    }
    public IdSortValuesBuilder clearIdValues() {
      if (idValuesBuilder_ == null) {
        // In list form this switches back to the shared empty list and clears the ownership bit
        // instead of emptying the old list, because the old list may belong to a built message.
        idValues_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
      } else {
        idValuesBuilder_.clear();
      }
      return this;
    }
    /**
     * Removes the element at index and shifts later elements to the left.
     */
    public IdSortValuesBuilder removeIdValues(int index) {
      if (idValuesBuilder_ == null) {
        ensureIdValuesIsMutable();
        idValues_.remove(index);
        onChanged();
      } else {
        idValuesBuilder_.remove(index);
      }
      return this;
    }
    /**
     * Requesting a nested element builder switches the list to field-builder form for the rest of
     * this builder's life, unless mergeFrom later swaps out an empty field builder.
     */
    public ProtoValue.ValueBuilder getIdValuesBuilder(
        int index) {
      return getIdValuesFieldBuilder().getBuilder(index);
    }
    @Override
    public io.obrelia.axondb.ValueOrBuilder getIdValuesOrBuilder(
        int index) {
      if (idValuesBuilder_ == null) {
        return idValues_.get(index);
      } else {
        return idValuesBuilder_.getMessageOrBuilder(index);
      }
    }
    public List<? extends io.obrelia.axondb.ValueOrBuilder>
         getIdValuesOrBuilderList() {
      if (idValuesBuilder_ != null) {
        return idValuesBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(idValues_);
      }
    }
    /**
     * Appends a new element builder started from the default ProtoValue and returns it, linked to
     * this list so that its edits are part of later builds.
     */
    public ProtoValue.ValueBuilder addIdValuesBuilder() {
      return getIdValuesFieldBuilder().addBuilder(
          ProtoValue.getDefaultInstance());
    }
    public ProtoValue.ValueBuilder addIdValuesBuilder(
        int index) {
      return getIdValuesFieldBuilder().addBuilder(
          index, ProtoValue.getDefaultInstance());
    }
    public List<ProtoValue.ValueBuilder>
         getIdValuesBuilderList() {
      return getIdValuesFieldBuilder().getBuilderList();
    }
    private com.google.protobuf.RepeatedFieldBuilderV3<
        ProtoValue, ProtoValue.ValueBuilder, io.obrelia.axondb.ValueOrBuilder>
        getIdValuesFieldBuilder() {
      // Created lazily from the current plain list. The ownership bit tells the field builder
      // whether it may change that list in place or must copy it. The plain list is then set to
      // null, so no code path reads a stale copy.
      if (idValuesBuilder_ == null) {
        idValuesBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
            ProtoValue, ProtoValue.ValueBuilder, io.obrelia.axondb.ValueOrBuilder>(
                idValues_,
                ((bitField0_ & 0x00000001) == 0x00000001),
                getParentForChildren(),
                isClean());
        idValues_ = null;
      }
      return idValuesBuilder_;
    }

    private List<ProtoValue> sortValues_ =
      java.util.Collections.emptyList();
    /**
     * Same copy-on-write step as ensureIdValuesIsMutable, applied to sortValues_ with bit 0x2.
     */
    private void ensureSortValuesIsMutable() {
      if (!((bitField0_ & 0x00000002) == 0x00000002)) {
        sortValues_ = new java.util.ArrayList<ProtoValue>(sortValues_);
        bitField0_ |= 0x00000002;
       }
    }

    private com.google.protobuf.RepeatedFieldBuilderV3<
        ProtoValue, ProtoValue.ValueBuilder, io.obrelia.axondb.ValueOrBuilder> sortValuesBuilder_;

    public List<ProtoValue> getSortValuesList() {
      if (sortValuesBuilder_ == null) {
        return java.util.Collections.unmodifiableList(sortValues_);
      } else {
        return sortValuesBuilder_.getMessageList();
      }
    }
    public int getSortValuesCount() {
      if (sortValuesBuilder_ == null) {
        return sortValues_.size();
      } else {
        return sortValuesBuilder_.getCount();
      }
    }
    public ProtoValue getSortValues(int index) {
      if (sortValuesBuilder_ == null) {
        return sortValues_.get(index);
      } else {
        return sortValuesBuilder_.getMessage(index);
      }
    }
    /**
     * Works like setIdValues for field 2: null check in list form, copy-on-write, then replacement
     * at an index that must already exist.
     */
    public IdSortValuesBuilder setSortValues(
        int index, ProtoValue value) {
      if (sortValuesBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureSortValuesIsMutable();
        sortValues_.set(index, value);
        onChanged();
      } else {
        sortValuesBuilder_.setMessage(index, value);
      }
      return this;
    }
    public IdSortValuesBuilder setSortValues(
        int index, ProtoValue.ValueBuilder builderForValue) {
      if (sortValuesBuilder_ == null) {
        ensureSortValuesIsMutable();
        sortValues_.set(index, builderForValue.build());
        onChanged();
      } else {
        sortValuesBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    public IdSortValuesBuilder addSortValues(ProtoValue value) {
      if (sortValuesBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureSortValuesIsMutable();
        sortValues_.add(value);
        onChanged();
      } else {
        sortValuesBuilder_.addMessage(value);
      }
      return this;
    }
    public IdSortValuesBuilder addSortValues(
        int index, ProtoValue value) {
      if (sortValuesBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureSortValuesIsMutable();
        sortValues_.add(index, value);
        onChanged();
      } else {
        sortValuesBuilder_.addMessage(index, value);
      }
      return this;
    }
    public IdSortValuesBuilder addSortValues(
        ProtoValue.ValueBuilder builderForValue) {
      if (sortValuesBuilder_ == null) {
        ensureSortValuesIsMutable();
        sortValues_.add(builderForValue.build());
        onChanged();
      } else {
        sortValuesBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    public IdSortValuesBuilder addSortValues(
        int index, ProtoValue.ValueBuilder builderForValue) {
      if (sortValuesBuilder_ == null) {
        ensureSortValuesIsMutable();
        sortValues_.add(index, builderForValue.build());
        onChanged();
      } else {
        sortValuesBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * Works like addAllIdValues: the elements of values are appended after the current ones in
     * iteration order.
     */
    public IdSortValuesBuilder addAllSortValues(
        Iterable<? extends ProtoValue> values) {
      if (sortValuesBuilder_ == null) {
        ensureSortValuesIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, sortValues_);
        onChanged();
      } else {
        sortValuesBuilder_.addAllMessages(values);
      }
      return this;
    }
    public IdSortValuesBuilder clearSortValues() {
      if (sortValuesBuilder_ == null) {
        // As in clearIdValues, the plain list is replaced rather than emptied, since it may be
        // shared with a built message.
        sortValues_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        onChanged();
      } else {
        sortValuesBuilder_.clear();
      }
      return this;
    }
    public IdSortValuesBuilder removeSortValues(int index) {
      if (sortValuesBuilder_ == null) {
        ensureSortValuesIsMutable();
        sortValues_.remove(index);
        onChanged();
      } else {
        sortValuesBuilder_.remove(index);
      }
      return this;
    }
    public ProtoValue.ValueBuilder getSortValuesBuilder(
        int index) {
      return getSortValuesFieldBuilder().getBuilder(index);
    }
    @Override
    public io.obrelia.axondb.ValueOrBuilder getSortValuesOrBuilder(
        int index) {
      if (sortValuesBuilder_ == null) {
        return sortValues_.get(index);
      } else {
        return sortValuesBuilder_.getMessageOrBuilder(index);
      }
    }
    public List<? extends io.obrelia.axondb.ValueOrBuilder>
         getSortValuesOrBuilderList() {
      if (sortValuesBuilder_ != null) {
        return sortValuesBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(sortValues_);
      }
    }
    /**
     * Same as addIdValuesBuilder for field 2: the returned element builder starts from the default
     * ProtoValue and stays linked to this list.
     */
    public ProtoValue.ValueBuilder addSortValuesBuilder() {
      return getSortValuesFieldBuilder().addBuilder(
          ProtoValue.getDefaultInstance());
    }
    public ProtoValue.ValueBuilder addSortValuesBuilder(
        int index) {
      return getSortValuesFieldBuilder().addBuilder(
          index, ProtoValue.getDefaultInstance());
    }
    public List<ProtoValue.ValueBuilder>
         getSortValuesBuilderList() {
      return getSortValuesFieldBuilder().getBuilderList();
    }
    private com.google.protobuf.RepeatedFieldBuilderV3<
        ProtoValue, ProtoValue.ValueBuilder, io.obrelia.axondb.ValueOrBuilder>
        getSortValuesFieldBuilder() {
      // Same as getIdValuesFieldBuilder for field 2; afterwards sortValues_ is null and all access
      // goes through sortValuesBuilder_.
      if (sortValuesBuilder_ == null) {
        sortValuesBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
            ProtoValue, ProtoValue.ValueBuilder, io.obrelia.axondb.ValueOrBuilder>(
                sortValues_,
                ((bitField0_ & 0x00000002) == 0x00000002),
                getParentForChildren(),
                isClean());
        sortValues_ = null;
      }
      return sortValuesBuilder_;
    }

    /**
     * Null until the map is first changed. It may be the map that buildPartial handed to a message
     * and made immutable, which internalGetMutableValues copies before writing.
     */
    private com.google.protobuf.MapField<
        String, ProtoValue> values_;
    private com.google.protobuf.MapField<String, ProtoValue>
        internalGetValues() {
      // Read-only path: returns an empty map when values_ is null and never creates or copies
      // anything.
      if (values_ == null) {
        return com.google.protobuf.MapField.emptyMapField(
            ValuesEntryDefaults.DEFAULT_ENTRY);
      }
      return values_;
    }
    private com.google.protobuf.MapField<String, ProtoValue>
        internalGetMutableValues() {
      // Every map mutation goes through here. It marks the builder changed, creates the map on
      // first use, and copies it if buildPartial made it immutable, so a built message never sees
      // later changes.
      onChanged();;
      if (values_ == null) {
        values_ = com.google.protobuf.MapField.newMapField(
            ValuesEntryDefaults.DEFAULT_ENTRY);
      }
      if (!values_.isMutable()) {
        values_ = values_.copy();
      }
      return values_;
    }

    public int getValuesCount() {
      return internalGetValues().getMap().size();
    }

    @Override
    public boolean containsValues(
        String key) {
      if (key == null) { throw new NullPointerException(); }
      return internalGetValues().getMap().containsKey(key);
    }
    /**
     * Use {@link #getValuesMap()} instead.
     */
    @Override
    @Deprecated
    public Map<String, ProtoValue> getValues() {
      return getValuesMap();
    }
    @Override

    public Map<String, ProtoValue> getValuesMap() {
      return internalGetValues().getMap();
    }
    @Override

    public ProtoValue getValuesOrDefault(
        String key,
        ProtoValue defaultValue) {
      if (key == null) { throw new NullPointerException(); }
      Map<String, ProtoValue> map =
          internalGetValues().getMap();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    @Override

    public ProtoValue getValuesOrThrow(
        String key) {
      if (key == null) { throw new NullPointerException(); }
      Map<String, ProtoValue> map =
          internalGetValues().getMap();
      if (!map.containsKey(key)) {
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }

    public IdSortValuesBuilder clearValues() {
      // Clears through the mutable accessor, so a map shared with a built message is copied first
      // and that message keeps its pairs.
      internalGetMutableValues().getMutableMap()
          .clear();
      return this;
    }

    public IdSortValuesBuilder removeValues(
        String key) {
      // Removing a key that is absent leaves the map unchanged, but the builder is still marked
      // changed.
      if (key == null) { throw new NullPointerException(); }
      internalGetMutableValues().getMutableMap()
          .remove(key);
      return this;
    }
    /**
     * Use alternate mutation accessors instead.
     */
    @Deprecated
    public Map<String, ProtoValue>
    getMutableValues() {
      // Returns the builder's live map after any needed copy, so writes through it change this
      // builder directly.
      return internalGetMutableValues().getMutableMap();
    }
    public IdSortValuesBuilder putValues(
        String key,
        ProtoValue value) {
      // Both the key and the value must be non-null; the value for an existing key is replaced.
      if (key == null) { throw new NullPointerException(); }
      if (value == null) { throw new NullPointerException(); }
      internalGetMutableValues().getMutableMap()
          .put(key, value);
      return this;
    }

    public IdSortValuesBuilder putAllValues(
        Map<String, ProtoValue> values) {
      // Copies every pair of values into the map, replacing existing keys, and does no null checks
      // of its own.
      internalGetMutableValues().getMutableMap()
          .putAll(values);
      return this;
    }
    @Override
    public final IdSortValuesBuilder setUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      return this;
    }

    @Override
    public final IdSortValuesBuilder mergeUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      return this;
    }
  }

  /**
   * Shared empty instance with empty lists and a null map. toBuilder and mergeFrom compare against
   * it by identity to skip work.
   */
  private static final IdSortValues DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new IdSortValues();
  }

  public static IdSortValues getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  static final com.google.protobuf.Parser<IdSortValues>
      PARSER = new com.google.protobuf.AbstractParser<IdSortValues>() {
    // Runs the parsing constructor. The parseFrom methods inherited from AbstractParser then check
    // isInitialized, which always passes for this message.
    @Override
    public IdSortValues parsePartialFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return new IdSortValues(input, extensionRegistry);
    }
  };

  public static com.google.protobuf.Parser<IdSortValues> parser() {
    return PARSER;
  }

  @Override
  public com.google.protobuf.Parser<IdSortValues> getParserForType() {
    return PARSER;
  }

  @Override
  public IdSortValues getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
