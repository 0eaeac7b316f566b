/*
 * Draws one MarketLabel with fixed text, in a form that takes padding values and an item-click
 * callback like dropdown content.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

/**
 * Select Field - Custom dropdown content
 */
internal object CustomDropdownContent {
  @Composable operator fun invoke(contentPadding: PaddingValues, onItemClick: () -> Unit) {
    MarketLabel(text = "Custom dropdown content")
  }
}
