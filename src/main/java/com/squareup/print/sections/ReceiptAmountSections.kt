/*
 * Builds the money sections of a receipt: items and discounts, the subtotal with its adjustments,
 * the return subtotal, the total, the tax table, savings and tender. Each companion factory reads
 * an Order, ReturnCart or TaxBreakdown and formats every amount into text through ReceiptFormatter
 * up front. The sections therefore hold only strings, mostly as LabelAmountRow. Each renderBitmap
 * then writes those strings to a ThermalBitmapBuilder in a fixed order. sumOf and negate do the
 * little money arithmetic needed, and returned amounts print negated.
 */
package com.squareup.print.sections

import com.squareup.checkout.CartItem
import com.squareup.checkout.ReturnCart
import com.squareup.checkout.SubtotalType
import com.squareup.money.MoneyBuilder
import com.squareup.money.MoneyMath
import com.squareup.payment.Order
import com.squareup.payment.OrderAdjustment
import com.squareup.payment.total
import com.squareup.print.ReceiptFormatter
import com.squareup.print.ThermalBitmapBuilder
import com.squareup.print.payload.LabelAmountPair
import com.squareup.protos.common.CurrencyCode
import com.squareup.protos.common.Money
import com.squareup.rstsettings.RestaurantsSettings
import com.squareup.sdk.reader.api.R
import com.squareup.settings.server.AccountStatusSettings
import com.squareup.settings.server.Features
import com.squareup.util.Res
import com.squareup.util.TaxBreakdown
import java.util.Locale

/**
 * The fold starts from zero in the given currency, so an empty list gives a zero amount rather
 * than an error. For example, amounts 100 and -25 fold to 75.
 */
private fun sumOf(amounts: List<Money>, currency: CurrencyCode) =
  amounts.fold(MoneyBuilder.of(0, currency), MoneyMath::sum)

/**
 * This copies the money and flips only its amount, so 250 becomes -250. A null amount counts as 0.
 */
private fun negate(money: Money) = money.newBuilder().amount(-(money.amount ?: 0)).build()

/** The items of a receipt, each with its price and the details under it, then the discounts. */
data class ItemsAndDiscountsSection(val items: List<Item>, val discounts: List<LabelAmountRow>) {
  // row is the item's name and its formatted price; details are the variation and modifier names
  // printed under it.
  data class Item(val row: LabelAmountRow, val details: List<String>)

  // All item rows, each followed by its details, come before any discount row.
  fun renderBitmap(builder: ThermalBitmapBuilder) {
    items.forEach { item ->
      item.row.render(builder)
      // The two leading spaces set each detail line in under the item row it belongs to.
      item.details.forEach { builder.fullWidthText("  $it") }
    }
    discounts.forEach { it.render(builder) }
  }

  companion object {
    /**
     * The items that [order] sells (not voided), named with their quantities, variations and
     * modifiers (short receipts leave those out), then its discounts.
     */
    @JvmStatic fun createPurchaseItemsAndDiscountsSection(
      settings: AccountStatusSettings, restaurantsSettings: RestaurantsSettings, formatter: ReceiptFormatter,
      order: Order, taxBreakdown: TaxBreakdown, features: Features, locale: Locale, isCompEnabled: Boolean, res: Res
    ) = create(
      formatter, order.items.filter { !it.isVoided }, order.orderAdjustments, order.currencyCode,
      restaurantsSettings.shortReceipts.value, res, negative = false
    )

    /** The items that [returnCart] takes back, their amounts negative. */
    @JvmStatic fun createReturnItemsAndDiscountSection(
      settings: AccountStatusSettings, restaurantsSettings: RestaurantsSettings, formatter: ReceiptFormatter,
      returnCart: ReturnCart, taxBreakdown: TaxBreakdown, features: Features, isCompEnabled: Boolean, res: Res
    ) = create(
      formatter, returnCart.returnItems, returnCart.returnAdjustments, returnCart.totalReturned.currency_code,
      restaurantsSettings.shortReceipts.value, res, negative = true
    )

    /**
     * Both factories meet here. negative only flips each item's total, while discount rows use
     * each adjustment's appliedMoney unchanged. Discounts are the adjustments whose subtotalType
     * is DISCOUNT, kept in their order.
     */
    private fun create(
      formatter: ReceiptFormatter,
      items: List<CartItem>,
      adjustments: List<OrderAdjustment>,
      currency: CurrencyCode,
      shortReceipt: Boolean,
      res: Res,
      negative: Boolean
    ) = ItemsAndDiscountsSection(
      items.map { item ->
        val quantity = item.quantity.stripTrailingZeros().toPlainString()
        // stripTrailingZeros turns 2.500 into 2.5, giving "Tea × 2.5". A quantity of 1.00 becomes
        // "1" and leaves the name bare. toPlainString keeps 10 as "10" instead of "1E+1". A null
        // name becomes empty.
        val name = item.itemName.orEmpty().let { if (quantity == "1") it else "$it × $quantity" }
        // The total is taken in the order's or return's currency. The variation line is added only
        // when its name differs from the item name, and modifiers follow in the order of the
        // selectedModifiers map.
        val total = item.total(currency)
        Item(
          LabelAmountRow(name, formatter.formatMoney(if (negative) negate(total) else total)),
          if (shortReceipt) emptyList() else listOfNotNull(item.selectedVariation?.displayName?.takeIf { it != item.itemName }) +
            item.selectedModifiers.values.flatMap { it.values }.map { it.getDisplayName(res) }
        )
      },
      adjustments.filter { it.subtotalType == SubtotalType.DISCOUNT }
        .map { LabelAmountRow(it.name.orEmpty(), formatter.formatMoney(it.appliedMoney)) }
    )
  }
}

/** The subtotal (the items less their discounts), then each tax, surcharge and tip that adds to it, and any rounding. */
data class SubtotalAndAdjustmentsSection(val rows: List<LabelAmountRow>) {
  /**
   * The light divider sets the subtotal block apart from the item rows above it.
   */
  fun renderBitmap(builder: ThermalBitmapBuilder) {
    builder.lightDivider()
    rows.forEach { it.render(builder) }
  }

  companion object {
    /**
     * The subtotal sums the totals of items that are not voided together with each discount's
     * appliedMoney as stored. For example, items of 1000 and 500 with a discount applied as -200
     * give 1300. Tax and surcharge rows follow in adjustment order. The tip and rounding rows
     * print only when non-null and non-zero, and a null amount counts as zero.
     */
    @JvmStatic fun fromOrder(formatter: ReceiptFormatter, order: Order, tip: Money?, swedishRounding: Money?) =
      SubtotalAndAdjustmentsSection(
        listOf(
          LabelAmountRow(
            formatter.getString(R.string.buyer_printed_receipt_subtotal),
            formatter.formatMoney(
              sumOf(
                order.items.filter { !it.isVoided }.map { it.total(order.currencyCode) } +
                  order.orderAdjustments.filter { it.subtotalType == SubtotalType.DISCOUNT }.map { it.appliedMoney },
                order.currencyCode
              )
            )
          )
        ) + order.orderAdjustments
          .filter { it.subtotalType == SubtotalType.TAX || it.subtotalType == SubtotalType.SURCHARGE }
          .map { LabelAmountRow(it.name.orEmpty(), formatter.formatMoney(it.appliedMoney)) } +
          listOfNotNull(
            tip?.takeIf { (it.amount ?: 0) != 0L }
              ?.let { LabelAmountRow(formatter.getString(R.string.buyer_printed_receipt_tip), formatter.formatMoney(it)) },
            swedishRounding?.takeIf { (it.amount ?: 0) != 0L }
              ?.let { LabelAmountRow(formatter.getString(R.string.buyer_printed_receipt_rounding), formatter.formatMoney(it)) }
          )
      )
  }
}

/** The subtotal of what a sale returned. */
data class ReturnSubtotalAndAdjustmentsSection(val row: LabelAmountRow) {
  /**
   * The section is one row, so rendering it is just that row.
   */
  fun renderBitmap(builder: ThermalBitmapBuilder) = row.render(builder)

  companion object {
    // totalReturned is negated, so a return of 1500 prints as -1500.
    @JvmStatic fun fromReturnCart(formatter: ReceiptFormatter, returnCart: ReturnCart) = ReturnSubtotalAndAdjustmentsSection(
      LabelAmountRow(
        formatter.getString(R.string.buyer_printed_receipt_subtotal_return),
        formatter.formatMoney(negate(returnCart.totalReturned))
      )
    )
  }
}

/** The total, with the taxes that the prices include where no tax table shows them. */
data class TotalSection(val total: LabelAmountRow, val includedTaxes: List<String>) {
  /**
   * In the default layout, a medium divider goes above the total, which prints large; one line per
   * included tax follows.
   */
  fun renderBitmap(builder: ThermalBitmapBuilder) {
    builder.mediumDivider()
    builder.twoColumnsOrCollapseBigMediumText(total.label, total.amount)
    includedTaxes.forEach { builder.fullWidthText(it) }
  }

  /**
   * In the formal layout, the divider comes after the total and its tax lines rather than before.
   */
  fun renderBitmapFormalReceipt(builder: ThermalBitmapBuilder) {
    builder.twoColumnsRightExpandsLeftOverflows(total.label, total.amount)
    includedTaxes.forEach { builder.fullWidthText(it) }
    builder.lightDivider()
  }

  companion object {
    /**
     * includedTaxes stays empty when the tax table shows, since MultipleTaxBreakdownSection lists
     * every entry. Otherwise there is one line for each inclusive entry, in entry order.
     */
    @JvmStatic fun fromOrder(
      formatter: ReceiptFormatter, order: Order, taxBreakdown: TaxBreakdown, total: Money, showTaxBreakdownTable: Boolean
    ) = TotalSection(
      LabelAmountRow(formatter.getString(R.string.buyer_printed_receipt_total), formatter.formatMoney(total)),
      if (showTaxBreakdownTable) emptyList() else taxBreakdown.entries.filter { it.isInclusive }.map {
        // The phrase fills its "name" and "amount" keys; a null tax name becomes empty.
        formatter.res.phrase(R.string.buyer_printed_receipt_taxes_inclusive_tax_format)
          .put("name", it.name.orEmpty()).put("amount", formatter.formatMoney(it.appliedMoney)).format().toString()
      }
    )
  }
}

/** A table of the taxes: each with its rate and amount. */
data class MultipleTaxBreakdownSection(val rows: List<LabelAmountRow>) {
  fun renderBitmap(builder: ThermalBitmapBuilder) {
    builder.lightDivider()
    rows.forEach { it.render(builder) }
  }

  companion object {
    /**
     * There is one row for every tax breakdown entry, inclusive or not, in entry order.
     */
    @JvmStatic fun fromTaxBreakdown(formatter: ReceiptFormatter, taxBreakdown: TaxBreakdown, res: Res, features: Features) =
      MultipleTaxBreakdownSection(
        taxBreakdown.entries.map {
          // The label joins the name and the formatted percentage with a space, leaving out
          // whichever is null.
          LabelAmountRow(
            listOfNotNull(it.name, formatter.taxPercentage(it.percentage)).joinToString(" "),
            formatter.formatMoney(it.appliedMoney)
          )
        }
      )
  }
}

/** What the buyer saved by the order's discounts. */
data class SavingsSection(val savings: LabelAmountRow) {
  /**
   * The section is one row, so rendering it is just that row.
   */
  fun renderBitmap(builder: ThermalBitmapBuilder) = savings.render(builder)

  companion object {
    // Returns null when the order has no discounts, so no savings line prints. Otherwise it sums
    // the negated discounts: discounts of -200 and -50 give 250.
    fun fromOrder(order: Order, res: Res, formatter: ReceiptFormatter): SavingsSection? =
      order.orderAdjustments.filter { it.subtotalType == SubtotalType.DISCOUNT }
        .takeIf { it.isNotEmpty() }
        ?.let { discounts -> sumOf(discounts.map { negate(it.appliedMoney) }, order.currencyCode) }
        ?.let { SavingsSection(LabelAmountRow(res.getString(R.string.buyer_printed_receipt_savings), formatter.formatMoney(it))) }
  }
}

/** How the order was paid: the tender and amount, then change, balance and the card's details. */
data class TenderSection(val rows: List<LabelAmountRow>, val lines: List<String>, @JvmField val amountActuallyTenderedShort: LabelAmountPair?) {
  /**
   * The amount rows come first, then the cardholder name, the account and the alternate text, each
   * on its own line.
   */
  fun renderBitmap(builder: ThermalBitmapBuilder) {
    rows.forEach { it.render(builder) }
    lines.forEach { builder.fullWidthText(it) }
  }

  companion object {
    /**
     * Each row is added only when its value is non-null, always in the order tender, split amount,
     * tip, change, remaining balance, extra pair. Change also needs hasChange.
     * amountActuallyTenderedShort exists only with a short tender name.
     */
    @JvmStatic fun createTenderSection(
      formatter: ReceiptFormatter,
      currencyCode: CurrencyCode,
      remainingBalance: Money?,
      tip: Money?,
      hasChange: Boolean,
      change: Money?,
      tenderName: String?,
      tenderShortName: String?,
      tendered: Money?,
      splitTenderAmount: Money?,
      cardholderName: String?,
      buyerSelectedAccount: String?,
      receiptAltText: String?,
      labelAmountPair: LabelAmountPair?
    ): TenderSection {
      // A null amount is formatted as zero in currencyCode, so a tender name with a null tendered
      // amount still prints a zero.
      val money = { m: Money? -> formatter.formatMoney(m ?: MoneyBuilder.of(0, currencyCode)) }
      // A null label or amount in labelAmountPair becomes an empty string in its row.
      return TenderSection(
        listOfNotNull(
          tenderName?.let { LabelAmountRow(it, money(tendered)) },
          splitTenderAmount?.let { LabelAmountRow(formatter.getString(R.string.buyer_printed_receipt_tender_amount), money(it)) },
          tip?.let { LabelAmountRow(formatter.getString(R.string.buyer_printed_receipt_tip), money(it)) },
          change.takeIf { hasChange }?.let { LabelAmountRow(formatter.getString(R.string.buyer_printed_receipt_tender_change), money(it)) },
          remainingBalance?.let { LabelAmountRow(formatter.getString(R.string.buyer_printed_receipt_remaining_balance), money(it)) },
          labelAmountPair?.let { LabelAmountRow(it.label.orEmpty(), it.amount.orEmpty()) }
        ),
        listOfNotNull(cardholderName, buyerSelectedAccount, receiptAltText),
        tenderShortName?.let { LabelAmountPair(it, money(tendered)) }
      )
    }
  }
}
