package com.squareup.customers.marketing

/** What a buyer is offered for joining the seller's email marketing. */
sealed class EmailMarketingIncentive {
  object NoIncentive : EmailMarketingIncentive()
}
