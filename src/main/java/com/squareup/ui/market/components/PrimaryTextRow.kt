/*
 * Composes a MarketRow from its primary text alone, passed positionally.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal val primaryTextRow: @Composable () -> Unit =
  @Composable {
    MarketRow("Primary Text")

  }
