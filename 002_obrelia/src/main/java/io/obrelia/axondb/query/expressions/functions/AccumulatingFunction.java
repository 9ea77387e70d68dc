package io.obrelia.axondb.query.expressions.functions;

import io.obrelia.axondb.query.EvalContext;
import io.obrelia.axondb.query.Expression;
import io.obrelia.axondb.query.Value;

import java.util.concurrent.atomic.AtomicReference;

public class AccumulatingFunction extends NamedFunction{

    private final Expression operand;

    public AccumulatingFunction(String name, Expression operand) {
        super(name);
        this.operand = operand;
    }

    @Override
    public Value evaluate(EvalContext context, Value parent) {
        context = context.enter(this);
        Value value = operand.evaluate(context, parent);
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
