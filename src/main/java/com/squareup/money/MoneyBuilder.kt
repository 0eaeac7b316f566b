package com.squareup.money

import com.squareup.protos.common.CurrencyCode
import com.squareup.protos.common.Money

object MoneyBuilder {
  /** [amount] in the smallest unit of [currencyCode]. */
  @JvmStatic
  fun of(amount: Long, currencyCode: CurrencyCode): Money = Money(amount, currencyCode)
}
