/*
 * Tests whether the operand's value on the row is non-null, returning a boolean result.
 */
package io.obrelia.axondb.query.expressions.functions;

import io.obrelia.axondb.query.EvaluationContext;
import io.obrelia.axondb.query.Expression;
import io.obrelia.axondb.query.ExpressionResult;
import io.obrelia.axondb.query.result.BooleanExpressionResult;

/**
 * Whether the operand has a value on the row.
 */
public class ContainsExpression extends NamedFunction {

    private final Expression operand;

    public ContainsExpression(String name, Expression operand) {
        super(name);
        this.operand = operand;
    }

    @Override
    public ExpressionResult evaluate(EvaluationContext context, ExpressionResult row) {
        // A missing column reads as null here, so it yields false.
        return BooleanExpressionResult.forValue(operand.evaluate(context, row).isNonNull());
    }
}
