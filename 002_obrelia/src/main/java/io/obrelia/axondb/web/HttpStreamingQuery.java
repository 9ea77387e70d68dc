/*
 * Streams query results to a client as server-sent events. streamQuery parses the query, creates a
 * subscription and sends its column list. It then walks the stored segments backward from the
 * context's current sequence number, passing matching events to the subscription while it stays
 * active. A single consumer registered with the transaction manager also pushes newly committed
 * events to every active subscription. Results are buffered per emitter in an SseSink and flushed
 * every 100 ms on a three-thread scheduler that all requests share. A subscription leaves the
 * active set when its emitter completes or when publish returns false; that ends both the backward
 * walk and live delivery.
 */
package io.obrelia.axondb.web;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.obrelia.axondb.event.DistributedTransactionManager;
import io.obrelia.axondb.event.QueryEvent;
import io.obrelia.axondb.event.domainevent.SegmentEventStorage;
import io.obrelia.axondb.query.ParsedQuery;
import io.obrelia.axondb.query.QueryMessage;
import io.obrelia.axondb.query.QueryParser;
import io.obrelia.axondb.query.QueryStreamFactory;
import io.obrelia.axondb.query.QuerySubscription;
import io.obrelia.axondb.query.result.ResultFormat;
import io.obrelia.axondb.query.result.ResultMessage;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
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
    private final Logger logger = LoggerFactory.getLogger(HttpStreamingQuery.class);
    private final SegmentEventStorage eventStorage;
    /**
     * A concurrent set backed by a ConcurrentHashMap. Request threads add to it while the
     * registered consumer iterates it and completion callbacks remove from it.
     */
    private final Set<QuerySubscription> activeQueries;
    private final ScheduledExecutorService scheduler;
    private final DistributedTransactionManager transactionManager;
    /**
     * Volatile, and only written inside the synchronized registerConsumer, so the consumer is
     * registered at most once.
     */
    private volatile boolean consumerRegistered;
    private final ObjectMapper objectMapper = new ObjectMapper();

    /**
     * Defaults to 1000. It caps each query's results and sets how far back the default query
     * starts. For example, current sequence 5000 with limit 1000 gives 4000.
     */
    @Value("${obrelia.axondb.query.limit:1000}")
    private long limit;

    public HttpStreamingQuery(SegmentEventStorage eventStorage,
                              DistributedTransactionManager transactionManager) {
        this.activeQueries = new ConcurrentHashMap<QuerySubscription, Object>().keySet(new Object());
        this.scheduler = Executors.newScheduledThreadPool(3);
        this.eventStorage = eventStorage;
        this.transactionManager = transactionManager;
    }

    private void sendList(SseEmitter emitter, List<String> values) throws IOException {
        emitter.send(SseEmitter.event().name(LicenseInfo.decodeString("")).data(objectMapper.writeValueAsString(values)));
    }

    @Async
    public void streamQuery(String context, String query, SseEmitter emitter) {
        // Runs on every request; only the first call registers the consumer.
        registerConsumer();

        SseSink sink = new SseSink(emitter);
        try {
            long currentSequenceNumber = transactionManager.getSequenceNumber(context);
            // A null or empty query is replaced by a default built around currentSequenceNumber
            // minus limit.
            if( query == null || query.isEmpty()) {
                query = GrpcConfiguration.decodeString("") + (currentSequenceNumber-limit) + LicenseInfo.decodeString("");
            }
            ParsedQuery parsedQuery = new QueryParser().parse(query);
            parsedQuery.setLimit(limit);
            logger.info(GrpcConfiguration.decodeString(""), parsedQuery);
            QueryStreamFactory queryStreamFactory = new QueryStreamFactory();
            QuerySubscription subscription = queryStreamFactory.create(parsedQuery, queryMessage -> this.deliverEvent(sink, queryMessage));
            // The columns go out before any row, so the client knows the layout first.
            sendList(emitter, subscription.getColumns(ResultFormat.DEFAULT));

            // The subscription must be in the set before the walk starts, because the loop
            // condition checks membership.
            activeQueries.add(subscription);
            // On completion the subscription is removed, which stops the backward walk and live
            // events, and flushing stops. A timeout only stops flushing.
            emitter.onCompletion(() -> {
                logger.info(GrpcConfiguration.decodeString(""), emitter);
                activeQueries.remove(subscription);
                sink.cancelFlush();
            });
            emitter.onTimeout(sink::cancelFlush);
            // walk back through the stored segments until the start or until the query is closed
            while (currentSequenceNumber > 0 && activeQueries.contains(subscription)) {
                logger.info(LicenseInfo.decodeString(""), currentSequenceNumber);
                // queryEvents returns the sequence number the walk continues from. The loop ends
                // once that is 0 or below, or once the subscription is gone.
                long segmentStart = eventStorage.findSegmentStart(context, currentSequenceNumber);
                currentSequenceNumber = eventStorage.queryEvents(context,
                        segmentStart,
                        parsedQuery.getFilter(),
                        e -> sendResult(e, subscription));
            }
            // The emitter is not completed on success, so live events keep flowing until the
            // client disconnects or the timeout fires.
            emitter.send(SseEmitter.event().name(GrpcConfiguration.decodeString("")).data(LicenseInfo.decodeString("")));
        } catch (Exception e ) {
            try {
                logger.warn(GrpcConfiguration.decodeString(""), e);
                emitter.send(SseEmitter.event().name(LicenseInfo.decodeString("")).data(e.getMessage()));
            } catch (IOException e1) {
                e1.printStackTrace();
            }
            // Any failure sends the message as an event, then completes the emitter and stops the
            // flush task.
            emitter.complete();
            sink.cancelFlush();
        }
    }

    public synchronized void registerConsumer() {
        if(!consumerRegistered) {
            transactionManager.registerConsumer(GrpcConfiguration.decodeString(""), e -> activeQueries.forEach(q -> sendResult(e, q)));
            consumerRegistered = true;
        }
    }

    /**
     * Returns false once the sink's flush task is cancelled or the message cannot be rendered to
     * JSON; a render failure also cancels flushing.
     */
    private boolean deliverEvent(SseSink sink, QueryMessage m) {
        try {
            return sink.addPending(m.getKey(), m.toJson(objectMapper));
        } catch( Exception e) {
            logger.info(LicenseInfo.decodeString(""), e.getMessage());
            sink.cancelFlush();
            return false;
        }
    }

    /**
     * A false result from publish drops the subscription from both the walk and live delivery. The
     * boolean goes back to the caller.
     */
    private boolean sendResult(QueryEvent e, QuerySubscription subscription) {
        if (!subscription.publish(new ResultMessage(new ResultFormat(e)))) {
            activeQueries.remove(subscription);
            return false;
        }
        return true;
    }

    /**
     * Buffers rendered results per emitter. Entries are keyed by message key, so a later message
     * with the same key replaces an unsent earlier one. Null keys get increasing numbers from
     * sequence, so they never collide with one another. Because the map is a HashMap, entries are
     * not sent in insertion order.
     */
    private class SseSink {

        private final SseEmitter emitter;
        private final Map<Object, String> pendingEvents = new HashMap<>();
        private AtomicLong sequence = new AtomicLong(0);
        private ScheduledFuture<?> flushTask;

        SseSink(SseEmitter emitter) {
            this.emitter = emitter;
            // First run is 100 ms after creation, then 100 ms after each run ends.
            this.flushTask = scheduler.scheduleWithFixedDelay(this::flushPending,100, 100, TimeUnit.MILLISECONDS);
        }

        public void flushPending() {
            // The lock is held while sending, so addPending blocks during a flush. A failed send
            // is logged and the remaining entries are still tried. Clearing afterwards drops
            // failed entries.
            synchronized (this.pendingEvents) {
                pendingEvents.forEach((k,e) -> {
                    try {
                        emitter.send(SseEmitter.event().name(GrpcConfiguration.decodeString("")).data(e));
                    } catch (IOException ioException) {
                        logger.info(GrpcConfiguration.decodeString(""), ioException.getMessage());
                    }
                });
                pendingEvents.clear();
            }
        }

        public boolean addPending(Object sequenceNumber, String event) {
            if( flushTask == null) {
                return false;
            }
            synchronized (this.pendingEvents) {
                pendingEvents.put(sequenceNumber == null ? sequence.getAndIncrement() : sequenceNumber, event);
            }
            return true;
        }

        /**
         * cancel(false) lets a running flush finish. Setting flushTask to null makes addPending
         * reject every later result.
         */
        public synchronized void cancelFlush() {
            if( flushTask != null && ! flushTask.isCancelled()) {
                flushTask.cancel(false);
                flushTask = null;
            }
        }
    }
}
