package com.squareup.payment.transform

import com.squareup.checkout.Cart
import com.squareup.checkout.Discount
import com.squareup.money.MoneyMath
import com.squareup.payment.Order
import com.squareup.payment.basePrice

/** Applies a coupon that may apply to one item only to the item it saves the most on. */
object GreedyItemBasedCouponMatcher {
  /**
   * Takes [discount] off every item of [cartBuilder], then applies it to the one not voided item
   * of the highest price (the first of equal ones).
   */
  fun applyItemBasedCouponGreedily(discount: Discount, order: Order, cartBuilder: Cart.Builder) {
    val items = cartBuilder.itemsListIterator().asSequence().toList()
    val best = items.filter { !it.isVoided }.maxByOrNull { item ->
      item.basePrice?.let { MoneyMath.multiplyByItemQuantity(it, item.quantity).amount } ?: 0L
    }
    val iterator = cartBuilder.itemsListIterator()
    while (iterator.hasNext()) {
      val item = iterator.next()
      val builder = item.buildUpon()
      if (item === best) builder.appliedDiscounts(item.appliedDiscounts + (discount.id to discount))
      else builder.removeAppliedDiscount(discount.id)
      iterator.set(builder.build())
    }
  }
}
