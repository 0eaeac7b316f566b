package com.squareup.print.payload

import com.squareup.addons.slots.service.AddOnReceiptDataProvider
import com.squareup.billhistory.model.BillHistory
import com.squareup.billhistory.model.BillHistoryId
import com.squareup.billhistory.model.CreditCardTenderHistory
import com.squareup.locale.LocaleOverrideFactory
import com.squareup.papersignature.PaperSignatureSettings
import com.squareup.payment.Payment
import com.squareup.payment.PaymentReceipt
import com.squareup.print.PrintTestParts
import com.squareup.print.PrintTestParts.item
import com.squareup.print.PrintTestParts.money
import com.squareup.print.PrintablePayload
import com.squareup.print.ThermalBitmapBuilder
import com.squareup.print.barcode.BarcodeOnReceiptSettings
import com.squareup.print.papersig.TipSectionFactory
import com.squareup.protos.client.bills.Cart
import com.squareup.scan.to.pay.ScanToPaySettings
import com.squareup.server.payment.RelatedBillHistory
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
class ReceiptPayloadTest {
  private val parts = PrintTestParts
  private val features = parts.features()
  private val moneyFormatter = parts.moneyFormatter
  private val voidComp = parts.voidComp
  private val barcodes = BarcodeOnReceiptSettings(parts.preference(true), features)
  private val deviceId = parts.deviceId
  private val noScanToPay = object : ScanToPaySettings {
    override fun isScanToPayEnabled() = false
    override fun scanToPayDetails(orderId: String) = null
  }
  private val order = PrintTestParts.TestOrder(listOf(item("Latte", 450, "2")))

  private fun PrintablePayload.rows() = ThermalBitmapBuilder().also { renderBitmap(it, false) }.rows

  @Test fun pastBillPrintsAReceiptPerTenderWithTipLinesSignatureAndRefunds() {
    val factory = HistoricalReceiptPayloadFactory_Factory.newInstance(
      parts.res, parts.settings, parts.restaurants, parts.formatter(), features, { Locale.US }, TipSectionFactory(),
      object : PaperSignatureSettings {
        override fun isIncludeItemizationOnAuthSlipEnabled() = false
      },
      parts.employees, voidComp, parts.percent, parts.percent, parts.phoneNumbers, moneyFormatter, DateFormat.getDateInstance(),
      DateFormat.getTimeInstance(), barcodes, deviceId, "6.1",
      object : AddOnReceiptDataProvider by allMethodsThrowUnsupportedOperation<AddOnReceiptDataProvider>() {
        override fun getCustomReceiptForOrderId(orderId: String) = null
      },
      noScanToPay
    )
    val card = CreditCardTenderHistory("t1", Date(), "emp-1", "R-1", "42", money(900), null, Card.Brand.VISA, "1234", "A1B2")
    val refund = RelatedBillHistory(mapOf("t1" to money(300)), RelatedBillHistory.RefundReasonOption.RETURNED_GOODS, null, "2024-05-02T10:15:00Z", "7")
    val bill = BillHistory(
      BillHistoryId("bill-1", "pay-1"), order, Cart(line_items = Cart.LineItems()), listOf(card), null, money(900),
      relatedRefundBills = listOf(refund)
    )
    val english = LocaleOverrideFactory(parts.app, Locale.US)

    val rows = factory.createPayload(english, bill, null, ReceiptPayload.RenderType.RECEIPT).rows()
    listOf("Refunded Receipt", "Auth #A1B2", "Invoice #42", "Reason: Returned Goods", "Refund #7", "[barcode R-1]", "Customer Copy")
      .forEach { text -> assertTrue(text, rows.any { text in it }) }
    assertTrue(rows.any { it.startsWith("Latte × 2") && it.endsWith("$9.00") })
    assertTrue(rows.any { it.startsWith("Visa") && it.endsWith("$9.00") })
    assertTrue(rows.any { it.startsWith("Tip") && it.endsWith("___") })
    assertTrue(rows.any { it.startsWith("X___") })
    assertTrue(rows.any { it.endsWith("-$3.00") })

    val formal = factory.createPayload(english, bill, card, ReceiptPayload.RenderType.FORMAL_RECEIPT).rows()
    assertTrue(formal.any { it.trim() == "Received with thanks" } && formal.none { "Customer Copy" in it })
  }

  @Test fun testReceiptAndBillPrintTheOrderAndOnlyBillPaymentsGetReceipts() {
    val test = TestReceiptPayloadFactory(
      parts.res, parts.settings, parts.restaurants, parts.formatter(), features, { Locale.US }, parts.employees, voidComp,
      parts.percent, parts.percent, parts.phoneNumbers, moneyFormatter, barcodes, deviceId, "6.1", noScanToPay
    ).createPayload("Counter", order).rows()
    assertTrue(test.any { "Test Receipt: Counter" in it })
    assertTrue(test.any { it.startsWith("Total") && it.endsWith("$9.00") })

    val bill = TicketBillPayloadFactory_Factory.newInstance(
      parts.res, parts.settings, parts.restaurants, parts.formatter(), features, { Locale.US }, parts.employees, voidComp,
      parts.percent, parts.percent, parts.phoneNumbers, moneyFormatter, barcodes, deviceId, "6.1", noScanToPay
    ).fromOrder(order).rows()
    assertTrue(bill.any { it.startsWith("Latte × 2") } && bill.any { it.startsWith("Total") && it.endsWith("$9.00") })

    val notABill = PaymentReceipt.Builder().payment(allMethodsThrowUnsupportedOperation<Payment>()).buildVoidReceipt()
    val error = assertThrows(IllegalArgumentException::class.java) { PaymentReceiptPayloadFactory.getTenderForPrinting(notABill) }
    assertTrue(error.message!!.startsWith("paymentReceipt does not contain a BillPayment"))
  }
}
