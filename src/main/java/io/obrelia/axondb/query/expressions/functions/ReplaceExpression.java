/*
 * Replaces each literal occurrence of one text with another in a value's text, and gives null for
 * a null source.
 */
package io.obrelia.axondb.query.expressions.functions;

import io.obrelia.axondb.query.EvaluationContext;
import io.obrelia.axondb.query.Expression;
import io.obrelia.axondb.query.ExpressionResult;
import io.obrelia.axondb.query.result.NullExpressionResult;
import io.obrelia.axondb.query.result.StringExpressionResult;

/**
 * The first parameter's text with each occurrence of the second parameter replaced by the third.
 */
public class ReplaceExpression extends NamedFunction {

    private final Expression[] parameters;

    public ReplaceExpression(String name, Expression[] parameters) {
        super(name);
        this.parameters = parameters;
    }

    @Override
    public ExpressionResult evaluate(EvaluationContext context, ExpressionResult row) {
        ExpressionResult source = parameters[0].evaluate(context, row);
        // A null source returns null without evaluating the search and replacement parameters.
        if (!source.isNonNull()) return NullExpressionResult.INSTANCE;
        // String.replace matches literally, not as a regular expression, and replaces every
        // occurrence from left to right: "a.b.c" with "." and "-" gives "a-b-c". Both other
        // parameters become text through toString, so both must be given.
        return new StringExpressionResult(source.toString().replace(parameters[1].evaluate(context, row).toString(),
                                                                    parameters[2].evaluate(context, row).toString()));
    }
}
