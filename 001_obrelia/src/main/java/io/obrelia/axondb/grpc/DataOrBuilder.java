package io.obrelia.axondb.grpc;

import com.google.protobuf.MessageOrBuilder;

public interface DataOrBuilder extends
        MessageOrBuilder {

    ColumnList getColumns();

    ColumnsOrBuilder getColumnsOrBuilder();

    Row getRow();

    UnknownRequestOrBuilder getRowOrBuilder();

    FilesCompleted getFilesCompleted();

    FilesCompletedOrBuilder getFilesCompletedOrBuilder();

    public Data.DataCase getDataCase();
}
