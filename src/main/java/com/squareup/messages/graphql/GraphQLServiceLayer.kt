/*
 * Declares suspending calls that look up customers, appointment reservations and dialogue
 * feedback, and that create shortened URLs, payment links and coupons.
 */
package com.squareup.messages.graphql

import com.squareup.messages.model.CheckoutLinkSummary
import com.squareup.messages.model.CouponSummary

interface GraphQLServiceLayer {
  suspend fun queryCustomers(customerTokens: List<String>): List<Customer>
  /**
   * This overload takes one token and returns a single Customer instead of a list.
   */
  suspend fun queryCustomers(customerTokens: String): Customer
  suspend fun queryAppointmentReservations(
    customerToken: String,
    occurrenceStartAtMillis: Long,
    occurrenceEndAtMillis: Long?
  ): List<AppointmentReservation>

  suspend fun queryDialogueFeedback(
    customerToken: String,
    lastCommentStartAtMillis: Long,
    lastCommentEndAtMillis: Long?
  ): List<DialogueFeedback>

  suspend fun createShortenedUrl(originalUrl: String): String

  suspend fun createPaymentLink(
    amount: com.squareup.protos.connect.v2.common.Money,
    unitToken: String
  ): CheckoutLinkSummary

  /**
   * Every parameter defaults to null, so callers pass only the fields that apply to the coupon.
   */
  suspend fun createCoupon(
    customerToken: String? = null,
    amount: com.squareup.protos.connect.v2.common.Money? = null,
    percentage: Int? = null,
    expirationMillis: Long? = null
  ): CouponSummary
}
