/*
 * A ClusterNode with extra node settings: another ClusterNode exposed as master, authentication,
 * SSL and clustered flags, and a storage path. The constructor passes name, host names and ports
 * straight to ClusterNode. The extra fields stay null or false until their setters are called, and
 * the getters return them unchanged.
 */
package io.obrelia.axondb.web;

import io.obrelia.axondb.ApiDocumented;

@ApiDocumented
class ExtendedClusterNode extends ClusterNode {
    /**
     * Set through setMasterNode; null until then.
     */
    private ClusterNode masterNode;
    private boolean authentication;
    private String storagePath;
    private boolean ssl;
    private boolean clustered;

    public void setMasterNode(ClusterNode masterNode) {
        this.masterNode = masterNode;
    }


    public void setAuthentication(boolean authentication){
        this.authentication = authentication;
    }

    public boolean isAuthentication(){
        return this.authentication;
    }

    public String getStoragePath() {
        return storagePath;
    }

    public boolean isSsl() {
        return ssl;
    }

    public void setSsl(boolean ssl) {
        this.ssl = ssl;
    }

    /**
     * Package-private, so only code in this package builds these nodes. The three ports go to
     * ClusterNode in the order given.
     */
    ExtendedClusterNode(String name, String hostName, String internalHostName, int grpcPort, int httpPort, int amqpPort) {
        super(name, hostName, internalHostName, grpcPort, httpPort, amqpPort);
    }


    public void setStoragePath(String storagePath) {
        this.storagePath = storagePath;
    }

    public void setClustered(boolean clustered) {
        this.clustered = clustered;
    }

    public boolean isClustered() {
        return clustered;
    }

    public ClusterNode getMasterNode() {
        return masterNode;
    }
}
