package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable
import com.squareup.ui.market.preview.PreviewColorModeBox

// Default text link shown inside a color mode preview box.
internal val MarketTextLinkLambda30: @Composable () -> Unit = {
    PreviewColorModeBox {
        // onClick is an empty lambda, so a click here changes nothing.
        MarketTextLink(text = "Text link", onClick = { })
    }
}
