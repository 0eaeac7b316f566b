package com.squareup.crm.ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.TextPaint
import androidx.annotation.StyleRes
import com.squareup.noho.createTextPaintFromTextAppearance
import com.squareup.sdk.reader.api.R

/**
 * Implements the "circle with initials" customer picture thumbnail style.
 *
 * The initials are drawn centered in the bounds, styled by the given text appearance and
 * optionally tinted or color filtered.
 */
class InitialsDrawable(
  context: Context,
  initials: String = "",
  @StyleRes textAppearance: Int = R.style.CustomerInitialsTextAppearance
) : Drawable() {

  /** Change the initials that are displayed. */
  var initials: String = initials
    set(value) {
      // Setting equal initials skips the remeasure and invalidate.
      if (field != value) {
        field = value
        measureSelf()
      }
    }

  /**
   * Used for both intrinsic width and height, so the drawable reports a square size.
   */
  private val size = context.resources.getDimensionPixelSize(R.dimen.customer_icon_diameter)
  private val textPaint = context.createTextPaintFromTextAppearance(textAppearance).apply {
    // centered text, inside transparent square region
    textAlign = Paint.Align.CENTER

    flags = (Paint.ANTI_ALIAS_FLAG
        or Paint.SUBPIXEL_TEXT_FLAG
        or Paint.LINEAR_TEXT_FLAG
        )
  }

  private var baseline: Float = 0f

  /**
   * Combines the explicit color filter and the tint into the single filter set on textPaint.
   */
  private inner class State {
    var colorFilter: ColorFilter? = null
      set(value) {
        if (value != field) {
          field = value
          invalidatePaint()
        }
      }

    /** Setting this updates [tintFilter]. */
    var tint: ColorStateList? = null
      set(value) {
        if (value != field) {
          field = value
          updateTint(value, tintMode, colorState)
        }
      }

    private var tintFilter: PorterDuffColorFilter? = null

    var tintMode: PorterDuff.Mode? = PorterDuff.Mode.SRC_IN
      set(value) {
        if (value != field) {
          field = value
          updateTint(tint, value, colorState)
        }
      }

    var colorState: IntArray = state
      set(value) {
        // Compares elements rather than references, so a new array holding the same states does
        // not rebuild the tint.
        if (!value.contentEquals(field)) {
          field = value
          updateTint(tint, tintMode, value)
        }
      }

    private fun updateTint(tint: ColorStateList?, tintMode: PorterDuff.Mode?, colorState: IntArray) {
      // A null tint or a null mode clears the tint filter.
      tintFilter = if (tint != null && tintMode != null) {
        PorterDuffColorFilter(
            tint.getColorForState(colorState, tint.defaultColor), tintMode
        )
      } else {
        null
      }
      invalidatePaint()
    }

    /**
     * An explicit color filter takes precedence over the tint.
     */
    fun getFilter(): ColorFilter? = colorFilter ?: tintFilter
  }

  private val colorState = State()

  /**
   * Must follow the textPaint setup because measureSelf reads its font metrics. Bounds are empty
   * at this point, so the baseline is recomputed in onBoundsChange.
   */
  init {
    measureSelf()
  }

  override fun getIntrinsicHeight() = size

  override fun getIntrinsicWidth() = size

  override fun onBoundsChange(bounds: Rect) {
    measureSelf()
  }

  override fun setAlpha(alpha: Int) {
    textPaint.alpha = alpha
  }

  override fun getAlpha() = textPaint.alpha

  override fun setColorFilter(colorFilter: ColorFilter?) {
    colorState.colorFilter = colorFilter
  }

  override fun getColorFilter() = colorState.colorFilter

  /**
   * Only the glyph pixels are painted; the rest of the bounds stays transparent.
   */
  override fun getOpacity() = PixelFormat.TRANSLUCENT

  override fun setTintList(tint: ColorStateList?) {
    colorState.tint = tint
  }

  override fun setTintMode(tintMode: PorterDuff.Mode?) {
    colorState.tintMode = tintMode
  }

  /**
   * Reports stateful only when the tint list itself varies by state.
   */
  override fun isStateful(): Boolean = colorState.tint?.isStateful == true

  override fun onStateChange(state: IntArray): Boolean {
    colorState.colorState = state
    // Tint updates invalidate on their own, so no change is reported here.
    return false
  }

  override fun draw(canvas: Canvas) {
    // Initials drawn horizontally centered on the computed baseline.
    canvas.drawText(initials, bounds.exactCenterX(), baseline, textPaint)
  }

  /**
   * Shifts the baseline so the total distance from ascent to descent is vertically centered
   * within the bounds.
   */
  private fun measureSelf() {
    // Ascent is negative and descent positive. With top 0, height 40, ascent -20 and descent 6,
    // the baseline is (40 - (-14)) / 2 = 27. The text then spans 7 to 33, centered on 20.
    baseline = bounds.top +
        (bounds.height() - (textPaint.ascent() + textPaint.descent())) / 2f
    invalidateSelf()
  }

  private fun invalidatePaint() {
    textPaint.colorFilter = colorState.getFilter()
    invalidateSelf()
  }
}
