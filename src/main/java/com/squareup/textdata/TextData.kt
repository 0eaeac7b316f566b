package com.squareup.textdata

import com.squareup.ui.model.resources.TextModel

/** Text to show, given as data. */
sealed class TextData<out T> {
  data class FixedString(val value: String) : TextData<String>()

  /** Text that a [TextModel] resolves when it is shown; it is that model too. */
  data class FromTextModel<T : CharSequence>(val model: TextModel<T>) : TextData<T>(), TextModel<T> by model
}
