package com.squareup.devicename

import android.os.Build
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.deviceid.DeviceSerialProvider
import com.squareup.util.Strings
import javax.inject.Inject
import shadow.com.f2prateek.rx.preferences2.Preference
import shadow.com.squareup.anvil.annotations.ContributesBinding

@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
class AppLocalDeviceNameSettings @Inject constructor(
  @DeviceNamePref private val deviceNamePref: Preference<String>,
  private val deviceSerialProvider: DeviceSerialProvider,
  private val androidDeviceNameProvider: AndroidDeviceNameProvider
) : DeviceNameSettings {
  override fun get() = deviceNamePref.get()

  override fun set(newDeviceName: String) = deviceNamePref.set(newDeviceName)

  /**
   * Produces the fallback device name.
   * e.g: the name set on the device
   * We will try to use the serial number to add a suffix to the name of the device, if possible.
   * e.g: Pixel 4 7223
   */
  override fun getFallbackDeviceName(): String {
    // Name provided by user, so use that.
    androidDeviceNameProvider.get()
        ?.takeIf { !it.isNullOrBlank() }
        ?.let { return it }

    // We don't have a user-set name available: append a suffix (if possible) as a last resort.
    val deviceSerialSuffix = deviceSerialProvider.getDeviceSerial()?.takeLast(4)
    // The manufacturer is dropped when the model already starts with it, case-sensitively. For
    // example, manufacturer "Google" with model "Pixel 3" gives "Google Pixel 3".
    val manufacturerName = Build.MANUFACTURER
    val modelName = Build.MODEL
    // removed redundant word
    // e.g: 'Google Pixel Pixel 3' -> 'Google Pixel 3'
    val deviceName = if (modelName.startsWith(manufacturerName)) {
      // Do NOT prepend the manufacturer name if model name starts with manufacturer name
      Strings.capitalize(modelName)
    } else {
      Strings.capitalize(manufacturerName) + " " + modelName
    }
    // A null serial gives no suffix. A serial shorter than four characters is appended whole, for
    // example "A12" gives "Pixel 3 A12".
    return deviceSerialSuffix?.let { "$deviceName $it" } ?: deviceName
  }
}
