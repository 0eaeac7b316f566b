/*
 * App-wide binding of add-on default data that reports no localized add-ons, no supported
 * verticals and no default configurations.
 */
package com.squareup.addons

import com.squareup.dagger.AppScope
import com.squareup.protos.addons.data.LocalizedAddon
import com.squareup.protos.addons.data.LocalizedVertical
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(
  AppScope::class
)
class NoOpAddOnDefaultData @Inject constructor() : AddOnDefaultData {
  override val localizedAddOns: List<LocalizedAddon> = emptyList()
  override val supportedVerticals: List<LocalizedVertical> = emptyList()
  /**
   * An empty map, so a lookup of any configuration by its String key yields null.
   */
  override val defaultConfigs = emptyMap<String, AddOnConfigurationData>()
}
