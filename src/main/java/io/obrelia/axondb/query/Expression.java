package io.obrelia.axondb.query;

/**
 * A named expression of the query language, evaluated on one row.
 */
public interface Expression {

    String getName();

    /**
     * The context carries state across rows; row is the current row.
     */
    ExpressionResult evaluate(EvaluationContext context, ExpressionResult row);
}
