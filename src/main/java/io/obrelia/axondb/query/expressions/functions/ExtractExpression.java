/*
 * Parses a text value as JSON and wraps whatever comes out as an expression result.
 */
package io.obrelia.axondb.query.expressions.functions;

import io.obrelia.axondb.query.EvaluationContext;
import io.obrelia.axondb.query.Expression;
import io.obrelia.axondb.query.ExpressionResult;
import io.obrelia.axondb.query.result.NullExpressionResult;

import net.minidev.json.JSONValue;

/**
 * The value of a JSON text (e.g. a payload) as an object, list, number or text.
 */
public class ExtractExpression extends NamedFunction {

    private final Expression operand;

    public ExtractExpression(String name, Expression operand) {
        super(name);
        this.operand = operand;
    }

    @Override
    public ExpressionResult evaluate(EvaluationContext context, ExpressionResult row) {
        ExpressionResult value = operand.evaluate(context, row);
        // A null operand gives null without parsing.
        if (!value.isNonNull()) return NullExpressionResult.INSTANCE;
        // The operand is turned into text first, so a non-text value is parsed from its text form.
        return ExpressionResult.valueOf(JSONValue.parse(value.toString()));
    }
}
