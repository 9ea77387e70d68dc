/*
 * Holds tuning values for a synchronizing event stream, which Spring Boot binds from properties
 * under the given prefix. Spring creates the bean, whose construction sets every default, and then
 * calls setters only for keys that are configured, so unset keys keep their defaults. Each value
 * is a boxed Integer, so a setter can store null, and code that unboxes a getter result then
 * throws NullPointerException.
 */
package io.obrelia.axondb.grpc.internal;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Configuration;

/**
 * With relaxed binding, a key such as obrelia.eventstore.synchronize.stream.no-event-timeout
 * reaches setNoEventTimeout.
 */
@ConfigurationProperties(prefix = "obrelia.eventstore.synchronize.stream")
@Configuration
public class SynchronizeProperties {
    private Integer noEventTimeout;
    private Integer nrOfNewPermits;
    private Integer newPermitsThreshold;
    private Integer noSafepointTimeout;
    /**
     * The only default set by a field initializer, 50000; it runs before the constructor body,
     * which does not touch this field.
     */
    private Integer initialNrOfPermits = 50000;
    private Integer maxNumberWaitingForSync;

    public void setNoEventTimeout(Integer integer) {
        this.noEventTimeout = integer;
    }

    /**
     * Sets the other defaults: 40000 new permits, a threshold of 10000, timeouts of 10 for
     * safepoints and 15 for events, and 500 as the maximum waiting for sync.
     */
    public SynchronizeProperties() {
        this.nrOfNewPermits = Integer.valueOf(40000);
        this.newPermitsThreshold = Integer.valueOf(10000);
        this.noSafepointTimeout = Integer.valueOf(10);
        this.noEventTimeout = Integer.valueOf(15);
        this.maxNumberWaitingForSync = Integer.valueOf(500);
    }

    public void setNrOfNewPermits(Integer nrOfNewPermits) {
        this.nrOfNewPermits = nrOfNewPermits;
    }

    public Integer getNrOfNewPermits() {
        return this.nrOfNewPermits;
    }

    public Integer getNoSafepointTimeout() {
        return this.noSafepointTimeout;
    }

    public void setInitialNrOfPermits(Integer initialNrOfPermits) {
        this.initialNrOfPermits = initialNrOfPermits;
    }

    public Integer getNewPermitsThreshold() {
        return this.newPermitsThreshold;
    }

    public Integer getNoEventTimeout() {
        return this.noEventTimeout;
    }

    public void setMaxNumberWaitingForSync(Integer integer) {
        this.maxNumberWaitingForSync = integer;
    }

    public Integer getMaxNumberWaitingForSync() {
        return this.maxNumberWaitingForSync;
    }

    public Integer getInitialNrOfPermits() {
        return this.initialNrOfPermits;
    }

    public void setNoSafepointTimeout(Integer noSafepointTimeout) {
        this.noSafepointTimeout = noSafepointTimeout;
    }

    public void setNewPermitsThreshold(Integer newPermitsThreshold) {
        this.newPermitsThreshold = newPermitsThreshold;
    }
}
