package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlinx.collections.immutable.ImmutableList

private class RememberOverflowMenuLinkItems(
  private val visibleButtonsCount: Int,
  private val buttons: ImmutableList<MarketButtonGroup.ButtonData>,
  private val dismissHandler: () -> Unit
) {
  @Composable
  operator fun MarketDropdownMenuScope.invoke() {
    // Only the buttons that did not fit in the group go into the overflow menu.
    for (index in visibleButtonsCount until buttons.size) {
      val buttonData = buttons[index]
      val text = buttonData.text()
      // Keyed on handler and button so the click lambda stays the same across recompositions.
      val onClick = remember(dismissHandler, buttonData) {
        RememberOverflowMenuLinkOnClick(dismissHandler, buttonData)
      }
      // Every button but the final one in the whole list gets a divider below it.
      Item(
          text = text,
          onClick = onClick,
          enabled = buttonData.enabled,
          withDivider = index != buttons.lastIndex
      )
    }
  }
}
