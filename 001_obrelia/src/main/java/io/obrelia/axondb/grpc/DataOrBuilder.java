/*
 * Read accessors for a message carrying column, row and files-completed payloads, each as a
 * message or as its builder view, plus the DataEnvelope data case.
 */
package io.obrelia.axondb.grpc;

import com.google.protobuf.MessageOrBuilder;

public interface DataOrBuilder extends
        MessageOrBuilder {

    ColumnList getColumns();

    ColumnListOrBuilder getColumnsOrBuilder();

    IdSortValues getRow();

    IdSortValuesOrBuilder getRowOrBuilder();

    FilesCompleted getFilesCompleted();

    FilesCompletedOrBuilder getFilesCompletedOrBuilder();

    public DataEnvelope.DataCase getDataCase();
}
