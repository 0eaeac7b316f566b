package com.squareup.logdriver

/**
 * How a log driver client is set up, as its dropped-log reports tell the server.
 */
data class ClientConfig(
  val usesWorkScheduler: Boolean,
  val maxFlushIntervalMillis: Long,
  val maxByteSize: Int,
  val usedSizeBytes: Long
)
