package com.squareup.tenderpayment

import com.squareup.protos.client.bills.CancelBillRequest
import com.squareup.protos.client.bills.Cart
import com.squareup.protos.common.Money
import com.squareup.server.account.status.OtherTenderType
import io.reactivex.Observable
import shadow.com.squareup.Card

/** Completes the tenders that the seller takes, and cancels the payment flow. */
interface TenderCompleter {
  /** Emits the change to show each time a cash tender completes. */
  fun onPrepareChangeHud(): Observable<PrepareChangeHudData>

  fun cancelPaymentFlow(reason: CancelBillRequest.CancelBillType, reasonDetails: String?): CancelPaymentResult

  /** Adds the tender in edit to the payment and takes it on: to authorization or the buyer. */
  fun completeTenderAndAuthorize(uiBlockedForBran: Boolean): CompleteTenderResult

  fun chargeCardOnFile(instrument: Cart.FeatureDetails.InstrumentDetails): CompleteTenderResult

  fun payCashTender(cashTendered: Money): CompleteTenderResult

  fun payOtherTender(customTenderName: String, otherTenderType: OtherTenderType, amountTendered: Money): CompleteTenderResult

  fun payOtherTender(
    customTenderName: String,
    otherTenderType: OtherTenderType,
    amountTendered: Money,
    tipAmount: Money?
  ): CompleteTenderResult

  fun payCardTender(card: Card, amountTendered: Money): CompleteTenderResult

  fun payCardTender(card: Card, amountTendered: Money, tipAmount: Money?): CompleteTenderResult

  /** The change that a completed cash tender gives back, of a payment that [isComplete] or not. */
  data class PrepareChangeHudData(val change: Money, val isComplete: Boolean)

  /** What is left to do once a tender was completed. */
  enum class CompleteTenderResult {
    /** Nothing: another flow (the buyer display) completes it. */
    DO_NOTHING,

    /** The payment is paid in full: on to the buyer flow (authorization, signature, receipt). */
    START_BUYER_FLOW,

    /** Part of a split bill is paid: back to the split-tender screen for the rest. */
    SPLIT_TENDER
  }

  /** How canceling the payment flow ended. */
  enum class CancelPaymentResult {
    /** The payment was dropped. */
    CANCELED,

    /** Only the last tender of a split bill was dropped; the payment goes on. */
    TENDER_DROPPED
  }
}
