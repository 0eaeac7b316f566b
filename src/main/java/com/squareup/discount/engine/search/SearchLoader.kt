/*
 * Turns pricing rules and an order's line items into the graph the search walks. load makes one
 * Source per line item and, starting from each rule's match and apply product sets, builds
 * junctions whose children are nested junctions, rollups of sources, or sources themselves.
 * Loaded.build must follow load: it registers every rule on those same sources and wraps each rule
 * in a node for its target scope, and the returned Search holds the same sources, junctions and
 * rollups.
 */
package com.squareup.discount.engine.search

import com.squareup.discount.engine.DiscountEngineContext
import com.squareup.discount.engine.models.catalog.details.CatalogDetailsInternal
import com.squareup.discount.engine.models.catalog.details.PricingRuleDetail
import com.squareup.discount.engine.models.catalog.details.PricingRuleDetailInternal
import com.squareup.discount.engine.models.order.details.LineItemDetailInternal
import com.squareup.discount.engine.models.order.details.OrderDetailsInternal
import com.squareup.discount.engine.search.providers.ConjunctiveSet
import com.squareup.discount.engine.search.providers.DisjunctiveSet
import com.squareup.discount.engine.search.providers.JunctionSet
import com.squareup.discount.engine.search.providers.Rollup
import com.squareup.discount.engine.search.providers.Source
import com.squareup.discount.engine.search.rules.AppliedDiscountDetail
import com.squareup.discount.engine.search.rules.LineItemRuleNode
import com.squareup.discount.engine.search.rules.RecurrenceRuleHelper
import com.squareup.discount.engine.search.rules.WholePurchaseRuleNode
import com.squareup.discount.engine.search.utils.DiscountHelper
import com.squareup.discount.engine.search.utils.ItemsToCategoriesHelper
import shadow.com.squareup.order.models.kmp.core.BigDeci

/**
 * Builds the search graph: a [Source] for each line item, a [Rollup] for each product (item,
 * variation or category) that a product set names, and a [JunctionSet] for each product set that
 * the rules use.
 */
class SearchLoader {
  internal fun load(
    context: DiscountEngineContext,
    catalogDetails: CatalogDetailsInternal,
    pricingRules: Set<PricingRuleDetailInternal>,
    lineItems: List<LineItemDetailInternal>
  ): Loaded {
    val sources = lineItems.associate { it.lineItemId to Source(it) }
    val itemsToCategories =
      ItemsToCategoriesHelper.getItemsToCategories(context, lineItems, catalogDetails.categoryDetails)
    // Both maps fill lazily as product sets are walked, so each product and product set gets one
    // node however often it is named.
    val rollups = mutableMapOf<String, Rollup>()
    val junctions = mutableMapOf<String, JunctionSet>()

    // A rollup gathers every source whose item id, variation id or one of its item's categories
    // equals productId; for a category C, an item filed under C joins the rollup of C.
    fun rollup(productId: String): Rollup = rollups.getOrPut(productId) {
      Rollup().apply {
        sources.values
          .filter { source ->
            val item = source.lineItemDetail
            productId == item.itemId || productId == item.variationId ||
              productId in itemsToCategories[item.itemId].orEmpty()
          }
          .forEach(::addChild)
      }
    }

    fun junction(productSetId: String): JunctionSet = junctions[productSetId] ?: run {
      // getValue throws NoSuchElementException when a rule names a product set that the catalog
      // lacks.
      val productSet = catalogDetails.productSetDetailsById.getValue(productSetId)
      // Bounds come from quantityExact when set; otherwise min defaults to 1 and max to min, so
      // quantityMin 2 with no max gives 2 to 2.
      val min = BigDeci(productSet.quantityExact ?: productSet.quantityMin ?: 1L)
      val max = (productSet.quantityExact ?: productSet.quantityMax)?.let(::BigDeci) ?: min
      // A set naming productIdsAll needs each of them and is given their count; otherwise any one
      // of productIdsAny will do.
      val set = if (productSet.productIdsAll.isNotEmpty()) {
        ConjunctiveSet(
          productSetId, min, max, productSet.productIdsAll.size, productSet.hasDeletedProductIdsAllToken
        )
      } else {
        DisjunctiveSet(productSetId, min, max)
      }
      // Stored before its children are added, so a product set reached again while they are built
      // returns this set rather than recursing without end.
      junctions[productSetId] = set
      // An id that is itself a product set becomes a nested junction, any other id a rollup of the
      // matching line items.
      productSet.productIdsAll.ifEmpty { productSet.productIdsAny }.forEach { productId ->
        set.addChild(
          if (productId in catalogDetails.productSetDetailsById) junction(productId) else rollup(productId)
        )
      }
      if (productSet.includeAllProducts) sources.values.forEach(set::addChild)
      set
    }

    pricingRules.forEach { rule ->
      junction(rule.matchProductSetId)
      rule.applyProductSetId?.let(::junction)
    }
    return Loaded(context, catalogDetails, pricingRules, sources, junctions, rollups)
  }

  internal class Loaded(
    private val context: DiscountEngineContext,
    private val catalogDetails: CatalogDetailsInternal,
    private val pricingRules: Set<PricingRuleDetailInternal>,
    private val sources: Map<String, Source>,
    private val junctions: Map<String, JunctionSet>,
    private val rollups: Map<String, Rollup>
  ) {
    /**
     * Registers each rule with each line item (its value per unit, and whether it may discount
     * the item: not blocklisted, and valid and in one of its time periods when the item was
     * added), and makes a node for each rule.
     */
    fun build(orderDetails: OrderDetailsInternal): Search {
      // Active dates are computed once for all added-at times and reused for every rule and item
      // below.
      val recurrenceRuleHelper = RecurrenceRuleHelper(context.config.zoneId)
      val activeAddedAtDatesById = recurrenceRuleHelper.getActiveAddedAtDatesById(
        orderDetails.itemAddedAtSet, catalogDetails.timePeriodDetails
      )
      val ruleNodes = pricingRules.associate { rule ->
        val discount = catalogDetails.discountDetailsById.getValue(rule.discountId)
        sources.values.forEach { source ->
          val item = source.lineItemDetail
          // A rule may discount an item only when neither the item nor the order blocklists its
          // discount and it was active when the item was added.
          source.registerRule(
            rule,
            DiscountHelper.getDiscountValueForAmount(discount, item.unitPrice),
            rule.discountId !in item.blocklistedDiscounts &&
              rule.discountId !in orderDetails.blocklistedDiscounts &&
              recurrenceRuleHelper.getActiveWhenAdded(rule, item.addedAt, activeAddedAtDatesById)
          )
        }
        val matchSet = junctions.getValue(rule.matchProductSetId)
        rule.pricingRuleId to when (rule.discountTargetScope) {
          // Without an apply set, the discounted units come from the match set, so its line item
          // types serve both.
          PricingRuleDetail.DiscountTargetScope.LINE_ITEM -> LineItemRuleNode(
            rule,
            matchSet,
            lineItemTypes(rule.matchProductSetId),
            rule.applyProductSetId?.let(junctions::getValue),
            lineItemTypes(rule.applyProductSetId ?: rule.matchProductSetId)
          )
          PricingRuleDetail.DiscountTargetScope.WHOLE_PURCHASE ->
            WholePurchaseRuleNode(rule, discount, matchSet, sources)
        }
      }
      val ruleIdToDiscountDetailMap = pricingRules.associate {
        it.pricingRuleId to
          AppliedDiscountDetail(it.pricingRuleId, catalogDetails.discountDetailsById.getValue(it.discountId))
      }
      return Search(ruleNodes, sources, junctions, rollups, ruleIdToDiscountDetailMap)
    }

    private fun lineItemTypes(productSetId: String) =
      catalogDetails.productSetDetailsById.getValue(productSetId).matchLineItemTypes
  }
}
