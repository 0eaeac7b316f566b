/*
 * Supplies a card-linked redemption decider that never produces a redemption config. shouldRun
 * ignores all of its inputs and always returns null, so callers get the same answer for any order,
 * payment, cart or split-tender flag. Being an object, it is one shared instance with no state.
 */
package com.squareup.loyalty.cardlinked.redemption

import com.squareup.checkoutflow.datamodels.CheckoutResponseLoyaltyDetails
import com.squareup.checkoutflow.datamodels.CheckoutSettingConfigurations
import com.squareup.checkoutflow.datamodels.payment.Payment
import com.squareup.dagger.LoggedInScope
import com.squareup.loyalty.cardlinked.redemption.workflow.OrdersCardLinkedRedemptionDecider
import com.squareup.loyalty.cardlinked.redemption.workflow.OrdersCardLinkedRedemptionProps
import com.squareup.orders.model.Order
import com.squareup.protos.client.bills.Cart
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Anvil binds this object as the OrdersCardLinkedRedemptionDecider within LoggedInScope.
 */
@ContributesBinding(LoggedInScope::class)
object NoopOrdersCardLinkedRedemptionDecider : OrdersCardLinkedRedemptionDecider {
  /**
   * It returns null unconditionally and reads none of its six parameters.
   */
  override fun shouldRun(
    loyaltyConfiguration: CheckoutSettingConfigurations.LoyaltyConfiguration,
    checkoutResponseLoyaltyDetails: CheckoutResponseLoyaltyDetails,
    order: Order,
    payment: Payment,
    billsCartProto: Cart,
    isSplitTenderCheckout: Boolean
  ): OrdersCardLinkedRedemptionProps.OrdersCardLinkedRedemptionPropsConfig? = null
}
