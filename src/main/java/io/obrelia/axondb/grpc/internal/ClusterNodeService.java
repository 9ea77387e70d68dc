package io.obrelia.axondb.grpc.internal;

import io.obrelia.axondb.grpc.cluster.ClusterController;
import io.grpc.stub.StreamObserver;

import org.springframework.stereotype.Component;

/**
 * The cluster service of the internal port: answers the other nodes' requests for a vote in a context's election.
 */
@Component
public class ClusterNodeService extends ClusterNodeGrpc.ClusterNodeImplBase {
    private final ClusterController clusterController;

    public ClusterNodeService(ClusterController clusterController) {
        this.clusterController = clusterController;
    }

    /**
     * The controller decides on the gRPC call thread; an exception there ends the call with an
     * error status, and no reply is sent.
     */
    @Override
    public void requestLeader(NodeContext request, StreamObserver<SuccessMessage> responseObserver) {
        responseObserver.onNext(clusterController.requestLeader(request));
        responseObserver.onCompleted();
    }
}
