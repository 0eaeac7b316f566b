package com.squareup.text

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberFormat
import java.util.Locale
import javax.inject.Inject
import javax.inject.Provider

/** Formats phone numbers for display, as the locale's country writes them. */
class PhoneNumberHelper @Inject constructor(private val localeProvider: Provider<Locale>) {
  /**
   * [phoneNumber] in the national form of the locale's country, or the international form when it
   * is another country's; text that is no phone number comes back as it is, null as null.
   */
  fun format(phoneNumber: String?): String? {
    if (phoneNumber.isNullOrBlank()) return phoneNumber
    val util = PhoneNumberUtil.getInstance()
    val region = localeProvider.get().country
    val parsed = try {
      util.parse(phoneNumber, region)
    } catch (e: NumberParseException) {
      return phoneNumber
    }
    if (!util.isValidNumber(parsed)) return phoneNumber
    val sameCountry = util.getRegionCodeForNumber(parsed) == region
    return util.format(parsed, if (sameCountry) PhoneNumberFormat.NATIONAL else PhoneNumberFormat.INTERNATIONAL)
  }
}
