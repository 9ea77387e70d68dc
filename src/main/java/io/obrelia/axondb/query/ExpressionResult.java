/*
 * Defines a value of the query language. An implementation supplies only getValue, and the
 * defaults derive truth, null-ness, counting and numeric conversion from it. Arithmetic throws
 * unless an implementation overrides it, and combine merges two aggregate values through add. The
 * static valueOf wraps plain Java values from maps, lists and JSON into result types by checking
 * their type in a fixed order. plain copies a map into a JSONObject, unwrapping values that are
 * already results.
 */
package io.obrelia.axondb.query;

import io.obrelia.axondb.query.result.BooleanExpressionResult;
import io.obrelia.axondb.query.result.JSONExpressionResult;
import io.obrelia.axondb.query.result.ListExpressionResult;
import io.obrelia.axondb.query.result.NullExpressionResult;
import io.obrelia.axondb.query.result.NumericExpressionResult;
import io.obrelia.axondb.query.result.StringExpressionResult;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.minidev.json.JSONObject;
import net.minidev.json.JSONValue;

/**
 * A value in the query language: a row, a column value or the result of an expression.
 */
public interface ExpressionResult extends Comparable<ExpressionResult> {

    Object getValue();

    /**
     * False unless an implementation overrides it.
     */
    default boolean isTrue() {
        return false;
    }

    default boolean isNonNull() {
        return getValue() != null;
    }

    default boolean isNumeric() {
        return false;
    }

    default long count() {
        // Gives 1 for a non-null value and 0 for null, so summing counts over values gives the
        // number of non-null ones.
        return isNonNull() ? 1 : 0;
    }

    default BigDecimal getNumericValue() {
        Object value = getValue();
        // A null value passes through the cast as null, and a BigDecimal is returned as is.
        // Anything else is parsed from its text: "12.5" becomes 12.5, while "abc" gives null
        // instead of throwing.
        if (value == null || value instanceof BigDecimal) return (BigDecimal) value;
        try {
            return new BigDecimal(value.toString());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    default Number getNumber() {
        return getNumericValue();
    }

    default ExpressionResult add(ExpressionResult other) {
        throw new IllegalArgumentException("Cannot add " + getClass().getSimpleName());
    }

    default ExpressionResult subtract(ExpressionResult other) {
        throw new IllegalArgumentException("Cannot subtract " + getClass().getSimpleName());
    }

    default ExpressionResult multiply(ExpressionResult other) {
        throw new IllegalArgumentException("Cannot multiply " + getClass().getSimpleName());
    }

    default ExpressionResult divide(ExpressionResult other) {
        throw new IllegalArgumentException("Cannot divide " + getClass().getSimpleName());
    }

    default ExpressionResult modulo(ExpressionResult other) {
        throw new IllegalArgumentException("Cannot modulo " + getClass().getSimpleName());
    }

    /**
     * Joins two values of an aggregate: null values are skipped, others added.
     */
    default ExpressionResult combine(ExpressionResult other) {
        // Nulls are skipped on either side. Combining a null with 3 gives 3, and only two non-null
        // values reach add.
        if (other == null || !other.isNonNull()) return this;
        if (!isNonNull()) return other;
        return add(other);
    }

    /**
     * The field with the given name of a row or object, or null when there is none.
     */
    default ExpressionResult getByIdentifier(String identifier) {
        Object value = getValue();
        // A missing key reads as null from the map, which valueOf turns into NullExpressionResult.
        if (value instanceof Map) return valueOf(((Map<?, ?>) value).get(identifier));
        return NullExpressionResult.INSTANCE;
    }

    default JSONObject asJson() {
        Object value = getValue();
        if (value instanceof JSONObject) return (JSONObject) value;
        if (value instanceof Map) return plain((Map<?, ?>) value);
        // Other values are parsed from their text. A null value becomes the text "null", which
        // does not parse to an object and so reaches the throw.
        Object parsed = JSONValue.parse(String.valueOf(value));
        if (parsed instanceof JSONObject) return (JSONObject) parsed;
        throw new IllegalArgumentException("Not a JSON object: " + value);
    }

    /**
     * Wraps a plain value (as read from JSON or a map) as a result.
     */
    static ExpressionResult valueOf(Object value) {
        // The order of the checks matters. Results pass through unwrapped, and BigDecimal is kept
        // exact before the general Number case. Other numbers go through their text, so an Integer
        // 42 becomes "42".
        if (value instanceof ExpressionResult) return (ExpressionResult) value;
        if (value == null) return NullExpressionResult.INSTANCE;
        if (value instanceof Boolean) return BooleanExpressionResult.forValue((Boolean) value);
        if (value instanceof BigDecimal) return new NumericExpressionResult((BigDecimal) value);
        if (value instanceof Number) return new NumericExpressionResult(value.toString());
        if (value instanceof JSONObject) return new JSONExpressionResult((JSONObject) value);
        if (value instanceof Map) return new JSONExpressionResult(plain((Map<?, ?>) value));
        // Each element is wrapped recursively, so nested lists and maps become results too.
        if (value instanceof List) return new ListExpressionResult(((List<?>) value).stream().map(ExpressionResult::valueOf).collect(Collectors.toList()));
        return new StringExpressionResult(value.toString());
    }

    static JSONObject plain(Map<?, ?> map) {
        JSONObject result = new JSONObject();
        // Keys become text through String.valueOf. Only values that are results themselves are
        // unwrapped, one level deep.
        map.forEach((k, v) -> result.put(String.valueOf(k), v instanceof ExpressionResult ? ((ExpressionResult) v).getValue() : v));
        return result;
    }
}
