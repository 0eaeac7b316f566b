package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.preview.PreviewMarketThemes

internal object ThemedAllCapsButtonPreview {
    @JvmStatic
    @Composable
    operator fun invoke() {
        // Runs allCaps as the content of PreviewMarketThemes rather than on its own.
        PreviewMarketThemes { TextStyleButtonContents.allCaps.invoke() }
    }
}
