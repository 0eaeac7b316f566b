/*
 * Implements TicketsListScheduler with every method as an empty body, so callers can hold a
 * scheduler that never syncs, never registers callbacks and ignores Mortar scope entry and exit.
 */
package com.squareup.opentickets

import com.squareup.ui.ticket.TicketsListSchedulerListener
import shadow.mortar.MortarScope

object NoOpTicketListScheduler : TicketsListScheduler {
  override fun stopSyncing(ticketLoaderId: String) {
  }

  override fun stopAllSyncing() {
  }

  override fun syncOnce() {
  }

  override fun startPeriodicSync() {
  }

  override fun addCallback(
    ticketLoaderId: String,
    listener: TicketsListSchedulerListener,
  ) {
  }

  override fun onEnterScope(scope: MortarScope?) {
  }

  override fun onExitScope() {
  }

  override fun schedulePeriodicSync() {
  }
}
