package com.squareup.address

/** Formats addresses for display. */
object AddressFormatter {
  /** An address as a label shows it: street, apartment, then "city, state postal code"; blanks left out. */
  @JvmStatic fun formatForShippingDisplay(address: Address): List<String> = listOf(
    address.street,
    address.apartment,
    listOf(address.city, listOf(address.state, address.postalCode).filter { it.isNotBlank() }.joinToString(" "))
      .filter { it.isNotBlank() }.joinToString(", ")
  ).filter { it.isNotBlank() }
}
