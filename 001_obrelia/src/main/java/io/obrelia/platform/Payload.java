/*
 * A Protocol Buffers message with three fields: type (field 1, string), revision (field 2, string)
 * and data (field 3, bytes), plus its builder, parser and default instance. Parsing goes through
 * PARSER into the private stream constructor, which reads tags until the input ends. Building goes
 * through PayloadBuilder.buildPartial, which copies the builder's field references into a new
 * instance. Each string field is held as an Object that is either a String or a UTF-8 ByteString,
 * and it is converted lazily with the result cached. Fields at their default values are left out
 * of both writeTo and getSerializedSize, and unknown fields are dropped rather than stored.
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
import java.io.InputStream;

public final class Payload extends
      GeneratedMessageV3 implements
      TypedPayloadOrBuilder {
   private static final long serialVersionUID = 0L;
   /**
    * PayloadBuilder.buildPartial uses this constructor and assigns the three field values itself
    * once it returns.
    */
   public Payload(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
   }
   /**
    * Sets every field to its proto3 default; DEFAULT_INSTANCE is built from this, and the parsing
    * constructor starts from it.
    */
   private Payload() {
      type_ = "";
      revision_ = "";
      data_ = ByteString.EMPTY;
   }

   @Override
   public final UnknownFieldSet
   getUnknownFields() {
      // Reports an empty set even after input with unrecognised tags, because the parse loop skips
      // those fields instead of storing them.
      return UnknownFieldSet.getDefaultInstance();
   }
   private Payload(
         CodedInputStream input,
         ExtensionRegistryLite extensionRegistry)
         throws InvalidProtocolBufferException {
      this();
      int mutable_bitField0_ = 0;
      try {
         boolean done = false;
         while (!done) {
            // A tag is the field number shifted left three bits, plus the wire type; readTag
            // returns 0 at the end of input, which ends the loop.
            int tag = input.readTag();
            switch (tag) {
               case 0:
                  done = true;
                  break;
               // Tag 10 is field 1 with wire type 2, since (1<<3)|2 = 10; tags 18 and 26 are
               // fields 2 and 3 worked out the same way.
               case 10: {
                  // Bytes that are not valid UTF-8 make this throw InvalidProtocolBufferException.
                  String s = input.readStringRequireUtf8();

                  type_ = s;
                  break;
               }
               case 18: {
                  String s = input.readStringRequireUtf8();

                  revision_ = s;
                  break;
               }
               case 26: {

                  data_ = input.readBytes();
                  break;
               }
               default: {
                  // Other field numbers are skipped; skipField returns false on an end-group tag,
                  // which also stops the loop.
                  if (!input.skipField(tag)) {
                     done = true;
                  }
                  break;
               }
            }
         }
      } catch (InvalidProtocolBufferException e) {
         // Attaches the partly filled message so that a caller such as PayloadBuilder.mergeFrom
         // can still merge what was read before the error.
         throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
         throw new InvalidProtocolBufferException(
               e).setUnfinishedMessage(this);
      } finally {
         makeExtensionsImmutable();
      }
   }
   public static final Descriptors.Descriptor
   getDescriptor() {
      return PlatformProto.firstDescriptor;
   }

   @Override
   protected FieldAccessorTable
   internalGetFieldAccessorTable() {
      return PlatformProto.firstFieldAccessorTable
            .ensureFieldAccessorsInitialized(
                  Payload.class, PayloadBuilder.class);
   }

   public static final int TYPE_FIELD_NUMBER = 1;
   /**
    * Holds either a String or a ByteString; getType and getTypeBytes each swap in the form they
    * return, so later calls in that form need no conversion, and volatile makes the swapped
    * reference visible to other threads.
    */
   public volatile Object type_;
   @Override
   public String getType() {
      Object ref = type_;
      if (ref instanceof String) {
         return (String) ref;
      } else {
         ByteString bs =
               (ByteString) ref;
         String s = bs.toStringUtf8();
         // Caches the decoded text; for example, bytes parsed from the wire become a String on the
         // first getType call.
         type_ = s;
         return s;
      }
   }
   @Override
   public ByteString
   getTypeBytes() {
      Object ref = type_;
      if (ref instanceof String) {
         ByteString b =
               ByteString.copyFromUtf8(
                     (String) ref);
         // Caches the encoded form, which writeTo and getSerializedSize then reuse for their
         // emptiness checks.
         type_ = b;
         return b;
      } else {
         return (ByteString) ref;
      }
   }

   public static final int REVISION_FIELD_NUMBER = 2;
   /**
    * Uses the same String/ByteString storage and lazy caching as type_.
    */
   public volatile Object revision_;
   @Override
   public String getRevision() {
      Object ref = revision_;
      if (ref instanceof String) {
         return (String) ref;
      } else {
         ByteString bs =
               (ByteString) ref;
         String s = bs.toStringUtf8();
         revision_ = s;
         return s;
      }
   }
   @Override
   public ByteString
   getRevisionBytes() {
      Object ref = revision_;
      if (ref instanceof String) {
         ByteString b =
               ByteString.copyFromUtf8(
                     (String) ref);
         revision_ = b;
         return b;
      } else {
         return (ByteString) ref;
      }
   }

   public static final int DATA_FIELD_NUMBER = 3;
   /**
    * Holds raw bytes that are never converted; the default is ByteString.EMPTY.
    */
   public ByteString data_;
   @Override
   public ByteString getData() {
      return data_;
   }

   /**
    * -1 means not yet computed; with no required fields, the first check sets this to 1 and
    * returns true.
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

   @Override
   public void writeTo(CodedOutputStream output)
         throws IOException {
      // In proto3 style, an empty string or empty bytes field is not written at all, so the
      // default instance serializes to zero bytes.
      if (!getTypeBytes().isEmpty()) {
         GeneratedMessageV3.writeString(output, 1, type_);
      }
      if (!getRevisionBytes().isEmpty()) {
         GeneratedMessageV3.writeString(output, 2, revision_);
      }
      if (!data_.isEmpty()) {
         output.writeBytes(3, data_);
      }
   }

   @Override
   public int getSerializedSize() {
      // -1 means no size is cached; the first call adds up the non-empty fields and stores the
      // total for later calls.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (!getTypeBytes().isEmpty()) {
         // For example, type "ab" costs 1 tag byte, 1 length byte and 2 data bytes, which adds 4.
         size += GeneratedMessageV3.computeStringSize(1, type_);
      }
      if (!getRevisionBytes().isEmpty()) {
         size += GeneratedMessageV3.computeStringSize(2, revision_);
      }
      if (!data_.isEmpty()) {
         size += CodedOutputStream
               .computeBytesSize(3, data_);
      }
      memoizedSize = size;
      return size;
   }

   @Override
   public boolean equals(final Object obj) {
      if (obj == this) {
         return true;
      }
      if (!(obj instanceof Payload)) {
         // A non-Payload argument goes to the superclass comparison instead of returning false at
         // once.
         return super.equals(obj);
      }
      Payload other = (Payload) obj;

      if (!getType()
            .equals(other.getType())) return false;
      if (!getRevision()
            .equals(other.getRevision())) return false;
      if (!getData()
            .equals(other.getData())) return false;
      return true;
   }

   @Override
   public int hashCode() {
      // 0 means not yet computed, so a hash that works out to exactly 0 is recomputed on every
      // call.
      if (memoizedHashCode != 0) {
         return memoizedHashCode;
      }
      int hash = 41;
      // Mixes in the descriptor, then each field number followed by its value, so equal values
      // under different field numbers give different hashes.
      hash = (19 * hash) + getDescriptorForType().hashCode();
      hash = (37 * hash) + TYPE_FIELD_NUMBER;
      hash = (53 * hash) + getType().hashCode();
      hash = (37 * hash) + REVISION_FIELD_NUMBER;
      hash = (53 * hash) + getRevision().hashCode();
      hash = (37 * hash) + DATA_FIELD_NUMBER;
      hash = (53 * hash) + getData().hashCode();
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
   }

   /**
    * Each parseFrom overload hands off to PARSER and so to the stream constructor; the ByteString
    * and byte array forms throw InvalidProtocolBufferException, and the stream forms throw
    * IOException.
    */
   public static Payload parseFrom(
         ByteString data)
         throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }
   public static Payload parseFrom(
         ByteString data,
         ExtensionRegistryLite extensionRegistry)
         throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }
   public static Payload parseFrom(byte[] data)
         throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }
   public static Payload parseFrom(
         byte[] data,
         ExtensionRegistryLite extensionRegistry)
         throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }
   public static Payload parseFrom(InputStream input)
         throws IOException {
      return GeneratedMessageV3
            .parseWithIOException(PARSER, input);
   }
   public static Payload parseFrom(
         InputStream input,
         ExtensionRegistryLite extensionRegistry)
         throws IOException {
      return GeneratedMessageV3
            .parseWithIOException(PARSER, input, extensionRegistry);
   }
   /**
    * Reads a varint length prefix first, then exactly that many bytes as one message.
    */
   public static Payload parseDelimitedFrom(InputStream input)
         throws IOException {
      return GeneratedMessageV3
            .parseDelimitedWithIOException(PARSER, input);
   }
   public static Payload parseDelimitedFrom(
         InputStream input,
         ExtensionRegistryLite extensionRegistry)
         throws IOException {
      return GeneratedMessageV3
            .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
   }
   public static Payload parseFrom(
         CodedInputStream input)
         throws IOException {
      return GeneratedMessageV3
            .parseWithIOException(PARSER, input);
   }
   public static Payload parseFrom(
         CodedInputStream input,
         ExtensionRegistryLite extensionRegistry)
         throws IOException {
      return GeneratedMessageV3
            .parseWithIOException(PARSER, input, extensionRegistry);
   }

   @Override
   public PayloadBuilder newBuilderForType() { return newBuilder(); }
   public static PayloadBuilder newBuilder() {
      // Gives an empty builder, because toBuilder on DEFAULT_INSTANCE skips the merge.
      return DEFAULT_INSTANCE.toBuilder();
   }
   public static PayloadBuilder newBuilder(Payload prototype) {
      // Copies only the prototype's non-default fields, following the rules of mergeFrom(Payload).
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
   }
   @Override
   public PayloadBuilder toBuilder() {
      // Any other instance gets a fresh builder with its fields merged in.
      return this == DEFAULT_INSTANCE
            ? new PayloadBuilder() : new PayloadBuilder().mergeFrom(this);
   }

   @Override
   protected PayloadBuilder newBuilderForType(
         BuilderParent parent) {
      PayloadBuilder builder = new PayloadBuilder(parent);
      return builder;
   }
   /**
    * The mutable counterpart, which keeps its own references to the three fields. Setters reject
    * null, the string-bytes setters also check UTF-8, and every change calls onChanged to notify
    * any parent builder.
    */
   public static final class PayloadBuilder extends GeneratedMessageV3.Builder<PayloadBuilder>
         implements
         TypedPayloadOrBuilder {
      public static final Descriptors.Descriptor
      getDescriptor() {
         return PlatformProto.firstDescriptor;
      }

      @Override
      protected FieldAccessorTable
      internalGetFieldAccessorTable() {
         return PlatformProto.firstFieldAccessorTable
               .ensureFieldAccessorsInitialized(
                     Payload.class, PayloadBuilder.class);
      }

      public PayloadBuilder() {
         maybeForceBuilderInitialization();
      }

      private PayloadBuilder(
            BuilderParent parent) {
         super(parent);
         maybeForceBuilderInitialization();
      }
      /**
       * With no sub-message fields, there is nothing to set up even when field builders are
       * forced.
       */
      private void maybeForceBuilderInitialization() {
         if (GeneratedMessageV3
               .alwaysUseFieldBuilders) {
         }
      }
      @Override
      public PayloadBuilder clear() {
         // Clears the superclass state first, then resets each field to its proto3 default.
         super.clear();
         type_ = "";

         revision_ = "";

         data_ = ByteString.EMPTY;

         return this;
      }

      @Override
      public Descriptors.Descriptor
      getDescriptorForType() {
         return PlatformProto.firstDescriptor;
      }

      @Override
      public Payload getDefaultInstanceForType() {
         return Payload.getDefaultInstance();
      }

      @Override
      public Payload build() {
         // isInitialized is always true for this message, so build never throws and gives the same
         // result as buildPartial.
         Payload result = buildPartial();
         if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
         }
         return result;
      }

      @Override
      public Payload buildPartial() {
         // Assigns the builder's field references directly; later setters on the builder replace
         // its references, so they leave the built message's values unchanged.
         Payload result = new Payload(this);
         result.type_ = type_;
         result.revision_ = revision_;
         result.data_ = data_;
         onBuilt();
         return result;
      }

      @Override
      public PayloadBuilder clone() {
         return super.clone();
      }
      @Override
      public PayloadBuilder setField(
            Descriptors.FieldDescriptor field,
            Object value) {
         return super.setField(field, value);
      }
      @Override
      public PayloadBuilder clearField(
            Descriptors.FieldDescriptor field) {
         return super.clearField(field);
      }
      @Override
      public PayloadBuilder clearOneof(
            Descriptors.OneofDescriptor oneof) {
         return super.clearOneof(oneof);
      }
      @Override
      public PayloadBuilder setRepeatedField(
            Descriptors.FieldDescriptor field,
            int index, Object value) {
         return super.setRepeatedField(field, index, value);
      }
      @Override
      public PayloadBuilder addRepeatedField(
            Descriptors.FieldDescriptor field,
            Object value) {
         return super.addRepeatedField(field, value);
      }
      @Override
      public PayloadBuilder mergeFrom(Message other) {
         // A Payload is merged field by field; any other message type goes through the
         // superclass's reflective merge.
         if (other instanceof Payload) {
            return mergeFrom((Payload)other);
         } else {
            super.mergeFrom(other);
            return this;
         }
      }

      public PayloadBuilder mergeFrom(Payload other) {
         // Merging the default instance changes nothing.
         if (other == Payload.getDefaultInstance()) return this;
         // Proto3 merge rule: only the non-empty fields of other overwrite. For example, merging
         // type "" and revision "r2" into a builder holding type "t" keeps type "t" and sets
         // revision "r2".
         if (!other.getType().isEmpty()) {
            type_ = other.type_;
            onChanged();
         }
         if (!other.getRevision().isEmpty()) {
            revision_ = other.revision_;
            onChanged();
         }
         // This is a reference comparison: data is merged unless other holds the ByteString.EMPTY
         // instance itself.
         if (other.getData() != ByteString.EMPTY) {
            setData(other.getData());
         }
         onChanged();
         return this;
      }

      @Override
      public final boolean isInitialized() {
         return true;
      }

      @Override
      public PayloadBuilder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
         Payload parsedMessage = null;
         try {
            // parsePartialFrom builds a whole Payload from the stream, and the finally block then
            // merges it into this builder.
            parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
         } catch (InvalidProtocolBufferException e) {
            // On a parse error, the finally block still merges the fields read so far before the
            // unwrapped exception propagates.
            parsedMessage = (Payload) e.getUnfinishedMessage();
            throw e.unwrapIOException();
         } finally {
            if (parsedMessage != null) {
               mergeFrom(parsedMessage);
            }
         }
         return this;
      }

      /**
       * Uses the same String/ByteString storage as Payload.type_, but this copy belongs to the
       * builder alone.
       */
      private Object type_ = "";
      @Override
      public String getType() {
         Object ref = type_;
         if (!(ref instanceof String)) {
            ByteString bs =
                  (ByteString) ref;
            String s = bs.toStringUtf8();
            type_ = s;
            return s;
         } else {
            return (String) ref;
         }
      }
      @Override
      public ByteString
      getTypeBytes() {
         Object ref = type_;
         if (ref instanceof String) {
            ByteString b =
                  ByteString.copyFromUtf8(
                        (String) ref);
            type_ = b;
            return b;
         } else {
            return (ByteString) ref;
         }
      }
      public PayloadBuilder setType(
            String value) {
         if (value == null) {
            throw new NullPointerException();
         }

         type_ = value;
         onChanged();
         return this;
      }
      public PayloadBuilder clearType() {

         type_ = getDefaultInstance().getType();
         onChanged();
         return this;
      }
      /**
       * checkByteStringIsUtf8 rejects invalid UTF-8 here, so getType can decode the stored bytes
       * later without error.
       */
      public PayloadBuilder setTypeBytes(
            ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         }
         checkByteStringIsUtf8(value);

         type_ = value;
         onChanged();
         return this;
      }

      private Object revision_ = "";
      @Override
      public String getRevision() {
         Object ref = revision_;
         if (!(ref instanceof String)) {
            ByteString bs =
                  (ByteString) ref;
            String s = bs.toStringUtf8();
            revision_ = s;
            return s;
         } else {
            return (String) ref;
         }
      }
      @Override
      public ByteString
      getRevisionBytes() {
         Object ref = revision_;
         if (ref instanceof String) {
            ByteString b =
                  ByteString.copyFromUtf8(
                        (String) ref);
            revision_ = b;
            return b;
         } else {
            return (ByteString) ref;
         }
      }
      public PayloadBuilder setRevision(
            String value) {
         if (value == null) {
            throw new NullPointerException();
         }

         revision_ = value;
         onChanged();
         return this;
      }
      public PayloadBuilder clearRevision() {

         revision_ = getDefaultInstance().getRevision();
         onChanged();
         return this;
      }
      public PayloadBuilder setRevisionBytes(
            ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         }
         checkByteStringIsUtf8(value);

         revision_ = value;
         onChanged();
         return this;
      }

      /**
       * Raw bytes with no UTF-8 check; setData only rejects null.
       */
      private ByteString data_ = ByteString.EMPTY;
      @Override
      public ByteString getData() {
         return data_;
      }
      public PayloadBuilder setData(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         }

         data_ = value;
         onChanged();
         return this;
      }
      public PayloadBuilder clearData() {

         data_ = getDefaultInstance().getData();
         onChanged();
         return this;
      }
      // unknown fields are neither kept nor merged
      @Override
      public final PayloadBuilder setUnknownFields(
            final UnknownFieldSet unknownFields) {
         return this;
      }

      @Override
      public final PayloadBuilder mergeUnknownFields(
            final UnknownFieldSet unknownFields) {
         return this;
      }
   }

   /**
    * Created once in the static initializer; newBuilder, toBuilder and mergeFrom(Payload) compare
    * against this exact instance.
    */
   private static final Payload DEFAULT_INSTANCE;
   static {
      DEFAULT_INSTANCE = new Payload();
   }

   public static Payload getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   /**
    * A shared parser: parsePartialFrom hands off to the private stream constructor, and the
    * parseFrom variants from AbstractParser add the initialization check.
    */
   public static final Parser<Payload>
         PARSER = new AbstractParser<Payload>() {
      @Override
      public Payload parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
         return new Payload(input, extensionRegistry);
      }
   };

   public static Parser<Payload> parser() {
      return PARSER;
   }

   @Override
   public Parser<Payload> getParserForType() {
      return PARSER;
   }

   @Override
   public Payload getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

}
