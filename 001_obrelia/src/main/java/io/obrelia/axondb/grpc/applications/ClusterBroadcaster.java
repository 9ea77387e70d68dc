/*
 * Pushes a request to each node in a collection through a StreamPusher and hands each reply to one
 * shared consumer. It can then block until every node's stream has ended or a timeout passes. One
 * latch sized to the node count ties the per-node callbacks together, falling once per node on
 * completion or on error.
 */
package io.obrelia.axondb.grpc.applications;

import io.obrelia.axondb.event.file.FileKey;
import io.obrelia.axondb.grpc.cluster.StreamPusher;
import io.obrelia.axondb.grpc.internal.NodeInfo;
import io.grpc.stub.StreamObserver;

import java.util.Collection;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import io.obrelia.axondb.GrpcConfiguration;

public class ClusterBroadcaster<T> {
    private final Collection<NodeInfo> nodes;
    private final Consumer<T> consumer;
    private final StreamPusher<T> distributor;
    private final Logger logger = LoggerFactory.getLogger(ClusterBroadcaster.class);

    public ClusterBroadcaster(Collection<NodeInfo> nodes, StreamPusher<T> distributor, Consumer<T> consumer) {
        this.nodes = nodes;
        this.distributor = distributor;
        this.consumer = consumer;
    }

    public void broadcastAndWait(TimeUnit unit, long timeout) {
        // An empty node collection gives a latch of zero, so no wait happens at all.
        CountDownLatch latch = new CountDownLatch(nodes.size());
        nodes.forEach(node -> distributor.push(node, new StreamObserver<T>() {
            @Override
            public void onNext(T localConnectionCount) {
                consumer.accept(localConnectionCount);
            }

            @Override
            public void onError(Throwable throwable) {
                // A failing node is logged with its host and port and still counts down, so it
                // does not keep the wait running until the timeout.
                logger.debug(GrpcConfiguration.decodeString(""), node.getInternalHostName(), node.getGrpcInternalPort(), throwable.getMessage());
                latch.countDown();
            }

            @Override
            public void onCompleted() {
                latch.countDown();
            }
        }));
        // A null unit means the method returns right after pushing. Otherwise await simply returns
        // at the timeout without an error, and replies that arrive later still reach the consumer.
        if( unit != null) {
            try {
                latch.await(timeout, unit);
            } catch (InterruptedException e) {
                logger.debug(FileKey.decode(""));
            }
        }
    }
}
