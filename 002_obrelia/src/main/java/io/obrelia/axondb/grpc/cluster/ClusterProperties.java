/*
 * Spring binds these settings from the obrelia.axondb.cluster prefix. They cover the node name,
 * the enabled flag, election and notification timing, the internal host, port and domain, and the
 * internal token. LeaderElector reads the election wait and timeout as milliseconds.
 * ClusterConfiguration.init writes the internal host name, the fully qualified internal name and
 * the node name back here when they are unset.
 */
package io.obrelia.axondb.grpc.cluster;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Configuration;

@Configuration
@ConfigurationProperties(prefix = "obrelia.axondb.cluster")
public class ClusterProperties {
    private String name;
    /**
     * Off by default; ClusterConfiguration.isClustered needs this flag to be on as well as the
     * context-wide flag.
     */
    private boolean enabled =false;
    /**
     * Base delay before an election. LeaderElector waits between this and twice this, so 1000
     * gives 1000 to 1999 ms.
     */
    private long leaderElectionWait = 1000L;
    /**
     * How long LeaderElector waits for vote replies, in milliseconds.
     */
    private long leaderElectionTimeout = 1000L;
    private long notificationTimeout = 1000L;
    private String internalHostname;
    /**
     * Internal gRPC port for node-to-node channels; 8223 unless set.
     */
    private Integer internalPort = 8223;
    private String internalDomain;
    /**
     * Derived by ClusterConfiguration.init from host name and domain when no internal host name is
     * configured.
     */
    private String fullyQualifiedInternalHostname;
    private long startSyncDelay = 500L;
    /**
     * TokenClientInterceptor sends this as a header on internal calls; null means no header.
     */
    private String internalToken;

    public String getName() {
        return name;
    }

    /**
     * Overloads the Integer setter below; both write the same field.
     */
    public void setInternalPort(int internalPort) {
        this.internalPort = internalPort;
    }


    public boolean isEnabled() {
        return enabled;
    }

    public long getStartSyncDelay() {
        return startSyncDelay;
    }

    public void setInternalDomain(String internalDomain) {
        this.internalDomain = internalDomain;
    }

    public void setStartSyncDelay(long startSyncDelay) {
        this.startSyncDelay = startSyncDelay;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNotificationTimeout(long notificationTimeout) {
        this.notificationTimeout = notificationTimeout;
    }

    public void setLeaderElectionWait(long leaderElectionWait) {
        this.leaderElectionWait = leaderElectionWait;
    }

    public void setInternalHostname(String internalHostname) {
        this.internalHostname = internalHostname;
    }

    public ClusterProperties() {

    }

    public void setFullyQualifiedInternalHostname(String fullyQualifiedInternalHostname) {
        this.fullyQualifiedInternalHostname = fullyQualifiedInternalHostname;
    }

    public String getInternalToken() {
        return internalToken;
    }

    public String getFullyQualifiedInternalHostname() {
        return fullyQualifiedInternalHostname;
    }

    public String getInternalHostname() {
        return internalHostname;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public Integer getInternalPort() {
        return internalPort;
    }

    public long getNotificationTimeout() {
        return notificationTimeout;
    }

    public long getLeaderElectionWait() {
        return leaderElectionWait;
    }

    public void setInternalToken(String internalToken) {
        this.internalToken = internalToken;
    }

    public void setLeaderElectionTimeout(long leaderElectionTimeout) {
        this.leaderElectionTimeout = leaderElectionTimeout;
    }

    public void setInternalPort(Integer internalPort) {
        this.internalPort = internalPort;
    }

    public long getLeaderElectionTimeout() {
        return leaderElectionTimeout;
    }

    public String getInternalDomain() {
        return internalDomain;
    }
}
