package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable

// Text link with default settings.
internal val MarketTextLinkLambda32: @Composable () -> Unit = {
    MarketTextLink(
        text = "Text link",
        onClick = MarketTextLinkClickLambda32
    )
}
