package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

/**
 * Delegates entirely to ButtonsWithTrailingIconPreview, passing "Button" as the label.
 */
internal val MarketButtonLambda2: @Composable () -> Unit = {
  ButtonsWithTrailingIconPreview("Button")
}
