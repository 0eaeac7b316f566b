/*
 * Inline section header whose short preview link is copied with isEnabled = false, the counterpart
 * of enabledLinkHeader.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal val disabledLinkHeader: @Composable () -> Unit =
  @Composable {
    MarketInlineSectionHeader(
      primaryText = "Primary text",
      secondaryText = "Secondary text",
      textLink = previewTextLinkShort.copy(isEnabled = false)
    )
  }
