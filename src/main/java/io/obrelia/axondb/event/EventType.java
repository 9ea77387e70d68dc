package io.obrelia.axondb.event;

/**
 * The two stores of a context, each with its own files and its own token series.
 */
public enum EventType {
    /**
     * The names are part of keys: SNAPSHOT/context is the consumer key for snapshots.
     */
    DOMAIN_EVENT,
    SNAPSHOT
}
