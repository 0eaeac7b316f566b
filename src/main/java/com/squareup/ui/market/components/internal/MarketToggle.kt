/*
 * Draws and drives a Compose switch whose thumb can be tapped or dragged between two pixel anchors
 * taken from the toggle layout style. MarketToggle builds one swipeable state tied to checked and
 * derives a 0..1 checked fraction from its progress. That fraction blends each style color set
 * between its unchecked and checked look, so colors follow the thumb mid-drag. Taps and drags
 * report to one shared interaction source, which feeds the visual indication state. drawToggle
 * paints track, border and thumb in the draw phase, mirroring the thumb under right-to-left
 * layout, and the closing previews render the toggle under several themes, font sizes, display
 * sizes and directions.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.selection.toggleable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import com.squareup.ui.market.components.core.MarketToggleId
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketToggleLayoutStyle
import com.squareup.ui.market.core.theme.styles.MarketToggleStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.dimension.toComposePx
import com.squareup.ui.market.graphics.currentComposeColor
import com.squareup.ui.market.graphics.drawRoundedRectBorder
import com.squareup.ui.market.hapticfeedback.LocalHapticFeedbackService
import com.squareup.ui.market.hapticfeedback.HapticFeedbackType
import com.squareup.ui.market.indication.VisualIndicationState
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.modifiers.FractionalThreshold
import com.squareup.ui.market.modifiers.SwipeableState
import com.squareup.ui.market.modifiers.rememberSwipeableStateFor
import com.squareup.ui.market.modifiers.swipeable
import com.squareup.ui.market.preview.PreviewLayoutDirection
import com.squareup.ui.market.preview.PreviewMarketThemes
import com.squareup.ui.market.preview.PreviewSystemDisplaySize
import com.squareup.ui.market.preview.PreviewSystemFontSize
import com.squareup.ui.market.preview.SystemDisplaySize
import com.squareup.ui.market.preview.SystemFontSize
import com.squareup.ui.market.theme.marketStylesheet

/**
 * An animating toggle widget with 4 visual states:
 *
 * - Unchecked
 * - Checked
 * - Unchecked + Disabled
 * - Checked + Disabled
 *
 * @param checked Whether the switch is checked or not.
 * @param onCheckedChange Called when the user wants to change [checked].
 * @param modifier [Modifier] to apply to this component.
 * @param enabled Whether the switch is enabled or not.
 * @param style Style params for this [MarketToggle].
 */
@Composable
internal fun MarketToggle(
  checked: Boolean,
  onCheckedChange: (value: Boolean) -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  style: MarketToggleStyle = MarketContext.marketStylesheet.toggleStyle()
) {
  // The swipeable state holds the thumb offset and animates it to an anchor over 100 ms; checked
  // and onCheckedChange are handed to it so it stays in step with the caller's value.
  val swipeableState = rememberSwipeableStateFor(checked, onCheckedChange, TweenSpec(100))
  val interactionSource = remember { MutableInteractionSource() }
  val isRightToLeft = LocalLayoutDirection.current == LayoutDirection.Rtl
  // All sizes are converted once per composition into pixels and Dp; both the swipe anchors and
  // the drawing read from this single result, so they cannot disagree.
  val dimensions = style.layout.toMarketToggleComposeDimensions()
  // Serves as the checked-side state for the color blends below; toggleable and swipeable both
  // report to the same interaction source it watches.
  val indicationState = rememberVisualIndicationState(interactionSource, enabled, true)
  // Same indication state as above, but always reporting unchecked.
  val uncheckedIndicationState = remember {
    // Kotlin delegation forwards every member to indicationState except isChecked, so pressed or
    // disabled looks still apply on the unchecked side of each blend.
    object : VisualIndicationState by indicationState {
      override val isChecked: Boolean = false
    }
  }
  // A State, not a plain Float, so the color blends recompute whenever the thumb moves, including
  // mid-drag.
  val checkedOffset = rememberCheckedFraction(swipeableState)
  // Each of the three color sets is blended separately with the same fraction, so track, border
  // and thumb change together.
  val backgroundColor = style.trackColors.animatedColor(
      uncheckedIndicationState, indicationState, checkedOffset
  )
  val borderColor = style.borderColors.animatedColor(
      uncheckedIndicationState, indicationState, checkedOffset
  )
  val thumbColor = style.thumbColors.animatedColor(
      uncheckedIndicationState, indicationState, checkedOffset
  )
  // Read here, during composition, because the onValueChange lambda below runs outside composition
  // and cannot read composition locals.
  val haptics = LocalHapticFeedbackService.current
  // requiredSize fixes the box at exactly the style's width and height even when the parent offers
  // other constraints.
  Box(
      modifier = modifier
          .marketId(MarketToggleId)
          .toggleable(
              value = checked,
              interactionSource = interactionSource,
              indication = LocalIndication.current,
              enabled = enabled,
              role = Role.Switch,
              onValueChange = {
                haptics.performHapticFeedback(HapticFeedbackType.Click)
                onCheckedChange(it)
              }
          )
          .swipeable(
              state = swipeableState,
              anchors = mapOf(
                  dimensions.thumbLeftBound to false,
                  dimensions.thumbRightBound to true
              ),
              orientation = Orientation.Horizontal,
              enabled = enabled,
              reverseDirection = isRightToLeft,
              interactionSource = interactionSource,
              thresholds = { _, _ -> FractionalThreshold(0.5f) }
          )
          .defaultMinSize(
              minWidth = dimensions.width,
              minHeight = dimensions.height
          )
          .requiredSize(
              width = dimensions.width,
              height = dimensions.height
          )
          .drawBehind(
              remember<DrawScope.() -> Unit>(
                  backgroundColor, borderColor, thumbColor, dimensions, swipeableState
              ) {
                {
                  // The colors are read through .value inside the draw lambda, so a color or
                  // offset change only redraws instead of recomposing MarketToggle; the lambda
                  // itself is remembered against its State inputs.
                  drawToggle(
                      this,
                      backgroundColor.value,
                      borderColor.value,
                      thumbColor.value,
                      dimensions,
                      swipeableState
                  )
                }
              }
          )
  )
}

/**
 * Assumes swipeableState.offset is the thumb's left edge in pixels, running from thumbLeftBound to
 * thumbRightBound.
 */
private fun drawToggle(
  scope: DrawScope,
  trackColor: Color,
  borderColor: Color,
  thumbColor: Color,
  dimensions: MarketToggleComposeDimensions,
  swipeableState: SwipeableState<Boolean>
) = with(scope) {
  // A single-value CornerRadius uses the same x and y radius, giving a pill-shaped track when the
  // radius is half the height.
  val trackCornerRadius = CornerRadius(dimensions.cornerRadius)

  // With no size given, the fill covers the whole draw area; the border is drawn after it so it
  // sits on top.
  drawRoundRect(
      brush = SolidColor(trackColor),
      cornerRadius = trackCornerRadius,
      style = Fill
  )

  drawRoundedRectBorder(
      color = borderColor,
      radius = trackCornerRadius,
      borderWidth = dimensions.borderWidth
  )

  // Adds the radius to turn the left edge into the circle's center. Example: height 32 px,
  // vertical padding 2 px and horizontal padding 2 px give radius 14 px; at the left anchor the
  // offset is 2, so the center x is 16.
  val thumbOffset = swipeableState.offset.value + dimensions.thumbRadius
  val thumbOffsetDirection = when (layoutDirection) {
    LayoutDirection.Ltr -> thumbOffset
    // Mirrors the center across the width. With width 52 the unchecked center moves from 16 to 36,
    // so the thumb starts at the right; reverseDirection in swipeable keeps drags matching this
    // mirrored position.
    LayoutDirection.Rtl -> size.width - thumbOffset
  }

  // The diameter is height minus twice the vertical padding, so centering on center.y leaves
  // exactly that padding above and below the thumb.
  drawCircle(
      color = thumbColor,
      radius = dimensions.thumbRadius,
      center = Offset(
          x = thumbOffsetDirection,
          y = center.y
      )
  )
}

/**
 * Returns the fraction as a float where 1.0 implies 100% checked and 0.0 implies 100%
 * unchecked.
 */
@Composable
private fun rememberCheckedFraction(
  swipeableState: SwipeableState<Boolean>
): State<Float> = remember {
  derivedStateOf {
    val progress = swipeableState.progress

    // from equals to only when the state is at rest, so the settled value wins and fraction is
    // ignored.
    if (progress.to == progress.from) {
      if (progress.to) 1f else 0f
    } else if (progress.to) {
      // Moving toward checked, the fraction of travel is already the checked share. Example: from
      // false to true at fraction 0.3 gives 0.3.
      progress.fraction
    } else {
      // Moving toward unchecked the share is inverted. Example: from true to false at fraction 0.3
      // gives 0.7, since the thumb is still mostly on the checked side.
      1f - progress.fraction
    }
  }
}

/**
 * Computes the animation for this [MarketStateColors] under the states of ([uncheckedState],
 * [checkedState]) and the current [checkedFraction]. Returns a [State] with the color interpolated
 * between both states at the current [checkedFraction].
 */
@Composable
private fun MarketStateColors.animatedColor(
  uncheckedState: VisualIndicationState,
  checkedState: VisualIndicationState,
  checkedFraction: State<Float>
): State<Color> {
  // Each side animates on its own when its state-derived color changes, such as on press or
  // disable, before being blended by position.
  val uncheckedBackgroundColor = animateColorAsState(
      currentComposeColor(uncheckedState)
  )
  val checkedBackgroundColor = animateColorAsState(
      currentComposeColor(checkedState)
  )

  // Keyed on the color set, so switching to another MarketStateColors rebuilds the derived blend.
  return remember(this) {
    derivedStateOf {
      // Reads three States, so the result updates when either animated color or the checked
      // fraction changes.
      uncheckedBackgroundColor
          .value
          .transparentSafeLerp(checkedBackgroundColor.value, checkedFraction.value)
    }
  }
}

/**
 * [androidx.compose.ui.graphics.lerp] interpolates linearly from [Color:start] to [Color:stop]
 * across the continuous color space by the provided [fraction]. In order to prevent colors from
 * shifting across the color-space (especially to or from gray) when interpolating a color at 0
 * alpha, this performs the interpolation by treating the transparent color as a color that exists on
 * the same curve as the other provided color in the color space.
 */
private fun Color.transparentSafeLerp(
  stop: Color,
  fraction: Float
) = lerp(
    start = if (alpha == 0f) stop.copy(alpha = 0f) else this,
    stop = if (stop.alpha == 0f) copy(alpha = 0f) else stop,
    fraction = fraction
)

/**
 * Computes the dimensions of [MarketToggle] from this layout style.
 */
@Composable
private fun MarketToggleLayoutStyle.toMarketToggleComposeDimensions(): MarketToggleComposeDimensions {
  // Dimensions are converted to pixels first so that the thumb and anchor arithmetic below is done
  // in one unit.
  val heightPx = height.toComposePx()
  val verticalPaddingPx = verticalPadding.toComposePx()
  // The thumb fills the track height minus the vertical padding on both sides. Example: 32 px
  // height with 2 px padding gives a 28 px diameter.
  val thumbDiameterPx = heightPx - (2f * verticalPaddingPx)
  // The right bound leaves horizontal padding after the thumb. Example: 52 px width, 28 px
  // diameter and 2 px padding give 52 - 28 - 2 = 22 px.
  return MarketToggleComposeDimensions(
      width = width.toComposeDp(),
      height = height.toComposeDp(),
      borderWidth = borderWidth.toComposePx(),
      cornerRadius = cornerRadius.toComposePx(),
      thumbRadius = thumbDiameterPx / 2f,
      thumbLeftBound = horizontalPadding.toComposePx(),
      thumbRightBound = width.toComposePx() - thumbDiameterPx - horizontalPadding.toComposePx()
  )
}

/**
 * The set of specs required for the drawing and layout of [MarketToggle], unpacked from the
 * layout style.
 */
private data class MarketToggleComposeDimensions(
  val width: Dp,
  val height: Dp,
  val borderWidth: Float,
  val cornerRadius: Float,
  val thumbRadius: Float,
  val thumbLeftBound: Float,
  val thumbRightBound: Float
)

/**
 * Gives access to the stylesheet's toggle style; it serves as MarketToggle's default style
 * argument.
 */
internal fun MarketStylesheet.toggleStyle() = toggleStyle

/**
 * Every preview passes a no-op onCheckedChange, so a tap in a preview does not change the checked
 * value it was given.
 */
@Composable @Preview
internal fun MarketToggleCheckedPreview() = PreviewMarketThemes {
  MarketToggle(
      checked = true,
      onCheckedChange = { }
  )
}

@Composable @Preview
internal fun MarketToggleUncheckedPreview() = PreviewMarketThemes {
  MarketToggle(
      checked = false,
      onCheckedChange = { }
  )
}

@Composable @Preview
internal fun MarketToggleCheckedDisabledPreview() = PreviewMarketThemes {
  MarketToggle(
      checked = true,
      onCheckedChange = { },
      enabled = false
  )
}

@Composable @Preview
internal fun MarketToggleUncheckedDisabledPreview() = PreviewMarketThemes {
  MarketToggle(
      checked = false,
      onCheckedChange = { },
      enabled = false
  )
}

/**
 * Passes the same stylesheet style that MarketToggle uses by default, so the result matches the
 * default-style previews.
 */
@Composable @Preview
internal fun MarketToggleCustomStylePreview() = PreviewMarketThemes {
  MarketToggle(
      checked = true,
      onCheckedChange = { },
      style = MarketContext.marketStylesheet.toggleStyle()
  )
}

/**
 * These three previews show the checked toggle under different system font sizes, since the
 * toggle's sizes come from style dimensions converted through the current density.
 */
@Composable @Preview
internal fun MarketToggleSmallSystemFontSizePreview() = PreviewSystemFontSize(SystemFontSize.Small) {
  MarketToggle(
      checked = true,
      onCheckedChange = { }
  )
}

@Composable @Preview
internal fun MarketToggleDefaultSystemFontSizePreview() = PreviewSystemFontSize(SystemFontSize.Default) {
  MarketToggle(
      checked = true,
      onCheckedChange = { }
  )
}

@Composable @Preview
internal fun MarketToggleLargestSystemFontSizePreview() = PreviewSystemFontSize(SystemFontSize.Largest) {
  MarketToggle(
      checked = true,
      onCheckedChange = { }
  )
}

/**
 * These three previews do the same for system display sizes.
 */
@Composable @Preview
internal fun MarketToggleSmallSystemDisplaySizePreview() = PreviewSystemDisplaySize(SystemDisplaySize.Small) {
  MarketToggle(
      checked = true,
      onCheckedChange = { }
  )
}

@Composable @Preview
internal fun MarketToggleDefaultSystemDisplaySizePreview() = PreviewSystemDisplaySize(SystemDisplaySize.Default) {
  MarketToggle(
      checked = true,
      onCheckedChange = { }
  )
}

@Composable @Preview
internal fun MarketToggleLargestSystemDisplaySizePreview() = PreviewSystemDisplaySize(SystemDisplaySize.Largest) {
  MarketToggle(
      checked = true,
      onCheckedChange = { }
  )
}

@Composable @Preview
internal fun MarketToggleLeftToRightPreview() = PreviewLayoutDirection(LayoutDirection.Ltr) {
  MarketToggle(
      checked = true,
      onCheckedChange = { }
  )
}

/**
 * Exercises the mirrored thumb center and the reversed drag direction used in right-to-left
 * layouts.
 */
@Composable @Preview
internal fun MarketToggleRightToLeftPreview() = PreviewLayoutDirection(LayoutDirection.Rtl) {
  MarketToggle(
      checked = true,
      onCheckedChange = { }
  )
}
