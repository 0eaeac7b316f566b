/*
 * Lists the busy-mode choices, each pairing a numeric value (15, 30 or 60) with the string
 * resource that labels it.
 */
package com.squareup.fulfillment.preferences.busymode

import com.squareup.sdk.reader.api.R

enum class BusyModeOption(
  val value: Long,
  val labelId: Int
) {
  FIFTEEN_MIN(15, R.string.busy_mode_fifteen_min),
  THIRTY_MIN(30, R.string.busy_mode_thirty_min),
  HOUR(60, R.string.busy_mode_hour)
}
