/*
 * Shows a "Back" MarketIcon in preview visual-indication colors; it matches MarketIconLambda1
 * except that MarketIconLambda3Icon supplies the painter.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.preview.previewVisualIndicationColors

/* synthetic */ internal object MarketIconLambda3 {
    @Composable
    operator fun invoke() {
        MarketIcon(
            colors = previewVisualIndicationColors,
            label = "Back",
            icon = { MarketIconLambda3Icon() }
        )
    }
}
