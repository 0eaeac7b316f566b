package com.squareup.print.payload

import android.graphics.Bitmap
import com.squareup.analytics.RegisterActionName
import com.squareup.print.PrintablePayload
import com.squareup.print.ThermalBitmapBuilder
import com.squareup.print.labels.BarcodePosition
import com.squareup.print.labels.LabelTemplate

/**
 * A label of an item variation: its name and details, and its barcode (the SKU). It is laid out
 * as views by a [com.squareup.print.LabelPayloadRenderer], not drawn row by row.
 */
class LabelPayload(
  val labelTemplate: LabelTemplate,
  val itemName: String,
  val variationDetails: List<String>,
  val barcode: String?
) : PrintablePayload() {
  override val analyticsPrintJobType: String get() = "label"

  override val analyticsName: RegisterActionName get() = RegisterActionName.PRINT_LABEL_PAPER

  /** The template's barcode position, or GONE without a barcode to print. */
  fun getActualBarcodePosition(): BarcodePosition =
    if (barcode.isNullOrBlank()) BarcodePosition.GONE else labelTemplate.barcodePosition

  override fun renderBitmap(thermalBitmapBuilder: ThermalBitmapBuilder?, isReprint: Boolean): Bitmap =
    throw UnsupportedOperationException("A label is laid out by a LabelPayloadRenderer")
}
