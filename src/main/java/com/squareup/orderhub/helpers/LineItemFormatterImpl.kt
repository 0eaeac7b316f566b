/*
 * Renders line items as text. formatLineItemsHubOM joins one item's price, variation, SKU,
 * modifiers and note into a comma-separated String, while formatLineItemsTabbedOM turns each item
 * into a TextModel and joins them with ", " for later evaluation. In the tabbed path each quantity
 * goes through quantityWithPrecision first, and its formatted text decides whether a × multiplier
 * appears.
 */
package com.squareup.orderhub.helpers

import com.squareup.dagger.ActivityScope
import com.squareup.money.MoneyFormatter
import com.squareup.money.v2.toMoneyV1
import com.squareup.orderhub.util.basePricePerQuantityUnit
import com.squareup.orderhub.util.modifierStrings
import com.squareup.orderhub.util.variationAndPriceString
import com.squareup.quantity.PerUnitFormatter
import com.squareup.quantity.UnitDisplayData
import com.squareup.sdk.orders.api.models.LineItem
import com.squareup.sdk.orders.api.models.QuantityUnit
import com.squareup.sdk.reader.api.R
import com.squareup.settings.server.Features
import com.squareup.ui.model.resources.FixedText
import com.squareup.ui.model.resources.PhraseModel
import com.squareup.ui.model.resources.TextModel
import com.squareup.util.Res
import java.math.BigDecimal
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(scope = ActivityScope::class)
class LineItemFormatterImpl @Inject constructor(
  private val res: Res,
  private val perUnitFormatter: PerUnitFormatter,
  private val moneyFormatter: MoneyFormatter,
  private val features: Features
) : LineItemFormatter {
  /**
   * listOfNotNull drops a missing base price, variation string, SKU or note, so no empty slot
   * appears between commas; pieces keep the order base price, variation, SKU, modifiers, note.
   */
  override fun formatLineItemsHubOM(
    lineItem: LineItem,
    includeQuantityInBasePrice: Boolean,
    includeNote: Boolean
  ): String = listOfNotNull(
    lineItem.basePricePerQuantityUnit(res, perUnitFormatter, includeQuantityInBasePrice),
    lineItem.variationAndPriceString(res, perUnitFormatter),
    lineItem.sku
  ).plus(
    lineItem.modifierStrings(res, perUnitFormatter, features)
  ).plus(
    if (includeNote) listOfNotNull(lineItem.note) else listOf()
  ).joinToString(", ")

  override fun formatLineItemsTabbedOM(lineItems: List<LineItem>): TextModel<CharSequence> {
    return JoinedTextModel(
        lineItems.map(this::formatLineItem),
        separator = FixedText(", ")
    )
  }

  private fun formatLineItem(lineItem: LineItem): TextModel<CharSequence> {
    val formattedQuantity = quantityWithPrecision(
        quantity = BigDecimal(lineItem.quantity),
        quantityUnit = lineItem.quantityUnit
    )
    // Custom amounts are checked first, so they always use the amount-and-quantity phrase, even
    // for a quantity of one.
    return when {
      lineItem.type == LineItem.Type.CUSTOM_AMOUNT -> {
        PhraseModel(R.string.custom_amount_with_quantity)
            .with(
                "amount",
                moneyFormatter.format(lineItem.totalMoney?.toProto()?.toMoneyV1())
            )
            .with("quantity", formattedQuantity)
      }
      // For name Latte: quantity 1 without variation gives Latte, with variation Large gives Latte
      // (Large); a quantity formatted as 2 gives Latte × 2 or Latte (Large) × 2. A null name
      // becomes empty text.
      lineItem.variationName.isNullOrEmpty() && isMerelyOne(formattedQuantity) -> {
        FixedText(lineItem.name ?: "")
      }
      isMerelyOne(formattedQuantity) -> {
        FixedText("""${lineItem.name ?: ""} (${lineItem.variationName})""")
      }
      lineItem.variationName.isNullOrEmpty() -> {
        FixedText("""${lineItem.name ?: ""} × $formattedQuantity""")
      }
      else -> {
        FixedText("""${lineItem.name ?: ""} (${lineItem.variationName}) × $formattedQuantity""")
      }
    }
  }

  /**
   * Exact text match, so only "1" counts; "1.0" does not.
   */
  private fun isMerelyOne(quantity: String) = "1" == quantity

  override fun quantityWithPrecision(
    quantity: BigDecimal,
    quantityUnit: QuantityUnit?
  ): String {
    // A null unit reaches fromQuantityUnit as null through the safe call.
    val unitDisplayData = UnitDisplayData.fromQuantityUnit(
        res,
        quantityUnit?.toProto()
    )
    // Applies the unit's precision and abbreviation, then converts the formatted result to String.
    return perUnitFormatter.quantityAndPrecision(quantity, unitDisplayData.quantityPrecision)
        .unit(unitDisplayData.unitAbbreviation)
        .format()
        .toString()
  }

}
