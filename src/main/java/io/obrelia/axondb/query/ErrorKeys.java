package io.obrelia.axondb.query;

import io.obrelia.axondb.exception.ApiException;
import io.obrelia.axondb.exception.ErrorCode;
import io.obrelia.axondb.query.expressions.AbstractExpressionFactory;

import java.util.List;
import java.util.Optional;

/**
 * The context in which a query's expressions are built: the factories that know the functions. A function no
 * factory knows is an error of the query.
 */
public class ErrorKeys {

    private final List<AbstractExpressionFactory> factories;

    public ErrorKeys(List<AbstractExpressionFactory> factories) {
        this.factories = factories;
    }

    public Optional<PipeExpression> buildPipeExpression(ParsedFunction function) {
        // Factories are tried in list order, and the first that knows the function wins. The order
        // therefore decides between factories that claim the same name.
        for (AbstractExpressionFactory factory : factories) {
            // Passes this context so the factory can build nested parameters the same way.
            Optional<PipeExpression> pipe = factory.buildPipeExpression(function, this);
            if (pipe.isPresent()) return pipe;
        }
        // An unknown pipe function gives empty rather than an error, unlike buildExpression.
        return Optional.empty();
    }

    public Expression buildExpression(ParsedFunction function) {
        for (AbstractExpressionFactory factory : factories) {
            Optional<Expression> expression = factory.buildExpression(function, this);
            if (expression.isPresent()) return expression.get();
        }
        throw new ApiException(ErrorCode.INVALID_QUERY, "Unknown function: " + function.getName());
    }
}
