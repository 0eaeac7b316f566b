/*
 * Shows a MarketIconButton labeled "Menu", with its click handler and content taken from shared
 * singleton objects.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object MenuIconButtonLambda {
  @Composable
  operator fun invoke() {
    MarketIconButton(MenuIconButtonOnClick, "Menu", painter = MenuIconButtonContent)
  }
}
