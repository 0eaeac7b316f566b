/*
 * Draws a text label on a colored, padded box, and takes its text style, background color and
 * padding from a MarketBannerStyle that has no default.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.model.resources.DimenModel

/** A message across the screen, on its own background. */
@Composable
fun MarketBanner(text: String, modifier: Modifier = Modifier, style: MarketBannerStyle) {
  // The background is applied before the padding, so the color also fills the padded area; with
  // the order swapped, the padding would stay uncolored.
  Box(modifier.background(style.backgroundColor.toComposeColor()).padding(style.padding.toComposeDp())) {
    MarketLabel(text, textStyle = style.textStyle)
  }
}

data class MarketBannerStyle(
  val textStyle: MarketLabelStyle,
  val backgroundColor: MarketColor,
  val padding: DimenModel
)
