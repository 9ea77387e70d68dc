/*
 * Snapshot variant of the streaming storage: it hands the segment snapshot store to the shared
 * catch-up logic and supplies its own logger. As a Spring component it is constructed with the
 * SegmentSnapshotStorage bean.
 */
package io.obrelia.axondb.grpc.internal;

import io.obrelia.axondb.event.snapshotevent.SegmentSnapshotStorage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class GrpcStreamingSnapshotStorage extends AbstractGrpcStreamingTransactionStorage {

    private final Logger logger = LoggerFactory.getLogger(GrpcStreamingSnapshotStorage.class);

    public GrpcStreamingSnapshotStorage(SegmentSnapshotStorage snapshotStorage) {
        super(snapshotStorage);
    }

    @Override
    protected Logger getLogger() {
        return logger;
    }
}
