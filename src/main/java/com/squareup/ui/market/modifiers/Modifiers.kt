/*
 * Compose modifiers that paint market rectangle styles and content dividers. Both background
 * overloads resolve the style's border width, border color, fill color and a shape, then pass them
 * to backgroundWithBorder, which chains a border and a fill of the same shape. The vertical
 * divider draws behind content on a side picked from alignment and layout direction, while the
 * horizontal divider draws over content at the top or bottom edge.
 */
package com.squareup.ui.market.modifiers

import android.annotation.SuppressLint
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.graphics.Shape as ComposeShape
import androidx.compose.ui.unit.LayoutDirection
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.dimension.toComposeShape
import com.squareup.ui.market.graphics.currentComposeColor
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.indication.VisualIndicationState

/**
 * Colors follow the given indication state, and the full style shape is used; resolution runs
 * inside composed so it happens per element during composition.
 */
@SuppressLint("ModifierFactoryUnreferencedReceiver")
fun Modifier.background(
  rectangleStyle: RectangleStyle,
  indicationState: VisualIndicationState
) = composed {
  backgroundWithBorder(
      borderStroke = BorderStroke(
          rectangleStyle.borderWidth.toComposeDp(),
          rectangleStyle.borderColor.currentComposeColor(indicationState)
      ),
      color = rectangleStyle.color.currentComposeColor(indicationState),
      shape = rectangleStyle.shape.toComposeShape()
  )
}

/**
 * Colors are always taken for the enabled state, and the style's bottom corner values are ignored,
 * so the bottom stays square.
 */
@SuppressLint("ModifierFactoryUnreferencedReceiver")
fun Modifier.background(
  rectangleStyle: RectangleStyle
) = composed {
  backgroundWithBorder(
      borderStroke = BorderStroke(
          rectangleStyle.borderWidth.toComposeDp(),
          rectangleStyle.borderColor.colorFor(android.R.attr.state_enabled).toComposeColor()
      ),
      color = rectangleStyle.color.colorFor(android.R.attr.state_enabled).toComposeColor(),
      // Only the top corners are rounded.
      shape = RoundedCornerShape(
          topStart = rectangleStyle.shape.topStart.toComposeDp(),
          topEnd = rectangleStyle.shape.topEnd.toComposeDp()
      )
  )
}

/** Draws a vertical divider on the side of the content with given [alignment]. */
fun Modifier.drawVerticalDivider(
  alignment: Alignment.Horizontal,
  dividerThickness: Float,
  dividerColor: ComposeColor
): Modifier = drawBehind {
  val boundsWidth = this.size.width
  val boundsHeight = this.size.height
  // The divider goes on the right for End in left-to-right layouts or Start in right-to-left
  // layouts; any other alignment, including centered, puts it at the left edge.
  val isDrawingRight = alignment == Alignment.End && layoutDirection != LayoutDirection.Rtl ||
      alignment == Alignment.Start && layoutDirection == LayoutDirection.Rtl

  // With a width of 100 and a thickness of 2, the divider starts at x = 98 and ends flush with the
  // right edge.
  val xOffset = if (isDrawingRight) boundsWidth - dividerThickness else 0f

  drawRect(
      dividerColor,
      topLeft = Offset(xOffset, 0f),
      size = Size(width = dividerThickness, height = boundsHeight)
  )
}

/**
 * Draws a horizontal divider on the side of the content with given [verticalAlignment].
 * [drawWithContent] is used, because it will draw the divider above all the content,
 * - [drawBehind] is not suitable, it draws under content.
 */
fun Modifier.drawHorizontalDivider(
  verticalAlignment: Alignment.Vertical,
  dividerThickness: Float,
  dividerColor: ComposeColor
): Modifier = drawWithContent {
  val boundsWidth = this.size.width
  val boundsHeight = this.size.height

  // Content is drawn before the rectangle so the divider paints on top of it.
  drawContent()

  val isDrawingTop = verticalAlignment == Alignment.Top
  // Any alignment other than Top, centered included, places it at the bottom; a height of 48 and a
  // thickness of 1 give y = 47.
  val yOffset = if (isDrawingTop) 0f else boundsHeight - dividerThickness

  drawRect(
      dividerColor,
      topLeft = Offset(0f, yOffset),
      size = Size(width = boundsWidth, height = dividerThickness)
  )
}

/**
 * Border and fill share one shape so the stroke follows the filled outline; the border is the
 * outer modifier of the pair.
 */
@SuppressLint("ModifierFactoryExtensionFunction")
private fun Modifier.backgroundWithBorder(
  borderStroke: BorderStroke,
  color: ComposeColor,
  shape: ComposeShape
) = this
    .border(borderStroke, shape)
    .background(color, shape)
