/*
 * Builds the container that Market rows place their content in. It is a Box that becomes clickable
 * only when an onClick is given and merges its children's semantics. Behind its content it paints
 * a rounded background and, when the style sets one, a bottom divider. Both colors come from a
 * visual indication state built from the same interaction source the click handler reports to, so
 * presses and selection change the painted colors. The previews at the end show the default,
 * enabled and disabled forms.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.ui.market.core.dimension.size
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketRowBlockStyle
import com.squareup.ui.market.dimension.toComposePx
import com.squareup.ui.market.graphics.currentComposeColor
import com.squareup.ui.market.indication.NoIndication
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.layout.toComposePaddingValues
import com.squareup.ui.market.preview.PreviewMarketThemes
import com.squareup.ui.market.theme.marketStylesheet

/**
 * Used as the content container for Market rows. Intended for consistent layout and visuals.
 *
 * @param selected a null value means this row does not support selection. In this case, any
 * alterations to the row styling to reflect selection will not be applied.
 */
@Composable
internal fun MarketRowContainer(
  modifier: Modifier = Modifier,
  onClick: (() -> Unit)? = null,
  selected: Boolean? = null,
  enabled: Boolean = true,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  style: MarketRowBlockStyle = MarketContext.marketStylesheet.rowStyle().rowBlockStyle,
  content: @Composable () -> Unit
) {
  // A null selected is treated as false here, so a row that does not support selection always
  // paints its unselected colors.
  val interactionState = interactionSource.rememberVisualIndicationState(
    enabled = enabled,
    selected = selected ?: false
  )

  // A divider size of zero turns into 0f, and the draw step checks for that to skip the divider
  // entirely.
  val dividerWidth = style.dividerSize.toComposePx()
  val shapeState = CornerRadius(style.background.shape.size.toComposePx())
  // The background is drawn this far past each side of the box, so it can cover the row's outer
  // gutters without changing the measured layout.
  val rowHorizontalLength =
    style.horizontalOutsetPadding
      .toComposePx()

  // Padding comes last in the chain, so the background and divider cover the padded area while
  // only the content is inset.
  Box(
    modifier = modifier
      .then(
        onClick?.let { clickAction ->
          /* We omit the indication mod here as the row has its own Canvas-drawn visuals */
          Modifier.clickable(
            interactionSource = interactionSource,
            indication = NoIndication,
            enabled = enabled,
            onClick = clickAction
          )
        } ?: Modifier
      )
      .semantics(mergeDescendants = true) {
        // The disabled flag is set only when the row is not enabled, so enabled rows carry no
        // disabled semantics at all.
        if (!enabled) {
          disabled()
        }
        // The selected state is reported only when it is non-null, so rows that don't support
        // selection expose no selection state.
        selected?.let {
          this.selected = selected
        }
      }
      .drawBehind {
        // Background
        drawRoundRect(
          brush = SolidColor(currentComposeColor(style.background.color, interactionState)),
          size = Size(
            width = size.width + rowHorizontalLength * 2,
            height = size.height
          ),
          topLeft = Offset(-rowHorizontalLength, 0f),
          cornerRadius = shapeState,
          style = Fill
        )

        // Draw a horizontal divider on the bottom of the Row
        if (dividerWidth != 0f) {
          // The line is centered on the bottom edge, so half its stroke falls below the box, and
          // it spans only the box width, not the outset.
          drawLine(
            color = currentComposeColor(style.dividerColor, interactionState),
            start = Offset(0f, size.height),
            end = Offset(size.width, size.height),
            strokeWidth = dividerWidth
          )
        }
      }
      .padding(style.padding.toComposePaddingValues()),
    contentAlignment = Alignment.TopStart,
    propagateMinConstraints = true
  ) {
    content()
  }
}

/**
 * Passes no onClick and no selected value, so this preview row is neither clickable nor
 * selectable.
 */
@Preview
@Composable
fun MarketRowContainerPreview() = PreviewMarketThemes {
  MarketRowContainer(
    modifier = Modifier.fillMaxWidth(),
    content = { BasicText("Row Content Here") }
  )
}

@Preview(name = "Enabled")
@Composable
fun MarketRowContainerEnabledPreview() = PreviewMarketThemes {
  MarketRowContainer(
    enabled = true,
    modifier = Modifier.fillMaxWidth(),
    content = { BasicText("Row Content Here") }
  )
}

@Preview(name = "Disabled")
@Composable
fun MarketRowContainerDisabledPreview() = PreviewMarketThemes {
  MarketRowContainer(
    enabled = false,
    modifier = Modifier.fillMaxWidth(),
    content = { BasicText("Row Content Here") }
  )
}
