/*
 * Builds the text inputs of this package on one shared composable, MarketFieldInput, which wraps
 * Compose's BasicTextField. MarketTextField and MarketTextArea put it inside MarketFieldContainer,
 * which is handed the error and helper text; MarketField instead keeps its own text state and adds
 * hint labels beside the text. Each caller passes a field style taken from its own larger style.
 * Whether an error is passed becomes the input's error flag, which sets the visual state used for
 * colors and for floating the label.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import com.squareup.ui.market.components.defaults.KeyboardDefaults
import com.squareup.ui.market.components.internal.MarketTextFieldDecorationBox
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.formatters.MarketTextFormatter
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketFieldStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketRichTextAreaStyle
import com.squareup.ui.market.core.theme.styles.MarketTextAreaStyle
import com.squareup.ui.market.core.theme.styles.MarketTextFieldStyle
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.text.format
import com.squareup.ui.market.text.textStyle
import com.squareup.ui.market.theme.marketStylesheet

/**
 * Reads the text field style held in the stylesheet's field styles.
 */
fun MarketStylesheet.textFieldStyle(): MarketTextFieldStyle = fieldStyles.textFieldStyle

/**
 * Without the JvmName, this function and the extension above would both compile to a static
 * textFieldStyle(MarketStylesheet) method and clash on the JVM.
 */
@JvmName("textFieldStyleOf")
fun textFieldStyle(stylesheet: MarketStylesheet): MarketTextFieldStyle = stylesheet.textFieldStyle()

fun MarketStylesheet.textAreaStyle(): MarketTextAreaStyle = fieldStyles.textAreaStyle

/**
 * The bare name without parentheses reads the stylesheet's member property of the same name, since
 * members win over extensions, so this does not call itself.
 */
fun MarketStylesheet.richTextAreaStyle(): MarketRichTextAreaStyle = richTextAreaStyle

/**
 * A text field with a label that rests inside it while it is empty and unfocused, and floats above
 * the text otherwise. Typed text passes through [textFormatter], when there is one, before it
 * reaches [onValueChange]; [errorText] shows as an inline status below the field.
 */
@Composable
fun MarketTextField(
  label: String,
  value: TextFieldValue,
  onValueChange: (TextFieldValue) -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  readOnly: Boolean = false,
  hint: String? = null,
  errorText: String? = null,
  helperText: String? = null,
  textFormatter: MarketTextFormatter? = null,
  keyboardOptions: KeyboardOptions = KeyboardDefaults.options(),
  keyboardActions: KeyboardActions = KeyboardDefaults.actions(),
  visualTransformation: VisualTransformation = VisualTransformation.None,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  style: MarketTextFieldStyle = MarketContext.marketStylesheet().textFieldStyle(),
) {
  // Any non-null errorText, even an empty one, turns on the error state, and the input is always a
  // single line.
  MarketFieldContainer(modifier, errorText, helperText, style = style.fieldContainerStyle) {
    MarketFieldInput(
      label, value, onValueChange, Modifier.fillMaxWidth(), enabled, readOnly, hint, errorText != null,
      textFormatter, singleLine = true, keyboardOptions, keyboardActions, visualTransformation,
      interactionSource, style.fieldStyle,
    )
  }
}

/** A text field of several lines: at least [MarketTextAreaStyle.lines] high, growing with its text. */
@Composable
fun MarketTextArea(
  label: String,
  value: TextFieldValue,
  onValueChange: (TextFieldValue) -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  hint: String? = null,
  errorText: String? = null,
  helperText: String? = null,
  textFormatter: MarketTextFormatter? = null,
  style: MarketTextAreaStyle = MarketContext.marketStylesheet().textAreaStyle(),
) {
  // The minimum height uses the text style for a default visual state, so it depends only on the
  // style and not on focus or error.
  val fieldStyle = style.textFieldStyle.fieldStyle
  // For example, a 20.sp line height with lines = 3 at font scale 1 gives 60.dp.
  val minHeight = calculateTextAreaHeight(
    textStyle(fieldStyle, rememberVisualIndicationState()),
    style.lines,
  )
  MarketFieldContainer(modifier, errorText, helperText, style = style.textFieldStyle.fieldContainerStyle) {
    // The height minimum goes on inputModifier, which wraps only the text box inside the
    // decoration, so the label and container are added on top of it. readOnly, keyboard and
    // interaction source are fixed here rather than taken from the caller.
    MarketFieldInput(
      label, value, onValueChange, Modifier.fillMaxWidth(), enabled, readOnly = false, hint,
      errorText != null, textFormatter, singleLine = false, KeyboardDefaults.options(),
      KeyboardDefaults.actions(), VisualTransformation.None, remember { MutableInteractionSource() },
      fieldStyle, inputModifier = Modifier.heightIn(min = minHeight),
    )
  }
}

/** The height of [lines] lines of [contentTextStyle]. */
@Composable
fun calculateTextAreaHeight(contentTextStyle: TextStyle, lines: Int): Dp {
  // Falls back to the font size when the line height is unspecified, so the height is font size
  // times lines.
  val lineHeight = contentTextStyle.lineHeight.takeUnless { it == TextUnit.Unspecified }
    ?: contentTextStyle.fontSize
  // Converting sp to dp uses the current density's font scale, so larger system text makes the
  // area taller.
  return with(LocalDensity.current) { lineHeight.toDp() } * lines
}

/** The input of a field: its text in [MarketTextFieldDecorationBox], formatted by [textFormatter]. */
@Composable
internal fun MarketFieldInput(
  label: String,
  value: TextFieldValue,
  onValueChange: (TextFieldValue) -> Unit,
  modifier: Modifier,
  enabled: Boolean,
  readOnly: Boolean,
  hint: String?,
  error: Boolean,
  textFormatter: MarketTextFormatter?,
  singleLine: Boolean,
  keyboardOptions: KeyboardOptions,
  keyboardActions: KeyboardActions,
  visualTransformation: VisualTransformation,
  interactionSource: MutableInteractionSource,
  style: MarketFieldStyle,
  inputModifier: Modifier = Modifier,
  leadingHintAccessory: @Composable (() -> Unit)? = null,
  trailing: @Composable (() -> Unit)? = null,
) {
  // One visual state combines focus, enabled and error; the same state picks the text colors and
  // decides when the label floats.
  val state = rememberVisualIndicationState(interactionSource, enabled, error = error)
  // A formatter sees both the previous value and the edited one, and only its result reaches
  // onValueChange; without a formatter edits pass through as they are. The label floats once there
  // is text or focus, and the hint shows only while the field is empty and focused.
  BasicTextField(
    value = value,
    onValueChange = if (textFormatter == null) onValueChange else { edited -> onValueChange(textFormatter.format(value, edited)) },
    modifier = modifier,
    enabled = enabled,
    readOnly = readOnly,
    textStyle = textStyle(style, state),
    keyboardOptions = keyboardOptions,
    keyboardActions = keyboardActions,
    singleLine = singleLine,
    visualTransformation = visualTransformation,
    interactionSource = interactionSource,
    cursorBrush = SolidColor(style.cursorColor.toComposeColor()),
    decorationBox = { inner ->
      MarketTextFieldDecorationBox(
        label, value.text.isNotEmpty() || state.isFocused, state, style,
        hint = hint.takeIf { value.text.isEmpty() && state.isFocused },
        leadingHintAccessory = leadingHintAccessory,
      ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
          // The weight gives the text box all width left after the trailing content has taken its
          // own.
          Box(inputModifier.weight(1f)) { inner() }
          trailing?.invoke()
        }
      }
    },
  )
}

/** What a [MarketField] shows: its text and whether it is marked invalid. */
data class MarketFieldState(
  val textValue: TextFieldValue,
  val showInvalidState: Boolean = false,
) {
  /**
   * Puts the cursor after the last character: "ab" gets TextRange(2).
   */
  constructor(textValue: String, showInvalidState: Boolean = false) :
    this(TextFieldValue(textValue, TextRange(textValue.length)), showInvalidState)
}

/** Makes a field's value from a text, the cursor after it when [isFocused], else before it. */
class TextValueUpdate(private val isFocused: Boolean) {
  /**
   * For "930", a focused field gets TextRange(3) and an unfocused one TextRange(0).
   */
  operator fun invoke(text: String): TextFieldValue =
    TextFieldValue(text, TextRange(if (isFocused) text.length else 0))
}

/**
 * A field that starts from [state] and keeps what is typed into it, with [hintStart] and [hintEnd]
 * beside the text and [placeholder] shown while it is focused and empty.
 */
@Composable
fun MarketField(
  label: String,
  state: MarketFieldState,
  modifier: Modifier = Modifier,
  placeholder: String? = null,
  hintStart: String? = null,
  hintEnd: String? = null,
  singleLine: Boolean = true,
  style: MarketTextFieldStyle = MarketContext.marketStylesheet().textFieldStyle(),
) {
  // Keyed on state, so a new, unequal state replaces what was typed, while an equal state keeps
  // it. Typing writes only this local copy and is never reported back to the caller.
  val value = remember(state) { mutableStateOf(state.textValue) }
  // Both hint labels use the field's hint style and hint color.
  val hintStyle = MarketLabelStyle(style.fieldStyle.hintStyle, MarketStateColors(style.fieldStyle.hintColor))
  // The placeholder is passed in as the input's hint, hintStart becomes the accessory beside it,
  // and hintEnd is drawn after the text on one line.
  MarketFieldInput(
    label, value.value, { value.value = it }, modifier, enabled = true, readOnly = false, placeholder,
    state.showInvalidState, textFormatter = null, singleLine, KeyboardDefaults.options(),
    KeyboardDefaults.actions(), VisualTransformation.None, remember { MutableInteractionSource() },
    style.fieldStyle,
    leadingHintAccessory = hintStart?.let { { MarketLabel(it, style = hintStyle) } },
    trailing = hintEnd?.let { { MarketLabel(it, maxLines = 1, style = hintStyle) } },
  )
}
