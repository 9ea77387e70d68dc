package io.obrelia;

import org.antlr.v4.runtime.tree.ParseTreeListener;

/**
 * This interface defines a complete listener for a parse tree produced by
 * {@link QueryParser}.
 */
public interface QueryListener extends ParseTreeListener {
	/**
	 * Enter a parse tree of type {@link QueryParser.OperatorGroup2Context}.
	 * @param ctx the parse tree
	 */
	void enterOperator_group2(QueryParser.OperatorGroup2Context ctx);
	/**
	 * Enter a parse tree of type {@link QueryParser.TimeConstraintContext}.
	 * @param ctx the parse tree
	 */
	void enterTime_constraint(QueryParser.TimeConstraintContext ctx);
	/**
	 * Enter a parse tree of type {@link QueryParser.OperatorContext}.
	 * @param ctx the parse tree
	 */
	void enterOperator(QueryParser.OperatorContext ctx);
	/**
	 * Exit a parse tree of type {@link QueryParser.TimeUnitContext}.
	 * @param ctx the parse tree
	 */
	void exitTime_unit(QueryParser.TimeUnitContext ctx);
	/**
	 * Exit a parse tree of type {@link QueryParser.FunctionNameContext}.
	 * @param ctx the parse tree
	 */
	void exitFunction_name(QueryParser.FunctionNameContext ctx);
	/**
	 * Exit a parse tree of type {@link QueryParser.ExprContext}.
	 * @param ctx the parse tree
	 */
	void exitExpr(QueryParser.ExprContext ctx);
	/**
	 * Exit a parse tree of type {@link QueryParser.SignedNumberContext}.
	 * @param ctx the parse tree
	 */
	void exitSigned_number(QueryParser.SignedNumberContext ctx);
	/**
	 * Exit a parse tree of type {@link QueryParser.OperatorGroup6Context}.
	 * @param ctx the parse tree
	 */
	void exitOperator_group6(QueryParser.OperatorGroup6Context ctx);
	/**
	 * Enter a parse tree of type {@link QueryParser.OperatorGroup1Context}.
	 * @param ctx the parse tree
	 */
	void enterOperator_group1(QueryParser.OperatorGroup1Context ctx);
	/**
	 * Enter a parse tree of type {@link QueryParser.AliasContext}.
	 * @param ctx the parse tree
	 */
	void enterAlias(QueryParser.AliasContext ctx);
	/**
	 * Enter a parse tree of type {@link QueryParser.ExprListContext}.
	 * @param ctx the parse tree
	 */
	void enterExpr_list(QueryParser.ExprListContext ctx);
	/**
	 * Exit a parse tree of type {@link QueryParser.IdentifierContext}.
	 * @param ctx the parse tree
	 */
	void exitIdentifier(QueryParser.IdentifierContext ctx);
	/**
	 * Enter a parse tree of type {@link QueryParser.FunctionNameContext}.
	 * @param ctx the parse tree
	 */
	void enterFunction_name(QueryParser.FunctionNameContext ctx);
	/**
	 * Enter a parse tree of type {@link QueryParser.TimeUnitContext}.
	 * @param ctx the parse tree
	 */
	void enterTime_unit(QueryParser.TimeUnitContext ctx);
	/**
	 * Exit a parse tree of type {@link QueryParser.UnaryOperatorContext}.
	 * @param ctx the parse tree
	 */
	void exitUnary_operator(QueryParser.UnaryOperatorContext ctx);
	/**
	 * Exit a parse tree of type {@link QueryParser.AliasContext}.
	 * @param ctx the parse tree
	 */
	void exitAlias(QueryParser.AliasContext ctx);
	/**
	 * Enter a parse tree of type {@link QueryParser.SignedNumberContext}.
	 * @param ctx the parse tree
	 */
	void enterSigned_number(QueryParser.SignedNumberContext ctx);
	/**
	 * Exit a parse tree of type {@link QueryParser.OperatorGroup2Context}.
	 * @param ctx the parse tree
	 */
	void exitOperator_group2(QueryParser.OperatorGroup2Context ctx);
	/**
	 * Exit a parse tree of type {@link QueryParser.OperatorGroup5Context}.
	 * @param ctx the parse tree
	 */
	void exitOperator_group5(QueryParser.OperatorGroup5Context ctx);
	/**
	 * Enter a parse tree of type {@link QueryParser.AliasDefContext}.
	 * @param ctx the parse tree
	 */
	void enterAlias_def(QueryParser.AliasDefContext ctx);
	/**
	 * Exit a parse tree of type {@link QueryParser.LiteralValueContext}.
	 * @param ctx the parse tree
	 */
	void exitLiteral_value(QueryParser.LiteralValueContext ctx);
	/**
	 * Enter a parse tree of type {@link QueryParser.UnaryOperatorContext}.
	 * @param ctx the parse tree
	 */
	void enterUnary_operator(QueryParser.UnaryOperatorContext ctx);
	/**
	 * Exit a parse tree of type {@link QueryParser.TimeConstraintContext}.
	 * @param ctx the parse tree
	 */
	void exitTime_constraint(QueryParser.TimeConstraintContext ctx);
	/**
	 * Enter a parse tree of type {@link QueryParser.OperatorGroup4Context}.
	 * @param ctx the parse tree
	 */
	void enterOperator_group4(QueryParser.OperatorGroup4Context ctx);
	/**
	 * Enter a parse tree of type {@link QueryParser.QueryContext}.
	 * @param ctx the parse tree
	 */
	void enterQuery(QueryParser.QueryContext ctx);
	/**
	 * Enter a parse tree of type {@link QueryParser.OperatorGroup3Context}.
	 * @param ctx the parse tree
	 */
	void enterOperator_group3(QueryParser.OperatorGroup3Context ctx);
	/**
	 * Exit a parse tree of type {@link QueryParser.OperatorGroup4Context}.
	 * @param ctx the parse tree
	 */
	void exitOperator_group4(QueryParser.OperatorGroup4Context ctx);
	/**
	 * Exit a parse tree of type {@link QueryParser.OperatorGroup3Context}.
	 * @param ctx the parse tree
	 */
	void exitOperator_group3(QueryParser.OperatorGroup3Context ctx);
	/**
	 * Enter a parse tree of type {@link QueryParser.OperatorGroup6Context}.
	 * @param ctx the parse tree
	 */
	void enterOperator_group6(QueryParser.OperatorGroup6Context ctx);
	/**
	 * Exit a parse tree of type {@link QueryParser.ExprListContext}.
	 * @param ctx the parse tree
	 */
	void exitExpr_list(QueryParser.ExprListContext ctx);
	/**
	 * Enter a parse tree of type {@link QueryParser.OperatorGroup5Context}.
	 * @param ctx the parse tree
	 */
	void enterOperator_group5(QueryParser.OperatorGroup5Context ctx);
	/**
	 * Exit a parse tree of type {@link QueryParser.OperatorContext}.
	 * @param ctx the parse tree
	 */
	void exitOperator(QueryParser.OperatorContext ctx);
	/**
	 * Exit a parse tree of type {@link QueryParser.OperatorGroup1Context}.
	 * @param ctx the parse tree
	 */
	void exitOperator_group1(QueryParser.OperatorGroup1Context ctx);
	/**
	 * Enter a parse tree of type {@link QueryParser.IdentifierContext}.
	 * @param ctx the parse tree
	 */
	void enterIdentifier(QueryParser.IdentifierContext ctx);
	/**
	 * Enter a parse tree of type {@link QueryParser.ExprContext}.
	 * @param ctx the parse tree
	 */
	void enterExpr(QueryParser.ExprContext ctx);
	/**
	 * Enter a parse tree of type {@link QueryParser.LiteralValueContext}.
	 * @param ctx the parse tree
	 */
	void enterLiteral_value(QueryParser.LiteralValueContext ctx);
	/**
	 * Exit a parse tree of type {@link QueryParser.QueryContext}.
	 * @param ctx the parse tree
	 */
	void exitQuery(QueryParser.QueryContext ctx);
	/**
	 * Exit a parse tree of type {@link QueryParser.AliasDefContext}.
	 * @param ctx the parse tree
	 */
	void exitAlias_def(QueryParser.AliasDefContext ctx);
}
