package io.obrelia.axondb.grpc.cluster;

import io.obrelia.platform.application.jpa.Application;

/**
 * An application was created or changed on this node. {@code forwarded} is true when the change came from another node.
 */
public class ApplicationUpdatedEvent {
    private final Application application;
    private final boolean forwarded;

    /**
     * The application is kept by reference, not copied, so later changes to that object show
     * through getApplication(); null is not rejected.
     */
    public ApplicationUpdatedEvent(Application application, boolean forwarded) {
        this.application = application;
        this.forwarded = forwarded;
    }

    public Application getApplication() {
        return application;
    }

    public boolean isForwarded() {
        return forwarded;
    }
}
