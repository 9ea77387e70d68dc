/*
 * Turns the operand, or the whole row without one, into text: map-valued results become JSON text,
 * other values use toString, and null stays null.
 */
package io.obrelia.axondb.query.expressions.functions;

import io.obrelia.axondb.query.EvaluationContext;
import io.obrelia.axondb.query.Expression;
import io.obrelia.axondb.query.ExpressionResult;
import io.obrelia.axondb.query.result.NullExpressionResult;
import io.obrelia.axondb.query.result.StringExpressionResult;

import java.util.Map;

/**
 * The text of the operand (of the whole row without one); rows and objects as JSON.
 */
public class ToStringExpression extends NamedFunction {

    private final Expression operand;

    public ToStringExpression(String name, Expression operand) {
        super(name);
        this.operand = operand;
    }

    @Override
    public ExpressionResult evaluate(EvaluationContext context, ExpressionResult row) {
        // A null operand means the function was built without one, so the whole row is converted.
        ExpressionResult value = operand == null ? row : operand.evaluate(context, row);
        if (!value.isNonNull()) return NullExpressionResult.INSTANCE;
        // Values whose getValue is a Map, such as a ResultEntry row, are written through asJson,
        // so their columns come out as one JSON object.
        if (value.getValue() instanceof Map) return new StringExpressionResult(value.asJson().toJSONString());
        return new StringExpressionResult(value.toString());
    }
}
