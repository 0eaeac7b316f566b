package com.squareup.ui.model.resources

import android.view.View

/** One dimension for each side; a side left null counts as zero. */
data class FourDimenModel(
  val start: DimenModel? = null,
  val top: DimenModel? = null,
  val end: DimenModel? = null,
  val bottom: DimenModel? = null,
)

/** Pads this view by [padding], resolved on its context. */
fun View.setPadding(padding: FourDimenModel) {
  setPaddingRelative(
    padding.start?.toOffset(context) ?: 0,
    padding.top?.toOffset(context) ?: 0,
    padding.end?.toOffset(context) ?: 0,
    padding.bottom?.toOffset(context) ?: 0
  )
}
