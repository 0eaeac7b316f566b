/*
 * Prints a ticket stub: the ticket name as a header, a divider, then date, time and business name,
 * ending with a light divider.
 */
package com.squareup.ui.orderhub.print.printablepayload

import android.graphics.Bitmap
import com.squareup.analytics.RegisterActionName
import com.squareup.print.PrintablePayload
import com.squareup.print.ThermalBitmapBuilder
import com.squareup.print.ThermalBitmapBuilder.SpaceSize.TINY

internal data class OrderHubStubPrintablePayload(
  val ticketName: String?,
  val businessName: String?,
  val date: String?,
  val time: String?
) : PrintablePayload() {
  /**
   * The reprint flag is ignored, so a reprinted stub looks the same as the first print.
   */
  override fun renderBitmap(
    thermalBitmapBuilder: ThermalBitmapBuilder?,
    isReprint: Boolean
  ): Bitmap = renderBitmap(thermalBitmapBuilder!!)

  private fun renderBitmap(builder: ThermalBitmapBuilder): Bitmap = with(builder) {

    stubHeaderSingleLine(ticketName)

    largeSpace()
    mediumDivider()
    tinySpace()

    // Date and business name share one row when both fit; otherwise date and time join on one line
    // with business name below.
    if (canFitIntoTwoColumnsOnSingleLine(date, businessName)) {
      twoColumnsLeftExpandingText(date, businessName)
      space(TINY)
      fullWidthText(time)
    } else {
      fullWidthText("$date, $time")
      space(TINY)
      fullWidthText(businessName)
    }

    tinySpace()

    lightDivider()

    render()
  }

  override val analyticsPrintJobType: String
    get() = "ticket_stub"

  override val analyticsName: RegisterActionName
    get() = RegisterActionName.PRINT_STUB_PAPER
}
