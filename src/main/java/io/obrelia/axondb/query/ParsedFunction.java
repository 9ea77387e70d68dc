package io.obrelia.axondb.query;

import java.util.Collections;
import java.util.List;
import java.util.Optional;

/**
 * A parsed function call of a query, with its parameters and alias. Operators, literals, identifiers and time
 * constraints are parsed into functions too: literals and identifiers keep their text as value.
 */
public class ParsedFunction {

    private final String name;
    private final List<ParsedFunction> parameters;
    private final String alias;
    private final String value;

    public ParsedFunction(String name, List<ParsedFunction> parameters) {
        // Calls have no value; literals have no parameters.
        this(name, parameters, null, null);
    }

    public ParsedFunction(String name, String value) {
        this(name, Collections.emptyList(), null, value);
    }

    private ParsedFunction(String name, List<ParsedFunction> parameters, String alias, String value) {
        this.name = name;
        this.parameters = parameters;
        this.alias = alias;
        this.value = value;
    }

    public ParsedFunction withAlias(String alias) {
        // Returns a new instance and leaves this one unchanged, so a parsed tree can be shared.
        return new ParsedFunction(name, parameters, alias, value);
    }

    public String getName() {
        return name;
    }

    public List<ParsedFunction> getParameters() {
        // Returns the list as given, not a copy.
        return parameters;
    }

    public Optional<String> getAlias() {
        // Empty when no alias was set.
        return Optional.ofNullable(alias);
    }

    public String getValue() {
        // Null for functions built with parameters.
        return value;
    }
}
