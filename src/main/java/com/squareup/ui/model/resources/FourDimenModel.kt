package com.squareup.ui.model.resources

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
  }
}
