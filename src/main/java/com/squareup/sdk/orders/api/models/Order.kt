package com.squareup.sdk.orders.api.models

import com.squareup.protos.sparseupdates.SparseUpdater
import com.squareup.sdk.orders.api.OrderSparseUpdater
import com.squareup.sdk.orders.api.models.utils.OrdersSdkModel

/** An order of the Orders SDK, backed by its proto, with the state of its sync to the server. */
interface Order : OrdersSdkModel<com.squareup.orders.model.Order> {
  val syncState: SyncState

  /** The id that the server gave the order, null until it has one. */
  val serverId: String?

  /** The id that names the order everywhere: the server's id, or else the client ID. */
  val effectiveId: String?

  /** The id that the device gave the order, before the server had it. */
  val clientId: String?
  val state: State?
  val customerId: String?
  val source: Source?
  val tenders: List<Tender>
  val lineItems: List<LineItem>
  val fulfillments: List<Fulfillment>
  val deposits: List<Deposit>

  /** The order as the server last had it; null for an order that it has not had yet. */
  fun toOriginalProto(): com.squareup.orders.model.Order?

  /** What changed here since the server last had the order (all of it, for a new one); null when nothing did. */
  fun diff(updater: OrderSparseUpdater): SparseUpdater.SparseUpdate<com.squareup.orders.model.Order>? =
    updater.diff(toOriginalProto() ?: com.squareup.orders.model.Order.Builder().build(), toProto())

  enum class State(val protoEnum: com.squareup.orders.model.Order.State) {
    DO_NOT_USE(com.squareup.orders.model.Order.State.DO_NOT_USE),
    OPEN(com.squareup.orders.model.Order.State.OPEN),
    COMPLETED(com.squareup.orders.model.Order.State.COMPLETED),
    CANCELED(com.squareup.orders.model.Order.State.CANCELED),
    DRAFT(com.squareup.orders.model.Order.State.DRAFT),
  }

  /** PENDING: changed here and not yet sent to the server. */
  enum class SyncState {
    PENDING,
    SYNCED,
  }
}

/**
 * [originalProto] is the order as the server last had it, and [consecutiveSyncErrorCount] counts
 * the failed syncs since then.
 */
internal class OrderAdapter(
  private val backingProto: com.squareup.orders.model.Order,
  val originalProto: com.squareup.orders.model.Order? = null,
  override val syncState: Order.SyncState,
  val consecutiveSyncErrorCount: Long = 0L
) : Order {
  override val serverId: String? get() = backingProto.id
  override val effectiveId: String? get() = backingProto.id ?: backingProto.api_reference_ids?.client_id
  override val clientId: String? get() = backingProto.api_reference_ids?.client_id
  override val state: Order.State? get() = backingProto.state?.let { s -> Order.State.entries.first { it.protoEnum == s } }
  override val customerId: String? get() = backingProto.customer_id
  override val source: Source? get() = backingProto.source?.let { SourceAdapter(it) }
  override val tenders: List<Tender> get() = backingProto.tenders.map { TenderAdapter(it) }
  override val lineItems: List<LineItem> get() = backingProto.line_items.map { LineItemAdapter(it) }
  override val fulfillments: List<Fulfillment> get() = backingProto.fulfillments.map { FulfillmentAdapter(it) }
  override val deposits: List<Deposit> get() = backingProto.deposits.map { DepositAdapter(it) }

  override fun toOriginalProto(): com.squareup.orders.model.Order? = originalProto

  override fun toProto(): com.squareup.orders.model.Order = backingProto
}
