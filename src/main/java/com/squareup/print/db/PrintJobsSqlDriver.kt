/*
 * Wraps an SqlDriver by delegation, so the print job database's driver has a type of its own for
 * injection.
 */
package com.squareup.print.db

import android.app.Application
import com.squareup.print.PrintJobsDatabase
import com.squareup.sqldelight.android.AndroidSqliteDriver
import com.squareup.sqldelight.db.SqlDriver
import javax.inject.Inject

/** The SqlDriver of the print job queue's database, print_jobs.db. */
class PrintJobsSqlDriver(driver: SqlDriver) : SqlDriver by driver {
  /**
   * The primary constructor accepts any SqlDriver; injection uses this one with the application
   * context.
   */
  @Inject constructor(application: Application) :
    this(AndroidSqliteDriver(PrintJobsDatabase.Schema, application, "print_jobs.db"))
}
