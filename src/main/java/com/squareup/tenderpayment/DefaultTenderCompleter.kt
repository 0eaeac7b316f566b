/*
 * Turns each tender the seller takes on this device into a tender on the sale's bill payment and
 * reports what the checkout flow does next. The pay methods build a tender through TenderFactory,
 * add any tip, place it in TenderInEdit and then call completeTenderAndAuthorize. That method
 * takes the tender back out, adds it to the bill payment and checks whether the payment is now
 * complete. Cash tenders also emit their change on the relay that onPrepareChangeHud exposes.
 */
package com.squareup.tenderpayment

import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.checkout.sideeffects.CheckoutFlowSideEffects
import com.squareup.payment.BillPayment
import com.squareup.payment.SwedishRounding
import com.squareup.payment.TenderInEdit
import com.squareup.payment.Transaction
import com.squareup.payment.tender.BaseTender
import com.squareup.payment.tender.CashTender
import com.squareup.payment.tender.TenderFactory
import com.squareup.protos.client.bills.CancelBillRequest
import com.squareup.protos.client.bills.Cart
import com.squareup.protos.common.Money
import com.squareup.server.account.status.OtherTenderType
import com.squareup.tenderpayment.TenderCompleter.CancelPaymentResult
import com.squareup.tenderpayment.TenderCompleter.CompleteTenderResult
import com.squareup.tenderpayment.TenderCompleter.PrepareChangeHudData
import javax.inject.Inject
import shadow.com.squareup.Card

/**
 * Completes the tenders that the seller takes on this device: each goes into the sale's bill
 * payment, which is then paid in full (on to the buyer flow) or needs another tender (split).
 */
class DefaultTenderCompleter @Inject constructor(
  private val transaction: Transaction,
  private val tenderInEdit: TenderInEdit,
  private val tenderFactory: TenderFactory,
  private val checkoutFlowSideEffects: CheckoutFlowSideEffects
) : TenderCompleter {
  /**
   * A publish relay replays nothing and never ends, so change emitted before anyone subscribes is
   * not seen.
   */
  private val changeHud = PublishRelay.create<PrepareChangeHudData>()

  /**
   * hide exposes only the Observable, so callers can read the change but can't push values into
   * it.
   */
  override fun onPrepareChangeHud() = changeHud.hide()

  /** Drops the tender in edit and, unless an earlier tender of a split bill stays, the payment. */
  override fun cancelPaymentFlow(reason: CancelBillRequest.CancelBillType, reasonDetails: String?): CancelPaymentResult {
    // Cleared first, so a half-built tender doesn't stay in edit after the flow is left.
    if (tenderInEdit.isEditingTender()) tenderInEdit.clearBaseTender()
    // A split bill that already holds a tender keeps its payment and only the tender in edit goes;
    // otherwise the whole payment is dropped.
    val result = if (transaction.hasSplitTenderBillPayment() && transaction.requireBillPayment().hasLastAddedTender()) {
      CancelPaymentResult.TENDER_DROPPED
    } else {
      transaction.dropPayment()
      CancelPaymentResult.CANCELED
    }
    // Runs in both cases, after the transaction is updated.
    checkoutFlowSideEffects.afterPaymentOrTenderDropped(reason)
    return result
  }

  override fun completeTenderAndAuthorize(uiBlockedForBran: Boolean): CompleteTenderResult {
    // Building and clearing in one step leaves TenderInEdit empty once the tender moves into the
    // payment.
    val tender = tenderInEdit.clearBaseTender().build()
    val payment = billPayment()
    payment.addTender(tender)
    // Change and completeness are read after addTender, so they include this tender.
    if (tender is CashTender) changeHud.accept(PrepareChangeHudData(tender.change, payment.isComplete))
    return if (payment.isComplete) CompleteTenderResult.START_BUYER_FLOW else CompleteTenderResult.SPLIT_TENDER
  }

  /** A card on file is charged by the server, which no tender of this device stands for. */
  override fun chargeCardOnFile(instrument: Cart.FeatureDetails.InstrumentDetails): CompleteTenderResult =
    throw UnsupportedOperationException("Cards on file are charged by the server")

  /**
   * The cash tender is due the payment's remaining amount after SwedishRounding, while
   * cashTendered is what the buyer handed over.
   */
  override fun payCashTender(cashTendered: Money): CompleteTenderResult =
    payTender(tenderFactory.createCash(SwedishRounding.apply(billPayment().remainingAmountDue), cashTendered), null)

  override fun payOtherTender(
    customTenderName: String,
    otherTenderType: OtherTenderType,
    amountTendered: Money
  ): CompleteTenderResult = payOtherTender(customTenderName, otherTenderType, amountTendered, null)

  override fun payOtherTender(
    customTenderName: String,
    otherTenderType: OtherTenderType,
    amountTendered: Money,
    tipAmount: Money?
  ): CompleteTenderResult =
    payTender(tenderFactory.createOther(otherTenderType, customTenderName, amountTendered), tipAmount)

  override fun payCardTender(card: Card, amountTendered: Money): CompleteTenderResult =
    payCardTender(card, amountTendered, null)

  override fun payCardTender(card: Card, amountTendered: Money, tipAmount: Money?): CompleteTenderResult =
    payTender(tenderFactory.createCard(card, amountTendered), tipAmount)

  private fun payTender(tender: BaseTender.Builder, tipAmount: Money?): CompleteTenderResult {
    // A tip is set only when one is given.
    tipAmount?.let { tender.setTip(it, null) }
    tenderInEdit.editTender(tender)
    return completeTenderAndAuthorize(false)
  }

  /**
   * Reuses the transaction's bill payment if there is one; otherwise it starts a single-tender
   * one, which later calls then find through asBillPayment.
   */
  private fun billPayment(): BillPayment =
    transaction.asBillPayment() ?: transaction.startSingleTenderBillPaymentWithoutCardSurcharge()
}
