/*
 * Parses query text with ANTLR, then turns the parse tree into the stages of a QueryRequest. A
 * FunctionBuilder walk first stores a ParsedFunction for every expression and time constraint and
 * records the latest start time. A second pass over the top-level stages hands those functions to
 * ErrorKeys, built over the three factories, to get pipe stages or expressions. The last stage
 * that sets columns decides the output columns. The recorded start time becomes the QueryFilter.
 * Lexer and parser errors are thrown as ApiException instead of being reported and skipped.
 */
package io.obrelia.axondb.query;

import io.obrelia.QueryLexer;
import io.obrelia.QueryListenerAdapter;
import io.obrelia.QueryParser;
import io.obrelia.axondb.exception.ApiException;
import io.obrelia.axondb.exception.ErrorCode;
import io.obrelia.axondb.query.expressions.AbstractExpressionFactory;
import io.obrelia.axondb.query.expressions.FilterExpression;
import io.obrelia.axondb.query.expressions.OperatorExpressionFactory;
import io.obrelia.axondb.query.expressions.functions.FunctionExpressionFactory;
import io.obrelia.axondb.query.expressions.functions.MapExpression;
import io.obrelia.axondb.query.expressions.timeConstraints.TimeConstraintExpressionFactory;

import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

import org.antlr.v4.runtime.BaseErrorListener;
import org.antlr.v4.runtime.CharStreams;
import org.antlr.v4.runtime.CommonTokenStream;
import org.antlr.v4.runtime.RecognitionException;
import org.antlr.v4.runtime.Recognizer;
import org.antlr.v4.runtime.tree.ParseTree;
import org.antlr.v4.runtime.tree.ParseTreeProperty;
import org.antlr.v4.runtime.tree.ParseTreeWalker;
import org.antlr.v4.runtime.tree.TerminalNode;

/**
 * Turns the text of a query into a QueryRequest. The query is a pipe of stages separated by '|'. A stage is a time
 * constraint (e.g. "last 2 hours": the storage filter), a function that the factories build as a pipe stage, a
 * condition (a filter), or a list of expressions (the columns of the rows that come out).
 */
public class QueryRequestParser {

    /**
     * Shared by every parse; each parse wraps them in a new ErrorKeys. Operators come first, so
     * literals, identifiers and operator symbols are tried there before the function and
     * time-constraint factories.
     */
    private static final List<AbstractExpressionFactory> factories = Arrays.asList(new OperatorExpressionFactory(),
                                                                                    new FunctionExpressionFactory(),
                                                                                    new TimeConstraintExpressionFactory());

    public QueryRequest parse(String query) {
        QueryLexer lexer = new QueryLexer(CharStreams.fromString(query));
        // ANTLR's default console listener only prints and lets parsing go on, so it is replaced
        // by one that throws; the same is done for the parser below.
        lexer.removeErrorListeners();
        lexer.addErrorListener(ThrowingErrorListener.INSTANCE);
        QueryParser parser = new QueryParser(new CommonTokenStream(lexer));
        parser.removeErrorListeners();
        parser.addErrorListener(ThrowingErrorListener.INSTANCE);
        QueryParser.QueryContext tree = parser.query();
        FunctionBuilder functions = new FunctionBuilder();
        // The walk must finish before the loop, which only reads the ParsedFunctions it stored for
        // each node.
        ParseTreeWalker.DEFAULT.walk(functions, tree);

        ErrorKeys errorKeys = new ErrorKeys(factories);
        List<PipeExpression> pipeline = new ArrayList<>();
        List<String> columns = Collections.emptyList();
        // The separators between stages are terminals that match neither branch and are skipped.
        for (ParseTree stage : tree.children) {
            if (stage instanceof QueryParser.TimeConstraintContext) {
                // A time constraint always narrows the storage filter through minTimestamp,
                // whether or not a factory also gives it a pipe stage.
                errorKeys.buildPipeExpression(functions.get(stage)).ifPresent(pipeline::add);
            } else if (stage instanceof QueryParser.ExprListContext) {
                List<ParsedFunction> list = functions.list((QueryParser.ExprListContext) stage);
                // Only a single expression can be a whole pipe stage of its own (for example a
                // function the factories know as a stage); a list of several expressions always
                // becomes a map.
                Optional<PipeExpression> pipe = list.size() == 1 ? errorKeys.buildPipeExpression(list.get(0)) : Optional.empty();
                if (pipe.isPresent()) {
                    pipeline.add(pipe.get());
                    // A stage that is also an Expression produces one value per row, so its name
                    // becomes the only column.
                    if (pipe.get() instanceof Expression) columns = Collections.singletonList(((Expression) pipe.get()).getName());
                    continue;
                }
                Expression[] expressions = list.stream().map(errorKeys::buildExpression).toArray(Expression[]::new);
                // A lone unaliased condition such as "amount > 10" filters rows; with an alias
                // ("amount > 10 as big") it becomes a column named big instead.
                if (list.size() == 1 && !list.get(0).getAlias().isPresent() && OperatorExpressionFactory.isCondition(list.get(0))) {
                    pipeline.add(new FilterExpression(expressions[0].getName(), expressions));
                } else {
                    pipeline.add(new MapExpression(null, expressions));
                    List<String> names = new ArrayList<>();
                    for (Expression expression : expressions) names.add(expression.getName());
                    // Each map stage replaces the columns of any earlier stage, so "a, b | c" ends
                    // with the single column c.
                    columns = names;
                }
            }
        }
        // With no time constraint, minTimestamp is still Long.MIN_VALUE.
        return new QueryRequest(query, pipeline, columns, new QueryFilter(functions.minTimestamp));
    }

    /**
     * Builds a ParsedFunction for each expression and time constraint of the tree, from the leaves up.
     */
    private static class FunctionBuilder extends QueryListenerAdapter {
        /**
         * Keyed by parse-tree node. Listener exit events fire for children before their parent, so
         * a child's entry is always present when its parent is built.
         */
        private final ParseTreeProperty<ParsedFunction> functions = new ParseTreeProperty<>();
        /**
         * The latest start of all time constraints, so the narrowest window wins: "last 1 day |
         * last 2 hours" keeps the time two hours ago.
         */
        private long minTimestamp = Long.MIN_VALUE;

        ParsedFunction get(ParseTree node) {
            return functions.get(node);
        }

        List<ParsedFunction> list(QueryParser.ExprListContext ctx) {
            List<ParsedFunction> list = new ArrayList<>();
            // In the grammar an alias follows the expression it names, so an alias replaces the
            // last function added with a copy that carries it.
            for (ParseTree child : ctx.children) {
                if (child instanceof QueryParser.ExprContext) {
                    list.add(get(child));
                } else if (child instanceof QueryParser.AliasDefContext) {
                    String alias = ((QueryParser.AliasDefContext) child).alias().getText();
                    // One leading and one trailing character are dropped, so 'total amount'
                    // becomes total amount.
                    if (alias.startsWith("'") || alias.startsWith("\"")) alias = alias.substring(1, alias.length() - 1);
                    list.set(list.size() - 1, list.get(list.size() - 1).withAlias(alias));
                }
            }
            return list;
        }

        @Override
        public void exitLiteral_value(QueryParser.LiteralValueContext ctx) {
            // The raw text is kept, quotes included; LiteralExpression removes them and reads the
            // value.
            functions.put(ctx, new ParsedFunction(OperatorExpressionFactory.LITERAL, ctx.getText()));
        }

        @Override
        public void exitIdentifier(QueryParser.IdentifierContext ctx) {
            functions.put(ctx, new ParsedFunction(OperatorExpressionFactory.IDENTIFIER, ctx.getText()));
        }

        @Override
        public void exitExpr(QueryParser.ExprContext ctx) {
            ParsedFunction function;
            if (ctx.literal_value() != null) {
                function = get(ctx.literal_value());
            } else if (ctx.identifier() != null) {
                function = get(ctx.identifier());
            } else if (ctx.function_name() != null) {
                function = new ParsedFunction(ctx.function_name().getText(),
                                              ctx.expr_list() == null ? Collections.emptyList() : list(ctx.expr_list()));
            } else if (ctx.unary_operator() != null) {
                // Operator words are lowercased so that NOT and not both match the factory's
                // "not".
                function = new ParsedFunction(ctx.unary_operator().getText().toLowerCase(), Collections.singletonList(get(ctx.expr(0))));
            } else if (ctx.expr().size() == 2) {
                // For a binary expression the operator is the middle child, e.g. AND in "a AND b",
                // stored as "and". Function names above keep their case.
                function = new ParsedFunction(ctx.getChild(1).getText().toLowerCase(), Arrays.asList(get(ctx.expr(0)), get(ctx.expr(1))));
            } else {
                // Any other shape holds a single inner expr, whose function is reused unchanged.
                function = get(ctx.expr(0));
            }
            functions.put(ctx, function);
        }

        @Override
        public void exitTime_constraint(QueryParser.TimeConstraintContext ctx) {
            long amount;
            try {
                // Only whole numbers are accepted, so "last 1.5 hours" fails here with
                // INVALID_QUERY; a sign is kept.
                amount = Long.parseLong(ctx.signed_number().getText());
            } catch (NumberFormatException e) {
                throw new ApiException(ErrorCode.INVALID_QUERY, "Not a whole number in time constraint: " + ctx.getText());
            }
            ChronoUnit unit = unit(((TerminalNode) ctx.time_unit().getChild(0)).getSymbol().getType());
            // ZonedDateTime is used because Instant.minus does not accept weeks, months or years.
            // With "last 2 hours" at 12:00 the start is 10:00, in epoch milliseconds.
            minTimestamp = Math.max(minTimestamp, ZonedDateTime.now().minus(amount, unit).toInstant().toEpochMilli());
            // The constraint becomes a function named by its first word, lowercased, with the
            // amount and the unit name (e.g. "2" and "HOURS") as literal parameters.
            functions.put(ctx, new ParsedFunction(ctx.getChild(0).getText().toLowerCase(),
                                                  Arrays.asList(new ParsedFunction(OperatorExpressionFactory.LITERAL, String.valueOf(amount)),
                                                                new ParsedFunction(OperatorExpressionFactory.LITERAL, unit.name()))));
        }

        private static ChronoUnit unit(int token) {
            switch (token) {
                case QueryLexer.K_SECOND: return ChronoUnit.SECONDS;
                case QueryLexer.K_MINUTE: return ChronoUnit.MINUTES;
                case QueryLexer.K_HOUR: return ChronoUnit.HOURS;
                case QueryLexer.K_DAY: return ChronoUnit.DAYS;
                case QueryLexer.K_WEEK: return ChronoUnit.WEEKS;
                case QueryLexer.K_MONTH: return ChronoUnit.MONTHS;
                // Any token other than the six listed above is read as years.
                default: return ChronoUnit.YEARS;
            }
        }
    }

    private static class ThrowingErrorListener extends BaseErrorListener {
        static final ThrowingErrorListener INSTANCE = new ThrowingErrorListener();

        @Override
        public void syntaxError(Recognizer<?, ?> recognizer, Object offendingSymbol, int line, int charPositionInLine,
                                String msg, RecognitionException e) {
            throw new ApiException(ErrorCode.INVALID_QUERY, "line " + line + ":" + charPositionInLine + " " + msg);
        }
    }
}
