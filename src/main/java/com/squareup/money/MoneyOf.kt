package com.squareup.money

import com.squareup.protos.common.CurrencyCode
import com.squareup.protos.common.Money

/** [amount] in the smallest unit of [currencyCode]. */
fun of(currencyCode: CurrencyCode, amount: Long): Money = MoneyBuilder.of(amount, currencyCode)
