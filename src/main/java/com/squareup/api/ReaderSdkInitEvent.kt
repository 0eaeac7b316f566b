package com.squareup.api

import android.app.Application
import android.os.SystemClock
import com.squareup.eventstream.v2.AppEvent

/** The Reader SDK has started in [application]'s app, this long after the process started. */
class ReaderSdkInitEvent(
  application: Application,
  processStartUptime: Long
) : AppEvent("reader_sdk_init") {
  val host_application_id: String = application.packageName
  val init_duration_ms: Long = SystemClock.uptimeMillis() - processStartUptime
}
