package com.squareup.textdata

/** Text to show, given as data. */
sealed class TextData<out T> {
  data class FixedString(val value: String) : TextData<String>()
}
