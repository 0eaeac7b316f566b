/*
 * Holds preview helpers for text fields and text areas. Each example keeps its typed value in
 * remembered state and writes every change back, so the field can be edited in an interactive
 * preview. Parameter providers supply the query values and the on and off flags that parameterised
 * previews run over.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.core.theme.styles.MarketTextFieldStyle

/** A text field holding [textFieldValue], the full width when [isLarge], in its error state when [isError]. */
@Composable internal fun PreviewMarketTextField(
  label: String,
  textFieldValue: TextFieldValue,
  placeholder: @Composable () -> Unit,
  isLarge: Boolean,
  style: MarketTextFieldStyle,
  isError: Boolean = false,
) {
  // textFieldValue only seeds the state; later arguments are ignored while this composable stays
  // in the composition.
  var value by remember { mutableStateOf(textFieldValue) }
  // A field that is not large gets a fixed 240 dp width.
  Box(if (isLarge) Modifier.fillMaxWidth() else Modifier.width(240.dp)) {
    // errorText is "Error" when isError and null otherwise.
    MarketTextField(label, value, { value = it }, errorText = "Error".takeIf { isError }, style = style)
    // The Box stacks the placeholder over the field, and the placeholder goes away once the text
    // is non-empty.
    if (value.text.isEmpty()) placeholder()
  }
}

/** A text area that keeps what is typed into it. */
@Composable internal fun MarketTextAreaExampleBlock() {
  // Starts empty and keeps each change.
  var value by remember { mutableStateOf(TextFieldValue("")) }
  MarketTextArea(label = "Description", value = value, onValueChange = { value = it })
}

/**
 * Each lambda only calls the function with the matching number.
 */
internal object ComposableSingletonsMarketTextAreaKt {
  val `lambda-2`: @Composable () -> Unit = { ComposableSingletonsMarketTextAreaKt2() }
  val `lambda-4`: @Composable () -> Unit = { ComposableSingletonsMarketTextAreaKt4() }
  val `lambda-6`: @Composable () -> Unit = { ComposableSingletonsMarketTextAreaKt6() }
  val `lambda-8`: @Composable () -> Unit = { ComposableSingletonsMarketTextAreaKt8() }
  val `lambda-10`: @Composable () -> Unit = { ComposableSingletonsMarketTextAreaKt10() }
  val `lambda-12`: @Composable () -> Unit = { ComposableSingletonsMarketTextAreaKt12() }
  val `lambda-14`: @Composable () -> Unit = { ComposableSingletonsMarketTextAreaKt14() }
}

internal val errorOnlyFieldContainerField = longTextsFieldContainerField

internal val allTextsFieldContainerField = emptyPhoneNumberField

internal class QueryProvider : PreviewParameterProvider<TextFieldValue> {
  /**
   * An empty and a non-empty query, so each parameterised preview renders both.
   */
  override val values = sequenceOf(TextFieldValue(""), TextFieldValue("Burrito"))
}

internal class AllowActiveModeProvider : PreviewParameterProvider<Boolean> {
  /**
   * Each parameterised preview renders once with the flag on and once with it off.
   */
  override val values = sequenceOf(true, false)
}
