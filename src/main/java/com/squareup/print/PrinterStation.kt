package com.squareup.print

/** A printer set up to print some kinds of tickets and receipts, named by its [id]. */
abstract class PrinterStation {
  abstract val id: String
}
