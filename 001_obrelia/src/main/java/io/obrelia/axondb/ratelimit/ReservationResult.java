/*
 * Immutable result of TokenBucketRateLimiter.reserve that pairs the grant decision with a wait in
 * milliseconds; refusals carry Long.MAX_VALUE.
 */
package io.obrelia.axondb.ratelimit;

class ReservationResult implements Reservation {
    final long waitMillis;
    final boolean allowed;

    ReservationResult(boolean allowed, long waitMillis) {
        this.allowed = allowed;
        this.waitMillis = waitMillis;
    }

    @Override
    public boolean isAllowed() {
        return allowed;
    }

    @Override
    public long waitMillis() {
        return waitMillis;
    }
}
