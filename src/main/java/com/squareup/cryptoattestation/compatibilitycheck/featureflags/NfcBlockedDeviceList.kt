/*
 * Declares a device-targeted string flag, registered for dynamic configuration, holding the list
 * of devices with low NFC read accuracy.
 */
package com.squareup.cryptoattestation.compatibilitycheck.featureflags

import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.StringFeatureFlag
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag

@ContributesDynamicConfigurationFlag(
  description = "Fetches a list of devices that have a low NFC read accuracy which is user independent",
)
/**
 * The DeviceId target makes the value depend on the device, not the user.
 */
object NfcBlockedDeviceList :

  StringFeatureFlag(
    flagKey = "cardreaders-nfc-blocked-devices",
    flagTarget = FeatureFlagTarget.DeviceId,
  )
