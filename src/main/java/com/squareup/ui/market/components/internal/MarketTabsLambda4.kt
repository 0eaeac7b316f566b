package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable
import com.squareup.ui.market.preview.PreviewMarketThemes

/**
 * Reuses the MarketTabsLambda3 bar as themed preview content, so edits there show here.
 */
internal val MarketTabsLambda4: @Composable () -> Unit = {
    PreviewMarketThemes(content = MarketTabsLambda3)
}
