package com.squareup.ui.market.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import com.squareup.ui.model.resources.TextModel

/** A text to show, with its spans: given, or read in composition (from resources, say). */
class TextValue private constructor(
  private val text: AnnotatedString?,
  private val provider: (@Composable () -> String)?,
) {
  constructor(text: AnnotatedString) : this(text, null)

  constructor(text: String) : this(AnnotatedString(text), null)

  constructor(text: @Composable () -> String) : this(null, text)

  val value: AnnotatedString
    @Composable get() = text ?: AnnotatedString(provider!!())

  override fun equals(other: Any?) = other is TextValue && other.text == text && other.provider == provider

  override fun hashCode() = text?.hashCode() ?: provider.hashCode()
}

/** This model's text, resolved on the current context, as the plain string that Compose shows. */
@Composable fun TextModel<CharSequence>.evaluate(): String = evaluate(LocalContext.current).toString()
