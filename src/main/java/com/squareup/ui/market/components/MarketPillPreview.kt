/*
 * Previews a MarketPill with a hand-built MarketPillStyle rather than the theme's own. It starts
 * from the stylesheet's pill text style and overrides its font and line height. It then gathers
 * colors, padding, shape and height into one style and passes it to an enabled pill.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.dimension.MarketRoundedCornerShape
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.MarketLineHeight
import com.squareup.ui.market.core.text.font.MarketFontSize
import com.squareup.ui.market.core.text.font.MarketFontStyle
import com.squareup.ui.market.core.text.font.MarketFontWeight
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketPillStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.preview.previewBlueFill
import com.squareup.ui.market.preview.previewGreenText
import com.squareup.ui.market.preview.previewYellow10
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.ui.model.resources.FixedDimen
import com.squareup.ui.model.resources.FourDimenModel

private object MarketPillPreview {
  @Composable
  operator fun invoke() {
    // Copying the stylesheet's pill text style keeps every attribute not named here from the
    // theme; only size (24sp), weight (700), italic style and line height (36sp) change.
    val textStyle = marketStylesheet(MarketContext).pillStyle().textStyle.copy(
        fontSize = MarketFontSize(FixedDimen(24, FixedDimen.Unit.SP)),
        fontWeight = MarketFontWeight.W_700,
        fontStyle = MarketFontStyle.ITALIC,
        lineHeight = MarketLineHeight(
            value = FixedDimen(36, FixedDimen.Unit.SP),
        ),
    )
    val textColor = previewGreenText
    val paddingHorizontal = FixedDimen(8, FixedDimen.Unit.DP)
    val background = previewBlueFill
    // Built from a single preview color and used as the shape's background, separate from the
    // pill's own background field below.
    val backgroundTransition = MarketStateColors(
        previewYellow10
    )
    // The 48dp corner radius, paired with the 16dp height, is large enough to round the ends
    // fully.
    val shape = RectangleStyle(
      shape = MarketRoundedCornerShape(FixedDimen(48, FixedDimen.Unit.DP)),
      color = backgroundTransition
    )
    val paddingVertical = FixedDimen(16, FixedDimen.Unit.DP)
    // FourDimenModel.of receives one 12dp value for the content spacing.
    val content = FourDimenModel.of(FixedDimen(12, FixedDimen.Unit.DP))
    val height = FixedDimen(16, FixedDimen.Unit.DP)
    // Every value built above goes into this one style; enabled is set to true, so the preview
    // shows the enabled pill.
    MarketPill(
        text = "Pill", style = MarketPillStyle(
        textStyle = textStyle,
        textColor = textColor,
        paddingHorizontal = paddingHorizontal,
        background = background,
        height = height,
        shape = shape,
        paddingVertical = paddingVertical,
        content = content
      ),
      enabled = true
    )
  }
}
