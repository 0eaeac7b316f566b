package com.squareup.printers

/** Text for an impact printer: its [rows], each a list of runs printed in their styles. */
data class RenderedRows(val rows: List<List<Run>>) {
  data class Run(val text: String, val styles: Set<Style>)
}
