/*
 * Tests what checkout does after a payment or tender is dropped, and how tenders complete on the
 * X2 seller screen. The side effects are built with fakes that record each call into events, over
 * two card readers of which only the first is in a payment. The drop tests check the order of
 * reader cancelation, the cancel event, and the invoice or split tender follow-up. The completion
 * tests run a cash tender through the X2 completer with a connected USB drawer, and an invoice
 * payment through the default completer.
 */
package com.squareup.tenderpayment

import com.squareup.analytics.RegisterTapName
import com.squareup.cardreader.CardReader
import com.squareup.cardreader.CardReaderHub
import com.squareup.cardreader.CardReaderId
import com.squareup.cardreader.CardReaderInfo
import com.squareup.cashdrawer.CashDrawerTracker
import com.squareup.cashdrawer.UsbCashDrawer
import com.squareup.checkout.CartItem
import com.squareup.checkout.sideeffects.TransactionCheckoutFlowSideEffects_Factory
import com.squareup.checkoutflow.PaymentProcessingEventSink
import com.squareup.checkoutflow.analytics.CheckoutAnalytics
import com.squareup.invoices.applet.InvoicesAppletRunner
import com.squareup.payment.PaymentTestParts
import com.squareup.payment.PaymentTestParts.Companion.unused
import com.squareup.payment.PaymentTestParts.Companion.usd
import com.squareup.payment.Transaction
import com.squareup.payment.tender.CashTender
import com.squareup.payment.tender.TenderFactory
import com.squareup.protos.client.IdPair
import com.squareup.protos.client.bills.CancelBillRequest.CancelBillType
import com.squareup.protos.client.bills.CardData
import com.squareup.protos.client.invoice.Invoice
import com.squareup.protos.client.invoice.InvoiceDisplayDetails
import com.squareup.tenderpayment.TenderCompleter.CompleteTenderResult
import com.squareup.ui.buyer.emv.CardholderNameProcessor
import com.squareup.ui.tender.TenderStarter
import com.squareup.x2.X2SellerScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class TenderDropAndCompletionTest {
  /**
   * Shared by all fakes, so the assertions check call order across them.
   */
  private val events = mutableListOf<String>()
  private val parts = PaymentTestParts()
  /**
   * The cart holds one variable-price item of usd(1_000), the amount the cash tenders are checked
   * against below.
   */
  private val transaction = parts.transaction.apply { order.pushItem(CartItem.Builder().variablePrice(usd(1_000)).build()) }
  /**
   * mapIndexed gives the readers ids 0 and 1, with only reader 0 in a payment; each reader's
   * cancelPayment logs its id.
   */
  private val readers = listOf(true, false).mapIndexed { id, inPayment ->
    object : CardReader by unused() {
      private val info = CardReaderInfo(CardReaderId(id), CardData.ReaderType.R6).apply { isInPayment = inPayment }
      override fun getCardReaderInfo() = info
      override fun cancelPayment() {
        events += "reader $id canceled"
      }
    }
  }
  /**
   * The generated factory builds the side effects. The fakes for the hub, the split tender
   * starter, the payment sink and the invoices runner each log one event.
   */
  private val sideEffects = TransactionCheckoutFlowSideEffects_Factory.newInstance(
      object : CardReaderHub {
        override val cardReaders = readers
      },
      object : TenderStarter {
        override fun goToSplitTender() {
          events += "split tender"
        }
      },
      transaction, CardholderNameProcessor.NameFetchInfo(), unused(),
      object : PaymentProcessingEventSink {
        override fun paymentCanceled(reason: CancelBillType) {
          events += "canceled $reason"
        }
      },
      object : InvoicesAppletRunner {
        override fun invoicePaymentCanceled(invoiceId: String) {
          events += "invoice $invoiceId"
        }
      },
      unused()
  )
  private val screen = X2SellerScreen()
  private val drawer = UsbCashDrawer()
  private val analytics = object : CheckoutAnalytics by unused() {
    override fun logSellerJourneyTap(registerTapName: RegisterTapName, tenderedAmount: String?, tipAmount: String?) = Unit
  }

  /**
   * The X2 completer wraps a default completer over the same transaction and tender in edit. The
   * tracker is told the USB drawer is connected, so drawer openings reach it.
   */
  private fun completer(transaction: Transaction = this.transaction) = X2TenderCompleter(
      transaction, screen, DefaultTenderCompleter(transaction, parts.tenderInEdit, TenderFactory(), sideEffects),
      CashDrawerTracker().apply { cashDrawerConnected(drawer) }, analytics, parts.tenderInEdit, TenderFactory()
  )

  @Test fun aDroppedPaymentCancelsReadersInPaymentAndResetsAnInvoiceSale() {
    // Starts the transaction as a payment for invoice-1, which the drop must report to the
    // invoices runner and then clear.
    transaction.startInvoiceTransaction(InvoiceDisplayDetails(Invoice(IdPair("invoice-1", null))), null, true)

    sideEffects.afterPaymentOrTenderDropped(CancelBillType.CANCEL_BILL_HUMAN_INITIATED)

    // Reader 1 is not in a payment, so no cancelation is logged for it.
    assertEquals(listOf("reader 0 canceled", "canceled CANCEL_BILL_HUMAN_INITIATED", "invoice invoice-1"), events)
    assertFalse(transaction.isTakingPaymentFromInvoice)
  }

  @Test fun aDroppedTenderOfASplitSaleGoesBackToTheSplitScreen() {
    // After the drop the bill payment is still there, and the split tender screen is the
    // follow-up.
    transaction.startSplitTenderBillPayment()

    sideEffects.afterPaymentOrTenderDropped(CancelBillType.CANCEL_BILL_READER_INITIATED)

    assertEquals(listOf("reader 0 canceled", "canceled CANCEL_BILL_READER_INITIATED", "split tender"), events)
    assertTrue(transaction.hasPayment())
  }

  @Test fun withTheX2ScreenReadyCashOpensTheDrawersAndGoesToIt() {
    // Tendering usd(2_000) against the usd(1_000) cart opens the drawer once and puts a usd(1_000)
    // cash tender on the X2 screen, and the result asks for nothing more.
    assertEquals(CompleteTenderResult.DO_NOTHING, completer().payCashTender(usd(2_000)))

    assertEquals(1, drawer.timesOpened)
    assertEquals(usd(1_000), (screen.tenders.single() as CashTender.Builder).amount)
  }

  @Test fun anInvoicePaymentAlwaysTakesTheDefaultCompleter() {
    // Delegates to the real transaction and changes only the invoice payment answer, so the bill
    // payment checked below is the real one.
    val invoicePayment = object : Transaction by transaction {
      override fun hasInvoicePayment() = true
    }
    // A cash tender for exactly the cart total, so completing it completes the bill.
    parts.tenderInEdit.editTender(TenderFactory().createCash(usd(1_000), usd(1_000)))

    assertEquals(CompleteTenderResult.START_BUYER_FLOW, completer(invoicePayment).completeTenderAndAuthorize(false))
    assertTrue(transaction.requireBillPayment().isComplete)
  }
}
