package com.squareup.server.account.status.features

/** The account's feature flags and permissions, as far as the add-ons read them. */
class FlagsAndPermissions {
  /** The add-on settings: the Paytronix add-on's URL, when the server gives one. */
  data class Addons(@JvmField val paytronix_addon_url: String? = null)
}
