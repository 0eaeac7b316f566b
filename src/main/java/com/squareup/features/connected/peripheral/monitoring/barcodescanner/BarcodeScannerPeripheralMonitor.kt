/*
 * Turns the tracker's successive lists of barcode scanners into one ready or removed event per
 * scanner, by comparing each list with the one before it.
 */
package com.squareup.features.connected.peripheral.monitoring.barcodescanner

import com.squareup.cdx.barcodescanners.BarcodeScanner
import com.squareup.cdx.barcodescanners.BarcodeScannerTracker
import com.squareup.features.connected.peripheral.monitoring.DeviceEventName.BarcodeScannerDeviceEventName
import com.squareup.features.connected.peripheral.monitoring.PeripheralEvent
import com.squareup.features.connected.peripheral.monitoring.PeripheralMonitor
import io.reactivex.Observable
import javax.inject.Inject

/** A barcode scanner that became ready, or went. */
data class BarcodeScannerPeripheralEvent(
  val barcodeScanner: BarcodeScanner,
  val eventName: BarcodeScannerDeviceEventName
) : PeripheralEvent

/** Reports each barcode scanner as it connects (ready) and as it disconnects (removed). */
class BarcodeScannerPeripheralMonitor @Inject constructor(
  private val barcodeScannerTracker: BarcodeScannerTracker
) : PeripheralMonitor<BarcodeScannerPeripheralEvent> {
  /**
   * Starting with an empty list pairs the first list with nothing, so each scanner present at
   * start counts as ready; buffer(2, 1) yields overlapping pairs, and the filter drops the
   * single-list buffer left at completion. For example, lists [], [A], [A, B], [B] give Ready A,
   * Ready B, then Removed A. Ready events come before removed ones within a pair, and each read of
   * this property builds a new stream.
   */
  override val peripheralEventStream: Observable<BarcodeScannerPeripheralEvent>
    get() = barcodeScannerTracker.barcodeScanners()
      .startWith(emptyList<BarcodeScanner>())
      .buffer(2, 1)
      .filter { it.size == 2 }
      .flatMapIterable { (before, after) ->
        (after - before.toSet()).map { BarcodeScannerPeripheralEvent(it, BarcodeScannerDeviceEventName.BarcodeScannerReady) } +
          (before - after.toSet()).map { BarcodeScannerPeripheralEvent(it, BarcodeScannerDeviceEventName.BarcodeScannerRemoved) }
      }
}
