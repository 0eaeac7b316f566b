package com.squareup.ui.model.resources

import android.view.View

/** One dimension for each side. */
data class FourDimenModel(
  val start: DimenModel,
  val top: DimenModel,
  val end: DimenModel,
  val bottom: DimenModel,
) {
  companion object {
    /** [horizontal] at the start and end, [vertical] at the top and bottom. */
    fun of(
      horizontal: DimenModel,
      vertical: DimenModel
    ): FourDimenModel = FourDimenModel(horizontal, vertical, horizontal, vertical)

    /** [all] on each side. */
    fun of(all: DimenModel): FourDimenModel = FourDimenModel(all, all, all, all)

    /** Sides named relative to the layout direction. */
    fun relative(start: DimenModel, top: DimenModel, end: DimenModel, bottom: DimenModel): FourDimenModel =
      FourDimenModel(start, top, end, bottom)
  }
}

/** Pads this view by [padding], resolved on its context. */
fun View.setPadding(padding: FourDimenModel) {
  setPaddingRelative(
    padding.start.toOffset(context),
    padding.top.toOffset(context),
    padding.end.toOffset(context),
    padding.bottom.toOffset(context)
  )
}
