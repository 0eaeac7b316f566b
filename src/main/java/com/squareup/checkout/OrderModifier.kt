package com.squareup.checkout

import com.squareup.protos.common.Money
import com.squareup.util.Res

/** A modifier option selected for an item in a cart, [quantity] times, at [basePrice] each. */
class OrderModifier(
  private val name: String?,
  private val basePrice: Money?,
  private val quantity: Int = 1
) {
  fun getDisplayName(res: Res): String = name.orEmpty()

  /** The base price times the modifier's quantity, or null when it has no price. */
  val basePriceTimesModifierQuantityOrNull: Money?
    get() = basePrice?.let { Money(it.amount * quantity, it.currency_code) }
}
