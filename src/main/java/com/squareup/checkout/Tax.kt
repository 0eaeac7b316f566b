package com.squareup.checkout

import com.squareup.protos.client.bills.FeeLineItem
import com.squareup.protos.common.Money
import com.squareup.shared.catalog.models.CatalogTax
import com.squareup.util.Percentage

/**
 * A tax that the seller can apply to a sale: its name, its rate, and whether it is part of the
 * price (inclusive) or added to it. The transaction's available taxes are handed on, by catalog id,
 * to the order built from a cart; a surcharge's taxes become its fee lines.
 */
class Tax @JvmOverloads constructor(
  @JvmField val id: String,
  @JvmField val name: String? = null,
  @JvmField val percentage: Percentage? = null,
  @JvmField val isInclusive: Boolean = false
) {
  /**
   * This tax as a fee line of a bill: applied to [appliedToMoney], which comes to
   * [afterApplicationTotalMoney] with the tax, [appliedMoney] being the tax itself.
   */
  fun buildFeeLineItem(
    appliedToMoney: Money,
    afterApplicationTotalMoney: Money,
    appliedMoney: Money
  ): FeeLineItem = FeeLineItem.Builder()
    .amounts(
      FeeLineItem.Amounts.Builder()
        .applied_to_money(appliedToMoney)
        .after_application_total_money(afterApplicationTotalMoney)
        .applied_money(appliedMoney)
        .build()
    )
    .build()

  companion object {
    /** The catalog's taxes as the taxes that an order may apply, by catalog id. */
    @JvmStatic fun mapCatalogTaxes(catalogTaxes: List<CatalogTax>): Map<String, Tax> =
      catalogTaxes.associate { it.id to Tax(it.id, it.name, it.percentage, it.isInclusive()) }
  }
}
