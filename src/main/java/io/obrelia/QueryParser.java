// Generated from Query.g4 by ANTLR 4.7.1
// Context classes renamed to the names io.obrelia.QueryListener uses (see src/main/antlr4/io/obrelia/Query.g4)
package io.obrelia;
import org.antlr.v4.runtime.atn.*;
import org.antlr.v4.runtime.dfa.DFA;
import org.antlr.v4.runtime.*;
import org.antlr.v4.runtime.misc.*;
import org.antlr.v4.runtime.tree.*;
import java.util.List;
import java.util.Iterator;
import java.util.ArrayList;

/**
 * Recursive-descent parser for the query language. Each rule method matches one grammar rule at
 * the current token, builds a context node for it and calls the methods of the rules inside it,
 * starting from query(). Where one lookahead token is not enough, adaptivePredict runs the shared
 * ATN simulator to choose an alternative. Operator precedence is handled by expr(int), with its
 * precedence predicates evaluated through sempred. Errors go to the error strategy, which by
 * default reports them and recovers, so rule methods usually return a partial tree rather than
 * throwing.
 */
@SuppressWarnings({"all", "warnings", "unchecked", "unused", "cast"})
public class QueryParser extends Parser {
	static { RuntimeMetaData.checkVersion("4.7.1", RuntimeMetaData.VERSION); }

	// One DFA per decision, shared by every QueryParser instance. It is filled in the static block
	// at the end of the class, which must stay after _ATN.
	protected static final DFA[] _decisionToDFA;
	protected static final PredictionContextCache _sharedContextCache =
		new PredictionContextCache();
	// Token types, with the same numbers as in QueryLexer, so the tokens must come from a lexer
	// using that numbering. Types used below: T__0 '|', T__1 ',', T__2 '(', T__3 ')', T__7 '+',
	// T__8 '-', T__17 '!', T__18 '.'.
	public static final int
		T__0=1, T__1=2, T__2=3, T__3=4, T__4=5, T__5=6, T__6=7, T__7=8, T__8=9, 
		T__9=10, T__10=11, T__11=12, T__12=13, T__13=14, T__14=15, T__15=16, T__16=17, 
		T__17=18, T__18=19, K_AND=20, K_OR=21, K_NOT=22, K_AS=23, K_TRUE=24, K_FALSE=25, 
		K_NULL=26, K_LAST=27, K_PAST=28, K_SECOND=29, K_MINUTE=30, K_HOUR=31, 
		K_DAY=32, K_WEEK=33, K_MONTH=34, K_YEAR=35, IDENTIFIER=36, NUMERIC_LITERAL=37, 
		STRING_LITERAL=38, WS=39;
	// Rule indexes in the order of ruleNames. Each context returns its own from getRuleIndex, and
	// 2, expr, is the only rule whose predicates sempred evaluates.
	public static final int
		RULE_query = 0, RULE_expr_list = 1, RULE_expr = 2, RULE_operator = 3, 
		RULE_operator_group1 = 4, RULE_operator_group2 = 5, RULE_operator_group3 = 6, 
		RULE_operator_group4 = 7, RULE_operator_group5 = 8, RULE_operator_group6 = 9, 
		RULE_unary_operator = 10, RULE_time_constraint = 11, RULE_time_unit = 12, 
		RULE_function_name = 13, RULE_identifier = 14, RULE_alias_def = 15, RULE_alias = 16, 
		RULE_literal_value = 17, RULE_signed_number = 18;
	// Rule names indexed by the RULE_ constants above.
	public static final String[] ruleNames = {
		"query", "expr_list", "expr", "operator", "operator_group1", "operator_group2", 
		"operator_group3", "operator_group4", "operator_group5", "operator_group6", 
		"unary_operator", "time_constraint", "time_unit", "function_name", "identifier", 
		"alias_def", "alias", "literal_value", "signed_number"
	};

	// Same literal table as in QueryLexer; it must stay identical so both name each token type the
	// same way.
	private static final String[] _LITERAL_NAMES = {
		null, "'|'", "','", "'('", "')'", "'*'", "'/'", "'%'", "'+'", "'-'", "'<'", 
		"'<='", "'>'", "'>='", "'='", "'=='", "'!='", "'<>'", "'!'", "'.'"
	};
	private static final String[] _SYMBOLIC_NAMES = {
		null, null, null, null, null, null, null, null, null, null, null, null, 
		null, null, null, null, null, null, null, null, "K_AND", "K_OR", "K_NOT", 
		"K_AS", "K_TRUE", "K_FALSE", "K_NULL", "K_LAST", "K_PAST", "K_SECOND", 
		"K_MINUTE", "K_HOUR", "K_DAY", "K_WEEK", "K_MONTH", "K_YEAR", "IDENTIFIER", 
		"NUMERIC_LITERAL", "STRING_LITERAL", "WS"
	};
	public static final Vocabulary VOCABULARY = new VocabularyImpl(_LITERAL_NAMES, _SYMBOLIC_NAMES);

	/**
	 * @deprecated Use {@link #VOCABULARY} instead.
	 */
	@Deprecated
	public static final String[] tokenNames;
	static {
		// Same fallback as in the lexer: the literal first, then the symbolic name, then
		// "<INVALID>" for type 0.
		tokenNames = new String[_SYMBOLIC_NAMES.length];
		for (int i = 0; i < tokenNames.length; i++) {
			tokenNames[i] = VOCABULARY.getLiteralName(i);
			if (tokenNames[i] == null) {
				tokenNames[i] = VOCABULARY.getSymbolicName(i);
			}

			if (tokenNames[i] == null) {
				tokenNames[i] = "<INVALID>";
			}
		}
	}

	@Override
	@Deprecated
	public String[] getTokenNames() {
		return tokenNames;
	}

	@Override

	public Vocabulary getVocabulary() {
		return VOCABULARY;
	}

	@Override
	public String getGrammarFileName() { return "Query.g4"; }

	@Override
	public String[] getRuleNames() { return ruleNames; }

	@Override
	public String getSerializedATN() { return _serializedATN; }

	@Override
	public ATN getATN() { return _ATN; }

	// Each parser gets its own ParserATNSimulator, backed by the static ATN, DFA array and context
	// cache that all instances share.
	public QueryParser(TokenStream input) {
		super(input);
		_interp = new ParserATNSimulator(this,_ATN,_decisionToDFA,_sharedContextCache);
	}
	// Node for one whole query. Its children are time_constraint and expr_list nodes in input
	// order, interleaved with '|' tokens and followed by the EOF token. The indexed accessors
	// count only children of the named type and return null when the index is past the last one.
	public static class QueryContext extends ParserRuleContext {
		public TerminalNode EOF() { return getToken(QueryParser.EOF, 0); }
		public List<TimeConstraintContext> time_constraint() {
			return getRuleContexts(TimeConstraintContext.class);
		}
		public TimeConstraintContext time_constraint(int i) {
			return getRuleContext(TimeConstraintContext.class,i);
		}
		public List<ExprListContext> expr_list() {
			return getRuleContexts(ExprListContext.class);
		}
		public ExprListContext expr_list(int i) {
			return getRuleContext(ExprListContext.class,i);
		}
		public QueryContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_query; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			// Only QueryListener instances are notified; any other ParseTreeListener walks past
			// this node without an event.
			if ( listener instanceof QueryListener ) ((QueryListener)listener).enterQuery(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof QueryListener ) ((QueryListener)listener).exitQuery(this);
		}
	}

	// Matches sections separated by '|', each either a time constraint or an expression list, and
	// then EOF. For "last 5 day | a, b" it builds a time_constraint, matches '|', builds an
	// expr_list holding a and b, and then matches EOF.
	public final QueryContext query() throws RecognitionException {
		QueryContext _localctx = new QueryContext(_ctx, getState());
		enterRule(_localctx, 0, RULE_query);
		int _la;
		try {
			enterOuterAlt(_localctx, 1);
			{
			// State numbers are positions in the serialized ATN. The error strategy uses them to
			// work out what may follow, so they must match that string.
			setState(40);
			// Lets the error strategy resynchronise before the choice: on an unexpected token it
			// may delete that token or throw.
			_errHandler.sync(this);
			switch (_input.LA(1)) {
			// K_LAST and K_PAST can only start a time constraint, so one token decides the choice.
			case K_LAST:
			case K_PAST:
				{
				setState(38);
				time_constraint();
				}
				break;
			// These are the tokens that can start an expression: '(', '+', '-', '!', NOT, TRUE,
			// FALSE, NULL, an identifier, a number or a string.
			case T__2:
			case T__7:
			case T__8:
			case T__17:
			case K_NOT:
			case K_TRUE:
			case K_FALSE:
			case K_NULL:
			case IDENTIFIER:
			case NUMERIC_LITERAL:
			case STRING_LITERAL:
				{
				setState(39);
				expr_list();
				}
				break;
			// Any other token has no alternative, including EOF on empty input. The exception is
			// caught below, so empty input is reported as an error instead of producing an empty
			// query.
			default:
				throw new NoViableAltException(this);
			}
			setState(49);
			_errHandler.sync(this);
			_la = _input.LA(1);
			// Another section follows only while the next token is '|'.
			while (_la==T__0) {
				{
				{
				setState(42);
				match(T__0);
				setState(45);
				_errHandler.sync(this);
				switch (_input.LA(1)) {
				case K_LAST:
				case K_PAST:
					{
					setState(43);
					time_constraint();
					}
					break;
				case T__2:
				case T__7:
				case T__8:
				case T__17:
				case K_NOT:
				case K_TRUE:
				case K_FALSE:
				case K_NULL:
				case IDENTIFIER:
				case NUMERIC_LITERAL:
				case STRING_LITERAL:
					{
					setState(44);
					expr_list();
					}
					break;
				default:
					throw new NoViableAltException(this);
				}
				}
				}
				setState(51);
				_errHandler.sync(this);
				_la = _input.LA(1);
			}
			setState(52);
			// Requires the whole input to be consumed; leftover tokens such as a stray ')' are
			// reported here.
			match(EOF);
			}
		}
		catch (RecognitionException re) {
			// Records the error on the node and reports it. recover then skips tokens until it
			// reaches one that can follow this rule, so the caller gets a partial node instead of
			// an exception.
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			// Runs even after an error, so the parser's current context always returns to the
			// caller's.
			exitRule();
		}
		return _localctx;
	}

	// Node for a comma-separated list of expressions, each with an optional alias.
	public static class ExprListContext extends ParserRuleContext {
		public List<ExprContext> expr() {
			return getRuleContexts(ExprContext.class);
		}
		public ExprContext expr(int i) {
			return getRuleContext(ExprContext.class,i);
		}
		public List<AliasDefContext> alias_def() {
			return getRuleContexts(AliasDefContext.class);
		}
		public AliasDefContext alias_def(int i) {
			return getRuleContext(AliasDefContext.class,i);
		}
		public ExprListContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_expr_list; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof QueryListener ) ((QueryListener)listener).enterExpr_list(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof QueryListener ) ((QueryListener)listener).exitExpr_list(this);
		}
	}

	// Matches expr (AS alias)? (',' expr (AS alias)?)*. Because the alias is optional per item,
	// alias_def(i) counts only the aliases actually present. For "a, b AS y" there is one
	// alias_def, at index 0, and it belongs to expr(1), not expr(0), so pairing items with aliases
	// needs the child order.
	public final ExprListContext expr_list() throws RecognitionException {
		ExprListContext _localctx = new ExprListContext(_ctx, getState());
		enterRule(_localctx, 2, RULE_expr_list);
		int _la;
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(54);
			// Precedence 0 lets the item take every binary operator.
			expr(0);
			setState(56);
			_errHandler.sync(this);
			_la = _input.LA(1);
			// An alias is parsed only when AS comes next.
			if (_la==K_AS) {
				{
				setState(55);
				alias_def();
				}
			}

			setState(65);
			_errHandler.sync(this);
			_la = _input.LA(1);
			// More items follow only while the next token is ','.
			while (_la==T__1) {
				{
				{
				setState(58);
				match(T__1);
				setState(59);
				expr(0);
				setState(61);
				_errHandler.sync(this);
				_la = _input.LA(1);
				if (_la==K_AS) {
					{
					setState(60);
					alias_def();
					}
				}

				}
				}
				setState(67);
				_errHandler.sync(this);
				_la = _input.LA(1);
			}
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	// One node type serves every expression form, and which accessors return non-null tells the
	// form. A literal has literal_value, and a path has identifier. A call has function_name and
	// possibly expr_list, and a parenthesised expression has one expr and no operator. A unary
	// form has unary_operator and expr(0). A binary form has expr(0) on the left, expr(1) on the
	// right and exactly one operator_group.
	public static class ExprContext extends ParserRuleContext {
		public LiteralValueContext literal_value() {
			return getRuleContext(LiteralValueContext.class,0);
		}
		public IdentifierContext identifier() {
			return getRuleContext(IdentifierContext.class,0);
		}
		public FunctionNameContext function_name() {
			return getRuleContext(FunctionNameContext.class,0);
		}
		public ExprListContext expr_list() {
			return getRuleContext(ExprListContext.class,0);
		}
		public List<ExprContext> expr() {
			return getRuleContexts(ExprContext.class);
		}
		public ExprContext expr(int i) {
			return getRuleContext(ExprContext.class,i);
		}
		public UnaryOperatorContext unary_operator() {
			return getRuleContext(UnaryOperatorContext.class,0);
		}
		public OperatorGroup1Context operator_group1() {
			return getRuleContext(OperatorGroup1Context.class,0);
		}
		public OperatorGroup2Context operator_group2() {
			return getRuleContext(OperatorGroup2Context.class,0);
		}
		public OperatorGroup3Context operator_group3() {
			return getRuleContext(OperatorGroup3Context.class,0);
		}
		public OperatorGroup4Context operator_group4() {
			return getRuleContext(OperatorGroup4Context.class,0);
		}
		public OperatorGroup5Context operator_group5() {
			return getRuleContext(OperatorGroup5Context.class,0);
		}
		public OperatorGroup6Context operator_group6() {
			return getRuleContext(OperatorGroup6Context.class,0);
		}
		public ExprContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_expr; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof QueryListener ) ((QueryListener)listener).enterExpr(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof QueryListener ) ((QueryListener)listener).exitExpr(this);
		}
	}

	// Entry point for a full expression: minimum precedence 0, so every operator can be taken.
	public final ExprContext expr() throws RecognitionException {
		return expr(0);
	}

	// Parses a primary, then loops, folding binary operators into left-deep nodes and taking an
	// operator only when its level is at least _p. The levels are: * / % 7, + - 6, < <= > >= 5, =
	// == != <> 4, AND 2, OR 1. With _p 0, "a + b * c" takes '+' at level 6, and its right side
	// expr(7) also takes '*', giving a + (b * c). In "a * b + c" the right side expr(8) stops at
	// '+', giving (a * b) + c.
	private ExprContext expr(int _p) throws RecognitionException {
		ParserRuleContext _parentctx = _ctx;
		int _parentState = getState();
		ExprContext _localctx = new ExprContext(_ctx, _parentState);
		ExprContext _prevctx = _localctx;
		// ATN state where rule expr starts; it is reused as the invoking state for every node the
		// loop pushes.
		int _startState = 4;
		// Records _p so that precpred can compare each operator's level with it.
		enterRecursionRule(_localctx, 4, RULE_expr, _p);
		int _la;
		try {
			int _alt;
			enterOuterAlt(_localctx, 1);
			{
			setState(85);
			_errHandler.sync(this);
			// Needs full prediction because an identifier may start either a path or a call.
			switch ( getInterpreter().adaptivePredict(_input,7,_ctx) ) {
			case 1:
				{
				setState(69);
				literal_value();
				}
				break;
			case 2:
				{
				setState(70);
				identifier();
				}
				break;
			case 3:
				{
				setState(71);
				function_name();
				setState(72);
				match(T__2);
				setState(74);
				_errHandler.sync(this);
				_la = _input.LA(1);
				// The argument list is optional and is parsed only when the next token can start
				// an expression, so "f()" gives a call node with no expr_list. The test first
				// checks that the type is below 64 so the shift fits in a long.
				if ((((_la) & ~0x3f) == 0 && ((1L << _la) & ((1L << T__2) | (1L << T__7) | (1L << T__8) | (1L << T__17) | (1L << K_NOT) | (1L << K_TRUE) | (1L << K_FALSE) | (1L << K_NULL) | (1L << IDENTIFIER) | (1L << NUMERIC_LITERAL) | (1L << STRING_LITERAL))) != 0)) {
					{
					setState(73);
					expr_list();
					}
				}

				setState(76);
				match(T__3);
				}
				break;
			case 4:
				{
				setState(78);
				match(T__2);
				setState(79);
				expr(0);
				setState(80);
				match(T__3);
				}
				break;
			case 5:
				{
				setState(82);
				unary_operator();
				setState(83);
				// The operand is parsed at level 3, so comparisons bind inside it but AND and OR
				// do not. "NOT a = b" becomes NOT (a = b), while "NOT a AND b" becomes (NOT a) AND
				// b.
				expr(3);
				}
				break;
			}
			// Ends the primary's token range before it may be wrapped as the left operand of an
			// operator node.
			_ctx.stop = _input.LT(-1);
			setState(113);
			_errHandler.sync(this);
			// Decision 9 says whether another operator follows that this level may take: 1
			// continues and 2 stops. The precedence predicates take part in this prediction, so an
			// operator below _p ends the loop here.
			_alt = getInterpreter().adaptivePredict(_input,9,_ctx);
			while ( _alt!=2 && _alt!=org.antlr.v4.runtime.atn.ATN.INVALID_ALT_NUMBER ) {
				if ( _alt==1 ) {
					// Closes the finished left operand for parse listeners, so they see it exit
					// before the new operator node starts.
					if ( _parseListeners!=null ) triggerExitRuleEvent();
					_prevctx = _localctx;
					{
					setState(111);
					_errHandler.sync(this);
					switch ( getInterpreter().adaptivePredict(_input,8,_ctx) ) {
					case 1:
						{
						// A fresh node becomes the new result, and pushNewRecursionContext makes
						// the previous result its first child, which builds the tree left-deep.
						_localctx = new ExprContext(_parentctx, _parentState);
						pushNewRecursionContext(_localctx, _startState, RULE_expr);
						setState(87);
						// Rechecks the level: precpred is true when 7 is at least the precedence
						// this call was entered with.
						if (!(precpred(_ctx, 7))) throw new FailedPredicateException(this, "precpred(_ctx, 7)");
						setState(88);
						operator_group1();
						setState(89);
						// Parsed one level above the operator's own, so a second operator of the
						// same group stops that call and is taken by this loop instead. For
						// example, a - b - c becomes (a - b) - c.
						expr(8);
						}
						break;
					case 2:
						{
						_localctx = new ExprContext(_parentctx, _parentState);
						pushNewRecursionContext(_localctx, _startState, RULE_expr);
						setState(91);
						if (!(precpred(_ctx, 6))) throw new FailedPredicateException(this, "precpred(_ctx, 6)");
						setState(92);
						operator_group2();
						setState(93);
						expr(7);
						}
						break;
					case 3:
						{
						_localctx = new ExprContext(_parentctx, _parentState);
						pushNewRecursionContext(_localctx, _startState, RULE_expr);
						setState(95);
						if (!(precpred(_ctx, 5))) throw new FailedPredicateException(this, "precpred(_ctx, 5)");
						setState(96);
						operator_group3();
						setState(97);
						expr(6);
						}
						break;
					case 4:
						{
						_localctx = new ExprContext(_parentctx, _parentState);
						pushNewRecursionContext(_localctx, _startState, RULE_expr);
						setState(99);
						if (!(precpred(_ctx, 4))) throw new FailedPredicateException(this, "precpred(_ctx, 4)");
						setState(100);
						operator_group4();
						setState(101);
						expr(5);
						}
						break;
					case 5:
						{
						_localctx = new ExprContext(_parentctx, _parentState);
						pushNewRecursionContext(_localctx, _startState, RULE_expr);
						setState(103);
						if (!(precpred(_ctx, 2))) throw new FailedPredicateException(this, "precpred(_ctx, 2)");
						setState(104);
						operator_group5();
						setState(105);
						// AND's right side is parsed at 3, the level of a unary operand, so "a AND
						// NOT b" parses. A further AND stops that call, which keeps AND
						// left-associative.
						expr(3);
						}
						break;
					case 6:
						{
						_localctx = new ExprContext(_parentctx, _parentState);
						pushNewRecursionContext(_localctx, _startState, RULE_expr);
						setState(107);
						if (!(precpred(_ctx, 1))) throw new FailedPredicateException(this, "precpred(_ctx, 1)");
						setState(108);
						operator_group6();
						setState(109);
						// OR's right side is parsed at 2, so AND binds tighter: "a OR b AND c"
						// becomes a OR (b AND c).
						expr(2);
						}
						break;
					}
					} 
				}
				setState(115);
				_errHandler.sync(this);
				_alt = getInterpreter().adaptivePredict(_input,9,_ctx);
			}
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			// Restores the caller's context and fires the pending exit events, even after an
			// error.
			unrollRecursionContexts(_parentctx);
		}
		// _localctx was replaced at each operator, so this is the outermost node; following first
		// children leads back to the primary.
		return _localctx;
	}

	// Node for an operator of any group; exactly one group accessor is non-null, the one matching
	// the first token.
	public static class OperatorContext extends ParserRuleContext {
		public OperatorGroup1Context operator_group1() {
			return getRuleContext(OperatorGroup1Context.class,0);
		}
		public OperatorGroup2Context operator_group2() {
			return getRuleContext(OperatorGroup2Context.class,0);
		}
		public OperatorGroup3Context operator_group3() {
			return getRuleContext(OperatorGroup3Context.class,0);
		}
		public OperatorGroup4Context operator_group4() {
			return getRuleContext(OperatorGroup4Context.class,0);
		}
		public OperatorGroup5Context operator_group5() {
			return getRuleContext(OperatorGroup5Context.class,0);
		}
		public OperatorGroup6Context operator_group6() {
			return getRuleContext(OperatorGroup6Context.class,0);
		}
		public OperatorContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_operator; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof QueryListener ) ((QueryListener)listener).enterOperator(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof QueryListener ) ((QueryListener)listener).exitOperator(this);
		}
	}

	// Picks the group from one lookahead token: for example '<=' (T__10) goes to operator_group3
	// and K_OR to operator_group6. Any other token raises NoViableAltException, which is caught
	// below.
	public final OperatorContext operator() throws RecognitionException {
		OperatorContext _localctx = new OperatorContext(_ctx, getState());
		enterRule(_localctx, 6, RULE_operator);
		try {
			setState(122);
			_errHandler.sync(this);
			switch (_input.LA(1)) {
			case T__4:
			case T__5:
			case T__6:
				enterOuterAlt(_localctx, 1);
				{
				setState(116);
				operator_group1();
				}
				break;
			case T__7:
			case T__8:
				enterOuterAlt(_localctx, 2);
				{
				setState(117);
				operator_group2();
				}
				break;
			case T__9:
			case T__10:
			case T__11:
			case T__12:
				enterOuterAlt(_localctx, 3);
				{
				setState(118);
				operator_group3();
				}
				break;
			case T__13:
			case T__14:
			case T__15:
			case T__16:
				enterOuterAlt(_localctx, 4);
				{
				setState(119);
				operator_group4();
				}
				break;
			case K_AND:
				enterOuterAlt(_localctx, 5);
				{
				setState(120);
				operator_group5();
				}
				break;
			case K_OR:
				enterOuterAlt(_localctx, 6);
				{
				setState(121);
				operator_group6();
				}
				break;
			default:
				throw new NoViableAltException(this);
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	// Holds the single operator token as its only child. There is no token accessor, so the symbol
	// is read with getText() or getChild(0).
	public static class OperatorGroup1Context extends ParserRuleContext {
		public OperatorGroup1Context(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_operator_group1; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof QueryListener ) ((QueryListener)listener).enterOperator_group1(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof QueryListener ) ((QueryListener)listener).exitOperator_group1(this);
		}
	}

	// Matches one of '*', '/' or '%'. The test first checks that the type is below 64, so the
	// shift fits in a long, and then checks the bit: '/' is type 6, and bit 6 is in the mask.
	public final OperatorGroup1Context operator_group1() throws RecognitionException {
		OperatorGroup1Context _localctx = new OperatorGroup1Context(_ctx, getState());
		enterRule(_localctx, 8, RULE_operator_group1);
		int _la;
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(124);
			_la = _input.LA(1);
			if ( !((((_la) & ~0x3f) == 0 && ((1L << _la) & ((1L << T__4) | (1L << T__5) | (1L << T__6))) != 0)) ) {
			// A token outside the set goes to inline recovery, which may drop one token or conjure
			// the expected one, and otherwise throws.
			_errHandler.recoverInline(this);
			}
			else {
				// Records whether EOF was consumed; EOF is not in this set, so this branch never
				// sets it here.
				if ( _input.LA(1)==Token.EOF ) matchedEOF = true;
				_errHandler.reportMatch(this);
				consume();
			}
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	public static class OperatorGroup2Context extends ParserRuleContext {
		public OperatorGroup2Context(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_operator_group2; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof QueryListener ) ((QueryListener)listener).enterOperator_group2(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof QueryListener ) ((QueryListener)listener).exitOperator_group2(this);
		}
	}

	// Matches '+' or '-' with two plain comparisons instead of a bitset.
	public final OperatorGroup2Context operator_group2() throws RecognitionException {
		OperatorGroup2Context _localctx = new OperatorGroup2Context(_ctx, getState());
		enterRule(_localctx, 10, RULE_operator_group2);
		int _la;
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(126);
			_la = _input.LA(1);
			if ( !(_la==T__7 || _la==T__8) ) {
			_errHandler.recoverInline(this);
			}
			else {
				if ( _input.LA(1)==Token.EOF ) matchedEOF = true;
				_errHandler.reportMatch(this);
				consume();
			}
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	public static class OperatorGroup3Context extends ParserRuleContext {
		public OperatorGroup3Context(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_operator_group3; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof QueryListener ) ((QueryListener)listener).enterOperator_group3(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof QueryListener ) ((QueryListener)listener).exitOperator_group3(this);
		}
	}

	// Matches '<', '<=', '>' or '>=' with the same below-64 bitset test.
	public final OperatorGroup3Context operator_group3() throws RecognitionException {
		OperatorGroup3Context _localctx = new OperatorGroup3Context(_ctx, getState());
		enterRule(_localctx, 12, RULE_operator_group3);
		int _la;
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(128);
			_la = _input.LA(1);
			if ( !((((_la) & ~0x3f) == 0 && ((1L << _la) & ((1L << T__9) | (1L << T__10) | (1L << T__11) | (1L << T__12))) != 0)) ) {
			_errHandler.recoverInline(this);
			}
			else {
				if ( _input.LA(1)==Token.EOF ) matchedEOF = true;
				_errHandler.reportMatch(this);
				consume();
			}
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	public static class OperatorGroup4Context extends ParserRuleContext {
		public OperatorGroup4Context(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_operator_group4; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof QueryListener ) ((QueryListener)listener).enterOperator_group4(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof QueryListener ) ((QueryListener)listener).exitOperator_group4(this);
		}
	}

	// Matches '=', '==', '!=' or '<>'. '<>' belongs to this equality group even though it starts
	// with '<'.
	public final OperatorGroup4Context operator_group4() throws RecognitionException {
		OperatorGroup4Context _localctx = new OperatorGroup4Context(_ctx, getState());
		enterRule(_localctx, 14, RULE_operator_group4);
		int _la;
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(130);
			_la = _input.LA(1);
			if ( !((((_la) & ~0x3f) == 0 && ((1L << _la) & ((1L << T__13) | (1L << T__14) | (1L << T__15) | (1L << T__16))) != 0)) ) {
			_errHandler.recoverInline(this);
			}
			else {
				if ( _input.LA(1)==Token.EOF ) matchedEOF = true;
				_errHandler.reportMatch(this);
				consume();
			}
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	// Unlike groups 1 to 4, groups 5 and 6 are single keywords, so they expose a named token
	// accessor.
	public static class OperatorGroup5Context extends ParserRuleContext {
		public TerminalNode K_AND() { return getToken(QueryParser.K_AND, 0); }
		public OperatorGroup5Context(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_operator_group5; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof QueryListener ) ((QueryListener)listener).enterOperator_group5(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof QueryListener ) ((QueryListener)listener).exitOperator_group5(this);
		}
	}

	// match consumes K_AND; on a mismatch it tries inline recovery and otherwise throws.
	public final OperatorGroup5Context operator_group5() throws RecognitionException {
		OperatorGroup5Context _localctx = new OperatorGroup5Context(_ctx, getState());
		enterRule(_localctx, 16, RULE_operator_group5);
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(132);
			match(K_AND);
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	public static class OperatorGroup6Context extends ParserRuleContext {
		public TerminalNode K_OR() { return getToken(QueryParser.K_OR, 0); }
		public OperatorGroup6Context(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_operator_group6; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof QueryListener ) ((QueryListener)listener).enterOperator_group6(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof QueryListener ) ((QueryListener)listener).exitOperator_group6(this);
		}
	}

	// Same as operator_group5, but for K_OR.
	public final OperatorGroup6Context operator_group6() throws RecognitionException {
		OperatorGroup6Context _localctx = new OperatorGroup6Context(_ctx, getState());
		enterRule(_localctx, 18, RULE_operator_group6);
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(134);
			match(K_OR);
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	public static class UnaryOperatorContext extends ParserRuleContext {
		public TerminalNode K_NOT() { return getToken(QueryParser.K_NOT, 0); }
		public UnaryOperatorContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_unary_operator; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof QueryListener ) ((QueryListener)listener).enterUnary_operator(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof QueryListener ) ((QueryListener)listener).exitUnary_operator(this);
		}
	}

	// Matches '!' or NOT, which give the same node type; K_NOT() returns null when the operator
	// was '!'.
	public final UnaryOperatorContext unary_operator() throws RecognitionException {
		UnaryOperatorContext _localctx = new UnaryOperatorContext(_ctx, getState());
		enterRule(_localctx, 20, RULE_unary_operator);
		int _la;
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(136);
			_la = _input.LA(1);
			if ( !(_la==T__17 || _la==K_NOT) ) {
			_errHandler.recoverInline(this);
			}
			else {
				if ( _input.LA(1)==Token.EOF ) matchedEOF = true;
				_errHandler.reportMatch(this);
				consume();
			}
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	public static class TimeConstraintContext extends ParserRuleContext {
		public SignedNumberContext signed_number() {
			return getRuleContext(SignedNumberContext.class,0);
		}
		public TimeUnitContext time_unit() {
			return getRuleContext(TimeUnitContext.class,0);
		}
		public TerminalNode K_LAST() { return getToken(QueryParser.K_LAST, 0); }
		public TerminalNode K_PAST() { return getToken(QueryParser.K_PAST, 0); }
		public TimeConstraintContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_time_constraint; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof QueryListener ) ((QueryListener)listener).enterTime_constraint(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof QueryListener ) ((QueryListener)listener).exitTime_constraint(this);
		}
	}

	// Matches (LAST | PAST) signed_number time_unit, for example LAST 7 DAY. The number may carry
	// a sign, so this rule also accepts -7. Of K_LAST() and K_PAST(), the one that was not used
	// returns null.
	public final TimeConstraintContext time_constraint() throws RecognitionException {
		TimeConstraintContext _localctx = new TimeConstraintContext(_ctx, getState());
		enterRule(_localctx, 22, RULE_time_constraint);
		int _la;
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(138);
			_la = _input.LA(1);
			if ( !(_la==K_LAST || _la==K_PAST) ) {
			_errHandler.recoverInline(this);
			}
			else {
				if ( _input.LA(1)==Token.EOF ) matchedEOF = true;
				_errHandler.reportMatch(this);
				consume();
			}
			setState(139);
			signed_number();
			setState(140);
			time_unit();
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	public static class TimeUnitContext extends ParserRuleContext {
		public TerminalNode K_SECOND() { return getToken(QueryParser.K_SECOND, 0); }
		public TerminalNode K_MINUTE() { return getToken(QueryParser.K_MINUTE, 0); }
		public TerminalNode K_HOUR() { return getToken(QueryParser.K_HOUR, 0); }
		public TerminalNode K_DAY() { return getToken(QueryParser.K_DAY, 0); }
		public TerminalNode K_WEEK() { return getToken(QueryParser.K_WEEK, 0); }
		public TerminalNode K_MONTH() { return getToken(QueryParser.K_MONTH, 0); }
		public TerminalNode K_YEAR() { return getToken(QueryParser.K_YEAR, 0); }
		public TimeUnitContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_time_unit; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof QueryListener ) ((QueryListener)listener).enterTime_unit(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof QueryListener ) ((QueryListener)listener).exitTime_unit(this);
		}
	}

	// Matches one of the seven unit keywords, types 29 to 35, with the below-64 bitset test.
	public final TimeUnitContext time_unit() throws RecognitionException {
		TimeUnitContext _localctx = new TimeUnitContext(_ctx, getState());
		enterRule(_localctx, 24, RULE_time_unit);
		int _la;
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(142);
			_la = _input.LA(1);
			if ( !((((_la) & ~0x3f) == 0 && ((1L << _la) & ((1L << K_SECOND) | (1L << K_MINUTE) | (1L << K_HOUR) | (1L << K_DAY) | (1L << K_WEEK) | (1L << K_MONTH) | (1L << K_YEAR))) != 0)) ) {
			_errHandler.recoverInline(this);
			}
			else {
				if ( _input.LA(1)==Token.EOF ) matchedEOF = true;
				_errHandler.reportMatch(this);
				consume();
			}
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	public static class FunctionNameContext extends ParserRuleContext {
		public TerminalNode IDENTIFIER() { return getToken(QueryParser.IDENTIFIER, 0); }
		public FunctionNameContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_function_name; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof QueryListener ) ((QueryListener)listener).enterFunction_name(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof QueryListener ) ((QueryListener)listener).exitFunction_name(this);
		}
	}

	// A function name is a single IDENTIFIER, so a dotted name such as a.b(x) is not parsed as a
	// call.
	public final FunctionNameContext function_name() throws RecognitionException {
		FunctionNameContext _localctx = new FunctionNameContext(_ctx, getState());
		enterRule(_localctx, 26, RULE_function_name);
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(144);
			match(IDENTIFIER);
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	public static class IdentifierContext extends ParserRuleContext {
		public List<TerminalNode> IDENTIFIER() { return getTokens(QueryParser.IDENTIFIER); }
		public TerminalNode IDENTIFIER(int i) {
			return getToken(QueryParser.IDENTIFIER, i);
		}
		public IdentifierContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_identifier; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof QueryListener ) ((QueryListener)listener).enterIdentifier(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof QueryListener ) ((QueryListener)listener).exitIdentifier(this);
		}
	}

	// Matches IDENTIFIER ('.' IDENTIFIER)*. For a.b.c the node has five children, and
	// IDENTIFIER(i) counts only the identifiers, so IDENTIFIER(2) is c.
	public final IdentifierContext identifier() throws RecognitionException {
		IdentifierContext _localctx = new IdentifierContext(_ctx, getState());
		enterRule(_localctx, 28, RULE_identifier);
		try {
			int _alt;
			enterOuterAlt(_localctx, 1);
			{
			setState(146);
			match(IDENTIFIER);
			setState(151);
			_errHandler.sync(this);
			// The loop is driven by prediction (decision 11) instead of a plain check for '.', and
			// it continues while that prediction returns 1.
			_alt = getInterpreter().adaptivePredict(_input,11,_ctx);
			while ( _alt!=2 && _alt!=org.antlr.v4.runtime.atn.ATN.INVALID_ALT_NUMBER ) {
				if ( _alt==1 ) {
					{
					{
					setState(147);
					match(T__18);
					setState(148);
					match(IDENTIFIER);
					}
					} 
				}
				setState(153);
				_errHandler.sync(this);
				_alt = getInterpreter().adaptivePredict(_input,11,_ctx);
			}
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	public static class AliasDefContext extends ParserRuleContext {
		public TerminalNode K_AS() { return getToken(QueryParser.K_AS, 0); }
		public AliasContext alias() {
			return getRuleContext(AliasContext.class,0);
		}
		public AliasDefContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_alias_def; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof QueryListener ) ((QueryListener)listener).enterAlias_def(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof QueryListener ) ((QueryListener)listener).exitAlias_def(this);
		}
	}

	// Matches AS followed by the alias.
	public final AliasDefContext alias_def() throws RecognitionException {
		AliasDefContext _localctx = new AliasDefContext(_ctx, getState());
		enterRule(_localctx, 30, RULE_alias_def);
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(154);
			match(K_AS);
			setState(155);
			alias();
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	public static class AliasContext extends ParserRuleContext {
		public TerminalNode IDENTIFIER() { return getToken(QueryParser.IDENTIFIER, 0); }
		public TerminalNode STRING_LITERAL() { return getToken(QueryParser.STRING_LITERAL, 0); }
		public AliasContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_alias; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof QueryListener ) ((QueryListener)listener).enterAlias(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof QueryListener ) ((QueryListener)listener).exitAlias(this);
		}
	}

	// An alias is either a bare IDENTIFIER or a STRING_LITERAL; the accessor for the other kind
	// returns null.
	public final AliasContext alias() throws RecognitionException {
		AliasContext _localctx = new AliasContext(_ctx, getState());
		enterRule(_localctx, 32, RULE_alias);
		int _la;
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(157);
			_la = _input.LA(1);
			if ( !(_la==IDENTIFIER || _la==STRING_LITERAL) ) {
			_errHandler.recoverInline(this);
			}
			else {
				if ( _input.LA(1)==Token.EOF ) matchedEOF = true;
				_errHandler.reportMatch(this);
				consume();
			}
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	public static class LiteralValueContext extends ParserRuleContext {
		public SignedNumberContext signed_number() {
			return getRuleContext(SignedNumberContext.class,0);
		}
		public TerminalNode STRING_LITERAL() { return getToken(QueryParser.STRING_LITERAL, 0); }
		public TerminalNode K_TRUE() { return getToken(QueryParser.K_TRUE, 0); }
		public TerminalNode K_FALSE() { return getToken(QueryParser.K_FALSE, 0); }
		public TerminalNode K_NULL() { return getToken(QueryParser.K_NULL, 0); }
		public LiteralValueContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_literal_value; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof QueryListener ) ((QueryListener)listener).enterLiteral_value(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof QueryListener ) ((QueryListener)listener).exitLiteral_value(this);
		}
	}

	// One lookahead token selects the alternative. '+' and '-' lead to signed_number, so at this
	// point a sign can only come before a number.
	public final LiteralValueContext literal_value() throws RecognitionException {
		LiteralValueContext _localctx = new LiteralValueContext(_ctx, getState());
		enterRule(_localctx, 34, RULE_literal_value);
		try {
			setState(164);
			_errHandler.sync(this);
			switch (_input.LA(1)) {
			case T__7:
			case T__8:
			case NUMERIC_LITERAL:
				enterOuterAlt(_localctx, 1);
				{
				setState(159);
				signed_number();
				}
				break;
			case STRING_LITERAL:
				enterOuterAlt(_localctx, 2);
				{
				setState(160);
				match(STRING_LITERAL);
				}
				break;
			case K_TRUE:
				enterOuterAlt(_localctx, 3);
				{
				setState(161);
				match(K_TRUE);
				}
				break;
			case K_FALSE:
				enterOuterAlt(_localctx, 4);
				{
				setState(162);
				match(K_FALSE);
				}
				break;
			case K_NULL:
				enterOuterAlt(_localctx, 5);
				{
				setState(163);
				match(K_NULL);
				}
				break;
			default:
				throw new NoViableAltException(this);
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	public static class SignedNumberContext extends ParserRuleContext {
		public TerminalNode NUMERIC_LITERAL() { return getToken(QueryParser.NUMERIC_LITERAL, 0); }
		public SignedNumberContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_signed_number; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof QueryListener ) ((QueryListener)listener).enterSigned_number(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof QueryListener ) ((QueryListener)listener).exitSigned_number(this);
		}
	}

	// Matches an optional '+' or '-' followed by NUMERIC_LITERAL. The node exposes only the
	// number, so the sign is found from the child count: "-3" gives two children, '-' and 3, while
	// "3" gives one.
	public final SignedNumberContext signed_number() throws RecognitionException {
		SignedNumberContext _localctx = new SignedNumberContext(_ctx, getState());
		enterRule(_localctx, 36, RULE_signed_number);
		int _la;
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(167);
			_errHandler.sync(this);
			_la = _input.LA(1);
			// The sign is consumed only when present; the check just below repeats this test, so
			// it cannot fail.
			if (_la==T__7 || _la==T__8) {
				{
				setState(166);
				_la = _input.LA(1);
				if ( !(_la==T__7 || _la==T__8) ) {
				_errHandler.recoverInline(this);
				}
				else {
					if ( _input.LA(1)==Token.EOF ) matchedEOF = true;
					_errHandler.reportMatch(this);
					consume();
				}
				}
			}

			setState(169);
			match(NUMERIC_LITERAL);
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	// Called by the runtime to evaluate semantic predicates during prediction and matching. Only
	// rule 2, expr, has any; every other rule index passes.
	public boolean sempred(RuleContext _localctx, int ruleIndex, int predIndex) {
		switch (ruleIndex) {
		case 2:
			return expr_sempred((ExprContext)_localctx, predIndex);
		}
		return true;
	}
	// Predicate indexes 0 to 5 follow the operator alternatives in expr(int) and give their levels
	// 7, 6, 5, 4, 2 and 1. Each is true when that level is at least the precedence of the current
	// expr call.
	private boolean expr_sempred(ExprContext _localctx, int predIndex) {
		switch (predIndex) {
		case 0:
			return precpred(_ctx, 7);
		case 1:
			return precpred(_ctx, 6);
		case 2:
			return precpred(_ctx, 5);
		case 3:
			return precpred(_ctx, 4);
		case 4:
			return precpred(_ctx, 2);
		case 5:
			return precpred(_ctx, 1);
		}
		return true;
	}

	// Encoded state machine for the 19 parser rules. The state and decision numbers used above are
	// positions in it, so it must change together with the rule methods.
	public static final String _serializedATN =
		"\3\u608b\ua72a\u8133\ub9ed\u417c\u3be7\u7786\u5964\3)\u00ae\4\2\t\2\4"+
		"\3\t\3\4\4\t\4\4\5\t\5\4\6\t\6\4\7\t\7\4\b\t\b\4\t\t\t\4\n\t\n\4\13\t"+
		"\13\4\f\t\f\4\r\t\r\4\16\t\16\4\17\t\17\4\20\t\20\4\21\t\21\4\22\t\22"+
		"\4\23\t\23\4\24\t\24\3\2\3\2\5\2+\n\2\3\2\3\2\3\2\5\2\60\n\2\7\2\62\n"+
		"\2\f\2\16\2\65\13\2\3\2\3\2\3\3\3\3\5\3;\n\3\3\3\3\3\3\3\5\3@\n\3\7\3"+
		"B\n\3\f\3\16\3E\13\3\3\4\3\4\3\4\3\4\3\4\3\4\5\4M\n\4\3\4\3\4\3\4\3\4"+
		"\3\4\3\4\3\4\3\4\3\4\5\4X\n\4\3\4\3\4\3\4\3\4\3\4\3\4\3\4\3\4\3\4\3\4"+
		"\3\4\3\4\3\4\3\4\3\4\3\4\3\4\3\4\3\4\3\4\3\4\3\4\3\4\3\4\7\4r\n\4\f\4"+
		"\16\4u\13\4\3\5\3\5\3\5\3\5\3\5\3\5\5\5}\n\5\3\6\3\6\3\7\3\7\3\b\3\b\3"+
		"\t\3\t\3\n\3\n\3\13\3\13\3\f\3\f\3\r\3\r\3\r\3\r\3\16\3\16\3\17\3\17\3"+
		"\20\3\20\3\20\7\20\u0098\n\20\f\20\16\20\u009b\13\20\3\21\3\21\3\21\3"+
		"\22\3\22\3\23\3\23\3\23\3\23\3\23\5\23\u00a7\n\23\3\24\5\24\u00aa\n\24"+
		"\3\24\3\24\3\24\2\3\6\25\2\4\6\b\n\f\16\20\22\24\26\30\32\34\36 \"$&\2"+
		"\n\3\2\7\t\3\2\n\13\3\2\f\17\3\2\20\23\4\2\24\24\30\30\3\2\35\36\3\2\37"+
		"%\4\2&&((\2\u00b6\2*\3\2\2\2\48\3\2\2\2\6W\3\2\2\2\b|\3\2\2\2\n~\3\2\2"+
		"\2\f\u0080\3\2\2\2\16\u0082\3\2\2\2\20\u0084\3\2\2\2\22\u0086\3\2\2\2"+
		"\24\u0088\3\2\2\2\26\u008a\3\2\2\2\30\u008c\3\2\2\2\32\u0090\3\2\2\2\34"+
		"\u0092\3\2\2\2\36\u0094\3\2\2\2 \u009c\3\2\2\2\"\u009f\3\2\2\2$\u00a6"+
		"\3\2\2\2&\u00a9\3\2\2\2(+\5\30\r\2)+\5\4\3\2*(\3\2\2\2*)\3\2\2\2+\63\3"+
		"\2\2\2,/\7\3\2\2-\60\5\30\r\2.\60\5\4\3\2/-\3\2\2\2/.\3\2\2\2\60\62\3"+
		"\2\2\2\61,\3\2\2\2\62\65\3\2\2\2\63\61\3\2\2\2\63\64\3\2\2\2\64\66\3\2"+
		"\2\2\65\63\3\2\2\2\66\67\7\2\2\3\67\3\3\2\2\28:\5\6\4\29;\5 \21\2:9\3"+
		"\2\2\2:;\3\2\2\2;C\3\2\2\2<=\7\4\2\2=?\5\6\4\2>@\5 \21\2?>\3\2\2\2?@\3"+
		"\2\2\2@B\3\2\2\2A<\3\2\2\2BE\3\2\2\2CA\3\2\2\2CD\3\2\2\2D\5\3\2\2\2EC"+
		"\3\2\2\2FG\b\4\1\2GX\5$\23\2HX\5\36\20\2IJ\5\34\17\2JL\7\5\2\2KM\5\4\3"+
		"\2LK\3\2\2\2LM\3\2\2\2MN\3\2\2\2NO\7\6\2\2OX\3\2\2\2PQ\7\5\2\2QR\5\6\4"+
		"\2RS\7\6\2\2SX\3\2\2\2TU\5\26\f\2UV\5\6\4\5VX\3\2\2\2WF\3\2\2\2WH\3\2"+
		"\2\2WI\3\2\2\2WP\3\2\2\2WT\3\2\2\2Xs\3\2\2\2YZ\f\t\2\2Z[\5\n\6\2[\\\5"+
		"\6\4\n\\r\3\2\2\2]^\f\b\2\2^_\5\f\7\2_`\5\6\4\t`r\3\2\2\2ab\f\7\2\2bc"+
		"\5\16\b\2cd\5\6\4\bdr\3\2\2\2ef\f\6\2\2fg\5\20\t\2gh\5\6\4\7hr\3\2\2\2"+
		"ij\f\4\2\2jk\5\22\n\2kl\5\6\4\5lr\3\2\2\2mn\f\3\2\2no\5\24\13\2op\5\6"+
		"\4\4pr\3\2\2\2qY\3\2\2\2q]\3\2\2\2qa\3\2\2\2qe\3\2\2\2qi\3\2\2\2qm\3\2"+
		"\2\2ru\3\2\2\2sq\3\2\2\2st\3\2\2\2t\7\3\2\2\2us\3\2\2\2v}\5\n\6\2w}\5"+
		"\f\7\2x}\5\16\b\2y}\5\20\t\2z}\5\22\n\2{}\5\24\13\2|v\3\2\2\2|w\3\2\2"+
		"\2|x\3\2\2\2|y\3\2\2\2|z\3\2\2\2|{\3\2\2\2}\t\3\2\2\2~\177\t\2\2\2\177"+
		"\13\3\2\2\2\u0080\u0081\t\3\2\2\u0081\r\3\2\2\2\u0082\u0083\t\4\2\2\u0083"+
		"\17\3\2\2\2\u0084\u0085\t\5\2\2\u0085\21\3\2\2\2\u0086\u0087\7\26\2\2"+
		"\u0087\23\3\2\2\2\u0088\u0089\7\27\2\2\u0089\25\3\2\2\2\u008a\u008b\t"+
		"\6\2\2\u008b\27\3\2\2\2\u008c\u008d\t\7\2\2\u008d\u008e\5&\24\2\u008e"+
		"\u008f\5\32\16\2\u008f\31\3\2\2\2\u0090\u0091\t\b\2\2\u0091\33\3\2\2\2"+
		"\u0092\u0093\7&\2\2\u0093\35\3\2\2\2\u0094\u0099\7&\2\2\u0095\u0096\7"+
		"\25\2\2\u0096\u0098\7&\2\2\u0097\u0095\3\2\2\2\u0098\u009b\3\2\2\2\u0099"+
		"\u0097\3\2\2\2\u0099\u009a\3\2\2\2\u009a\37\3\2\2\2\u009b\u0099\3\2\2"+
		"\2\u009c\u009d\7\31\2\2\u009d\u009e\5\"\22\2\u009e!\3\2\2\2\u009f\u00a0"+
		"\t\t\2\2\u00a0#\3\2\2\2\u00a1\u00a7\5&\24\2\u00a2\u00a7\7(\2\2\u00a3\u00a7"+
		"\7\32\2\2\u00a4\u00a7\7\33\2\2\u00a5\u00a7\7\34\2\2\u00a6\u00a1\3\2\2"+
		"\2\u00a6\u00a2\3\2\2\2\u00a6\u00a3\3\2\2\2\u00a6\u00a4\3\2\2\2\u00a6\u00a5"+
		"\3\2\2\2\u00a7%\3\2\2\2\u00a8\u00aa\t\3\2\2\u00a9\u00a8\3\2\2\2\u00a9"+
		"\u00aa\3\2\2\2\u00aa\u00ab\3\2\2\2\u00ab\u00ac\7\'\2\2\u00ac\'\3\2\2\2"+
		"\20*/\63:?CLWqs|\u0099\u00a6\u00a9";
	// Deserialized once at class load and shared by every instance.
	public static final ATN _ATN =
		new ATNDeserializer().deserialize(_serializedATN.toCharArray());
	static {
		// One empty DFA per decision, filled during prediction and shared across instances; this
		// block must stay after the _ATN field.
		_decisionToDFA = new DFA[_ATN.getNumberOfDecisions()];
		for (int i = 0; i < _ATN.getNumberOfDecisions(); i++) {
			_decisionToDFA[i] = new DFA(_ATN.getDecisionState(i), i);
		}
	}
}
