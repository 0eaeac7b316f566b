package com.squareup.customers.marketing

import com.squareup.protos.client.rolodex.Contact

/** Records a buyer's consent to the seller's email marketing. */
interface EmailMarketingOptInServiceHelper {
  /**
   * Opts [email] in, for the payment [paymentToken] and the customer [contact], with the tokens of
   * the marketing copy and of the behavior-tracking copy that the buyer agreed to.
   */
  fun maybeOptInToEmailMarketing(
    email: String,
    paymentToken: String?,
    contact: Contact?,
    emailMarketingCopyToken: String?,
    behaviorTrackingCopyToken: String?
  )
}
