/*
 * Checks RealEmployeeManagementSettings against fakes whose state the test changes while it runs.
 * The fakes cover features, account status, the timecards preference, analytics, add-ons and team
 * settings. Account preferences and features decide whether employee management and timecards are
 * allowed. The time tracking flag and the add-on switch decide whether timecards are enabled.
 * Saving sends the combined preferences as one request. Fakes that throw on every call mark
 * dependencies that these paths must not touch.
 */
package com.squareup.settings.server

import android.content.Context
import com.squareup.accountstatus.AccountStatusRepository
import com.squareup.addons.AddOnsTracker
import com.squareup.addons.model.AddOnIdentifier
import com.squareup.analytics.Analytics
import com.squareup.eventstream.v1.EventStreamEvent
import com.squareup.eventstream.v2.AppEvent
import com.squareup.server.account.status.AccountFeatures
import com.squareup.server.account.status.AccountStatusResponse
import com.squareup.server.account.status.Preferences
import com.squareup.server.account.status.PreferencesRequest
import com.squareup.settings.server.EmployeeManagementSettings.FieldName
import com.squareup.settings.server.Features.Feature
import com.squareup.util.allMethodsThrowUnsupportedOperation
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
class RealEmployeeManagementSettingsTest {
  /**
   * A mutable set, read on every isEnabled call, so features added later take effect at once.
   */
  private val enabled = mutableSetOf(Feature.EMPLOYEE_MANAGEMENT)
  private val status = MutableStateFlow(AccountStatusResponse.Builder().build())
  /**
   * Records every preferences request the settings send, in order.
   */
  private val requests = mutableListOf<PreferencesRequest>()
  private val events = mutableListOf<EventStreamEvent>()
  /**
   * Null until the test turns the add-on switch on.
   */
  private val addOnSwitch = MutableStateFlow<Boolean?>(null)
  private val team = MutableStateFlow(TeamManagementSettings(trackTeamMemberTime = false, timeTrackingEnabled = false))
  /**
   * A real preference backed by private Robolectric SharedPreferences, defaulting to false.
   */
  private val timecards = RxSharedPreferences.create(
    RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE)
  ).getBoolean("timecards", false)

  private val settings = RealEmployeeManagementSettings(
    object : Features {
      override fun isEnabled(feature: Feature) = feature in enabled
      // Returns a new flow holding the current value, so it does not follow later changes to
      // enabled.
      override fun latest(feature: Feature): StateFlow<Boolean> = MutableStateFlow(isEnabled(feature))
    },
    object : AccountStatusRepository {
      override fun maybeUpdatePreferences(request: PreferencesRequest) {
        requests += request
      }
    },
    object : AccountStatusResponseProvider {
      override val settings = status
    },
    timecards,
    object : Analytics {
      override fun logEvent(event: EventStreamEvent) {
        events += event
      }
      // AppEvent logs are dropped, and only EventStreamEvent logs are recorded.
      override fun logEvent(event: AppEvent) = Unit
    },
    object : AddOnsTracker by allMethodsThrowUnsupportedOperation(AddOnsTracker::class.java, "not used") {
      override fun addOnFeatureEnabled() = addOnSwitch
      override fun isInstalledAndAvailable(addOn: AddOnIdentifier) = false
    },
    allMethodsThrowUnsupportedOperation(SecuritySettingsProvider::class.java, "not used"),
    object : TeamManagementSettingsProvider {
      override val settings = team
      override fun trackTeamMemberTimeEnabled() = team.value.trackTeamMemberTime
      override fun setTrackTeamMembersEnabled(enabled: Boolean) {
        // One flag sets both fields to the same value.
        team.value = TeamManagementSettings(enabled, enabled)
      }
    }
  )

  @Test fun settingsReadBackWhatWasSetWithTheirDefaults() {
    // No preferences and no features in the account status: nothing is allowed.
    assertFalse(settings.isEmployeeManagementAllowed())
    assertFalse(settings.canUseTimecards)
    // Publishing a new response through the flow is enough, and the same settings object sees it
    // on the next read.
    status.value = AccountStatusResponse.Builder()
      .preferences(Preferences.Builder().employee_management_enabled_for_account(true).build())
      .features(AccountFeatures.Builder().use_employee_timecards(true).build())
      .build()
    assertTrue(settings.isEmployeeManagementAllowed())
    assertTrue(settings.canUseTimecards)

    // Time tracking is turned on, and with no add-on gating yet, timecards read as enabled.
    settings.setBoolean(FieldName.TIME_TRACKING, true)
    assertTrue(settings.isTimecardEnabled())
    // With the add-on switch and subscription on, time tracking needs an installed add-on.
    addOnSwitch.value = true
    // With the switch on, the add-on feature on and the add-on not installed, timecards now read
    // as disabled.
    enabled += Feature.TEAM_MANAGEMENT_ADD_ON
    assertFalse(settings.isTimecardEnabled())

    // The preference is set before saving, so the request carries using_time_tracking true
    // together with the account flag.
    timecards.set(true)
    settings.saveSettingsToServer()
    // single() also requires that nothing earlier in the test sent a request.
    assertEquals(
      PreferencesRequest.Builder().employee_management_enabled_for_account(true).using_time_tracking(true).build(),
      requests.single()
    )
  }
}
