package com.squareup.text

import android.text.Editable
import android.text.TextWatcher

/** A [TextWatcher] that does nothing until a subclass overrides what it watches for. */
abstract class EmptyTextWatcher : TextWatcher {
  override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

  override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit

  override fun afterTextChanged(s: Editable) = Unit
}
