/*
 * Offers a slice of one line item to discount search as a candidate, priced per single unit at the
 * item's unit price. Its quantity can change: take moves a piece into a new copy and shrinks this
 * one by that amount, and filter narrows it to an allowed amount. Applications, offsets and caps
 * are one-entry maps keyed by the line item id.
 */
package com.squareup.discount.engine.search.providers

import com.squareup.discount.engine.models.order.details.LineItemDetailInternal
import com.squareup.discount.engine.search.candidates.Candidate
import shadow.com.squareup.order.models.kmp.core.BigDeci
import shadow.com.squareup.order.models.kmp.util.BigDecimalHelper

internal data class SourceCandidate(
  private val lineItemDetail: LineItemDetailInternal,
  private val initialQuantity: BigDeci,
  private val offset: BigDeci,
  private val quantityCap: BigDeci,
  override val unitValue: Long,
  override val preMatched: Boolean
) : Candidate {

  override val minUnitPrice: Long = lineItemDetail.unitPrice
  override val maxUnitPrice: Long = lineItemDetail.unitPrice
  override val unitQuantity: BigDeci = BigDecimalHelper.ONE

  override fun canSplit(): Boolean = true

  /**
   * Only take changes this value; a copy starts from its initialQuantity, so each piece taken
   * keeps its own count.
   */
  private var mutableQuantity: BigDeci = initialQuantity
  override val quantity: BigDeci get() = mutableQuantity
  override val applications: Map<String, BigDeci>
    get() = mapOf(lineItemDetail.lineItemId to mutableQuantity)
  override val offsets: Map<String, BigDeci>
    get() = mapOf(lineItemDetail.lineItemId to offset)
  override val caps: Map<String, BigDeci>
    get() = mapOf(lineItemDetail.lineItemId to quantityCap)
  override val fractional: Boolean
    get() = lineItemDetail.quantity.fractional

  override fun alreadyHasAutoDiscount(discountId: String) =
    lineItemDetail.existingAutomaticDiscounts.contains(discountId)

  override fun take(desiredQuantity: BigDeci): Candidate {
    // For example, with 3 left, take(2) leaves 1 here and returns a copy holding 2, while take(4)
    // throws.
    if (desiredQuantity > mutableQuantity) {
      error(
        "$this: Desired quantity $desiredQuantity cannot be greater than available quantity."
      )
    }
    // A fractional amount is rejected unless the line item's own quantity is fractional.
    if (!fractional && desiredQuantity.fractional) {
      error(
        "$this: Cannot split non-fractional candidate by desired quantity $desiredQuantity."
      )
    }
    mutableQuantity = mutableQuantity.minus(desiredQuantity)
    return copy(initialQuantity = desiredQuantity)
  }

  override fun filter(amounts: Map<String, BigDeci>): Candidate? =
    lineItemDetail.lineItemId.let { id ->
      if (id !in amounts) return null
      // When the allowed amount covers all that remains, this same object is returned, not a copy.
      if (amounts[id]!! >= mutableQuantity) return this
      return copy(initialQuantity = amounts[id]!!)
    }

  /**
   * Appends the item id and variation id only when present, then the line item id.
   */
  override val tiebreakers: String
    get() = buildString {
      lineItemDetail.itemId?.let(::append)
      lineItemDetail.variationId?.let(::append)
      append(lineItemDetail.lineItemId)
    }
}
