package com.squareup.address

import com.squareup.CountryCode

/** A postal address as the address form holds it; [country] is null until one is chosen. */
data class Address(
  @JvmField val street: String,
  @JvmField val apartment: String,
  @JvmField val city: String,
  @JvmField val state: String,
  @JvmField val postalCode: String,
  @JvmField val country: CountryCode?
) {
  companion object {
    /** The address of a Connect v2 resource; missing parts are empty, an unknown country null. */
    @JvmStatic fun fromConnectV2Address(address: com.squareup.protos.connect.v2.resources.Address) = Address(
      address.address_line_1.orEmpty(),
      address.address_line_2.orEmpty(),
      address.locality.orEmpty(),
      address.administrative_district_level_1.orEmpty(),
      address.postal_code.orEmpty(),
      CountryCode.entries.firstOrNull { it.name == address.country }
    )
  }
}
