/*
 * Snapshot storage built on the shared event storage base, which receives the datafile manager
 * chain; it supplies only the snapshot event type and its own logger.
 */
package io.obrelia.axondb.event.snapshotevent;

import io.obrelia.axondb.event.AbstractEventStorage;
import io.obrelia.axondb.event.EventType;
import io.obrelia.axondb.event.file.DatafileManagerChain;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class SegmentSnapshotStorage extends AbstractEventStorage {

    private final Logger logger = LoggerFactory.getLogger(SegmentSnapshotStorage.class);

    public SegmentSnapshotStorage(DatafileManagerChain datafileManagerChain) {
        super(datafileManagerChain);
    }

    /**
     * Tells the base which kind of data it serves, here snapshots rather than events.
     */
    @Override
    protected EventType getEventType() {
        return EventType.SNAPSHOT;
    }

    @Override
    protected Logger getLogger() {
        return logger;
    }
}
