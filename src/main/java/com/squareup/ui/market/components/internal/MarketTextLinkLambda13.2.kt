package com.squareup.ui.market.components.internal

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Link is given at least 300dp of width; other size bounds come from the parent.
 */
internal val `MarketTextLinkLambda13`: @Composable () -> Unit = {
  MarketTextLink(
    text = "Text link",
    onClick = {},
    modifier = Modifier.sizeIn(minWidth = 300.dp)
  )
}
