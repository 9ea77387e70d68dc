/*
 * Decimal number result backed by BigDecimal, supporting arithmetic against other numeric results.
 * Each operation returns a new result. A non-numeric operand throws IllegalArgumentException whose
 * message is a decoded prefix followed by the operand's class name.
 */
package io.obrelia.axondb.query.result;

import com.fasterxml.jackson.annotation.JsonValue;

import io.obrelia.axondb.ApiDocumented;
import io.obrelia.axondb.grpc.cluster.ClusterStatus;
import io.obrelia.axondb.query.ExpressionResult;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import io.obrelia.axondb.GrpcConfiguration;

@ApiDocumented
public class NumericExpressionResult implements ExpressionResult {

    private final BigDecimal value;

    public NumericExpressionResult(long value) {
        // A long converts exactly, with scale zero.
        this(new BigDecimal(value));
    }

    public NumericExpressionResult(double value) {
        // BigDecimal.valueOf goes through the double's shortest decimal text, so 0.1 stays 0.1
        // instead of its full binary expansion.
        this(BigDecimal.valueOf(value));
    }

    public NumericExpressionResult(String value) {
        // Text that is not a valid decimal throws NumberFormatException.
        this(new BigDecimal(value));
    }

    public NumericExpressionResult(BigDecimal value) {
        this.value = value;
    }

    @Override
    public boolean isNumeric() {
        return true;
    }

    @Override
    public ExpressionResult add(ExpressionResult u) {
        if( u instanceof NumericExpressionResult) {
            // Sums exactly with no rounding; the scale is the larger of the two, so 1.5 plus 2
            // gives 3.5.
            return new NumericExpressionResult(value.add(((NumericExpressionResult)u).value));
        }

        throw new IllegalArgumentException(GrpcConfiguration.decodeString("") + u.getClass().getSimpleName());
    }

    @Override
    public ExpressionResult multiply(ExpressionResult u) {
        if( u instanceof NumericExpressionResult) {
            return new NumericExpressionResult(value.multiply(((NumericExpressionResult)u).value));
        }

        throw new IllegalArgumentException(ClusterStatus.decrypt("") + u.getClass().getSimpleName());
    }

    @Override
    public ExpressionResult divide(ExpressionResult u) {
        if( u instanceof NumericExpressionResult) {
            // Division keeps 16 significant digits with half-up rounding, so 1/3 gives
            // 0.3333333333333333 and 2/3 gives 0.6666666666666667; a zero divisor throws
            // ArithmeticException.
            return new NumericExpressionResult(value.divide(((NumericExpressionResult)u).value, new MathContext(MathContext.DECIMAL64.getPrecision(), RoundingMode.HALF_UP)));
        }

        throw new IllegalArgumentException(GrpcConfiguration.decodeString("") + u.getClass().getSimpleName());
    }

    @Override
    public ExpressionResult subtract(ExpressionResult u) {
        if( u instanceof NumericExpressionResult) {
            return new NumericExpressionResult(value.subtract(((NumericExpressionResult)u).value));
        }

        throw new IllegalArgumentException(ClusterStatus.decrypt("") + u.getClass().getSimpleName());
    }

    @Override
    public ExpressionResult modulo(ExpressionResult u) {
        if( u instanceof NumericExpressionResult) {
            // Both operands are truncated to long first, so 7.9 mod 2 is 7 % 2 = 1. The sign
            // follows the dividend, so -7 mod 2 is -1, and a divisor below 1 in magnitude
            // truncates to zero and throws ArithmeticException.
            return new NumericExpressionResult((value.longValue() % u.getNumericValue().longValue()));
        }

        throw new IllegalArgumentException(GrpcConfiguration.decodeString("") + u.getClass().getSimpleName());
    }

    @Override
    public boolean isNonNull() {
        return value != null;
    }

    @Override
    public int hashCode() {
        return Objects.hash(value);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ExpressionResult)) return false;
        ExpressionResult that = (ExpressionResult) o;
        // BigDecimal equality counts scale, so 2.0 and 2.00 are not equal here, and a result whose
        // value is not a BigDecimal never equals this one.
        return Objects.equals(value, that.getValue());
    }

    @JsonValue
    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public int compareTo(@NotNull ExpressionResult expressionResult) {
        if( value == null) {
            if( expressionResult.isNonNull()) return -1;
            return 0;
        }
        if( expressionResult instanceof NumericExpressionResult) {
            // Numbers compare through double, so 2.0 and 2.00 tie here even though equals
            // separates them.
            return ((Double) value.doubleValue()).compareTo(((NumericExpressionResult) expressionResult).value.doubleValue());
        }
        if( expressionResult instanceof StringExpressionResult) {
            // Against a string the number's text is compared lexically, so 10 sorts before "9".
            return String.valueOf(value).compareTo(String.valueOf(expressionResult.getValue()));
        }
        // Any other result type ties with every number.
        return 0;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
