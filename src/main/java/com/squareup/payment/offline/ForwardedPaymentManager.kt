package com.squareup.payment.offline

import javax.inject.Inject

/**
 * Follows the offline payments that were forwarded to the server. No member is called: the
 * logged-in runner only takes it.
 */
class ForwardedPaymentManager @Inject constructor()
