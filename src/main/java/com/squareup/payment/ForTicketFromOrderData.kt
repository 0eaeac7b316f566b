/*
 * Copies the order fields that ticket-building code needs into a value object, so that code can
 * depend on this data class rather than on the whole Order.
 */
package com.squareup.payment

import com.squareup.calc.constants.RoundingType
import com.squareup.checkout.Tax
import com.squareup.protos.common.CurrencyCode
import com.squareup.taxes.taxengine.PreloadedTaxObjects

/** needed data from an [Order] */
data class ForTicketFromOrderData(
  val userId: String?,
  val roundingType: RoundingType?,
  val currencyCode: CurrencyCode,
  val availableTaxes: Map<String, Tax>,
  val availableTaxRules: List<OrderTaxRule>,
  val preloadedTaxObjects: PreloadedTaxObjects?,
  val useAutoGratuityV2: Boolean
) {

  /**
   * The currency code is read from the order's cart, while every other field is read directly from
   * the order.
   */
  constructor(order: Order) : this(
      userId = order.userId,
      roundingType = order.roundingType,
      currencyCode = order.cart.currencyCode,
      availableTaxes = order.availableTaxes,
      availableTaxRules = order.availableTaxRules,
      preloadedTaxObjects = order.preloadedTaxObjects,
      useAutoGratuityV2 = order.useAutoGratuityV2
  )
}
