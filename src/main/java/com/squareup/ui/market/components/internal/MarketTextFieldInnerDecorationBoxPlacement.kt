package com.squareup.ui.market.components.internal

import androidx.compose.ui.layout.Placeable

/**
 * Places the decoration box's children at the heights that its measure found: the floating title
 * and the expanded label (each drawn by its own fade), and the hint and the input below the title.
 */
internal fun Placeable.PlacementScope.placeChildren(
  floating: Boolean,
  hintPlaceable: Placeable?,
  hintPlaceableY: Int,
  floatingLabelPlaceable: Placeable,
  floatingLabelPlaceableY: Int,
  labelPlaceable: Placeable,
  labelPlaceableY: Int,
  inputPlaceable: Placeable,
) {
  floatingLabelPlaceable.placeRelative(0, floatingLabelPlaceableY)
  labelPlaceable.placeRelative(0, labelPlaceableY)
  hintPlaceable?.placeRelative(0, hintPlaceableY)
  // Resting, the (empty) input sits where the label shows; floating, it sits under the title.
  inputPlaceable.placeRelative(0, if (floating) hintPlaceableY else labelPlaceableY)
}
