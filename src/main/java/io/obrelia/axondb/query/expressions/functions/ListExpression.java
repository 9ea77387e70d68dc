package io.obrelia.axondb.query.expressions.functions;

import io.obrelia.axondb.query.EvaluationContext;
import io.obrelia.axondb.query.Expression;
import io.obrelia.axondb.query.ExpressionResult;
import io.obrelia.axondb.query.result.ListExpressionResult;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * With parameters: the list of their values. With an operand and a size: the list of the operand's values over the
 * rows of the query so far, the last size of them (all of them when the size is not a number).
 */
public class ListExpression extends NamedFunction {

    /**
     * Exactly one of the two forms is set: the parameters, or the operand with the size. The other
     * fields stay null.
     */
    private final Expression[] parameters;
    private final Expression operand;
    private final Expression size;

    public ListExpression(String name, Expression[] parameters) {
        super(name);
        this.parameters = parameters;
        this.operand = null;
        this.size = null;
    }

    public ListExpression(String name, Expression operand, Expression size) {
        super(name);
        this.parameters = null;
        this.operand = operand;
        this.size = size;
    }

    @Override
    public ExpressionResult evaluate(EvaluationContext context, ExpressionResult row) {
        // Without parameters this is the operand form, and operand and size must both be set.
        if (parameters != null) {
            List<ExpressionResult> values = new ArrayList<>();
            for (Expression parameter : parameters) {
                values.add(parameter.evaluate(context, row));
            }
            return new ListExpressionResult(values);
        }
        ExpressionResult value = operand.evaluate(context, row);
        // A null max keeps every value seen so far.
        Number max = size.evaluate(context, row).getNumber();
        // The state lives under the function's name in the context entered for this expression, so
        // each row appends to the list left by earlier rows. It starts empty, so the first row
        // sees a null current.
        return context.enter(this).computeState(name, AtomicReference::new).accumulateAndGet(new ListExpressionResult(value), (current, next) -> {
            List<ExpressionResult> values = new ArrayList<>();
            if (current != null) values.addAll(((ListExpressionResult) current).getValue());
            values.addAll(((ListExpressionResult) next).getValue());
            // Keeps only the newest max values. With 5 values and max 3, subList(2, 5) keeps the
            // last three.
            if (max != null && values.size() > max.intValue()) values = values.subList(values.size() - max.intValue(), values.size());
            return new ListExpressionResult(values);
        });
    }
}
