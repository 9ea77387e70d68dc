/*
 * Translates event-store gRPC calls into calls on the storage, aggregate reader and streaming
 * components, and turns their results or failures into replies. Appended events are buffered until
 * the client ends its request stream, then stored as one batch; the reply waits for the store's
 * future. Each tracking stream from listEvents is kept in a per-context set in the trackers map.
 * The first stream of a context also registers a storage consumer that hands every committed entry
 * to each tracker in that set. Aggregate reads and token lookups run to completion on the calling
 * thread before the call ends.
 */
package io.obrelia.axondb.grpc;

import io.obrelia.axondb.Event;
import io.obrelia.axondb.event.DomainEventEntry;
import io.obrelia.axondb.event.EventStorage;
import io.obrelia.axondb.event.ReaderByAggregateId;
import io.obrelia.axondb.event.domainevent.SegmentEventStorage;
import io.obrelia.axondb.grpc.internal.EmptyMessage;
import io.grpc.stub.StreamObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.LongSupplier;
import java.util.function.Supplier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * The event store over gRPC: append events and snapshots, read an aggregate, follow the events of a context from a
 * token, and find tokens. The context of a call is the one the interceptors put into {@link MetadataKeys#CONTEXT_KEY};
 * errors go to the client through {@link StatusConverter}.
 */
@Component
public class EventStoreService extends EventStoreGrpc.EventStoreImplBase {
    private final Logger logger = LoggerFactory.getLogger(EventStoreService.class);
    private final EventStorage eventStorage;
    private final ReaderByAggregateId readerByAggregateId;
    private final SegmentEventStorage segmentEventStorage;
    private final GrpcStreamingEventStorage grpcStreamingEventStorage;
    private final GrpcStreamingQuery grpcStreamingQuery;
    /**
     * Keyed by context. trackers(context) creates a context's set once, together with its commit
     * consumer; listEvents streams add themselves in register and leave in unregister, while the
     * context's entry stays.
     */
    private final ConcurrentMap<String, Set<TrackingEventStream>> trackers = new ConcurrentHashMap<>();

    /**
     * Writes and consumer registration go through the injected event storage; aggregate reads, the
     * first token and the streaming work go through the other collaborators.
     */
    public EventStoreService(@Qualifier("rateLimitedStorage") EventStorage eventStorage,
                             ReaderByAggregateId readerByAggregateId,
                             SegmentEventStorage segmentEventStorage,
                             GrpcStreamingEventStorage grpcStreamingEventStorage,
                             GrpcStreamingQuery grpcStreamingQuery) {
        this.eventStorage = eventStorage;
        this.readerByAggregateId = readerByAggregateId;
        this.segmentEventStorage = segmentEventStorage;
        this.grpcStreamingEventStorage = grpcStreamingEventStorage;
        this.grpcStreamingQuery = grpcStreamingQuery;
    }

    @Override
    public StreamObserver<Event> appendEvent(StreamObserver<FilesCompleted> responseObserver) {
        // Captured once at call start because the returned observer's callbacks, and the future
        // completion in confirm, may run later on threads where the call's gRPC Context is not
        // current.
        String context = MetadataKeys.CONTEXT_KEY.get();
        // gRPC delivers one call's inbound messages one at a time, so a plain list is enough;
        // nothing is stored before onCompleted, and an empty stream stores an empty array.
        List<GrpcEventMessage> events = new ArrayList<>();
        return new StreamObserver<Event>() {
            @Override
            public void onNext(Event event) {
                events.add(new GrpcEventMessage(event));
            }

            @Override
            public void onError(Throwable throwable) {
                // The buffered events are dropped: nothing is stored and no reply is sent.
                logger.debug("Append of events to {} cancelled: {}", context, throwable.getMessage());
            }

            @Override
            public void onCompleted() {
                // Every buffered event goes to one storeEvents call in arrival order; the success
                // reply is sent only once the returned future completes normally.
                confirm(() -> eventStorage.storeEvents(context, events.toArray(new GrpcEventMessage[0])), responseObserver);
            }
        };
    }

    @Override
    public void appendSnapshot(Event request, StreamObserver<FilesCompleted> responseObserver) {
        String context = MetadataKeys.CONTEXT_KEY.get();
        // A snapshot is a single unary message but takes the same confirm path as an event batch,
        // so it gets the same reply and error handling.
        confirm(() -> eventStorage.storeSnapshots(context, new GrpcEventMessage(request)), responseObserver);
    }

    @Override
    public void listAggregateEvents(AggregateSnapshotRequest request, StreamObserver<Event> responseObserver) {
        String context = MetadataKeys.CONTEXT_KEY.get();
        try {
            // Each entry is sent as soon as the reader hands it over, so a failure partway leaves
            // the client with some events followed by an error status rather than a completed
            // stream.
            readerByAggregateId.readEvents(context, request.getAggregateId(), request.getInitialSequence(),
                                           request.getAllowSnapshots(), entry -> responseObserver.onNext(toEvent(entry)));
            // Reached only after readEvents returns, so the reader delivers every entry
            // synchronously within this call.
            responseObserver.onCompleted();
        } catch (RuntimeException e) {
            responseObserver.onError(StatusConverter.toStatusException(e));
        }
    }

    @Override
    public void listAggregateSnapshots(AggregateSnapshotRequest request, StreamObserver<Event> responseObserver) {
        String context = MetadataKeys.CONTEXT_KEY.get();
        try {
            // Same pattern as listAggregateEvents: entries stream out as read, then completion, or
            // an error status if the reader throws.
            readerByAggregateId.readSnapshots(context, request.getAggregateId(), entry -> responseObserver.onNext(toEvent(entry)));
            responseObserver.onCompleted();
        } catch (RuntimeException e) {
            responseObserver.onError(StatusConverter.toStatusException(e));
        }
    }

    @Override
    public StreamObserver<FlowControl> listEvents(StreamObserver<EventWithToken> responseObserver) {
        String context = MetadataKeys.CONTEXT_KEY.get();
        // Sends can come both from history runs and from the commit consumer registered in
        // trackers(), possibly on different threads, hence the wrapper around the response
        // observer; the lambda starts a history run of this context for a given tracker.
        return new PermitStreamObserver<FlowControl>(new SynchronizedStreamObserver<>(responseObserver),
                                                     tracker -> grpcStreamingEventStorage.streamEvents(context, tracker)) {
            // Written in register and read in unregister, which may run on different threads; null
            // until a tracker is registered.
            private volatile TrackingEventStream tracker;

            @Override
            protected void unregister() {
                // Read once into a local so the null check and the removal act on the same
                // tracker; an unregister before any register does nothing.
                TrackingEventStream current = tracker;
                if (current != null) {
                    trackers(context).remove(current);
                }
            }

            @Override
            protected long getNumberOfPermits(FlowControl request) {
                return request.getNumberOfPermits();
            }

            @Override
            protected long getTrackingToken(FlowControl request) {
                return request.getTrackingToken();
            }

            @Override
            protected void register(TrackingEventStream tracker) {
                // Stored before it joins the context's set, so from the moment commits can reach
                // it, unregister can also find and remove it.
                this.tracker = tracker;
                trackers(context).add(tracker);
            }
        };
    }

    /**
     * The token of the oldest stored event (the head token when none is stored).
     */
    @Override
    public void getFirstToken(EmptyMessage request, StreamObserver<Token> responseObserver) {
        String context = MetadataKeys.CONTEXT_KEY.get();
        sendToken(() -> segmentEventStorage.getFirstToken(context), responseObserver);
    }

    /**
     * The head token: the token the next event will get.
     */
    @Override
    public void getLastToken(EmptyMessage request, StreamObserver<Token> responseObserver) {
        String context = MetadataKeys.CONTEXT_KEY.get();
        sendToken(() -> grpcStreamingEventStorage.getHeadToken(context), responseObserver);
    }

    @Override
    public void getTokenAt(InstantMessage request, StreamObserver<Token> responseObserver) {
        String context = MetadataKeys.CONTEXT_KEY.get();
        // The instant from the request is passed through unchanged; the streaming storage maps it
        // to a token.
        sendToken(() -> grpcStreamingEventStorage.getTokenAt(context, request.getInstant()), responseObserver);
    }

    /**
     * Runs a query over the events of the context: the first request starts it with its permits, later ones add
     * permits, the end of the requests cancels it.
     */
    @Override
    public StreamObserver<SubscriptionQueryRequest> queryEvents(StreamObserver<DataEnvelope> responseObserver) {
        String context = MetadataKeys.CONTEXT_KEY.get();
        // Converts any error given to onError into a status exception before it reaches the
        // client; the same object is also the handle used later to add permits to, or cancel, this
        // query.
        StreamObserver<DataEnvelope> sender = new SynchronizedStreamObserver<DataEnvelope>(responseObserver) {
            @Override
            public void onError(Throwable throwable) {
                super.onError(StatusConverter.toStatusException(throwable));
            }
        };
        return new StreamObserver<SubscriptionQueryRequest>() {
            // Only the first request starts the query. For example, requests carrying 100 and then
            // 50 permits run the query with 100 and then add 50; the query text and live flag of
            // the second are ignored.
            private final AtomicBoolean started = new AtomicBoolean();

            @Override
            public void onNext(SubscriptionQueryRequest request) {
                if (started.compareAndSet(false, true)) {
                    grpcStreamingQuery.runQuery(context, request.getQuery(), request.getNumberOfPermits(), request.getLiveEvents(), sender);
                } else {
                    grpcStreamingQuery.addPermits(sender, request.getNumberOfPermits());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // An error and a normal completion of the request stream are handled the same way:
                // both cancel the query.
                grpcStreamingQuery.cancelQuery(sender);
            }

            @Override
            public void onCompleted() {
                grpcStreamingQuery.cancelQuery(sender);
            }
        };
    }

    // the trackers of a context, fed with the events committed in it
    private Set<TrackingEventStream> trackers(String context) {
        // computeIfAbsent on the concurrent map creates a context's set and registers its consumer
        // at most once per context. The consumer walks the set at the moment of each commit, so a
        // tracker added later still gets every commit from then on.
        return trackers.computeIfAbsent(context, c -> {
            Set<TrackingEventStream> contextTrackers = ConcurrentHashMap.newKeySet();
            eventStorage.registerConsumer(c, entry -> contextTrackers.forEach(tracker -> tracker.sendLive(entry)));
            return contextTrackers;
        });
    }

    private static Event toEvent(DomainEventEntry entry) {
        // Relies on stored entries holding a GrpcEventMessage; otherwise the cast throws, and in
        // the aggregate reads that surfaces as an error status through their RuntimeException
        // catch.
        return ((GrpcEventMessage) entry.getEvent()).getEvent();
    }

    /**
     * Handles two failure paths: the store throwing before it returns a future, and the future
     * completing exceptionally; either way the client gets an error status and no success reply.
     */
    private static void confirm(Supplier<CompletableFuture<Long>> store, StreamObserver<FilesCompleted> responseObserver) {
        CompletableFuture<Long> stored;
        try {
            stored = store.get();
        } catch (RuntimeException e) {
            responseObserver.onError(StatusConverter.toStatusException(e));
            return;
        }
        stored.whenComplete((token, error) -> {
            if (error != null) {
                // A CompletionException with a cause is unwrapped, so the status is built from the
                // store's own exception; otherwise the error is used as is.
                Throwable cause = error instanceof CompletionException && error.getCause() != null ? error.getCause() : error;
                responseObserver.onError(StatusConverter.toStatusException(cause));
            } else {
                // The reply carries only success=true; the Long value the future completed with is
                // not sent.
                responseObserver.onNext(FilesCompleted.newBuilder().setSuccess(true).build());
                responseObserver.onCompleted();
            }
        });
    }

    private static void sendToken(LongSupplier token, StreamObserver<Token> responseObserver) {
        try {
            // The supplier is evaluated inside the try, so an exception from the storage lookup
            // becomes an error status instead of escaping the call.
            responseObserver.onNext(Token.newBuilder().setToken(token.getAsLong()).build());
            responseObserver.onCompleted();
        } catch (RuntimeException e) {
            responseObserver.onError(StatusConverter.toStatusException(e));
        }
    }
}
