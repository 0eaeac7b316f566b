/*
 * Turns a payment order or a bill Cart into an orders-API Order. The Cart is mapped onto a base
 * order proto, and UIDs are rotated when an existing order is being updated. The net amount due is
 * then recomputed, the lost-data summary is logged to analytics, and the order factory wraps the
 * proto in the PENDING sync state. Both public convert overloads funnel into the private convert
 * and differ only in whether a client id is available for the analytics event.
 */
package com.squareup.sdk.orders.converter

import com.squareup.analytics.Analytics
import com.squareup.dagger.LoggedInScope
import com.squareup.orders.model.Order
import com.squareup.payment.Order as JavaOrder
import com.squareup.protos.client.bills.Cart
import com.squareup.protos.common.Money
import com.squareup.sdk.orders.api.models.Order.SyncState.PENDING
import com.squareup.sdk.orders.api.models.OrderFactory
import com.squareup.sdk.orders.converter.analytics.OrderConverterLostDataEvent
import com.squareup.sdk.orders.converter.carttoorder.convertToOrder
import com.squareup.sdk.orders.converter.carttoorder.updateNetAmountDue
import com.squareup.sdk.orders.converter.carttoorder.fixes.UIDRotation
import com.squareup.settings.server.Features
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(LoggedInScope::class)
class CartToOrderConverterViaBillProto @Inject internal constructor(
  private val orderFactory: OrderFactory,
  private val analytics: Analytics,
  private val features: Features
) : CartToOrderConverter {

  /**
   * Builds the Cart from the payment order's amount due and tip, with the last argument taken from
   * the itemized cart server conversion feature flag; there is no prior order, so mapping starts
   * from an empty proto.
   */
  override fun convert(orderJava: JavaOrder, tipMoney: Money?): OrderConversionResult {
    return orderJava
        .getCartProto(
            orderJava.amountDue,
            tipMoney,
            null,
            false,
            true,
            features.isEnabled(Features.Feature.ORDERS_ITEMIZED_CART_SERVER_CONVERSION)
        ).run {
          convert(
              cart = this,
              originalOrder = null,
              uniqueCartClientId = orderJava.orderIdentifierOrNull()
          )
        }
  }

  /**
   * Used when a Cart already exists; no client id is known, so the analytics event gets an empty
   * string.
   */
  override fun convert(
    cart: Cart,
    originalOrder: Order?
  ): OrderConversionResult {
    return convert(
        cart = cart,
        originalOrder = originalOrder,
        uniqueCartClientId = null
    )
  }

  private fun convert(
    cart: Cart,
    originalOrder: Order?,
    uniqueCartClientId: String?
  ): OrderConversionResult {
    // With no originalOrder, an empty Order proto is the base that the Cart is mapped onto.
    val order = originalOrder ?: Order.Builder().build()
    return cart
        .convertToOrder(order)
        .let { result ->
          if (originalOrder != null) {
            // Rotation needs the prior order to compare against, so it runs only when
            // originalOrder is given.
            UIDRotation.rotateUidsWhenNecessary(result, originalOrder)
          } else {
            result
          }
        }
        // update the net_amount_due.
        .updateNetAmountDue()
        .let { orderConversionResult ->
          val lostData = orderConversionResult.billToOrderLostData
          // Logged on every conversion, even when nothing was lost, with lostData sent in its
          // toString form.
          analytics.logEvent(
              OrderConverterLostDataEvent(lostData.toString(), uniqueCartClientId.orEmpty())
          )
          val paymentOrder = orderFactory.createFromProto(
              proto = orderConversionResult.order,
              originalOrder = originalOrder,
              syncState = PENDING
          )
          OrderConversionResult(
              order = paymentOrder,
              billToOrderLostData = lostData
          )
        }
  }
}
