package com.squareup.settings

import javax.inject.Inject
import shadow.com.f2prateek.rx.preferences2.Preference

/** Marks this device's settings as set up, on the app's first start. */
class DeviceSettingsSettingsInitializer @Inject constructor(
  @DeviceSettingsInitialized private val initialized: Preference<Boolean>
) {
  fun initialize() {
    if (!initialized.get()) initialized.set(true)
  }
}
