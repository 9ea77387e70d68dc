package io.obrelia.axondb.ratelimit;

/**
 * Response object for the RateLimiter.reserve method.
 * Reports on result of token acquisition and time to wait if RateLimiter would provide multiple tokens.
 */
public interface Reservation {
    /**
     * indicates if the requested permits were acquired
     * @return true when requested permits were acquired
     */
    boolean isAllowed();

    /**
     * provides milliseconds to wait for allowed permits. Can be zero when no wait should be performed
     * for isAllowed true the count returned depends on the number of permits requested versus the wait time available.
     * For isAllowed false the returned value is always Long.MAX_VALUE
     * @return milliseconds to wait before first permit is available
     */
    long waitMillis();
}
