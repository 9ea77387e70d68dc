package io.obrelia.axondb.event;

import io.obrelia.axondb.grpc.GrpcEventMessage;

import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

/**
 * Access to the event store of a context. The append side (DistributedTransactionManager and the rate limited store
 * in front of it) and the read side (the segment storages) each implement their half.
 */
public interface EventStorage {

    /**
     * @return a future completed with the token of the first event
     */
    default CompletableFuture<Long> storeEvents(String context, GrpcEventMessage... events) {
        // Each default throws, so an implementation supplies only its own half and a call on the
        // other half fails with UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    default CompletableFuture<Long> storeSnapshots(String context, GrpcEventMessage... snapshots) {
        throw new UnsupportedOperationException();
    }

    /**
     * Registers a consumer of every event committed from now on in the context.
     */
    default void registerConsumer(String context, Consumer<DomainEventEntry> consumer) {
        throw new UnsupportedOperationException();
    }

    /**
     * @return the first token of the segment that holds the token, or -1 when the store has no segment
     */
    default long getSegmentFor(String context, long token) {
        // Segment numbers passed to the read methods are these first tokens.
        throw new UnsupportedOperationException();
    }

    /**
     * @return the entries with fromToken <= token < maxToken, from the segment onward
     */
    default Iterable<DomainEventEntry> getEvents(String context, long segment, long fromToken, long maxToken) {
        throw new UnsupportedOperationException();
    }

    /**
     * @return the transactions that start at fromToken or later, from the segment onward
     */
    default Iterable<EventFileNames> getTransactions(String context, long segment, long fromToken) {
        // A transaction that starts before fromToken is left out even when it holds later tokens.
        throw new UnsupportedOperationException();
    }

    /**
     * @return the token of the first event stored at or after the timestamp, or the head token when there is none
     */
    default long getTokenAt(String context, long timestamp) {
        throw new UnsupportedOperationException();
    }

    /**
     * @return the token the next event will get
     */
    default long getHeadToken(String context) {
        throw new UnsupportedOperationException();
    }
}
