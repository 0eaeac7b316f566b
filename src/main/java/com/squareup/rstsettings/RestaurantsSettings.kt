package com.squareup.rstsettings

import kotlinx.coroutines.flow.StateFlow

/**
 * Per-account restaurant settings. Each is a StateFlow, so readers always get a current value on
 * collection and then see later changes. trueHoldsEnabled needs both the Holds permission and the
 * server setting.
 */
interface RestaurantsSettings {
  /** Can this account use first table touch? */
  val canUseFirstTableTouch: StateFlow<Boolean>

  /** Can this account use seating? */
  val canUseSeating: StateFlow<Boolean>

  /** Can this account use service charges? */
  val canUseServiceCharges: StateFlow<Boolean>

  /** Can this account use shift reports? */
  val canUseShiftReports: StateFlow<Boolean>

  /** Can this account use live sales? */
  val canUseLiveSales: StateFlow<Boolean>

  /**
   * Returns true when restaurant employees can use Holds and when the setting
   * `printing_coursing_true_hold_enabled` is true.
   */
  val trueHoldsEnabled: StateFlow<Boolean>

  /** Can this account use inventory availability? */
  val canUseInventoryAvailability: StateFlow<Boolean>

  /** Can this account use auto-gratuity? */
  val canUseAutoGratuity: StateFlow<Boolean>

  /** Are short receipts enabled? */
  val shortReceipts: StateFlow<Boolean>

  /** Is the customer feature enabled? */
  val customerEnabled: StateFlow<Boolean>

  /** List of course names. */
  val courseNames: StateFlow<List<String>>

  /** Whether item limits are enabled for this store. */
  val itemLimitsEnabled: StateFlow<Boolean>

  /** Stream of behavior after adding item. */
  val behaviorAfterAddingItem: StateFlow<BehaviorAfterAddingItem>

  /** Can this account use close of day? */
  val canUseCloseOfDay: StateFlow<Boolean>

  /** Can this account use category rollups? */
  val canUseCategoryRollups: StateFlow<Boolean>

  /** Behavior after adding item to cart. */
  enum class BehaviorAfterAddingItem {
    // One of two screens shown after an item is added; callers choose between returning home and
    // staying put.
    RETURN_TO_HOME_SCREEN,
    REMAIN_ON_CURRENT_SCREEN
  }
}
