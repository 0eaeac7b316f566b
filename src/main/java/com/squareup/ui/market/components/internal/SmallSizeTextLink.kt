package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.components.properties.TextLink
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

// Text link using the small size style.
internal val smallSizeTextLink: @Composable () -> Unit = {
    MarketTextLink(
        text = "Text link",
        onClick = smallSizeTextLinkClick,
        style = MarketContext.marketStylesheet().textLinkStyle(TextLink.Size.SMALL)
    )
}
