/*
 * Builds RealRestaurantsSettings through its generated factory. Its providers supply fake features
 * with three flags on, open tickets enabled, a mutable account status flow and fixed open-orders
 * settings. The test reads the settings' state values with default preferences. It then pushes new
 * preferences through the status flow and checks that each value follows them, or is still gated
 * by its feature flag.
 */
package com.squareup.rstsettings

import com.squareup.openorders.OpenOrdersSettings
import com.squareup.rstsettings.RestaurantsSettings.BehaviorAfterAddingItem
import com.squareup.server.account.status.AccountStatusResponse
import com.squareup.server.account.status.Preferences
import com.squareup.settings.server.AccountStatusResponseProvider
import com.squareup.settings.server.Features
import com.squareup.settings.server.Features.Feature
import com.squareup.tickets.OpenTicketsSettings
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import shadow.mortar.MortarScope

class RealRestaurantsSettingsTest {
  /**
   * Starts with an empty Preferences message, so every preference is unset; assigning value later
   * emits a new account status.
   */
  private val status =
    MutableStateFlow(AccountStatusResponse.Builder().preferences(Preferences.Builder().build()).build())
  /**
   * Only these three flags report enabled; every other flag, including the shift-reports one, is
   * off.
   */
  private val enabled = setOf(Feature.RST_FIRST_TABLE_TOUCH, Feature.RST_TRUE_HOLDS, Feature.RST_AUTO_GRATUITY)
  private val features = object : Features {
    override fun isEnabled(feature: Feature) = feature in enabled
    override fun latest(feature: Feature): StateFlow<Boolean> = MutableStateFlow(isEnabled(feature))
  }
  private val settings = RealRestaurantsSettings_Factory.create(
    { features }, { object : OpenTicketsSettings { override fun isOpenTicketsEnabled() = true } },
    { object : AccountStatusResponseProvider { override val settings = status } },
    { openOrders }
  ).get()

  @Test fun settingsFollowTheAccountWithTheirDefaults() {
    // Read before registering: the behavior already defaults to returning to the home screen.
    assertEquals(BehaviorAfterAddingItem.RETURN_TO_HOME_SCREEN, settings.behaviorAfterAddingItem.value)
    // The values below are read after the settings are registered with a root Mortar scope.
    MortarScope(mortar.MortarScope.buildRootScope().build("root")).register(settings)
    // Unset preferences: first table touch falls back to its default (off), holds and gratuity off.
    assertEquals(false, settings.canUseFirstTableTouch.value)
    assertEquals(false, settings.trueHoldsEnabled.value)
    assertEquals(false, settings.canUseAutoGratuity.value)

    // Turns on first table touch, true holds, auto gratuity and shift reports, turns off returning
    // home after adding an item, and sets two course names. The settings' state values are
    // expected to reflect this right away.
    status.value = AccountStatusResponse.Builder().preferences(
      Preferences.Builder()
        .first_table_touch(Preferences.FirstTableTouch.FIRST_TABLE_TOUCH_ON)
        .printing_coursing_true_hold_enabled(true)
        .use_auto_gratuity(true)
        .use_shift_reports(true)
        .return_to_home_screen_after_adding_item(false)
        .course_names(listOf("Starters", "Mains"))
        .build()
    ).build()
    assertEquals(true, settings.canUseFirstTableTouch.value)
    assertEquals(true, settings.trueHoldsEnabled.value)
    assertEquals(true, settings.canUseAutoGratuity.value)
    // Its flag is off, so the account's shift-report preference does not count.
    assertEquals(false, settings.canUseShiftReports.value)
    assertEquals(true, settings.canUseSeating.value)
    assertEquals(listOf("Starters", "Mains"), settings.courseNames.value)
    // return_to_home_screen_after_adding_item set to false maps to REMAIN_ON_CURRENT_SCREEN.
    assertEquals(BehaviorAfterAddingItem.REMAIN_ON_CURRENT_SCREEN, settings.behaviorAfterAddingItem.value)
  }

  /**
   * Order mode is off and floor plans are on; the remaining open-orders switches are false.
   */
  private val openOrders = object : OpenOrdersSettings {
    override val isOrderModeEnabled = MutableStateFlow(false)
    override val isSplitOpenOrdersAllowed = false
    override val isMoveOrderInCartAllowed = false
    override val isTransferOrderInCartAllowed = false
    override val isOpenTicketsSupported = false
    override val canUseFloorPlans = MutableStateFlow(true)
  }
}
