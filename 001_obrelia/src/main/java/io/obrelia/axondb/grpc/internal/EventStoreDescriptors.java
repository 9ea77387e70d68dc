/*
 * Builds the protobuf file descriptor for the event store messages once, when the class loads, and
 * exposes each message's descriptor and field accessor table to the message classes. The static
 * initializer first rebuilds the file descriptor from serialized chunks plus two dependency
 * descriptors. It then looks each message up by its position in the file and pairs it with an
 * accessor table. Every descriptor and table field is final and set only in that initializer, so
 * any code that reaches the class sees the finished set; getDescriptor is the only route to the
 * file descriptor itself.
 */
package io.obrelia.axondb.grpc.internal;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

import io.obrelia.axondb.AxonDbCommonProto;
import io.obrelia.platform.PlatformProto;
import io.obrelia.axondb.GrpcConfiguration;

public final class EventStoreDescriptors {
    /**
     * Descriptor of the message at index 0; this pair and the other non-public pairs are reachable
     * only from classes in this package, while the public pairs can be used from other packages.
     */
    static final Descriptors.Descriptor eventTokenDescriptor;
    static final GeneratedMessageV3.FieldAccessorTable eventTokenFieldAccessorTable;
    static final Descriptors.Descriptor contextStatusDescriptor;
    static final GeneratedMessageV3.FieldAccessorTable contextStatusFieldAccessorTable;
    static final Descriptors.Descriptor appendEventDescriptor;
    static final GeneratedMessageV3.FieldAccessorTable appendEventFieldAccessorTable;
    static final Descriptors.Descriptor eventsDescriptor;
    static final GeneratedMessageV3.FieldAccessorTable eventsFieldAccessorTable;
    static final Descriptors.Descriptor readTokenDescriptor;
    static final GeneratedMessageV3.FieldAccessorTable readTokenFieldAccessorTable;
    static final Descriptors.Descriptor streamRequestDescriptor;
    static final GeneratedMessageV3.FieldAccessorTable streamRequestFieldAccessorTable;
    public static final Descriptors.Descriptor emptyDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable emptyFieldAccessorTable;
    public static final Descriptors.Descriptor contextInfoDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable contextInfoFieldAccessorTable;
    static final Descriptors.Descriptor permitsDescriptor;
    static final GeneratedMessageV3.FieldAccessorTable permitsFieldAccessorTable;
    public static final Descriptors.Descriptor confirmationDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable confirmationFieldAccessorTable;
    public static final Descriptors.Descriptor safepointDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable safepointFieldAccessorTable;
    public static final Descriptors.Descriptor startDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable startFieldAccessorTable;
    static final Descriptors.Descriptor appendEventsDescriptor;
    static final GeneratedMessageV3.FieldAccessorTable appendEventsFieldAccessorTable;
    /**
     * Not final because the anonymous assigner writes it during the build call in the static
     * initializer; it holds null until that callback runs.
     */
    private static Descriptors.FileDescriptor fileDescriptor;

    /**
     * Inside the static initializer this returns null until the assigner has run, which is why
     * every message lookup comes after the build step.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    /**
     * The body is empty, so the registry passed in is left unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    /**
     * Upcasts the full registry to its lite supertype so both overloads share one body; the cast
     * cannot fail.
     */
    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite)extensionRegistry);
    }

    /**
     * Private and empty, so the class cannot be instantiated from outside and is used only through
     * its static members.
     */
    private EventStoreDescriptors() {
    }

    static {
        // Serialized descriptor data in eight string chunks, which internalBuildGeneratedFileFrom
        // joins and parses as one file; the chunks must keep this order.
        String[] descriptorData = new String[]{GrpcConfiguration.decodeString(""), GrpcConfiguration.decodeString(""), GrpcConfiguration.decodeString(""), GrpcConfiguration.decodeString(""), GrpcConfiguration.decodeString(""), GrpcConfiguration.decodeString(""), GrpcConfiguration.decodeString(""), GrpcConfiguration.decodeString("")};
        // Callback the build step calls with the finished file descriptor; it stores it in the
        // static field and returns null, meaning no extension registry is needed to re-parse the
        // descriptor.
        Descriptors.FileDescriptor.InternalDescriptorAssigner internalDescriptorAssigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner(){

            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor fileDescriptor) {
                EventStoreDescriptors.fileDescriptor = fileDescriptor;
                return null;
            }
        };
        // Builds the file against the two dependency descriptors, which must match the files it
        // depends on; if the build throws, class initialization fails and later uses of the class
        // get NoClassDefFoundError.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{AxonDbCommonProto.getDescriptor(), PlatformProto.getDescriptor()}, internalDescriptorAssigner);
        // Message types are taken by declaration index, 0 through 12 in this initializer; each
        // index must match that message's position in the serialized file, or a descriptor gets
        // paired with the wrong message class.
        eventTokenDescriptor = EventStoreDescriptors.getDescriptor().getMessageTypes().get(0);
        // The name array gives, in field order, the camel-case field names the table uses to find
        // the message's getter and setter methods by reflection; message 0 gets five names.
        eventTokenFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(eventTokenDescriptor, new String[]{GrpcConfiguration.decodeString(""), GrpcConfiguration.decodeString(""), GrpcConfiguration.decodeString(""), GrpcConfiguration.decodeString(""), GrpcConfiguration.decodeString("")});
        contextStatusDescriptor = EventStoreDescriptors.getDescriptor().getMessageTypes().get(1);
        contextStatusFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(contextStatusDescriptor, new String[]{GrpcConfiguration.decodeString(""), GrpcConfiguration.decodeString(""), GrpcConfiguration.decodeString(""), GrpcConfiguration.decodeString("")});
        appendEventDescriptor = EventStoreDescriptors.getDescriptor().getMessageTypes().get(2);
        appendEventFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(appendEventDescriptor, new String[]{GrpcConfiguration.decodeString(""), GrpcConfiguration.decodeString(""), GrpcConfiguration.decodeString(""), GrpcConfiguration.decodeString(""), GrpcConfiguration.decodeString("")});
        eventsDescriptor = EventStoreDescriptors.getDescriptor().getMessageTypes().get(3);
        eventsFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(eventsDescriptor, new String[]{GrpcConfiguration.decodeString("")});
        readTokenDescriptor = EventStoreDescriptors.getDescriptor().getMessageTypes().get(4);
        readTokenFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(readTokenDescriptor, new String[]{GrpcConfiguration.decodeString(""), GrpcConfiguration.decodeString("")});
        streamRequestDescriptor = EventStoreDescriptors.getDescriptor().getMessageTypes().get(5);
        streamRequestFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(streamRequestDescriptor, new String[]{GrpcConfiguration.decodeString(""), GrpcConfiguration.decodeString(""), GrpcConfiguration.decodeString("")});
        emptyDescriptor = EventStoreDescriptors.getDescriptor().getMessageTypes().get(6);
        // An empty name array yields a table with no reflective field accessors.
        emptyFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(emptyDescriptor, new String[0]);
        contextInfoDescriptor = EventStoreDescriptors.getDescriptor().getMessageTypes().get(7);
        contextInfoFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(contextInfoDescriptor, new String[0]);
        permitsDescriptor = EventStoreDescriptors.getDescriptor().getMessageTypes().get(8);
        permitsFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(permitsDescriptor, new String[]{GrpcConfiguration.decodeString(""), GrpcConfiguration.decodeString(""), GrpcConfiguration.decodeString("")});
        confirmationDescriptor = EventStoreDescriptors.getDescriptor().getMessageTypes().get(9);
        // The longest list here, ten names, for the message at index 9.
        confirmationFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(confirmationDescriptor, new String[]{GrpcConfiguration.decodeString(""), GrpcConfiguration.decodeString(""), GrpcConfiguration.decodeString(""), GrpcConfiguration.decodeString(""), GrpcConfiguration.decodeString(""), GrpcConfiguration.decodeString(""), GrpcConfiguration.decodeString(""), GrpcConfiguration.decodeString(""), GrpcConfiguration.decodeString(""), GrpcConfiguration.decodeString("")});
        safepointDescriptor = EventStoreDescriptors.getDescriptor().getMessageTypes().get(10);
        safepointFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(safepointDescriptor, new String[]{GrpcConfiguration.decodeString(""), GrpcConfiguration.decodeString(""), GrpcConfiguration.decodeString(""), GrpcConfiguration.decodeString(""), GrpcConfiguration.decodeString(""), GrpcConfiguration.decodeString("")});
        startDescriptor = EventStoreDescriptors.getDescriptor().getMessageTypes().get(11);
        startFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(startDescriptor, new String[]{GrpcConfiguration.decodeString(""), GrpcConfiguration.decodeString(""), GrpcConfiguration.decodeString("")});
        appendEventsDescriptor = EventStoreDescriptors.getDescriptor().getMessageTypes().get(12);
        appendEventsFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(appendEventsDescriptor, new String[]{GrpcConfiguration.decodeString(""), GrpcConfiguration.decodeString("")});
        // Both dependency descriptors were already initialized when they were passed to the build
        // call above, so these calls only touch them again after every field is set.
        AxonDbCommonProto.getDescriptor();
        PlatformProto.getDescriptor();
    }
}
