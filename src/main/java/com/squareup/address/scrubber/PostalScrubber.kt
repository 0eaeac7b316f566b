package com.squareup.address.scrubber

import com.squareup.text.Scrubber

/** Formats a postal code as it is typed, and tells when it is complete. */
abstract class PostalScrubber : Scrubber {
  abstract fun isValid(text: String): Boolean

  /** The part of a valid code that the address server looks up. */
  abstract fun shorten(text: String): String

  companion object {
    /** ZIP codes: "12345", or "12345-6789" with the four-digit extension. */
    @JvmStatic
    fun forUs(): PostalScrubber = object : PostalScrubber() {
      override fun scrub(text: String): String {
        val digits = text.filter { it.isDigit() }.take(9)
        return if (digits.length > 5) digits.substring(0, 5) + "-" + digits.substring(5) else digits
      }

      override fun isValid(text: String): Boolean = text.filter { it.isDigit() }.length.let { it == 5 || it == 9 }

      override fun shorten(text: String): String = text.filter { it.isDigit() }.take(5)
    }

    /** Canadian postal codes: "A1A 1A1". */
    @JvmStatic
    fun forCanada(): PostalScrubber = object : PostalScrubber() {
      override fun scrub(text: String): String {
        val code = text.filter { it.isLetterOrDigit() }.uppercase().take(6)
        return if (code.length > 3) code.substring(0, 3) + " " + code.substring(3) else code
      }

      override fun isValid(text: String): Boolean =
        Regex("[A-Z]\\d[A-Z]\\d[A-Z]\\d").matches(text.filter { it.isLetterOrDigit() }.uppercase())

      override fun shorten(text: String): String = text.filter { it.isLetterOrDigit() }.uppercase()
    }
  }
}
