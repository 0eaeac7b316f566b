package com.squareup.loyalty.cardlinked.redemption.workflow

import com.squareup.checkoutflow.datamodels.CheckoutResponseLoyaltyDetails
import com.squareup.checkoutflow.datamodels.CheckoutSettingConfigurations
import com.squareup.checkoutflow.datamodels.payment.Payment
import com.squareup.orders.model.Order
import com.squareup.protos.client.bills.Cart

/** Decides whether an orders checkout offers to redeem the rewards linked to the paying card. */
interface OrdersCardLinkedRedemptionDecider {
  /** The redemption to offer; null when there is none. */
  fun shouldRun(
    loyaltyConfiguration: CheckoutSettingConfigurations.LoyaltyConfiguration,
    checkoutResponseLoyaltyDetails: CheckoutResponseLoyaltyDetails,
    order: Order,
    payment: Payment,
    billsCartProto: Cart,
    isSplitTenderCheckout: Boolean
  ): OrdersCardLinkedRedemptionProps.OrdersCardLinkedRedemptionPropsConfig?
}

/** What the card-linked redemption is started with. */
class OrdersCardLinkedRedemptionProps {
  /** The loyalty account of the paying card, and the order whose rewards it may redeem. */
  data class OrdersCardLinkedRedemptionPropsConfig(val loyaltyAccountToken: String, val order: Order)
}
