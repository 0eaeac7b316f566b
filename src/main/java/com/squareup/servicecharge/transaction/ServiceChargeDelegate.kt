package com.squareup.servicecharge.transaction

import com.squareup.checkout.CartItem
import com.squareup.checkout.Surcharge
import com.squareup.checkout.Tax
import com.squareup.payment.Order
import com.squareup.transactioncartchangeevents.OrderEntryEvents

/**
 * Provides access to and mutates the state of an active transaction.
 */
interface ServiceChargeDelegate {
  /**
   * A map from surcharge ID to surcharges.
   *
   * These surcharges can be applied to items in the cart _or_ to the entire cart.
   */
  val surchargesMap: Map<String, Surcharge>

  /**
   * @return true if the active transaction contains service charges that have been applied to
   * particular item, false otherwise.
   */
  val hasLineItemServiceCharges: Boolean

  /**
   * @return true if the active transaction contains service charges that have been applied to
   * the entire cart, false otherwise.
   */
  val hasApportionedServiceCharges: Boolean

  /**
   * Indicates whether this service charge can be applied to the current cart.
   *
   * @param id the ID in Catalog of the service charge to check.
   */
  fun canServiceChargeApplyToCart(id: String): Boolean

  /**
   * Indicates whether a split tender bill payment is available.
   *
   * @return true, if available. Otherwise returns false.
   */
  fun hasSplitTenderBillPayment(): Boolean

  /**
   * The set of [Tax]s to iterate over to choose a tax to apply to a
   * [Surcharge].
   */
  val availableTaxes: List<Tax>

  /**
   * Get the list of taxes that are appliable to this service charge.
   */
  fun getTaxesThatApplyToSurcharge(surcharge: Surcharge?): List<Tax>

  /**
   * A map of the taxes applied in the active transaction, keyed by identifier.
   */
  val appliedTaxes: Map<String, Tax>

  /**
   * Return the order.
   */
  val order: Order

  /**
   * get all surcharges of the order. This includes Reusable surcharge and surcharge with the
   * clientID specified, surcharges attached to line items will be excluded
   */
  fun getAllSurcharges(): List<Surcharge>

  /**
   * Looks up a surcharge with [clientId] in the active transaction.
   *
   * @param clientId The SurchargeLineItem's clientId, would also be called surcharge's
   * client reference id.
   */
  fun fetchSurchargeFromTransaction(clientId: String): Surcharge?

  /**
   * Replace a surcharge
   *
   * @param surcharge The new surcharge that is to replace what was there
   * @param changeSource The source causing the change
   */
  fun replaceSurcharge(surcharge: Surcharge, changeSource: OrderEntryEvents.ChangeSource)

  /**
   * Replace a cart item
   *
   * @param index The index of the item where we need to replace something
   * @param item The new item to be installed
   */
  fun replaceItem(index: Int, item: CartItem)

  /**
   * Adds [surcharge] to the active transaction.
   */
  fun addSurcharge(surcharge: Surcharge)

  /**
   * Called when pricing engine includes a new apportioned surcharge to a payment.
   */
  fun updateApportionedSurcharge(surcharge: Surcharge)

  /**
   * Notifies this delegate that an apportioned surcharge was removed from its payment.
   */
  fun deleteApportionedSurcharge(surcharge: Surcharge)
}
