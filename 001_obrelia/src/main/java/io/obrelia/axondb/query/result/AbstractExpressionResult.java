/*
 * Base for results whose content has named columns, exposing those names.
 */
package io.obrelia.axondb.query.result;

import io.obrelia.axondb.query.ExpressionResult;

public abstract class AbstractExpressionResult implements ExpressionResult {
    public abstract Iterable<String> getColumnNames();
}
