/*
 * Each subclass names its first screen, and the base class shows it under the tree key of the
 * scope it entered. onEnterScope must run before showFirstScreen, because the key is captured on
 * scope entry. showFirstScreen stores the loyalty status before showing anything, so the screens
 * of the sub-flow can read it from the flow.
 */
package com.squareup.ui.crm.v2.flow

import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.container.ContainerTreeKey
import com.squareup.dagger.SingleIn
import com.squareup.protos.client.loyalty.GetLoyaltyStatusForContactResponse
import com.squareup.ui.crm.cards.loyalty.AdjustPointsScreen
import com.squareup.ui.crm.flow.CrmScope
import com.squareup.ui.crm.v2.profile.ManageCouponsAndRewardsScreen
import com.squareup.ui.main.RegisterTreeKey
import io.reactivex.Observable
import javax.inject.Inject
import shadow.com.squareup.mortar.BundlerAdapter
import shadow.flow.Flow
import shadow.mortar.MortarScope

/** A loyalty sub-flow of a profile, opened with the customer's loyalty status. */
abstract class LoyaltySubFlow(private val flow: Flow, name: String) : BundlerAdapter(name) {
  /**
   * lateinit and set only in onEnterScope, so showFirstScreen needs the scope entered first.
   */
  private lateinit var crmPath: RegisterTreeKey
  private val results = PublishRelay.create<Unit>()
  /**
   * Readable by anyone but written only by showFirstScreen; it is null until the first call.
   */
  var loyaltyStatus: GetLoyaltyStatusForContactResponse? = null
    private set

  override fun onEnterScope(scope: MortarScope) {
    crmPath = ContainerTreeKey.get(scope)
  }

  /** Emits when the flow changed the customer's points or rewards. */
  fun onResult(): Observable<Unit> = results

  fun showFirstScreen(loyaltyStatus: GetLoyaltyStatusForContactResponse) {
    // Stored before the screen is set, so the first screen finds the status already there.
    this.loyaltyStatus = loyaltyStatus
    flow.set(firstScreen(crmPath))
  }

  /**
   * Receives the captured crmPath as the parent of the screen it returns.
   */
  protected abstract fun firstScreen(parent: RegisterTreeKey): RegisterTreeKey
}

/**
 * One instance per CrmScope; its class name is passed as the bundler name, so each subclass gets
 * its own.
 */
@SingleIn(CrmScope::class)
class AdjustPointsFlow @Inject constructor(flow: Flow) : LoyaltySubFlow(flow, AdjustPointsFlow::class.java.name) {
  override fun firstScreen(parent: RegisterTreeKey) = AdjustPointsScreen(parent)
}

/**
 * Follows the same pattern as AdjustPointsFlow, but its first screen is
 * ManageCouponsAndRewardsScreen.
 */
@SingleIn(CrmScope::class)
class ManageCouponsAndRewardsFlow @Inject constructor(flow: Flow) :
  LoyaltySubFlow(flow, ManageCouponsAndRewardsFlow::class.java.name) {
  override fun firstScreen(parent: RegisterTreeKey) = ManageCouponsAndRewardsScreen(parent)
}
