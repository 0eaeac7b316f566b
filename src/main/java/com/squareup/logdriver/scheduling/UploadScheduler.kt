package com.squareup.logdriver.scheduling

/**
 * Runs the upload of stored logs at a later time.
 */
interface UploadScheduler {
  /** Has an upload run [delayMillis] from now, unless one is due sooner. */
  fun schedule(delayMillis: Long)

  fun cancel()
}
