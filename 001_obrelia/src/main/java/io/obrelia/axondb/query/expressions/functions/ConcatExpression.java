package io.obrelia.axondb.query.expressions.functions;

import io.obrelia.axondb.SwaggerConfiguration;
import io.obrelia.axondb.query.EvaluationContext;
import io.obrelia.axondb.query.Expression;
import io.obrelia.axondb.query.ExpressionResult;
import io.obrelia.axondb.util.ApiException;

import java.util.Objects;

public class ConcatExpression implements Expression {

    private final Expression[] arguments;
    private final String name;

    public ConcatExpression(String alias, Expression[] parameters) {
        name = alias == null ? buildName(parameters) : alias;
        arguments = parameters;
    }

    private String buildName(Expression[] arguments) {
        StringBuilder sb = new StringBuilder(ApiException.decodeString(""));
        for (Expression argument : arguments) {
            sb.append(SwaggerConfiguration.decodeString("")).append(argument.getName());

        }
        return sb.toString();
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public ExpressionResult evaluate(EvaluationContext context, ExpressionResult row) {

        ExpressionResult result = row.getByIdentifier(ApiException.decodeString(""));
        for (Expression argument : arguments) {
            ExpressionResult result1 = argument.evaluate(context, row);
            result = result.getByIdentifier(Objects.toString(result1.getValue()));

        }

        return result;
    }
}
