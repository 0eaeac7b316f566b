package com.squareup.noho

import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable

/**
 * [drawable] at [width] x [height] (-1: its own size); with [forceBounds], drawn at exactly that
 * size wherever it is placed.
 */
class ResizeDrawable(
  drawable: Drawable,
  private val width: Int,
  private val height: Int,
  private val forceBounds: Boolean
) : LayerDrawable(arrayOf(drawable)) {
  override fun getIntrinsicWidth(): Int = if (width < 0) super.getIntrinsicWidth() else width

  override fun getIntrinsicHeight(): Int = if (height < 0) super.getIntrinsicHeight() else height

  override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
    if (forceBounds) super.setBounds(left, top, left + intrinsicWidth, top + intrinsicHeight)
    else super.setBounds(left, top, right, bottom)
  }
}
