package com.squareup.ui.market.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

/**
 * Same long text as longSideLongMainScaffoldSide, so longSideLongMainScaffold shows a row where neither slot is
 * short.
 */
@Suppress("ktlint:standard-backing-property-naming")
internal val longSideLongMainScaffoldMain: @Composable BoxScope.() -> Unit = {
  MarketLabel(
    text = "A row where all the text is really really long and will probably wrap or truncate, and none of it is short"
  )
}
