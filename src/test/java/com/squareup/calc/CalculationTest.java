/*
 * Checks which calculation phases count as fees and how BigDecimalHelper rounds a product.
 */
package com.squareup.calc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.squareup.calc.constants.CalculationPhase;
import com.squareup.calc.util.BigDecimalHelper;
import java.math.BigDecimal;
import java.math.RoundingMode;
import org.junit.Test;

public class CalculationTest {
  @Test public void feePhasesAndRoundedAmounts() {
    assertTrue(CalculationPhase.CARD_SURCHARGE_TAX_PHASE.isFee());
    assertFalse(CalculationPhase.CARD_SURCHARGE_PHASE.isFee());
    BigDecimal rate = new BigDecimal("0.0825");
    // 1000 × 0.0825 = 82.5. HALF_UP rounds up to 83, and HALF_EVEN rounds to the even neighbour,
    // 82.
    assertEquals(83, BigDecimalHelper.multiply(1000, rate, RoundingMode.HALF_UP));
    assertEquals(82, BigDecimalHelper.multiply(1000, rate, RoundingMode.HALF_EVEN));
  }
}
