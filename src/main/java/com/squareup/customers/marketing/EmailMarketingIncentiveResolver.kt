package com.squareup.customers.marketing

import com.squareup.ui.model.resources.PhraseModel

/** Turns an email-marketing incentive into the text that the opt-in shows. */
interface EmailMarketingIncentiveResolver {
  fun resolve(emailMarketingIncentive: EmailMarketingIncentive): PhraseModel
}
