/*
 * Declares the lifecycle event model, its event types mapped to proto values, and factories for
 * the event and its ownership transfer details. Both adapters only hold their proto and return it
 * from toProto, exposing no fields of their own.
 */
package com.squareup.sdk.orders.api.models

import com.squareup.protos.omg.order_extensions.pos.LifecycleEvent as ProtoLifecycleEvent
import com.squareup.sdk.orders.api.models.utils.OrdersSdkFactory
import com.squareup.sdk.orders.api.models.utils.OrdersSdkModel

/** An event in an order's life, such as its creation or a change of owner. */
interface LifecycleEvent : OrdersSdkModel<ProtoLifecycleEvent> {
  /**
   * Each constant keeps its proto counterpart in protoValue (not protoEnum, as in the other enums
   * of these models).
   */
  enum class EventType(val protoValue: ProtoLifecycleEvent.EventType) {
    DO_NOT_USE(ProtoLifecycleEvent.EventType.DO_NOT_USE),
    CREATED(ProtoLifecycleEvent.EventType.CREATED),
    OWNERSHIP_TRANSFERRED(ProtoLifecycleEvent.EventType.OWNERSHIP_TRANSFERRED),
  }

  interface OwnershipTransferDetails : OrdersSdkModel<ProtoLifecycleEvent.OwnershipTransferDetails>
}

internal class LifecycleEventAdapter(private val backingProto: ProtoLifecycleEvent) : LifecycleEvent {
  override fun toProto(): ProtoLifecycleEvent = backingProto

  /**
   * A nested class, not an inner one, so it holds no reference to an outer event and can be made
   * on its own.
   */
  class OwnershipTransferDetailsAdapter(
    private val backingProto: ProtoLifecycleEvent.OwnershipTransferDetails
  ) : LifecycleEvent.OwnershipTransferDetails {
    override fun toProto(): ProtoLifecycleEvent.OwnershipTransferDetails = backingProto
  }
}

interface LifecycleEventFactory : OrdersSdkFactory<LifecycleEvent, ProtoLifecycleEvent> {
  fun createLifecycleEvent(
    uid: String?,
    eventType: LifecycleEvent.EventType?,
    createdAt: String?,
    creatorDetails: BillModelMirrors.CreatorDetails?,
    ownershipTransferDetails: LifecycleEvent.OwnershipTransferDetails?
  ): LifecycleEvent

  /**
   * Builds the details that createLifecycleEvent takes as its ownershipTransferDetails argument.
   */
  interface OwnershipTransferDetailsFactory :
    OrdersSdkFactory<LifecycleEvent.OwnershipTransferDetails, ProtoLifecycleEvent.OwnershipTransferDetails> {
    fun createOwnershipTransferDetails(
      transferFromEmployee: BillModelMirrors.Employee?,
      transferToEmployee: BillModelMirrors.Employee?
    ): LifecycleEvent.OwnershipTransferDetails
  }
}
