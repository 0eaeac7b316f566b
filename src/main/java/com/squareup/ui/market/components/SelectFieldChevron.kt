package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.graphics.painter
import com.squareup.ui.market.icons.MarketIcons

/**
 * Chevron [Painter] for the [MarketSelectField] dropdown, pointing up while the dropdown is shown.
 */
internal class SelectFieldChevron(private val showDropdown: Boolean) :
  @Composable () -> Painter {
  /**
   * showDropdown is fixed per instance, so flipping the chevron takes a new SelectFieldChevron
   * built with the new state.
   */
  @Composable override fun invoke(): Painter =
    (
      if (showDropdown) {
        MarketIcons.chevronUp
      } else {
        MarketIcons.chevronDown
      }
    ).painter()
}
