package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.preview.PreviewMarketThemes

internal object MarketButtonLambda54 {
    @JvmStatic
    @Composable
    operator fun invoke() {
        // Runs lambda_57 as the content of PreviewMarketThemes rather than on its own.
        PreviewMarketThemes { ComposableSingletonsMarketButtonKt.lambda_57.invoke() }
    }
}
