/*
 * Renders every header cell of the scrolling table with the fixed text "Header", aligning column 0
 * to the end and all other columns to the start.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.squareup.ui.market.text.TextValue

@Composable
internal fun MarketTableHeaderRowScope.MarketScrollingTableHeaderCell(
  columnIndex: Int,
  modifier: Modifier
) {
  Cell(
    TextValue("Header"),
    modifier,
    if (columnIndex == 0) CellAlignment.END else CellAlignment.START
  )
}
