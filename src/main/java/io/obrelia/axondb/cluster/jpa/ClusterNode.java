/*
 * JPA entity for one cluster node, with its name as the primary key, public and internal host
 * names, and the gRPC, internal gRPC and HTTP ports.
 */
package io.obrelia.axondb.cluster.jpa;

import javax.persistence.Entity;
import javax.persistence.Id;

/**
 * A node of the cluster as it is kept in the database.
 */
@Entity
public class ClusterNode {
    @Id
    private String name;
    private String hostName;
    private String internalHostName;
    private int grpcPort;
    private int grpcInternalPort;
    private int httpPort;

    /**
     * JPA uses this no-argument constructor to create instances when loading rows.
     */
    public ClusterNode() {
    }

    /**
     * There are no setters, so the values stay fixed once the object is constructed.
     */
    public ClusterNode(String name, String hostName, String internalHostName, int grpcPort, int grpcInternalPort, int httpPort) {
        this.name = name;
        this.hostName = hostName;
        this.internalHostName = internalHostName;
        this.grpcPort = grpcPort;
        this.grpcInternalPort = grpcInternalPort;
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

    public int getGrpcPort() {
        return grpcPort;
    }

    public int getGrpcInternalPort() {
        return grpcInternalPort;
    }

    public int getHttpPort() {
        return httpPort;
    }
}
