/*
 * Composable lambda rendering a MarketButton titled "Button" whose click does nothing.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

val ComposableSingletons_MarketButtonKt47 = @Composable {
  MarketButton(title = "Button", onClick = {})
}
