package com.squareup.ui.market.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

/**
 * Long main label, paired with the short side label shortSideLongMainScaffoldSide so only the main slot is
 * long.
 */
@Suppress("ktlint:standard-backing-property-naming")
internal val shortSideLongMainScaffoldMain: @Composable BoxScope.() -> Unit = {
  MarketLabel(
    text = "A row where the primary text is really really long and will probably wrap or truncate, and the side is short"
  )
}
