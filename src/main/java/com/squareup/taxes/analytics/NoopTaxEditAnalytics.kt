/*
 * Binds TaxEditAnalytics in the logged-in scope to an implementation where every tax event, along
 * with session id setup, returns without recording anything.
 */
package com.squareup.taxes.analytics

import com.squareup.dagger.LoggedInScope
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(LoggedInScope::class)
class NoopTaxEditAnalytics @Inject constructor() : TaxEditAnalytics {
  /**
   * The passed value, null or not, is dropped; no session id is stored or generated.
   */
  override fun setOrGenerateSessionId(value: String?) {
  }

  override fun cartLevelTaxRemoved(taxId: String) {
  }

  override fun itemizationLevelTaxRemoved(taxId: String) {
  }

  override fun cartLevelTaxBlocklisted(taxId: String) {
  }

  override fun cartLevelTaxUnBlocklisted(taxId: String) {
  }

  override fun cartLevelTaxesReset() {
  }

  override fun itemizationLevelTaxBlocklisted(taxId: String) {
  }

  override fun itemizationLevelTaxUnBlocklisted(taxId: String) {
  }

  override fun itemizationLevelTaxAdded(taxId: String) {
  }
}
