/*
 * Maps literals, identifiers and operator symbols to expressions. The operator table is filled
 * once in a static block. Arithmetic results there turn null when either side is null, and
 * condition results are wrapped as booleans. Names of the "#" kind mark the functions the parser
 * makes from plain query text. This factory never builds pipe stages.
 */
package io.obrelia.axondb.query.expressions;

import io.obrelia.axondb.query.ErrorKeys;
import io.obrelia.axondb.query.Expression;
import io.obrelia.axondb.query.ExpressionResult;
import io.obrelia.axondb.query.ParsedFunction;
import io.obrelia.axondb.query.PipeExpression;
import io.obrelia.axondb.query.result.BooleanExpressionResult;
import io.obrelia.axondb.query.result.NullExpressionResult;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiPredicate;
import java.util.function.BinaryOperator;

/**
 * Builds what the parser makes of the query text itself: literals, identifiers (columns; a dotted name is a path into
 * the value) and operators.
 */
public class OperatorExpressionFactory extends AbstractExpressionFactory {

    /**
     * The "#" prefix keeps these names apart from the query's function and operator names.
     */
    public static final String LITERAL = "#literal";
    public static final String IDENTIFIER = "#identifier";

    private static final Map<String, BinaryOperator<ExpressionResult>> operators = new HashMap<>();
    /**
     * Symbols whose result is a boolean; isCondition uses these to decide when a stage is a
     * filter.
     */
    private static final Set<String> conditions = new HashSet<>();

    static {
        arithmetic("*", ExpressionResult::multiply);
        arithmetic("/", ExpressionResult::divide);
        arithmetic("%", ExpressionResult::modulo);
        arithmetic("+", ExpressionResult::add);
        arithmetic("-", ExpressionResult::subtract);
        // Comparisons are false, not null, when either side is null, so such rows fail a filter.
        condition("<", (l, r) -> l.isNonNull() && r.isNonNull() && l.compareTo(r) < 0);
        condition("<=", (l, r) -> l.isNonNull() && r.isNonNull() && l.compareTo(r) <= 0);
        condition(">", (l, r) -> l.isNonNull() && r.isNonNull() && l.compareTo(r) > 0);
        condition(">=", (l, r) -> l.isNonNull() && r.isNonNull() && l.compareTo(r) >= 0);
        condition("=", OperatorExpressionFactory::same);
        condition("==", OperatorExpressionFactory::same);
        condition("!=", (l, r) -> !same(l, r));
        condition("<>", (l, r) -> !same(l, r));
        condition("and", (l, r) -> l.isTrue() && r.isTrue());
        condition("or", (l, r) -> l.isTrue() || r.isTrue());
        // Unary operators get null as their right operand and ignore it.
        condition("not", (l, r) -> !l.isTrue());
        condition("!", (l, r) -> !l.isTrue());
    }

    private static void arithmetic(String symbol, BinaryOperator<ExpressionResult> operator) {
        // Null on either side gives null, so amount + 1 is null when amount is missing.
        operators.put(symbol, (l, r) -> l.isNonNull() && r.isNonNull() ? operator.apply(l, r) : NullExpressionResult.INSTANCE);
    }

    private static void condition(String symbol, BiPredicate<ExpressionResult, ExpressionResult> test) {
        // Each symbol registered here is also recorded as a condition.
        operators.put(symbol, (l, r) -> BooleanExpressionResult.forValue(test.test(l, r)));
        conditions.add(symbol);
    }

    private static boolean same(ExpressionResult left, ExpressionResult right) {
        // Numbers are compared by value, so two numeric results of different type can still be
        // equal; other values use equals.
        if (left.isNumeric() && right.isNumeric()) return left.compareTo(right) == 0;
        return left.equals(right);
    }

    /**
     * Whether the function is a condition (comparison or boolean operator): a stage of only a condition is a filter.
     */
    public static boolean isCondition(ParsedFunction function) {
        return conditions.contains(function.getName());
    }

    @Override
    public Optional<Expression> buildExpression(ParsedFunction function, ErrorKeys errorKeys) {
        String value = function.getValue();
        if (LITERAL.equals(function.getName())) {
            return Optional.of(new LiteralExpression(function.getAlias().orElse(value), value));
        }
        if (IDENTIFIER.equals(function.getName())) {
            // A dotted name walks into nested values; a plain one reads a single column.
            if (value.contains(".")) return Optional.of(new AttributeExpression(function.getAlias().orElse(value), value));
            return Optional.of(new PropertyExpression(function.getAlias().orElse(value), value));
        }
        BinaryOperator<ExpressionResult> operator = operators.get(function.getName());
        if (operator == null) return Optional.empty();
        Expression[] operands = buildParameters(function.getParameters(), errorKeys);
        // The default name is built from the operand names, e.g. "not flag" or "amount > 10"; an
        // alias takes its place.
        String name = operands.length == 1 ? function.getName() + " " + operands[0].getName()
                : operands[0].getName() + " " + function.getName() + " " + operands[1].getName();
        return Optional.of(new OperatorExpression(function.getAlias().orElse(name), operator, operands));
    }

    @Override
    public Optional<PipeExpression> buildPipeExpression(ParsedFunction function, ErrorKeys errorKeys) {
        // Operators are only expressions, never stages of their own.
        return Optional.empty();
    }
}
