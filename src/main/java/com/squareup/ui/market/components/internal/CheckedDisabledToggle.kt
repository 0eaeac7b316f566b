/*
 * Holds a composable that draws a checked, disabled MarketToggle and passes it an empty change
 * callback.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable

internal object CheckedDisabledToggle {

  @JvmField
  val content: @Composable () -> Unit = {
    MarketToggle(
        checked = true,
        {},
        enabled = false
    )
  }
}
