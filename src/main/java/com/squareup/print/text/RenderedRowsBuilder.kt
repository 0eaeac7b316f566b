package com.squareup.print.text

import com.squareup.printers.RenderedRows
import com.squareup.printers.Style

/** Collects styled runs into rows; a new line ends the current row. */
internal class RenderedRowsBuilder {
  private val rows = mutableListOf<List<RenderedRows.Run>>()
  private var row = mutableListOf<RenderedRows.Run>()

  fun addNewLine() {
    rows += row
    row = mutableListOf()
  }

  fun addStyledText(text: String, styles: Set<Style>) {
    row += RenderedRows.Run(text, styles.toSet())
  }

  /** Control characters go out as they are; each '\n' among them ends a row. */
  fun addRawChars(chars: String) {
    chars.split('\n').forEachIndexed { i, part ->
      if (i > 0) addNewLine()
      if (part.isNotEmpty()) row += RenderedRows.Run(part, emptySet())
    }
  }

  fun getRenderedRows(): RenderedRows = RenderedRows(if (row.isEmpty()) rows.toList() else rows + listOf(row.toList()))
}
