/*
 * Declares a device-targeted string flag, registered for dynamic configuration, holding the list
 * of devices that cannot import Hieroglyph keys into the keystore.
 */
package com.squareup.cryptoattestation.compatibilitycheck.featureflags

import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.StringFeatureFlag
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag

@ContributesDynamicConfigurationFlag(
  description = "Fetches a list of devices that cannot support importing Hieroglyph keys which is user independent",
)
/**
 * Targeted by DeviceId, so the value depends on the device, not the user.
 */
object KeystoreBlockedDeviceList :

  StringFeatureFlag(
    flagKey = "cardreaders-keystore-blocked-devices",
    flagTarget = FeatureFlagTarget.DeviceId,
  )
