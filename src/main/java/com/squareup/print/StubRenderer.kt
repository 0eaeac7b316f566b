package com.squareup.print

import android.graphics.Bitmap
import com.squareup.print.payload.StubPayload

/** Draws a ticket stub: the ticket's name, then its date and time, business and employee. */
class StubRenderer(private val builder: ThermalBitmapBuilder) {
  fun renderBitmap(payload: StubPayload): Bitmap {
    builder.stubHeaderSingleLine(payload.ticketName)
    builder.largeSpace()
    builder.mediumDivider()
    builder.tinySpace()
    builder.twoColumnsLeftExpandingText(payload.date, payload.time)
    builder.twoColumnsOrCollapseMediumText(payload.businessName, payload.employeeFirstName)
    builder.tinySpace()
    builder.lightDivider()
    return builder.render()
  }
}
