package com.squareup.text

/** Cleans up text as it is typed, such as a phone number or a postal code. */
fun interface Scrubber {
  /** [text] as it should read; the same text when there is nothing to clean. */
  fun scrub(text: String): String
}
