package io.obrelia.axondb.query;

import io.obrelia.axondb.event.DomainEventEntry;

import java.util.function.Predicate;

/**
 * The part of a query that storage applies while reading events: the time constraint, as the oldest event timestamp
 * (milliseconds) that the query reads.
 */
public class QueryFilter implements Predicate<DomainEventEntry> {

    private final long minTimestamp;

    public QueryFilter(long minTimestamp) {
        this.minTimestamp = minTimestamp;
    }

    @Override
    public boolean test(DomainEventEntry entry) {
        // Inclusive: an event exactly at minTimestamp is read.
        return entry.getEvent().getTimestamp() >= minTimestamp;
    }

    @Override
    public String toString() {
        return "timestamp >= " + minTimestamp;
    }
}
