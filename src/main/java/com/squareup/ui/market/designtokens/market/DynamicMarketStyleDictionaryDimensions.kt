/*
 * Supplies the Market sizes as fixed constants in dp, with text sizes in sp. The traits argument
 * is never read, so every instance returns the same numbers.
 */
package com.squareup.ui.market.designtokens.market

import com.squareup.ui.market.core.theme.environment.ResolvedMarketTraits

/** The Market dimensions for the given traits (the same for every trait that is resolved so far). */
class DynamicMarketStyleDictionaryDimensions(
  @Suppress("UNUSED_PARAMETER") traits: ResolvedMarketTraits
) : MarketStyleDictionary.Dimensions {
  /**
   * The spacing value is the suffix divided by 12.5: 50 gives 4, 200 gives 16 and 400 gives 32.
   * The steps are 4 dp up to 200 and 8 dp above that.
   */
  override val spacing50 = 4
  override val spacing100 = 8
  override val spacing150 = 12
  override val spacing200 = 16
  override val spacing300 = 24
  override val spacing400 = 32
  override val display10TextSize = 32
  override val heading30TextSize = 24
  override val paragraph30TextSize = 16
  override val borderWidth = 1
  override val cornerRadius = 6
  override val rowHorizontalSpacing = 16
  override val rowSmallSizeVerticalPadding = 12
  override val rowMediumSizeVerticalPadding = 16
  /**
   * Zero, so the text lines of small rows sit with no gap between them, while medium rows put 4
   * between theirs.
   */
  override val rowSmallSizeTextVerticalSpacing = 0
  override val rowMediumSizeTextVerticalSpacing = 4
  override val rowSeparatorHeight = 1
  override val rowBackgroundHorizontalOutsetPadding = 8
  override val rowFocusRingRadius = 6
  override val rowTextAccessorySpacing = 8
}
