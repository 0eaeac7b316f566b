package com.squareup.checkoutflow

import com.squareup.sdk.orders.api.models.Order
import com.squareup.workflow1.Worker

/** Workers of the checkout: removing the pre-authorized payments of an order. */
interface CheckoutWorkers {
  fun removePreAuthsFromOrderWorker(order: Order): Worker<RemovePreAuthWorkerResult>

  fun removePreAuthByPaymentIdsWorker(paymentIds: List<String>): Worker<RemovePreAuthWorkerResult>
}

/** How removing pre-authorizations went. */
sealed class RemovePreAuthWorkerResult {
  /** They were cancelled; [order] is the order as the checkout service left it. */
  data class PreAuthRemovedSuccess(val order: Order) : RemovePreAuthWorkerResult()

  object PreAuthRemovedFailed : RemovePreAuthWorkerResult()
}

/** A card payment that is authorized and not yet captured. */
data class PreAuthPaymentData(
  val paymentId: String,
  val brand: String,
  val lastFourDigits: String,
  val authorizedPaymentCardholderName: String?,
  val amount: com.squareup.protos.connect.v2.common.Money
)
