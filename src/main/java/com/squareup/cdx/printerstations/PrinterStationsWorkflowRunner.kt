package com.squareup.cdx.printerstations

/** Runs the printer stations' workflow. */
interface PrinterStationsWorkflowRunner {
  /** What the runner asks of the activity component; nothing is asked yet. */
  interface ParentComponent
}
