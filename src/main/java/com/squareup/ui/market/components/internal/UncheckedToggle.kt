/*
 * Holds a composable that draws an unchecked, enabled MarketToggle; the empty callback leaves it
 * unchecked.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable

internal object UncheckedToggle {

  @JvmField
  val content: @Composable () -> Unit = {
    MarketToggle(
        checked = false,
        {},
        enabled = true
    )
  }
}
