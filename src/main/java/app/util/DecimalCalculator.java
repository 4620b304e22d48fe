/*
 * Performs add, multiply, divide and subtract on Double values through BigDecimal, so decimal
 * inputs combine without binary rounding noise, then returns a Double again. Every public helper
 * forwards to calculate with an operation code and an optional scale and rounding mode.
 */
package app.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class DecimalCalculator {
    /**
     * Operation codes for calculate's type argument.
     */
    public final static int ADD = 0;
    public final static int MULTIPLY = 1;
    public final static int DIVIDE = 2;
    public final static int SUBTRACT = 3;

    /**
     * 提供（相对）精确的加法运算
     */
    public static Double add(Double v1, Double v2) {
        return calculate(v1, v2, -1, ADD, null);
    }

    // type取ADD/MULTIPLY/DIVIDE/SUBTRACT, scale为-1时不设置精度
    public static Double calculate(Double v1, Double v2, int scale, int type, RoundingMode roundingMode) {
        // String.valueOf gives the shortest decimal form of each double, so 0.1 plus 0.2 yields
        // exactly 0.3 instead of 0.30000000000000004. A null argument becomes the text null, and
        // the BigDecimal constructor then throws NumberFormatException.
        BigDecimal b1 = new BigDecimal(String.valueOf(v1));
        BigDecimal result2;
        BigDecimal b2 = new BigDecimal(String.valueOf(v2));
        switch (type) {
            case ADD:
                result2 = b1.add(b2);
                break;
            case MULTIPLY:
                result2 = b1.multiply(b2);
                break;
            case DIVIDE:
                try {
                    // Exact division throws ArithmeticException for a non-terminating quotient,
                    // e.g. 1/3; the fallback uses the requested scale and rounding mode, otherwise at
                    // least 2 decimals with HALF_DOWN, so 1/3 without a scale gives 0.33.
                    // Dividing by zero throws again from the fallback.
                    result2 = b1.divide(b2);
                } catch (ArithmeticException e) {
                    if (scale != -1 && roundingMode != null) {
                        result2 = b1.divide(b2, scale, roundingMode);
                    } else {
                        result2 = b1.divide(b2, Math.max(2, scale), RoundingMode.HALF_DOWN);
                    }
                }
                break;
            case SUBTRACT:
                result2 = b1.subtract(b2);
                break;
            // An unknown type leaves result2 null, so the setScale or doubleValue call below
            // throws NullPointerException.
            default:
                result2 = null;
        }
        // Without a rounding mode, setScale throws ArithmeticException whenever digits would be
        // dropped, for example 1.25 at scale 1; with a mode, the value is rounded instead.
        if (roundingMode == null) {
            if (scale != -1) {
                result2 = result2.setScale(scale);
            }
        } else {
            if (scale != -1) {
                result2 = result2.setScale(scale, roundingMode);
            }
        }
        return result2.doubleValue();
    }

    public static Double divide(Double v1, Double v2) {
        return calculate(v1, v2, -1, DIVIDE, null);
    }

    public static Double divideWithScale(Double v1, Double v2, int newScale, RoundingMode roundingMode) {
        return calculate(v1, v2, newScale, DIVIDE, roundingMode);
    }

    /**
     * 提供（相对）精确的乘法运算
     */
    public static Double multiply(Double v1, Double v2) {
        return calculate(v1, v2, -1, MULTIPLY, null);
    }

    public static Double multiplyWithScale(Double v1, Double v2, int newScale, RoundingMode roundingMode) {
        return calculate(v1, v2, newScale, MULTIPLY, roundingMode);
    }

    /**
     * 提供（相对）精确的减法运算
     */
    public static Double subtract(Double v1, Double v2) {
        return calculate(v1, v2, -1, SUBTRACT, null);
    }
}
