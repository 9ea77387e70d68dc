package io.obrelia.axondb.event;

import com.codahale.metrics.Meter;
import com.codahale.metrics.MetricRegistry;

import io.obrelia.axondb.FileStorageProperties;
import io.obrelia.axondb.LifecycleController;
import io.obrelia.axondb.SerializerContext;
import io.obrelia.axondb.event.file.DatafileManagerChain;
import io.obrelia.axondb.event.file.FileKey;
import io.obrelia.axondb.event.file.FileStorageFactory;
import io.obrelia.axondb.event.file.Segment;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

import org.slf4j.Logger;

/**
 * Appends transactions to a store (events or snapshots) of a context: the events of one append get consecutive
 * tokens, are written as one transaction to the last segment, and a new segment, named by its first token, is begun
 * when the transaction would take the segment past the maximum segment size.
 */
public abstract class AbstractWriteStorage {
    /**
     * Written as the last byte of the transaction header, after the first token and the event
     * count.
     */
    private static final byte TRANSACTION_VERSION = 0;

    private final SerializerContext serializerContext = new SerializerContext();
    private final FileStorageProperties fileStorageProperties;
    protected final DatafileManagerChain datafileManagerChain;
    private final FileStorageFactory fileStorageFactory;
    private final LifecycleController lifecycleController;
    private final Meter storedEvents;

    protected AbstractWriteStorage(FileStorageProperties fileStorageProperties, DatafileManagerChain datafileManagerChain,
                                   FileStorageFactory fileStorageFactory, MetricRegistry metricRegistry,
                                   LifecycleController lifecycleController) {
        this.fileStorageProperties = fileStorageProperties;
        this.datafileManagerChain = datafileManagerChain;
        this.fileStorageFactory = fileStorageFactory;
        this.lifecycleController = lifecycleController;
        this.storedEvents = metricRegistry.meter(MetricRegistry.name(getClass(), "stored"));
    }

    /**
     * Checks the limits that allow one more segment.
     */
    protected abstract void checkLimits(FileKey fileKey);

    protected abstract Logger getLogger();

    public abstract EventType getEventType();

    protected abstract void validateSequence(String context, Event[] events, int firstToken);

    /**
     * Stores the events as one transaction and passes each stored entry to the consumer.
     *
     * @return the token of the first event
     */
    public synchronized long store(String context, Event[] events, Consumer<DomainEventEntry> committed) {
        FileKey fileKey = new FileKey(getEventType(), context);
        // Tokens run on across segments, one past the highest stored token.
        long firstToken = datafileManagerChain.getMaxToken(fileKey) + 1;
        // An empty append writes nothing and returns the token the next event will get.
        if (events.length == 0) {
            return firstToken;
        }
        validateSequence(context, events, (int) firstToken);

        // Each event takes a 4-byte length prefix. Events of 100 and 50 bytes need the header plus
        // 104 plus 54 bytes.
        int size = Segment.TRANSACTION_HEADER_SIZE;
        for (Event event : events) {
            size += 4 + event.getSerializedSize(serializerContext);
        }
        // Header layout: first token (8 bytes), event count (4), version (1); then each event as
        // its length and its bytes.
        ByteBuffer transaction = ByteBuffer.allocate(size).putLong(firstToken).putInt(events.length).put(TRANSACTION_VERSION);
        for (Event event : events) {
            transaction.putInt(event.getSerializedSize(serializerContext));
            event.writeTo(transaction, serializerContext);
        }
        // Limits the buffer to the bytes written, from position 0, for the append.
        transaction.flip();

        try {
            // The last segment, assuming ascending tokens; -1 when the store has none.
            long segment = datafileManagerChain.getTokens(fileKey).reduce((a, b) -> b).orElse(-1L);
            long segmentSize = segment < 0 ? 0 : datafileManagerChain.getSegmentSize(fileKey, segment);
            // An empty segment takes the transaction even when it alone exceeds the maximum. With
            // a maximum of 1000, a segment of 900 and a transaction of 200, a new segment is
            // begun.
            if (segment < 0 || (segmentSize > 0 && segmentSize + size > fileStorageProperties.getMaxSegmentSize())) {
                checkLimits(fileKey);
                if (segment >= 0) {
                    // Writes the finished segment's bloom filter and index before the new segment
                    // gets data.
                    fileStorageFactory.completeIndex(fileKey, segment);
                    getLogger().debug("{}: segment {} complete, next segment starts at {}", fileKey, segment, firstToken);
                }
                // Named by its first token, which is how getSegmentFor and getTokenAt find it.
                segment = firstToken;
            }
            // Fetched before the append: the first fetch of an open index scans the data file, and
            // after the append that scan would already hold these events, which the loop below
            // would add again.
            Map<String, List<SegmentEntry>> index = fileStorageFactory.getIndex(fileKey, segment);
            long position = datafileManagerChain.append(fileKey, segment, transaction, events.length);
            for (int i = 0; i < events.length; i++) {
                // All events of the transaction share the position returned for it.
                FileStorageFactory.addToIndex(index, events[i], firstToken + i, position);
            }
        } catch (IOException e) {
            // A failed write ends the process through the lifecycle controller before the
            // exception goes up.
            lifecycleController.exitWithLoggedError(fileKey + ": cannot write: " + e.getMessage());
            throw new UncheckedIOException(e);
        }
        // Consumers see the entries only after the append has returned.
        storedEvents.mark(events.length);
        for (int i = 0; i < events.length; i++) {
            committed.accept(new DomainEventEntry(firstToken + i, events[i]));
        }
        return firstToken;
    }

    /**
     * Finds the last stored entry of an aggregate, through the reader of the store.
     */
    protected static final class EntryLookup {
        /**
         * One reader per store type; a later register for the same type replaces the earlier one.
         */
        private static final Map<EventType, AbstractEventReader> readers = new ConcurrentHashMap<>();

        private EntryLookup() {
        }

        static void register(AbstractEventReader reader) {
            readers.put(reader.getEventType(), reader);
        }

        /**
         * @return the newest entry of the aggregate, searched in every segment
         */
        public static Optional<SegmentEntry> findLastEntry(FileKey fileKey, String aggregateId, long minToken) {
            // A reader for the key's type must be registered first, as the map lookup gives null
            // otherwise.
            return readers.get(fileKey.getType()).findLastEntry(fileKey, aggregateId, minToken);
        }
    }
}
