package com.squareup.logdriver.uploading

/**
 * Sends a batch of logs to the server.
 */
interface LogBatchUploader<T> {
  suspend fun upload(logs: List<T>): Result

  enum class Result {
    /** The server has the logs. */
    SUCCESS,

    /** Try the same logs again later. */
    RETRY,

    /** The server refused the logs; they are not sent again. */
    FAILURE
  }
}
