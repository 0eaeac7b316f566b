package com.squareup.ui.market.core.components.defaults

/** The ranges of the colour picker's hue (degrees), saturation and brightness. */
object ColorPickerDefaults {
  val hueRange = 0f..360f
  val saturationRange = 0f..1f
  val brightnessRange = 0f..1f
}
