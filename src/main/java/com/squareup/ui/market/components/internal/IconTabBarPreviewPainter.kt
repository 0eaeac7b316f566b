/*
 * Returns the Painter for MarketIcons.customIcon on each composable call;
 * IconTabBarPreview calls it from inside every icon tab's painter lambda.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.graphics.painter
import com.squareup.ui.market.icons.MarketIcons

@Suppress("ktlint:standard:function-naming")
internal object IconTabBarPreviewPainter {
  @Composable
  operator fun invoke(): Painter {
    return MarketIcons.customIcon.painter()
  }
}
