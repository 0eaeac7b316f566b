package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.graphics.MarketStateColors

/* synthetic */ internal object MarketIconLambda8 {
    @Composable
    operator fun invoke() {
        // A fresh MarketStateColors is constructed on every invoke, wrapping the
        // MarketIconLambda8Colors lambda.
        MarketIcon(
            colors = MarketStateColors(colors = { MarketIconLambda8Colors() }),
            label = "Back",
            icon = { MarketIconLambda8Icon() }
        )
    }
}
