/*
 * Read-only view, shared by the message and its builder in the usual protobuf pattern, of two
 * ordered value lists, id values and sort values, and a string-keyed map of values. Each list has
 * whole-list, indexed, count and OrBuilder accessors; the map has count, contains, plain and
 * default-taking lookups, and a lookup that throws.
 */
package io.obrelia.axondb.grpc;

import io.obrelia.axondb.ProtoValue;
import io.obrelia.axondb.ValueOrBuilder;

import java.util.List;
import java.util.Map;

public interface IdSortValuesOrBuilder extends com.google.protobuf.MessageOrBuilder {

  List<ProtoValue> getIdValuesList();

  /**
   * The index must lie in 0 to getIdValuesCount() - 1.
   */
  ProtoValue getIdValues(int index);

  int getIdValuesCount();

  List<? extends ValueOrBuilder> getIdValuesOrBuilderList();

  ValueOrBuilder getIdValuesOrBuilder(int index);

  List<ProtoValue> getSortValuesList();

  ProtoValue getSortValues(int index);

  int getSortValuesCount();

  List<? extends ValueOrBuilder> getSortValuesOrBuilderList();

  ValueOrBuilder getSortValuesOrBuilder(int index);

  int getValuesCount();

  boolean containsValues(String key);

  /**
   * Use {@link #getValuesMap()} instead.
   */
  @Deprecated
  Map<String, ProtoValue> getValues();

  Map<String, ProtoValue> getValuesMap();

  ProtoValue getValuesOrDefault(String key, ProtoValue defaultValue);

  /**
   * Unlike getValuesOrDefault, an absent key raises an exception instead of returning a fallback.
   */
  ProtoValue getValuesOrThrow(String key);
}
