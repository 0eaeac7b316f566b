package com.squareup.quantity

import com.squareup.orders.model.Order
import com.squareup.util.Res

/** How a quantity unit shows: its abbreviation and the number of decimals of its quantities. */
data class UnitDisplayData(
  val unitAbbreviation: String,
  val quantityPrecision: Int
) {
  companion object {
    /** No unit shows no abbreviation and whole quantities. */
    @JvmStatic
    fun fromQuantityUnit(res: Res, quantityUnit: Order.QuantityUnit?): UnitDisplayData =
      UnitDisplayData(
        quantityUnit?.measurement_unit?.custom_unit?.abbreviation ?: "",
        quantityUnit?.precision ?: 0
      )
  }
}
