package com.squareup.payment

import com.squareup.checkout.Tax
import com.squareup.protos.client.bills.Cart
import com.squareup.protos.client.rolodex.Contact
import com.squareup.protos.common.Money
import com.squareup.resource.selection.AppointmentItemConfigurationInfo
import com.squareup.tickets.OpenTicket
import io.reactivex.Observable
import io.reactivex.functions.Consumer

/**
 * The sale being rung up, as far as the orders converters use it: its totals, its cart, and how
 * an order's cart, ticket or appointment is loaded into it.
 */
interface Transaction {
  /** What the sale comes to, tip and all. */
  val grandTotal: Money

  /** What is still due on the sale's order. */
  val orderAmountDue: Money

  val order: Order

  /** The taxes that the next order may apply, by catalog id. */
  val nextAvailableTaxes: Map<String, Tax>

  val isTakingPaymentFromAppointment: Boolean

  /** The sale's cart as an open ticket holds it. */
  fun buildCartProtoForTicket(): Cart

  /** Emits each time the sale is reset. */
  fun transactionReset(): Observable<Boolean>

  fun reset(reason: String, publishChanges: Boolean)

  /** Starts a new sale from [cart]; [onOrderCreated] gets its order. */
  fun resetAndCreateOrderFromCart(cart: Cart, contact: Contact?, onOrderCreated: Consumer<Order>)

  fun setCustomer(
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
}
