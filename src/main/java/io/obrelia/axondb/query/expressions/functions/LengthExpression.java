/*
 * Pipe stage that counts rows per group. Each input row is grouped by the values of its
 * expressions, and a running count per group is kept in state held by the evaluation context for
 * this stage. Each row then sends an update for its group with the group values and the new count.
 * The update's row identifiers are the group values, so a later update for the same group takes
 * the place of the earlier one.
 */
package io.obrelia.axondb.query.expressions.functions;

import io.obrelia.axondb.query.EvaluationContext;
import io.obrelia.axondb.query.Expression;
import io.obrelia.axondb.query.ExpressionResult;
import io.obrelia.axondb.query.PipeExpression;
import io.obrelia.axondb.query.QueryHandle;
import io.obrelia.axondb.query.QueryUpdate;
import io.obrelia.axondb.query.result.ListExpressionResult;
import io.obrelia.axondb.query.result.MapExpressionResult;
import io.obrelia.axondb.query.result.NumericExpressionResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Pipe stage counting the rows for each value of its parameters: one output row per group (identified by the group's
 * values) with the group's values and the column count.
 */
public class LengthExpression implements PipeExpression {

    private final Expression[] groupBy;

    public LengthExpression(Expression[] groupBy) {
        this.groupBy = groupBy;
    }

    @Override
    public boolean matches(EvaluationContext context, QueryUpdate input, QueryHandle target) {
        List<ExpressionResult> group = new ArrayList<>();
        // Output columns are named after the grouping expressions; the count goes under "count".
        Map<String, ExpressionResult> row = new HashMap<>();
        for (Expression expression : groupBy) {
            ExpressionResult value = expression.evaluate(context, input.getValue());
            group.add(value);
            row.put(expression.getName(), value);
        }
        // State is keyed by the group's text, so groups whose values print the same share a count.
        // The reference starts null, so the first row gives 1 and each later row adds 1.
        row.put("count", context.enter(this).computeState(group.toString(), AtomicReference::new)
                .accumulateAndGet(new NumericExpressionResult(1), (count, one) -> count == null ? one : count.add(one)));
        // The row identifiers are set to the group values, so the receiving side can match this
        // update with earlier ones for the same group.
        return target.send(input.withRows(new ListExpressionResult(group)).withValue(new MapExpressionResult(row)));
    }
}
