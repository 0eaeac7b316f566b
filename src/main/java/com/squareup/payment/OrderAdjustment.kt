package com.squareup.payment

import com.squareup.checkout.SubtotalType
import com.squareup.protos.common.Money
import com.squareup.util.Percentage

/**
 * An adjustment of an order's subtotal (a discount, tax, surcharge or rounding) with the money it
 * applies; a tax names its [taxTypeId] and, on a past bill, the tax id it was charged under.
 */
class OrderAdjustment @JvmOverloads constructor(
  @JvmField val name: String?,
  @JvmField val subtotalType: SubtotalType,
  @JvmField val appliedMoney: Money,
  @JvmField val percentage: Percentage? = null,
  @JvmField val taxTypeId: String? = null,
  @JvmField val historicalTaxTypeName: String? = null,
  @JvmField val historicalTaxTypeNumber: String? = null
)
