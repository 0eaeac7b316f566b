package com.squareup.calc.util;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

/**
 * DO NOT INSTANTIATE BIGDECIMAL DIRECTLY, PLEASE USE THE HELPERS
 */
public class BigDecimalHelper {
  enum Type {
    ADD, DIVIDE, MULTIPLY, SUBTRACT,
  }

  /**
   * Every intermediate result from calculate() is held at 16 decimal places with half-even
   * rounding. Only round() brings a value down to whole units.
   */
  private static final int SCALE = 16;
  private static final RoundingMode ROUNDING_MODE = RoundingMode.HALF_EVEN;

  /**
   * Helper for creating a new BigDecimals.
   *
   * @return A new BigDecimal
   */
  public static BigDecimal newBigDecimal(int i) {
    return new BigDecimal(i);
  }

  public static BigDecimal newBigDecimal(String s) {
    return new BigDecimal(s);
  }

  public static BigDecimal newBigDecimal(Long l) {
    // A null Long gives null rather than throwing, so callers must handle a null result.
    return l != null ? new BigDecimal(l) : null;
  }

  /**
   * Multiplies at 16 places, then rounds to whole units using the caller's mode. For example, 1000
   * times 0.0825 gives 82.5, which becomes 83 with HALF_UP and 82 with HALF_EVEN.
   */
  public static long multiply(
      long first, BigDecimal second, RoundingMode roundingMode) {
    BigDecimal result = times(newBigDecimal(first), second);
    return round(result, roundingMode).longValue();
  }

  /**
   * Helper for doing division. Best practices is to always create a MathContext for the divide
   * operation.
   *
   * @return Quotient
   */
  public static BigDecimal divide(BigDecimal dividend, BigDecimal divisor) {
    return calculate(Type.DIVIDE, dividend, divisor);
  }

  /**
   * Helper for setting the correct BigDecimal scale and rounding mode when we're finished with our
   * calculations.
   *
   * @return Properly scaled BigDecimal, rounded
   */
  public static BigDecimal round(BigDecimal bigDecimal, RoundingMode roundingMode) {
    return bigDecimal.setScale(0, roundingMode);
  }

  /**
   * Helper to multiply two BigDecimals.
   *
   * @return Properly scale and rounded product
   */
  public static BigDecimal times(BigDecimal a, BigDecimal b) {
    return calculate(Type.MULTIPLY, a, b);
  }

  /**
   * Helper to add two BigDecimals.
   *
   * @return Properly scaled sum
   */
  public static BigDecimal plus(BigDecimal a, BigDecimal b) {
    return calculate(Type.ADD, a, b);
  }

  /**
   * Helper to subtract two BigDecimals.
   *
   * @return Properly scaled difference
   */
  public static BigDecimal minus(BigDecimal a, BigDecimal b) {
    return calculate(Type.SUBTRACT, a, b);
  }

  private static BigDecimal calculate(Type calc, BigDecimal a, BigDecimal b) {
    // There is & Should Be 1 place where all our arithmetic calculations go through.

    PerformanceDataHolder.incrementOperationCount(1);
    switch (calc) {
      case ADD:
        return a.add(b).setScale(SCALE, ROUNDING_MODE);
      case DIVIDE:
        // DECIMAL128 limits the quotient to 34 significant digits, so a non-terminating result
        // such as 1/3 does not throw. A zero divisor still throws ArithmeticException.
        return a.divide(b, MathContext.DECIMAL128).setScale(SCALE, ROUNDING_MODE);
      case MULTIPLY:
        return a.multiply(b).setScale(SCALE, ROUNDING_MODE);
      case SUBTRACT:
        return a.subtract(b).setScale(SCALE, ROUNDING_MODE);
    }
    // Reached only when a Type constant has no case above.
    throw new IllegalArgumentException("Unknown type: " + calc + ".");
  }

  public static class PerformanceDataHolder {
    /**
     * Counts every call to calculate() across the whole process, until resetOperationCount() is
     * called.
     */
    private static long operationCount;

    public static void resetOperationCount() {
      operationCount = 0;
    }

    public static void incrementOperationCount(int i) {
      operationCount += i;
    }

    public static long getOperationCount() {
      return operationCount;
    }
  }
}
