package io.obrelia.axondb.grpc.cluster;

import io.obrelia.axondb.user.User;

/**
 * A user was created or changed on this node. {@code forwarded} is true when the change came from another node.
 */
public class UserUpdatedEvent {
    /**
     * One event covers both creation and change, so a receiver cannot tell the two apart from the
     * event alone.
     */
    private final User user;
    private final boolean forwarded;

    public UserUpdatedEvent(User user, boolean forwarded) {
        this.user = user;
        this.forwarded = forwarded;
    }

    public User getUser() {
        return user;
    }

    public boolean isForwarded() {
        return forwarded;
    }
}
