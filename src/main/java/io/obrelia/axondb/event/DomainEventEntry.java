package io.obrelia.axondb.event;

/**
 * A stored event with its token, its position in the store of its context.
 */
public class DomainEventEntry {
    /**
     * Position in the store of its context, counted across segments.
     */
    private final long token;
    private final Event event;

    public DomainEventEntry(long token, Event event) {
        this.token = token;
        this.event = event;
    }

    public long getToken() {
        return token;
    }

    public Event getEvent() {
        return event;
    }
}
