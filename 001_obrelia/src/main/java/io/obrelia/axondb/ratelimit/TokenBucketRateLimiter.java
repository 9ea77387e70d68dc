package io.obrelia.axondb.ratelimit;

import java.time.Clock;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Rate limiter based on Token Bucket algorithm. The Token Bucket algorithm has:
 * - capacity: maximum number of tokens
 * - rate of distributing tokens per second, aimed to get to full capacity within provided time window
 *
 * Filling up the bucket or obtaining tokens does not rely on a thread to copy tokens to the desired location continuously.
 * Tokens are distributed when there is demand - time passed after the previous check.
 */
public class TokenBucketRateLimiter implements RateLimiter {
    public static final int UNIT_COST = 1;
    final int refillPermits;
    final int capacity;
    final long millisPerPermit;
    final Clock clock;

    private final AtomicReference<RateState> state;

    @Override
    public boolean tryAcquire(int numberOfPermits) {
        RateState result = updateState(numberOfPermits,0, TimeUnit.MILLISECONDS);
        return result.allowed;
    }

    @Override
    public Reservation reserve(final int numberOfPermits, final long maxWaitTime, final TimeUnit unit) {
        RateState newState = updateState(numberOfPermits, maxWaitTime, unit);
        if( newState.allowed ) {
            return new ReservationResult(true, newState.waitMillis);
        }
        return new ReservationResult(false, Long.MAX_VALUE);
    }

    private RateState updateState(int numberOfPermits, long maxWaitTime, TimeUnit unit) {
        return state.updateAndGet(
                rateState -> rateState.tryConsume(numberOfPermits, maxWaitTime, unit));
    }

    /**
     * Creates a rate limiter with the Token Bucket algorithm. The refillPermits and the bucket capacity determine how long it will take to refill the bucket.
     * In effect the refill permits determine the max rate. The bucketCapacity is a measure how many tokens are to be used for "free" burst at
     * any time. It determines the max number of tokens in the bucket.
     *
     * @param refillPermits the number of permits to refill per second
     * @param bucketCapacity the number of tokens to stock up in the bucket.
     * @param clock clock to retrieve time to base time window calculations on
     */
    public TokenBucketRateLimiter(int refillPermits, int bucketCapacity, Clock clock) {
        this.refillPermits = refillPermits;
        this.capacity = bucketCapacity;
        this.clock = clock;
        this.millisPerPermit = Math.round(1000.0 * bucketCapacity / refillPermits);
        this.state = new AtomicReference<>(new RateState(this, bucketCapacity, clock.millis()));
    }
}
