/*
 * Folds the parameters' values on one row into a single value with combine.
 */
package io.obrelia.axondb.query.expressions.functions;

import io.obrelia.axondb.query.EvaluationContext;
import io.obrelia.axondb.query.Expression;
import io.obrelia.axondb.query.ExpressionResult;
import io.obrelia.axondb.query.result.NullExpressionResult;

/**
 * The parameters combined from left to right (numbers added, texts joined; null values skipped).
 */
public class ReduceExpression extends NamedFunction {

    private final Expression[] parameters;

    public ReduceExpression(String name, Expression[] parameters) {
        super(name);
        this.parameters = parameters;
    }

    @Override
    public ExpressionResult evaluate(EvaluationContext context, ExpressionResult row) {
        // Starting from the null result means that no parameters give null, and that the first
        // value is combined with null.
        ExpressionResult result = NullExpressionResult.INSTANCE;
        for (Expression parameter : parameters) {
            // Order matters: each step is result.combine(next), left to right, so the first
            // parameter is always the left-hand side.
            result = result.combine(parameter.evaluate(context, row));
        }
        return result;
    }
}
