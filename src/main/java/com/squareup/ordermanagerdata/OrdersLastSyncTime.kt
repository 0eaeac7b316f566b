package com.squareup.ordermanagerdata

import org.threeten.bp.OffsetDateTime

/**
 * Represents the last time the sync successfully completed.
 * [HasSynced.timeOfLastSync] is the [OffsetDateTime] of that sync.*/
sealed class OrdersLastSyncTime {
  /**
   * No sync has completed yet, so there is no time to report.
   */
  object NeverSyncedOrders : OrdersLastSyncTime()
  data class HasSynced(val timeOfLastSync: OffsetDateTime) : OrdersLastSyncTime()
}
