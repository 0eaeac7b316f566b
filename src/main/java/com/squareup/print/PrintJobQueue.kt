package com.squareup.print

/** The stored queue of print jobs, read and written on the print queue's thread. */
interface PrintJobQueue {
  fun enqueueNewJob(job: PrintJob)

  /** The job that each target prints next (the oldest not finished), by target id. */
  fun retrieveHeadPrintJobPerPrintTarget(): Map<String, PrintJob>

  /** The jobs not finished yet, oldest first. */
  fun retrieveAllActivePrintJobs(): List<PrintJob>

  fun updateJobAsPrinting(job: PrintJob)

  fun updateJobAsPrinted(job: PrintJob)

  fun updateJobAsFailed(job: PrintJob)
}
