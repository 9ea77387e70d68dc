package io.obrelia.axondb.grpc.cluster;

/**
 * A user was deleted on this node. {@code forwarded} is true when the change came from another node.
 */
public class UserDeletedEvent {
    /**
     * The user is identified only by name; no other detail of the deleted user travels with the
     * event.
     */
    private final String name;
    private final boolean forwarded;

    public UserDeletedEvent(String name, boolean forwarded) {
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
