/*
 * Builds the protobuf file descriptor for a set of message types, then looks up seventeen message
 * descriptors (indices 0 to 16) from it and pairs each with a reflection field-accessor table.
 * Everything happens once, in the static initializer. The descriptor data strings are handed to
 * the protobuf library together with the descriptor of AxonDbCommonProto as a dependency. The
 * library passes the built root back through an assigner callback, which stores it in
 * fileDescriptor. Only after that can getDescriptor() be used to fetch each message type by
 * position, so the per-message lookups must stay below the build call.
 */
package io.obrelia.axondb.grpc.internal;

import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;

import io.obrelia.axondb.AxonDbCommonProto;
import io.obrelia.axondb.GrpcConfiguration;

public final class MessageDescriptors {

    /**
     * Private so the class cannot be instantiated; every member is static and is filled in by the
     * static initializer.
     */
    private MessageDescriptors() {
    }

    /**
     * Registers nothing, so callers that pass a registry get it back unchanged. Both overloads
     * exist so callers can pass either registry type.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        // The cast is required. Without it, overload resolution picks the more specific
        // ExtensionRegistry overload, which is this method itself, and the call would recurse
        // until the stack overflows. With it, the call reaches the no-op lite overload.
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    /**
     * Returns the root stored by the assigner callback in the static block. Code outside this
     * class always sees it set, because class initialization finishes first. If the build throws,
     * the class fails to initialize rather than returning null.
     */
    public static com.google.protobuf.Descriptors.FileDescriptor
    getDescriptor() {
        return fileDescriptor;
    }

    /**
     * Not final because it is assigned inside the anonymous assigner's method. Java does not allow
     * a static final field to be assigned from an inner class.
     */
    private static com.google.protobuf.Descriptors.FileDescriptor
            fileDescriptor;

    /**
     * Each messageDescriptorN holds the Nth top-level message type of the file, counted in
     * declaration order. Each messageFieldAccessorsN is built from the descriptor with the same N.
     * Pairs 6, 7, 11, 13, 14 and 15 are public; the others are visible only inside this package.
     */
    final static com.google.protobuf.Descriptors.Descriptor
            messageDescriptor0;

    final static
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            messageFieldAccessors0;

    final static com.google.protobuf.Descriptors.Descriptor
            messageDescriptor1;

    final static
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            messageFieldAccessors1;

    final static com.google.protobuf.Descriptors.Descriptor
            messageDescriptor2;

    final static
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            messageFieldAccessors2;

    final static com.google.protobuf.Descriptors.Descriptor
            messageDescriptor3;

    final static
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            messageFieldAccessors3;

    final static com.google.protobuf.Descriptors.Descriptor
            messageDescriptor4;

    final static
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            messageFieldAccessors4;

    final static com.google.protobuf.Descriptors.Descriptor
            messageDescriptor5;

    final static
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            messageFieldAccessors5;

    /**
     * The public pairs can be reached from outside io.obrelia.axondb.grpc.internal. Changing their
     * visibility can break code in other packages.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
            messageDescriptor6;

    public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            messageFieldAccessors6;

    public static final com.google.protobuf.Descriptors.Descriptor
            messageDescriptor7;

    public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            messageFieldAccessors7;

    final static com.google.protobuf.Descriptors.Descriptor
            messageDescriptor8;

    final static
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            messageFieldAccessors8;

    final static com.google.protobuf.Descriptors.Descriptor
            messageDescriptor9;

    final static
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            messageFieldAccessors9;

    final static com.google.protobuf.Descriptors.Descriptor
            messageDescriptor10;

    final static
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            messageFieldAccessors10;

    public static final com.google.protobuf.Descriptors.Descriptor
            messageDescriptor11;

    public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            messageFieldAccessors11;

    final static com.google.protobuf.Descriptors.Descriptor
            messageDescriptor12;

    final static
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            messageFieldAccessors12;

    public static final com.google.protobuf.Descriptors.Descriptor
            messageDescriptor13;

    public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            messageFieldAccessors13;

    public static final com.google.protobuf.Descriptors.Descriptor
            messageDescriptor14;

    public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            messageFieldAccessors14;

    public static final com.google.protobuf.Descriptors.Descriptor
            messageDescriptor15;

    public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            messageFieldAccessors15;

    final static com.google.protobuf.Descriptors.Descriptor
            messageDescriptor16;

    final static
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            messageFieldAccessors16;

    static {
        // Chunks of the serialized file descriptor, each taken from
        // GrpcConfiguration.decodeString. The protobuf library joins the chunks in array order
        // before parsing, so reordering or dropping an entry corrupts the descriptor.
        java.lang.String[] descriptorData = {
                GrpcConfiguration.decodeString(""),

                GrpcConfiguration.decodeString(""),
                GrpcConfiguration.decodeString(""),
                GrpcConfiguration.decodeString(""),
                GrpcConfiguration.decodeString(""),
                GrpcConfiguration.decodeString(""),
                GrpcConfiguration.decodeString(""),
                GrpcConfiguration.decodeString(""),
                GrpcConfiguration.decodeString(""),

        };

        // Stores the built file descriptor once protobuf has assembled it
        com.google.protobuf.Descriptors.FileDescriptor.
                InternalDescriptorAssigner assigner = new com.google
                .protobuf.Descriptors.FileDescriptor
                .InternalDescriptorAssigner() {
            // Called by the library once the file descriptor is built and cross-linked with its
            // dependencies. This is the only place fileDescriptor gets its value.
            @Override
            public com.google.protobuf.ExtensionRegistry
            assignDescriptors(
                    com.google.protobuf.Descriptors.FileDescriptor root) {
                fileDescriptor = root;
                // Returning null tells the library there is no extension registry to re-parse the
                // descriptor's options with.
                return null;
            }
        };



        // Parses descriptorData and resolves type references against the listed dependencies. Any
        // import declared in the data must match an entry in this array, otherwise the build fails
        // and class initialization fails with it. The assigner runs before this call returns, so
        // fileDescriptor is set for the lookups below.
        com.google.protobuf.Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                new com.google.protobuf.Descriptors.FileDescriptor[]{
                        AxonDbCommonProto.getDescriptor(),


                }, assigner);



        // getMessageTypes() lists top-level messages in declaration order. The hard-coded indices
        // therefore assume that order; an index past the end throws IndexOutOfBoundsException
        // during class initialization.
        messageDescriptor0 = getDescriptor().getMessageTypes().get(0);

        // The accessor table takes one field name per field of the message, in field order.
        // Protobuf binds them to reflection getters and setters later, when
        // ensureFieldAccessorsInitialized is called with the message and builder classes. So a
        // wrong name surfaces at that call, not here.
        messageFieldAccessors0 = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(messageDescriptor0, new String[]{
                GrpcConfiguration.decodeString(""),
                GrpcConfiguration.decodeString(""),
                GrpcConfiguration.decodeString(""),
                GrpcConfiguration.decodeString(""),
                GrpcConfiguration.decodeString(""),});

        // Same lookup pattern as index 0. Message 1's table lists four field names, one fewer than
        // message 0's.
        messageDescriptor1 = getDescriptor().getMessageTypes().get(1);

        messageFieldAccessors1 = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(messageDescriptor1, new String[]{
                GrpcConfiguration.decodeString(""),
                GrpcConfiguration.decodeString(""),
                GrpcConfiguration.decodeString(""),
                GrpcConfiguration.decodeString(""),});

        messageDescriptor2 = getDescriptor().getMessageTypes().get(2);

        messageFieldAccessors2 = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(messageDescriptor2, new String[]{
                GrpcConfiguration.decodeString(""),
                GrpcConfiguration.decodeString(""),
                GrpcConfiguration.decodeString(""),
                GrpcConfiguration.decodeString(""),
                GrpcConfiguration.decodeString(""),});

        messageDescriptor3 = getDescriptor().getMessageTypes().get(3);

        // The table for message 3 names a single field.
        messageFieldAccessors3 = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(messageDescriptor3, new String[]{
                GrpcConfiguration.decodeString(""),});

        messageDescriptor4 = getDescriptor().getMessageTypes().get(4);

        messageFieldAccessors4 = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(messageDescriptor4, new String[]{
                GrpcConfiguration.decodeString(""),
                GrpcConfiguration.decodeString(""),});

        messageDescriptor5 = getDescriptor().getMessageTypes().get(5);

        messageFieldAccessors5 = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(messageDescriptor5, new String[]{
                GrpcConfiguration.decodeString(""),
                GrpcConfiguration.decodeString(""),
                GrpcConfiguration.decodeString(""),});

        messageDescriptor6 = getDescriptor().getMessageTypes().get(6);

        // An empty name array gives an accessor table with no fields, so reflection on message 6
        // sees nothing to read or write.
        messageFieldAccessors6 = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(messageDescriptor6, new String[]{});

        messageDescriptor7 = getDescriptor().getMessageTypes().get(7);

        // Message 7 likewise has an empty accessor table.
        messageFieldAccessors7 = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(messageDescriptor7, new String[]{});

        messageDescriptor8 = getDescriptor().getMessageTypes().get(8);

        messageFieldAccessors8 = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(messageDescriptor8, new String[]{
                GrpcConfiguration.decodeString(""),
                GrpcConfiguration.decodeString(""),
                GrpcConfiguration.decodeString(""),});

        messageDescriptor9 = getDescriptor().getMessageTypes().get(9);

        messageFieldAccessors9 = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(messageDescriptor9, new String[]{
                GrpcConfiguration.decodeString(""),
                GrpcConfiguration.decodeString(""),
                GrpcConfiguration.decodeString(""),
                GrpcConfiguration.decodeString(""),
                GrpcConfiguration.decodeString(""),});

        // Index 10 is the first lookup that needs the file to declare at least eleven top-level
        // messages.
        messageDescriptor10 = getDescriptor().getMessageTypes().get(10);

        messageFieldAccessors10 = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(messageDescriptor10, new String[]{
                GrpcConfiguration.decodeString(""),
                GrpcConfiguration.decodeString(""),
                GrpcConfiguration.decodeString(""),});

        messageDescriptor11 = getDescriptor().getMessageTypes().get(11);

        messageFieldAccessors11 = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(messageDescriptor11, new String[]{
                GrpcConfiguration.decodeString(""),
                GrpcConfiguration.decodeString(""),
                GrpcConfiguration.decodeString(""),});

        messageDescriptor12 = getDescriptor().getMessageTypes().get(12);

        // Unlike most arrays here, this one has no trailing comma. Either form yields three
        // elements.
        messageFieldAccessors12 = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(messageDescriptor12, new String[]{
                GrpcConfiguration.decodeString(""),
                GrpcConfiguration.decodeString(""),
                GrpcConfiguration.decodeString("")

        });

        messageDescriptor13 = getDescriptor().getMessageTypes().get(13);

        // Message 13 has the longest accessor list, with ten field names. Adding or removing a
        // field requires the names to be kept in step.
        messageFieldAccessors13 = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(messageDescriptor13, new String[]{
                GrpcConfiguration.decodeString(""),
                GrpcConfiguration.decodeString(""),
                GrpcConfiguration.decodeString(""),
                GrpcConfiguration.decodeString(""),
                GrpcConfiguration.decodeString(""),
                GrpcConfiguration.decodeString(""),
                GrpcConfiguration.decodeString(""),
                GrpcConfiguration.decodeString(""),
                GrpcConfiguration.decodeString(""),
                GrpcConfiguration.decodeString("")

        });

        messageDescriptor14 = getDescriptor().getMessageTypes().get(14);

        // Six field names for message 14. As with the others, they must follow the message's field
        // order.
        messageFieldAccessors14 = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(messageDescriptor14, new String[]{
                GrpcConfiguration.decodeString(""),
                GrpcConfiguration.decodeString(""),
                GrpcConfiguration.decodeString(""),
                GrpcConfiguration.decodeString(""),
                GrpcConfiguration.decodeString(""),
                GrpcConfiguration.decodeString("")

        });

        messageDescriptor15 = getDescriptor().getMessageTypes().get(15);

        messageFieldAccessors15 = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(messageDescriptor15, new String[]{
                GrpcConfiguration.decodeString(""),
                GrpcConfiguration.decodeString(""),
                GrpcConfiguration.decodeString(""),});

        // The last lookup is index 16, so the file must declare at least seventeen top-level
        // messages.
        messageDescriptor16 = getDescriptor().getMessageTypes().get(16);

        messageFieldAccessors16 = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(messageDescriptor16, new String[]{
                GrpcConfiguration.decodeString(""),
        });
        // The return value is discarded. Calling a static method of AxonDbCommonProto ensures its
        // class initialization has run by the time this initializer completes.
        AxonDbCommonProto.getDescriptor();
    }

}
