/*
 * Maps a country to the string resources of its address form's hints, so the form's labels follow
 * the country the merchant picks.
 */
package com.squareup.address

import com.squareup.CountryCode
import com.squareup.sdk.reader.api.R

/** How the address form reads for a country: the hint of each field. */
class AddressConfiguration(
  @JvmField val countryCode: CountryCode,
  @JvmField val streetHintId: Int,
  @JvmField val apartmentHintId: Int,
  @JvmField val cityHintId: Int,
  @JvmField val stateHintId: Int,
  @JvmField val postalHintId: Int
) {
  companion object {
    fun forCountry(countryCode: CountryCode): AddressConfiguration {
      // AU, JP and any other country fall to the else branch and get the region and postal code
      // hints.
      val (state, postal) = when (countryCode) {
        CountryCode.US -> R.string.address_state to R.string.address_zip_code
        CountryCode.CA -> R.string.address_province to R.string.address_postal_code
        CountryCode.IE -> R.string.address_county to R.string.address_eircode
        else -> R.string.address_region to R.string.address_postal_code
      }
      // The street, apartment and city hints are the same for every country.
      return AddressConfiguration(
        countryCode, R.string.address_street, R.string.address_apartment_suite, R.string.address_city,
        state, postal
      )
    }
  }
}
