package com.squareup.sdk.orders.api.models

import com.squareup.orders.model.Order as ProtoOrder
import com.squareup.sdk.orders.api.models.utils.OrdersSdkModel

// The parts of an order that it carries whole: each wraps its proto.
interface Tax : OrdersSdkModel<ProtoOrder.Tax>
interface Discount : OrdersSdkModel<ProtoOrder.Discount>
interface ServiceCharge : OrdersSdkModel<ProtoOrder.ServiceCharge>
interface Reward : OrdersSdkModel<ProtoOrder.Reward>
interface CreditRedemption : OrdersSdkModel<ProtoOrder.CreditRedemption>
interface Source : OrdersSdkModel<ProtoOrder.Source>
interface Comp : OrdersSdkModel<ProtoOrder.Comp>
interface Void : OrdersSdkModel<ProtoOrder.Void>
interface MoneyAmounts : OrdersSdkModel<ProtoOrder.MoneyAmounts>
interface OrderClientDetails : OrdersSdkModel<ProtoOrder.OrderClientDetails>
interface Tender : OrdersSdkModel<ProtoOrder.Tender>
interface Money : OrdersSdkModel<com.squareup.protos.connect.v2.common.Money>
interface OrderCustomer : OrdersSdkModel<com.squareup.protos.client.orders.OrderCustomer>

// The parts of a line item that are named by their type alone.
interface AppliedTax
interface AppliedDiscount
interface AppliedServiceCharge
interface AppliedDeposit
interface Modifier {
  val name: String?
  val quantity: String?
  val basePriceMoney: Money?
}
interface ChannelAttribution
interface LineItemPricingBlocklists
interface ReturnedQuantity
interface LineItemApiReferenceIds

interface OrderFactory {
  @Suppress("LongParameterList")
  fun createOrder(
    uid: String?,
    merchantId: String?,
    locationId: String?,
    lineItems: List<LineItem>,
    taxes: List<Tax>,
    discounts: List<Discount>,
    serviceCharges: List<ServiceCharge>,
    state: Order.State,
    fulfillments: List<Fulfillment>,
    metadata: Map<String, String>,
    workflow: OrderWorkflow?,
    referenceId: String?,
    name: String?,
    tendersFinalized: Boolean,
    shortReferenceId: String?,
    customerId: String?,
    rewards: List<Reward>,
    creditRedemptions: List<CreditRedemption>,
    orderCustomer: OrderCustomer?,
    source: Source?,
    pricingOptions: PricingOptions?,
    comps: List<Comp>,
    voids: List<Void>,
    note: String?,
    totalMoney: Money?,
    netAmounts: MoneyAmounts?,
    clientDetails: OrderClientDetails?,
    paidAt: String?,
    createdAt: String?,
    updatedAt: String?,
    closedAt: String?,
    tenders: List<Tender>,
    posOrderExtension: PosOrderExtension?,
    version: Int?,
    totalTipMoney: Money?,
    totalTaxMoney: Money?,
    totalDiscountMoney: Money?,
    totalServiceChargeMoney: Money?,
    paymentGroups: List<PaymentGroup>
  ): Order

  fun createFromProto(proto: ProtoOrder): Order

  fun createFromProto(
    backingProto: ProtoOrder,
    originalProto: ProtoOrder?,
    syncState: Order.SyncState,
    consecutiveSyncErrorCount: Long
  ): Order
}
