package com.squareup.featuresets.extensions

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.unit.dp

/**
 * Fades the content out at the top and bottom of the visible window of [scrollState], on each side
 * where more content lies beyond it. Goes after verticalScroll, so it draws on the whole content.
 */
fun Modifier.fadingEdges(scrollState: ScrollState): Modifier =
  graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen).drawWithContent {
    drawContent()
    val edge = 24.dp.toPx()
    val top = scrollState.value.toFloat()
    val bottom = top + scrollState.viewportSize
    if (scrollState.canScrollBackward) fade(top, top + edge, Color.Transparent, Color.Black)
    if (scrollState.canScrollForward) fade(bottom - edge, bottom, Color.Black, Color.Transparent)
  }

private fun DrawScope.fade(from: Float, to: Float, fromColor: Color, toColor: Color) {
  drawRect(
    brush = Brush.verticalGradient(listOf(fromColor, toColor), startY = from, endY = to),
    topLeft = Offset(0f, from),
    size = Size(size.width, to - from),
    blendMode = BlendMode.DstIn
  )
}
