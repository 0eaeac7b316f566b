package com.squareup.settings

import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.squareup.systempermissions.SystemPermission
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import shadow.com.f2prateek.rx.preferences2.RxSharedPreferences

@RunWith(RobolectricTestRunner::class)
class DeviceSettingsModuleTest {
  private fun preferences() = RxSharedPreferences.create(
    RuntimeEnvironment.getApplication().getSharedPreferences("device", Context.MODE_PRIVATE)
  )

  @Test fun deviceSettingsReadBackWhatWasSetWithTheirDefaults() {
    val first = preferences()
    assertEquals(true, DeviceSettingsModule.provideX2CommsUseHealthCheckerId(first).get())
    assertEquals("127.0.0.1", DeviceSettingsModule.provideX2CommsRemoteHostId(first).get())
    assertEquals(false, DeviceSettingsModule.provideReadPiiForAccessibilitySetting(first).get())
    assertEquals(emptySet<SystemPermission>(), DeviceSettingsModule.provideRequestedPermissions(first).get())

    DeviceSettingsModule.provideDeviceNameSetting(first).set("Front counter")
    DeviceSettingsModule.provideRequestedPermissions(first)
      .set(setOf(SystemPermission.LOCATION, SystemPermission.BLUETOOTH))
    DeviceSettingsModule_ProvideAdIdCacheFactory.create { first }.get().set("ad-1")

    val again = preferences()
    assertEquals("Front counter", DeviceSettingsModule.provideDeviceNameSetting(again).get())
    assertEquals(
      setOf(SystemPermission.LOCATION, SystemPermission.BLUETOOTH),
      DeviceSettingsModule.provideRequestedPermissions(again).get()
    )
    assertEquals("ad-1", DeviceSettingsModule.provideAdIdCache(again).get())
  }
}
