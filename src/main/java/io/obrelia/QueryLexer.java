// Generated from Query.g4 by ANTLR 4.7.1
package io.obrelia;
import org.antlr.v4.runtime.Lexer;
import org.antlr.v4.runtime.CharStream;
import org.antlr.v4.runtime.Token;
import org.antlr.v4.runtime.TokenStream;
import org.antlr.v4.runtime.*;
import org.antlr.v4.runtime.atn.*;
import org.antlr.v4.runtime.dfa.DFA;
import org.antlr.v4.runtime.misc.*;

/**
 * Lexer for the query language. It reads a CharStream and emits tokens whose types are the
 * constants below. All matching is done by LexerATNSimulator walking the state machine
 * deserialized from _serializedATN, so the rule arrays, the token constants and that string must
 * describe the same set of rules. The static block checks the ANTLR runtime version against the
 * version string these tables were built for.
 */
@SuppressWarnings({"all", "warnings", "unchecked", "unused", "cast"})
public class QueryLexer extends Lexer {
	static { RuntimeMetaData.checkVersion("4.7.1", RuntimeMetaData.VERSION); }

	// Holds one DFA per decision point in _ATN. It is static, so every QueryLexer instance shares
	// the same prediction cache and extends it. The static block at the end of the class fills it
	// and must run after _ATN is built, so that block has to stay below the _ATN field.
	protected static final DFA[] _decisionToDFA;
	// Prediction contexts cached across all instances and passed to each LexerATNSimulator along
	// with _decisionToDFA.
	protected static final PredictionContextCache _sharedContextCache =
		new PredictionContextCache();
	// Token types 1 through 39. T__0 to T__18 are the punctuation tokens whose text sits at the
	// same index of _LITERAL_NAMES: for example T__0 = 1 is '|' and T__14 = 15 is '=='.
	// QueryParser declares the same numbers, so any change here must be made there too.
	public static final int
		T__0=1, T__1=2, T__2=3, T__3=4, T__4=5, T__5=6, T__6=7, T__7=8, T__8=9, 
		T__9=10, T__10=11, T__11=12, T__12=13, T__13=14, T__14=15, T__15=16, T__16=17, 
		T__17=18, T__18=19, K_AND=20, K_OR=21, K_NOT=22, K_AS=23, K_TRUE=24, K_FALSE=25, 
		K_NULL=26, K_LAST=27, K_PAST=28, K_SECOND=29, K_MINUTE=30, K_HOUR=31, 
		K_DAY=32, K_WEEK=33, K_MONTH=34, K_YEAR=35, IDENTIFIER=36, NUMERIC_LITERAL=37, 
		STRING_LITERAL=38, WS=39;
	// Channel names indexed by channel number: 0 is the default channel the parser reads and 1 is
	// HIDDEN.
	public static String[] channelNames = {
		"DEFAULT_TOKEN_CHANNEL", "HIDDEN"
	};

	// Only one mode exists, at index 0.
	public static String[] modeNames = {
		"DEFAULT_MODE"
	};

	// Rule names in ATN rule order. The first 39 map one to one onto token types 1 to 39. The
	// remaining 20, DIGIT and the single letters, have no token-type constant, so they never
	// appear as a token type.
	public static final String[] ruleNames = {
		"T__0", "T__1", "T__2", "T__3", "T__4", "T__5", "T__6", "T__7", "T__8", 
		"T__9", "T__10", "T__11", "T__12", "T__13", "T__14", "T__15", "T__16", 
		"T__17", "T__18", "K_AND", "K_OR", "K_NOT", "K_AS", "K_TRUE", "K_FALSE", 
		"K_NULL", "K_LAST", "K_PAST", "K_SECOND", "K_MINUTE", "K_HOUR", "K_DAY", 
		"K_WEEK", "K_MONTH", "K_YEAR", "IDENTIFIER", "NUMERIC_LITERAL", "STRING_LITERAL", 
		"WS", "DIGIT", "A", "D", "E", "F", "H", "I", "K", "L", "M", "N", "O", 
		"P", "R", "S", "T", "U", "W", "Y", "C"
	};

	// Quoted token text indexed by token type. Index 0 is null because no token has type 0. Only
	// types 1 to 19 have fixed text, so the array stops at index 19; keywords, identifiers,
	// numbers, strings and whitespace have no entry.
	private static final String[] _LITERAL_NAMES = {
		null, "'|'", "','", "'('", "')'", "'*'", "'/'", "'%'", "'+'", "'-'", "'<'", 
		"'<='", "'>'", "'>='", "'='", "'=='", "'!='", "'<>'", "'!'", "'.'"
	};
	// Symbolic names indexed by token type: null for 0 to 19, which are named by their literal
	// instead, and a name for each of 20 to 39. Its length of 40 sets the size of tokenNames.
	private static final String[] _SYMBOLIC_NAMES = {
		null, null, null, null, null, null, null, null, null, null, null, null, 
		null, null, null, null, null, null, null, null, "K_AND", "K_OR", "K_NOT", 
		"K_AS", "K_TRUE", "K_FALSE", "K_NULL", "K_LAST", "K_PAST", "K_SECOND", 
		"K_MINUTE", "K_HOUR", "K_DAY", "K_WEEK", "K_MONTH", "K_YEAR", "IDENTIFIER", 
		"NUMERIC_LITERAL", "STRING_LITERAL", "WS"
	};
	// Combines both arrays. For a type past the end of _LITERAL_NAMES, such as 20, the literal
	// lookup gives null.
	public static final Vocabulary VOCABULARY = new VocabularyImpl(_LITERAL_NAMES, _SYMBOLIC_NAMES);

	/**
	 * @deprecated Use {@link #VOCABULARY} instead.
	 */
	@Deprecated
	public static final String[] tokenNames;
	static {
		// Sized from the symbolic array, so it covers every type from 0 to 39.
		tokenNames = new String[_SYMBOLIC_NAMES.length];
		for (int i = 0; i < tokenNames.length; i++) {
			// Prefers the literal and falls back to the symbolic name. Type 2 becomes "','", type
			// 20 has no literal and becomes "K_AND", and type 0 has neither and becomes
			// "<INVALID>".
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
		// Returns the shared static array itself, so a caller that writes into it changes the
		// names seen by every lexer.
		return tokenNames;
	}

	@Override

	public Vocabulary getVocabulary() {
		return VOCABULARY;
	}


	// Each lexer gets its own simulator, but that simulator works on the static _ATN,
	// _decisionToDFA and _sharedContextCache. DFA states learned while lexing one input therefore
	// serve every later lexer.
	public QueryLexer(CharStream input) {
		super(input);
		_interp = new LexerATNSimulator(this,_ATN,_decisionToDFA,_sharedContextCache);
	}

	@Override
	public String getGrammarFileName() { return "Query.g4"; }

	@Override
	public String[] getRuleNames() { return ruleNames; }

	@Override
	public String getSerializedATN() { return _serializedATN; }

	@Override
	public String[] getChannelNames() { return channelNames; }

	@Override
	public String[] getModeNames() { return modeNames; }

	// Returns the single static ATN that all instances run on.
	@Override
	public ATN getATN() { return _ATN; }

	// Encoded state machine for all 59 lexer rules, read once by ATNDeserializer when the class
	// loads. It must agree with ruleNames and the token-type constants, so it changes together
	// with them.
	public static final String _serializedATN =
		"\3\u608b\ua72a\u8133\ub9ed\u417c\u3be7\u7786\u5964\2)\u0165\b\1\4\2\t"+
		"\2\4\3\t\3\4\4\t\4\4\5\t\5\4\6\t\6\4\7\t\7\4\b\t\b\4\t\t\t\4\n\t\n\4\13"+
		"\t\13\4\f\t\f\4\r\t\r\4\16\t\16\4\17\t\17\4\20\t\20\4\21\t\21\4\22\t\22"+
		"\4\23\t\23\4\24\t\24\4\25\t\25\4\26\t\26\4\27\t\27\4\30\t\30\4\31\t\31"+
		"\4\32\t\32\4\33\t\33\4\34\t\34\4\35\t\35\4\36\t\36\4\37\t\37\4 \t \4!"+
		"\t!\4\"\t\"\4#\t#\4$\t$\4%\t%\4&\t&\4\'\t\'\4(\t(\4)\t)\4*\t*\4+\t+\4"+
		",\t,\4-\t-\4.\t.\4/\t/\4\60\t\60\4\61\t\61\4\62\t\62\4\63\t\63\4\64\t"+
		"\64\4\65\t\65\4\66\t\66\4\67\t\67\48\t8\49\t9\4:\t:\4;\t;\4<\t<\3\2\3"+
		"\2\3\3\3\3\3\4\3\4\3\5\3\5\3\6\3\6\3\7\3\7\3\b\3\b\3\t\3\t\3\n\3\n\3\13"+
		"\3\13\3\f\3\f\3\f\3\r\3\r\3\16\3\16\3\16\3\17\3\17\3\20\3\20\3\20\3\21"+
		"\3\21\3\21\3\22\3\22\3\22\3\23\3\23\3\24\3\24\3\25\3\25\3\25\3\25\3\26"+
		"\3\26\3\26\3\27\3\27\3\27\3\27\3\30\3\30\3\30\3\31\3\31\3\31\3\31\3\31"+
		"\3\32\3\32\3\32\3\32\3\32\3\32\3\33\3\33\3\33\3\33\3\33\3\34\3\34\3\34"+
		"\3\34\3\34\3\35\3\35\3\35\3\35\3\35\3\36\3\36\3\36\3\36\3\36\3\36\3\36"+
		"\5\36\u00d4\n\36\3\37\3\37\3\37\3\37\3\37\3\37\3\37\5\37\u00dd\n\37\3"+
		" \3 \3 \3 \3 \5 \u00e4\n \3!\3!\3!\3!\5!\u00ea\n!\3\"\3\"\3\"\3\"\3\""+
		"\5\"\u00f1\n\"\3#\3#\3#\3#\3#\3#\5#\u00f9\n#\3$\3$\3$\3$\3$\5$\u0100\n"+
		"$\3%\3%\7%\u0104\n%\f%\16%\u0107\13%\3&\6&\u010a\n&\r&\16&\u010b\3&\3"+
		"&\6&\u0110\n&\r&\16&\u0111\5&\u0114\n&\3&\3&\5&\u0118\n&\3&\6&\u011b\n"+
		"&\r&\16&\u011c\5&\u011f\n&\3\'\3\'\3\'\3\'\7\'\u0125\n\'\f\'\16\'\u0128"+
		"\13\'\3\'\3\'\3\'\3\'\3\'\7\'\u012f\n\'\f\'\16\'\u0132\13\'\3\'\5\'\u0135"+
		"\n\'\3(\6(\u0138\n(\r(\16(\u0139\3(\3(\3)\3)\3*\3*\3+\3+\3,\3,\3-\3-\3"+
		".\3.\3/\3/\3\60\3\60\3\61\3\61\3\62\3\62\3\63\3\63\3\64\3\64\3\65\3\65"+
		"\3\66\3\66\3\67\3\67\38\38\39\39\3:\3:\3;\3;\3<\3<\2\2=\3\3\5\4\7\5\t"+
		"\6\13\7\r\b\17\t\21\n\23\13\25\f\27\r\31\16\33\17\35\20\37\21!\22#\23"+
		"%\24\'\25)\26+\27-\30/\31\61\32\63\33\65\34\67\359\36;\37= ?!A\"C#E$G"+
		"%I&K\'M(O)Q\2S\2U\2W\2Y\2[\2]\2_\2a\2c\2e\2g\2i\2k\2m\2o\2q\2s\2u\2w\2"+
		"\3\2\34\5\2C\\aac|\6\2\62;C\\aac|\4\2--//\4\2$$^^\4\2))^^\5\2\13\f\17"+
		"\17\"\"\3\2\62;\4\2CCcc\4\2FFff\4\2GGgg\4\2HHhh\4\2JJjj\4\2KKkk\4\2MM"+
		"mm\4\2NNnn\4\2OOoo\4\2PPpp\4\2QQqq\4\2RRrr\4\2TTtt\4\2UUuu\4\2VVvv\4\2"+
		"WWww\4\2YYyy\4\2[[{{\4\2EEee\2\u0164\2\3\3\2\2\2\2\5\3\2\2\2\2\7\3\2\2"+
		"\2\2\t\3\2\2\2\2\13\3\2\2\2\2\r\3\2\2\2\2\17\3\2\2\2\2\21\3\2\2\2\2\23"+
		"\3\2\2\2\2\25\3\2\2\2\2\27\3\2\2\2\2\31\3\2\2\2\2\33\3\2\2\2\2\35\3\2"+
		"\2\2\2\37\3\2\2\2\2!\3\2\2\2\2#\3\2\2\2\2%\3\2\2\2\2\'\3\2\2\2\2)\3\2"+
		"\2\2\2+\3\2\2\2\2-\3\2\2\2\2/\3\2\2\2\2\61\3\2\2\2\2\63\3\2\2\2\2\65\3"+
		"\2\2\2\2\67\3\2\2\2\29\3\2\2\2\2;\3\2\2\2\2=\3\2\2\2\2?\3\2\2\2\2A\3\2"+
		"\2\2\2C\3\2\2\2\2E\3\2\2\2\2G\3\2\2\2\2I\3\2\2\2\2K\3\2\2\2\2M\3\2\2\2"+
		"\2O\3\2\2\2\3y\3\2\2\2\5{\3\2\2\2\7}\3\2\2\2\t\177\3\2\2\2\13\u0081\3"+
		"\2\2\2\r\u0083\3\2\2\2\17\u0085\3\2\2\2\21\u0087\3\2\2\2\23\u0089\3\2"+
		"\2\2\25\u008b\3\2\2\2\27\u008d\3\2\2\2\31\u0090\3\2\2\2\33\u0092\3\2\2"+
		"\2\35\u0095\3\2\2\2\37\u0097\3\2\2\2!\u009a\3\2\2\2#\u009d\3\2\2\2%\u00a0"+
		"\3\2\2\2\'\u00a2\3\2\2\2)\u00a4\3\2\2\2+\u00a8\3\2\2\2-\u00ab\3\2\2\2"+
		"/\u00af\3\2\2\2\61\u00b2\3\2\2\2\63\u00b7\3\2\2\2\65\u00bd\3\2\2\2\67"+
		"\u00c2\3\2\2\29\u00c7\3\2\2\2;\u00cc\3\2\2\2=\u00d5\3\2\2\2?\u00de\3\2"+
		"\2\2A\u00e5\3\2\2\2C\u00eb\3\2\2\2E\u00f2\3\2\2\2G\u00fa\3\2\2\2I\u0101"+
		"\3\2\2\2K\u0109\3\2\2\2M\u0134\3\2\2\2O\u0137\3\2\2\2Q\u013d\3\2\2\2S"+
		"\u013f\3\2\2\2U\u0141\3\2\2\2W\u0143\3\2\2\2Y\u0145\3\2\2\2[\u0147\3\2"+
		"\2\2]\u0149\3\2\2\2_\u014b\3\2\2\2a\u014d\3\2\2\2c\u014f\3\2\2\2e\u0151"+
		"\3\2\2\2g\u0153\3\2\2\2i\u0155\3\2\2\2k\u0157\3\2\2\2m\u0159\3\2\2\2o"+
		"\u015b\3\2\2\2q\u015d\3\2\2\2s\u015f\3\2\2\2u\u0161\3\2\2\2w\u0163\3\2"+
		"\2\2yz\7~\2\2z\4\3\2\2\2{|\7.\2\2|\6\3\2\2\2}~\7*\2\2~\b\3\2\2\2\177\u0080"+
		"\7+\2\2\u0080\n\3\2\2\2\u0081\u0082\7,\2\2\u0082\f\3\2\2\2\u0083\u0084"+
		"\7\61\2\2\u0084\16\3\2\2\2\u0085\u0086\7\'\2\2\u0086\20\3\2\2\2\u0087"+
		"\u0088\7-\2\2\u0088\22\3\2\2\2\u0089\u008a\7/\2\2\u008a\24\3\2\2\2\u008b"+
		"\u008c\7>\2\2\u008c\26\3\2\2\2\u008d\u008e\7>\2\2\u008e\u008f\7?\2\2\u008f"+
		"\30\3\2\2\2\u0090\u0091\7@\2\2\u0091\32\3\2\2\2\u0092\u0093\7@\2\2\u0093"+
		"\u0094\7?\2\2\u0094\34\3\2\2\2\u0095\u0096\7?\2\2\u0096\36\3\2\2\2\u0097"+
		"\u0098\7?\2\2\u0098\u0099\7?\2\2\u0099 \3\2\2\2\u009a\u009b\7#\2\2\u009b"+
		"\u009c\7?\2\2\u009c\"\3\2\2\2\u009d\u009e\7>\2\2\u009e\u009f\7@\2\2\u009f"+
		"$\3\2\2\2\u00a0\u00a1\7#\2\2\u00a1&\3\2\2\2\u00a2\u00a3\7\60\2\2\u00a3"+
		"(\3\2\2\2\u00a4\u00a5\5S*\2\u00a5\u00a6\5e\63\2\u00a6\u00a7\5U+\2\u00a7"+
		"*\3\2\2\2\u00a8\u00a9\5g\64\2\u00a9\u00aa\5k\66\2\u00aa,\3\2\2\2\u00ab"+
		"\u00ac\5e\63\2\u00ac\u00ad\5g\64\2\u00ad\u00ae\5o8\2\u00ae.\3\2\2\2\u00af"+
		"\u00b0\5S*\2\u00b0\u00b1\5m\67\2\u00b1\60\3\2\2\2\u00b2\u00b3\5o8\2\u00b3"+
		"\u00b4\5k\66\2\u00b4\u00b5\5q9\2\u00b5\u00b6\5W,\2\u00b6\62\3\2\2\2\u00b7"+
		"\u00b8\5Y-\2\u00b8\u00b9\5S*\2\u00b9\u00ba\5a\61\2\u00ba\u00bb\5m\67\2"+
		"\u00bb\u00bc\5W,\2\u00bc\64\3\2\2\2\u00bd\u00be\5e\63\2\u00be\u00bf\5"+
		"q9\2\u00bf\u00c0\5a\61\2\u00c0\u00c1\5a\61\2\u00c1\66\3\2\2\2\u00c2\u00c3"+
		"\5a\61\2\u00c3\u00c4\5S*\2\u00c4\u00c5\5m\67\2\u00c5\u00c6\5o8\2\u00c6"+
		"8\3\2\2\2\u00c7\u00c8\5i\65\2\u00c8\u00c9\5S*\2\u00c9\u00ca\5m\67\2\u00ca"+
		"\u00cb\5o8\2\u00cb:\3\2\2\2\u00cc\u00cd\5m\67\2\u00cd\u00ce\5W,\2\u00ce"+
		"\u00cf\5w<\2\u00cf\u00d0\5g\64\2\u00d0\u00d1\5e\63\2\u00d1\u00d3\5U+\2"+
		"\u00d2\u00d4\5m\67\2\u00d3\u00d2\3\2\2\2\u00d3\u00d4\3\2\2\2\u00d4<\3"+
		"\2\2\2\u00d5\u00d6\5c\62\2\u00d6\u00d7\5]/\2\u00d7\u00d8\5e\63\2\u00d8"+
		"\u00d9\5q9\2\u00d9\u00da\5o8\2\u00da\u00dc\5W,\2\u00db\u00dd\5m\67\2\u00dc"+
		"\u00db\3\2\2\2\u00dc\u00dd\3\2\2\2\u00dd>\3\2\2\2\u00de\u00df\5[.\2\u00df"+
		"\u00e0\5g\64\2\u00e0\u00e1\5q9\2\u00e1\u00e3\5k\66\2\u00e2\u00e4\5m\67"+
		"\2\u00e3\u00e2\3\2\2\2\u00e3\u00e4\3\2\2\2\u00e4@\3\2\2\2\u00e5\u00e6"+
		"\5U+\2\u00e6\u00e7\5S*\2\u00e7\u00e9\5u;\2\u00e8\u00ea\5m\67\2\u00e9\u00e8"+
		"\3\2\2\2\u00e9\u00ea\3\2\2\2\u00eaB\3\2\2\2\u00eb\u00ec\5s:\2\u00ec\u00ed"+
		"\5W,\2\u00ed\u00ee\5W,\2\u00ee\u00f0\5_\60\2\u00ef\u00f1\5m\67\2\u00f0"+
		"\u00ef\3\2\2\2\u00f0\u00f1\3\2\2\2\u00f1D\3\2\2\2\u00f2\u00f3\5c\62\2"+
		"\u00f3\u00f4\5g\64\2\u00f4\u00f5\5e\63\2\u00f5\u00f6\5o8\2\u00f6\u00f8"+
		"\5[.\2\u00f7\u00f9\5m\67\2\u00f8\u00f7\3\2\2\2\u00f8\u00f9\3\2\2\2\u00f9"+
		"F\3\2\2\2\u00fa\u00fb\5u;\2\u00fb\u00fc\5W,\2\u00fc\u00fd\5S*\2\u00fd"+
		"\u00ff\5k\66\2\u00fe\u0100\5m\67\2\u00ff\u00fe\3\2\2\2\u00ff\u0100\3\2"+
		"\2\2\u0100H\3\2\2\2\u0101\u0105\t\2\2\2\u0102\u0104\t\3\2\2\u0103\u0102"+
		"\3\2\2\2\u0104\u0107\3\2\2\2\u0105\u0103\3\2\2\2\u0105\u0106\3\2\2\2\u0106"+
		"J\3\2\2\2\u0107\u0105\3\2\2\2\u0108\u010a\5Q)\2\u0109\u0108\3\2\2\2\u010a"+
		"\u010b\3\2\2\2\u010b\u0109\3\2\2\2\u010b\u010c\3\2\2\2\u010c\u0113\3\2"+
		"\2\2\u010d\u010f\7\60\2\2\u010e\u0110\5Q)\2\u010f\u010e\3\2\2\2\u0110"+
		"\u0111\3\2\2\2\u0111\u010f\3\2\2\2\u0111\u0112\3\2\2\2\u0112\u0114\3\2"+
		"\2\2\u0113\u010d\3\2\2\2\u0113\u0114\3\2\2\2\u0114\u011e\3\2\2\2\u0115"+
		"\u0117\5W,\2\u0116\u0118\t\4\2\2\u0117\u0116\3\2\2\2\u0117\u0118\3\2\2"+
		"\2\u0118\u011a\3\2\2\2\u0119\u011b\5Q)\2\u011a\u0119\3\2\2\2\u011b\u011c"+
		"\3\2\2\2\u011c\u011a\3\2\2\2\u011c\u011d\3\2\2\2\u011d\u011f\3\2\2\2\u011e"+
		"\u0115\3\2\2\2\u011e\u011f\3\2\2\2\u011fL\3\2\2\2\u0120\u0126\7$\2\2\u0121"+
		"\u0125\n\5\2\2\u0122\u0123\7^\2\2\u0123\u0125\13\2\2\2\u0124\u0121\3\2"+
		"\2\2\u0124\u0122\3\2\2\2\u0125\u0128\3\2\2\2\u0126\u0124\3\2\2\2\u0126"+
		"\u0127\3\2\2\2\u0127\u0129\3\2\2\2\u0128\u0126\3\2\2\2\u0129\u0135\7$"+
		"\2\2\u012a\u0130\7)\2\2\u012b\u012f\n\6\2\2\u012c\u012d\7^\2\2\u012d\u012f"+
		"\13\2\2\2\u012e\u012b\3\2\2\2\u012e\u012c\3\2\2\2\u012f\u0132\3\2\2\2"+
		"\u0130\u012e\3\2\2\2\u0130\u0131\3\2\2\2\u0131\u0133\3\2\2\2\u0132\u0130"+
		"\3\2\2\2\u0133\u0135\7)\2\2\u0134\u0120\3\2\2\2\u0134\u012a\3\2\2\2\u0135"+
		"N\3\2\2\2\u0136\u0138\t\7\2\2\u0137\u0136\3\2\2\2\u0138\u0139\3\2\2\2"+
		"\u0139\u0137\3\2\2\2\u0139\u013a\3\2\2\2\u013a\u013b\3\2\2\2\u013b\u013c"+
		"\b(\2\2\u013cP\3\2\2\2\u013d\u013e\t\b\2\2\u013eR\3\2\2\2\u013f\u0140"+
		"\t\t\2\2\u0140T\3\2\2\2\u0141\u0142\t\n\2\2\u0142V\3\2\2\2\u0143\u0144"+
		"\t\13\2\2\u0144X\3\2\2\2\u0145\u0146\t\f\2\2\u0146Z\3\2\2\2\u0147\u0148"+
		"\t\r\2\2\u0148\\\3\2\2\2\u0149\u014a\t\16\2\2\u014a^\3\2\2\2\u014b\u014c"+
		"\t\17\2\2\u014c`\3\2\2\2\u014d\u014e\t\20\2\2\u014eb\3\2\2\2\u014f\u0150"+
		"\t\21\2\2\u0150d\3\2\2\2\u0151\u0152\t\22\2\2\u0152f\3\2\2\2\u0153\u0154"+
		"\t\23\2\2\u0154h\3\2\2\2\u0155\u0156\t\24\2\2\u0156j\3\2\2\2\u0157\u0158"+
		"\t\25\2\2\u0158l\3\2\2\2\u0159\u015a\t\26\2\2\u015an\3\2\2\2\u015b\u015c"+
		"\t\27\2\2\u015cp\3\2\2\2\u015d\u015e\t\30\2\2\u015er\3\2\2\2\u015f\u0160"+
		"\t\31\2\2\u0160t\3\2\2\2\u0161\u0162\t\32\2\2\u0162v\3\2\2\2\u0163\u0164"+
		"\t\33\2\2\u0164x\3\2\2\2\27\2\u00d3\u00dc\u00e3\u00e9\u00f0\u00f8\u00ff"+
		"\u0105\u010b\u0111\u0113\u0117\u011c\u011e\u0124\u0126\u012e\u0130\u0134"+
		"\u0139\3\b\2\2";
	// Built once at class load by turning the encoded string into the state machine the simulator
	// runs.
	public static final ATN _ATN =
		new ATNDeserializer().deserialize(_serializedATN.toCharArray());
	static {
		// Creates one empty DFA per decision, keyed by decision number i; the simulator adds
		// states to them as inputs are lexed.
		_decisionToDFA = new DFA[_ATN.getNumberOfDecisions()];
		for (int i = 0; i < _ATN.getNumberOfDecisions(); i++) {
			_decisionToDFA[i] = new DFA(_ATN.getDecisionState(i), i);
		}
	}
}
