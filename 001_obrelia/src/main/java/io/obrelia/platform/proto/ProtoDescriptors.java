/*
 * Holds the protobuf descriptors for one proto file: a FileDescriptor built once when the class
 * loads, plus a Descriptor and a FieldAccessorTable for each of fourteen message types, indexed 0
 * to 13. The static initializer first builds the serialized descriptor from string pieces. It then
 * has protobuf parse that data with no dependency files and receives the parsed root through a
 * callback that stores it in fileDescriptor. Only after that can getDescriptor return non-null, so
 * each per-message field is filled afterwards by its position in the file's message list. Both
 * registerAllExtensions overloads leave the given registry unchanged.
 */
package io.obrelia.platform.proto;

import io.obrelia.axondb.web.UserRestController;
import io.obrelia.axondb.GrpcConfiguration;

/**
 * Static holder only: all state lives in static fields that are set exactly once, by the static
 * initializer below.
 */
public final class ProtoDescriptors {
  /**
   * The private constructor keeps the class from being instantiated, since every member is static.
   */
  private ProtoDescriptors() {}
  /**
   * The body is empty, so this registers no extensions on the registry it is given.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // The cast picks the ExtensionRegistryLite overload rather than this one, which avoids
    // infinite recursion. The call therefore also does nothing.
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  /**
   * Each message type has a Descriptor and a FieldAccessorTable, named by its index in the file's
   * message list. They are declared out of index order, and only some pairs are public (8, 10, 11,
   * 12, 7, 13); the rest are package-private.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    messageType1Descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      messageType1FieldAccessors;
  public static final com.google.protobuf.Descriptors.Descriptor
    messageType8Descriptor;
  public static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      messageType8FieldAccessors;
  public static final com.google.protobuf.Descriptors.Descriptor
    messageType12Descriptor;
  public static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      messageType12FieldAccessors;
  static final com.google.protobuf.Descriptors.Descriptor
    messageType0Descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      messageType0FieldAccessors;
  static final com.google.protobuf.Descriptors.Descriptor
    messageType5Descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      messageType5FieldAccessors;
  static final com.google.protobuf.Descriptors.Descriptor
    messageType2Descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      messageType2FieldAccessors;
  public static final com.google.protobuf.Descriptors.Descriptor
    messageType10Descriptor;
  public static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      messageType10FieldAccessors;
  static final com.google.protobuf.Descriptors.Descriptor
    messageType3Descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      messageType3FieldAccessors;
  public static final com.google.protobuf.Descriptors.Descriptor
    messageType11Descriptor;
  public static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      messageType11FieldAccessors;
  public static final com.google.protobuf.Descriptors.Descriptor
    messageType7Descriptor;
  public static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      messageType7FieldAccessors;
  public static final com.google.protobuf.Descriptors.Descriptor
    messageType13Descriptor;
  public static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      messageType13FieldAccessors;
  static final com.google.protobuf.Descriptors.Descriptor
    messageType4Descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      messageType4FieldAccessors;
  static final com.google.protobuf.Descriptors.Descriptor
    messageType6Descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      messageType6FieldAccessors;
  static final com.google.protobuf.Descriptors.Descriptor
    messageType9Descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      messageType9FieldAccessors;

  /**
   * This is null until the static initializer's build step has run the assigner callback. Inside
   * the initializer it is called only after that step.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return fileDescriptor;
  }
  /**
   * It is not final because it is assigned from inside the anonymous assigner below, not directly
   * in the static block.
   */
  private static  com.google.protobuf.Descriptors.FileDescriptor
      fileDescriptor;
  static {
    // serialized file descriptor, stored encoded
    String[] descriptorData = {
      UserRestController.decodeString(""), GrpcConfiguration.decodeString(""), UserRestController.decodeString(""),
      GrpcConfiguration.decodeString(""), UserRestController.decodeString(""), GrpcConfiguration.decodeString("")
    };
    // Protobuf calls this callback with the parsed root descriptor. Returning null tells the
    // builder there is no extra extension registry to apply.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new com.google.protobuf.Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
            public com.google.protobuf.ExtensionRegistry assignDescriptors(
                com.google.protobuf.Descriptors.FileDescriptor root) {
              // This is the only write to fileDescriptor; every later getDescriptor call depends
              // on it.
              fileDescriptor = root;
              return null;
            }
          };
    // Parses descriptorData with an empty dependency array, so the file must not import other
    // proto files. A parse or validation failure here throws inside the static initializer and
    // makes the class unusable.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
        }, assigner);
    // Messages are fetched by position in declaration order, so index 0 is the file's first
    // top-level message. If the file declares fewer than 14 messages, a later get call throws
    // IndexOutOfBoundsException.
    messageType0Descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The string array holds camel-case field names for this message, here seven of them. Protobuf
    // resolves these to getter and setter methods only when the table is later initialized with
    // the message classes.
    messageType0FieldAccessors = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        messageType0Descriptor,
        new String[] { UserRestController.decodeString(""), GrpcConfiguration.decodeString(""), UserRestController.decodeString(""), GrpcConfiguration.decodeString(""), UserRestController.decodeString(""), GrpcConfiguration.decodeString(""), UserRestController.decodeString("") });
    messageType1Descriptor =
      getDescriptor().getMessageTypes().get(1);
    messageType1FieldAccessors = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        messageType1Descriptor,
        new String[] { GrpcConfiguration.decodeString(""), UserRestController.decodeString(""), GrpcConfiguration.decodeString(""), UserRestController.decodeString(""), GrpcConfiguration.decodeString("") });
    messageType2Descriptor =
      getDescriptor().getMessageTypes().get(2);
    // An empty name array gives a table with no field accessors, as it does for message 6.
    messageType2FieldAccessors = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        messageType2Descriptor,
        new String[] { });
    messageType3Descriptor =
      getDescriptor().getMessageTypes().get(3);
    messageType3FieldAccessors = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        messageType3Descriptor,
        new String[] { UserRestController.decodeString("") });
    messageType4Descriptor =
      getDescriptor().getMessageTypes().get(4);
    messageType4FieldAccessors = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        messageType4Descriptor,
        new String[] { GrpcConfiguration.decodeString("") });
    // Each pair follows the same two steps: look up the descriptor by index, then build its
    // accessor table from that descriptor.
    messageType5Descriptor =
      getDescriptor().getMessageTypes().get(5);
    messageType5FieldAccessors = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        messageType5Descriptor,
        new String[] { UserRestController.decodeString(""), GrpcConfiguration.decodeString("") });
    messageType6Descriptor =
      getDescriptor().getMessageTypes().get(6);
    messageType6FieldAccessors = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        messageType6Descriptor,
        new String[] { });
    // Message 7's table lists one field name, as does message 3's.
    messageType7Descriptor =
      getDescriptor().getMessageTypes().get(7);
    messageType7FieldAccessors = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        messageType7Descriptor,
        new String[] { UserRestController.decodeString("") });
    messageType8Descriptor =
      getDescriptor().getMessageTypes().get(8);
    messageType8FieldAccessors = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        messageType8Descriptor,
        new String[] { GrpcConfiguration.decodeString(""), UserRestController.decodeString(""), GrpcConfiguration.decodeString(""), UserRestController.decodeString(""), GrpcConfiguration.decodeString("") });
    // Message 9's table lists two field names, like message 5's.
    messageType9Descriptor =
      getDescriptor().getMessageTypes().get(9);
    messageType9FieldAccessors = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        messageType9Descriptor,
        new String[] { UserRestController.decodeString(""), GrpcConfiguration.decodeString("") });
    messageType10Descriptor =
      getDescriptor().getMessageTypes().get(10);
    messageType10FieldAccessors = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        messageType10Descriptor,
        new String[] { UserRestController.decodeString(""), GrpcConfiguration.decodeString(""), UserRestController.decodeString(""), GrpcConfiguration.decodeString(""), UserRestController.decodeString(""), GrpcConfiguration.decodeString("") });
    // Message 11's table lists four field names.
    messageType11Descriptor =
      getDescriptor().getMessageTypes().get(11);
    messageType11FieldAccessors = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        messageType11Descriptor,
        new String[] { UserRestController.decodeString(""), GrpcConfiguration.decodeString(""), UserRestController.decodeString(""), GrpcConfiguration.decodeString("") });
    messageType12Descriptor =
      getDescriptor().getMessageTypes().get(12);
    messageType12FieldAccessors = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        messageType12Descriptor,
        new String[] { UserRestController.decodeString(""), GrpcConfiguration.decodeString(""), UserRestController.decodeString("") });
    // Index 13 is the last message type read, so the file's message list must hold at least 14
    // entries.
    messageType13Descriptor =
      getDescriptor().getMessageTypes().get(13);
    // This is the final assignment, so once this statement finishes, every descriptor and accessor
    // field is non-null.
    messageType13FieldAccessors = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        messageType13Descriptor,
        new String[] { GrpcConfiguration.decodeString(""), UserRestController.decodeString(""), GrpcConfiguration.decodeString("") });
  }
}
