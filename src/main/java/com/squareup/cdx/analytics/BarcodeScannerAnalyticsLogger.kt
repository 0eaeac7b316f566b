/*
 * Sends barcode scanner events to Analytics. Each public method picks a fixed event text and
 * passes it, with the scanner's details, to log. log wraps both in a PeripheralAnalyticsEvent on
 * the reader stream. PrinterAnalyticsLogger uses the same event class, so both kinds of peripheral
 * report the same way.
 */
package com.squareup.cdx.analytics

import com.squareup.analytics.Analytics
import com.squareup.eventstream.v1.EventStream
import com.squareup.eventstream.v1.EventStreamEvent
import javax.inject.Inject

/** Logs what happens with the barcode scanners. */
class BarcodeScannerAnalyticsLogger @Inject constructor(private val analytics: Analytics) {
  fun logBarcodeScannerConnected(scanner: PeripheralAnalytics.BarcodeScannerAnalytics) =
    log("Barcode Scanner: Connected", scanner)

  fun logBarcodeScannerDisconnected(scanner: PeripheralAnalytics.BarcodeScannerAnalytics) =
    log("Barcode Scanner: Disconnected", scanner)

  fun logBarcodeScannerSuccessfulScan(scanner: PeripheralAnalytics.BarcodeScannerAnalytics) =
    log("Barcode Scanner: Successful Scan", scanner)

  /**
   * A scan from a scanner built into a scale gets its own text, separate from a plain barcode
   * scan, so the caller chooses between them.
   */
  fun logScannerScaleSuccessfulScan(scanner: PeripheralAnalytics.BarcodeScannerAnalytics) =
    log("Scanner Scale: Successful Scan", scanner)

  fun logBarcodeScannerUnsupportedModifier(scanner: PeripheralAnalytics.BarcodeScannerAnalytics) =
    log("Barcode Scanner: Unsupported Modifier", scanner)

  fun logBarcodeScannerUnexpectedModifier(scanner: PeripheralAnalytics.BarcodeScannerAnalytics) =
    log("Barcode Scanner: Unexpected Modifier", scanner)

  /**
   * The only place events are built, so every scanner event carries the full
   * BarcodeScannerAnalytics, including any empty default fields.
   */
  private fun log(value: String, scanner: PeripheralAnalytics.BarcodeScannerAnalytics) =
    analytics.logEvent(PeripheralAnalyticsEvent(value, scanner))
}

/** A peripheral's analytics event: [value] says what happened, [peripheral] which one. */
class PeripheralAnalyticsEvent(value: String, val peripheral: PeripheralAnalytics?) :
  EventStreamEvent(EventStream.Name.READER, value)
