package io.obrelia.axondb.event;

import io.obrelia.axondb.event.file.DatafileManagerChain;
import io.obrelia.axondb.event.file.FileKey;
import io.obrelia.axondb.event.file.FileStorageFactory;
import io.obrelia.axondb.event.file.Segment;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.List;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.stream.Collectors;

/**
 * Reads the events of one aggregate from a store, newest segment first, skipping segments by their bloom filter and
 * finding the events through the segment index.
 */
public abstract class AbstractEventReader {
    private final DatafileManagerChain datafileManagerChain;
    private final FileStorageFactory fileStorageFactory;

    protected AbstractEventReader(DatafileManagerChain datafileManagerChain, FileStorageFactory fileStorageFactory) {
        this.datafileManagerChain = datafileManagerChain;
        this.fileStorageFactory = fileStorageFactory;
        AbstractWriteStorage.EntryLookup.register(this);
    }

    public abstract EventType getEventType();

    /**
     * @return the newest entry of the aggregate; every segment is searched, whatever minToken (the first token of the
     * batch being checked, or -1), since all that is stored lies before that batch
     */
    public Optional<SegmentEntry> findLastEntry(FileKey fileKey, String aggregateId, long minToken) {
        // Segments are scanned newest first and each index list runs oldest to newest, so the
        // first non-empty list ends with the newest entry.
        for (long segment : newestFirst(fileKey)) {
            List<SegmentEntry> entries = entries(fileKey, segment, aggregateId);
            if (!entries.isEmpty()) {
                return Optional.of(entries.get(entries.size() - 1));
            }
        }
        return Optional.empty();
    }

    public Optional<DomainEventEntry> readLastEvent(String context, String aggregateId) {
        FileKey fileKey = new FileKey(getEventType(), context);
        return findLastEntry(fileKey, aggregateId, -1).map(entry -> {
            // A segment is known by its first token, so the entry lies in the last segment not
            // after its token. For example, segments 0, 100 and 250 put token 180 in segment 100.
            long segment = datafileManagerChain.getTokens(fileKey).filter(s -> s <= entry.getToken()).reduce((a, b) -> b).orElse(0L);
            return toEntry(entry, transaction(fileKey, segment, entry, null));
        });
    }

    /**
     * Passes the events of the aggregate with a sequence number of at least minSequence to the consumer, in order.
     */
    public void readEvents(String context, String aggregateId, long minSequence, Consumer<DomainEventEntry> consumer) {
        FileKey fileKey = new FileKey(getEventType(), context);
        Deque<DomainEventEntry> found = new ArrayDeque<>();
        for (long segment : newestFirst(fileKey)) {
            List<SegmentEntry> entries = entries(fileKey, segment, aggregateId);
            // A transaction comes from one segment's data file, so the reuse starts over for each
            // segment.
            EventFileNames transaction = null;
            // Walks backwards while the sequence is still wanted. addFirst keeps the result
            // ascending across segments.
            for (int i = entries.size() - 1; i >= 0 && entries.get(i).getSequenceNumber() >= minSequence; i--) {
                transaction = transaction(fileKey, segment, entries.get(i), transaction);
                found.addFirst(toEntry(entries.get(i), transaction));
            }
            // Older segments hold only lower sequence numbers, so none can be wanted. Empty
            // segments never stop the scan.
            if (!entries.isEmpty() && entries.get(0).getSequenceNumber() <= minSequence) {
                break;
            }
        }
        found.forEach(consumer);
    }

    private List<Long> newestFirst(FileKey fileKey) {
        List<Long> segments = datafileManagerChain.getTokens(fileKey).collect(Collectors.toList());
        Collections.reverse(segments);
        return segments;
    }

    private List<SegmentEntry> entries(FileKey fileKey, long segment, String aggregateId) {
        // A bloom filter gives no false negatives, so a miss skips the index. A hit can still be
        // false, which is why the index is checked next.
        if (!fileStorageFactory.mightContain(fileKey, segment, aggregateId)) {
            return Collections.emptyList();
        }
        List<SegmentEntry> entries = fileStorageFactory.getIndex(fileKey, segment).get(aggregateId);
        if (entries == null) {
            return Collections.emptyList();
        }
        // The copy is taken under the list's own lock, so entries added after this point do not
        // show in it.
        synchronized (entries) {
            return new ArrayList<>(entries);
        }
    }

    // the transaction that holds the entry: the previous one read when it does, else read from the data file
    private EventFileNames transaction(FileKey fileKey, long segment, SegmentEntry entry, EventFileNames previous) {
        // A transaction starting at token 40 with 3 events covers tokens 40 to 42.
        if (previous != null && entry.getToken() >= previous.getToken()
                && entry.getToken() < previous.getToken() + previous.getEventCount()) {
            return previous;
        }
        try {
            return Segment.readTransaction(datafileManagerChain.getDataFile(fileKey, segment), entry.getPosition());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private DomainEventEntry toEntry(SegmentEntry entry, EventFileNames transaction) {
        // The event's place in the transaction is its token minus the first token: token 42 in a
        // transaction starting at 40 is index 2.
        return new DomainEventEntry(entry.getToken(), transaction.getEvents()[(int) (entry.getToken() - transaction.getToken())]);
    }
}
