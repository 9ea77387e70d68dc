package io.obrelia.axondb.grpc;

import io.obrelia.axondb.AxonDbCommonProto;
import io.obrelia.axondb.GrpcConfiguration;

public final class AxonDbProto {
  private AxonDbProto() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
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
    MESSAGE_2_DESCRIPTOR;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      MESSAGE_2_FIELD_ACCESSOR_TABLE;
  static final com.google.protobuf.Descriptors.Descriptor
    MESSAGE_4_DESCRIPTOR;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      MESSAGE_4_FIELD_ACCESSOR_TABLE;
  static final com.google.protobuf.Descriptors.Descriptor
    MESSAGE_5_DESCRIPTOR;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      MESSAGE_5_FIELD_ACCESSOR_TABLE;
  static final com.google.protobuf.Descriptors.Descriptor
    MESSAGE_6_DESCRIPTOR;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      MESSAGE_6_FIELD_ACCESSOR_TABLE;
  static final com.google.protobuf.Descriptors.Descriptor
    MESSAGE_7_DESCRIPTOR;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      MESSAGE_7_FIELD_ACCESSOR_TABLE;
  static final com.google.protobuf.Descriptors.Descriptor
    MESSAGE_8_DESCRIPTOR;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      MESSAGE_8_FIELD_ACCESSOR_TABLE;
  static final com.google.protobuf.Descriptors.Descriptor
    NESTED_MESSAGE_8_0_DESCRIPTOR;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      NESTED_MESSAGE_8_0_FIELD_ACCESSOR_TABLE;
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
    MESSAGE_11_DESCRIPTOR;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      MESSAGE_11_FIELD_ACCESSOR_TABLE;
  static final com.google.protobuf.Descriptors.Descriptor
    MESSAGE_12_DESCRIPTOR;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      MESSAGE_12_FIELD_ACCESSOR_TABLE;
  static final com.google.protobuf.Descriptors.Descriptor
    MESSAGE_13_DESCRIPTOR;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      MESSAGE_13_FIELD_ACCESSOR_TABLE;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return FILE_DESCRIPTOR;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      FILE_DESCRIPTOR;
  static {
    String[] descriptorData = {
      GrpcConfiguration.decodeString(""),
      GrpcConfiguration.decodeString(""),
      GrpcConfiguration.decodeString(""),
      GrpcConfiguration.decodeString(""),
      GrpcConfiguration.decodeString(""),
      GrpcConfiguration.decodeString("")
    };
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new com.google.protobuf.Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
          public com.google.protobuf.ExtensionRegistry assignDescriptors(
              com.google.protobuf.Descriptors.FileDescriptor root) {
            FILE_DESCRIPTOR = root;
            return null;
          }
        };
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          AxonDbCommonProto.getDescriptor(),
        }, assigner);
    MESSAGE_0_DESCRIPTOR =
      getDescriptor().getMessageTypes().get(0);
    MESSAGE_0_FIELD_ACCESSOR_TABLE = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(MESSAGE_0_DESCRIPTOR, new String[]{});
    MESSAGE_1_DESCRIPTOR =
      getDescriptor().getMessageTypes().get(1);
    MESSAGE_1_FIELD_ACCESSOR_TABLE = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(MESSAGE_1_DESCRIPTOR, new String[]{});
    MESSAGE_2_DESCRIPTOR =
      getDescriptor().getMessageTypes().get(2);
    MESSAGE_2_FIELD_ACCESSOR_TABLE = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(MESSAGE_2_DESCRIPTOR, new String[]{GrpcConfiguration.decodeString("")});
    TOKEN_DESCRIPTOR =
      getDescriptor().getMessageTypes().get(3);
    TOKEN_FIELD_ACCESSOR_TABLE = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(TOKEN_DESCRIPTOR, new String[]{GrpcConfiguration.decodeString("")});
    MESSAGE_4_DESCRIPTOR =
      getDescriptor().getMessageTypes().get(4);
    MESSAGE_4_FIELD_ACCESSOR_TABLE = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(MESSAGE_4_DESCRIPTOR, new String[]{GrpcConfiguration.decodeString(""), GrpcConfiguration.decodeString("")});
    MESSAGE_5_DESCRIPTOR =
      getDescriptor().getMessageTypes().get(5);
    MESSAGE_5_FIELD_ACCESSOR_TABLE = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(MESSAGE_5_DESCRIPTOR, new String[]{GrpcConfiguration.decodeString(""), GrpcConfiguration.decodeString(""), GrpcConfiguration.decodeString("")});
    MESSAGE_6_DESCRIPTOR =
      getDescriptor().getMessageTypes().get(6);
    MESSAGE_6_FIELD_ACCESSOR_TABLE = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(MESSAGE_6_DESCRIPTOR, new String[]{GrpcConfiguration.decodeString(""), GrpcConfiguration.decodeString(""), GrpcConfiguration.decodeString(""), GrpcConfiguration.decodeString("")});
    MESSAGE_7_DESCRIPTOR =
      getDescriptor().getMessageTypes().get(7);
    MESSAGE_7_FIELD_ACCESSOR_TABLE = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(MESSAGE_7_DESCRIPTOR, new String[]{GrpcConfiguration.decodeString("")});
    MESSAGE_8_DESCRIPTOR =
      getDescriptor().getMessageTypes().get(8);
    MESSAGE_8_FIELD_ACCESSOR_TABLE = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(MESSAGE_8_DESCRIPTOR, new String[]{GrpcConfiguration.decodeString(""), GrpcConfiguration.decodeString(""), GrpcConfiguration.decodeString("")});
    NESTED_MESSAGE_8_0_DESCRIPTOR =
      MESSAGE_8_DESCRIPTOR.getNestedTypes().get(0);
    NESTED_MESSAGE_8_0_FIELD_ACCESSOR_TABLE = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(NESTED_MESSAGE_8_0_DESCRIPTOR, new String[]{GrpcConfiguration.decodeString(""), GrpcConfiguration.decodeString("")});
    MESSAGE_9_DESCRIPTOR =
      getDescriptor().getMessageTypes().get(9);
    MESSAGE_9_FIELD_ACCESSOR_TABLE = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(MESSAGE_9_DESCRIPTOR, new String[]{GrpcConfiguration.decodeString(""), GrpcConfiguration.decodeString("")});
    MESSAGE_10_DESCRIPTOR =
      getDescriptor().getMessageTypes().get(10);
    MESSAGE_10_FIELD_ACCESSOR_TABLE = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(MESSAGE_10_DESCRIPTOR, new String[]{GrpcConfiguration.decodeString("")});
    MESSAGE_11_DESCRIPTOR =
      getDescriptor().getMessageTypes().get(11);
    MESSAGE_11_FIELD_ACCESSOR_TABLE = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(MESSAGE_11_DESCRIPTOR, new String[]{GrpcConfiguration.decodeString("")});
    MESSAGE_12_DESCRIPTOR =
      getDescriptor().getMessageTypes().get(12);
    MESSAGE_12_FIELD_ACCESSOR_TABLE = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(MESSAGE_12_DESCRIPTOR, new String[]{GrpcConfiguration.decodeString(""), GrpcConfiguration.decodeString(""), GrpcConfiguration.decodeString("")});
    MESSAGE_13_DESCRIPTOR =
      getDescriptor().getMessageTypes().get(13);
    MESSAGE_13_FIELD_ACCESSOR_TABLE = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(MESSAGE_13_DESCRIPTOR, new String[]{GrpcConfiguration.decodeString(""), GrpcConfiguration.decodeString(""), GrpcConfiguration.decodeString(""), GrpcConfiguration.decodeString(""), GrpcConfiguration.decodeString("")});
    AxonDbCommonProto.getDescriptor();
  }

}
