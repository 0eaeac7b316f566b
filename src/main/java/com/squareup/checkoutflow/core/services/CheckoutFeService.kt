package com.squareup.checkoutflow.core.services

import com.squareup.checkoutfe.CancelCheckoutRequest
import com.squareup.checkoutfe.CancelCheckoutResponse
import com.squareup.receiving.ServerCall

/** The checkout service that orders' payments are taken and cancelled through. */
interface CheckoutFeService {
  fun cancelCheckout(request: CancelCheckoutRequest): ServerCall<CancelCheckoutResponse>
}
