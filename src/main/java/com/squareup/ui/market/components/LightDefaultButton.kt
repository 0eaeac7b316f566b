/*
 * Shows the default button preview inside a box that forces the light color mode, whatever the
 * surrounding theme is.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.designtokens.core.ColorMode
import com.squareup.ui.market.preview.PreviewColorModeBox

val lightDefaultButton = @Composable {
  // Fixes the color mode to LIGHT around ComposableSingletons_MarketButtonKt.defaultButton.
  PreviewColorModeBox(colorMode = ColorMode.LIGHT) { ComposableSingletons_MarketButtonKt.defaultButton.invoke() }
}
