package com.squareup.print.payload

import com.squareup.checkout.DiningOption
import com.squareup.money.LocaleMoneyFormatter
import com.squareup.print.PrintTestParts
import com.squareup.print.PrintTestParts.item
import com.squareup.print.PrintablePaymentOrder
import com.squareup.print.ThermalBitmapBuilder
import com.squareup.print.printableitems.helper.PrintableItemsHelper
import com.squareup.print.sections.CoalescedPrintableTicketItem
import com.squareup.protos.client.tickets.Ticket
import com.squareup.settings.server.Features.Feature.DINING_OPTIONS
import com.squareup.tickets.OpenTicket
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TicketPayloadTest {
  private val factory = with(PrintTestParts) {
    TicketPayload_Factory_Factory.newInstance(
      formatter(), deviceName, features(DINING_OPTIONS), { Locale.US }, employees, settings, restaurants, res,
      phoneNumbers, LocaleMoneyFormatter { Locale.US }, usMerchant, passcodes, courses
    )
  }
  private val forHere = DiningOption.of("here", "For Here")

  private fun TicketPayload.rows() = ThermalBitmapBuilder().also { renderBitmap(it, false) }.rows

  @Test fun openTicketCoalescesLikeItemsAndMarksThemPrinted() {
    val order = PrintTestParts.TestOrder(
      listOf(
        item("Latte", 450, id = "l1", dining = forHere), item("Latte", 450, id = "l2", dining = forHere),
        item("Beans", 1200, "0.5", "b1", forHere, unitPriced = true), item("Beans", 1200, "0.5", "b2", forHere, unitPriced = true)
      )
    )
    val printable = PrintablePaymentOrder(order, PrintTestParts.res)
    val items = CoalescedPrintableTicketItem.coalesce(printable.notVoidedUnlockedItems)
    assertEquals(listOf("2", "0.5", "0.5"), items.map { it.quantityAsString })

    val payload = factory.fromOrder(printable, "Table 4", items, false, false, "Bar")
    val rows = payload.rows()
    assertTrue(rows.any { it.trim() == "FOR HERE" })
    assertTrue(rows.any { "2 × Latte" in it })
    assertEquals(2, rows.count { "0.5 lb × Beans" in it })
    assertTrue(rows.any { it.startsWith(payload.date) && it.endsWith("Ann") })

    PrintableItemsHelper.markItemizationsAsPrintedOnOrder(listOf(listOf(payload)), printable, order)
    assertEquals(listOf(0, 1, 2, 3), order.printed.map { it.first }.sorted())
    assertEquals("emp-1", order.printed.first().second?.employee_token)
  }

  @Test fun voidAndCourseFireTicketsSayWhatTheyAre() {
    val order = PrintTestParts.TestOrder(listOf(item("Soup", 600)))
    val printable = PrintablePaymentOrder(order, PrintTestParts.res)
    val ticket = OpenTicket.createTicket(Ticket(), "Table 4", "No onions", "Ann", 2)
    val void = factory.fromVoidItems(printable.notVoidedUnlockedItems, ticket, Date(), null, false, "Kitchen", emptyList(), emptyList())
    assertTrue(void.isVoidTicket)
    val rows = void.rows()
    assertTrue(listOf("VOID", "2 Covers", "No onions").all { text -> rows.any { it.trim() == text } })
    assertTrue(rows.any { "1 × Soup" in it })

    val fire = factory.forFireTicket("Fire Mains", printable, "Table 4")
    assertTrue(fire.items.isEmpty())
    assertTrue(fire.rows().contains("Fire Mains"))
  }
}
