/*
 * Tests the text that payload factories print by rendering each payload into a
 * ThermalBitmapBuilder and searching its rows. It covers kitchen tickets with dining options,
 * merged lines and items marked printed; void and course-fire tickets; past-bill receipts with
 * tenders, tips, signatures and refunds; test receipts and bills, including discount and tax math;
 * and timecard shift reports. Factories are built from PrintTestParts fakes with a US locale, so
 * assertions match US text and money. Most checks find a row by trimmed equality or by how it
 * starts and ends, so padding between a label and its amount doesn't matter.
 */
package com.squareup.print.payload

import com.squareup.addons.slots.service.AddOnReceiptDataProvider
import com.squareup.billhistory.model.BillHistory
import com.squareup.billhistory.model.BillHistoryId
import com.squareup.billhistory.model.CreditCardTenderHistory
import com.squareup.calc.constants.RoundingType
import com.squareup.checkout.DiningOption
import com.squareup.checkout.Discount
import com.squareup.checkout.Tax
import com.squareup.locale.LocaleOverrideFactory
import com.squareup.money.LocaleMoneyFormatter
import com.squareup.papersignature.PaperSignatureSettings
import com.squareup.payment.Payment
import com.squareup.payment.PaymentReceipt
import com.squareup.payment.RealOrder
import com.squareup.print.PrintTestParts
import com.squareup.print.PrintTestParts.item
import com.squareup.print.PrintTestParts.money
import com.squareup.print.PrintablePayload
import com.squareup.print.PrintablePaymentOrder
import com.squareup.print.ThermalBitmapBuilder
import com.squareup.print.barcode.BarcodeOnReceiptSettings
import com.squareup.print.papersig.TipSectionFactory
import com.squareup.print.printableitems.helper.PrintableItemsHelper
import com.squareup.print.sections.CoalescedPrintableTicketItem
import com.squareup.protos.client.bills.Cart
import com.squareup.protos.client.tickets.Ticket
import com.squareup.protos.common.CurrencyCode.USD
import com.squareup.protos.client.timecards.StopTimecardResponse.WorkdayShiftSummary
import com.squareup.scan.to.pay.ScanToPaySettings
import com.squareup.server.payment.RelatedBillHistory
import com.squareup.settings.server.Features.Feature.DINING_OPTIONS
import com.squareup.shared.cart.models.MonetaryAmount
import com.squareup.tickets.OpenTicket
import com.squareup.util.Clock
import com.squareup.util.Percentage
import com.squareup.util.allMethodsThrowUnsupportedOperation
import java.text.DateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import shadow.com.squareup.Card

@RunWith(RobolectricTestRunner::class)
class PayloadsTest {
  /**
   * Only the dining options feature is on; the ticket test expects the FOR HERE header row.
   */
  private val tickets = with(PrintTestParts) {
    TicketPayload_Factory_Factory.newInstance(
      formatter(), deviceName, features(DINING_OPTIONS), { Locale.US }, employees, settings, restaurants, res,
      phoneNumbers, LocaleMoneyFormatter { Locale.US }, usMerchant, passcodes, courses
    )
  }
  private val forHere = DiningOption.of("here", "For Here")

  @Test fun openTicketCoalescesLikeItemsAndMarksThemPrinted() {
    // Two lattes with the same dining option but distinct ids, and two unit-priced bean lines of
    // 0.5 lb each.
    val order = PrintTestParts.TestOrder(
      listOf(
        item("Latte", 450, id = "l1", dining = forHere), item("Latte", 450, id = "l2", dining = forHere),
        item("Beans", 1200, "0.5", "b1", forHere, unitPriced = true), item("Beans", 1200, "0.5", "b2", forHere, unitPriced = true)
      )
    )
    val printable = PrintablePaymentOrder(order, PrintTestParts.res)
    val items = CoalescedPrintableTicketItem.coalesce(printable.notVoidedUnlockedItems)
    // The two lattes merge into one line of quantity 2, while the unit-priced beans stay as two
    // lines of 0.5.
    assertEquals(listOf("2", "0.5", "0.5"), items.map { it.quantityAsString })

    val payload = tickets.fromOrder(printable, "Table 4", items, false, false, "Bar")
    val rows = payload.rows()
    assertTrue(rows.any { it.trim() == "FOR HERE" })
    assertTrue(rows.any { "2 × Latte" in it })
    assertEquals(2, rows.count { "0.5 lb × Beans" in it })
    // The footer row begins with the payload's date and ends with the employee's first name.
    assertTrue(rows.any { it.startsWith(payload.date) && it.endsWith("Ann") })

    PrintableItemsHelper.markItemizationsAsPrintedOnOrder(listOf(listOf(payload)), printable, order)
    // Marking the payload printed reaches all four underlying items, so the merged latte line maps
    // back to both of its indices.
    assertEquals(listOf(0, 1, 2, 3), order.printed.map { it.first }.sorted())
    // The recorded employee is the current one, token emp-1.
    assertEquals("emp-1", order.printed.first().second?.employee_token)
  }

  @Test fun voidAndCourseFireTicketsSayWhatTheyAre() {
    val order = PrintTestParts.TestOrder(listOf(item("Soup", 600)))
    val printable = PrintablePaymentOrder(order, PrintTestParts.res)
    // The last argument is the cover count shown as 2 Covers; the note gets its own row.
    val ticket = OpenTicket.createTicket(Ticket(), "Table 4", "No onions", "Ann", 2)
    val void = tickets.fromVoidItems(printable.notVoidedUnlockedItems, ticket, Date(), null, false, "Kitchen", emptyList(), emptyList())
    assertTrue(void.isVoidTicket)
    val rows = void.rows()
    assertTrue(listOf("VOID", "2 Covers", "No onions").all { text -> rows.any { it.trim() == text } })
    assertTrue(rows.any { "1 × Soup" in it })

    val fire = tickets.forFireTicket("Fire Mains", printable, "Table 4")
    // A fire ticket carries no items; its title is the row that identifies it.
    assertTrue(fire.items.isEmpty())
    assertTrue(fire.rows().contains("Fire Mains"))
  }

  private val parts = PrintTestParts
  private val features = parts.features()
  /**
   * Barcodes on receipts are switched on, which the past-bill test sees as the [barcode R-1] row.
   */
  private val barcodes = BarcodeOnReceiptSettings(parts.preference(true), features)
  private val noScanToPay = object : ScanToPaySettings {
    override fun isScanToPayEnabled() = false
    override fun scanToPayDetails(orderId: String) = null
  }
  /**
   * One latte at 450 cents with quantity 2, so totals come to $9.00.
   */
  private val order = PrintTestParts.TestOrder(listOf(item("Latte", 450, "2")))

  /**
   * Renders into a new builder on each call and returns its rows as text.
   */
  private fun PrintablePayload.rows() = ThermalBitmapBuilder().also { renderBitmap(it, false) }.rows

  @Test fun pastBillPrintsAReceiptPerTenderWithTipLinesSignatureAndRefunds() {
    val factory = HistoricalReceiptPayloadFactory_Factory.newInstance(
      parts.res, parts.settings, parts.restaurants, parts.formatter(), features, { Locale.US }, TipSectionFactory(),
      object : PaperSignatureSettings {
        override fun isIncludeItemizationOnAuthSlipEnabled() = false
      },
      parts.employees, parts.voidComp, parts.percent, parts.percent, parts.phoneNumbers, parts.moneyFormatter, DateFormat.getDateInstance(),
      DateFormat.getTimeInstance(), barcodes, parts.deviceId, "6.1",
      object : AddOnReceiptDataProvider by allMethodsThrowUnsupportedOperation<AddOnReceiptDataProvider>() {
        override fun getCustomReceiptForOrderId(orderId: String) = null
      },
      noScanToPay
    )
    // A $9.00 card tender; R-1 appears as the barcode row and A1B2 on the auth line.
    val card = CreditCardTenderHistory("t1", Date(), "emp-1", "R-1", "42", money(900), null, Card.Brand.VISA, "1234", "A1B2")
    // A $3.00 refund tied to tender t1, printed as -$3.00 with the reason Returned Goods and
    // refund number 7.
    val refund = RelatedBillHistory(mapOf("t1" to money(300)), RelatedBillHistory.RefundReasonOption.RETURNED_GOODS, null, "2024-05-02T10:15:00Z", "7")
    val bill = BillHistory(
      BillHistoryId("bill-1", "pay-1"), order, Cart(line_items = Cart.LineItems()), listOf(card), null, money(900),
      relatedRefundBills = listOf(refund)
    )
    val english = LocaleOverrideFactory(parts.app, Locale.US)

    // With no tender given, the receipt still carries the tip line, the signature line and the
    // refund, and is marked Customer Copy.
    val rows = factory.createPayload(english, bill, null, ReceiptPayload.RenderType.RECEIPT).rows()
    listOf("Refunded Receipt", "Auth #A1B2", "Reason: Returned Goods", "Refund #7", "[barcode R-1]", "Customer Copy")
      .forEach { text -> assertTrue(text, rows.any { text in it }) }
    assertTrue(rows.any { it.startsWith("Latte × 2") && it.endsWith("$9.00") })
    assertTrue(rows.any { it.startsWith("Tip") && it.endsWith("___") })
    assertTrue(rows.any { it.startsWith("X___") })
    assertTrue(rows.any { it.endsWith("-$3.00") })

    // The formal render for the same card replaces the copy label with Received with thanks.
    val formal = factory.createPayload(english, bill, card, ReceiptPayload.RenderType.FORMAL_RECEIPT).rows()
    assertTrue(formal.any { it.trim() == "Received with thanks" } && formal.none { "Customer Copy" in it })

    // A refund bill that names no tender applies to every tender and prints with the receipt.
    val anyTender = RelatedBillHistory(null, RelatedBillHistory.RefundReasonOption.CANCELED_ORDER, null, null, null)
    val refunded = BillHistory(
      BillHistoryId("bill-2", "pay-2"), order, Cart(line_items = Cart.LineItems()), listOf(card), null, money(900),
      relatedRefundBills = listOf(anyTender)
    )
    val refundedRows = factory.createPayload(english, refunded, card, ReceiptPayload.RenderType.RECEIPT).rows()
    assertTrue(refundedRows.any { "Reason: Canceled Order" in it })
  }

  @Test fun testReceiptAndBillPrintTheOrderAndOnlyBillPaymentsGetReceipts() {
    val test = TestReceiptPayloadFactory(
      parts.res, parts.settings, parts.restaurants, parts.formatter(), features, { Locale.US }, parts.employees, parts.voidComp,
      parts.percent, parts.percent, parts.phoneNumbers, parts.moneyFormatter, barcodes, parts.deviceId, "6.1", noScanToPay
    ).createPayload("Counter", order).rows()
    // The name given to createPayload appears in the test receipt heading.
    assertTrue(test.any { "Test Receipt: Counter" in it })
    assertTrue(test.any { it.startsWith("Total") && it.endsWith("$9.00") })

    val bill = TicketBillPayloadFactory_Factory.newInstance(
      parts.res, parts.settings, parts.restaurants, parts.formatter(), features, { Locale.US }, parts.employees, parts.voidComp,
      parts.percent, parts.percent, parts.phoneNumbers, parts.moneyFormatter, barcodes, parts.deviceId, "6.1", noScanToPay
    ).fromOrder(order).rows()
    // The bill built from TestOrder prints the latte line and the $9.00 total.
    assertTrue(bill.any { it.startsWith("Latte × 2") } && bill.any { it.startsWith("Total") && it.endsWith("$9.00") })
    // A keyed price with a $1 discount and an 8.5% tax on the $9 left, rounded half to even.
    val keyedPrice = item("Custom", 0).buildUpon().variablePrice(money(1_000))
      .appliedTaxes(mapOf("tax" to Tax("tax", "Sales tax", Percentage.fromBasisPoints(850))))
      .appliedDiscounts(mapOf("staff" to Discount("staff", "Staff", Discount.Scope.ITEMIZATION, false, null, MonetaryAmount(100))))
      .build()
    // Tax on the $9 left is 900 cents × 8.5% = 76.5 cents, which rounds half to even to 76, so the
    // total is 900 + 76 = 976 cents, or $9.76.
    val sale = RealOrder.Builder().currencyCode(USD).roundingType(RoundingType.BANKERS).items(listOf(keyedPrice)).build()
    val keyed = TicketBillPayloadFactory_Factory.newInstance(
      parts.res, parts.settings, parts.restaurants, parts.formatter(), features, { Locale.US }, parts.employees, parts.voidComp,
      parts.percent, parts.percent, parts.phoneNumbers, parts.moneyFormatter, barcodes, parts.deviceId, "6.1", noScanToPay
    ).fromOrder(sale).rows()
    listOf("Custom" to "$10.00", "Staff" to "-$1.00", "Subtotal" to "$9.00", "Sales tax" to "$0.76", "Total" to "$9.76")
      .forEach { (label, amount) -> assertTrue(label, keyed.any { it.startsWith(label) && it.endsWith(amount) }) }

    // A void receipt holds no bill payment, so getTenderForPrinting rejects it with
    // IllegalArgumentException.
    val notABill = PaymentReceipt.Builder().payment(allMethodsThrowUnsupportedOperation<Payment>()).buildVoidReceipt()
    val error = assertThrows(IllegalArgumentException::class.java) { PaymentReceiptPayloadFactory.getTenderForPrinting(notABill) }
    assertTrue(error.message!!.startsWith("paymentReceipt does not contain a BillPayment"))
  }

  /**
   * Barcodes off, a fixed clock and a fixed unit name, so the shift report prints the same way on
   * every run.
   */
  private val timecards = with(PrintTestParts) {
    TimecardsSummaryPayloadFactory(
      res, settings, restaurants, features(), { Locale.US }, employees, voidComp, percent, percent, phoneNumbers, moneyFormatter,
      BarcodeOnReceiptSettings(preference(false), features()),
      object : Clock {
        override val currentTimeMillis = 1_700_000_000_000
        override val elapsedRealtime = 0L
        override val uptimeMillis = 0L
      },
      usMerchant, deviceId, "unit-1"
    )
  }

  /**
   * Clock-out is the given hours after clock-in, and total_seconds matches that span; 3 hours
   * gives 10,800 seconds.
   */
  private fun job(title: String, hours: Long) = WorkdayShiftSummary.JobSummary.Builder().job_title(title)
    .clockin_time_millis(1_699_990_000_000).clockout_time_millis(1_699_990_000_000 + hours * 3_600_000).total_seconds(hours * 3600).build()

  @Test fun shiftsAreNumberedOnlyWhenThereAreSeveral() {
    // Shifts of three and five hours with a total of 8 × 3600 = 28,800 seconds, which prints as
    // 8.00 hours.
    val twoShifts = WorkdayShiftSummary.Builder().job_summaries(listOf(job("Barista", 3), job("Cook", 5))).total_seconds(8 * 3600).build()
    val payload = timecards.fromEmployeeAndShiftSummary(PrintTestParts.ann, twoShifts)
    // With several shifts each title gets its number, in order, before the job title.
    assertEquals(listOf("Shift 1 Barista", "Shift 2 Cook"), payload.shiftSections.map { it.title })
    val rows = payload.rows()
    assertTrue(listOf("Shift Report", "Ann Lee", "8.00 hours", "3.00 hours", "Shift 2 Cook").all { text -> rows.any { it.trim() == text } })

    val oneShift = WorkdayShiftSummary.Builder().job_summaries(listOf(job("Barista", 3))).build()
    // A single shift's title is just the job title.
    assertEquals(listOf("Barista"), timecards.fromEmployeeAndShiftSummary(PrintTestParts.ann, oneShift).shiftSections.map { it.title })
  }
}
