package io.obrelia.axondb.event;

import io.obrelia.axondb.grpc.GrpcEventMessage;

/**
 * One stored transaction: the events of one append, the first of which has the given token.
 */
public class EventFileNames {
    /**
     * Token of the first event; event i has token token + i.
     */
    private final long token;
    private final int version;
    private final GrpcEventMessage[] events;

    public EventFileNames(long token, int version, GrpcEventMessage[] events) {
        this.token = token;
        this.version = version;
        this.events = events;
    }

    public long getToken() {
        return token;
    }

    public int getVersion() {
        return version;
    }

    public int getEventCount() {
        return events.length;
    }

    /**
     * EntryList indexes this array directly, in stored order.
     */
    public GrpcEventMessage[] getEvents() {
        return events;
    }
}
