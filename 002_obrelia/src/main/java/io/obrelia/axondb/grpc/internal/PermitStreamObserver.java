/*
 * Wraps a gRPC response stream and decides, transaction by transaction, whether each one may be
 * sent. Two counters gate sending. requests is a budget that each send uses up. permits holds the
 * token expected next while flow is disabled. During catch-up a transaction goes out only if its
 * token equals permits, which then advances by the transaction's event count. Once flow is
 * enabled, any transaction passes that check. The marker decides whether a batch is sent as events
 * or as a snapshot.
 */
package io.obrelia.axondb.grpc.internal;

import io.obrelia.axondb.event.EventFileNames;
import io.obrelia.axondb.event.EventType;
import io.obrelia.axondb.grpc.StatusConverter;
import io.obrelia.axondb.grpc.GrpcEventMessage;
import io.grpc.StatusException;
import io.grpc.stub.StreamObserver;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Consumer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import io.obrelia.axondb.GrpcConfiguration;

public class PermitStreamObserver {
    private static final Logger logger = LoggerFactory.getLogger(PermitStreamObserver.class);
    private final StreamObserver<Request> responseObserver;
    private final AtomicLong permits;
    private final EventType marker;
    private final Consumer<PermitStreamObserver> releaseCallback;
    /**
     * Request budget supplied by the caller; it is decremented for each send and given back when
     * nothing was sent.
     */
    private final AtomicLong requests;
    /**
     * volatile so that a change made by streamEvents on its thread is seen by threads calling
     * sendEvent and sendEventIfFlowEnabled.
     */
    private volatile boolean flowEnabled = false;

    public PermitStreamObserver(StreamObserver<Request> responseObserver,
                                long permits, AtomicLong requests,
                                Consumer<PermitStreamObserver> releaseCallback,
                                EventType marker) {
        this.responseObserver = responseObserver;
        this.permits = new AtomicLong(permits);
        this.releaseCallback = releaseCallback;
        this.marker = marker;
        this.requests = requests;
    }

    /**
     * Converts the runtime exception to a gRPC status error and ends the response stream with it.
     */
    public void abort(RuntimeException e) {
        responseObserver.onError(StatusConverter.toStatusException(e));
    }

    /**
     * Invokes the release callback only when the given count is zero or negative.
     */
    public void releaseIfExhausted(long sentTokens) {
        if (sentTokens <= 0) {
            releaseCallback.accept(this);
        }
    }

    public void release() {
        releaseCallback.accept(this);
    }

    public void setFlowEnabled(boolean flowEnabled) {
        this.flowEnabled = flowEnabled;
    }

    /**
     * Reserves one request before any checks and gives it back if the budget was already used up
     * or the token check fails. For example, with permits 100 and flow disabled, a transaction
     * with token 100 and 5 events is sent and permits becomes 105, while a transaction with token
     * 90 fails the check and is not sent.
     */
    public boolean sendEvent(EventFileNames event) {
        if( logger.isDebugEnabled()) {
            logger.debug(GrpcConfiguration.decodeString(""), event.getToken(), permits.get());
        }
        if (requests.getAndDecrement() > 0) {
            // With flow disabled, compareAndSet atomically checks that this is the next expected
            // token and moves permits past this transaction's events.
            if (flowEnabled || permits.compareAndSet(event.getToken(), event.getToken() + event.getEventCount())) {
                EventBatch.EventBatchBuilder batchBuilder = EventBatch.newBuilder()
                                                                      .setToken(event.getToken())
                                                                      .setVersion(event.getVersion());
                Arrays.stream(event.getEvents())
                      .map(GrpcEventMessage::getEvent)
                      .forEach(batchBuilder::addEvents);
                // Markers other than these two send no message, though the request still counts as
                // used.
                switch (marker) {
                    case DOMAIN_EVENT:
                        do{
                            responseObserver.onNext(Request.newBuilder()
                                    .setEvent(batchBuilder).build());
                        }while(false);
                        break;
                    case SNAPSHOT:
                        responseObserver.onNext(Request.newBuilder()
                                              .setSnapshot(batchBuilder).build());
                        break;
                }
                if( logger.isDebugEnabled()) {
                    logger.debug(GrpcConfiguration.decodeString(""), event.getToken());
                }
            } else {
                if( logger.isDebugEnabled()) {
                    logger.debug(GrpcConfiguration.decodeString(""), event.getToken());
                }
                requests.incrementAndGet();
            }
        } else {
            logger.debug(GrpcConfiguration.decodeString(""), event.getToken());
            requests.incrementAndGet();
        }
        // For example, a budget of 1 before a successful send leaves 0 and returns false, which
        // makes sendBatch stop.
        return requests.get() > 0;
    }

    public AtomicLong getPermits() {
        return permits;
    }

    /**
     * Only ever raises permits; a value at or below the current one is ignored.
     */
    public void raisePermits(long permits) {
        if( permits > this.permits.get()) {
            this.permits.set(permits);
        }
    }

    /**
     * Failures while completing the stream are logged at info level and not rethrown.
     */
    public void complete() {
        try {
            responseObserver.onCompleted();
        }catch( Throwable t) {
            logger.info(GrpcConfiguration.decodeString(""), t.getMessage());
        }
    }

    public void sendError(StatusException error) {
        try {
            responseObserver.onError(error);
        }catch( Throwable t) {
            logger.info(GrpcConfiguration.decodeString(""), t.getMessage());
        }
    }

    /**
     * While flow is disabled the event is dropped here, and catch-up streaming is responsible for
     * sending it instead.
     */
    public void sendEventIfFlowEnabled(EventFileNames event) {
        if( ! flowEnabled) return;

        sendEvent(event);
    }
}
