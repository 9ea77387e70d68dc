package io.obrelia.axondb.event;

import io.obrelia.axondb.event.domainevent.EventReaderByAggregateId;
import io.obrelia.axondb.event.snapshotevent.SnapshotReaderByAggregateId;

import java.util.Optional;
import java.util.function.Consumer;

import org.springframework.stereotype.Component;

/**
 * Reads the events and snapshots of an aggregate.
 */
@Component
public class ReaderByAggregateId {
    private final EventReaderByAggregateId eventReader;
    private final SnapshotReaderByAggregateId snapshotReader;

    public ReaderByAggregateId(EventReaderByAggregateId eventReader, SnapshotReaderByAggregateId snapshotReader) {
        this.eventReader = eventReader;
        this.snapshotReader = snapshotReader;
    }

    /**
     * Passes the events of the aggregate from initialSequence on to the consumer; when snapshots are allowed, starts
     * with the newest snapshot at or after initialSequence, followed by the events after it.
     */
    public void readEvents(String context, String aggregateId, long initialSequence, boolean allowSnapshots,
                           Consumer<DomainEventEntry> consumer) {
        long sequence = initialSequence;
        if (allowSnapshots) {
            // A snapshot older than initialSequence is ignored, and the events are then read from
            // initialSequence itself.
            Optional<DomainEventEntry> snapshot = snapshotReader.readLastEvent(context, aggregateId)
                                                                .filter(s -> s.getEvent().getAggregateSequenceNumber() >= initialSequence);
            if (snapshot.isPresent()) {
                consumer.accept(snapshot.get());
                // Events resume after the snapshot. For initialSequence 5 and a snapshot at 12,
                // the consumer gets the snapshot and then events from 13.
                sequence = snapshot.get().getEvent().getAggregateSequenceNumber() + 1;
            }
        }
        eventReader.readEvents(context, aggregateId, sequence, consumer);
    }

    public void readSnapshots(String context, String aggregateId, Consumer<DomainEventEntry> consumer) {
        // Sequence 0 asks for every snapshot of the aggregate.
        snapshotReader.readEvents(context, aggregateId, 0, consumer);
    }
}
