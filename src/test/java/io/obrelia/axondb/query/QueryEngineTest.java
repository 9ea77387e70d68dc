/*
 * Parses query texts and runs them over four fixed events, doing the filter step storage would do
 * by applying the request's filter before each send. run records the columns the handle reports
 * and stops feeding at the first row the handle refuses. The first test covers filters, computed
 * columns, a time constraint, a two-stage pipe and the limit; the second covers parse errors.
 */
package io.obrelia.axondb.query;

import com.google.protobuf.ByteString;

import io.obrelia.axondb.Event;
import io.obrelia.axondb.event.DomainEventEntry;
import io.obrelia.axondb.exception.ApiException;
import io.obrelia.axondb.exception.ErrorCode;
import io.obrelia.axondb.grpc.GrpcEventMessage;
import io.obrelia.axondb.query.result.QueryResult;
import io.obrelia.axondb.query.result.ResultEntry;
import io.obrelia.platform.TypedPayload;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * Query texts parsed by QueryRequestParser and run by QueryEngine over stored events, as HttpStreamingQuery does:
 * storage applies the request's filter, each event goes into the query as a QueryResult of a ResultEntry.
 */
public class QueryEngineTest {

    /**
     * Timestamps are relative to now: token 0 is three days old, tokens 1 to 3 are 5, 2 and 1
     * minutes old.
     */
    private final long now = System.currentTimeMillis();
    private final List<DomainEventEntry> events = Arrays.asList(
            event(0, "order-1", 0, "OrderPlaced", "{\"amount\":10}", now - TimeUnit.DAYS.toMillis(3)),
            event(1, "order-1", 1, "OrderShipped", "{\"amount\":10}", now - TimeUnit.MINUTES.toMillis(5)),
            event(2, "order-2", 0, "OrderPlaced", "{\"amount\":25}", now - TimeUnit.MINUTES.toMillis(2)),
            event(3, "order-2", 1, "OrderCancelled", "{\"amount\":25}", now - TimeUnit.MINUTES.toMillis(1)));

    /**
     * The message identifier is event- plus the token, and the payload type is the event type
     * passed in.
     */
    private static DomainEventEntry event(long token, String aggregate, long sequence, String type, String payload, long timestamp) {
        return new DomainEventEntry(token, new GrpcEventMessage(Event.newBuilder()
                .setMessageIdentifier("event-" + token).setAggregateIdentifier(aggregate).setAggregateSequenceNumber(sequence)
                .setAggregateType("Order").setTimestamp(timestamp)
                .setPayload(TypedPayload.newBuilder().setType(type).setData(ByteString.copyFromUtf8(payload))).build()));
    }

    /**
     * Set by each run call and read by the assertions that follow it.
     */
    private List<String> columns;

    private List<QueryUpdate> run(String query, long limit) {
        QueryRequest request = new QueryRequestParser().parse(query);
        request.setLimit(limit);
        List<QueryUpdate> updates = new ArrayList<>();
        QueryHandle handle = new QueryEngine().execute(request, updates::add);
        // Queries without their own column list report the default columns.
        columns = handle.getColumns(ResultEntry.DEFAULT_COLUMNS);
        // allMatch stops at the first false from send, so rows after a refusal are never offered.
        events.stream().filter(request.getFilter())
              .allMatch(e -> handle.send(new QueryResult(new ResultEntry(e, "yyyy-MM-dd HH:mm:ss Z"))));
        return updates;
    }

    private static List<Object> column(List<QueryUpdate> updates, String column) {
        return updates.stream().map(u -> u.getValue().getByIdentifier(column).getValue()).collect(Collectors.toList());
    }

    @Test
    public void queriesChangeRowsAndColumns() {
        // filter: comparison, equality and boolean operators
        List<QueryUpdate> filtered = run("aggregateSequenceNumber >= 1 and payloadType != \"OrderShipped\" or token = 0", Long.MAX_VALUE);
        assertEquals(ResultEntry.DEFAULT_COLUMNS, columns);
        assertEquals(Arrays.asList("event-0", "event-3"), column(filtered, "eventIdentifier"));
        // The negation keeps tokens 1 and 2.
        assertEquals(Arrays.asList("event-1", "event-2"), column(run("not (token < 1 or token > 2)", Long.MAX_VALUE), "eventIdentifier"));

        // columns: property, arithmetic on numbers, a path into the JSON payload, literals
        List<QueryUpdate> rows = run("token, token * 10 + aggregateSequenceNumber - 1 as score, payload.amount % 7, 'fixed' as tag, token / 4 as quarter", Long.MAX_VALUE);
        // A column without as is named by its own text.
        assertEquals(Arrays.asList("token", "score", "payload.amount % 7", "tag", "quarter"), columns);
        // Division does not truncate: token 1 / 4 gives 0.25.
        assertEquals(Arrays.asList(0.0, 0.25, 0.5, 0.75), column(rows, "quarter").stream().map(v -> ((Number) v).doubleValue()).collect(Collectors.toList()));
        // token * 10 + sequence - 1: 0+0-1 = -1, 10+1-1 = 10, 20+0-1 = 19, 30+1-1 = 30.
        assertEquals(Arrays.asList(-1, 10, 19, 30), column(rows, "score").stream().map(v -> ((Number) v).intValue()).collect(Collectors.toList()));
        // Amount 10 gives 10 % 7 = 3; amount 25 gives 4.
        assertEquals(Arrays.asList(3, 3, 4, 4), column(rows, "payload.amount % 7").stream().map(v -> ((Number) v).intValue()).collect(Collectors.toList()));
        assertEquals(Arrays.asList("fixed", "fixed", "fixed", "fixed"), column(rows, "tag"));

        // time constraint: storage reads only the events of the last hour
        assertEquals(Arrays.asList("event-1", "event-2", "event-3"), column(run("last 1 hour", Long.MAX_VALUE), "eventIdentifier"));

        // a pipe of two stages: a filter, then the columns
        List<QueryUpdate> piped = run("last 10 minutes | payloadType = 'OrderPlaced' or payloadType = 'OrderShipped' | aggregateIdentifier, token", Long.MAX_VALUE);
        assertEquals(Arrays.asList("aggregateIdentifier", "token"), columns);
        assertEquals(Arrays.asList("order-1", "order-2"), column(piped, "aggregateIdentifier"));
        // A row holds only the two projected columns.
        assertEquals(2, ((java.util.Map<?, ?>) piped.get(0).getValue().getValue()).size());

        // the limit ends the query: the handle refuses the row after it
        assertEquals(2, run("token", 2).size());
    }

    @Test
    public void invalidQueriesEndWithTheParsersError() {
        for (String query : Arrays.asList("token >", "token = 'open", "(token", "last 2 fortnights")) {
            try {
                new QueryRequestParser().parse(query);
                fail(query);
            } catch (ApiException e) {
                assertEquals(ErrorCode.INVALID_QUERY, e.getErrorCode());
                assertTrue(e.getMessage(), e.getMessage().startsWith("line 1:"));
            }
        }
        // the names of the functions are hidden strings ("" at run time): no function call is known
        try {
            new QueryRequestParser().parse("token | left(payloadType, 5)");
            fail();
        } catch (ApiException e) {
            assertEquals("Unknown function: left", e.getMessage());
        }
        // A plain column list still yields a non-empty pipeline.
        assertFalse(new QueryRequestParser().parse("token").getPipeline().isEmpty());
    }
}
