/*
 * Renders a horizontal slider in Compose: a track drawn behind a custom Layout, a circular thumb
 * child and an optional tooltip child, placed by MarketSliderMeasurePolicy. Pointer gestures and
 * the accessibility setProgress action both write into the shared MarketSliderState, moving its
 * target while the value changes and committing it at the end, then report through caller
 * callbacks held in State. Press and enabled changes from a VisualIndicationState drive
 * transitions that animate the track colors and the thumb's color, size, border and elevation.
 * Those animated values are read at draw time through a remembered MarketSliderAnimationState. In
 * right-to-left layouts the filled part of the track starts from the right edge.
 */
package com.squareup.ui.market.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.animateColor
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.setProgress
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.components.core.MarketSliderId
import com.squareup.ui.market.core.dimension.UnitFraction
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketSliderStyle
import com.squareup.ui.market.core.theme.styles.MarketSliderThumbStyle
import com.squareup.ui.market.core.theme.styles.MarketSliderTooltipStyle
import com.squareup.ui.market.designtokens.core.ColorMode
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.dimension.toComposePx
import com.squareup.ui.market.dimension.toComposeShape
import com.squareup.ui.market.graphics.currentComposeColor
import com.squareup.ui.market.indication.VisualIndicationState
import com.squareup.ui.market.indication.isPressed
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.layout.toComposePaddingValues
import com.squareup.ui.market.modifiers.pointerInputForGestures
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.preview.PreviewColorModeBox
import com.squareup.ui.market.theme.marketStylesheet
import kotlinx.coroutines.CoroutineScope
import kotlin.math.max
import kotlin.ranges.ClosedFloatingPointRange

/**
 * Allows the user to select a value within a range.
 *
 * @param sliderState The state that this slider should render
 * @param modifier [Modifier] to be applied to the layout of the slider.
 * @param enabled Controls the enabled state of this component. When false, this component will
 * not respond to user input. Defaults to true.
 * @param tooltipAccessory Adds optional text above the slider thumb, tied to the current position.
 * @param onValueChange Optional callback on change to the selected value.
 * @param onValueChangeStarted Optional callback called when a value change caused by user interaction starts.
 * @param onValueChangeEnded Optional callback called after a value change _caused by user interaction_ has finished.
 * @param style The style of this slider.
 *
 * @see MarketSliderState for a stateful way to render and size your slider
 */
@Composable
public fun MarketSlider(
  sliderState: MarketSliderState,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  tooltipAccessory: MarketSlider.Accessory.Tooltip? = null,
  onValueChange: ((Float) -> Unit)? = null,
  onValueChangeStarted: (() -> Unit)? = null,
  onValueChangeEnded: (() -> Unit)? = null,
  style: MarketSliderStyle = MarketContext.marketStylesheet().sliderStyle,
) {
  // One interaction source is passed to both the indication state and the gesture modifier, so
  // pressed styling and the tooltip's pressed visibility follow the same interactions the gestures
  // report.
  val source = remember { MutableInteractionSource() }
  val visualIndicationState = rememberVisualIndicationState(
    interactionSource = source,
    enabled = enabled
  )

  // Callbacks are held in State so the gesture and semantics handlers always see the latest ones.
  val currentOnValueChange = rememberUpdatedState(onValueChange)
  val currentOnValueChangeStarted = rememberUpdatedState(onValueChangeStarted)
  val currentOnValueChangeEnded = rememberUpdatedState(onValueChangeEnded)

  // Drives both the hit-to-value mapping in sliderGestures and the fill direction in drawTrack, so
  // the two always agree on which end is the minimum.
  val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
  // Used as the stroke width of both track lines, and half of it is the round-cap radius that
  // drawTrack insets the ends by.
  val trackHeightPx = style.trackStyle.height.toComposePx()
  val minWidth = style.minWidth.toComposeDp()
  val minHeight = style.minHeight.toComposeDp()

  val animationState = rememberSliderAnimationState(visualIndicationState, style)
  val coroutineScope = rememberCoroutineScope()
  val sliderModifier = modifier.marketId(MarketSliderId)

  // The rememberUpdatedState holders keep the same identity across recompositions, so in practice
  // this lambda is rebuilt only when a different sliderState is passed in.
  val semanticsProperties: SemanticsPropertyReceiver.() -> Unit =
    remember(sliderState, currentOnValueChangeStarted, currentOnValueChange, currentOnValueChangeEnded) {
      {
        // Reports the committed value rather than the target, so accessibility services see the
        // value as of the last commit, not intermediate drag positions.
        val committed = sliderState.committed
        progressBarRangeInfo = ProgressBarRangeInfo(committed.value, committed.range)
        // An accessibility adjustment is one complete interaction: started, target set, committed,
        // value reported, ended, all in that order and in one call.
        setProgress(label = "Progress") { targetValue ->
          currentOnValueChangeStarted.value?.invoke()
          sliderState.setTargetValue(targetValue)
          sliderState.commit()
          currentOnValueChange.value?.invoke(sliderState.target.value)
          currentOnValueChangeEnded.value?.invoke()
          // Returning true tells the accessibility framework the action was handled.
          true
        }
      }
    }

  // The fraction is read here during composition and passed by value, so the filled part of the
  // track moves only when MarketSlider recomposes with a new target.
  val trackModifier = sliderModifier
    .semantics(mergeDescendants = true, properties = semanticsProperties)
    .sizeIn(minWidth = minWidth, minHeight = minHeight)
    .sliderGestures(
      coroutineScope = coroutineScope,
      sliderState = sliderState,
      interactionSource = source,
      enabled = enabled,
      isRtl = isRtl,
      onChangeState = currentOnValueChange,
      onChangeStartedState = currentOnValueChangeStarted,
      onChangeEndedState = currentOnValueChangeEnded
    )
    .drawTrack(animationState, sliderState.target.fraction, trackHeightPx, isRtl)

  // Pixel sizes are derived from the style here so the policy is recreated only when one of them
  // or the state changes.
  val measurePolicy = rememberMeasurePolicy(sliderState, style)

  Layout(
    measurePolicy = measurePolicy,
    modifier = trackModifier,
    content = {
      Thumb(
        animationState,
        style.thumbStyle,
        Modifier.marketId(MarketSliderId.Thumb)
      )
      if (tooltipAccessory != null) {
        // Visibility is recomputed on every recomposition: an always-visible tooltip stays shown,
        // otherwise it animates in while pressed and out on release.
        SliderTooltip(
          text = tooltipAccessory.text,
          indicationState = visualIndicationState,
          visible = tooltipAccessory.isAlwaysVisible || visualIndicationState.isPressed,
          style = style.tooltipStyle,
          modifier = tooltipAccessory.modifier
        )
      }
    },
  )
}

/**
 * Converts the thumb radius, minimum height and tooltip spacing to pixels in composition, and
 * remembers the policy keyed on those values so layout does not get a fresh policy on every
 * recomposition.
 */
@Composable
private fun rememberMeasurePolicy(sliderState: MarketSliderState, style: MarketSliderStyle): MeasurePolicy {
  val radiusPx = style.thumbStyle.radius.toComposePx()
  val minHeightPx = style.minHeight.toComposePx()
  val verticalSpacingPx = style.tooltipStyle.tooltipStyle.verticalSpacing.toComposePx()
  return remember(sliderState, radiusPx, minHeightPx, verticalSpacingPx) {
    MarketSliderMeasurePolicy(
      sliderState = sliderState,
      radiusPx = radiusPx,
      minHeightPx = minHeightPx,
      verticalSpacingPx = verticalSpacingPx
    )
  }
}

@Composable
private fun SliderTooltip(
  text: String,
  indicationState: VisualIndicationState,
  visible: Boolean,
  style: MarketSliderTooltipStyle,
  modifier: Modifier = Modifier,
) {
  // Enter and exit both anchor at the bottom center, so the tooltip grows from and shrinks toward
  // the point just above the thumb.
  AnimatedVisibility(
    visible = visible,
    enter = fadeIn(animationSpec = spring(stiffness = 400f)) +
      expandIn(expandFrom = Alignment.BottomCenter),
    exit = shrinkOut(shrinkTowards = Alignment.BottomCenter) +
      fadeOut(animationSpec = spring(stiffness = 400f))
  ) {

    val tooltipStyle = style.tooltipStyle
    val shape = tooltipStyle.background.shape.toComposeShape()
    // Order matters: the shadow and border sit outside the background, and padding comes last so
    // it insets only the label inside the filled shape.
    val tooltipModifier = modifier
      .shadow(tooltipStyle.elevation.toComposeDp(), shape)
      .border(
        border = BorderStroke(
          width = tooltipStyle.background.borderWidth.toComposeDp(),
          color = tooltipStyle.background.borderColor.currentComposeColor(indicationState)
        ),
        shape = shape
      )
      .background(color = tooltipStyle.background.color.currentComposeColor(indicationState), shape = shape)
      .padding(tooltipStyle.padding.toComposePaddingValues())

    Box(modifier = tooltipModifier, contentAlignment = Alignment.TopStart) {
      MarketLabel(
        text = text,
        style = tooltipStyle.descriptionLabelStyle
      )
    }
  }
}

/**
 * Draws an inactive line across the full width, then the active line over it from the start edge
 * to the current fraction; both use round caps, so each end is inset by half the track height to
 * keep the caps inside the bounds.
 */
private fun Modifier.drawTrack(
  animationState: MarketSliderAnimationState,
  fraction: Float,
  heightPx: Float,
  isRtl: Boolean,
) = drawBehind {
  val centerY = center.y
  val radius = heightPx / 2

  // Example: width 300px, height 4px (radius 2), fraction 0.5 gives 300*0.5-2 = 148; at fraction 0
  // the value would be -2, so max clamps it to 2 and the active line collapses to a single round
  // dot.
  val activeEnd = max(radius, size.width * fraction - radius)

  val startCenter = Offset(radius, centerY)
  val endCenter = Offset(size.width - radius, centerY)

  // In RTL the active line starts at the right cap center instead of the left one.
  val activeStart = Offset(
    x = if (isRtl) endCenter.x else startCenter.x,
    y = centerY
  )

  // Mirrors the end point: with the numbers above, RTL draws from 298 to 300-148 = 152.
  val activeEndOffset = Offset(
    x = if (isRtl) size.width - activeEnd else activeEnd,
    y = centerY
  )

  // Drawn first so the active line paints over it.
  drawLine(
    color = animationState.inactiveTrackColor,
    start = startCenter,
    end = endCenter,
    strokeWidth = heightPx,
    cap = StrokeCap.Round
  )

  drawLine(
    color = animationState.activeTrackColor,
    start = activeStart,
    end = activeEndOffset,
    strokeWidth = heightPx,
    cap = StrokeCap.Round
  )
}

/**
 * A fixed-size Spacer whose whole look comes from drawing; press feedback scales it through a
 * graphics layer, so the measured size stays at twice the style radius.
 */
@Composable
private fun Thumb(
  animationState: MarketSliderAnimationState,
  style: MarketSliderThumbStyle,
  modifier: Modifier = Modifier,
) {
  val size = style.radius.toComposeDp() * 2f
  val borderWidth = style.borderWidth.toComposeDp()
  Spacer(
    modifier = modifier
      .requiredSize(size)
      .graphicsLayer {
        // Scaling in the layer changes only what is drawn, so the measure policy's placement is
        // unaffected by the press animation.
        scaleX = animationState.thumbSizeScale
        scaleY = animationState.thumbSizeScale
      }
      .shadow(animationState.thumbElevation, CircleShape, clip = true)
      .drawBehind {
        // Radius of the inner fill: half the diameter minus the border width, e.g. a 24dp thumb
        // with a 2dp border fills a 10dp radius, leaving a 2dp ring of border color.
        val padding = (size / 2f).toPx() - borderWidth.toPx()
        // This circle extends past the spacer; the shadow's clip = true with CircleShape trims it
        // to the thumb circle, so only the ring around the inner fill shows.
        drawCircle(
          color = animationState.thumbBorderColor,
          radius = size.toPx()
        )
        drawCircle(
          color = animationState.thumbColor,
          radius = padding
        )
      }
  )
}

/**
 * Maps pointer positions to the state's target through setTargetFromOffset using the gesture
 * scope's width. Down reports the new value before calling the started callback, drag reports each
 * new value, and up sets the target from the release point, commits it and calls the ended
 * callback without reporting a value.
 */
private fun Modifier.sliderGestures(
  sliderState: MarketSliderState,
  coroutineScope: CoroutineScope,
  interactionSource: MutableInteractionSource,
  enabled: Boolean,
  isRtl: Boolean,
  onChangeState: State<((Float) -> Unit)?>,
  onChangeStartedState: State<(() -> Unit)?>,
  onChangeEndedState: State<(() -> Unit)?>,
): Modifier = pointerInputForGestures(
  interactionSource,
  enabled,
  isRtl,
  coroutineScope,
  interactionSource,
  onDown = { offset, scope ->
    sliderState.setTargetFromOffset(
      offset = offset,
      sliderWidth = scope.size.width
    )
    onChangeState.value?.invoke(sliderState.target.value)
    onChangeStartedState.value?.invoke()
  },
  onDrag = { offset, scope ->
    sliderState.setTargetFromOffset(
      offset = offset,
      sliderWidth = scope.size.width
    )
    onChangeState.value?.invoke(sliderState.target.value)
  },
  onUp = { offset, scope ->
    sliderState.setTargetFromOffset(
      offset = offset,
      sliderWidth = scope.size.width
    )
    sliderState.commit()
    onChangeEndedState.value?.invoke()
  }
)

/**
 * Overload for a 0..1 slider: the fraction's Float value becomes the initial value over the fixed
 * range 0f..1f.
 */
@Composable
public fun rememberMarketSliderState(
  initialValue: UnitFraction,
): MarketSliderState = rememberMarketSliderState(
  initialValue = initialValue(),
  customValueRange = 0f..1f
)

/**
 * Remembered with no keys, so later changes to initialValue or customValueRange do not reset an
 * existing state; a new state is created only when this call leaves and re-enters composition.
 */
@Composable
public fun rememberMarketSliderState(
  initialValue: Float,
  customValueRange: ClosedFloatingPointRange<Float>,
): MarketSliderState {
  return remember { MarketSliderState(initialValue, customValueRange) }
}

/**
 * Builds two transitions on the indication state, one for the track and one for the thumb, each
 * mapping every indication state to a target color, scale or elevation from the style.
 */
@Composable
private fun rememberSliderAnimationState(
  state: VisualIndicationState,
  style: MarketSliderStyle
): MarketSliderAnimationState {
  val trackTransition = updateTransition(state, label = "TrackTransition")
  val inactiveTrackColorState = trackTransition.animateColor(label = "InactiveTrackColorAnimation") { indicationState ->
    style.trackStyle.inactiveColor.currentComposeColor(indicationState)
  }
  val activeTrackColorState = trackTransition.animateColor(label = "ActiveTrackColorAnimation") { indicationState ->
    style.trackStyle.activeColor.currentComposeColor(indicationState)
  }

  val thumbTransition = updateTransition(state, label = "ThumbTransition")
  val thumbColorState = thumbTransition.animateColor(label = "ColorAnimation") { indicationState ->
    style.thumbStyle.color.currentComposeColor(indicationState)
  }

  val thumbSize = style.thumbStyle.radius.toComposeDp() * 2f
  val pressedThumbSize = style.thumbStyle.pressedRadius.toComposeDp() * 2f
  // The pressed scale is the ratio of diameters, e.g. radius 10dp and pressed radius 14dp give
  // 28/20 = 1.4; unpressed it returns to 1.
  val thumbSizeScaleState = thumbTransition.animateFloat(label = "SizeScaleAnimation") { indicationState ->
    if (indicationState.isPressed) {
      pressedThumbSize / thumbSize
    } else {
      1f
    }
  }
  val thumbBorderColorState = thumbTransition.animateColor(label = "BorderColorAnimation") { indicationState ->
    style.thumbStyle.borderColor.currentComposeColor(indicationState)
  }
  val thumbElevationState = thumbTransition.animateDp(label = "ElevationAnimation") { indicationState ->
    // Thumb elevation only depends on the enabled state, not on the pressed state.
    if (indicationState.isEnabled) {
      style.thumbStyle.enabledElevation.toComposeDp()
    } else {
      style.thumbStyle.disabledElevation.toComposeDp()
    }
  }

  // Remembered once; each property delegates to its animation State, so every read returns the
  // current animated value, and reads inside draw lambdas update drawing as the animations run.
  return remember {
    object : MarketSliderAnimationState {
      override val inactiveTrackColor: Color by inactiveTrackColorState
      override val activeTrackColor: Color by activeTrackColorState
      override val thumbColor: Color by thumbColorState
      override val thumbBorderColor: Color by thumbBorderColorState
      override val thumbSizeScale: Float by thumbSizeScaleState
      override val thumbElevation: Dp by thumbElevationState
    }
  }
}

/**
 * Light-mode preview showing several positions, tooltips and the disabled look in a 300dp column.
 */
@Preview("Slider")
@Composable
public fun MarketSliderPreview() {
  PreviewColorModeBox {
    Column(modifier = Modifier.width(300.dp)) {
      MarketSlider(rememberMarketSliderState(0.2f, 0f..1f))
      MarketSlider(rememberMarketSliderState(0.4f, 0f..1f), tooltipAccessory = MarketSlider.Accessory.Tooltip("4"))
      MarketSlider(rememberMarketSliderState(0.6f, 0f..1f))
      MarketSlider(rememberMarketSliderState(0.8f, 0f..1f), enabled = false)

      MarketSlider(rememberMarketSliderState(0.2f, 0f..1f), tooltipAccessory = MarketSlider.Accessory.Tooltip("$20K"))
      MarketSlider(rememberMarketSliderState(0.4f, 0f..1f))
      MarketSlider(rememberMarketSliderState(0.6f, 0f..1f), tooltipAccessory = MarketSlider.Accessory.Tooltip("$80K"))
      MarketSlider(rememberMarketSliderState(0.8f, 0f..1f), enabled = false)
    }
  }
}

/**
 * Same sliders as the light preview, rendered in dark color mode.
 */
@Preview("Slider, Dark Mode")
@Composable
public fun MarketSliderDarkModePreview() {
  PreviewColorModeBox(colorMode = ColorMode.DARK) {
    Column(modifier = Modifier.width(300.dp)) {
      MarketSlider(rememberMarketSliderState(0.2f, 0f..1f))
      MarketSlider(rememberMarketSliderState(0.4f, 0f..1f), tooltipAccessory = MarketSlider.Accessory.Tooltip("4"))
      MarketSlider(rememberMarketSliderState(0.6f, 0f..1f))
      MarketSlider(rememberMarketSliderState(0.8f, 0f..1f), enabled = false)

      MarketSlider(rememberMarketSliderState(0.2f, 0f..1f), tooltipAccessory = MarketSlider.Accessory.Tooltip("$20K"))
      MarketSlider(rememberMarketSliderState(0.4f, 0f..1f))
      MarketSlider(rememberMarketSliderState(0.6f, 0f..1f), tooltipAccessory = MarketSlider.Accessory.Tooltip("$80K"))
      MarketSlider(rememberMarketSliderState(0.8f, 0f..1f), enabled = false)
    }
  }
}
