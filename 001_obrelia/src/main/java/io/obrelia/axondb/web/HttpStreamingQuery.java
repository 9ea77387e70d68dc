/*
 * Runs event queries for HTTP clients and streams the results as server-sent events. streamQuery
 * registers a QueryHandle in a per-context set and then replays stored events backwards, one
 * segment at a time. Live events come through a consumer registered once per context in
 * subscriptionsFor. Both paths call sendToSubscriber, which hands each result to the handle. The
 * handle's updates pass through pushTo into an EmitterStream, which buffers them and flushes them
 * to the SseEmitter every 100 ms on a shared scheduler. Streams are keyed by client token, so a
 * new query with the same token cancels the earlier stream.
 */
package io.obrelia.axondb.web;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.obrelia.axondb.event.DistributedTransactionManager;
import io.obrelia.axondb.event.domainevent.SegmentEventStorage;
import io.obrelia.axondb.event.DomainEventEntry;
import io.obrelia.axondb.query.QueryEngine;
import io.obrelia.axondb.query.QueryRequest;
import io.obrelia.axondb.query.QueryRequestParser;
import io.obrelia.axondb.query.QueryHandle;
import io.obrelia.axondb.query.QueryUpdate;
import io.obrelia.axondb.query.result.QueryResult;
import io.obrelia.axondb.query.result.ResultEntry;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Component;
import org.springframework.web.servlet.mvc.method.annotation.SseEmitter;
import io.obrelia.axondb.GrpcConfiguration;

@Component
public class HttpStreamingQuery {

    /**
     * Maximum rows per query, 200 by default. It is also the size of the window of recent events
     * that is replayed when no query text is given.
     */
    @Value("${obrelia.axondb.query.limit:200}")
    private long queryLimit;

    private final DistributedTransactionManager transactionManager;
    private final ObjectMapper objectMapper = new ObjectMapper();

    @Value("${obrelia.axondb.query.dateFormat:yyyy-MM-dd HH:mm:ss Z}")
    private String dateFormat;
    private final SegmentEventStorage eventStorage;
    private final ScheduledExecutorService scheduler;

    private final Logger logger = LoggerFactory.getLogger(HttpStreamingQuery.class);
    /**
     * Active query handles per context. A context's set is created only once, together with its
     * live-event consumer.
     */
    private final ConcurrentMap<String, Set<QueryHandle>> subscriptions = new ConcurrentHashMap<>();
    /**
     * At most one stream per client token; streamQuery replaces and cancels any earlier one.
     */
    private final ConcurrentMap<String, EmitterStream> streams = new ConcurrentHashMap<>();

    /**
     * Creates the handle set for a context on first use and registers a consumer that sends each
     * incoming message to every handle currently in the set. Later calls return the same set, so
     * the consumer is registered once per context.
     */
    public synchronized Set<QueryHandle> subscriptionsFor(String context) {
        return subscriptions.computeIfAbsent(context, t -> {
            ConcurrentHashMap.KeySetView<QueryHandle, Boolean> subscriptions = ConcurrentHashMap.<QueryHandle>newKeySet();
            transactionManager.registerConsumer(GrpcConfiguration.decodeString(""), message -> subscriptions.forEach(s -> sendToSubscriber(context, message, s)));
            return subscriptions;
        });
    }

    /**
     * Returns false when the stream is already cancelled. If building or queueing the update
     * throws, it also returns false and cancels the stream so its periodic flush stops.
     */
    private boolean pushTo(EmitterStream stream, QueryUpdate update) {
        try {
            return stream.enqueue(update.getRows(), update.toJson(objectMapper));
        } catch (Exception ioException) {
            logger.info(GrpcConfiguration.decodeString(""), ioException.getMessage());
            stream.cancel();
            return false;
        }
    }

    /**
     * Runs asynchronously, so the caller gets the emitter back before any replay work starts.
     */
    @Async
    public void streamQuery(String context, String query, String clientToken, SseEmitter emitter) {
        Set<QueryHandle> handles = subscriptionsFor(context);
        EmitterStream existing = streams.remove(clientToken);
        if (existing != null) {
            logger.debug(GrpcConfiguration.decodeString(""), clientToken);
            existing.cancel();
        }
        EmitterStream stream = new EmitterStream(emitter);
        streams.put(clientToken, stream);
        long end;
        QueryRequest request;
        try {
            end = transactionManager.getSequenceNumber(context);
            // Events at or below this value are not replayed; it sits one below the first stored
            // token.
            long lastIndexedEvent = eventStorage.getFirstToken(context) - 1;

            // With no query text, a default query is built around end - queryLimit and the replay
            // floor is raised to that value. Example: end 1000, limit 200, first token 50 gives a
            // floor of max(49, 800) = 800.
            if (query == null || query.isEmpty()) {
                query = GrpcConfiguration.decodeString("") + (end - queryLimit) + GrpcConfiguration.decodeString("");
                lastIndexedEvent = Math.max(lastIndexedEvent, end - queryLimit);
            }
            request = new QueryRequestParser().parse(query);
            QueryEngine queryEngine = new QueryEngine();
            // Overrides any limit in the parsed query text.
            request.setLimit(queryLimit);
            logger.info(GrpcConfiguration.decodeString(""), request);
            QueryHandle queryHandle = queryEngine.execute(request, qr -> pushTo(stream, qr));
            sendJson(emitter, queryHandle.getColumns(ResultEntry.DEFAULT_COLUMNS));
            // Once in the context set, the handle receives live events, and the replay loop below
            // keeps running only while it stays there.
            handles.add(queryHandle);
            // The two-argument remove drops the mapping only if it still points to this stream, so
            // a newer stream under the same token is kept.
            emitter.onCompletion(() -> {
                logger.info(GrpcConfiguration.decodeString(""), emitter);
                handles.remove(queryHandle);
                streams.remove(clientToken, stream);
                stream.cancel();
            });
            emitter.onTimeout(stream::cancel);

            // Read once, so every segment in the replay gets the same upper sequence bound.
            long consumeUntil = transactionManager.getSequenceNumber(context);
            long segmentId;

            // read stored events backwards, one segment at a time, while the query is still subscribed
            long minSegment = lastIndexedEvent;
            // The loop stops when end reaches the floor or when the handle has left the set, for
            // example after sendToSubscriber saw it refuse a result. streamSegment returns the end
            // value for the next, older segment.
            while (end > minSegment && handles.contains(queryHandle)) {
                logger.info(GrpcConfiguration.decodeString(""), end);
                segmentId = eventStorage.getSegmentFor(context, end);
                end = eventStorage.streamSegment(context, segmentId, request.getFilter(), consumeUntil, e -> sendToSubscriber(context, e, queryHandle));
            }

            emitter.send(SseEmitter.event().name(GrpcConfiguration.decodeString("")).data(GrpcConfiguration.decodeString("")));
        } catch (Exception e) {
            logger.debug(GrpcConfiguration.decodeString(""), query, e.getMessage(), e);
            try {
                emitter.send(SseEmitter.event().name(GrpcConfiguration.decodeString("")).data(e.getMessage()));
            } catch (IOException ignore) {
            }

            emitter.complete();
            streams.remove(clientToken, stream);
            stream.cancel();
        }
    }

    private void sendJson(SseEmitter emitter, List<String> columns) throws IOException {
        emitter.send(SseEmitter.event().name(GrpcConfiguration.decodeString("")).data(objectMapper.writeValueAsString(columns)));
    }

    /**
     * Wraps the entry using the configured date format. If the handle refuses the result, it is
     * removed from its context's set, which stops both live delivery and replay for it. The return
     * value reports that outcome.
     */
    private boolean sendToSubscriber(String context, DomainEventEntry entry, QueryHandle queryHandle) {
        QueryResult result = new QueryResult(new io.obrelia.axondb.query.result.ResultEntry(entry, dateFormat));
        if (!queryHandle.send(result)) {
            subscriptions.get(context).remove(queryHandle);
            return false;
        }
        return true;
    }


    public HttpStreamingQuery(SegmentEventStorage eventStorage,  DistributedTransactionManager transactionManager) {
        this.eventStorage = eventStorage;
        this.transactionManager = transactionManager;
        // Three threads are shared by the periodic flushes of all EmitterStreams.
        scheduler = Executors.newScheduledThreadPool(3);
    }

    // Buffers query results and sends them to the emitter every 100 ms
    private class EmitterStream {
        private final SseEmitter emitter;
        /**
         * Keyed by update position, so a newer update with the same position overwrites an unsent
         * older one. Null positions get a unique sequence number instead.
         */
        private final Map<Object, String> pending = new HashMap<>();
        private ScheduledFuture<?> heartbeat;
        private AtomicLong sequence = new AtomicLong(0);

        EmitterStream(SseEmitter emitter) {
            this.emitter = emitter;
            // The fixed delay means a slow flush pushes the next one back rather than overlapping
            // it.
            heartbeat = scheduler.scheduleWithFixedDelay(this::flush, 100, 100, TimeUnit.MILLISECONDS);
        }
        /**
         * Returns false once cancel has cleared the heartbeat.
         */
        public boolean enqueue(Object position, String data) {
            if( heartbeat == null) {
                return false;
            }
            synchronized (pending) {
                pending.put(position == null ? sequence.getAndIncrement() : position, data);
            }
            return true;
        }

        /**
         * Clearing heartbeat makes enqueue reject further data. cancel(false) lets a flush that is
         * already running finish.
         */
        public synchronized void cancel() {
            if( heartbeat != null && !heartbeat.isCancelled()) {
                heartbeat.cancel(false);
                heartbeat = null;
            }
        }


        /**
         * Sends the pending entries in HashMap iteration order, not insertion order. A failed send
         * is logged and the remaining entries are still tried, and the buffer is cleared either
         * way.
         */
        public void flush() {
            synchronized (pending) {
                pending.forEach((p, e) -> {
                    try {
                        emitter.send(SseEmitter.event().name(GrpcConfiguration.decodeString("")).data(e));
                    } catch (IOException ioException) {
                        logger.info(GrpcConfiguration.decodeString(""), ioException.getMessage());
                    }
                });
                pending.clear();
            }
        }
    }
}
