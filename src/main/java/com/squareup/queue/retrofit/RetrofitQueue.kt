package com.squareup.queue.retrofit

/**
 * The tasks that wait to be sent to the server: each is kept, also across restarts, until the
 * server has taken it.
 */
interface RetrofitQueue {
  fun add(task: RetrofitTask)
}
