/*
 * Spring component that passes the segment event storage to its base class and returns a logger
 * named after this class from getLogger, so log output is attributed here.
 */
package io.obrelia.axondb.grpc.internal;

import io.obrelia.axondb.event.domainevent.SegmentEventStorage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class GrpcStreamingTransactionStorage extends AbstractGrpcStreamingTransactionStorage {

    private final Logger logger = LoggerFactory.getLogger(GrpcStreamingTransactionStorage.class);

    public GrpcStreamingTransactionStorage(SegmentEventStorage eventStore) {
        super(eventStore);
    }

    @Override
    protected Logger getLogger() {
        return logger;
    }
}
