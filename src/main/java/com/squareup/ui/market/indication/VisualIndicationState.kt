package com.squareup.ui.market.indication

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DelegatableNode

/** The states that a component shows: what the user does to it, and what it is. */
interface VisualIndicationState {
  val isPressed: Boolean
  val isFocused: Boolean
  val isDragged: Boolean
  val isChecked: Boolean
  val isSelected: Boolean
  val isEnabled: Boolean
  val isError: Boolean
}

/**
 * The state of a component: pressed, focused and dragged follow [interactionSource]; the others are
 * given.
 */
@Composable fun rememberVisualIndicationState(
  interactionSource: InteractionSource = remember { MutableInteractionSource() },
  enabled: Boolean = true,
  checked: Boolean = false,
  selected: Boolean = false,
  error: Boolean = false,
): VisualIndicationState {
  val pressed by interactionSource.collectIsPressedAsState()
  val focused by interactionSource.collectIsFocusedAsState()
  val dragged by interactionSource.collectIsDraggedAsState()
  return IndicationState(pressed, focused, dragged, checked, selected, enabled, error)
}

/** A state as a value: two equal states compare equal, so a transition keyed on one settles. */
private data class IndicationState(
  override val isPressed: Boolean,
  override val isFocused: Boolean,
  override val isDragged: Boolean,
  override val isChecked: Boolean,
  override val isSelected: Boolean,
  override val isEnabled: Boolean,
  override val isError: Boolean,
) : VisualIndicationState

/** As above, for callers that name the states `isEnabled`, `isSelected` and `isFocused`. */
@Composable fun rememberVisualIndicationState(
  isEnabled: Boolean,
  interactionSource: InteractionSource,
  isSelected: Boolean = false,
  isFocused: Boolean = false,
): VisualIndicationState {
  val state = rememberVisualIndicationState(interactionSource, isEnabled, selected = isSelected)
  return (state as IndicationState).copy(isFocused = isFocused || state.isFocused)
}

@Composable fun InteractionSource.rememberVisualIndicationState(
  enabled: Boolean = true,
  selected: Boolean = false,
): VisualIndicationState = rememberVisualIndicationState(this, enabled, selected = selected)

/** Whether this source is pressed now. */
@Composable fun InteractionSource.isPressed(): Boolean = collectIsPressedAsState().value

/** Draws nothing over a component: its colours show its states. */
object NoIndication : IndicationNodeFactory {
  override fun create(interactionSource: InteractionSource): DelegatableNode =
    object : Modifier.Node() {}

  override fun equals(other: Any?) = other === this

  override fun hashCode() = 0
}
