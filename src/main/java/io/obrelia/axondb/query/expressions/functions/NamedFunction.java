package io.obrelia.axondb.query.expressions.functions;

import io.obrelia.axondb.query.EvaluationContext;
import io.obrelia.axondb.query.Expression;
import io.obrelia.axondb.query.PipeExpression;
import io.obrelia.axondb.query.QueryHandle;
import io.obrelia.axondb.query.QueryUpdate;

/**
 * A function with a name (its column). Used as a stage of the pipe it replaces each row by its value on that row.
 */
public abstract class NamedFunction implements Expression, PipeExpression {

    protected final String name;

    protected NamedFunction(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean matches(EvaluationContext context, QueryUpdate input, QueryHandle target) {
        // The update goes on with its value replaced and everything else kept. The result of send
        // is passed back to the caller.
        return target.send(input.withValue(evaluate(context, input.getValue())));
    }
}
