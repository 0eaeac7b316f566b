package com.squareup.payment

import com.squareup.checkout.Tax
import com.squareup.checkoutflow.settings.tip.TipSettings
import com.squareup.crm.models.customer.HoldsCustomer
import com.squareup.protos.client.bills.Cart
import com.squareup.protos.client.rolodex.Contact
import com.squareup.protos.common.Money
import com.squareup.resource.selection.AppointmentItemConfigurationInfo
import com.squareup.tickets.OpenTicket
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import shadow.com.squareup.Card

/**
 * The sale being rung up, as far as the orders converters use it: its totals, its cart, and how
 * an order's cart, ticket or appointment is loaded into it.
 */
interface Transaction : HoldsCustomer {
  /** What the sale comes to, tip and all. */
  val grandTotal: Money

  /** What is still due on the sale's order. */
  val orderAmountDue: Money

  val order: Order

  /** What is due, card surcharge left out. */
  val amountDue: Money

  /** What is due with the card surcharge that a card tender adds. */
  val amountDueWithCardSurcharge: Money

  val tip: Money

  val tipSettings: TipSettings

  val autoGratuityAmountDue: Money

  /** The sale's name as tickets and receipts show it; null while it has none. */
  val displayName: String?

  /** As [displayName], or the default order name when the sale has none. */
  val displayNameOrDefault: String?

  /** The payment being taken; see [hasPayment]. */
  val payment: Payment

  val isTakingPaymentFromInvoice: Boolean

  /** The card that the sale is being paid with; null before one is read or keyed. */
  val card: Card?

  fun hasPayment(): Boolean

  fun requirePayment(): Payment

  /** The payment as a bill payment; null when it is not one. */
  fun asBillPayment(): BillPayment?

  fun requireBillPayment(): BillPayment

  fun requireTippingPayment(): AcceptsTips

  /** The payment as one that the buyer signs; throws when there is none. */
  fun requireSignedPayment(): AcceptsSignature

  fun hasSplitTenderBillPayment(): Boolean

  fun hasInvoicePayment(): Boolean

  /** The id of the invoice that the sale pays; throws when it pays none. */
  fun requireInvoiceId(): String

  fun startSingleTenderBillPaymentWithoutCardSurcharge(): BillPayment

  /** Drops the payment being taken; the sale keeps its order. */
  fun dropPayment()

  fun splitTenderSupported(): Boolean

  fun hasGiftCardItem(): Boolean

  fun hasAutoGratuity(): Boolean

  fun hasNonZeroTip(): Boolean

  fun clearTip()

  fun isOfflineTransactionLimitExceeded(): Boolean

  /** Whether the sale may still be given a name. */
  fun setCanRenameCart(canStillNameCart: Boolean)

  /** The taxes that the next order may apply, by catalog id. */
  val nextAvailableTaxes: Map<String, Tax>

  val isTakingPaymentFromAppointment: Boolean

  /** The sale's cart as an open ticket holds it. */
  fun buildCartProtoForTicket(): Cart

  /** Emits each time the sale is reset. */
  fun transactionReset(): Observable<Boolean>

  fun reset(reason: String, publishChanges: Boolean = true)

  /** Starts a new sale from [cart]; [onOrderCreated] gets its order. */
  fun resetAndCreateOrderFromCart(cart: Cart, contact: Contact?, onOrderCreated: Consumer<Order>)

  override fun setCustomer(
    contact: Contact?,
    buyerInfo: Cart.FeatureDetails.BuyerInfo?,
    instrumentDetails: List<Cart.FeatureDetails.InstrumentDetails>?
  )

  fun setTicket(ticket: OpenTicket)

  fun startAppointmentsTransaction(
    appointmentDetails: Cart.FeatureDetails.AppointmentsDetails,
    appointmentItemConfigurationInfo: AppointmentItemConfigurationInfo,
    customer: Contact?
  )

  /** Whether the sale's receipt screen is shown; only its type is used here. */
  interface ReceiptScreenStrategy

  /** Whether the sale's buyer is asked to sign; only its type is used here. */
  interface SignatureStrategy
}
