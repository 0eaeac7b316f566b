package com.squareup.util

import java.nio.charset.Charset
import java.security.MessageDigest

/**
 * Small string helpers that treat null like an empty string.
 */
object Strings {
  @JvmField val UTF_8: Charset = Charsets.UTF_8
  @JvmField val US_ASCII: Charset = Charsets.US_ASCII

  /** True for null, an empty string, or one of only whitespace. */
  @JvmStatic fun isBlank(text: CharSequence?): Boolean = text.isNullOrBlank()

  @JvmStatic fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()

  @JvmStatic fun nullToEmpty(text: String?): String = text ?: ""

  @JvmStatic fun nullIfBlank(text: String?): String? = if (isBlank(text)) null else text

  /** The text with each non-breaking space (U+00A0) made a plain space. */
  @JvmStatic fun replaceNBSPWithSimpleSpace(text: String): String = text.replace('\u00A0', ' ')

  /** The parts joined with [separator]; null when there are none. */
  @JvmStatic fun join(parts: Array<out Any?>, separator: String): String? =
    if (parts.isEmpty()) null else parts.joinToString(separator)

  /** Whether the two texts differ, null counting as empty. */
  @JvmStatic fun hasTextDifference(a: CharSequence?, b: CharSequence?): Boolean =
    a?.toString().orEmpty() != b?.toString().orEmpty()

  /** The text with its first letter made upper case. */
  @JvmStatic fun capitalize(text: String): String = text.replaceFirstChar { it.titlecase() }

  /** Each word with its first letter upper case and the rest lower case: "nEW york" is "New York". */
  @JvmStatic fun forceTitleCase(text: String): String =
    text.lowercase().split(' ').joinToString(" ") { capitalize(it) }

  @JvmStatic fun trim(text: String?): String? = text?.trim()

  /** The text with the package prefix "com.squareup." taken out wherever it stands. */
  @JvmStatic fun stripSquarePackage(text: String): String = text.replace("com.squareup.", "")

  /** The MD5 hash of the text's UTF-8 bytes, as 32 lower-case hex digits. */
  @JvmStatic fun createMD5Hash(text: String): String =
    MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
      .joinToString("") { "%02x".format(it) }
}
