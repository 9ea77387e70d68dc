/*
 * Counts the rows that reach this pipe stage, using state kept for the stage in the evaluation
 * context, and forwards a row only while the count is within the limit.
 */
package io.obrelia.axondb.query.expressions.functions;

import io.obrelia.axondb.query.EvaluationContext;
import io.obrelia.axondb.query.Expression;
import io.obrelia.axondb.query.ExpressionResult;
import io.obrelia.axondb.query.PipeExpression;
import io.obrelia.axondb.query.QueryHandle;
import io.obrelia.axondb.query.QueryUpdate;
import io.obrelia.axondb.query.result.NumericExpressionResult;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Pipe stage passing the first n rows (n = first parameter), then ending the query.
 */
public class TrimPipeExpression implements PipeExpression {

    /**
     * Only the first parameter, which is the limit, is read.
     */
    private final Expression[] parameters;

    public TrimPipeExpression(Expression[] parameters) {
        this.parameters = parameters;
    }

    @Override
    public boolean matches(EvaluationContext context, QueryUpdate input, QueryHandle target) {
        // The limit is evaluated again against each row, and longValue drops any fractional part.
        long max = parameters[0].evaluate(context, input.getValue()).getNumericValue().longValue();
        // The counter is kept in the context under "rows" for this stage. The first row finds null
        // and stores 1, and each later row adds 1 atomically through accumulateAndGet.
        ExpressionResult seen = context.enter(this).computeState("rows", AtomicReference::new)
                .accumulateAndGet(new NumericExpressionResult(1), (count, one) -> count == null ? one : count.add(one));
        // With a limit of 2, rows one and two are sent; row three counts 3, which is over 2, so
        // false is returned and send is not called.
        return seen.getNumericValue().longValue() <= max && target.send(input);
    }
}
