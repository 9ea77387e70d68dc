/*
 * Spring component that serves the segment event storage through AbstractEventStorage; beyond
 * forwarding it to the superclass, it only supplies a logger for this class.
 */
package io.obrelia.axondb.grpc;

import io.obrelia.axondb.event.domainevent.SegmentEventStorage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class GrpcStreamingEventStorage extends AbstractEventStorage {

    private final Logger logger = LoggerFactory.getLogger(GrpcStreamingEventStorage.class);

    @Override
    protected Logger getLogger() {
        return logger;
    }

    public GrpcStreamingEventStorage(SegmentEventStorage eventStorage) {
        super(eventStorage);
    }
}
