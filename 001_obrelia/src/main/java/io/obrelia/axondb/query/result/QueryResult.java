/*
 * Immutable query update carrying a value, optional rows and summary lists, and a done flag. Each
 * with method returns a new copy with one field replaced, and finish produces the closing update
 * of a stream. toJson turns whichever fields are set into a JSON object.
 */
package io.obrelia.axondb.query.result;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.obrelia.axondb.event.file.FileKey;
import io.obrelia.axondb.query.ExpressionResult;
import io.obrelia.axondb.query.QueryUpdate;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import io.obrelia.axondb.GrpcConfiguration;

public class QueryResult implements QueryUpdate {

    private final ExpressionResult value;
    private final ListExpressionResult rows;
    private final ListExpressionResult summary;
    private final boolean done;

    public QueryResult(ExpressionResult value) {
        // A fresh update is not done and has no rows or summary.
        this(value, false, null, null);
    }

    private QueryResult(ExpressionResult value, boolean done, ListExpressionResult rows, ListExpressionResult summary) {
        this.value = value;
        this.done = done;
        this.rows = rows;
        this.summary = summary;
    }


    @Override
    public ExpressionResult getValue() {
        return value;
    }

    @Override
    public ListExpressionResult getRows() {
        return rows;
    }

    @Override
    public ListExpressionResult getSummary() {
        return summary;
    }

    @Override
    public QueryUpdate withRows(ListExpressionResult rows) {
        // Copies every other field unchanged, so updates can be built up step by step without
        // touching the original.
        return new QueryResult(this.value, done, rows, summary);
    }

    @Override
    public QueryUpdate withValue(ExpressionResult value) {
        return new QueryResult(value, done, rows, summary);
    }

    @Override
    public boolean isDone() {
        return done;
    }

    @Override
    public QueryUpdate finish() {
        // The finished update keeps the rows but drops the value and the summary.
        return new QueryResult(null, true, rows, null);
    }

    @Override
    public QueryUpdate withSummary(ListExpressionResult error) {
        // Replaces only the summary list, keeping value, rows and done.
        return new QueryResult(value, done, rows, error);
    }

    @Override
    public String toJson(ObjectMapper objectMapper) throws IOException {
        // Only fields that are set are written: done only when true, and rows, summary and value
        // only when non-null. HashMap gives no fixed key order in the output.
        Map<String, Object> data = new HashMap<>();

        if (done) {
            data.put(FileKey.decode(""), true);
        }
        if (rows != null) {
            data.put(GrpcConfiguration.decodeString(""), rows);
        }
        if (summary != null) {
            data.put(FileKey.decode(""), summary);
        }
        if (value != null) {
            data.put(GrpcConfiguration.decodeString(""), getValue());
        }
        return objectMapper.writeValueAsString(data);
    }

}
