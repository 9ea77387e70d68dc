package io.obrelia.axondb;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessageV3;

import io.obrelia.platform.PlatformProto;

/**
 * Outer class of the file that holds Event and ProtoValue. No file holds this file's descriptor data, so it builds an
 * empty file descriptor, as the other outer classes do at run time; like theirs, its descriptor slots can't be
 * filled, and getDescriptor() (and so toString, hashCode and reflection) of Event and ProtoValue fail. Building,
 * getters, serializing and parsing don't touch it.
 */
public final class AxonDbCommonProto {
  /**
   * PlatformProto is listed as a dependency, so its descriptor is built first. The callback is the
   * only place fileDescriptor gets set, and returning null means no extensions need registering.
   */
  private AxonDbCommonProto() {}

  static final Descriptors.Descriptor eventDescriptor;
  static final GeneratedMessageV3.FieldAccessorTable eventFieldAccessorTable;
  static final Descriptors.Descriptor protoValueDescriptor;
  static final GeneratedMessageV3.FieldAccessorTable protoValueFieldAccessorTable;

  private static Descriptors.FileDescriptor fileDescriptor;

  public static Descriptors.FileDescriptor getDescriptor() {
    return fileDescriptor;
  }

  static {
    String[] descriptorData = { "" };
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] { PlatformProto.getDescriptor() },
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
            fileDescriptor = root;
            return null;
          }
        });
    eventDescriptor = getDescriptor().getMessageTypes().get(0);
    // Accessor names are the camel-case field names in field-number order, 1 to 8. Each must match
    // a getter and setter on Event and EventBuilder when the table is initialized.
    eventFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(eventDescriptor, new String[] {
        "MessageIdentifier", "AggregateIdentifier", "AggregateSequenceNumber", "AggregateType", "Timestamp",
        "Payload", "MetaData", "Snapshot", });
    protoValueDescriptor = getDescriptor().getMessageTypes().get(1);
    protoValueFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(protoValueDescriptor, new String[] {
        "TextValue", "NumberValue", "BooleanValue", "DoubleValue", "Data", });
  }
}
