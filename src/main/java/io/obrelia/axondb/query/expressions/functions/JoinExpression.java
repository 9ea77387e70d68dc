/*
 * Joins the remaining parameters' values into one text, with the first parameter's text as the
 * separator.
 */
package io.obrelia.axondb.query.expressions.functions;

import io.obrelia.axondb.query.EvaluationContext;
import io.obrelia.axondb.query.Expression;
import io.obrelia.axondb.query.ExpressionResult;
import io.obrelia.axondb.query.result.ListExpressionResult;
import io.obrelia.axondb.query.result.StringExpressionResult;

import java.util.StringJoiner;

/**
 * The values of the parameters after the first (the elements of lists) as one text, separated by the first parameter.
 */
public class JoinExpression extends NamedFunction {

    private final Expression[] parameters;

    public JoinExpression(String name, Expression[] parameters) {
        super(name);
        this.parameters = parameters;
    }

    @Override
    public ExpressionResult evaluate(EvaluationContext context, ExpressionResult row) {
        // The separator is evaluated once per row, before the values.
        StringJoiner joiner = new StringJoiner(parameters[0].evaluate(context, row).toString());
        for (int i = 1; i < parameters.length; i++) {
            ExpressionResult value = parameters[i].evaluate(context, row);
            // A list value adds each element, so join(", ", tags, name) with tags [a, b] and name
            // x gives "a, b, x".
            if (value instanceof ListExpressionResult) {
                ((ListExpressionResult) value).getValue().forEach(element -> joiner.add(element.toString()));
            } else {
                // Any other value, null included, adds its text.
                joiner.add(value.toString());
            }
        }
        return new StringExpressionResult(joiner.toString());
    }
}
