/*
 * Maps column names to results. The map is copied into its own HashMap at construction, so later
 * changes to the caller's map do not show through.
 */
package io.obrelia.axondb.query.result;

import com.fasterxml.jackson.annotation.JsonValue;

import io.obrelia.axondb.ApiDocumented;
import io.obrelia.axondb.query.ExpressionResult;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

@ApiDocumented
public class MapExpressionResult extends AbstractExpressionResult {

    private final Map<String, ExpressionResult> result;

    public MapExpressionResult(Map<String, ExpressionResult> result) {
        // A null map makes the HashMap copy throw NullPointerException.
        this.result = new HashMap<>(result);
    }

    @JsonValue
    @Override
    public Object getValue() {
        return result;
    }

    @Override
    public Iterable<String> getColumnNames() {
        return result.keySet();
    }

    @Override
    public int compareTo(ExpressionResult expressionResult) {
        // All maps tie with any other result in ordering.
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MapExpressionResult that = (MapExpressionResult) o;
        return Objects.equals(result, that.result);
    }

    @Override
    public int hashCode() {
        return Objects.hash(result);
    }

    @Override
    public boolean isNonNull() {
        return true;
    }

    @Override
    public ExpressionResult getByIdentifier(String identifier) {
        // Looks up a column by exact name; an absent key returns plain null, not the shared null
        // result.
        return result.get(identifier);
    }
}
