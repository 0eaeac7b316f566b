package com.squareup.noho

import android.content.Context
import android.text.TextPaint
import androidx.annotation.StyleRes

/** A paint for text in the text appearance [textAppearance]: its size and colour. */
fun Context.createTextPaintFromTextAppearance(@StyleRes textAppearance: Int): TextPaint {
  val attrs = obtainStyledAttributes(
    textAppearance, intArrayOf(android.R.attr.textSize, android.R.attr.textColor)
  )
  try {
    return TextPaint().apply {
      textSize = attrs.getDimension(0, textSize)
      color = attrs.getColor(1, color)
    }
  } finally {
    attrs.recycle()
  }
}
