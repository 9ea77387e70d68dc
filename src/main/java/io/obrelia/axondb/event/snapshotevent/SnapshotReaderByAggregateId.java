/*
 * Reader for snapshots by aggregate that reuses the base reader with the given datafile manager
 * chain and storage factory, changing only the event type it reports.
 */
package io.obrelia.axondb.event.snapshotevent;

import io.obrelia.axondb.event.AbstractEventReader;
import io.obrelia.axondb.event.EventType;
import io.obrelia.axondb.event.file.DatafileManagerChain;
import io.obrelia.axondb.event.file.FileStorageFactory;

import org.springframework.stereotype.Component;

@Component
public class SnapshotReaderByAggregateId extends AbstractEventReader {
    public SnapshotReaderByAggregateId(DatafileManagerChain datafileManagerChain,
                                       FileStorageFactory fileStorageFactory) {
        super(datafileManagerChain, fileStorageFactory);
    }

    @Override
    public EventType getEventType() {
        return EventType.SNAPSHOT;
    }
}
