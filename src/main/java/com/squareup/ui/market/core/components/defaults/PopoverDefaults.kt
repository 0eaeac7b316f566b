package com.squareup.ui.market.core.components.defaults

import com.squareup.ui.market.core.components.properties.Popover
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass

internal object PopoverDefaults {
  /**
   * Computes the type based on the [MarketStylesheet.SizeClass.horizontal] of current Window
   *
   * For each horizontal size class:
   * - [MarketHorizontalSizeClass.COMPACT]: [Popover.Type.Sheet]
   * - Otherwise: [Popover.Type.Popover]
   */
  fun type(stylesheet: MarketStylesheet): Popover.Type {
    return when (stylesheet.sizeClass.horizontal) {
      // Only compact width gets a sheet; every other horizontal size class, including any later
      // added to the enum, takes the else branch and shows a popover.
      MarketHorizontalSizeClass.COMPACT -> Popover.Type.Sheet
      else -> Popover.Type.Popover
    }
  }

  /** The moderate duration of animation for the popover transition. */
  const val ModerateTransitionDuration = 240L
}
