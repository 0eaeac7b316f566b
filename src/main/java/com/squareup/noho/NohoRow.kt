package com.squareup.noho

import android.graphics.drawable.Drawable

/** A row of the Noho design. */
class NohoRow {
  /** The icon at the start of a row. */
  sealed class Icon {
    /** A picture, drawn when the row is shown. */
    class PictureIcon(val pictureProvider: () -> Drawable) : Icon()
  }
}
