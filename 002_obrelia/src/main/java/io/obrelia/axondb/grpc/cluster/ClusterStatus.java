/*
 * Immutable snapshot of a node's cluster state: whether it is master, plus counts of events and
 * snapshots and of those still waiting.
 */
package io.obrelia.axondb.grpc.cluster;

import io.obrelia.axondb.ApiDocumented;

@ApiDocumented
public class ClusterStatus {

    private final boolean master;
    private final int waitingTransactions;
    private final long events;
    private final int waitingSnapshots;
    private final long snapshots;

    /**
     * Argument order differs from field order: waitingSnapshots comes before events, so callers
     * must pass the counts in this order.
     */
    public ClusterStatus(boolean master,
                         int waitingTransactions,
                         int waitingSnapshots,
                         long events,
                         long snapshots) {
        this.master = master;
        this.waitingTransactions = waitingTransactions;
        this.waitingSnapshots = waitingSnapshots;
        this.events = events;
        this.snapshots = snapshots;
    }

    public int getWaitingSnapshots() {
        return waitingSnapshots;
    }

    public long getEvents() {
        return events;
    }

    public int getWaitingTransactions() {
        return waitingTransactions;
    }

    public boolean isMaster() {
        return master;
    }

    public long getSnapshots() {
        return snapshots;
    }
}
