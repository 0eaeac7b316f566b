package com.squareup.payment.outagemode

import kotlinx.coroutines.flow.StateFlow

/** Watches Outage Mode; [status] holds its current status. */
interface OutageModeMonitor {
  val status: StateFlow<OutageModeStatus>
}
