/*
 * A BoxScope slot lambda that shows a MarketLabel reading Secondary.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

internal val secondaryScaffoldLabel: @Composable BoxScope.() -> Unit = {
  MarketLabel(text = """Secondary""")
}
