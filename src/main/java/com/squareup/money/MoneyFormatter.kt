package com.squareup.money

import com.squareup.protos.common.Money
import com.squareup.text.Formatter
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import javax.inject.Inject
import javax.inject.Provider

/** Formats an amount of money as the seller reads it, such as $1.50. */
interface MoneyFormatter {
  fun format(money: Money?): String
}

/** Formats in the locale's way, with the money's own currency; no money gives an empty text. */
class LocaleMoneyFormatter @Inject constructor(
  private val locale: Provider<Locale>
) : MoneyFormatter, Formatter<Money> {
  override fun format(money: Money?): String {
    if (money?.amount == null) return ""
    val format = NumberFormat.getCurrencyInstance(locale.get())
    val currency = money.currency_code?.let { Currency.getInstance(it.name) } ?: format.currency
    format.currency = currency
    return format.format(BigDecimal.valueOf(money.amount, currency.defaultFractionDigits))
  }
}
