package com.squareup.payment

import com.squareup.calc.AdjusterConfig
import com.squareup.calc.constants.RoundingType
import com.squareup.checkout.CartItem
import com.squareup.checkout.Discount
import com.squareup.checkout.ReturnCart
import com.squareup.checkout.Tax
import com.squareup.protos.client.Employee
import com.squareup.protos.client.bills.Cart
import com.squareup.protos.common.CurrencyCode
import com.squareup.protos.common.Money
import com.squareup.taxes.taxengine.PreloadedTaxObjects
import java.math.BigDecimal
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

  val roundingType: RoundingType?

  /** The order's items as a cart, to be changed through its builder. */
  val cart: com.squareup.checkout.Cart

  /** The rules that keep taxes off items (by dining option). */
  val availableTaxRules: List<OrderTaxRule>

  /** The open ticket that the order is saved to; null when it is on none. */
  val ticketId: String?

  /** The coupons and cart-level discounts added to the order, by id. */
  val addedCouponsAndCartScopeDiscounts: Map<String, Discount>

  /** Takes the discount [discountId] off each item that the pricing engine applied it to. */
  fun pricingEngineRemoveDiscountFromAllItems(discountId: String)

  /** A builder holding this order, to make a changed copy. */
  fun buildUpon(): Builder

  /** An item split in two: the [parent] as it was (with the split event), and its two portions. */
  data class SplitResult(val parent: CartItem, val first: CartItem, val second: CartItem)

  /** The combo that items are pushed to an order as. */
  data class ComboData(val comboId: String, val name: String?)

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
    fun userId(userId: String?): Builder

    fun adjusterConfig(adjusterConfig: AdjusterConfig): Builder

    /** Whether the order groups items into combos. */
    fun isComboEnabled(isComboEnabled: Boolean): Builder

    fun currencyCode(currencyCode: CurrencyCode): Builder

    fun availableTaxes(availableTaxes: Map<String, Tax>): Builder

    fun roundingType(roundingType: RoundingType): Builder

    fun build(): Order

    companion object {
      @JvmStatic
      fun newBuilder(): Builder = RealOrder.Builder()
    }
  }

  companion object {
    /** [item] with [quantity] of it, as one portion of a split. */
    @JvmStatic
    fun splitItem(item: CartItem, quantity: BigDecimal): CartItem = item.buildUpon().quantity(quantity).build()
  }
}
