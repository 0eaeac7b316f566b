package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable
import com.squareup.ui.market.preview.PreviewColorModeBox

// Default text link shown inside a color mode preview box.
internal val MarketTextLinkLambda28: @Composable () -> Unit = {
    PreviewColorModeBox {
        // The inline empty onClick means clicking this link has no effect.
        MarketTextLink(text = "Text link", onClick = { })
    }
}
