package com.squareup.taxes.analytics

/**
 * Logs the seller's changes to the taxes of a cart.
 */
interface TaxEditAnalytics {
  fun setOrGenerateSessionId(value: String?)
  fun cartLevelTaxRemoved(taxId: String)
  fun itemizationLevelTaxRemoved(taxId: String)
  fun cartLevelTaxBlocklisted(taxId: String)
  fun cartLevelTaxUnBlocklisted(taxId: String)
  fun cartLevelTaxesReset()
  fun itemizationLevelTaxBlocklisted(taxId: String)
  fun itemizationLevelTaxUnBlocklisted(taxId: String)
  fun itemizationLevelTaxAdded(taxId: String)
}
