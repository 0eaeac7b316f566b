package com.squareup.print.text

import com.squareup.printers.RenderedRows

/** Text rows as an impact printer takes them: each row's runs, a line feed after each row. */
object StarMicronicsRenderRowsUtil {
  fun mapRenderedRowsToString(renderedRows: RenderedRows): String =
    renderedRows.rows.joinToString("") { row -> row.joinToString("") { it.text } + "\n" }
}
