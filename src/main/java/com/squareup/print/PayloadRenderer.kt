package com.squareup.print

import android.app.Application
import android.graphics.Bitmap
import com.squareup.print.labels.RenderMode
import com.squareup.print.payload.LabelPayload
import com.squareup.print.text.ImpactTextBuilder
import com.squareup.printers.HardwarePrinter
import com.squareup.printers.RenderedRows
import javax.inject.Inject

/**
 * Draws a job's payload for its printer: a bitmap as wide as the printer's line (a label laid out
 * at the printer's resolution), or text rows of its line length. A reprint says so.
 */
class PayloadRenderer @Inject constructor(private val application: Application) {
  fun renderBitmap(payload: PrintablePayload, specs: HardwarePrinter.BitmapRenderingSpecs, printJob: PrintJob): Bitmap =
    if (payload is LabelPayload) {
      BarbellLabelPayloadRenderer(application, RenderMode(specs.dotsPerInch)).renderBitmap(payload)
    } else {
      payload.renderBitmap(ThermalBitmapBuilder(specs.dotsPerLine / DOTS_PER_CHARACTER), printJob.isReprint)
    }

  fun renderText(payload: PrintablePayload, printJob: PrintJob, maxLineLength: Int): RenderedRows =
    payload.renderText(ImpactTextBuilder(maxLineLength), printJob.isReprint)

  private companion object {
    const val DOTS_PER_CHARACTER = 12
  }
}
