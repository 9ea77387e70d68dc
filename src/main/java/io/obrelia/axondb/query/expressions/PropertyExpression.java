/*
 * Reads one named column of the row, giving the null result when the row has no such column.
 */
package io.obrelia.axondb.query.expressions;

import io.obrelia.axondb.query.EvaluationContext;
import io.obrelia.axondb.query.Expression;
import io.obrelia.axondb.query.ExpressionResult;
import io.obrelia.axondb.query.result.NullExpressionResult;

/**
 * A column of the row.
 */
public class PropertyExpression implements Expression {

    private final String name;
    private final String property;

    public PropertyExpression(String name, String property) {
        this.name = name;
        this.property = property;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public ExpressionResult evaluate(EvaluationContext context, ExpressionResult row) {
        ExpressionResult result = row.getByIdentifier(property);
        return result == null ? NullExpressionResult.INSTANCE : result;
    }
}
