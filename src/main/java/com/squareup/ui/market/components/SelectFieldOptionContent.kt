/*
 * Adapts a row renderer to the single-select dropdown's per-option callback, giving each row a
 * click handler that reports both index and option, then dismisses the menu.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Renders each dropdown option of a [MarketSelectField] through [rowContent].
 */
internal class SelectFieldOptionContent(
  private val rowContent: @Composable (index: Int, option: String, onClick: () -> Unit) -> Unit,
  private val dismissHandler: () -> Unit,
  private val onSelect: (index: Int, option: String) -> Unit
) : @Composable (MarketDropdownMenuScope, Int, String) -> Unit {

  @Composable override fun invoke(
    scope: MarketDropdownMenuScope,
    index: Int,
    option: String
  ) {
    rowContent(
        index,
        option,
        remember(dismissHandler, onSelect, index, option) {
          {
            onSelect(index, option)
            dismissHandler()
          }
        }
    )
  }
}
