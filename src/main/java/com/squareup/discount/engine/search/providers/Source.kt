package com.squareup.discount.engine.search.providers

import com.squareup.discount.engine.models.catalog.details.PricingRuleDetailInternal
import com.squareup.discount.engine.models.catalog.details.ProductSetDetail
import com.squareup.discount.engine.models.order.details.LineItemDetail
import com.squareup.discount.engine.models.order.details.LineItemDetailInternal
import com.squareup.discount.engine.search.candidates.Candidate
import shadow.com.squareup.order.models.kmp.core.BigDeci
import shadow.com.squareup.order.models.kmp.util.BigDecimalHelper

/**
 * Represents a line item as a source of discountable value and/or a provider of value to rules.
 */
internal class Source(
  val lineItemDetail: LineItemDetailInternal
) : Provider {

  /**
   * Maps from PricingRule to quantity of this source which has been matched to that rule so far.
   */
  private val matchedQuantity: MutableMap<String, BigDeci> = mutableMapOf()

  /**
   * Maps from PricingRule to the discount amount for this source to that rule.
   */
  private val discountValue: MutableMap<String, Long> = mutableMapOf()

  /**
   * Maps from PricingRule to eligibility of this source to that rule.
   */
  private val eligible: MutableMap<String, Boolean> = mutableMapOf()

  /**
   * Whether this candidate is a custom amount. A line item is a custom amount if it has no
   * variation and is not a gift card.
   */
  private val isCustomAmount: Boolean =
    (lineItemDetail.variationId == null &&
      lineItemDetail.lineItemType != LineItemDetail.LineItemType.GIFT_CARD)

  /**
   * Whether this candidate is a gift card. A line item is a gift card if it has no variation and
   * is a gift card.
   */
  private val isGiftCard: Boolean =
    (lineItemDetail.variationId == null &&
      lineItemDetail.lineItemType == LineItemDetail.LineItemType.GIFT_CARD)

  /**
   * Tracks the quantity of this candidate which has been matched to non-stackable rules so far.
   */
  private var matchedExclusive: BigDeci = BigDecimalHelper.ZERO

  /**
   * A source is always a leaf, so it never delegates matching to children.
   */
  override val children: List<Provider> = emptyList()

  private val mutableParents = mutableListOf<Provider>()
  override val parents get() = mutableParents

  /**
   * Parents are appended without checking for duplicates, so adding the same parent twice keeps
   * both entries.
   */
  override fun addParent(parent: Provider) {
    mutableParents += parent
  }

  override fun clearParents() {
    mutableParents.clear()
  }

  override fun exhaust(
    objectId: String,
    discountId: String,
    subset: Map<String, BigDeci>,
    claimed: Map<String, BigDeci>,
    limit: BigDeci?,
    mode: Provider.Mode,
    minUnitPrice: Long?,
    maxUnitPrice: Long?,
    applyToProductSetLineItemTypes: Set<ProductSetDetail.ProductSetLineItemType>,
    stackable: Boolean
  ): List<Candidate> {
    val applyToCustomAmount =
      ProductSetDetail.ProductSetLineItemType.CUSTOM_AMOUNT in applyToProductSetLineItemTypes
    val applyToGiftCard =
      ProductSetDetail.ProductSetLineItemType.GIFT_CARD in applyToProductSetLineItemTypes

    return when {
      // Custom amounts and gift cards yield nothing unless the rule names their type. Line items
      // with a variation always pass this gate.
      isCustomAmount && !applyToCustomAmount -> listOf()
      isGiftCard && !applyToGiftCard -> listOf()
      else -> getCandidates(objectId, subset, claimed, limit, minUnitPrice, maxUnitPrice, stackable)
    }
  }

  override fun satisfy(
    objectId: String,
    discountId: String,
    subset: Map<String, BigDeci>,
    claimed: Map<String, BigDeci>,
    mode: Provider.Mode,
    minUnitPrice: Long?,
    maxUnitPrice: Long?,
    applyToProductSetLineItemTypes: Set<ProductSetDetail.ProductSetLineItemType>,
    stackable: Boolean
  ): List<Candidate> {
    val applyToCustomAmount =
      ProductSetDetail.ProductSetLineItemType.CUSTOM_AMOUNT in applyToProductSetLineItemTypes
    val applyToGiftCard =
      ProductSetDetail.ProductSetLineItemType.GIFT_CARD in applyToProductSetLineItemTypes

    // Unlike exhaust, satisfy passes no limit, so candidates may cover the full remaining
    // capacity.
    return when {
      isCustomAmount && !applyToCustomAmount -> listOf()
      isGiftCard && !applyToGiftCard -> listOf()
      else -> getCandidates(objectId, subset, claimed, null, minUnitPrice, maxUnitPrice, stackable)
    }
  }

  /**
   * The quantity of this source which could be eligible for or matched to a new rule.
   */
  fun getMatchableCapacity(
    objectId: String,
    stackable: Boolean
  ): BigDeci {
    return when {
      // A stackable rule only subtracts quantity already matched to that same rule. A
      // non-stackable rule subtracts quantity matched to any non-stackable rule. For example,
      // quantity 5 with 2 matched exclusively leaves 3.
      stackable -> lineItemDetail.quantity - (matchedQuantity[objectId] ?: BigDecimalHelper.ZERO)
      else -> lineItemDetail.quantity - matchedExclusive
    }
  }

  /**
   * Whether this candidate is eligible for the rule.
   */
  fun isEligible(objectId: String) = eligible.containsKey(objectId) && eligible[objectId] == true

  /**
   * Registers a rule with its discount value and this source's eligibility for it, and zeros the
   * quantity matched to it.
   */
  fun registerRule(
    rule: PricingRuleDetailInternal,
    value: Long,
    isEligible: Boolean
  ) {
    // Registering a rule again zeros only its own matched quantity. matchedExclusive keeps
    // quantity from earlier commits.
    matchedQuantity[rule.pricingRuleId] = BigDecimalHelper.ZERO
    discountValue[rule.pricingRuleId] = value
    eligible[rule.pricingRuleId] = isEligible
  }

  /**
   * Call when a parent has been matched to manually increment [matchedQuantity] and tracking in
   * the case where the parent's quantity could have been based on child offsets.
   */
  fun commitMatch(rule: PricingRuleDetailInternal, quantity: BigDeci) {
    val id = rule.pricingRuleId
    // Requires registerRule for this rule first, or the lookup throws.
    matchedQuantity[id] = matchedQuantity[id]!! + quantity
    // Stackable matches count only against their own rule, never against the shared exclusive
    // total.
    if (!rule.stackable) matchedExclusive += quantity
  }

  /**
   * Manually re-zeros [matchedQuantity] and [matchedExclusive] to reset the provider between search
   * attempts.
   */
  fun reset() {
    matchedExclusive = BigDecimalHelper.ZERO
    // Keys are kept, so registered rules stay registered. Discount values and eligibility are not
    // cleared.
    matchedQuantity.keys.forEach { matchedQuantity[it] = BigDecimalHelper.ZERO }
  }

  /**
   * Quantity of this provider offset to account for other applicable rules.
   */
  private fun getOffset(
    discountId: String,
    stackable: Boolean
  ) = when {
    stackable -> matchedQuantity[discountId] ?: BigDecimalHelper.ZERO
    // For non-stackable rules, quantity matched to any non-stackable rule counts against the
    // offset; for stackable rules, only quantity matched to that rule does.
    else -> matchedExclusive
  }

  /**
   * Generates and returns a list of SourceCandidates:
   *   - Pre-matches will be returned first to ensure that they will be prioritized during DFS.
   *   - A single pre-match candidate is generated for the pre-matched quantity, even if it is
   *     fractional.
   *
   * The quantity of the keys relative to a subset (if any) and claimed items.
   *
   * @param discountId The discount with which to filter candidates.
   * @param subset An optional subset of LineItems from which to choose candidates.
   * @param claimed A map of quantities to exclude from consideration.
   * @param limit The max quantity of the candidates, if any.
   * @param minUnitPrice A lower bound for this candidate's unit price, if any.
   * @param maxUnitPrice An upper bound for this candidate's unit price, if any.
   * @param stackable Whether the rule with which the candidates are intended to be matched
   *   stacks.
   *
   * @return A list of Candidates to be used during DFS.
   */
  private fun getCandidates(
    discountId: String,
    subset: Map<String, BigDeci>,
    claimed: Map<String, BigDeci>,
    limit: BigDeci?,
    minUnitPrice: Long?,
    maxUnitPrice: Long?,
    stackable: Boolean
  ): List<Candidate> {
    val candidates = mutableListOf<Candidate>()

    // An unregistered rule counts as ineligible, so it yields an empty list.
    if (!this.isEligible(discountId)) return candidates

    val id = lineItemDetail.lineItemId

    val claimedQty = claimed[id] ?: BigDecimalHelper.ZERO
    // Clamped at zero because claims may exceed capacity. For example, capacity 3 with 5 claimed
    // gives 0, not -2.
    val cap = getMatchableCapacity(discountId, stackable)
      .minus(claimedQty)
      .max(BigDecimalHelper.ZERO)
    val max = limit?.let { cap.min(it) } ?: cap
    // Subset quantity less claims, capped by max and floored at zero. For example, subset 4,
    // claimed 1, max 2 gives 2.
    val preMatched = (subset[id] ?: BigDecimalHelper.ZERO)
      .minus(claimedQty)
      .min(max)
      .max(BigDecimalHelper.ZERO)
    val remaining = max
      .minus(preMatched)
      .let {
        // Unit price bounds zero only the non-pre-matched remainder. Pre-matched quantity is kept
        // whatever the price.
        val unitPrice = lineItemDetail.unitPrice
        when {
          minUnitPrice != null && unitPrice < minUnitPrice -> BigDecimalHelper.ZERO
          maxUnitPrice != null && unitPrice > maxUnitPrice -> BigDecimalHelper.ZERO
          else -> it
        }
      }
    val offset = getOffset(discountId, stackable)
    // Unlike cap, this ignores claimed quantity.
    val capBeforeClaim = getMatchableCapacity(discountId, stackable)

    // Eligibility implies registerRule ran, so discountValue holds this rule. Both candidates
    // share the same offset and cap.
    if (preMatched > BigDecimalHelper.ZERO) {
      candidates +=
        SourceCandidate(
          lineItemDetail,
          preMatched,
          offset,
          capBeforeClaim,
          discountValue[discountId]!!,
          true
        )
    }
    if (remaining > BigDecimalHelper.ZERO) {
      candidates +=
        SourceCandidate(
          lineItemDetail,
          remaining,
          offset,
          capBeforeClaim,
          discountValue[discountId]!!,
          false
        )
    }
    return candidates
  }
}
