package com.squareup.payment

import com.squareup.calc.constants.RoundingType
import com.squareup.checkout.CartItem
import com.squareup.checkout.ReturnCart
import com.squareup.checkout.Tax
import com.squareup.protos.client.Employee
import com.squareup.protos.client.bills.Cart
import com.squareup.protos.common.CurrencyCode
import com.squareup.protos.common.Money
import com.squareup.taxes.taxengine.PreloadedTaxObjects
import java.util.Date

/**
 * The order of a payment in progress, as far as the orders converters read it: what is due, its
 * identifier and its bills cart.
 */
interface Order {
  val amountDue: Money

  /** The cart of the appointment that the payment is taken for. */
  val cartProtoForAppointment: Cart

  fun orderIdentifierOrNull(): String?

  /** The order's identifier, as receipts and scan-to-pay codes name it. */
  fun orderIdentifier(): String

  val currencyCode: CurrencyCode

  /** The order's items, voided ones included, in cart order. */
  val items: List<CartItem>

  val userId: String?

  /** The taxes that the order may apply, by catalog id. */
  val availableTaxes: Map<String, Tax>

  val preloadedTaxObjects: PreloadedTaxObjects?

  val useAutoGratuityV2: Boolean

  val displayName: String?

  /** The order's fulfillment and recipient details; null for an order without them. */
  val orderDetails: Cart.FeatureDetails.OrderDetails?

  val customerSummary: Cart.FeatureDetails.BuyerInfo?

  /** The employee that the order is attributed to. */
  val employeeToken: String?
  val employeeFirstName: String?
  val employeeLastName: String?

  /** When the order was made. */
  fun timestampAsDate(): Date

  /** Whether the order returns items of an earlier sale. */
  fun hasReturn(): Boolean

  /** What the order returns; null when [hasReturn] is false. */
  val returnCart: ReturnCart?

  /** The discounts, taxes, surcharges and rounding applied to the order's subtotal. */
  val orderAdjustments: List<OrderAdjustment>

  fun pushItem(item: CartItem)

  /** The taxes included in [item]'s price; null when none is included. */
  fun getInclusiveTaxesForItem(item: CartItem): Money?

  /** Records that the item at [index] was printed on a kitchen ticket, by [employee]. */
  fun markItemizationAsPrinted(index: Int, employee: Employee?)

  /** Drops the order's calculated amounts, so that they are worked out anew. */
  fun invalidate()

  /** The order frozen as it is now. */
  fun snapshot(): OrderSnapshot

  /** Merges the order's like items; true when that changed the order. */
  fun coalesce(): Boolean

  /** The bills cart of this order, with [amountDue] and [tip] as its amounts. */
  @Suppress("LongParameterList")
  fun getCartProto(
    amountDue: Money,
    tip: Money?,
    baseCart: Cart?,
    includeVoidedItems: Boolean,
    includeTaxes: Boolean,
    itemizedServerConversion: Boolean
  ): Cart

  /** Builds an order in a currency, with the taxes that it may apply and how it rounds. */
  interface Builder {
    fun currencyCode(currencyCode: CurrencyCode): Builder

    fun availableTaxes(availableTaxes: Map<String, Tax>): Builder

    fun roundingType(roundingType: RoundingType): Builder

    fun build(): Order
  }
}
