/*
 * Wraps a painter so that layout sees a chosen intrinsic size, while drawing is delegated to the
 * wrapped painter at the actual draw size.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.DpSize

/** This painter, drawn the same, but measured at [dpSize]. */
@Composable
internal fun Painter.withIntrinsicSize(dpSize: DpSize): Painter {
  // Converts dp to pixels with the current density, because a painter's intrinsic size is in
  // pixels.
  val sizePx = with(LocalDensity.current) { dpSize.toSize() }
  val painter = this
  return object : Painter() {
    override val intrinsicSize: Size = sizePx

    /**
     * Keeps the filter for the delegated draw; returning true reports it as handled.
     */
    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
      filter = colorFilter
      return true
    }

    private var filter: ColorFilter? = null

    override fun DrawScope.onDraw() = with(painter) { draw(size, colorFilter = filter) }
  }
}
