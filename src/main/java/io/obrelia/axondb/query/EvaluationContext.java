package io.obrelia.axondb.query;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

/**
 * The state of one running query: each expression that keeps state across rows (aggregates) enters its own context
 * and keeps its values there by name.
 */
public class EvaluationContext {

    private final Map<Object, EvaluationContext> children = new ConcurrentHashMap<>();
    private final Map<String, AtomicReference<ExpressionResult>> state = new ConcurrentHashMap<>();

    public EvaluationContext enter(Object owner) {
        // The same owner gets the same child every time, so its state lasts across rows. Whether
        // two owners are the same is decided by their equals and hashCode.
        return children.computeIfAbsent(owner, o -> new EvaluationContext());
    }

    public AtomicReference<ExpressionResult> computeState(String key, Supplier<AtomicReference<ExpressionResult>> initial) {
        // The supplier runs only on the first use of a key, and it runs atomically.
        return state.computeIfAbsent(key, k -> initial.get());
    }
}
