package com.squareup.addons.model

import com.squareup.protos.addons.data.FirstPartyAddon

/** Which add-on is meant. */
sealed class AddOnIdentifier {
  /** An add-on built into the app. */
  data class NativeAddOn(val addOn: FirstPartyAddon) : AddOnIdentifier()
}
