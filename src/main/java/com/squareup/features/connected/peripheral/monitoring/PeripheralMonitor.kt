package com.squareup.features.connected.peripheral.monitoring

import io.reactivex.Observable

/** Something that a peripheral monitor reports: a peripheral's state as it changes. */
interface PeripheralEvent

/** Watches one kind of peripheral. */
interface PeripheralMonitor<T : PeripheralEvent> {
  val peripheralEventStream: Observable<T>
}

/** How a peripheral is attached. */
enum class HardwareConnection

/** The troubleshooting help that an event offers. */
enum class TroubleshootingType

/** The banners that the merchant dismissed, by key, for as long as the app runs. */
class BannerDismissedCache @javax.inject.Inject constructor() {
  private val dismissed = mutableSetOf<String>()

  fun dismissBanner(key: String) {
    dismissed += key
  }

  fun isBannerDismissed(key: String) = key in dismissed
}
