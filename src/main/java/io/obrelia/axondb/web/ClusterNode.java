/*
 * REST view of a cluster node: the name, host names and ports are fixed at construction, while the
 * master and connected flags can change afterwards.
 */
package io.obrelia.axondb.web;

import io.obrelia.axondb.ApiDocumented;

/**
 * A node of the cluster as the REST API shows it.
 */
@ApiDocumented
public class ClusterNode {
    private final String name;
    private final String hostName;
    private final String internalHostName;
    private final int grpcInternalPort;
    private final int grpcPort;
    private final int httpPort;
    /**
     * Both flags start false until they are set.
     */
    private boolean master;
    private boolean connected;

    /**
     * Ports and host names are stored as given, with no checks.
     */
    public ClusterNode(String name, String hostName, String internalHostName, int grpcInternalPort, int grpcPort, int httpPort) {
        this.name = name;
        this.hostName = hostName;
        this.internalHostName = internalHostName;
        this.grpcInternalPort = grpcInternalPort;
        this.grpcPort = grpcPort;
        this.httpPort = httpPort;
    }

    public String getName() {
        return name;
    }

    public String getHostName() {
        return hostName;
    }

    public String getInternalHostName() {
        return internalHostName;
    }

    public int getGrpcInternalPort() {
        return grpcInternalPort;
    }

    public int getGrpcPort() {
        return grpcPort;
    }

    public int getHttpPort() {
        return httpPort;
    }

    public boolean isMaster() {
        return master;
    }

    public void setMaster(boolean master) {
        this.master = master;
    }

    public boolean isConnected() {
        return connected;
    }

    /**
     * Returns this node so calls can be chained; setMaster returns nothing.
     */
    public ClusterNode setConnected(boolean connected) {
        this.connected = connected;
        return this;
    }
}
