package com.squareup.print.util

import android.text.SpannableStringBuilder

/** Builds the texts of printed paragraphs. */
object PrintRendererUtils {
  /** Appends each of [lines] that is not blank, one a line. */
  @JvmStatic fun appendAsLinesIfNotBlankList(builder: SpannableStringBuilder, lines: List<String?>) =
    lines.filterNot { it.isNullOrBlank() }.forEach {
      if (builder.isNotEmpty()) builder.append('\n')
      builder.append(it)
    }

  @JvmStatic fun appendAsLinesIfNotBlank(builder: SpannableStringBuilder, vararg lines: String?) =
    appendAsLinesIfNotBlankList(builder, lines.toList())

  @JvmStatic fun removeBlanks(texts: Array<String?>): List<String> = texts.filterNot { it.isNullOrBlank() }.map { it!! }
}
