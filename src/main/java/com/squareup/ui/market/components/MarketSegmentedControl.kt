/*
 * Models segment kinds as a sealed hierarchy, so an exhaustive when over SegmentType covers
 * exactly icon and text segments, each with its own click callback.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.core.graphics.MarketStateColors

/**
 * Segmented control component.
 */
object MarketSegmentedControl {
  /**
   * Defines the type of segment to provide to [MarketSegmentedControl].
   */
  sealed class SegmentType {
    /**
     * Declared on the base type so colors can be read without first checking the segment kind.
     */
    abstract val colors: MarketStateColors
    data class Icon(
      val contentDescription: String?,
      val painter: @Composable () -> Painter,
      override val colors: MarketStateColors,
      val onClick: () -> Unit
    ) : SegmentType()

    data class Text(
      val text: String,
      override val colors: MarketStateColors,
      val onClick: () -> Unit
    ) : SegmentType()
  }
}
