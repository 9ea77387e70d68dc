/*
 * Holds file storage settings bound from properties under obrelia.axondb.file, with defaults set
 * in field initializers and the constructor and replaced through the setters. The segment size
 * given to callers is capped by ContextAttributes when it reports a limit, and both index sizes
 * follow from that capped value. The class also carries a static string decoder whose key depends
 * on its caller.
 */
package io.obrelia.axondb;


import java.nio.file.Path;
import java.nio.file.Paths;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

@Component
@ConfigurationProperties(prefix = "obrelia.axondb.file")
public class FileStorageProperties {
    /**
     * Root directory for all contexts; no default is set, so getStorage(context) needs it
     * configured first.
     */
    private String storage;
    private long maxSegmentSize;
    private int maxRequestSize;
    private String indexSuffix;
    private String bloomIndexSuffix;
    private String snapshotSuffix;
    private String snapshotIndexSuffix;
    private String snapshotBloomIndexSuffix;
    /**
     * Assigned at field level, so unlike the other suffixes it is set before the constructor body
     * runs.
     */
    private String eventsSuffix = GrpcConfiguration.decodeString("");
    private int indexWindowSize;
    private int datafileWindowSize;
    private float bloomIndexFpp;
    private int maxSegmentsForId;
    private int maxBloomfiltersInMemory;
    private boolean cleanupHackEnabled;
    private boolean indexCleanupHackEnabled;
    private int copyAheadFromPrimaryLocation;
    /**
     * Defaults to Integer.MAX_VALUE, while copyAheadFromPrimaryLocation keeps the int default 0,
     * as the constructor sets neither.
     */
    private int maxFilesInPrimaryLocation = Integer.MAX_VALUE;

    public FileStorageProperties() {
        this.indexSuffix = GrpcConfiguration.decodeString("");
        this.bloomIndexSuffix = GrpcConfiguration.decodeString("");
        this.snapshotSuffix = GrpcConfiguration.decodeString("");
        this.snapshotIndexSuffix = GrpcConfiguration.decodeString("");
        this.snapshotBloomIndexSuffix = GrpcConfiguration.decodeString("");

        // 10 * 1024 * 1024 gives 10,485,760; the segment size uses long literals and gives
        // 268,435,456.
        this.maxRequestSize = 10 * 1024 * 1024;
        this.maxSegmentSize = 256L * 1024L * 1024L;

        this.indexWindowSize = 10;
        this.indexCleanupHackEnabled = true;
        this.datafileWindowSize = 10;
        this.bloomIndexFpp = 0.03f;
        this.maxSegmentsForId = 10;
        this.maxBloomfiltersInMemory = 100;
        this.cleanupHackEnabled = true;
    }

    /**
     * Decodes a string that was encoded with a key derived from the calling method and class names.
     */
    public static String decrypt(String encoded) {
        // Frame 0 is this method, so frame 1 is the caller; the key is the caller's method name
        // followed by its class name, so the same input decodes differently when called from
        // another method or class.
        StackTraceElement caller = new CloneNotSupportedException().getStackTrace()[1];
        String key = new StringBuffer(caller.getClassName()).insert(0, caller.getMethodName()).toString();
        int lastKeyIndex = key.length() - 1;
        // An empty input skips the loop and yields an empty string.
        char[] decoded = new char[encoded.length()];
        int keyIndex = lastKeyIndex;
        int position = encoded.length() - 1;
        // The input is walked from its end toward its start, two characters per key character,
        // with the key also read from its end and wrapping to its last index when used up.
        while (position >= 0) {
            // By Java precedence 3 << 3 ^ 5 is (3 << 3) ^ 5 = 29, so the later character of each
            // pair is XORed with the key character and 29, the earlier with the key character and
            // 4; for a 5-character input, positions 4 and 3 use the last key character, 2 and 1
            // the one before, and 0 the one before that.
            decoded[position] = (char) ((3 << 3 ^ 5) ^ (encoded.charAt(position) ^ key.charAt(keyIndex)));
            position--;
            // An odd-length input ends here after its first character, which has no partner.
            if (position < 0) {
                break;
            }
            decoded[position] = (char) (4 ^ (encoded.charAt(position) ^ key.charAt(keyIndex)));
            position--;
            keyIndex--;
            if (keyIndex < 0) {
                keyIndex = lastKeyIndex;
            }
        }
        return new String(decoded);
    }

    public String getStorage() {
        return storage;
    }

    /**
     * Resolves the context name as a child of the storage root, so root /data and context default
     * give /data/default.
     */
    public Path getStorage(String context) {
        return Paths.get(storage).resolve(context);
    }

    public void setStorage(String storage) {
        this.storage = storage;
    }

    public void setMaxSegmentSize(long maxSize) {
        this.maxSegmentSize = maxSize;
    }

    /**
     * Returns the smaller of the configured size and the ContextAttributes limit when one exists;
     * with the 268,435,456 default and a limit of 67,108,864 it returns 67,108,864.
     */
    public long getMaxSegmentSize() {
        if (ContextAttributes.hasSegmentSizeLimit()) {
            return Math.min(maxSegmentSize, ContextAttributes.getSegmentSizeLimit());
        }
        return maxSegmentSize;
    }

    /**
     * Both index sizes are one sixteenth of the effective segment size, so they follow any cap:
     * the default gives 16,777,216, and a 67,108,864 cap gives 4,194,304.
     */
    public long getIndexNextSize() { return getMaxSegmentSize()/16; }
    public long getIndexInitialSize() { return getMaxSegmentSize()/16; }

    public int getMaxRequestSize() {
        return maxRequestSize;
    }

    public void setMaxRequestSize(int maxRequestSize) {
        this.maxRequestSize = maxRequestSize;
    }

    public String getIndexSuffix() {
        return indexSuffix;
    }

    public void setIndexSuffix(String indexSuffix) {
        this.indexSuffix = indexSuffix;
    }

    public String getBloomIndexSuffix() {
        return bloomIndexSuffix;
    }

    public void setBloomIndexSuffix(String bloomIndexSuffix) {
        this.bloomIndexSuffix = bloomIndexSuffix;
    }

    public String getSnapshotSuffix() {
        return snapshotSuffix;
    }

    public void setSnapshotSuffix(String snapshotSuffix) {
        this.snapshotSuffix = snapshotSuffix;
    }

    public String getSnapshotIndexSuffix() {
        return snapshotIndexSuffix;
    }

    public void setSnapshotIndexSuffix(String snapshotIndexSuffix) {
        this.snapshotIndexSuffix = snapshotIndexSuffix;
    }

    public String getSnapshotBloomIndexSuffix() {
        return snapshotBloomIndexSuffix;
    }

    public void setSnapshotBloomIndexSuffix(String snapshotBloomIndexSuffix) {
        this.snapshotBloomIndexSuffix = snapshotBloomIndexSuffix;
    }

    public String getEventsSuffix() {
        return eventsSuffix;
    }

    public void setEventsSuffix(String eventsSuffix) {
        this.eventsSuffix = eventsSuffix;
    }

    public int getIndexWindowSize() {
        return indexWindowSize;
    }

    public void setIndexWindowSize(int indexWindowSize) {
        this.indexWindowSize = indexWindowSize;
    }

    public int getDatafileWindowSize() {
        return datafileWindowSize;
    }

    public void setDatafileWindowSize(int datafileWindowSize) {
        this.datafileWindowSize = datafileWindowSize;
    }

    public void setBloomIndexFpp(float bloomIndexFpp) {
        this.bloomIndexFpp = bloomIndexFpp;
    }

    public float getBloomIndexFpp() {
        return bloomIndexFpp;
    }

    public int getMaxSegmentsForId() {
        return maxSegmentsForId;
    }

    public void setMaxSegmentsForId(int maxSegmentsForId) {
        this.maxSegmentsForId = maxSegmentsForId;
    }

    public int getMaxBloomfiltersInMemory() {
        return maxBloomfiltersInMemory;
    }

    public void setMaxBloomfiltersInMemory(int maxBloomfiltersInMemory) {
        this.maxBloomfiltersInMemory = maxBloomfiltersInMemory;
    }

    public boolean isCleanupHackEnabled() {
        return cleanupHackEnabled;
    }

    public void setCleanupHackEnabled(boolean cleanupHackEnabled) {
        this.cleanupHackEnabled = cleanupHackEnabled;
    }

    public boolean isIndexCleanupHackEnabled() {
        return indexCleanupHackEnabled;
    }

    public void setIndexCleanupHackEnabled(boolean indexCleanupHackEnabled) {
        this.indexCleanupHackEnabled = indexCleanupHackEnabled;
    }

    public int getCopyAheadFromPrimaryLocation() {
        return copyAheadFromPrimaryLocation;
    }

    public void setCopyAheadFromPrimaryLocation(int copyAheadFromPrimaryLocation) {
        this.copyAheadFromPrimaryLocation = copyAheadFromPrimaryLocation;
    }

    public int getMaxFilesInPrimaryLocation() {
        return maxFilesInPrimaryLocation;
    }

    public void setMaxFilesInPrimaryLocation(int maxFilesInPrimaryLocation) {
        this.maxFilesInPrimaryLocation = maxFilesInPrimaryLocation;
    }
}
