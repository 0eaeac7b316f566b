package com.squareup.payment

import com.squareup.badbus.BadBusRegistrant
import io.reactivex.Observable
import shadow.mortar.Scoped

/**
 * New code that needs to know if the device is considered to be in offline mode should
 * subscribe to the [offlineMode] [Observable].
 */
interface OfflineModeMonitor : BadBusRegistrant, Scoped {

  /**
   * Deprecated event carrying the offline flag; the offlineMode observable replaces it.
   */
  @Deprecated("Use the offlineMode observable instead.")
  data class OfflineModeChangeEvent(val isInOfflineMode: Boolean)

  fun isUnderOfflineTransactionLimit(amountDue: Long): Boolean

  /**
   * A one-off snapshot; to follow changes, subscribe to offlineMode.
   */
  fun isInOfflineMode(): Boolean

  fun isInOfflineModeWithOrdersSupport(): Boolean

  fun isInOfflineModeWithEmvSupported(): Boolean

  /**
   * Emits an initial online/offline status value, followed by further online/offline status updates
   * when the device transitions in and out of offline mode.
   */
  fun offlineMode(): Observable<Boolean>

  fun pingImmediatelyIfOffline()

  fun supportsOrders(): Boolean

  fun supportsEmvOffline(): Boolean

  fun activityResumed()

  fun checkEncryptor()

  fun enterOfflineMode()
}
