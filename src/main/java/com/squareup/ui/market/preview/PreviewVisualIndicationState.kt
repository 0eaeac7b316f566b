package com.squareup.ui.market.preview

import com.squareup.ui.market.indication.VisualIndicationState

/**
 * An empty [VisualIndicationState] that by default has no states active and is enabled.
 *
 * @param isPressed Set to true to render the [VisualIndicationState.isPressed] state in previews.
 * @param isFocused Set to true to render the [VisualIndicationState.isFocused] state in previews.
 * @param isDragged Set to true to render the [VisualIndicationState.isDragged] state in previews.
 * @param isChecked Set to true to render the [VisualIndicationState.isChecked] state in previews.
 * @param isSelected Set to true to render the [VisualIndicationState.isSelected] state in previews.
 * @param isEnabled Set to true to render the [VisualIndicationState.isEnabled] state in previews.
 * @param isError Set to true to render the [VisualIndicationState.isError] state in previews.
 */
class PreviewVisualIndicationState(
  override val isPressed: Boolean = false,
  override val isFocused: Boolean = false,
  override val isDragged: Boolean = false,
  override val isChecked: Boolean = false,
  override val isSelected: Boolean = false,
  override val isEnabled: Boolean = true,
  override val isError: Boolean = false
) : VisualIndicationState
