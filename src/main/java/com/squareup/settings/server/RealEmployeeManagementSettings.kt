/*
 * Answers and changes employee management settings for a logged-in account by combining feature
 * flags, the account status response, security settings, team management settings and add-on
 * state. Most reads take the current value of each source on the spot, while the Observable
 * methods turn flows into Rx streams and drop repeated values. Timecard results pass through
 * verifySettingWithAddOnEnablement, which can force them off when the add-on gating is active but
 * no qualifying add-on is installed and available. Writes go to the security or team management
 * providers, and saveSettingsToServer sends a preferences request through the account status
 * repository.
 */
package com.squareup.settings.server

import com.squareup.accountstatus.AccountStatusRepository
import com.squareup.addons.AddOnInstallationState
import com.squareup.addons.AddOnsTracker
import com.squareup.addons.model.AddOnIdentifier.NativeAddOn
import com.squareup.analytics.Analytics
import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import com.squareup.protos.addons.data.FirstPartyAddon.SHIFTS
import com.squareup.protos.addons.data.FirstPartyAddon.TEAM_MANAGEMENT
import com.squareup.server.account.status.PreferencesRequest
import com.squareup.settings.server.EmployeeManagementSettings.FieldName
import com.squareup.settings.server.EmployeeManagementSettings.PasscodeAccess
import com.squareup.settings.server.Features.Feature.CAN_SEE_PAYROLL_UPSELL
import com.squareup.settings.server.Features.Feature.EMPLOYEE_MANAGEMENT
import com.squareup.settings.server.Features.Feature.PAPER_SIGNATURE_EMPLOYEE_FILTERING
import com.squareup.settings.server.Features.Feature.TEAM_MANAGEMENT_ADD_ON
import com.squareup.settings.server.PasscodeAccess.ALWAYS_REQUIRE_PASSCODE
import com.squareup.settings.server.PasscodeAccess.FOR_RESTRICTED_ACTIONS
import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.coroutines.rx2.asObservable
import shadow.com.f2prateek.rx.preferences2.Preference

@SingleIn(LoggedInScope::class)
class RealEmployeeManagementSettings @Inject constructor(
  private val features: Features,
  private val accountStatusProvider: AccountStatusRepository,
  private val accountStatusSettings: AccountStatusResponseProvider,
  @EmployeeManagementSettings.TimecardEnabled private val timecardEnabledSetting: Preference<Boolean>,
  private val analytics: Analytics,
  private val addOnsTracker: AddOnsTracker,
  private val securitySettingsProvider: SecuritySettingsProvider,
  private val teamManagementSettingsProvider: TeamManagementSettingsProvider
) : EmployeeManagementSettings {

  override fun isEmployeeManagementAllowed(): Boolean {
    // Both the feature flag and the account preference must be on; a missing preferences block
    // counts as false.
    return if (features.latest(EMPLOYEE_MANAGEMENT).value) {
      accountStatusSettings.settings.value.preferences?.employee_management_enabled_for_account
        ?: false
    } else {
      false
    }
  }

  override fun isPasscodeEmployeeManagementEnabled(): Boolean =
    securitySettingsProvider.passcodeEmployeeManagementEnabled()

  /**
   * Unlike isTimecardEnabled, this ignores the add-on gating and reads only the account status
   * features, with null meaning false.
   */
  override val canUseTimecards: Boolean
    get() = accountStatusSettings.settings.value.features?.use_employee_timecards
      ?: false

  override fun isTimecardEnabled(): Boolean {
    val timecardEnabled = teamManagementSettingsProvider.trackTeamMemberTimeEnabled()
    // Example: the setting is true, but the add-on switches and subscription are on and no add-on
    // is installed, so the result is false.
    return verifySettingWithAddOnEnablement(timecardEnabled)
  }

  /**
   * Emits the _current_ timecard setting value immediately and then the next value / values when the setting changes.
   */
  override fun isTimecardEnabledAsync(): Observable<Boolean> {
    // Add-on state is read again at each emission but is not observed, so an add-on change alone
    // emits nothing until the settings change.
    return teamManagementSettingsProvider
        .settings
        .asObservable()
        .distinctUntilChanged()
        .map {
          // Filtering happens before this map, so a change to another settings field can emit the
          // same boolean twice in a row.
          verifySettingWithAddOnEnablement(it.trackTeamMemberTime)
        }
  }

  override fun onTimeTrackingSettingChanged(): Observable<Boolean> {
    // combineLatest waits until all three sources have emitted once, then recomputes whenever any
    // of them changes.
    return Observable
        .combineLatest(
            features.latest(TEAM_MANAGEMENT_ADD_ON).asObservable(),
            addOnsTracker.addOnState(NativeAddOn(TEAM_MANAGEMENT)).asObservable(),
            teamManagementSettingsProvider.settings.asObservable()
        ) { addOnEnabled: Boolean, addOnInstallationState: AddOnInstallationState, settings: TeamManagementSettings ->
          // Off while the add-on is enabled but not installed and team member time isn't tracked.
          val (trackTeamMemberTime: Boolean, timeTrackingEnabled: Boolean) = settings
          // The destructuring is positional, so it takes the first two components of
          // TeamManagementSettings in declaration order.
          if (addOnEnabled && !addOnInstallationState.isInstalledAvailableOrIncluded() && !trackTeamMemberTime) {
            false
          } else {
            timeTrackingEnabled
          }
        }
        .distinctUntilChanged()
  }

  override fun onEmployeeManagementSettingChanged(): Observable<Boolean> {
    return securitySettingsProvider
        .settings
        .asObservable()
        .distinctUntilChanged()
        .map(::employeeManagementSettingMapper)
        .skip(1) // The first emitted value is the current setting. Skip it to get the next change.
  }

  /**
   * Reads the flag's current value, so callers get a snapshot, not updates.
   */
  override fun canSeePayrollUpsell(): Boolean = features.latest(CAN_SEE_PAYROLL_UPSELL).value

  override fun isPaperSignatureFilteringAllowed(): Boolean =
    isEmployeeManagementAllowed() && features.latest(PAPER_SIGNATURE_EMPLOYEE_FILTERING).value

  override var timeout: PasscodeTimeout
    get() = securitySettingsProvider.afterTimeout
    set(value) = securitySettingsProvider.setPasscodeTimeout(value)

  override fun isGuestModeEnabled() = securitySettingsProvider.teamPasscodeEnabled()

  override fun isTransactionLockModeEnabled() = securitySettingsProvider.afterEachSaleEnabled()

  override var passcodeAccess: PasscodeAccess
    get() {
      return when {
        // Passcode management being off wins over guest mode; only when it is on does guest mode
        // choose restricted-actions access.
        !isPasscodeEmployeeManagementEnabled() -> PasscodeAccess.NO_PASSCODE
        isGuestModeEnabled() -> PasscodeAccess.PASSCODE_FOR_RESTRICTED_ACTIONS
        else -> PasscodeAccess.ALWAYS_REQUIRE_PASSCODE
      }
    }
    set(value) =
      when (value) {
        PasscodeAccess.NO_PASSCODE -> {
          // The local PasscodeAccess enum is mapped to the server-package enum of the same name,
          // which is why this constant is fully qualified.
          securitySettingsProvider.setPasscodeAccess(com.squareup.settings.server.PasscodeAccess.NO_PASSCODE)
        }
        PasscodeAccess.PASSCODE_FOR_RESTRICTED_ACTIONS -> {
          securitySettingsProvider.setPasscodeAccess(FOR_RESTRICTED_ACTIONS)
        }
        else -> securitySettingsProvider.setPasscodeAccess(ALWAYS_REQUIRE_PASSCODE)
      }

  override fun setBoolean(fieldName: FieldName, value: Boolean) {
    when (fieldName) {
      FieldName.PASSCODE_EMPLOYEE_MANAGEMENT -> securitySettingsProvider.setPasscodesEnabled(value)
      FieldName.TIME_TRACKING -> teamManagementSettingsProvider.setTrackTeamMembersEnabled(value)
      FieldName.GUEST_MODE -> {
        securitySettingsProvider.setTeamPasscodesEnabled(value)
        // Logging comes after the write, and only guest mode changes are logged.
        analytics.logEvent(EmployeeManagementSettingChanged.guestModeEnabled(value))
      }
      FieldName.TRANSACTION_LOCK -> securitySettingsProvider.setAfterEachSaleEnabled(value)
      // Only the four properties above are settable here
      else -> {
      }
    }
  }

  override fun saveSettingsToServer() {
    // The employee management flag is sent back as the account already has it, false if absent,
    // and the timecard value comes from the injected Preference, not from the team management
    // provider.
    val preferencesRequest = PreferencesRequest.Builder()
        .employee_management_enabled_for_account(
            accountStatusSettings.settings.value.preferences?.employee_management_enabled_for_account
                ?: false
        )
        .using_time_tracking(timecardEnabledSetting.get())
        .build();
    accountStatusProvider.maybeUpdatePreferences(preferencesRequest)
  }

  private fun verifySettingWithAddOnEnablement(enablementSetting: Boolean): Boolean {
    // Comparing with true turns a null value into false.
    val addOnSwitchesEnabled = addOnsTracker.addOnFeatureEnabled().value == true
    val addOnSubscriptionEnabled = features.latest(TEAM_MANAGEMENT_ADD_ON).value

    val addOnEnabled = addOnsTracker.isInstalledAndAvailable(
        NativeAddOn(TEAM_MANAGEMENT)
    ) ||
        addOnsTracker.isInstalledAndAvailable(
            NativeAddOn(SHIFTS)
        )
    // All three conditions are needed to force false. Example: switches on, subscription on,
    // SHIFTS installed and available gives addOnEnabled true, so the setting passes through
    // unchanged.
    return if (addOnSwitchesEnabled && addOnSubscriptionEnabled && !addOnEnabled)
      false
    else {
      enablementSetting
    }
  }

  /**
   * Each level carries the string the server uses for it, and fromString maps that string back to
   * a level.
   */
  enum class TrackingLevel(val serverName: String) {
    NO_TRACKING(""),

    GUEST_MODE("employee_management_tracking_level_restrict_actions"),

    COMPLETE_MODE("employee_management_tracking_level_complete");

    companion object {
      // Looks up a level by its server name; null if none matches
      fun fromString(input: String): TrackingLevel? {
        // find returns the first level whose server name matches exactly, in declaration order.
        return values().find { it.serverName == input }
      }
    }
  }
}
