/*
 * Follows a dotted identifier through nested values, stopping with a null result as soon as a step
 * has no value.
 */
package io.obrelia.axondb.query.expressions;

import io.obrelia.axondb.query.EvaluationContext;
import io.obrelia.axondb.query.Expression;
import io.obrelia.axondb.query.ExpressionResult;
import io.obrelia.axondb.query.result.NullExpressionResult;

import net.minidev.json.JSONValue;

/**
 * A dotted path into the row, e.g. payload.amount: each step takes a field; a text on the way is read as JSON.
 */
public class AttributeExpression implements Expression {

    private final String name;
    private final String[] path;

    public AttributeExpression(String name, String path) {
        this.name = name;
        // "payload.amount" becomes the steps payload and amount.
        this.path = path.split("\\.");
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public ExpressionResult evaluate(EvaluationContext context, ExpressionResult row) {
        ExpressionResult result = row;
        for (String field : path) {
            // A missing or null value at any step ends the walk with the null result instead of
            // failing.
            if (result == null || !result.isNonNull()) return NullExpressionResult.INSTANCE;
            // A text value is parsed as JSON before the next field is taken, so a JSON payload
            // column can be walked into directly.
            if (result.getValue() instanceof String) result = ExpressionResult.valueOf(JSONValue.parse((String) result.getValue()));
            result = result.getByIdentifier(field);
        }
        return result == null ? NullExpressionResult.INSTANCE : result;
    }
}
