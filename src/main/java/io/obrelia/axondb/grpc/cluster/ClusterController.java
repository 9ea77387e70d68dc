/*
 * Tracks, for each context this node takes part in, which node is the master, and which other
 * nodes are reachable. When Spring starts it on a clustered node, connect creates one MyContext
 * per context of the ContextManager. Each MyContext hands itself as ClusterStatusObserver to its
 * own LeaderElector. connect also schedules checkNodes to poll the channels to the other nodes. A
 * failed channel clears the master of every context that node led and schedules a new election.
 * Every change of master goes through setMaster, which points the optional ReplicationClient at
 * the new master or stops replicating. Votes are answered by MyContext.vote, and replies to this
 * node's own requests are inspected through getStub.
 */
package io.obrelia.axondb.grpc.cluster;

import com.google.common.hash.Hashing;

import io.obrelia.axondb.context.ContextManager;
import io.obrelia.axondb.event.domainevent.SegmentEventStorage;
import io.obrelia.axondb.event.snapshotevent.SegmentSnapshotStorage;
import io.obrelia.axondb.grpc.internal.ClusterNodeGrpc;
import io.obrelia.axondb.grpc.internal.NodeContext;
import io.obrelia.axondb.grpc.internal.NodeInfo;
import io.obrelia.axondb.grpc.internal.SuccessMessage;
import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.ClientCall;
import io.grpc.ClientInterceptors;
import io.grpc.ClientInterceptor;
import io.grpc.ConnectivityState;
import io.grpc.ForwardingClientCall;
import io.grpc.ForwardingClientCallListener;
import io.grpc.Metadata;
import io.grpc.MethodDescriptor;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.ObjectProvider;
import org.springframework.context.ApplicationEventPublisher;
import org.springframework.context.SmartLifecycle;
import org.springframework.stereotype.Controller;

/**
 * The cluster as this node sees it: per context the master (leader), chosen by a {@link LeaderElector}, and the
 * connections to the other nodes, announced as {@link NodeConnectedEvent}s and {@link NodeDisconnectedEvent}s.
 * A node that is not clustered is the master of every context.
 */
@Controller
public class ClusterController implements SmartLifecycle {
    private final Logger logger = LoggerFactory.getLogger(ClusterController.class);

    /**
     * Orders the candidates for the mastership of a context, best first: the most events, the fewest contexts already
     * mastered, the longest running, then the hash key and the name to break ties.
     */
    private static final Comparator<NodeContext> RANKING = Comparator
            .comparingLong(NodeContext::getMasterSequenceNumber).reversed()
            .thenComparingInt(NodeContext::getNrOfMasterContexts)
            .thenComparingLong(NodeContext::getActiveSince)
            .thenComparingInt(NodeContext::getHashKey)
            .thenComparing(NodeContext::getNodeName);

    private final ClusterConfiguration clusterConfiguration;
    private final ChannelManager channelManager;
    private final ContextManager contextManager;
    private final SegmentEventStorage eventStorage;
    private final SegmentSnapshotStorage snapshotStorage;
    private final ApplicationEventPublisher eventPublisher;
    private final ObjectProvider<ReplicationClient> replicationClient;
    /**
     * One entry per context this node joined, created only by joinContext and never removed here.
     * A missing entry is what makes isMaster, getMaster and requestLeader fall back on their
     * defaults.
     */
    private final ConcurrentMap<String, MyContext> contexts = new ConcurrentHashMap<>();
    /**
     * Names of the other nodes whose channel was READY at the last check that saw them ready or
     * failed. It is shared by all contexts, since the connections are per node, not per context.
     */
    private final Set<String> connectedNodes = ConcurrentHashMap.newKeySet();
    /**
     * Created together with nodeCheck in connect and cleared together in stop. Both methods are
     * synchronized, so only one scheduler exists at a time.
     */
    private ScheduledExecutorService scheduler;
    private ScheduledFuture<?> nodeCheck;
    /**
     * Written by start and stop, and read by isRunning without a lock.
     */
    private volatile boolean running;

    public ClusterController(ClusterConfiguration clusterConfiguration, ChannelManager channelManager,
                             ContextManager contextManager, SegmentEventStorage eventStorage,
                             SegmentSnapshotStorage snapshotStorage, ApplicationEventPublisher eventPublisher,
                             ObjectProvider<ReplicationClient> replicationClient) {
        this.clusterConfiguration = clusterConfiguration;
        this.channelManager = channelManager;
        this.contextManager = contextManager;
        this.eventStorage = eventStorage;
        this.snapshotStorage = snapshotStorage;
        this.eventPublisher = eventPublisher;
        this.replicationClient = replicationClient;
    }

    public boolean isClustered() {
        return clusterConfiguration.isClustered();
    }

    public NodeInfo getMe() {
        return clusterConfiguration.getMe();
    }

    private MyContext myContext(String context) {
        // The null check is needed because ConcurrentHashMap.get throws on a null key. A null
        // context is treated like one this node never joined.
        return context == null ? null : contexts.get(context);
    }

    public boolean isMaster(String context) {
        MyContext myContext = myContext(context);
        // Example: not clustered with an unknown context gives true; clustered with an unknown
        // context gives false. A known context with no master yet gives false, since equals(null)
        // is false.
        if (myContext == null) {
            return !isClustered();
        }
        return getMe().getNodeName().equals(myContext.getMaster());
    }

    /**
     * @return the master of the context, null while it has none
     */
    public NodeInfo getMaster(String context) {
        MyContext myContext = myContext(context);
        if (myContext == null) {
            return isClustered() ? null : getMe();
        }
        String master = myContext.getMaster();
        return master == null ? null : clusterConfiguration.getNode(master);
    }

    /**
     * @return this node and the other nodes of the cluster
     */
    public Collection<NodeInfo> getNodes() {
        // A new list on each call, with this node first.
        List<NodeInfo> nodes = new ArrayList<>();
        nodes.add(getMe());
        nodes.addAll(clusterConfiguration.getNodes());
        return nodes;
    }

    /**
     * @return the names of the other nodes this node is connected to, null for a context this node doesn't take part in
     */
    public Set<String> getConnectedNodes(String context) {
        // The same copied, sorted set is returned for every context this node joined, because
        // connectivity is tracked per node.
        return myContext(context) == null ? null : new TreeSet<>(connectedNodes);
    }

    public Collection<MyContext> getMyContexts() {
        // Returns the map's live view, so contexts joined later appear in it.
        return contexts.values();
    }

    public Stream<MyContext> getContexts() {
        return contexts.values().stream();
    }

    public ClusterStatus status(String context) {
        // The ReplicationClient is fetched through the ObjectProvider on each call and may be
        // absent. In that case both waiting counts report 0.
        ReplicationClient replica = replicationClient.getIfAvailable();
        return new ClusterStatus(isMaster(context), replica == null ? 0 : replica.getWaitingTransactions(context),
                                 replica == null ? 0 : replica.getWaitingSnapshots(context),
                                 eventStorage.getHeadToken(context), snapshotStorage.getHeadToken(context));
    }

    /**
     * Answers another node that asks for this node's vote to become the master of a context.
     */
    public SuccessMessage requestLeader(NodeContext request) {
        MyContext myContext = myContext(request.getContext());
        // A context this node never joined can't conflict with the candidate, so the vote is
        // granted, with no master named.
        if (myContext == null) {
            return reply(true, "");
        }
        return myContext.vote(request);
    }

    /**
     * The message carries the master this node knows of, or is empty. The interceptor from getStub
     * on the asking node reads it to adopt that master.
     */
    private static SuccessMessage reply(boolean success, String master) {
        return SuccessMessage.newBuilder().setSuccess(success).setMessage(master).build();
    }

    @Override
    public void start() {
        // Only a clustered node joins contexts and polls the other nodes. A standalone node is
        // reported as running without doing either.
        if (isClustered()) {
            connect();
        }
        running = true;
    }

    /**
     * Takes part in the contexts of this node and watches the connections to the other nodes.
     */
    synchronized void connect() {
        // Synchronized with stop, so the scheduler can't be created and torn down at the same
        // time. Joining again reuses each existing MyContext but schedules a fresh election for
        // it.
        contextManager.getContexts().forEach(c -> joinContext(c.getContext()));
        // Only the first connect creates the scheduler. The check runs at once and then
        // leaderElectionWait milliseconds after each run ends, on one thread, so two checks never
        // overlap.
        if (scheduler == null) {
            scheduler = Executors.newSingleThreadScheduledExecutor();
            nodeCheck = scheduler.scheduleWithFixedDelay(this::checkNodes, 0, clusterConfiguration.getLeaderElectionWait(),
                                                         TimeUnit.MILLISECONDS);
        }
    }

    MyContext joinContext(String context) {
        // computeIfAbsent keeps one MyContext, and so one LeaderElector, per context name, even
        // when two threads join the same context.
        MyContext myContext = contexts.computeIfAbsent(context, MyContext::new);
        myContext.leaderElector.scheduleElection();
        return myContext;
    }

    void checkNodes() {
        for (NodeInfo node : clusterConfiguration.getNodes()) {
            String name = node.getNodeName();
            // getState(true) also asks an idle channel to start connecting. IDLE and CONNECTING
            // change nothing; only READY and the two failed states do.
            ConnectivityState state = channelManager.getChannel(node).getState(true);
            if (state == ConnectivityState.READY) {
                // The add and remove results make each event fire once per change. For example,
                // READY, READY, TRANSIENT_FAILURE publishes one connected event and then one
                // disconnected event.
                if (connectedNodes.add(name)) {
                    logger.info("Connected to node {}", name);
                    eventPublisher.publishEvent(new NodeConnectedEvent(name, node.getRole().name()));
                }
            } else if (state == ConnectivityState.TRANSIENT_FAILURE || state == ConnectivityState.SHUTDOWN) {
                if (connectedNodes.remove(name)) {
                    logger.info("Lost the connection to node {}", name);
                    eventPublisher.publishEvent(new NodeDisconnectedEvent(name, node.getRole().name()));
                }
                // Runs on every failed check, not just the first. It only affects contexts whose
                // master is still that node, so repeated failures don't restart elections once
                // that master was cleared.
                contexts.values().forEach(c -> c.masterLost(name));
            }
        }
    }

    @Override
    public synchronized void stop() {
        // cancel(false) lets a check that is already running finish. The fields are cleared so
        // that a later connect builds a new scheduler.
        if (nodeCheck != null) {
            nodeCheck.cancel(false);
            scheduler.shutdown();
            scheduler = null;
            nodeCheck = null;
        }
        // Contexts stay in the map after stop; each one is only marked inactive and has its
        // elector stopped.
        contexts.values().forEach(MyContext::stop);
        running = false;
    }

    @Override
    public void stop(Runnable callback) {
        // Stops synchronously, then runs the callback to tell Spring it is done.
        stop();
        callback.run();
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public boolean isAutoStartup() {
        return true;
    }

    @Override
    public int getPhase() {
        // In SmartLifecycle a lower phase starts earlier and stops later, so beans with a phase
        // below 20 start before this one and stop after it.
        return 20;
    }

    /**
     * A context this node takes part in.
     */
    public class MyContext implements ClusterStatusObserver {
        private final String name;
        private final LeaderElector leaderElector;
        /**
         * Written by setMaster and masterLost. It is read without a lock by isMaster, by getMaster
         * and by other contexts counting their masterships, hence volatile.
         */
        private volatile String master;
        /**
         * Starts true and is set false only by stop; it is what isActive reports to the elector.
         */
        private volatile boolean active = true;

        MyContext(String name) {
            this.name = name;
            // The elector gets this context as its ClusterStatusObserver before the constructor
            // has returned.
            this.leaderElector = new LeaderElector(this, clusterConfiguration);
        }

        public String getName() {
            return name;
        }

        @Override
        public String getContext() {
            return name;
        }

        public String getMaster() {
            return master;
        }

        /**
         * @return this node and the other nodes it is connected to
         */
        public Set<String> getNodes() {
            // The shared connection set plus this node, sorted, as a fresh copy on each call.
            Set<String> nodes = new TreeSet<>(connectedNodes);
            nodes.add(getMe().getNodeName());
            return nodes;
        }

        @Override
        public boolean isActive() {
            return active;
        }

        @Override
        public String getLeader() {
            return master;
        }

        /**
         * A node that refuses the vote because it knows the master names it in the reply: this node follows it.
         */
        @Override
        public ClusterNodeGrpc.ClusterNodeStub getStub(NodeInfo node) {
            // Every stub returned carries an interceptor that sees each response message of each
            // call made on it.
            return channelManager.newClusterNodeStub(node.getNodeName()).withInterceptors(new ClientInterceptor() {
                @Override
                public <ReqT, RespT> ClientCall<ReqT, RespT> interceptCall(MethodDescriptor<ReqT, RespT> method,
                                                                           CallOptions callOptions, Channel next) {
                    return new ForwardingClientCall.SimpleForwardingClientCall<ReqT, RespT>(next.newCall(method, callOptions)) {
                        @Override
                        public void start(Listener<RespT> responseListener, Metadata headers) {
                            super.start(new ForwardingClientCallListener.SimpleForwardingClientCallListener<RespT>(responseListener) {
                                @Override
                                public void onMessage(RespT message) {
                                    // voteRefused runs before the reply is passed on, so a master
                                    // adopted from a refusal is already set when the caller's
                                    // listener handles the reply. Every response on these stubs is
                                    // cast to SuccessMessage.
                                    voteRefused((SuccessMessage) message);
                                    super.onMessage(message);
                                }
                            }, headers);
                        }
                    };
                }
            });
        }

        @Override
        public int getNrOfMasterContexts() {
            String me = getMe().getNodeName();
            // Counts the ones this node masters across all joined contexts, not just this one; for
            // example, mastering two of three contexts gives 2. It reads the other contexts'
            // volatile field directly.
            return (int) contexts.values().stream().filter(c -> me.equals(c.master)).count();
        }

        @Override
        public long getMasterSequenceNumber() {
            // The event head token of this context, which is the first and strongest key of
            // RANKING.
            return eventStorage.getHeadToken(name);
        }

        @Override
        public void becomeLeader() {
            // Naming itself as master makes replicateFrom disconnect any stream this node had for
            // the context.
            setMaster(getMe().getNodeName());
        }

        private void setMaster(String nodeName) {
            // The field is set before replication changes, so isMaster and getMaster already
            // report the new master while the stream to it is opened.
            master = nodeName;
            logger.info("{}: master is {}", name, nodeName);
            replicateFrom(nodeName);
        }

        /**
         * A replica follows the master's events and snapshots of the context; the master itself and a context without
         * master follow no one.
         */
        private void replicateFrom(String nodeName) {
            ReplicationClient replica = replicationClient.getIfAvailable();
            // Without a ReplicationClient bean, a change of master is only recorded.
            if (replica == null) {
                return;
            }
            String me = getMe().getNodeName();
            if (nodeName == null || nodeName.equals(me)) {
                replica.disconnect(name);
            } else {
                // The channel to the master is wrapped so that each call carries the internal
                // token. connect replaces any stream already open for the context.
                Channel channel = ClientInterceptors.intercept(channelManager.getChannel(clusterConfiguration.getNode(nodeName)),
                                                               new TokenClientInterceptor(clusterConfiguration.getInternalToken()));
                replica.connect(name, me, channel);
            }
        }

        private synchronized void voteRefused(SuccessMessage reply) {
            String knownMaster = reply.getMessage();
            // The reply is adopted only when it is a refusal, this context has no master yet, and
            // it names a node other than this one that the configuration knows. Example: this node
            // asks n3, which knows master n2 and answers (false, n2), so the master becomes n2 and
            // replication runs from n2. A refusal with an empty name, given on rank alone, changes
            // nothing.
            if (!reply.getSuccess() && master == null && !knownMaster.isEmpty()
                    && !clusterConfiguration.getMe().getNodeName().equals(knownMaster)
                    && clusterConfiguration.getNode(knownMaster) != null) {
                setMaster(knownMaster);
            }
        }

        private synchronized void masterLost(String nodeName) {
            // Acts only when the lost node is this context's master: the master is cleared,
            // replication from it stops and a new election is scheduled.
            if (nodeName.equals(master)) {
                logger.info("{}: lost master {}", name, nodeName);
                master = null;
                replicateFrom(null);
                leaderElector.scheduleElection();
            }
        }

        /**
         * A node that knows the master votes for it only, and names it. Otherwise it votes for a candidate that ranks
         * before itself.
         */
        private synchronized SuccessMessage vote(NodeContext candidate) {
            // Both branches name the known master, so the candidate learns it even when refused.
            if (master != null) {
                return reply(master.equals(candidate.getNodeName()), master);
            }
            // A result below 0 means the candidate ranks before this node. Only the first key is
            // reversed: a candidate with 100 events beats this node's 80, and with equal events a
            // candidate mastering 0 contexts beats this node mastering 1. A tie on every key gives
            // 0, which is a refusal.
            return reply(RANKING.compare(candidate, asCandidate()) < 0, "");
        }

        private NodeContext asCandidate() {
            NodeInfo me = getMe();
            // Builds this node's own bid with the same fields a remote candidate sends, so both
            // sides of the comparison are alike. The hash key mixes in the context name, so this
            // tie-break can rank the nodes differently per context.
            return NodeContext.newBuilder()
                              .setContext(name)
                              .setNodeName(me.getNodeName())
                              .setMasterSequenceNumber(getMasterSequenceNumber())
                              .setNrOfMasterContexts(getNrOfMasterContexts())
                              .setHashKey(Hashing.goodFastHash(32).hashString(me.getNodeName() + name, Charset.defaultCharset()).asInt())
                              .setActiveSince(me.getActiveSince())
                              .build();
        }

        private void stop() {
            // active is cleared before the elector stops, so the elector sees the context as
            // inactive from then on.
            active = false;
            leaderElector.stop();
        }
    }
}
