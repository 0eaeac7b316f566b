/*
 * Renders a numeric stepper as a row with a leading icon button, a single-line text field and a
 * trailing icon button. The value is controlled by the caller. Each edit runs through the
 * formatter against the current value, and the result goes out through onValueChange. The field
 * itself always shows the caller's value with the caret at the end. One interaction source feeds
 * the field's focus into an indication state, which picks the background and text color. The
 * preview functions render the enabled, disabled, dark-mode and single-button-disabled variants.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalTextToolbar
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

import com.squareup.ui.market.components.defaults.KeyboardDefaults
import com.squareup.ui.market.components.internal.withIntrinsicSize
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.MarketSelectableText
import com.squareup.ui.market.core.text.formatters.MarketCharacterAndLengthLimitTextFormatter
import com.squareup.ui.market.core.text.formatters.MarketTextFormatter
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketStepperStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.designtokens.core.ColorMode
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.dimension.toDpSize
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.graphics.currentColor
import com.squareup.ui.market.indication.VisualIndicationState
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.layout.toComposePaddingValues
import com.squareup.ui.market.modifiers.background
import com.squareup.ui.market.preview.PreviewColorModeBox
import com.squareup.ui.market.text.toMarketSelectableText
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.ui.market.theme.styles.toComposeTextStyle

/**
 * Length argument of the default formatter built in MarketStepper's textFormatter parameter; the
 * "1000" previews use exactly this many characters.
 */
const val DEFAULT_MAX_LENGTH = 4

/**
 * Applied to the BasicTextField so UI tests can locate the input.
 */
const val STEPPER_TEXT_FIELD_TEST_TAG = "stepper_test_field_test_tag"

/**
 * Market Stepper component composable function.
 *
 * @param value The value of the text that's to be displayed.
 * @param onValueChange Callback that returns the new value string when text is changed.
 * @param leadingButtonOnClick Callback that returns when the leading button is clicked.
 * @param trailingButtonOnClick Callback that returns when the trailing button is clicked.
 * @param modifier Modifier applied to the component.
 * @param enabled Enables or disables the component.
 * @param textFormatter Text formatter applied to the component.
 * @param leadingButtonContent Global content that will replace the leading button.
 * @param trailingButtonContent Global content that will replace the trailing button.
 * @param keyboardOptions Software keyboard options that contain configuration such.
 * @param keyboardActions Sets when and how the view responds to Ime action changes triggering different callbacks.
 * @param onFocusChanged Callback that triggers when the text field is focused/not focused.
 * @param visualTransformation Transforms the visual representation of the input [value].
 * @param style Styles applied for the component.
 */
@Composable
public fun MarketStepper(
  value: String,
  onValueChange: (String) -> Unit,
  leadingButtonOnClick: () -> Unit,
  trailingButtonOnClick: () -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  textFormatter: MarketTextFormatter = MarketCharacterAndLengthLimitTextFormatter(
    DEFAULT_MAX_LENGTH,
    DEFAULT_FILTER_DIGITS_REGEX
  ),
  leadingButtonContent: StepperButtonContent = StepperButtonContent.DecrementButtonContent(),
  trailingButtonContent: StepperButtonContent = StepperButtonContent.IncrementButtonContent(),
  keyboardOptions: KeyboardOptions = KeyboardDefaults.options().copy(
    keyboardType = KeyboardType.Number,
    imeAction = ImeAction.Done
  ),
  keyboardActions: KeyboardActions = KeyboardDefaults.actions(),
  onFocusChanged: (FocusState) -> Unit = {},
  visualTransformation: VisualTransformation = VisualTransformation.None,
  style: MarketStepperStyle = MarketContext.marketStylesheet().stepperStyle()
) {
  // Remembered so the same source survives recomposition; it is handed to BasicTextField, so the
  // field's focus and press interactions are what the indication state observes.
  val interactionSource = remember { MutableInteractionSource() }
  // Combines those interactions with the enabled flag; it drives both the background choice and
  // the input text color.
  val visualIndicationState = rememberVisualIndicationState(interactionSource, enabled)
  val currentBackgroundStyle = style.currentBackgroundStyle(visualIndicationState)
  // Transparent handles and highlight, together with the transparent cursor brush and the custom
  // text toolbar, hide the usual editing affordances inside the field.
  val selectionColors = TextSelectionColors(
    handleColor = MarketColor.TRANSPARENT.toComposeColor(),
    backgroundColor = MarketColor.TRANSPARENT.toComposeColor()
  )
  // The formatter receives the caller's current value as the previous text and the proposed edit
  // as the new one. Only the resulting text is forwarded, and any selection it returns is dropped.
  // If the caller ignores onValueChange and keeps passing the same value, the field keeps showing
  // that value.
  val onValueChangeWithOptionalFormatting: (TextFieldValue) -> Unit = { textFieldValue ->
    val newValue = textFormatter.format(MarketSelectableText(value), textFieldValue.toMarketSelectableText()).text
    onValueChange(newValue)
  }
  // defaultMinSize sets only a minimum width, so a wider modifier still wins. The background is
  // applied before the padding, so the padded area is filled too. SpaceBetween pins the buttons to
  // the edges with the field between them.
  Row(
    modifier = modifier
      .defaultMinSize(minWidth = style.minWidth.toComposeDp())
      .background(currentBackgroundStyle, visualIndicationState)
      .padding(style.stepperContentStyle.padding.toComposePaddingValues()),
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.SpaceBetween
  ) {
    // The button is enabled only when both its content flag and the stepper are enabled; for
    // example, DecrementButtonContent(enabled = false) disables it even while enabled is true.
    MarketIconButton(
      onClick = leadingButtonOnClick,
      contentDescription = leadingButtonContent.iconData().contentDescription.orEmpty(),
      enabled = leadingButtonContent.enabled && enabled,
      style = style.leadingButtonIconStyle.iconButtonStyle
    ) {
      // The painter is sized to the icon size from the leading icon style rather than to its own
      // intrinsic size.
      leadingButtonContent.iconData().painter()
        .withIntrinsicSize(style.leadingButtonIconStyle.iconSize.toDpSize())
    }
    // Scoped to the text field only, so the replacement toolbar and the selection colors do not
    // reach the icon buttons.
    CompositionLocalProvider(
      LocalTextToolbar provides MarketStepperTextToolbar(),
      LocalTextSelectionColors provides selectionColors
    ) {
      // A fresh TextFieldValue is built on every composition with the selection collapsed at the
      // text length. For value "12" that is TextRange(2), so the caret always sits at the end.
      // IntrinsicSize.Min lets the field shrink to its content between the buttons.
      BasicTextField(
        value = TextFieldValue(text = value, selection = TextRange(value.length)),
        onValueChange = onValueChangeWithOptionalFormatting,
        modifier = Modifier
          .testTag(STEPPER_TEXT_FIELD_TEST_TAG)
          .width(IntrinsicSize.Min)
          .onFocusChanged(onFocusChanged)
          .padding(style.inputTextPadding.toComposePaddingValues()),
        textStyle = style.inputStyle
          .copy(
            textColor = MarketStateColors(style.inputStyle.textColor.currentColor(visualIndicationState))
          )
          .toComposeTextStyle(),
        interactionSource = interactionSource,
        enabled = enabled,
        maxLines = 1,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        visualTransformation = visualTransformation,
        cursorBrush = SolidColor(MarketColor.TRANSPARENT.toComposeColor())
      )
    }
    // Follows the same enable rule as the leading button: its own flag AND the stepper's enabled
    // flag.
    MarketIconButton(
      onClick = trailingButtonOnClick,
      contentDescription = trailingButtonContent.iconData().contentDescription.orEmpty(),
      enabled = trailingButtonContent.enabled && enabled,
      style = style.trailingButtonIconStyle.iconButtonStyle
    ) {
      // Sized from the trailing icon style, independent of the leading icon size.
      trailingButtonContent.iconData().painter()
        .withIntrinsicSize(style.trailingButtonIconStyle.iconSize.toDpSize())
    }
  }
}

/**
 * Matches any single character other than the ASCII digits 0 to 9; it is the pattern argument of
 * the default formatter.
 */
val DEFAULT_FILTER_DIGITS_REGEX = Regex("[^0123456789]")

/**
 * Exposes the stylesheet's stepperStyle property as a function, which MarketStepper calls for its
 * default style.
 */
public fun MarketStylesheet.stepperStyle(): MarketStepperStyle = stepperStyle

// Background follows the indication state: disabled first, then focused, otherwise normal.
private fun MarketStepperStyle.currentBackgroundStyle(
  indicationState: VisualIndicationState
): RectangleStyle = when {
  // Because this check comes first, a stepper that is disabled but still reports focus gets the
  // disabled background, not the focused one.
  !indicationState.isEnabled -> stepperContentStyle.disabledBackgroundStyle
  indicationState.isFocused -> stepperContentStyle.focusedBackgroundStyle
  else -> stepperContentStyle.normalBackgroundStyle
}

/**
 * Baseline rendering with value "1" and default buttons; the callbacks do nothing, so the value
 * never changes.
 */
@Composable
internal fun MarketStepperPreview() {
  PreviewColorModeBox {
    MarketStepper(
      value = "1",
      onValueChange = { },
      leadingButtonOnClick = {},
      trailingButtonOnClick = {}
    )
  }
}

/**
 * Uses a four-character value, equal to DEFAULT_MAX_LENGTH, to show how wide the field grows under
 * IntrinsicSize.Min.
 */
@Composable
internal fun MarketStepperPreviewLargeValue() {
  PreviewColorModeBox {
    MarketStepper(
      value = "1000",
      onValueChange = { },
      leadingButtonOnClick = {},
      trailingButtonOnClick = {}
    )
  }
}

/**
 * With enabled = false both buttons are disabled whatever their content flags say, and the
 * background resolves to the disabled style.
 */
@Composable
internal fun MarketStepperDisabledPreview() {
  PreviewColorModeBox {
    MarketStepper(
      value = "1000",
      onValueChange = { },
      leadingButtonOnClick = {},
      trailingButtonOnClick = {},
      enabled = false
    )
  }
}

/**
 * Same content as the baseline preview, rendered with the dark color mode.
 */
@Composable
internal fun MarketStepperDarkModePreview() {
  PreviewColorModeBox(
    colorMode = ColorMode.DARK
  ) {
    MarketStepper(
      value = "1",
      onValueChange = { },
      leadingButtonOnClick = {},
      trailingButtonOnClick = {}
    )
  }
}

/**
 * Disabled four-character value in the dark color mode, combining the disabled and dark-mode
 * cases.
 */
@Composable
internal fun MarketStepperDisabledDarkModePreview() {
  PreviewColorModeBox(
    colorMode = ColorMode.DARK
  ) {
    MarketStepper(
      value = "1000",
      onValueChange = { },
      leadingButtonOnClick = {},
      trailingButtonOnClick = {},
      enabled = false
    )
  }
}

/**
 * Only the leading button's content flag is false, so the field and the trailing button stay
 * enabled.
 */
@Composable
internal fun LeadingButtonDisabled() {
  PreviewColorModeBox {
    MarketStepper(
      value = "1",
      onValueChange = { },
      leadingButtonOnClick = {},
      trailingButtonOnClick = {},
      leadingButtonContent = StepperButtonContent.DecrementButtonContent(enabled = false)
    )
  }
}

/**
 * Mirror of the leading case: only the trailing button is disabled through its content flag.
 */
@Composable
internal fun TrailingButtonDisabled() {
  PreviewColorModeBox {
    MarketStepper(
      value = "1",
      onValueChange = { },
      leadingButtonOnClick = {},
      trailingButtonOnClick = {},
      trailingButtonContent = StepperButtonContent.IncrementButtonContent(enabled = false)
    )
  }
}
