/*
 * Holds a composable that draws an unchecked, disabled MarketToggle and passes it an empty change
 * callback.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable

internal object UncheckedDisabledToggle {

  @JvmField
  val content: @Composable () -> Unit = {
    MarketToggle(
        checked = false,
        {},
        enabled = false
    )
  }
}
