package io.obrelia.axondb.query;

/**
 * One stage of a query's pipe: takes an update and passes what it makes of it to the next stage. Returns false once
 * the query needs no more input.
 */
public interface PipeExpression {

    /**
     * A stage passes its output on through target.send, and returns false to end the query.
     */
    boolean matches(EvaluationContext context, QueryUpdate input, QueryHandle target);
}
