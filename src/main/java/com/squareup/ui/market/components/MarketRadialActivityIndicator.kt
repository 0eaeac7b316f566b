/*
 * Draws a loading indicator on a canvas: a full track ring, with either a 90° arc that turns once
 * every second or, once completed, a full ring in the completed colour. The turn angle comes from
 * an infinite transition. The stroke width, size and colours all come from the style. The
 * completed flag also changes what accessibility services get, from an indeterminate range to a
 * full one. The second overload passes its content description through as the label and keeps the
 * default state and style.
 */
package com.squareup.ui.market.components

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.RadialActivityIndicatorInputs
import com.squareup.ui.market.core.theme.styles.MarketRadialActivityIndicatorStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.dimension.toComposePx
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.theme.marketStylesheet

/** Whether the work a radial indicator shows is still going on or is done. */
enum class LoadingState { Loading, Completed }

/**
 * A circle that tells that something loads: an arc that turns while [loadingState] is loading, a
 * full circle in the completed colour once it is done. [label] tells it to a screen reader.
 */
@Composable fun MarketRadialActivityIndicator(
  label: String,
  modifier: Modifier = Modifier,
  loadingState: LoadingState = LoadingState.Loading,
  style: MarketRadialActivityIndicatorStyle =
    MarketContext.marketStylesheet().radialActivityIndicatorStyles[RadialActivityIndicatorInputs()],
) {
  // Every colour choice, the semantics and the drawing below branch on this one flag, so the three
  // always agree on which state is shown.
  val done = loadingState == LoadingState.Completed
  // Runs 0° to 360° linearly over 1000 ms, then jumps back to 0°. For example, 250 ms into a cycle
  // the arc starts at 90° and spans to 180°. This is the start angle of the loading arc.
  val turn = rememberInfiniteTransition(label = "radial")
    .animateFloat(0f, 360f, infiniteRepeatable(tween(1000, easing = LinearEasing), RepeatMode.Restart), label = "turn")
  // Stroke takes its width in pixels, so the dimension is turned into px here, while the canvas
  // size below is set in dp.
  val stroke = style.strokeWidth.toComposePx()
  // The arc's colour switches to the completed colour in the same recomposition that the state
  // changes.
  val color = (if (done) style.completedColor else style.color).toComposeColor()
  val track = style.trackColor.toComposeColor()
  // The canvas is exactly the style's size square. Strokes are centred on the arc's bounds, so
  // half the stroke width lies outside those bounds.
  Canvas(
    modifier
      .size(style.size.toComposeDp())
      .semantics {
        contentDescription = label
        // Completed reports progress 1 in the range 0..1. Loading reports indeterminate progress,
        // because the arc shows motion rather than an amount.
        progressBarRangeInfo = if (done) ProgressBarRangeInfo(1f, 0f..1f) else ProgressBarRangeInfo.Indeterminate
      }
  ) {
    // The track is drawn first so the coloured ring or arc paints over it. With useCenter false
    // only the ring outline is stroked, not a pie slice.
    drawArc(track, 0f, 360f, false, style = Stroke(stroke))
    // Compose measures 0° at three o'clock and runs clockwise, so the loading arc sweeps a quarter
    // circle clockwise from the animated angle.
    if (done) drawArc(color, 0f, 360f, false, style = Stroke(stroke))
    else drawArc(color, turn.value, 90f, false, style = Stroke(stroke))
  }
}

/**
 * Passes the content description through as the label, so the indicator always shows the loading
 * state in the default stylesheet style.
 */
@Composable fun MarketRadialActivityIndicator(contentDescription: String, modifier: Modifier = Modifier) {
  MarketRadialActivityIndicator(label = contentDescription, modifier = modifier)
}
