/*
 * Returns the first parameter value that is not null, evaluating parameters in order.
 */
package io.obrelia.axondb.query.expressions.functions;

import io.obrelia.axondb.query.EvaluationContext;
import io.obrelia.axondb.query.Expression;
import io.obrelia.axondb.query.ExpressionResult;
import io.obrelia.axondb.query.result.NullExpressionResult;

/**
 * The first parameter that has a value.
 */
public class CoalesceExpression extends NamedFunction {

    private final Expression[] parameters;

    public CoalesceExpression(String name, Expression[] parameters) {
        super(name);
        this.parameters = parameters;
    }

    @Override
    public ExpressionResult evaluate(EvaluationContext context, ExpressionResult row) {
        for (Expression parameter : parameters) {
            ExpressionResult value = parameter.evaluate(context, row);
            // Later parameters are not evaluated once a value is found.
            if (value.isNonNull()) return value;
        }
        // No parameters, or only nulls, gives null.
        return NullExpressionResult.INSTANCE;
    }
}
