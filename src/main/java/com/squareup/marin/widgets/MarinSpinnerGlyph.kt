package com.squareup.marin.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/** A spinner that turns into a full, still bar when the work it waits for succeeds. */
class MarinSpinnerGlyph(context: Context, attrs: AttributeSet?) : ProgressBar(context, attrs) {
  fun reset() {
    isIndeterminate = true
  }

  fun transitionToSuccess() {
    isIndeterminate = false
    progress = max
  }
}
