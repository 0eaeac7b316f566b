package com.squareup.orderhub.analytics

import androidx.annotation.VisibleForTesting

/** An event logged when an order and its version is associated to a device. */
@VisibleForTesting
data class OrderSyncedToDevice(
  val order_id: String,
  val order_version: Int
)
