/*
 * Binds an OpenOrdersSettings in the logged-in scope that starts with fixed values: order mode,
 * floor plans and the split, move and transfer actions all report false, and only open tickets
 * reports true.
 */
package com.squareup.openorders

import com.squareup.dagger.LoggedInScope
import kotlinx.coroutines.flow.MutableStateFlow
import shadow.com.squareup.anvil.annotations.ContributesBinding

/** [OpenOrdersSettings] that reports fixed values. */
@ContributesBinding(LoggedInScope::class)
object NoOpOpenOrdersSettings : OpenOrdersSettings {
  /**
   * The field's type is MutableStateFlow, where the interface needs only StateFlow, so any holder
   * of this object can change the value.
   */
  override val isOrderModeEnabled: MutableStateFlow<Boolean> = MutableStateFlow(false)
  override val isSplitOpenOrdersAllowed: Boolean = false
  override val isMoveOrderInCartAllowed: Boolean = false
  override val isTransferOrderInCartAllowed: Boolean = false
  override val isOpenTicketsSupported: Boolean = true
  override val canUseFloorPlans: MutableStateFlow<Boolean> = MutableStateFlow(false)
}
