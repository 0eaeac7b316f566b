/*
 * Collects barcode scanner connect, disconnect and scan events and passes them to registered
 * listeners and to an Rx stream of connected scanners. The scanner list and both listener lists
 * are changed only inside work posted to the main thread, and the public accessors call the thread
 * enforcer's confine() first. Characters from each scanner build up in a pending
 * BarcodeScannedRunnable on the serial executor. Each new character cancels that runnable and
 * queues a longer one, so a barcode goes out only after a quiet gap as long as the debounce delay.
 * When the runnable runs it calls barcodeScanned, which logs analytics and notifies listeners on
 * the main thread.
 */
package com.squareup.cdx.barcodescanners

import com.jakewharton.rxrelay2.BehaviorRelay
import com.squareup.cdx.analytics.BarcodeScannerAnalyticsLogger
import com.squareup.cdx.analytics.PeripheralAnalytics
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.settings.server.Features
import com.squareup.settings.server.Features.Feature.CAN_USE_SHORTER_BARCODE_SCANNING_DEBOUNCE_TIMEOUT
import com.squareup.settings.server.Features.Feature.RETAIL_ENABLE_SCANNER_SCALE_SETTINGS
import com.squareup.thread.Main
import com.squareup.thread.enforcer.ThreadEnforcer
import com.squareup.thread.executor.MainThread
import com.squareup.thread.executor.SerialExecutor
import io.reactivex.Observable
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import logcat.LogPriority.DEBUG
import logcat.logcat
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * An implementation of [BarcodeScannerTracker] that receives barcode scanner results from
 * barcode scanner implementations.
 *
 * It handles most of the logic needed to listen to connected barcode scanners and delegate barcode
 * scanner events out to interested parties.
 *
 * It unifies connected barcode scanners and assembles barcode scans from multiple emitted
 * characters.
 */
@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
class RealBarcodeScannerTracker @Inject internal constructor(
  private val mainThread: MainThread,
  @Main private val mainThreadEnforcer: ThreadEnforcer,
  private val barcodeScannerAnalyticsLogger: BarcodeScannerAnalyticsLogger,
  @BarcodeScanProcessingThread private val barcodeScanExecutor: SerialExecutor,
  private val features: Features
) : BarcodeScannerTracker {
  /**
   * Both listener lists are changed only after confine(); scan listeners are notified from a copy,
   * so a listener may remove itself during its callback.
   */
  private val barcodeScannedListeners = mutableListOf<BarcodeScannerTracker.BarcodeScannedListener>()
  private val connectionListeners = mutableListOf<BarcodeScannerTracker.ConnectionListener>()

  /**
   * Tracks currently running [BarcodeScannedRunnable]s, indexed by the [BarcodeScanner] that
   * produced them.
   */
  private val barcodeScannedRunnables =
    ConcurrentHashMap<BarcodeScanner, BarcodeScannedRunnable>()

  /**
   * Starts with an empty list so new subscribers get a value at once; each change pushes a fresh
   * copy of barcodeScanners, so later changes never alter a list that was already emitted.
   */
  private val barcodeScannersRelay = BehaviorRelay.createDefault(listOf<BarcodeScanner>())
  private val barcodeScanners = mutableListOf<BarcodeScanner>()

  /**
   * Filtered again on each access; the result is a new list, unlike availableBarcodeScanners.
   */
  private val availableBarcodeScannersWithoutScannerScales: List<BarcodeScanner>
    get() = barcodeScanners.filter { it.scannerType != BarcodeScannerType.SCANNER_SCALE }

  /**
   * Reads the feature flag on each call, so a flag change applies from the next character queued:
   * 30 ms when on, 100 ms when off.
   */
  val debounceTimeoutInMS: Long
    get() = if (features.latest(CAN_USE_SHORTER_BARCODE_SCANNING_DEBOUNCE_TIMEOUT).value) {
      SHORT_BARCODE_SCAN_DEBOUNCE_DELAY_MS
    } else {
      LONG_BARCODE_SCAN_DEBOUNCE_DELAY_MS
    }

  /**
   * Applies the SCANNER_SCALE filter to every relay emission, including the initial empty list.
   */
  private fun barcodeScannersWithoutScannerScales(): Observable<List<BarcodeScanner>> =
    barcodeScannersRelay.map {
      it.filter { barcodeScanner ->
        barcodeScanner.scannerType != BarcodeScannerType.SCANNER_SCALE
      }
    }

  override fun barcodeScanners(): Observable<List<BarcodeScanner>> =
    barcodeScannersRelay

  /**
   * The flag is read once, when the property is accessed; an Observable already returned keeps its
   * choice even if the flag changes later.
   */
  override val barcodeScannersExcludingScannerScales get() =
    if (features.latest(RETAIL_ENABLE_SCANNER_SCALE_SETTINGS).value) {
      barcodeScannersWithoutScannerScales()
    } else {
      barcodeScanners()
    }

  override fun addBarcodeScannedListener(
    barcodeScannedListener: BarcodeScannerTracker.BarcodeScannedListener
  ) {
    mainThreadEnforcer.confine()
    barcodeScannedListeners.add(barcodeScannedListener)
  }

  override fun removeBarcodeScannedListener(
    barcodeScannedListener: BarcodeScannerTracker.BarcodeScannedListener
  ) {
    mainThreadEnforcer.confine()
    barcodeScannedListeners.remove(barcodeScannedListener)
  }

  override fun addConnectionListener(
    connectionListener: BarcodeScannerTracker.ConnectionListener
  ) {
    mainThreadEnforcer.confine()
    connectionListeners.add(connectionListener)
  }

  override fun removeConnectionListener(
    connectionListener: BarcodeScannerTracker.ConnectionListener
  ) {
    mainThreadEnforcer.confine()
    connectionListeners.remove(connectionListener)
  }

  /**
   * Returns the live backing list rather than a copy, so callers see later connects and
   * disconnects.
   */
  override val availableBarcodeScanners: List<BarcodeScanner> get() {
    mainThreadEnforcer.confine()
    return barcodeScanners
  }

  override val availableBarcodeScannersExcludingScannerScales: List<BarcodeScanner> get() {
    mainThreadEnforcer.confine()
    return if (features.latest(RETAIL_ENABLE_SCANNER_SCALE_SETTINGS).value) {
      availableBarcodeScannersWithoutScannerScales
    } else {
      availableBarcodeScanners
    }
  }

  /**
   * Analytics are logged right away on the caller's thread, and scales are left out. The list
   * update and listener calls wait for the main thread, so a duplicate connect throws there rather
   * than in the caller.
   */
  override fun barcodeScannerConnected(barcodeScanner: BarcodeScanner) {
    logcat(DEBUG) { "Barcode scanner connected: $barcodeScanner" }

    if (barcodeScanner.scannerType != BarcodeScannerType.SCANNER_SCALE) {
      barcodeScannerAnalyticsLogger.logBarcodeScannerConnected(getAnalytics(barcodeScanner))
    }

    mainThread.post {
      check(barcodeScanner !in barcodeScanners) {
        "Unable to connect same barcode scanner twice."
      }

      barcodeScanners.add(barcodeScanner)
      barcodeScannersRelay.accept(barcodeScanners.toList())

      for (listener in connectionListeners) {
        listener.barcodeScannerConnected(barcodeScanner)
      }
    }
  }

  override fun barcodeScannerDisconnected(barcodeScanner: BarcodeScanner) {
    logcat(DEBUG) { "Barcode scanner disconnected: $barcodeScanner" }

    if (barcodeScanner.scannerType != BarcodeScannerType.SCANNER_SCALE) {
      barcodeScannerAnalyticsLogger.logBarcodeScannerDisconnected(getAnalytics(barcodeScanner))
    }

    // Cancels any partly assembled barcode so it is not delivered after the scanner is gone.
    barcodeScannedRunnables[barcodeScanner]?.let(barcodeScanExecutor::cancel)

    mainThread.post {
      // remove() returns false for an unknown scanner, which makes check() throw on the main
      // thread.
      check(barcodeScanners.remove(barcodeScanner)) {
        "Unable to disconnect nonexistent barcode scanner."
      }

      barcodeScannersRelay.accept(barcodeScanners.toList())

      for (listener in connectionListeners) {
        listener.barcodeScannerDisconnected(barcodeScanner)
      }
    }
  }

  /**
   * Scanner types other than SCANNER and SCANNER_SCALE log no scan analytics but still reach the
   * listeners.
   */
  override fun barcodeScanned(
    barcode: String,
    barcodeScanner: BarcodeScanner
  ) {
    logcat(DEBUG) { "Barcode scanned: $barcode" }

    val analytics = getAnalytics(barcodeScanner, barcode)
    when (barcodeScanner.scannerType) {
      BarcodeScannerType.SCANNER -> {
        barcodeScannerAnalyticsLogger.logBarcodeScannerSuccessfulScan(analytics)
      }
      BarcodeScannerType.SCANNER_SCALE -> {
        barcodeScannerAnalyticsLogger.logScannerScaleSuccessfulScan(analytics)
      }
      else -> Unit
    }

    mainThread.execute {
      for (listener in barcodeScannedListeners.toList()) {
        listener.barcodeScanned(barcode)
      }
    }
  }

  /**
   * Example with a 30 ms delay: 'A' at t=0 queues runnable "A" for t=30; 'B' at t=20 cancels it
   * and queues "AB" for t=50, keeping first time 0. With no more input, "AB" is emitted at t=50. A
   * character that arrives after a runnable has run and removed itself starts a new barcode.
   */
  fun characterScannedForBarcodeScanner(
    barcodeScanner: BarcodeScanner,
    scannedCharacter: Char
  ) {
    val runnable = barcodeScannedRunnables[barcodeScanner]

    // If there's an existing runnable for this barcode scanner, cancel it so we can enqueue a new
    // one after the debounce timeout, to emit this character.
    val timeFirstEnqueuedMs = runnable?.timeFirstEnqueuedMs ?: System.currentTimeMillis()
    val barcode = if (runnable != null) {
      barcodeScanExecutor.cancel(runnable)
      runnable.barcode + scannedCharacter
    } else {
      scannedCharacter.toString()
    }

    // Carrying over the first-enqueue time lets the run log measure the whole scan, from the first
    // character to emission.
    val newRunnable = BarcodeScannedRunnable(barcodeScanner, barcode, timeFirstEnqueuedMs)
    barcodeScannedRunnables[barcodeScanner] = newRunnable
    barcodeScanExecutor.executeDelayed(newRunnable, debounceTimeoutInMS)
  }

  /**
   * Does nothing when no scan is pending; the same runnable is queued again, so its barcode text
   * is unchanged.
   */
  fun characterSkippedForBarcodeScanner(barcodeScanner: BarcodeScanner) {
    // The skipped character is ignored, but the pending scan is put off again, in case the
    // barcode scanner is in the middle of scanning.
    barcodeScannedRunnables[barcodeScanner]?.let {
      barcodeScanExecutor.cancel(it)
      barcodeScanExecutor.executeDelayed(it, debounceTimeoutInMS)
    }
  }

  /**
   * Connect and disconnect events use the empty default barcode. Null manufacturer, model and name
   * become empty strings, and location is always empty.
   */
  private fun getAnalytics(
    barcodeScanner: BarcodeScanner,
    barcode: String = ""
  ): PeripheralAnalytics.BarcodeScannerAnalytics {
    return PeripheralAnalytics.BarcodeScannerAnalytics(
      connectionType = barcodeScanner.connectionType.analyticsString,
      manufacturer = barcodeScanner.manufacturer ?: "",
      model = barcodeScanner.model ?: "",
      name = barcodeScanner.name ?: "",
      productId = barcodeScanner.productId.toString(),
      vendorId = barcodeScanner.vendorId.toString(),
      location = "",
      barcode = barcode
    )
  }

  /**
   * Inner class so that run() can call barcodeScanned and clear this scanner's map entry; the map
   * entry is cleared after the barcode is delivered.
   */
  inner class BarcodeScannedRunnable(
    private val barcodeScanner: BarcodeScanner,
    val barcode: String,
    val timeFirstEnqueuedMs: Long
  ) : Runnable {
    override fun run() {
      val runtimeMs = System.currentTimeMillis()
      barcodeScanned(barcode, barcodeScanner)
      barcodeScannedRunnables.remove(barcodeScanner)

      logcat(DEBUG) {
        "barcode scan enqueued at: $timeFirstEnqueuedMs ms, " +
          "executed at: $runtimeMs ms,  " +
          "barcode scan completed in ${runtimeMs - timeFirstEnqueuedMs} ms."
      }
    }
  }

  companion object {
    /**
     * The longest amount of time we'll wait after receiving a character from a barcode scanner
     * before deciding not to receive any more characters.
     */
    const val LONG_BARCODE_SCAN_DEBOUNCE_DELAY_MS = 100L

    /**
     * Used instead of the 100 ms delay when CAN_USE_SHORTER_BARCODE_SCANNING_DEBOUNCE_TIMEOUT is
     * on.
     */
    const val SHORT_BARCODE_SCAN_DEBOUNCE_DELAY_MS = 30L
  }
}
