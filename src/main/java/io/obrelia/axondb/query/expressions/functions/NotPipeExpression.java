/*
 * Filters pipe rows by negating the wrapped expression, evaluated on each row's value.
 */
package io.obrelia.axondb.query.expressions.functions;

import io.obrelia.axondb.query.EvaluationContext;
import io.obrelia.axondb.query.Expression;
import io.obrelia.axondb.query.PipeExpression;
import io.obrelia.axondb.query.QueryHandle;
import io.obrelia.axondb.query.QueryUpdate;

/**
 * Pipe stage passing the rows for which the expression is not true.
 */
public class NotPipeExpression implements PipeExpression {

    private final Expression expression;

    public NotPipeExpression(Expression expression) {
        this.expression = expression;
    }

    @Override
    public boolean matches(EvaluationContext context, QueryUpdate input, QueryHandle target) {
        // The || short-circuits: a true result returns true at once and the row is never sent,
        // while any other result forwards the row and returns whatever the target's send returns.
        return expression.evaluate(context, input.getValue()).isTrue() || target.send(input);
    }
}
