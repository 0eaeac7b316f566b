/*
 * Builds display strings for an order line item: its per-unit base price, its variation name with
 * price, and a label for each modifier. Each price goes through the caller's PerUnitFormatter,
 * which is configured by a chain of calls and then format() is called. formatPrice is the shared
 * helper for variation and modifier prices. It wraps the amount in parentheses and adds the item's
 * unit abbreviation.
 */
package com.squareup.orderhub.util

import com.squareup.money.MoneyMath
import com.squareup.money.v2.isZero
import com.squareup.money.v2.toMoneyV1
import com.squareup.money.v2.toMoneyV2
import com.squareup.orderhub.helpers.util.modelextensions.unitDisplayData
import com.squareup.protos.connect.v2.common.Money
import com.squareup.quantity.PerUnitFormatter
import com.squareup.quantity.UnitDisplayData
import com.squareup.sdk.orders.api.models.LineItem
import com.squareup.sdk.orders.api.models.Modifier
import com.squareup.sdk.reader.api.R
import com.squareup.settings.server.Features
import com.squareup.settings.server.Features.Feature.SHOW_MODIFIER_QUANTITIES
import com.squareup.util.Res

import java.math.BigDecimal

fun LineItem.basePricePerQuantityUnit(
  res: Res,
  perUnitFormatter: PerUnitFormatter,
  includeQuantity: Boolean = false
): String? {
  // Items with no quantity unit have no per-unit price, so callers get null rather than a string.
  if (!isUnitPriced) {
    return null
  }
  val unitData: UnitDisplayData = unitDisplayData(res)
  val priceMoney = basePriceMoney?.toProto()?.toMoneyV1()
  perUnitFormatter.money(priceMoney)
  perUnitFormatter.moneyUnit(unitData.unitAbbreviation)
  if (includeQuantity) {
    // When includeQuantity is true, quantity must be a non-null numeric string, or this line
    // throws.
    perUnitFormatter.quantityAndPrecision(
        BigDecimal(quantity!!),
        unitData.quantityPrecision
    )
  }
  return perUnitFormatter.format().toString()
}

fun LineItem.variationAndPriceString(
  res: Res,
  perUnitFormatter: PerUnitFormatter
): String? {
  if (!shouldShowVariationName) {
    return null
  }

  // A missing or zero base price leaves only the bare variation name, so no "(0.00)" suffix is
  // shown.
  val variationPrice = if (basePriceMoney == null || basePriceMoney!!.toProto()!!.isZero()) {
    null
  } else {
    formatPrice(
        basePriceMoney!!.toProto(),
        perUnitFormatter,
        res
    )
  }

  return if (variationPrice == null) {
    variationName
  } else {
    "$variationName $variationPrice"
  }
}

fun LineItem.modifierStrings(
  res: Res,
  perUnitFormatter: PerUnitFormatter,
  features: Features
): List<String> {
  // Modifiers without a name are dropped. Each remaining modifier falls into one of four label
  // cases, chosen by whether its quantity differs from 1 and whether it has a base price.
  return modifiers.orEmpty()
      .filter { it.name != null }
      .mapNotNull { modifier: Modifier ->
        val quantity =
          if (features.isEnabled(SHOW_MODIFIER_QUANTITIES)) {
            // A missing or unparseable quantity counts as 1. The check below uses BigDecimal
            // equality, which compares scale, so a quantity of "1.0" is treated as different from
            // 1.
            modifier.quantity?.toBigDecimalOrNull() ?: BigDecimal.valueOf(1)
          } else {
            BigDecimal.valueOf(1)
          }
        val modifierPriceMoney =
          modifier.basePriceMoney
              ?.let {
                // Scales the unit price by the quantity. For example, a price of 1.50 with
                // quantity "2" gives 3.00.
                MoneyMath.multiplyByItemQuantity(
                    it.toProto()
                        .toMoneyV1(), quantity
                )
                    .toMoneyV2()
              }
        if (modifier.basePriceMoney != null && quantity != BigDecimal.valueOf(1)) {
          // The price goes in with a leading space, while the quantity is the raw modifier string,
          // not the parsed value.
          res.phrase(R.string.orderhub_detail_modifier_with_quantity_and_price)
              .put("name", modifier.name)
              .put("quantity", modifier.quantity)
              .put(
                  "price", " ${formatPrice(
                modifierPriceMoney ?: modifier.basePriceMoney!!.toProto(), perUnitFormatter, res
            )}"
              )
              .format()
              .toString()
        } else if (quantity != BigDecimal.valueOf(1)) {
          // Uses the same template with an empty price, so only the name and quantity appear.
          res.phrase(R.string.orderhub_detail_modifier_with_quantity_and_price)
              .put("name", modifier.name)
              .put("quantity", modifier.quantity)
              .put("price", "")
              .format()
              .toString()
        } else if (modifier.basePriceMoney != null) {
          // With quantity 1, the unscaled base price is shown.
          res.phrase(R.string.orderhub_detail_modifier_with_price)
              .put("name", modifier.name)
              .put(
                  "price", formatPrice(
                  modifier.basePriceMoney!!.toProto(), perUnitFormatter,
                  res
              )
              )
              .format()
              .toString()
        } else {
          return@mapNotNull modifier.name
        }
      }
}

private fun LineItem.formatPrice(
  money: Money,
  perUnitFormatter: PerUnitFormatter,
  res: Res
): String {
  val unitData: UnitDisplayData = unitDisplayData(res)
  // Money is converted to the v1 type the formatter expects.
  return perUnitFormatter.money(money.toMoneyV1())
      .inParentheses()
      .unit(unitData.unitAbbreviation)
      .format()
      .toString()
}

val LineItem.isUnitPriced: Boolean get() = quantityUnit != null

val LineItem.shouldShowVariationName: Boolean
  get() = ((variationName?.isNotBlank() == true) &&
      (catalogObjectId.isNullOrBlank() || catalogItemVariationCount == null || catalogItemVariationCount!! > 1))
