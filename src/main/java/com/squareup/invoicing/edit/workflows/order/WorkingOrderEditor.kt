/*
 * Defines an order editor that is seeded with an invoice's order through init, then publishes each
 * edited version through workingOrder(); a Factory builds one around a WorkingOrderLogger for
 * analytics.
 */
package com.squareup.invoicing.edit.workflows.order

import com.squareup.checkout.CartItem
import com.squareup.payment.Order
import io.reactivex.Observable
import kotlinx.coroutines.CoroutineScope
import shadow.mortar.bundler.Bundler

interface WorkingOrderEditor {
  /**
   * Initialize working order with invoice order.
   */
  fun init(
    order: Order,
    initialCartItems: List<CartItem> = listOf()
  )

  /**
   * Returns an observable of the latest working order with applied changes.
   */
  fun workingOrder(): Observable<Order>

  /**
   * Deprecated single-value accessor; workingOrder() is the stream that carries each applied
   * change.
   */
  @Deprecated("Use workingOrder() instead.")
  val order: Order

  /**
   * Returns the bundler to be used for this scope.
   */
  val bundler: Bundler

  /**
   * Called with the [CoroutineScope] the editor is entered in.
   */
  fun onEnterScope(coroutineScope: CoroutineScope)

  fun interface Factory {
    fun create(workingOrderLogger: WorkingOrderLogger): WorkingOrderEditor
  }
}
