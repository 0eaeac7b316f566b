/*
 * Kotlin singletons for the checkout services, one per interface, each declaring no members of its
 * own except NoCheckoutFeService. Each can be passed wherever its interface is required, and as an
 * object it holds no state between callers.
 */
package com.squareup.checkoutflow

import com.squareup.checkoutflow.core.cancelcheckout.CancelCheckoutTaskQueue
import com.squareup.checkoutflow.core.orderpayment.OrdersCheckoutStatus
import com.squareup.checkoutfe.CancelCheckoutRequest
import com.squareup.checkoutfe.CancelCheckoutResponse
import com.squareup.checkoutflow.core.services.CheckoutFeService
import com.squareup.core.orderrefund.OrderRefundEntryWorkflow
import com.squareup.core.orderrefund.RefundProcessDecider
import com.squareup.qrpushpayments.buyerlink.QrCodeHelper
import com.squareup.qrpushpayments.service.PushPaymentServiceHelper
import com.squareup.receiving.ServerCall

// The checkout services of an app that takes no orders' payments (the Reader SDK): none of them
// does anything.

object NoOrdersCheckoutStatus : OrdersCheckoutStatus

object NoCancelCheckoutTaskQueue : CancelCheckoutTaskQueue

object NoRefundProcessDecider : RefundProcessDecider

object NoPushPaymentServiceHelper : PushPaymentServiceHelper

object NoQrCodeHelper : QrCodeHelper

object NoOrderRefundEntryWorkflow : OrderRefundEntryWorkflow

object NoCheckoutFeService : CheckoutFeService {
  /**
   * Throws before any ServerCall exists, so a cancel routed here fails at the call site rather
   * than through the call's result.
   */
  override fun cancelCheckout(request: CancelCheckoutRequest): ServerCall<CancelCheckoutResponse> =
    throw UnsupportedOperationException("This app has no checkout service.")
}
