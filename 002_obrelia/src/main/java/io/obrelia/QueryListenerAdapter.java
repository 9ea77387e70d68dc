package io.obrelia;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ErrorNode;
import org.antlr.v4.runtime.tree.TerminalNode;

/**
 * This class provides an empty implementation of {@link QueryListener},
 * which can be extended to create a listener which only needs to handle a subset
 * of the available methods.
 */
public class QueryListenerAdapter implements QueryListener {
		/**
			* {@inheritDoc}
			* <p>The default implementation does nothing.</p>
			*/
		@Override public void exitOperator_group4(QueryParser.OperatorGroup4Context ctx) { }
		/**
			* {@inheritDoc}
			* <p>The default implementation does nothing.</p>
			*/
		@Override public void enterQuery(QueryParser.QueryContext ctx) { }
		/**
			* {@inheritDoc}
			* <p>The default implementation does nothing.</p>
			*/
		@Override public void exitTime_constraint(QueryParser.TimeConstraintContext ctx) { }
		/**
			* {@inheritDoc}
			* <p>The default implementation does nothing.</p>
			*/
		@Override public void exitLiteral_value(QueryParser.LiteralValueContext ctx) { }
		/**
			* {@inheritDoc}
			* <p>The default implementation does nothing.</p>
			*/
		@Override public void enterUnary_operator(QueryParser.UnaryOperatorContext ctx) { }
		/**
			* {@inheritDoc}
			* <p>The default implementation does nothing.</p>
			*/
		@Override public void enterSigned_number(QueryParser.SignedNumberContext ctx) { }
		/**
			* {@inheritDoc}
			* <p>The default implementation does nothing.</p>
			*/
		@Override public void enterEveryRule(ParserRuleContext ctx) { }
		/**
			* {@inheritDoc}
			* <p>The default implementation does nothing.</p>
			*/
		@Override public void exitOperator_group3(QueryParser.OperatorGroup3Context ctx) { }
		/**
			* {@inheritDoc}
			* <p>The default implementation does nothing.</p>
			*/
		@Override public void enterAlias_def(QueryParser.AliasDefContext ctx) { }
		/**
			* {@inheritDoc}
			* <p>The default implementation does nothing.</p>
			*/
		@Override public void exitExpr_list(QueryParser.ExprListContext ctx) { }
		/**
			* {@inheritDoc}
			* <p>The default implementation does nothing.</p>
			*/
		@Override public void exitExpr(QueryParser.ExprContext ctx) { }
		/**
			* {@inheritDoc}
			* <p>The default implementation does nothing.</p>
			*/
		@Override public void exitOperator_group6(QueryParser.OperatorGroup6Context ctx) { }
		/**
			* {@inheritDoc}
			* <p>The default implementation does nothing.</p>
			*/
		@Override public void visitTerminal(TerminalNode node) { }
		/**
			* {@inheritDoc}
			* <p>The default implementation does nothing.</p>
			*/
		@Override public void enterOperator_group6(QueryParser.OperatorGroup6Context ctx) { }
		/**
			* {@inheritDoc}
			* <p>The default implementation does nothing.</p>
			*/
		@Override public void enterExpr_list(QueryParser.ExprListContext ctx) { }
		/**
			* {@inheritDoc}
			* <p>The default implementation does nothing.</p>
			*/
		@Override public void exitOperator_group5(QueryParser.OperatorGroup5Context ctx) { }
		/**
			* {@inheritDoc}
			* <p>The default implementation does nothing.</p>
			*/
		@Override public void exitQuery(QueryParser.QueryContext ctx) { }
		/**
			* {@inheritDoc}
			* <p>The default implementation does nothing.</p>
			*/
		@Override public void exitOperator(QueryParser.OperatorContext ctx) { }
		/**
			* {@inheritDoc}
			* <p>The default implementation does nothing.</p>
			*/
		@Override public void exitOperator_group2(QueryParser.OperatorGroup2Context ctx) { }
		/**
			* {@inheritDoc}
			* <p>The default implementation does nothing.</p>
			*/
		@Override public void visitErrorNode(ErrorNode node) { }
		/**
			* {@inheritDoc}
			* <p>The default implementation does nothing.</p>
			*/
		@Override public void enterOperator_group2(QueryParser.OperatorGroup2Context ctx) { }
		/**
			* {@inheritDoc}
			* <p>The default implementation does nothing.</p>
			*/
		@Override public void enterTime_constraint(QueryParser.TimeConstraintContext ctx) { }
		/**
			* {@inheritDoc}
			* <p>The default implementation does nothing.</p>
			*/
		@Override public void enterIdentifier(QueryParser.IdentifierContext ctx) { }
		/**
			* {@inheritDoc}
			* <p>The default implementation does nothing.</p>
			*/
		@Override public void enterLiteral_value(QueryParser.LiteralValueContext ctx) { }
		/**
			* {@inheritDoc}
			* <p>The default implementation does nothing.</p>
			*/
		@Override public void exitTime_unit(QueryParser.TimeUnitContext ctx) { }
		/**
			* {@inheritDoc}
			* <p>The default implementation does nothing.</p>
			*/
		@Override public void exitEveryRule(ParserRuleContext ctx) { }
		/**
			* {@inheritDoc}
			* <p>The default implementation does nothing.</p>
			*/
		@Override public void exitSigned_number(QueryParser.SignedNumberContext ctx) { }
		/**
			* {@inheritDoc}
			* <p>The default implementation does nothing.</p>
			*/
		@Override public void exitOperator_group1(QueryParser.OperatorGroup1Context ctx) { }
		/**
			* {@inheritDoc}
			* <p>The default implementation does nothing.</p>
			*/
		@Override public void enterTime_unit(QueryParser.TimeUnitContext ctx) { }
		/**
			* {@inheritDoc}
			* <p>The default implementation does nothing.</p>
			*/
		@Override public void enterFunction_name(QueryParser.FunctionNameContext ctx) { }
		/**
			* {@inheritDoc}
			* <p>The default implementation does nothing.</p>
			*/
		@Override public void enterExpr(QueryParser.ExprContext ctx) { }
		/**
			* {@inheritDoc}
			* <p>The default implementation does nothing.</p>
			*/
		@Override public void exitAlias_def(QueryParser.AliasDefContext ctx) { }
		/**
			* {@inheritDoc}
			* <p>The default implementation does nothing.</p>
			*/
		@Override public void enterOperator_group5(QueryParser.OperatorGroup5Context ctx) { }
		/**
			* {@inheritDoc}
			* <p>The default implementation does nothing.</p>
			*/
		@Override public void exitUnary_operator(QueryParser.UnaryOperatorContext ctx) { }
		/**
			* {@inheritDoc}
			* <p>The default implementation does nothing.</p>
			*/
		@Override public void enterOperator(QueryParser.OperatorContext ctx) { }
		/**
			* {@inheritDoc}
			* <p>The default implementation does nothing.</p>
			*/
		@Override public void enterAlias(QueryParser.AliasContext ctx) { }
		/**
			* {@inheritDoc}
			* <p>The default implementation does nothing.</p>
			*/
		@Override public void enterOperator_group3(QueryParser.OperatorGroup3Context ctx) { }
		/**
			* {@inheritDoc}
			* <p>The default implementation does nothing.</p>
			*/
		@Override public void enterOperator_group4(QueryParser.OperatorGroup4Context ctx) { }
		/**
			* {@inheritDoc}
			* <p>The default implementation does nothing.</p>
			*/
		@Override public void enterOperator_group1(QueryParser.OperatorGroup1Context ctx) { }
		/**
			* {@inheritDoc}
			* <p>The default implementation does nothing.</p>
			*/
		@Override public void exitIdentifier(QueryParser.IdentifierContext ctx) { }
		/**
			* {@inheritDoc}
			* <p>The default implementation does nothing.</p>
			*/
		@Override public void exitFunction_name(QueryParser.FunctionNameContext ctx) { }
		/**
			* {@inheritDoc}
			* <p>The default implementation does nothing.</p>
			*/
		@Override public void exitAlias(QueryParser.AliasContext ctx) { }
	}
