/*
 * Evaluates a JSONPath query against a document at query time. The first argument yields the
 * document and the second yields the path text, and both are evaluated against the same input. The
 * document is read with Jayway JsonPath, and each value it returns is mapped onto the query
 * engine's result types. Arrays become list results, and a path that is not found becomes the
 * shared null result.
 */
package io.obrelia.axondb.query.expressions.functions;

import com.jayway.jsonpath.JsonPath;
import com.jayway.jsonpath.PathNotFoundException;

import io.obrelia.axondb.query.EvaluationContext;
import io.obrelia.axondb.query.Expression;
import io.obrelia.axondb.query.ExpressionResult;
import io.obrelia.axondb.query.result.BooleanExpressionResult;
import io.obrelia.axondb.query.result.JSONExpressionResult;
import io.obrelia.axondb.query.result.ListExpressionResult;
import io.obrelia.axondb.query.result.NullExpressionResult;
import io.obrelia.axondb.query.result.NumericExpressionResult;
import io.obrelia.axondb.query.result.StringExpressionResult;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import net.minidev.json.JSONArray;
import net.minidev.json.JSONObject;

public class JsonPathExpression implements Expression {

    private final Expression source;
    private final String name;
    private final Expression pathExpression;

    /**
     * Expects at least two arguments, the source first and the path second; fewer throws
     * ArrayIndexOutOfBoundsException and any extra arguments are ignored.
     */
    public JsonPathExpression(String name, Expression[] args) {
        this.name = name;
        source = args[0];
        pathExpression = args[1];

    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public ExpressionResult evaluate(EvaluationContext evaluationContext, ExpressionResult input) {
        ExpressionResult sourceresult = source.evaluate(evaluationContext, input);
        Object result;
        try {
            // The path is recomputed and compiled on every call, so it may depend on the input.
            // The source is read through asJson, so it must yield a JSON object.
            result = JsonPath.compile(pathExpression.evaluate(evaluationContext, input).getValue().toString()).read(sourceresult.asJson());
        } catch (PathNotFoundException notFound) {
            return NullExpressionResult.INSTANCE;
        }
        List<ExpressionResult> results = new ArrayList<>();
        boolean isArray = false;
        // A top-level array, e.g. from $.items[*], becomes a list with one converted element per
        // entry. Any other value is converted on its own and returned unwrapped.
        if( result instanceof JSONArray) {
            isArray = true;
            ((JSONArray)result).forEach(r -> results.add(toExpressionResult(r)));
        } else {
            results.add(toExpressionResult(result));
        }
        if( !isArray) {
            if( results.size() == 1) {
                return results.get(0);
            }
            return NullExpressionResult.INSTANCE;
        }
        return new ListExpressionResult(results);
    }

    /**
     * Maps a JsonPath value to a result via its text for numbers, so 3 becomes a BigDecimal of 3.
     * Nested arrays are converted recursively, and a JSON null or any unlisted type gives the null
     * result.
     */
    private ExpressionResult toExpressionResult(Object result) {
        if( result instanceof String) {
            return new StringExpressionResult((String)result);
        }
        if ( result instanceof Number) {
            return new NumericExpressionResult(result.toString());
        }
        if( result instanceof Boolean) return BooleanExpressionResult.forValue((Boolean) result);
        if( result instanceof JSONArray) return new ListExpressionResult(((JSONArray) result).stream().map(this::toExpressionResult).collect(Collectors.toList()));
        if( result instanceof JSONObject) return new JSONExpressionResult((JSONObject) result);
        return NullExpressionResult.INSTANCE;
    }


}
