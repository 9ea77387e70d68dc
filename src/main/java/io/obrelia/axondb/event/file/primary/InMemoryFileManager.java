/*
 * Tracks, per store key, the ordered first tokens of the segment files, the token the next
 * appended event gets, and one open write channel, and turns appends, clears and segment limits
 * into file writes and deletes through the storage factory. A store is built lazily on first use
 * by load, which scans the last segment to restore the next token and cuts off an incomplete tail.
 * Appends and deletes are synchronized on the manager, while readers use the concurrent set and
 * the volatile next token without that lock. Readers get a Segment bounded by the next token at
 * the time of the call.
 */
package io.obrelia.axondb.event.file.primary;

import io.obrelia.axondb.event.EventFileNames;
import io.obrelia.axondb.event.file.DatafileManager;
import io.obrelia.axondb.event.file.FileKey;
import io.obrelia.axondb.event.file.FileStorageFactory;
import io.obrelia.axondb.event.file.Segment;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentSkipListSet;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.springframework.stereotype.Component;

/**
 * The storage tier of the segments on disk, first in the DatafileManagerChain. Keeps in memory, per store, the first
 * tokens of its segments, the token of the next event and the open data file of the segment being written.
 */
@Component
public class InMemoryFileManager implements DatafileManager {
    /**
     * Resolves file locations, lists existing segments and deletes files; this class keeps no
     * paths of its own.
     */
    private final FileStorageFactory fileStorageFactory;
    /**
     * One Store per key, created by store() and kept for the life of the manager; entries are
     * never removed here.
     */
    private final ConcurrentMap<FileKey, Store> stores = new ConcurrentHashMap<>();
    private DatafileManager next;

    /**
     * Per-key state: segments holds first tokens in ascending order, so last, floor and tailSet
     * give the newest, the containing and the later segments; channel and channelSegment change
     * only inside synchronized methods, and channelSegment is -1 when no channel is open.
     */
    private static class Store {
        private final ConcurrentSkipListSet<Long> segments = new ConcurrentSkipListSet<>();
        /**
         * Volatile because getMaxToken and getSegment read it without taking the manager's lock.
         */
        private volatile long nextToken;
        private FileChannel channel;
        private long channelSegment = -1;
    }

    public InMemoryFileManager(FileStorageFactory fileStorageFactory) {
        this.fileStorageFactory = fileStorageFactory;
    }

    /**
     * computeIfAbsent runs load at most once per key and makes concurrent first callers wait for
     * it; if load throws, no entry is recorded and the next call loads again.
     */
    private Store store(FileKey fileKey) {
        return stores.computeIfAbsent(fileKey, this::load);
    }

    // the next token follows the last complete transaction of the last segment; what a failed write left is cut off
    private Store load(FileKey fileKey) {
        Store store = new Store();
        store.segments.addAll(fileStorageFactory.findSegments(fileKey));
        if (!store.segments.isEmpty()) {
            long last = store.segments.last();
            // Starting at the segment's first token covers an empty last file: with no complete
            // transaction the next token stays equal to that first token.
            store.nextToken = last;
            File dataFile = getDataFile(fileKey, last);
            try (Segment segment = new Segment(dataFile, 0, Long.MAX_VALUE);
                 FileChannel channel = FileChannel.open(dataFile.toPath(), StandardOpenOption.WRITE)) {
                // Each complete transaction overwrites the value, so the last one wins:
                // transactions at 100 with 3 events and at 103 with 2 events leave nextToken 105.
                for (EventFileNames transaction = segment.nextTransaction(); transaction != null; transaction = segment.nextTransaction()) {
                    store.nextToken = transaction.getToken() + transaction.getEventCount();
                }
                // If the file is 250 bytes long and its complete transactions end at 230, the file
                // is cut to 230, so the next append starts right after a whole transaction.
                channel.truncate(segment.getPosition());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return store;
    }

    /**
     * Appends a transaction of eventCount events to the segment, which is created when it is new.
     *
     * @return the position of the transaction in the data file
     */
    public synchronized long append(FileKey fileKey, long segment, ByteBuffer transaction, int eventCount) throws IOException {
        Store store = store(fileKey);
        // The channel stays open between calls and is reopened only when a different segment is
        // written; the old one is closed first, so at most one data file per store is held open
        // for writing.
        if (store.channelSegment != segment) {
            if (store.channel != null) {
                store.channel.close();
            }
            File dataFile = getDataFile(fileKey, segment);
            // Creates missing parent directories so the first write to a new segment can open its
            // file.
            Files.createDirectories(dataFile.getParentFile().toPath());
            // APPEND sends every write to the end of the file whatever the channel position;
            // CREATE makes the file of a new segment.
            store.channel = FileChannel.open(dataFile.toPath(), StandardOpenOption.CREATE, StandardOpenOption.WRITE, StandardOpenOption.APPEND);
            store.channelSegment = segment;
            store.segments.add(segment);
        }
        // The size before writing is where this transaction begins and is what the method returns,
        // e.g. 230 for a file that held 230 bytes.
        long position = store.channel.size();
        // One write may take only part of the buffer, so it loops until the buffer is drained.
        while (transaction.hasRemaining()) {
            store.channel.write(transaction);
        }
        // Advances by events, not bytes: a next token of 105 and 4 events give 109.
        store.nextToken += eventCount;
        return position;
    }

    @Override
    public synchronized void clearFrom(FileKey fileKey, long firstToken) {
        Store store = store(fileKey);
        // tailSet includes firstToken itself, and the view is copied so the list stays fixed while
        // delete removes from the set; with segments 0, 100 and 200, firstToken 100 removes 100
        // and 200.
        List<Long> removed = new ArrayList<>(store.segments.tailSet(firstToken));
        delete(fileKey, store, removed);
        // The smallest removed first token becomes the next token, 100 in that example; when
        // nothing is removed the next token is kept.
        if (!removed.isEmpty()) {
            store.nextToken = removed.get(0);
        }
    }

    private void delete(FileKey fileKey, Store store, Collection<Long> segments) {
        for (Long segment : segments) {
            // Closing the channel of a deleted segment and resetting channelSegment to -1 makes
            // the next append open or create its file again.
            if (segment == store.channelSegment) {
                try {
                    store.channel.close();
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
                store.channel = null;
                store.channelSegment = -1;
            }
            store.segments.remove(segment);
            fileStorageFactory.delete(fileKey, segment);
        }
    }

    @Override
    public File getDataFile(FileKey fileKey, long segment) {
        return fileStorageFactory.getDataFile(fileKey, segment);
    }

    @Override
    public long getSegmentSize(FileKey fileKey, long firstToken) {
        // File.length gives 0 for a file that does not exist.
        return getDataFile(fileKey, firstToken).length();
    }

    @Override
    public File getIndexFile(FileKey fileKey, long segment) {
        return fileStorageFactory.getIndexFile(fileKey, segment);
    }

    @Override
    public int getSegmentCount(FileKey fileKey) {
        return store(fileKey).segments.size();
    }

    /**
     * Keeps the newest segments up to the limit, deleting the older ones.
     */
    @Override
    public synchronized void setSegmentLimit(FileKey fileKey, int limit) {
        Store store = store(fileKey);
        // The set streams oldest first, so the oldest size-minus-limit segments are deleted: 5
        // segments with limit 3 delete the first 2; a limit at or above the count deletes none,
        // and 0 deletes all.
        delete(fileKey, store, store.segments.stream().limit(Math.max(0, store.segments.size() - limit)).collect(Collectors.toList()));
    }

    /**
     * Deletes the segments from the one with the given index onward.
     */
    @Override
    public void truncate(FileKey fileKey, int segmentIndex) {
        // segmentIndex counts from the oldest segment; an index at or past the count finds nothing
        // and deletes nothing, otherwise clearFrom removes that segment and all newer ones.
        store(fileKey).segments.stream().skip(segmentIndex).findFirst().ifPresent(segment -> clearFrom(fileKey, segment));
    }

    /**
     * @return the committed events of the segment that holds the token
     */
    @Override
    public Segment getSegment(FileKey fileKey, long token) {
        Store store = store(fileKey);
        // floor gives the largest first token not above the token, the segment that holds it: with
        // segments 0 and 100, token 150 gives 100.
        Long segment = store.segments.floor(token);
        try {
            // Reads from the start of the file; transactions whose first token is at or above the
            // next token are not returned.
            return new Segment(getDataFile(fileKey, segment == null ? token : segment), 0, store.nextToken);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public Segment openSegment(FileKey fileKey, long segmentIndex) {
        // Maps the position in the ordered set to a first token and reuses getSegment.
        return getSegment(fileKey, store(fileKey).segments.stream().skip(segmentIndex).findFirst().orElse(-1L));
    }

    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public void setNext(DatafileManager nextManager) {
        this.next = nextManager;
    }

    @Override
    public File getMetaFile(FileKey fileKey, long segment) {
        // The meta file of a segment here is the bloom file the factory names for it.
        return fileStorageFactory.getBloomFile(fileKey, segment);
    }

    public Stream<String> streamFileNames(FileKey fileKey, long minSegment, long maxSegment) {
        // Both bounds are inclusive and names come in ascending token order.
        return store(fileKey).segments.subSet(minSegment, true, maxSegment, true).stream()
                                      .map(segment -> getDataFile(fileKey, segment).getName());
    }

    /**
     * @return the token of the last committed event, -1 when there is none
     */
    public long getMaxToken(FileKey fileKey) {
        // A next token of 105 gives 104; a store with no segments starts at next token 0.
        return store(fileKey).nextToken - 1;
    }

    /**
     * @return the first tokens of the segments, in order
     */
    public Stream<Long> getTokens(FileKey fileKey) {
        // The stream runs over the live concurrent set, so segments added or deleted meanwhile may
        // or may not appear.
        return store(fileKey).segments.stream();
    }
}
