package com.squareup.ui.model.resources

import android.content.Context
import android.util.TypedValue
import kotlin.math.roundToInt

/** A dimension that is resolved on a density and resources when it is used. */
sealed class DimenModel {
  /** The size in pixels on [context], unrounded. */
  private fun toPx(context: Context): Float = when (this) {
    is FixedDimen -> TypedValue.applyDimension(
      when (unit) {
        FixedDimen.Unit.PX -> TypedValue.COMPLEX_UNIT_PX
        FixedDimen.Unit.DP -> TypedValue.COMPLEX_UNIT_DIP
        FixedDimen.Unit.SP -> TypedValue.COMPLEX_UNIT_SP
      },
      value, context.resources.displayMetrics
    )
    is ResourceDimen -> context.resources.getDimension(id)
  }

  /** The size in whole pixels, rounded. */
  fun toSize(context: Context): Int = toPx(context).roundToInt()

  /** The offset in whole pixels, truncated. */
  fun toOffset(context: Context): Int = toPx(context).toInt()
}

/** This many Market dp. */
val Int.mdp: DimenModel
  get() = FixedDimen(toFloat(), FixedDimen.Unit.DP)

/** This many Market sp, which follow the font scale. */
val Int.msp: DimenModel
  get() = FixedDimen(toFloat(), FixedDimen.Unit.SP)
