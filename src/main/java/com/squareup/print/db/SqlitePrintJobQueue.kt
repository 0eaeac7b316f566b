package com.squareup.print.db

import com.squareup.cdx.analytics.PrinterAnalyticsLogger
import com.squareup.print.PrintJob
import com.squareup.print.PrintJobQueue
import com.squareup.print.PrintJobState
import com.squareup.print.PrintJobsDatabase
import com.squareup.time.CurrentTime
import kotlin.coroutines.CoroutineContext

/**
 * The print job queue in [database]: jobs print one after another per target, in the order they
 * were queued; each finished job is recorded as printed or failed, with its latest result.
 */
class SqlitePrintJobQueue(
  private val database: PrintJobsDatabase,
  private val sqlDriver: PrintJobsSqlDriver,
  private val currentTime: CurrentTime,
  private val dbContext: CoroutineContext,
  private val analyticsLogger: PrinterAnalyticsLogger
) : PrintJobQueue {
  private val queries get() = database.printJobsQueries

  override fun enqueueNewJob(job: PrintJob) = queries.insert(job, currentTime.zonedDateTime().toInstant().toEpochMilli())

  override fun retrieveHeadPrintJobPerPrintTarget(): Map<String, PrintJob> =
    retrieveAllActivePrintJobs().groupBy { it.targetId }.mapValues { it.value.first() }

  override fun retrieveAllActivePrintJobs(): List<PrintJob> = queries.activeJobs().executeAsList()

  override fun updateJobAsPrinting(job: PrintJob) = queries.update(job, PrintJobState.PRINTING)

  override fun updateJobAsPrinted(job: PrintJob) {
    queries.update(job, PrintJobState.PRINTED)
    analyticsLogger.logPrintJobFinished(job.getAnalytics(), true)
  }

  override fun updateJobAsFailed(job: PrintJob) {
    queries.update(job, PrintJobState.FAILED)
    analyticsLogger.logPrintJobFinished(job.getAnalytics(), false)
  }
}
