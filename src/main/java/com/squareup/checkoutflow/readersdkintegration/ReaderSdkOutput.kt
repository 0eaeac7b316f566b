/*
 * Defines the closed set of values the Reader SDK integration reports: in-progress payment events,
 * refund events, an NFC timeout and terminal checkout events. Every type here is a sealed class, a
 * sealed interface or a singleton. An exhaustive when over ReaderSdkOutput, or over any of its
 * branches, therefore has to change whenever a subtype is added.
 */
package com.squareup.checkoutflow.readersdkintegration

import com.squareup.checkoutflow.datamodels.CheckoutResponseLoyaltyDetails
import com.squareup.checkoutflow.datamodels.CompleteCheckoutResponseLoyaltyDetails
import com.squareup.checkoutflow.datamodels.PaymentTypeInfo
import com.squareup.checkoutflow.datamodels.payment.Payment
import com.squareup.checkoutflow.datamodels.receipt.ReceiptInfo
import com.squareup.orders.model.Order
import com.squareup.protos.common.Money
import com.squareup.sdk.reader2.payment.engine.PaymentEngineOutput
import com.squareup.sdk.reader2.refund.engine.RefundEngineOutput
import com.squareup.sdk.reader2.refund.engine.RefundFatalErrorReason
import shadow.com.squareup.Card

/**
 * The outputs of the Reader SDK integration.
 */
internal sealed class ReaderSdkOutput {
  /**
   * Kept apart from TerminalEvent, so a when can separate in-flight payment updates from final
   * outcomes.
   */
  sealed class NonTerminalPaymentEvent : ReaderSdkOutput() {
    /**
     * Signals that the payment is being processed.
     */
    data object Processing : NonTerminalPaymentEvent()

    /**
     * A non-terminal error during the payment flow.
     */
    data class Error(val errorReason: ErrorReason?) : NonTerminalPaymentEvent()

    /**
     * Error takes a nullable reason, so a consumer must handle null as well as each subtype below.
     */
    sealed interface ErrorReason {
      data object NetworkTimeoutError : ErrorReason

      /**
       * This nested sealed interface lets callers match ServerError and InvalidRequest together as
       * UnexpectedPaymentError, or separately.
       */
      sealed interface UnexpectedPaymentError : ErrorReason {
        data object ServerError : UnexpectedPaymentError

        data object InvalidRequest : UnexpectedPaymentError
      }
    }
  }

  sealed class RefundEvent : ReaderSdkOutput() {
    /**
     * This is a plain object, unlike the data objects above, so its toString gives the default
     * class name and hash rather than "Processing".
     */
    object Processing : RefundEvent()

    /**
     * Wraps the refund engine's own cancel reason type instead of mapping it to a local one.
     */
    data class Canceled(val reason: RefundEngineOutput.Result.Canceled.CanceledReason) :
      RefundEvent()

    data class RetryableNetworkError(
      val reason: RefundEngineOutput.Event.RetryableError.RetryableErrorReason
    ) : RefundEvent()

    data class FatalError(val reason: RefundFatalErrorReason) : RefundEvent()
    /**
     * Both ids are plain strings, and nothing here checks that they are non-empty.
     */
    data class RefundSuccess(val refundId: String, val paymentId: String) : RefundEvent()
  }

  /**
   * Sits directly under ReaderSdkOutput, outside both the payment and refund groups, so a when
   * over only one of those branches never sees it.
   */
  object NfcTimeout : ReaderSdkOutput()

  /**
   * CheckoutSuccess reports a single payment, while CompleteCheckoutSuccess lists all payments
   * with a nullable order.
   */
  sealed class TerminalEvent : ReaderSdkOutput() {

    /**
     * Represents the output event of a successful checkout.
     */
    internal data class CheckoutSuccess(
      val order: Order,
      val payment: Payment,
      val receiptInfo: ReceiptInfo,
      val cardBrand: Card.Brand?,
      val emvData: String?,
      val readerRequestedSignature: Boolean,
      val checkoutResponseLoyaltyDetails: CheckoutResponseLoyaltyDetails,
      val remainingBalance: PaymentTypeInfo.PaymentInfo.RemainingBalance,
      val closeOrderWithDiscount: Boolean,
      val remainingAmountDueToSplit: Money?
    ) : TerminalEvent()

    /**
     * Represents the output event that indicates that the checkout has been completed.
     * It contains the order and its payments.
     */
    data class CompleteCheckoutSuccess(
      val order: Order?,
      val payments: List<Payment>,
      val completeCheckoutResponseLoyaltyDetails: CompleteCheckoutResponseLoyaltyDetails?,
    ) : TerminalEvent()

    /**
     * Represents a canceled payment, with the reason of the cancellation.
     */
    data class Canceled(val cancelReason: PaymentEngineOutput.Result.Canceled.CanceledReason) :
      TerminalEvent()

    /**
     * Holds no fields, so this event signals only that a balance check succeeded.
     */
    object CheckBalanceSuccess : TerminalEvent()
  }
}
