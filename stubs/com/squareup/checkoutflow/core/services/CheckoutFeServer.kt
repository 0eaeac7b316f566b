// Stand-in for the checkout service (a server that this machine can't reach); see the class comment.
package com.squareup.checkoutflow.core.services

import com.squareup.checkoutfe.CancelCheckoutRequest
import com.squareup.checkoutfe.CancelCheckoutResponse
import com.squareup.orders.model.Order
import com.squareup.orders.model.Order.Tender.CardDetails
import com.squareup.protos.connect.v2.resources.Error
import com.squareup.receiving.ReceivedResponse
import com.squareup.receiving.ServerCall
import com.squareup.wire.WireField
import java.util.concurrent.ConcurrentHashMap

/**
 * Stand-in for the checkout service: a plain one that runs in this process. It keeps the orders it
 * is given ([putOrder]); cancelling payments applies the request's order update to their order (the
 * fields set, then those to clear), voids the card tenders of those payments, and answers the order.
 * Payments of no order it keeps are answered with an error.
 */
class CheckoutFeServer : CheckoutFeService {
  private val orders = ConcurrentHashMap<String, Order>()

  fun putOrder(order: Order) {
    orders[order.id] = order
  }

  override fun cancelCheckout(request: CancelCheckoutRequest): ServerCall<CancelCheckoutResponse> = ServerCall {
    val order = orders.values.firstOrNull { order ->
      request.payment_ids.isNotEmpty() && order.tenders.map { it.payment_id }.containsAll(request.payment_ids)
    } ?: return@ServerCall ReceivedResponse.Okay.Accepted(CancelCheckoutResponse(errors = listOf(Error())))
    val builder = order.newBuilder()
    request.update_order_request?.let { update ->
      Order::class.java.fields.filter { it.isAnnotationPresent(WireField::class.java) }.forEach { field ->
        val value = field.get(update.order)
        val builderField = Order.Builder::class.java.getField(field.name)
        if (field.name in update.fields_to_clear) builderField.set(builder, field.get(Order.Builder().build()))
        else if (value != null && value != emptyList<Any>()) builderField.set(builder, value)
      }
    }
    builder.tenders(order.tenders.map { tender ->
      if (tender.payment_id !in request.payment_ids) tender
      else tender.newBuilder()
          .card_details(CardDetails.Builder().status(CardDetails.Status.VOIDED).card(tender.card_details?.card).build())
          .build()
    })
    builder.version((order.version ?: 0) + 1)
    val cancelled = builder.build()
    orders[cancelled.id] = cancelled
    ReceivedResponse.Okay.Accepted(CancelCheckoutResponse(order = cancelled))
  }
}
