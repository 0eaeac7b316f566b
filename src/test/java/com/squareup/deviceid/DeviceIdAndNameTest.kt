/*
 * Checks how the device id provider chooses between a stored id and the installation ids. It also
 * checks how the fallback device name is built from build properties, and that the global
 * device-name setting overrides it. Both tests use the same preferences file.
 */
package com.squareup.deviceid

import android.app.Application
import android.provider.Settings
import android.telephony.TelephonyManager
import com.squareup.devicename.AndroidDeviceNameProvider
import com.squareup.devicename.AppLocalDeviceNameSettings
import com.squareup.shared.installationid.SharedInstallationId
import com.squareup.shared.installationid.SharedInstallationIdProvider
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBuild
import shadow.com.f2prateek.rx.preferences2.RxSharedPreferences

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceIdAndNameTest {
  private val context: Application = RuntimeEnvironment.getApplication()
  private val preferences = RxSharedPreferences.create(context.getSharedPreferences("device", 0))

  @Test fun deviceIdIsTheStoredIdElseTheInstallationId() {
    // Read through a lambda on each call, so changing it affects every provider built afterwards.
    var installationId = "installation-1"
    val shared = object : SharedInstallationIdProvider {
      override fun latestSharedInstallationId() = MutableStateFlow(SharedInstallationId("shared-1"))
    }
    // A new provider is built for each check, so each one sees the current preferences and
    // installation id.
    fun provider() = RealDeviceIdProvider(
      context, context.getSystemService(TelephonyManager::class.java)!!, { installationId }, shared, preferences
    )

    assertEquals(DeviceId.InstallationId("installation-1"), provider().getDeviceId())
    // Asking for the shared id returns the shared provider's value instead of the local one.
    assertEquals(DeviceId.InstallationId("shared-1"), provider().getDeviceId(useSharedInstallationId = true))
    preferences.getString("device-id").set("stored-1")
    // A stored id takes precedence over both installation ids and is reported as a hardware id.
    assertEquals(DeviceId.HardwareId("stored-1"), provider().getDeviceId())
    preferences.getString("device-id").delete()
    installationId = " "
    // With nothing stored and a blank installation id, getDeviceId fails with an AssertionError.
    assertThrows(AssertionError::class.java) { provider().getDeviceId() }
  }

  @Test fun fallbackDeviceNameEndsWithTheSerialsLastFourCharacters() {
    ShadowBuild.setSerial("R58M12AB3456")
    ShadowBuild.setManufacturer("Google")
    ShadowBuild.setModel("Pixel 4")
    val settings = AppLocalDeviceNameSettings(
      preferences.getString("device_name", ""), DeviceSerialProvider(), AndroidDeviceNameProvider(context)
    )
    // The name is the manufacturer, then the model, then the serial's last four characters, so a
    // serial ending in 3456 gives this name.
    assertEquals("Google Pixel 4 3456", settings.getFallbackDeviceName())

    Settings.Global.putString(context.contentResolver, Settings.Global.DEVICE_NAME, "Front counter")
    // A device name in the global settings replaces the built one.
    assertEquals("Front counter", settings.getFallbackDeviceName())
  }
}
