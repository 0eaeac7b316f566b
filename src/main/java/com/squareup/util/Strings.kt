package com.squareup.util

/**
 * Small string helpers that treat null like an empty string.
 */
object Strings {
  /** True for null, an empty string, or one of only whitespace. */
  @JvmStatic fun isBlank(text: CharSequence?): Boolean = text.isNullOrBlank()

  @JvmStatic fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()

  @JvmStatic fun nullToEmpty(text: String?): String = text ?: ""

  @JvmStatic fun nullIfBlank(text: String?): String? = if (isBlank(text)) null else text

  /** The text with each non-breaking space (U+00A0) made a plain space. */
  @JvmStatic fun replaceNBSPWithSimpleSpace(text: String): String = text.replace('\u00A0', ' ')

  /** The [items] as text, with [separator] between them. */
  @JvmStatic fun join(items: Array<out Any?>, separator: String): String = items.joinToString(separator)
}
