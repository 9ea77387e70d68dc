/*
 * Base of the factories. Each factory returns empty for functions it does not know, and its
 * parameters are built back through ErrorKeys, so nested expressions may come from any factory.
 */
package io.obrelia.axondb.query.expressions;

import io.obrelia.axondb.exception.ApiException;
import io.obrelia.axondb.exception.ErrorCode;
import io.obrelia.axondb.query.ErrorKeys;
import io.obrelia.axondb.query.Expression;
import io.obrelia.axondb.query.ParsedFunction;
import io.obrelia.axondb.query.PipeExpression;

import java.util.List;
import java.util.Optional;

/**
 * Builds the expressions and pipe stages of the functions it knows; parameters are built by all factories (through
 * the ErrorKeys of the query).
 */
public abstract class AbstractExpressionFactory {

    /**
     * Empty means this factory does not handle the function's name.
     */
    public abstract Optional<Expression> buildExpression(ParsedFunction function, ErrorKeys errorKeys);

    public abstract Optional<PipeExpression> buildPipeExpression(ParsedFunction function, ErrorKeys errorKeys);

    /**
     * Builds every parameter in order; the array matches the list position for position.
     */
    protected Expression[] buildParameters(List<ParsedFunction> parameters, ErrorKeys errorKeys) {
        return parameters.stream().map(errorKeys::buildExpression).toArray(Expression[]::new);
    }

    /**
     * Empty when the query gave fewer parameters than index+1, so a function can have optional
     * trailing arguments.
     */
    protected Optional<Expression> optionalParameter(int index, List<ParsedFunction> parameters, ErrorKeys errorKeys) {
        if (index >= parameters.size()) return Optional.empty();
        return Optional.of(errorKeys.buildExpression(parameters.get(index)));
    }

    protected Expression parameter(String functionName, int index, List<ParsedFunction> parameters, ErrorKeys errorKeys) {
        if (index >= parameters.size()) {
            // Index is zero-based but the message counts from one, e.g. "Missing parameter 2 of
            // repeat".
            throw new ApiException(ErrorCode.INVALID_QUERY, "Missing parameter " + (index + 1) + " of " + functionName);
        }
        return errorKeys.buildExpression(parameters.get(index));
    }
}
