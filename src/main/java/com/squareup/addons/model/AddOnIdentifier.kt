package com.squareup.addons.model

import com.squareup.protos.addons.data.FirstPartyAddon

/** Which add-on is meant. */
sealed class AddOnIdentifier {
  /** The add-on's id as add-on metadata carries it. */
  abstract val stringId: String

  /** An add-on built into the app. */
  data class NativeAddOn(val addOn: FirstPartyAddon) : AddOnIdentifier() {
    override val stringId: String get() = addOn.name
  }
}
