package io.obrelia.axondb.grpc.internal;

import io.obrelia.axondb.event.AbstractEventStorage;
import io.obrelia.axondb.event.DistributedTransactionManager;
import io.obrelia.axondb.event.DomainEventEntry;
import io.obrelia.axondb.event.EventFileNames;
import io.obrelia.axondb.event.EventType;
import io.obrelia.axondb.event.domainevent.SegmentEventStorage;
import io.obrelia.axondb.event.snapshotevent.SegmentSnapshotStorage;
import io.obrelia.axondb.grpc.GrpcEventMessage;
import io.obrelia.axondb.grpc.SynchronizedStreamObserver;
import io.grpc.stub.StreamObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicLong;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * The replication service of the internal port, on the master of a context. A replica opens one stream per context
 * with its next event and snapshot tokens and a number of permits; it gets the transactions from the files segment by
 * segment, then those committed since as they come, never more than its permits (one for each transaction). It
 * confirms the tokens it has stored, and each confirmation is answered with a safepoint at that token.
 */
@Component
public class ReplicationService extends ReplicationGrpc.ReplicationImplBase {
    private final Logger logger = LoggerFactory.getLogger(ReplicationService.class);
    private final GrpcStreamingTransactionStorage grpcStreamingTransactionStorage;
    private final GrpcStreamingSnapshotStorage grpcStreamingSnapshotStorage;
    private final DistributedTransactionManager transactionManager;
    private final SegmentEventStorage eventStorage;
    private final SegmentSnapshotStorage snapshotStorage;
    // per type and context: the streams of the replicas, which get the transactions committed from now on
    private final ConcurrentMap<String, Set<PermitStreamObserver>> replicas = new ConcurrentHashMap<>();
    // per context, replica and type: the token the replica confirmed last
    private final ConcurrentMap<String, Long> confirmedTokens = new ConcurrentHashMap<>();

    public ReplicationService(GrpcStreamingTransactionStorage grpcStreamingTransactionStorage,
                              GrpcStreamingSnapshotStorage grpcStreamingSnapshotStorage,
                              DistributedTransactionManager transactionManager,
                              SegmentEventStorage eventStorage,
                              SegmentSnapshotStorage snapshotStorage) {
        this.grpcStreamingTransactionStorage = grpcStreamingTransactionStorage;
        this.grpcStreamingSnapshotStorage = grpcStreamingSnapshotStorage;
        this.transactionManager = transactionManager;
        this.eventStorage = eventStorage;
        this.snapshotStorage = snapshotStorage;
    }

    @Override
    public StreamObserver<StreamRequest> synchronize(StreamObserver<Request> responseObserver) {
        // Several threads send on this one stream: file streaming, the commit consumers and the
        // confirmation replies. A StreamObserver must not be called concurrently.
        StreamObserver<Request> sender = new SynchronizedStreamObserver<>(responseObserver);
        return new StreamObserver<StreamRequest>() {
            // the permits left, shared by the event and the snapshot stream
            private final AtomicLong requests = new AtomicLong();
            private volatile StartRequest start;
            private volatile PermitStreamObserver events;
            private volatile PermitStreamObserver snapshots;

            @Override
            public void onNext(StreamRequest request) {
                // START must come first. The other cases use start and the observers it creates.
                switch (request.getRequestCase()) {
                    case START:
                        start = request.getStart();
                        logger.info("{}: replica {} starts at event token {} and snapshot token {}", start.getContext(),
                                    start.getNodeName(), start.getEventToken(), start.getSnaphshotToken());
                        // The permits of the start replace the count rather than adding to it.
                        requests.set(start.getPermits());
                        events = new PermitStreamObserver(sender, start.getEventToken(), requests,
                                                          o -> replicas(start.getContext(), EventType.DOMAIN_EVENT).remove(o),
                                                          EventType.DOMAIN_EVENT);
                        snapshots = new PermitStreamObserver(sender, start.getSnaphshotToken(), requests,
                                                             o -> replicas(start.getContext(), EventType.SNAPSHOT).remove(o),
                                                             EventType.SNAPSHOT);
                        // Registered before stream(), so transactions committed while the files
                        // are being read also reach these observers.
                        replicas(start.getContext(), EventType.DOMAIN_EVENT).add(events);
                        replicas(start.getContext(), EventType.SNAPSHOT).add(snapshots);
                        stream();
                        break;
                    case PERMITS:
                        // the streams stopped when the permits ran out: they go on from where they are
                        if (requests.getAndAdd(request.getPermits().getPermits()) <= 0) {
                            stream();
                        }
                        break;
                    case CONFIRMATION:
                        confirm(request.getConfirmation());
                        break;
                    case SAFEPOINT_CONFIRMATION:
                        // Nothing is recorded here; the safepoint confirmation is only logged.
                        logger.debug("{}: replica {} recorded its safepoint", start.getContext(), start.getNodeName());
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onError(Throwable throwable) {
                logger.info("{}: replication stream closed: {}", start == null ? null : start.getContext(), throwable.getMessage());
                release();
            }

            @Override
            public void onCompleted() {
                release();
                if (events != null) {
                    events.complete();
                }
            }

            private void stream() {
                grpcStreamingTransactionStorage.streamEvents(start.getContext(), events);
                grpcStreamingSnapshotStorage.streamEvents(start.getContext(), snapshots);
            }

            private void confirm(TokenMessage2 confirmation) {
                EventType type = EventType.valueOf(confirmation.getType());
                // Kept per context, node and type, and not removed on release, so
                // getConfirmedToken still answers after the stream closes.
                confirmedTokens.put(key(start.getContext(), start.getNodeName(), type), confirmation.getToken());
                // sent live, the transactions do not move the stream's token on: the confirmation does
                (type == EventType.SNAPSHOT ? snapshots : events).raisePermits(confirmation.getToken());
                // The safepoint sends the confirmed token and its type back to the replica on the
                // same stream.
                sender.onNext(Request.newBuilder().setSafepoint(TokenMessage.newBuilder()
                                                                            .setToken(confirmation.getToken())
                                                                            .setContext(start.getContext())
                                                                            .setType(confirmation.getType()))
                                     .build());
            }

            private void release() {
                // Before START there are no observers. events and snapshots are always set
                // together, so one check covers both.
                if (events != null) {
                    events.release();
                    snapshots.release();
                }
            }
        };
    }

    /**
     * @return the token up to which the replica confirmed it has stored the events or snapshots of the context, -1
     * when it confirmed none
     */
    public long getConfirmedToken(String context, String nodeName, EventType type) {
        // The last confirmation wins, even when its token is lower than an earlier one.
        return confirmedTokens.getOrDefault(key(context, nodeName, type), -1L);
    }

    private static String key(String context, String nodeName, EventType type) {
        // Keys are distinct only while context and node names contain no '/': context "a/b" with
        // node "c" gives the same key as context "a" with node "b/c".
        return context + "/" + nodeName + "/" + type;
    }

    // the replica streams of the context and type; the first one registers with the transaction manager the consumer
    // that passes each committed transaction to them
    private Set<PermitStreamObserver> replicas(String context, EventType type) {
        // The key puts the type first. The set and its consumer are created once per key and never
        // removed, even after every replica has left.
        return replicas.computeIfAbsent(type + "/" + context, key -> {
            Set<PermitStreamObserver> observers = ConcurrentHashMap.newKeySet();
            AbstractEventStorage storage = type == EventType.SNAPSHOT ? snapshotStorage : eventStorage;
            // A single buffer for every call of this consumer; the entries of one transaction must
            // arrive in order, with no other transaction's entries mixed in.
            List<GrpcEventMessage> transaction = new ArrayList<>();
            AtomicLong firstToken = new AtomicLong();
            // the consumer gets the entries of a transaction one by one once it is written, under the writer's lock:
            // the last one is the one before the head token
            transactionManager.registerConsumer(type == EventType.SNAPSHOT ? key : context, (DomainEventEntry entry) -> {
                if (transaction.isEmpty()) {
                    firstToken.set(entry.getToken());
                }
                transaction.add((GrpcEventMessage) entry.getEvent());
                // A transaction ends at the entry just before the head token. With head 108 and
                // entries 105, 106 and 107, the buffer is sent at 107 with first token 105.
                if (entry.getToken() + 1 == storage.getHeadToken(context)) {
                    EventFileNames committed = new EventFileNames(firstToken.get(), 0,
                                                                  transaction.toArray(new GrpcEventMessage[0]));
                    // Cleared before sending, so a failing observer never leaves entries behind
                    // for the next transaction.
                    transaction.clear();
                    for (PermitStreamObserver observer : observers) {
                        try {
                            observer.sendEventIfFlowEnabled(committed);
                        } catch (RuntimeException e) {
                            // A failing replica is released without stopping delivery to the
                            // others.
                            logger.info("{}: replica stream failed: {}", context, e.getMessage());
                            observer.release();
                        }
                    }
                }
            });
            return observers;
        });
    }
}
