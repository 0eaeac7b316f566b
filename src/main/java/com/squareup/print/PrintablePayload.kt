package com.squareup.print

import android.graphics.Bitmap
import com.squareup.analytics.RegisterActionName
import com.squareup.print.text.ImpactTextBuilder
import com.squareup.printers.RenderedRows

/**
 * Something that can be printed: a ticket, a receipt, a stub. It draws itself with the printer's
 * [ThermalBitmapBuilder], or as text for an impact printer where it has a text form, and names its
 * print job for analytics.
 */
abstract class PrintablePayload {
  abstract val analyticsPrintJobType: String

  abstract val analyticsName: RegisterActionName

  abstract fun renderBitmap(thermalBitmapBuilder: ThermalBitmapBuilder?, isReprint: Boolean): Bitmap

  open fun renderText(builder: ImpactTextBuilder?, isReprint: Boolean): RenderedRows =
    throw UnsupportedOperationException("${javaClass.simpleName} has no text form")
}
