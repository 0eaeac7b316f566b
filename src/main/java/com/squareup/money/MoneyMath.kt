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
}
