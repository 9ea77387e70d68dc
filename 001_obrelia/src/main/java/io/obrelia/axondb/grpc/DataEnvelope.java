/*
 * Holds a message with one slot that carries at most one of three payloads: a ColumnList, an
 * IdSortValues row, or a FilesCompleted value. The payload sits in the shared `data` field, and
 * `dataCase_` (0 to 3) records which type it has, so every read, write, equality check and hash
 * first branches on that number. PARSER feeds bytes to the stream constructor, which fills the
 * slot tag by tag; writeTo and getSerializedSize emit only the active payload. DataEnvelopeBuilder
 * holds the payload either as a plain object or in a nested field builder per case, and
 * buildPartial copies the active one into a new instance.
 */
package io.obrelia.axondb.grpc;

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

/**
 * Immutable envelope: once built or parsed, `data` and `dataCase_` are not reassigned by any
 * method of this class, which is what lets size and hash be cached.
 */
public final class DataEnvelope extends
        GeneratedMessageV3 implements DataOrBuilder {

    private static final long serialVersionUID = 0L;
    public static final int COLUMNS_FIELD_NUMBER = 1;
    public static final int ROW_FIELD_NUMBER = 2;
    public static final int FILES_COMPLETED_FIELD_NUMBER = 3;
    /**
     * Shared empty instance with `dataCase_` 0 and `data` null; the getters, newBuilder and
     * toBuilder all compare against or start from it.
     */
    private static final DataEnvelope DEFAULT_INSTANCE = new DataEnvelope();
    /**
     * Delegates to the stream constructor; parsePartialFrom does no required-field check, while
     * AbstractParser's parseFrom variants check isInitialized afterwards, which here always
     * passes.
     */
    static final Parser<DataEnvelope> PARSER = new AbstractParser<DataEnvelope>() {
        @Override
        public DataEnvelope parsePartialFrom(CodedInputStream input,
                                             ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new DataEnvelope(input, extensionRegistry);
        }
    };
    /**
     * Selects how `data` is cast: 1 ColumnList, 2 IdSortValues, 3 FilesCompleted, 0 nothing set.
     * Each reader checks this before casting, so a mismatch would raise ClassCastException.
     */
    int dataCase_ = 0;
    /**
     * Tri-state cache for isInitialized: -1 not yet computed, 1 true, 0 false.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Payload of whichever case `dataCase_` names; null while the case is 0.
     */
    Object data;

    /**
     * Used by buildPartial, which fills in `data` and `dataCase_` right after this call.
     */
    DataEnvelope(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private DataEnvelope() {
    }

    /**
     * Reads tags until end of input, storing the last payload seen; a field repeated with the same
     * number merges into the earlier one, while a different number replaces it.
     */
    private DataEnvelope(CodedInputStream input,
                         ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        int mutable_bitField0 = 0;
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at end of input, which ends the loop through case 0.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Unknown field numbers are skipped and not kept; skipField returns false
                        // on an end-group tag, which also stops reading.
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 = 10.
                    case 10: {
                        io.obrelia.axondb.grpc.ColumnList.Builder subBuilder = null;
                        // When field 1 was already read earlier in the same input, the new
                        // ColumnList is merged into the old one instead of replacing it; for
                        // example two field-1 records, each setting different columns, end up
                        // combined.
                        if (dataCase_ == 1) {
                            subBuilder = ((io.obrelia.axondb.grpc.ColumnList) data).toBuilder();
                        }
                        data =
                                input.readMessage(
                                        io.obrelia.axondb.grpc.ColumnList.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom((io.obrelia.axondb.grpc.ColumnList) data);
                            data = subBuilder.buildPartial();
                        }
                        // The case is set only after the payload has been read, so a failed
                        // readMessage leaves the prior case in place.
                        dataCase_ = 1;
                        break;
                    }
                    // Tag 18 is field 2, length-delimited: (2 << 3) | 2 = 18.
                    case 18: {
                        io.obrelia.axondb.grpc.IdSortValues.IdSortValuesBuilder subBuilder = null;
                        if (dataCase_ == 2) {
                            subBuilder = ((io.obrelia.axondb.grpc.IdSortValues) data).toBuilder();
                        }
                        data =
                                input.readMessage(
                                        io.obrelia.axondb.grpc.IdSortValues.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom((io.obrelia.axondb.grpc.IdSortValues) data);
                            data = subBuilder.buildPartial();
                        }
                        dataCase_ = 2;
                        break;
                    }
                    // Tag 26 is field 3, length-delimited: (3 << 3) | 2 = 26.
                    case 26: {
                        io.obrelia.axondb.grpc.FilesCompleted.SuccessResponseBuilder subBuilder = null;
                        if (dataCase_ == 3) {
                            subBuilder = ((io.obrelia.axondb.grpc.FilesCompleted) data).toBuilder();
                        }
                        data =
                                input.readMessage(
                                        io.obrelia.axondb.grpc.FilesCompleted.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom((io.obrelia.axondb.grpc.FilesCompleted) data);
                            data = subBuilder.buildPartial();
                        }
                        dataCase_ = 3;
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message to the exception so a caller such as the
            // builder's stream mergeFrom can keep what was read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Any other I/O error is wrapped the same way so callers only see
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so the partial message handed out with an
            // exception is finalized as well.
            makeExtensionsImmutable();
        }
    }

    public static com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
        return AxonDbProto.DATA_ENVELOPE_DESCRIPTOR;
    }

    /**
     * Reads a varint length prefix and then that many bytes as one message; through AbstractParser
     * this returns null when the stream is already at its end.
     */
    public static DataEnvelope parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static Parser<DataEnvelope> parser() {
        return PARSER;
    }

    public static DataEnvelope getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The ByteString and byte[] variants go through AbstractParser, which throws if the parsed
     * message is not initialized; for this type that check always passes.
     */
    public static DataEnvelope parseFrom(
            ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static DataEnvelope parseFrom(
            byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static DataEnvelope parseDelimitedFrom(InputStream input,
                                                  ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static DataEnvelope parseFrom(ByteString data,
                                         ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static DataEnvelope parseFrom(byte[] data,
                                         ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static DataEnvelope parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static DataEnvelope parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static DataEnvelope parseFrom(InputStream input,
                                         ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static DataEnvelope parseFrom(CodedInputStream input,
                                         ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Equivalent to a fresh empty builder, since toBuilder on the default instance skips the
     * merge.
     */
    public static DataEnvelopeBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * The returned builder starts with the prototype's payload and case.
     */
    public static DataEnvelopeBuilder newBuilder(DataEnvelope prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * `dataCase_` only ever holds 0 to 3 in this class, so the result is never null here.
     */
    public DataCase getDataCase() {
        return DataCase.forNumber(
                dataCase_);
    }

    public enum DataCase implements com.google.protobuf.Internal.EnumLite {
        COLUMNS(1),
        ROW(2),
        FILES_COMPLETED(3),
        DATA_NOT_SET(0);
        private final int value;

        DataCase(int value) {
            this.value = value;
        }

        /**
         * Any number other than 0 to 3 yields null rather than an exception.
         */
        public static DataCase forNumber(int value) {
            switch (value) {
                case 1: return COLUMNS;
                case 2: return ROW;
                case 3: return FILES_COMPLETED;
                case 0: return DATA_NOT_SET;
                default: return null;
            }
        }

        public int getNumber() {
            return this.value;
        }
    }

    @Override
    public DataEnvelope getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Always empty: the parsing constructor drops unknown fields instead of collecting them.
     */
    public final UnknownFieldSet getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
    }

    public Parser<DataEnvelope> getParserForType() {
        return PARSER;
    }

    /**
     * Returns the ColumnList default instance, never null, when the slot is empty or holds another
     * case; the two Row and two FilesCompleted getters below follow the same rule for cases 2 and
     * 3.
     */
    public io.obrelia.axondb.grpc.ColumnList getColumns() {
        if (dataCase_ == 1) {
            return (io.obrelia.axondb.grpc.ColumnList) data;
        }
        return io.obrelia.axondb.grpc.ColumnList.getDefaultInstance();
    }

    public io.obrelia.axondb.grpc.ColumnListOrBuilder
    getColumnsOrBuilder() {
        if (dataCase_ == 1) {
            return (io.obrelia.axondb.grpc.ColumnList) data;
        }
        return io.obrelia.axondb.grpc.ColumnList.getDefaultInstance();
    }

    public io.obrelia.axondb.grpc.IdSortValues getRow() {
        if (dataCase_ == 2) {
            return (io.obrelia.axondb.grpc.IdSortValues) data;
        }
        return io.obrelia.axondb.grpc.IdSortValues.getDefaultInstance();
    }

    public io.obrelia.axondb.grpc.IdSortValuesOrBuilder
    getRowOrBuilder() {
        if (dataCase_ == 2) {
            return (io.obrelia.axondb.grpc.IdSortValues) data;
        }
        return io.obrelia.axondb.grpc.IdSortValues.getDefaultInstance();
    }

    public io.obrelia.axondb.grpc.FilesCompleted getFilesCompleted() {
        if (dataCase_ == 3) {
            return (io.obrelia.axondb.grpc.FilesCompleted) data;
        }
        return io.obrelia.axondb.grpc.FilesCompleted.getDefaultInstance();
    }

    public io.obrelia.axondb.grpc.FilesCompletedOrBuilder
    getFilesCompletedOrBuilder() {
        if (dataCase_ == 3) {
            return (io.obrelia.axondb.grpc.FilesCompleted) data;
        }
        return io.obrelia.axondb.grpc.FilesCompleted.getDefaultInstance();
    }

    /**
     * No required fields exist, so the first call stores 1 and every call returns true; nothing in
     * this class sets the cache to 0.
     */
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

    /**
     * Writes only the active payload under its field number; with case 0 nothing is written, so an
     * empty envelope serializes to zero bytes.
     */
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (dataCase_ == 1) {
            output.writeMessage(1, (io.obrelia.axondb.grpc.ColumnList) data);
        }
        if (dataCase_ == 2) {
            output.writeMessage(2, (io.obrelia.axondb.grpc.IdSortValues) data);
        }
        if (dataCase_ == 3) {
            output.writeMessage(3, (io.obrelia.axondb.grpc.FilesCompleted) data);
        }
    }

    /**
     * memoizedSize starts at -1; the computed size is cached because the message does not change
     * after construction.
     */
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (dataCase_ == 1) {
            // computeMessageSize counts the tag, the length prefix and the nested message bytes,
            // matching what writeTo emits for the same case.
            size += CodedOutputStream
                    .computeMessageSize(1, (io.obrelia.axondb.grpc.ColumnList) data);
        }
        if (dataCase_ == 2) {
            size += CodedOutputStream
                    .computeMessageSize(2, (io.obrelia.axondb.grpc.IdSortValues) data);
        }
        if (dataCase_ == 3) {
            size += CodedOutputStream
                    .computeMessageSize(3, (io.obrelia.axondb.grpc.FilesCompleted) data);
        }
        memoizedSize = size;
        return size;
    }

    /**
     * Two envelopes are equal when they have the same case and, for cases 1 to 3, equal payloads;
     * two empty envelopes are equal. Objects of other types fall back to super.equals.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DataEnvelope)) {
            return super.equals(obj);
        }
        DataEnvelope other = (DataEnvelope) obj;

        boolean result = true;
        // Checking the case first keeps a ColumnList from ever being compared against a row
        // payload.
        result = result && getDataCase().equals(
                other.getDataCase());
        if (!result) {
            return false;
        }
        switch (dataCase_) {
            case 1:
                result = result && getColumns()
                        .equals(other.getColumns());
                break;
            case 2:
                result = result && getRow()
                        .equals(other.getRow());
                break;
            case 3:
                result = result && getFilesCompleted()
                        .equals(other.getFilesCompleted());
                break;
            case 0:
            default:
        }
        return result;
    }

    @Override
    public int hashCode() {
        // A zero cache means not yet computed, so a hash that happens to come out as 0 is
        // recomputed on each call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Mixes the descriptor, the active field number and the payload's hash with fixed
        // multipliers, so the same payload under different cases hashes differently; case 0 adds
        // only the descriptor and unknown fields.
        hash = (19 * hash) + getDescriptorForType().hashCode();
        switch (dataCase_) {
            case 1:
                hash = (37 * hash) + COLUMNS_FIELD_NUMBER;
                hash = (53 * hash) + getColumns().hashCode();
                break;
            case 2:
                hash = (37 * hash) + ROW_FIELD_NUMBER;
                hash = (53 * hash) + getRow().hashCode();
                break;
            case 3:
                hash = (37 * hash) + FILES_COMPLETED_FIELD_NUMBER;
                hash = (53 * hash) + getFilesCompleted().hashCode();
                break;
            case 0:
            default:
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    protected GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return AxonDbProto.DATA_ENVELOPE_FIELD_ACCESSOR_TABLE
                .ensureFieldAccessorsInitialized(
                        DataEnvelope.class, DataEnvelopeBuilder.class);
    }

    @Override
    public DataEnvelopeBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public DataEnvelopeBuilder toBuilder() {
        // The default instance yields a fresh builder directly; any other instance is copied in
        // through mergeFrom.
        return this == DEFAULT_INSTANCE
                ? new DataEnvelopeBuilder() : new DataEnvelopeBuilder().mergeFrom(this);
    }

    @Override
    protected DataEnvelopeBuilder newBuilderForType(
            BuilderParent parent) {
        // The parent receives change notifications from this builder when it is nested inside
        // another builder.
        DataEnvelopeBuilder builder = new DataEnvelopeBuilder(parent);
        return builder;
    }

    /**
     * Mutable counterpart of DataEnvelope. For each case the payload lives either in `data` as a
     * built message or, once the matching get...Builder method has been called, inside that case's
     * SingleFieldBuilderV3, after which `data` stays null for that case.
     */
    public static final class DataEnvelopeBuilder extends
            Builder<DataEnvelopeBuilder> implements DataOrBuilder {

        /**
         * Same meaning as in the message: which payload is active, 0 meaning none.
         */
        private int dataCase_ = 0;
        /**
         * Holds the active payload only while no field builder exists for that case.
         */
        private Object data;
        /**
         * Created lazily by getColumnsFieldBuilder and never reset to null; while it exists it
         * owns the case-1 payload.
         */
        private SingleFieldBuilderV3<io.obrelia.axondb.grpc.ColumnList, io.obrelia.axondb.grpc.ColumnList.Builder, io.obrelia.axondb.grpc.ColumnListOrBuilder> columnsBuilder_;
        /**
         * Same role for case 2, created by getRowFieldBuilder.
         */
        private SingleFieldBuilderV3<io.obrelia.axondb.grpc.IdSortValues, io.obrelia.axondb.grpc.IdSortValues.IdSortValuesBuilder, io.obrelia.axondb.grpc.IdSortValuesOrBuilder> rowBuilder_;
        /**
         * Same role for case 3, created by getFilesCompletedFieldBuilder.
         */
        private SingleFieldBuilderV3<io.obrelia.axondb.grpc.FilesCompleted, io.obrelia.axondb.grpc.FilesCompleted.SuccessResponseBuilder, io.obrelia.axondb.grpc.FilesCompletedOrBuilder> filesCompletedBuilder_;

        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            return AxonDbProto.DATA_ENVELOPE_DESCRIPTOR;
        }

        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return AxonDbProto.DATA_ENVELOPE_FIELD_ACCESSOR_TABLE
                    .ensureFieldAccessorsInitialized(
                            DataEnvelope.class, DataEnvelopeBuilder.class);
        }

        // Construct using io.obrelia.axondb.grpc.DataEnvelope.newBuilder()
        DataEnvelopeBuilder() {
            maybeForceBuilderInitialization();
        }

        private DataEnvelopeBuilder(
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
         * Resets the slot to empty; field builders created earlier stay allocated, but with case 0
         * every getter returns the default instance.
         */
        public DataEnvelopeBuilder clear() {
            super.clear();
            dataCase_ = 0;
            data = null;
            return this;
        }

        public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
            return AxonDbProto.DATA_ENVELOPE_DESCRIPTOR;
        }

        @Override
        public DataEnvelope getDefaultInstanceForType() {
            return DataEnvelope.getDefaultInstance();
        }

        @Override
        public DataEnvelope build() {
            // Because isInitialized is always true here, build never throws and behaves like
            // buildPartial.
            DataEnvelope result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public DataEnvelope buildPartial() {
            // For the active case the payload comes from the field builder if one exists,
            // otherwise from `data`; with case 0 the result keeps null data.
            DataEnvelope result = new DataEnvelope(this);
            if (dataCase_ == 1) {
                if (columnsBuilder_ == null) {
                    result.data = data;
                } else {
                    result.data = columnsBuilder_.build();
                }
            }
            if (dataCase_ == 2) {
                if (rowBuilder_ == null) {
                    result.data = data;
                } else {
                    result.data = rowBuilder_.build();
                }
            }
            if (dataCase_ == 3) {
                if (filesCompletedBuilder_ == null) {
                    result.data = data;
                } else {
                    result.data = filesCompletedBuilder_.build();
                }
            }
            // Copied last, after `data` is set, so the new message's case always matches its
            // payload.
            result.dataCase_ = dataCase_;
            // Marks the builder clean so later edits notify a parent again.
            onBuilt();
            return result;
        }

        public DataEnvelopeBuilder clone() {
            return (DataEnvelopeBuilder) super.clone();
        }

        public DataEnvelopeBuilder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return (DataEnvelopeBuilder) super.setField(field, value);
        }

        public DataEnvelopeBuilder clearField(
                Descriptors.FieldDescriptor field) {
            return (DataEnvelopeBuilder) super.clearField(field);
        }

        public DataEnvelopeBuilder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return (DataEnvelopeBuilder) super.clearOneof(oneof);
        }

        public DataEnvelopeBuilder setRepeatedField(
                Descriptors.FieldDescriptor field, int index, Object value) {
            return (DataEnvelopeBuilder) super.setRepeatedField(
                    field, index, value);
        }

        public DataEnvelopeBuilder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return (DataEnvelopeBuilder) super.addRepeatedField(field, value);
        }

        /**
         * Messages of this type take the typed merge below; any other message goes through the
         * descriptor-based merge of the superclass.
         */
        public DataEnvelopeBuilder mergeFrom(Message other) {
            if (other instanceof DataEnvelope) {
                return mergeFrom((DataEnvelope) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Merging the default instance changes nothing. Otherwise the other envelope's case wins:
         * if this holds a row and other holds columns, the result holds only those columns; if
         * both hold rows, the row fields are merged.
         */
        public DataEnvelopeBuilder mergeFrom(DataEnvelope other) {
            if (other == DataEnvelope.getDefaultInstance()) {
                return this;
            }
            switch (other.getDataCase()) {
                case COLUMNS: {
                    mergeColumns(other.getColumns());
                    break;
                }
                case ROW: {
                    mergeRow(other.getRow());
                    break;
                }
                case FILES_COMPLETED: {
                    mergeFilesCompleted(other.getFilesCompleted());
                    break;
                }
                // An empty other envelope leaves this builder's payload as it was.
                default: {
                    break;
                }
            }
            this.onChanged();
            return this;
        }

        public final boolean isInitialized() {
            return true;
        }

        /**
         * Whatever was parsed before a failure is still merged in by the finally block, and then
         * the underlying IOException is rethrown; on success the whole parsed message is merged.
         */
        public DataEnvelopeBuilder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            DataEnvelope parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (DataEnvelope) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        public DataCase getDataCase() {
            return DataCase.forNumber(
                    dataCase_);
        }

        /**
         * Empties the slot without discarding any field builder, so a later setter for that case
         * goes through the existing builder.
         */
        public DataEnvelopeBuilder clearData() {
            dataCase_ = 0;
            data = null;
            onChanged();
            return this;
        }

        /**
         * Reads through the field builder when one exists, otherwise from `data`; either way a
         * non-columns case yields the ColumnList default instance.
         */
        public io.obrelia.axondb.grpc.ColumnList getColumns() {
            if (columnsBuilder_ == null) {
                if (dataCase_ == 1) {
                    return (io.obrelia.axondb.grpc.ColumnList) data;
                }
                return io.obrelia.axondb.grpc.ColumnList.getDefaultInstance();
            } else {
                if (dataCase_ == 1) {
                    return columnsBuilder_.getMessage();
                }
                return io.obrelia.axondb.grpc.ColumnList.getDefaultInstance();
            }
        }

        /**
         * Selects case 1, replacing any row or files-completed payload; the explicit null check
         * covers only the path without a field builder.
         */
        public DataEnvelopeBuilder setColumns(io.obrelia.axondb.grpc.ColumnList value) {
            if (columnsBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                data = value;
                onChanged();
            } else {
                columnsBuilder_.setMessage(value);
            }
            dataCase_ = 1;
            return this;
        }

        /**
         * The passed builder is built immediately, so later changes to it do not reach this
         * envelope.
         */
        public DataEnvelopeBuilder setColumns(
                io.obrelia.axondb.grpc.ColumnList.Builder builderForValue) {
            if (columnsBuilder_ == null) {
                data = builderForValue.build();
                onChanged();
            } else {
                columnsBuilder_.setMessage(builderForValue.build());
            }
            dataCase_ = 1;
            return this;
        }

        /**
         * Merges field by field only when columns are already active and not the default instance;
         * otherwise value simply replaces the slot. For example, with a row set, mergeColumns(x)
         * leaves just x with case 1.
         */
        public DataEnvelopeBuilder mergeColumns(io.obrelia.axondb.grpc.ColumnList value) {
            if (columnsBuilder_ == null) {
                if (dataCase_ == 1 &&
                        data != io.obrelia.axondb.grpc.ColumnList.getDefaultInstance()) {
                    data = io.obrelia.axondb.grpc.ColumnList.newBuilder((io.obrelia.axondb.grpc.ColumnList) data)
                                                           .mergeFrom(value).buildPartial();
                } else {
                    data = value;
                }
                onChanged();
            } else {
                if (dataCase_ == 1) {
                    columnsBuilder_.mergeFrom(value);
                } else {
                    columnsBuilder_.setMessage(value);
                }
            }
            dataCase_ = 1;
            return this;
        }

        /**
         * Does nothing when another case is active on the plain path; with a field builder, that
         * builder is cleared whatever the case.
         */
        public DataEnvelopeBuilder clearColumns() {
            if (columnsBuilder_ == null) {
                if (dataCase_ == 1) {
                    dataCase_ = 0;
                    data = null;
                    onChanged();
                }
            } else {
                if (dataCase_ == 1) {
                    dataCase_ = 0;
                    data = null;
                }
                columnsBuilder_.clear();
            }
            return this;
        }

        /**
         * Calling this selects case 1 even if the slot was empty or held another payload, and
         * edits to the returned builder show up in later builds.
         */
        public io.obrelia.axondb.grpc.ColumnList.Builder getColumnsBuilder() {
            return getColumnsFieldBuilder().getBuilder();
        }

        /**
         * Returns a live view through the field builder if one exists, otherwise the stored
         * message or the default instance.
         */
        public io.obrelia.axondb.grpc.ColumnListOrBuilder
        getColumnsOrBuilder() {
            if ((dataCase_ == 1) && (columnsBuilder_ != null)) {
                return columnsBuilder_.getMessageOrBuilder();
            } else {
                if (dataCase_ == 1) {
                    return (io.obrelia.axondb.grpc.ColumnList) data;
                }
                return io.obrelia.axondb.grpc.ColumnList.getDefaultInstance();
            }
        }

        /**
         * On first use seeds the field builder with the current ColumnList, or with the default
         * instance if another case was active, then clears `data` so the field builder alone owns
         * the payload; each call sets case 1.
         */
        private SingleFieldBuilderV3<io.obrelia.axondb.grpc.ColumnList, io.obrelia.axondb.grpc.ColumnList.Builder, io.obrelia.axondb.grpc.ColumnListOrBuilder> getColumnsFieldBuilder() {
            if (columnsBuilder_ == null) {
                if (!(dataCase_ == 1)) {
                    data = io.obrelia.axondb.grpc.ColumnList.getDefaultInstance();
                }
                columnsBuilder_ = new SingleFieldBuilderV3<>(
                        (io.obrelia.axondb.grpc.ColumnList) data,
                        getParentForChildren(),
                        isClean());
                data = null;
            }
            dataCase_ = 1;
            onChanged();
            return columnsBuilder_;
        }

        /**
         * Case-2 counterpart of getColumns: never null, default IdSortValues when another case is
         * active.
         */
        public io.obrelia.axondb.grpc.IdSortValues getRow() {
            if (rowBuilder_ == null) {
                if (dataCase_ == 2) {
                    return (io.obrelia.axondb.grpc.IdSortValues) data;
                }
                return io.obrelia.axondb.grpc.IdSortValues.getDefaultInstance();
            } else {
                if (dataCase_ == 2) {
                    return rowBuilder_.getMessage();
                }
                return io.obrelia.axondb.grpc.IdSortValues.getDefaultInstance();
            }
        }

        /**
         * Selects case 2 and drops whatever payload the other cases held.
         */
        public DataEnvelopeBuilder setRow(io.obrelia.axondb.grpc.IdSortValues value) {
            if (rowBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                data = value;
                onChanged();
            } else {
                rowBuilder_.setMessage(value);
            }
            dataCase_ = 2;
            return this;
        }

        /**
         * Builds the passed IdSortValuesBuilder at once; later changes to it are not seen.
         */
        public DataEnvelopeBuilder setRow(
                io.obrelia.axondb.grpc.IdSortValues.IdSortValuesBuilder builderForValue) {
            if (rowBuilder_ == null) {
                data = builderForValue.build();
                onChanged();
            } else {
                rowBuilder_.setMessage(builderForValue.build());
            }
            dataCase_ = 2;
            return this;
        }

        /**
         * Merges into an existing non-default row only when case 2 is active; otherwise value
         * replaces the slot outright.
         */
        public DataEnvelopeBuilder mergeRow(io.obrelia.axondb.grpc.IdSortValues value) {
            if (rowBuilder_ == null) {
                if (dataCase_ == 2 &&
                        data != io.obrelia.axondb.grpc.IdSortValues.getDefaultInstance()) {
                    data = io.obrelia.axondb.grpc.IdSortValues.newBuilder((io.obrelia.axondb.grpc.IdSortValues) data)
                                                             .mergeFrom(value).buildPartial();
                } else {
                    data = value;
                }
                onChanged();
            } else {
                if (dataCase_ == 2) {
                    rowBuilder_.mergeFrom(value);
                } else {
                    rowBuilder_.setMessage(value);
                }
            }
            dataCase_ = 2;
            return this;
        }

        /**
         * On the plain path clears only when a row is active; a row field builder is cleared
         * regardless of the case.
         */
        public DataEnvelopeBuilder clearRow() {
            if (rowBuilder_ == null) {
                if (dataCase_ == 2) {
                    dataCase_ = 0;
                    data = null;
                    onChanged();
                }
            } else {
                if (dataCase_ == 2) {
                    dataCase_ = 0;
                    data = null;
                }
                rowBuilder_.clear();
            }
            return this;
        }

        /**
         * Switches to case 2 and builder mode, discarding any columns or files-completed payload
         * held in `data`.
         */
        public io.obrelia.axondb.grpc.IdSortValues.IdSortValuesBuilder getRowBuilder() {
            return getRowFieldBuilder().getBuilder();
        }

        public io.obrelia.axondb.grpc.IdSortValuesOrBuilder
        getRowOrBuilder() {
            if ((dataCase_ == 2) && (rowBuilder_ != null)) {
                return rowBuilder_.getMessageOrBuilder();
            } else {
                if (dataCase_ == 2) {
                    return (io.obrelia.axondb.grpc.IdSortValues) data;
                }
                return io.obrelia.axondb.grpc.IdSortValues.getDefaultInstance();
            }
        }

        /**
         * Seeds the row field builder from the current row or the default instance, then hands
         * ownership to it by nulling `data`.
         */
        private SingleFieldBuilderV3<io.obrelia.axondb.grpc.IdSortValues, io.obrelia.axondb.grpc.IdSortValues.IdSortValuesBuilder, io.obrelia.axondb.grpc.IdSortValuesOrBuilder> getRowFieldBuilder() {
            if (rowBuilder_ == null) {
                if (!(dataCase_ == 2)) {
                    data = io.obrelia.axondb.grpc.IdSortValues.getDefaultInstance();
                }
                rowBuilder_ = new SingleFieldBuilderV3<>(
                        (io.obrelia.axondb.grpc.IdSortValues) data,
                        getParentForChildren(),
                        isClean());
                data = null;
            }
            dataCase_ = 2;
            onChanged();
            return rowBuilder_;
        }

        /**
         * Case-3 counterpart of getColumns: returns the FilesCompleted default instance when case
         * 3 is not active.
         */
        public io.obrelia.axondb.grpc.FilesCompleted getFilesCompleted() {
            if (filesCompletedBuilder_ == null) {
                if (dataCase_ == 3) {
                    return (io.obrelia.axondb.grpc.FilesCompleted) data;
                }
                return io.obrelia.axondb.grpc.FilesCompleted.getDefaultInstance();
            } else {
                if (dataCase_ == 3) {
                    return filesCompletedBuilder_.getMessage();
                }
                return io.obrelia.axondb.grpc.FilesCompleted.getDefaultInstance();
            }
        }

        /**
         * Selects case 3, replacing any columns or row payload.
         */
        public DataEnvelopeBuilder setFilesCompleted(io.obrelia.axondb.grpc.FilesCompleted value) {
            if (filesCompletedBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                data = value;
                onChanged();
            } else {
                filesCompletedBuilder_.setMessage(value);
            }
            dataCase_ = 3;
            return this;
        }

        /**
         * The SuccessResponseBuilder is built right away, so the stored payload is a snapshot.
         */
        public DataEnvelopeBuilder setFilesCompleted(
                io.obrelia.axondb.grpc.FilesCompleted.SuccessResponseBuilder builderForValue) {
            if (filesCompletedBuilder_ == null) {
                data = builderForValue.build();
                onChanged();
            } else {
                filesCompletedBuilder_.setMessage(builderForValue.build());
            }
            dataCase_ = 3;
            return this;
        }

        /**
         * Merges only into an existing non-default FilesCompleted with case 3 active; in every
         * other state value is stored as is.
         */
        public DataEnvelopeBuilder mergeFilesCompleted(io.obrelia.axondb.grpc.FilesCompleted value) {
            if (filesCompletedBuilder_ == null) {
                if (dataCase_ == 3 &&
                        data != io.obrelia.axondb.grpc.FilesCompleted.getDefaultInstance()) {
                    data = io.obrelia.axondb.grpc.FilesCompleted.newBuilder((io.obrelia.axondb.grpc.FilesCompleted) data)
                                                               .mergeFrom(value).buildPartial();
                } else {
                    data = value;
                }
                onChanged();
            } else {
                if (dataCase_ == 3) {
                    filesCompletedBuilder_.mergeFrom(value);
                } else {
                    filesCompletedBuilder_.setMessage(value);
                }
            }
            dataCase_ = 3;
            return this;
        }

        /**
         * Leaves another active case untouched on the plain path; the field builder, if present,
         * is cleared regardless.
         */
        public DataEnvelopeBuilder clearFilesCompleted() {
            if (filesCompletedBuilder_ == null) {
                if (dataCase_ == 3) {
                    dataCase_ = 0;
                    data = null;
                    onChanged();
                }
            } else {
                if (dataCase_ == 3) {
                    dataCase_ = 0;
                    data = null;
                }
                filesCompletedBuilder_.clear();
            }
            return this;
        }

        /**
         * Calling this makes case 3 active and routes further edits through the returned builder.
         */
        public io.obrelia.axondb.grpc.FilesCompleted.SuccessResponseBuilder getFilesCompletedBuilder() {
            return getFilesCompletedFieldBuilder().getBuilder();
        }

        public io.obrelia.axondb.grpc.FilesCompletedOrBuilder
        getFilesCompletedOrBuilder() {
            if ((dataCase_ == 3) && (filesCompletedBuilder_ != null)) {
                return filesCompletedBuilder_.getMessageOrBuilder();
            } else {
                if (dataCase_ == 3) {
                    return (io.obrelia.axondb.grpc.FilesCompleted) data;
                }
                return io.obrelia.axondb.grpc.FilesCompleted.getDefaultInstance();
            }
        }

        /**
         * Seeds the files-completed field builder from the current value or the default instance,
         * then nulls `data` so the field builder holds the only copy.
         */
        private SingleFieldBuilderV3<io.obrelia.axondb.grpc.FilesCompleted, io.obrelia.axondb.grpc.FilesCompleted.SuccessResponseBuilder, io.obrelia.axondb.grpc.FilesCompletedOrBuilder> getFilesCompletedFieldBuilder() {
            if (filesCompletedBuilder_ == null) {
                if (!(dataCase_ == 3)) {
                    data = io.obrelia.axondb.grpc.FilesCompleted.getDefaultInstance();
                }
                filesCompletedBuilder_ = new SingleFieldBuilderV3<>(
                        (io.obrelia.axondb.grpc.FilesCompleted) data,
                        getParentForChildren(),
                        isClean());
                data = null;
            }
            dataCase_ = 3;
            onChanged();
            return filesCompletedBuilder_;
        }

        /**
         * Ignores the given set and returns this builder, so no unknown fields are ever stored.
         */
        public final DataEnvelopeBuilder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return this;
        }

        /**
         * Likewise ignores incoming unknown fields, matching the message side, where
         * getUnknownFields is always empty.
         */
        public final DataEnvelopeBuilder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return this;
        }


    }
}
