package com.squareup.ordermanagerdata

import com.squareup.sdk.orders.api.models.Fulfillment
import com.squareup.sdk.orders.api.models.FulfillmentRecipient
import com.squareup.sdk.orders.api.models.Order
import com.squareup.sdk.orders.api.request.DineInTableIdFilters
import com.squareup.sdk.orders.api.request.GetOrdersParams
import com.squareup.sdk.orders.api.request.OrderFilters
import com.squareup.sdk.orders.api.utils.SdkFulfillmentType

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import kotlinx.coroutines.flow.Flow

import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime

/**
 * Methods mix RxJava types with coroutine Flow and suspend calls. Many results are wrapped in
 * ResultState, so callers must handle each Failure subtype as well as Success.
 */
interface OrderRepository {
  /** Get orders that match the given criteria.
   * @param getOrdersParams - Params describing which orders to fetch
   * @return [GetOrdersResponse] wrapping a list of Orders, and an indicator of if there are more pages to load
   */
  fun getOrders(getOrdersParams: GetOrdersParams): Flow<GetOrdersResponse>

  /** Get a count of the active orders
   *
   * @param filterOutReadOrders - if true, filter out orders that have been read
   * @param fulfillmentTypes - Set of [SdkFulfillmentType] to filter by
   */
  fun getActiveOrderCount(
    filterOutReadOrders: Boolean,
    fulfillmentTypes: Set<SdkFulfillmentType>
  ): Flow<Int>

  /** Track the state of the order with the given server id.
   */
  fun monitorOrder(serverId: String): Flow<ResultState<Order>>

  /**
   * Get unknown orders
   */
  fun unknownOrders(): Observable<ResultState<List<Order>>>

  /**
   * Get unprinted new orders
   */
  fun unprintedNewOrders(): Observable<ResultState<List<Order>>>

  /**
   * Mark an order as viewed
   */
  fun markOrderAsViewed(order: Order, localDateTime: LocalDateTime): Single<ResultState<Order>>

  /**
   * Encapsulates the paging logic for fetching older synced completed orders
   */
  fun loadNextPageOfCompletedOrders(): Single<ResultState<Unit>>

  /**
   * The status (success or failure) of the most recent synced completed orders pull
   */
  fun didRemoteOrderSyncSucceed(): Observable<Boolean>

  /**
   * Determines whether we think more synced completed orders might exist
   * beyond the most recently retrieved page, see [loadNextPageOfCompletedOrders]
   */
  fun canFetchMoreCompletedOrders(): Boolean

  /**
   * Refresh the synced orders
   */
  fun refreshSyncedOrders(): Single<ResultState<Unit>>

  /**
   * Returns the synced orders
   */
  fun syncedOrders(): Observable<out ResultState<List<Order>>>

  /**
   * Get the time of the last successful sync
   */
  fun lastSuccessfulSyncTime(): Flow<OrdersLastSyncTime>

  /**
   * Updates the fulfillment pickup time for the given order and returns the updated order
   *
   * @param order The [Order] that is being updated.
   * @param updatedFulfillmentTime The updated [OffsetDateTime] to set as the new time.
   */
  fun updateFulfillmentTime(
    order: Order,
    updatedFulfillmentTime: OffsetDateTime
  ): Single<ResultState<Order>>

  /**
   * Get the set of employee names that match the given filters.
   */
  fun getEmployeeNames(
    filters: OrderFilters
  ): Flow<Set<String>>

  /**
   * Search for orders that match the given query.
   */
  fun searchOrders(query: SearchQuery): Observable<ResultState<List<Order>>>

  /**
   * Fetch all unique order sources that match the given filters.
   *
   * @return A [Flow] of a set of un-ordered order sources.
   */
  fun getOrderSources(filters: OrderFilters): Flow<Set<String>>

  /**
   * Get remote order sources.
   */
  fun getRemoteOrderSources(): Single<Set<String>>

  /**
   * Get a single order
   */
  fun getOrder(serverId: String): Single<ResultState<Order>>

  /**
   * Get all unique dine-in table IDs that match the given filters.
   *
   * @return A flow of a set of unique table IDs.
   */
  fun getDineInTableIds(filters: DineInTableIdFilters): Flow<Set<String>>

  /**
   * Search for open tabs orders related to a reference ID.
   */
  fun searchRelatedOpenTabsOrders(referenceId: String): Single<ResultState<List<Order>>>

  /**
   * Update the fulfillment recipient for the given order and returns the successfully updated order
   *
   * @param order The [Order] that is being updated.
   * @param updatedFulfillmentRecipient The updated [FulfillmentRecipient] to set as the new fulfillment recipient.
   */
  fun updateFulfillmentRecipient(
    order: Order,
    updatedFulfillmentRecipient: FulfillmentRecipient
  ): Single<ResultState<Order>>

  /**
   * Apply fulfillment actions to a fulfillment.
   */
  fun performFulfillmentActions(
    order: Order,
    orderFulfillmentActions: List<OrderFulfillmentAction>
  ): Single<ResultState<Order>>

  /**
   * Update the tracking info of the given fulfillments of an order.
   */
  fun editTracking(
    order: Order,
    fulfillments: List<Fulfillment>,
    tracking: TrackingInfo
  ): Single<ResultState<Order>>

  /**
   * Acts on every order at once, limited to events of the given type, rather than on a single
   * order.
   */
  fun acknowledgePendingFulfillmentEventForAllOrders(fulfillmentEventType: FulfillmentEvent.FulfillmentEventType): Single<ResultState<Unit>>

  /**
   * The batch form reports success or failure through ResultState.
   */
  fun markOrdersAsPrinted(orders: Set<Order>): Single<ResultState<Unit>>
  /**
   * Unlike markOrdersAsPrinted, this returns nothing, so the caller gets no result to check.
   */
  fun markOrderAsPrinted(order: Order)
  /**
   * Records printed state for just these fulfillments of one order, identified by id.
   */
  fun markFulfillmentsPrintedForOrder(fulfillmentIds: Set<String>, orderId: String)
  /**
   * Checks the whole order. The overload below checks against the given fulfillment ids.
   */
  fun hasOrderBeenMarkedAsPrinted(orderId: String): Boolean
  fun hasOrderBeenMarkedAsPrinted(orderId: String, fulfillmentIds: Set<String>): Boolean
  /**
   * Applies to all orders in one call and returns a ResultState.
   */
  fun markAllOrdersAsKnown(): Single<ResultState<Unit>>

  /**
   * Update the order's recipient with the fulfillmentRecipient
   */
  fun updateOrderRecipient(
    orderId: String,
    updatedFulfillmentRecipient: com.squareup.orders.fulfillment.FulfillmentRecipient
  ): Single<ResultState<Order>>

  /**
   * Subscribes to pending fulfillment events.
   */
  fun pendingFulfillmentEvents(): Observable<ResultState<List<FulfillmentEvent>>>

  /**
   * Clears the search cache
   */
  fun clearSearchCache(): Completable

  /**
   * Suspends and returns a single count per call, unlike getActiveOrderCount, which streams.
   */
  suspend fun orderCount(
    shouldFilterByEmployeeToken: Boolean,
    employeeToken: String
  ): Int

  /**
   * Runs synchronously and returns one print status entry per unprinted fulfillment of the order.
   */
  fun unprintedFulfillmentsForOrder(order: Order): List<UnPrintedFulfillmentStatus>
}
