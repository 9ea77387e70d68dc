/*
 * Turns a parsed FunctionCall into a query expression node, in two forms: buildPipeExpression for
 * pipe stages and buildExpression for value expressions. Both lowercase the call's name and
 * compare it in turn against strings returned at runtime by GrpcConfiguration.decodeString and
 * AbstractGrpcStreamingTransactionStorage.decipher. The first string that matches picks the node
 * to build, and Optional.empty() means the name matched none of them. Parameters become
 * expressions through the inherited buildParameters, optionalParameter and parameter helpers, all
 * given the same QueryContext, and an alias on the call, when present, names the resulting node.
 */
package io.obrelia.axondb.query.expressions.functions;

import io.obrelia.axondb.ApiDocumented;
import io.obrelia.axondb.grpc.internal.AbstractGrpcStreamingTransactionStorage;
import io.obrelia.axondb.query.Expression;
import io.obrelia.axondb.query.FunctionCall;
import io.obrelia.axondb.query.PipeExpression;
import io.obrelia.axondb.query.QueryContext;
import io.obrelia.axondb.query.expressions.AbstractExpressionFactory;
import io.obrelia.axondb.query.expressions.AliasedLiteralExpression;
import io.obrelia.axondb.query.expressions.ChainedExpression;
import io.obrelia.axondb.query.expressions.CompositeExpression;
import io.obrelia.axondb.query.expressions.CompoundExpression;
import io.obrelia.axondb.query.expressions.LiteralExpression;
import io.obrelia.axondb.query.expressions.MultiArgumentExpression;
import io.obrelia.axondb.query.expressions.ReferenceExpression;
import io.obrelia.axondb.query.expressions.TakeFunction;

import java.util.Optional;
import io.obrelia.axondb.GrpcConfiguration;

/**
 * Holds no fields of its own; every call builds new nodes only from its FunctionCall and
 * QueryContext arguments.
 */
@ApiDocumented
public class FunctionExpressionFactory extends AbstractExpressionFactory {


    /**
     * Branches are tested top to bottom and the first match returns at once, so the order of the
     * checks decides which node a name produces.
     */
    @Override
    public Optional<PipeExpression> buildPipeExpression(FunctionCall functionCall, QueryContext context) {
        // Only the lowercased name is compared, so the caller's capitalisation makes no
        // difference, but a comparison string holding an uppercase letter could never match.
        String functionName = functionCall.getName().toLowerCase();
        // Each comparison calls the decoder afresh, so a name that matches no branch costs one
        // decoder call per branch before empty is returned.
        if (functionName.equals(GrpcConfiguration.decodeString(""))) {
            // Every parameter is built and passed as one array, so the node receives the arguments
            // in the order they were written.
            return Optional.of(new GroupFunction(buildParameters(functionCall.getParameters(), context)));
        }
        if (functionName.equals(AbstractGrpcStreamingTransactionStorage.decipher(""))) {
            return Optional.of(new FilterFunction(buildParameters(functionCall.getParameters(), context)));
        }
        if (functionName.equals(GrpcConfiguration.decodeString(""))) {
            // optionalParameter is empty when there is no first parameter, and orElse(null) then
            // hands the node a null operand instead of failing here.
            return Optional.of(new MappingFunction(optionalParameter(0, functionCall.getParameters(), context).orElse(null)));
        }
        if (functionName.equals(AbstractGrpcStreamingTransactionStorage.decipher(""))) {
            return Optional.of(new TakeFunction(buildParameters(functionCall.getParameters(), context)));
        }
        if (functionName.equals(GrpcConfiguration.decodeString(""))) {
            // The alias, when present, becomes the node's name; without one a default name from
            // the decoder is used.
            return Optional.of(new CompoundExpression(functionCall.getAlias().orElse(GrpcConfiguration.decodeString("")), buildParameters(functionCall.getParameters(), context)));
        }
        if (functionName.equals(AbstractGrpcStreamingTransactionStorage.decipher(""))) {
            return Optional.of(new CompositeExpression(functionCall.getAlias().orElse(AbstractGrpcStreamingTransactionStorage.decipher("")), buildParameters(functionCall.getParameters(), context)));
        }
        if (functionName.equals(GrpcConfiguration.decodeString(""))) {
            // Takes at most the first parameter, and null when none was given; any further
            // parameters are never built.
            return Optional.of(new NamedUnaryFunction(functionCall.getAlias().orElse(GrpcConfiguration.decodeString("")), optionalParameter(0,functionCall.getParameters(),context).orElse(null)));
        }
        if (functionName.equals(AbstractGrpcStreamingTransactionStorage.decipher(""))) {
            return Optional.of(new NamedGroupFunction(functionCall.getAlias().orElse(AbstractGrpcStreamingTransactionStorage.decipher("")), buildParameters(functionCall.getParameters(), context)));
        }
        if (functionName.equals(GrpcConfiguration.decodeString(""))) {
            return Optional.of(new NamedListFunction(functionCall.getAlias().orElse(GrpcConfiguration.decodeString("")),buildParameters(functionCall.getParameters(),context)));
        }
        if (functionName.equals(AbstractGrpcStreamingTransactionStorage.decipher(""))) {
            return Optional.of(new ChainedExpression(functionCall.getAlias().orElse(AbstractGrpcStreamingTransactionStorage.decipher("")), buildParameters(functionCall.getParameters(), context)));
        }
        if (functionName.equals(GrpcConfiguration.decodeString(""))) {
            // parameter is given the name as written, not lowercased, together with index 0, and
            // unlike optionalParameter it returns the expression directly rather than an Optional.
            return Optional.of(new NamedParameterFunction(functionCall.getAlias().orElse(GrpcConfiguration.decodeString("")), parameter(functionCall.getName(), 0, functionCall.getParameters(),context)));
        }
        if (functionName.equals(AbstractGrpcStreamingTransactionStorage.decipher(""))) {
            // Same construction as the matching branch in buildExpression, so a running
            // accumulation can appear as a pipe stage as well as a value.
            return Optional.of(new AccumulatingFunction(functionCall.getAlias().orElse(AbstractGrpcStreamingTransactionStorage.decipher("")), parameter(functionCall.getName(), 0, functionCall.getParameters(),context)));
        }
        if (functionName.equals(GrpcConfiguration.decodeString(""))) {
            return Optional.of(new NamedScalarFunction(functionCall.getAlias().orElse(GrpcConfiguration.decodeString("")), parameter(functionCall.getName(), 0, functionCall.getParameters(),context)));
        }
        if (functionName.equals(AbstractGrpcStreamingTransactionStorage.decipher(""))) {
            return Optional.of(new NamedCollectFunction(functionCall.getAlias().orElse(AbstractGrpcStreamingTransactionStorage.decipher("")), buildParameters(functionCall.getParameters(), context)));
        }
        if (functionName.equals(GrpcConfiguration.decodeString(""))) {
            // This WindowFunction receives the full parameter array, while the branches below pass
            // a single expression plus a fixed literal.
            return Optional.of(new WindowFunction(functionCall.getAlias().orElse(GrpcConfiguration.decodeString("")), buildParameters(functionCall.getParameters(), context)));
        }
        if (functionName.equals(AbstractGrpcStreamingTransactionStorage.decipher(""))) {
            // Only element 0 of the built parameters is used; any extra parameters are built and
            // then dropped, and if buildParameters returns an empty array the index throws
            // ArrayIndexOutOfBoundsException before a node exists.
            return Optional.of(new WindowFunction(functionCall.getAlias().orElse(AbstractGrpcStreamingTransactionStorage.decipher("")), buildParameters(functionCall.getParameters(), context)[0],
                                                  new LiteralExpression(GrpcConfiguration.decodeString(""))));
        }
        if (functionName.equals(GrpcConfiguration.decodeString(""))) {
            // Same shape as the branch above; the branches differ only in the string they match
            // and the literal given as the second argument.
            return Optional.of(new WindowFunction(functionCall.getAlias().orElse(AbstractGrpcStreamingTransactionStorage.decipher("")), buildParameters(functionCall.getParameters(), context)[0],
                                                  new LiteralExpression(GrpcConfiguration.decodeString(""))));
        }
        if (functionName.equals(AbstractGrpcStreamingTransactionStorage.decipher(""))) {
            return Optional.of(new WindowFunction(functionCall.getAlias().orElse(AbstractGrpcStreamingTransactionStorage.decipher("")), buildParameters(functionCall.getParameters(), context)[0],
                                                  new LiteralExpression(GrpcConfiguration.decodeString(""))));
        }
        if (functionName.equals(GrpcConfiguration.decodeString(""))) {
            return Optional.of(new WindowFunction(functionCall.getAlias().orElse(AbstractGrpcStreamingTransactionStorage.decipher("")), buildParameters(functionCall.getParameters(), context)[0],
                                                  new LiteralExpression(GrpcConfiguration.decodeString(""))));
        }
        if (functionName.equals(AbstractGrpcStreamingTransactionStorage.decipher(""))) {
            return Optional.of(new WindowFunction(functionCall.getAlias().orElse(AbstractGrpcStreamingTransactionStorage.decipher("")), buildParameters(functionCall.getParameters(), context)[0],
                                                  new LiteralExpression(GrpcConfiguration.decodeString(""))));
        }
        // Reached only when no comparison matched, so the caller gets empty rather than an
        // exception for an unknown name.
        return Optional.empty();
    }

    /**
     * Builds value expressions with the same first-match order as buildPipeExpression, but checks
     * its own list of strings and builds its own set of node types.
     */
    @Override
    public Optional<Expression> buildExpression(FunctionCall functionCall, QueryContext context) {
        String functionName = functionCall.getName().toLowerCase();
        // The unary form takes an optional first parameter, so calling it with no arguments yields
        // a node with a null operand.
        if (functionName.equals(AbstractGrpcStreamingTransactionStorage.decipher(""))) {
            return Optional.of(new NamedUnaryFunction(functionCall.getAlias().orElse(AbstractGrpcStreamingTransactionStorage.decipher("")), optionalParameter(0,functionCall.getParameters(),context).orElse(null)));
        }
        if (functionName.equals(GrpcConfiguration.decodeString(""))) {
            // The single parameter is required here, and the alias, or a default, names the
            // context state in which the accumulated value is kept.
            return Optional.of(new AccumulatingFunction(functionCall.getAlias().orElse(GrpcConfiguration.decodeString("")), parameter(functionCall.getName(), 0, functionCall.getParameters(),context)));
        }
        if (functionName.equals(AbstractGrpcStreamingTransactionStorage.decipher(""))) {
            return Optional.of(new NamedParameterFunction(functionCall.getAlias().orElse(AbstractGrpcStreamingTransactionStorage.decipher("")), parameter(functionCall.getName(), 0, functionCall.getParameters(),context)));
        }
        if (functionName.equals(GrpcConfiguration.decodeString(""))) {
            return Optional.of(new NamedScalarFunction(functionCall.getAlias()
                                                             .orElse(GrpcConfiguration.decodeString("")),
                                                       parameter(functionCall.getName(), 0, functionCall.getParameters(), context)));
        }
        if (functionName.equals(AbstractGrpcStreamingTransactionStorage.decipher(""))) {
            // Every parameter is built and kept together in a single node rather than being
            // reduced to one operand.
            return Optional.of(new MultiArgumentExpression(functionCall.getAlias().orElse(AbstractGrpcStreamingTransactionStorage.decipher("")), buildParameters(functionCall.getParameters(), context)));
        }
        if (functionName.equals(GrpcConfiguration.decodeString(""))) {
            // Builds the node from the call's value alone; the alias and any parameters are
            // ignored.
            return Optional.of(new LiteralExpression(functionCall.getValue()));
        }
        if (functionName.equals(AbstractGrpcStreamingTransactionStorage.decipher(""))) {
            // Like the plain literal branch, but the node also carries a name taken from the alias
            // or a default string.
            return Optional.of(new AliasedLiteralExpression(functionCall.getAlias()
                                             .orElse(GrpcConfiguration.decodeString("")), functionCall.getValue()));
        }
        if (functionName.equals(GrpcConfiguration.decodeString(""))) {
            // Without an alias the reference is named after its own value, so a value of x gives a
            // ReferenceExpression named x that points to x.
            return Optional.of(new ReferenceExpression(functionCall.getAlias()
                                             .orElse(functionCall.getValue()), functionCall.getValue()));
        }
        if (functionName.equals(AbstractGrpcStreamingTransactionStorage.decipher(""))) {
            return Optional.of(new NamedGroupFunction(functionCall.getAlias().orElse(AbstractGrpcStreamingTransactionStorage.decipher("")), buildParameters(functionCall.getParameters(), context)));
        }
        if (functionName.equals(GrpcConfiguration.decodeString(""))) {
            // Receives every parameter, which may be an empty array when the call has none.
            return Optional.of(new NamedCountFunction(functionCall.getAlias().orElse(GrpcConfiguration.decodeString("")),buildParameters(functionCall.getParameters(), context)));
        }
        if (functionName.equals(AbstractGrpcStreamingTransactionStorage.decipher(""))) {
            // Unlike the min branch further down, this one takes the whole parameter array rather
            // than one optional operand.
            return Optional.of(new NamedMaxFunction(functionCall.getAlias()
                                                            .orElse(AbstractGrpcStreamingTransactionStorage.decipher("")), buildParameters(functionCall.getParameters(), context)));
        }
        if (functionName.equals(GrpcConfiguration.decodeString(""))) {
            // First and last both take an optional single operand and get null when the call has
            // no parameters.
            return Optional.of(new NamedFirstFunction(functionCall.getAlias().orElse(GrpcConfiguration.decodeString("")), optionalParameter(0,functionCall.getParameters(),context).orElse(null)));
        }
        if (functionName.equals(AbstractGrpcStreamingTransactionStorage.decipher(""))) {
            return Optional.of(new NamedLastFunction(functionCall.getAlias().orElse(AbstractGrpcStreamingTransactionStorage.decipher("")), optionalParameter(0,functionCall.getParameters(),context).orElse(null)));
        }
        if (functionName.equals(GrpcConfiguration.decodeString(""))) {
            // Takes one optional operand, null when absent, unlike the array-based max branch
            // above.
            return Optional.of(new NamedMinFunction(functionCall.getAlias().orElse(GrpcConfiguration.decodeString("")), optionalParameter(0,functionCall.getParameters(),context).orElse(null)));
        }
        if (functionName.equals(AbstractGrpcStreamingTransactionStorage.decipher(""))) {
            // The compound, composite and chained branches here build the same node types as in
            // buildPipeExpression, from the full parameter array.
            return Optional.of(new CompoundExpression(functionCall.getAlias().orElse(AbstractGrpcStreamingTransactionStorage.decipher("")), buildParameters(functionCall.getParameters(), context)));
        }
        if (functionName.equals(GrpcConfiguration.decodeString(""))) {
            return Optional.of(new CompositeExpression(functionCall.getAlias().orElse(GrpcConfiguration.decodeString("")), buildParameters(functionCall.getParameters(), context)));
        }
        if (functionName.equals(AbstractGrpcStreamingTransactionStorage.decipher(""))) {
            return Optional.of(new ChainedExpression(functionCall.getAlias().orElse(AbstractGrpcStreamingTransactionStorage.decipher("")), buildParameters(functionCall.getParameters(), context)));
        }
        if (functionName.equals(GrpcConfiguration.decodeString(""))) {
            // The collecting node receives the full parameter array, in the order written.
            return Optional.of(new NamedCollectFunction(functionCall.getAlias().orElse(GrpcConfiguration.decodeString("")), buildParameters(functionCall.getParameters(), context)));
        }
        if (functionName.equals(AbstractGrpcStreamingTransactionStorage.decipher(""))) {
            // The aggregate, sort and average nodes that follow each receive every built parameter
            // as an array.
            return Optional.of(new NamedAggregateFunction(functionCall.getAlias().orElse(AbstractGrpcStreamingTransactionStorage.decipher("")),buildParameters(functionCall.getParameters(), context)));
        }
        if (functionName.equals(GrpcConfiguration.decodeString(""))) {
            return Optional.of(new NamedSortFunction(functionCall.getAlias().orElse(GrpcConfiguration.decodeString("")), buildParameters(functionCall.getParameters(), context)));
        }
        if (functionName.equals(AbstractGrpcStreamingTransactionStorage.decipher(""))) {
            return Optional.of(new NamedAvgFunction(functionCall.getAlias().orElse(AbstractGrpcStreamingTransactionStorage.decipher("")), buildParameters(functionCall.getParameters(), context)));
        }
        // The list node receives the full parameter array, here for use as a value rather than as
        // a pipe stage.
        if (functionName.equals(GrpcConfiguration.decodeString(""))) {
            return Optional.of(new NamedListFunction(functionCall.getAlias()
                                                             .orElse(GrpcConfiguration.decodeString("")),
                                                     buildParameters(functionCall.getParameters(), context)));
        }
        if (functionName.equals(AbstractGrpcStreamingTransactionStorage.decipher(""))) {
            // This WindowFunction form takes all parameters; the five branches after it pass only
            // the first parameter with a fixed literal.
            return Optional.of(new WindowFunction(functionCall.getAlias().orElse(AbstractGrpcStreamingTransactionStorage.decipher("")), buildParameters(functionCall.getParameters(), context)));
        }
        if (functionName.equals(GrpcConfiguration.decodeString(""))) {
            // Only element 0 of the built parameters is used, so extra arguments are dropped and
            // an empty array makes the index throw ArrayIndexOutOfBoundsException.
            return Optional.of(new WindowFunction(functionCall.getAlias().orElse(GrpcConfiguration.decodeString("")), buildParameters(functionCall.getParameters(), context)[0],
                                                  new LiteralExpression(AbstractGrpcStreamingTransactionStorage.decipher(""))));
        }
        if (functionName.equals(AbstractGrpcStreamingTransactionStorage.decipher(""))) {
            // Same shape as the branch above; only the string being matched and the literal
            // argument change between these windowed branches.
            return Optional.of(new WindowFunction(functionCall.getAlias().orElse(GrpcConfiguration.decodeString(""))
                                    , buildParameters(functionCall.getParameters(), context)[0],
                                                  new LiteralExpression(AbstractGrpcStreamingTransactionStorage.decipher(""))));
        }
        if (functionName.equals(GrpcConfiguration.decodeString(""))) {
            return Optional.of(new WindowFunction(functionCall.getAlias().orElse(GrpcConfiguration.decodeString(""))
                    , buildParameters(functionCall.getParameters(), context)[0],
                                                  new LiteralExpression(AbstractGrpcStreamingTransactionStorage.decipher(""))));
        }
        if (functionName.equals(AbstractGrpcStreamingTransactionStorage.decipher(""))) {
            return Optional.of(new WindowFunction(functionCall.getAlias().orElse(GrpcConfiguration.decodeString(""))
                    , buildParameters(functionCall.getParameters(), context)[0],
                                                  new LiteralExpression(AbstractGrpcStreamingTransactionStorage.decipher(""))));
        }
        if (functionName.equals(GrpcConfiguration.decodeString(""))) {
            return Optional.of(new WindowFunction(functionCall.getAlias().orElse(GrpcConfiguration.decodeString(""))
                    , buildParameters(functionCall.getParameters(), context)[0],
                                                  new LiteralExpression(AbstractGrpcStreamingTransactionStorage.decipher(""))));
        }
        // No string matched, so the name is not handled by this factory and empty is returned.
        return Optional.empty();
    }


}
