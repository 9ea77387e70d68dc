/*
 * Server side of a permit-based event subscription. The first request opens a TrackingEventStream
 * with a starting token and initial permits, and every later request only adds permits to it.
 * Subclasses define how to read the token and permit count from a request and how to register and
 * unregister the tracker. Unregistering happens on error, on completion, and when the tracker
 * closes.
 */
package io.obrelia.axondb.grpc;

import io.obrelia.axondb.GrpcConfiguration;
import io.grpc.stub.StreamObserver;

import java.util.function.Consumer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class PermitStreamObserver<T> implements StreamObserver<T> {
    private final Logger           logger = LoggerFactory.getLogger(PermitStreamObserver.class);
    protected final StreamObserver<EventWithToken> responseObserver;
    private final Consumer<TrackingEventStream> consumer;
    private TrackingEventStream tracker;
    /**
     * Plain fields with no locking, so this code depends on gRPC not delivering onNext calls for
     * one call concurrently.
     */
    private       boolean   first  = true;

    @Override
    public void onError(Throwable throwable) {
        unregister();
    }

    @Override
    public void onNext(T sendRequest) {
        if (first) {
            tracker = new TrackingEventStream(responseObserver, getTrackingToken(sendRequest), getNumberOfPermits(sendRequest), consumer);
            tracker.addCloseListener(ignore -> {
                unregister();
            });

            logger.debug(GrpcConfiguration.decodeString(""), getTrackingToken(sendRequest));
            first = false;
            // Registered before consumer.accept hands the tracker off, so it is already known once
            // streaming starts.
            register(tracker);
            consumer.accept(tracker);
        } else {
            tracker.addPermits(getNumberOfPermits(sendRequest));
        }
    }


    protected abstract void unregister();

    protected abstract long getNumberOfPermits(T sendRequest);

    protected abstract long getTrackingToken(T sendRequest);

    protected abstract void register(TrackingEventStream tracker);

    public PermitStreamObserver(StreamObserver<EventWithToken> responseObserver, Consumer<TrackingEventStream> consumer) {
        this.responseObserver = responseObserver;
        this.consumer = consumer;
    }

    @Override
    public void onCompleted() {
        unregister();
        // Any failure completing the response is logged at debug level and not rethrown; the
        // unregister call above has already run by then.
        try {
            responseObserver.onCompleted();
        } catch (Throwable ex) {
            logger.debug(GrpcConfiguration.decodeString(""), ex);
        }
    }
}
