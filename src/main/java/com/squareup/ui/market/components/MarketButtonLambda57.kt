package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.preview.PreviewMarketThemes

internal object MarketButtonLambda57 {
    @JvmStatic
    @Composable
    operator fun invoke() {
        // Runs lambda_59 as the content of PreviewMarketThemes rather than on its own.
        PreviewMarketThemes { ComposableSingletonsMarketButtonKt.lambda_59.invoke() }
    }
}
