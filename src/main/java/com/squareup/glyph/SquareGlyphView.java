package com.squareup.glyph;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** Shows one glyph of the {@link GlyphTypeface}; here, by its name. */
public class SquareGlyphView extends TextView {
  private GlyphTypeface.Glyph glyph;

  public SquareGlyphView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public GlyphTypeface.Glyph getGlyph() {
    return glyph;
  }

  public void setGlyph(GlyphTypeface.Glyph glyph) {
    this.glyph = glyph;
    setText(glyph.name());
  }
}
