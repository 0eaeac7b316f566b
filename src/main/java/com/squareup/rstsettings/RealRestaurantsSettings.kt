/*
 * Keeps each restaurant setting as a state flow and, while the Mortar scope is entered, feeds it
 * from coroutines that combine feature flags with the account status stream. onEnterScope makes a
 * fresh coroutine scope and launches one collector per setting. onExitScope cancels that scope,
 * which stops every collector; cancelling does not reset the state flows, so each keeps the last
 * value written. Three settings are computed one status at a time by the public getters below,
 * which the collector and flow classes call back into. onEnterScope must run before onExitScope
 * for the cancel to have a scope to stop.
 */
package com.squareup.rstsettings

import com.squareup.openorders.OpenOrdersSettings
import com.squareup.rstsettings.RestaurantsSettings.BehaviorAfterAddingItem
import com.squareup.rstsettings.RestaurantsSettings.BehaviorAfterAddingItem.REMAIN_ON_CURRENT_SCREEN
import com.squareup.rstsettings.RestaurantsSettings.BehaviorAfterAddingItem.RETURN_TO_HOME_SCREEN
import com.squareup.server.account.status.AccountStatusResponse
import com.squareup.settings.server.AccountStatusResponseProvider
import com.squareup.settings.server.AccountStatusSettings
import com.squareup.settings.server.Features
import com.squareup.settings.server.Features.Feature
import com.squareup.tickets.OpenTicketsSettings
import dagger.Lazy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import shadow.mortar.MortarScope
import shadow.mortar.Scoped

/**
 * The restaurant settings of the signed-in account. Each one holds its default (off, no course
 * names, return to the home screen) until the logged-in scope is entered; from then until the scope
 * is left it follows its feature flag and the latest account status.
 */
class RealRestaurantsSettings(
  private val features: Features,
  private val openTicketSettings: OpenTicketsSettings,
  private val accountStatusResponseProvider: AccountStatusResponseProvider,
  private val openOrdersSettings: Lazy<OpenOrdersSettings>
) : RestaurantsSettings, Scoped {
  /**
   * The flows get their defaults at construction, so readers always have a value, even before the
   * scope is entered. A state flow drops a value equal to its current one, so a repeated equal
   * result does not notify collectors again.
   */
  override val canUseFirstTableTouch = MutableStateFlow(false)
  override val canUseSeating = MutableStateFlow(false)
  override val canUseServiceCharges = MutableStateFlow(false)
  override val canUseShiftReports = MutableStateFlow(false)
  override val canUseLiveSales = MutableStateFlow(false)
  override val trueHoldsEnabled = MutableStateFlow(false)
  override val canUseInventoryAvailability = MutableStateFlow(false)
  override val canUseAutoGratuity = MutableStateFlow(false)
  override val shortReceipts = MutableStateFlow(false)
  override val customerEnabled = MutableStateFlow(false)
  /**
   * Replaced by the course_names of each status's preferences; there is no feature flag for it.
   */
  override val courseNames = MutableStateFlow(emptyList<String>())
  override val itemLimitsEnabled = MutableStateFlow(false)
  /**
   * Matches what getBehaviorAfterAddingItem returns for an unset preference, so entering the scope
   * changes it only when the account asks to stay.
   */
  override val behaviorAfterAddingItem = MutableStateFlow(RETURN_TO_HOME_SCREEN)
  override val canUseCloseOfDay = MutableStateFlow(false)
  override val canUseCategoryRollups = MutableStateFlow(false)

  /**
   * Non-null only between onEnterScope and onExitScope; cancelling it stops every collector
   * launched below.
   */
  private var coroutineScope: CoroutineScope? = null

  override fun onEnterScope(scope: MortarScope) {
    // With a SupervisorJob, one failing collector does not cancel its siblings.
    // Dispatchers.Unconfined starts each collector on the calling thread and runs it until its
    // first suspension.
    val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)
    this.coroutineScope = coroutineScope
    // Read once; each collector below collects this flow separately.
    val status = accountStatusResponseProvider.settings
    // Launches a collector that writes each value into the target until the scope is cancelled.
    fun <T> Flow<T>.into(target: MutableStateFlow<T>) =
      onEach { target.value = it }.launchIn(coroutineScope)

    // combine emits only after both the flag and the status have produced a value, then again on
    // each new value of either; until then the target keeps its default.
    combine(flag(Feature.RST_FIRST_TABLE_TOUCH), status, ::firstTableTouchOn).into(canUseFirstTableTouch)
    // The Lazy open orders settings are first resolved here, on entering the scope, not at
    // construction.
    combine(flag(Feature.RST_SEATING), openOrdersSettings.get().canUseFloorPlans, ::eitherFlagEnabled)
      .into(canUseSeating)
    // Depends on the flag alone, so it changes without any account status.
    flag(Feature.RST_SERVICE_CHARGES).into(canUseServiceCharges)
    combine(flag(Feature.RST_SHIFT_REPORTS), status, useShiftReportsIfEnabled).into(canUseShiftReports)
    combine(flag(Feature.RST_LIVE_SALES), status, canSeeLiveSalesIfEnabled).into(canUseLiveSales)
    combine(flag(Feature.RST_TRUE_HOLDS), status, ::trueHoldsEnabled).into(trueHoldsEnabled)
    // The getter reads the feature flag with isEnabled once per status and does not watch it. A
    // change of the flag alone updates nothing until the next status arrives.
    InventoryAvailabilityFlow(status, this).into(canUseInventoryAvailability)
    // Same pattern: the auto gratuity flag is re-read only when a new status is emitted.
    AutoGratuityFlow(status, this).into(canUseAutoGratuity)
    combine(flag(Feature.RST_SHORT_RECEIPTS), status, combineLikeItemsIfEnabled).into(shortReceipts)
    flag(Feature.RST_CUSTOMER).into(customerEnabled)
    status.map { AccountStatusSettings.getPreferences(it).course_names }.into(courseNames)
    flag(Feature.RST_ITEM_LIMITS).into(itemLimitsEnabled)
    // Inside flow, this is the downstream collector, and this@RealRestaurantsSettings is the
    // settings object the collector calls getBehaviorAfterAddingItem on.
    flow { status.collect(BehaviorAfterAddingItemCollector(this, this@RealRestaurantsSettings)) }
      .into(behaviorAfterAddingItem)
    combine(flag(Feature.RST_CLOSE_OF_DAY), status, useCloseOfDayReportsIfEnabled).into(canUseCloseOfDay)
    combine(flag(Feature.RST_CATEGORY_ROLLUPS), status, canSeeCategoryRollupsIfEnabled)
      .into(canUseCategoryRollups)
  }

  override fun onExitScope() {
    // Stops all collectors; the state flows keep their last values rather than going back to their
    // defaults.
    coroutineScope?.cancel()
    // Cleared so that a later onEnterScope starts with a new scope.
    coroutineScope = null
  }

  /** Return to the home screen after an item is added, unless the account asks to stay. */
  fun getBehaviorAfterAddingItem(response: AccountStatusResponse): BehaviorAfterAddingItem =
    if (AccountStatusSettings.getPreferences(response).return_to_home_screen_after_adding_item == false) {
      // Only an explicit false gets here; a null preference and true both fall to the else branch.
      REMAIN_ON_CURRENT_SCREEN
    } else {
      RETURN_TO_HOME_SCREEN
    }

  /**
   * In Kotlin the elvis operator binds tighter than &&, so this is flag && (preference ?: false).
   * With the flag off the preference is never read; with it on, a null preference gives false.
   */
  fun getUseAutoGratuity(response: AccountStatusResponse): Boolean =
    features.isEnabled(Feature.RST_AUTO_GRATUITY) &&
      AccountStatusSettings.getPreferences(response).use_auto_gratuity ?: false

  /**
   * Same shape as getUseAutoGratuity: the flag off gives false, and a null preference with the
   * flag on gives false.
   */
  fun getCanUseInventoryAvailability(response: AccountStatusResponse): Boolean =
    features.isEnabled(Feature.RST_INVENTORY_AVAILABILITY) &&
      AccountStatusSettings.getPreferences(response).use_inventory_availability ?: false

  private fun flag(feature: Feature) = features.latest(feature)
}
