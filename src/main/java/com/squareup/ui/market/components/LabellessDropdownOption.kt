/*
 * Adapts a row renderer to the dropdown menu's per-option callback, giving each row a click
 * handler that reports the option and then dismisses the menu.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Renders each dropdown option of a [MarketLabellessSelectField] through [rowContent].
 */
private class LabellessDropdownOption(
  private val rowContent: @Composable (index: Int, option: String, onClick: () -> Unit) -> Unit,
  private val dismissHandler: () -> Unit,
  private val onOptionSelect: (option: String) -> Unit
) : @Composable (MarketDropdownMenuScope, Int, String) -> Unit {

  @Composable override fun invoke(
    scope: MarketDropdownMenuScope,
    index: Int,
    option: String
  ) {
    // The handler is remembered per handler pair and option, so recomposition keeps the same
    // lambda until one of them changes.
    rowContent(
        index,
        option,
        remember(dismissHandler, onOptionSelect, option) {
          {
            onOptionSelect(option)
            dismissHandler()
          }
        }
    )
  }
}
