/*
 * Runs the discount engine on small catalogs and orders, then checks which pricing rules end up on
 * which line items. The first test shows rules matching by product set and by time period. The
 * second shows a whole-purchase rule prevailing over a smaller line-item rule.
 */
package com.squareup.discount.engine

import com.squareup.discount.engine.models.catalog.details.CatalogDetails
import com.squareup.discount.engine.models.catalog.details.DiscountDetail
import com.squareup.discount.engine.models.catalog.details.PricingRuleDetail
import com.squareup.discount.engine.models.catalog.details.ProductSetDetail
import com.squareup.discount.engine.models.catalog.details.TimePeriodDetail
import com.squareup.discount.engine.models.order.details.LineItemDetail
import com.squareup.discount.engine.models.order.details.OrderDetails
import com.squareup.discount.engine.search.SearchLoader
import org.junit.Assert.assertEquals
import org.junit.Test

class DiscountEngineImplTest {
  @Test fun rulesApplyToTheirProductSetsInTheirTimePeriods() {
    // Two rules share the ten-percent discount. coffee-rule has no time period and applies at any
    // time. weekend-tea-rule applies only within the weekends period, which recurs weekly on
    // Saturday and Sunday and lasts one day each time.
    val catalog = CatalogDetails.Builder()
      .discountDetails(setOf(DiscountDetail("ten-percent", percentage = "10")))
      .productSetDetails(
        setOf(
          ProductSetDetail.Builder().productSetId("coffees").productIdsAny(setOf("coffee")).build(),
          ProductSetDetail.Builder().productSetId("teas").productIdsAny(setOf("tea")).build()
        )
      )
      .timePeriodDetails(
        setOf(
          TimePeriodDetail.Builder().timePeriodId("weekends").startsAt("20240106T000000")
            .rrule("FREQ=WEEKLY;BYDAY=SA,SU").duration("P1D").build()
        )
      )
      .pricingRuleDetails(
        setOf(
          PricingRuleDetail.Builder().pricingRuleId("coffee-rule").discountId("ten-percent")
            .matchProductSetId("coffees").build(),
          PricingRuleDetail.Builder().pricingRuleId("weekend-tea-rule").discountId("ten-percent")
            .matchProductSetId("teas").timePeriodIds(setOf("weekends")).build()
        )
      )
      .build()
    // The order has two coffees, a bagel that is in no product set, and two teas that differ only
    // in when they were added.
    val order = OrderDetails.Builder()
      .lineItemDetails(
        listOf(
          lineItem("coffee-line", "coffee", "2", "2024-01-10T10:00:00Z"),
          lineItem("bagel-line", "bagel", "1", "2024-01-10T10:00:00Z"),
          lineItem("wednesday-tea-line", "tea", "1", "2024-01-10T10:00:00Z"),
          lineItem("saturday-tea-line", "tea", "1", "2024-01-13T10:00:00Z")
        )
      )
      .build()

    // The engine loads the rules from the catalog and then searches the order for the places they
    // apply.
    val result = DiscountEngineImpl(DiscountEngineContext.defaultInstance(), SearchLoader())
      .loadRulesAndSearch(DiscountEngineSearchInput(catalog, order))

    // Groups the blocks by line item and turns each block into the rule ids it applied, so a line
    // with several blocks gets several lists.
    val rulesByLine = result.lineItemBlocks.groupBy({ it.lineItemId }) { block ->
      block.appliedDiscountDetails.map { it.pricingRuleId }
    }
    // coffee-line has two blocks for its quantity of 2. bagel-line matches no product set, and
    // wednesday-tea-line falls outside the weekends period, so neither appears.
    assertEquals(
      mapOf(
        "coffee-line" to listOf(listOf("coffee-rule"), listOf("coffee-rule")),
        "saturday-tea-line" to listOf(listOf("weekend-tea-rule"))
      ),
      rulesByLine
    )
  }

  @Test fun aLargerWholePurchaseDiscountWinsOverLineItemDiscounts() {
    // Pairs a ten-percent rule on coffees with a twenty-percent rule on a set that includes all
    // products, scoped to the whole purchase.
    val catalog = CatalogDetails.Builder()
      .discountDetails(
        setOf(DiscountDetail("ten-percent", percentage = "10"), DiscountDetail("fifth-off", percentage = "20"))
      )
      .productSetDetails(
        setOf(
          ProductSetDetail.Builder().productSetId("coffees").productIdsAny(setOf("coffee")).build(),
          ProductSetDetail.Builder().productSetId("everything").includeAllProducts(true).build()
        )
      )
      .pricingRuleDetails(
        setOf(
          PricingRuleDetail.Builder().pricingRuleId("coffee-rule").discountId("ten-percent")
            .matchProductSetId("coffees").build(),
          PricingRuleDetail.Builder().pricingRuleId("order-rule").discountId("fifth-off")
            .matchProductSetId("everything")
            .discountTargetScope(PricingRuleDetail.DiscountTargetScope.WHOLE_PURCHASE).build()
        )
      )
      .build()
    val order = OrderDetails.Builder()
      .lineItemDetails(
        listOf(
          lineItem("coffee-line", "coffee", "2", "2024-01-10T10:00:00Z"),
          lineItem("bagel-line", "bagel", "1", "2024-01-10T10:00:00Z")
        )
      )
      .build()

    val result = DiscountEngineImpl(DiscountEngineContext.defaultInstance(), SearchLoader())
      .loadRulesAndSearch(DiscountEngineSearchInput(catalog, order))

    // Once the twenty-percent whole-purchase rule is chosen, no line-item rule is kept, not even
    // the coffee rule.
    assertEquals(emptyList<Any>(), result.lineItemBlocks)
    assertEquals(listOf("order-rule"), result.wholePurchaseBlocks.map { it.appliedDiscountDetail.pricingRuleId })
  }

  /**
   * Every line has the same unit price and a variation id built from its item id, so lines differ
   * only in item, quantity and time added.
   */
  private fun lineItem(id: String, itemId: String, quantity: String, addedAt: String) =
    LineItemDetail.Builder().lineItemId(id).itemId(itemId).variationId("$itemId-regular")
      .quantity(quantity).unitPrice(300)
      .addedAt(addedAt).build()
}
