package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

/** The content of a [GridScaffold]: each child names its cell with [cell]. */
object GridScaffoldScope {
  /** Puts this child at [row] and [column], spanning [rowSpan] rows and [colSpan] columns. */
  fun Modifier.cell(row: Int, column: Int, rowSpan: Int = 1, colSpan: Int = 1): Modifier =
    layoutId(Cell(row, column, rowSpan, colSpan))
}

private data class Cell(val row: Int, val column: Int, val rowSpan: Int, val colSpan: Int)

/**
 * A grid of rows [rowHeight] high and columns that share the width, [spacing] apart: as many as
 * the cells of [content] reach (square cells when the width is unbounded).
 */
@Composable
internal fun GridScaffold(
  rowHeight: Dp,
  spacing: Dp,
  modifier: Modifier = Modifier,
  content: @Composable GridScaffoldScope.() -> Unit,
) {
  Layout({ GridScaffoldScope.content() }, modifier) { measurables, constraints ->
    val cells = measurables.map { it.layoutId as Cell }
    val columns = cells.maxOf { it.column + it.colSpan }
    val rows = cells.maxOf { it.row + it.rowSpan }
    val gap = spacing.roundToPx()
    val height = rowHeight.roundToPx()
    val width = if (constraints.hasBoundedWidth) (constraints.maxWidth - gap * (columns - 1)) / columns else height
    val placeables = measurables.mapIndexed { index, measurable ->
      val cell = cells[index]
      measurable.measure(Constraints.fixed(cell.colSpan * (width + gap) - gap, cell.rowSpan * (height + gap) - gap))
    }
    layout(columns * (width + gap) - gap, rows * (height + gap) - gap) {
      placeables.forEachIndexed { index, placeable ->
        placeable.place(cells[index].column * (width + gap), cells[index].row * (height + gap))
      }
    }
  }
}
