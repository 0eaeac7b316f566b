/*
 * Pairs a display name with a numpad type for parameterised previews.
 */
package com.squareup.ui.market.components

internal data class NumpadPreviewConfig(
  val name: String,
  val type: MarketNumpad.Type
)
