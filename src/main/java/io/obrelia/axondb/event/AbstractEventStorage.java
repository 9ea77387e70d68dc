/*
 * Reads one store of a context through the datafile manager chain, with the store picked by the
 * subclass's event type. The code treats the segment list from getTokens as ascending first
 * tokens, so a token belongs to the last segment whose first token is at or below it. Forward
 * reads run through read, which walks the segments from a given one onward, opening each one only
 * when it is needed and closing it once its cursor gives null; getEvents and getTransactions only
 * supply the cursor for each segment. streamSegment reads a single segment and returns a value
 * that steps a walk backward.
 */
package io.obrelia.axondb.event;

import io.obrelia.axondb.event.file.DatafileManagerChain;
import io.obrelia.axondb.event.file.EntryList;
import io.obrelia.axondb.event.file.FileKey;
import io.obrelia.axondb.event.file.Segment;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.slf4j.Logger;

/**
 * Reads a store (events or snapshots) of a context by token, segment by segment.
 */
public abstract class AbstractEventStorage implements EventStorage {
    private final DatafileManagerChain datafileManagerChain;

    protected AbstractEventStorage(DatafileManagerChain datafileManagerChain) {
        this.datafileManagerChain = datafileManagerChain;
    }

    protected abstract EventType getEventType();

    protected abstract Logger getLogger();

    /**
     * The type comes from the subclass, so the events and the snapshots of one context get
     * separate keys and separate files.
     */
    private FileKey fileKey(String context) {
        return new FileKey(getEventType(), context);
    }

    @Override
    public long getSegmentFor(String context, long token) {
        List<Long> segments = datafileManagerChain.getTokens(fileKey(context)).collect(Collectors.toList());
        // Example with segments [0, 100, 250]: token 180 keeps 0 and 100, and the last of these,
        // 100, is returned; token 3 with segments [5, 9] keeps none and falls back to 5; no
        // segments gives -1.
        return segments.stream().filter(segment -> segment <= token).reduce((a, b) -> b)
                       .orElse(segments.isEmpty() ? -1L : segments.get(0));
    }

    /**
     * @return the token of the oldest stored event, or the head token when there is none
     */
    public long getFirstToken(String context) {
        return datafileManagerChain.getTokens(fileKey(context)).findFirst().orElse(getHeadToken(context));
    }

    @Override
    public long getHeadToken(String context) {
        // The head token is one past the highest stored token; for example, a max token of 41
        // gives 42.
        return datafileManagerChain.getMaxToken(fileKey(context)) + 1;
    }

    @Override
    public long getTokenAt(String context, long timestamp) {
        FileKey fileKey = fileKey(context);
        List<Long> segments = datafileManagerChain.getTokens(fileKey).collect(Collectors.toList());
        // Walks from the newest segment back, so the first segment with an entry before the
        // timestamp is the one where the timestamp falls; if no segment has one, every stored
        // event is at or after the timestamp.
        for (int i = segments.size() - 1; i >= 0; i--) {
            if (datafileManagerChain.hasEntryBefore(fileKey, segments.get(i), timestamp)) {
                return datafileManagerChain.findTokenAtOrAfter(fileKey, segments.get(i), timestamp);
            }
        }
        return getFirstToken(context);
    }

    @Override
    public Iterable<DomainEventEntry> getEvents(String context, long segment, long fromToken, long maxToken) {
        return read(fileKey(context), segment, data -> {
            EntryList entries = data.getEntries();
            // The cursor for one segment returns null at the end of the segment or at the first
            // token at or above maxToken; read then moves on, and each later segment ends on its
            // first entry.
            return () -> {
                // Example with fromToken 10, maxToken 13 and entries 8 to 20: 8 and 9 are skipped,
                // 10, 11 and 12 are returned, and 13 ends the segment.
                for (DomainEventEntry entry = entries.getFirst(); entry != null && entry.getToken() < maxToken; entry = entries.getFirst()) {
                    if (entry.getToken() >= fromToken) {
                        return entry;
                    }
                }
                return null;
            };
        });
    }

    @Override
    public Iterable<EventFileNames> getTransactions(String context, long segment, long fromToken) {
        return read(fileKey(context), segment, data -> () -> {
            for (EventFileNames transaction = data.nextTransaction(); transaction != null; transaction = data.nextTransaction()) {
                // A transaction is judged by its first token: one that starts at 8 with four
                // events (8 to 11) is skipped as a whole when fromToken is 10.
                if (transaction.getToken() >= fromToken) {
                    return transaction;
                }
            }
            return null;
        });
    }

    /**
     * Passes the entries of one segment below maxToken that match the filter to the consumer, until it returns false.
     *
     * @return the token before the segment, where a backward walk goes on (-1 when no segment is left)
     */
    public long streamSegment(String context, long segment, Predicate<? super DomainEventEntry> filter, long maxToken,
                              Predicate<DomainEventEntry> consumer) {
        // A negative segment, such as the -1 from getSegmentFor on an empty store or a walk past
        // segment 0, ends the backward walk.
        if (segment < 0) {
            return -1;
        }
        getLogger().debug("Reading segment {} of {}", segment, context);
        // The segment is closed by the try block also when the consumer stops early or reading
        // fails.
        try (Segment data = datafileManagerChain.getSegment(fileKey(context), segment)) {
            EntryList entries = data.getEntries();
            for (DomainEventEntry entry = entries.getFirst(); entry != null && entry.getToken() < maxToken; entry = entries.getFirst()) {
                // Only entries that pass the filter reach the consumer; its false return stops
                // this segment but still yields segment - 1.
                if (filter.test(entry) && !consumer.test(entry)) {
                    break;
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // segment - 1 is not a segment start; getSegmentFor maps it to the previous one, e.g.
        // segments [0, 100] and segment 100 give 99, which maps to 0.
        return segment - 1;
    }

    /**
     * Unlike Supplier, next may throw IOException; null means the segment is done.
     */
    private interface Cursor<T> {
        T next() throws IOException;
    }

    // reads the segments from the given one onward, taking the items of each from a cursor until it gives null
    private <T> Iterable<T> read(FileKey fileKey, long firstSegment, Function<Segment, Cursor<T>> cursorFactory) {
        // Each call to iterator() starts a new walk with its own segment position, so the Iterable
        // can be iterated more than once.
        return () -> new Iterator<T>() {
            // Only segments starting at or after firstSegment are read, so it must be a segment
            // start: with segments [0, 100], firstSegment 50 skips tokens 50 to 99.
            private final Iterator<Long> segments = datafileManagerChain.getTokens(fileKey).filter(s -> s >= firstSegment).iterator();
            private Segment segment;
            private Cursor<T> cursor;
            private T next;

            @Override
            public boolean hasNext() {
                try {
                    // Loops because a cursor may give null at once for an empty or fully filtered
                    // segment; the next segment is then opened.
                    while (next == null) {
                        if (cursor == null) {
                            if (!segments.hasNext()) {
                                return false;
                            }
                            segment = datafileManagerChain.getSegment(fileKey, segments.next());
                            cursor = cursorFactory.apply(segment);
                        }
                        next = cursor.next();
                        if (next == null) {
                            segment.close();
                            cursor = null;
                        }
                    }
                    // next holds a look-ahead item, so repeated hasNext calls don't advance.
                    return true;
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }

            @Override
            public T next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                // Clearing next makes the following hasNext fetch a new item.
                T result = next;
                next = null;
                return result;
            }
        };
    }
}
