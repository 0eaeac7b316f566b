package com.squareup.checkout

import com.squareup.protos.client.bills.FeeLineItem
import com.squareup.protos.common.Money
import com.squareup.shared.catalog.models.CatalogTax

/**
 * A tax that the seller can apply to a sale. The transaction's available taxes are handed on, by
 * catalog id, to the order built from a cart; a surcharge's taxes become its fee lines.
 */
class Tax(@JvmField val id: String) {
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
      catalogTaxes.associate { it.id to Tax(it.id) }
  }
}
