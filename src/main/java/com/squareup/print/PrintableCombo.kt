package com.squareup.print

/** A combo of line items as a ticket prints it: its name and note. */
data class PrintableCombo(
  val name: String?,
  val note: String?
)
