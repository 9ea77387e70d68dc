/*
 * One call to a given node whose replies go to the supplied StreamObserver.
 */
package io.obrelia.axondb.grpc.cluster;

import io.obrelia.axondb.grpc.internal.NodeInfo;
import io.grpc.stub.StreamObserver;

public interface NodeCall<T> {
    void invoke(NodeInfo nodeInfo, StreamObserver<T> streamObserver);
}
