/*
 * Renders each body cell of the scrolling table as a text cell labelled with its column index,
 * with only column 0 aligned to the end.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.squareup.ui.market.text.TextValue

@Composable
internal fun MarketTableBodyRowScope.MarketScrollingTableBodyCell(
  columnIndex: Int,
  modifier: Modifier
) {
  TextCell(
    TextValue("Col: $columnIndex"),
    modifier,
    alignment = if (columnIndex == 0) CellAlignment.END else CellAlignment.START
  )
}
