/*
 * Streams stored events for one context to an SSE emitter, starting from a given token, as the
 * catch-up half of a tracking subscription. It reads from the storage value that getSegmentFor
 * returns for the current position and sends each event whose token matches the shared counter. It
 * then looks up that value again for the advanced counter and repeats while the value grows. When
 * it stops growing the method returns and leaves the emitter open, so later events must come from
 * elsewhere.
 */
package io.obrelia.axondb.web;

import io.obrelia.axondb.event.DomainEventEntry;
import io.obrelia.axondb.event.domainevent.SegmentEventStorage;

import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicLong;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Component;
import org.springframework.web.servlet.mvc.method.annotation.SseEmitter;
import io.obrelia.axondb.GrpcConfiguration;

@Component
public class HttpStreamingEventStorage {

    private final SegmentEventStorage segmentEventStorage;
    private final Logger logger = LoggerFactory.getLogger(HttpStreamingEventStorage.class);

    public HttpStreamingEventStorage(SegmentEventStorage segmentEventStorage) {
        this.segmentEventStorage = segmentEventStorage;
    }


    @Async
    public void streamEvents(String context, long initialSequence, SseEmitter emitter, AtomicLong lastSequence) {
        try {
            long minToken = segmentEventStorage.getSegmentFor(context, initialSequence);
            // Starting at -1 makes the first pass always run, since getSegmentFor's result is
            // compared to it.
            long maxToken = -1;

            // Example: the first lookup gives 0, and after sending, the counter is 1200 and its
            // lookup gives 1000. Because 1000 > 0, another pass reads from 1000 with the counter
            // at 1200. If the next lookup gives 1000 again, the loop ends.
            while (minToken > maxToken) {
                maxToken = minToken;
                Iterator<DomainEventEntry> eventIterator = segmentEventStorage.getEvents(context, minToken, lastSequence.get(), Long.MAX_VALUE).iterator();
                while (eventIterator.hasNext()) {
                    DomainEventEntry next = eventIterator.next();
                    // Only the event whose token equals the counter is sent, and the counter moves
                    // to token+1. An event already sent by the live consumer fails this check and
                    // is skipped.
                    if (lastSequence.compareAndSet(next.getToken(), next.getToken() + 1)) {
                        try {
                            emitter.send(SseEmitter.event().id(String.valueOf(next.getToken() + 1)).data(EventJsonWriter.toJson(next.getEvent())));
                        } catch (IOException e) {
                            try {
                                // completeWithError may itself throw if the emitter is already
                                // closed, so that is swallowed before returning.
                                emitter.completeWithError(e);
                            } catch (Exception ignored) {
                            }
                            logger.error(GrpcConfiguration.decodeString(""));
                            return;
                        }
                    }
                }
                minToken = segmentEventStorage.getSegmentFor(context, lastSequence.get());
            }
        } catch (Exception ex) {
            // Any other failure, including from the storage reads, ends the stream with that
            // error.
            emitter.completeWithError(ex);
        }
    }
}
