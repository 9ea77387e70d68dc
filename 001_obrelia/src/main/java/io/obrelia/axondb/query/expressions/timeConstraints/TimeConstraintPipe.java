/*
 * Provides one shared, stateless pipe stage that passes every update straight to the target query.
 */
package io.obrelia.axondb.query.expressions.timeConstraints;

import io.obrelia.axondb.query.EvaluationContext;
import io.obrelia.axondb.query.QueryHandle;
import io.obrelia.axondb.query.QueryUpdate;
import io.obrelia.axondb.query.PipeExpression;

public class TimeConstraintPipe implements PipeExpression {

    private static final TimeConstraintPipe instance = new TimeConstraintPipe();

    private TimeConstraintPipe() {
    }

    @Override
    public boolean matches(EvaluationContext evaluationContext, QueryUpdate input, QueryHandle targetQuery) {
        // The match result is whatever the target query's send reports for this update; nothing is
        // filtered here.
        return targetQuery.send(input);
    }

    public static TimeConstraintPipe getInstance() {
        return instance;
    }
}
