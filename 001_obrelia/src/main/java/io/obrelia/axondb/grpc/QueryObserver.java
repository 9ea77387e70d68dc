/*
 * Buffers query rows for one gRPC response stream and sends them under permit-based flow control.
 * A task on the shared scheduler runs flush every 100 ms: flush completes the stream once the
 * deadline has passed, otherwise sends as many buffered updates as there are permits, then any
 * pending completion message. GrpcStreamingQuery feeds enqueue, adds permits for the caller and
 * calls cancelFlush to stop. sendColumns must run before any row is sent, because sendRow reads
 * the stored column names.
 */
package io.obrelia.axondb.grpc;

import io.obrelia.axondb.ProtoValue;
import io.obrelia.axondb.query.ExpressionResult;
import io.obrelia.axondb.query.QueryUpdate;
import io.obrelia.axondb.query.result.AbstractExpressionResult;
import io.obrelia.axondb.query.result.BooleanExpressionResult;
import io.obrelia.axondb.query.result.NumericExpressionResult;
import io.obrelia.axondb.ratelimit.RateLimitConfiguration;
import io.grpc.stub.StreamObserver;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import io.obrelia.axondb.GrpcConfiguration;

class QueryObserver {
    /**
     * Keyed by row key, so a newer update for the same key replaces one still pending. HashMap
     * order gives no ordering of rows, and all access is synchronized on this map.
     */
    private final Map<Object, QueryUpdate> pendingUpdates;
    /**
     * Supplies distinct keys for updates that arrive with a null key, so none of them overwrites
     * another.
     */
    private final AtomicLong keySequence;
    private final boolean continuous;
    final GrpcStreamingQuery query;
    private final long deadline;
    final StreamObserver<DataEnvelope> responseObserver;
    private final AtomicLong permits;
    private ScheduledFuture<?> flushTask;
    private volatile DataEnvelope pendingMessage;
    private List<String> columnNames;

    public QueryObserver(GrpcStreamingQuery query, StreamObserver<DataEnvelope> responseObserver, long permits, boolean continuous, long deadline) {
        this.query = query;
        pendingUpdates = new HashMap<>();
        keySequence = new AtomicLong(0);
        this.responseObserver = responseObserver;
        this.continuous = continuous;
        this.deadline = deadline;
        // The first flush runs 100 ms after construction, then again 100 ms after each run ends.
        this.flushTask = query.scheduler.scheduleWithFixedDelay(this::flush, 100, 100, TimeUnit.MILLISECONDS);
        this.permits = new AtomicLong(permits);
    }

    public void flush() {
        if( completeIfExpired() || !hasPermits() ) return;

        synchronized (pendingUpdates) {
            Iterator<Map.Entry<Object, QueryUpdate>> iterator = pendingUpdates.entrySet().iterator();
            // Each row sent uses one permit. For example, with 2 permits and 3 rows the count goes
            // to 1 and 0 with a row sent each time, then to -1 and the loop stops; the else branch
            // restores it to 0.
            while (iterator.hasNext() && permits.decrementAndGet() >= 0) {
                Map.Entry<Object, QueryUpdate> next = iterator.next();
                sendRow(responseObserver, next.getValue());
                iterator.remove();
            }
            // A count of zero or more means the loop ended because the buffer was empty, so the
            // completion message always follows every row that was queued.
            if( permits.get() >= 0 ) {
                if (pendingMessage != null) {
                    responseObserver.onNext(pendingMessage);
                    pendingMessage = null;
                    // A one-shot query completes and stops flushing; a continuous one keeps the
                    // stream open for later rows.
                    if (!continuous) {
                        responseObserver.onCompleted();
                        cancelFlush();
                    }
                }
            } else {
                permits.incrementAndGet();
            }
        }
    }

    public void setPendingMessage(DataEnvelope completeMessage) {
        this.pendingMessage = completeMessage;
    }

    public void addPermits(long permits) {
        this.permits.addAndGet(permits);
    }

    public boolean enqueue(Object key, QueryUpdate result) {
        // flushTask is null once the observer is cancelled or expired, so late updates are
        // refused.
        if( flushTask == null) return false;

        synchronized (pendingUpdates) {
            // Once more than 10000 rows are pending, every new update is refused, even one that
            // would only replace an existing key.
            if( pendingUpdates.size() > 10000) {
                query.logger.warn(GrpcConfiguration.decodeString(""), pendingUpdates.size());
                return false;
            }
            pendingUpdates.put(key == null ? keySequence.getAndIncrement() : key, result);
            return true;
        }
    }

    public void sendColumns(List<String> columnNames) {
        this.columnNames = columnNames;
        // The column header goes out at once, outside flow control, and uses no permit.
        responseObserver.onNext(DataEnvelope.newBuilder().setColumns(ColumnList.newBuilder().addAllColumn(columnNames)).build());
    }

    private void sendRow(StreamObserver<DataEnvelope> responseObserver, QueryUpdate queryUpdate) {
        IdSortValues.IdSortValuesBuilder idSortValuesBuilder = IdSortValues.newBuilder();
        // Row identifiers go to the id values and summary entries to the sort values; null values
        // are skipped in both.
        if (queryUpdate.getRows() != null) {
            queryUpdate.getRows().getValue().forEach(value -> {
                if( value.isNonNull()) idSortValuesBuilder.addIdValues(toProtoValue(value));
            });
        }
        if (queryUpdate.getSummary() != null) {
            queryUpdate.getSummary().getValue().forEach(value -> {
                if( value.isNonNull()) idSortValuesBuilder.addSortValues(toProtoValue(value));
            });
        }
        // A finished update sends only its id and sort values, with no column values.
        if (!queryUpdate.isDone()) {
            if (queryUpdate.getValue() instanceof AbstractExpressionResult) {
                AbstractExpressionResult abstractExpressionResult = (AbstractExpressionResult) queryUpdate.getValue();
                // Each column is looked up by name; when a lookup throws, the error is printed and
                // that column is left out of the row.
                columnNames.forEach(field -> {
                    try {
                        idSortValuesBuilder.putValues(field, toProtoValue(abstractExpressionResult.getByIdentifier(field)));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                });
            } else {
                // A result that is not an AbstractExpressionResult is sent as one value under the
                // first column.
                idSortValuesBuilder.putValues(columnNames.get(0), toProtoValue(queryUpdate.getValue()));
            }
        }
        responseObserver.onNext(DataEnvelope.newBuilder().setRow(idSortValuesBuilder).build());
    }

    public synchronized void cancelFlush() {
        if( flushTask != null && !flushTask.isCancelled()) {
            // cancel(false) lets a flush that is already running finish; nulling the field is what
            // makes enqueue refuse.
            flushTask.cancel(false);
            flushTask = null;
        }
    }

    private boolean hasPermits() {
        // Zero or negative permits skip the flush; rows wait until addPermits raises the count.
        if( permits.get() <= 0) {
            query.logger.debug(RateLimitConfiguration.decode(""), permits.get());
            return false;
        }
        return true;
    }

    // returns true if completed
    private boolean completeIfExpired() {
        // At expiry the stream completes normally rather than with an error, and rows still
        // buffered are never sent.
        if( deadline < System.currentTimeMillis()) {
            query.logger.info(GrpcConfiguration.decodeString(""));
            responseObserver.onCompleted();
            cancelFlush();
            return true;
        }
        return false;
    }


    private ProtoValue toProtoValue(ExpressionResult expressionResult) {
        if( expressionResult instanceof NumericExpressionResult) {
            // A numeric result with scale of zero or less is sent as a long: 42 stays 42 and 1E+3
            // becomes 1000, while 1.5 (scale 1) is sent as a double.
            if( expressionResult.getNumericValue().scale() <= 0) {
                return ProtoValue.newBuilder().setNumberValue(expressionResult.getNumericValue().longValue()).build();
            } else {
                return ProtoValue.newBuilder().setDoubleValue(expressionResult.getNumericValue().doubleValue()).build();
            }

        } else if (expressionResult instanceof BooleanExpressionResult) {
            boolean value = expressionResult.isTrue();

            return ProtoValue.newBuilder().setBooleanValue(value).build();
        } else {
            // Any other result type is sent as text using its toString().
            return ProtoValue.newBuilder().setTextValue(expressionResult.toString()).build();
        }

    }

}
