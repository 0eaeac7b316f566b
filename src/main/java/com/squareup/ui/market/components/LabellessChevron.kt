/*
 * Supplies the dropdown chevron painter as a composable function object, picking the up icon while
 * showDropdown is true and the down icon otherwise.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.graphics.painter
import com.squareup.ui.market.icons.MarketIcons

private class LabellessChevron(
  private val showDropdown: Boolean
) : @Composable () -> Painter {
  @Composable override fun invoke(): Painter = (
    if (showDropdown) {
      MarketIcons.chevronUp
    } else {
      MarketIcons.chevronDown
    }
  ).painter()
}
