/*
 * Filters a catalog's pricing rules against one order, searches the survivors for the best set of
 * rule applications, and turns the winners into discount blocks. loadRulesAndSearch converts the
 * inputs to internal models and sums the order subtotal. It keeps the rules that pass
 * shouldIncludeRule's subtotal, customer-group and source checks, and returns the empty default
 * result if none pass. Otherwise the SearchLoader builds a Search, whose best applications are
 * split by target scope: line-item ones go to Collator, and whole-purchase ones get blocks listing
 * their excluded line items. breakCycles runs only after both outputs are built, and clock
 * readings taken around the build and search phases become the analytics.
 */
package com.squareup.discount.engine

import com.squareup.discount.engine.models.catalog.details.CatalogDetailsInternal
import com.squareup.discount.engine.models.catalog.details.PricingRuleDetail
import com.squareup.discount.engine.models.catalog.details.PricingRuleDetailInternal
import com.squareup.discount.engine.models.order.details.OrderDetails
import com.squareup.discount.engine.models.order.details.OrderDetailsInternal
import com.squareup.discount.engine.search.Search
import com.squareup.discount.engine.search.SearchLoader
import com.squareup.discount.engine.search.providers.Source
import com.squareup.discount.engine.search.rules.AppliedDiscountDetail
import com.squareup.discount.engine.search.rules.Collator
import com.squareup.discount.engine.search.rules.LineItemBlock
import com.squareup.discount.engine.search.rules.RuleApplication
import com.squareup.discount.engine.search.rules.WholePurchaseBlock
import com.squareup.discount.engine.search.rules.WholePurchaseRuleNode
import shadow.com.squareup.order.models.kmp.core.BigDeci
import shadow.com.squareup.order.models.kmp.util.BigDecimalHelper
import java.text.ParseException

/**
 * Responsible for loading discounts configured in a Catalog, and searching
 * those discounts to determine the best set to apply to a given purchase.
 */
public class DiscountEngineImpl(
  private val context: DiscountEngineContext,
  private val searchLoader: SearchLoader,
) {

  @Throws(ParseException::class)
  public fun loadRulesAndSearch(
    discountEngineSearchInput: DiscountEngineSearchInput,
  ): DiscountEngineSearchResult {
    // The early return below exits before any analytics are built, so a result with no surviving
    // rules reports all durations as zero.
    val preBuildTimeMs = context.clock.getElapsedRealtime()

    // Loader duration is measured from here, so it also covers model creation, the subtotal and
    // rule filtering, not just the SearchLoader call.
    val orderDetails: OrderDetailsInternal =
      OrderDetailsInternal.create(context, discountEngineSearchInput.orderDetails)
    val catalogDetails: CatalogDetailsInternal =
      CatalogDetailsInternal.create(context, discountEngineSearchInput.catalogDetails)

    // Filter the catalog's pricing rules by the Order information and create a search.
    val orderSubtotal: BigDeci =
      orderDetails.lineItemDetails
        .map { BigDeci(it.unitPrice).times(it.quantity) }
        .fold(BigDecimalHelper.ZERO) { passThis: BigDeci, toThis: BigDeci -> passThis.plus(toThis) }
    val customerGroups: Set<String> = orderDetails.customerDetail.customerGroups
    val filteredPricingRuleDetails: Set<PricingRuleDetailInternal> =
      catalogDetails.pricingRuleDetails.filter { pricingRuleDetail ->
        shouldIncludeRule(pricingRuleDetail, orderSubtotal, customerGroups, orderDetails.orderSource)
      }.toSet()

    context.logger.info("Filtered pricing rules: $filteredPricingRuleDetails")
    // With no eligible rules the loader and search are skipped entirely.
    if (filteredPricingRuleDetails.isEmpty()) {
      return DiscountEngineSearchResult.defaultInstance()
    }

    val search: Search =
      searchLoader
        .load(context, catalogDetails, filteredPricingRuleDetails, orderDetails.lineItemDetails)
        .build(orderDetails)

    // Everything from here to the final clock reading counts as search time, including collation,
    // building whole-purchase blocks and breakCycles.
    val preSearchTimeMs = context.clock.getElapsedRealtime()

    // Process the search result to format output.
    val bestRuleApplications: List<RuleApplication> = search.getBestApplications()

    // Apply any line item rules as discounts on LineItems.
    val lineItemApplications: List<RuleApplication> = getLineItemApplications(bestRuleApplications)
    val outputLineItemBlocks: List<LineItemBlock> =
      Collator.collateDiscount(lineItemApplications, search.ruleIdToDiscountDetailMap)

    // Apply any whole purchase rules as discounts on WholePurchases.
    val outputWholePurchaseBlocks: List<WholePurchaseBlock> =
      getWholePurchaseBlocks(
        search.sources,
        bestRuleApplications,
        search.ruleIdToDiscountDetailMap
      )

    // Break cycles and return.
    search.breakCycles()

    val timeFinishMs: Long = context.clock.getElapsedRealtime()
    // Example: readings of 1000, 1040 and 1100 ms give loader 40, search 60 and total 100.
    val analytics =
      DiscountEngineSearchAnalytics(
        (preSearchTimeMs - preBuildTimeMs),
        (timeFinishMs - preSearchTimeMs),
        (timeFinishMs - preBuildTimeMs)
      )

    return DiscountEngineSearchResult.Builder()
      .discountEngineSearchAnalytics(analytics)
      .lineItemBlocks(outputLineItemBlocks)
      .wholePurchaseBlocks(outputWholePurchaseBlocks)
      .build()
  }

  /**
   * Each criterion restricts only when set: a minimum of zero or less and empty group or source
   * sets impose nothing, so a rule with none of them is always kept.
   */
  private fun shouldIncludeRule(
    pricingRuleDetail: PricingRuleDetailInternal,
    orderSubtotal: BigDeci,
    customerGroups: Set<String>,
    orderSource: OrderDetails.OrderSource
  ): Boolean {

    if (pricingRuleDetail.minOrderSubtotal > 0L) {
      // Only a strictly larger minimum excludes: a 500 minimum passes a 500 subtotal but fails
      // 499.99.
      if (BigDeci(pricingRuleDetail.minOrderSubtotal).compareTo(orderSubtotal) > 0) {
        return false
      }
    }

    if (pricingRuleDetail.customerGroupsAny.isNotEmpty()) {
      // The order's customer must belong to at least one of the rule's groups.
      if (pricingRuleDetail.customerGroupsAny.intersect(customerGroups).isEmpty()) {
        return false
      }
    }

    if (pricingRuleDetail.enabledPricingSources.isNotEmpty()) {
      if (!getSourcesContains(pricingRuleDetail.enabledPricingSources, orderSource)) {
        return false
      }
    }

    // An UNSPECIFIED order source matches no pricing source, so it fails any enabled list but
    // passes any disabled list.
    return if (pricingRuleDetail.disabledPricingSources.isNotEmpty())
      !getSourcesContains(pricingRuleDetail.disabledPricingSources, orderSource)
    else true
  }

  private fun getLineItemApplications(
    applications: List<RuleApplication>
  ): List<RuleApplication> {
    // Order is preserved, so Collator receives line-item applications in search ranking order.
    return applications.filter { application ->
      application.pricingRule.discountTargetScope == PricingRuleDetail.DiscountTargetScope.LINE_ITEM
    }
  }

  /**
   * Produces one block per WHOLE_PURCHASE application, in the order the search returned them;
   * line-item applications are skipped.
   */
  private fun getWholePurchaseBlocks(
    sources: Map<String, Source>,
    applications: List<RuleApplication>,
    ruleIdToDiscountDetailMap: Map<String, AppliedDiscountDetail>
  ): List<WholePurchaseBlock> {
    val outputWholePurchaseBlocks: MutableList<WholePurchaseBlock> = ArrayList()

    for (application: RuleApplication in applications) {
      val pricingRuleDetail: PricingRuleDetailInternal = application.pricingRule
      if (pricingRuleDetail.discountTargetScope != PricingRuleDetail.DiscountTargetScope.WHOLE_PURCHASE) continue

      // Build the set of excluded line item ids.
      val excludedLineItemIds: Set<String> =
        sources
          .values
          .filter { source: Source ->
            WholePurchaseRuleNode
              .shouldExcludeSource(
                source,
                pricingRuleDetail
              )
          }
          .map { it.lineItemDetail.lineItemId }
          .toSet()

      // Every whole-purchase rule id is expected in the map; a missing id throws
      // NullPointerException here.
      val appliedDiscountDetail: AppliedDiscountDetail =
        ruleIdToDiscountDetailMap[pricingRuleDetail.pricingRuleId]!!
      outputWholePurchaseBlocks
        .add(
          WholePurchaseBlock.Builder()
            .appliedDiscountDetail(appliedDiscountDetail)
            .excludedLineItemIds(excludedLineItemIds)
            .build()
        )
    }
    return outputWholePurchaseBlocks
  }

  /**
   * Translates the order's source to the matching pricing source before testing membership;
   * UNSPECIFIED never matches.
   */
  private fun getSourcesContains(
    pricingSources: Set<PricingRuleDetail.PricingSource>,
    orderSource: OrderDetails.OrderSource
  ): Boolean {
    return when (orderSource) {
      OrderDetails.OrderSource.UNSPECIFIED -> false
      OrderDetails.OrderSource.SQUARE_ONLINE -> pricingSources.contains(PricingRuleDetail.PricingSource.SQUARE_ONLINE)
      OrderDetails.OrderSource.GIFT_CARDS -> pricingSources.contains(PricingRuleDetail.PricingSource.GIFT_CARDS)
    }
  }
}
