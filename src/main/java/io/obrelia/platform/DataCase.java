package io.obrelia.platform;

/**
 * Case of the oneof data of MetaDataValue; NULL_VALUE is the case when none is set.
 */
public enum DataCase implements com.google.protobuf.Internal.EnumLite {
  /**
   * Each number matches the field number of that case in the oneof. Zero means no case is set.
   */
  TEXT_VALUE(1),
  NUMBER_VALUE(2),
  BOOLEAN_VALUE(3),
  DOUBLE_VALUE(4),
  BYTES_VALUE(5),
  NULL_VALUE(0);

  private final int value;

  DataCase(int value) {
    this.value = value;
  }

  public static DataCase forNumber(int value) {
    switch (value) {
      case 1: return TEXT_VALUE;
      case 2: return NUMBER_VALUE;
      case 3: return BOOLEAN_VALUE;
      case 4: return DOUBLE_VALUE;
      case 5: return BYTES_VALUE;
      case 0: return NULL_VALUE;
      // An unknown number gives null, so getDataCase can return null.
      default: return null;
    }
  }

  public int getNumber() {
    return this.value;
  }
}
