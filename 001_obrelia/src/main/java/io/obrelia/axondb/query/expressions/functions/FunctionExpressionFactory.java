/*
 * Maps a parsed function call to a concrete expression object by comparing its lowercased name
 * against a series of decoded strings, one branch per supported function. Two entry points share
 * this dispatch style: buildPipeExpression yields a PipeExpression and buildExpression yields a
 * plain Expression, and several expression classes can be reached from both. Arguments become
 * expressions through the inherited helpers buildParameters, optionalParameter and parameter,
 * which receive the ErrorKeys passed in. Branches are tried top to bottom and the first equal name
 * returns, so a later branch whose decoded name equals an earlier one is never reached.
 */
package io.obrelia.axondb.query.expressions.functions;

import io.obrelia.axondb.GrpcConfiguration;
import io.obrelia.axondb.query.ErrorKeys;
import io.obrelia.axondb.query.Expression;
import io.obrelia.axondb.query.ParsedFunction;
import io.obrelia.axondb.query.PipeExpression;
import io.obrelia.axondb.query.expressions.AbstractExpressionFactory;
import io.obrelia.axondb.query.expressions.AttributeExpression;
import io.obrelia.axondb.query.expressions.FilterExpression;
import io.obrelia.axondb.query.expressions.FormatExpression;
import io.obrelia.axondb.query.expressions.functions.JsonPathExpression;
import io.obrelia.axondb.query.expressions.LiteralExpression;
import io.obrelia.axondb.query.expressions.PropertyExpression;
import io.obrelia.axondb.query.expressions.RepeatExpression;
import io.obrelia.axondb.query.expressions.SplitPipeExpression;

import java.util.Optional;

/**
 * Builds expression implementations from function by function name.
 *
 */
public class FunctionExpressionFactory extends AbstractExpressionFactory {

    /**
     * Returns empty when no branch matches. Literal, attribute, JSON-path and concat forms are
     * built only by buildExpression, and a property expression appears here only as the default
     * operand of NotPipeExpression.
     */
    @Override
    public Optional<PipeExpression> buildPipeExpression(ParsedFunction functionExpression, ErrorKeys errorKeys) {
        // Lowercasing uses the default locale, so a name can only equal constants written in
        // lowercase; a null name throws NullPointerException here before any branch runs.
        String functionName = functionExpression.getName().toLowerCase();

        // The length, trim, split and negation pipes carry no alias, unlike most later branches,
        // which pass the alias or a decoded default.
        if (functionName.equals(GrpcConfiguration.decodeString(""))) return Optional.of(new LengthExpression(buildParameters(functionExpression.getParameters(), errorKeys)));
        if (functionName.equals(GrpcConfiguration.decodeString(""))) return Optional.of(new TrimPipeExpression(buildParameters(functionExpression.getParameters(), errorKeys)));
        // The negation takes the first parameter when one is present; otherwise it falls back to a
        // PropertyExpression built from two decoded strings, so a call with no arguments still
        // gets an operand.
        if (functionName.equals(GrpcConfiguration.decodeString(""))) return Optional.of(new NotPipeExpression(optionalParameter(0, functionExpression.getParameters(), errorKeys).orElse(new PropertyExpression(GrpcConfiguration.decodeString(""), GrpcConfiguration.decodeString("")))));
        if (functionName.equals(GrpcConfiguration.decodeString(""))) return Optional.of(new SplitPipeExpression(buildParameters(functionExpression.getParameters(), errorKeys)));
        if (functionName.equals(GrpcConfiguration.decodeString(""))) return Optional.of(new FormatExpression(functionExpression.getAlias().orElse(GrpcConfiguration.decodeString("")), buildParameters(functionExpression.getParameters(), errorKeys)));
        if (functionName.equals(GrpcConfiguration.decodeString(""))) return Optional.of(new RepeatExpression(functionExpression.getAlias().orElse(GrpcConfiguration.decodeString("")), buildParameters(functionExpression.getParameters(), errorKeys)));
        // A missing first parameter is passed on as null, so ToStringExpression receives null for
        // a call with no arguments.
        if (functionName.equals(GrpcConfiguration.decodeString(""))) return Optional.of(new ToStringExpression(functionExpression.getAlias().orElse(GrpcConfiguration.decodeString("")), optionalParameter(0, functionExpression.getParameters(), errorKeys).orElse(null)));
        if (functionName.equals(GrpcConfiguration.decodeString(""))) return Optional.of(new CoalesceExpression(functionExpression.getAlias().orElse(GrpcConfiguration.decodeString("")), buildParameters(functionExpression.getParameters(), errorKeys)));
        if (functionName.equals(GrpcConfiguration.decodeString(""))) return Optional.of(new MapExpression(functionExpression.getAlias().orElse(GrpcConfiguration.decodeString("")), buildParameters(functionExpression.getParameters(), errorKeys)));
        if (functionName.equals(GrpcConfiguration.decodeString(""))) return Optional.of(new FilterExpression(functionExpression.getAlias().orElse(GrpcConfiguration.decodeString("")), buildParameters(functionExpression.getParameters(), errorKeys)));
        // Extract, accumulate and contains use parameter rather than optionalParameter, and they
        // also hand over the original, not lowercased, function name along with index 0.
        if (functionName.equals(GrpcConfiguration.decodeString(""))) return Optional.of(new ExtractExpression(functionExpression.getAlias().orElse(GrpcConfiguration.decodeString("")), parameter(functionExpression.getName(), 0, functionExpression.getParameters(), errorKeys)));
        if (functionName.equals(GrpcConfiguration.decodeString(""))) return Optional.of(new AccumulatingFunction(functionExpression.getAlias().orElse(GrpcConfiguration.decodeString("")), parameter(functionExpression.getName(), 0, functionExpression.getParameters(), errorKeys)));
        if (functionName.equals(GrpcConfiguration.decodeString(""))) return Optional.of(new ContainsExpression(functionExpression.getAlias().orElse(GrpcConfiguration.decodeString("")), parameter(functionExpression.getName(), 0, functionExpression.getParameters(), errorKeys)));
        if (functionName.equals(GrpcConfiguration.decodeString(""))) return Optional.of(new ReduceExpression(functionExpression.getAlias().orElse(GrpcConfiguration.decodeString("")), buildParameters(functionExpression.getParameters(), errorKeys)));
        if (functionName.equals(GrpcConfiguration.decodeString(""))) return Optional.of(new ListExpression(functionExpression.getAlias().orElse(GrpcConfiguration.decodeString("")), buildParameters(functionExpression.getParameters(), errorKeys)));
        // These five branches use a second ListExpression constructor. Only element 0 of the built
        // parameters is kept, and a decoded literal is added as a second operand, so any further
        // built arguments are discarded. If the built array is empty, indexing [0] throws
        // ArrayIndexOutOfBoundsException.
        if (functionName.equals(GrpcConfiguration.decodeString(""))) return Optional.of(new ListExpression(functionExpression.getAlias().orElse(GrpcConfiguration.decodeString("")), buildParameters(functionExpression.getParameters(), errorKeys)[0], new LiteralExpression(GrpcConfiguration.decodeString(""))));
        if (functionName.equals(GrpcConfiguration.decodeString(""))) return Optional.of(new ListExpression(functionExpression.getAlias().orElse(GrpcConfiguration.decodeString("")), buildParameters(functionExpression.getParameters(), errorKeys)[0], new LiteralExpression(GrpcConfiguration.decodeString(""))));
        if (functionName.equals(GrpcConfiguration.decodeString(""))) return Optional.of(new ListExpression(functionExpression.getAlias().orElse(GrpcConfiguration.decodeString("")), buildParameters(functionExpression.getParameters(), errorKeys)[0], new LiteralExpression(GrpcConfiguration.decodeString(""))));
        if (functionName.equals(GrpcConfiguration.decodeString(""))) return Optional.of(new ListExpression(functionExpression.getAlias().orElse(GrpcConfiguration.decodeString("")), buildParameters(functionExpression.getParameters(), errorKeys)[0], new LiteralExpression(GrpcConfiguration.decodeString(""))));
        if (functionName.equals(GrpcConfiguration.decodeString(""))) return Optional.of(new ListExpression(functionExpression.getAlias().orElse(GrpcConfiguration.decodeString("")), buildParameters(functionExpression.getParameters(), errorKeys)[0], new LiteralExpression(GrpcConfiguration.decodeString(""))));
        // Empty means no pipe function of this name is known here.
        return Optional.empty();

    }

    /**
     * Uses the same lowercased-name dispatch as buildPipeExpression but with a wider set of
     * branches and returns a plain Expression; unknown names again yield empty.
     */
    @Override
    public Optional<Expression> buildExpression(ParsedFunction functionExpression, ErrorKeys errorKeys) {

        String functionName = functionExpression.getName().toLowerCase();

        // ToString, accumulate, extract and contains get the same arguments here as in their pipe
        // branches, so either entry point builds them identically.
        if (functionName.equals(GrpcConfiguration.decodeString(""))) return Optional.of(new ToStringExpression(functionExpression.getAlias().orElse(GrpcConfiguration.decodeString("")), optionalParameter(0, functionExpression.getParameters(), errorKeys).orElse(null)));
        if (functionName.equals(GrpcConfiguration.decodeString(""))) return Optional.of(new AccumulatingFunction(functionExpression.getAlias().orElse(GrpcConfiguration.decodeString("")), parameter(functionExpression.getName(), 0, functionExpression.getParameters(), errorKeys)));
        if (functionName.equals(GrpcConfiguration.decodeString(""))) return Optional.of(new ExtractExpression(functionExpression.getAlias().orElse(GrpcConfiguration.decodeString("")), parameter(functionExpression.getName(), 0, functionExpression.getParameters(), errorKeys)));
        if (functionName.equals(GrpcConfiguration.decodeString(""))) return Optional.of(new ContainsExpression(functionExpression.getAlias().orElse(GrpcConfiguration.decodeString("")), parameter(functionExpression.getName(), 0, functionExpression.getParameters(), errorKeys)));
        if (functionName.equals(GrpcConfiguration.decodeString(""))) return Optional.of(new JsonPathExpression(functionExpression.getAlias().orElse(GrpcConfiguration.decodeString("")), buildParameters(functionExpression.getParameters(), errorKeys)));
        // The literal takes the parsed value directly and ignores any alias; the property and
        // attribute branches below also read getValue() rather than parameters.
        if (functionName.equals(GrpcConfiguration.decodeString(""))) return Optional.of(new LiteralExpression(functionExpression.getValue()));
        if (functionName.equals(GrpcConfiguration.decodeString(""))) return Optional.of(new PropertyExpression(functionExpression.getAlias().orElse(GrpcConfiguration.decodeString("")), functionExpression.getValue()));
        // Attribute is the one branch whose missing alias defaults to the parsed value itself, so
        // the expression is named after what it reads instead of after a decoded constant.
        if (functionName.equals(GrpcConfiguration.decodeString(""))) return Optional.of(new AttributeExpression(functionExpression.getAlias().orElse(functionExpression.getValue()), functionExpression.getValue()));
        if (functionName.equals(GrpcConfiguration.decodeString(""))) return Optional.of(new CoalesceExpression(functionExpression.getAlias().orElse(GrpcConfiguration.decodeString("")), buildParameters(functionExpression.getParameters(), errorKeys)));
        // TypeOf and Join receive the whole built array, so how many operands they use is up to
        // those classes.
        if (functionName.equals(GrpcConfiguration.decodeString(""))) return Optional.of(new TypeOfExpression(functionExpression.getAlias().orElse(GrpcConfiguration.decodeString("")), buildParameters(functionExpression.getParameters(), errorKeys)));
        if (functionName.equals(GrpcConfiguration.decodeString(""))) return Optional.of(new JoinExpression(functionExpression.getAlias().orElse(GrpcConfiguration.decodeString("")), buildParameters(functionExpression.getParameters(), errorKeys)));
        // Upper, lower and default take an optional single operand and pass null when the call has
        // none, as ToStringExpression does.
        if (functionName.equals(GrpcConfiguration.decodeString(""))) return Optional.of(new ToUpperExpression(functionExpression.getAlias().orElse(GrpcConfiguration.decodeString("")), optionalParameter(0, functionExpression.getParameters(), errorKeys).orElse(null)));
        if (functionName.equals(GrpcConfiguration.decodeString(""))) return Optional.of(new ToLowerExpression(functionExpression.getAlias().orElse(GrpcConfiguration.decodeString("")), optionalParameter(0, functionExpression.getParameters(), errorKeys).orElse(null)));
        if (functionName.equals(GrpcConfiguration.decodeString(""))) return Optional.of(new DefaultExpression(functionExpression.getAlias().orElse(GrpcConfiguration.decodeString("")), optionalParameter(0, functionExpression.getParameters(), errorKeys).orElse(null)));
        if (functionName.equals(GrpcConfiguration.decodeString(""))) return Optional.of(new FormatExpression(functionExpression.getAlias().orElse(GrpcConfiguration.decodeString("")), buildParameters(functionExpression.getParameters(), errorKeys)));
        if (functionName.equals(GrpcConfiguration.decodeString(""))) return Optional.of(new RepeatExpression(functionExpression.getAlias().orElse(GrpcConfiguration.decodeString("")), buildParameters(functionExpression.getParameters(), errorKeys)));
        if (functionName.equals(GrpcConfiguration.decodeString(""))) return Optional.of(new FilterExpression(functionExpression.getAlias().orElse(GrpcConfiguration.decodeString("")), buildParameters(functionExpression.getParameters(), errorKeys)));
        if (functionName.equals(GrpcConfiguration.decodeString(""))) return Optional.of(new ReduceExpression(functionExpression.getAlias().orElse(GrpcConfiguration.decodeString("")), buildParameters(functionExpression.getParameters(), errorKeys)));
        if (functionName.equals(GrpcConfiguration.decodeString(""))) return Optional.of(new ReplaceExpression(functionExpression.getAlias().orElse(GrpcConfiguration.decodeString("")), buildParameters(functionExpression.getParameters(), errorKeys)));
        // SubstringExpression reads indexes 0 and 1 of this array in its constructor, so a built
        // array shorter than two fails there with ArrayIndexOutOfBoundsException.
        if (functionName.equals(GrpcConfiguration.decodeString(""))) return Optional.of(new SubstringExpression(functionExpression.getAlias().orElse(GrpcConfiguration.decodeString("")), buildParameters(functionExpression.getParameters(), errorKeys)));
        if (functionName.equals(GrpcConfiguration.decodeString(""))) return Optional.of(new PadExpression(functionExpression.getAlias().orElse(GrpcConfiguration.decodeString("")), buildParameters(functionExpression.getParameters(), errorKeys)));
        if (functionName.equals(GrpcConfiguration.decodeString(""))) return Optional.of(new MapExpression(functionExpression.getAlias().orElse(GrpcConfiguration.decodeString("")), buildParameters(functionExpression.getParameters(), errorKeys)));
        // This first ListExpression branch passes the full array; the five after it use the single
        // operand plus literal constructor described in buildPipeExpression.
        if (functionName.equals(GrpcConfiguration.decodeString(""))) return Optional.of(new ListExpression(functionExpression.getAlias().orElse(GrpcConfiguration.decodeString("")), buildParameters(functionExpression.getParameters(), errorKeys)));
        if (functionName.equals(GrpcConfiguration.decodeString(""))) return Optional.of(new ListExpression(functionExpression.getAlias().orElse(GrpcConfiguration.decodeString("")), buildParameters(functionExpression.getParameters(), errorKeys)[0], new LiteralExpression(GrpcConfiguration.decodeString(""))));
        if (functionName.equals(GrpcConfiguration.decodeString(""))) return Optional.of(new ListExpression(functionExpression.getAlias().orElse(GrpcConfiguration.decodeString("")), buildParameters(functionExpression.getParameters(), errorKeys)[0], new LiteralExpression(GrpcConfiguration.decodeString(""))));
        if (functionName.equals(GrpcConfiguration.decodeString(""))) return Optional.of(new ListExpression(functionExpression.getAlias().orElse(GrpcConfiguration.decodeString("")), buildParameters(functionExpression.getParameters(), errorKeys)[0], new LiteralExpression(GrpcConfiguration.decodeString(""))));
        if (functionName.equals(GrpcConfiguration.decodeString(""))) return Optional.of(new ListExpression(functionExpression.getAlias().orElse(GrpcConfiguration.decodeString("")), buildParameters(functionExpression.getParameters(), errorKeys)[0], new LiteralExpression(GrpcConfiguration.decodeString(""))));
        if (functionName.equals(GrpcConfiguration.decodeString(""))) return Optional.of(new ListExpression(functionExpression.getAlias().orElse(GrpcConfiguration.decodeString("")), buildParameters(functionExpression.getParameters(), errorKeys)[0], new LiteralExpression(GrpcConfiguration.decodeString(""))));
        // Concat alone defaults a missing alias to null, which makes ConcatExpression derive its
        // name from its arguments' names instead of using a fixed string.
        if (functionName.equals(GrpcConfiguration.decodeString(""))) return Optional.of(new ConcatExpression(functionExpression.getAlias().orElse(null), buildParameters(functionExpression.getParameters(), errorKeys)));
        // Falling through every branch means this factory does not know the function name.
        return Optional.empty();
    }



}
