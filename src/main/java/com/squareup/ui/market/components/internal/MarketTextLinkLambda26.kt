package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable
import com.squareup.ui.market.preview.PreviewColorModeBox

// Text link shown inside a color mode preview box.
internal val MarketTextLinkLambda26: @Composable () -> Unit = {
    PreviewColorModeBox {
        // Clicking runs an empty lambda, so this link does nothing.
        MarketTextLink(text = "Text link", onClick = { })
    }
}
