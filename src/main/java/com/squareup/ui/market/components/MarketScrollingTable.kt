package com.squareup.ui.market.components

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketRowStyle
import com.squareup.ui.market.core.theme.styles.MarketTableHeaderCellStyle
import com.squareup.ui.market.core.theme.styles.MarketTableTextCellStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.layout.toComposePaddingValues
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.mdp
import kotlinx.collections.immutable.ImmutableList

/** Which columns of a table stay in place while the others scroll sideways. */
enum class TableFreezeType { NONE, FIRST_COLUMN }

/** The width of a table's column. */
enum class CellSize(val width: DimenModel) { Small(96.mdp), Large(192.mdp) }

/** Where a cell's text sits in its column. */
enum class CellAlignment { START, END }

/** The table that [HeaderRow] and [DataRow] lay their cells out in. */
class MarketScrollingTableScope internal constructor(
  internal val columnCount: Int,
  internal val freezeType: TableFreezeType,
  internal val columnSizings: ImmutableList<CellSize>,
  internal val scrollState: ScrollState,
)

class MarketTableHeaderRowScope internal constructor(internal val style: MarketTableHeaderCellStyle)

class MarketTableBodyRowScope internal constructor(internal val style: MarketTableTextCellStyle)

/**
 * A table of [columnCount] columns as wide as [columnSizings]: the columns scroll sideways together
 * with [scrollState], but for the first one when [freezeType] freezes it.
 */
@Composable fun MarketScrollingTable(
  columnCount: Int,
  freezeType: TableFreezeType,
  columnSizings: ImmutableList<CellSize>,
  scrollState: ScrollState,
  modifier: Modifier = Modifier,
  table: @Composable MarketScrollingTableScope.() -> Unit,
) {
  Column(modifier) {
    MarketScrollingTableScope(columnCount, freezeType, columnSizings, scrollState).table()
  }
}

/** The header row: [cell] of each column, given its index and its width. */
@Composable fun MarketScrollingTableScope.HeaderRow(
  cell: @Composable MarketTableHeaderRowScope.(columnIndex: Int, modifier: Modifier) -> Unit,
) = TableRow(MarketTableHeaderRowScope(MarketContext.marketStylesheet().tableHeaderCellStyle), cell)

/** A row of data: [cell] of each column, given its index and its width. */
@Composable fun MarketScrollingTableScope.DataRow(
  cell: @Composable MarketTableBodyRowScope.(columnIndex: Int, modifier: Modifier) -> Unit,
) = TableRow(MarketTableBodyRowScope(MarketContext.marketStylesheet().tableTextCellStyle), cell)

@Composable private fun <S> MarketScrollingTableScope.TableRow(scope: S, cell: @Composable S.(Int, Modifier) -> Unit) {
  val frozen = if (freezeType == TableFreezeType.FIRST_COLUMN) 1 else 0
  Row(Modifier.fillMaxWidth()) {
    for (column in 0 until frozen) scope.cell(column, Modifier.width(columnSizings[column].width.toComposeDp()))
    Row(Modifier.weight(1f).horizontalScroll(scrollState)) {
      for (column in frozen until columnCount) scope.cell(column, Modifier.width(columnSizings[column].width.toComposeDp()))
    }
  }
}

/** A header cell: [text] in the secondary text of the header's row. */
@Composable fun MarketTableHeaderRowScope.Cell(text: TextValue, modifier: Modifier, alignment: CellAlignment) =
  TableCell(text, modifier, alignment, style.rowStyle, style.maxLinesPrimaryText, header = true)

/** A cell of data: [text] in the title text of the table's row. */
@Composable fun MarketTableBodyRowScope.TextCell(text: TextValue, modifier: Modifier, alignment: CellAlignment) =
  TableCell(text, modifier, alignment, style.rowStyle, style.maxLinesPrimaryText, header = false)

@Composable private fun TableCell(
  text: TextValue,
  modifier: Modifier,
  alignment: CellAlignment,
  rowStyle: MarketRowStyle,
  maxLines: Int,
  header: Boolean,
) {
  val elements = rowStyle.elementsStyle
  MarketLabel(
    text,
    modifier
      .padding(rowStyle.rowBlockStyle.padding.toComposePaddingValues())
      .padding(horizontal = rowStyle.rowBlockStyle.horizontalSpacing.toComposeDp()),
    maxLines = maxLines,
    style = MarketLabelStyle(
      if (header) elements.secondaryTextStyle else elements.titleTextStyle,
      if (header) elements.secondaryTextColor else elements.titleTextColor,
      if (alignment == CellAlignment.END) MarketTextAlignment.End else MarketTextAlignment.Start,
    ),
  )
}
