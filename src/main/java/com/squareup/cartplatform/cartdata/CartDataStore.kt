/*
 * Declares the cart state and the commands that change it. Callers can read the latest CartData
 * synchronously through currentCartData or collect updates from the cartData Flow. The commands
 * cover the keypad item, line items, service charges, quick amounts, ticket details and finishing
 * or resetting a sale.
 */
package com.squareup.cartplatform.cartdata

import com.squareup.cartplatform.cartdata.model.CartData
import com.squareup.cartplatform.cartdata.model.ItemData
import com.squareup.cartplatform.cartdata.model.Quantity
import com.squareup.checkout.v2.data.common.model.BackingId
import kotlinx.coroutines.flow.Flow
import shadow.mortar.Scoped

interface CartDataStore : Scoped {
  val currentCartData: CartData
  val cartData: Flow<CartData>
  var keypadItemNote: String?

  fun attributeEmployeeIfPossible()
  fun completeSale(logReason: String)
  fun clearCardIfSet()
  fun commitKeypadItem()
  /**
   * Returns a position for the given item, which is the same kind of Int index that
   * removeItem(index) and updateItemQuantity take.
   */
  fun getItemIndex(item: ItemData): Int
  fun removeItem(index: Int)
  fun removeItem(item: ItemData)

  /**
   * Removes a service charge by its [BackingId].
   */
  fun removeServiceCharge(id: BackingId)
  fun removeCartItems()
  fun clearKeypadItem()
  fun setKeypadItemPrice(price: Long)
  fun hasEmptyKeypadItem(): Boolean
  fun performNoSalePaymentAndReset()
  fun updateTicketDetails(ticketName: String, ticketNote: String)
  /**
   * Only accepts the integer form of Quantity, so a fractional quantity cannot be set through this
   * method.
   */
  fun updateItemQuantity(index: Int, quantity: Quantity.IntegerQuantity)
  fun clearNewItemsFromOpenTicket()

  /**
   * Adds a quick amount to the cart.
   */
  fun addQuickAmount(amount: Long)
}
