/*
 * Supplies a CustomersMarketingSettings for the logged-in scope where every marketing option is
 * off: no receipt opt-in checkbox, no incentive, and false from each boolean query.
 */
package com.squareup.customers.marketing.impl.noop

import com.squareup.customers.marketing.CustomersMarketingSettings
import com.squareup.customers.marketing.EmailMarketingIncentive
import com.squareup.customers.marketing.EmailMarketingReceiptOptInState
import com.squareup.dagger.LoggedInScope
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Anvil binds this class as the CustomersMarketingSettings for LoggedInScope, so every injection
 * site gets these fixed answers.
 */
@ContributesBinding(LoggedInScope::class)
class NoCustomersMarketingSettings @Inject constructor() : CustomersMarketingSettings {

  override fun emailMarketingReceiptOptInState(): EmailMarketingReceiptOptInState {
    return EmailMarketingReceiptOptInState.NoOptInCheckbox
  }

  override fun emailMarketingIncentive(): EmailMarketingIncentive {
    return EmailMarketingIncentive.NoIncentive
  }

  override fun isEmailMarketingReceiptOptInEnabled(): Boolean {
    return false
  }

  override fun isSmsMarketingOptInProgramEnabled(): Boolean {
    return false
  }

  /**
   * No state is held, so each call gives the same result.
   */
  override fun requireExplicitCheckboxForEmailMarketingOptIn(): Boolean {
    return false
  }
}
