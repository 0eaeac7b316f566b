/*
 * Checks the receipts of tenders in a split-tender bill payment. Each receipt keeps the
 * destination the buyer picked, and receipts reach the task queue only once the whole bill is
 * paid. A blank phone or email is refused before anything is queued.
 */
package com.squareup.payment

import com.squareup.checkout.CartItem
import com.squareup.payment.PaymentTestParts.Companion.usd
import com.squareup.payment.tender.BaseTender.ReceiptDestination
import com.squareup.payment.tender.RealCashTender
import com.squareup.protos.client.tickets.Ticket
import com.squareup.tickets.OpenTicket
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class PaymentReceiptTest {
  private val parts = PaymentTestParts()
  /**
   * The sale is one variable-priced item of 1_000 cents on the ticket Table 4, paid by split
   * tender so several tenders can be added in turn.
   */
  private val payment = parts.transaction.run {
    order.pushItem(CartItem.Builder().variablePrice(usd(1_000)).build())
    setTicket(OpenTicket.createTicket(Ticket(), "Table 4"))
    startSplitTenderBillPayment()
  }

  @Test fun eachTenderKeepsTheBuyersChoiceAndItsReceiptIsQueuedOnceThePaymentCompletes() {
    payment.addTender(RealCashTender(usd(400), usd(400), null))
    val first = parts.tenderReceipt(Obfuscated("email-1", "a***@example.com"), null)
    first.emailDefault()
    // After the first tender only 400 of the 1_000 cents are paid, so nothing is queued yet.
    assertTrue(parts.queue.isEmpty())

    payment.addTender(RealCashTender(usd(600), usd(1_000), null))
    val second = parts.tenderReceipt(null, null)
    second.sms("555 0100")

    assertEquals("Table 4", second.ticketName)
    // The second tender covers the remaining 600 cents out of 1_000 handed over, so the change is
    // 1_000 - 600 = 400 cents.
    assertEquals(usd(400), second.asReturnsChange()!!.change)
    // Both receipts are queued in tender order once the payment completes, and the first one uses
    // the email on file by its id rather than its masked form.
    assertEquals(
        listOf(ReceiptDestination.EmailOnFile("email-1"), ReceiptDestination.Sms("555 0100")),
        parts.queue.map { (it as SendReceiptTask).destination }
    )
  }

  @Test fun aBlankPhoneOrEmailIsRefused() {
    payment.addTender(RealCashTender(usd(1_000), usd(1_000), null))
    val receipt = parts.tenderReceipt(null, null)

    assertThrows(IllegalArgumentException::class.java) { receipt.sms(" ") }
    assertThrows(IllegalArgumentException::class.java) { receipt.email("") }
    assertTrue(parts.queue.isEmpty())
  }
}
