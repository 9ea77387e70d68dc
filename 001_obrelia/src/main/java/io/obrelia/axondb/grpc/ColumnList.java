/*
 * Protobuf message holding one repeated string field, column (field 1), with its parser and
 * builder. Parsing reads tag by tag into a private list and makes it read-only in a finally block.
 * The Builder copies its list lazily on first write, tracking ownership in bit 0 of bitField0_,
 * and hands the list to the built message after wrapping it unmodifiable. Unknown fields are
 * neither kept nor reported. The serialized size and the hash are each computed once and then
 * memoized.
 */
package io.obrelia.axondb.grpc;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

public final class ColumnList extends GeneratedMessageV3 implements ColumnListOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use ColumnList.newBuilder() to construct.
    ColumnList(GeneratedMessageV3.Builder<?> builder) {
        // Used by Builder.buildPartial, which assigns column_ on the new message right after this
        // returns.
        super(builder);
    }

    /**
     * Backs DEFAULT_INSTANCE and is the starting point for parsing; it begins with the shared
     * empty list, so nothing is allocated until a value arrives.
     */
    private ColumnList() {
        column_ = LazyStringArrayList.EMPTY;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
    }

    private ColumnList(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // Bit 0 records whether column_ has been replaced by a private list yet; until then it is
        // still the shared empty list set by this().
        int mutable_bitField0_ = 0;
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 when the input is exhausted, which ends the loop.
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Unknown tags are skipped; skipField returns false on an end-group tag,
                        // which also stops reading.
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 = 10.
                    case 10: {
                        // Invalid UTF-8 here throws InvalidProtocolBufferException instead of
                        // producing a string.
                        String s = input.readStringRequireUtf8();
                        // The first value swaps the shared empty list for a private one, so the
                        // shared instance is never added to.
                        if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                            column_ = new LazyStringArrayList();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        column_.add(s);
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches what was parsed so far, so Builder.mergeFrom can still merge the partial
            // message before rethrowing.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O errors are wrapped so the parsing constructor only throws
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e)
                    .setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so a partial message also ends up with a
            // read-only list.
            if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                column_ = column_.getUnmodifiableView();
            }
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return AxonDbProto.COLUMN_LIST_DESCRIPTOR;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return AxonDbProto.COLUMN_LIST_FIELD_ACCESSOR_TABLE
                .ensureFieldAccessorsInitialized(
                        ColumnList.class, Builder.class);
    }

    public static final int COLUMN_FIELD_NUMBER = 1;
    /**
     * Holds either the shared empty list or an unmodifiable view; the parser and buildPartial set
     * it before the message is returned to anyone.
     */
    LazyStringList column_;

    /**
     * <code>repeated string column = 1;</code>
     * @return A list containing the column.
     */
    public ProtocolStringList
    getColumnList() {
        // Returns the stored list without copying; after parsing or building it is an unmodifiable
        // view or the shared empty list.
        return column_;
    }
    /**
     * <code>repeated string column = 1;</code>
     * @return The count of column.
     */
    public int getColumnCount() {
        return column_.size();
    }
    /**
     * <code>repeated string column = 1;</code>
     * @param index The index of the element to return.
     * @return The column at the given index.
     */
    public String getColumn(int index) {
        // The index must be within 0..count-1, or the underlying list throws
        // IndexOutOfBoundsException.
        return column_.get(index);
    }
    /**
     * <code>repeated string column = 1;</code>
     * @param index The index of the value to return.
     * @return The bytes of the column at the given index.
     */
    public ByteString
    getColumnBytes(int index) {
        // Returns the UTF-8 bytes, converting from a String element when that is how the value is
        // stored.
        return column_.getByteString(index);
    }

    /**
     * Caches the initialization check: -1 means not yet computed, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // Nothing in this message can be missing, so the check always passes and caches 1.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Writes each element with field number 1 in list order; getRaw passes the stored String
        // or ByteString as is, so no conversion is forced.
        for (int i = 0; i < column_.size(); i++) {
            GeneratedMessageV3.writeString(output, 1, column_.getRaw(i));
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize from the base class is -1 until the first computation.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        {
            int dataSize = 0;
            // Worked example: columns "id" and "name" give (1+2) + (1+4) = 8 data bytes, since
            // each string costs a one-byte length prefix plus its UTF-8 bytes.
            for (int i = 0; i < column_.size(); i++) {
                dataSize += computeStringSizeNoTag(column_.getRaw(i));
            }
            size += dataSize;
            // Tag 10 fits in one varint byte, so each element adds one more byte; the example
            // above totals 8 + 2 = 10.
            size += 1 * getColumnList().size();
        }
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Arguments of any other type fall back to the base class's descriptor-based comparison.
        if (!(obj instanceof ColumnList)) {
            return super.equals(obj);
        }
        ColumnList other = (ColumnList) obj;

        boolean result = true;
        // Equal when both column lists hold the same strings in the same order.
        result = result && getColumnList()
                .equals(other.getColumnList());
        return result;
    }

    @Override
    public int hashCode() {
        // A stored value of 0 means the hash has not been computed yet.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptorForType().hashCode();
        // The field only contributes when non-empty, so an empty list hashes the same as an unset
        // field.
        if (getColumnCount() > 0) {
            hash = (37 * hash) + COLUMN_FIELD_NUMBER;
            hash = (53 * hash) + getColumnList().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Every readFrom overload delegates to PARSER. The byte-array and ByteString forms throw only
     * InvalidProtocolBufferException, while the stream forms also pass underlying IOExceptions
     * through.
     */
    public static ColumnList readFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static ColumnList readFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ColumnList readFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static ColumnList readFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ColumnList readFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static ColumnList readFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can
     * follow each other in one stream; it returns null if the stream is already at its end.
     */
    public static ColumnList readDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }
    public static ColumnList readDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static ColumnList readFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static ColumnList readFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
        // Every new builder starts from the default instance, which toBuilder turns into an empty
        // Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ColumnList prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
        // The default instance gets a plain empty builder, skipping a pointless merge; any other
        // message has its columns merged into a new builder.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // Used when this message is a field inside a parent builder, so that changes made here are
        // reported to the parent.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Mutable counterpart of ColumnList. column_ may alias a list owned by a built or merged
     * message until bit 0 of bitField0_ is set. From then on it is a private copy that is changed
     * in place.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            ColumnListOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return AxonDbProto.COLUMN_LIST_DESCRIPTOR;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return AxonDbProto.COLUMN_LIST_FIELD_ACCESSOR_TABLE
                    .ensureFieldAccessorsInitialized(
                            ColumnList.class, Builder.class);
        }

        // Construct using io.obrelia.axondb.grpc.ColumnList.newBuilder()
        Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
            }
        }
        @Override
        public Builder clear() {
            super.clear();
            // Drops back to the shared empty list and clears the ownership bit, so the next write
            // starts a fresh copy.
            column_ = LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000001);
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return AxonDbProto.COLUMN_LIST_DESCRIPTOR;
        }

        @Override
        public ColumnList getDefaultInstanceForType() {
            return ColumnList.getDefaultInstance();
        }

        @Override
        public ColumnList build() {
            // Cannot throw here, since isInitialized is always true; buildPartial does the real
            // work.
            ColumnList result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public ColumnList buildPartial() {
            ColumnList result = new ColumnList(this);
            int from_bitField0_ = bitField0_;
            // If the builder owns its list, the list is wrapped read-only and the ownership bit is
            // cleared. The message and the builder then share that view, and any later builder
            // write copies it instead of changing the built message.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                column_ = column_.getUnmodifiableView();
                bitField0_ = (bitField0_ & ~0x00000001);
            }
            result.column_ = column_;
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }
        @Override
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.setField(field, value);
        }
        @Override
        public Builder clearField(
                Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }
        @Override
        public Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }
        @Override
        public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }
        @Override
        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }
        @Override
        public Builder mergeFrom(Message other) {
            // Messages of any other type go through the base class's field-by-field merge.
            if (other instanceof ColumnList) {
                return mergeFrom((ColumnList)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(ColumnList other) {
            // Merging the default instance changes nothing.
            if (other == ColumnList.getDefaultInstance()) return this;
            if (!other.column_.isEmpty()) {
                // An empty builder shares the other message's list instead of copying it, with the
                // ownership bit cleared so a later write copies first. Otherwise the other values
                // are appended to a private copy: builder [a] merged with [b, c] gives [a, b, c].
                if (column_.isEmpty()) {
                    column_ = other.column_;
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    ensureColumnIsMutable();
                    column_.addAll(other.column_);
                }
                onChanged();
            }
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            ColumnList parsedMessage = null;
            try {
                // If parsing fails, the unfinished message attached by the parsing constructor is
                // still merged in the finally block before the exception propagates.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (ColumnList) e.getUnfinishedMessage();
                // Rethrows an underlying IOException as itself; otherwise the protobuf exception
                // is thrown.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }
        /**
         * Bit 0 set means column_ is a private mutable list owned by this builder.
         */
        private int bitField0_;

        private LazyStringList column_ = LazyStringArrayList.EMPTY;
        /**
         * Copies the current values into a new list on the first write after construction, clear,
         * build or a sharing merge; later writes go straight to that copy.
         */
        private void ensureColumnIsMutable() {
            if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                column_ = new LazyStringArrayList(column_);
                bitField0_ |= 0x00000001;
            }
        }
        /**
         * <code>repeated string column = 1;</code>
         * @return A list containing the column.
         */
        public ProtocolStringList
        getColumnList() {
            // Returns a read-only view, so callers cannot change the list behind the ownership
            // bit.
            return column_.getUnmodifiableView();
        }
        /**
         * <code>repeated string column = 1;</code>
         * @return The count of column.
         */
        public int getColumnCount() {
            return column_.size();
        }
        /**
         * <code>repeated string column = 1;</code>
         * @param index The index of the element to return.
         * @return The column at the given index.
         */
        public String getColumn(int index) {
            return column_.get(index);
        }
        /**
         * <code>repeated string column = 1;</code>
         * @param index The index of the value to return.
         * @return The bytes of the column at the given index.
         */
        public ByteString
        getColumnBytes(int index) {
            return column_.getByteString(index);
        }
        /**
         * <code>repeated string column = 1;</code>
         * @param index The index to set the value at.
         * @param value The column to set.
         * @return This builder for chaining.
         */
        public Builder setColumn(
                int index, String value) {
            // The index must be within 0..count-1; null values are rejected before anything is
            // copied.
            if (value == null) { throw new NullPointerException(); }
            ensureColumnIsMutable();
            column_.set(index, value);
            onChanged();
            return this;
        }
        /**
         * <code>repeated string column = 1;</code>
         * @param value The column to add.
         * @return This builder for chaining.
         */
        public Builder addColumn(
                String value) {
            if (value == null) { throw new NullPointerException(); }
            ensureColumnIsMutable();
            column_.add(value);
            onChanged();
            return this;
        }
        /**
         * <code>repeated string column = 1;</code>
         * @param values The column to add.
         * @return This builder for chaining.
         */
        public Builder addAllColumn(
                Iterable<String> values) {
            // Copies first, so values are never appended to a list shared with a built or merged
            // message.
            ensureColumnIsMutable();
            AbstractMessageLite.Builder.addAll(
                    values, column_);
            onChanged();
            return this;
        }
        /**
         * <code>repeated string column = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearColumn() {
            // Replaces the list instead of emptying it in place, because the current list may
            // still be shared with a built message.
            column_ = LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000001);
            onChanged();
            return this;
        }
        /**
         * <code>repeated string column = 1;</code>
         * @param value The bytes of the column to add.
         * @return This builder for chaining.
         */
        public Builder addColumnBytes(
                ByteString value) {
            if (value == null) { throw new NullPointerException(); }
            // The bytes must be valid UTF-8, matching the check applied when parsing; otherwise an
            // IllegalArgumentException is thrown.
            checkByteStringIsUtf8(value);
            ensureColumnIsMutable();
            column_.add(value);
            onChanged();
            return this;
        }
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Unknown fields are discarded: this setter and mergeUnknownFields both ignore their
            // argument and return the builder.
            return this;
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return this;
        }

    }

    private static final ColumnList DEFAULT_INSTANCE;
    static {
        // A single instance is created once, in a static block, and serves getDefaultInstance and
        // newBuilder, and the identity checks in toBuilder and mergeFrom.
        DEFAULT_INSTANCE = new ColumnList();
    }

    public static ColumnList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static final Parser<ColumnList>
            PARSER = new AbstractParser<ColumnList>() {
        @Override
        public ColumnList parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Each parse builds a new message through the private parsing constructor, which does
            // the tag-by-tag reading.
            return new ColumnList(input, extensionRegistry);
        }
    };

    public static Parser<ColumnList> parser() {
        return PARSER;
    }

    @Override
    public Parser<ColumnList> getParserForType() {
        return PARSER;
    }

    @Override
    public ColumnList getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
