/*
 * Stands in for OfflineModeMonitor in the logged-in scope and reports the device as online. Every
 * query returns false, the status stream holds only false, and lifecycle, bus and trigger calls do
 * nothing.
 */
package com.squareup.payment

import com.squareup.badbus.BadBus
import com.squareup.dagger.LoggedInScope
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import shadow.com.squareup.anvil.annotations.ContributesBinding
import shadow.mortar.MortarScope

/**
 * Acts as if the device is always online.
 */
@ContributesBinding(LoggedInScope::class)
object NoopOfflineModeMonitor : OfflineModeMonitor {
  /**
   * Returns false for every amount, so no payment is treated as fitting an offline limit.
   */
  override fun isUnderOfflineTransactionLimit(amountDue: Long) = false
  override fun isInOfflineMode() = false
  override fun isInOfflineModeWithOrdersSupport() = false
  override fun isInOfflineModeWithEmvSupported() = false
  /**
   * Emits one false and completes, so subscribers get the initial status but never an update.
   */
  override fun offlineMode(): Observable<Boolean> = Observable.just(false)
  /**
   * Nothing is registered on the bus, so the returned disposable has nothing to release.
   */
  override fun registerOnBus(bus: BadBus): Disposable = Disposables.empty()
  override fun onEnterScope(scope: MortarScope) {}
  override fun onExitScope() {}
  override fun pingImmediatelyIfOffline() = Unit
  override fun checkEncryptor() = Unit
  override fun activityResumed() = Unit
  override fun supportsOrders() = false
  override fun supportsEmvOffline() = false
  override fun enterOfflineMode() = Unit
}
