/*
 * Mirrors the client proto's order groups as an SDK enum in which each constant carries its proto
 * value in protoEnum for SDK-to-proto conversion. The companion's from handles the reverse
 * direction. NEEDS_ACTION and ORDER_CANCELED have no SDK constant and both become UNKNOWN, so
 * converting them back through protoEnum gives UNKNOWN rather than the original group.
 */
package com.squareup.sdk.orders.api.models

/** The classification for an [Order].
 */
public enum class OrderGroup(public val protoEnum: com.squareup.protos.client.orders.OrderGroup) {
  UNKNOWN(com.squareup.protos.client.orders.OrderGroup.UNKNOWN),
  ACTIVE(com.squareup.protos.client.orders.OrderGroup.ACTIVE),
  IN_PROGRESS(com.squareup.protos.client.orders.OrderGroup.IN_PROGRESS),
  COMPLETED(com.squareup.protos.client.orders.OrderGroup.COMPLETED),
  READY(com.squareup.protos.client.orders.OrderGroup.READY),
  NEW(com.squareup.protos.client.orders.OrderGroup.NEW),
  UPCOMING(com.squareup.protos.client.orders.OrderGroup.UPCOMING),
  ARRIVED(com.squareup.protos.client.orders.OrderGroup.ARRIVED),
  VOIDED(com.squareup.protos.client.orders.OrderGroup.VOIDED),
  FULFILLED(com.squareup.protos.client.orders.OrderGroup.FULFILLED),
  FULFILLMENT_CANCELED(com.squareup.protos.client.orders.OrderGroup.FULFILLMENT_CANCELED);

  /**
   * The when has no else branch, so it must name every proto constant, and a proto value added
   * later won't compile until it is mapped here.
   */
  internal companion object {

    /** Maps a proto order group to its SDK value; groups without one map to [UNKNOWN]. */
    fun from(
      proto: com.squareup.protos.client.orders.OrderGroup
    ): OrderGroup = when (proto) {
      com.squareup.protos.client.orders.OrderGroup.UNKNOWN -> UNKNOWN
      com.squareup.protos.client.orders.OrderGroup.ACTIVE -> ACTIVE
      // Lossy: converting this result back through protoEnum gives UNKNOWN, not NEEDS_ACTION.
      com.squareup.protos.client.orders.OrderGroup.NEEDS_ACTION -> UNKNOWN
      com.squareup.protos.client.orders.OrderGroup.IN_PROGRESS -> IN_PROGRESS
      com.squareup.protos.client.orders.OrderGroup.COMPLETED -> COMPLETED
      com.squareup.protos.client.orders.OrderGroup.READY -> READY
      com.squareup.protos.client.orders.OrderGroup.NEW -> NEW
      com.squareup.protos.client.orders.OrderGroup.UPCOMING -> UPCOMING
      com.squareup.protos.client.orders.OrderGroup.ARRIVED -> ARRIVED
      com.squareup.protos.client.orders.OrderGroup.VOIDED -> VOIDED
      com.squareup.protos.client.orders.OrderGroup.FULFILLED -> FULFILLED
      com.squareup.protos.client.orders.OrderGroup.FULFILLMENT_CANCELED -> FULFILLMENT_CANCELED
      // Lossy in the same way: ORDER_CANCELED comes back as UNKNOWN.
      com.squareup.protos.client.orders.OrderGroup.ORDER_CANCELED -> UNKNOWN
    }
  }
}
