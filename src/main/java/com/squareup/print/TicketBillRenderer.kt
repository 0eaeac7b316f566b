/*
 * Renders a ticket bill by having each section draw itself, top to bottom, into the one shared
 * builder, then renders what the builder accumulated as a bitmap.
 */
package com.squareup.print

import android.graphics.Bitmap
import com.squareup.print.payload.TicketBillPayload

/** Draws the bill of an order, as a receipt without tenders. */
class TicketBillRenderer(private val builder: ThermalBitmapBuilder) {
  fun renderBitmap(payload: TicketBillPayload): Bitmap {
    payload.header.renderBitmap(builder)
    payload.codes.renderBitmap(builder)
    payload.itemsAndDiscounts.renderBitmap(builder)
    payload.subtotalAndAdjustments.renderBitmap(builder)
    payload.total.renderBitmap(builder)
    // Optional; a null tax breakdown or scan-to-pay section is skipped.
    payload.multipleTaxBreakdown?.renderBitmap(builder)
    payload.footer.renderBitmap(builder)
    payload.scanToPaySection?.renderBitmap(builder)
    return builder.render()
  }
}
