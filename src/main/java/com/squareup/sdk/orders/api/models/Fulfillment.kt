/*
 * Wraps a fulfillment proto behind the SDK interface. The adapter reads each property from the
 * proto on every access, and each enum maps one-to-one onto proto constants through protoEnum. A
 * proto value with no matching constant reads as null. The recipient types declare only the model
 * and its factory.
 */
package com.squareup.sdk.orders.api.models

import com.squareup.orders.fulfillment.Fulfillment as ProtoFulfillment
import com.squareup.sdk.orders.api.models.utils.OrdersSdkFactory
import com.squareup.sdk.orders.api.models.utils.OrdersSdkModel

/** How an order reaches its buyer (pickup, shipment, delivery ...), and how far it has come. */
interface Fulfillment : OrdersSdkModel<ProtoFulfillment> {
  val uid: String?
  val type: FulfillmentType?
  val state: FulfillmentState?

  /** The uids of the line items that it carries; empty when it carries all of them. */
  val lineItemUids: List<String>

  /**
   * Each constant holds the proto constant it stands for; lookup from a proto value is a linear
   * search over values().
   */
  enum class FulfillmentType(val protoEnum: com.squareup.orders.fulfillment.FulfillmentType) {
    FULFILLMENT_TYPE_DO_NOT_USE(com.squareup.orders.fulfillment.FulfillmentType.FULFILLMENT_TYPE_DO_NOT_USE),
    CUSTOM(com.squareup.orders.fulfillment.FulfillmentType.CUSTOM),
    PICKUP(com.squareup.orders.fulfillment.FulfillmentType.PICKUP),
    MANAGED_DELIVERY(com.squareup.orders.fulfillment.FulfillmentType.MANAGED_DELIVERY),
    SHIPMENT(com.squareup.orders.fulfillment.FulfillmentType.SHIPMENT),
    DIGITAL(com.squareup.orders.fulfillment.FulfillmentType.DIGITAL),
    DELIVERY(com.squareup.orders.fulfillment.FulfillmentType.DELIVERY),
    SIMPLE(com.squareup.orders.fulfillment.FulfillmentType.SIMPLE),
  }

  /**
   * Mapped the same way as FulfillmentType, so adding a proto state needs a constant here, or that
   * state reads as null.
   */
  enum class FulfillmentState(val protoEnum: ProtoFulfillment.State) {
    FULFILLMENT_STATE_DO_NOT_USE(ProtoFulfillment.State.FULFILLMENT_STATE_DO_NOT_USE),
    PROPOSED(ProtoFulfillment.State.PROPOSED),
    RESERVED(ProtoFulfillment.State.RESERVED),
    PREPARED(ProtoFulfillment.State.PREPARED),
    COMPLETED(ProtoFulfillment.State.COMPLETED),
    CANCELED(ProtoFulfillment.State.CANCELED),
    FAILED(ProtoFulfillment.State.FAILED),
  }
}

internal class FulfillmentAdapter(private val backingProto: ProtoFulfillment) : Fulfillment {
  /**
   * Every getter reads through to the proto each time; nothing is cached.
   */
  override val uid: String? get() = backingProto.uid
  /**
   * Null both when the proto has no type and when its type has no constant in FulfillmentType.
   */
  override val type: Fulfillment.FulfillmentType?
    get() = Fulfillment.FulfillmentType.values().find { it.protoEnum == backingProto.type }
  override val state: Fulfillment.FulfillmentState?
    get() = Fulfillment.FulfillmentState.values().find { it.protoEnum == backingProto.state }
  /**
   * Entries without a line_item_uid are dropped, so the list can be shorter than the proto's
   * entries.
   */
  override val lineItemUids: List<String> get() = backingProto.entries.mapNotNull { it.line_item_uid }

  /**
   * Hands back the same proto it was built from.
   */
  override fun toProto(): ProtoFulfillment = backingProto
}

/** The person who receives a [Fulfillment]. */
interface FulfillmentRecipient :
  OrdersSdkModel<com.squareup.orders.fulfillment.FulfillmentRecipient> {
  val displayName: String?
  val phoneNumber: String?
  val address: OrdersSdkModel<com.squareup.protos.connect.v2.resources.Address>?
}

interface FulfillmentRecipientFactory :
  OrdersSdkFactory<FulfillmentRecipient, com.squareup.orders.fulfillment.FulfillmentRecipient>
