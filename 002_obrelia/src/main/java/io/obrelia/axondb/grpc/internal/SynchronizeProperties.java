/*
 * Holds six integer tuning values for stream synchronisation. Spring binds them through the
 * setters from properties under obrelia.eventstore.synchronize.stream, and other code reads them
 * through the matching getters. Each field keeps its initialiser when its property is absent.
 */
package io.obrelia.axondb.grpc.internal;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Configuration;

/**
 * Synchronize configuration properties
 */
@ConfigurationProperties(prefix = "obrelia.eventstore.synchronize.stream")
@Configuration
public class SynchronizeProperties {
    /**
     * Field names map to property keys by Spring's relaxed binding. For example,
     * obrelia.eventstore.synchronize.stream.max-number-waiting-for-sync sets this value.
     */
    private Integer maxNumberWaitingForSync = 500;
    private Integer nrOfNewPermits = 40000;
    private Integer newPermitsThreshold = 10000;
    /**
     * Both timeouts are plain integers; their unit is set by the code that reads them, not by this
     * class.
     */
    private Integer noSafepointTimeout = 10;
    private Integer noEventTimeout = 15;
    private Integer initialNrOfPermits = 50000;

    public Integer getNrOfNewPermits() {
        return nrOfNewPermits;
    }

    public void setMaxNumberWaitingForSync(Integer maxNumberWaitingForSync) {
        this.maxNumberWaitingForSync = maxNumberWaitingForSync;
    }

    public Integer getMaxNumberWaitingForSync() {
        return maxNumberWaitingForSync;
    }

    public void setNewPermitsThreshold(Integer newPermitsThreshold) {
        this.newPermitsThreshold = newPermitsThreshold;
    }

    public void setNrOfNewPermits(Integer nrOfNewPermits) {
        this.nrOfNewPermits = nrOfNewPermits;
    }

    public void setNoEventTimeout(Integer noEventTimeout) {
        this.noEventTimeout = noEventTimeout;
    }

    public Integer getNoSafepointTimeout() {
        return noSafepointTimeout;
    }

    public void setNoSafepointTimeout(Integer noSafepointTimeout) {
        this.noSafepointTimeout = noSafepointTimeout;
    }

    public Integer getNewPermitsThreshold() {
        return newPermitsThreshold;
    }

    public Integer getNoEventTimeout(){
        return noEventTimeout;
    }

    public void setInitialNrOfPermits(Integer initialNrOfPermits) {
        this.initialNrOfPermits = initialNrOfPermits;
    }

    public Integer getInitialNrOfPermits() {
        return initialNrOfPermits;
    }
}
