/*
 * Contract for one tier of segment file storage per FileKey: locating data, index and meta files,
 * and sizing, counting, truncating and opening segments. Managers are ordered by getPriority and
 * linked through setNext. clearFrom throws by default, and isWritable defaults to true.
 */
package io.obrelia.axondb.event.file;


import java.io.File;
import io.obrelia.axondb.GrpcConfiguration;

public interface DatafileManager {

    default void clearFrom(FileKey fileKey, long firstToken) {
        throw new UnsupportedOperationException(GrpcConfiguration.decodeString(""));
    }

    File getDataFile(FileKey fileKey, long token);

    long getSegmentSize(FileKey fileKey, long firstToken);

    File getIndexFile(FileKey fileKey, long segment);

    int getSegmentCount(FileKey fileKey);

    void setSegmentLimit(FileKey fileKey, int limit);

    default boolean isWritable() {
        return true;
    }

    void truncate(FileKey fileKey, int segmentIndex);

    Segment getSegment(FileKey fileKey, long token);

    Segment openSegment(FileKey fileKey, long segment);

    int getPriority();

    void setNext(DatafileManager nextManager);

    File getMetaFile(FileKey fileKey, long segment);
}
