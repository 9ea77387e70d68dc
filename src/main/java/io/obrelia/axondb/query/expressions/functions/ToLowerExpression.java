/*
 * Lower-cases the text of an operand, or of the whole row when there is no operand, and keeps null
 * as null.
 */
package io.obrelia.axondb.query.expressions.functions;

import io.obrelia.axondb.query.EvaluationContext;
import io.obrelia.axondb.query.Expression;
import io.obrelia.axondb.query.ExpressionResult;
import io.obrelia.axondb.query.result.NullExpressionResult;
import io.obrelia.axondb.query.result.StringExpressionResult;

/**
 * The operand's text (the row's without one) in lower case.
 */
public class ToLowerExpression extends NamedFunction {

    private final Expression operand;

    public ToLowerExpression(String name, Expression operand) {
        super(name);
        this.operand = operand;
    }

    @Override
    public ExpressionResult evaluate(EvaluationContext context, ExpressionResult row) {
        // A null operand means the function was built without one, so the row itself is used.
        ExpressionResult value = operand == null ? row : operand.evaluate(context, row);
        if (!value.isNonNull()) return NullExpressionResult.INSTANCE;
        // toLowerCase() without a locale follows the JVM's default locale, so the result for some
        // letters can differ between machines.
        return new StringExpressionResult(value.toString().toLowerCase());
    }
}
