/*
 * Builds the protobuf file descriptor once, in the static initializer, from an embedded serialized
 * descriptor with no dependencies. It then derives two message descriptors and their reflection
 * field accessor tables. The assigner callback stores the built root in fileDescriptor, and the
 * later steps read it through getDescriptor(). For that reason the build call must finish before
 * the message types are fetched. No extensions are registered.
 */
package io.obrelia.platform;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

import io.obrelia.axondb.GrpcConfiguration;

public final class PlatformProto {
    /**
     * Set only by the assigner during class initialization, and null before that.
     */
    static private Descriptors.FileDescriptor fileDescriptor;
    private PlatformProto() {}

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        // The cast selects the lite overload, so the full-registry variant registers nothing
        // either.
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    public static final Descriptors.Descriptor
            firstDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable
            firstFieldAccessorTable;
    static final Descriptors.Descriptor
            secondDescriptor;
    static final
    GeneratedMessageV3.FieldAccessorTable
            secondFieldAccessorTable;

    public static Descriptors.FileDescriptor
    getDescriptor() {
        return fileDescriptor;
    }

    static {
        String[] descriptorData = {
                GrpcConfiguration.decodeString("")
        };
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        PlatformProto.fileDescriptor = root;
                        // Returning null tells protobuf that no extension registry is needed to
                        // reparse the descriptor.
                        return null;
                    }
                };
        // The empty dependency array means the described file imports no other descriptor files.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[] {
                        }, assigner);
        // Indexes 0 and 1 follow the order of the message declarations in the descriptor, so
        // reordering them in the schema changes which message each field holds.
        firstDescriptor =
                getDescriptor().getMessageTypes().get(0);
        // The name array lists the message's fields and then its oneofs by camel-case name, in
        // declaration order, and must match the descriptor: three entries here and six below.
        firstFieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                firstDescriptor,
                new String[] { GrpcConfiguration.decodeString(""), GrpcConfiguration.decodeString(""), GrpcConfiguration.decodeString(""), });
        secondDescriptor =
                getDescriptor().getMessageTypes().get(1);
        secondFieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                secondDescriptor,
                new String[] { GrpcConfiguration.decodeString(""), GrpcConfiguration.decodeString(""), GrpcConfiguration.decodeString(""), GrpcConfiguration.decodeString(""), GrpcConfiguration.decodeString(""), GrpcConfiguration.decodeString(""), });
    }
}
