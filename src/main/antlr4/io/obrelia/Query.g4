/*
 * The query language of the event search (QueryRequestParser).
 *
 * src/main/java/io/obrelia/QueryParser.java and QueryLexer.java are generated from this file with ANTLR 4.7.1 and
 * kept in the repository, because the first commit's listener (io.obrelia.QueryListener, QueryListenerAdapter) names
 * the contexts of the rules with an underscore in camel case (OperatorGroup2Context for operator_group2). To
 * regenerate (org.antlr:antlr4:4.7.1 on the classpath), from src/main/antlr4/io/obrelia:
 *
 *   java org.antlr.v4.Tool -package io.obrelia -listener -no-visitor -o /tmp/gen Query.g4
 *   sed -E -e 's/\b(Expr|Unary|Time|Function|Alias|Literal|Signed)_([a-z])([a-z]*)Context\b/\1\u\2\3Context/g' \
 *          -e 's/\bOperator_group([1-6])Context\b/OperatorGroup\1Context/g' /tmp/gen/QueryParser.java > QueryParser.java
 *   cp /tmp/gen/QueryLexer.java .
 *
 * and move both files to src/main/java/io/obrelia. The generated QueryListener.java and QueryBaseListener.java are not
 * used: the first commit's QueryListener and QueryListenerAdapter are those.
 */
grammar Query;

// a query is a pipe of stages: a time constraint, or a list of expressions (a filter, columns or a function)
query           : ( time_constraint | expr_list ) ( '|' ( time_constraint | expr_list ) )* EOF ;

expr_list       : expr alias_def? ( ',' expr alias_def? )* ;

// alternatives in order of precedence: operator_group1 binds tightest
expr            : literal_value
                | identifier
                | function_name '(' expr_list? ')'
                | '(' expr ')'
                | expr operator_group1 expr
                | expr operator_group2 expr
                | expr operator_group3 expr
                | expr operator_group4 expr
                | unary_operator expr
                | expr operator_group5 expr
                | expr operator_group6 expr
                ;

// any binary operator
operator        : operator_group1 | operator_group2 | operator_group3
                | operator_group4 | operator_group5 | operator_group6 ;

operator_group1 : '*' | '/' | '%' ;
operator_group2 : '+' | '-' ;
operator_group3 : '<' | '<=' | '>' | '>=' ;
operator_group4 : '=' | '==' | '!=' | '<>' ;
operator_group5 : K_AND ;
operator_group6 : K_OR ;
unary_operator  : K_NOT | '!' ;

// e.g. "last 2 hours": only events of that period are read from storage
time_constraint : ( K_LAST | K_PAST ) signed_number time_unit ;
time_unit       : K_SECOND | K_MINUTE | K_HOUR | K_DAY | K_WEEK | K_MONTH | K_YEAR ;

function_name   : IDENTIFIER ;
identifier      : IDENTIFIER ( '.' IDENTIFIER )* ;
alias_def       : K_AS alias ;
alias           : IDENTIFIER | STRING_LITERAL ;
literal_value   : signed_number | STRING_LITERAL | K_TRUE | K_FALSE | K_NULL ;
signed_number   : ( '+' | '-' )? NUMERIC_LITERAL ;

K_AND    : A N D ;
K_OR     : O R ;
K_NOT    : N O T ;
K_AS     : A S ;
K_TRUE   : T R U E ;
K_FALSE  : F A L S E ;
K_NULL   : N U L L ;
K_LAST   : L A S T ;
K_PAST   : P A S T ;
K_SECOND : S E C O N D S? ;
K_MINUTE : M I N U T E S? ;
K_HOUR   : H O U R S? ;
K_DAY    : D A Y S? ;
K_WEEK   : W E E K S? ;
K_MONTH  : M O N T H S? ;
K_YEAR   : Y E A R S? ;

IDENTIFIER      : [a-zA-Z_] [a-zA-Z_0-9]* ;
NUMERIC_LITERAL : DIGIT+ ( '.' DIGIT+ )? ( E [-+]? DIGIT+ )? ;
STRING_LITERAL  : '"' ( ~["\\] | '\\' . )* '"' | '\'' ( ~['\\] | '\\' . )* '\'' ;
WS              : [ \t\r\n]+ -> skip ;

fragment DIGIT : [0-9] ;
fragment A : [aA] ; fragment D : [dD] ; fragment E : [eE] ; fragment F : [fF] ; fragment H : [hH] ;
fragment I : [iI] ; fragment K : [kK] ; fragment L : [lL] ; fragment M : [mM] ; fragment N : [nN] ;
fragment O : [oO] ; fragment P : [pP] ; fragment R : [rR] ; fragment S : [sS] ; fragment T : [tT] ;
fragment U : [uU] ; fragment W : [wW] ; fragment Y : [yY] ; fragment C : [cC] ;
