package com.squareup.opentickets

import com.squareup.ui.ticket.TicketsListSchedulerListener
import shadow.mortar.Scoped

/** Interface to help schedule tickets list syncing in the background and on demand */
interface TicketsListScheduler : Scoped {

  /**
   * Schedules the periodic syncing on background threads
   */
  fun startPeriodicSync()

  /**
   * Schedules the periodic syncing on background threads
   */
  fun schedulePeriodicSync()

  /**
   * Schedules a one-time ticket list sync on background threads
   */
  fun syncOnce()

  /**
   * Stop background syncing for the given ticket loader id, and its related params.
   */
  fun stopSyncing(ticketLoaderId: String)

  /**
   * Stop all background syncing.
   */
  fun stopAllSyncing()

  /**
   * Add a callback that will be called after the scheduled sync completes some work.
   */
  fun addCallback(ticketLoaderId: String, listener: TicketsListSchedulerListener)
}
