/*
 * Exposes the customer marketing settings: the email receipt opt-in state and incentive, and
 * whether the SMS opt-in program is on.
 */
package com.squareup.customers.marketing

interface CustomersMarketingSettings {
  /**
   * New callers should use isEmailMarketingReceiptOptInEnabled instead.
   */
  @Deprecated("Use isEmailMarketingReceiptOptInEnabled")
  fun requireExplicitCheckboxForEmailMarketingOptIn(): Boolean
  fun isEmailMarketingReceiptOptInEnabled(): Boolean
  fun emailMarketingReceiptOptInState(): EmailMarketingReceiptOptInState
  fun emailMarketingIncentive(): EmailMarketingIncentive
  fun isSmsMarketingOptInProgramEnabled(): Boolean
}
