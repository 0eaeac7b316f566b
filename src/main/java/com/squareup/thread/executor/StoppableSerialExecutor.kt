package com.squareup.thread.executor

/** A [SerialExecutor] that can be stopped: from then on, the tasks posted to it are dropped. */
interface StoppableSerialExecutor : SerialExecutor {
  fun stop()
}
