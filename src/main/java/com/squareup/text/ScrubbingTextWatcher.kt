/*
 * A TextWatcher that rewrites the whole field with the scrubber's result after each edit, guarding
 * against re-entry.
 */
package com.squareup.text

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/** Puts each edit of [editText] through [scrubber], leaving the cursor at the end of the text. */
open class ScrubbingTextWatcher(
  private val scrubber: Scrubber,
  private val editText: EditText
) : TextWatcher {
  /**
   * Set while this watcher's own replace runs, since that replace calls afterTextChanged again.
   */
  private var scrubbing = false

  override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

  override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit

  override fun afterTextChanged(s: Editable) {
    if (scrubbing) return
    val text = s.toString()
    val scrubbed = scrubber.scrub(text)
    // Unchanged text returns early, so the cursor stays where the user put it.
    if (scrubbed == text) return
    scrubbing = true
    try {
      s.replace(0, s.length, scrubbed)
      editText.setSelection(s.length)
    } finally {
      scrubbing = false
    }
  }
}
