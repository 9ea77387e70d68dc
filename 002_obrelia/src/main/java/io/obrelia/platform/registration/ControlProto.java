/*
 * Builds, once at class load, the protobuf file descriptor for a group of control messages, then
 * publishes a Descriptor and a reflection FieldAccessorTable for each of its seven message types.
 * The static block hands the encoded descriptor parts to the protobuf runtime, and the runtime's
 * callback stores the resulting file descriptor. Only after that can getDescriptor feed the
 * lookups for each message. Message classes such as RequestReconnect read these static fields for
 * their descriptors and accessor tables, so their reflection works only after this class has
 * initialized.
 */
package io.obrelia.platform.registration;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3.FieldAccessorTable;

import io.obrelia.axondb.GrpcConfiguration;

public final class ControlProto {
    public static final FieldAccessorTable nodeRequestFieldAccessorTable;
    public static final Descriptor nodeInfoDescriptor;
    /**
     * This field is not final because it is assigned inside the descriptor-assigner callback,
     * where a final static field could not be written. It stays null until
     * internalBuildGeneratedFileFrom runs.
     */
    private static Descriptors.FileDescriptor fileDescriptor;
    static final FieldAccessorTable requestReconnectFieldAccessorTable;
    public static final Descriptor nodeRequestDescriptor;
    static final FieldAccessorTable releaseRequestFieldAccessorTable;
    static final FieldAccessorTable nodeNotificationFieldAccessorTable;
    static final FieldAccessorTable releaseTrackerFieldAccessorTable;
    static final Descriptor requestReconnectDescriptor;
    static final Descriptor releaseTrackerDescriptor;
    static final Descriptor ackDescriptor;
    static final Descriptor nodeNotificationDescriptor;
    static final Descriptor releaseRequestDescriptor;
    public static final FieldAccessorTable nodeInfoFieldAccessorTable;
    static final FieldAccessorTable ackFieldAccessorTable;

    private ControlProto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Forwards to the lite overload, so either registry type takes the same path.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite)registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    static {
        // The serialized descriptor is supplied as several decoded string parts, which the
        // protobuf runtime joins before parsing.
        String[] descriptorData = new String[]{GrpcConfiguration.decodeString(""), GrpcConfiguration.decodeString(""), GrpcConfiguration.decodeString("")};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                ControlProto.fileDescriptor = root;
                // Returning null tells the runtime that no extension registry is needed to
                // re-parse descriptor options.
                return null;
            }
        };
        // The empty dependency array means this descriptor imports no other file. This call must
        // run before the getDescriptor lookups below, because they read the field that the
        // callback sets.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
        // Message indexes follow the declaration order in the descriptor, so each index must stay
        // paired with its own Descriptor and accessor table.
        releaseTrackerDescriptor = getDescriptor().getMessageTypes().get(0);
        releaseTrackerFieldAccessorTable = new FieldAccessorTable(releaseTrackerDescriptor, new String[]{GrpcConfiguration.decodeString(""), GrpcConfiguration.decodeString("")});
        nodeNotificationDescriptor = getDescriptor().getMessageTypes().get(1);
        nodeNotificationFieldAccessorTable = new FieldAccessorTable(nodeNotificationDescriptor, new String[]{GrpcConfiguration.decodeString(""), GrpcConfiguration.decodeString(""), GrpcConfiguration.decodeString(""), GrpcConfiguration.decodeString("")});
        requestReconnectDescriptor = getDescriptor().getMessageTypes().get(2);
        // An empty name array gives a table with no field or oneof accessors, so this message type
        // declares none.
        requestReconnectFieldAccessorTable = new FieldAccessorTable(requestReconnectDescriptor, new String[0]);
        ackDescriptor = getDescriptor().getMessageTypes().get(3);
        ackFieldAccessorTable = new FieldAccessorTable(ackDescriptor, new String[0]);
        nodeRequestDescriptor = getDescriptor().getMessageTypes().get(4);
        nodeRequestFieldAccessorTable = new FieldAccessorTable(nodeRequestDescriptor, new String[]{GrpcConfiguration.decodeString("")});
        nodeInfoDescriptor = getDescriptor().getMessageTypes().get(5);
        nodeInfoFieldAccessorTable = new FieldAccessorTable(nodeInfoDescriptor, new String[]{GrpcConfiguration.decodeString(""), GrpcConfiguration.decodeString(""), GrpcConfiguration.decodeString(""), GrpcConfiguration.decodeString(""), GrpcConfiguration.decodeString("")});
        releaseRequestDescriptor = getDescriptor().getMessageTypes().get(6);
        releaseRequestFieldAccessorTable = new FieldAccessorTable(releaseRequestDescriptor, new String[]{GrpcConfiguration.decodeString(""), GrpcConfiguration.decodeString("")});
    }
}
