package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.preview.PreviewMarketThemes

internal object MarketButtonLambda59 {
    @JvmStatic
    @Composable
    operator fun invoke() {
        // Runs lambda_61 as the content of PreviewMarketThemes rather than on its own.
        PreviewMarketThemes { ComposableSingletonsMarketButtonKt.lambda_61.invoke() }
    }
}
