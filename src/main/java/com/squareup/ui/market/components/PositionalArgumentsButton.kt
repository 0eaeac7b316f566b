/*
 * Calls MarketButton with the text and onClick passed positionally, without names.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal val positionalArgumentsButton: @Composable () -> Unit = {
  MarketButton("Button", {})
}
