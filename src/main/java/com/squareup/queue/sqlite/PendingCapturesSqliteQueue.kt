package com.squareup.queue.sqlite

import javax.inject.Inject

/** The queue of the card payments that wait to be captured, kept in SQLite. */
class PendingCapturesSqliteQueue {
  /**
   * Logs what happens to the pending captures. No member is called: the logged-in runner only
   * takes it.
   */
  class PendingCapturesLogger @Inject constructor()
}
