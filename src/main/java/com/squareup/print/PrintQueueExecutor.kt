package com.squareup.print

/** Runs work on the print job queue off the main thread, and hands its results back to it. */
interface PrintQueueExecutor {
  fun execute(work: PrintWork)

  /** Runs [work], then [afterWork] on the main thread. */
  fun execute(work: PrintWork, afterWork: Runnable)

  /** Runs [task], then gives its result (or its failure) to [callback] on the main thread. */
  fun <T> execute(task: PrintTask<T>, callback: PrintCallback<T>)
}

fun interface PrintWork {
  fun perform(queue: PrintJobQueue)
}

fun interface PrintTask<T> {
  fun perform(queue: PrintJobQueue): T
}

fun interface PrintCallback<T> {
  fun call(result: PrintCallbackResult<T>)

  /** The task's value, or its failure thrown again by [get]. */
  fun interface PrintCallbackResult<T> {
    fun get(): T
  }
}
