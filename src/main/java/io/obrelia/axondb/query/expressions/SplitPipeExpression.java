/*
 * Pipe stage that sends one row for each parameter value, with each list value expanded into one
 * row per element.
 */
package io.obrelia.axondb.query.expressions;

import io.obrelia.axondb.query.EvaluationContext;
import io.obrelia.axondb.query.Expression;
import io.obrelia.axondb.query.ExpressionResult;
import io.obrelia.axondb.query.PipeExpression;
import io.obrelia.axondb.query.QueryHandle;
import io.obrelia.axondb.query.QueryUpdate;
import io.obrelia.axondb.query.result.ListExpressionResult;

import java.util.Collections;
import java.util.List;

/**
 * Pipe stage making several rows of each row: one per parameter value, and one per element of a list value.
 */
public class SplitPipeExpression implements PipeExpression {

    private final Expression[] parameters;

    public SplitPipeExpression(Expression[] parameters) {
        this.parameters = parameters;
    }

    @Override
    public boolean matches(EvaluationContext context, QueryUpdate input, QueryHandle target) {
        for (Expression parameter : parameters) {
            ExpressionResult value = parameter.evaluate(context, input.getValue());
            // A non-list value counts as a one-element list. With parameters tags = [a, b] and
            // name = c, three rows go out: a, b, c.
            List<ExpressionResult> parts = value instanceof ListExpressionResult ? ((ListExpressionResult) value).getValue()
                    : Collections.singletonList(value);
            for (ExpressionResult part : parts) {
                // Each output row keeps the input update and replaces only its value; once a send
                // returns false, the remaining rows are not sent.
                if (!target.send(input.withValue(part))) return false;
            }
        }
        return true;
    }
}
