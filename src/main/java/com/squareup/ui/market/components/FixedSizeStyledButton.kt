/*
 * Renders a button whose default style is replaced piece by piece with fixed values: W_600
 * all-caps text, the preview text, background and border colors, and a new ButtonLayoutStyle. The
 * text style is copied from the base, so its unnamed fields keep the stylesheet's values. By
 * contrast, backgroundStyle and layoutStyle are built from scratch, so none of their base values
 * carry over.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.dimension.identical
import com.squareup.ui.market.core.text.MarketLineHeight
import com.squareup.ui.market.core.text.MarketTextTransform
import com.squareup.ui.market.core.text.font.MarketFontSize
import com.squareup.ui.market.core.text.font.MarketFontWeight
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.mappings.ButtonLayoutStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.preview.previewBackgroundColors
import com.squareup.ui.market.preview.previewBorderColors
import com.squareup.ui.market.preview.previewTextColors
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.ui.model.resources.FixedDimen

/**
 * Fixed sizes are used throughout: 24sp text on a 32sp line height and 4dp corners.
 */
val fixedSizeStyledButton: @Composable () -> Unit = @Composable {
  val style = buttonStyle(MarketContext.marketStylesheet)
  // ButtonLayoutStyle takes five positional arguments: 84dp, identical, 24dp, 32dp and 12dp. Their
  // meaning comes from the constructor's parameter order, so reordering them changes which
  // dimension each value controls.
  MarketButton(
      text = "Button",
      onClick = {},
      style = style
          .copy(
              textStyle = style.textStyle
                  .copy(
                      lineHeight = MarketLineHeight(FixedDimen(32, FixedDimen.Unit.SP)),
                      size = MarketFontSize(FixedDimen(24, FixedDimen.Unit.SP)),
                      weight = MarketFontWeight.W_600
                  ),
              colors = previewTextColors,
              textTransform = MarketTextTransform.ALL_CAPS,
              backgroundStyle = RectangleStyle(
                  color = previewBackgroundColors,
                  borderColor = previewBorderColors,
                  borderRadius = FixedDimen(4, FixedDimen.Unit.DP)
              ),
              layoutStyle = ButtonLayoutStyle(
                  FixedDimen(84, FixedDimen.Unit.DP),
                  identical,
                  FixedDimen(24, FixedDimen.Unit.DP),
                  FixedDimen(32, FixedDimen.Unit.DP),
                  FixedDimen(12, FixedDimen.Unit.DP)
              )
          )
  )
}
