package com.squareup.payment

import com.squareup.protos.common.CurrencyCode
import com.squareup.protos.common.Money

/** Rounds a cash amount to the smallest coin of its currency, where the cent coins are gone. */
object SwedishRounding {
  /** The smallest coin in cents, for the currencies without 1-cent coins. */
  private val smallestCoin = mapOf(CurrencyCode.AUD to 5L, CurrencyCode.CAD to 5L)

  @JvmStatic
  fun apply(money: Money): Money {
    val coin = smallestCoin[money.currency_code] ?: return money
    return money.newBuilder().amount(Math.floorDiv(money.amount!! + coin / 2, coin) * coin).build()
  }
}
