/*
 * Builds the protobuf FileDescriptor for a set of gRPC message types once, at class
 * initialization, and caches a Descriptor and a reflective FieldAccessorTable for each type in
 * package-private static fields. The static block first assembles the serialized descriptor from
 * strings returned by GrpcConfiguration.decodeString. It then has the protobuf runtime build that
 * descriptor against the AxonDbCommonProto dependency, and only after that looks up each message
 * type by its position. Generated message classes such as Token read these fields in getDescriptor
 * and internalGetFieldAccessorTable, so the fields are usable only after this class has finished
 * initializing.
 */
package io.obrelia.axondb.grpc;

import io.obrelia.axondb.AxonDbCommonProto;
import io.obrelia.axondb.GrpcConfiguration;

/**
 * Holds only static descriptor state; the private constructor keeps it from being instantiated.
 */
public final class AxonDbProto {
  private AxonDbProto() {}
  /**
   * Leaves the registry unchanged, because the body registers no extensions.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // The cast selects the lite overload instead of this one; without it the call would resolve to
    // itself and recurse until the stack overflows.
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  /**
   * Fields are declared in a different order from their message-type indices (TOKEN is looked up
   * as index 3 in the static block), so only the index passed to getMessageTypes decides which
   * message a field describes.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    TOKEN_DESCRIPTOR;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      TOKEN_FIELD_ACCESSOR_TABLE;
  static final com.google.protobuf.Descriptors.Descriptor
    MESSAGE_0_DESCRIPTOR;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      MESSAGE_0_FIELD_ACCESSOR_TABLE;
  static final com.google.protobuf.Descriptors.Descriptor
    MESSAGE_1_DESCRIPTOR;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      MESSAGE_1_FIELD_ACCESSOR_TABLE;
  static final com.google.protobuf.Descriptors.Descriptor
    INSTANT_MESSAGE_DESCRIPTOR;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      INSTANT_MESSAGE_FIELD_ACCESSOR_TABLE;
  static final com.google.protobuf.Descriptors.Descriptor
    EVENT_WITH_TOKEN_DESCRIPTOR;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      EVENT_WITH_TOKEN_FIELD_ACCESSOR_TABLE;
  static final com.google.protobuf.Descriptors.Descriptor
    SUBSCRIPTION_QUERY_REQUEST_DESCRIPTOR;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      SUBSCRIPTION_QUERY_REQUEST_FIELD_ACCESSOR_TABLE;
  static final com.google.protobuf.Descriptors.Descriptor
    DATA_ENVELOPE_DESCRIPTOR;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      DATA_ENVELOPE_FIELD_ACCESSOR_TABLE;
  static final com.google.protobuf.Descriptors.Descriptor
    COLUMN_LIST_DESCRIPTOR;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      COLUMN_LIST_FIELD_ACCESSOR_TABLE;
  static final com.google.protobuf.Descriptors.Descriptor
    ID_SORT_VALUES_DESCRIPTOR;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      ID_SORT_VALUES_FIELD_ACCESSOR_TABLE;
  /**
   * Describes the first nested type of ID_SORT_VALUES rather than a top-level message, so it is
   * looked up through the parent descriptor.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    ID_SORT_VALUES_VALUES_ENTRY_DESCRIPTOR;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      ID_SORT_VALUES_VALUES_ENTRY_FIELD_ACCESSOR_TABLE;
  static final com.google.protobuf.Descriptors.Descriptor
    MESSAGE_9_DESCRIPTOR;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      MESSAGE_9_FIELD_ACCESSOR_TABLE;
  static final com.google.protobuf.Descriptors.Descriptor
    MESSAGE_10_DESCRIPTOR;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      MESSAGE_10_FIELD_ACCESSOR_TABLE;
  static final com.google.protobuf.Descriptors.Descriptor
    FILES_COMPLETED_DESCRIPTOR;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      FILES_COMPLETED_FIELD_ACCESSOR_TABLE;
  static final com.google.protobuf.Descriptors.Descriptor
    AGGREGATE_SNAPSHOT_REQUEST_DESCRIPTOR;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      AGGREGATE_SNAPSHOT_REQUEST_FIELD_ACCESSOR_TABLE;
  static final com.google.protobuf.Descriptors.Descriptor
    FLOW_CONTROL_DESCRIPTOR;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      FLOW_CONTROL_FIELD_ACCESSOR_TABLE;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    // Returns null if called before the static block's assigner has run; after class
    // initialization it returns the built file descriptor.
    return FILE_DESCRIPTOR;
  }
  /**
   * Not final because it is written from inside the assigner callback rather than directly by an
   * initializer.
   */
  private static  com.google.protobuf.Descriptors.FileDescriptor
      FILE_DESCRIPTOR;
  static {
    // Serialized descriptor chunks, which the runtime joins in array order, so their sequence must
    // be kept.
    String[] descriptorData = {
      GrpcConfiguration.decodeString(""),
      GrpcConfiguration.decodeString(""),
      GrpcConfiguration.decodeString(""),
      GrpcConfiguration.decodeString(""),
      GrpcConfiguration.decodeString(""),
      GrpcConfiguration.decodeString("")
    };
    // The runtime invokes this callback once the FileDescriptor is built, and storing root here is
    // what makes getDescriptor usable for the lookups below. Returning null tells the runtime
    // there is no extension registry to re-parse the descriptor with.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new com.google.protobuf.Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
          public com.google.protobuf.ExtensionRegistry assignDescriptors(
              com.google.protobuf.Descriptors.FileDescriptor root) {
            FILE_DESCRIPTOR = root;
            return null;
          }
        };
    // Parses the descriptor data and resolves it against AxonDbCommonProto's descriptor; every
    // dependency the data names must appear in this array, or building fails.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          AxonDbCommonProto.getDescriptor(),
        }, assigner);
    // Each lookup depends on FILE_DESCRIPTOR having been set by the assigner above. Indices 0
    // through 13 follow the order of the messages in the descriptor data, so changing either side
    // mislabels the fields.
    MESSAGE_0_DESCRIPTOR =
      getDescriptor().getMessageTypes().get(0);
    // The String array lists the field names the accessor table binds to reflective getters and
    // setters. An empty array, as for the first two messages, binds no fields; FLOW_CONTROL lists
    // five, so that message's table covers five fields.
    MESSAGE_0_FIELD_ACCESSOR_TABLE = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(MESSAGE_0_DESCRIPTOR, new String[]{});
    MESSAGE_1_DESCRIPTOR =
      getDescriptor().getMessageTypes().get(1);
    MESSAGE_1_FIELD_ACCESSOR_TABLE = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(MESSAGE_1_DESCRIPTOR, new String[]{});
    INSTANT_MESSAGE_DESCRIPTOR =
      getDescriptor().getMessageTypes().get(2);
    INSTANT_MESSAGE_FIELD_ACCESSOR_TABLE = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(INSTANT_MESSAGE_DESCRIPTOR, new String[]{GrpcConfiguration.decodeString("")});
    TOKEN_DESCRIPTOR =
      getDescriptor().getMessageTypes().get(3);
    // A single accessor name, matching Token's one int64 field; Token's
    // ensureFieldAccessorsInitialized call later binds it to the Token and TokenBuilder methods.
    TOKEN_FIELD_ACCESSOR_TABLE = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(TOKEN_DESCRIPTOR, new String[]{GrpcConfiguration.decodeString("")});
    EVENT_WITH_TOKEN_DESCRIPTOR =
      getDescriptor().getMessageTypes().get(4);
    EVENT_WITH_TOKEN_FIELD_ACCESSOR_TABLE = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(EVENT_WITH_TOKEN_DESCRIPTOR, new String[]{GrpcConfiguration.decodeString(""), GrpcConfiguration.decodeString("")});
    SUBSCRIPTION_QUERY_REQUEST_DESCRIPTOR =
      getDescriptor().getMessageTypes().get(5);
    SUBSCRIPTION_QUERY_REQUEST_FIELD_ACCESSOR_TABLE = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(SUBSCRIPTION_QUERY_REQUEST_DESCRIPTOR, new String[]{GrpcConfiguration.decodeString(""), GrpcConfiguration.decodeString(""), GrpcConfiguration.decodeString("")});
    DATA_ENVELOPE_DESCRIPTOR =
      getDescriptor().getMessageTypes().get(6);
    DATA_ENVELOPE_FIELD_ACCESSOR_TABLE = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(DATA_ENVELOPE_DESCRIPTOR, new String[]{GrpcConfiguration.decodeString(""), GrpcConfiguration.decodeString(""), GrpcConfiguration.decodeString(""), GrpcConfiguration.decodeString("")});
    COLUMN_LIST_DESCRIPTOR =
      getDescriptor().getMessageTypes().get(7);
    COLUMN_LIST_FIELD_ACCESSOR_TABLE = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(COLUMN_LIST_DESCRIPTOR, new String[]{GrpcConfiguration.decodeString("")});
    ID_SORT_VALUES_DESCRIPTOR =
      getDescriptor().getMessageTypes().get(8);
    ID_SORT_VALUES_FIELD_ACCESSOR_TABLE = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(ID_SORT_VALUES_DESCRIPTOR, new String[]{GrpcConfiguration.decodeString(""), GrpcConfiguration.decodeString(""), GrpcConfiguration.decodeString("")});
    // Must run after ID_SORT_VALUES_DESCRIPTOR is assigned, because it reads that descriptor's
    // nested types.
    ID_SORT_VALUES_VALUES_ENTRY_DESCRIPTOR =
      ID_SORT_VALUES_DESCRIPTOR.getNestedTypes().get(0);
    ID_SORT_VALUES_VALUES_ENTRY_FIELD_ACCESSOR_TABLE = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(ID_SORT_VALUES_VALUES_ENTRY_DESCRIPTOR, new String[]{GrpcConfiguration.decodeString(""), GrpcConfiguration.decodeString("")});
    MESSAGE_9_DESCRIPTOR =
      getDescriptor().getMessageTypes().get(9);
    MESSAGE_9_FIELD_ACCESSOR_TABLE = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(MESSAGE_9_DESCRIPTOR, new String[]{GrpcConfiguration.decodeString(""), GrpcConfiguration.decodeString("")});
    MESSAGE_10_DESCRIPTOR =
      getDescriptor().getMessageTypes().get(10);
    MESSAGE_10_FIELD_ACCESSOR_TABLE = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(MESSAGE_10_DESCRIPTOR, new String[]{GrpcConfiguration.decodeString("")});
    FILES_COMPLETED_DESCRIPTOR =
      getDescriptor().getMessageTypes().get(11);
    FILES_COMPLETED_FIELD_ACCESSOR_TABLE = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(FILES_COMPLETED_DESCRIPTOR, new String[]{GrpcConfiguration.decodeString("")});
    AGGREGATE_SNAPSHOT_REQUEST_DESCRIPTOR =
      getDescriptor().getMessageTypes().get(12);
    AGGREGATE_SNAPSHOT_REQUEST_FIELD_ACCESSOR_TABLE = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(AGGREGATE_SNAPSHOT_REQUEST_DESCRIPTOR, new String[]{GrpcConfiguration.decodeString(""), GrpcConfiguration.decodeString(""), GrpcConfiguration.decodeString("")});
    FLOW_CONTROL_DESCRIPTOR =
      getDescriptor().getMessageTypes().get(13);
    FLOW_CONTROL_FIELD_ACCESSOR_TABLE = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(FLOW_CONTROL_DESCRIPTOR, new String[]{GrpcConfiguration.decodeString(""), GrpcConfiguration.decodeString(""), GrpcConfiguration.decodeString(""), GrpcConfiguration.decodeString(""), GrpcConfiguration.decodeString("")});
    // Reads the dependency's descriptor once more at the end of initialization and discards the
    // result.
    AxonDbCommonProto.getDescriptor();
  }

}
