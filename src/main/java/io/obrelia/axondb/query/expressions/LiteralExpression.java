/*
 * Holds a constant read once from its query text; every evaluation returns the same result
 * whatever the row.
 */
package io.obrelia.axondb.query.expressions;

import io.obrelia.axondb.query.EvaluationContext;
import io.obrelia.axondb.query.Expression;
import io.obrelia.axondb.query.ExpressionResult;
import io.obrelia.axondb.query.result.BooleanExpressionResult;
import io.obrelia.axondb.query.result.NullExpressionResult;
import io.obrelia.axondb.query.result.NumericExpressionResult;
import io.obrelia.axondb.query.result.StringExpressionResult;

/**
 * A constant, from its text in the query: a quoted string, a number, true, false or null (other text is a string).
 */
public class LiteralExpression implements Expression {

    private final String name;
    private final ExpressionResult value;

    public LiteralExpression(String value) {
        // The text also serves as the name, so the literal 42 gets the column name 42.
        this(value, value);
    }

    public LiteralExpression(String name, String value) {
        this.name = name;
        this.value = parse(value);
    }

    private static ExpressionResult parse(String text) {
        if (text.length() > 1 && (text.charAt(0) == '"' || text.charAt(0) == '\'')) {
            // Drops the outer quotes and unescapes backslash pairs, so 'it\'s' gives it's. The
            // last character is removed without being checked.
            return new StringExpressionResult(text.substring(1, text.length() - 1).replaceAll("\\\\(.)", "$1"));
        }
        // Matching ignores case, so TRUE and False are booleans too.
        if (text.equalsIgnoreCase("true") || text.equalsIgnoreCase("false")) {
            return BooleanExpressionResult.forValue(Boolean.parseBoolean(text));
        }
        if (text.equalsIgnoreCase("null")) return NullExpressionResult.INSTANCE;
        try {
            return new NumericExpressionResult(text);
        } catch (NumberFormatException e) {
            // Text that is not a number, such as an unquoted word, is kept as a string.
            return new StringExpressionResult(text);
        }
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public ExpressionResult evaluate(EvaluationContext context, ExpressionResult row) {
        return value;
    }
}
