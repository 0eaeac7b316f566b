package com.squareup.settingsv2

/**
 * A settings entry whose visibility a v2 device profile can configure.
 */
interface DeviceProfileV2VisibilityConfiguration
