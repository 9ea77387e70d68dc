/*
 * Keeps at most one Replica per context, and each Replica confines its stream state to its own
 * single-thread executor. The gRPC onNext callback only updates the waiting counters and queues
 * receive on that executor. open and close queue start and cancel there too, so stream setup,
 * storing, permit requests and confirmations run one at a time, in the order they were queued.
 * Each stream gets a fresh response observer, and receive drops any message whose observer is no
 * longer current, which is how messages from a cancelled or restarted stream are ignored. A gap in
 * tokens restarts the stream from the stored head tokens.
 */
package io.obrelia.axondb.grpc.cluster;

import io.obrelia.axondb.cluster.SafepointRepository;
import io.obrelia.axondb.cluster.jpa.Safepoint;
import io.obrelia.axondb.event.AbstractEventStorage;
import io.obrelia.axondb.event.AbstractWriteStorage;
import io.obrelia.axondb.event.Event;
import io.obrelia.axondb.event.EventType;
import io.obrelia.axondb.event.domainevent.SegmentEventStorage;
import io.obrelia.axondb.event.domainevent.WriteOnlyEventStorage;
import io.obrelia.axondb.event.snapshotevent.SegmentSnapshotStorage;
import io.obrelia.axondb.event.snapshotevent.WriteOnlySnapshotStorage;
import io.obrelia.axondb.grpc.GrpcEventMessage;
import io.obrelia.axondb.grpc.internal.EventBatch;
import io.obrelia.axondb.grpc.internal.PermitsRequest;
import io.obrelia.axondb.grpc.internal.ReplicationGrpc;
import io.obrelia.axondb.grpc.internal.Request;
import io.obrelia.axondb.grpc.internal.StartRequest;
import io.obrelia.axondb.grpc.internal.StreamRequest;
import io.obrelia.axondb.grpc.internal.SuccessMessage;
import io.obrelia.axondb.grpc.internal.SynchronizeProperties;
import io.obrelia.axondb.grpc.internal.TokenMessage;
import io.obrelia.axondb.grpc.internal.TokenMessage2;
import io.grpc.Channel;
import io.grpc.Status;
import io.grpc.stub.StreamObserver;

import java.util.EnumSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * The replica side of replication: for each context of which another node is the master, a stream to the master's
 * replication service, opened from this node's next event and snapshot tokens. What it receives is appended through
 * the write storages, in order, on one thread per context; it asks for new permits when those left come down to the
 * threshold of {@link SynchronizeProperties}, confirms the tokens it has stored when nothing more is waiting (or after
 * maxNumberWaitingForSync transactions), and records the safepoint of the events the master answers with.
 */
@Component
public class ReplicationClient {
    private final Logger logger = LoggerFactory.getLogger(ReplicationClient.class);
    private final WriteOnlyEventStorage eventWriter;
    private final WriteOnlySnapshotStorage snapshotWriter;
    private final SegmentEventStorage eventStorage;
    private final SegmentSnapshotStorage snapshotStorage;
    private final SynchronizeProperties synchronizeProperties;
    private final SafepointRepository safepointRepository;
    /**
     * At most one Replica per context; connect and disconnect keep it that way by replacing or
     * removing entries.
     */
    private final ConcurrentMap<String, Replica> replicas = new ConcurrentHashMap<>();

    public ReplicationClient(WriteOnlyEventStorage eventWriter, WriteOnlySnapshotStorage snapshotWriter,
                             SegmentEventStorage eventStorage, SegmentSnapshotStorage snapshotStorage,
                             SynchronizeProperties synchronizeProperties, SafepointRepository safepointRepository) {
        this.eventWriter = eventWriter;
        this.snapshotWriter = snapshotWriter;
        this.eventStorage = eventStorage;
        this.snapshotStorage = snapshotStorage;
        this.synchronizeProperties = synchronizeProperties;
        this.safepointRepository = safepointRepository;
    }

    /**
     * Opens the stream of the context to its master, in place of one open already.
     *
     * @param nodeName the name of this node
     * @param master   a channel to the master's internal port (with the internal token, as for the other internal
     *                 stubs)
     */
    public void connect(String context, String nodeName, Channel master) {
        Replica replica = new Replica(context, nodeName, ReplicationGrpc.newStub(master));
        // The new replica is registered before the old one is closed. close queues cancel after
        // the old replica's already queued messages, so those are still handled first.
        Replica previous = replicas.put(context, replica);
        if (previous != null) {
            previous.close();
        }
        replica.open();
    }

    /**
     * @return the event transactions of the context received from the master and not stored yet (0 when not a replica)
     */
    public int getWaitingTransactions(String context) {
        Replica replica = replicas.get(context);
        // Read straight from the atomic counter, so the value may change right after it is read. A
        // context with no replica reports 0.
        return replica == null ? 0 : replica.waitingTransactions.get();
    }

    /**
     * @return the snapshots of the context received from the master and not stored yet (0 when not a replica)
     */
    public int getWaitingSnapshots(String context) {
        Replica replica = replicas.get(context);
        return replica == null ? 0 : replica.waitingSnapshots.get();
    }

    public void disconnect(String context) {
        // A context without a replica is ignored, so calling this twice does nothing the second
        // time.
        Replica replica = replicas.remove(context);
        if (replica != null) {
            replica.close();
        }
    }

    private class Replica {
        private final String context;
        private final String nodeName;
        private final ReplicationGrpc.ReplicationStub stub;
        /**
         * Every task that touches the fields marked below runs here, one at a time, which is why
         * they need no locking.
         */
        private final ExecutorService appender = Executors.newSingleThreadExecutor();
        // the messages received and not yet handled
        private final AtomicInteger waiting = new AtomicInteger();
        /**
         * These split the waiting count by kind; safepoints and other messages add only to
         * waiting.
         */
        private final AtomicInteger waitingTransactions = new AtomicInteger();
        private final AtomicInteger waitingSnapshots = new AtomicInteger();
        // the fields below are used on the appender thread only
        private final Set<EventType> unconfirmed = EnumSet.noneOf(EventType.class);
        /**
         * The outbound half of the open stream, or null when none is open.
         */
        private StreamObserver<StreamRequest> requests;
        /**
         * Identifies the open stream: receive compares each message's observer to it by identity.
         */
        private StreamObserver<Request> current;
        /**
         * How many more batches this side has allowed the master to send.
         */
        private long permits;
        /**
         * Batches stored since the last confirmation; confirm resets it.
         */
        private int appended;

        Replica(String context, String nodeName, ReplicationGrpc.ReplicationStub stub) {
            this.context = context;
            this.nodeName = nodeName;
            this.stub = stub;
        }

        void open() {
            // start must run on the appender thread, like everything else that touches the stream.
            appender.execute(this::start);
        }

        void close() {
            // shutdown still runs the tasks already queued, cancel included, but accepts no new
            // ones.
            appender.execute(this::cancel);
            appender.shutdown();
        }

        private void start() {
            // Ending the previous stream first is what makes start usable as a restart. The
            // permits begin again from the initial number.
            cancel();
            permits = synchronizeProperties.getInitialNrOfPermits();
            StreamObserver<Request> responses = new StreamObserver<Request>() {
                @Override
                public void onNext(Request request) {
                    // Runs on a gRPC thread, so only the atomic counters are touched here; the
                    // message itself is handled on the appender.
                    waiting.incrementAndGet();
                    count(request, 1);
                    // The observer passes itself, so receive can tell which stream the message
                    // came from.
                    appender.execute(() -> receive(this, request));
                }

                @Override
                public void onError(Throwable throwable) {
                    // Nothing here reopens the stream; only a later connect or a restart from
                    // append does.
                    logger.info("{}: replication stream from the master closed: {}", context, throwable.getMessage());
                }

                @Override
                public void onCompleted() {
                    logger.info("{}: replication stream from the master completed", context);
                }
            };
            // current is set before the stream opens. Messages of the new stream are queued behind
            // this task, so they run only after it and match current.
            current = responses;
            requests = stub.synchronize(responses);
            // The head tokens are the next event and snapshot tokens this node would store, so the
            // master sends from there.
            long eventToken = eventStorage.getHeadToken(context);
            long snapshotToken = snapshotStorage.getHeadToken(context);
            logger.info("{}: synchronizing from event token {} and snapshot token {}", context, eventToken, snapshotToken);
            requests.onNext(StreamRequest.newBuilder().setStart(StartRequest.newBuilder()
                                                                            .setContext(context)
                                                                            .setNodeName(nodeName)
                                                                            .setEventToken(eventToken)
                                                                            .setSnaphshotToken(snapshotToken)
                                                                            .setPermits(permits))
                                         .build());
        }

        private void cancel() {
            if (requests != null) {
                // Ending the outbound side with CANCELLED stops the call, and clearing current
                // makes messages already queued from it be dropped. With no stream open, this does
                // nothing.
                requests.onError(Status.CANCELLED.withDescription("replication stream closed").asException());
                requests = null;
                current = null;
            }
        }

        private void receive(StreamObserver<Request> responses, Request request) {
            // The counters go down before the stale check, so dropped messages are still
            // uncounted. stillWaiting is the number of messages queued behind this one.
            int stillWaiting = waiting.decrementAndGet();
            count(request, -1);
            if (responses != current) {
                return;
            }
            try {
                switch (request.getRequestCase()) {
                    case EVENT:
                        append(EventType.DOMAIN_EVENT, eventStorage, eventWriter, request.getEvent());
                        break;
                    case SNAPSHOT:
                        append(EventType.SNAPSHOT, snapshotStorage, snapshotWriter, request.getSnapshot());
                        break;
                    case SAFEPOINT:
                        // what came in before it and is stored is confirmed once nothing more is waiting
                        safepoint(request.getSafepoint());
                        break;
                    // Messages of no known kind are neither stored nor followed by a confirmation.
                    default:
                        return;
                }
                // Confirms when this was the last queued message, or when the queue never empties.
                // With maxNumberWaitingForSync at 10, a steady flow is confirmed after every 10th
                // stored batch.
                if (requests != null && (stillWaiting == 0 || appended >= synchronizeProperties.getMaxNumberWaitingForSync())) {
                    confirm();
                }
            } catch (RuntimeException e) {
                // A failure to store ends the stream without reopening it. With current now null,
                // the rest of the queue is dropped.
                logger.error("{}: cannot store what the master sent: {}", context, e.getMessage(), e);
                cancel();
            }
        }

        private void count(Request request, int delta) {
            // Only events and snapshots have their own counter, matching getWaitingTransactions
            // and getWaitingSnapshots.
            if (request.getRequestCase() == Request.RequestCase.EVENT) {
                waitingTransactions.addAndGet(delta);
            } else if (request.getRequestCase() == Request.RequestCase.SNAPSHOT) {
                waitingSnapshots.addAndGet(delta);
            }
        }

        private void append(EventType type, AbstractEventStorage storage, AbstractWriteStorage writer, EventBatch batch) {
            long next = storage.getHeadToken(context);
            // Example with head token 40: batch 41 means 40 was missed, so the stream restarts;
            // batch 40 is stored; batch 39 is already stored and is skipped.
            if (batch.getToken() > next) {
                // a transaction was missed: begin again from the tokens stored
                logger.warn("{}: {} token {} received while {} is next, restarting", context, type, batch.getToken(), next);
                // Returns before using a permit, since start resets the permits for the new
                // stream.
                start();
                return;
            }
            if (batch.getToken() == next) {
                Event[] events = batch.getEventsList().stream().map(GrpcEventMessage::new).toArray(Event[]::new);
                // The callback given to store does nothing. Appending only records the type, so
                // that confirm reports that type's head token.
                writer.store(context, events, entry -> { });
                unconfirmed.add(type);
                appended++;
            }
            // Every batch, stored or skipped, uses a permit. Example: with 1000 initial, threshold
            // 100 and 900 new, the 900th batch leaves 100, so 900 more are requested and the count
            // goes back to 1000.
            if (--permits <= synchronizeProperties.getNewPermitsThreshold()) {
                permits += synchronizeProperties.getNrOfNewPermits();
                requests.onNext(StreamRequest.newBuilder()
                                             .setPermits(PermitsRequest.newBuilder().setPermits(synchronizeProperties.getNrOfNewPermits()))
                                             .build());
            }
        }

        private void confirm() {
            // Sends one confirmation per type stored since the last one, carrying that storage's
            // current head token.
            for (EventType type : unconfirmed) {
                AbstractEventStorage storage = type == EventType.SNAPSHOT ? snapshotStorage : eventStorage;
                requests.onNext(StreamRequest.newBuilder().setConfirmation(TokenMessage2.newBuilder()
                                                                                        .setToken(storage.getHeadToken(context))
                                                                                        .setType(type.name()))
                                             .build());
            }
            unconfirmed.clear();
            appended = 0;
        }

        private void safepoint(TokenMessage safepoint) {
            // Only domain-event safepoints are saved, under the context named in the message and
            // this node's name. Every safepoint is acknowledged whatever its type, so the master
            // gets an answer either way.
            if (EventType.DOMAIN_EVENT.name().equals(safepoint.getType())) {
                safepointRepository.save(new Safepoint(safepoint.getContext(), nodeName, safepoint.getToken()));
            }
            requests.onNext(StreamRequest.newBuilder()
                                         .setSafepointConfirmation(SuccessMessage.newBuilder().setSuccess(true))
                                         .build());
        }
    }
}
