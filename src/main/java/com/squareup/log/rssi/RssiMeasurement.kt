/*
 * Pairs one signal-strength reading with the time it was taken.
 */
package com.squareup.log.rssi

data class RssiMeasurement(
  val timeStamp: Long,
  @JvmField val rssi: Int,
)
