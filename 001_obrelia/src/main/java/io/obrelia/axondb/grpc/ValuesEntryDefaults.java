/*
 * Supplies the prototype entry that the message and its builder use to create, parse, write and
 * size the pairs of field 3. It combines the entry descriptor from AxonDbProto with string keys
 * and ProtoValue message values.
 */
package io.obrelia.axondb.grpc;

import io.obrelia.axondb.ProtoValue;

/**
 * Holds the default entry of the values map field.
 */
final class ValuesEntryDefaults {
  private ValuesEntryDefaults() {
  }

  static final com.google.protobuf.MapEntry<
      String, ProtoValue> DEFAULT_ENTRY =
          com.google.protobuf.MapEntry
          .<String, ProtoValue>newDefaultInstance(
              AxonDbProto.ID_SORT_VALUES_VALUES_ENTRY_DESCRIPTOR,
              com.google.protobuf.WireFormat.FieldType.STRING,
              "",
              com.google.protobuf.WireFormat.FieldType.MESSAGE,
              ProtoValue.getDefaultInstance());
}
