/*
 * Resolves any incentive to a PhraseModel holding empty text, so callers showing incentive copy
 * get nothing to display.
 */
package com.squareup.customers.marketing.impl.noop

import com.squareup.customers.marketing.EmailMarketingIncentive
import com.squareup.customers.marketing.EmailMarketingIncentiveResolver
import com.squareup.dagger.LoggedInScope
import com.squareup.ui.model.resources.PhraseModel
import com.squareup.ui.model.resources.TextModel
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(LoggedInScope::class)
class NoOpEmailMarketingIncentiveResolver @Inject constructor() : EmailMarketingIncentiveResolver {

  /**
   * The argument is ignored, and a new PhraseModel is built on each call.
   */
  override fun resolve(emailMarketingIncentive: EmailMarketingIncentive) =
    PhraseModel(TextModel.empty)
}
