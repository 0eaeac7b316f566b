/*
 * Supplies the ScanToPaySettings binding for the logged-in scope, which always reports the feature
 * as disabled.
 */
package com.squareup.scan.to.pay

import com.squareup.dagger.LoggedInScope
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(LoggedInScope::class)
class RealScanToPaySettings @Inject constructor() : ScanToPaySettings {
  override fun isScanToPayEnabled(): Boolean = false

  /**
   * Returns null for every order id, in line with the disabled flag.
   */
  override fun scanToPayDetails(orderId: String): ScanToPayDetails? = null
}
