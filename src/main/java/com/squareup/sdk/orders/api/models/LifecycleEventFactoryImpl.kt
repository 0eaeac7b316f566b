/*
 * Turns optional lifecycle event fields into a pos LifecycleEvent proto and wraps it in
 * LifecycleEventAdapter, and a nested factory does the same for ownership transfer details. Nested
 * models are converted with toProto and the event type with protoValue. Callers can build the
 * transfer details first and pass them to createLifecycleEvent. Both classes are bound to their
 * factory interfaces in the logged-in scope.
 */
package com.squareup.sdk.orders.api.models

import com.squareup.dagger.LoggedInScope
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(LoggedInScope::class)
class LifecycleEventFactoryImpl : LifecycleEventFactory {
  /**
   * Every argument may be null and is then passed on as null without conversion, so this method
   * generates no uid or timestamp of its own.
   */
  override fun createLifecycleEvent(
    uid: String?,
    eventType: LifecycleEvent.EventType?,
    createdAt: String?,
    creatorDetails: BillModelMirrors.CreatorDetails?,
    ownershipTransferDetails: LifecycleEvent.OwnershipTransferDetails?
  ): LifecycleEvent =
    LifecycleEventAdapter(
        com.squareup.protos.omg.order_extensions.pos.LifecycleEvent.Builder()
            .uid(uid)
            .event_type(eventType?.protoValue)
            .created_at(createdAt)
            .creator_details(creatorDetails?.toProto())
            .ownership_transfer_details(ownershipTransferDetails?.toProto())
            .build()
    )

  override fun createFromProto(
    proto: com.squareup.protos.omg.order_extensions.pos.LifecycleEvent
  ): LifecycleEvent = LifecycleEventAdapter(proto)

  @ContributesBinding(LoggedInScope::class)
  class OwnershipTransferDetailsFactoryImpl :
      LifecycleEventFactory.OwnershipTransferDetailsFactory {
    // Either employee may be null, and the other one is still converted and set.
    override fun createOwnershipTransferDetails(
      transferFromEmployee: BillModelMirrors.Employee?,
      transferToEmployee: BillModelMirrors.Employee?
    ): LifecycleEvent.OwnershipTransferDetails =
      LifecycleEventAdapter.OwnershipTransferDetailsAdapter(
          com.squareup.protos.omg.order_extensions.pos.LifecycleEvent.OwnershipTransferDetails.Builder()
              .transfer_from_employee(transferFromEmployee?.toProto())
              .transfer_to_employee(transferToEmployee?.toProto())
              .build()
      )

    override fun createFromProto(
      proto: com.squareup.protos.omg.order_extensions.pos.LifecycleEvent.OwnershipTransferDetails
    ): LifecycleEvent.OwnershipTransferDetails =
      LifecycleEventAdapter.OwnershipTransferDetailsAdapter(proto)
  }
}
