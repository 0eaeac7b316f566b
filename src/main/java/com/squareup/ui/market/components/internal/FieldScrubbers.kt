package com.squareup.ui.market.components.internal

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import java.util.Locale

/** One step that cleans a field's new value before the field takes it. */
internal typealias Scrubber = (TextFieldValue) -> TextFieldValue

/** Runs this step, then [next] on its result. */
internal operator fun Scrubber.plus(next: Scrubber): Scrubber = { next(this(it)) }

/**
 * Hands [onValueChange] the field's new value once [scrub] has cleaned it. A move of the cursor alone
 * is not scrubbed; a result equal to this value (an edit that a step refused) is not handed on.
 */
internal fun TextFieldValue.guardedOnValueChange(
  scrub: Scrubber,
  onValueChange: (TextFieldValue) -> Unit
): (TextFieldValue) -> Unit = { newValue ->
  val scrubbed = if (newValue.text == text) newValue else scrub(newValue)
  if (scrubbed != this) onValueChange(scrubbed)
}

/** Refuses an edit that makes the text longer than [maxLength]: [original] stays. */
internal fun blockingMaxLength(original: TextFieldValue, maxLength: Int): Scrubber =
  { if (it.text.length > maxLength) original else it }

/** Cuts the text to its first [maxLength] characters. */
internal fun truncatingMaxLength(maxLength: Int): Scrubber =
  { if (it.text.length > maxLength) it.copy(text = it.text.take(maxLength)) else it }

/** Upper-cases the text by the rules of [locale]. */
internal fun capitalize(locale: Locale): Scrubber = { it.copy(text = it.text.uppercase(locale)) }

/** Drops every character but digits; the cursor keeps its place among the digits. */
internal val onlyDigits: Scrubber = { value ->
  if (value.text.all(Char::isDigit)) {
    value
  } else {
    fun digitsBefore(index: Int) = value.text.take(index).count(Char::isDigit)
    TextFieldValue(
      value.text.filter(Char::isDigit),
      TextRange(digitsBefore(value.selection.start), digitsBefore(value.selection.end))
    )
  }
}
