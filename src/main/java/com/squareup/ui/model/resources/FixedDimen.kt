package com.squareup.ui.model.resources

/** A dimension of a fixed [value] in a [unit]. */
data class FixedDimen(
  val value: Float,
  val unit: Unit
) : DimenModel() {
  constructor(value: Int, unit: Unit) : this(value.toFloat(), unit)

  enum class Unit { PX, DP, SP }
}
