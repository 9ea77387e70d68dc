/*
 * Both a boolean expression and a pipe stage: as an expression it ands all parameters; as a stage
 * it forwards only the rows where they all hold.
 */
package io.obrelia.axondb.query.expressions;

import io.obrelia.axondb.query.EvaluationContext;
import io.obrelia.axondb.query.Expression;
import io.obrelia.axondb.query.ExpressionResult;
import io.obrelia.axondb.query.QueryHandle;
import io.obrelia.axondb.query.QueryUpdate;
import io.obrelia.axondb.query.expressions.functions.NamedFunction;
import io.obrelia.axondb.query.result.BooleanExpressionResult;

/**
 * Whether all parameters are true; as a stage of the pipe it passes only the rows for which they are.
 */
public class FilterExpression extends NamedFunction {

    private final Expression[] parameters;

    public FilterExpression(String name, Expression[] parameters) {
        super(name);
        this.parameters = parameters;
    }

    @Override
    public ExpressionResult evaluate(EvaluationContext context, ExpressionResult row) {
        for (Expression parameter : parameters) {
            // Stops at the first parameter that is not true, so later parameters are not
            // evaluated.
            if (!parameter.evaluate(context, row).isTrue()) return BooleanExpressionResult.FALSE;
        }
        return BooleanExpressionResult.TRUE;
    }

    @Override
    public boolean matches(EvaluationContext context, QueryUpdate input, QueryHandle target) {
        // Returns true for a rejected row without sending it, so the pipe goes on; for a passed
        // row the result is whatever the target's send returns.
        return !evaluate(context, input.getValue()).isTrue() || target.send(input);
    }
}
