/*
 * Builds the ordered list of datafile managers at startup and forwards most storage calls to the
 * first of them, which must be an InMemoryFileManager. The constructor keeps a manager if it is
 * writable or if the primary location is enabled. It then sorts the kept managers by priority and
 * links each to the next. Two methods read a segment's entries by timestamp: one checks whether
 * the first entry is early, and one finds the first token at or after a time.
 */
package io.obrelia.axondb.event.file;

import io.obrelia.axondb.Limits;
import io.obrelia.axondb.event.DomainEventEntry;
import io.obrelia.axondb.event.file.primary.InMemoryFileManager;

import java.io.File;
import java.io.IOException;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.springframework.stereotype.Component;

/**
 * Keeps track of the datafile managers. Uses the InMemoryFileManager as entrypoint for most operations.
 */
@Component
public class DatafileManagerChain {

    private final List<DatafileManager> managers;
    private final InMemoryFileManager inMemoryManager;

    /**
     * Looks up a segment using the timestamp argument and checks only its first entry. The result
     * is true when that entry exists and its timestamp is below maxTimestamp; an empty segment
     * gives false. I/O errors are rethrown unchecked.
     */
    public boolean hasEntryBefore(FileKey fileKey, Long timestamp, long maxTimestamp) {
        try( Segment segment = inMemoryManager.getSegment(fileKey, timestamp)) {
            EntryList entries = segment.getEntries();
            // read head of queue
            DomainEventEntry domainEventEntry = entries.getFirst();
            if (domainEventEntry == null) {
                return false;
            }
            return domainEventEntry.getEvent().getTimestamp() < maxTimestamp;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public void removeSegment(FileKey fileKey, long segment) {
        inMemoryManager.clearFrom(fileKey, segment);
    }

    public long getSegmentSize(FileKey fileKey, long segment) {
        return inMemoryManager.getSegmentSize(fileKey, segment);
    }

    public Segment getSegment(FileKey fileKey, long segment) {
        return inMemoryManager.getSegment(fileKey, segment);
    }

    public File getDataFile(FileKey fileKey, long segment) {
        return inMemoryManager.getDataFile(fileKey, segment);
    }

    /**
     * Takes entries with repeated getFirst calls until one has a timestamp at or after the given
     * one, and returns its token. If no entry qualifies, it returns one past the last token read,
     * or segment + 1 for an empty segment. Example: tokens 100 to 102, all too early, give 103.
     */
    public long findTokenAtOrAfter(FileKey fileKey, long segment, long timestamp) {
        try( Segment datafile = inMemoryManager.getSegment(fileKey, segment)) {
            long token = segment;
            EntryList entries = datafile.getEntries();
            // read head of queue
            DomainEventEntry domainEventEntry = entries.getFirst();
            while (domainEventEntry != null) {
                token = domainEventEntry.getToken();
                if (domainEventEntry.getEvent().getTimestamp() >= timestamp) {
                    return token;
                }
                domainEventEntry = entries.getFirst();
            }
            return token + 1;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public Stream<String> streamFileNames(FileKey fileKey, long minSegment,  long maxSegment) {
        return inMemoryManager.streamFileNames(fileKey, minSegment, maxSegment);
    }

    public File getIndexFile(FileKey fileKey, long segment) {
        return inMemoryManager.getIndexFile(fileKey, segment);
    }

    /**
     * Both clear and reset act on the head manager only: clear truncates from segment index 0, and
     * reset sets the segment limit to 0.
     */
    public void clear(FileKey fileKey) {
        inMemoryManager.truncate(fileKey, 0);
    }

    public void reset(FileKey fileKey) {
        inMemoryManager.setSegmentLimit(fileKey, 0);
    }

    public DatafileManagerChain(List<DatafileManager> fileManagers, Limits limits) {
        // A manager survives the filter if the primary location is enabled or it is writable.
        // Ascending priority decides which manager lands at index 0, and the cast below throws if
        // that manager is not an InMemoryFileManager or if the list is empty.
        this.managers = fileManagers.stream().filter(fm -> (limits.isPrimaryLocationEnabled() || fm.isWritable() ))
               .sorted(Comparator.comparingInt(DatafileManager::getPriority))
               .collect(Collectors.toList());
        this.inMemoryManager = (InMemoryFileManager) managers.get(0);
        // Links neighbours so manager i forwards to manager i+1; the last manager gets no next.
        for( int i = 0 ; i < managers.size() - 1 ; i++) {
            managers.get(i).setNext(managers.get(i+1));
        }
    }

    public Segment getSegmentByIndex(FileKey fileKey, long segmentIndex) {
        return inMemoryManager.openSegment(fileKey, segmentIndex);
    }

    public int getSegmentCount(FileKey fileKey) {
        return inMemoryManager.getSegmentCount(fileKey);
    }

    public long getMaxToken(FileKey fileKey) {
        return inMemoryManager.getMaxToken(fileKey);
    }

    public Stream<Long> getTokens(FileKey fileKey) {
        return inMemoryManager.getTokens(fileKey);
    }

    public long append(FileKey fileKey, long segment, java.nio.ByteBuffer transaction, int eventCount) throws IOException {
        return inMemoryManager.append(fileKey, segment, transaction, eventCount);
    }

    /**
     * Returns the index file, the same as getIndexFile.
     */
    public File getFile(FileKey fileKey, Long s) {
        return inMemoryManager.getIndexFile(fileKey, s);
    }
}
