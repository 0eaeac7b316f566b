package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import kotlin.math.max
import kotlin.math.roundToInt

/** The slider's accessories. */
object MarketSlider {
  sealed class Accessory {
    /** [text] over the thumb: always, or while the slider is pressed. */
    data class Tooltip(
      val text: String,
      val isAlwaysVisible: Boolean = false,
      val modifier: Modifier = Modifier,
    ) : Accessory()
  }
}

/** A slider value in its [range], and where it lies in that range (0 to 1). */
data class MarketSliderValue(val value: Float, val range: ClosedFloatingPointRange<Float>) {
  val fraction: Float
    get() = if (range.endInclusive == range.start) 0f else (value - range.start) / (range.endInclusive - range.start)
}

/**
 * A slider's value in [range]: the [target] that a drag moves, and the [committed] one that the
 * drag's end (or an accessibility action) settles.
 */
class MarketSliderState(initialValue: Float, val range: ClosedFloatingPointRange<Float>) {
  var target by mutableStateOf(MarketSliderValue(initialValue.coerceIn(range), range))
    private set

  var committed by mutableStateOf(target)
    private set

  fun setTargetValue(value: Float) {
    target = MarketSliderValue(value.coerceIn(range), range)
  }

  /** Moves the target to the value at [offset] on a slider [sliderWidth] wide. */
  fun setTargetFromOffset(offset: Offset, sliderWidth: Int) {
    val fraction = if (sliderWidth <= 0) 0f else (offset.x / sliderWidth).coerceIn(0f, 1f)
    setTargetValue(range.start + fraction * (range.endInclusive - range.start))
  }

  fun commit() {
    committed = target
  }
}

/** The animated colours and sizes of a slider's track and thumb. */
interface MarketSliderAnimationState {
  val inactiveTrackColor: Color
  val activeTrackColor: Color
  val thumbColor: Color
  val thumbBorderColor: Color
  val thumbSizeScale: Float
  val thumbElevation: Dp
}

/**
 * Lays out the thumb (first) at the target's place on the track, which is inset by the thumb's
 * radius at each end, and the tooltip (second, when there is one) centred over it.
 */
internal class MarketSliderMeasurePolicy(
  private val sliderState: MarketSliderState,
  private val radiusPx: Float,
  private val minHeightPx: Float,
  private val verticalSpacingPx: Float,
) : MeasurePolicy {
  override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
    val loose = constraints.copy(minWidth = 0, minHeight = 0)
    val thumb = measurables[0].measure(loose)
    val tooltip = measurables.getOrNull(1)?.measure(loose)
    val width = if (constraints.hasBoundedWidth) constraints.maxWidth else constraints.minWidth
    val height = max(minHeightPx.roundToInt(), thumb.height).coerceIn(constraints.minHeight, constraints.maxHeight)
    val thumbCenterX = radiusPx + sliderState.target.fraction * (width - 2 * radiusPx)
    val thumbY = (height - thumb.height) / 2
    return layout(width, height) {
      thumb.placeRelative((thumbCenterX - thumb.width / 2f).roundToInt(), thumbY)
      tooltip?.placeRelative(
        (thumbCenterX - tooltip.width / 2f).roundToInt(),
        (thumbY - verticalSpacingPx - tooltip.height).roundToInt(),
      )
    }
  }
}

/** As [MarketSlider], for callers that name the state [state]. */
@Composable
fun MarketSlider(state: MarketSliderState, modifier: Modifier = Modifier): Unit =
  MarketSlider(sliderState = state, modifier = modifier)
