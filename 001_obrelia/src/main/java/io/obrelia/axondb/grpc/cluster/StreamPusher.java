/*
 * Callback that sends to one cluster node, reporting through res.
 */
package io.obrelia.axondb.grpc.cluster;

import io.obrelia.axondb.grpc.internal.NodeInfo;
import io.grpc.stub.StreamObserver;

public interface StreamPusher<T> {
     void push(NodeInfo nodeName, StreamObserver<T> res);
}
