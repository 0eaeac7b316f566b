package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable
import com.squareup.ui.market.preview.PreviewMarketThemes

/**
 * Reuses the numberedTabs bar as themed preview content, so edits there show here.
 */
internal val themedNumberedTabs: @Composable () -> Unit = {
    PreviewMarketThemes(content = numberedTabs)
}
