package io.obrelia.axondb.query;

import java.util.List;

/**
 * A parsed query: the stages of its pipe, its output columns (empty: the columns of the events), the filter storage
 * applies and the maximum number of rows.
 */
public class QueryRequest {

    /**
     * Kept only for toString; parsing and evaluation use the other fields.
     */
    private final String query;
    private final List<PipeExpression> pipeline;
    private final List<String> columns;
    private final QueryFilter filter;
    /**
     * Long.MAX_VALUE stands for no limit until setLimit is called.
     */
    private long limit = Long.MAX_VALUE;

    public QueryRequest(String query, List<PipeExpression> pipeline, List<String> columns, QueryFilter filter) {
        this.query = query;
        this.pipeline = pipeline;
        this.columns = columns;
        this.filter = filter;
    }

    public List<PipeExpression> getPipeline() {
        return pipeline;
    }

    public List<String> getColumns() {
        return columns;
    }

    public QueryFilter getFilter() {
        return filter;
    }

    public long getLimit() {
        return limit;
    }

    public void setLimit(long limit) {
        this.limit = limit;
    }

    @Override
    public String toString() {
        // The pipeline is left out of the text.
        return "QueryRequest{query='" + query + "', columns=" + columns + ", filter=" + filter + ", limit=" + limit + '}';
    }
}
