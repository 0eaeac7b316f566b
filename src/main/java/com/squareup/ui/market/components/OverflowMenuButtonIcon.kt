/*
 * Provides the Market ellipsis icon as a painter, resolved during composition when the object is
 * invoked.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons

private object OverflowMenuButtonIcon {
  @Composable
  operator fun invoke(): Painter {
    return MarketIcons.ellipsis()
  }
}
