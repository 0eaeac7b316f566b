/*
 * Resolves a device identifier by preferring a hardware id read from the telephony service, then
 * one saved in device settings, and finally an installation id. A valid hardware id is kept in a
 * volatile field, so later calls return it at once. An installation-id result is never cached, so
 * every such call runs the whole chain again.
 */
package com.squareup.deviceid

import android.app.Application
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.Q
import android.telephony.TelephonyManager
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.deviceid.DeviceId.Companion.isValidDeviceId
import com.squareup.settings.DeviceSettings
import com.squareup.settings.InstallationId
import com.squareup.shared.installationid.SharedInstallationIdProvider
import com.squareup.systempermissions.SystemPermission
import javax.inject.Inject
import javax.inject.Provider
import shadow.com.f2prateek.rx.preferences2.Preference
import shadow.com.f2prateek.rx.preferences2.RxSharedPreferences
import shadow.com.squareup.anvil.annotations.ContributesBinding

@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
class RealDeviceIdProvider @Inject constructor(
  private val application: Application,
  private val telephonyManager: TelephonyManager,
  @InstallationId private val installationIdProvider: Provider<String>,
  private val sharedInstallationIdProvider: SharedInstallationIdProvider,
  @DeviceSettings preferences: RxSharedPreferences
) : DeviceIdProvider {
  private val deviceIdStorage: Preference<String> = preferences.getString(DEVICE_ID)
  /**
   * Volatile so a value written by one thread is seen by other threads; callers running at the
   * same time may each compute the id and write it.
   */
  @Volatile private var cachedDeviceId: DeviceId? = null

  override fun getDeviceId(useSharedInstallationId: Boolean): DeviceId {
    cachedDeviceId?.let { cachedDeviceId ->
      if (isValidDeviceId(cachedDeviceId)) {
        return cachedDeviceId
      }
    }
    var newDeviceId: DeviceId? = null
    // The telephony id is read only when the app has phone permission and the SDK level is below
    // Q. A blank result is dropped, and any exception from the read is swallowed, which leaves
    // newDeviceId null.
    if (SystemPermission.PHONE.hasPermission(application) && SDK_INT < Q) {
      @Suppress("DEPRECATION")
      try {
        telephonyManager.deviceId?.takeUnless(String::isBlank)?.let { deviceId ->
          newDeviceId = DeviceId.HardwareId(deviceId)
        }
      } catch (ignored: Exception) {
      }
    }

    // A telephony id that passes isValidDeviceId is saved under the device-id key, so a later
    // failed read can recover it. Otherwise the saved value is used as a hardware id if it is not
    // blank.
    if (!isValidDeviceId(newDeviceId)) {
      val fallback = deviceIdStorage.get()
      if (fallback.isNotBlank()) newDeviceId = DeviceId.HardwareId(fallback)
    } else {
      deviceIdStorage.set(newDeviceId!!.id)
    }

    if (!isValidDeviceId(newDeviceId)) {
      // The flag picks between the shared provider's latest value and the injected provider. A
      // null or blank result throws AssertionError instead of returning.
      val installationId = if (useSharedInstallationId) {
        sharedInstallationIdProvider.latestSharedInstallationId().value.id
      } else {
        installationIdProvider.get()
      }
      if (installationId.isNullOrBlank()) {
        throw AssertionError("blank installationId")
      }
      return DeviceId.InstallationId(installationId)
    } else {
      cachedDeviceId = newDeviceId
    }

    return newDeviceId!!
  }

  companion object {
    private const val DEVICE_ID = "device-id"
  }
}
