package com.squareup.ui.market.core.dimension

import com.squareup.ui.model.resources.DimenModel

/** A factor that a size is multiplied by. */
data class MarketScale(val factor: Float) {
  companion object {
    fun fromScalingFactor(factor: Float) = MarketScale(factor)

    fun fromScalingPercentage(percentage: Int) = MarketScale(percentage / 100f)
  }
}

/** The scale that leaves a size as it is. */
val identical = MarketScale(1f)

/** A fraction of a whole, from 0 to 1. */
@JvmInline value class UnitFraction(val value: Float) {
  operator fun invoke(): Float = value

  companion object {
    val NONE = UnitFraction(0f)
  }
}

/** A width and a height. */
data class MarketSize(val width: DimenModel, val height: DimenModel) {
  constructor(size: DimenModel) : this(size, size)
}

/** The radius of this shape's top-start corner: the one radius of a shape rounded alike. */
val MarketRoundedCornerShape.size: DimenModel
  get() = topStart
