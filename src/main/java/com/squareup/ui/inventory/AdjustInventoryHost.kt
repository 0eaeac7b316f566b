/*
 * Defines what a host supplies to inventory adjustment: it either applies an adjustment event now
 * or defers the initial stock count, unit cost and availability state, each keyed by variationId.
 */
package com.squareup.ui.inventory

import com.jakewharton.rxrelay2.BehaviorRelay
import com.squareup.protos.client.AvailabilityState
import com.squareup.protos.common.Money
import java.math.BigDecimal
import kotlin.Unit
import org.threeten.bp.Instant

interface AdjustInventoryHost {

  /**
   * Whether the initial stock adjustment is deferred instead of being applied immediately.
   */
  val shouldDeferInitialStockAdjustment: Boolean

  fun updateInventoryAfterAdjustment(
    event: InventoryAdjustmentEvent,
    soldOutChangeRelay: BehaviorRelay<Unit>
  )

  fun deferInitialStockAdjustment(
    variationId: String,
    receivedStockCount: BigDecimal,
    receivedUnitCost: Money
  )

  /**
   * A null soldOutExpirationTime must be accepted, since the parameter is nullable.
   */
  fun deferInitialAvailabilityState(
    variationId: String,
    availabilityState: AvailabilityState,
    soldOutExpirationTime: Instant?
  )
}
