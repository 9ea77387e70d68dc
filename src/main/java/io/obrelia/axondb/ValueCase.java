/*
 * Names the case of ProtoValue's oneof, where each constant's number equals its field number and 0
 * means no value is set.
 */
package io.obrelia.axondb;

/**
 * Case of the oneof data of ProtoValue.
 */
public enum ValueCase implements com.google.protobuf.Internal.EnumLite {
  TEXT_VALUE(1),
  NUMBER_VALUE(2),
  BOOLEAN_VALUE(3),
  DOUBLE_VALUE(4),
  DATA_NOT_SET(0);

  private final int value;

  ValueCase(int value) {
    this.value = value;
  }

  public static ValueCase forNumber(int value) {
    switch (value) {
      case 1: return TEXT_VALUE;
      case 2: return NUMBER_VALUE;
      case 3: return BOOLEAN_VALUE;
      case 4: return DOUBLE_VALUE;
      case 0: return DATA_NOT_SET;
      // Unknown numbers, such as 5, give null.
      default: return null;
    }
  }

  public int getNumber() {
    return this.value;
  }
}
