/*
 * Produces the MarketIcons.customIcon Painter whenever it is composed;
 * TextAndIconTabBarPreview calls it from inside every text-and-icon tab's painter
 * lambda.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.graphics.painter
import com.squareup.ui.market.icons.MarketIcons

@Suppress("ktlint:standard:function-naming")
internal object TextAndIconTabBarPreviewPainter {
  @Composable
  operator fun invoke(): Painter {
    return MarketIcons.customIcon.painter()
  }
}
