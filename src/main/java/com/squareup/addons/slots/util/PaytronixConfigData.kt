package com.squareup.addons.slots.util

import com.squareup.server.account.status.features.FlagsAndPermissions

/**
 * Configuration values used by the paytronix addon.
 */
object PaytronixConfigData {
  const val PAYTRONIX_ADDON_NAME = "PAYTRONIX"

  const val PX_PROD_URL = "https://paytronix.sqaddons.com"
  const val PX_STAGING_URL = "https://paytronix.staging.sqaddons.com"

  /**
   * Prefers the url provided by the feature flags. If not available, chooses staging when
   * [isProduction] is false.
   */
  fun getPaytronixUrl(addonsFeature: FlagsAndPermissions.Addons, isProduction: Boolean): String {
    // A flag-provided url overrides both constants, even in production. Only a null flag falls
    // back to isProduction.
    return addonsFeature.paytronix_addon_url ?: (if (isProduction) PX_PROD_URL else PX_STAGING_URL)
  }
}
