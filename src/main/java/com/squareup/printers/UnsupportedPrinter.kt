/*
 * Represents a printer that was found but that nothing can be printed on. It reports no USB
 * address and no supported paper, and gives TEST_80MM as both its default and its current paper.
 * Every print call and cash-drawer call throws.
 */
package com.squareup.printers

import android.graphics.Bitmap

/** A printer that was found but can't be printed on: it supports no print mode. */
class UnsupportedPrinter(
  manufacturer: String,
  model: String,
  connectionType: ConnectionType,
  uniqueAttribute: String
) : HardwarePrinter(manufacturer, model, connectionType, false, false, false, uniqueAttribute, null, false, null, null) {
  override fun getUsbDeviceAddress(): Int? = null

  override fun getDefaultPaperGeometry(): PaperGeometry = PaperGeometry.TEST_80MM

  override fun getPaperGeometry(): PaperGeometry = PaperGeometry.TEST_80MM

  override fun getSupportedPaperGeometries(): List<PaperGeometry> = emptyList()

  override fun performPrint(inRows: RenderedRows, inPrintTimingData: PrintTimingData): PrintAttempt = unsupported()

  override fun performPrint(inBitmap: Bitmap, inPrintTimingData: PrintTimingData, requestId: Int): PrintAttempt =
    unsupported()

  override fun performOpenCashDrawer(): PrintAttempt = unsupported()

  /**
   * Returning Nothing lets each override above stand as a PrintAttempt while always throwing; the
   * message names the printer by its id.
   */
  private fun unsupported(): Nothing = throw UnsupportedOperationException("$id supports no print mode")
}
