package io.obrelia.axondb.grpc.cluster;

/**
 * An application was deleted on this node. {@code forwarded} is true when the change came from another node.
 */
public class ApplicationDeletedEvent {
    /**
     * The name is kept as given; null is not rejected here.
     */
    private final String name;
    private final boolean forwarded;

    /**
     * Both values are stored as given, without checks, and cannot change afterwards.
     */
    public ApplicationDeletedEvent(String name, boolean forwarded) {
        this.name = name;
        this.forwarded = forwarded;
    }

    public String getName() {
        return name;
    }

    public boolean isForwarded() {
        return forwarded;
    }
}
