/*
 * Renders a single-line, borderless text input on top of BasicTextField, with a floating label and
 * an optional hint drawn by a decoration box. A visual indication state is built from the shared
 * interaction source, enabled flag and error flag. That state drives whether the label floats,
 * whether the hint shows, and the background colour, shape and text style. When a formatter is
 * given, each edit passes through it, together with the previous value, before it reaches the
 * caller. The error flag is also exposed to accessibility services as a semantics error with a
 * localized description.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.error
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.ui.market.components.defaults.KeyboardDefaults
import com.squareup.ui.market.components.textFieldStyle
import com.squareup.ui.market.core.text.formatters.MarketTextFormatter
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketFieldStyle
import com.squareup.ui.market.dimension.toComposeShape
import com.squareup.ui.market.graphics.currentComposeColor
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.preview.PreviewMarketThemes
import com.squareup.ui.market.text.currentBackground
import com.squareup.ui.market.text.textStyle
import com.squareup.ui.market.text.toMarketSelectableText
import com.squareup.ui.market.text.toTextFieldValue
import com.squareup.ui.market.theme.marketStylesheet

/**
 * An internal single-line Compose field without a border, showing a floating label and an
 * optional hint.
 */
@Composable
internal fun MarketBorderlessField(
  label: String,
  value: TextFieldValue,
  onValueChange: (TextFieldValue) -> Unit,
  modifier: Modifier = Modifier,
  hint: String? = null,
  textFormatter: MarketTextFormatter? = null,
  enabled: Boolean = true,
  error: Boolean = false,
  leadingHintAccessory: (@Composable () -> Unit)? = null,
  readOnly: Boolean = false,
  keyboardOptions: KeyboardOptions = KeyboardDefaults.options(),
  keyboardActions: KeyboardActions = KeyboardDefaults.actions(),
  onFocusChanged: (FocusState) -> Unit = {},
  visualTransformation: VisualTransformation = VisualTransformation.None,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  style: MarketFieldStyle = textFieldStyle(MarketContext.marketStylesheet()).fieldStyle
) {
  // The same interactionSource is handed to BasicTextField below, so focus changes inside the
  // field reach this state.
  val state = rememberVisualIndicationState(
    interactionSource = interactionSource,
    enabled = enabled,
    error = error
  )
  // The label floats whenever there is text or focus. For example, an empty, unfocused field keeps
  // the label resting in the content area, while typing one character floats it.
  val isLabelFloating = value.text.isNotEmpty() || state.isFocused

  // Decide whether to show the hint based on the focus state and text value.
  val showsHint = value.text.isEmpty() && state.isFocused

  // stringResource is a composable call, so the description is read here during composition and
  // captured by the semantics block below.
  val stateDescription =
    stringResource(com.squareup.sdk.reader.api.R.string.error_state_invalid_input)
  // With no formatter the caller's callback is used unchanged. Otherwise the formatter's output,
  // not the raw edit, is what the caller receives.
  val onTextValueChange: (TextFieldValue) -> Unit =
    if (textFormatter == null) {
      onValueChange
    } else {
      { updatedTextValue: TextFieldValue ->
        val oldText = value.toMarketSelectableText()
        val newText = updatedTextValue.toMarketSelectableText()
        // The formatter receives both the text before the edit and the text after it.
        val formattedText = textFormatter.format(oldText, newText)
        onValueChange(formattedText.toTextFieldValue())
      }
    }

  // The colour in this value is resolved against the current indication state by
  // currentComposeColor below, so it can differ when focused, disabled or in error.
  val shape = currentBackground(style, state)
  val decorationBox: @Composable (@Composable () -> Unit) -> Unit =
    { content: @Composable () -> Unit ->
      MarketTextFieldInnerDecorationBox(
        label = label,
        floating = isLabelFloating,
        style = style,
        indicationState = state,
        hint = if (showsHint) hint else null,
        enabled = enabled,
        leadingHintAccessory = leadingHintAccessory,
        content = content
      )
    }
  // The focus callback is wrapped in remember keyed on onFocusChanged, so the wrapper is rebuilt
  // only when the caller passes a new callback.
  val inputModifier = modifier
      .onFocusChanged(
          remember(onFocusChanged) { { focusState: FocusState -> onFocusChanged(focusState) } }
      )
      .background(
          color = currentComposeColor(shape.color, state),
          shape = shape.shape.toComposeShape()
      )
      .semantics(
          mergeDescendants = false,
          properties = remember<SemanticsPropertyReceiver.() -> Unit>(error, stateDescription) {
            {
              // The error property is set only when error is true. The remember keys make a change
              // to error or to the description rebuild this block.
              if (error) {
                error(stateDescription)
              }
            }
          }
      )

  // singleLine is fixed to true here, so callers cannot make this field multi-line.
  BasicTextField(
      value = value,
      onValueChange = onTextValueChange,
      modifier = inputModifier,
      enabled = enabled,
      readOnly = readOnly,
      textStyle = textStyle(style, state),
      keyboardOptions = keyboardOptions,
      keyboardActions = keyboardActions,
      singleLine = true,
      visualTransformation = visualTransformation,
      interactionSource = interactionSource,
      decorationBox = decorationBox
  )
}

@Preview
@Composable
fun PreviewBorderlessField() = PreviewMarketThemes {}
