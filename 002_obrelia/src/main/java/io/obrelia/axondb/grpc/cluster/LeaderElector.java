/*
 * Runs leader elections for one context. After a random delay it asks every other known node to
 * grant it leadership and counts the replies. It becomes leader if every reply agrees and enough
 * nodes answer. scheduleElection keeps at most one election pending per instance. electLeader
 * clears that mark and calls scheduleElection again on failure, so retries go on until a leader
 * appears or stop is called.
 */
package io.obrelia.axondb.grpc.cluster;

import com.google.common.hash.Hashing;

import io.obrelia.axondb.grpc.applications.ClusterBroadcaster;
import io.obrelia.axondb.grpc.internal.NodeContext;
import io.obrelia.axondb.grpc.internal.ClusterNodeGrpc;
import io.obrelia.axondb.grpc.internal.SuccessMessage;
import io.obrelia.axondb.web.PublicRestController;

import java.nio.charset.Charset;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import io.obrelia.axondb.GrpcConfiguration;

public class LeaderElector {
    private final ClusterStatusObserver context;
    /**
     * One thread is shared by all instances, so elections for different contexts run one after
     * another.
     */
    private static final ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1);
    private volatile boolean stopped;
    /**
     * Non-null while an election is scheduled but has not yet started.
     */
    private volatile ScheduledFuture<?> electionTask;

    private static final Logger logger = LoggerFactory.getLogger(LeaderElector.class);
    private final ClusterConfiguration clusterConfiguration;

    public LeaderElector(ClusterStatusObserver context, ClusterConfiguration clusterConfiguration) {
        this.context = context;
        this.clusterConfiguration = clusterConfiguration;
    }

    public void stop() {
        // Does not cancel a scheduled task; the task sees the flag and exits.
        stopped = true;
    }

    public boolean hasQuorum(int result) {
        // Needs more than one vote and at least ceil((nodes + 0.1) / 2). With 3 nodes that is
        // ceil(1.55) = 2; with 4 nodes it is ceil(2.05) = 3. A single node never reaches quorum.
        if( result <= 1 || result < Math.ceil((clusterConfiguration.getNumberOfNodes()+ .1 ) / 2.0 )) return false;
        return true;
    }

    private void recordResponse(SuccessMessage response, AtomicInteger responseCount, AtomicBoolean success) {
        // Any refusal fails the whole round, but every reply is still counted.
        if(! response.getSuccess()) success.set(false);
        responseCount.incrementAndGet();
    }

    public synchronized void scheduleElection() {
        if( stopped || electionTask != null) {
            return;
        }
        if( !context.isActive()) {
            logger.info(GrpcConfiguration.decodeString(""), context.getContext());
            return;
        }
        // Nothing is scheduled while a leader is known.
        if( context.getLeader() == null) {
            // Random delay in [wait, 2 × wait), which spreads the nodes' attempts apart; with 1000
            // ms it falls between 1000 and 1999 ms.
            long sleepInterval = (long) (clusterConfiguration.getLeaderElectionWait() + (Math.random() * clusterConfiguration.getLeaderElectionWait()));
            logger.debug(GrpcConfiguration.decodeString(""), context.getContext(), sleepInterval);
            electionTask = scheduler.schedule(this::electLeader, sleepInterval, TimeUnit.MILLISECONDS);
        }
    }

    private void electLeader() {
        // Cleared first so the retry through scheduleElection below is not blocked by this
        // finished task.
        electionTask = null;
        if (!stopped && context.getLeader() == null) {
            logger.debug(GrpcConfiguration.decodeString(""), context.getContext());
            // Starts at 1 for this node's own vote.
            AtomicInteger responseCount = new AtomicInteger(1);
            AtomicBoolean success = new AtomicBoolean(true);
            ClusterBroadcaster<SuccessMessage> voteCall = new ClusterBroadcaster<>(
                    clusterConfiguration.getNodes(),
                    (node, responseObserver) -> {
                        ClusterNodeGrpc.ClusterNodeStub stub = context.getStub(node);
                        int nrOfMasterContexts = context.getNrOfMasterContexts();
                        // Hash of this node's name joined with the context name, sent along with
                        // the request.
                        int hashKey = Hashing.goodFastHash(32).hashString(clusterConfiguration.getMe().getNodeName() + context.getContext(), Charset.defaultCharset()).asInt();
                        stub.requestLeader(
                                        NodeContext.newBuilder()
                                                         .setContext(context.getContext())
                                                         .setNodeName(clusterConfiguration.getMe().getNodeName())
                                                         .setMasterSequenceNumber(context.getMasterSequenceNumber())
                                                         .setNrOfMasterContexts(nrOfMasterContexts)
                                                         .setHashKey(hashKey)
                                                         .setActiveSince(clusterConfiguration.getMe().getActiveSince())
                                                         .build(),
                                        responseObserver);
                    },
                    response -> recordResponse(response, responseCount, success));

            // The counts are read right after this wait, so replies still missing then do not
            // count toward quorum.
            voteCall.broadcastAndWait(TimeUnit.MILLISECONDS, clusterConfiguration.getLeaderElectionTimeout());
            logger.debug(GrpcConfiguration.decodeString(""),
                         context.getContext(),
                         responseCount.get(),
                         success.get());
            // A leader announced during the vote takes precedence over this node's result.
            if (context.getLeader() != null) {
                return;
            }
            if (success.get() && hasQuorum(responseCount.get())) {
                logger.info(GrpcConfiguration.decodeString(""), context.getContext());
                context.becomeLeader();
            } else {
                scheduleElection();
            }
        }
    }

}
