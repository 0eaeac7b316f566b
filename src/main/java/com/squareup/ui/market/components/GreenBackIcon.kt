package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.graphics.MarketStateColors

/* synthetic */ internal object GreenBackIcon {
    @Composable
    operator fun invoke() {
        // A fresh MarketStateColors is constructed on every invoke, wrapping the
        // greenBackIconColors lambda.
        MarketIcon(
            colors = MarketStateColors(colors = { greenBackIconColors() }),
            label = "Back",
            icon = { GreenBackIconPainter() }
        )
    }
}
