package com.squareup.ui.model.resources

/** A dimension of a fixed [value] in a [unit]. */
data class FixedDimen(
  val value: Float,
  val unit: Unit
) : DimenModel() {
  enum class Unit { PX, DP, SP }
}
