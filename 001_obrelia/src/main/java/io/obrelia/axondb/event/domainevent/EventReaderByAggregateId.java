/*
 * Spring component that reads domain events. It hands the datafile manager chain and file storage
 * factory to the shared reader base and reports DOMAIN_EVENT, so that base works on domain event
 * files.
 */
package io.obrelia.axondb.event.domainevent;

import io.obrelia.axondb.event.AbstractEventReader;
import io.obrelia.axondb.event.EventType;
import io.obrelia.axondb.event.file.DatafileManagerChain;
import io.obrelia.axondb.event.file.FileStorageFactory;

import org.springframework.stereotype.Component;

@Component
public class EventReaderByAggregateId extends AbstractEventReader {
    public EventReaderByAggregateId(DatafileManagerChain datafileManagerChain,
                                    FileStorageFactory fileStorageFactory) {
        super(datafileManagerChain, fileStorageFactory);
    }

    @Override
    public EventType getEventType() {
        return EventType.DOMAIN_EVENT;
    }
}
