/*
 * Wraps the MarketTabsLambda5 preview in PreviewMarketThemes by passing it as the content lambda.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable
import com.squareup.ui.market.preview.PreviewMarketThemes

internal val MarketTabsLambda6: @Composable () -> Unit = {
    PreviewMarketThemes(content = MarketTabsLambda5)
}
