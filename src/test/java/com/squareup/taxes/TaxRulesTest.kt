/*
 * Checks tax rule blocks and dynamic tax conversion. An application block keeps its tax ids, and
 * an exemption block keeps the ids it affects. A dynamic tax converts into exactly one tax object
 * carrying its id, percentage, categories and phase.
 */
package com.squareup.taxes

import com.squareup.shared.cart.models.TaxDetail
import com.squareup.shared.cart.models.TaxExemptionDetail
import com.squareup.shared.tax.engine.rules.TaxApplicationBlock
import com.squareup.shared.tax.engine.rules.TaxExemptionApplicationBlock
import com.squareup.taxes.fulfillments.Tax
import com.squareup.taxes.fulfillments.TaxSource
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class TaxRulesTest {
  @Test fun blocksApplyAndExemptTaxesAndDynamicTaxesLoad() {
    val block = TaxApplicationBlock(BigDecimal.ZERO, BigDecimal("2"), setOf("city-tax"), emptySet())
    assertEquals(setOf("city-tax"), block.taxIds)
    // Only the second amount differs from the block above (zero instead of 2), so that zero is
    // what gets rejected.
    assertThrows(IllegalArgumentException::class.java) {
      TaxApplicationBlock(BigDecimal.ZERO, BigDecimal.ZERO, setOf("city-tax"), emptySet())
    }
    val exemption = TaxExemptionApplicationBlock("resale", setOf("city-tax"), TaxExemptionDetail())
    assertEquals(setOf("city-tax"), exemption.affectTaxIds)

    val taxObjects = TaxSource.DynamicTaxes(
      listOf(Tax("delivery-tax", "Delivery tax", BigDecimal("8.875"), listOf("FOOD")))
    ).toTaxObjects()
    val tax = taxObjects.taxes.single()
    assertEquals("delivery-tax", tax.id)
    // The percentage comes back as the decimal's string form, keeping all three fraction digits.
    assertEquals("8.875", tax.percentage)
    assertEquals(setOf("FOOD"), tax.appliesToTaxCategories)
    // Dynamic taxes are placed in the subtotal phase.
    assertEquals(TaxDetail.TaxCalculationPhase.TAX_SUBTOTAL_PHASE, tax.calculationPhase)
  }
}
