package com.squareup.cdx.barcodescanners

import io.reactivex.Observable

/**
 * Keeps track of the [BarcodeScanner]s available and handles the scanned barcodes.
 */
interface BarcodeScannerTracker {
  /**
   * Connection listeners receive every connect and disconnect event that this tracker reports.
   */
  fun addConnectionListener(connectionListener: ConnectionListener)
  fun removeConnectionListener(connectionListener: ConnectionListener)

  fun addBarcodeScannedListener(barcodeScannedListener: BarcodeScannedListener)
  fun removeBarcodeScannedListener(barcodeScannedListener: BarcodeScannedListener)

  fun barcodeScanners(): Observable<List<BarcodeScanner>>

  val barcodeScannersExcludingScannerScales: Observable<List<BarcodeScanner>>

  /** The currently available barcode scanners. */
  val availableBarcodeScanners: List<BarcodeScanner>

  /** The currently available barcode scanners excluding scales. */
  val availableBarcodeScannersExcludingScannerScales: List<BarcodeScanner>

  interface ConnectionListener {
    fun barcodeScannerConnected(barcodeScanner: BarcodeScanner)
    fun barcodeScannerDisconnected(barcodeScanner: BarcodeScanner)
  }

  interface BarcodeScannedListener {
    /**
     * Only the barcode text is delivered; the scanner that produced it is not passed to listeners.
     */
    fun barcodeScanned(barcode: String)
  }

  /** Triggers a barcode scanned event for the given [barcode] and [barcodeScanner] */
  fun barcodeScanned(
    barcode: String,
    barcodeScanner: BarcodeScanner
  )

  /**
   * These report state changes to the tracker. They are separate from the ConnectionListener
   * callbacks, which share the same names.
   */
  fun barcodeScannerConnected(barcodeScanner: BarcodeScanner)
  fun barcodeScannerDisconnected(barcodeScanner: BarcodeScanner)
}
