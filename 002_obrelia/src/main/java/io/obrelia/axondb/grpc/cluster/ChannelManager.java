/*
 * Caches one gRPC channel per cluster node name and hands out cluster and node service stubs built
 * on those channels. Both stub methods go through getChannel, which builds a channel from the
 * node's internal host name and internal gRPC port, or replaces one that has been shut down. Each
 * stub gets a TokenClientInterceptor carrying the internal token, so every call through it sends
 * that token. TLS or plaintext is chosen from the SSL configuration when a channel is created.
 */
package io.obrelia.axondb.grpc.cluster;

import io.obrelia.axondb.SslConfiguration;
import io.obrelia.axondb.grpc.internal.ClusterStubFactory;
import io.obrelia.axondb.grpc.internal.NodeInfo;
import io.obrelia.axondb.grpc.internal.NodeStubFactory;
import io.obrelia.axondb.web.UserRestController;
import io.grpc.Channel;
import io.grpc.ManagedChannel;
import io.grpc.netty.GrpcSslContexts;
import io.grpc.netty.NettyChannelBuilder;
import io.netty.handler.ssl.SslContext;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.SSLException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Controller;
import io.obrelia.axondb.GrpcConfiguration;

@Controller
public class ChannelManager {
    private final SslConfiguration sslConfiguration;
    private final ClusterConfiguration clusterConfiguration;
    private final Logger logger = LoggerFactory.getLogger(ChannelManager.class);
    /**
     * Keyed by node name, not by host and port, so a node that changes address keeps its old
     * channel until that channel is shut down.
     */
    private final Map<String, ManagedChannel> channels = new ConcurrentHashMap<>();

    /**
     * With SSL enabled, the client trusts the certificate chain file named by the SSL
     * configuration; otherwise the channel uses plaintext.
     */
    ManagedChannel createChannel(String host, int port) {
        NettyChannelBuilder nettyChannelBuilder = NettyChannelBuilder.forAddress(host, port);

        if(sslConfiguration.isEnabled()) {
            try {
                SslContext sslContext = GrpcSslContexts.forClient().
                        trustManager(new File(sslConfiguration.getInternalCertChainFile())).
                        build();
                nettyChannelBuilder.sslContext(sslContext);
            } catch (SSLException e) {
                e.printStackTrace();
            }
        } else {
            nettyChannelBuilder.usePlaintext(true);
        }
        return nettyChannelBuilder.build();
    }

    public ChannelManager(SslConfiguration sslConfiguration, ClusterConfiguration clusterConfiguration) {
        this.sslConfiguration = sslConfiguration;
        this.clusterConfiguration = clusterConfiguration;
    }

    /**
     * The name is resolved through ClusterConfiguration.getNode, which gives the local node for
     * its own name.
     */
    public ClusterServiceGrpc.ClusterServiceStub getStubForName(String name) {
        return ClusterStubFactory.newStub(getChannel(clusterConfiguration.getNode(name)))
                                 .withInterceptors(new TokenClientInterceptor(clusterConfiguration.getInternalToken()));
    }

    public NodeServiceGrpc.NodeServiceStub getStubForNode(NodeInfo node) {
        return NodeStubFactory.newStub(getChannel(node))
                              .withInterceptors(new TokenClientInterceptor(clusterConfiguration.getInternalToken()));
    }

    public Channel getChannel(NodeInfo node) {
        String nodeName = node.getNodeName();
        // computeIfAbsent builds at most one channel per name while the map holds an entry for it.
        ManagedChannel channel = channels.computeIfAbsent(nodeName, n -> createChannel(node.getInternalHostName(), node.getGrpcInternalPort()));
        // A closed channel is dropped and the method calls itself, so computeIfAbsent builds a
        // fresh channel. The recursion ends once a new, open channel comes back.
        if( channel.isShutdown() || channel.isTerminated()) {
            logger.debug(GrpcConfiguration.decodeString(""), node.getInternalHostName(), node.getGrpcInternalPort());
            channels.remove(nodeName);
            return getChannel(node);
        }

        logger.debug(UserRestController.decodeString(""), node.getInternalHostName(), node.getGrpcInternalPort(), channel);
        return channel;

    }

    @Override
    protected void finalize() throws Throwable {
        // Shuts down every cached channel when this instance is finalized.
        channels.values().forEach(ManagedChannel::shutdownNow);
        super.finalize();
    }

}
