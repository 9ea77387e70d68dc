package io.obrelia.axondb.grpc.internal;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

/**
 * Protobuf enum Action: what a node does with a pushed application or user. The numbers of MERGE and DELETE are this
 * program's own; no file reveals them.
 */
public enum Action implements ProtocolMessageEnum {
  /**
   * The protobuf zero value: an action field that was never set reads as DEFAULT.
   */
  DEFAULT(0),
  MERGE(1),
  DELETE(2),
  /**
   * Stands for a number this enum does not list; it has no number of its own.
   */
  UNRECOGNIZED(-1);

  private final int value;

  Action(int value) {
    this.value = value;
  }

  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static Action valueOf(int value) {
    return forNumber(value);
  }

  /**
   * An unknown number gives null, not UNRECOGNIZED.
   */
  public static Action forNumber(int value) {
    switch (value) {
      case 0: return DEFAULT;
      case 1: return MERGE;
      case 2: return DELETE;
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<Action> internalGetValueMap() {
    return new Internal.EnumLiteMap<Action>() {
      @Override
      public Action findValueByNumber(int number) {
        return Action.forNumber(number);
      }
    };
  }

  /**
   * Enum declaration order must match the order of the values in the descriptor.
   */
  public final Descriptors.EnumValueDescriptor getValueDescriptor() {
    return getDescriptor().getValues().get(ordinal());
  }

  public final Descriptors.EnumDescriptor getDescriptorForType() {
    return getDescriptor();
  }

  /**
   * The first enum type of the shared descriptor; an enum added ahead of it there shifts this
   * index.
   */
  public static final Descriptors.EnumDescriptor getDescriptor() {
    return MessageDescriptors.getDescriptor().getEnumTypes().get(0);
  }
}
