/*
 * Describes the peripheral attached to an analytics event. The class is sealed, so a
 * PeripheralAnalyticsEvent carries either printer data or barcode scanner data.
 */
package com.squareup.cdx.analytics

/** What the analytics events of a peripheral tell about it. */
sealed class PeripheralAnalytics {
  /**
   * Every printer field is required, so each printer event reports the full connection and
   * capability details.
   */
  data class PrinterAnalytics(
    val manufacturer: String,
    val model: String,
    val firmwareModelName: String,
    val connectionType: String,
    val supportsRasterMode: Boolean,
    val supportsTextMode: Boolean,
    val supportsLabelMode: Boolean,
    val uniqueAttribute: String,
    val ipAddress: String,
    val isStaticIpPrinter: Boolean,
    val printerId: String
  ) : PeripheralAnalytics()

  /**
   * The fields from location onward default to empty strings, so callers may leave them out.
   */
  data class BarcodeScannerAnalytics(
    val connectionType: String,
    val manufacturer: String,
    val model: String,
    val name: String,
    val productId: String,
    val vendorId: String,
    val location: String = "",
    val barcode: String = "",
    val modifierCodeHex: String = "",
    val serialNumber: String = ""
  ) : PeripheralAnalytics()
}
