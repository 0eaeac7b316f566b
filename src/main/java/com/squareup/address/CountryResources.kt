package com.squareup.address

import com.squareup.CountryCode
import java.util.Locale

object CountryResources {
  /** The country's name in the device's language. */
  @JvmStatic
  fun countryName(countryCode: CountryCode): String = Locale("", countryCode.name).displayCountry
}
