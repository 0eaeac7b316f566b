/*
 * Checks RealTeamManagementSettingsProvider, built through its generated factory with fakes. Only
 * the employee settings getter and the availability stream are real, and the other dependencies
 * throw if called. The account status sits in a mutable var read through that getter, so a later
 * assignment changes what the provider sees. The test shows that the time tracking flag is stored
 * as requested and only counts as enabled while the account allows employee management.
 */
package com.squareup.settings.server

import android.content.Context
import com.squareup.accountstatus.AccountStatusRepository
import com.squareup.deviceprofile.v2.DeviceProfileSetting
import com.squareup.deviceprofile.v2.DeviceProfileStateProvider
import com.squareup.protos.devicesettings.profiles.v2.model.settings.addons.TeamManagement
import com.squareup.server.account.status.AccountStatusResponse
import com.squareup.server.account.status.Preferences
import com.squareup.settings.server.Features.Feature
import com.squareup.util.allMethodsThrowUnsupportedOperation
import io.reactivex.Observable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import shadow.com.f2prateek.rx.preferences2.RxSharedPreferences

@RunWith(RobolectricTestRunner::class)
class RealTeamManagementSettingsProviderTest {
  /**
   * Reassigned mid-test, and read again each time employeeSettings is accessed.
   */
  private var status = AccountStatusResponse.Builder().build()

  private val provider = RealTeamManagementSettingsProvider_Factory.newInstance(
    object : Features {
      // Only EMPLOYEE_MANAGEMENT is on.
      override fun isEnabled(feature: Feature) = feature == Feature.EMPLOYEE_MANAGEMENT
      override fun latest(feature: Feature): StateFlow<Boolean> = MutableStateFlow(isEnabled(feature))
    },
    allMethodsThrowUnsupportedOperation(AccountStatusRepository::class.java, "not used"),
    object : AccountStatusSettings by allMethodsThrowUnsupportedOperation(AccountStatusSettings::class.java, "not used") {
      // A getter, not a stored value, so every access wraps the current status.
      override val employeeSettings get() = EmployeeSettings(status)
      // Emits this fake once, so the provider sees the settings as already available.
      override fun settingsAvailableRx2(): Observable<AccountStatusSettings> = Observable.just(this)
    },
    allMethodsThrowUnsupportedOperation(DeviceProfileStateProvider::class.java, "not used"),
    RxSharedPreferences.create(
      RuntimeEnvironment.getApplication().getSharedPreferences("team", Context.MODE_PRIVATE)
    ).getBoolean("timecards", false),
    allMethodsThrowUnsupportedOperation(DeviceProfileSetting::class.java, "not used") as DeviceProfileSetting<TeamManagement>
  )

  @Test fun settingsReadBackWhatWasSetWithTheirDefaults() {
    assertFalse(provider.trackTeamMemberTimeEnabled())
    // Both fields start false with nothing stored.
    assertEquals(TeamManagementSettings(false, false), provider.settings.value)

    // Time is tracked now only while the account allows employee management.
    provider.setTrackTeamMembersEnabled(true)
    // The request is kept, but timeTrackingEnabled stays false because the account does not allow
    // employee management yet.
    assertEquals(TeamManagementSettings(trackTeamMemberTime = true, timeTrackingEnabled = false), provider.settings.value)
    status = AccountStatusResponse.Builder()
      .preferences(Preferences.Builder().employee_management_enabled_for_account(true).build())
      .build()
    // Setting the flag again after the status change makes the provider derive timeTrackingEnabled
    // from the new status.
    provider.setTrackTeamMembersEnabled(true)
    assertEquals(TeamManagementSettings(trackTeamMemberTime = true, timeTrackingEnabled = true), provider.settings.value)
    assertTrue(provider.trackTeamMemberTimeEnabled())
  }
}
