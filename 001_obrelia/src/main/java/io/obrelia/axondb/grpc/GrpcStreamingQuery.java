/*
 * Runs queries over one client's stored events and streams the result rows to a gRPC caller, and
 * can keep a query open for new events. runQuery parses the query, replays stored segments through
 * deliverUpdate into the query engine's handle, and the engine's updates come back through
 * offerUpdate into a QueryObserver. That observer buffers the rows and flushes them as the caller
 * grants permits. For each client the registrations map holds a set of consumers, shared with one
 * transaction-manager listener that forwards new events to the continuous ones. addPermits and
 * cancelQuery find observers by their response stream in activeQueries.
 */
package io.obrelia.axondb.grpc;

import io.obrelia.axondb.event.DistributedTransactionManager;
import io.obrelia.axondb.event.DomainEventEntry;
import io.obrelia.axondb.event.domainevent.SegmentEventStorage;
import io.obrelia.axondb.query.QueryEngine;
import io.obrelia.axondb.query.QueryHandle;
import io.obrelia.axondb.query.QueryRequest;
import io.obrelia.axondb.query.QueryRequestParser;
import io.obrelia.axondb.query.QueryUpdate;
import io.obrelia.axondb.query.result.QueryResult;
import io.obrelia.axondb.query.result.ResultEntry;
import io.grpc.stub.StreamObserver;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Component;
import io.obrelia.axondb.GrpcConfiguration;

@Component
public class GrpcStreamingQuery {

    final Logger logger = LoggerFactory.getLogger(GrpcStreamingQuery.class);
    /**
     * Consumer sets per client id. The listener built in getOrRegisterConsumers iterates a set
     * while runQuery and deliverUpdate add and remove entries.
     */
    private final ConcurrentMap<String, Set<RegisteredConsumer>> registrations = new ConcurrentHashMap<>();
    private final DistributedTransactionManager transactionManager;
    /**
     * Three threads shared by the flush tasks of every QueryObserver.
     */
    final ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(3);
    /**
     * Keyed by the caller's response stream, so permit grants and cancels can find the matching
     * observer.
     */
    private final ConcurrentMap<StreamObserver<DataEnvelope>, QueryObserver> activeQueries = new ConcurrentHashMap<>();
    private final SegmentEventStorage eventStorage;
    /**
     * This limit replaces any limit given in the parsed query, and it also sets how far back the
     * default query starts.
     */
    @Value("${obrelia.axondb.query.limit:1000}")
    private long queryLimit=1000;
    /**
     * Milliseconds added to the current time to give the observer's deadline; the default of
     * 300000 is five minutes.
     */
    @Value("${obrelia.axondb.query.timeout:300000}")
    private long queryTimeout=300000;
    @Value("${obrelia.axondb.query.dateFormat:yyyy-MM-dd HH:mm:ss Z}")
    private String dateFormat= GrpcConfiguration.decodeString("");

    @Async
    public void runQuery(String clientId, String queryString, long sequence, boolean keepOpen, StreamObserver<DataEnvelope> responseObserver) {
        Set<RegisteredConsumer> consumers = getOrRegisterConsumers(clientId);
        // basic setup
        QueryObserver queryObserver = new QueryObserver(this, responseObserver, sequence, keepOpen, System.currentTimeMillis() + TimeUnit.MILLISECONDS.toMillis(queryTimeout));
        try {
            activeQueries.put(responseObserver, queryObserver);
            // Get the current sequence for this client.
            // Build a default query if none was provided.
            long newestSequence = transactionManager.getSequenceNumber(clientId);
            if (queryString == null || queryString.isEmpty()) {
                // With no query text, a default query is built around newestSequence - queryLimit;
                // for example, sequence 5000 with limit 1000 puts 4000 into it.
                queryString = GrpcConfiguration.decodeString("") + (newestSequence - queryLimit) + GrpcConfiguration.decodeString("");
            }

            QueryRequest queryRequest = new QueryRequestParser().parse(queryString);
            queryRequest.setLimit(queryLimit);

            logger.debug(GrpcConfiguration.decodeString(""), queryRequest);

            QueryEngine queryEngine = new QueryEngine();
            QueryHandle queryHandle = queryEngine.execute(
                    queryRequest,
                    queryUpdate -> offerUpdate(queryObserver, queryUpdate));
            queryObserver.sendColumns(queryHandle.getColumns(ResultEntry.DEFAULT_COLUMNS));
            RegisteredConsumer consumer = new RegisteredConsumer(queryHandle, keepOpen);
            consumers.add(consumer);
            sequence = newestSequence;
            newestSequence = transactionManager.getSequenceNumber(clientId);
            // Replay continues until streamSegment returns a non-positive sequence or
            // deliverUpdate removes the consumer because the handle rejected a result. The
            // sequence read after the handle was set up is passed as the bound for each segment.
            while( sequence > 0 && consumers.contains(consumer)) {
                logger.debug(GrpcConfiguration.decodeString(""), sequence);
                long begin = eventStorage.getSegmentFor(clientId, sequence);
                sequence = eventStorage.streamSegment(clientId,
                                          begin,
                                          queryRequest.getFilter(),
                                          newestSequence,
                                          e -> deliverUpdate(clientId, e, consumer));
            }
            // A query that is not kept open leaves its client's set here; the live listener
            // forwards only to continuous consumers in any case.
            if( !keepOpen) consumers.remove(consumer);
            // The completion message is not sent now: the observer sends it on a later flush, once
            // every buffered row is out.
            queryObserver.setPendingMessage(DataEnvelope.newBuilder().setFilesCompleted(FilesCompleted.newBuilder().setSuccess(true)).build());
        } catch (Exception ex) {
            // On failure the query is unregistered, the caller gets the error and the flush task
            // stops, so no further rows reach the stream.
            activeQueries.remove(responseObserver);
            logger.warn(GrpcConfiguration.decodeString(""), queryString, ex.getMessage());
            responseObserver.onError(ex);
            queryObserver.cancelFlush();
        }
    }

    /**
     * Permits for a stream with no active query, one that is finished, cancelled or never started,
     * are ignored.
     */
    public void addPermits(StreamObserver<DataEnvelope> clientObserver, long permits) {
        QueryObserver queryObserver = activeQueries.get(clientObserver);
        if( queryObserver != null)
            queryObserver.addPermits(permits);
    }

    /**
     * The observer keys the update by its rows, so a later update with the same rows replaces one
     * not yet sent. False is returned when the observer refuses it, and an exception also ends the
     * query.
     */
    private boolean offerUpdate(QueryObserver queryObserver, QueryUpdate queryUpdate) {
        try {
            return queryObserver.enqueue(queryUpdate.getRows(), queryUpdate);
        } catch(Exception ex) {
            logger.debug(GrpcConfiguration.decodeString(""), ex.getMessage());
            activeQueries.remove(queryObserver.responseObserver);
            queryObserver.cancelFlush();
            return false;
        }
    }

    public GrpcStreamingQuery(SegmentEventStorage eventStorage, DistributedTransactionManager transactionManager) {
        this.eventStorage = eventStorage;
        this.transactionManager = transactionManager;
    }

    public void cancelQuery(StreamObserver<DataEnvelope> caller) {
        QueryObserver queryObserver = activeQueries.remove(caller);
        if(queryObserver != null) {
            queryObserver.cancelFlush();
        }
    }

    /**
     * When the handle refuses a result, the consumer is dropped from its client's set; this ends
     * runQuery's replay loop and stops live delivery to it.
     */
    private boolean deliverUpdate(String clientId, DomainEventEntry domainEventEntry, RegisteredConsumer consumer) {
        if (!consumer.queryHandle.send(new QueryResult(new ResultEntry(domainEventEntry, dateFormat)))) {
            registrations.get(clientId).remove(consumer);
            return false;
        }
        return true;
    }


    /**
     * Synchronized, together with computeIfAbsent, so the transaction-manager listener is
     * registered only once per client. The set is a ConcurrentHashMap key-set view with a default
     * value, so add() works and the listener can iterate it while it changes.
     */
    public synchronized Set<RegisteredConsumer> getOrRegisterConsumers(String clientId) {
        return registrations.computeIfAbsent(clientId, n -> {
            Set<RegisteredConsumer> consumers = new ConcurrentHashMap<RegisteredConsumer, Object>().keySet(
                    new Object());

            transactionManager.registerConsumer(
                    GrpcConfiguration.decodeString(""),
                    domainEventEntry -> consumers.forEach(
                            consumer -> {
                                if(consumer.isContinuous)
                                    deliverUpdate(clientId, domainEventEntry, consumer);
                            }
                    ));
            return consumers;
        });
    }

    /**
     * Equality is not overridden, so each instance is its own entry in a client's set.
     */
    private class RegisteredConsumer {
        private final QueryHandle queryHandle;
        private final boolean isContinuous;

        public RegisteredConsumer(QueryHandle queryHandle, boolean isContinuous) {
            this.queryHandle = queryHandle;
            this.isContinuous = isContinuous;
        }
    }

}
