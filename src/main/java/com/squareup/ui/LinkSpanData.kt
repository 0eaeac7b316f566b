package com.squareup.ui

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.URLSpan
import androidx.annotation.StringRes
import com.squareup.phrase.Phrase

/**
 * A text made from the pattern of [patternData], its link placeholder filled with a link and its
 * other placeholders with [putData].
 */
class LinkSpanData @JvmOverloads constructor(
  val patternData: PatternData,
  val putData: List<PutData> = emptyList()
) {
  /** The pattern [pattern], whose placeholder [linkKey] becomes [linkText] linking to [url]. */
  class PatternData(
    @StringRes val pattern: Int,
    val linkKey: String,
    @StringRes val url: Int,
    @StringRes val linkText: Int
  )

  /** Fills the placeholder [key] with [value]. */
  class PutData(val key: String, val value: CharSequence)

  fun evaluate(context: Context): CharSequence {
    val link = SpannableString(context.getString(patternData.linkText)).apply {
      setSpan(URLSpan(context.getString(patternData.url)), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    val phrase = Phrase.from(context, patternData.pattern).put(patternData.linkKey, link)
    putData.forEach { phrase.put(it.key, it.value) }
    return phrase.format()
  }
}
