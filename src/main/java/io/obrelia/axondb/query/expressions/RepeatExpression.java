/*
 * Repeats the first parameter's text the number of times the second gives.
 */
package io.obrelia.axondb.query.expressions;

import io.obrelia.axondb.query.EvaluationContext;
import io.obrelia.axondb.query.Expression;
import io.obrelia.axondb.query.ExpressionResult;
import io.obrelia.axondb.query.expressions.functions.NamedFunction;
import io.obrelia.axondb.query.result.NullExpressionResult;
import io.obrelia.axondb.query.result.StringExpressionResult;

import java.util.Collections;

/**
 * The first parameter's text repeated as many times as the second parameter says.
 */
public class RepeatExpression extends NamedFunction {

    private final Expression[] parameters;

    public RepeatExpression(String name, Expression[] parameters) {
        super(name);
        this.parameters = parameters;
    }

    @Override
    public ExpressionResult evaluate(EvaluationContext context, ExpressionResult row) {
        ExpressionResult text = parameters[0].evaluate(context, row);
        // A null text gives null without evaluating the count.
        if (!text.isNonNull()) return NullExpressionResult.INSTANCE;
        // intValue truncates, so 2.7 repeats twice.
        int times = parameters[1].evaluate(context, row).getNumber().intValue();
        // A negative count is raised to zero, giving an empty text.
        return new StringExpressionResult(String.join("", Collections.nCopies(Math.max(times, 0), text.toString())));
    }
}
