/*
 * Boolean result held as two shared constants, which callers obtain only through forValue because
 * the constructor is private.
 */
package io.obrelia.axondb.query.result;

import com.fasterxml.jackson.annotation.JsonValue;

import io.obrelia.axondb.ApiDocumented;
import io.obrelia.axondb.query.ExpressionResult;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

@ApiDocumented
public class BooleanExpressionResult implements ExpressionResult {

    public static final BooleanExpressionResult TRUE = new BooleanExpressionResult(true);
    public static final BooleanExpressionResult FALSE = new BooleanExpressionResult(false);

    private final boolean booleanValue;

    public static BooleanExpressionResult forValue(boolean result) {
        if(result) return TRUE;
        return FALSE;
    }


    private BooleanExpressionResult(boolean booleanValue) {
        this.booleanValue = booleanValue;
    }


    @Override
    public boolean isTrue() {
        return booleanValue;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ExpressionResult)) return false;
        ExpressionResult that = (ExpressionResult) o;
        // Equality is by truthiness against any result type, so a StringExpressionResult holding
        // "true" equals TRUE here.
        return booleanValue == that.isTrue();
    }


    @JsonValue
    @Override
    public Object getValue() {
        return booleanValue;
    }

    @Override
    public int compareTo(@NotNull ExpressionResult expressionResult) {
        // Orders false before true, using the other result's isTrue.
        return Boolean.compare(booleanValue, expressionResult.isTrue());
    }

    @Override
    public long count() {
        // Counts a true value as one and false as zero, so summing counts tallies the true
        // results.
        return isTrue()? 1:0;
    }

    @Override
    public boolean isNonNull() {
        return true;
    }

    @Override
    public int hashCode() {
        return Objects.hash(booleanValue);
    }
}
