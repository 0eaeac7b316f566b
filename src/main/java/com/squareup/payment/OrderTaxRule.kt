package com.squareup.payment

import com.squareup.checkout.DiningOption
import com.squareup.checkout.Tax

/** A rule of the catalog that keeps the taxes [taxIds] off items sold with one of [diningOptionIds]. */
data class OrderTaxRule(val taxIds: Set<String>, val diningOptionIds: Set<String>)

/** The taxes of [availableTaxes] that apply to a custom amount sold with [cartLevelDiningOption]. */
fun taxesThatApplyToCustomAmounts(
  availableTaxes: Map<String, Tax>,
  availableTaxRules: List<OrderTaxRule>,
  cartLevelDiningOption: DiningOption?
): Map<String, Tax> = availableTaxes.filterKeys { taxId ->
  availableTaxRules.none { taxId in it.taxIds && cartLevelDiningOption?.getId() in it.diningOptionIds }
}
