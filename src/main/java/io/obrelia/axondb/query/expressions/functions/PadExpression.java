/*
 * Left-pads a value's text to a target length by repeating a padding text, and gives null for a
 * null source.
 */
package io.obrelia.axondb.query.expressions.functions;

import io.obrelia.axondb.query.EvaluationContext;
import io.obrelia.axondb.query.Expression;
import io.obrelia.axondb.query.ExpressionResult;
import io.obrelia.axondb.query.result.NullExpressionResult;
import io.obrelia.axondb.query.result.StringExpressionResult;

/**
 * The first parameter's text padded on the left to the length of the second parameter, with the third parameter's
 * text (a space without it).
 */
public class PadExpression extends NamedFunction {

    private final Expression[] parameters;

    public PadExpression(String name, Expression[] parameters) {
        super(name);
        this.parameters = parameters;
    }

    @Override
    public ExpressionResult evaluate(EvaluationContext context, ExpressionResult row) {
        ExpressionResult source = parameters[0].evaluate(context, row);
        // A null source returns null before the length and padding parameters are evaluated.
        if (!source.isNonNull()) return NullExpressionResult.INSTANCE;
        int length = parameters[1].evaluate(context, row).getNumber().intValue();
        // A third parameter's value becomes text through toString, and only the first three
        // parameters are read.
        String padding = parameters.length > 2 ? parameters[2].evaluate(context, row).toString() : " ";
        StringBuilder result = new StringBuilder(source.toString());
        // The whole padding is prepended on each pass, so multi-character padding can overshoot:
        // source "7", length 4 and padding "ab" give "ab7" and then "abab7". An empty padding ends
        // the loop at once, and a length at or below the text's length leaves the text unchanged.
        while (result.length() < length && !padding.isEmpty()) {
            result.insert(0, padding);
        }
        return new StringExpressionResult(result.toString());
    }
}
