package io.obrelia.axondb.ratelimit;

import java.util.concurrent.TimeUnit;

/**
 * Rate limiter for AxonDB.
 * This rate limiter supports acquiring multiple permits at the same time and optionally waiting for the requested permits when they are not instantly available.
 */
public interface RateLimiter {
    /**
     * Try to acquire a number of permits. Returns true when those permits are available.
     * If permits are not available returns false; there was no access to requested permits.
     * @param permits number of permits to acquire
     * @return true when requested number of permits were available
     */
    boolean tryAcquire(int permits);

    /**
     * Reserves the requested number of permits or reports on how long before the permits can be acquired.
     * @param numberOfPermits number of permits to acquire
     * @param maxWaitTime time to wait for the permits to be available
     * @param unit time unit to interpret maxWaitTime
     * @return Reservation telling whether the permits were available within the maxWaitTime window
     */
    Reservation reserve(int numberOfPermits, long maxWaitTime, TimeUnit unit);
}
