package com.squareup.ui.model.resources

import android.content.Context
import kotlin.math.roundToInt

/** A dimension in density-independent pixels, turned into pixels on a context. */
data class DimenModel(val dp: Float) {
  /** The size in whole pixels, rounded. */
  fun toSize(context: Context): Int = (dp * context.resources.displayMetrics.density).roundToInt()

  /** The offset in whole pixels, truncated. */
  fun toOffset(context: Context): Int = (dp * context.resources.displayMetrics.density).toInt()
}

/** This many Market dp. */
val Int.mdp: DimenModel
  get() = DimenModel(toFloat())
