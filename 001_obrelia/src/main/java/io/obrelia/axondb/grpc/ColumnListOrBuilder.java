package io.obrelia.axondb.grpc;

public interface ColumnListOrBuilder extends
        com.google.protobuf.MessageOrBuilder {

    /**
     * @return A list containing the column.
     */
    java.util.List<String>
    getColumnList();
    /**
     * @return The count of column.
     */
    int getColumnCount();
    /**
     * @param index The index of the element to return.
     * @return The column at the given index.
     */
    String getColumn(int index);
    /**
     * @param index The index of the value to return.
     * @return The bytes of the column at the given index.
     */
    com.google.protobuf.ByteString
    getColumnBytes(int index);
}
