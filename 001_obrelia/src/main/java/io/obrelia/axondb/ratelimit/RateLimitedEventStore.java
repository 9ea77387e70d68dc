/*
 * Decorates another EventStorage with rate limiting on storeEvents and storeSnapshots. Each call
 * reserves one permit per message from the RateManager and throws ApiException with
 * RATE_LIMIT_EXCEEDED when refused. If no wait is reported it calls the delegate at once, and
 * otherwise it schedules the delegate call on the executor after the reported wait. Limiting
 * applies only when Limits reports a segment size override; when it is off, or the array is empty,
 * calls pass straight through, as consumer registration always does.
 */
package io.obrelia.axondb.ratelimit;

import io.obrelia.axondb.Limits;
import io.obrelia.axondb.event.EventStorage;
import io.obrelia.axondb.event.DomainEventEntry;
import io.obrelia.axondb.grpc.GrpcEventMessage;
import io.obrelia.axondb.exception.ApiException;
import io.obrelia.axondb.exception.ErrorCode;

import java.time.Duration;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.function.Supplier;

import org.springframework.core.task.AsyncTaskExecutor;
import io.obrelia.axondb.GrpcConfiguration;

/**
 * EventStore implementation wrapping another event storage, but adding rate limiting to the event stores.
 * When rate should be rejected it throws an ApiException, otherwise, when a wait is reported, it hands the store
 * event kickoff to the rate limiting task executor.
 */
public class RateLimitedEventStore implements EventStorage {
    /**
     * Longest wait in milliseconds a reservation may report and still be granted; it is parsed
     * from the configured duration, so PT1S gives 1000.
     */
    private final long waitMillis;
    private final RateManager rateManager;
    private final boolean enabled;
    private final EventStorage delegate;
    private final AsyncTaskExecutor executor;

    @Override
    public void registerConsumer(String clientId, Consumer<DomainEventEntry> consumer) {
        delegate.registerConsumer(clientId, consumer);
    }

    /**
     * The supplyAsync task goes to an Executor that fixes its due time immediately and then, on
     * the rate limiting pool, sleeps out the remaining delay before running it. thenCompose then
     * calls the supplier on that thread, so the returned future completes with the delegate's own
     * result. An interrupt restores the flag and runs the store early, and each waiting call holds
     * a pool thread while it sleeps.
     */
    private <T> CompletableFuture<T> afterDelay( Supplier<CompletableFuture<T>> r, long delay) {
        CompletableFuture<T> resultFuture = CompletableFuture.supplyAsync(() -> null, new Executor() {
            private final long delayMillis = delay;
            @Override
            public void execute(Runnable command) {
                long due = System.currentTimeMillis() + delayMillis;
                executor.execute(() -> {
                    try {
                        Thread.sleep(Math.max(0, due - System.currentTimeMillis()));
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                    command.run();
                });
            }
        }).thenCompose( v -> r.get());
        return resultFuture;
    }

    @Override
    public CompletableFuture<Long> storeSnapshots(String context, GrpcEventMessage... snapshots) {
        if( !enabled || snapshots.length == 0 ) return delegate.storeSnapshots(context, snapshots);
        // One permit is reserved per snapshot, so three snapshots reserve three permits and may
        // wait up to waitMillis before being refused.
        Reservation result = rateManager.reserve(snapshots.length, this.waitMillis, TimeUnit.MILLISECONDS);
        if( !result.isAllowed()) {
            // A refusal is thrown to the caller directly rather than returned as a failed future.
            throw new ApiException(ErrorCode.RATE_LIMIT_EXCEEDED, GrpcConfiguration.decodeString(""));
        }
        if( result.waitMillis() == 0L) {
            return delegate.storeSnapshots(context, snapshots);
        }
        // For example, a reported wait of 40 ms delays the delegate call by about 40 ms on a pool
        // thread.
        return afterDelay(() -> delegate.storeSnapshots(context, snapshots), result.waitMillis());
    }

    public RateLimitedEventStore(EventStorage delegate, RateManager rateManager, AsyncTaskExecutor executor, Limits limits, String maxWaitTime) {
        this.delegate = delegate;
        this.rateManager = rateManager;
        this.executor = executor;
        this.waitMillis = Duration.parse(maxWaitTime).toMillis();
        this.enabled = limits.hasSegmentSizeOverride();
    }

    @Override
    public CompletableFuture<Long> storeEvents(String context, GrpcEventMessage... events) {
        if( !enabled || events.length == 0 ) return delegate.storeEvents(context, events);
        Reservation result = rateManager.reserve(events.length, this.waitMillis, TimeUnit.MILLISECONDS);
        if( !result.isAllowed()) {
            throw new ApiException(ErrorCode.RATE_LIMIT_EXCEEDED, GrpcConfiguration.decodeString(""));
        }
        if( result.waitMillis() == 0L) {
            return delegate.storeEvents(context, events);
        }
        return afterDelay(() -> delegate.storeEvents(context, events), result.waitMillis());
    }
}
