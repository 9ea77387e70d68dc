/*
 * Runs a delayed, randomized leader election for one context of a RaftConnection.
 * startLeaderElection schedules one task on a shared scheduler. The task asks every node from
 * raftConnection.getNodes() through requestLeader, counts the replies and notes whether all
 * succeeded. A unanimous round that reaches quorum calls becomeMaster; otherwise another attempt
 * is scheduled. leaderElectionTask prevents overlapping attempts, stopped blocks further ones, and
 * a known master aborts an attempt at each check.
 */
package io.obrelia.axondb.grpc.cluster;

import com.google.common.hash.Hashing;

import io.obrelia.axondb.grpc.applications.ClusterBroadcaster;
import io.obrelia.axondb.grpc.internal.NodeContext;
import io.obrelia.axondb.grpc.internal.SuccessMessage;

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
    /**
     * Static with a single thread, so all LeaderElector instances share it. One election blocked
     * in broadcastAndWait delays the scheduled tasks of the others for up to the election timeout.
     */
    private final static ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1);

    /**
     * Non-null while a task is pending. It is volatile because the scheduler thread clears it
     * while startLeaderElection reads it.
     */
    private volatile ScheduledFuture<?> leaderElectionTask;
    private final ClusterConfiguration clusterConfiguration;
    private volatile boolean stopped;
    private static final Logger LOGGER = LoggerFactory.getLogger(io.obrelia.axondb.grpc.cluster.LeaderElector.class);
    private final ClusterController.RaftConnection raftConnection;

    /**
     * Called once per reply. A single unsuccessful reply makes the whole round fail, whatever the
     * count reaches.
     */
    private void recordResponse(SuccessMessage reply, AtomicInteger responseCount, AtomicBoolean allSucceeded) {
        if (!reply.getSuccess()) {
            allSucceeded.set(false);
        }
        responseCount.incrementAndGet();
    }

    LeaderElector(ClusterController.RaftConnection raftConnection, ClusterConfiguration clusterConfiguration) {
        this.raftConnection = raftConnection;
        this.clusterConfiguration = clusterConfiguration;
    }

    public void stop() {
        // Does not cancel a pending task. That task still runs, but it returns at its first check
        // without broadcasting.
        stopped = true;
    }

    /**
     * Synchronized, so concurrent callers cannot both schedule a task. Nothing is scheduled when
     * the elector is stopped, a task is pending, the connection is inactive or a master is already
     * known.
     */
    public synchronized void startLeaderElection() {
        if( stopped || leaderElectionTask != null) {
            return;
        }
        if( !raftConnection.isActive()) {
            LOGGER.info(GrpcConfiguration.decodeString(""), raftConnection.getContext());
            return;
        }
        if( clusterConfiguration.getMaster(raftConnection.getContext()) == null ) {
            // The delay falls between one and two times the configured wait. For example, a wait
            // of 1000 gives 1000 to just under 2000 ms, which spreads the attempts of different
            // nodes over time.
            long delay = (long) (clusterConfiguration.getLeaderElectionWait() + (Math.random() * clusterConfiguration.getLeaderElectionWait()));
            LOGGER.debug(GrpcConfiguration.decodeString(""), raftConnection.getContext(), delay);
            leaderElectionTask = scheduler.schedule(() -> {
                // Cleared first so that the startLeaderElection retry at the end of this task is
                // not turned away by the pending-task guard.
                leaderElectionTask = null;
                if( stopped || clusterConfiguration.getMaster(raftConnection.getContext()) != null) {
                    return;
                }
                LOGGER.debug(GrpcConfiguration.decodeString(""), raftConnection.getContext(), this);
                // Starts at 1 because this node counts its own vote.
                AtomicInteger responseCount = new AtomicInteger(1);
                AtomicBoolean allSucceeded = new AtomicBoolean(true);
                ClusterBroadcaster<NodeContext, SuccessMessage> clusterBroadcaster = new ClusterBroadcaster<>(raftConnection.getNodes(),
                                                                                                              (node, response) -> {
                                                                                                                  LOGGER.debug(GrpcConfiguration.decodeString(""), raftConnection.getContext(), node.getNodeName());
                                                                                                                  AxonDBClusterServiceGrpc.AxonDBClusterServiceStub stub = raftConnection.getStub(node);
                                                                                                                  int nrOfMasterContexts = raftConnection.getNrOfMasterContexts();
                                                                                                                  // The hash of node name plus context goes with the
                                                                                                                  // master sequence number, the count of master
                                                                                                                  // contexts and activeSince. Together these are the
                                                                                                                  // candidate details that each node receives.
                                                                                                                  int hashKey = Hashing
                                                                                                                          .goodFastHash(32)
                                                                                                                          .hashString(clusterConfiguration.getNodeName() + raftConnection.getContext(), Charset.defaultCharset())
                                                                                                                          .asInt();
                                                                                                                  stub.requestLeader(NodeContext.newBuilder()
                                                                                                                                               .setContext(raftConnection.getContext())
                                                                                                                                               .setNodeName(clusterConfiguration.getNodeName())
                                                                                                                                               .setMasterSequenceNumber(raftConnection.getMasterSequenceNumber())
                                                                                                                                               .setNrOfMasterContexts(nrOfMasterContexts)
                                                                                                                                               .setHashKey(hashKey)
                                                                                                                                               .setActiveSince(clusterConfiguration.getMe()
                                                                                                                                                                                   .getActiveSince())
                                                                                                                                               .build(),
                                                                                                                                     response);
                                                                              },
                                                                              reply -> recordResponse(reply, responseCount, allSucceeded));
                // Blocks the scheduler thread until the replies arrive or the timeout passes.
                // Nodes that have not answered by then are simply not counted.
                clusterBroadcaster.broadcastAndWait(TimeUnit.MILLISECONDS, clusterConfiguration.getLeaderElectionTimeout());
                LOGGER.debug(GrpcConfiguration.decodeString(""), raftConnection.getContext(), responseCount.get(), allSucceeded.get());
                // Checked again because a master may have been chosen while the broadcast was
                // running.
                if (clusterConfiguration.getMaster(raftConnection.getContext()) != null) {
                    // Already a leader present
                    return;
                }
                // Both unanimity and quorum are required. Otherwise startLeaderElection is called
                // again, which schedules a fresh attempt with a new random delay if the connection
                // is still active and no master is known.
                if (allSucceeded.get() && hasQuorum(responseCount.get())) {
                    LOGGER.info(GrpcConfiguration.decodeString(""), raftConnection.getContext());
                    raftConnection.becomeMaster();
                } else {
                    startLeaderElection();
                }
            }, delay, TimeUnit.MILLISECONDS);
        }
    }

    private boolean hasQuorum(int responses) {
        // A count of one is only this node's own vote, so this method never reports a quorum from
        // it alone, even when the cluster size is 1.
        if (responses <= 1) {
            return false;
        }
        // Adding 0.1 makes even sizes need more than half. A size of 3 needs ceil(1.55) = 2, 4
        // needs ceil(2.05) = 3, and 5 needs ceil(2.55) = 3.
        return responses >= Math.ceil((raftConnection.getClusterSize() + 0.1) / 2.0);
    }
}
