/*
 * Shows a "Back" MarketIcon in blue back-icon colors, painted with the shared
 * previewBackButtonIcon through BlueBackIconPainter.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.graphics.MarketStateColors

/* synthetic */ internal object BlueBackIcon {
    @Composable
    operator fun invoke() {
        MarketIcon(
            colors = MarketStateColors(colors = { blueBackIconColors() }),
            label = "Back",
            icon = { BlueBackIconPainter() }
        )
    }
}
