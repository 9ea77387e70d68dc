/*
 * Exposes a stored event entry as a query row by mapping each known column name to a value read
 * from the entry or its event. The whole row is built in a fixed column order, and rows are
 * ordered by event token. Unknown column names give null, and the row's text form is its JSON.
 */
package io.obrelia.axondb.query.result;

import com.fasterxml.jackson.annotation.JsonValue;

import io.obrelia.axondb.event.DomainEventEntry;
import io.obrelia.axondb.event.Event;
import io.obrelia.axondb.query.ExpressionResult;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A stored event as a row of a query, one column per field of the event; the timestamp formatted with the date
 * format of the query settings.
 */
public class ResultEntry extends AbstractExpressionResult {

    /**
     * getValue and getColumnNames both follow this order, and getByIdentifier answers exactly
     * these names.
     */
    public static final List<String> DEFAULT_COLUMNS = Collections.unmodifiableList(Arrays.asList(
            "token", "eventIdentifier", "aggregateIdentifier", "aggregateSequenceNumber", "aggregateType",
            "payloadType", "payloadRevision", "payload", "metaData", "timestamp"));

    private final DomainEventEntry entry;
    /**
     * A SimpleDateFormat pattern, used only for the timestamp column.
     */
    private final String dateFormat;

    public ResultEntry(DomainEventEntry entry, String dateFormat) {
        this.entry = entry;
        this.dateFormat = dateFormat;
    }

    @Override
    public ExpressionResult getByIdentifier(String identifier) {
        Event event = entry.getEvent();
        // An identifier that is not a column falls to the default branch and gives null.
        switch (identifier) {
            case "token": return new NumericExpressionResult(entry.getToken());
            case "eventIdentifier": return ExpressionResult.valueOf(event.getMessageIdentifier());
            case "aggregateIdentifier": return ExpressionResult.valueOf(event.getAggregateId());
            case "aggregateSequenceNumber": return new NumericExpressionResult(event.getAggregateSequenceNumber());
            case "aggregateType": return ExpressionResult.valueOf(event.getAggregateType());
            case "payloadType": return ExpressionResult.valueOf(event.getPayloadType());
            case "payloadRevision": return ExpressionResult.valueOf(event.getPayloadRevision());
            case "payload": return ExpressionResult.valueOf(event.getPayloadAsString());
            case "metaData": return ExpressionResult.valueOf(event.getMetaData());
            // A new SimpleDateFormat is made on each call, so no formatter instance is shared. new
            // Date takes the stored timestamp as milliseconds since the epoch.
            case "timestamp": return new StringExpressionResult(new SimpleDateFormat(dateFormat).format(new Date(event.getTimestamp())));
            default: return NullExpressionResult.INSTANCE;
        }
    }

    @JsonValue
    @Override
    public Map<String, ExpressionResult> getValue() {
        // LinkedHashMap keeps the DEFAULT_COLUMNS order, and @JsonValue makes Jackson serialise
        // this map as the row. Each call recomputes every column, including the timestamp
        // formatting.
        Map<String, ExpressionResult> row = new LinkedHashMap<>();
        DEFAULT_COLUMNS.forEach(column -> row.put(column, getByIdentifier(column)));
        return row;
    }

    @Override
    public Iterable<String> getColumnNames() {
        return DEFAULT_COLUMNS;
    }

    @Override
    public boolean isNonNull() {
        return true;
    }

    @Override
    public int compareTo(ExpressionResult other) {
        // Rows order by token; against any other kind of result this reports equal (0).
        if (other instanceof ResultEntry) return Long.compare(entry.getToken(), ((ResultEntry) other).entry.getToken());
        return 0;
    }

    @Override
    public String toString() {
        return asJson().toJSONString();
    }
}
