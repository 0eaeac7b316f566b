package com.squareup.orderhub.analytics

import androidx.annotation.VisibleForTesting

/** A collection of synced orders and their versions. */
@VisibleForTesting
internal data class OrdersSyncedEvent(
  val order_id_versions: List<OrderSyncedToDevice>
)
