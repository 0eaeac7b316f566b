package com.squareup.common.buyerterminalsettings.polling

import com.squareup.protos.clientnotifier.service.ConnectedTerminalPollSettingsResponse
import com.squareup.protos.clientnotifier.service.PollingSettings

import io.reactivex.Observable
import io.reactivex.Scheduler

import java.util.Locale
import java.util.concurrent.TimeUnit

import logcat.LogPriority
import logcat.logcat

fun ConnectedTerminalPollSettingsResponse.toBuyerTerminalPollingSettings() =
  BuyerTerminalPollingSettings(
    pairing_polling_settings.toPollingSettings(),
    checkout_polling_settings.toPollingSettings()
  )

/**
 * A null active duration stays null, which the poller treats as polling without end.
 */
fun PollingSettings.toPollingSettings() = DevicePollingSettings(
  delayToFirstPollMs = delay_to_first_poll_ms.toLong(),
  pollIntervalMs = poll_interval_ms.toLong(),
  activePollingDurationMs = active_polling_duration_ms?.toLong()
)

/**
 * Integer division, e.g. 10000ms duration with a 3000ms interval gives 3 polls. A non-positive
 * interval gives 0 polls rather than dividing by zero.
 */
private val DevicePollingSettings.calculatedMaxPolls: Long?
  get() = activePollingDurationMs?.let {
    if (pollIntervalMs > 0) {
      it / pollIntervalMs
    } else {
      0L
    }
  }

/**
 * Converts a [DevicePollingSettings] instance into an observable that ticks on a regular
 * interval. The interval is regulated by the [DevicePollingSettings.pollIntervalMs] property.
 * @param intervalScheduler The scheduler responsible for this polling interval to be
 * scheduled on.
 * @param logTag A string to use as a log tag, or null to not log anything.
 */
fun DevicePollingSettings.toObservable(
  intervalScheduler: Scheduler,
  logTag: String? = null
): Observable<Unit> {
  logTag?.let {
    val priority = LogPriority.DEBUG
    // logcat checks loggability first, so the message is only formatted when debug logging is
    // enabled.
    logcat(logTag, priority) {
      String.format(
          Locale.US,
          "Initialize poller with delay: %dms, polling interval: %dms, maximum polls: %d",
          delayToFirstPollMs,
          pollIntervalMs,
          calculatedMaxPolls
      )
    }
  }
  // With a max poll count, ticking stops after that many ticks, and a count of 0 completes without
  // ticking. With no count, the interval never completes. Tick indices are mapped to Unit.
  return (calculatedMaxPolls?.let { pollCount ->
    Observable.intervalRange(
        0L,
        pollCount,
        delayToFirstPollMs,
        pollIntervalMs,
        TimeUnit.MILLISECONDS,
        intervalScheduler
    )
  } ?: Observable.interval(
      delayToFirstPollMs,
      pollIntervalMs,
      TimeUnit.MILLISECONDS,
      intervalScheduler
  )).map { }
}
