package com.squareup.print.ticket.printablepayload

import android.graphics.Bitmap
import com.squareup.analytics.RegisterActionName
import com.squareup.print.PrintablePayload
import com.squareup.print.ThermalBitmapBuilder

data class OrderStubPrintablePayload(
  val ticketName: String?,
  val businessName: String?,
  val date: String?,
  val time: String?
) : PrintablePayload() {

  override val analyticsPrintJobType: String
    get() = "ticket_stub"

  override val analyticsName: RegisterActionName
    get() = RegisterActionName.PRINT_STUB_PAPER

  override fun renderBitmap(
    thermalBitmapBuilder: ThermalBitmapBuilder?,
    isReprint: Boolean
  ): Bitmap {
    // Throws if no builder is given; isReprint does not change the stub.
    return renderBitmap(thermalBitmapBuilder!!)
  }

  private fun renderBitmap(builder: ThermalBitmapBuilder): Bitmap {
    // The ticket name heads the stub, set off from the date block by a medium divider.
    builder.stubHeaderSingleLine(ticketName)
    builder.largeSpace()
    builder.mediumDivider()
    builder.tinySpace()

    if (builder.canFitIntoTwoColumnsOnSingleLine(date, businessName)) {
      // If the date and business name fit into one line, print them on that line and the time below
      builder.twoColumnsLeftExpandingText(date, businessName)
      builder.space(ThermalBitmapBuilder.SpaceSize.TINY)
      builder.fullWidthText(time)
    } else {
      // If they do not fit into one line, print the date and time on the first line, business name on the second
      builder.fullWidthText("${date}, ${time}")
      builder.space(ThermalBitmapBuilder.SpaceSize.TINY)
      builder.fullWidthText(businessName)
    }

    builder.tinySpace()
    // A light divider closes the stub.
    builder.lightDivider()

    return builder.render()
  }
}
