package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Text link constrained to a maximum width of 30.dp.
internal val maxWidthTextLink: @Composable () -> Unit = {
    MarketTextLink(
        text = "Text link",
        modifier = Modifier.sizeIn(maxWidth = 30.dp),
        onClick = maxWidthTextLinkClick
    )
}
