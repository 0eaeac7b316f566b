package com.squareup.logdriver

/**
 * Turns what the app logs ([AppLogT]) into the log that is stored and uploaded ([ServerLogT]),
 * adding the state ([StateT]) that goes with every log.
 */
interface LogFactory<ServerLogT, AppLogT, StateT> {
  fun create(eventToLog: AppLogT, enqueuedAtMillis: Long, uptimeMillis: Long): ServerLogT

  fun state(): StateT
}
