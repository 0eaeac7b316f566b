package com.squareup.money.v2

import com.squareup.protos.common.Money as MoneyV1
import com.squareup.protos.connect.v2.common.Money

/** The same amount as the common (v1) money message. */
fun Money.toMoneyV1(): MoneyV1 = MoneyV1.Builder().amount(amount).currency_code(currency).build()

/** The same amount as the Connect v2 money message. */
fun MoneyV1.toMoneyV2(): Money = Money.Builder().amount(amount).currency(currency_code).build()

/** True when no amount is set or the amount is 0. */
fun Money.isZero(): Boolean = (amount ?: 0L) == 0L

/** The same amount as the catalog's (dinero) money message. */
fun Money.toDinero(): com.squareup.protos.common.dinero.Money =
  com.squareup.protos.common.dinero.Money.Builder().cents(amount).currency_code(currency).build()

/** A Connect v2 money's currency as the bills protos name it (the two share one enum here). */
fun com.squareup.protos.common.CurrencyCode.toCurrencyCode(): com.squareup.protos.common.CurrencyCode = this
