/*
 * Supplies the painter used by every numbered tab, resolved from MarketIcons.customIcon.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.graphics.painter
import com.squareup.ui.market.icons.MarketIcons

internal val numberedTabsIcon: @Composable () -> Painter = {
    painter(MarketIcons.customIcon)
}
