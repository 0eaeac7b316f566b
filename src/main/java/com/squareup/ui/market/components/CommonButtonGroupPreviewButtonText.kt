/*
 * Builds a composable label such as "Button 3" from its constructor index.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

private class CommonButtonGroupPreviewButtonText(private val index: Int) {
  @Composable
  operator fun invoke(): String {
    return "Button $index"
  }
}
