package com.squareup.address

import com.squareup.text.Scrubber

/** Keeps the letters of a state abbreviation, in capitals. */
class StateScrubber : Scrubber {
  override fun scrub(text: String): String = text.filter { it.isLetter() }.uppercase()
}
