/*
 * Spring component that binds the shared segment storage base to domain events. It passes the
 * datafile manager chain to that base, reports DOMAIN_EVENT as its type and supplies a logger
 * named after this class.
 */
package io.obrelia.axondb.event.domainevent;

import io.obrelia.axondb.event.AbstractEventStorage;
import io.obrelia.axondb.event.EventType;
import io.obrelia.axondb.event.file.DatafileManagerChain;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class SegmentEventStorage extends AbstractEventStorage {

    private final Logger logger = LoggerFactory.getLogger(SegmentEventStorage.class);

    @Override
    protected EventType getEventType() {
        return EventType.DOMAIN_EVENT;
    }

    public SegmentEventStorage(DatafileManagerChain datafileManagerChain) {
        super(datafileManagerChain);
    }

    @Override
    protected Logger getLogger() {
        return logger;
    }
}
