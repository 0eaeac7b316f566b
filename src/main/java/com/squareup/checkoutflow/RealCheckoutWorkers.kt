/*
 * Builds workflow Workers that cancel pre-authorized payments through the checkout service and
 * emit either a success carrying the server's updated order or a failure. Both public workers hand
 * off to cancelPreauthPaymentsById. The order-based worker first collects the order's pre-auth
 * payment ids and an optional update request built from the order's local diff, so those edits
 * travel with the cancellation. The cancel call runs on the injected IO context and logs both
 * request and response to analytics. A successful result whose order has fulfillments is also
 * upserted into local order persistence.
 */
package com.squareup.checkoutflow

import com.squareup.checkoutflow.RemovePreAuthWorkerResult.PreAuthRemovedFailed
import com.squareup.checkoutflow.RemovePreAuthWorkerResult.PreAuthRemovedSuccess
import com.squareup.checkoutflow.analytics.CheckoutAnalytics
import com.squareup.checkoutflow.core.services.CheckoutFeService
import com.squareup.checkoutfe.CancelCheckoutRequest
import com.squareup.dagger.ActivityScope
import com.squareup.orders.UpdateOrderRequest
import com.squareup.receiving.toSuccessOrFailure
import com.squareup.sdk.orders.api.OrderSparseUpdater
import com.squareup.sdk.orders.api.config.AccountAndClientConfig
import com.squareup.sdk.orders.api.models.Order
import com.squareup.sdk.orders.api.models.OrderFactory
import com.squareup.sdk.orders.persistence.OrdersSdkPersistence
import com.squareup.thread.IO
import com.squareup.util.Unique
import com.squareup.workflow1.Worker
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.rx2.await
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class)
class RealCheckoutWorkers @Inject constructor(
  internal val paymentService: CheckoutFeService,
  internal val orderFactory: OrderFactory,
  internal val ordersPersistence: OrdersSdkPersistence,
  private val sparseUpdater: OrderSparseUpdater,
  private val unique: Unique,
  internal val config: AccountAndClientConfig,
  @IO val ioContext: CoroutineContext,
  internal val checkoutAnalytics: CheckoutAnalytics,
) : CheckoutWorkers {
  /**
   * Cancels the order's pre-auth payments, sending the order's diff along, and emits the result.
   */
  override fun removePreAuthsFromOrderWorker(
    order: Order
  ): Worker<RemovePreAuthWorkerResult> {
    // Nothing runs until the flow is collected, and each run emits exactly one result.
    return object : Worker<RemovePreAuthWorkerResult> {
      override fun run(): Flow<RemovePreAuthWorkerResult> = flow {
        // If this list is empty, the check in cancelPreauthPaymentsById throws inside the flow
        // instead of emitting PreAuthRemovedFailed.
        val paymentIds = order.preAuthPaymentIds()

        // This is null when the order has no diff, and the cancel request then carries no order
        // update.
        val updateOrderRequest = getUpdateOrderRequest(order)

        emit(cancelPreauthPaymentsById(paymentIds, updateOrderRequest))
      }
    }
  }

  override fun removePreAuthByPaymentIdsWorker(
    paymentIds: List<String>
  ): Worker<RemovePreAuthWorkerResult> {
    return object : Worker<RemovePreAuthWorkerResult> {
      override fun run(): Flow<RemovePreAuthWorkerResult> = flow {
        // Only payment ids are available here, so no order update is sent with the cancellation.
        emit(cancelPreauthPaymentsById(paymentIds))
      }
    }
  }

  internal suspend fun cancelPreauthPaymentsById(
    paymentIds: List<String>,
    updateOrderRequest: UpdateOrderRequest? = null,
  ): RemovePreAuthWorkerResult = withContext(ioContext) {
    // This throws IllegalStateException before any request is built or logged.
    check(paymentIds.isNotEmpty()) {
      "There should be at least one payment id when trying to cancel preauth payments."
    }
    val cancelCheckoutRequestBuilder = CancelCheckoutRequest.Builder()
      .payment_ids(paymentIds)
      .do_not_cancel_order_by_idempotency_key(true)
      .ordersfe_client_support(config.clientSupport)
    if (updateOrderRequest != null) {
      cancelCheckoutRequestBuilder.update_order_request(updateOrderRequest)
    }
    val cancelCheckoutRequest = cancelCheckoutRequestBuilder.build()

    // Both request and response are always logged with isPreAuth set to true.
    checkoutAnalytics.logCancelCheckoutRequest(
      cancelCheckoutRequest.toString(), isPreAuth = true
    )

    // This is nullable because okayResponse yields no value for a non-okay outcome. The elvis at
    // the end turns that case into PreAuthRemovedFailed.
    val resultOrError: RemovePreAuthWorkerResult? = paymentService.cancelCheckout(
      cancelCheckoutRequest
    )
      .receivedResponse()
      .map { receivedResponse ->
        receivedResponse.map { cancelCheckoutResponse ->
          val cancelSuccess = cancelCheckoutResponse.errors.isEmpty() &&
            cancelCheckoutResponse.order != null

          checkoutAnalytics.logCancelCheckoutResponse(
            response = cancelCheckoutResponse.toString(),
            statusCode = if (cancelSuccess) "SUCCESS" else "FAILED",
            errors = cancelCheckoutResponse.errors.toString(),
            isPreAuth = true
          )

          if (cancelSuccess) {
            // The order is non-null here because cancelSuccess already required it.
            PreAuthRemovedSuccess(orderFactory.createFromProto(cancelCheckoutResponse.order!!))
          } else {
            PreAuthRemovedFailed
          }
        }
      }
      .await()
      .toSuccessOrFailure()
      .okayResponse

    // If success and the returned order has fulfillments, store the updated order returned
    // from the cancel_checkout response into the local OrderSDK persistence.
    if (resultOrError is PreAuthRemovedSuccess) {
      // An order without fulfillments is not stored, but the result still reports success.
      if (resultOrError.order.fulfillments.isNotEmpty()) ordersPersistence.upsertOrder(
        resultOrError.order
      )
    }

    // If non-success result, return PreAuthRemovedFailed; local order won't be updated.
    return@withContext resultOrError ?: PreAuthRemovedFailed
  }

  /**
   * Builds an UpdateOrder request from the Order's diff, including the diff's fields to clear.
   * Returns null when the order has no diff.
   */
  internal fun getUpdateOrderRequest(order: Order): UpdateOrderRequest? {
    // The id and version are read from the proto so they can be stamped onto the diff's update
    // data.
    val orderProto = order.toProto()
    val orderId = orderProto.id
    val orderVersion = orderProto.version
    val orderDiff = order.diff(sparseUpdater)

    val updateOrderRequest = orderDiff?.let {
      val originalUpdatedOrder =
        it.updateData?.newBuilder() ?: com.squareup.orders.model.Order.Builder()
      val orderWithId = originalUpdatedOrder.id(orderId).version(orderVersion).build()
      UpdateOrderRequest.Builder()
        .idempotency_key(unique.generate())
        .order(orderWithId)
        .order_id(orderId)
        .precalculated_order(true)
        .fields_to_clear(
          it.fieldsToClear?.toList() ?: emptyList()
        )
        .build()
    }
    // This returns null when order.diff returns null, meaning there is nothing to send.
    return updateOrderRequest
  }
}
