/*
 * Holds the local node's identity and the set of other known cluster nodes, and passes on settings
 * from ClusterProperties and GrpcConfiguration. As a SmartLifecycle bean it runs init on start.
 * init fills in a missing internal host name and node name, builds the local NodeInfo and loads
 * stored nodes from ClusterNodeRepository. After that, nodeConnected and deleteNode keep the
 * in-memory map and the repository in step. The local node is kept out of the map, so node counts
 * add one for it.
 */
package io.obrelia.axondb.grpc.cluster;

import io.obrelia.axondb.ContextAttributes;
import io.obrelia.axondb.FileStorageProperties;
import io.obrelia.axondb.GrpcConfiguration;
import io.obrelia.axondb.cluster.ClusterNodeRepository;
import io.obrelia.axondb.cluster.jpa.ClusterNode;
import io.obrelia.axondb.grpc.internal.NodeInfo;
import io.obrelia.axondb.grpc.internal.Role2;
import io.obrelia.axondb.web.PublicRestController;

import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.SmartLifecycle;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Component;

@Component
public class ClusterConfiguration implements SmartLifecycle {
    private final Logger logger = LoggerFactory.getLogger(ClusterConfiguration.class);
    private final Environment environment;
    /**
     * Null until init runs; getNode, isMe and getMe all depend on it.
     */
    private volatile NodeInfo localNode;
    private final ClusterNodeRepository nodeRepository;
    private final ClusterProperties properties;
    private final GrpcConfiguration grpcConfiguration;
    /**
     * Holds the other nodes, keyed by node name; the isMe checks keep the local node out.
     */
    private final ConcurrentMap<String,NodeInfo> nodes = new ConcurrentHashMap<>();
    private boolean running;

    public Collection<NodeInfo> getNodes() {
        // Returns a live view of the map values, so later additions and removals show through it.
        return nodes.values();
    }

    public ClusterConfiguration(GrpcConfiguration grpcConfiguration,
                                Environment environment,
                                ClusterProperties properties,
                                ClusterNodeRepository nodeRepository) {
        this.properties = properties;
        this.nodeRepository = nodeRepository;
        this.grpcConfiguration = grpcConfiguration;
        this.environment = environment;
    }

    public NodeInfo getNode(String name) {
        // Checks the local node first, so it throws if called before init; an unknown name gives
        // null.
        if( localNode.getNodeName().equals(name)) return localNode;
        return nodes.get(name);
    }

    public Integer getEventStoreInternalPort() {
        return properties.getInternalPort();
    }


    public long getNotificationTimeout() {
        return properties.getNotificationTimeout();
    }


    public long getLeaderElectionTimeout() {
        return properties.getLeaderElectionTimeout();
    }

    public void init() {
        // Reads the HTTP port from one environment property, falling back to a second property and
        // then to a fixed default. The value must parse as an integer or init fails.
        int httpPort = Integer.parseInt(environment.getProperty(FileStorageProperties.decrypt(""), environment.getProperty(GrpcConfiguration.decodeString(""), FileStorageProperties.decrypt(""))));

        // The fully qualified internal name is derived only when no internal host name is
        // configured. It is the gRPC host name joined to the internal domain if one is set, else
        // to the gRPC domain, else the bare host name.
        if(properties.getInternalHostname()==null) {
            properties.setInternalHostname(grpcConfiguration.getHostname());
            if (properties.getInternalDomain() != null) {
                properties.setFullyQualifiedInternalHostname(properties.getInternalHostname() + GrpcConfiguration.decodeString("") + properties.getInternalDomain());
            } else if (grpcConfiguration.getDomain() != null) {
                properties.setFullyQualifiedInternalHostname(properties.getInternalHostname() + FileStorageProperties.decrypt("") + grpcConfiguration.getDomain());
            } else {
                properties.setFullyQualifiedInternalHostname(properties.getInternalHostname());
            }
        }

        // Without a configured name, the node takes the gRPC host name.
        if (properties.getName() == null) {
            properties.setName(grpcConfiguration.getHostname());
        }


        // The local node is always recorded with role MASTER and the current time as its
        // active-since stamp.
        localNode = NodeInfo.newBuilder()
                            .setHostName(grpcConfiguration.getFullyQualifiedHostname())
                            .setInternalHostName(properties.getFullyQualifiedInternalHostname())
                            .setGrpcPort(grpcConfiguration.getPort())
                            .setGrpcInternalPort(getEventStoreInternalPort())
                            .setHttpPort(httpPort)
                            .setNodeName(properties.getName())
                            .setRole(Role2.MASTER)
                            .setActiveSince(System.currentTimeMillis())
                            .build();
        discoverNodes();
    }

    public int getNumberOfNodes() {
        // Adds one for the local node, which is not in the map; two remote entries give 3.
        return nodes.size() + 1;
    }

    private boolean isSameNode(NodeInfo nodeInfo1, NodeInfo nodeInfo2) {
        // Gives false if either side is null; otherwise nodes match by name alone.
        return nodeInfo1 != null && nodeInfo2 != null && nodeInfo1.getNodeName().equals(nodeInfo2.getNodeName());
    }

    private void discoverNodes() {
        // Each stored node becomes a MASTER entry. An entry whose name is already known, or
        // matches the local node, is skipped. A failure building one entry is logged and the loop
        // goes on.
        nodeRepository.findAll().forEach( n -> {
            try {
                NodeInfo nodeInfo = NodeInfo.newBuilder()
                                            .setHostName(n.getHostName())
                                            .setInternalHostName(n.getInternalHostName())
                                            .setGrpcPort(n.getGrpcPort())
                                            .setGrpcInternalPort(n.getGrpcInternalPort())
                                            .setRole(Role2.MASTER)
                                            .setNodeName(n.getName())
                                            .setHttpPort(n.getHttpPort())
                                            .build();
                // Locking the map makes the contains check and the put a single step against
                // concurrent nodeConnected calls.
                synchronized (nodes) {
                    if (!nodes.containsKey(n.getName()) && !isMe(nodeInfo)) nodes.put(n.getName(), nodeInfo);
                }
            } catch( Exception ex) {
                logger.info(GrpcConfiguration.decodeString(""), n.getInternalHostName(), n.getGrpcInternalPort(), ex.getMessage());
            }
        });
    }

    public int getExecutorThreads() {
        return grpcConfiguration.getExecutorThreads();
    }

    public long getStartSyncDelay() {
        return properties.getStartSyncDelay();
    }

    public long getLeaderElectionWait() {
        return properties.getLeaderElectionWait();
    }

    public boolean isMe(NodeInfo nodeInfo) {
        return isSameNode(nodeInfo, localNode);
    }

    @Override
    public boolean isAutoStartup() {
        return true;
    }

    @Override
    public void stop(Runnable runnable) {
        runnable.run();
        this.running = false;
    }

    @Override
    public void start() {
        // init runs before running is set, so a failing init leaves the bean not running.
        init();
        this.running = true;
    }

    @Override
    public void stop() {
        stop(() -> {
        });
    }

    @Override
    public boolean isRunning() {
        return this.running;
    }

    @Override
    public int getPhase() {
        return 10;
    }

    Collection<NodeInfo> nodeConnected(NodeInfo node) {
        // Only MASTER nodes are registered; a caller with another role still gets the current node
        // list.
        if (Role2.MASTER.equals(node.getRole())) {
            String nodeName = node.getNodeName();
            synchronized (nodes) {
                if (!isMe(node)) {
                    // Replaces any earlier entry of the same name with a copy of the message, and
                    // also saves the node to the repository.
                    nodes.put(nodeName, NodeInfo.newBuilder(node).build());
                    nodeRepository.save(new ClusterNode(nodeName, node.getHostName(), node.getInternalHostName(), node.getGrpcPort(), node.getGrpcInternalPort(),
                                                        node.getHttpPort()));
                }
            }
        }
        // Returns the live map view, read outside the lock.
        return nodes.values();
    }

    public NodeInfo deleteNode(String name) {
        // The repository row is deleted only if the name was in the map.
        NodeInfo deleted = nodes.remove(name);
        if (deleted != null) {
            nodeRepository.delete(name);
        }

        return deleted;
    }

    public NodeInfo getMe() {
        return localNode;
    }

    public String getInternalToken() {
        return properties.getInternalToken();
    }

    public boolean isClustered() {
        // Clustering needs both the context-wide flag and the cluster enabled property.
        return ContextAttributes.isEnabled() && properties.isEnabled();
    }
}
