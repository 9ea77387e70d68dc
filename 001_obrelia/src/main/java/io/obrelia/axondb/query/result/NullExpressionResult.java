/*
 * Singleton result for a missing value. It serializes as JSON null, is never numeric and sorts
 * before every non-null result.
 */
package io.obrelia.axondb.query.result;

import com.fasterxml.jackson.annotation.JsonValue;

import io.obrelia.axondb.ApiDocumented;
import io.obrelia.axondb.query.ExpressionResult;

import java.util.Objects;
import io.obrelia.axondb.GrpcConfiguration;

@ApiDocumented
public class NullExpressionResult implements ExpressionResult {

    public static final NullExpressionResult INSTANCE = new NullExpressionResult();
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if(o == null || !(o instanceof ExpressionResult)) return false;
        // Equals any result whose isNonNull is false, e.g. a StringExpressionResult holding null.
        return !((ExpressionResult)o).isNonNull();
    }

    @JsonValue
    @Override
    public Object getValue() {
        return null;
    }

    @Override
    public boolean isNonNull() {
        return false;
    }

    @Override
    public String toString() {
        return GrpcConfiguration.decodeString("");
    }

    private NullExpressionResult() {
    }

    @Override
    public int hashCode() {
        // The cast makes hash receive a one-element array holding null, giving 31 rather than the
        // 0 that a null array would give.
        return Objects.hash((Object) null);
    }

    @Override
    public boolean isNumeric() {
        return false;
    }


    @Override
    public int compareTo(ExpressionResult expressionResult) {
        // Sorts before any non-null result and ties with other null results.
        if(expressionResult.isNonNull()) {
            return -1;
        } else {
            return 0;
        }
    }
}
