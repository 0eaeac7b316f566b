package com.squareup.ui.market.graphics

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.LayoutDirection
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.icons.MarketIcon
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.indication.VisualIndicationState

fun MarketColor.toComposeColor(): Color = Color(hex)

@JvmName("composeColorOf")
fun toComposeColor(color: MarketColor): Color = color.toComposeColor()

/** The icon's art. */
@Composable operator fun MarketIcon.invoke(): Painter = painterResource(resId)

@Composable fun MarketIcon.painter(): Painter = invoke()

/** [icon]'s art. */
@JvmName("painterOf")
@Composable fun painter(icon: MarketIcon): Painter = icon.invoke()

/**
 * The colour for [state]: disabled wins over every other state; then pressed, focused, error,
 * checked and selected, each where it has its own colour.
 */
fun MarketStateColors.currentColor(state: VisualIndicationState): MarketColor {
  val base = when {
    state.isChecked && (checked ?: selected) != null -> checked ?: selected!!
    state.isSelected && selected != null -> selected
    else -> default
  }
  return when {
    !state.isEnabled -> disabled ?: base
    state.isPressed && pressed != null -> pressed
    state.isFocused && focused != null -> focused
    state.isError && error != null -> error
    else -> base
  }
}

fun MarketStateColors.currentComposeColor(state: VisualIndicationState): Color =
  currentColor(state).toComposeColor()

@JvmName("currentComposeColorOf")
fun currentComposeColor(colors: MarketStateColors, state: VisualIndicationState): Color = colors.currentComposeColor(state)

/** The chevron that points to the end of the line: right, or left in right-to-left layouts. */
val MarketIcons.chevronEnd: MarketIcon
  @Composable @ReadOnlyComposable
  get() = if (LocalLayoutDirection.current == LayoutDirection.Rtl) chevronLeft else chevronRight

/** The arrow that points back: left, or right in right-to-left layouts. */
val MarketIcons.backArrow: MarketIcon
  @Composable @ReadOnlyComposable
  get() = if (LocalLayoutDirection.current == LayoutDirection.Rtl) arrowRight else arrowLeft

/** Strokes a rounded rectangle of [borderWidth] inside the bounds. */
fun DrawScope.drawRoundedRectBorder(color: Color, radius: CornerRadius, borderWidth: Float) {
  if (borderWidth <= 0f) return
  val half = borderWidth / 2
  drawRoundRect(
    color = color,
    topLeft = Offset(half, half),
    size = Size(size.width - borderWidth, size.height - borderWidth),
    cornerRadius = CornerRadius((radius.x - half).coerceAtLeast(0f), (radius.y - half).coerceAtLeast(0f)),
    style = Stroke(borderWidth)
  )
}
