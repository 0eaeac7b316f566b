/*
 * Lays out one header row above a lazy column of data rows, with every cell built from its column
 * index.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable

@Composable
internal fun MarketScrollingTableScope.MarketScrollingTableContent() {
  HeaderRow { columnIndex, modifier -> MarketScrollingTableHeaderCell(columnIndex, modifier) }
  LazyColumn {
    // The 50 rows are composed lazily, only as they scroll into view.
    items(50) {
      DataRow { columnIndex, modifier -> MarketScrollingTableBodyCell(columnIndex, modifier) }
    }
  }
}
