package com.squareup.print

import com.squareup.btscan.BtPermissionHolder
import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import com.squareup.printers.ConnectionType
import com.squareup.printers.PrinterScoutV2
import com.squareup.printers.PrintersV2FlagProvider
import dagger.Lazy
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import logcat.LogPriority
import logcat.logcat
import shadow.com.squareup.mortar.subscribeWith
import shadow.mortar.MortarScope
import shadow.mortar.Scoped

/**
 * A transitional shim for handling Bluetooth printer scouts.
 */
@SingleIn(LoggedInScope::class)
class BluetoothPrinterScoutShim @Inject constructor(
  /** Caches the latest set of results from scouting. */
  private val printerScoutResultCache: PrinterScoutResultCache,
  private val printerScoutsLazy: Lazy<Set<@JvmSuppressWildcards PrinterScoutV2>>,
  private val printersV2FlagProvider: PrintersV2FlagProvider,
  private val btPermissionHolder: BtPermissionHolder
) : Scoped {

  private val compositeDisposable = CompositeDisposable()

  /**
   * Assigned only in onEnterScope when the V2 flag is off.
   */
  private lateinit var bluetoothScouts: List<PrinterScoutV2>

  override fun onEnterScope(scope: MortarScope) {
    // With the V2 flag on this shim does nothing; onExitScope checks the same flag, so it never
    // reads bluetoothScouts before assignment.
    if (printersV2FlagProvider.isPrintersV2FlagEnabled()) {
      return
    }
    bluetoothScouts = printerScoutsLazy.get().filter {
      it.connectionType == ConnectionType.BT
    }

    // Set up the BT scouts whenever permission is granted, and tear them down when it is not.
    btPermissionHolder.btPermissionState
      // Handle permission changes on an IO thread.
      .observeOn(Schedulers.io())
      .subscribeWith(scope) { hasBtPermission ->
        if(hasBtPermission) {
          logcat("BluetoothPrinterScoutShim", LogPriority.INFO) {
            "onEnterScope - permissions granted, setupInitialConnectedDevices"
          }
          bluetoothScouts.forEach { scout ->
            // Destroy and re-initialize the scout now that BT permission is granted.
            scout.destroy()
            scout.initialize()
            // Results reach the cache only 250 ms after subscribing; the subscription is also
            // bound to the scope.
            val disp = scout.scoutedPrinters.delaySubscription(
                SCOUT_RESULT_UPDATE_SUBSCRIPTION_DELAY,
                TimeUnit.MILLISECONDS)
                .subscribeWith(scope) { scoutedPrinters ->
                  printerScoutResultCache.updateResults(scout, scoutedPrinters)
                }
            // Kept so that a later permission loss can cancel it through clear().
            compositeDisposable.add(disp)
          }
        }
        // Tear down running subscriptions and the BT scouts when permission is not granted.
        else {
          logcat("BluetoothPrinterScoutShim", LogPriority.INFO) {
            "onEnterScope - permissions NOT granted"
          }
          // clear() disposes the current subscriptions but keeps the container usable for a later
          // grant, unlike dispose() in onExitScope.
          compositeDisposable.clear()
          bluetoothScouts.forEach { it.destroy() }
        }
      }
  }

  override fun onExitScope() {
    if (printersV2FlagProvider.isPrintersV2FlagEnabled()) {
      return
    }
    // After dispose(), anything added to the container is disposed at once, so this must run only
    // on exit.
    compositeDisposable.dispose()
    bluetoothScouts.forEach { it.destroy() }
  }

  companion object {
    // Delay before subscribing to a scout's results, so they are not cached too early.
    private const val SCOUT_RESULT_UPDATE_SUBSCRIPTION_DELAY = 250L
  }
}
