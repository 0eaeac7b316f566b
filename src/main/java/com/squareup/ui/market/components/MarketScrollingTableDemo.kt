/*
 * Shows the scrolling table with ten columns, where the first is small and frozen and the rest are
 * large, all sharing one remembered scroll state.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlinx.collections.immutable.persistentListOf

@Composable
private fun MarketScrollingTableDemo() {
  // remember keeps this list across recompositions, so the sizes are built only once.
  val columnSizings = remember {
    persistentListOf<CellSize>()
      .builder()
      .apply {
        repeat(10) { index ->
          add(
            element = when (index) {
              0 -> CellSize.Small
              else -> CellSize.Large
            }
          )
        }
      }
      .build()
  }
  MarketScrollingTable(
    columnSizings.size,
    freezeType = TableFreezeType.FIRST_COLUMN,
    columnSizings = columnSizings,
    scrollState = rememberScrollState(),
    table = { MarketScrollingTableContent() }
  )
}
