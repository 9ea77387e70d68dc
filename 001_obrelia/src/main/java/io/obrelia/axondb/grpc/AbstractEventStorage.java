/*
 * Streams one aggregate's stored events to a TrackingEventStream, segment by segment, and passes
 * token lookups through to an EventStorage. streamEvents runs on Spring's async executor and reads
 * the shared eventStorage until one of three things happens: the stream refuses an event, storage
 * has no newer segment for the current token, or stop() clears the shared running flag. Failures
 * are logged and passed to the stream through fail. Subclasses only supply the logger.
 */
package io.obrelia.axondb.grpc;

import io.obrelia.axondb.event.DomainEventEntry;
import io.obrelia.axondb.event.EventStorage;
import io.obrelia.axondb.ratelimit.RateLimitConfiguration;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicLong;

import org.slf4j.Logger;
import org.springframework.scheduling.annotation.Async;
import io.obrelia.axondb.GrpcConfiguration;

public abstract class AbstractEventStorage {

    private final EventStorage eventStorage;
    /**
     * Volatile because stop() may run on a different thread from streamEvents; both loops recheck
     * it before each segment and each event.
     */
    private volatile boolean running = true;

    public AbstractEventStorage(EventStorage eventStorage) {
        this.eventStorage = eventStorage;
    }

    @Async
    public void streamEvents(final String aggregateId, final TrackingEventStream eventStream) {
        try {
            eventStream.setStreaming(true);
            final AtomicLong trackingToken = eventStream.getTrackingToken();
            long consumedTill = -1;
            long homeTill = eventStorage.getSegmentFor(aggregateId, trackingToken.get());
            // Worked case: the first segment found is 0 and consumedTill is -1, so the loop runs.
            // Afterwards consumedTill becomes 0 and the segment is looked up again for the current
            // token value. The loop continues only if that lookup now returns a higher segment.
            while(running && homeTill > consumedTill) {
                getLogger().info(GrpcConfiguration.decodeString(""), homeTill);
                for(Iterator<DomainEventEntry> it = eventStorage.getEvents(aggregateId, homeTill, trackingToken.get(), Long.MAX_VALUE).iterator(); running && it.hasNext();) {
                    DomainEventEntry eventEntry = it.next();
                    if( eventEntry.getToken() < trackingToken.get()) {
                        getLogger().debug(RateLimitConfiguration.decode(""), eventEntry.getToken());
                        continue;
                    }

                    if( ! eventStream.send(eventEntry)) return;
                }
                consumedTill = homeTill;
                homeTill = eventStorage.getSegmentFor(aggregateId, trackingToken.get());
            }
            eventStream.setStreaming(false);
        } catch(Exception e) {
            getLogger().warn(GrpcConfiguration.decodeString(""), e);
            eventStream.fail(e);
        }

    }

    public long getTokenAt(String context, long timestamp) {
        return eventStorage.getTokenAt(context, timestamp);
    }

    public void stop() {
        getLogger().info(RateLimitConfiguration.decode(""));
        this.running = false;
    }

    public long getHeadToken(String aggregateId) {
        return eventStorage.getHeadToken(aggregateId);
    }

    protected abstract Logger getLogger();
}
