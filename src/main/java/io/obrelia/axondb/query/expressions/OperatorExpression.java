/*
 * Evaluates its operands against the row and combines their results with the stored operator.
 */
package io.obrelia.axondb.query.expressions;

import io.obrelia.axondb.query.EvaluationContext;
import io.obrelia.axondb.query.Expression;
import io.obrelia.axondb.query.ExpressionResult;

import java.util.function.BinaryOperator;

/**
 * An operator applied to one or two operands (the second is null for a unary operator).
 */
public class OperatorExpression implements Expression {

    private final String name;
    /**
     * Receives the left result and either the right result or, with one operand, null.
     */
    private final BinaryOperator<ExpressionResult> operator;
    private final Expression[] operands;

    public OperatorExpression(String name, BinaryOperator<ExpressionResult> operator, Expression[] operands) {
        this.name = name;
        this.operator = operator;
        this.operands = operands;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public ExpressionResult evaluate(EvaluationContext context, ExpressionResult row) {
        ExpressionResult left = operands[0].evaluate(context, row);
        // The left operand is always evaluated first; the right is evaluated only when it exists.
        return operator.apply(left, operands.length > 1 ? operands[1].evaluate(context, row) : null);
    }
}
