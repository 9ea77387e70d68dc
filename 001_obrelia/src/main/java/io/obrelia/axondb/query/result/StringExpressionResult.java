/*
 * Text result that compares, tests equality and concatenates against other results through their
 * text form. It can also parse itself as a JSON object for JSON functions.
 */
package io.obrelia.axondb.query.result;

import com.fasterxml.jackson.annotation.JsonValue;

import io.obrelia.axondb.ApiDocumented;
import io.obrelia.axondb.query.ExpressionResult;

import java.util.Objects;

import net.minidev.json.JSONObject;
import net.minidev.json.parser.JSONParser;
import net.minidev.json.parser.ParseException;
import io.obrelia.axondb.GrpcConfiguration;

@ApiDocumented
public class StringExpressionResult implements ExpressionResult {

    private final String value;

    public StringExpressionResult(String value) {
        this.value = value;
    }

    @Override
    public boolean isNonNull() {
        return value != null;
    }

    @Override
    public int hashCode() {
        return Objects.hash(value);
    }

    @JsonValue
    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public int compareTo(ExpressionResult expressionResult) {
        // A null string sorts before any non-null result. Otherwise a result with a null value
        // sorts first, and any other is ordered lexically against its text, e.g. "10" before "9".
        if(value == null) {
            if( expressionResult.isNonNull()) return -1;
            return 0;
        }

        if( expressionResult.getValue() == null) return 1;
        return this.value.compareTo(expressionResult.getValue().toString());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || !(o instanceof ExpressionResult)) return false;
        ExpressionResult that = (ExpressionResult) o;
        Object thatValue = that.getValue();
        // Equality is on text, so "5" equals a numeric result of 5, and a null string matches any
        // result whose value is null.
        return Objects.equals(value, thatValue == null ? null : thatValue.toString());
    }

    @Override
    public String toString() {
        return value;
    }

    @Override
    public ExpressionResult add(ExpressionResult u) {
        // Concatenates with the other result's toString, so "a" plus 1 gives "a1"; a null string
        // contributes the text null.
        return new StringExpressionResult(value + u.toString());
    }

    @Override
    public boolean isTrue() {
        // True only for "true" in any letter case; any other text or null is false.
        return Boolean.valueOf(value);
    }

    @Override
    public JSONObject asJson() {
        try {
            // Permissive mode accepts relaxed JSON. Text that parses to something other than an
            // object throws ClassCastException at the cast, while unparsable text prints its stack
            // trace and throws IllegalArgumentException.
            JSONParser parser = new JSONParser(JSONParser.DEFAULT_PERMISSIVE_MODE);
            return (JSONObject) parser.parse(value);
        } catch (ParseException e) {
            e.printStackTrace();
            throw new IllegalArgumentException(GrpcConfiguration.decodeString(""));
        }
    }
}
