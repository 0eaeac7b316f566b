package com.squareup.money

import com.squareup.protos.common.Money
import java.math.BigDecimal
import java.math.RoundingMode

object MoneyMath {
  /** The price of [quantity] items at [money] each, rounded half up to the currency's unit. */
  @JvmStatic
  fun multiplyByItemQuantity(money: Money, quantity: BigDecimal): Money =
    money.newBuilder()
      .amount(BigDecimal.valueOf(money.amount ?: 0L).multiply(quantity).setScale(0, RoundingMode.HALF_UP).toLong())
      .build()

  /** [augend] and [addend] together, in [augend]'s currency. */
  @JvmStatic
  fun sum(augend: Money, addend: Money): Money =
    augend.newBuilder().amount((augend.amount ?: 0L) + (addend.amount ?: 0L)).build()

  /** [minuend] less [subtrahend], in [minuend]'s currency. */
  @JvmStatic
  fun subtract(minuend: Money, subtrahend: Money): Money =
    minuend.newBuilder().amount((minuend.amount ?: 0L) - (subtrahend.amount ?: 0L)).build()

  /** [minuend] less [subtrahend]; a null side counts as nothing, and both null give null. */
  @JvmStatic
  fun subtractNullSafe(minuend: Money?, subtrahend: Money?): Money? = when {
    subtrahend == null -> minuend
    minuend == null -> subtrahend.newBuilder().amount(-(subtrahend.amount ?: 0L)).build()
    else -> minuend.newBuilder().amount((minuend.amount ?: 0L) - (subtrahend.amount ?: 0L)).build()
  }
}
