package com.squareup.ui.market.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import com.squareup.ui.model.resources.TextModel

/** A text to show, with its spans. */
data class TextValue(val text: AnnotatedString)

/** This model's text, resolved on the current context. */
@Composable fun TextModel<CharSequence>.evaluate(): CharSequence = evaluate(LocalContext.current)
