/*
 * Holds the outcome of a discount search: analytics, errors and the line-item and whole-purchase
 * discount blocks. The constructor is private, so instances come only from Builder, whose defaults
 * are zero durations and empty lists.
 */
package com.squareup.discount.engine

import com.squareup.common.models.errors.Error
import com.squareup.discount.engine.search.rules.LineItemBlock
import com.squareup.discount.engine.search.rules.WholePurchaseBlock

public data class DiscountEngineSearchResult
private constructor(
  /** Analytics information about the search. */
  public val discountEngineSearchAnalytics: DiscountEngineSearchAnalytics,
  public val errors: List<Error>,
  public val lineItemBlocks: List<LineItemBlock>,
  public val wholePurchaseBlocks: List<WholePurchaseBlock>
) {

  // Each setter replaces its field rather than appending and returns the same builder for
  // chaining; any field never set keeps its default in build().
  public class Builder {
    private var discountEngineSearchAnalyticsValue: DiscountEngineSearchAnalytics =
      DiscountEngineSearchAnalytics()
    private var errorsValue: List<Error> = emptyList()
    private var lineItemBlocksValue: List<LineItemBlock> = emptyList()
    private var wholePurchaseBlocksValue: List<WholePurchaseBlock> = emptyList()

    public fun discountEngineSearchAnalytics(
      value: DiscountEngineSearchAnalytics
    ): Builder = apply { discountEngineSearchAnalyticsValue = value }

    public fun errors(value: List<Error>): Builder = apply { errorsValue = value }

    public fun lineItemBlocks(value: List<LineItemBlock>): Builder = apply {
      lineItemBlocksValue = value
    }

    public fun wholePurchaseBlocks(value: List<WholePurchaseBlock>): Builder = apply {
      wholePurchaseBlocksValue = value
    }

    public fun build(): DiscountEngineSearchResult =
      DiscountEngineSearchResult(
        discountEngineSearchAnalyticsValue,
        errorsValue,
        lineItemBlocksValue,
        wholePurchaseBlocksValue
      )
  }

  public companion object {
    /**
     * Yields zero analytics, no errors and no blocks; loadRulesAndSearch returns this when no
     * pricing rule survives filtering.
     */
    public fun defaultInstance(): DiscountEngineSearchResult = Builder().build()
  }
}
