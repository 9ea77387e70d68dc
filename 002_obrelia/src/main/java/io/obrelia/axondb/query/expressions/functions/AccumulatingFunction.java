/*
 * Keeps a running combination of its operand's values across evaluations, stored in the evaluation
 * context under this function's name; each call folds the new value into that state and returns
 * the combined value so far.
 */
package io.obrelia.axondb.query.expressions.functions;

import io.obrelia.axondb.query.EvaluationContext;
import io.obrelia.axondb.query.Expression;
import io.obrelia.axondb.query.ExpressionResult;

import java.util.concurrent.atomic.AtomicReference;

public class AccumulatingFunction extends NamedFunction{

    private final Expression operand;

    public AccumulatingFunction(String name, Expression operand) {
        super(name);
        this.operand = operand;
    }

    @Override
    public ExpressionResult evaluate(EvaluationContext context, ExpressionResult parent) {
        context = context.enter(this);
        ExpressionResult value = operand.evaluate(context, parent);
        // State is looked up after entering the context and starts as an empty AtomicReference, so
        // the first value is kept as is and later ones combine: A, then A.combine(B), then that
        // combined with C.
        return context.computeState(name, AtomicReference::new)
                .accumulateAndGet(value,
                                  (current, next) -> {
                                      if (current == null) {
                                          return next;
                                      }
                                      return current.combine(next);
                                  });
    }
}
