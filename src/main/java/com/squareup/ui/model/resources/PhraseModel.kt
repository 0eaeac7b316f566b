package com.squareup.ui.model.resources

import android.content.Context
import androidx.annotation.StringRes
import com.squareup.phrase.Phrase
import kotlinx.parcelize.Parcelize

/**
 * A pattern with {key} placeholders and the values put in them when it is evaluated.
 */
@Parcelize
data class PhraseModel(
  private val pattern: TextModel<CharSequence>,
  private val values: Map<String, TextModel<CharSequence>> = emptyMap()
) : TextModel<CharSequence> {
  constructor(@StringRes patternId: Int) : this(ResourceString(patternId))

  /** A copy in which [key] takes [value]. */
  fun with(key: String, value: TextModel<CharSequence>): PhraseModel = copy(values = values + (key to value))

  fun with(key: String, value: CharSequence): PhraseModel = with(key, FixedText(value))

  override fun evaluate(context: Context): CharSequence {
    val phrase = Phrase.from(pattern.evaluate(context))
    values.forEach { (key, value) -> phrase.put(key, value.evaluate(context)) }
    return phrase.format()
  }
}
