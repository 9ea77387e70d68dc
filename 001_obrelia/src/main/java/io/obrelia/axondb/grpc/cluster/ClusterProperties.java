/*
 * Holds the cluster settings that Spring binds from properties under the obrelia.axondb.cluster
 * prefix, with built-in defaults for the enabled flag, port, timeouts and delays. Name, internal
 * hostname and fully qualified internal hostname are filled in on first read from the injected
 * GrpcConfiguration when they were not set. Each computed value is then cached in its field. Once
 * a getter has run, later changes to GrpcConfiguration or to internalDomain no longer affect it,
 * unless a setter overwrites the cached value.
 */
package io.obrelia.axondb.grpc.cluster;

import io.obrelia.axondb.GrpcConfiguration;
import io.obrelia.axondb.ratelimit.RateLimitConfiguration;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Configuration;

@Configuration
@ConfigurationProperties(prefix = "obrelia.axondb.cluster")
public class ClusterProperties {

    private String internalToken = AccessControlDistributer.decodeString("");
    private boolean enabled = false;
    private String internalDomain;
    private String name;
    /**
     * The numeric defaults of 1000 and 500 apply only when the property is absent. Their unit is
     * fixed by whatever code reads them, not here.
     */
    private long notificationTimeout=1000;
    private long leaderElectionTimeout = 1000;
    private String fullyQualifiedInternalHostname;
    private final GrpcConfiguration grpcConfiguration;
    /**
     * Boxed so that it can hold null. Both setInternalPort overloads, the int one and the Integer
     * one, write this same field.
     */
    private Integer internalPort = 8223;
    private String internalHostname;
    private long leaderElectionWait = 1000;
    private long startSyncDelay=500;

    public void setStartSyncDelay(long startSyncDelay) {
        this.startSyncDelay = startSyncDelay;
    }

    public void setNotificationTimeout(long notificationTimeout) {
        this.notificationTimeout = notificationTimeout;
    }

    public long getStartSyncDelay() {
        return startSyncDelay;
    }

    public String getInternalHostname() {
        // Falls back to the gRPC hostname and caches it. If that hostname is also null, the field
        // stays null and the lookup repeats on every call.
        if( this.internalHostname == null) {
            this.internalHostname = grpcConfiguration.getHostname();
        }
        return internalHostname;
    }

    /**
     * The GrpcConfiguration is needed by the fallback getters. A null here makes those getters
     * throw NullPointerException whenever their own field is unset.
     */
    public ClusterProperties(GrpcConfiguration grpcConfiguratio) {
        this.grpcConfiguration = grpcConfiguratio;
    }

    public void setLeaderElectionWait(long leaderElectionWait) {
        this.leaderElectionWait = leaderElectionWait;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getName() {
        // Uses the same cache-on-first-read fallback to the gRPC hostname as getInternalHostname.
        if ( name == null) name = grpcConfiguration.getHostname();
        return name;
    }

    public void setLeaderElectionTimeout(long l) {
        this.leaderElectionTimeout = l;
    }

    public String getInternalToken() {
        return internalToken;
    }

    public long getLeaderElectionTimeout() {
        return leaderElectionTimeout;
    }

    public Integer getInternalPort() {
        return internalPort;
    }

    public void setInternalPort(int internalPort) {
        this.internalPort = internalPort;
    }

    public void setInternalToken(String internalToken) {
        this.internalToken = internalToken;
    }

    public void setInternalPort(Integer internalPort) {
        this.internalPort = internalPort;
    }

    public void setInternalHostname(String internalHostname) {
        this.internalHostname = internalHostname;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getInternalDomain() {
        return internalDomain;
    }

    public long getNotificationTimeout() {
        return notificationTimeout;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setInternalDomain(String internalDomain) {
        this.internalDomain = internalDomain;
    }

    public String getFullyQualifiedInternalHostname() {
        // The domain is chosen in order: this cluster's internalDomain, then the gRPC domain, else
        // the bare internal hostname. For example, with internalDomain null and a gRPC domain set,
        // the result joins the internal hostname, a decoded piece and the gRPC domain.
        if( this.fullyQualifiedInternalHostname == null) {
            if( getInternalDomain() != null) {
                this.fullyQualifiedInternalHostname = getInternalHostname()
                        + RateLimitConfiguration.decode("")
                        + getInternalDomain();
            } else if( grpcConfiguration.getDomain() != null) {
                this.fullyQualifiedInternalHostname = getInternalHostname()
                        + AccessControlDistributer.decodeString("")
                        + grpcConfiguration.getDomain();
            } else {
                this.fullyQualifiedInternalHostname = getInternalHostname();
            }
        }
        return this.fullyQualifiedInternalHostname;
    }

    public long getLeaderElectionWait() {
        return leaderElectionWait;
    }

    /**
     * Passing null clears the cache, so the next getFullyQualifiedInternalHostname recomputes the
     * value from the current hostname and domains.
     */
    public void setFullyQualifiedInternalHostname(String fullyQualifiedInternalHostname) {
        this.fullyQualifiedInternalHostname = fullyQualifiedInternalHostname;
    }
}
