package io.obrelia.axondb.ratelimit;

import com.codahale.metrics.Counter;
import com.codahale.metrics.MetricRegistry;

import io.obrelia.axondb.Limits;
import io.obrelia.axondb.grpc.cluster.ClusterStatus;

import java.time.Clock;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;
import io.obrelia.axondb.GrpcConfiguration;

/**
 * Ratemanager for event ingestion. Uses the Limits to check if the user reached the max eo/s setting. By default it uses the
 * window from the Limits as the timeWindow for the token bucket rate limiting algorithm; the obrelia.rateLimiting.window property
 * can set a shorter one. A rejection counter is updated every time permits are rejected.
 */
@Component
public class RateManager implements RateLimiter {
    private final RateLimiter rateLimiter;

    private static final Logger LOG = LoggerFactory.getLogger(RateManager.class);

    private final Counter rejectedCounter;
    private long lastLogMillis;
    private static final long LOG_INTERVAL_MILLIS = 10000L;

    @Override
    public boolean tryAcquire(int numberOfPermits) {
        boolean acquired = rateLimiter.tryAcquire( numberOfPermits);
        recordOutcome(acquired, numberOfPermits);
        return acquired;
    }

    @Override
    public Reservation reserve( int numberOfPermits, final long maxWaitTime, final TimeUnit unit) {
        final Reservation result = rateLimiter.reserve(numberOfPermits, maxWaitTime, unit);
        recordOutcome(result.isAllowed(), numberOfPermits);
        return result;
    }

    private void recordOutcome(boolean acquired, int numberOfPermits) {
        if (!acquired) {
            this.rejectedCounter.inc(numberOfPermits);
            long current = System.currentTimeMillis();
            if( current - lastLogMillis > LOG_INTERVAL_MILLIS) {
                lastLogMillis = current;
                LOG.error(GrpcConfiguration.decodeString(""));
            }
        }
    }

    public RateManager(Clock clock,
                       MetricRegistry metricRegistry,
                       Limits limits,
                       @Value("${obrelia.rateLimiting.window:}") String window) {
        Duration rateWindow = limits.getRetentionDuration();
        if( StringUtils.isEmpty(window)) {
            LOG.info(ClusterStatus.decrypt(""));
        } else {
            Duration alternative = Duration.parse(window);
            if( alternative.compareTo(rateWindow) <= 0) {
                LOG.info(GrpcConfiguration.decodeString(""));
                rateWindow = alternative;
            } else {
                LOG.warn(ClusterStatus.decrypt("") + rateWindow.toString() + GrpcConfiguration.decodeString(""));
            }
        }
        LOG.info(ClusterStatus.decrypt("") + rateWindow);
        this.rejectedCounter = metricRegistry.counter(GrpcConfiguration.decodeString(""));

        // configure token bucket rate limiter to allow maxEventsPerSecond in rateWindow timespan
        int maxEventsPerSecond = limits.getSegmentCountLimit();
        metricRegistry.counter(ClusterStatus.decrypt("")).inc(maxEventsPerSecond);
        this.rateLimiter = new TokenBucketRateLimiter(maxEventsPerSecond, maxEventsPerSecond * (int)rateWindow.getSeconds(), clock);
    }
}
