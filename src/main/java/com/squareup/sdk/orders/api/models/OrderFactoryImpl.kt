/*
 * Builds SDK orders backed by the orders proto, either from separate field values or from an
 * existing proto. Each path sends the proto through addDefaults, which fills in a missing state
 * (OPEN), a missing created_at (the current time as an RFC 3339 string) and, when the order has
 * neither an id nor a client id, a random UUID client id under api_reference_ids. createOrder
 * converts every SDK argument with toProto before adding defaults, then attaches the POS
 * extension. Results are wrapped in OrderAdapter; createOrder and the one-argument createFromProto
 * mark them PENDING, while the four-argument variant keeps the caller's sync state and checks the
 * client id against originalProto.
 */
package com.squareup.sdk.orders.api.models

import com.squareup.dagger.LoggedInScope
import com.squareup.protos.omg.order_extensions.OrderExtensions
import com.squareup.sdk.orders.api.utils.OrderIdValidator
import com.squareup.sdk.orders.api.utils.toRfc3339String
import com.squareup.time.CurrentTime
import java.util.UUID
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Bound under LoggedInScope; CurrentTime is its only dependency and is read only to stamp a
 * missing created_at.
 */
@ContributesBinding(LoggedInScope::class)
@Suppress("LongParameterList")
internal class OrderFactoryImpl @Inject constructor(
  private val currentTime: CurrentTime
) : OrderFactory {

  /**
   * Nullable scalars are copied as given and lists are mapped element by element, so an empty list
   * yields an empty repeated field.
   */
  override fun createOrder(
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
  ): Order {
    val backingProto = com.squareup.orders.model.Order.Builder()
      .id(uid)
      .merchant_id(merchantId)
      .location_id(locationId)
      .line_items(lineItems.map { it.toProto() })
      .fulfillments(fulfillments.map { it.toProto() })
      .taxes(taxes.map { it.toProto() })
      .discounts(discounts.map { it.toProto() })
      .service_charges(serviceCharges.map { it.toProto() })
      .state(state.protoEnum)
      .metadata(metadata)
      .workflow(workflow?.value)
      .reference_id(referenceId)
      .name(name)
      .tenders_finalized(tendersFinalized)
      .short_reference_id(shortReferenceId)
      .customer_id(customerId)
      .rewards(rewards.map { it.toProto() })
      .credit_redemptions(creditRedemptions.map { it.toProto() })
      .ext_order_customer(orderCustomer?.toProto())
      .source(source?.toProto())
      .pricing_options(pricingOptions?.toProto())
      .comps(comps.map { it.toProto() })
      .voids(voids.map { it.toProto() })
      .note(note)
      .total_money(totalMoney?.toProto())
      .ext_order_client_details(clientDetails?.toProto())
      .paid_at(paidAt)
      .created_at(createdAt)
      .updated_at(updatedAt)
      .closed_at(closedAt)
      .tenders(tenders.map { it.toProto() })
      .version(version)
      .total_tip_money(totalTipMoney?.toProto())
      .net_amounts(netAmounts?.toProto())
      .total_tax_money(totalTaxMoney?.toProto())
      .total_discount_money(totalDiscountMoney?.toProto())
      .total_service_charge_money(totalServiceChargeMoney?.toProto())
      .payment_groups(paymentGroups.map { it.toProto() })

    // addDefaults changes this builder in place, so its return value can be ignored here.
    addDefaults(backingProto)

    // order_extensions is set only when a POS extension is supplied; otherwise it stays unset.
    if (posOrderExtension != null) {
      backingProto.order_extensions(
        OrderExtensions.Builder()
          .pos_order_extension(posOrderExtension.toProto())
          .build()
      )
    }
    // A newly built order has not been synced, so it starts as PENDING with no original proto.
    return OrderAdapter(backingProto.build(), syncState = Order.SyncState.PENDING)
  }

  /**
   * Gives any incoming proto the same defaults as createOrder, then marks it PENDING with no
   * original to compare against.
   */
  override fun createFromProto(proto: com.squareup.orders.model.Order): Order {
    val order = addDefaults(proto)
    return OrderAdapter(order, syncState = Order.SyncState.PENDING)
  }

  override fun createFromProto(
    backingProto: com.squareup.orders.model.Order,
    originalProto: com.squareup.orders.model.Order?,
    syncState: com.squareup.sdk.orders.api.models.Order.SyncState,
    consecutiveSyncErrorCount: Long
  ): Order {
    val order = addDefaults(backingProto)
    // Runs on the defaulted order, so a client id that addDefaults has just generated is part of
    // what is checked against originalProto.
    OrderIdValidator.validateClientId(order, originalProto)
    return OrderAdapter(order, originalProto, syncState, consecutiveSyncErrorCount)
  }

  /**
   * Example: an id of "" with no api_reference_ids gets a new api_reference_ids holding a random
   * UUID client_id, while an id of "abc" leaves the builder untouched.
   */
  private fun addClientId(
    orderBuilder: com.squareup.orders.model.Order.Builder
  ): com.squareup.orders.model.Order.Builder {
    // Only a null or empty id goes on to the client id check.
    if (!orderBuilder.id.isNullOrEmpty()) {
      return orderBuilder
    }

    // Building from the existing api_reference_ids keeps its other fields when client_id is added.
    val apiReferenceIdsBuilder =
      orderBuilder.api_reference_ids?.newBuilder()
        ?: com.squareup.orders.model.Order.OrderApiReferenceIds.Builder()

    // If a client ID is already set, then do not overwrite it
    if (apiReferenceIdsBuilder.client_id != null) {
      return orderBuilder
    }

    return orderBuilder.api_reference_ids(
      apiReferenceIdsBuilder.client_id(UUID.randomUUID().toString()).build()
    )
  }

  /**
   * Proto messages are immutable, so defaults are applied on a builder and the result is rebuilt.
   */
  private fun addDefaults(protoOrder: com.squareup.orders.model.Order): com.squareup.orders.model.Order {
    val orderBuilder = protoOrder.newBuilder()
    return addDefaults(orderBuilder).build()
  }

  private fun addDefaults(
    orderBuilder: com.squareup.orders.model.Order.Builder
  ): com.squareup.orders.model.Order.Builder {
    // Defaults fill only null fields, so values the caller set explicitly always win.
    if (orderBuilder.state == null) {
      orderBuilder.state(com.squareup.orders.model.Order.State.OPEN)
    }

    if (orderBuilder.created_at == null) {
      orderBuilder.created_at(
          currentTime
            .zonedDateTime()
            .toOffsetDateTime()
            .toRfc3339String()
      )
    }

    // addClientId sets api_reference_ids on this same builder, so its result needs no
    // reassignment.
    addClientId(orderBuilder)
    return orderBuilder
  }
}
