package com.squareup.print

import android.graphics.Bitmap
import com.squareup.analytics.RegisterActionName

/**
 * Something that can be printed: a ticket, a receipt, a stub. It draws itself with the printer's
 * [ThermalBitmapBuilder] and names its print job for analytics.
 */
abstract class PrintablePayload {
  abstract val analyticsPrintJobType: String

  abstract val analyticsName: RegisterActionName

  abstract fun renderBitmap(thermalBitmapBuilder: ThermalBitmapBuilder?, isReprint: Boolean): Bitmap
}
