package com.squareup.marin.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.squareup.glyph.GlyphTypeface

/** A text view with a Marin glyph beside its text. */
class MarinGlyphTextView(context: Context, attrs: AttributeSet?) : TextView(context, attrs) {
  var glyph: GlyphTypeface.Glyph? = null
    private set

  /** Shows [glyph] at [position] (0 left, 1 top, 2 right, 3 bottom of the text). */
  fun setGlyph(glyph: GlyphTypeface.Glyph, position: Int) {
    this.glyph = glyph
    contentDescription = "$text ${glyph.name}"
    tag = position
  }
}
