package com.squareup.time

import android.app.Application
import android.text.format.DateFormat
import javax.inject.Inject

/** Whether the device shows times on a 24-hour clock. */
interface Current24HourClockMode {
  fun get24HourClock(): Boolean
}

/** Reads the device's time setting each time it is asked. */
class AndroidCurrent24HourClockMode @Inject constructor(
  private val context: Application
) : Current24HourClockMode {
  override fun get24HourClock(): Boolean = DateFormat.is24HourFormat(context)
}
