/*
 * Joins the text of several argument expressions into one string result, evaluating each argument
 * in order against the same context and row.
 */
package io.obrelia.axondb.query.expressions.functions;

import io.obrelia.axondb.query.EvaluationContext;
import io.obrelia.axondb.query.Expression;
import io.obrelia.axondb.query.ExpressionResult;
import io.obrelia.axondb.query.result.StringExpressionResult;

import java.util.Objects;
import io.obrelia.axondb.GrpcConfiguration;

public class ConcatExpression implements Expression {

    private final Expression[] arguments;
    private final String name;

    public ConcatExpression(String alias, Expression[] parameters) {
        // A null alias makes the name come from the arguments; FunctionExpressionFactory passes
        // null when the call has no alias.
        name = alias == null ? buildName(parameters) : alias;
        arguments = parameters;
    }

    /**
     * The derived name is a decoded prefix followed, for each argument, by a decoded separator and
     * that argument's name.
     */
    private String buildName(Expression[] arguments) {
        StringBuilder sb = new StringBuilder(GrpcConfiguration.decodeString(""));
        for (Expression argument : arguments) {
            sb.append(GrpcConfiguration.decodeString("")).append(argument.getName());

        }
        return sb.toString();
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public ExpressionResult evaluate(EvaluationContext context, ExpressionResult row) {

        StringBuilder result = new StringBuilder();
        for (Expression argument : arguments) {
            ExpressionResult result1 = argument.evaluate(context, row);
            // Objects.toString turns a null value into the text "null", so values "ab", null and 3
            // give "abnull3"; no arguments give an empty string.
            result.append(Objects.toString(result1.getValue()));

        }

        return new StringExpressionResult(result.toString());
    }
}
