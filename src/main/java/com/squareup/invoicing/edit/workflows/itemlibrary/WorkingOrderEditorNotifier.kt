/*
 * Declares a contract for editing a working order, with eight command methods, each mirrored by
 * one subclass of a sealed event type, plus a flow of those event values.
 */
package com.squareup.invoicing.edit.workflows.itemlibrary

import com.squareup.checkout.CartItem
import com.squareup.checkout.Discount
import com.squareup.checkout.Surcharge
import com.squareup.payment.Order
import kotlinx.coroutines.flow.Flow

internal interface WorkingOrderEditorNotifier {

  /**
   * Sealed, so a when over events can be exhaustive without an else branch.
   */
  sealed class WorkingOrderEditorNotifierEvent {
    data class AddItemToCart(val item: CartItem) : WorkingOrderEditorNotifierEvent()
    data class AddDiscountToCart(val discount: Discount) : WorkingOrderEditorNotifierEvent()
    data class AddSurchargeToCart(val surcharge: Surcharge) : WorkingOrderEditorNotifierEvent()
    /**
     * Cart items are removed by position, while surcharges are removed by id.
     */
    data class RemoveItemFromCart(val indexToRemove: Int) : WorkingOrderEditorNotifierEvent()
    data class RemoveSurchargeFromCart(val surchargeId: String) : WorkingOrderEditorNotifierEvent()
    data class ReplaceItemInCart(
      val indexToReplace: Int,
      val orderItem: CartItem
    ) : WorkingOrderEditorNotifierEvent()

    data class UpdateOrder(
      val order: Order
    ) : WorkingOrderEditorNotifierEvent()

    /**
     * An object, since this request carries no data.
     */
    object MaybePopUninterestingItem : WorkingOrderEditorNotifierEvent()
  }

  fun update(order: Order)
  fun addItemToCart(item: CartItem)
  fun addDiscountToCart(discount: Discount)
  fun addSurchargeToCart(surcharge: Surcharge)
  fun removeItemFromCart(indexToRemove: Int)
  fun removeSurchargeFromCart(surchargeId: String)
  fun replaceItemInCart(indexToReplace: Int, orderItem: CartItem)
  fun maybePopUninterestingItem()
  val events: Flow<WorkingOrderEditorNotifierEvent>
}
