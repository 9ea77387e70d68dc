package io.obrelia.axondb.grpc;

import io.obrelia.axondb.event.DomainEventEntry;
import io.grpc.stub.StreamObserver;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Consumer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The sending side of one tracking event stream: sends the events of a context in token order from the tracking token
 * on, no more than the permits the client gave. A history run ({@link AbstractEventStorage#streamEvents}) reads the
 * stored events; when no run is going, events committed in the context are sent as they come ({@link #sendLive}).
 * An event that cannot be sent at once (permits used up, a run going, or a gap) makes the end of the run or the next
 * permits start a new history run from the tracking token, through the restart consumer.
 */
public class TrackingEventStream {
    private static final Logger logger = LoggerFactory.getLogger(TrackingEventStream.class);

    private final StreamObserver<EventWithToken> responseObserver;
    /**
     * Atomic so it can be read outside the lock; it only advances in doSend.
     */
    private final AtomicLong trackingToken;
    private final Consumer<TrackingEventStream> restart;
    private final List<Consumer<TrackingEventStream>> closeListeners = new CopyOnWriteArrayList<>();
    // guarded by this
    private long permits;
    /**
     * Starts true, so committed events only mark the stream behind until the first history run
     * ends with setStreaming(false).
     */
    private boolean streaming = true;
    /**
     * An event was skipped and a new history run must start from the tracking token.
     */
    private boolean behind;
    private boolean closed;

    public TrackingEventStream(StreamObserver<EventWithToken> responseObserver, long trackingToken, long numberOfPermits,
                               Consumer<TrackingEventStream> restart) {
        this.responseObserver = responseObserver;
        this.trackingToken = new AtomicLong(trackingToken);
        this.permits = numberOfPermits;
        this.restart = restart;
    }

    /**
     * @return the token of the next event to send
     */
    public AtomicLong getTrackingToken() {
        return trackingToken;
    }

    public void setStreaming(boolean streaming) {
        boolean run;
        synchronized (this) {
            this.streaming = streaming;
            run = startRunIfBehind();
        }
        // restart runs outside the lock, so a long history run doesn't block the committing
        // threads calling sendLive.
        if (run) {
            restart.accept(this);
        }
    }

    /**
     * Sends an entry read by a history run.
     *
     * @return false when the run must stop: the permits are used up or the stream is closed
     */
    public synchronized boolean send(DomainEventEntry entry) {
        if (closed) {
            return false;
        }
        // Already sent, so the entry is skipped and the run goes on.
        if (entry.getToken() < trackingToken.get()) {
            return true;
        }
        if (permits <= 0) {
            // Permits are used up: stop the run and mark the stream behind, so addPermits starts a
            // new run from the token.
            streaming = false;
            behind = true;
            return false;
        }
        return doSend(entry);
    }

    /**
     * Sends an entry just committed in the context, when it is the next one and no history run is going.
     */
    public void sendLive(DomainEventEntry entry) {
        boolean run;
        synchronized (this) {
            if (closed || entry.getToken() < trackingToken.get()) {
                return;
            }
            // Sends directly only with no run going, permits left, and the exact next token. For
            // example, with token 10 expected, entry 12 is a gap: the stream is marked behind and
            // a run reads from 10.
            if (!streaming && permits > 0 && entry.getToken() == trackingToken.get()) {
                doSend(entry);
                return;
            }
            // While a run is going, startRunIfBehind returns false; the run restarts when
            // setStreaming(false) comes.
            behind = true;
            run = startRunIfBehind();
        }
        if (run) {
            restart.accept(this);
        }
    }

    public void addPermits(long numberOfPermits) {
        boolean run;
        synchronized (this) {
            permits += numberOfPermits;
            // A stream stopped for lack of permits resumes here.
            run = startRunIfBehind();
        }
        if (run) {
            restart.accept(this);
        }
    }

    public void fail(Exception exception) {
        // Closing first stops further sends and runs the close listeners before the error goes
        // out.
        close();
        try {
            responseObserver.onError(StatusConverter.toStatusException(exception));
        } catch (RuntimeException e) {
            logger.debug("Tracking event stream already closed: {}", e.getMessage());
        }
    }

    public void addCloseListener(Consumer<TrackingEventStream> listener) {
        closeListeners.add(listener);
    }

    // under the lock: whether a new history run must start now
    private boolean startRunIfBehind() {
        // A run starts only on an open stream with no run going, something skipped, and permits
        // left.
        if (closed || streaming || !behind || permits <= 0) {
            return false;
        }
        streaming = true;
        behind = false;
        return true;
    }

    // under the lock
    private boolean doSend(DomainEventEntry entry) {
        try {
            responseObserver.onNext(EventWithToken.newBuilder()
                                                  .setToken(entry.getToken())
                                                  .setEvent(((GrpcEventMessage) entry.getEvent()).getEvent())
                                                  .build());
        } catch (RuntimeException e) {
            logger.debug("Tracking event stream closed at token {}: {}", entry.getToken(), e.getMessage());
            close();
            return false;
        }
        // Permits and token advance only after a successful onNext. For example, sending token 41
        // sets the next token to 42.
        permits--;
        trackingToken.set(entry.getToken() + 1);
        return true;
    }

    private void close() {
        synchronized (this) {
            // Listeners run only on the first close.
            if (closed) {
                return;
            }
            closed = true;
        }
        // Listeners are called outside the lock.
        closeListeners.forEach(listener -> listener.accept(this));
    }
}
