/*
 * Shows a "Back" MarketIcon in preview visual-indication colors, painted by MarketIconLambda1Icon.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.preview.previewVisualIndicationColors

@Suppress("ktlint:standard:function-naming")
/* synthetic */ internal object MarketIconLambda1 {
    @Composable
    operator fun invoke() {
        // The shared colors object is passed through as is, so nothing is built on each call.
        MarketIcon(
            colors = previewVisualIndicationColors,
            label = "Back",
            icon = { MarketIconLambda1Icon() }
        )
    }
}
