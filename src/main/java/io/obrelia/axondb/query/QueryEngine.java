package io.obrelia.axondb.query;

import java.util.List;
import java.util.function.Predicate;

/**
 * Runs parsed queries: execute builds the chain of handles for the stages of the query, ending in the sink. Feed
 * rows to the returned handle.
 */
public class QueryEngine {

    public QueryHandle execute(QueryRequest request, Predicate<QueryUpdate> sink) {
        QueryHandle handle = new QueryHandle(new EvaluationContext(), sink, request.getLimit(), request.getColumns());
        List<PipeExpression> pipeline = request.getPipeline();
        // The handles are built back to front so each stage wraps the next one. With an empty
        // pipe, the sink's handle itself is returned.
        for (int i = pipeline.size() - 1; i >= 0; i--) {
            handle = new QueryHandle(pipeline.get(i), handle);
        }
        return handle;
    }
}
