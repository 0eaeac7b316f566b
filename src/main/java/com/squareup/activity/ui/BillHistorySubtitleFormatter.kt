/*
 * Builds the one-line bill-history subtitle for an itemization by collecting text fragments into a
 * list and joining them with ", ". The Itemization overload rebuilds a CartItem from history, with
 * an optional quantity override, and passes it to the CartItem overload. That overload adds
 * fragments in a fixed order: unit price and quantity, variation name, SKU and modifiers, then the
 * note and the gift card balance. Each helper skips blank or missing values, so an absent part
 * leaves no empty entry between commas.
 */
package com.squareup.activity.ui

import com.squareup.checkout.CartItem
import com.squareup.checkout.OrderModifier
import com.squareup.payment.OrderVariationNames
import com.squareup.protos.client.bills.Cart
import com.squareup.protos.client.bills.Itemization
import com.squareup.protos.client.giftcards.GiftCard
import com.squareup.quantity.ItemQuantities
import com.squareup.quantity.PerUnitFormatter
import com.squareup.sdk.reader.api.R
import com.squareup.shared.catalog.data.models.CatalogModelCategoryFactory
import com.squareup.util.Res
import com.squareup.util.Strings
import java.math.BigDecimal

fun createBillHistoryItemizationSubtitle(
  res: Res,
  perUnitFormatter: PerUnitFormatter,
  itemization: Itemization,
  quantityOverride: BigDecimal = BigDecimal(itemization.quantity),
  seats: List<Cart.FeatureDetails.Seating.Seat>,
  categoryFactory: CatalogModelCategoryFactory,
  giftCard: GiftCard? = null
): String {
  // The quantity defaults to the itemization's own quantity, and the built item is asserted
  // non-null.
  val cartItem = CartItem.Builder().fromItemizationHistory(
      itemization, res, OrderVariationNames,
      seats, categoryFactory
  )
      .quantity(quantityOverride)
      .build()!!
  return createBillHistoryItemizationSubtitle(res, perUnitFormatter, cartItem, giftCard)
}

@JvmOverloads
fun createBillHistoryItemizationSubtitle(
  res: Res,
  perUnitFormatter: PerUnitFormatter,
  item: CartItem,
  giftCard: GiftCard? = null
): String {
  val subtitle = mutableListOf<CharSequence>()

  // The price, variation, SKU and modifier helpers all read selectedVariation, so all four are
  // skipped when it is null; the note and the gift card balance do not depend on it.
  if (item.selectedVariation != null) {
    addVariationPriceAndQuantityToSubtitle(res, perUnitFormatter, item, subtitle)
    addVariationToSubtitle(item, subtitle)
    addSkuToSubtitle(item, subtitle)
    addModifiersToSubtitle(res, perUnitFormatter, item, subtitle)
  }

  addNoteToSubtitle(item, subtitle)
  addGiftCardBalanceToSubtitle(res, perUnitFormatter, giftCard, subtitle)
  // Falls back to "" if the join returns null.
  return Strings.join(subtitle.toTypedArray(), ", ") ?: ""
}

/**
 * In the case we sell something like pound of sand, per 5 pounds. The perUnit price would be $5
 * and the quantity would be 0.1. Here we add the "($5/lb) x 0.1 lb" string to the subtitle so the
 * History screen shows it.
 */
private fun addVariationPriceAndQuantityToSubtitle(
  res: Res,
  perUnitFormatter: PerUnitFormatter,
  cartItem: CartItem,
  subtitle: MutableList<CharSequence>
) {
  val variation = cartItem.selectedVariation
  // Only unit-priced variations that have a unit price contribute; otherwise nothing is added.
  if (!variation.isUnitPriced) return
  val unitPrice = cartItem.unitPriceOrNull() ?: return

  // The formatter writes the price in parentheses, then the quantity at the variation's precision
  // and the unit abbreviation, and the quantity entry suffix is appended; `"" +` turns the
  // formatter result into a String before concatenation.
  val pricePlusQuantity = ("" + perUnitFormatter
      .money(unitPrice)
      .inParentheses()
      .quantityAndPrecision(cartItem.quantity, variation.quantityPrecision)
      .unit(variation.unitAbbreviation)
      .format()) + ItemQuantities.toQuantityEntrySuffix(cartItem.quantityEntryType, res)

  subtitle.add(pricePlusQuantity)
}

private fun addVariationToSubtitle(
  cartItem: CartItem,
  subtitle: MutableList<CharSequence>
) {
  // Nothing is added when the item says the variation name should be hidden, or when the name is
  // blank.
  if (!cartItem.shouldShowVariationName()) return
  val variationName = cartItem.selectedVariation.displayName
  if (Strings.isBlank(variationName)) return
  subtitle.add(variationName!!)
}

private fun addSkuToSubtitle(
  cartItem: CartItem,
  subtitle: MutableList<CharSequence>
) {
  // Pulling sku from DisplayDetails if it's available, falling back to the ItemVariation.
  val skuForDisplay = cartItem.selectedVariation.displayDetails?.sku
      ?: cartItem.selectedVariation.itemVariation?.sku
      ?: ""
  // If neither source has a SKU, the "" fallback counts as blank, so no SKU entry is added.
  if (Strings.isBlank(skuForDisplay)) return

  subtitle.add(
      skuForDisplay
  )
}

private fun addModifiersToSubtitle(
  res: Res,
  perUnitFormatter: PerUnitFormatter,
  cartItem: CartItem,
  subtitle: MutableList<CharSequence>
) {
  // selectedModifiers is a map of maps, and every inner modifier with a non-blank display name is
  // added in the maps' iteration order.
  val modifiers = cartItem.selectedModifiers.values
  modifiers.forEach { map ->
    map.values.forEach { modifier ->
      val modifierName = modifier.getDisplayName(res)
      if (!Strings.isBlank(modifierName)) {
        subtitle.add(
            toModifierString(
                perUnitFormatter, modifier, modifierName,
                cartItem.selectedVariation.unitAbbreviation
            )
        )
      }
    }
  }
}

/**
 * Returns the non-empty modifier name and its base price (if any). E.g. "Hummus ($3.0)".
 */
private fun toModifierString(
  perUnitFormatter: PerUnitFormatter,
  modifier: OrderModifier,
  nonEmptyModifierName: CharSequence,
  unitAbbreviation: String
): CharSequence {
  // A non-null, nonzero base price times modifier quantity gives the name, a space, and the price
  // in parentheses with the variation's unit; a null or zero amount gives only the name.
  return modifier.basePriceTimesModifierQuantityOrNull.let { basePriceTimesModifierQuantityOrNull ->
    if (basePriceTimesModifierQuantityOrNull != null) {
      // Always show price if possible if the price is different from zero.
      if (basePriceTimesModifierQuantityOrNull.amount != 0L) {
        return@let nonEmptyModifierName.toString() + " " + perUnitFormatter.money(
            basePriceTimesModifierQuantityOrNull
        )
            .inParentheses().unit(unitAbbreviation).format()
      }
    }
    return@let nonEmptyModifierName
  }
}

private fun addNoteToSubtitle(
  cartItem: CartItem,
  subtitle: MutableList<CharSequence>
) {
  val note = cartItem.notes
  if (Strings.isBlank(note)) return
  subtitle.add(note!!)
}

private fun addGiftCardBalanceToSubtitle(
  res: Res,
  perUnitFormatter: PerUnitFormatter,
  giftCard: GiftCard?,
  subtitle: MutableList<CharSequence>
) {
  if (giftCard == null) return
  // The formatted balance goes into the localized current-balance phrase under the "balance" key.
  val balance = perUnitFormatter.money(giftCard.balance_money).format()
  val message = res.phrase(R.string.refund_gift_card_current_balance)
      .put("balance", "$balance")
      .format()
  subtitle.add(message)
}
