package com.squareup.ui.market.components.card

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.TextFieldValue

/** One field of a form: its text, focus and touches, and the check that marks its text in error. */
@Stable
public class FieldState(initialValue: TextFieldValue) {
  public var value: TextFieldValue by mutableStateOf(initialValue)
  public val focusRequester: FocusRequester = FocusRequester()
  public val interactionSource: MutableInteractionSource = MutableInteractionSource()

  /** Returns true when the current text is in error. */
  public var formatErrorBlock: () -> Boolean = { false }

  public val anyError: Boolean get() = formatErrorBlock()
}

@Composable
public fun rememberFieldState(initialValue: TextFieldValue = TextFieldValue()): FieldState =
  remember { FieldState(initialValue) }
