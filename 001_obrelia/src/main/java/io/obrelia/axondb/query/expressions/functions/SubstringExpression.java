/*
 * Truncates the text of a source expression to at most a computed number of characters.
 */
package io.obrelia.axondb.query.expressions.functions;

import io.obrelia.axondb.query.EvaluationContext;
import io.obrelia.axondb.query.Expression;
import io.obrelia.axondb.query.ExpressionResult;
import io.obrelia.axondb.query.result.NullExpressionResult;
import io.obrelia.axondb.query.result.StringExpressionResult;

public class SubstringExpression implements Expression {
    private final Expression source;
    private final String name;
    private final Expression length;

    @Override
    public ExpressionResult evaluate(EvaluationContext context, ExpressionResult row) {
        ExpressionResult s;
        // A missing or null source returns the shared null result before the length operand is
        // evaluated.
        if( (s = source.evaluate(context, row)) == null || !s.isNonNull()) return NullExpressionResult.INSTANCE;
        // intValue truncates a fractional length toward zero, so 2.9 gives 2.
        final int len = length.evaluate(context, row).getNumber().intValue();
        String value ;
        // A source shorter than len is returned whole: "abc" with len 5 gives "abc", while len 2
        // gives "ab"; a negative len reaches substring and throws StringIndexOutOfBoundsException.
        if((value = s.toString()).length() < len) return new StringExpressionResult(value);
        return new StringExpressionResult(value.substring(0, len));
    }

    public SubstringExpression(String alias, Expression[] parameters) {
        this.name = alias;
        this.source = parameters[0];
        this.length = parameters[1];
    }

    @Override
    public String getName() {
        return name;
    }
}
