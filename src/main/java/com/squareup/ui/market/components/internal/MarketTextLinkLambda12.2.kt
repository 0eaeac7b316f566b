package com.squareup.ui.market.components.internal

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Link height is capped at 30dp; the other size bounds come from the parent.
 */
internal val `MarketTextLinkLambda12`: @Composable () -> Unit = {
  MarketTextLink(
    text = "Text link",
    onClick = {},
    modifier = Modifier.sizeIn(maxHeight = 30.dp)
  )
}
