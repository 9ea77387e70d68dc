/*
 * Adapts the base write storage to snapshots by overriding four hooks: it hands every dependency
 * to the base unchanged, names the snapshot event type and its logger, and gives the two check
 * hooks empty bodies, so any call the base makes to them returns at once without throwing.
 */
package io.obrelia.axondb.event.snapshotevent;

import com.codahale.metrics.MetricRegistry;

import io.obrelia.axondb.FileStorageProperties;
import io.obrelia.axondb.LifecycleController;
import io.obrelia.axondb.event.AbstractWriteStorage;
import io.obrelia.axondb.event.Event;
import io.obrelia.axondb.event.EventType;
import io.obrelia.axondb.event.file.DatafileManagerChain;
import io.obrelia.axondb.event.file.FileKey;
import io.obrelia.axondb.event.file.FileStorageFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * Appends snapshots. A snapshot replaces the events before it, so its sequence number need not follow an earlier
 * one, and the licence limits only the segments of the events.
 */
@Component
public class WriteOnlySnapshotStorage extends AbstractWriteStorage {

    private final Logger logger = LoggerFactory.getLogger(WriteOnlySnapshotStorage.class);

    public WriteOnlySnapshotStorage(FileStorageProperties fileStorageProperties, DatafileManagerChain datafileManagerChain,
                                    FileStorageFactory fileStorageFactory, MetricRegistry metricRegistry,
                                    LifecycleController lifecycleController) {
        super(fileStorageProperties, datafileManagerChain, fileStorageFactory, metricRegistry, lifecycleController);
    }

    /**
     * Empty, so appending a snapshot never fails on a segment count, whatever the store holds.
     */
    @Override
    protected void checkLimits(FileKey fileKey) {
    }

    @Override
    protected Logger getLogger() {
        return logger;
    }

    @Override
    public EventType getEventType() {
        return EventType.SNAPSHOT;
    }

    /**
     * Empty, so snapshots with any sequence numbers and any first token pass this step unchanged.
     */
    @Override
    protected void validateSequence(String context, Event[] events, int firstToken) {
    }
}
