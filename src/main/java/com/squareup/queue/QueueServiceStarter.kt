package com.squareup.queue

/** Starts the [QueueService]; [reason] says why, for the logs. */
interface QueueServiceStarter {
  fun start(reason: String)
}
