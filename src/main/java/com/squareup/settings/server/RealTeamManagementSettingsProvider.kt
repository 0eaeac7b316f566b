package com.squareup.settings.server

import com.squareup.accountstatus.AccountStatusRepository
import com.squareup.dagger.ContributesMultibindingScoped
import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import com.squareup.deviceprofile.v2.DeviceProfileSetting
import com.squareup.deviceprofile.v2.DeviceProfileStateProvider
import com.squareup.protos.devicesettings.profiles.v2.model.settings.addons.TeamManagement
import com.squareup.settings.server.Features.Feature.EMPLOYEE_MANAGEMENT
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import shadow.com.f2prateek.rx.preferences2.Preference
import shadow.com.squareup.anvil.annotations.ContributesBinding
import shadow.com.squareup.mortar.asCoroutineScope
import shadow.mortar.MortarScope
import shadow.mortar.Scoped

/**
 * Team members' time is tracked when the device's timecard preference is on; it is tracked now
 * only while the account allows employee management (the feature and the account's preference,
 * as [RealEmployeeManagementSettings.isEmployeeManagementAllowed] reads them). The device
 * profile's [TeamManagement] holds no field in this tree, so nothing is read from it.
 */
@SingleIn(LoggedInScope::class)
@ContributesMultibindingScoped(LoggedInScope::class)
@ContributesBinding(LoggedInScope::class, boundType = TeamManagementSettingsProvider::class)
class RealTeamManagementSettingsProvider @Inject constructor(
  private val features: Features,
  private val accountStatusRepository: AccountStatusRepository,
  private val accountStatusSettings: AccountStatusSettings,
  private val deviceProfileStateProvider: DeviceProfileStateProvider,
  @EmployeeManagementSettings.TimecardEnabled private val timecardEnabledSetting: Preference<Boolean>,
  private val deviceProfileTeamManagementSettings: DeviceProfileSetting<TeamManagement>,
) : TeamManagementSettingsProvider, Scoped {
  private val _settings = MutableStateFlow(read())
  override val settings: StateFlow<TeamManagementSettings> = _settings

  override fun onEnterScope(scope: MortarScope) {
    // Any change of the preference, the feature or the account status is read again.
    scope.asCoroutineScope().launch {
      merge(
        timecardEnabledSetting.asObservable().asFlow(),
        features.latest(EMPLOYEE_MANAGEMENT),
        accountStatusSettings.settingsAvailableRx2().asFlow()
      ).collect { _settings.value = read() }
    }
  }

  override fun onExitScope() = Unit

  override fun trackTeamMemberTimeEnabled(): Boolean = timecardEnabledSetting.get()

  override fun setTrackTeamMembersEnabled(enabled: Boolean) {
    timecardEnabledSetting.set(enabled)
    _settings.value = read()
  }

  private fun read(): TeamManagementSettings {
    val trackTeamMemberTime = trackTeamMemberTimeEnabled()
    val allowed = features.isEnabled(EMPLOYEE_MANAGEMENT) &&
      accountStatusSettings.employeeSettings.isEmployeeManagementEnabledForAccount() == true
    return TeamManagementSettings(trackTeamMemberTime, trackTeamMemberTime && allowed)
  }
}
