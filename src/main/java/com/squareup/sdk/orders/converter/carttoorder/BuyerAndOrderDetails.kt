package com.squareup.sdk.orders.converter.carttoorder

import com.squareup.protos.client.bills.Cart
import com.squareup.sdk.orders.converter.CartConversionResult

/** The cart's buyer is the order's customer. */
internal fun CartConversionResult.convertCartFeatureDetailsBuyerInfo(
  buyerInfo: Cart.FeatureDetails.BuyerInfo?
): CartConversionResult = copy(order = order.newBuilder().customer_id(buyerInfo?.customer_id).build())

/** Order details have no field in the order: [convertCartFeatureDetails] reports them lost. */
internal fun CartConversionResult.convertCartFeatureDetailsOrderDetails(
  orderDetails: Cart.FeatureDetails.OrderDetails?
): CartConversionResult = this

/** The order keeps no buyer notification settings of its own, so the order stays as it is. */
internal fun CartConversionResult.convertCartFeatureDetailsBuyerNotificationDetails(
  buyerNotificationDetails: Cart.FeatureDetails.BuyerNotificationDetails?
): CartConversionResult = this
