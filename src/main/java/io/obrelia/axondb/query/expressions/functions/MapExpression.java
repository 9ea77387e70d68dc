package io.obrelia.axondb.query.expressions.functions;

import io.obrelia.axondb.query.EvaluationContext;
import io.obrelia.axondb.query.Expression;
import io.obrelia.axondb.query.ExpressionResult;
import io.obrelia.axondb.query.result.MapExpressionResult;

import java.util.HashMap;
import java.util.Map;

/**
 * A row made of the parameters, each under its name; as a stage of the pipe it selects the columns of the query.
 */
public class MapExpression extends NamedFunction {

    private final Expression[] parameters;

    public MapExpression(String name, Expression[] parameters) {
        super(name);
        this.parameters = parameters;
    }

    @Override
    public ExpressionResult evaluate(EvaluationContext context, ExpressionResult row) {
        // A HashMap does not keep the order of the parameters. Two parameters with the same name
        // leave only the later one's value.
        Map<String, ExpressionResult> result = new HashMap<>();
        for (Expression parameter : parameters) {
            result.put(parameter.getName(), parameter.evaluate(context, row));
        }
        return new MapExpressionResult(result);
    }
}
