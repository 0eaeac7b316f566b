/*
 * Models a payment as one of two variants that share the abstract fields above: OnlinePayment,
 * whose values are all passed in, and OfflinePayment, which takes a client id, input method and
 * offline request payloads. OfflinePayment fills in the rest itself: server id, total, status and
 * capabilities. maybeCard and maybeCardEntryMethod branch on the variant, so callers can read card
 * data without checking which kind of payment they hold.
 */
package com.squareup.checkoutflow.datamodels.payment

import com.squareup.checkoutflow.datamodels.offline.OfflinePaymentRequestData
import com.squareup.sdk.reader2.payment.Card
import com.squareup.sdk.reader2.payment.CardPaymentDetails
import com.squareup.sdk.reader2.payment.CashPaymentDetails
import com.squareup.sdk.reader2.payment.ExternalPaymentDetails
import com.squareup.sdk.reader2.payment.InputMethod
import com.squareup.sdk.reader2.payment.Money
import com.squareup.sdk.reader2.payment.Payment.Capabilities
import com.squareup.sdk.reader2.payment.Payment.SourceType
import com.squareup.sdk.reader2.payment.Payment.Status
import com.squareup.sdk.reader2.payment.PaymentProcessingFee
import com.squareup.sdk.reader2.payment.SquareAccountDetails
import java.util.Date

sealed class Payment {
  abstract val clientId: String
  abstract val amountMoney: Money // Amount without tip
  abstract val tipMoney: Money?
  abstract val appFeeMoney: Money?
  abstract val orderId: String?
  abstract val referenceId: String?
  abstract val customerId: String?
  abstract val employeeId: String?
  abstract val teamMemberId: String?
  abstract val note: String?
  abstract val statementDescription: String?
  abstract val sourceType: SourceType
  abstract val locationId: String
  abstract val cashDetails: CashPaymentDetails?
  abstract val createdAt: Date
  abstract val updatedAt: Date
  abstract val capabilities: Capabilities
  abstract val status: Status
  abstract val serverId: String?
  abstract val totalMoney: Money
  abstract val externalDetails: ExternalPaymentDetails?

  fun maybeCard(): Card? {
    // The when needs no else branch because Payment is sealed, so adding a new subclass makes this
    // fail to compile until it is handled here.
    return when (this) {
      is OnlinePayment -> cardDetails?.card
      is OfflinePayment -> card
    }
  }

  fun maybeCardEntryMethod(): CardPaymentDetails.EntryMethod? {
    return when (this) {
      is OnlinePayment -> cardDetails?.entryMethod
      is OfflinePayment -> when (inputMethod) {
        InputMethod.CONTACTLESS -> CardPaymentDetails.EntryMethod.CONTACTLESS
        InputMethod.SWIPE -> CardPaymentDetails.EntryMethod.SWIPED
        InputMethod.CHIP -> CardPaymentDetails.EntryMethod.EMV
        InputMethod.MANUAL_ENTRY -> CardPaymentDetails.EntryMethod.KEYED
        InputMethod.CARD_ON_FILE -> CardPaymentDetails.EntryMethod.ON_FILE
        else -> null
      }
    }
  }

  /**
   * Unlike the offline variant, serverId and tipMoney are non-null here, and totalMoney is passed
   * in as given rather than computed from amount plus tip.
   */
  data class OnlinePayment(
    override val serverId: String,
    override val amountMoney: Money,
    override val tipMoney: Money,
    override val appFeeMoney: Money?,
    override val orderId: String?,
    override val referenceId: String?,
    override val customerId: String?,
    override val employeeId: String?,
    override val teamMemberId: String?,
    override val note: String?,
    override val statementDescription: String?,
    override val sourceType: SourceType,
    override val locationId: String,
    override val cashDetails: CashPaymentDetails?,
    override val totalMoney: Money,
    override val createdAt: Date,
    override val updatedAt: Date,
    override val status: Status,
    override val capabilities: Capabilities,
    override val externalDetails: ExternalPaymentDetails?,
    val processingFee: List<PaymentProcessingFee>,
    val cardDetails: CardPaymentDetails.OnlineCardPaymentDetails?,
    val receiptNumber: String?,
    val remainingBalance: Money?,
    val squareAccountDetails: SquareAccountDetails?
  ) : Payment() {
    /**
     * clientId is the same value as serverId, so both ids match for an online payment.
     */
    override val clientId: String = serverId
  }

  /**
   * The caller supplies clientId and idempotencyKey; the offline request objects are stored as
   * given, and only the checkout request is required.
   */
  data class OfflinePayment(
    override val clientId: String,
    override val amountMoney: Money,
    override val tipMoney: Money?,
    override val appFeeMoney: Money?,
    override val orderId: String?,
    override val referenceId: String?,
    override val customerId: String?,
    override val employeeId: String?,
    override val teamMemberId: String?,
    override val note: String?,
    override val statementDescription: String?,
    override val sourceType: SourceType,
    override val locationId: String,
    override val cashDetails: CashPaymentDetails?,
    override val createdAt: Date,
    override val updatedAt: Date,
    val inputMethod: InputMethod,
    val card: Card?,
    val idempotencyKey: String,
    val offlineCheckoutRequest: OfflinePaymentRequestData.OfflineCheckoutRequest,
    val offlineEmvDataRequest: OfflinePaymentRequestData.OfflineEmvDataRequest?,
    val offlineCompleteCheckoutRequest: OfflinePaymentRequestData.OfflineCompleteCheckoutRequest?,
    val offlineExtraPaymentDetailsData: OfflinePaymentRequestData.OfflineExtraPaymentDetailsData?
  ) : Payment() {
    /**
     * An offline payment always has a null serverId and null externalDetails.
     */
    override val serverId: String? = null
    override val externalDetails: ExternalPaymentDetails? = null
    /**
     * The total adds the tip when there is one and keeps the currency code of amountMoney; for
     * example, an amount of 1000 with a tip of 200 gives 1200, and a null tip leaves the total
     * equal to amountMoney.
     */
    override val totalMoney: Money = if (tipMoney != null) {
      Money(amountMoney.amount + tipMoney.amount, amountMoney.currencyCode)
    } else {
      amountMoney
    }
    /**
     * Status is always APPROVED, and capabilities always allow editing the tip both up and down;
     * neither can be set through the constructor.
     */
    override val status: Status = Status.APPROVED
    override val capabilities: Capabilities =
      Capabilities(
          setOf(
              "EDIT_TIP_AMOUNT_UP",
              "EDIT_TIP_AMOUNT_DOWN",
          )
      )
  }
}
