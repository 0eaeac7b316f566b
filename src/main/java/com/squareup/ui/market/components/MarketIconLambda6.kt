/*
 * Shows a "Back" MarketIcon in preview visual-indication colors, with its painter supplied by
 * MarketIconLambda6Icon.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.preview.previewVisualIndicationColors

/* synthetic */ internal object MarketIconLambda6 {
    @Composable
    operator fun invoke() {
        // Uses previewVisualIndicationColors; BlueBackIcon and GreenBackIcon build
        // MarketStateColors instead.
        MarketIcon(
            colors = previewVisualIndicationColors,
            label = "Back",
            icon = { MarketIconLambda6Icon() }
        )
    }
}
