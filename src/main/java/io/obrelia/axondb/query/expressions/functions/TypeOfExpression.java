/*
 * Names the kind of the first parameter's value on a row with one of six type words.
 */
package io.obrelia.axondb.query.expressions.functions;

import io.obrelia.axondb.query.EvaluationContext;
import io.obrelia.axondb.query.Expression;
import io.obrelia.axondb.query.ExpressionResult;
import io.obrelia.axondb.query.result.AbstractExpressionResult;
import io.obrelia.axondb.query.result.BooleanExpressionResult;
import io.obrelia.axondb.query.result.ListExpressionResult;
import io.obrelia.axondb.query.result.StringExpressionResult;

/**
 * The type of the first parameter's value: null, number, boolean, list, object or string.
 */
public class TypeOfExpression extends NamedFunction {

    private final Expression[] parameters;

    public TypeOfExpression(String name, Expression[] parameters) {
        super(name);
        this.parameters = parameters;
    }

    @Override
    public ExpressionResult evaluate(EvaluationContext context, ExpressionResult row) {
        // Any further parameters are ignored.
        ExpressionResult value = parameters[0].evaluate(context, row);
        // "string" is the fallback for any value that none of the checks below recognise.
        String type = "string";
        // The checks run in order and the first that holds wins: null comes before numeric,
        // numeric before boolean and list, and the general AbstractExpressionResult test comes
        // last. So a list instance that is also numeric reports "number".
        if (!value.isNonNull()) type = "null";
        else if (value.isNumeric()) type = "number";
        else if (value instanceof BooleanExpressionResult) type = "boolean";
        else if (value instanceof ListExpressionResult) type = "list";
        else if (value instanceof AbstractExpressionResult) type = "object";
        return new StringExpressionResult(type);
    }
}
