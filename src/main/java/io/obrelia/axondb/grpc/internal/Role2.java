/*
 * Maps the protobuf wire numbers of a cluster-node role to enum constants and back. It also links
 * each constant to its value descriptor, found in the first enum type of EventStoreDescriptors.
 */
package io.obrelia.axondb.grpc.internal;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

/**
 * Protobuf enum Role2: the role of a cluster node. The number of MASTER is this program's own; no file reveals it.
 */
public enum Role2 implements ProtocolMessageEnum {
  DEFAULT(0),
  MASTER(1),
  /**
   * Stands for a number that forNumber does not know; it has no wire number of its own.
   */
  UNRECOGNIZED(-1);

  private final int value;

  Role2(int value) {
    this.value = value;
  }

  public final int getNumber() {
    // The -1 stored for UNRECOGNIZED is never handed out as a wire number; asking for it throws
    // instead.
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static Role2 valueOf(int value) {
    return forNumber(value);
  }

  public static Role2 forNumber(int value) {
    switch (value) {
      case 0: return DEFAULT;
      case 1: return MASTER;
      // Unknown numbers give null rather than UNRECOGNIZED, so forNumber(2) returns null.
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<Role2> internalGetValueMap() {
    return new Internal.EnumLiteMap<Role2>() {
      @Override
      public Role2 findValueByNumber(int number) {
        return Role2.forNumber(number);
      }
    };
  }

  public final Descriptors.EnumValueDescriptor getValueDescriptor() {
    // Looks the descriptor up by declaration position, so the order of the constants must follow
    // the order of the values in the descriptor.
    return getDescriptor().getValues().get(ordinal());
  }

  public final Descriptors.EnumDescriptor getDescriptorForType() {
    return getDescriptor();
  }

  public static final Descriptors.EnumDescriptor getDescriptor() {
    return EventStoreDescriptors.getDescriptor().getEnumTypes().get(0);
  }
}
