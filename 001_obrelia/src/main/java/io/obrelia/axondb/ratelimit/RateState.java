/*
 * Immutable token bucket state owned by one TokenBucketRateLimiter, whose tryConsume derives the
 * next state from the limiter's clock and which the limiter installs atomically. Tokens can go
 * negative after a grant, and that debt carries into later requests.
 */
package io.obrelia.axondb.ratelimit;

import java.util.concurrent.TimeUnit;

class RateState {
    final int tokens;
    final long lastRefillMillis;
    final boolean allowed;
    final long windowStartMillis;
    final long waitMillis;
    final TokenBucketRateLimiter limiter;

    /**
     * Returns a nonzero wait only when tokens are below one and the bucket is not yet due for a
     * full reset. The wait is the time to refill the deficit up to one token: refillPermits 100
     * and -4 projected tokens give round(1000*5/100) = 50 ms.
     */
    long timeUntilPermit(int numberOfPermits, long currentTimeMillis) {
        long timeToNextPermitAvailable = 0L;
        if (this.tokens < TokenBucketRateLimiter.UNIT_COST && currentTimeMillis - lastRefillMillis < limiter.millisPerPermit) {
            int currentTokens = this.tokensAt(currentTimeMillis);
            if( currentTokens >= TokenBucketRateLimiter.UNIT_COST) {
                return 0L;
            }
            timeToNextPermitAvailable = Math.round(1000.0 * (TokenBucketRateLimiter.UNIT_COST - currentTokens) / limiter.refillPermits);
        }
        return timeToNextPermitAvailable;
    }

    int tokensAt(long time) {
        return (int)Math.min(limiter.capacity, this.tokens + (time - lastRefillMillis) * ((float)limiter.refillPermits / 1000));
    }

    RateState tryConsume(int permits, long maxWaitTime, TimeUnit unit) {
        long currentTime = limiter.clock.millis();
        int newTokens;
        long newWindowStart;
        // Once millisPerPermit has passed, the time to fill an empty bucket, the bucket is simply
        // reset to full.
        if( currentTime - lastRefillMillis >= limiter.millisPerPermit ) {
            newTokens = limiter.capacity;
            newWindowStart = currentTime;
        } else {
            // Credits whole tokens for the time since the window start and moves the window start
            // by the rounding error so no fraction is lost. With refill 100 and 25 ms elapsed, 2.5
            // rounds to 3 and the window start moves 5 ms past now, paying back the extra half
            // token.
            double rawValue =  ((currentTime - windowStartMillis) * limiter.refillPermits) / 1000.0;
            int delta = (int)Math.round(rawValue);
            newWindowStart = currentTime - Math.round((rawValue-delta) * 1000 / limiter.refillPermits);
            newTokens = Math.min(limiter.capacity, tokens + delta);
        }

        long timeUntilNextPermit = timeUntilPermit(permits, currentTime);

        // Granting needs only one token, so a larger request still passes at once and drives the
        // count negative.
        if( newTokens >= TokenBucketRateLimiter.UNIT_COST) {
            return new RateState(limiter, newTokens - permits, currentTime, newWindowStart, true, 0);
        }

        if( timeUntilNextPermit <= unit.toMillis(maxWaitTime)) {
            return new RateState(limiter, newTokens - permits, currentTime, newWindowStart, true, timeUntilNextPermit);
        }

        // On refusal no tokens are deducted.
        return new RateState(limiter, newTokens, currentTime, newWindowStart, false, 0);
    }

    RateState(TokenBucketRateLimiter limiter, int tokens, long lastRefillMillis) {
        this(limiter, tokens, lastRefillMillis, lastRefillMillis, false, 0L);
    }

    RateState(TokenBucketRateLimiter limiter, int tokens, long lastRefillMillis, long windowStartMillis, boolean allowed, long waitMillis) {
        this.limiter = limiter;
        this.tokens = tokens;
        this.lastRefillMillis = lastRefillMillis;
        this.windowStartMillis = windowStartMillis;
        this.allowed = allowed;
        this.waitMillis = waitMillis;
    }
}
