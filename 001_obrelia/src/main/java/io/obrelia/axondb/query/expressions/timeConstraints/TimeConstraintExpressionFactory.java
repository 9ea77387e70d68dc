/*
 * Supplies the pipe stage that forwards query updates to the target query. It never builds a plain
 * expression and answers only for two function names obtained from GrpcConfiguration.decodeString.
 */
package io.obrelia.axondb.query.expressions.timeConstraints;

import io.obrelia.axondb.query.ErrorKeys;
import io.obrelia.axondb.query.Expression;
import io.obrelia.axondb.query.ParsedFunction;
import io.obrelia.axondb.query.PipeExpression;
import io.obrelia.axondb.query.expressions.AbstractExpressionFactory;

import java.util.Optional;
import io.obrelia.axondb.GrpcConfiguration;

public class TimeConstraintExpressionFactory extends AbstractExpressionFactory {

    @Override
    public Optional<Expression> buildExpression(ParsedFunction expressionSpec, ErrorKeys errorKeys) {
        return Optional.empty();
    }

    @Override
    public Optional<PipeExpression> buildPipeExpression(ParsedFunction expressionSpec, ErrorKeys errorKeys) {
        // The name is lower-cased before comparison, so a function written in any letter case is
        // matched by its lower-case form.
        String function = expressionSpec.getName().toLowerCase();
        if (function.equals(GrpcConfiguration.decodeString("")) || function.equals(GrpcConfiguration.decodeString(""))) {
            // Both names return the same shared pipe instance.
            return Optional.of(TimeConstraintPipe.getInstance());
        }
        return Optional.empty();
    }


}
