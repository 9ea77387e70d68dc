package io.obrelia.axondb.query;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.obrelia.axondb.query.result.ListExpressionResult;

import java.io.IOException;

/**
 * One change of a query's output: a value, the identifiers of the row it replaces (rows), sort values (summary) and
 * whether the row is removed (done).
 */
public interface QueryUpdate {

    ExpressionResult getValue();

    ListExpressionResult getRows();

    ListExpressionResult getSummary();

    /**
     * Callers use the returned update, as in input.withRows(...).withValue(...).
     */
    QueryUpdate withRows(ListExpressionResult rows);

    QueryUpdate withValue(ExpressionResult value);

    boolean isDone();

    QueryUpdate finish();

    QueryUpdate withSummary(ListExpressionResult summary);

    String toJson(ObjectMapper objectMapper) throws IOException;
}
