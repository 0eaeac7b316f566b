package com.squareup.user

import com.squareup.CountryCode
import java.util.Locale
import javax.inject.Inject

/**
 * The merchant's country as the device's locale names it, as the account's sign-in carries none;
 * the US when the locale names a country that the app doesn't tell apart.
 */
class LocaleMerchantCountryCodeProvider @Inject constructor() : MerchantCountryCodeProvider {
  override val countryCode: CountryCode
    get() = CountryCode.entries.firstOrNull { it.name == Locale.getDefault().country } ?: CountryCode.US
}
