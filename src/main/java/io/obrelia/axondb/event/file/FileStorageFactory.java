/*
 * Maps a store and a segment number to files in the store's directory, whose names are the segment
 * number zero-padded to twenty digits plus a suffix by type. Complete indexes and bloom filters
 * are read from disk into size-bounded Guava caches and read again after eviction. The index of a
 * segment still being written lives in openIndexes: it is built once by scanning the data file and
 * then extended by addToIndex. completeIndex moves a segment from that map to its files, after
 * which getIndex and mightContain read the files; delete drops a segment from every map and cache
 * and from disk.
 */
package io.obrelia.axondb.event.file;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.hash.BloomFilter;
import com.google.common.hash.Funnels;

import io.obrelia.axondb.FileStorageProperties;
import io.obrelia.axondb.event.Event;
import io.obrelia.axondb.event.EventFileNames;
import io.obrelia.axondb.event.EventType;
import io.obrelia.axondb.event.SegmentEntry;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.springframework.stereotype.Component;

/**
 * Names, creates and reads the files of the segments: a segment is named by its first token and has a data file, an
 * index (aggregate id to its entries) and a bloom filter of its aggregate ids, with the suffixes of
 * FileStorageProperties. The index of a segment that is still written is kept in memory; it is written out with the
 * bloom filter when the segment is complete.
 */
@Component
public class FileStorageFactory {
    /**
     * Twenty digits hold any non-negative long, e.g. segment 250 gives 00000000000000000250;
     * NAME_LENGTH must match this width.
     */
    private static final String NAME_FORMAT = "%020d";
    private static final int NAME_LENGTH = 20;

    private final FileStorageProperties properties;
    /**
     * Keyed by the index file path that the segment will get when it is complete.
     */
    private final ConcurrentMap<File, Map<String, List<SegmentEntry>>> openIndexes = new ConcurrentHashMap<>();
    private final LoadingCache<File, Map<String, List<SegmentEntry>>> indexes;
    private final LoadingCache<File, BloomFilter<CharSequence>> bloomFilters;

    public FileStorageFactory(FileStorageProperties properties) {
        this.properties = properties;
        // The cache is bounded by the index window size; an evicted index is read again from its
        // file on the next lookup.
        this.indexes = CacheBuilder.newBuilder().maximumSize(properties.getIndexWindowSize())
                                   .build(new CacheLoader<File, Map<String, List<SegmentEntry>>>() {
                                       @Override
                                       public Map<String, List<SegmentEntry>> load(File indexFile) throws IOException {
                                           return readIndex(indexFile);
                                       }
                                   });
        this.bloomFilters = CacheBuilder.newBuilder().maximumSize(properties.getMaxBloomfiltersInMemory())
                                        .build(new CacheLoader<File, BloomFilter<CharSequence>>() {
                                            @Override
                                            public BloomFilter<CharSequence> load(File bloomFile) throws IOException {
                                                try (InputStream in = new BufferedInputStream(new FileInputStream(bloomFile))) {
                                                    return BloomFilter.readFrom(in, Funnels.stringFunnel(StandardCharsets.UTF_8));
                                                }
                                            }
                                        });
    }

    public File getDataFile(FileKey fileKey, long segment) {
        return file(fileKey, segment, isSnapshot(fileKey) ? properties.getSnapshotSuffix() : properties.getEventsSuffix());
    }

    public File getIndexFile(FileKey fileKey, long segment) {
        return file(fileKey, segment, isSnapshot(fileKey) ? properties.getSnapshotIndexSuffix() : properties.getIndexSuffix());
    }

    public File getBloomFile(FileKey fileKey, long segment) {
        return file(fileKey, segment, isSnapshot(fileKey) ? properties.getSnapshotBloomIndexSuffix() : properties.getBloomIndexSuffix());
    }

    private boolean isSnapshot(FileKey fileKey) {
        return fileKey.getType() == EventType.SNAPSHOT;
    }

    private File file(FileKey fileKey, long segment, String suffix) {
        // Every segment of one store shares the directory that the properties give for the key's
        // name.
        return properties.getStorage(fileKey.getName()).resolve(String.format(NAME_FORMAT, segment) + suffix).toFile();
    }

    /**
     * @return the first tokens of the segments whose data files are on disk
     */
    public SortedSet<Long> findSegments(FileKey fileKey) {
        // Gets the suffix by naming segment 0 and dropping the 20-digit prefix; with suffix
        // .events only names of 27 characters that end in it are kept.
        String suffix = getDataFile(fileKey, 0).getName().substring(NAME_LENGTH);
        File[] dataFiles = properties.getStorage(fileKey.getName()).toFile()
                                     .listFiles((dir, name) -> name.length() == NAME_LENGTH + suffix.length() && name.endsWith(suffix));
        SortedSet<Long> segments = new TreeSet<>();
        // listFiles gives null when the directory is missing or cannot be read, which yields an
        // empty set.
        if (dataFiles != null) {
            for (File dataFile : dataFiles) {
                // A name of the right length and suffix but a non-numeric prefix makes
                // Long.valueOf throw NumberFormatException.
                segments.add(Long.valueOf(dataFile.getName().substring(0, NAME_LENGTH)));
            }
        }
        return segments;
    }

    /**
     * @return the index of the segment: from its index file when the segment is complete, else the one in memory
     * (built from the data file the first time)
     */
    public Map<String, List<SegmentEntry>> getIndex(FileKey fileKey, long segment) {
        File indexFile = getIndexFile(fileKey, segment);
        // An existing index file marks a complete segment; it appears only through the atomic move
        // in write, so it is never read half written.
        if (indexFile.exists()) {
            return indexes.getUnchecked(indexFile);
        }
        // computeIfAbsent runs the scan at most once per open segment; concurrent callers for the
        // same file wait for it and get the same map.
        return openIndexes.computeIfAbsent(indexFile, f -> scan(fileKey, segment));
    }

    public static void addToIndex(Map<String, List<SegmentEntry>> index, Event event, long token, long position) {
        // Events without an aggregate identifier are not indexed; lists are synchronized because
        // an open index can be read while it is being appended to.
        if (event.hasAggregateIdentifier()) {
            index.computeIfAbsent(event.getAggregateId(), id -> Collections.synchronizedList(new ArrayList<>()))
                 .add(new SegmentEntry(token, position, event.getAggregateSequenceNumber()));
        }
    }

    /**
     * @return false when the segment surely holds no event of the aggregate
     */
    public boolean mightContain(FileKey fileKey, long segment, String aggregateId) {
        File bloomFile = getBloomFile(fileKey, segment);
        // A missing bloom file, as for the segment still being written, gives true, so the caller
        // falls back to the index.
        return !bloomFile.exists() || bloomFilters.getUnchecked(bloomFile).mightContain(aggregateId);
    }

    /**
     * Writes the bloom filter and the index of a segment that gets no more events.
     */
    public void completeIndex(FileKey fileKey, long segment) throws IOException {
        // Called before the files exist, so this returns the open index, scanning the data file if
        // it is not in memory.
        Map<String, List<SegmentEntry>> index = getIndex(fileKey, segment);
        // At least one expected insertion is passed, so a segment without aggregates still gets a
        // filter.
        BloomFilter<CharSequence> bloomFilter = BloomFilter.create(Funnels.stringFunnel(StandardCharsets.UTF_8),
                                                             Math.max(1, index.size()), properties.getBloomIndexFpp());
        index.keySet().forEach(bloomFilter::put);
        // The bloom file is written before the index file; since getIndex treats the index file as
        // the mark of completion, a complete segment always has its bloom file.
        write(getBloomFile(fileKey, segment), bloomFilter::writeTo);
        // Format: aggregate count, then for each aggregate its id as modified UTF-8, its entry
        // count and three longs per entry (token, position, sequence); readIndex reads the same
        // order. writeUTF throws for ids over 65535 encoded bytes.
        write(getIndexFile(fileKey, segment), out -> {
            DataOutputStream data = new DataOutputStream(out);
            data.writeInt(index.size());
            for (Map.Entry<String, List<SegmentEntry>> aggregate : index.entrySet()) {
                data.writeUTF(aggregate.getKey());
                data.writeInt(aggregate.getValue().size());
                for (SegmentEntry entry : aggregate.getValue()) {
                    data.writeLong(entry.getToken());
                    data.writeLong(entry.getPosition());
                    data.writeLong(entry.getSequenceNumber());
                }
            }
            data.flush();
        });
        // Dropped only after both files are written, so if writing fails the open index stays in
        // use.
        openIndexes.remove(getIndexFile(fileKey, segment));
    }

    /**
     * Deletes the files of a segment.
     */
    public void delete(FileKey fileKey, long segment) {
        // Each map is tried with each of the three files; keys that don't match are ignored.
        for (File file : new File[]{getDataFile(fileKey, segment), getIndexFile(fileKey, segment), getBloomFile(fileKey, segment)}) {
            openIndexes.remove(file);
            indexes.invalidate(file);
            bloomFilters.invalidate(file);
            try {
                // Missing files are skipped; an IOException stops the loop and leaves the
                // remaining files on disk.
                Files.deleteIfExists(file.toPath());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    private Map<String, List<SegmentEntry>> scan(FileKey fileKey, long segment) {
        // A concurrent map because this becomes the open index, which appends change while readers
        // use it.
        Map<String, List<SegmentEntry>> index = new ConcurrentHashMap<>();
        File dataFile = getDataFile(fileKey, segment);
        // A new segment has no data file yet, so it starts with an empty index.
        if (!dataFile.exists()) {
            return index;
        }
        try (Segment data = new Segment(dataFile, 0, Long.MAX_VALUE)) {
            // The position is taken before each transaction, so all events of a transaction share
            // its start: one at 0 with tokens 100 to 102 maps all three to 0.
            long position = data.getPosition();
            for (EventFileNames transaction = data.nextTransaction(); transaction != null; transaction = data.nextTransaction()) {
                for (int i = 0; i < transaction.getEventCount(); i++) {
                    addToIndex(index, transaction.getEvents()[i], transaction.getToken() + i, position);
                }
                position = data.getPosition();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return index;
    }

    private Map<String, List<SegmentEntry>> readIndex(File indexFile) throws IOException {
        try (DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(indexFile)))) {
            int aggregates = in.readInt();
            Map<String, List<SegmentEntry>> index = new HashMap<>();
            for (int i = 0; i < aggregates; i++) {
                String aggregateId = in.readUTF();
                int count = in.readInt();
                List<SegmentEntry> entries = new ArrayList<>(count);
                for (int j = 0; j < count; j++) {
                    entries.add(new SegmentEntry(in.readLong(), in.readLong(), in.readLong()));
                }
                index.put(aggregateId, entries);
            }
            return index;
        }
    }

    /**
     * Unlike Consumer, this may throw IOException.
     */
    private interface FileWriter {
        void write(OutputStream out) throws IOException;
    }

    // writes next to the file and moves it in place, so readers never see a part of it
    private void write(File file, FileWriter writer) throws IOException {
        // If the writer fails, the temporary file stays behind and the target is untouched.
        File tmp = new File(file.getPath() + ".tmp");
        try (OutputStream out = new BufferedOutputStream(new FileOutputStream(tmp))) {
            writer.write(out);
        }
        // The atomic move makes the complete file appear at once; where the file system can't move
        // atomically, Files.move throws AtomicMoveNotSupportedException.
        Files.move(tmp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
    }
}
