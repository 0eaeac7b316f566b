/*
 * Shows a "Back" MarketIcon in preview visual-indication colors; it matches MarketIconLambda1
 * except that MarketIconLambda4Icon supplies the painter.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.preview.previewVisualIndicationColors

/* synthetic */ internal object MarketIconLambda4 {
    @Composable
    operator fun invoke() {
        MarketIcon(
            colors = previewVisualIndicationColors,
            label = "Back",
            icon = { MarketIconLambda4Icon() }
        )
    }
}
