/*
 * Keeps print jobs in one SQLite table through SQLDelight's driver, with one row for each job.
 * PrintJobsQueries writes a row on insert, and on update it rewrites the row's state and attempt
 * fields; both then notify every live query so that it runs again. Reads turn each row back into a
 * PrintJob whose target is a StoredTarget, holding the target as it was when the job was queued.
 * Payloads inserted by this instance are also kept in memory by job id, so those jobs read back
 * with the very payload object that was queued. Other rows rebuild their payload from the stored
 * class name and JSON.
 */
package com.squareup.print

import com.google.gson.Gson
import com.squareup.printers.HardwarePrinter
import com.squareup.printers.PrintAttempt
import com.squareup.printers.PrintTarget
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import java.util.concurrent.ConcurrentHashMap

/** The stored print jobs (print_jobs.db): one row a job, with its target, payload and state. */
class PrintJobsDatabase(driver: SqlDriver) {
  val printJobsQueries = PrintJobsQueries(driver)

  companion object {
    val Schema: SqlDriver.Schema = object : SqlDriver.Schema {
      override val version = 1

      // Column order is fixed by this statement, and both insert's positional VALUES and toJob's
      // cursor indexes depend on it: job_id is column 0, payload_class is 14, payload is 15 and
      // hardware is 16.
      override fun create(driver: SqlDriver) = driver.execute(
        null,
        """CREATE TABLE print_job (job_id TEXT PRIMARY KEY, target_id TEXT NOT NULL, target_name TEXT NOT NULL,
          |printer_id TEXT, job_name TEXT NOT NULL, job_note TEXT, test INTEGER NOT NULL, copies INTEGER NOT NULL,
          |completed INTEGER NOT NULL, reprint INTEGER NOT NULL, state INTEGER NOT NULL, attempts INTEGER NOT NULL,
          |result TEXT, meta TEXT, payload_class TEXT NOT NULL, payload TEXT NOT NULL, hardware TEXT NOT NULL,
          |enqueued_at INTEGER NOT NULL)""".trimMargin(),
        0
      )

      // This does nothing, so a change of version leaves the table and its rows as they are.
      override fun migrate(driver: SqlDriver, oldVersion: Int, newVersion: Int) = Unit
    }
  }
}

/** A job's place in the queue: waiting, being printed, or done either way. */
enum class PrintJobState { QUEUED, PRINTING, PRINTED, FAILED }

/**
 * The queries of the print job queue. A job's payload is stored as JSON of its class; the
 * payloads queued in this session are read back as they were queued.
 */
class PrintJobsQueries(private val driver: SqlDriver) : TransacterImpl(driver) {
  /**
   * SQLDelight's Query registers itself here, and notifyQueries makes each query in this list run
   * again.
   */
  private val queries: MutableList<Query<*>> = java.util.concurrent.CopyOnWriteArrayList()
  private val gson = Gson()
  /**
   * Filled on insert, and read first by toJob, ahead of the stored JSON.
   */
  private val payloads = ConcurrentHashMap<String, PrintablePayload>()

  fun getJobById(jobId: String): Query<PrintJob> = select("WHERE job_id = ?", 1) { bindString(1, jobId) }

  /** The jobs not finished yet, oldest first. */
  fun activeJobs(): Query<PrintJob> = select("WHERE state IN (?, ?) ORDER BY enqueued_at, rowid", 2) {
    // States are stored by ordinal, so reordering PrintJobState would make stored rows read back
    // as different states.
    bindLong(1, PrintJobState.QUEUED.ordinal.toLong())
    bindLong(2, PrintJobState.PRINTING.ordinal.toLong())
  }

  fun insert(job: PrintJob, enqueuedAt: Long) {
    payloads[job.jobId] = job.payload
    driver.execute(
      null,
      "INSERT INTO print_job VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
      18
    ) {
      bindString(1, job.jobId)
      bindString(2, job.targetId)
      bindString(3, job.target.name)
      bindString(4, job.target.selectedHardwarePrinterId)
      bindString(5, job.jobName)
      bindString(6, job.jobNote)
      // Booleans are stored as 1 or 0, and toJob reads them back by comparing with 1.
      bindLong(7, if (job.isTestPrint) 1 else 0)
      bindLong(8, job.totalCopies.toLong())
      bindLong(9, job.completedCopies.toLong())
      bindLong(10, if (job.isReprint) 1 else 0)
      // A new row always starts as QUEUED, whatever state the job itself has reached.
      bindLong(11, PrintJobState.QUEUED.ordinal.toLong())
      bindLong(12, job.printAttemptsCount.toLong())
      // The result is stored by its name, and toJob reads it back with valueOf, so renaming a
      // Result constant makes older rows fail to load.
      bindString(13, job.latestPrintAttempt?.result?.name)
      bindString(14, job.metaData?.let { gson.toJson(it) })
      // The class name lets toJob rebuild a payload that is not in the in-memory map.
      bindString(15, job.payload.javaClass.name)
      bindString(16, gson.toJson(job.payload))
      bindString(17, gson.toJson(job.hardwareInfo()))
      bindLong(18, enqueuedAt)
    }
    // Each live query, such as activeJobs, runs again and sees the new row.
    notifyQueries(0) { queries }
  }

  /** Records [job]'s [state], attempts, copies printed, latest result and hardware. */
  fun update(job: PrintJob, state: PrintJobState) {
    driver.execute(
      null,
      "UPDATE print_job SET state = ?, attempts = ?, completed = ?, result = ?, hardware = ? WHERE job_id = ?",
      6
    ) {
      bindLong(1, state.ordinal.toLong())
      bindLong(2, job.printAttemptsCount.toLong())
      bindLong(3, job.completedCopies.toLong())
      bindString(4, job.latestPrintAttempt?.result?.name)
      bindString(5, gson.toJson(job.hardwareInfo()))
      bindString(6, job.jobId)
    }
    notifyQueries(0) { queries }
  }

  private fun select(where: String, parameters: Int, bind: com.squareup.sqldelight.db.SqlPreparedStatement.() -> Unit) =
    object : Query<PrintJob>(queries, ::toJob) {
      // where is pasted as-is after the SELECT, and every value goes in through the bind block.
      override fun execute(): SqlCursor = driver.executeQuery(null, "SELECT * FROM print_job $where", parameters, bind)
    }

  private fun toJob(cursor: SqlCursor): PrintJob {
    val jobId = cursor.getString(0)!!
    val target = StoredTarget(cursor.getString(1)!!, cursor.getString(2)!!, cursor.getString(3))
    // A payload queued through this instance comes from memory. Otherwise the class named in
    // column 14 is loaded, and Gson fills it from the JSON in column 15.
    val payload = payloads[jobId] ?: gson.fromJson(cursor.getString(15), Class.forName(cursor.getString(14)!!)) as PrintablePayload
    @Suppress("UNCHECKED_CAST")
    val meta = cursor.getString(13)?.let { gson.fromJson(it, Map::class.java) as Map<String, String> }
    return PrintJob(
      target, payload, cursor.getString(4)!!, cursor.getLong(6) == 1L, cursor.getString(5), cursor.getLong(7)!!.toInt(),
      meta, jobId, isReprint = cursor.getLong(9) == 1L
    ).apply {
      // This must come before restore, because restore builds the latest PrintAttempt from the
      // job's hardware info, which would otherwise still be NO_PRINTER.
      setHardwareInfo(gson.fromJson(cursor.getString(16), HardwarePrinter.HardwareInfo::class.java))
      // The columns map as follows: 11 is the attempts, 8 the completed copies and 12 the latest
      // result, which is null when there was no attempt.
      restore(cursor.getLong(11)!!.toInt(), cursor.getLong(8)!!.toInt(), cursor.getString(12)?.let { PrintAttempt.Result.valueOf(it) })
    }
  }

  /** The target of a stored job, as it was when the job was queued. */
  private data class StoredTarget(
    override val id: String,
    override val name: String,
    override val selectedHardwarePrinterId: String?
  ) : PrintTarget
}
