/*
 * Formats a text from the row: the first parameter's text is the format, and the raw values of the
 * other parameters fill it in order.
 */
package io.obrelia.axondb.query.expressions;

import io.obrelia.axondb.query.EvaluationContext;
import io.obrelia.axondb.query.Expression;
import io.obrelia.axondb.query.ExpressionResult;
import io.obrelia.axondb.query.expressions.functions.NamedFunction;
import io.obrelia.axondb.query.result.StringExpressionResult;

/**
 * The first parameter as a format (java.util.Formatter) applied to the values of the others.
 */
public class FormatExpression extends NamedFunction {

    private final Expression[] parameters;

    public FormatExpression(String name, Expression[] parameters) {
        super(name);
        this.parameters = parameters;
    }

    @Override
    public ExpressionResult evaluate(EvaluationContext context, ExpressionResult row) {
        // Raw values are passed so that numeric conversions like %d and %.2f get numbers rather
        // than their text.
        Object[] values = new Object[parameters.length - 1];
        for (int i = 1; i < parameters.length; i++) {
            values[i - 1] = parameters[i].evaluate(context, row).getValue();
        }
        return new StringExpressionResult(String.format(parameters[0].evaluate(context, row).toString(), values));
    }
}
