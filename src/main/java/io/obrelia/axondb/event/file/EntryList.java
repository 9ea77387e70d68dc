package io.obrelia.axondb.event.file;

import io.obrelia.axondb.event.DomainEventEntry;
import io.obrelia.axondb.event.EventFileNames;

import java.io.IOException;

/**
 * The entries of a segment in token order.
 */
public class EntryList {
    private final Segment segment;
    private EventFileNames transaction;
    private int next;

    EntryList(Segment segment) {
        this.segment = segment;
    }

    /**
     * @return the next entry, or null at the end
     */
    public DomainEventEntry getFirst() throws IOException {
        // Also skips transactions with no events; next restarts at 0 for each transaction.
        while (transaction == null || next >= transaction.getEventCount()) {
            transaction = segment.nextTransaction();
            next = 0;
            if (transaction == null) {
                return null;
            }
        }
        // The token is the transaction's first token plus the event's index; next++ moves past
        // this event.
        return new DomainEventEntry(transaction.getToken() + next, transaction.getEvents()[next++]);
    }
}
