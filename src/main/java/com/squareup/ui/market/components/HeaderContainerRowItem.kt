/*
 * Draws one MarketRow labeled "Row item" across the full column width; the ColumnScope receiver
 * means it runs only inside a column.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal val headerContainerRowItem: @Composable ColumnScope.() -> Unit = {
  MarketRow("Row item", Modifier.fillMaxWidth())
}
