package com.squareup.sdk.orders.api.utils

import com.squareup.money.v2.toMoneyV1
import com.squareup.orders.model.Order
import com.squareup.protos.common.Money

/** What the order's tenders have paid, in the order's currency: zero with no tenders. */
fun Order.amountPaid(): Money = Money.Builder()
  .amount(tenders.sumOf { it.amount_money?.amount ?: 0L })
  .currency_code((total_money ?: tenders.firstNotNullOfOrNull { it.amount_money })?.toMoneyV1()?.currency_code)
  .build()
