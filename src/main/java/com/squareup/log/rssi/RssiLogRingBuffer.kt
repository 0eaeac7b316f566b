/*
 * Holds a fixed number of RSSI readings in a ring buffer and renders them as one log string.
 * Readings go in through addMeasurement, and toString formats up to a cap, labeling each one by
 * how long ago it was taken.
 */
package com.squareup.log.rssi

import com.squareup.util.Clock
import com.squareup.util.RingBuffer
import java.text.SimpleDateFormat

/**
 * NOT threadsafe!
 *
 * This returns a new list when the measurements are requested.
 */
class RssiLogRingBuffer(val size: Int) {
  private val ringBuffer = RingBuffer(RssiMeasurement::class.java, size)

  val measurements: List<RssiMeasurement>
    get() = ringBuffer.reversed()

  fun toString(
    maxMeasurements: Int,
    dateFormatter: SimpleDateFormat,
    clock: Clock
  ): String {
    // Caps the count at both the requested maximum and the stored count, so subList never runs
    // past the end: a max of 10 with 4 stored yields 4.
    val measurements = measurements.subList(0, Math.min(maxMeasurements, ringBuffer.size()))
    return measurements.joinToString("; ") { formattedString(it, dateFormatter, clock) }
  }

  fun addMeasurement(measurement: RssiMeasurement) {
    ringBuffer.add(measurement)
  }

  private fun formattedString(
    measurement: RssiMeasurement,
    dateFormatter: SimpleDateFormat,
    clock: Clock
  ): String {
    // Age is the clock's elapsed realtime minus the stored timestamp, so timestamps must come from
    // that same clock.
    val msAgo: Long = clock.elapsedRealtime - measurement.timeStamp
    return dateFormatter.format(msAgo) + "=" + measurement.rssi
  }
}
