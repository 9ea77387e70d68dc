/*
 * Hands out gRPC stubs for cluster nodes over one cached ManagedChannel per node name. Channels
 * are created lazily: with SSL enabled they use TLS and trust the configured internal certificate
 * chain file, otherwise plaintext. A cached channel found shut down or terminated is dropped and
 * rebuilt. Each stub carries a TokenClientInterceptor with the cluster's internal token, and
 * finalize shuts down all cached channels.
 */
package io.obrelia.axondb.grpc.cluster;

import io.obrelia.axondb.CustomMetrics;
import io.obrelia.axondb.SslConfiguration;
import io.obrelia.axondb.grpc.internal.AccessControlGrpc;
import io.obrelia.axondb.grpc.internal.AccessControlGrpc.AccessControlStub;
import io.obrelia.axondb.grpc.internal.ClusterNodeGrpc;
import io.obrelia.axondb.grpc.internal.ClusterNodeGrpc.ClusterNodeStub;
import io.obrelia.axondb.grpc.internal.NodeInfo;
import io.grpc.Channel;
import io.grpc.ManagedChannel;
import io.grpc.netty.GrpcSslContexts;
import io.grpc.netty.NettyChannelBuilder;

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
    private final static Logger logger = LoggerFactory.getLogger(ChannelManager.class);
    /**
     * Keyed by node name alone, so a cached channel keeps the host and port it was created with
     * until it is shut down.
     */
    private final Map<String, ManagedChannel> channels = new ConcurrentHashMap<>();

    public ChannelManager(SslConfiguration sslConfiguration, ClusterConfiguration clusterConfiguration) {
        this.sslConfiguration = sslConfiguration;
        this.clusterConfiguration = clusterConfiguration;
    }


    /**
     * Runs only if the garbage collector finalizes this object; shutdownNow also cancels calls
     * still in flight on each channel.
     */
    @Override
    protected void finalize() throws Throwable {
        channels.values().forEach(m -> m.shutdownNow());
        super.finalize();
    }

    /**
     * Each call builds a new stub, but stubs for the same node share the cached channel.
     */
    public AccessControlStub newAccessControlStub(NodeInfo node){
        return AccessControlGrpc.newStub(getOrCreateChannel(node))
                .withInterceptors(new TokenClientInterceptor(clusterConfiguration.getInternalToken()));
    }

    public ClusterNodeStub newClusterNodeStub(String nodeName) {
        return ClusterNodeGrpc.newStub(getOrCreateChannel(clusterConfiguration.getNode(nodeName)))
                .withInterceptors(new TokenClientInterceptor(clusterConfiguration.getInternalToken()));
    }

    /**
     * The cast holds because every cached value is a ManagedChannel.
     */
    public ManagedChannel getChannel(NodeInfo node) {
        return (ManagedChannel) getOrCreateChannel(node);
    }

    private ManagedChannel createChannel(String host, int port) {
        NettyChannelBuilder managedChannelBuilder = NettyChannelBuilder
                .forAddress(host, port);
        if (sslConfiguration.isEnabled()) {
            try {
                managedChannelBuilder.sslContext(GrpcSslContexts.forClient()
                        .trustManager(new File(sslConfiguration.getInternalCertChainFile()))
                        .build());
            } catch (SSLException e) {
                e.printStackTrace();
            }
        } else {
            managedChannelBuilder.usePlaintext();
        }
        return managedChannelBuilder.build();
    }

    /**
     * computeIfAbsent creates at most one channel per name at a time. A channel found shut down or
     * terminated is removed and the method calls itself again, so the next lookup builds a fresh
     * one.
     */
    private Channel getOrCreateChannel(NodeInfo node) {
        String nodeName = node.getNodeName();
        ManagedChannel channelWrapper = channels.computeIfAbsent(nodeName, k -> createChannel(node.getInternalHostName(),
                node.getGrpcInternalPort()));
        if (channelWrapper.isShutdown() || channelWrapper.isTerminated()) {
            logger.debug(ClusterStatus.decrypt(""), node.getInternalHostName(), node.getGrpcInternalPort());
            channels.remove(nodeName);
            return getOrCreateChannel(node);
        }
        logger.debug(GrpcConfiguration.decodeString(""), node.getInternalHostName(), node.getGrpcInternalPort(), channelWrapper);
        return channelWrapper;
    }
}
