package com.squareup.ui.market.components

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * Controls whether a [MarketTooltip] is visible. Updating [isVisible] will show/hide the tooltip.
 */
public data class MarketTooltipState(private val showTooltip: Boolean) {
  /**
   * showTooltip only sets the initial value. isVisible is declared in the body, so equals,
   * hashCode and copy ignore it.
   */
  public var isVisible: Boolean by mutableStateOf(showTooltip)
}
