/*
 * Builds expression and pipe-stage objects directly and checks what they give on sample rows. The
 * row helper builds a map row, and eval evaluates against one fixed row with the single
 * EvaluationContext the test instance holds. The first test checks single expressions, then
 * aggregates whose state lives in that shared context. The second feeds rows through a QueryEngine
 * pipeline of one stage and reads columns back from the collected updates.
 */
package io.obrelia.axondb.query;

import io.obrelia.axondb.query.expressions.AttributeExpression;
import io.obrelia.axondb.query.expressions.FilterExpression;
import io.obrelia.axondb.query.expressions.FormatExpression;
import io.obrelia.axondb.query.expressions.LiteralExpression;
import io.obrelia.axondb.query.expressions.PropertyExpression;
import io.obrelia.axondb.query.expressions.RepeatExpression;
import io.obrelia.axondb.query.expressions.SplitPipeExpression;
import io.obrelia.axondb.query.expressions.functions.AccumulatingFunction;
import io.obrelia.axondb.query.expressions.functions.CoalesceExpression;
import io.obrelia.axondb.query.expressions.functions.ConcatExpression;
import io.obrelia.axondb.query.expressions.functions.ContainsExpression;
import io.obrelia.axondb.query.expressions.functions.DefaultExpression;
import io.obrelia.axondb.query.expressions.functions.ExtractExpression;
import io.obrelia.axondb.query.expressions.functions.JoinExpression;
import io.obrelia.axondb.query.expressions.functions.JsonPathExpression;
import io.obrelia.axondb.query.expressions.functions.LengthExpression;
import io.obrelia.axondb.query.expressions.functions.ListExpression;
import io.obrelia.axondb.query.expressions.functions.MapExpression;
import io.obrelia.axondb.query.expressions.functions.NotPipeExpression;
import io.obrelia.axondb.query.expressions.functions.PadExpression;
import io.obrelia.axondb.query.expressions.functions.ReduceExpression;
import io.obrelia.axondb.query.expressions.functions.ReplaceExpression;
import io.obrelia.axondb.query.expressions.functions.SubstringExpression;
import io.obrelia.axondb.query.expressions.functions.ToLowerExpression;
import io.obrelia.axondb.query.expressions.functions.ToStringExpression;
import io.obrelia.axondb.query.expressions.functions.ToUpperExpression;
import io.obrelia.axondb.query.expressions.functions.TrimPipeExpression;
import io.obrelia.axondb.query.expressions.functions.TypeOfExpression;
import io.obrelia.axondb.query.expressions.timeConstraints.TimeConstraintPipe;
import io.obrelia.axondb.query.result.BooleanExpressionResult;
import io.obrelia.axondb.query.result.MapExpressionResult;
import io.obrelia.axondb.query.result.QueryResult;
import io.obrelia.axondb.query.result.StringExpressionResult;
import io.obrelia.axondb.query.result.NumericExpressionResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * The expression and pipe classes FunctionExpressionFactory creates, built with the constructors it calls (its
 * function names are hidden strings, so it can't be asked for them by name), each on rows.
 */
public class ExpressionsTest {

    /**
     * One context for the whole test, so aggregates evaluated in the loop below keep their running
     * state between calls.
     */
    private final EvaluationContext context = new EvaluationContext();

    private static ExpressionResult row(String name, long n) {
        Map<String, ExpressionResult> row = new HashMap<>();
        row.put("name", new StringExpressionResult(name));
        row.put("n", new NumericExpressionResult(n));
        // flag is true for even n, so the row eval uses (n = 3) has flag false; in the pipe tests
        // rows 1 and 3 have it false and row 2 has it true.
        row.put("flag", BooleanExpressionResult.forValue(n % 2 == 0));
        // The JSON is held as a plain string; attribute paths such as json.a.b and the JSON path
        // function still reach into it, giving 5 for a.b.
        row.put("json", new StringExpressionResult("{\"a\":{\"b\":5},\"t\":true,\"l\":[[1,2]],\"x\":0.1}"));
        return new MapExpressionResult(row);
    }

    /**
     * Passes the column as both constructor arguments, so the row is read by that column name.
     */
    private static Expression p(String column) {
        return new PropertyExpression(column, column);
    }

    /**
     * Text literals carry single quotes ('ab'); numbers and true are written bare.
     */
    private static Expression l(String text) {
        return new LiteralExpression(text);
    }

    /**
     * Always evaluates on row("abc", 3): name abc, n 3, flag false.
     */
    private Object eval(Expression expression) {
        return expression.evaluate(context, row("abc", 3)).getValue();
    }

    /**
     * Varargs helper, so constructors taking an Expression array can be called inline.
     */
    private static Expression[] args(Expression... expressions) {
        return expressions;
    }

    @Test
    public void expressionsGiveTheirResultOnARow() {
        assertEquals("abc", eval(new PropertyExpression("", "name")));
        assertEquals(5, ((Number) eval(new AttributeExpression("json.a.b", "json.a.b"))).intValue());
        assertEquals(5, ((Number) eval(new JsonPathExpression("j", args(p("json"), l("'$.a.b'"))))).intValue());
        // a path the document lacks gives null; booleans, nested arrays and decimals keep their value
        assertNull(eval(new JsonPathExpression("j", args(p("json"), l("'$.none'")))));
        assertEquals(true, eval(new JsonPathExpression("j", args(p("json"), l("'$.t'")))));
        assertEquals("[1, 2]", ((ExpressionResult) ((List<?>) eval(new JsonPathExpression("j", args(p("json"), l("'$.l'"))))).get(0)).getValue().toString());
        assertEquals("0.1", eval(new JsonPathExpression("j", args(p("json"), l("'$.x'")))).toString());
        // Each %s takes the next argument: abc, then 3, giving abc-3.
        assertEquals("abc-3", eval(new FormatExpression("f", args(l("'%s-%s'"), p("name"), p("n")))));
        assertEquals("ababab", eval(new RepeatExpression("r", args(l("'ab'"), l("3")))));
        assertEquals("3", eval(new ToStringExpression("s", p("n"))));
        assertEquals("abc", eval(new CoalesceExpression("c", args(p("missing"), p("name")))));
        assertEquals("abc", ((Map<?, ?>) eval(new MapExpression("m", args(p("name"), p("n"))))).get("name").toString());
        // The literal true combined with flag false gives false.
        assertEquals(false, eval(new FilterExpression("f", args(l("true"), p("flag")))));
        assertEquals(5, ((Number) ((Map<?, ?>) ((Map<?, ?>) eval(new ExtractExpression("e", p("json")))).get("a")).get("b")).intValue());
        assertEquals(false, eval(new ContainsExpression("c", p("missing"))));
        // Reduces 1, 2 and n = 3 to 6.
        assertEquals(6, ((Number) eval(new ReduceExpression("r", args(l("1"), l("2"), p("n"))))).intValue());
        assertEquals("[1, abc]", eval(new ListExpression("l", args(l("1"), p("name")))).toString());
        assertEquals("number", eval(new TypeOfExpression("t", args(p("n")))));
        assertEquals("abc-3", eval(new JoinExpression("j", args(l("'-'"), p("name"), p("n")))));
        assertEquals("ABC", eval(new ToUpperExpression("u", p("name"))));
        assertEquals("abc", eval(new ToLowerExpression("d", l("'ABC'"))));
        // A property the row lacks falls back to 0.
        assertEquals(0, ((Number) eval(new DefaultExpression("d", p("missing")))).intValue());
        assertEquals("aXc", eval(new ReplaceExpression("r", args(p("name"), l("'b'"), l("'X'")))));
        // Keeps the first 2 characters of abc.
        assertEquals("ab", eval(new SubstringExpression("s", args(p("name"), l("2")))));
        // Pads abc on the left with * up to length 5: two stars.
        assertEquals("**abc", eval(new PadExpression("p", args(p("name"), l("5"), l("'*'")))));
        // Built with a null first argument; the values are concatenated as text, abc and 3.
        assertEquals("abc3", eval(new ConcatExpression(null, args(p("name"), p("n")))));

        // aggregates keep their state in the query's context, per expression
        Expression sum = new AccumulatingFunction("sum", p("n"));
        // The second argument 2 makes the list keep only the last two values, so after n = 1, 2, 3
        // it holds [2, 3].
        Expression window = new ListExpression("w", p("n"), l("2"));
        ExpressionResult total = null;
        ExpressionResult last = null;
        // The sum runs 1, 3, 6 over the three rows.
        for (long n = 1; n <= 3; n++) {
            total = sum.evaluate(context, row("x", n));
            last = window.evaluate(context, row("x", n));
        }
        assertEquals(6, total.getNumber().intValue());
        assertEquals("[2, 3]", last.getValue().toString());
        // A new aggregate instance starts from its own state in the same context, so it sees only
        // n = 3.
        assertEquals(3, ((Number) eval(new AccumulatingFunction("sum", p("n")))).intValue());
    }

    /**
     * Runs one stage as the whole pipeline and names each row even or odd by n; sending stops as
     * soon as the handle refuses a row.
     */
    private List<QueryUpdate> pipe(PipeExpression stage, long... values) {
        List<QueryUpdate> out = new ArrayList<>();
        QueryHandle handle = new QueryEngine().execute(new QueryRequest("", Arrays.asList(stage), new ArrayList<>(), null), out::add);
        for (long n : values) {
            if (!handle.send(new QueryResult(row(n % 2 == 0 ? "even" : "odd", n)))) break;
        }
        return out;
    }

    /**
     * String.valueOf turns numbers and nulls into text, so columns compare against string lists.
     */
    private static List<String> values(List<QueryUpdate> updates, String column) {
        return updates.stream().map(u -> String.valueOf(u.getValue().getByIdentifier(column).getValue())).collect(Collectors.toList());
    }

    @Test
    public void pipeStagesChangeTheRows() {
        // Counts per name over odd, even, odd: the odd rows give 1 and then 2, the even row gives
        // 1.
        List<QueryUpdate> counts = pipe(new LengthExpression(args(p("name"))), 1, 2, 3);
        assertEquals(Arrays.asList("1", "1", "2"), values(counts, "count"));
        // The first and third updates both concern the odd name and carry the same rows.
        assertEquals(counts.get(0).getRows(), counts.get(2).getRows());
        // Trimming to 2 lets only the first two rows through.
        assertEquals(Arrays.asList("1", "2"), values(pipe(new TrimPipeExpression(args(l("2"))), 1, 2, 3), "n"));
        assertEquals(Arrays.asList("1", "3"), values(pipe(new NotPipeExpression(p("flag")), 1, 2, 3), "n"));
        // The list [n, 7] on row 1 is split into one update per element.
        List<QueryUpdate> split = pipe(new SplitPipeExpression(args(new ListExpression("l", args(p("n"), l("7"))))), 1);
        assertEquals(Arrays.asList("1", "7"), split.stream().map(u -> u.getValue().toString()).collect(Collectors.toList()));
        // With no time bounds the stage passes both rows unchanged.
        assertEquals(Arrays.asList("1", "2"), values(pipe(TimeConstraintPipe.getInstance(), 1, 2), "n"));
        // a function used as a stage replaces each row by its value
        List<QueryUpdate> upper = pipe(new ToUpperExpression("u", p("name")), 1);
        assertEquals("ODD", upper.get(0).getValue().getValue());
        assertEquals(Arrays.asList("2"), values(pipe(new FilterExpression("f", args(p("flag"))), 1, 2, 3), "n"));
    }
}
