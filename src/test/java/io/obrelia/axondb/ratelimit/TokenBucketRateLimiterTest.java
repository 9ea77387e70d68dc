/*
 * Drives the token bucket limiter with a hand-moved clock, so refill depends only on the millis
 * the test adds, and checks burst, refusal, timed reservation and refill.
 */
package io.obrelia.axondb.ratelimit;

import org.junit.Test;

import java.time.Clock;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.*;

public class TokenBucketRateLimiterTest {

    /**
     * Time stands still until a test adds to millis, the zone is fixed at UTC, and withZone
     * returns the same clock.
     */
    private static class ManualClock extends Clock {
        long millis;

        @Override
        public ZoneId getZone() {
            return ZoneOffset.UTC;
        }

        @Override
        public Clock withZone(ZoneId zone) {
            return this;
        }

        @Override
        public Instant instant() {
            return Instant.ofEpochMilli(millis);
        }
    }

    @Test
    public void burstUpToCapacityThenRefusesWaitsAndRefills() {
        ManualClock clock = new ManualClock();
        RateLimiter limiter = new TokenBucketRateLimiter(2, 2, clock);

        assertTrue(limiter.tryAcquire(1));
        assertTrue(limiter.tryAcquire(1));
        assertFalse(limiter.tryAcquire(1));

        assertFalse(limiter.reserve(1, 100, TimeUnit.MILLISECONDS).isAllowed());
        Reservation reservation = limiter.reserve(1, 1, TimeUnit.SECONDS);
        assertTrue(reservation.isAllowed());
        // A 500 ms wait for one token means one token every 500 ms, which is why a 100 ms limit
        // was refused.
        assertEquals(500, reservation.waitMillis());

        clock.millis += 1000;
        assertTrue(limiter.tryAcquire(1));
        assertTrue(limiter.tryAcquire(1));
        // Refill stops at the capacity of two, even after a full second.
        assertFalse(limiter.tryAcquire(1));
    }
}
