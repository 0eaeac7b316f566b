/*
 * Converts delivery methods between the invoicing enum and the invoice and estimate proto enums:
 * member functions map outward, the companion's two from overloads map back, and each of the four
 * constants round-trips to itself either way.
 */
package com.squareup.invoicing.edit.workflows.deliverymethod

import com.squareup.protos.client.estimate.Estimate
import com.squareup.protos.client.invoice.DeliveryMethod

/**
 * Delivery methods used by invoicing, convertible to and from the invoice and estimate
 * delivery methods.
 */
enum class InvoicingDeliveryMethod {
  SHARE_MANUALLY,
  EMAIL,
  SMS,
  UNKNOWN;

  fun toInvoiceDeliveryMethod(): DeliveryMethod = when (this) {
    SHARE_MANUALLY -> DeliveryMethod.SHARE_MANUALLY
    EMAIL -> DeliveryMethod.EMAIL
    SMS -> DeliveryMethod.SMS
    UNKNOWN -> DeliveryMethod.UNKNOWN_DELIVERY_METHOD
  }

  fun toEstimateDeliveryMethod(): Estimate.DeliveryMethod = when (this) {
      // Estimates call manual sharing SHARE_LINK, so SHARE_MANUALLY maps there and back.
      SHARE_MANUALLY -> Estimate.DeliveryMethod.SHARE_LINK
      EMAIL -> Estimate.DeliveryMethod.EMAIL
      SMS -> Estimate.DeliveryMethod.SMS
      UNKNOWN -> Estimate.DeliveryMethod.UNKNOWN_METHOD
    }

  companion object {
    fun from(method: DeliveryMethod): InvoicingDeliveryMethod = when (method) {
      DeliveryMethod.SHARE_MANUALLY -> SHARE_MANUALLY
      DeliveryMethod.EMAIL -> EMAIL
      DeliveryMethod.SMS -> SMS
      DeliveryMethod.UNKNOWN_DELIVERY_METHOD -> UNKNOWN
    }

    /**
     * A null estimate method yields UNKNOWN rather than failing.
     */
    fun from(method: Estimate.DeliveryMethod?): InvoicingDeliveryMethod = when (method) {
      null -> UNKNOWN
      Estimate.DeliveryMethod.SMS -> SMS
      Estimate.DeliveryMethod.EMAIL -> EMAIL
      Estimate.DeliveryMethod.SHARE_LINK -> SHARE_MANUALLY
      // UNSELECTED has no counterpart and throws IllegalStateException, so callers must exclude it
      // first; no outward conversion here ever produces it.
      Estimate.DeliveryMethod.UNSELECTED -> error("Can't convert an UNSELECTED Estimate delivery method to a InvoicingDeliveryMethod")
      Estimate.DeliveryMethod.UNKNOWN_METHOD -> UNKNOWN
    }
  }

}
