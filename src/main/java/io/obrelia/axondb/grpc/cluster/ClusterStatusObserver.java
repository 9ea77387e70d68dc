package io.obrelia.axondb.grpc.cluster;

import io.obrelia.axondb.grpc.internal.ClusterNodeGrpc;
import io.obrelia.axondb.grpc.internal.NodeInfo;

/**
 * The state of one context on this node, as the {@link LeaderElector} of the context sees it.
 */
public interface ClusterStatusObserver {

    /**
     * @return false once this node no longer takes part in the context
     */
    boolean isActive();

    String getContext();

    /**
     * @return the name of the leader (master) of the context, null while there is none
     */
    String getLeader();

    /**
     * In MyContext, every answer on this stub may also set the leader.
     */
    ClusterNodeGrpc.ClusterNodeStub getStub(NodeInfo node);

    int getNrOfMasterContexts();

    long getMasterSequenceNumber();

    /**
     * In MyContext this makes this node the master and stops replication for the context.
     */
    void becomeLeader();
}
