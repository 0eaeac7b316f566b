/*
 * Shows ButtonsWithTrailingIconPreview, passing it the text "Button".
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal val trailingIconButtons: @Composable () -> Unit = {
  ButtonsWithTrailingIconPreview("Button")
}
