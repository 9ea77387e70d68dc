/*
 * Replaces a null result with zero, so missing values can still be added or compared.
 */
package io.obrelia.axondb.query.expressions.functions;

import io.obrelia.axondb.query.EvaluationContext;
import io.obrelia.axondb.query.Expression;
import io.obrelia.axondb.query.ExpressionResult;
import io.obrelia.axondb.query.result.NumericExpressionResult;

/**
 * The operand's value, or 0 where it has none.
 */
public class DefaultExpression extends NamedFunction {

    private final Expression operand;

    public DefaultExpression(String name, Expression operand) {
        super(name);
        this.operand = operand;
    }

    @Override
    public ExpressionResult evaluate(EvaluationContext context, ExpressionResult row) {
        // With no operand at all the result is zero as well.
        ExpressionResult value = operand == null ? null : operand.evaluate(context, row);
        return value != null && value.isNonNull() ? value : new NumericExpressionResult(0);
    }
}
