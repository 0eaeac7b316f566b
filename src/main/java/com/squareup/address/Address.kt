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
)
