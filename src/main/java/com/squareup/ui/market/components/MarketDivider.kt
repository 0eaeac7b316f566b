/*
 * Draws a full-width horizontal rule from a divider style, which sets the line's thickness, colour
 * and corner radius and the space kept above and below it; a stylesheet extension picks that style
 * for a size and thickness pair.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketDividerStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.theme.marketStylesheet

/** A horizontal line of [style]'s height and colour, with its vertical padding above and below. */
@Composable
fun MarketDivider(
  modifier: Modifier = Modifier,
  style: MarketDividerStyle = MarketContext.marketStylesheet().dividerStyle(),
) {
  // Padding comes before height, so the spacer is its height plus twice the padding tall and only
  // the inner line is coloured: height 1 and padding 8 take 17 dp, of which 1 dp is coloured.
  Spacer(
    modifier
      .fillMaxWidth()
      .padding(vertical = style.verticalPadding.toComposeDp())
      .height(style.height.toComposeDp())
      .background(style.color.toComposeColor(), RoundedCornerShape(style.cornerRadius.toComposeDp()))
  )
}
