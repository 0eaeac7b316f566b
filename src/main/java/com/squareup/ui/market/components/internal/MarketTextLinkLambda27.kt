package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable

// Text link with default settings.
internal val MarketTextLinkLambda27: @Composable () -> Unit = {
    MarketTextLink(text = "Text link", onClick = MarketTextLinkClickLambda27)
}
