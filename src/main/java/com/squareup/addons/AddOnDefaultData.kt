/*
 * Declares the client-side add-on defaults: configurations keyed by string, plus lists of
 * localized add-ons and supported verticals.
 */
package com.squareup.addons

import com.squareup.protos.addons.data.LocalizedAddon
import com.squareup.protos.addons.data.LocalizedVertical

/**
 * Client-side default values for add-on configurations.
 */
interface AddOnDefaultData {
  val defaultConfigs: Map<String, AddOnConfigurationData>
  val localizedAddOns: List<LocalizedAddon>
  val supportedVerticals: List<LocalizedVertical>
}
