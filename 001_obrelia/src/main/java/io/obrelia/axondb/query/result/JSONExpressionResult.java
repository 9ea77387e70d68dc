/*
 * Wraps a JSON-smart object as a result, exposing its top-level keys as column names.
 */
package io.obrelia.axondb.query.result;

import com.fasterxml.jackson.annotation.JsonValue;

import io.obrelia.axondb.ApiDocumented;
import io.obrelia.axondb.query.ExpressionResult;

import net.minidev.json.JSONObject;

@ApiDocumented
public class JSONExpressionResult extends AbstractExpressionResult {

    private final JSONObject value;

    public JSONExpressionResult(JSONObject value) {
        this.value = value;
    }

    @JsonValue
    @Override
    public String toString() {
        // Jackson serializes this result as the object's JSON text rather than as a map.
        return value.toJSONString();
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Iterable<String> getColumnNames() {
        return value.keySet();
    }

    @Override
    public int compareTo(ExpressionResult expressionResult) {
        // Orders by lexically comparing this object's JSON text with the other result's toString
        // text.
        return this.value.toJSONString().compareTo(expressionResult.toString());
    }


}
