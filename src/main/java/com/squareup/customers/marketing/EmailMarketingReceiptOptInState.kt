/*
 * Models which receipt opt-in checkbox layout applies; both checkbox variants hold terms of
 * service that may be null, while NoOptInCheckbox holds none.
 */
package com.squareup.customers.marketing

import com.squareup.server.account.status.MarketingTermsOfService

sealed interface EmailMarketingReceiptOptInState {
  data class SingleOptInCheckbox(
    val termsOfService: MarketingTermsOfService?
  ) : EmailMarketingReceiptOptInState

  data class DoubleOptInCheckbox(
    val termsOfService: MarketingTermsOfService?
  ) : EmailMarketingReceiptOptInState

  object NoOptInCheckbox : EmailMarketingReceiptOptInState
}
