package com.squareup.protos.addons.data

/** An add-on described in the seller's language; only its type is used here. */
class LocalizedAddon

/** A business vertical described in the seller's language; only its type is used here. */
class LocalizedVertical

/** Where an add-on install was started from; only its type is used here. */
class InstallationActionSource
