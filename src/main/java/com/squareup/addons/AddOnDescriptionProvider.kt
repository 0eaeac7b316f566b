/*
 * Maps each add-on to its description; getConfiguration throws if the add-on has no entry.
 */
package com.squareup.addons

import com.squareup.protos.addons.data.FirstPartyAddon

interface AddOnDescriptionProvider {
  val configurations: Map<FirstPartyAddon, AddOnDescription>

  fun getConfiguration(addOn: FirstPartyAddon): AddOnDescription = configurations[addOn]!!
}
