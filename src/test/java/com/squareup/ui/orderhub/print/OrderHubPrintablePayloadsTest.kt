/*
 * Checks how order-hub printable payloads lay themselves out by reading back the rows that each
 * builder records. The stub payload draws onto a thermal bitmap builder, and the ticket payload
 * writes styled text runs through an impact text builder.
 */
package com.squareup.ui.orderhub.print

import com.squareup.print.ThermalBitmapBuilder
import com.squareup.print.text.ImpactTextBuilder
import com.squareup.printers.Style
import com.squareup.ui.orderhub.print.printablepayload.OrderHubFulfillmentSection
import com.squareup.ui.orderhub.print.printablepayload.OrderHubPaymentSection
import com.squareup.ui.orderhub.print.printablepayload.OrderHubPrintableTicketItem
import com.squareup.ui.orderhub.print.printablepayload.OrderHubStubPrintablePayload
import com.squareup.ui.orderhub.print.printablepayload.OrderHubTicketPrintablePayload
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OrderHubPrintablePayloadsTest {
  @Test fun stubPutsDateAndBusinessOnOneLineOnlyWhenTheyFit() {
    val fits = ThermalBitmapBuilder(charsPerLine = 24)
    val bitmap = OrderHubStubPrintablePayload("Table 4", "Cafe", "May 2", "10:15").renderBitmap(fits, false)
    // Everything fits on a 24-character line: "May 2" (5) plus 15 spaces plus "Cafe" (4) makes 24,
    // so the date and business share one row, pushed to opposite ends. Blank rows separate each
    // entry.
    assertEquals(listOf("Table 4", "", "=".repeat(24), "", "May 2" + " ".repeat(15) + "Cafe", "", "10:15", "", "-".repeat(24)), fits.rows)
    // The test expects each recorded row to add 24 to the bitmap height.
    assertEquals(fits.rows.size * 24, bitmap.height)

    val tooLong = ThermalBitmapBuilder(charsPerLine = 24)
    OrderHubStubPrintablePayload("Table 4", "The Long Named Bakery", "May 2", "10:15").renderBitmap(tooLong, false)
    // "The Long Named Bakery" is 21 characters, and 5 + 21 > 24, so the date joins the time on one
    // row and the business name moves to its own row. Rows 4 to 6 are where the shared row sat in
    // the case that fits.
    assertEquals(listOf("May 2, 10:15", "", "The Long Named Bakery"), tooLong.rows.subList(4, 7))
  }

  @Test fun ticketPrintsItsFulfillmentItemsPaymentAndReprintLabel() {
    // Only the canceled flag, quantity, name and modifiers vary; every other constructor argument
    // is null or empty.
    fun item(quantity: String, name: String, canceled: Boolean, modifiers: List<String> = emptyList()) =
      OrderHubPrintableTicketItem(canceled, quantity, null, name, null, null, modifiers, null, null, emptyList(), emptyList())
    val pickup = OrderHubFulfillmentSection(
      "Pickup", null, "Ada", null, null, null, "Dropoff", null,
      listOf(item("2", "Latte", false, listOf("Oat milk")), item("10", "Bagel", true)), "Ring the bell"
    )
    val payload = OrderHubTicketPrintablePayload(
      headerText = "New Order", date = "May 2", time = "10:15", orderHubFulfillmentSections = listOf(pickup),
      paymentSection = OrderHubPaymentSection("Paid", "$12.00"), deviceName = "Front", timesSign = "x",
      reprintLabel = "REPRINT"
    )

    val rows = payload.renderText(ImpactTextBuilder(32), isReprint = true).rows
    val lines = rows.map { row -> row.joinToString("") { it.text } }
    // The canceled Bagel row must be red in every non-blank run. Blank runs are filtered out, so
    // padding needs no style.
    assertTrue(rows.single { row -> row.any { "Bagel" in it.text } }.filter { it.text.isNotBlank() }.all { Style.RED in it.styles })
    // An item that is not canceled carries no red run at all.
    assertTrue(rows.single { row -> row.any { "Latte" in it.text } }.none { Style.RED in it.styles })
    // Passing isReprint = true makes the reprint label the last printed line.
    assertEquals("REPRINT", lines.last().trim())
  }
}
