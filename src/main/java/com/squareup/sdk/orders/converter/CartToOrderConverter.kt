package com.squareup.sdk.orders.converter

import com.squareup.orders.model.Order as ProtoOrder
import com.squareup.payment.Order as JavaOrder
import com.squareup.protos.client.bills.Cart
import com.squareup.protos.common.Money
import com.squareup.sdk.orders.api.models.Order

/** Converts a bills [Cart] (or the payment order that builds one) into an orders-SDK [Order]. */
interface CartToOrderConverter {
  fun convert(orderJava: JavaOrder, tipMoney: Money?): OrderConversionResult

  /** With an [originalOrder], the cart is converted onto it and the result is linked to it. */
  fun convert(cart: Cart, originalOrder: ProtoOrder?): OrderConversionResult
}

/** The converted order and the cart fields that it has no place for. */
data class OrderConversionResult(
  val order: Order,
  val billToOrderLostData: List<BillToOrderLostData>
)
