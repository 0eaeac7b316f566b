/*
 * Declares the SDK interfaces for the parts of an order and of a line item. Most are only wrappers
 * whose toProto returns the proto; a few also expose fields read from the proto on each access.
 * Their internal adapters each hold one proto and never change it. OrderFactory builds an order
 * either from its fields or from a proto, optionally with its server copy and sync state.
 */
package com.squareup.sdk.orders.api.models

import com.squareup.orders.model.Order as ProtoOrder
import com.squareup.sdk.orders.api.models.utils.OrdersSdkFactory
import com.squareup.sdk.orders.api.models.utils.OrdersSdkModel

// The parts of an order that it carries whole: each wraps its proto.
interface Tax : OrdersSdkModel<ProtoOrder.Tax>
/**
 * Like Tax, an opaque wrapper with only toProto.
 */
interface Discount : OrdersSdkModel<ProtoOrder.Discount>
interface ServiceCharge : OrdersSdkModel<ProtoOrder.ServiceCharge>
interface Reward : OrdersSdkModel<ProtoOrder.Reward>
interface CreditRedemption : OrdersSdkModel<ProtoOrder.CreditRedemption>
/** Where the order came from, such as an online store, by its [name]. */
interface Source : OrdersSdkModel<ProtoOrder.Source> {
  val name: String?
}
interface Comp : OrdersSdkModel<ProtoOrder.Comp>
/**
 * Inside this package the name Void means this interface, since a declaration in the package takes
 * precedence over the default-imported java.lang.Void.
 */
interface Void : OrdersSdkModel<ProtoOrder.Void>
interface MoneyAmounts : OrdersSdkModel<ProtoOrder.MoneyAmounts>
interface OrderClientDetails : OrdersSdkModel<ProtoOrder.OrderClientDetails>
interface Tender : OrdersSdkModel<ProtoOrder.Tender>
/**
 * The default getter lets every implementation expose amount without overriding it.
 */
interface Money : OrdersSdkModel<com.squareup.protos.connect.v2.common.Money> {
  /**
   * Reads the proto on each access; null when the proto has no amount.
   */
  val amount: Long? get() = toProto().amount
}
interface MoneyFactory : OrdersSdkFactory<Money, com.squareup.protos.connect.v2.common.Money>
interface OrderCustomer : OrdersSdkModel<com.squareup.protos.client.orders.OrderCustomer>

// The parts of a line item that it carries whole: each wraps its proto.
interface AppliedTax : OrdersSdkModel<ProtoOrder.LineItem.AppliedTax>
interface AppliedDiscount : OrdersSdkModel<ProtoOrder.LineItem.AppliedDiscount>
interface AppliedServiceCharge : OrdersSdkModel<ProtoOrder.LineItem.AppliedServiceCharge>
/** Points a line item at the order's deposit that paid for it. */
interface AppliedDeposit : OrdersSdkModel<ProtoOrder.LineItem.AppliedDeposit> {
  /**
   * Read straight from deposit_uid; null when the line item names no deposit.
   */
  val depositUid: String?
}
interface ChannelAttribution : OrdersSdkModel<ProtoOrder.LineItem.ChannelAttribution>
interface LineItemPricingBlocklists : OrdersSdkModel<ProtoOrder.LineItem.PricingBlocklists>
interface ReturnedQuantity : OrdersSdkModel<ProtoOrder.LineItem.ReturnedQuantity>
interface LineItemApiReferenceIds : OrdersSdkModel<ProtoOrder.LineItem.ApiReferenceIds>

/**
 * These one-line adapters keep the proto and return it unchanged from toProto.
 */
internal class AppliedTaxAdapter(private val p: ProtoOrder.LineItem.AppliedTax) : AppliedTax { override fun toProto() = p }
internal class AppliedDiscountAdapter(private val p: ProtoOrder.LineItem.AppliedDiscount) : AppliedDiscount { override fun toProto() = p }
internal class AppliedServiceChargeAdapter(private val p: ProtoOrder.LineItem.AppliedServiceCharge) : AppliedServiceCharge { override fun toProto() = p }
/**
 * Adds a read-through of deposit_uid to the plain wrapper.
 */
internal class AppliedDepositAdapter(private val p: ProtoOrder.LineItem.AppliedDeposit) : AppliedDeposit {
  override val depositUid: String? get() = p.deposit_uid
  override fun toProto() = p
}
internal class ChannelAttributionAdapter(private val p: ProtoOrder.LineItem.ChannelAttribution) : ChannelAttribution { override fun toProto() = p }
internal class LineItemPricingBlocklistsAdapter(private val p: ProtoOrder.LineItem.PricingBlocklists) : LineItemPricingBlocklists { override fun toProto() = p }
internal class ReturnedQuantityAdapter(private val p: ProtoOrder.LineItem.ReturnedQuantity) : ReturnedQuantity { override fun toProto() = p }
internal class LineItemApiReferenceIdsAdapter(private val p: ProtoOrder.LineItem.ApiReferenceIds) : LineItemApiReferenceIds { override fun toProto() = p }
internal class SourceAdapter(private val p: ProtoOrder.Source) : Source {
  /**
   * Null when the proto's source has no name.
   */
  override val name: String? get() = p.name
  override fun toProto() = p
}
internal class TenderAdapter(private val p: ProtoOrder.Tender) : Tender { override fun toProto() = p }
/**
 * Declares no amount of its own, so it uses Money's default getter, which reads the wrapped proto.
 */
internal class MoneyAdapter(private val p: com.squareup.protos.connect.v2.common.Money) : Money { override fun toProto() = p }

/** A deposit paid towards the order before its checkout. */
interface Deposit : OrdersSdkModel<com.squareup.orders.model.Deposit> {
  val uid: String?
  val depositTotalAmount: Money?
}

internal class DepositAdapter(private val p: com.squareup.orders.model.Deposit) : Deposit {
  override val uid: String? get() = p.uid
  /**
   * Wraps the proto's total in a new MoneyAdapter on each read, or null when it is unset.
   */
  override val depositTotalAmount: Money? get() = p.deposit_total_amount?.let { MoneyAdapter(it) }
  override fun toProto() = p
}

/** A modifier of a line item, such as an extra shot, with its price for one item. */
interface Modifier : OrdersSdkModel<ProtoOrder.LineItem.Modifier> {
  val name: String?
  val quantity: String?
  val basePriceMoney: Money?
}

internal class ModifierAdapter(private val p: ProtoOrder.LineItem.Modifier) : Modifier {
  override val name: String? get() = p.name
  /**
   * A string, as in the proto, not a parsed number.
   */
  override val quantity: String? get() = p.quantity
  /**
   * Null when the modifier proto has no base price; otherwise a new adapter on each read.
   */
  override val basePriceMoney: Money? get() = p.base_price_money?.let { MoneyAdapter(it) }
  override fun toProto() = p
}

/**
 * Only orders get a factory here; the part interfaces above have none, except Money through
 * MoneyFactory.
 */
interface OrderFactory {
  /**
   * The interface gives no default values, so a caller must pass all of the arguments, including
   * empty lists and nulls.
   */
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

  /**
   * Takes only the proto, with no server copy, sync state or error count.
   */
  fun createFromProto(proto: ProtoOrder): Order

  /**
   * consecutiveSyncErrorCount defaults to 0, so a caller starting a fresh record can leave it out.
   * An order whose toOriginalProto is null is diffed against an empty order by Order.diff, so
   * every set field counts as changed.
   */
  fun createFromProto(
    proto: ProtoOrder,
    originalOrder: ProtoOrder?,
    syncState: Order.SyncState,
    consecutiveSyncErrorCount: Long = 0
  ): Order
}
