package com.squareup.quantity

import com.squareup.money.MoneyFormatter
import com.squareup.protos.common.Money
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject

/**
 * Builds the text of a quantity ("1.500 kg") or of a price per unit ("$2.00/kg"), step by step:
 * each setter returns this formatter, and [format] gives the text and clears what was set.
 */
class PerUnitFormatter @Inject constructor(private val moneyFormatter: MoneyFormatter) {
  private var money: Money? = null
  private var quantity: String? = null
  private var unit: String? = null
  private var inParentheses = false

  fun money(money: Money?): PerUnitFormatter = apply { this.money = money }

  fun moneyUnit(unit: String?): PerUnitFormatter = unit(unit)

  fun unit(unit: String?): PerUnitFormatter = apply { this.unit = unit?.takeIf { it.isNotBlank() } }

  fun quantityAndPrecision(quantity: BigDecimal, precision: Int): PerUnitFormatter = apply {
    this.quantity = quantity.setScale(precision, RoundingMode.HALF_UP).toPlainString()
  }

  fun inParentheses(): PerUnitFormatter = apply { inParentheses = true }

  fun format(): CharSequence {
    val quantityText = quantity?.let { q -> unit?.let { "$q $it" } ?: q }
    val moneyText = money?.let { m -> moneyFormatter.format(m).toString() + (unit?.let { "/$it" } ?: "") }
    val text = listOfNotNull(quantityText, moneyText).joinToString(" @ ")
    val result = if (inParentheses) "($text)" else text
    money = null
    quantity = null
    unit = null
    inParentheses = false
    return result
  }
}
