package com.squareup.openorders

import kotlinx.coroutines.flow.StateFlow

/**
 * The StateFlow members can be collected to follow changes. The plain Boolean members give no
 * change notification, so read them at each point of use.
 */
interface OpenOrdersSettings {
  /**
   * Tracks whether the order management UI is visible or in an open state.
   */
  val isOrderModeEnabled: StateFlow<Boolean>

  /** Whether to show the Split action in the speed bump for the Find Orders and Open Tickets tabs */
  val isSplitOpenOrdersAllowed: Boolean

  /** Whether to allow users to move items already in the cart into an open ticket */
  val isMoveOrderInCartAllowed: Boolean

  /** Whether to allow users to transfer an open ticket into the cart */
  val isTransferOrderInCartAllowed: Boolean

  /** True if this device supports the current "open tickets" feature. */
  val isOpenTicketsSupported: Boolean

  /** True if this device supports using floor plans. */
  val canUseFloorPlans: StateFlow<Boolean>
}
