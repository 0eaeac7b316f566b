package com.squareup.addons.slots.provider

import com.squareup.addons.slots.WebAddOnDescription
import kotlinx.coroutines.flow.StateFlow

/** Provides a list of descriptions for web addons. */
interface WebAddOnProvider {
  /**
   * Returns a StateFlow of [WebAddOnDescription] describing installed addons.
   */
  val addonDescriptions: StateFlow<List<WebAddOnDescription>>
}
