package com.squareup.ui.market.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

/**
 * Long side label, paired with the equally long main label longSideLongMainScaffoldMain so both slots hold
 * long text.
 */
@Suppress("ktlint:standard-backing-property-naming")
internal val longSideLongMainScaffoldSide: @Composable BoxScope.() -> Unit = {
  MarketLabel(
    text = "A row where all the text is really really long and will probably wrap or truncate, and none of it is short"
  )
}
