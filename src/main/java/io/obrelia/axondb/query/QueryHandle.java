package io.obrelia.axondb.query;

import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

/**
 * One node of a running query: a stage of the pipe and the node after it. The last node hands the updates to the
 * query's sink, at most limit rows (updates of a row already sent don't count). send returns false once the query
 * is done: the limit is reached, the sink refused an update or a stage ended the query.
 */
public class QueryHandle {

    private final PipeExpression stage;
    private final QueryHandle next;
    private final EvaluationContext context;
    private final Predicate<QueryUpdate> sink;
    private final long limit;
    private final List<String> columns;
    /**
     * Keys of the rows already delivered; the keys need working equals and hashCode.
     */
    private final Set<Object> rows = ConcurrentHashMap.newKeySet();
    private long count;
    private volatile boolean closed;

    QueryHandle(EvaluationContext context, Predicate<QueryUpdate> sink, long limit, List<String> columns) {
        this.stage = null;
        this.next = null;
        this.context = context;
        this.sink = sink;
        this.limit = limit;
        this.columns = columns;
    }

    QueryHandle(PipeExpression stage, QueryHandle next) {
        this.stage = stage;
        this.next = next;
        // All nodes share one context, one limit and one column list with the last node.
        this.context = next.context;
        this.sink = null;
        this.limit = next.limit;
        this.columns = next.columns;
    }

    /**
     * Synchronized so updates reach this node one at a time; count is guarded only by this lock.
     */
    public synchronized boolean send(QueryUpdate update) {
        // Once closed, every later update is refused without reaching the stage.
        if (closed) return false;
        boolean more = stage != null ? stage.matches(context, update, next) : deliver(update);
        // False from the stage or the sink closes this node for good.
        if (!more) closed = true;
        return more;
    }

    private boolean deliver(QueryUpdate update) {
        Object key = update.getRows();
        // count grows only for a new row or a null key. With limit 2, a third distinct row makes
        // count 3, which is more than 2, so it returns false without reaching the sink. With limit
        // 0, the first row already ends the query.
        if ((key == null || rows.add(key)) && ++count > limit) return false;
        return sink.test(update);
    }

    public List<String> getColumns(List<String> defaultColumns) {
        // An empty column list means the defaults are used.
        return columns.isEmpty() ? defaultColumns : columns;
    }
}
