package com.squareup.ui.market.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import com.squareup.ui.market.core.text.MarketSelectableText
import com.squareup.ui.market.core.text.formatters.MarketTextFormatter
import com.squareup.ui.market.core.theme.styles.MarketFieldStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.graphics.currentComposeColor
import com.squareup.ui.market.indication.VisualIndicationState
import com.squareup.ui.market.theme.styles.toComposeTextStyle

fun TextFieldValue.toMarketSelectableText(): MarketSelectableText =
  MarketSelectableText(text, selection.start, selection.end)

fun MarketSelectableText.toTextFieldValue(): TextFieldValue =
  TextFieldValue(text, TextRange(selectionStart, selectionEnd))

/** Formats the edit from [before] to [after] of a text field's value. */
fun MarketTextFormatter.format(before: TextFieldValue, after: TextFieldValue): TextFieldValue =
  format(before.toMarketSelectableText(), after.toMarketSelectableText()).toTextFieldValue()

/** The typed text of a field of [style] in [state]. */
@Composable
fun textStyle(style: MarketFieldStyle, state: VisualIndicationState): TextStyle =
  style.textStyle.toComposeTextStyle(style.textColors.currentComposeColor(state))

/** The background of a field of [style]; its colours follow the state where it is drawn. */
fun currentBackground(style: MarketFieldStyle, @Suppress("UNUSED_PARAMETER") state: VisualIndicationState): RectangleStyle =
  style.background
