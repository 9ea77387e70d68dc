/*
 * Passes appends to the write-only event and snapshot storages and relays each entry they commit
 * to the consumers registered under a key. Events reach the consumers registered under the plain
 * context, and snapshots reach those registered under the snapshot key, so one registerConsumer
 * method serves both streams. Both store methods finish the write before the future is built, so
 * the returned future is already complete and holds the first token. Head token reads go to the
 * segment event storage.
 */
package io.obrelia.axondb.event;

import io.obrelia.axondb.event.domainevent.SegmentEventStorage;
import io.obrelia.axondb.event.domainevent.WriteOnlyEventStorage;
import io.obrelia.axondb.event.snapshotevent.WriteOnlySnapshotStorage;
import io.obrelia.axondb.grpc.GrpcEventMessage;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * Commits appends of events and snapshots to the stores of a context and passes each committed event to the
 * consumers registered for the context.
 */
@Component
public class DistributedTransactionManager implements EventStorage {
    private final Logger logger = LoggerFactory.getLogger(DistributedTransactionManager.class);
    private final WriteOnlyEventStorage eventWriter;
    private final WriteOnlySnapshotStorage snapshotWriter;
    private final SegmentEventStorage eventStorage;
    /**
     * The key is a context or the snapshot key of a context; copy-on-write lists let registration
     * run alongside a notification loop without disturbing it.
     */
    private final ConcurrentMap<String, List<Consumer<DomainEventEntry>>> consumers = new ConcurrentHashMap<>();

    public DistributedTransactionManager(WriteOnlyEventStorage eventWriter, WriteOnlySnapshotStorage snapshotWriter,
                                         SegmentEventStorage eventStorage) {
        this.eventWriter = eventWriter;
        this.snapshotWriter = snapshotWriter;
        this.eventStorage = eventStorage;
    }

    @Override
    public CompletableFuture<Long> storeEvents(String context, GrpcEventMessage... events) {
        return CompletableFuture.completedFuture(eventWriter.store(context, events, entry -> notifyConsumers(context, entry)));
    }

    @Override
    public CompletableFuture<Long> storeSnapshots(String context, GrpcEventMessage... snapshots) {
        Event[] marked = Arrays.stream(snapshots).map(GrpcEventMessage::asSnapshot).toArray(Event[]::new);
        // The key for snapshots is the type name, a slash and the context, e.g. context orders
        // gives SNAPSHOT/orders.
        return CompletableFuture.completedFuture(snapshotWriter.store(context, marked, entry -> notifyConsumers(EventType.SNAPSHOT + "/" + context, entry)));
    }

    @Override
    public void registerConsumer(String context, Consumer<DomainEventEntry> consumer) {
        // computeIfAbsent creates the list for a key only once; a consumer registered twice is
        // called twice.
        consumers.computeIfAbsent(context, c -> new CopyOnWriteArrayList<>()).add(consumer);
    }

    // the events are stored already: a failing consumer must not fail the append
    private void notifyConsumers(String context, DomainEventEntry entry) {
        // A key with no consumers iterates an empty list, so nothing happens.
        for (Consumer<DomainEventEntry> consumer : consumers.getOrDefault(context, new CopyOnWriteArrayList<>())) {
            try {
                consumer.accept(entry);
            } catch (RuntimeException e) {
                logger.warn("Consumer of {} failed on token {}", context, entry.getToken(), e);
            }
        }
    }

    /**
     * @return the token the next event of the context will get
     */
    public long getSequenceNumber(String context) {
        return eventStorage.getHeadToken(context);
    }
}
