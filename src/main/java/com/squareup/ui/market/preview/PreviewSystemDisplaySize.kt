/*
 * Multiplies the current density by the chosen display size's scale, then renders the content
 * through PreviewDensity with that density and the given font scale.
 */
package com.squareup.ui.market.preview

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity

/**
 * Previews the UI when [SystemDisplaySize] is set to the given value.
 */
@Composable public fun PreviewSystemDisplaySize(
  displaySize: SystemDisplaySize = SystemDisplaySize.Default,
  fontScale: Float = LocalDensity.current.fontScale,
  content: @Composable () -> Unit
) {
  val sizeDensityScale = displaySize.densityScale
  // For example, a base density of 2.0 with Large (1.1625) gives 2.325.
  val newDensity = LocalDensity.current.density * sizeDensityScale

  PreviewDensity(
      density = newDensity,
      fontScale = fontScale,
      content = content
  )
}
