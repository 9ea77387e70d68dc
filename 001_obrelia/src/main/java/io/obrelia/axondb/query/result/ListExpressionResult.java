/*
 * Holds an ordered list of other results, serialized by Jackson as a JSON array.
 */
package io.obrelia.axondb.query.result;

import com.fasterxml.jackson.annotation.JsonValue;

import io.obrelia.axondb.ApiDocumented;
import io.obrelia.axondb.query.ExpressionResult;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

@ApiDocumented
public class ListExpressionResult implements ExpressionResult {

    private final List<ExpressionResult> results;

    public ListExpressionResult(ExpressionResult... results) {
        // Arrays.asList yields a fixed-size list backed by the given array.
        this(Arrays.asList(results));
    }

    public ListExpressionResult(List<ExpressionResult> results) {
        // The list is stored as given, not copied.
        this.results = results;
    }

    @Override
    public int hashCode() {
        return Objects.hash(results);
    }

    @Override
    public boolean isNonNull() {
        return results != null;
    }

    @Override
    public long count() {
        // Counts only the non-null elements, e.g. a list of 5, the null result and "a" gives 2; a
        // null list counts 0.
        return isNonNull() ? results.stream().mapToLong(a -> a.isNonNull() ? 1 : 0).sum() : 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another ListExpressionResult can be equal, compared element by element.
        if (o == null || getClass() != o.getClass()) return false;
        ListExpressionResult that = (ListExpressionResult) o;
        return Objects.equals(results, that.results);
    }

    @JsonValue
    @Override
    public List<ExpressionResult> getValue() {
        return results;
    }

    @Override
    public int compareTo(ExpressionResult expressionResult) {
        // Every list ties with any other result in ordering.
        return 0;
    }
}
